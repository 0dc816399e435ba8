/*
 * Builds the plugin's chat and lore texts once, from config values read through Main.settings,
 * when the class is first used. Fields initialise top to bottom, so prefix is ready before the
 * messages that prepend it.
 */
package ro.renmetro.HealGUI.Utils;

import ro.renmetro.HealGUI.Main;

public class Strings {
	
    // Config texts use '&' colour codes and ">>"; both are converted for display
    public static String cprefix = "§8[§aHealGUI§8]";
    public static String prefix = Main.settings.getConfig().getString("PREFIX").replace(">>", "»").replace("&", "§");
    public static String noperms = prefix + " " + Main.settings.getConfig().getString("no-permissions").replace(">>", "»").replace("&", "§");
    /**
     * Uses the fixed cprefix, not the configured prefix, and converts only '&', so a '>>' here
     * stays as typed.
     */
    public static String consolemsg = cprefix + " " + Main.settings.getConfig().getString("Console-Message").replace("&", "§");
    public static String healyourself = prefix + " " + Main.settings.getConfig().getString("heal-yourself").replace(">>", "»").replace("&", "§");
    public static String feedyourself = prefix + " " + Main.settings.getConfig().getString("feed-yourself").replace(">>", "»").replace("&", "§");
    
    public static String healLore = Main.settings.getConfig().getString("lore.heal").replace(">>", "»").replace("&", "§");
    public static String feedLore = Main.settings.getConfig().getString("lore.feed").replace(">>", "»").replace("&", "§");

}
