// Stand-in for the host (Minecraft 1.7.10), written for this mod.
package net.minecraft.command;

import net.minecraft.entity.Entity;

public interface IEntitySelector {
	boolean func_82704_a(Entity entity);
}
