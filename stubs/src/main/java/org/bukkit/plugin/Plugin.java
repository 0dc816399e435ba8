// Stand-in for Bukkit; see the README.
package org.bukkit.plugin;

import org.bukkit.command.CommandExecutor;
import org.bukkit.configuration.file.FileConfiguration;

public interface Plugin extends CommandExecutor {

	FileConfiguration getConfig();
}
