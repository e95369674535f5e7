/*
 * Hands FNAFRender the BalloonGuy name and fixed numeric settings.
 */
package net.calvetia.fnaf.client.rendering.entities;

public class BalloonGuyRender extends FNAFRender{

	public BalloonGuyRender(int renderID) {
		super("BalloonGuy", 0.4, 4.0, 0, renderID);
	}

}
