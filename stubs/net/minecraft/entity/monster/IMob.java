// Stand-in for the host (Minecraft 1.7.10), written for this mod: marks hostile mobs.
package net.minecraft.entity.monster;

public interface IMob {
}
