/*
 * Covers the common proxy's scare logic and the animatronics' sounds. Most scares run on a thread
 * named like FML's server thread so scarePlayer takes its server path. The tests check health,
 * fear steps, knockback resistance, the kill at 300, fear decay per tick, hide-and-seek mode, and
 * the creep and scream sounds.
 */
package net.calvetia.fnaf;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Random;

import net.calvetia.fnaf.common.CommonProxy;
import net.calvetia.fnaf.entities.Foxy;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;

import org.junit.Test;

public class ScareTest {
	/** Runs the action on the thread FML takes for the server. */
	private static void onServer(Runnable action) throws InterruptedException {
		Thread t = new Thread(action, "Server thread");
		t.start();
		t.join();
	}

	private static boolean creeps(ModHost host) {
		for (String s : host.world.sounds)
			if (s.startsWith("fnaf:fnaf.Foxy")) return true;
		return false;
	}

	@Test
	public void touchingPushesApartScaresAndHurts() throws Exception {
		ModHost host = new ModHost();
		// Foxy is one block in front of the player, who faces away, so one tick brings them into
		// contact.
		Foxy foxy = host.spawn("FNAFFoxy", 0.5, 1.5);
		host.look(foxy, false);
		host.server.tick(1);
		assertTrue(FNAFMod.proxy.fearLevel.get("Player") > 0);
		assertTrue(host.player.func_110143_aJ() < 20);
		assertTrue(host.world.sounds.contains("fnaf:fnaf.Static1"));
		// The contact pushes the player toward -z and Foxy toward +z.
		assertTrue(host.player.field_70179_y < 0 && foxy.field_70179_y > 0);
	}

	@Test
	public void fearHurtsEveryFourthStepWithStaticThenDyingButNotCreative() throws Exception {
		final ModHost host = new ModHost();
		final Foxy foxy = host.spawn("FNAFFoxy", 5.5, 5.5);
		final float[] health = new float[4];
		onServer(() -> {
			for (int i = 0; i < 4; i++) {
				FNAFMod.proxy.scarePlayer(foxy, host.player);
				health[i] = host.player.func_110143_aJ();
			}
		});
		// Health drops by 2 only on the first and third of the four scares, and fear ends at 10.
		assertArrayEquals(new float[] { 18, 18, 16, 16 }, health, 0);
		assertEquals(10, (int) FNAFMod.proxy.fearLevel.get("Player"));
		assertEquals(Arrays.asList("fnaf:fnaf.Static1"), host.world.sounds);
		// From 38, the next scare plays the dying sound, and its damage brings health from 16 to
		// 14.
		FNAFMod.proxy.fearLevel.put("Player", 38);
		onServer(() -> FNAFMod.proxy.scarePlayer(foxy, host.player));
		assertTrue(host.world.sounds.contains("fnaf:fnaf.Dying"));
		// In creative mode a scare only removes the fear entry, so health stays at 14.
		host.player.field_71075_bZ.field_75098_d = true;
		onServer(() -> FNAFMod.proxy.scarePlayer(foxy, host.player));
		assertFalse(FNAFMod.proxy.fearLevel.containsKey("Player"));
		assertEquals(14, host.player.func_110143_aJ(), 0);
	}

	@Test
	public void knockbackResistanceIsPutBackAfterTwoRaisesInARow() throws Exception {
		final ModHost host = new ModHost();
		final Foxy foxy = host.spawn("FNAFFoxy", 5.5, 5.5);
		onServer(() -> {
			// Two scares in a row each start from fear 2, and then a third scare must put the
			// knockback resistance back to 0.
			for (int fear : new int[] { 2, 2 }) {
				FNAFMod.proxy.fearLevel.put("Player", fear);
				FNAFMod.proxy.scarePlayer(foxy, host.player);
			}
			FNAFMod.proxy.scarePlayer(foxy, host.player);
		});
		assertEquals(0, host.player.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111125_b(), 0);
	}

	@Test
	public void fearOf300ScreamsKillsAndClears() throws Exception {
		final ModHost host = new ModHost();
		final Foxy foxy = host.spawn("FNAFFoxy", 5.5, 5.5);
		// The first scare from 296 leaves the player alive, and the second one kills and clears
		// the entry.
		FNAFMod.proxy.fearLevel.put("Player", 296);
		onServer(() -> FNAFMod.proxy.scarePlayer(foxy, host.player));
		assertFalse(host.player.field_70128_L);
		onServer(() -> FNAFMod.proxy.scarePlayer(foxy, host.player));
		assertTrue(host.player.field_70128_L);
		assertEquals(0, host.player.func_110143_aJ(), 0);
		assertFalse(FNAFMod.proxy.fearLevel.containsKey("Player"));
		assertTrue(host.world.sounds.contains("fnaf:fnaf.XSCREAM"));
	}

	@Test
	public void serverFearFallsOnePerPlayerTick() throws Exception {
		ModHost host = new ModHost();
		FNAFMod.proxy.fearLevel.put("Player", 10);
		// Three server ticks take fear from 10 to 7. A player tick outside the server leaves it
		// alone, and a fear of 1 has its entry removed rather than kept at 0.
		host.server.tick(3);
		assertEquals(7, (int) FNAFMod.proxy.fearLevel.get("Player"));
		host.player.func_70071_h_();
		assertEquals(7, (int) FNAFMod.proxy.fearLevel.get("Player"));
		FNAFMod.proxy.fearLevel.put("Player", 1);
		host.server.tick(1);
		assertFalse(FNAFMod.proxy.fearLevel.containsKey("Player"));
	}

	@Test
	public void hideAndSeekMobsNeverScareAreSolidUnpushableAndAlwaysCreep() throws Exception {
		ModHost host = new ModHost();
		CommonProxy.HIDEANDSEEK = true;
		Foxy foxy = host.spawn("FNAFFoxy", 0.5, 1.5);
		// A seeded mob random makes the creeping sounds reproducible.
		foxy.field_70146_Z = new Random(1);
		host.look(foxy, false);
		host.server.tick(200);
		assertTrue(FNAFMod.proxy.fearLevel.isEmpty());
		assertEquals(20, host.player.func_110143_aJ(), 0);
		// These checks back the test name's "unpushable" and "solid": func_70104_M is false, and
		// func_70046_E and func_70114_g return boxes.
		assertFalse(foxy.func_70104_M());
		assertNotNull(foxy.func_70046_E());
		assertNotNull(foxy.func_70114_g(host.player));
		assertTrue(creeps(host));
	}

	@Test
	public void creepsWhileTrackingScreamsWhenItKillsAndDies() throws Exception {
		ModHost host = new ModHost();
		// Foxy is 20 blocks away behind the player, and 80 ticks of tracking are enough for it to
		// creep.
		Foxy foxy = host.spawn("FNAFFoxy", 0.5, 20.5);
		foxy.field_70146_Z = new Random(1);
		host.look(foxy, false);
		host.server.tick(80);
		assertTrue(creeps(host));
		FNAFMod.proxy.fearLevel.put("Player", 50);
		// A kill by Foxy plays the scream and clears the player's fear.
		host.player.func_70097_a(DamageSource.func_76358_a(foxy), 100);
		assertTrue(host.world.sounds.contains("fnaf:fnaf.XSCREAM"));
		assertFalse(FNAFMod.proxy.fearLevel.containsKey("Player"));
		foxy.func_70097_a(DamageSource.func_76358_a(host.player), 100);
		assertTrue(host.world.sounds.contains("fnaf:fnaf.XSCREAM2"));
	}

	@Test
	public void silentWithoutPreyAndNoScreamForOtherKillers() throws Exception {
		ModHost host = new ModHost();
		Foxy foxy = host.spawn("FNAFFoxy", 0.5, 20.5);
		foxy.field_70146_Z = new Random(1);
		// The player faces Foxy this time, and 200 ticks pass with no sound at all.
		host.look(foxy, true);
		host.server.tick(200);
		assertTrue(host.world.sounds.isEmpty());
		FNAFMod.proxy.fearLevel.put("Player", 50);
		// A kill by another player plays no scream and leaves the fear entry in place.
		host.player.func_70097_a(DamageSource.func_76358_a(new EntityPlayer(host.world, "Other")), 100);
		assertTrue(host.world.sounds.isEmpty());
		assertTrue(FNAFMod.proxy.fearLevel.containsKey("Player"));
	}
}
