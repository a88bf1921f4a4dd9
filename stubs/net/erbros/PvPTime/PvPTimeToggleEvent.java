// Stand-in for the PvPTime plug-in: the event it sends when PvP time starts or ends.
package net.erbros.PvPTime;

import org.bukkit.event.Event;

public class PvPTimeToggleEvent extends Event {
	private final boolean pvp;

	public PvPTimeToggleEvent(boolean pvp) { this.pvp = pvp; }
	public boolean isItPvPTime() { return pvp; }
}
