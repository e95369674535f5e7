/*
 * Draws each of the seven CoC mobs through its registered renderer into ModHost's 64x64 display
 * and checks the result by lit pixels and the texture table. It also checks that hurt mobs draw
 * with a red tint and that the healer model sorts its OBJ groups into named parts.
 */
package net.calvetia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import cpw.mods.fml.client.registry.RenderingRegistry;

import net.calvetia.fnaf.ModHost;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RendererLivingEntity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.client.model.obj.GroupObject;

import org.junit.Test;
import org.lwjgl.opengl.GL11;

/** Test models: Archer (Pose2) and Healer hold a quad; the others are empty. */
public class CocModelTest {
	/**
	 * Each name, with "CoC" in front, is a registered entity name, and the bare name is the mob's
	 * texture folder and file name.
	 */
	private static final String[] NAMES = { "Archer", "Barbarian", "Boar", "Giant", "Goblin", "Golem", "Healer" };
	private final ModHost host = new ModHost();

	public CocModelTest() throws Exception {
	}

	private static void draw(EntityLivingBase e) {
		RenderingRegistry.entityRenderers.get(e.getClass()).func_76986_a(e, 0, 0, 0, 0, 1);
	}

	@Test
	public void eachMobIsDrawnWithItsModelAndTexture() throws Exception {
		// Night time (18000), so the last assertion can show that drawing leaves the light value
		// at 0, 64, 0 at 0.
		host.world.func_72877_b(18000);
		for (String name : NAMES) {
			// A fresh display is cleared for each mob, so the lit pixels counted belong only to
			// that mob's model.
			ModHost.openDisplay();
			draw(host.<EntityLivingBase>spawn("CoC" + name, 0.5, -5));
			assertEquals(name, name.equals("Archer") || name.equals("Healer"), ModHost.litPixels() > 0);
			assertNotEquals(name, 0, (int) Minecraft.func_71410_x().field_71446_o.textures.get("/assets/coc/" + name + "/images/" + name + ".png"));
		}
		assertEquals("drawing leaves the night as it is", 0, host.world.func_72801_o(0, 64, 0), 0);
	}

	@Test
	public void hurtMobsAreTintedRed() throws Exception {
		ModHost.openDisplay();
		float[] colour = new float[4];
		for (String name : NAMES) {
			EntityLivingBase e = host.spawn("CoC" + name, 0.5, -5);
			// Drawn first with hurt time 5 and then 0, so the second draw also proves the tint is
			// undone. A green of 0.2 means the red tint, and 1 means white.
			for (int hurt : new int[] { 5, 0 }) {
				e.field_70737_aN = hurt;
				draw(e);
				GL11.glGetFloatv(GL11.GL_CURRENT_COLOR, colour);
				assertEquals(name, hurt > 0 ? 0.2f : 1f, colour[1], 0.01f);
			}
		}
	}

	@Test
	public void healerGroupsAreSortedIntoPartsByName() throws Exception {
		// The renderer's model is in a protected field of RendererLivingEntity, so it is read by
		// reflection.
		Field model = RendererLivingEntity.class.getDeclaredField("field_77045_g");
		model.setAccessible(true);
		Map<String, String> partOf = new TreeMap<String, String>();
		for (Map.Entry<String, List<GroupObject>> part : ((ModelHealer) model.get(RenderingRegistry.entityRenderers.get(EntityHealer.class))).partMap.entrySet())
			for (GroupObject group : part.getValue())
				partOf.put(group.name, part.getKey());
		// TreeMap sorts by group name, so toString compares the whole group-to-part mapping in a
		// fixed order.
		assertEquals("{ArmL=LeftArm, ArmR=RightArm, Bow=LeftArm, EyeR=Head, Head=Head, LegL=LeftLeg, LegR=RightLeg, Robe=Body, WingL=WingL, WingR=WingR}", partOf.toString());
	}
}
