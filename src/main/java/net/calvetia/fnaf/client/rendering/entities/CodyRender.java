/*
 * Hands FNAFRender the Cody name and fixed numeric settings.
 */
package net.calvetia.fnaf.client.rendering.entities;

public class CodyRender extends FNAFRender {
	public CodyRender(int renderID) {
		super("Cody", 0.35, 5.8D, 9, renderID);
	}
}
