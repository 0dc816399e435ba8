/*
 * Runs the plug-in through Server.serve: each test scripts input lines that add players, run
 * commands as a player or the console, and click slots. It then compares all printed output with
 * expected text, which starts with BANNER because each serve call enables a new plug-in. The
 * config file is deleted before each test, so enabling finds none unless the test writes one
 * first.
 */
package ro.renmetro.HealGUI;

import static org.junit.Assert.assertEquals;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Server;
import org.junit.*;

public class MainTest {

	static final String BANNER = "§c-=-=-=-=-=-=-=-=-=-\n§a  HealGUI v1.0\n§ahas been enabled\n§c-=-=-=-=-=-=-=-=-=-\n";
	/**
	 * Panes fill every slot except 3 and 5; serve shortens STAINED_GLASS_PANE to PANE.
	 */
	static final String MENU = "Alex opens inventory '§aHealGUI §8» §fRefill Yourself': 0=PANE, 1=PANE, 2=PANE, "
			+ "3=POTION '§aHeal' lore [§7Click to refill your health], 4=PANE, "
			+ "5=COOKED_BEEF '§aFeed' lore [§7Click to refill your hunger], 6=PANE, 7=PANE, 8=PANE\n";
	final Path config = Paths.get("plugins/HealGUI/config.yml");

	/**
	 * Output is captured as UTF-8 so the § codes compare intact; serve also points System.out at
	 * this stream.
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
	public void enableWritesConfigAndShowsBanner() throws Exception {
		assertEquals(BANNER, serve());
		// The written file must match the bundled default in the build output exactly.
		assertEquals(Files.readString(Paths.get("classes/config.yml")), Files.readString(config));
	}

	@Test
	public void editedConfigIsKeptAndTurnsSoundOff() throws Exception {
		Files.writeString(config, "Sound:\n  Enabled: false\n");
		// A player line gives the name, health 4, food 3, then permissions; with sound turned off,
		// no hears-sound lines appear.
		assertEquals(BANNER + MENU + "Alex closes the inventory\nAlex health 4.0 -> 20.0\n"
				+ "Alex gets message: §aHealGUI §8» §7You have been healed.\nAlex click on slot 3 cancelled\n",
				serve("player Alex 4 3 healgui.open", "as Alex healgui", "click Alex 3"));
		assertEquals("Sound:\n  Enabled: false\n", Files.readString(config));
	}

	@Test
	public void healAndFeedButtons() throws Exception {
		String opened = MENU + "Alex hears sound CHEST_OPEN\nAlex closes the inventory\nAlex hears sound CLICK\n";
		assertEquals(BANNER + opened + "Alex health 4.0 -> 20.0\nAlex gets message: §aHealGUI §8» §7You have been healed.\n"
				+ "Alex click on slot 3 cancelled\n" + opened + "Alex food level 3 -> 20\n"
				+ "Alex gets message: §aHealGUI §8» §7You have been fed.\nAlex click on slot 5 cancelled\n",
				serve("player Alex 4 3 healgui.open", "as Alex healgui", "click Alex 3", "as Alex healgui", "click Alex 5"));
	}

	@Test
	public void consoleAndPlayerWithoutPermission() throws Exception {
		assertEquals(BANNER + "§8[§aHealGUI§8] §cOnly players can use this command.\n"
				+ "Sam gets message: §aHealGUI §8» §cYou do not have permission to do that.\n",
				serve("healgui", "player Sam 20 20", "as Sam healgui"));
	}

	@Test
	public void clicksOffTheButtonsChangeNothing() throws Exception {
		// Before the menu opens, slot 3 of Alex's own empty inventory stays uncancelled; once the
		// menu is open, a pane and slot 9, past its end, are both cancelled.
		assertEquals(BANNER + "Alex click on slot 3 not cancelled\n" + MENU + "Alex hears sound CHEST_OPEN\n"
				+ "Alex click on slot 0 cancelled\nAlex click on slot 9 cancelled\n",
				serve("player Alex 4 3 healgui.open", "click Alex 3", "as Alex healgui", "click Alex 0", "click Alex 9"));
	}
}
