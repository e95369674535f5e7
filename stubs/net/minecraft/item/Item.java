// Stand-in for the host (Minecraft 1.7.10), written for this mod.
package net.minecraft.item;

public class Item {
}
