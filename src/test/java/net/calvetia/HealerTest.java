/*
 * Spawns a healer four blocks from the player and drives its targeting and ranged attack with
 * seeded world randoms. Each test reads back the damage value of the potion it throws. The values
 * 8193, 8197 and 8198 stand for regeneration, instant health and night vision, as the test names
 * say. A result of -1 means no potion was thrown.
 */
package net.calvetia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.Random;

import net.calvetia.fnaf.ModHost;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.projectile.EntityPotion;
import net.minecraft.init.Items;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;

import org.junit.Before;
import org.junit.Test;

public class HealerTest {
	private ModHost host;
	private EntityHealer healer;

	@Before
	public void setUp() throws Exception {
		host = new ModHost();
		healer = host.spawn("CoCHealer", 0.5, 4.5);
	}

	@Test
	public void healerThrowsRegenerationAtAHurtPlayer() {
		host.player.func_70606_j(10);
		host.world.field_73012_v = new Random(1); // heals; rolls 1.0 of the 10 missing
		host.server.tick(1);
		// One server tick is enough for the healer to pick the hurt player as its target.
		assertSame(host.player, healer.func_70638_az());
		assertEquals(8193, thrown());
	}

	@Test
	public void instantHealthOnAHighRollAndNightVisionInTheDark() {
		host.player.func_70606_j(10);
		assertEquals(8197, attack(host.player, 2)); // rolls 2.9 of the 10 missing
		host.player.func_70606_j(20);
		host.world.func_72877_b(18000);
		// At full health the player only gets a potion because it is night, and that potion is
		// night vision.
		assertEquals(8198, attack(host.player, 1));
	}

	@Test
	public void healerHealsUndeadMobsAndSkipsCoCMobs() throws Exception {
		// With the player gone, the golem is the nearest mob, 2 blocks from the healer at z 4.5,
		// and the undead mob is 5 away. Targeting the undead one shows CoC mobs are skipped.
		host.world.field_72996_f.remove(host.player);
		host.spawn("CoCGolem", 0.5, 6.5);
		EntityMob undead = new EntityMob(host.world) {
			@Override
			public EnumCreatureAttribute func_70668_bt() {
				return EnumCreatureAttribute.UNDEAD;
			}
		};
		undead.func_70012_b(0.5, 64, 9.5, 0, 0);
		host.world.func_72838_d(undead);
		host.world.field_73012_v = new Random(1);
		host.server.tick(1);
		assertSame(undead, healer.func_70638_az());
		assertEquals(8197, thrown());
	}

	@Test
	public void healerCuresPoisonWithABurstOfParticles() {
		host.player.func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H, 200));
		// Instead of throwing, the healer cures the poison and shows exactly 20 reddust particles.
		assertEquals(-1, attack(host.player, 1));
		assertEquals(20, Collections.frequency(host.world.particles, "reddust"));
		assertTrue(host.player.func_70651_bq().isEmpty());
	}

	@Test
	public void healerDrinksMilkEveryTick() {
		healer.func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H, 200));
		host.server.tick(1);
		assertTrue(healer.func_70651_bq().isEmpty());
	}

	@Test
	public void spawnEggArmsItWithABowAndPlayersMakeItTinkle() {
		healer.func_110161_a();
		assertEquals(Items.field_151031_f, healer.func_70694_bm().func_77973_b());
		healer.func_70085_c(host.player);
		assertTrue(host.world.sounds.contains("coc:coc.Tinkle"));
	}

	/**
	 * Seeds the world random, then calls the attack directly with power 1, so the potion chosen is
	 * reproducible.
	 */
	private int attack(EntityLivingBase target, long seed) {
		host.world.field_73012_v = new Random(seed);
		healer.func_82196_d(target, 1);
		return thrown();
	}

	/** The damage value of the potion thrown (taken out of the world), or -1 when none was. */
	private int thrown() {
		for (Entity e : host.world.field_72996_f)
			if (e instanceof EntityPotion) {
				host.world.field_72996_f.remove(e);
				return ((EntityPotion) e).func_70196_i();
			}
		return -1;
	}
}
