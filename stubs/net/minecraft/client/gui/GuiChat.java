// Stand-in for the host (Minecraft 1.7.10), written for this mod: the chat screen; its text field is made when it opens.
package net.minecraft.client.gui;

public class GuiChat extends GuiScreen {
	protected GuiTextField field_146415_a;

	@Override
	public void func_73866_w_() {
		field_146415_a = new GuiTextField();
	}
}
