// Stand-in for the host (FML for Minecraft 1.7.10), written for this mod: the FML bus and the side the calling thread is on.
package cpw.mods.fml.common;

import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

public class FMLCommonHandler {
	private static final FMLCommonHandler instance = new FMLCommonHandler();
	private final EventBus bus = new EventBus();

	public static FMLCommonHandler instance() {
		return instance;
	}

	public EventBus bus() {
		return bus;
	}

	/** The server on the thread named "Server thread", the client everywhere else. */
	public Side getEffectiveSide() {
		return Thread.currentThread().getName().equals("Server thread") ? Side.SERVER : Side.CLIENT;
	}

	public void showGuiScreen(Object screen) {
		Minecraft.func_71410_x().func_147108_a((GuiScreen) screen);
	}
}
