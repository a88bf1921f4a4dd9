// Plays the server's part: enables the plug-in that plugin.yml names and hands it a player's click.
import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class Example {
	public static void main(String[] args) throws Exception {
		Bukkit.server = new Server();
		Bukkit.getPluginManager().load();
		World w = new World("world");
		Player p = new Player(new Location(w, 0, 64, 0));
		new Player(new Location(w, 2, 64, 0));
		p.hand = new ItemStack(259);
		PlayerInteractEvent e = new PlayerInteractEvent(p, Action.RIGHT_CLICK_BLOCK, new Block(new Location(w, 1, 64, 0)));
		Bukkit.getPluginManager().callEvent(e);
		System.out.println(p.msgs + "\ncancelled: " + e.cancelled);
	}
}
