// Stand-in for the host (Minecraft 1.7.10), written for this mod: the two-legged model; only its head's turn is kept here.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

public class ModelBiped {
	public ModelRenderer field_78116_c = new ModelRenderer();

	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float age, float headYaw, float headPitch, float scale) {
		func_78087_a(limbSwing, limbSwingAmount, age, headYaw, headPitch, scale, entity);
	}

	/** Puts the head's yaw and pitch, given in degrees, into the head in radians. */
	public void func_78087_a(float limbSwing, float limbSwingAmount, float age, float headYaw, float headPitch, float scale, Entity entity) {
		field_78116_c.field_78796_g = headYaw / (180F / (float) Math.PI);
		field_78116_c.field_78795_f = headPitch / (180F / (float) Math.PI);
	}
}
