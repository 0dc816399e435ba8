package ro.renmetro.HealGUI.listener;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

import ro.renmetro.HealGUI.Main;

public class onClick implements Listener {

	@EventHandler
	public void onInvClick(InventoryClickEvent event) {

		Player p = ((Player) event.getWhoClicked());

		// Matches the title set in CMD.GUI. Any other inventory is left alone.
		if (!"§aHealGUI §8» §fRefill Yourself".equals(event.getInventory().getName()))
			return;
		// Nothing may be taken out of the menu or put into it.
		event.setCancelled(true);

		// empty slots and unnamed items (e.g. the glass panes) are ignored
		if (event.getCurrentItem() == null || !event.getCurrentItem().hasItemMeta()
				|| !event.getCurrentItem().getItemMeta().hasDisplayName())
			return;

		if (event.getCurrentItem().getItemMeta().getDisplayName().contains("§aHeal")) {

			// Cancelling keeps the clicked item in the menu.
			event.setCancelled(true);

			// 20.0 is full health at the default maximum of 20.
			p.setHealth(20.0);

			p.sendMessage(Main.getInstance().PREFIX + " " + Main.getInstance().healyourself);

		}

		if (event.getCurrentItem().getItemMeta().getDisplayName().contains("§aFeed")) {

			event.setCancelled(true);

			p.setFoodLevel(20);

			p.sendMessage(Main.getInstance().PREFIX + " " + Main.getInstance().feedyourself);

		}

	}
}
