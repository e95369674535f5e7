/*
 * Checks the client proxy's reactions on one client-side host. Seeing a mob swaps chat for a panic
 * line or forces the pitch down on other screens. A scare plays sounds, raises the client fear
 * field and turns the view, and fear falls by one each player tick. The HUD noise grows with fear,
 * and a watched mob holds its pose while an unwatched one takes the shared pose from slot 28.
 */
package net.calvetia.fnaf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import net.calvetia.fnaf.client.ClientProxy;
import net.calvetia.fnaf.client.gui.GuiChatOverride;
import net.calvetia.fnaf.entities.Foxy;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiChat;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;

import org.junit.Test;
import org.lwjgl.opengl.GL11;

public class ClientTest {
	@Test
	public void seeingAMobTurnsTheChatIntoPanic() throws Exception {
		ModHost host = new ModHost();
		// Foxy stands 5 blocks along +z and the player faces it before the tick.
		host.look(host.spawn("FNAFFoxy", 0.5, 5.5), true);
		Minecraft.func_71410_x().func_147108_a(new GuiChat());
		host.server.tick(1);
		GuiScreen screen = Minecraft.func_71410_x().field_71462_r;
		assertTrue(screen instanceof GuiChatOverride);
		// GuiChat's input field is private, so it is read by reflection. Its text must be one of
		// ClientProxy's panic lines.
		String line = ((GuiTextField) read(GuiChat.class, screen, "field_146415_a")).func_146179_b();
		assertTrue(line, ((List<?>) read(ClientProxy.class, null, "panicList")).contains(line));
	}

	@Test
	public void anyOtherScreenForcesThePitchDownWithoutPanic() throws Exception {
		ModHost host = new ModHost();
		host.look(host.spawn("FNAFFoxy", 0.5, 5.5), true);
		GuiScreen inventory = new GuiScreen();
		Minecraft.func_71410_x().func_147108_a(inventory);
		host.server.tick(1);
		assertSame(inventory, Minecraft.func_71410_x().field_71462_r);
		// The open screen is kept, but the player's pitch is forced to 90.
		assertEquals(90, host.player.field_70125_A, 0);
	}

	@Test
	public void clientScarePlaysStaticAndTurnsTheView() throws Exception {
		ModHost host = new ModHost();
		// Foxy is one block along +x and the player faces away. The facing yaw is atan2(-1, 0) =
		// -90 degrees, so the -90 checked below means the scare turned the player toward it.
		host.look(host.spawn("FNAFFoxy", 1.5, 0.5), false);
		host.player.func_70071_h_();
		assertEquals(Arrays.asList("fnaf:fnaf.Static1"), host.world.sounds);
		assertEquals(1, FNAFMod.proxy.fear); // +2 by the scare, -1 as the tick ends
		assertEquals(-90, host.player.field_70177_z, 0.01);
		assertTrue(host.player.field_70125_A < 0);
	}

	@Test
	public void scareGigglesAtLevelTenAndSoundsDyingAtFearTwenty() throws Exception {
		ModHost host = new ModHost();
		FNAFMod.proxy.fearLevel.put("Player", 10);
		// The client fear starts at 20, so one scare brings it to 22. A fear level of 10 gives the
		// giggle, and the high client fear adds the dying sound.
		FNAFMod.proxy.fear = 20;
		FNAFMod.proxy.scarePlayer(host.<Foxy>spawn("FNAFFoxy", 1.5, 0.5), host.player);
		assertEquals(Arrays.asList("fnaf:fnaf.Giggle_1", "fnaf:fnaf.Dying"), host.world.sounds);
		assertEquals(22, FNAFMod.proxy.fear);
	}

	@Test
	public void clientFearFallsByOneEachPlayerTick() throws Exception {
		ModHost host = new ModHost();
		FNAFMod.proxy.fear = 5;
		host.player.func_70071_h_();
		assertEquals(4, FNAFMod.proxy.fear);
	}

	@Test
	public void hudNoiseGrowsWithFear() throws Exception {
		new ModHost();
		// Fear 0 draws nothing at all, and any fear above 0 lights some pixels.
		assertEquals(0, hud(0));
		int low = hud(1);
		assertTrue(low > 0);
		assertTrue(hud(60) > low);
	}

	@Test
	public void watchedMobKeepsItsPoseAndStops() throws Exception {
		ModHost host = new ModHost();
		Foxy foxy = host.spawn("FNAFFoxy", 0.5, 5.5);
		// Slot 28 holds 3 while the watched mob's own pose stays 1, and its horizontal motion is
		// zeroed.
		foxy.func_70096_w().func_75692_b(28, 3);
		foxy.field_70159_w = foxy.field_70179_y = 0.5;
		host.look(foxy, true);
		foxy.func_70030_z();
		assertEquals(1, foxy.pose);
		assertEquals(0, foxy.field_70159_w, 0);
		assertEquals(0, foxy.field_70179_y, 0);
	}

	@Test
	public void unwatchedMobTakesTheSharedPose() throws Exception {
		ModHost host = new ModHost();
		Foxy foxy = host.spawn("FNAFFoxy", 0.5, 5.5);
		foxy.func_70096_w().func_75692_b(28, 3);
		host.look(foxy, false);
		foxy.func_70030_z();
		assertEquals(3, foxy.pose);
	}

	/**
	 * Posts the overlay event into a cleared 64x64 display with a 64 by 64 GUI projection and
	 * returns the lit pixel count.
	 */
	private static int hud(int fear) {
		ModHost.openDisplay();
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glLoadIdentity();
		GL11.glOrtho(0, 64, 64, 0, -1, 1); // the GUI projection the game sets up for the HUD
		FNAFMod.proxy.fear = fear;
		MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(RenderGameOverlayEvent.ElementType.CHAT));
		return ModHost.litPixels();
	}

	/**
	 * Reads a declared, possibly private field by reflection. The owner is null for static fields.
	 */
	private static Object read(Class<?> type, Object owner, String name) throws Exception {
		Field f = type.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(owner);
	}
}
