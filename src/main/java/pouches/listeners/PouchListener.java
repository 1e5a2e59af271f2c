/*
 * Turns a right-click with a pouch into loot: each top-level config key shaped <Size>-<Type>-Pouch
 * is rebuilt into the plugin's pouch item and compared with the held stack, and on the first match
 * the click is cancelled, one pouch leaves the hand and giveLoot pays out that size and type.
 */
package pouches.listeners;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

import pouches.FactionPouches;

/**
 * Opens a pouch that a player right-clicks.
 */
public class PouchListener implements Listener {
	public FactionPouches plugin;

	public PouchListener(FactionPouches instance) {
		plugin = instance;
	}

	@EventHandler
	public void onInteract(PlayerInteractEvent event) {
		if (event.getAction() != Action.RIGHT_CLICK_AIR && event.getAction() != Action.RIGHT_CLICK_BLOCK) {
			return;
		}
		Player p = event.getPlayer();
		ItemStack item = p.getItemInHand();
		for (String key : plugin.getConfig().getKeys(false)) {
			// Every pouch has a section "<Size>-<Type>-Pouch".
			String[] parts = key.split("-");
			if (parts.length == 3 && parts[2].equals("Pouch") && plugin.getPouch(1, parts[0] + "-" + parts[1]).isSimilar(item)) {
				event.setCancelled(true);
				if (item.getAmount() > 1) {
					item.setAmount(item.getAmount() - 1);
				} else {
					// The last pouch is taken out of the hand rather than left as a stack of zero.
					p.setItemInHand(null);
				}
				plugin.giveLoot(p, parts[0], parts[1]);
				return;
			}
		}
	}
}
