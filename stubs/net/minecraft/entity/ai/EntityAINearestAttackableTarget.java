// Stand-in for the host (Minecraft 1.7.10), written for this mod: targets the nearest entity of a class within 16 blocks that its selector accepts.
package net.minecraft.entity.ai;

import net.minecraft.command.IEntitySelector;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

public class EntityAINearestAttackableTarget extends EntityAIBase {
	private final EntityCreature owner;
	private final Class<?> targetClass;
	private final IEntitySelector selector;

	public EntityAINearestAttackableTarget(EntityCreature owner, Class<?> targetClass, int chance, boolean checkSight) {
		this(owner, targetClass, chance, checkSight, false, null);
	}

	/**
	 * Chance, sight and nearbyOnly are ignored, and the range is a fixed 16 rather than the follow
	 * range attribute.
	 */
	public EntityAINearestAttackableTarget(EntityCreature owner, Class<?> targetClass, int chance, boolean checkSight, boolean nearbyOnly, IEntitySelector selector) {
		this.owner = owner;
		this.targetClass = targetClass;
		this.selector = selector;
	}

	@Override
	public void func_75246_d() {
		EntityLivingBase current = owner.func_70638_az();
		if (current != null && !current.field_70128_L) return;
		EntityLivingBase nearest = null;
		for (Object o : owner.field_70170_p.func_72872_a(targetClass, owner.field_70121_D.func_72329_c().func_72314_b(16, 4, 16))) {
			EntityLivingBase e = (EntityLivingBase) o;
			if (e != owner && !e.field_70128_L && (selector == null || selector.func_82704_a(e)) && (nearest == null || owner.func_70068_e(e) < owner.func_70068_e(nearest)))
				nearest = e;
		}
		owner.func_70624_b(nearest);
	}
}
