// Stand-in for the host (Minecraft 1.7.10), written for this mod: makes a ranged attack on the owner's target at its interval while in range.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;

public class EntityAIArrowAttack extends EntityAIBase {
	private final IRangedAttackMob owner;
	private final int interval;
	private final float range;
	private int countdown;

	public EntityAIArrowAttack(IRangedAttackMob owner, double speed, int minInterval, int maxInterval, float range) {
		this.owner = owner;
		this.interval = minInterval;
		this.range = range;
	}

	@Override
	public void func_75246_d() {
		EntityLiving mob = (EntityLiving) owner;
		EntityLivingBase target = mob.func_70638_az();
		if (target == null || target.field_70128_L || --countdown > 0) return;
		float distance = mob.func_70032_d(target);
		if (distance > range) return;
		countdown = interval;
		owner.func_82196_d(target, Math.max(0.1F, distance / range));
	}
}
