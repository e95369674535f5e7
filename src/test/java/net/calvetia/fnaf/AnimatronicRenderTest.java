/*
 * Spawns animatronics, sets the pose in data watcher slot 28 and the yaw, and draws them through
 * their FNAFRender renderers into ModHost's display. Lit pixels and bound texture ids are then
 * checked. Empty poses, edge-on models and the bounding-box flag are checked too.
 */
package net.calvetia.fnaf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.registry.EntityRegistry;

import net.calvetia.fnaf.client.rendering.entities.FNAFRender;
import net.calvetia.fnaf.entities.EntityFNAF;
import net.minecraft.client.Minecraft;

import org.junit.Test;

/** Mobs stand behind the player, so the pose drawn is the one in data watcher 28. Mangle0.obj is a test quad facing the view at yaw 90. */
public class AnimatronicRenderTest {
	private final ModHost host = new ModHost();

	public AnimatronicRenderTest() throws Exception {
	}

	/**
	 * The mob stands at z -5 but is drawn at 0, -2, 0 relative to the view, so it lands inside the
	 * 16-block-wide orthographic window.
	 */
	private EntityFNAF draw(String name, int pose, float yaw) throws Exception {
		EntityFNAF e = host.spawn(name, 0.5, -5);
		e.func_70096_w().func_75692_b(28, pose);
		e.field_70177_z = yaw;
		RenderingRegistry.entityRenderers.get(e.getClass()).func_76986_a(e, 0, -2, 0, 0, 1);
		return e;
	}

	@Test
	public void everyAnimatronicIsDrawnWithItsTextureAndPoseModel() throws Exception {
		ModHost.openDisplay();
		for (String name : EntityRegistry.entities.keySet())
			if (EntityFNAF.class.isAssignableFrom(EntityRegistry.entities.get(name)))
				draw(name, 0, 90);
		assertTrue(ModHost.litPixels() > 0);
		int textures = 0;
		for (Map.Entry<String, Integer> texture : Minecraft.func_71410_x().field_71446_o.textures.entrySet())
			if (texture.getKey().startsWith("/assets/fnaf/")) {
				assertNotEquals(texture.getKey(), 0, (int) texture.getValue());
				textures++;
			}
		// There are 17 animatronic kinds but 16 names in renderMap (see LoadingTest), so renderers
		// sharing a name bind the same texture.
		assertEquals(16, textures);
	}

	@Test
	public void nothingIsDrawnForAnEmptyPoseOrEdgeOn() throws Exception {
		ModHost.openDisplay();
		// Pose 1 has an empty model. At yaw 0 the renderer turns the pose 0 quad by -0 + 90 = 90
		// degrees, which leaves it edge-on to the view.
		draw("FNAFMangle", 1, 90);
		draw("FNAFMangle", 0, 0);
		assertEquals(0, ModHost.litPixels());
	}

	@Test
	public void boundingBoxIsDrawnOnlyWithTheFlag() throws Exception {
		ModHost.openDisplay();
		draw("FNAFMangle", 1, 90);
		assertEquals(0, ModHost.litPixels());
		// The pose drawn is empty, so any lit pixels after the flag is set come from the box lines
		// alone. ModHost clears the flag for each new test.
		FNAFRender.RENDERBOUNDINGBOXES = true;
		draw("FNAFMangle", 1, 90);
		assertTrue(ModHost.litPixels() > 0);
	}
}
