// Stand-in for the host (Minecraft 1.7.10), written for this mod: draws a living entity through its model.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public abstract class RendererLivingEntity extends Render {
	protected ModelBiped field_77045_g;

	public RendererLivingEntity(ModelBiped model, float shadowSize) {
		field_77045_g = model;
	}

	/** Binds the texture, draws the model at x, y, z, then the name label. */
	public void func_76986_a(EntityLivingBase e, double x, double y, double z, float yaw, float partialTicks) {
		ResourceLocation texture = func_110775_a(e);
		if (texture != null) func_110776_a(texture);
		GL11.glPushMatrix();
		GL11.glTranslated(x, y, z);
		float swingAmount = e.field_70722_aY + (e.field_70721_aZ - e.field_70722_aY) * partialTicks;
		field_77045_g.func_78088_a(e, e.field_70754_ba, swingAmount, 0, e.field_70759_as - e.field_70177_z, e.field_70125_A, 0.0625F);
		GL11.glPopMatrix();
		func_77033_b(e, x, y, z);
	}

	@Override
	public void func_76986_a(Entity e, double x, double y, double z, float yaw, float partialTicks) {
		func_76986_a((EntityLivingBase) e, x, y, z, yaw, partialTicks);
	}

	/** The name label; none is drawn here. */
	protected void func_77033_b(EntityLivingBase e, double x, double y, double z) {
	}
}
