// Stand-in for the host (Minecraft 1.7.10), written for this mod: the kinds of potion effect.
package net.minecraft.potion;

/**
 * Unlike the host's Potion, no harmful flag, colour or effect is kept here.
 */
public class Potion {
	public static final Potion[] potionTypes = new Potion[32];
	public static final Potion field_76424_c = new Potion(1, "moveSpeed"), field_76420_g = new Potion(5, "damageBoost"), field_76432_h = new Potion(6, "heal"),
			field_76428_l = new Potion(10, "regeneration"), field_76426_n = new Potion(12, "fireResistance"), field_76441_p = new Potion(14, "invisibility"),
			field_76439_r = new Potion(16, "nightVision"), field_76437_t = new Potion(18, "weakness"), field_76436_u = new Potion(19, "poison"), field_82731_v = new Potion(20, "wither");
	public final int field_76415_H;
	public final String name;

	private Potion(int id, String name) {
		field_76415_H = id;
		this.name = "potion." + name;
		potionTypes[id] = this;
	}
}
