/*
 * Hands FNAFRender the Marionet name and fixed numeric settings.
 */
package net.calvetia.fnaf.client.rendering.entities;

public class MarionetRender extends FNAFRender {
	public MarionetRender(int renderID) {
		super("Marionet", 0.35, 7.9D, 0, renderID);
	}
}
