// Stand-in for the Bukkit server: loads one plug-in by its plugin.yml, enables it, lets players
// join and type commands read from standard input, and disables it on stop.
package stubserver;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class ConsoleServer implements Server {
	/** Prints what it is sent behind its name. */
	private static class Sender implements CommandSender {
		private final String name;

		Sender(String name) {
			this.name = name;
		}

		public void sendMessage(String message) {
			System.out.println(name + ": " + message);
		}

		public String getName() {
			return name;
		}
	}

	private static class OnlinePlayer extends Sender implements Player {
		private final Set<String> permissions;

		OnlinePlayer(String name, Set<String> permissions) {
			super(name);
			this.permissions = permissions;
		}

		public boolean hasPermission(String permission) {
			return permissions.contains(permission);
		}
	}

	private final File baseDir;
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Player> players = new HashMap<>();
	private final Sender console = new Sender("CONSOLE");
	private JavaPlugin plugin;
	private Map<String, Object> commands;

	/** The server's working directory; plug-ins keep their data in plugins/&lt;name&gt;/ below it. */
	public ConsoleServer(File baseDir) {
		this.baseDir = baseDir;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/** Loads the plug-in jar or classes folder by its plugin.yml and enables it. */
	public void load(File path) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { path.toURI().toURL() }, getClass().getClassLoader());
		Map<String, Object> description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			if (in == null) {
				throw new IOException("No plugin.yml in " + path);
			}
			description = new Yaml().load(in);
		}
		commands = (Map<String, Object>) description.getOrDefault("commands", Map.of());
		plugin = (JavaPlugin) Class.forName((String) description.get("main"), true, loader)
				.getDeclaredConstructor().newInstance();
		plugin.init(this, new File(baseDir, "plugins/" + description.get("name")));
		plugin.onEnable();
	}

	/** Handles one console line; returns false once the server has stopped. */
	public boolean handle(String line) {
		List<String> words = Arrays.asList(line.trim().split("\\s+"));
		if (words.get(0).isEmpty()) {
			return true;
		}
		if (words.get(0).equals("stop")) {
			plugin.onDisable();
			return false;
		}
		if (words.get(0).equals("join") && words.size() > 1) {
			Player player = new OnlinePlayer(words.get(1), Set.copyOf(words.subList(2, words.size())));
			players.put(player.getName(), player);
			pluginManager.callEvent(new PlayerJoinEvent(player));
		} else if (words.get(0).startsWith("/")) {
			dispatch(console, words);
		} else if (words.size() > 1 && words.get(1).startsWith("/")) {
			Player player = players.get(words.get(0));
			if (player == null) {
				System.out.println(words.get(0) + " has not joined");
			} else {
				dispatch(player, words.subList(1, words.size()));
			}
		} else {
			System.out.println("Type: join <player> [permission ...], <player> /<command> [args ...], /<command> [args ...] or stop");
		}
		return true;
	}

	/** Hands a typed command to the plug-in when its plugin.yml declares it. */
	private void dispatch(CommandSender sender, List<String> words) {
		String label = words.get(0).substring(1);
		String[] args = words.subList(1, words.size()).toArray(new String[0]);
		for (String name : commands.keySet()) {
			if (name.equalsIgnoreCase(label)) {
				try {
					plugin.onCommand(sender, new Command(name), label, args);
				} catch (RuntimeException e) {
					System.out.println("Error in /" + label + ": " + e);
				}
				return;
			}
		}
		sender.sendMessage("Unknown command: /" + label);
	}

	/** Handles lines until stop or the end of input, which also stops the server. */
	public void run(BufferedReader in) throws IOException {
		String line;
		while ((line = in.readLine()) != null) {
			if (!handle(line)) {
				return;
			}
		}
		handle("stop");
	}

	public static void main(String[] args) throws Exception {
		if (args.length != 1) {
			System.err.println("Usage: java -jar stubs.jar <plug-in jar or classes folder>");
			System.exit(2);
		}
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
		ConsoleServer server = new ConsoleServer(new File("").getAbsoluteFile());
		server.load(new File(args[0]));
		server.run(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)));
	}
}
