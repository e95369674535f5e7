/*
 * Hands FNAFRender the PurpleGuy name and fixed numeric settings.
 */
package net.calvetia.fnaf.client.rendering.entities;

public class PurpleGuyRender extends FNAFRender {

	public PurpleGuyRender(int renderID) {
		super("PurpleGuy", 0.4, 5.25, 90, renderID);
	}

}
