// Stand-in for the host (Forge for Minecraft 1.7.10), written for this mod: a config file of category.name=value lines.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Properties;

public class Configuration {
	private final File file;
	private final Properties values = new Properties();

	/**
	 * Forge's constructor loads the file; this one does not.
	 */
	public Configuration(File file) {
		this.file = file;
	}

	public void load() {
		if (!file.exists()) return;
		try (FileReader in = new FileReader(file)) {
			values.load(in);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public void save() {
		if (file.getParentFile() != null) file.getParentFile().mkdirs();
		try (FileWriter out = new FileWriter(file)) {
			values.store(out, null);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The comment is ignored; Forge saves it.
	 */
	public boolean getBoolean(String name, String category, boolean defaultValue, String comment) {
		String key = category + "." + name;
		if (!values.containsKey(key)) values.setProperty(key, String.valueOf(defaultValue));
		return Boolean.parseBoolean(values.getProperty(key));
	}
}
