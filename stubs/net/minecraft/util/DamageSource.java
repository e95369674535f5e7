// Stand-in for the host (Minecraft 1.7.10), written for this mod: what dealt damage.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {
	private final Entity entity;

	private DamageSource(Entity entity) {
		this.entity = entity;
	}

	public static DamageSource func_76358_a(Entity mob) {
		return new DamageSource(mob);
	}

	public Entity func_76346_g() {
		return entity;
	}
}
