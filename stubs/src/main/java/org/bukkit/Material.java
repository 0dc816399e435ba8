// Stand-in for Bukkit; see the README.
package org.bukkit;

public enum Material {
	APPLE, COOKED_BEEF, POTION, STAINED_GLASS_PANE
}
