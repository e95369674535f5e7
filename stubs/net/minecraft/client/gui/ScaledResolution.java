// Stand-in for the host (Minecraft 1.7.10), written for this mod: the GUI's size, scaled as large as fits 320x240.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class ScaledResolution {
	private final int width, height, factor;

	public ScaledResolution(Minecraft mc, int width, int height) {
		int f = 1;
		while (width / (f + 1) >= 320 && height / (f + 1) >= 240)
			f++;
		factor = f;
		this.width = (width + f - 1) / f;
		this.height = (height + f - 1) / f;
	}

	public int func_78326_a() {
		return width;
	}

	public int func_78328_b() {
		return height;
	}

	public int func_78325_e() {
		return factor;
	}
}
