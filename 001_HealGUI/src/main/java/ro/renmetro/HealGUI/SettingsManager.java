package ro.renmetro.HealGUI;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public class SettingsManager {

	FileConfiguration config;

	/**
	 * Loads the plug-in's config.yml, which Main has written by then with saveDefaultConfig.
	 */
	public void setup(Plugin p) {
		config = p.getConfig();
	}

	public FileConfiguration getConfig() {
		return config;
	}
}
