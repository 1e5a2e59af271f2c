// Stands in for Bukkit's PlayerInteractEvent: a player's click.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;

public class PlayerInteractEvent {
	Player player;
	Action action;

	public PlayerInteractEvent(Player player, Action action){
		this.player = player;
		this.action = action;
	}
	public Player getPlayer(){
		return player;
	}
	public Action getAction(){
		return action;
	}
	/**
	 * Does nothing; Bukkit's event keeps the cancelled flag.
	 */
	public void setCancelled(boolean cancelled){
	}
}
