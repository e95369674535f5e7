/*
 * Hands FNAFRender the Chica name and fixed numeric settings.
 */
package net.calvetia.fnaf.client.rendering.entities;

public class ChicaRender extends FNAFRender {
	public ChicaRender(int renderID) {
		super("Chica", 0.25, 6.7D, 90, renderID);
	}
}
