// Stand-in for Bukkit; see the README.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender {

	private final String name;
	private final List<String> permissions;
	private final Inventory own = new Inventory(36, "container.inventory");
	private Inventory open = own;
	private double health;
	private int foodLevel;

	public Player(String name, double health, int foodLevel, List<String> permissions) {
		this.name = name;
		this.health = health;
		this.foodLevel = foodLevel;
		this.permissions = permissions;
	}

	private void print(String what) {
		System.out.println(name + " " + what);
	}

	@Override
	public void sendMessage(String message) {
		print("gets message: " + message);
	}

	/**
	 * Checks only the listed permissions; Bukkit also grants op and default ones.
	 */
	@Override
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public Inventory getOpenInventory() {
		return open;
	}

	public void openInventory(Inventory inventory) {
		open = inventory;
		print("opens inventory '" + inventory.getName() + "': " + inventory);
	}

	public void closeInventory() {
		open = own;
		print("closes the inventory");
	}

	public Location getLocation() {
		return new Location();
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		print("hears sound " + sound);
	}

	/**
	 * Takes any value; Bukkit throws for health outside zero to the maximum.
	 */
	public void setHealth(double health) {
		print("health " + this.health + " -> " + health);
		this.health = health;
	}

	public void setFoodLevel(int foodLevel) {
		print("food level " + this.foodLevel + " -> " + foodLevel);
		this.foodLevel = foodLevel;
	}
}
