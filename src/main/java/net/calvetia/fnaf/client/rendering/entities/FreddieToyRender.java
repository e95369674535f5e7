/*
 * Hands FNAFRender the FreddieToy name, using the shorter constructor form.
 */
package net.calvetia.fnaf.client.rendering.entities;

public class FreddieToyRender extends FNAFRender {
	public FreddieToyRender(int renderID) {
		super("FreddieToy", 0.35, 3D, renderID);
	}
}
