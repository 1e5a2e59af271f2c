// Stands in for Bukkit's PlayerInventory.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

public class PlayerInventory {
	public List<ItemStack> items = new ArrayList<>();

	/**
	 * No stack limit and no leftovers, unlike Bukkit.
	 */
	public void addItem(ItemStack item){
		for (ItemStack held : items) {
			if (held.isSimilar(item)) {
				held.setAmount(held.getAmount() + item.getAmount());
				return;
			}
		}
		items.add(item);
	}
	public String toString(){
		return items.toString();
	}
}
