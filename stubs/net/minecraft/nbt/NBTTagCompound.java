// Stand-in for the host (Minecraft 1.7.10), written for this mod: named values saved with a world.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound {
	private final Map<String, Number> values = new HashMap<String, Number>();

	public boolean func_74764_b(String key) {
		return values.containsKey(key);
	}

	public double func_74769_h(String key) {
		return values.containsKey(key) ? values.get(key).doubleValue() : 0;
	}

	public void func_74780_a(String key, double value) {
		values.put(key, value);
	}

	public int func_74762_e(String key) {
		return values.containsKey(key) ? values.get(key).intValue() : 0;
	}

	public void func_74768_a(String key, int value) {
		values.put(key, value);
	}
}
