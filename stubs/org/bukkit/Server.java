// Stands in for a Bukkit server: loads the plugin of plugin.yml, then runs console lines.
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	Map<String, PluginCommand> commands = new LinkedHashMap<>();
	Map<String, Player> players = new LinkedHashMap<>();
	ConsoleCommandSender console = new ConsoleCommandSender();
	PluginManager pluginManager = new PluginManager();
	JavaPlugin plugin;

	public Server(File plugins) throws Exception {
		// Each new Server replaces the last one here, while Bukkit refuses to set its server a
		// second time.
		Bukkit.server = this;
		Map<String, Object> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		for (Object name : ((Map<?, ?>) yml.get("commands")).keySet())
			commands.put((String) name, new PluginCommand((String) name));
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		plugin.dataFolder = new File(plugins, (String) yml.get("name"));
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"));
		Scanner in = new Scanner(System.in);
		for (String line; in.hasNextLine() && !(line = in.nextLine()).equals("stop");)
			server.line(line);
		server.plugin.onDisable();
	}

	public void line(String line) throws Exception {
		String[] w = line.split(" ", 3);
		if (w[0].equals("join"))
			players.put(w[1], new Player(w[1]));
		else if (w[0].equals("op"))
			players.get(w[1]).op = true;
		else if (w[0].equals("as")) {
			Player p = players.get(w[1]);
			if (w[2].equals("click"))
				pluginManager.callEvent(new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR));
			else
				dispatchCommand(p, w[2]);
			System.out.println(w[1] + " holds " + p.getInventory());
		} else
			dispatchCommand(console, line);
	}

	public PluginManager getPluginManager(){
		return pluginManager;
	}
	public Player getPlayer(String name){
		return players.get(name);
	}
	// No other plugin runs a command that plugin.yml lacks: its sender is told.
	public void dispatchCommand(CommandSender sender, String line){
		String[] w = line.split(" ");
		PluginCommand command = commands.get(w[0]);
		// A command that plugin.yml lacks is only echoed back to its sender as "ran: " plus the
		// line.
		if (command == null)
			sender.sendMessage("ran: " + line);
		else
			command.executor.onCommand(sender, command, w[0], Arrays.copyOfRange(w, 1, w.length));
	}
}
