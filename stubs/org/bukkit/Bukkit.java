// Stand-in for the Bukkit API: the current server.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public class Bukkit {
	public static Server server;

	public static PluginManager getPluginManager() { return server.getPluginManager(); }
}
