// Stand-in for the host (Forge for Minecraft 1.7.10), written for this mod.
package net.minecraftforge.common.util;

public enum ForgeDirection {
	DOWN, UP, NORTH, SOUTH, WEST, EAST, UNKNOWN
}
