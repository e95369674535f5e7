// Stand-in for the host (Minecraft 1.7.10), written for this mod.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;

public abstract class RenderLiving extends RendererLivingEntity {
	public RenderLiving(ModelBiped model, float shadowSize) {
		super(model, shadowSize);
	}

	/**
	 * Minecraft also draws the leash after the entity.
	 */
	public void func_76986_a(EntityLiving e, double x, double y, double z, float yaw, float partialTicks) {
		func_76986_a((EntityLivingBase) e, x, y, z, yaw, partialTicks);
	}
}
