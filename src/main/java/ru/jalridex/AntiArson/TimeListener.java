/*
 * Copies each PvPTime toggle into plugin.pvptime, which AAListener reads; it is registered only
 * when the PvPTime hook is set up.
 */
package ru.jalridex.AntiArson;

import net.erbros.PvPTime.PvPTimeToggleEvent;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class TimeListener implements Listener {
	
	private AntiArson plugin;
	
	public TimeListener(AntiArson plugin){
		this.plugin = plugin;
	}

	@EventHandler
	public void onPvPTimeToggle(PvPTimeToggleEvent event) {
		plugin.pvptime = event.isItPvPTime();
 	}
	
}
