/*
 * Opens a one-row menu with heal and feed buttons for a player who runs the healgui command, and
 * acts on clicks inside it. onEnable loads the config and registers this same object as both the
 * command executor and the click listener. onCommand checks the sender and permission, then calls
 * GUI. onClick recognises the menu by its exact title and restores health or food.
 */
package ro.renmetro.HealGUI;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

import ro.renmetro.HealGUI.Utils.Strings;

public class Main extends JavaPlugin implements Listener {
	
	/**
	 * Static so Strings can reach the config through the class; it holds nothing useful until
	 * setup runs in onEnable.
	 */
	public static SettingsManager settings = new SettingsManager();
	
	@Override
	public void onEnable() {
        final Server server = getServer();
        final ConsoleCommandSender console = server.getConsoleSender();
        saveDefaultConfig();
        // Must run before anything touches Strings, whose static fields read this config when that
        // class first loads on the first command.
        settings.setup(this);
        
        console.sendMessage(ChatColor.RED + "-=-=-=-=-=-=-=-=-=-");
        console.sendMessage(ChatColor.GREEN + "  HealGUI v" + this.getDescription().getVersion());
        console.sendMessage(ChatColor.GREEN + "has been enabled");
        console.sendMessage(ChatColor.RED + "-=-=-=-=-=-=-=-=-=-");
        
        registerCommands();
        registerEvents();
	}
	
	public void registerCommands() {
		getCommand("healgui").setExecutor(this);
	}
	
	public void registerEvents() {
		final PluginManager pm = Bukkit.getServer().getPluginManager();
		pm.registerEvents(this, this);
	}
	
	public void GUI(Player p) {
		
		// onClick recognises this menu by this title, so both strings must stay identical.
		Inventory inv = Bukkit.createInventory(null, 9, "§aHealGUI §8» §fRefill Yourself");
		ItemStack heal = new ItemStack(Material.POTION);
		ItemStack feed = new ItemStack(Material.COOKED_BEEF);
		// Created without meta or a display name, so onClick ignores clicks on these panes.
		ItemStack geam = new ItemStack(Material.STAINED_GLASS_PANE);
		ItemMeta healMeta = heal.getItemMeta();
		ItemMeta feedMeta = feed.getItemMeta();
		
		ArrayList<String> healLore = new ArrayList<String>();
		ArrayList<String> feedLore = new ArrayList<String>();
		
		healLore.add(Strings.healLore);
		feedLore.add(Strings.feedLore);
		
		healMeta.setDisplayName("§aHeal");
		feedMeta.setDisplayName("§aFeed");
		
		healMeta.setLore(healLore);
		feedMeta.setLore(feedLore);
		
		heal.setItemMeta(healMeta);
		feed.setItemMeta(feedMeta);
		// Heal in slot 3, feed in slot 5, glass panes everywhere else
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
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player)) {
        	sender.sendMessage(Strings.consolemsg);
        	return true;
        }
        
        Player p = (Player) sender;
        
        // A player without healgui.open gets the noperms text and no menu.
        if (command.getName().equalsIgnoreCase("healgui") && !p.hasPermission("healgui.open")) {
    		sender.sendMessage(Strings.noperms);
    		return true;
    	}
        
        GUI(p);
        
        // The sound plays only after the menu has opened, and only when Sound.Enabled is true.
        if (getConfig().getBoolean("Sound.Enabled") == true) {
        	p.playSound(p.getLocation(), Sound.CHEST_OPEN, 1, 1);
        }
        
		return true;
    }
    
	@EventHandler
	public void onClick(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		
		// Matching by title means any inventory with exactly this name is treated as the menu.
		if (!"§aHealGUI §8» §fRefill Yourself".equals(e.getInventory().getName())) {
			return;
		}
		// Nothing may be taken out of the menu or put into it.
		e.setCancelled(true);
		
		// Empty slots and items without a display name are not buttons
		ItemStack clicked = e.getCurrentItem();
		if (clicked == null || !clicked.hasItemMeta() || !clicked.getItemMeta().hasDisplayName()) {
			return;
		}
		
		// contains rather than equals, so a name such as "§aHealing" also matches; the two checks
		// are independent, so a name holding both texts would run both actions.
		if (e.getCurrentItem().getItemMeta().getDisplayName().contains("§aHeal")) {
			e.setCancelled(true);
			p.closeInventory();
			
			if (getConfig().getBoolean("Sound.Enabled") == true) {
				p.playSound(p.getLocation(), Sound.CLICK, 1, 1);
			}
			
			// Health is set, not added: 20.0 is ten full hearts whatever the starting value.
			p.setHealth(20.0);
			p.sendMessage(Strings.healyourself);
		}
		
		if (e.getCurrentItem().getItemMeta().getDisplayName().contains("§aFeed")) {
			e.setCancelled(true);
			p.closeInventory();
			
			if (getConfig().getBoolean("Sound.Enabled") == true) {
				p.playSound(p.getLocation(), Sound.CLICK, 1, 1);
			}
			
			// 20 is a full hunger bar; saturation is left as it was.
			p.setFoodLevel(20);
			p.sendMessage(Strings.feedyourself);
		}
		
	}

}
