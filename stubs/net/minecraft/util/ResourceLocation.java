// Stand-in for the host (Minecraft 1.7.10), written for this mod: a "domain:path" name of an asset.
package net.minecraft.util;

public class ResourceLocation {
	public final String domain, path;

	public ResourceLocation(String name) {
		int i = name.indexOf(':');
		domain = i < 0 ? "minecraft" : name.substring(0, i);
		path = name.substring(i + 1);
	}

	@Override
	public String toString() {
		return domain + ":" + path;
	}
}
