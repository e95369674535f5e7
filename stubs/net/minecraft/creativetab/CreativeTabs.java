// Stand-in for the host (Minecraft 1.7.10), written for this mod.
package net.minecraft.creativetab;

public class CreativeTabs {
	public static final CreativeTabs field_78031_c = new CreativeTabs();
}
