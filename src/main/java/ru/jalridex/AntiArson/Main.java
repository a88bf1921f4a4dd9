/*
 * Stops players without the bypass permission from right-clicking a block while holding either of
 * two item types when another player stands within a configured radius of that block, cancelling
 * the click and sending a warning. On enable, defaults are written to the config file, radius and
 * message are read, and the plugin registers itself as the listener.
 */
package ru.jalridex.AntiArson;

import java.io.File;
import java.io.IOException;
import java.util.logging.Logger;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	public final Logger logger = Logger.getLogger("Minecraft");
	String msg = "";
	File cfgFile = new File("plugins/Anti-Arson/config.yml");
	/**
	 * Loaded from a fixed path when the plugin object is constructed, before onEnable runs.
	 */
	YamlConfiguration config = YamlConfiguration.loadConfiguration(cfgFile);
	/**
	 * Read by loadConfiguration once the defaults are saved.
	 */
	double radius = 3;
	
	@Override
	public void onEnable() {
		// If saving fails, radius stays 3 and msg stays empty.
		try {loadConfiguration();} catch (IOException e) {logger.info("[Anti-Arson] Can't load config");}
		getServer().getPluginManager().registerEvents(this, this);
	}
	
	public void loadConfiguration() throws IOException {
		config.addDefault("radius", 3);
		config.addDefault("message","Игроков вблизи %radius% блоков поджигать нельзя");
		config.addDefault("english_message", "You are not allowed to ignite players in %radius% blocks");
		config.options().copyDefaults(true);
		config.save(cfgFile);
		radius = config.getDouble("radius");
		msg = config.getString("message");
		// Radius 3 gives the text "3.0", because the value is a double.
		msg = msg.replaceAll("%radius%", String.valueOf(radius));
	}
	
	@EventHandler
	public void onBlockIgnite(PlayerInteractEvent e){
		Player p = e.getPlayer();
		if(e.getAction() != Action.RIGHT_CLICK_BLOCK)return;
		if(p.hasPermission("anti-arson.bypass"))return;
		int hand = p.getItemInHand().getTypeId();
		if(hand != 259 && hand != 385)return;
		// search box reaches past the clicked block by the protection radius plus some margin
		double cd = p.getLocation().distance(e.getClickedBlock().getLocation())+radius+4;
		for (Entity en: p.getNearbyEntities(cd, cd, cd)){
			// The message is sent once for each player found within the radius.
			if((en instanceof Player) && en.getLocation().distance(e.getClickedBlock().getLocation()) <= radius ) {
				p.sendMessage("§c[Anti-Arson] "+msg);
				e.setCancelled(true);
			}
		}
	}
}
