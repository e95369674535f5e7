// Stand-in for the host (Minecraft 1.7.10), written for this mod: an item with a count and a damage value.
package net.minecraft.item;

public class ItemStack {
	private final Item item;
	private final int damage;

	public ItemStack(Item item) {
		this(item, 1, 0);
	}

	public ItemStack(Item item, int count, int damage) {
		this.item = item;
		this.damage = damage;
	}

	public Item func_77973_b() {
		return item;
	}

	public int func_77960_j() {
		return damage;
	}
}
