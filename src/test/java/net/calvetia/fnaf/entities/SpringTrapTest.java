/*
 * Checks SpringTrap and its SpringTrapHallucination entities. A watched SpringTrap spawns
 * hallucinations near the player and keeps at most four in its hallucinations stack by killing the
 * oldest. It can be replaced by a clone that takes over that stack. Hallucinations die with a dead
 * or missing parent, shrug off attacks and scare a player who touches them. Tests seed the world
 * random so spawn spots repeat, and preset staring and count to skip the wait; the helpers share
 * the host field, which watched creates and hallucination spawns into.
 */
package net.calvetia.fnaf.entities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Random;

import net.calvetia.fnaf.FNAFMod;
import net.calvetia.fnaf.ModHost;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraft.util.DamageSource;

import org.junit.Test;

public class SpringTrapTest {
	private ModHost host;

	/**
	 * Gives a new host with a SpringTrap the player faces, already staring at the player. Its
	 * count is preset to 61, the number of watched ticks the first test runs before expecting a
	 * hallucination.
	 */
	private SpringTrap watched(long seed) throws Exception {
		host = new ModHost();
		SpringTrap st = host.spawn("FNAFSpringTrap", 0.5, 8.5);
		host.look(st, true);
		st.staring = host.player;
		st.count = 61;
		host.world.field_73012_v = new Random(seed);
		return st;
	}

	private SpringTrapHallucination hallucination(SpringTrap parent, double x, double z) throws Exception {
		SpringTrapHallucination h = host.spawn("FNAFSpringTrapHallucination", x, z);
		h.parent = parent;
		// The hallucination is pushed onto the parent's stack as a spawned one would be, so peek
		// returns the latest. With a null parent it stays unlinked, which the orphan test needs.
		if (parent != null) parent.hallucinations.push(h);
		return h;
	}

	@Test
	public void watchedSpringTrapSpawnsAHallucinationNearThePlayer() throws Exception {
		host = new ModHost();
		SpringTrap st = host.spawn("FNAFSpringTrap", 0.5, 8.5);
		st.field_70146_Z = new Random(1); // its living sound draws on the world random too
		host.world.field_73012_v = new Random(7777);
		host.look(st, false);
		// One unwatched tick, then 61 watched ticks. The single hallucination must be in the
		// world, point back to st and lie within 30 of the player on both checked coordinates.
		host.server.tick(1);
		host.look(st, true);
		host.server.tick(61);
		assertEquals(1, st.hallucinations.size());
		SpringTrapHallucination h = st.hallucinations.peek();
		assertTrue(host.world.field_72996_f.contains(h));
		assertSame(st, h.parent);
		assertTrue(Math.abs(h.field_70165_t - host.player.field_70165_t) <= 30 && Math.abs(h.field_70161_v - host.player.field_70161_v) <= 30);
	}

	@Test
	public void hallucinationLandsAboveTheTerrainNotInIt() throws Exception {
		SpringTrap st = watched(7777);
		// Fills a 63 by 63 area at y 64 and 65 around the origin. The hallucination's cell must
		// pass func_147437_c, so it was placed above the filled layers and not inside them.
		for (int x = -31; x <= 31; x++)
			for (int z = -31; z <= 31; z++)
				for (int y = 64; y <= 65; y++)
					host.world.func_147449_b(x, y, z, Blocks.field_150348_b);
		host.server.tick(1);
		SpringTrapHallucination h = st.hallucinations.peek();
		assertTrue(host.world.func_147437_c(MathHelper.func_76128_c(h.field_70165_t), (int) h.field_70163_u, MathHelper.func_76128_c(h.field_70161_v)));
	}

	@Test
	public void hallucinationWatchesThePlayersOfItsOwnWorld() throws Exception {
		host = new ModHost();
		// The hallucination and its own player live in a separate World while its parent is in
		// host's world. staring must pick the player of the hallucination's world, not
		// host.player.
		World other = new World();
		EntityPlayer watcher = new EntityPlayer(other, "Other");
		watcher.func_70012_b(0.5, 64, 0.5, 0, 0);
		other.func_72838_d(watcher);
		SpringTrapHallucination h = new SpringTrapHallucination(other);
		h.func_70012_b(0.5, 64, 5.5, 0, 0);
		other.func_72838_d(h);
		h.parent = host.spawn("FNAFSpringTrap", 15.5, 15.5);
		// func_70626_be is called directly, so one AI update runs without a server tick.
		h.func_70626_be();
		assertSame(watcher, h.staring);
	}

	@Test
	public void fifthHallucinationRemovesTheOldest() throws Exception {
		SpringTrap st = watched(7777);
		// The oldest plus three more make four. The preset count lets this tick spawn a fifth, so
		// the oldest must be killed and dropped, leaving four with the newest in the world.
		SpringTrapHallucination oldest = hallucination(st, -15.5, -15.5);
		for (int i = 0; i < 3; i++)
			hallucination(st, -15.5 + 10 * i, -15.5);
		host.server.tick(1);
		assertEquals(4, st.hallucinations.size());
		assertTrue(oldest.field_70128_L);
		assertFalse(st.hallucinations.contains(oldest));
		assertTrue(host.world.field_72996_f.contains(st.hallucinations.peek()));
	}

	@Test
	public void hallucinationSpawnsSiblingsCountedInTheCap() throws Exception {
		SpringTrap st = watched(7777);
		// The parent's count is zeroed so that only h, watched with count 120, spawns this tick.
		// Its sibling still goes onto the parent's stack as the fifth and evicts the oldest.
		st.count = 0;
		SpringTrapHallucination oldest = hallucination(st, -15.5, -15.5);
		hallucination(st, -5.5, -15.5);
		hallucination(st, 4.5, -15.5);
		SpringTrapHallucination h = hallucination(st, 0.5, 5.5);
		host.look(h, true);
		h.staring = host.player;
		h.count = 120;
		host.server.tick(1);
		SpringTrapHallucination sibling = st.hallucinations.peek();
		assertNotSame(h, sibling);
		assertSame(st, sibling.parent);
		assertTrue(host.world.field_72996_f.contains(sibling));
		assertEquals(4, st.hallucinations.size());
		assertTrue(oldest.field_70128_L);
	}

	@Test
	public void cloneTakesOverHallucinationsAndStaring() throws Exception {
		SpringTrap st = watched(0);
		SpringTrapHallucination dead = hallucination(st, -15.5, -15.5);
		SpringTrapHallucination live = hallucination(st, 15.5, -15.5);
		// With seed 0, one dead hallucination before the tick ends with the SpringTrap dead and a
		// clone in its place. The clone shares the same stack, now holding only the live one,
		// re-parents it and stares at the player.
		dead.func_70106_y();
		host.server.tick(1);
		assertTrue(st.field_70128_L);
		SpringTrap clone = null;
		for (Entity e : host.world.field_72996_f)
			if (e.getClass() == SpringTrap.class) clone = (SpringTrap) e;
		assertSame(st.hallucinations, clone.hallucinations);
		assertEquals(1, clone.hallucinations.size());
		assertSame(clone, live.parent);
		assertFalse(live.field_70128_L);
		assertSame(host.player, clone.staring);
		double d = clone.func_70032_d(host.player);
		assertTrue(d > 2 && d < 14);
	}

	@Test
	public void hallucinationsVanishWithoutALiveParent() throws Exception {
		host = new ModHost();
		SpringTrap dead = host.spawn("FNAFSpringTrap", 15.5, 15.5);
		dead.func_70106_y();
		// After one tick, a null parent and a dead parent each kill their hallucination, while a
		// live parent keeps its own.
		SpringTrapHallucination orphan = hallucination(null, -15.5, -15.5);
		SpringTrapHallucination bereaved = hallucination(dead, 15.5, -15.5);
		SpringTrapHallucination kept = hallucination(host.spawn("FNAFSpringTrap", -15.5, 15.5), 5.5, -15.5);
		host.server.tick(1);
		assertTrue(orphan.field_70128_L);
		assertTrue(bereaved.field_70128_L);
		assertFalse(kept.field_70128_L);
	}

	@Test
	public void hallucinationsDieWithTheirParent() throws Exception {
		host = new ModHost();
		SpringTrap st = host.spawn("FNAFSpringTrap", 15.5, 15.5);
		SpringTrapHallucination first = hallucination(st, -15.5, -15.5);
		SpringTrapHallucination second = hallucination(st, 15.5, -15.5);
		// func_70097_a with 1000 damage on a hallucination must drop it from the parent's stack.
		// Damaging the parent the same way must then kill the other one and empty the stack.
		first.func_70097_a(DamageSource.func_76358_a(host.player), 1000);
		assertFalse(st.hallucinations.contains(first));
		st.func_70097_a(DamageSource.func_76358_a(host.player), 1000);
		assertTrue(second.field_70128_L);
		assertTrue(st.hallucinations.isEmpty());
	}

	@Test
	public void hallucinationsCannotBeAttacked() throws Exception {
		host = new ModHost();
		SpringTrap st = host.spawn("FNAFSpringTrap", 1.5, 0.5);
		SpringTrapHallucination h = hallucination(st, -0.5, 0.5);
		// The player's attack leaves h's func_110143_aJ equal to its func_110138_aP, while the
		// real SpringTrap's value drops below its maximum.
		host.player.func_71059_n(h);
		host.player.func_71059_n(st);
		assertEquals(h.func_110138_aP(), h.func_110143_aJ(), 0);
		assertTrue(st.func_110143_aJ() < st.func_110138_aP());
	}

	@Test
	public void touchingHallucinationScaresAtOnce() throws Exception {
		host = new ModHost();
		// Placed close enough to touch the host player on the first tick. That tick must lift the
		// player's fearLevel entry to at least 100, play fnaf.XSCREAM and kill the hallucination.
		SpringTrapHallucination h = hallucination(host.spawn("FNAFSpringTrap", 15.5, 15.5), 1.2, 0.5);
		host.server.tick(1);
		assertTrue(FNAFMod.proxy.fearLevel.get("Player") >= 100);
		assertTrue(host.world.sounds.contains("fnaf:fnaf.XSCREAM"));
		assertTrue(h.field_70128_L);
	}
}
