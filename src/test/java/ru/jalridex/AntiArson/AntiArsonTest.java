/*
 * Drives the plug-in named by plugin.yml on the stub server: each test writes or omits the config
 * file, enables the plug-in, and has player a click a block to see whether the click is cancelled.
 * With a at x 0 and b at x 5, a click at x 4 puts b 1 block away, inside the default radius of 3,
 * while a click at x 0 has only the clicker near. fresh runs before each test and gives a new
 * server and item 259 in a's hand.
 */
package ru.jalridex.AntiArson;

import static org.junit.Assert.*;

import com.sleelin.pvptoggle.PvPToggle;
import java.io.File;
import java.nio.file.Files;
import java.util.*;
import java.util.logging.Logger;
import net.erbros.PvPTime.PvPTimeToggleEvent;
import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.*;

public class AntiArsonTest {
	File cfg = new File("plugins/Anti-Arson/config.yml");
	World w = new World("w");
	Player a = new Player(new Location(w, 0, 64, 0)), b = new Player(new Location(w, 5, 64, 0));
	Action act = Action.RIGHT_CLICK_BLOCK;
	PluginManager pm;

	@Before
	public void fresh() {
		cfg.delete();
		cfg.getParentFile().mkdirs();
		Bukkit.server = new Server();
		pm = Bukkit.getPluginManager();
		a.hand = new ItemStack(259);
	}

	AntiArson start(String yml) throws Exception {
		// A null argument leaves the file absent, so the plug-in has to write its defaults.
		if (yml != null) Files.write(cfg.toPath(), yml.getBytes());
		return (AntiArson) pm.load();
	}

	boolean click(double x) throws Exception {
		PlayerInteractEvent e = new PlayerInteractEvent(a, act, new Block(new Location(w, x, 64, 0)));
		pm.callEvent(e);
		return e.cancelled;
	}

	@Test
	public void config() throws Exception {
		AntiArson p = start(null);
		YamlConfiguration c = YamlConfiguration.loadConfiguration(cfg);
		assertEquals(3.0, c.getDouble("radius"), 0);
		assertEquals(Arrays.asList(10, 11, 51, 259, 327, 385), c.getIntegerList("blocked"));
		assertTrue(p.msg.contains(" 3 "));
		// This enables a second instance on the same manager; the file's values must override the
		// defaults, while the missing message key is still written back.
		p = start("radius: 2.5\nblocked: [51]\n");
		assertEquals(Collections.singleton(51), p.blocked);
		assertTrue(p.msg.contains(" 2.5 "));
		assertNotNull(YamlConfiguration.loadConfiguration(cfg).getString("message"));
	}

	@Test
	public void unsavableConfig() throws Exception {
		List<String> log = new ArrayList<>();
		// The filter records each message and returns false, so nothing is printed.
		Logger.getLogger("Minecraft").setFilter(r -> !log.add(r.getMessage()));
		// Making config.yml a directory makes reading and saving it fail.
		cfg.mkdirs();
		assertTrue(start(null).blocked.isEmpty());
		assertEquals(Arrays.asList("[Anti-Arson] Can't load config"), log);
		assertFalse(click(4));
	}

	@Test
	public void guard() throws Exception {
		AntiArson p = start(null);
		// With b and this player each 1 block from the clicked block, the message must reach a
		// twice.
		new Player(new Location(w, 4, 65, 0));
		assertTrue(click(4));
		assertEquals(Collections.nCopies(2, "§4[Anti-Arson] " + p.msg), a.msgs);
	}

	@Test
	public void guardLeavesAlone() throws Exception {
		start(null);
		// Only the clicker stands within range here, and it does not count.
		assertFalse(click(0));
		a.hand = new ItemStack(1);
		assertFalse(click(4));
		a.hand = new ItemStack(327);
		act = Action.LEFT_CLICK_BLOCK;
		assertFalse(click(4));
		act = Action.RIGHT_CLICK_BLOCK;
		a.perms.add("anti-arson.bypass");
		assertFalse(click(4));
		assertTrue(a.msgs.isEmpty());
	}

	@Test
	public void olderMain() throws Exception {
		pm.enable("Anti-Arson", new Main());
		assertTrue(click(4));
	}

	@Test
	public void pvpToggle() throws Exception {
		PvPToggle t = new PvPToggle();
		pm.enable("PvPToggle", t);
		t.off.add(Arrays.asList(b, "w"));
		assertSame(t, start("pvptoggle: true").pvpt);
		assertTrue(click(4));
		t.off.clear();
		assertFalse(click(4));
		// This gives a new server without PvPToggle, so the hook stays null and the click is
		// blocked again.
		fresh();
		assertNull(start("pvptoggle: true").pvpt);
		assertTrue(click(4));
	}

	@Test
	public void pvpTime() throws Exception {
		pm.enable("PvPTime", new JavaPlugin() {});
		AntiArson p = start("pvptime: true");
		assertTrue(p.pvptimeHooked);
		pm.callEvent(new PvPTimeToggleEvent(true));
		assertTrue(p.pvptime);
		assertFalse(click(4));
		pm.callEvent(new PvPTimeToggleEvent(false));
		assertFalse(p.pvptime);
		assertTrue(click(4));
		fresh();
		// Without PvPTime present, only one listener may be registered, and a toggle event must
		// still pass without error.
		start("pvptime: true");
		assertEquals(1, pm.listeners.size());
		pm.callEvent(new PvPTimeToggleEvent(true));
	}
}
