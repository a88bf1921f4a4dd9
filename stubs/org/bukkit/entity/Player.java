// Stand-in for the Bukkit API: a player, keeping the messages sent to it.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;

public class Player extends Entity {
	public ItemStack hand = new ItemStack(0);
	public final Set<String> perms = new HashSet<>();
	public final List<String> msgs = new ArrayList<>();

	public Player(Location loc) { super(loc); }
	public ItemStack getItemInHand() { return hand; }
	public boolean hasPermission(String p) { return perms.contains(p); }
	public void sendMessage(String m) { msgs.add(m); }
}
