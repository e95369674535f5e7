// Stand-in for the host (Minecraft 1.7.10), written for this mod: a task that does nothing here.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

public class EntityAIWander extends EntityAIBase {
	public EntityAIWander(EntityCreature e, double speed) {
	}
}
