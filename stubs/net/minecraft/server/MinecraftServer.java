// Stand-in for the host (Minecraft 1.7.10), written for this mod: the server of one world; it runs the world's updates on a thread named as the
// host names it, so that FML's effective side is the server there.
package net.minecraft.server;

import net.minecraft.world.World;

public class MinecraftServer {
	private static MinecraftServer instance;
	private final World world;

	public MinecraftServer(World world) {
		this.world = world;
		instance = this;
	}

	public static MinecraftServer func_71276_C() {
		return instance;
	}

	public World func_130014_f_() {
		return world;
	}

	/** Runs the world's updates on the server thread and hands on what went wrong there. */
	public void tick(final int ticks) {
		final Throwable[] failure = new Throwable[1];
		Thread t = new Thread(new Runnable() {
			public void run() {
				try {
					for (int i = 0; i < ticks; i++)
						world.func_72939_s();
				} catch (Throwable e) {
					failure[0] = e;
				}
			}
		}, "Server thread");
		t.start();
		try {
			t.join();
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
		if (failure[0] != null) throw new RuntimeException(failure[0]);
	}
}
