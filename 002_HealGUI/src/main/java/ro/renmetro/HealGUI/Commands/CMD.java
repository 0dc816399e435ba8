/*
 * Opens a one-row refill menu for a player who runs healgui and holds healgui.open. The click
 * listener finds this menu by its exact title and picks heal or feed by display name, so those
 * strings must match it.
 */
package ro.renmetro.HealGUI.Commands;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import ro.renmetro.HealGUI.Main;

public class CMD implements CommandExecutor {

	Main plugin = Main.getInstance();

	public void GUI(Player p) {

		Inventory inv = Bukkit.createInventory(null, 9, "§aHealGUI §8» §fRefill Yourself");

		ItemStack heal = new ItemStack(Material.APPLE);
		ItemStack feed = new ItemStack(Material.COOKED_BEEF);
		ItemStack geam = new ItemStack(Material.STAINED_GLASS_PANE);

		ItemMeta healMeta = heal.getItemMeta();
		ItemMeta feedMeta = feed.getItemMeta();

		healMeta.setDisplayName("§aHeal");

		feedMeta.setDisplayName("§aFeed");

		heal.setItemMeta(healMeta);
		feed.setItemMeta(feedMeta);

		// Heal sits in slot 3 and feed in slot 5, with panes elsewhere; the panes have no display
		// name, so the listener ignores clicks on them.
		inv.setItem(0, geam);
		inv.setItem(1, geam);
		inv.setItem(2, geam);
		inv.setItem(3, heal);
		inv.setItem(4, geam);
		inv.setItem(5, feed);
		inv.setItem(6, geam);
		inv.setItem(7, geam);
		inv.setItem(8, geam);

		p.openInventory(inv);

	}

	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (cmd.getName().equals("healgui")) {

			// Permission is checked before the player check, so a console without the permission
			// gets the no-permission text instead.
			if(!(sender.hasPermission("healgui.open"))) {
				sender.sendMessage(Main.getInstance().PREFIX + " " + Main.getInstance().noperm);
				return true;
			}
			
			if (!(sender instanceof Player)) {
				sender.sendMessage(ChatColor.RED + "This command can be used by a player");
				return true;
			}

			Player player = (Player) sender;
			
			GUI(player);
			

			return true;
		}
		// Returning false for any other command name lets the server show that command's usage
		// text.
		return false;
	}

}
