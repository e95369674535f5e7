// Stand-in for the host (Minecraft 1.7.10), written for this mod (paths here are plain: see PathNavigate).
package net.minecraft.pathfinding;

import net.minecraft.world.IBlockAccess;

public class PathFinder {
	public PathFinder(IBlockAccess world, boolean doors, boolean closedDoors, boolean water, boolean drown) {
	}
}
