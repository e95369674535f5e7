// Stand-in for the host (Minecraft 1.7.10), written for this mod: a task that does nothing here.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAISwimming extends EntityAIBase {
	public EntityAISwimming(EntityLiving e) {
	}
}
