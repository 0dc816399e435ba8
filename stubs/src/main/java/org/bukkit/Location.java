// Stand-in for Bukkit; see the README.
package org.bukkit;

public class Location {
}
