// Stand-in for the host (Minecraft 1.7.10), written for this mod: one entity's value of an attribute (no modifiers).
package net.minecraft.entity.ai.attributes;

public class IAttributeInstance {
	private double base;

	public IAttributeInstance(double base) {
		this.base = base;
	}

	public void func_111128_a(double value) {
		base = value;
	}

	public double func_111125_b() {
		return base;
	}

	public double func_111126_e() {
		return base;
	}
}
