// Stand-in for the host (Minecraft 1.7.10), written for this mod: a 3D vector.
package net.minecraft.util;

public class Vec3 {
	public double field_72450_a, field_72448_b, field_72449_c;

	public static Vec3 func_72443_a(double x, double y, double z) {
		Vec3 v = new Vec3();
		v.field_72450_a = x;
		v.field_72448_b = y;
		v.field_72449_c = z;
		return v;
	}

	/** The argument minus this vector. */
	public Vec3 func_72444_a(Vec3 o) {
		return func_72443_a(o.field_72450_a - field_72450_a, o.field_72448_b - field_72448_b, o.field_72449_c - field_72449_c);
	}

	public Vec3 func_72432_b() {
		double len = Math.sqrt(field_72450_a * field_72450_a + field_72448_b * field_72448_b + field_72449_c * field_72449_c);
		return len < 1.0E-4 ? func_72443_a(0, 0, 0) : func_72443_a(field_72450_a / len, field_72448_b / len, field_72449_c / len);
	}
}
