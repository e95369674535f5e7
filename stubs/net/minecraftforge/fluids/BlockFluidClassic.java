// Stand-in for the host (Forge for Minecraft 1.7.10), written for this mod: a Forge fluid block.
package net.minecraftforge.fluids;

import net.minecraft.block.material.Material;

public abstract class BlockFluidClassic extends BlockFluidBase {
	public BlockFluidClassic(Material material) {
		super(material);
	}
}
