// Stand-in for the host (Minecraft 1.7.10), written for this mod.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityCreature extends EntityLiving {
	public EntityCreature(World world) {
		super(world);
	}

	public void func_70784_b(Entity e) {
		func_70624_b(e instanceof EntityLivingBase ? (EntityLivingBase) e : null);
	}
}
