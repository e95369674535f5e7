// Stand-in for the host (Minecraft 1.7.10), written for this mod: an entity with health, attributes, potion effects and an update of its own.
package net.minecraft.entity;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public abstract class EntityLivingBase extends Entity {
	private final Map<IAttribute, IAttributeInstance> attributes = new HashMap<IAttribute, IAttributeInstance>();
	private final Map<Integer, PotionEffect> effects = new HashMap<Integer, PotionEffect>();
	private final ItemStack[] equipment = new ItemStack[5];
	private float health;
	private boolean dead;
	public int field_70737_aN, field_70725_aQ;
	public float field_70754_ba, field_70721_aZ, field_70722_aY;
	public float field_70759_as, field_70758_at;
	public float field_70701_bs, field_70702_br;

	public EntityLivingBase(World world) {
		super(world);
		func_110147_ax();
		health = func_110138_aP();
	}

	protected void func_110147_ax() {
		for (IAttribute a : new IAttribute[] { SharedMonsterAttributes.field_111267_a, SharedMonsterAttributes.field_111263_d, SharedMonsterAttributes.field_111266_c })
			attributes.put(a, new IAttributeInstance(a.defaultValue));
	}

	public IAttributeInstance func_110148_a(IAttribute a) {
		return attributes.get(a);
	}

	public float func_110143_aJ() {
		return health;
	}

	public void func_70606_j(float h) {
		health = Math.max(0, Math.min(h, func_110138_aP()));
	}

	public float func_110138_aP() {
		return (float) func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e();
	}

	@Override
	public boolean func_70104_M() {
		return !field_70128_L;
	}

	/**
	 * Every hit lands, with no hurt cooldown, and the hurt sound is never played, unlike
	 * Minecraft.
	 */
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		if (health <= 0) return false;
		func_70606_j(health - amount);
		field_70737_aN = 10;
		Entity by = source.func_76346_g();
		if (by != null) func_70653_a(by, amount, by.field_70165_t - field_70165_t, by.field_70161_v - field_70161_v);
		if (health <= 0 && !dead) {
			dead = true;
			func_70645_a(source);
		}
		return true;
	}

	public void func_70645_a(DamageSource source) {
		if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) return;
		String sound = func_70673_aS();
		if (sound != null) func_85030_a(sound, 1, func_70647_i());
	}

	/** Pushes this entity away from the given direction unless its knockback resistance holds. */
	public void func_70653_a(Entity by, float amount, double dx, double dz) {
		if (field_70146_Z.nextDouble() < func_110148_a(SharedMonsterAttributes.field_111266_c).func_111126_e()) return;
		double d = Math.max(1.0E-4, Math.sqrt(dx * dx + dz * dz));
		field_70159_w = field_70159_w / 2 - dx / d * 0.4;
		field_70179_y = field_70179_y / 2 - dz / d * 0.4;
		field_70181_x = Math.min(0.4, field_70181_x / 2 + 0.4);
	}

	protected String func_70673_aS() {
		return null;
	}

	protected String func_70621_aR() {
		return null;
	}

	protected float func_70647_i() {
		return 1;
	}

	public EnumCreatureAttribute func_70668_bt() {
		return EnumCreatureAttribute.UNDEFINED;
	}

	public Collection<PotionEffect> func_70651_bq() {
		return effects.values();
	}

	public PotionEffect func_70660_b(Potion p) {
		return effects.get(p.field_76415_H);
	}

	/**
	 * A new effect replaces one with the same id, where Minecraft combines the two.
	 */
	public void func_70690_d(PotionEffect e) {
		if (func_70687_e(e)) effects.put(e.func_76456_a(), e);
	}

	/** Undead refuse regeneration and poison. */
	public boolean func_70687_e(PotionEffect e) {
		return func_70668_bt() != EnumCreatureAttribute.UNDEAD || (e.func_76456_a() != Potion.field_76428_l.field_76415_H && e.func_76456_a() != Potion.field_76436_u.field_76415_H);
	}

	/** Milk clears every effect. */
	public void curePotionEffects(ItemStack stack) {
		// Forge instead removes each effect whose own cure list holds the item.
		if (stack.func_77973_b() == Items.field_151117_aB) effects.clear();
	}

	public boolean func_70617_f_() {
		return false;
	}

	public boolean func_70648_aU() {
		return false;
	}

	public float func_70689_ay() {
		return 0.1F;
	}

	public boolean func_70652_k(Entity e) {
		return false;
	}

	/** Whether a straight line between the eyes passes only through air. */
	public boolean func_70685_l(Entity e) {
		// This samples four points per block, so any non-air block blocks sight and a corner can
		// slip between samples, unlike Minecraft's ray trace.
		double x = field_70165_t, y = field_70163_u + func_70047_e(), z = field_70161_v;
		double dx = e.field_70165_t - x, dy = e.field_70163_u + e.func_70047_e() - y, dz = e.field_70161_v - z;
		int steps = (int) (Math.sqrt(dx * dx + dy * dy + dz * dz) * 4);
		for (int i = 1; i < steps; i++) {
			double t = (double) i / steps;
			if (!field_70170_p.func_147437_c(MathHelper.func_76128_c(x + dx * t), MathHelper.func_76128_c(y + dy * t), MathHelper.func_76128_c(z + dz * t))) return false;
		}
		return true;
	}

	public ItemStack func_71124_b(int slot) {
		return equipment[slot];
	}

	public ItemStack func_70694_bm() {
		return equipment[0];
	}

	public void func_70062_b(int slot, ItemStack stack) {
		equipment[slot] = stack;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_70737_aN > 0) field_70737_aN--;
		if (health <= 0 && ++field_70725_aQ >= 20) func_70106_y();
		field_70758_at = field_70759_as;
		func_70636_d();
	}

	/** The AI, then the move, then the collisions with every entity this one touches. */
	public void func_70636_d() {
		if (func_70650_aV()) func_70619_bc();
		else func_70626_be();
		func_70612_e(field_70702_br, field_70701_bs);
		List<Entity> near = field_70170_p.func_72872_a(Entity.class, field_70121_D.func_72329_c().func_72314_b(0.2, 0, 0.2));
		for (Entity e : near)
			if (e != this && e.func_70104_M()) func_82167_n(e);
	}

	public boolean func_70650_aV() {
		return false;
	}

	protected void func_70619_bc() {
	}

	protected void func_70626_be() {
	}

	/**
	 * Push is a fixed 0.1 on ground and drag a fixed 0.91, where Minecraft derives both from block
	 * slipperiness and move speed.
	 */
	public void func_70612_e(float strafe, float forward) {
		func_70060_a(strafe, forward, field_70122_E ? 0.1F : 0.02F);
		if (func_70617_f_() && field_70181_x < -0.15) field_70181_x = -0.15;
		func_70091_d(field_70159_w, field_70181_x, field_70179_y);
		field_70181_x = (field_70181_x - 0.08) * 0.98;
		field_70159_w *= 0.91;
		field_70179_y *= 0.91;
	}

	protected void func_82167_n(Entity e) {
		e.func_70108_f(this);
	}
}
