// Stands in for Bukkit's ItemStack.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	Material type;
	int amount;
	ItemMeta meta = new ItemMeta();

	public ItemStack(Material type, int amount){
		this.type = type;
		this.amount = amount;
	}
	public int getAmount(){
		return amount;
	}
	public void setAmount(int amount){
		this.amount = amount;
	}
	public ItemMeta getItemMeta(){
		// Gives the live meta, not Bukkit's copy, so edits apply without setItemMeta.
		return meta;
	}
	public void setItemMeta(ItemMeta meta){
		this.meta = meta;
	}
	// Same material, name and lore, any amount.
	public boolean isSimilar(ItemStack item){
		return item != null && type == item.type && meta.toString().equals(item.meta.toString());
	}
	public String toString(){
		return amount + " " + type + " " + meta;
	}
}
