// Stand-in for the host (Minecraft 1.7.10), written for this mod.
package net.minecraft.entity.player;

public class PlayerCapabilities {
	public boolean field_75098_d;
}
