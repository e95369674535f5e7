/*
 * Hands FNAFRender the SpringTrap name, using the shorter constructor form.
 */
package net.calvetia.fnaf.client.rendering.entities;

public class SpringTrapRender extends FNAFRender {

	public SpringTrapRender(int renderID) {
		super("SpringTrap", 0.325, 4.4D, renderID);
	}

}
