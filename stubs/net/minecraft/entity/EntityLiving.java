// Stand-in for the host (Minecraft 1.7.10), written for this mod: a living entity with AI tasks, a navigator and sounds.
package net.minecraft.entity;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase {
	public final EntityAITasks field_70714_bg = new EntityAITasks();
	public final EntityAITasks field_70715_bh = new EntityAITasks();
	private final PathNavigate navigator = new PathNavigate(this);
	private EntityLivingBase target;
	private int livingSoundTime;

	public EntityLiving(World world) {
		super(world);
	}

	public PathNavigate func_70661_as() {
		return navigator;
	}

	public EntityLivingBase func_70638_az() {
		return target;
	}

	public void func_70624_b(EntityLivingBase e) {
		target = e;
	}

	/** Now and then, the living sound. */
	@Override
	public void func_70030_z() {
		super.func_70030_z();
		if (func_110143_aJ() > 0 && field_70146_Z.nextInt(1000) < livingSoundTime++) {
			livingSoundTime = -80;
			String sound = func_70639_aQ();
			if (sound != null) func_85030_a(sound, 1, func_70647_i());
		}
	}

	@Override
	protected void func_70619_bc() {
		field_70715_bh.update();
		field_70714_bg.update();
		navigator.func_75501_e();
	}

	protected String func_70639_aQ() {
		return null;
	}

	public boolean func_98052_bS() {
		return false;
	}

	protected void func_82164_bB() {
	}

	/** What a spawn egg does to a new mob. */
	public void func_110161_a() {
		func_82164_bB();
	}

	public boolean func_70085_c(EntityPlayer player) {
		return false;
	}
}
