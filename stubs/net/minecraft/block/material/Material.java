// Stand-in for the host (Minecraft 1.7.10), written for this mod.
package net.minecraft.block.material;

public class Material {
	public static final Material field_151579_a = new Material(), field_151576_e = new Material(), field_151586_h = new Material(), field_151580_n = new Material();
}
