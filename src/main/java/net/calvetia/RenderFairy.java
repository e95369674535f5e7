/*
 * Renderer that moves the label drawn above an EntityHealer with its hovering bob.
 */
package net.calvetia;

import static org.lwjgl.opengl.GL11.*;

import net.minecraft.entity.EntityLivingBase;

public class RenderFairy extends RenderCoc{

	public RenderFairy(ModelCoC model, double scale, double yOffset, String textureName) {
		super(model, scale, yOffset, textureName);
	}

	/**
	 * The entity must be an EntityHealer or the cast throws. With floatYOff in 0..1, the shift
	 * runs from +0.5 down to -0.5.
	 */
	@Override
	protected void func_77033_b(EntityLivingBase entity, double x, double y, double z) {
		
		glPushMatrix();
		// Shift the label along with the floating model
		glTranslated(0, -(((EntityHealer)entity).floatYOff-0.5), 0);
			super.func_77033_b(entity, x, y, z);
		glPopMatrix();
	}
}
