// Stand-in for the host (Minecraft 1.7.10), written for this mod: drawing here is plain GL immediate mode, so nothing is ever buffered to draw.
package net.minecraft.client.renderer;

public class Tessellator {
	public static final Tessellator field_78398_a = new Tessellator();

	public int func_78381_a() {
		return 0;
	}
}
