// Stand-in for the Bukkit API: a flat YAML configuration with defaults, on snakeyaml.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
	private final Map<String, Object> values = new LinkedHashMap<>(), defaults = new LinkedHashMap<>();
	private boolean copy;

	public static YamlConfiguration loadConfiguration(File f) {
		YamlConfiguration c = new YamlConfiguration();
		try (Reader r = new InputStreamReader(new FileInputStream(f), "UTF-8")) {
			c.values.putAll(new Yaml().<Map<String, Object>>load(r));
		} catch (Exception e) {
		}
		return c;
	}

	public void addDefault(String path, Object v) { defaults.put(path, v); }
	public YamlConfiguration options() { return this; }
	public void copyDefaults(boolean b) { copy = b; }

	public void save(File f) throws IOException {
		if (copy) for (String k : defaults.keySet()) if (!values.containsKey(k)) values.put(k, defaults.get(k));
		f.getAbsoluteFile().getParentFile().mkdirs();
		try (Writer w = new OutputStreamWriter(new FileOutputStream(f), "UTF-8")) {
			new Yaml().dump(values, w);
		}
	}

	/**
	 * Unlike Bukkit, these getters ignore addDefault values: a missing key gives 0, false or null.
	 */
	private Number num(String path) { Object v = values.get(path); return v instanceof Number ? (Number) v : 0; }
	public double getDouble(String path) { return num(path).doubleValue(); }
	public int getInt(String path) { return num(path).intValue(); }
	public boolean getBoolean(String path) { return Boolean.TRUE.equals(values.get(path)); }
	public String getString(String path) { Object v = values.get(path); return v == null ? null : v.toString(); }

	public List<Integer> getIntegerList(String path) {
		List<Integer> r = new ArrayList<>();
		Object v = values.get(path);
		// A non-number entry throws here; Bukkit parses or skips it.
		if (v instanceof List) for (Object o : (List<?>) v) r.add(((Number) o).intValue());
		return r;
	}
}
