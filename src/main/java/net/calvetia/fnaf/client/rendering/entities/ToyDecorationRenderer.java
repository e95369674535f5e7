/*
 * Draws toy decoration blocks from Wavefront OBJ models, both as inventory items and as tile
 * entities in the world. Each model is loaded once per key into the static map from
 * /assets/fnaf/<MODEL>/<MODEL><pose>.obj. It is then compiled into a GL display list held in this
 * instance's cache, so later frames only call the list. The tile-entity path asks
 * FNAFToyTileEntity.renderMap for the renderer that belongs to the block's MODEL and calls its
 * render method.
 */
package net.calvetia.fnaf.client.rendering.entities;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.client.model.obj.WavefrontObject;
import net.calvetia.fnaf.common.FNAFToyDecoration;
import net.calvetia.fnaf.common.FNAFToyTileEntity;
import net.calvetia.fnaf.common.InputStreamDecoder;

import org.lwjgl.opengl.GL11;

public class ToyDecorationRenderer extends TileEntitySpecialRenderer implements ISimpleBlockRenderingHandler {
	/**
	 * Returned by getRenderId; it stays 0 unless set from outside.
	 */
	public int renderID = 0;
	/**
	 * Shared by all instances and keyed by resource path; a failed load leaves the key absent, so
	 * the load is tried again on the next call.
	 */
	public static HashMap<String, WavefrontObject> map = new HashMap<String, WavefrontObject>();
	double scale;
	double translate;

	public ToyDecorationRenderer(double scale, double translate) {
		this.scale = scale;
		this.translate = translate;

	}

	@Override
	public int getRenderId() {
		return this.renderID;
	}

	@Override
	public void renderInventoryBlock(Block block, int metadata, int modelId, RenderBlocks renderer) {

		FNAFToyDecoration toy = (FNAFToyDecoration) block;
		// The inventory view always uses pose 0, so MODEL "chair" gives the key "/chair/chair0"
		// and the file /assets/fnaf/chair/chair0.obj.
		String key = "/" + toy.MODEL + "/" + toy.MODEL + 0;
		if (!map.containsKey(key)) {
			try {
				map.put(key, new WavefrontObject(key, new InputStreamDecoder(
						ToyDecorationRenderer.class.getResourceAsStream("/assets/fnaf" + key + ".obj"))));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		WavefrontObject wfo = map.get(key);
		// When the model failed to load, nothing is drawn and no display list is created.
		if (wfo != null) {
			Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("fnaf:"+toy.MODEL+".png"));
			GL11.glPushMatrix();
			GL11.glScaled(0.3, 0.3, 0.3);
			GL11.glTranslated(0, translate - 3, 0);
			// Compared with the world path, the inventory view shifts the model down 3 more units
			// and shrinks it to two thirds, so a scale of 1.5 draws at 1.0.
			GL11.glScaled(scale * 2 / 3, scale * 2 / 3, scale * 2 / 3);
			int thisID;
			if (cache.containsKey(key)) {
				thisID = cache.get(key);
			} else {
				thisID = GL11.glGenLists(1);
				cache.put(key, thisID); // memory leak but will only do once per object.
				GL11.glNewList(thisID, GL11.GL_COMPILE);
				try {
					wfo.renderAll();
				} catch (Throwable ex) {
					// Dropping the cache entry makes the next call compile a new list instead of
					// reusing a broken one.
					cache.remove(key);
					// This is neccisary because, when gl does bad things there will
					// be leaks of the tesselator causing the shown error:
					// Already tesselating
					// This way, if there is an issue somewhere during render,
					// the rest won't crash, only the rendering will look ugly.
					Tessellator.field_78398_a.func_78381_a();
				}
				GL11.glEndList();
			}
			GL11.glCallList(thisID);
			// A list whose compile failed is no longer cached: it is freed once drawn.
			if (!cache.containsKey(key))
				GL11.glDeleteLists(thisID, 1);
			GL11.glPopMatrix();
		}
	}

	@Override
	public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId,
			RenderBlocks renderer) {
		// Returns false, so no faces are drawn here; world drawing goes through func_147500_a.
		return false;
	}

	@Override
	public boolean shouldRender3DInInventory(int modelId) {
		return true;
	}

	public void func_147500_a(TileEntity tileEntity, double x, double y, double z, float f) {
		// The tile entity's block must be an FNAFToyDecoration, and renderMap must hold an entry
		// for its MODEL, or this call throws.
		FNAFToyDecoration toy = (FNAFToyDecoration) tileEntity.field_145854_h;
		FNAFToyTileEntity.renderMap.get(toy.MODEL).render((FNAFToyTileEntity) tileEntity, x, y, z,
				f, toy);
	}


	/**
	 * Keys match those of map; list IDs are never freed, so each key is compiled once per renderer
	 * instance.
	 */
	Map<String, Integer> cache = new HashMap<String, Integer>();

	public void render(FNAFToyTileEntity tileEntity, double x, double y, double z, float partialTicks,
			FNAFToyDecoration toy) {
		// The pose picks the OBJ variant, so pose 2 of "chair" loads "/chair/chair2".
		String key = "/" + toy.MODEL + "/" + toy.MODEL + tileEntity.getPose();
		if (!map.containsKey(key)) {
			try {
				map.put(key, new WavefrontObject(key, new InputStreamDecoder(
						ToyDecorationRenderer.class.getResourceAsStream("/assets/fnaf" + key + ".obj"))));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// No model for this pose: nothing is drawn and no display list is made.
		if (!map.containsKey(key))
			return;
		Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("fnaf:"+toy.MODEL+".png"));
		GL11.glPushMatrix();

		// Moves to the block's centre on x and z before scaling, so the offset is in block units.
		GL11.glTranslated(x + 0.5, y, z + 0.5);
		GL11.glScaled(0.3, 0.3, 0.3);
		GL11.glTranslated(0, translate, 0);
		// Spins the model about the vertical axis by the stored rotation, offset by 90 degrees.
		GL11.glRotated(-tileEntity.rotation + 90, 0, 1, 0);
		GL11.glScaled(scale, scale, scale);
		WavefrontObject wfo = map.get(key);
		int thisID;
		if (cache.containsKey(key)) {
			thisID = cache.get(key);
		} else {
			thisID = GL11.glGenLists(1);
			cache.put(key, thisID); // memory leak but will only do once per object.
			GL11.glNewList(thisID, GL11.GL_COMPILE);
			wfo.renderAll();
			GL11.glEndList();
		}
		GL11.glCallList(thisID);
		GL11.glPopMatrix();
	}
}
