// Stand-in for the host (Minecraft 1.7.10), written for this mod: one AI task; the plain ones do nothing.
package net.minecraft.entity.ai;

public class EntityAIBase {
	public void func_75246_d() {
	}
}
