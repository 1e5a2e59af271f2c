// Stands in for Bukkit's ConsoleCommandSender, an op.
package org.bukkit.command;

public class ConsoleCommandSender extends CommandSender {

	public ConsoleCommandSender(){
		super("CONSOLE");
		op = true;
	}
}
