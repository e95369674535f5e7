/*
 * Hands FNAFRender the Joe name, using the shorter constructor form.
 */
package net.calvetia.fnaf.client.rendering.entities;

public class JoeRender extends FNAFRender {
	
	public JoeRender(int renderID) {
		super("Joe", 0.38, 4, renderID);
	}
}
