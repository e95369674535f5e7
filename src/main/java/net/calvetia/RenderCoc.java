/*
 * Base renderer for these models. It keeps the model's name, the scale and a vertical offset, and
 * builds the texture location from the model name and a texture file name.
 */
package net.calvetia;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.RendererLivingEntity;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.obj.WavefrontObject;

public class RenderCoc extends RendererLivingEntity {

	public static boolean RENDERBOUNDINGBOXES = false;
	protected ResourceLocation rl;
	protected int lastPose = 0;

	protected double scaleFactor;
	protected double yOffset;
	protected double additionalRot = 0;

	private static Map<String, Integer> cache = new HashMap<String, Integer>();
	private WavefrontObject obj = null;
	private String name;
	private String textureName;
	int count = 0;

	/**
	 * The scale goes to the superclass as a float and is also kept at full precision in
	 * scaleFactor.
	 */
	public RenderCoc(ModelCoC model, double scale, double yOffset, String textureName) {
		super(model, (float) scale);
		this.name = model.name;
		this.textureName = textureName;
		this.scaleFactor = scale;
		this.yOffset = yOffset;
	}

	/**
	 * Builds a new location on each call. For example, model name X and texture t.png give
	 * coc:X/images/t.png.
	 */
	protected ResourceLocation func_110775_a(Entity entity) {
		return new ResourceLocation("coc:" + name + "/images/" + textureName);
	}
}
