// Stand-in for the host (Minecraft 1.7.10), written for this mod: the effects of a potion's damage value.
package net.minecraft.potion;

import java.util.ArrayList;
import java.util.List;

public class PotionHelper {
	/** The potion picked by each value of the low four bits. */
	private static final Potion[] BY_BITS = { null, Potion.field_76428_l, Potion.field_76424_c, Potion.field_76426_n, Potion.field_76436_u, Potion.field_76432_h,
			Potion.field_76439_r, null, Potion.field_76437_t, Potion.field_76420_g, null, null, null, null, Potion.field_76441_p, null };

	public static List func_77917_b(int damage, boolean splash) {
		List<PotionEffect> effects = new ArrayList<PotionEffect>();
		Potion p = BY_BITS[damage & 15];
		if (p != null) effects.add(new PotionEffect(p.field_76415_H, p == Potion.field_76432_h ? 1 : 900));
		return effects;
	}
}
