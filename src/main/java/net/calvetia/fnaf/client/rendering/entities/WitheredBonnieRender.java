package net.calvetia.fnaf.client.rendering.entities;

public class WitheredBonnieRender extends FNAFRender {

	public WitheredBonnieRender(int renderID) {
		super("WitheredBonnie", 0.75, 5.25D, 0, renderID);
	}

}
