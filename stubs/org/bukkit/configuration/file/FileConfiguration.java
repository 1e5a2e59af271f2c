// Stands in for Bukkit's FileConfiguration: the values of a YAML file by dotted path.
package org.bukkit.configuration.file;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class FileConfiguration {
	Map<String, Object> map;

	public FileConfiguration(Map<String, Object> map){
		this.map = map;
	}
	Object get(String path){
		Object value = map;
		for (String key : path.split("\\."))
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		return value;
	}
	public String getString(String path){
		return Objects.toString(get(path), null);
	}
	public int getInt(String path){
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}
	@SuppressWarnings("unchecked")
	public List<String> getStringList(String path){
		Object value = get(path);
		// A value that is not a list throws here; Bukkit returns an empty list.
		return value == null ? new ArrayList<>() : (List<String>) value;
	}
	/**
	 * deep is ignored: top-level keys only.
	 */
	public Set<String> getKeys(boolean deep){
		return map.keySet();
	}
}
