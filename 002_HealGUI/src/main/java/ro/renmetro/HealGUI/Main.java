/*
 * This is the plugin entry point. On enable it stores itself as the shared instance, logs a
 * banner, binds the healgui command to its executor, registers the click listener, and then writes
 * the default config. The public message strings are joined after PREFIX with a space by both the
 * command and the listener when they reply.
 */
package ro.renmetro.HealGUI;

import java.io.File;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

import ro.renmetro.HealGUI.Commands.CMD;
import ro.renmetro.HealGUI.listener.onClick;

public class Main extends JavaPlugin {

	/**
	 * Each message turns & colour codes into section codes and >> into ». These run once, when the
	 * plugin object is built, so later config edits are not picked up.
	 */
	public String PREFIX = ChatColor.translateAlternateColorCodes('&', getConfig().getString("PREFIX")).replace(">>",
			"»");

	public String noperm = ChatColor
			.translateAlternateColorCodes('&', getConfig().getString("no-permissions")).replace(">>", "»");

	public String healyourself = ChatColor
			.translateAlternateColorCodes('&', getConfig().getString("heal-yourself")).replace(">>", "»");

	public String feedyourself = ChatColor
			.translateAlternateColorCodes('&', getConfig().getString("feed-yourself")).replace(">>", "»");

	private static Main plugin;
	FileConfiguration config;
	File cfile;

	@Override
	public void onEnable() {

		// This is set first because the executor and the listener created just below reach the
		// plugin through getInstance.
		Main.plugin = this;
		Server server = getServer();
		ConsoleCommandSender console = server.getConsoleSender();
		console.sendMessage(ChatColor.RED + "-=-=-=-=-=-=-=-=-=-");
		console.sendMessage(ChatColor.GREEN + "  HealGUI v" + getDescription().getVersion());
		console.sendMessage(ChatColor.GREEN + "has been enabled");
		console.sendMessage(ChatColor.RED + "-=-=-=-=-=-=-=-=-=-");
		registerCommands();
		registerEvents();
		loadConfig();
	}

	public static Main getInstance() {
		return plugin;
	}

	public void registerCommands() {
		getCommand("healgui").setExecutor(new CMD());
	}

	public void registerEvents() {
		PluginManager pm = Bukkit.getServer().getPluginManager();
		pm.registerEvents(new onClick(), this);
	}
	
	public void loadConfig() {
		config = getConfig();
		// This merges the defaults from the bundled config.yml, and saveConfig writes the result
		// to config.yml in the data folder.
		config.options().copyDefaults(true);
		saveConfig();
		cfile = new File(getDataFolder(), "config.yml");
	}
	
	
}
