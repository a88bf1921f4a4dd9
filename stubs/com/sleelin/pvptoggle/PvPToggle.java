// Stand-in for the PvPToggle plug-in: PvP per player and world, on unless switched off.
package com.sleelin.pvptoggle;

import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class PvPToggle extends JavaPlugin {
	public final Set<List<?>> off = new HashSet<>();

	public PvPToggle getHandler() { return this; }
	public boolean checkPlayerStatus(Player p, String world) { return !off.contains(Arrays.asList(p, world)); }
}
