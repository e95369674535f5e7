// Stand-in for the host (Minecraft 1.7.10), written for this mod: blocks, tile entities and entities in one place, with the sounds and particles it
// was asked to play and the packets it sent recorded in lists, since nothing here plays audio or has clients.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.network.Packet;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;

public class World implements IBlockAccess {
	public Random field_73012_v = new Random();
	public boolean field_72995_K;
	public final List<Entity> field_72996_f = new ArrayList<Entity>();
	public final List<String> sounds = new ArrayList<String>();
	public final List<String> particles = new ArrayList<String>();
	public final List<Packet> sent = new ArrayList<Packet>();
	private final Map<String, Block> blocks = new HashMap<String, Block>();
	private final Map<String, TileEntity> tileEntities = new HashMap<String, TileEntity>();
	private long time;

	private static String key(int x, int y, int z) {
		return x + "," + y + "," + z;
	}

	public Block func_147439_a(int x, int y, int z) {
		Block b = blocks.get(key(x, y, z));
		return b == null ? Blocks.field_150350_a : b;
	}

	public boolean func_147437_c(int x, int y, int z) {
		return func_147439_a(x, y, z) == Blocks.field_150350_a;
	}

	/** Sets a block, creating its tile entity when it has one. */
	public void func_147449_b(int x, int y, int z, Block block) {
		blocks.put(key(x, y, z), block);
		tileEntities.remove(key(x, y, z));
		if (block instanceof BlockContainer) {
			TileEntity te = ((BlockContainer) block).func_149915_a(this, 0);
			te.field_145851_c = x;
			te.field_145848_d = y;
			te.field_145849_e = z;
			te.field_145854_h = block;
			te.func_145834_a(this);
			tileEntities.put(key(x, y, z), te);
		}
	}

	/** Marks a block for update: its tile entity's description packet is sent to the clients, here kept in a list. */
	public void func_147471_g(int x, int y, int z) {
		TileEntity te = func_147438_o(x, y, z);
		if (te != null) sent.add(te.func_145844_m());
	}

	public TileEntity func_147438_o(int x, int y, int z) {
		return tileEntities.get(key(x, y, z));
	}

	public List<TileEntity> tileEntities() {
		return new ArrayList<TileEntity>(tileEntities.values());
	}

	@SuppressWarnings("unchecked")
	public <T> List<T> func_72872_a(Class<?> type, AxisAlignedBB box) {
		List<T> found = new ArrayList<T>();
		for (Entity e : field_72996_f)
			if (type.isInstance(e) && e.field_70121_D.func_72326_a(box)) found.add((T) e);
		return found;
	}

	public boolean func_72838_d(Entity e) {
		e.field_70170_p = this;
		return field_72996_f.add(e);
	}

	/** One update of every entity; the dead ones are removed. */
	public void func_72939_s() {
		for (Entity e : new ArrayList<Entity>(field_72996_f))
			if (!e.field_70128_L) e.func_70071_h_();
		for (int i = field_72996_f.size() - 1; i >= 0; i--)
			if (field_72996_f.get(i).field_70128_L) field_72996_f.remove(i);
	}

	public void func_72956_a(Entity e, String sound, float volume, float pitch) {
		sounds.add(sound);
	}

	public void func_72869_a(String particle, double x, double y, double z, double vx, double vy, double vz) {
		particles.add(particle);
	}

	/** The height above the top non-air block of a column. */
	public int func_72825_h(int x, int z) {
		for (int y = 255; y > 0; y--)
			if (!func_147437_c(x, y - 1, z)) return y;
		return 0;
	}

	/** Sky light only: full by day, none by night. */
	public float func_72801_o(int x, int y, int z) {
		return time % 24000 < 13000 ? 1 : 0;
	}

	public void func_72877_b(long t) {
		time = t;
	}
}
