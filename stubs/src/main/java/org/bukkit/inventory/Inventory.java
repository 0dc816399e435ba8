// Stand-in for Bukkit; see the README.
package org.bukkit.inventory;

import java.util.StringJoiner;

public class Inventory {

	private final ItemStack[] items;
	private final String name;

	/**
	 * Any size works; Bukkit's createInventory needs a multiple of nine.
	 */
	public Inventory(int size, String name) {
		this.items = new ItemStack[size];
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	public ItemStack getItem(int slot) {
		return slot >= 0 && slot < items.length ? items[slot] : null;
	}

	@Override
	public String toString() {
		StringJoiner slots = new StringJoiner(", ");
		for (int slot = 0; slot < items.length; slot++) {
			slots.add(slot + "=" + items[slot]);
		}
		return slots.toString();
	}
}
