/*
 * Hands FNAFRender the Bonnie name and fixed numeric settings.
 */
package net.calvetia.fnaf.client.rendering.entities;

public class BonnieRender extends FNAFRender {
	public BonnieRender(int renderID) {
		super("Bonnie", 0.65, 5.3D, 0, renderID);
	}
}
