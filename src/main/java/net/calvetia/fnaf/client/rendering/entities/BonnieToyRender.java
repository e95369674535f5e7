/*
 * Hands FNAFRender the BonnieToy name and fixed numeric settings.
 */
package net.calvetia.fnaf.client.rendering.entities;

public class BonnieToyRender extends FNAFRender {
	public BonnieToyRender(int renderID) {
		super("BonnieToy", 0.25, 2.15, 0, renderID);
	}
}
