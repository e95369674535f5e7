// Stand-in for the host (FML for Minecraft 1.7.10), written for this mod: something posted on a bus.
package cpw.mods.fml.common.eventhandler;

public class Event {
	private boolean canceled;

	public boolean isCancelable() {
		return false;
	}

	public boolean isCanceled() {
		return canceled;
	}

	public void setCanceled(boolean cancel) {
		if (!isCancelable()) throw new IllegalArgumentException("Attempted to cancel a non-cancelable event");
		canceled = cancel;
	}
}
