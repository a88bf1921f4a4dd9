// Stand-in for the Bukkit API: a world and the entities in it.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.Entity;

public class World {
	private final String name;
	public final List<Entity> entities = new ArrayList<>();

	public World(String name) { this.name = name; }
	public String getName() { return name; }
}
