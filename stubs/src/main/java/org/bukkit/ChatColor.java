// Stand-in for Bukkit; see the README.
package org.bukkit;

public enum ChatColor {
	RED, GREEN;

	@Override
	public String toString() {
		return this == RED ? "§c" : "§a";
	}
}
