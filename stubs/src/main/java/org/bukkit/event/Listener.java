// Stand-in for Bukkit; see the README.
package org.bukkit.event;

public interface Listener {
}
