// Stand-in for the host (Minecraft 1.7.10), written for this mod: a screen over the game.
package net.minecraft.client.gui;

public class GuiScreen {
	public void func_73866_w_() {
	}
}
