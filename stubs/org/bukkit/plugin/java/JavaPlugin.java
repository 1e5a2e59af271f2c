// Stands in for Bukkit's JavaPlugin: a plugin's data folder and its config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	public File dataFolder;
	FileConfiguration config;

	public File getDataFolder(){
		return dataFolder;
	}
	public void saveDefaultConfig(){
		try {
			dataFolder.mkdirs();
			// Throws when config.yml exists; Bukkit leaves the file and returns.
			Files.copy(getClass().getResourceAsStream("/config.yml"), new File(dataFolder, "config.yml").toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
	public FileConfiguration getConfig(){
		if (config == null) {
			try (FileReader in = new FileReader(new File(dataFolder, "config.yml"))) {
				// No jar defaults are merged in, unlike Bukkit.
				config = new FileConfiguration(new Yaml().load(in));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return config;
	}
	public void onEnable(){
	}
	public void onDisable(){
	}
}
