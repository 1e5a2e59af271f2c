// Stands in for Bukkit's Player: the hand is the inventory's first stack.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player extends CommandSender {
	PlayerInventory inventory = new PlayerInventory();

	public Player(String name){
		super(name);
	}
	public PlayerInventory getInventory(){
		return inventory;
	}
	public ItemStack getItemInHand(){
		return inventory.items.isEmpty() ? null : inventory.items.get(0);
	}
	public void setItemInHand(ItemStack item){
		// The next stack moves into the hand; Bukkit just empties the slot.
		inventory.items.remove(0);
		if (item != null)
			inventory.items.add(0, item);
	}
}
