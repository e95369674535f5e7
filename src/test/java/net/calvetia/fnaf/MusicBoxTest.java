/*
 * Places a block the tests call a jukebox at a set distance along +x from each of four
 * animatronics, runs five ticks and counts the music box sounds. One plays at 8 blocks and none at
 * 9.
 */
package net.calvetia.fnaf;

import static org.junit.Assert.assertEquals;

import net.minecraft.init.Blocks;

import org.junit.Test;

public class MusicBoxTest {
	private static final String[] PLAYERS = { "FNAFFreddie", "FNAFFreddieToy", "FNAFMarionet", "FNAFPhantomMarionet" };

	private static int musicBoxes(String name, int jukeboxDistance) throws Exception {
		ModHost host = new ModHost();
		// The mob stands at 10.5 and the block's centre is 10 + distance + 0.5, so a distance of 8
		// puts them exactly 8 apart.
		host.world.func_147449_b(10 + jukeboxDistance, 64, 10, Blocks.field_150421_aI);
		host.spawn(name, 10.5, 10.5);
		host.server.tick(5);
		int played = 0;
		for (String sound : host.world.sounds)
			if (sound.startsWith("fnaf:fnaf.Music_Box")) played++;
		return played;
	}

	@Test
	public void musicBoxPlaysOnceNearAJukebox() throws Exception {
		for (String name : PLAYERS)
			assertEquals(name, 1, musicBoxes(name, 8));
	}

	@Test
	public void noMusicBoxBeyondEightBlocks() throws Exception {
		for (String name : PLAYERS)
			assertEquals(name, 0, musicBoxes(name, 9));
	}
}
