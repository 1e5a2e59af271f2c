/*
 * Handles /pouch for granting pouch items: console senders can only use give, while players get
 * help, list, give and giveall. Each grant turns the size and type arguments into a config key
 * such as "Small-Money", asks the plugin for that many pouch items, and fills %pouch% and %player%
 * in configured messages. The plugin instance passed in supplies both the config and the item
 * building.
 */
package pouches.commands;

import org.apache.commons.lang.StringUtils;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

import pouches.FactionPouches;

public class PouchCommand implements CommandExecutor {
	/**
	 * Plugin used for config lookup and item creation; it is set once by the constructor.
	 */
	public FactionPouches plugin;

	public PouchCommand(FactionPouches instance) {
		plugin = instance;
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (command.getName().equalsIgnoreCase("pouch")) {
			// Any one of the three permissions unlocks every subcommand; senders with none of them
			// get no reply and fall through to the final return.
			if (!(sender.hasPermission("pouches.admin") || sender.hasPermission("pouches.give") || sender.hasPermission("pouches.giveall"))) {
			} else {
				if(sender instanceof ConsoleCommandSender){
					// The console form is give <player> <size> <type> <amount>. Unlike the player
					// form, it accepts any type word and builds the key from it as given.
					if(args.length > 4 && args[0].equalsIgnoreCase("give")){
						Player target = Bukkit.getServer().getPlayer(args[1]);
						if (target == null) {
							sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("messages.invalid-player-message")));
							return true;
						}
						// Example: size "small" and type "money" become "Small" and "Money",
						// giving key "Small-Money". Spaces are stripped from the type part of the
						// key but kept in the message name. args[4] must parse as an int.
						target.getInventory().addItem(plugin.getPouch(Integer.parseInt(args[4]), StringUtils.capitalise(args[2].toLowerCase()) + "-" + getType(args[3]).replace(" ", "")));
						target.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("messages.pouch-receive-message")).replace("%pouch%", StringUtils.capitalise(args[2].toLowerCase()) + " " + getType(args[3]) + " Pouch"));
						return true;
					}
				}else if (sender instanceof Player) {
					Player p = (Player) sender;

					if (args.length == 0) {
						sendHelp(p);
						return true;
					} else if (args[0].equalsIgnoreCase("list")) {
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8&m---------------------------------"));
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&bFaction Pouches:"));
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', ""));
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&bTiers:"));
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&9- &7Small, Medium and Large"));
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', ""));
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&bTypes:"));
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&9- &7Money"));
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&9- &7EXP"));
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', ""));
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7&oCreated by Quillmont"));
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8&m---------------------------------"));
						return true;
					} else if (args[0].equalsIgnoreCase("giveall")) {
						// Here the arguments are giveall <size> <type> <amount>, one position
						// earlier than for give, and only Money and EXP are accepted.
						if (args.length > 3 && (args[2].equalsIgnoreCase("Money") || args[2].equalsIgnoreCase("EXP"))) {
							// Every online player, including the sender, gets the pouches and the
							// receive message.
							for (Player all : Bukkit.getOnlinePlayers()) {
								all.getInventory().addItem(plugin.getPouch(Integer.parseInt(args[3]), StringUtils.capitalise(args[1].toLowerCase()) + "-" + getType(args[2]).replace(" ", "")));
								all.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("messages.pouch-receive-message")).replace("%pouch%", StringUtils.capitalise(args[1].toLowerCase()) + " " + getType(args[2]) + " Pouch"));
							}
							return true;
						} else {
							sendHelp(p);
							return true;
						}
					} else if (args[0].equalsIgnoreCase("give")) {
						// "/pouch give" with missing arguments shows the help.
						if (args.length < 5) {
							sendHelp(p);
							return true;
						}
						Player target = Bukkit.getServer().getPlayer(args[1]);
						if (target == null) {
							p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("messages.invalid-player-message")));
							return true;
						} else if (args[3].equalsIgnoreCase("Money") || args[3].equalsIgnoreCase("EXP")) {
							target.getInventory().addItem(plugin.getPouch(Integer.parseInt(args[4]), StringUtils.capitalise(args[2].toLowerCase()) + "-" + getType(args[3]).replace(" ", "")));
							target.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("messages.pouch-receive-message")).replace("%pouch%", StringUtils.capitalise(args[2].toLowerCase()) + " " + getType(args[3]) + " Pouch"));
							// Only the player form confirms back to the sender, using
							// pouch-given-message.
							p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("messages.pouch-given-message")).replace("%pouch%", StringUtils.capitalise(args[2].toLowerCase()) + " " + getType(args[3]) + " Pouch").replace("%player%", target.getName()));
							return true;
						} else {
							sendHelp(p);
							return true;
						}
					}
				}
			}
		}
		// Because every path returns true, Bukkit never prints the command's usage text; unhandled
		// arguments simply produce no output.
		return true;
	}

	/**
	 * Lists the subcommands and their argument order; shown when there are no arguments and when
	 * give or giveall input is rejected.
	 */
	public void sendHelp(Player p) {
		p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8&m---------------------------------"));
		p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&bFaction Pouches:"));
		p.sendMessage(ChatColor.translateAlternateColorCodes('&', ""));
		p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&9- &b/pouch list"));
		p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&9- &b/pouch give &7<player> <size> <pouch> <amount>"));
		p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&9- &b/pouch giveall &7<size> <pouch> <amount>"));
		p.sendMessage(ChatColor.translateAlternateColorCodes('&', ""));
		p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7&oCreated by Quillmont"));
		p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8&m---------------------------------"));
	}

	/**
	 * Normalises the case of a type word to the form used in config keys, for example "exp" to
	 * "EXP" and "shard" to "Shards"; unknown words are returned as typed.
	 */
	public String getType(String type){
		if(type.equalsIgnoreCase("Money")){
			return "Money";
		}
		else if(type.equalsIgnoreCase("EXP")){
			return "EXP";
		}
		else if(type.equalsIgnoreCase("Shard")) {
			return "Shards";
		} else if(type.equalsIgnoreCase("MCMMO")){
			return "MCMMO";
		}
		return type;
	}
}
