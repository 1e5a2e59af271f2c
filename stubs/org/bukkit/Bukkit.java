// Stands in for Bukkit's static access to the one running server.
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;

public class Bukkit {
	static Server server;

	public static Server getServer(){
		return server;
	}
	public static PluginCommand getPluginCommand(String name){
		return server.commands.get(name);
	}
	public static ConsoleCommandSender getConsoleSender(){
		return server.console;
	}
	/**
	 * Typed Collection<Player> here; Bukkit's own returns Collection<? extends Player>.
	 */
	public static Collection<Player> getOnlinePlayers(){
		return server.players.values();
	}
}
