/*
 * Blocks a right-click on a block while holding a configured item ID when any nearby player stands
 * within the radius of that block, and warns the clicker. Holders of the bypass permission are
 * exempt, and PvPTime or PvPToggle state can allow the click.
 */
package ru.jalridex.AntiArson;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class AAListener implements Listener {
	
	private AntiArson plugin;
	
	public AAListener(AntiArson plugin){
		this.plugin = plugin;
	}
	
    @EventHandler(ignoreCancelled = false)
    public void onPlayerInteract(PlayerInteractEvent event) {
    	Player player = event.getPlayer();
    	
    	if (event.getAction() == Action.RIGHT_CLICK_BLOCK) {
    		if(player.hasPermission("anti-arson.bypass")){
    			return;
    		}
       		
    	    int id = player.getItemInHand().getTypeId();    	    
    	    if(!plugin.blocked.contains(id)){
    	    	return;
    	    }
    	    // This is the half-size of the search box around the clicker, large enough to hold the
    	    // radius around the block: a clicker 3 blocks away with radius 3 gives 10.5.
    	    double checkDistance = player.getLocation().distance(event.getClickedBlock().getLocation()) + plugin.radius + 4.5;
    	    
    	    for (Entity entity : player.getNearbyEntities(checkDistance, checkDistance, checkDistance)) {
    	        if (entity instanceof Player) {
    	        	// Each player within radius of the clicked block, unless a hook finds PvP on,
    	        	// cancels the event and repeats the message.
    	        	if (entity.getLocation().distance(event.getClickedBlock().getLocation()) <= plugin.radius) {
    	        		// Cancels when PvPToggle's handler returns false for that player in the
    	        		// clicker's world, or when PvPTime is hooked and its last toggle left PvP
    	        		// off.
    	        		if(plugin.pvpt != null && !plugin.pvpt.checkPlayerStatus((Player)entity, player.getWorld().getName()) || (plugin.pvptimeHooked && !plugin.pvptime)){
    	        			player.sendMessage("§4[Anti-Arson] " + plugin.msg);
    	        			event.setCancelled(true);
            	        	continue;
    	        		}
    	        		// With either hook active and neither condition met, the click is allowed;
    	        		// only without hooks does being near the block cancel it.
    	        		if (plugin.pvpt != null || plugin.pvptimeHooked) continue;
    	        		player.sendMessage("§4[Anti-Arson] " + plugin.msg);
    	        		event.setCancelled(true);
    	            } 
    	        }
    	    }
    	}
    }
}
