/*
 * Hands FNAFRender the PhantomMarionet name and fixed numeric settings.
 */
package net.calvetia.fnaf.client.rendering.entities;

public class PhantomMarionetRender extends FNAFRender {
	public PhantomMarionetRender(int renderID) {
		super("PhantomMarionet", 0.35, 7.9D, 0, renderID);
	}
}
