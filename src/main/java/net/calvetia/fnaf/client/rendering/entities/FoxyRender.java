/*
 * Hands FNAFRender the Foxy name, using the shorter constructor form.
 */
package net.calvetia.fnaf.client.rendering.entities;

public class FoxyRender extends FNAFRender {
	public FoxyRender(int renderID) {
		super("Foxy", 0.45, 7.6D, renderID);
	}
}
