// Stand-in for the Bukkit API: enables plug-ins and hands events to their listeners.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.event.*;
import org.yaml.snakeyaml.Yaml;

public class PluginManager {
	private final Map<String, Plugin> plugins = new HashMap<>();
	public final List<Listener> listeners = new ArrayList<>();

	public Plugin getPlugin(String name) { return plugins.get(name); }
	public boolean isPluginEnabled(String name) { return plugins.containsKey(name); }
	public void registerEvents(Listener l, Plugin p) { listeners.add(l); }

	public void enable(String name, Plugin p) {
		plugins.put(name, p);
		p.onEnable();
	}

	public Plugin load() throws Exception {
		Map<String, Object> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		Plugin p = (Plugin) Class.forName((String) yml.get("main")).newInstance();
		enable((String) yml.get("name"), p);
		return p;
	}

	public void callEvent(Event e) throws Exception {
		// Unlike Bukkit, ignores ignoreCancelled and priority, and a handler's exception
		// propagates, wrapped, instead of being logged.
		for (Listener l : listeners)
			for (Method m : l.getClass().getMethods())
				if (m.isAnnotationPresent(EventHandler.class) && m.getParameterCount() == 1 && m.getParameterTypes()[0].isInstance(e)) m.invoke(l, e);
	}
}
