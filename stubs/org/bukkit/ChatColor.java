// Stands in for Bukkit's ChatColor.
package org.bukkit;

public class ChatColor {
	// The code before a colour or format character becomes §.
	public static String translateAlternateColorCodes(char code, String text){
		return text.replaceAll("\\Q" + code + "\\E(?=[0-9a-fk-orA-FK-OR])", "§");
	}
}
