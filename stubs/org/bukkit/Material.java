// Stands in for Bukkit's Material: the materials the default config names.
package org.bukkit;

public enum Material {
	PAPER, BOOK;

	public static Material getMaterial(String name){
		try {
			return valueOf(name);
		} catch (IllegalArgumentException e) {
			return null;
		}
	}
}
