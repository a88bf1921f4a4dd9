// Stand-in for the Bukkit API: a block.
package org.bukkit.block;

import org.bukkit.Location;

public class Block {
	private final Location loc;

	public Block(Location loc) { this.loc = loc; }
	public Location getLocation() { return loc; }
}
