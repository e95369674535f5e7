/*
 * Drives Foxy entities through ModHost server ticks and checks how they close in on a player who
 * looks away, stand still while watched, ignore creative or distant players, swim and climb, and
 * cycle their pose. Each test builds its own ModHost and spawns by registered name. It sets
 * whether the player faces the entity with host.look, then ticks and reads the entity's public
 * fields. The pose test reaches the private timestamp of EntityFNAF by reflection.
 */
package net.calvetia.fnaf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import net.calvetia.fnaf.entities.EntityFNAF;
import net.calvetia.fnaf.entities.Foxy;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiChat;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;

import org.junit.Test;

public class StalkingTest {
	@Test
	public void stalksThePlayerLookingAwayFasterAndStopsWhenWatched() throws Exception {
		ModHost host = new ModHost();
		Foxy foxy = host.spawn("FNAFFoxy", 0.5, 10.5);
		host.look(foxy, false);
		host.server.tick(10);
		double first = 10.5 - foxy.field_70161_v;
		host.server.tick(10);
		assertTrue(first > 0.3);
		assertTrue(10.5 - foxy.field_70161_v - first > first);
		assertEquals(0.5, foxy.field_70165_t, 1e-9);
		assertEquals(180, Math.abs(foxy.field_70177_z), 1e-3);
		host.look(foxy, true);
		// Three ticks are allowed for the entity to react to being watched before the snapshot;
		// only the following 20 ticks must show no movement at all.
		host.server.tick(3);
		double z = foxy.field_70161_v;
		host.server.tick(20);
		assertEquals(z, foxy.field_70161_v, 1e-9);
	}

	@Test
	public void leavesADeadPlayerForTheRespawnedOne() throws Exception {
		ModHost host = new ModHost();
		Foxy foxy = host.spawn("FNAFFoxy", 0.5, 10.5);
		host.look(foxy, false);
		host.server.tick(5);
		host.player.func_70106_y();
		// After func_70106_y on the first player, a new player with the same name is added at 10.5
		// on the other axis. The test passes only if Foxy turns toward this player and its
		// field_70165_t passes 1.
		EntityPlayer respawned = new EntityPlayer(host.world, "Player");
		respawned.func_70012_b(10.5, 64, 10.5, 0, 0);
		host.world.func_72838_d(respawned);
		host.server.tick(10);
		assertTrue(foxy.field_70165_t > 1);
	}

	@Test
	public void playerSeesItOnlyFacingItInSurvivalWithNoScreenButChat() throws Exception {
		ModHost host = new ModHost();
		Foxy foxy = host.spawn("FNAFFoxy", 0.5, 6.5);
		host.look(foxy, true);
		assertTrue(foxy.getFNAFPlayerCanSee(host.player));
		Minecraft.func_71410_x().field_71462_r = new GuiChat();
		assertTrue(foxy.getFNAFPlayerCanSee(host.player));
		Minecraft.func_71410_x().field_71462_r = new GuiScreen();
		assertFalse(foxy.getFNAFPlayerCanSee(host.player));
		assertEquals(90, host.player.field_70125_A, 0);
		Minecraft.func_71410_x().field_71462_r = null;
		assertFalse(foxy.getFNAFPlayerCanSee(host.player));
		host.look(foxy, true);
		host.player.field_71075_bZ.field_75098_d = true;
		assertFalse(foxy.getFNAFPlayerCanSee(host.player));
		host.player.field_71075_bZ.field_75098_d = false;
		host.look(foxy, false);
		assertFalse(foxy.getFNAFPlayerCanSee(host.player));
		// A null player is accepted and gives false.
		assertFalse(foxy.getFNAFPlayerCanSee(null));
	}

	@Test
	public void ignoresCreativeAndFarPlayers() throws Exception {
		ModHost host = new ModHost();
		Foxy near = host.spawn("FNAFFoxy", 0.5, 10.5), far = host.spawn("FNAFFoxy", 0.5, 42.5);
		host.world.func_147449_b(0, 63, 42, Blocks.field_150348_b);
		host.look(near, false);
		host.server.tick(5);
		assertTrue(near.field_70161_v < 10.4);
		// The far Foxy is 32 further away than the near one and must not move at all during the
		// same 5 ticks.
		assertEquals(42.5, far.field_70161_v, 0);
		// Setting field_75098_d on the player stops even the near Foxy, after the same 3-tick
		// settling window.
		host.player.field_71075_bZ.field_75098_d = true;
		host.server.tick(3);
		double z = near.field_70161_v;
		host.server.tick(20);
		assertEquals(z, near.field_70161_v, 1e-9);
	}

	@Test
	public void floatsUpOutOfWaterAndClimbsBesideBlocks() throws Exception {
		ModHost host = new ModHost();
		host.world.func_147449_b(0, 63, -6, Blocks.field_150355_j);
		Foxy swimmer = host.spawn("FNAFFoxy", 0.5, -5.5), climber = host.spawn("FNAFFoxy", 0.5, 10.5);
		// The climber is moved to y 70, where func_70617_f_ stays false until a block is set next
		// to it at (0, 70, 9).
		climber.func_70107_b(0.5, 70, 10.5);
		host.look(climber, false);
		host.server.tick(1);
		assertFalse(climber.func_70617_f_());
		host.world.func_147449_b(0, 70, 9, Blocks.field_150348_b);
		assertTrue(climber.func_70617_f_());
		host.server.tick(4);
		// The water block was set under the swimmer's spawn column, and within 5 ticks the swimmer
		// must rise above 64.3.
		assertTrue(swimmer.field_70163_u > 64.3);
	}

	@Test
	public void poseCyclesAtMostOnceASecondOnTheServerWhileStalking() throws Exception {
		ModHost host = new ModHost();
		Foxy foxy = host.spawn("FNAFFoxy", 0.5, 10.5);
		host.look(foxy, false);
		// Resetting the private timestamp to 0 lets the once-a-second limit pass on the next
		// attempt.
		Field stamp = EntityFNAF.class.getDeclaredField("timestamp");
		stamp.setAccessible(true);
		stamp.setLong(foxy, 0);
		// A direct call leaves watcher index 28 at 0; only a server tick while stalking moves it
		// to 1.
		foxy.incrementPose();
		assertEquals(0, foxy.func_70096_w().func_75679_c(28));
		host.server.tick(5);
		assertEquals(1, foxy.func_70096_w().func_75679_c(28));
		// From pose 4 the next allowed step wraps to 0.
		foxy.func_70096_w().func_75692_b(28, 4);
		stamp.setLong(foxy, 0);
		host.server.tick(1);
		assertEquals(0, foxy.func_70096_w().func_75679_c(28));
		// Once the entity is watched, even a reset timestamp no longer advances the pose.
		host.look(foxy, true);
		stamp.setLong(foxy, 0);
		host.server.tick(1);
		assertEquals(0, foxy.func_70096_w().func_75679_c(28));
	}
}
