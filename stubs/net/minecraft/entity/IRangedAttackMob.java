// Stand-in for the host (Minecraft 1.7.10), written for this mod.
package net.minecraft.entity;

public interface IRangedAttackMob {
	void func_82196_d(EntityLivingBase target, float distanceFactor);
}
