// Stand-in for the host (Minecraft 1.7.10), written for this mod: the base of everything that moves in a world.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.block.BlockLiquid;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class Entity {
	public World field_70170_p;
	public double field_70165_t, field_70163_u, field_70161_v;
	public double field_70169_q, field_70166_s;
	public double field_70159_w, field_70181_x, field_70179_y;
	public float field_70177_z, field_70125_A;
	public float field_70130_N = 0.6F, field_70131_O = 1.8F;
	public final AxisAlignedBB field_70121_D = new AxisAlignedBB();
	public boolean field_70122_E, field_70128_L, field_70160_al;
	public Random field_70146_Z = new Random();
	public float field_70138_W, field_70129_M;
	private final DataWatcher dataWatcher = new DataWatcher();

	public Entity(World world) {
		field_70170_p = world;
		func_70107_b(0, 0, 0);
		func_70088_a();
	}

	protected void func_70088_a() {
	}

	public DataWatcher func_70096_w() {
		return dataWatcher;
	}

	protected void func_70105_a(float width, float height) {
		field_70130_N = width;
		field_70131_O = height;
		func_70107_b(field_70165_t, field_70163_u, field_70161_v);
	}

	public void func_70107_b(double x, double y, double z) {
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
		double w = field_70130_N / 2;
		field_70121_D.func_72324_b(x - w, y, z - w, x + w, y + field_70131_O, z + w);
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		field_70169_q = x;
		field_70166_s = z;
		field_70177_z = yaw;
		field_70125_A = pitch;
		func_70107_b(x, y, z);
	}

	public void func_70071_h_() {
		func_70030_z();
	}

	/**
	 * Keeps only the previous x and z, where Minecraft also keeps y and handles water, fire and
	 * the void.
	 */
	public void func_70030_z() {
		field_70169_q = field_70165_t;
		field_70166_s = field_70161_v;
	}

	public void func_70106_y() {
		field_70128_L = true;
	}

	public float func_70032_d(Entity e) {
		return MathHelper.func_76133_a(func_70068_e(e));
	}

	public double func_70068_e(Entity e) {
		double dx = field_70165_t - e.field_70165_t, dy = field_70163_u - e.field_70163_u, dz = field_70161_v - e.field_70161_v;
		return dx * dx + dy * dy + dz * dz;
	}

	/** The solid box of boats and carts; null for ordinary entities. */
	public AxisAlignedBB func_70046_E() {
		return null;
	}

	public AxisAlignedBB func_70114_g(Entity e) {
		return null;
	}

	public boolean func_70104_M() {
		return false;
	}

	/** Pushes this entity and the other a little apart. */
	public void func_70108_f(Entity e) {
		double dx = e.field_70165_t - field_70165_t, dz = e.field_70161_v - field_70161_v;
		double d = Math.max(Math.abs(dx), Math.abs(dz));
		if (d < 0.01) return;
		d = Math.sqrt(d);
		// Close pairs push harder than in Minecraft, which caps the 1/d factor at one.
		dx = dx / d / d * 0.05;
		dz = dz / d / d * 0.05;
		field_70159_w -= dx;
		field_70179_y -= dz;
		e.field_70159_w += dx;
		e.field_70179_y += dz;
	}

	public float func_70111_Y() {
		return 0.1F;
	}

	public void func_70100_b_(EntityPlayer player) {
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	public float func_70047_e() {
		return field_70131_O * 0.85F;
	}

	/**
	 * Lava counts too, since any BlockLiquid at the feet matches.
	 */
	public boolean func_70090_H() {
		return field_70170_p.func_147439_a(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(field_70163_u), MathHelper.func_76128_c(field_70161_v)) instanceof BlockLiquid;
	}

	public boolean func_70058_J() {
		return false;
	}

	/** Moves by the given amounts, landing on the top of a non-air block below. */
	public void func_70091_d(double dx, double dy, double dz) {
		// Walls never stop the entity and only the block under its feet is tested, unlike
		// Minecraft, which clips the box against blocks.
		double y = field_70163_u + dy;
		field_70122_E = false;
		if (dy < 0 && !field_70170_p.func_147437_c(MathHelper.func_76128_c(field_70165_t + dx), MathHelper.func_76128_c(y), MathHelper.func_76128_c(field_70161_v + dz))) {
			y = MathHelper.func_76128_c(y) + 1;
			field_70181_x = 0;
			field_70122_E = true;
		}
		func_70107_b(field_70165_t + dx, y, field_70161_v + dz);
	}

	public void func_70060_a(float strafe, float forward, float friction) {
		float f = strafe * strafe + forward * forward;
		if (f < 1.0E-4F) return;
		f = friction / Math.max(1, MathHelper.func_76133_a(f));
		double yaw = Math.toRadians(field_70177_z);
		field_70159_w += (strafe * Math.cos(yaw) - forward * Math.sin(yaw)) * f;
		field_70179_y += (forward * Math.cos(yaw) + strafe * Math.sin(yaw)) * f;
	}

	public String func_70005_c_() {
		return getClass().getSimpleName();
	}

	public void func_85030_a(String sound, float volume, float pitch) {
		field_70170_p.func_72956_a(this, sound, volume, pitch);
	}

	protected void func_70069_a(float distance) {
	}

	protected void func_70064_a(double y, boolean onGround) {
	}

	public ItemStack[] func_70035_c() {
		return new ItemStack[0];
	}
}
