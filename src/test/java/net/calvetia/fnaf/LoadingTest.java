/*
 * Loads the mod client-side through ModHost and checks what registration leaves in the registries.
 * It checks the counts of animatronics, decoration blocks and toy renderers, the egg and renderer
 * for each entity, and the shared tile-entity and block renderer. It also checks that preInit
 * reads the hide-and-seek and bounding-box settings from a config file.
 */
package net.calvetia.fnaf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import net.calvetia.EntityHealer;
import net.calvetia.RenderFairy;
import net.calvetia.fnaf.client.ClientProxy;
import net.calvetia.fnaf.client.rendering.entities.FNAFRender;
import net.calvetia.fnaf.client.rendering.entities.ToyDecorationRenderer;
import net.calvetia.fnaf.common.CommonProxy;
import net.calvetia.fnaf.common.FNAFBlocks;
import net.calvetia.fnaf.common.FNAFToyDecoration;
import net.calvetia.fnaf.common.FNAFToyTileEntity;
import net.calvetia.fnaf.entities.EntityFNAF;
import net.calvetia.fnaf.entities.Foxy;

import org.junit.Test;

public class LoadingTest {
	@Test
	public void loadingRegistersEverythingForTheClient() throws Exception {
		new ModHost();
		assertTrue(FNAFMod.proxy instanceof ClientProxy);
		int animatronics = 0;
		for (String name : EntityRegistry.entities.keySet())
			if (EntityFNAF.class.isAssignableFrom(EntityRegistry.entities.get(name))) {
				// Every animatronic except FNAFSpringTrapHallucination has a spawn egg.
				assertEquals(name, !name.equals("FNAFSpringTrapHallucination"), EntityRegistry.eggs.contains(name));
				assertTrue(name, RenderingRegistry.entityRenderers.get(EntityRegistry.entities.get(name)) instanceof FNAFRender);
				animatronics++;
			}
		assertEquals(17, animatronics);
		assertEquals(16, FNAFBlocks.blocks.size());
		// Each FNAFRender puts its name into renderMap, so 17 renderers under 16 names mean one
		// name is used twice.
		assertEquals(16, FNAFToyTileEntity.renderMap.size());
		assertTrue(GameRegistry.blocks.get("FNAFFoxy") instanceof FNAFToyDecoration);
		// Each decoration block is registered under the animatronic's name, and its tile entity
		// under that name plus "TE".
		assertEquals(FNAFToyTileEntity.class, GameRegistry.tileEntities.get("FNAFFoxyTE"));
		assertEquals(EntityHealer.class, EntityRegistry.entities.get("CoCHealer"));
		assertTrue(RenderingRegistry.entityRenderers.get(EntityHealer.class) instanceof RenderFairy);
		ToyDecorationRenderer toys = (ToyDecorationRenderer) ClientRegistry.tileEntityRenderers.get(FNAFToyTileEntity.class);
		// One ToyDecorationRenderer instance serves both as the tile entity renderer and as the
		// block handler for the decoration render type.
		assertEquals(toys, RenderingRegistry.blockHandlers.get(FNAFToyDecoration.renderType));
		// A second ModHost does not load the mod again, and spawning by name still works in its
		// new world.
		assertTrue(new ModHost().spawn("FNAFFoxy", 3, 3) instanceof Foxy);
	}

	@Test
	public void configTurnsOnHideAndSeekAndBoxes() throws Exception {
		new ModHost();
		File file = new File("target/test-config/hide.cfg");
		file.getParentFile().mkdirs();
		try (FileWriter out = new FileWriter(file)) {
			out.write("Mode.HideAndSeek=true\nDebug.renderBoundingBoxes=true\n");
		}
		// preInit is called directly with a new event, reusing the proxy FML injected during the
		// first load.
		new FNAFMod().preInit(new FMLPreInitializationEvent(file));
		assertTrue(CommonProxy.HIDEANDSEEK);
		assertTrue(FNAFRender.RENDERBOUNDINGBOXES);
		// Re-reading the host's own config sets the flag back to false, so loading sets the flag
		// rather than only turning it on.
		new FNAFMod().preInit(new FMLPreInitializationEvent(new File("target/test-config/fnaf.cfg")));
		assertFalse(CommonProxy.HIDEANDSEEK);
	}
}
