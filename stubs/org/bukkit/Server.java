// Stand-in for the Bukkit API: a server and its plug-ins.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public class Server {
	private final PluginManager pm = new PluginManager();

	public PluginManager getPluginManager() { return pm; }
}
