/*
 * Places the Mangle toy block in ModHost's world and checks the following: placement copies the
 * placer's yaw and picks a random pose from 0 to 4; each right click advances the pose modulo 5
 * and sends an update packet; pose and rotation survive NBT and that packet; the renderers draw
 * the current pose's model. Drawing is measured as the count of lit pixels after
 * ModHost.openDisplay.
 */
package net.calvetia.fnaf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;

import net.calvetia.fnaf.common.FNAFBlocks;
import net.calvetia.fnaf.common.FNAFToyDecoration;
import net.calvetia.fnaf.common.FNAFToyTileEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;

import org.junit.Test;

/** The test model Mangle0.obj is a quad facing the view only when turned by 90 degrees; Mangle1.obj is empty. */
public class ToyDecorationTest {
	/**
	 * JUnit creates a new instance for each test, so every test gets its own host and world.
	 */
	private final ModHost host = new ModHost();
	private final FNAFToyDecoration block = FNAFBlocks.blocks.get("Mangle");

	/**
	 * An explicit constructor is needed only to declare the checked exception that the ModHost
	 * field initialiser can throw.
	 */
	public ToyDecorationTest() throws Exception {
	}

	/**
	 * The player's field_70177_z is set before func_149689_a because placement reads the placer
	 * for the tile's rotation; yaw 37 gives rotation 37. Each x yields a separate block at (x, 64,
	 * 0).
	 */
	private FNAFToyTileEntity place(int x, float yaw) {
		host.player.field_70177_z = yaw;
		host.world.func_147449_b(x, 64, 0, block);
		block.func_149689_a(host.world, x, 64, 0, host.player, null);
		return (FNAFToyTileEntity) host.world.func_147438_o(x, 64, 0);
	}

	private void click(FNAFToyTileEntity te) {
		// func_149727_a must return true, so the click counts as handled.
		assertTrue(block.func_149727_a(host.world, te.field_145851_c, 64, 0, host.player, 0, 0, 0, 0));
	}

	private static int drawInWorld(FNAFToyTileEntity te) {
		ModHost.openDisplay();
		// Calls the tile renderer registered for FNAFToyTileEntity directly, at offset (-0.5, -2,
		// -0.5) with partial tick 1.
		ClientRegistry.tileEntityRenderers.get(FNAFToyTileEntity.class).func_147500_a(te, -0.5, -2, -0.5, 1);
		return ModHost.litPixels();
	}

	@Test
	public void placedBlockFacesThePlacerWithARandomPose() {
		Set<Integer> poses = new HashSet<Integer>();
		for (int x = 0; x < 30; x++) {
			FNAFToyTileEntity te = place(x, 37);
			assertEquals(37, te.rotation, 0);
			assertTrue(te.getPose() >= 0 && te.getPose() <= 4);
			poses.add(te.getPose());
		}
		// Across 30 placements, more than one distinct pose shows the pose is not fixed.
		assertTrue(poses.size() > 1);
	}

	@Test
	public void rightClickCyclesThePoseAndWrapsFrom4To0() {
		FNAFToyTileEntity te = place(0, 0);
		for (int i = 0; i < 5; i++) {
			int pose = te.getPose();
			click(te);
			assertEquals((pose + 1) % 5, te.getPose());
			// A fresh tile fed the last packet in host.world.sent must show the new pose, so every
			// click has to send an update.
			FNAFToyTileEntity client = new FNAFToyTileEntity();
			client.onDataPacket(null, (S35PacketUpdateTileEntity) host.world.sent.get(host.world.sent.size() - 1));
			assertEquals(te.getPose(), client.getPose());
		}
	}

	@Test
	public void poseAndRotationSurviveNbtAndTheUpdatePacket() {
		FNAFToyTileEntity te = place(0, 123);
		for (int i = 0; i < 5; i++) {
			click(te);
			NBTTagCompound nbt = new NBTTagCompound();
			te.func_145841_b(nbt);
			FNAFToyTileEntity loaded = new FNAFToyTileEntity(), synced = new FNAFToyTileEntity();
			loaded.func_145839_a(nbt);
			loaded.func_145834_a(host.world); // joining the world must not pick a new pose
			synced.onDataPacket(null, (S35PacketUpdateTileEntity) te.func_145844_m());
			for (FNAFToyTileEntity copy : new FNAFToyTileEntity[] { loaded, synced }) {
				assertEquals(te.getPose(), copy.getPose());
				assertEquals(123, copy.rotation, 0);
			}
		}
	}

	@Test
	public void drawnFromThePoseModelInTheWorldAndInTheInventory() {
		FNAFToyTileEntity te = place(0, 90);
		// Placement picks a random pose, so this clicks back to pose 0; it takes at most 4 clicks
		// because poses cycle through 5 values.
		while (te.getPose() != 0)
			click(te);
		assertTrue(drawInWorld(te) > 0);
		ModHost.openDisplay();
		RenderingRegistry.blockHandlers.get(FNAFToyDecoration.renderType).renderInventoryBlock(block, 0, FNAFToyDecoration.renderType, new RenderBlocks());
		assertTrue(ModHost.litPixels() > 0);
		// A nonzero texture id for Mangle.png shows the texture was loaded during drawing.
		assertNotEquals(0, (int) Minecraft.func_71410_x().field_71446_o.textures.get("/assets/fnaf/Mangle.png"));
	}

	@Test
	public void poseWithoutAModelDrawsNothing() {
		FNAFToyTileEntity te = place(0, 90);
		NBTTagCompound nbt = new NBTTagCompound();
		// Loading pose 5 through NBT skips the click cycle; no model exists for it, so nothing may
		// be drawn.
		nbt.func_74768_a("pose", 5);
		te.func_145839_a(nbt);
		assertEquals(0, drawInWorld(te));
	}

	@Test
	public void worldDrawingFollowsThePoseAndTheRotation() {
		FNAFToyTileEntity te = place(0, 0);
		while (te.getPose() != 0)
			click(te);
		// Per the class comment, the pose 0 quad is edge-on at rotation 0 and lights no pixels.
		// One click then gives pose 1, whose model is empty, so even rotation 90 draws nothing.
		assertEquals("turned edge-on", 0, drawInWorld(te));
		click(te);
		te.rotation = 90;
		assertEquals("empty pose 1", 0, drawInWorld(te));
	}
}
