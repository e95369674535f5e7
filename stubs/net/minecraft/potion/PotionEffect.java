// Stand-in for the host (Minecraft 1.7.10), written for this mod: an effect of some potion for a time.
package net.minecraft.potion;

public class PotionEffect {
	private final int id, duration;

	public PotionEffect(int id, int duration) {
		this.id = id;
		this.duration = duration;
	}

	public int func_76456_a() {
		return id;
	}

	public int func_76459_b() {
		return duration;
	}

	public String func_76453_d() {
		return Potion.potionTypes[id].name;
	}
}
