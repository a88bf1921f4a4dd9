// Stand-in for the Bukkit API: an item by its numeric id.
package org.bukkit.inventory;

public class ItemStack {
	private final int id;

	public ItemStack(int id) { this.id = id; }
	public int getTypeId() { return id; }
}
