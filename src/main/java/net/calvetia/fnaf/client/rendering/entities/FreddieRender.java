/*
 * Hands FNAFRender the Freddie name, using the shorter constructor form.
 */
package net.calvetia.fnaf.client.rendering.entities;

public class FreddieRender extends FNAFRender {
	public FreddieRender(int renderID) {
		super("Freddie", 0.55, 5.2D, renderID);
	}
}
