// Stand-in for the host (Minecraft 1.7.10), written for this mod: a mob's path, straight to the entity it was asked for.
package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.Vec3;

public class PathNavigate {
	private final EntityLiving owner;
	private PathEntity path;

	public PathNavigate(EntityLiving owner) {
		this.owner = owner;
	}

	public PathEntity func_75494_a(Entity e) {
		return new PathEntity(Vec3.func_72443_a(e.field_70165_t, e.field_70163_u, e.field_70161_v));
	}

	public boolean func_75484_a(PathEntity p, double speed) {
		path = p;
		return p != null;
	}

	public void func_75489_a(double speed) {
	}

	public void func_75499_g() {
		path = null;
	}

	public boolean func_75500_f() {
		return path == null;
	}

	public PathEntity func_75505_d() {
		return path;
	}

	/** Clears the path once its point is reached. */
	public void func_75501_e() {
		if (path == null) return;
		double dx = path.point.field_72450_a - owner.field_70165_t, dz = path.point.field_72449_c - owner.field_70161_v;
		if (dx * dx + dz * dz < owner.field_70130_N * owner.field_70130_N) path = null;
	}
}
