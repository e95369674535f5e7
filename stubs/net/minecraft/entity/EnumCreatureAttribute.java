// Stand-in for the host (Minecraft 1.7.10), written for this mod.
package net.minecraft.entity;

public enum EnumCreatureAttribute {
	UNDEFINED, UNDEAD, ARTHROPOD
}
