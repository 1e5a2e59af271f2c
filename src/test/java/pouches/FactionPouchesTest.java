/*
 * Starts a Server on a fresh temporary folder before each test, which enables the plugin there,
 * then drives it with console lines: "as <name> ..." acts as that player and a bare line acts as
 * the console. run clears Steve's and the console's messages and returns Steve's as a list string,
 * so exact assertions see only that line's replies, brackets included.
 */
package pouches;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FactionPouchesTest {
	/**
	 * LORE is the space and one-line lore list that ItemMeta prints after a pouch's name.
	 */
	static final String HELP = "§9- §b/pouch list", LORE = " [§7Right-click]";
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	Server server;
	Player steve, alex;

	@Before
	public void start() throws Exception {
		server = new Server(folder.getRoot());
		server.line("join Steve");
		// Steve is an op and so has every permission; Alex has none.
		server.line("op Steve");
		server.line("join Alex");
		steve = server.getPlayer("Steve");
		alex = server.getPlayer("Alex");
	}
	String run(String line) throws Exception {
		steve.messages.clear();
		Bukkit.getConsoleSender().messages.clear();
		server.line(line);
		return steve.messages.toString();
	}

	@Test
	public void enableWritesConfigOnlyWhenAbsent() throws Exception {
		File config = new File(folder.getRoot(), "FactionPouches/config.yml");
		assertTrue(config.length() > 0);
		Files.write(config.toPath(), "kept: 1\n".getBytes());
		new Server(folder.getRoot());
		assertEquals("kept: 1\n", new String(Files.readAllBytes(config.toPath())));
	}

	@Test
	public void pouchShowsHelpAndListOnlyWithPermission() throws Exception {
		assertTrue(run("as Steve pouch").contains(HELP));
		assertTrue(run("as Steve pouch list").contains("§9- §7Small, Medium and Large"));
		run("as Alex pouch list");
		assertTrue(alex.messages.isEmpty());
	}

	@Test
	public void giveHandsPouchAndTellsBoth() throws Exception {
		// Size and type are typed in lower case and shown as Large and EXP; the 3 becomes the
		// stack amount.
		assertEquals("[§aYou gave a §eLarge EXP Pouch §ato §eAlex§a.]", run("as Steve pouch give Alex large exp 3"));
		assertEquals("[§aYou received a §eLarge EXP Pouch§a!]", alex.messages.toString());
		assertEquals("3 BOOK §cLarge EXP Pouch" + LORE, alex.getItemInHand().toString());
		assertEquals("[§cThat player is not online.]", run("as Steve pouch give Bob small money 1"));
		run("pouch give Bob small money 1");
		assertEquals("[§cThat player is not online.]", Bukkit.getConsoleSender().messages.toString());
		// A type that give rejects, and a bare give, get the help.
		assertTrue(run("as Steve pouch give Alex small shard 1").contains(HELP));
		assertTrue(run("as Steve pouch give").contains(HELP));
	}

	@Test
	public void giveallHandsEveryOnlinePlayer() throws Exception {
		run("as Steve pouch giveall medium money 2");
		for (Player p : Bukkit.getOnlinePlayers())
			assertEquals("2 PAPER §eMedium Money Pouch" + LORE, p.getItemInHand().toString());
		assertTrue(run("as Steve pouch giveall small shard 1").contains(HELP));
	}

	@Test
	public void rightClickOpensOnePouchTheConsoleGave() throws Exception {
		run("pouch give Steve large exp 1");
		assertEquals("[§aYou received a §eSmall Money Pouch§a!]", run("pouch give Steve small money 2"));
		// A left-click opens nothing: both stacks stay, with the Large EXP one in the hand.
		server.getPluginManager().callEvent(new PlayerInteractEvent(steve, Action.LEFT_CLICK_AIR));
		assertEquals("[1 BOOK §cLarge EXP Pouch" + LORE + ", 2 PAPER §aSmall Money Pouch" + LORE + "]", steve.getInventory().toString());
		click("xp N Steve", "Large EXP Pouch§a: §eN exp §7(xp)", 1000, 5000);
		// The used-up Large EXP stack was removed, which moved the Money stack into the hand, so
		// one of its two pouches opens.
		click("eco give Steve N", "Small Money Pouch§a: §e$N §7(dollars)", 100, 500);
		assertEquals("1 PAPER §aSmall Money Pouch" + LORE, steve.getItemInHand().toString());
	}
	// Right-clicks; N is the amount, from min to max.
	void click(String command, String message, int min, int max) throws Exception {
		// Pulls the number after ": §e" and an optional $, so "...Pouch§a: §e$250 §7(dollars)"
		// gives 250.
		String opened = run("as Steve click"), n = opened.replaceAll(".*: §e\\$?(\\d+).*", "$1");
		// The loot is a console command that plugin.yml lacks, so the Server only echoes it to the
		// console as "ran:".
		assertEquals("[ran: " + command.replace("N", n) + "]", Bukkit.getConsoleSender().messages.toString());
		assertEquals("[§aYou opened a §e" + message.replace("N", n) + "]", opened);
		assertTrue(Integer.parseInt(n) >= min && Integer.parseInt(n) <= max);
	}

	@Test
	public void getTypeNamesTypesForPlayers(){
		// Only exact names are mapped: lower-case exp is not taken as EXP.
		for (String[] t : new String[][]{{"Money", "dollars"}, {"EXP", "xp"}, {"Shard", "shards"}, {"MCMMO", "mcmmo credits"}, {"exp", "exp"}})
			assertEquals(t[1], new FactionPouches().getType(t[0]));
	}
}
