// Stand-in for the host (FML for Minecraft 1.7.10), written for this mod: the registered blocks and tile entities.
package cpw.mods.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntity;

public class GameRegistry {
	public static final Map<String, Block> blocks = new LinkedHashMap<String, Block>();
	public static final Map<String, Class<? extends TileEntity>> tileEntities = new LinkedHashMap<String, Class<? extends TileEntity>>();

	/**
	 * Only stores the block by name; FML's registerBlock also registers an ItemBlock for it.
	 */
	public static Block registerBlock(Block block, String name) {
		if (blocks.containsKey(name)) throw new IllegalArgumentException("Duplicate block " + name);
		blocks.put(name, block);
		return block;
	}

	public static void registerTileEntity(Class<? extends TileEntity> c, String id) {
		if (tileEntities.containsKey(id)) throw new IllegalArgumentException("Duplicate id: " + id);
		tileEntities.put(id, c);
	}
}
