// An example host: it does the host's part in loading and running the mod, on the stand-in in
// stubs/, the way Forge would. Usage: ExampleHost <ticks> <picture.png> [entity names...]
package example;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.relauncher.Side;

import net.calvetia.fnaf.FNAFMod;
import net.calvetia.fnaf.common.FNAFBlocks;
import net.calvetia.fnaf.common.FNAFToyDecoration;
import net.calvetia.fnaf.entities.EntityFNAF;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;

import org.lwjgl.opengl.GL11;

/**
 * Runs the mod's loading, a short simulation and one rendered frame with no game client, printing
 * what happened and writing the frame as a PNG.
 */
public class ExampleHost {
	/**
	 * Every step runs in order on one thread: load the mod, build the world, spawn mobs and
	 * blocks, tick, report, then draw. The report and the frame show the state left after the last
	 * tick.
	 */
	public static void main(String[] args) throws Exception {
		int ticks = Integer.parseInt(args[0]);
		Loader.load("net.calvetia.fnaf.FNAFMod", Side.CLIENT, new File("config/fnaf.cfg"));
		System.out.println("Loaded FNAFMod: " + EntityRegistry.entities.size() + " entities, " + FNAFBlocks.blocks.size() + " decoration blocks");

		World world = new World();
		MinecraftServer server = new MinecraftServer(world);
		// A 49 by 49 floor at y 63, from -24 to 24 on both axes, so entities placed at y 64 stand
		// on it.
		for (int x = -24; x <= 24; x++)
			for (int z = -24; z <= 24; z++)
				world.func_147449_b(x, 63, z, Blocks.field_150348_b);
		EntityPlayer player = new EntityPlayer(world, "Player");
		player.func_70012_b(0.5, 64, 0.5, 180, 0);
		world.func_72838_d(player);
		// The same player also becomes the client's player, as ModHost does for the tests, so
		// client-side mod code sees it.
		Minecraft.func_71410_x().field_71439_g = player;

		List<String> names = new ArrayList<String>();
		for (int i = 2; i < args.length; i++)
			names.add(args[i]);
		// With no names given, every registered entity is spawned, the CoC mobs included.
		if (names.isEmpty()) names.addAll(EntityRegistry.entities.keySet());
		List<Entity> mobs = new ArrayList<Entity>();
		List<String> spawned = new ArrayList<String>();
		List<Float> start = new ArrayList<Float>();
		for (String name : names) {
			Entity e = EntityRegistry.createEntityByName(name, world);
			// Unknown names are reported and take no slot on the ring. The angle still divides by
			// every requested name, so with four names and one unknown the three mobs sit at 0, 90
			// and 180 degrees and 270 is left empty.
			if (e == null) {
				System.out.println(name + ": not registered");
				continue;
			}
			// The mobs stand on a circle of radius 8 around the player at 0.5, 0.5. With four
			// names the second mob is at angle pi/2, which gives x 8.5 and z 0.5.
			double angle = 2 * Math.PI * mobs.size() / names.size();
			e.func_70012_b(0.5 + 8 * Math.sin(angle), 64, 0.5 + 8 * Math.cos(angle), 0, 0);
			// Living mobs get func_110161_a, the call HealerTest uses to give the healer its bow.
			if (e instanceof EntityLiving) ((EntityLiving) e).func_110161_a();
			world.func_72838_d(e);
			mobs.add(e);
			spawned.add(name);
			// Each mob's starting distance to the player is kept so it can be printed beside its
			// final distance.
			start.add(e.func_70032_d(player));
		}
		// Decoration blocks go in a row at z -12, two apart from x -8, so the ninth block lands at
		// x 8.
		int x = -8;
		for (FNAFToyDecoration block : FNAFBlocks.blocks.values()) {
			world.func_147449_b(x, 64, -12, block);
			block.func_149689_a(world, x, 64, -12, player, null);
			x += 2;
		}

		for (int i = 0; i < ticks; i++) {
			server.tick(1);
			Thread.sleep(50); // the host's pace: twenty ticks a second
		}
		for (int i = 0; i < mobs.size(); i++) {
			Entity e = mobs.get(i);
			// Slot 28 of the data watcher holds an animatronic's pose. Every other mob prints "-".
			String pose = e instanceof EntityFNAF ? "" + e.func_70096_w().func_75679_c(28) : "-";
			System.out.printf("%s: distance %.1f -> %.1f, pose %s%s%n", spawned.get(i),
					start.get(i), e.func_70032_d(player), pose, e.field_70128_L ? ", gone" : "");
		}
		// Fear is kept per player name in the proxy's map, and a player with no entry counts as 0.
		System.out.println("Player: fear " + FNAFMod.proxy.fearLevel.getOrDefault(player.func_70005_c_(), 0) + ", health " + player.func_110143_aJ());
		System.out.println("Sounds: " + world.sounds);

		int width = 640, height = 360;
		Minecraft mc = Minecraft.func_71410_x();
		mc.createDisplay(width, height);
		GL11.glClearColor(0.2F, 0.2F, 0.25F, 1);
		GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
		GL11.glEnable(GL11.GL_DEPTH_TEST);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glLoadIdentity();
		// A perspective view from 0.1 to 200 away, its width scaled by the 640/360 aspect so the
		// picture is not stretched.
		GL11.glFrustum(-0.1 * width / height, 0.1 * width / height, -0.1, 0.1, 0.1, 200);
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glLoadIdentity();
		// The view is tilted 40 degrees down. The camera stands at 0.5, 84, 24, 20 blocks above
		// the floor and 24 along +z from the player. Every object is drawn at its position minus
		// the camera's rather than through a view translation.
		GL11.glRotated(40, 1, 0, 0);
		double camX = 0.5, camY = 84, camZ = 24;
		for (Entity e : world.field_72996_f) {
			// Entities whose class has no registered renderer are left out of the frame.
			if (RenderingRegistry.entityRenderers.containsKey(e.getClass()))
				RenderingRegistry.entityRenderers.get(e.getClass()).func_76986_a(e, e.field_70165_t - camX, e.field_70163_u - camY, e.field_70161_v - camZ, e.field_70177_z, 1);
		}
		for (TileEntity te : world.tileEntities())
			ClientRegistry.tileEntityRenderers.get(te.getClass()).func_147500_a(te, te.field_145851_c - camX, te.field_145848_d - camY, te.field_145849_e - camZ, 1);
		// The HUD is drawn in a 2D projection sized by the scaled GUI resolution, with the origin
		// at the top left.
		ScaledResolution gui = new ScaledResolution(mc, width, height);
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glLoadIdentity();
		GL11.glOrtho(0, gui.func_78326_a(), gui.func_78328_b(), 0, -1, 1);
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glLoadIdentity();
		// Copies the player's fear into the client field the overlay reads; ClientTest shows the
		// noise drawn grows with it.
		FNAFMod.proxy.fear = FNAFMod.proxy.fearLevel.getOrDefault(player.func_70005_c_(), 0);
		// Posting the CHAT overlay event is what makes the mod draw its HUD, as ClientTest.hud
		// also relies on.
		MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(RenderGameOverlayEvent.ElementType.CHAT));

		ByteBuffer pixels = mc.readPixels();
		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		for (int py = 0; py < height; py++)
			for (int px = 0; px < width; px++) {
				// OpenGL rows run bottom-up at four bytes a pixel, so image row py reads buffer
				// row height-1-py. For example, py 0 in a 640x360 frame starts at byte 359*640*4 =
				// 919040.
				int i = ((height - 1 - py) * width + px) * 4;
				image.setRGB(px, py, (pixels.get(i) & 255) << 16 | (pixels.get(i + 1) & 255) << 8 | (pixels.get(i + 2) & 255));
			}
		ImageIO.write(image, "png", new File(args[1]));
		System.out.println("Wrote " + args[1]);
		// Exits the JVM at once, whatever other threads are still running.
		System.exit(0);
	}
}
