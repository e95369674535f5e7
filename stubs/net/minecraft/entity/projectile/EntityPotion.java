// Stand-in for the host (Minecraft 1.7.10), written for this mod: a thrown splash potion (its flight and splash are not modelled).
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityPotion extends Entity {
	private final ItemStack stack;

	public EntityPotion(World world, EntityLivingBase thrower, ItemStack stack) {
		super(world);
		this.stack = stack;
		func_70012_b(thrower.field_70165_t, thrower.field_70163_u + thrower.func_70047_e(), thrower.field_70161_v, thrower.field_70177_z, thrower.field_70125_A);
	}

	public int func_70196_i() {
		return stack.func_77960_j();
	}

	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		double d = Math.sqrt(x * x + y * y + z * z);
		field_70159_w = x / d * velocity;
		field_70181_x = y / d * velocity;
		field_70179_y = z / d * velocity;
	}

}
