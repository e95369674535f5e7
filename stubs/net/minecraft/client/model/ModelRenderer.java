// Stand-in for the host (Minecraft 1.7.10), written for this mod: one part of a model, with its turn.
package net.minecraft.client.model;

public class ModelRenderer {
	public float field_78795_f, field_78796_g;
}
