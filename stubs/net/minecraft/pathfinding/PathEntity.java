// Stand-in for the host (Minecraft 1.7.10), written for this mod: a path of one point.
package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;
import net.minecraft.util.Vec3;

public class PathEntity {
	final Vec3 point;

	PathEntity(Vec3 point) {
		this.point = point;
	}

	public Vec3 func_75878_a(Entity e) {
		return point;
	}
}
