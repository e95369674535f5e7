/*
 * Hands FNAFRender the Mangle name and fixed numeric settings.
 */
package net.calvetia.fnaf.client.rendering.entities;

public class MangleRender extends FNAFRender {
	public MangleRender(int renderID) {
		super("Mangle", 0.6, 7.9D, 0, renderID);
	}
}
