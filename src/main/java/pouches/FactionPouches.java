/*
 * Plugin entry point: on enable it makes sure a config file exists and wires up the pouch command
 * and listener. It then provides two config-driven helpers to them. getPouch builds a pouch item
 * from the "<key>-Pouch" section, where the key is a size-type pair such as "Small-Money".
 * giveLoot reads Min, Max and Command under that same key to reward a player and announce the
 * reward.
 */
package pouches;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.ThreadLocalRandom;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

import pouches.commands.PouchCommand;
import pouches.listeners.PouchListener;
import pouches.utils.Strings;

public class FactionPouches extends JavaPlugin {

	public void onEnable(){
		File file = new File(this.getDataFolder(), "config.yml");
		// The bundled default is written only when no config.yml is present, so an edited file is
		// kept.
		if (!file.exists())
			saveDefaultConfig();

		Bukkit.getPluginCommand("pouch").setExecutor(new PouchCommand(this));
		Bukkit.getServer().getPluginManager().registerEvents(new PouchListener(this), this);
	}
	public void onDisable(){

	}


	public ItemStack getPouch(int amount, String pouch){
		// The material is looked up by the exact name stored under the section's Material entry.
		ItemStack item = new ItemStack(Material.getMaterial(getConfig().getString(pouch + "-Pouch.Material")), amount);
		ItemMeta itemMeta = item.getItemMeta();

		final ArrayList<String> lore = new ArrayList<>();
		for(String line : getConfig().getStringList(pouch + "-Pouch.Lore")){
			lore.add(ChatColor.translateAlternateColorCodes('&', line));
		}

		itemMeta.setLore(lore);
		itemMeta.setDisplayName(Strings.format(getConfig().getString(pouch + "-Pouch.Name")));
		item.setItemMeta(itemMeta);

		return item;
	}
	/**
	 * Maps a type name, case-sensitively, to the unit word shown for %type%. For example, "EXP"
	 * gives "xp", while "exp" or an unknown type is returned unchanged.
	 */
	public String getType(String type){
		if(type.equals("Money")){
			return "dollars";
		}else if(type.equals("EXP")){
			return "xp";
		}else if(type.equals("Shard")) {
			return "shards";
		} else if(type.equals("MCMMO")){
			return "mcmmo credits";
		}
		return type;
	}
	public void giveLoot(Player p, String size, String pouch){
		String conf = size + "-" + pouch;
		String pouchName = size + " " + pouch + " Pouch";
		// The upper bound of nextInt is exclusive, hence Max + 1: Min 100 and Max 500 yield a
		// value from 100 to 500 inclusive. Min must not be greater than Max.
		int randomNum = ThreadLocalRandom.current().nextInt(getConfig().getInt(conf + "-Pouch.Min"), getConfig().getInt(conf + "-Pouch.Max") + 1);

		Bukkit.getServer().dispatchCommand(Bukkit.getConsoleSender(), getConfig().getString(conf + "-Pouch.Command").replace("%player%", p.getName()).replace("%amount%", Integer.toString(randomNum)));

		if(pouch.equalsIgnoreCase("Money")){
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("messages.pouch-open-message").replace("%pouch%", pouchName).replace("%amount%", "$" + Integer.toString(randomNum)).replace("%type%", getType(pouch))));
		}

		if(pouch.equalsIgnoreCase("Exp")){
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("messages.pouch-open-message").replace("%pouch%", pouchName).replace("%amount%", Integer.toString(randomNum) + " exp").replace("%type%", getType(pouch))));
		}
	}
}
