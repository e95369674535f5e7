/*
 * Hands FNAFRender the ChicaToy name and fixed numeric settings.
 */
package net.calvetia.fnaf.client.rendering.entities;

public class ChicaToyRender extends FNAFRender {
	public ChicaToyRender(int renderID) {
		super("ChicaToy", 0.15, 4.3D, 90, renderID);
	}
}
