// Stand-in for Bukkit; see the README.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

	private final Material type;
	private ItemMeta meta;

	public ItemStack(Material type) {
		this.type = type;
	}

	public boolean hasItemMeta() {
		return meta != null;
	}

	/**
	 * Gives the stored meta itself; Bukkit returns a copy.
	 */
	public ItemMeta getItemMeta() {
		return meta == null ? new ItemMeta() : meta;
	}

	public void setItemMeta(ItemMeta meta) {
		this.meta = meta;
	}

	@Override
	public String toString() {
		return meta == null ? type.toString() : type + " " + meta;
	}
}
