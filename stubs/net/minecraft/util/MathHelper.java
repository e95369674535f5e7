// Stand-in for the host (Minecraft 1.7.10), written for this mod: maths helpers.
package net.minecraft.util;

public class MathHelper {
	public static float func_76133_a(double d) {
		return (float) Math.sqrt(d);
	}

	public static int func_76128_c(double d) {
		return (int) Math.floor(d);
	}

	public static float func_76142_g(float a) {
		return (float) func_76138_g(a);
	}

	public static double func_76138_g(double a) {
		a %= 360;
		if (a >= 180) a -= 360;
		if (a < -180) a += 360;
		return a;
	}
}
