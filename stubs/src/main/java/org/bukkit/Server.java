// Stand-in for Bukkit; see the README.
package org.bukkit;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	private final ConsoleCommandSender console = new ConsoleCommandSender();
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Player> players = new HashMap<>();
	private JavaPlugin plugin;

	public static void main(String[] args) throws Exception {
		serve(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)),
				new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
	}

	/**
	 * Bukkit has no such method; this one loads plugin.yml's main class, enables it, then runs
	 * each input line, printing any exception's stack trace and going on.
	 */
	public static void serve(BufferedReader in, PrintStream out) throws Exception {
		System.setOut(out);
		Server server = Bukkit.server = new Server();
		String main = new PluginDescriptionFile(Server.class.getClassLoader().getResourceAsStream("plugin.yml")).getMain();
		server.plugin = (JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance();
		server.plugin.onEnable();
		for (String line; (line = in.readLine()) != null;) {
			try {
				server.run(line.trim().split(" +"));
			} catch (Exception e) {
				e.printStackTrace(out);
			}
		}
	}

	private void run(String[] words) throws Exception {
		String[] rest = Arrays.copyOfRange(words, Math.min(2, words.length), words.length);
		switch (words[0]) {
		case "player":
			players.put(words[1], new Player(words[1], Double.parseDouble(rest[0]), Integer.parseInt(rest[1]),
					Arrays.asList(rest).subList(2, rest.length)));
			break;
		case "as":
			dispatch(players.get(words[1]), rest);
			break;
		case "click":
			InventoryClickEvent event = new InventoryClickEvent(players.get(words[1]), Integer.parseInt(rest[0]));
			pluginManager.callEvent(event);
			System.out.println(words[1] + " click on slot " + rest[0] + (event.isCancelled() ? " cancelled" : " not cancelled"));
			break;
		default:
			dispatch(console, words);
		}
	}

	private void dispatch(CommandSender sender, String[] words) {
		Command command = plugin.getCommand(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command");
		} else {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}
}
