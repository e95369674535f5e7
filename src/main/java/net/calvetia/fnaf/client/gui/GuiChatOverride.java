/*
 * Chat screen subclass that lets callers replace the input field's text.
 */
package net.calvetia.fnaf.client.gui;

import net.minecraft.client.gui.GuiChat;

public class GuiChatOverride extends GuiChat {
	/**
	 * Sets the text of this chat's input field.
	 */
	public void setText(String text) {
		this.field_146415_a.func_146180_a(text);
	}
}
