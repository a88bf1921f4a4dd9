/*
 * Loads the settings and wires up the listeners. On enable it fills the radius, blocked item IDs
 * and warning message from config.yml, writing missing defaults back to the file. It then hooks
 * PvPTime and PvPToggle only when their flags are true and the plugin is present. Finally it
 * registers AAListener, which reads these package-private fields on each click.
 */
package ru.jalridex.AntiArson;

import com.sleelin.pvptoggle.PvPToggle;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class AntiArson extends JavaPlugin {
	public final Logger logger = Logger.getLogger("Minecraft");
	String msg = "";
	File cfgFile = new File("plugins/Anti-Arson/config.yml");
	/**
	 * Read once at construction from a fixed path; a missing file gives an empty configuration
	 * that the defaults then fill.
	 */
	YamlConfiguration config = YamlConfiguration.loadConfiguration(cfgFile);
	
	Set<Integer> blocked = new HashSet<Integer>();
	boolean pvptime = false;
	boolean pvptimeHooked = false;
	double radius = 3.0;
	PvPToggle pvpt;
    
    public void onEnable(){
    	 try {
			loadConfiguration();
	     } catch (IOException ex) {
			logger.info("[Anti-Arson] Can't load config");
			}	    	
	     
	     setupPvPTime();	
	     setupPvPToggle();
	    		    	    
	     getServer().getPluginManager().registerEvents(new AAListener(this), this);
    }
    
    public void loadConfiguration() throws IOException {
        Integer[] defaultBlocked = { 10, 11, 51, 259, 327, 385 };
	    
	    config.addDefault("radius", 3.0);
	    config.addDefault("blocked", Arrays.asList(defaultBlocked));
	    config.addDefault("pvptime", false);
	    config.addDefault("pvptoggle", false);
	    config.addDefault("message", "&cИгроков вблизи %radius% блоков поджигать нельзя");
	    config.addDefault("english_message", "&cYou're not allowed to ignite players in %radius% blocks");
	    // Makes the save write every absent key with its default.
	    config.options().copyDefaults(true);
	    config.save(cfgFile);
	    
	    radius = config.getDouble("radius");
	    blocked.addAll(config.getIntegerList("blocked"));
	    msg = config.getString("message");
	    // Drops a trailing ".0" from the radius: 3.0 becomes "3", while 2.5 stays "2.5".
	    msg = msg.replace("%radius%", String.valueOf(radius).replaceAll("\\.0$", ""));	        
    }
    
    private void setupPvPTime() {
    	if (!config.getBoolean("pvptime")) return;
    	if (Bukkit.getPluginManager().isPluginEnabled("PvPTime")) {
    		getServer().getPluginManager().registerEvents(new TimeListener(this), this);
    		pvptimeHooked = true;
    	}
    } 
    
    private void setupPvPToggle() {
        if (!config.getBoolean("pvptoggle")) return;
        Plugin pvptoggle = getServer().getPluginManager().getPlugin("PvPToggle");
        if (pvptoggle != null) {
            pvpt = ((PvPToggle)pvptoggle).getHandler();
        }
    }
    
}
