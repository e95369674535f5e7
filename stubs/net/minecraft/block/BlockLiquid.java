// Stand-in for the host (Minecraft 1.7.10), written for this mod: water and lava.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockLiquid extends Block {
	public BlockLiquid(Material material) {
		super(material);
	}
}
