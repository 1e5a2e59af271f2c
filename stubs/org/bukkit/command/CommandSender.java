// Stands in for Bukkit's CommandSender: it keeps and prints its messages; an op has every permission.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class CommandSender {
	public List<String> messages = new ArrayList<>();
	public boolean op;
	String name;

	public CommandSender(String name){
		this.name = name;
	}
	public String getName(){
		return name;
	}
	public boolean hasPermission(String permission){
		return op;
	}
	public void sendMessage(String message){
		messages.add(message);
		System.out.println("[" + name + "] " + message);
	}
}
