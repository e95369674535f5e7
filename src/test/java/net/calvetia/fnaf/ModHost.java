package net.calvetia.fnaf;

import java.io.File;
import java.nio.ByteBuffer;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.relauncher.Side;

import net.calvetia.fnaf.client.rendering.entities.FNAFRender;
import net.calvetia.fnaf.common.CommonProxy;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

/** Loads the mod once as the example host does (client side), and builds a floored world with one player. */
public class ModHost {
	private static boolean loaded;
	public final World world = new World();
	public final MinecraftServer server = new MinecraftServer(world);
	public final EntityPlayer player = new EntityPlayer(world, "Player");

	public ModHost() throws Exception {
		synchronized (ModHost.class) {
			if (!loaded) Loader.load("net.calvetia.fnaf.FNAFMod", Side.CLIENT, new File("target/test-config/fnaf.cfg"));
			loaded = true;
		}
		CommonProxy.HIDEANDSEEK = false;
		FNAFRender.RENDERBOUNDINGBOXES = false;
		FNAFMod.proxy.fearLevel.clear();
		FNAFMod.proxy.fear = 0;
		Minecraft.func_71410_x().field_71462_r = null;
		Minecraft.func_71410_x().field_71439_g = player;
		for (int x = -20; x <= 20; x++)
			for (int z = -20; z <= 20; z++)
				world.func_147449_b(x, 63, z, Blocks.field_150348_b);
		player.func_70012_b(0.5, 64, 0.5, 0, 0);
		world.func_72838_d(player);
	}

	/** A mob made by its registered name, standing on the floor at x, z. */
	@SuppressWarnings("unchecked")
	public <T extends Entity> T spawn(String name, double x, double z) throws Exception {
		Entity e = EntityRegistry.createEntityByName(name, world);
		e.func_70012_b(x, 64, z, 0, 0);
		world.func_72838_d(e);
		return (T) e;
	}

	/** Turns the player (body and head) to face the entity, or away from it. */
	public void look(Entity target, boolean at) {
		float yaw = (float) Math.toDegrees(Math.atan2(-(target.field_70165_t - player.field_70165_t), target.field_70161_v - player.field_70161_v));
		player.field_70177_z = player.field_70759_as = at ? yaw : yaw + 180;
		player.field_70125_A = 0;
	}

	/** A 64x64 hidden window cleared to black, looking down -z at a 16-block-wide view centred on 0,0,0. */
	public static void openDisplay() {
		Minecraft.func_71410_x().createDisplay(64, 64);
		GL11.glClearColor(0, 0, 0, 1);
		GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
		GL11.glDisable(GL11.GL_DEPTH_TEST);
		GL11.glDisable(GL11.GL_CULL_FACE);
		GL11.glColor4f(1, 1, 1, 1);
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glLoadIdentity();
		GL11.glOrtho(-8, 8, -8, 8, -100, 100);
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glLoadIdentity();
	}

	/** How many pixels of the frame are not black. */
	public static int litPixels() {
		ByteBuffer pixels = Minecraft.func_71410_x().readPixels();
		int lit = 0;
		for (int i = 0; i < pixels.limit(); i += 4)
			if ((pixels.get(i) | pixels.get(i + 1) | pixels.get(i + 2)) != 0) lit++;
		return lit;
	}
}
