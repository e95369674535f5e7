// Stand-in for the host (Minecraft 1.7.10), written for this mod: the host's own items.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
	public static final Item field_151031_f = new Item(), field_151117_aB = new Item(), field_151068_bn = new Item();
}
