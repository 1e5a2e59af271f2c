package pouches.utils;

import org.bukkit.ChatColor;

public class Strings {

	// Turns & colour codes into the ones a player sees.
	public static String format(String text){
		return ChatColor.translateAlternateColorCodes('&', text);
	}
}
