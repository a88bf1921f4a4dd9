// Stand-in for the Bukkit API: an entity standing in a world.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;

public class Entity {
	private final Location loc;

	public Entity(Location loc) {
		this.loc = loc;
		loc.world.entities.add(this);
	}

	public Location getLocation() { return loc; }
	public World getWorld() { return loc.world; }

	public List<Entity> getNearbyEntities(double x, double y, double z) {
		List<Entity> r = new ArrayList<>();
		for (Entity e : loc.world.entities) {
			Location l = e.loc;
			// Compares centre points only; Bukkit tests entity bounding boxes.
			if (e != this && Math.abs(l.x - loc.x) <= x && Math.abs(l.y - loc.y) <= y && Math.abs(l.z - loc.z) <= z) r.add(e);
		}
		return r;
	}
}
