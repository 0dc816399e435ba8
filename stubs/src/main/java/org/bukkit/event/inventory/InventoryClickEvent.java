// Stand-in for Bukkit; see the README.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.*;

public class InventoryClickEvent {

	private final Player whoClicked;
	private final Inventory inventory;
	private final ItemStack currentItem;
	private boolean cancelled;

	/**
	 * Built from the player and slot only, with no view or click type as in Bukkit.
	 */
	public InventoryClickEvent(Player whoClicked, int slot) {
		this.whoClicked = whoClicked;
		this.inventory = whoClicked.getOpenInventory();
		this.currentItem = inventory.getItem(slot);
	}

	public Player getWhoClicked() {
		return whoClicked;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public ItemStack getCurrentItem() {
		return currentItem;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
