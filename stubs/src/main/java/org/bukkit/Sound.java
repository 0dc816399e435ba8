// Stand-in for Bukkit; see the README.
package org.bukkit;

public enum Sound {
	CHEST_OPEN, CLICK
}
