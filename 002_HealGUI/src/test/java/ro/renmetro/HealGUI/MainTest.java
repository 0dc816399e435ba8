/*
 * Runs the plug-in through Server.serve with scripted players, commands and clicks, and compares
 * all printed output with expected text. Here the heal item is an apple without lore, and Heal and
 * Feed leave the menu open with no sound lines. A partial config gets its defaults filled in and
 * saved.
 */
package ro.renmetro.HealGUI;

import static org.junit.Assert.assertEquals;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Server;
import org.junit.*;

public class MainTest {

	static final String BANNER = "§c-=-=-=-=-=-=-=-=-=-\n§a  HealGUI v1.0\n§ahas been enabled\n§c-=-=-=-=-=-=-=-=-=-\n";
	static final String MENU = "Alex opens inventory '§aHealGUI §8» §fRefill Yourself': 0=PANE, 1=PANE, 2=PANE, "
			+ "3=APPLE '§aHeal', 4=PANE, 5=COOKED_BEEF '§aFeed', 6=PANE, 7=PANE, 8=PANE\n";
	final Path config = Paths.get("plugins/HealGUI/config.yml");

	/**
	 * UTF-8 keeps the § codes intact for the comparison.
	 */
	static String serve(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		Server.serve(new BufferedReader(new StringReader(String.join("\n", lines))), new PrintStream(out, true, "UTF-8"));
		return out.toString("UTF-8").replace("STAINED_GLASS_PANE", "PANE");
	}

	@Before
	public void removeConfig() throws IOException {
		Files.createDirectories(config.getParent());
		Files.deleteIfExists(config);
	}

	@Test
	public void enableReadsConfigWithDefaultsAndSavesIt() throws Exception {
		// Only PREFIX is set; its & codes and >> show up as § codes and » in Sam's message, while
		// the console reply has no prefix.
		Files.writeString(config, "PREFIX: '&dMine >>'\n");
		assertEquals(BANNER + "Sam gets message: §dMine » §cYou do not have permission to do that.\n"
				+ "§cThis command can be used by a player\n", serve("player Sam 20 20", "as Sam healgui", "healgui"));
		String defaults = Files.readString(Paths.get("classes/config.yml"));
		// The saved file must equal the default text with only the PREFIX value swapped, so the
		// missing keys came from the defaults.
		assertEquals(defaults.replace("'&aHealGUI &8>>'", "'&dMine >>'"), Files.readString(config));
	}

	@Test
	public void healAndFeedButtonsKeepTheMenuOpen() throws Exception {
		// Slot 5 works without reopening, since the menu stays open after the first click.
		assertEquals(BANNER + MENU + "Alex health 4.0 -> 20.0\nAlex gets message: §aHealGUI §8» §7You have been healed.\n"
				+ "Alex click on slot 3 cancelled\nAlex food level 3 -> 20\n"
				+ "Alex gets message: §aHealGUI §8» §7You have been fed.\nAlex click on slot 5 cancelled\n",
				serve("player Alex 4 3 healgui.open", "as Alex healgui", "click Alex 3", "click Alex 5"));
	}

	@Test
	public void clicksOffTheButtonsChangeNothing() throws Exception {
		assertEquals(BANNER + "Alex click on slot 3 not cancelled\n" + MENU
				+ "Alex click on slot 0 cancelled\nAlex click on slot 9 cancelled\n",
				serve("player Alex 4 3 healgui.open", "click Alex 3", "as Alex healgui", "click Alex 0", "click Alex 9"));
	}
}
