/*
 * Draws an animatronic from the OBJ model of its current pose, the same models and keys the toy
 * decoration blocks use, each compiled once into a display list. Each renderer also hands the
 * decoration blocks of its model a ToyDecorationRenderer with the same numbers.
 */
package net.calvetia.fnaf.client.rendering.entities;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.obj.WavefrontObject;
import net.calvetia.SpecialRenderer;
import net.calvetia.fnaf.common.FNAFToyTileEntity;
import net.calvetia.fnaf.common.InputStreamDecoder;
import net.calvetia.fnaf.entities.EntityFNAF;

import org.lwjgl.opengl.GL11;

public class FNAFRender extends SpecialRenderer<EntityFNAF> {
	public static boolean RENDERBOUNDINGBOXES = false;
	String name;
	double scale;
	double yOffset;
	double additionalRot;
	Map<String, Integer> cache = new HashMap<String, Integer>();

	public FNAFRender(String name, double scale, double yOffset, int renderID) {
		this(name, scale, yOffset, 0, renderID);
	}

	public FNAFRender(String name, double scale, double yOffset, double additionalRot, int renderID) {
		this.name = name;
		this.scale = scale;
		this.yOffset = yOffset;
		this.additionalRot = additionalRot;
		FNAFToyTileEntity.renderMap.put(name, new ToyDecorationRenderer(scale, yOffset));
	}

	@Override
	public void func_76986_a(EntityLivingBase entity, double x, double y, double z, float yaw, float tick) {
		String key = "/" + name + "/" + name + ((EntityFNAF) entity).getPose();
		Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("fnaf:" + name + ".png"));
		// pushed before the model loads, so a failed load leaves SpecialRenderer one matrix to pop
		GL11.glPushMatrix();
		if (!ToyDecorationRenderer.map.containsKey(key)) {
			ToyDecorationRenderer.map.put(key, new WavefrontObject(key, new InputStreamDecoder(
					FNAFRender.class.getResourceAsStream("/assets/fnaf" + key + ".obj"))));
		}
		GL11.glTranslated(x, y, z);
		GL11.glScaled(0.3, 0.3, 0.3);
		GL11.glTranslated(0, yOffset, 0);
		GL11.glRotated(-entity.field_70177_z + 90 + additionalRot, 0, 1, 0);
		GL11.glScaled(scale, scale, scale);
		Integer list = cache.get(key);
		if (list == null) {
			list = GL11.glGenLists(1);
			cache.put(key, list);
			GL11.glNewList(list, GL11.GL_COMPILE);
			ToyDecorationRenderer.map.get(key).renderAll();
			GL11.glEndList();
		}
		GL11.glCallList(list);
		GL11.glPopMatrix();
		if (RENDERBOUNDINGBOXES) {
			AxisAlignedBB bb = entity.field_70121_D;
			double[] xs = { bb.field_72340_a, bb.field_72336_d }, ys = { bb.field_72338_b, bb.field_72337_e }, zs = { bb.field_72339_c, bb.field_72334_f };
			GL11.glDisable(GL11.GL_TEXTURE_2D);
			GL11.glBegin(GL11.GL_LINES);
			// each of the 12 edges joins a corner to the one that differs from it in one coordinate
			for (int corner = 0; corner < 8; corner++) {
				for (int axis = 1; axis < 8; axis <<= 1) {
					if ((corner & axis) == 0) {
						for (int c : new int[] { corner, corner | axis }) {
							GL11.glVertex3d(xs[c & 1] - entity.field_70165_t + x, ys[(c >> 1) & 1] - entity.field_70163_u + y, zs[(c >> 2) & 1] - entity.field_70161_v + z);
						}
					}
				}
			}
			GL11.glEnd();
			GL11.glEnable(GL11.GL_TEXTURE_2D);
		}
	}
}
