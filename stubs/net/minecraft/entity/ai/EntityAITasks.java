// Stand-in for the host (Minecraft 1.7.10), written for this mod: a mob's AI tasks, each run every update.
package net.minecraft.entity.ai;

import java.util.ArrayList;
import java.util.List;

public class EntityAITasks {
	private final List<EntityAIBase> tasks = new ArrayList<EntityAIBase>();

	public void func_75776_a(int priority, EntityAIBase task) {
		tasks.add(task);
	}

	public void update() {
		for (EntityAIBase task : tasks)
			task.func_75246_d();
	}
}
