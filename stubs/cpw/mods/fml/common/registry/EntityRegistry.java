// Stand-in for the host (FML for Minecraft 1.7.10), written for this mod: the registered entities, by name.
package cpw.mods.fml.common.registry;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityRegistry {
	public static final Map<String, Class<? extends Entity>> entities = new LinkedHashMap<String, Class<? extends Entity>>();
	public static final Set<String> eggs = new HashSet<String>();
	private static final Set<Integer> ids = new HashSet<Integer>();

	public static void registerGlobalEntityID(Class<? extends Entity> c, String name, int id) {
		if (!ids.add(id) || entities.containsKey(name)) throw new IllegalArgumentException("Entity id or name taken: " + id + " " + name);
		entities.put(name, c);
	}

	public static void registerGlobalEntityID(Class<? extends Entity> c, String name, int id, int background, int foreground) {
		registerGlobalEntityID(c, name, id);
		eggs.add(name);
	}

	public static int findGlobalUniqueEntityId() {
		int id = 300;
		while (ids.contains(id))
			id++;
		return id;
	}

	/** A new entity of the registered name, or null when no such name is registered. */
	public static Entity createEntityByName(String name, World world) throws Exception {
		Class<? extends Entity> c = entities.get(name);
		return c == null ? null : c.getConstructor(World.class).newInstance(world);
	}
}
