// Test helper for the plug-in modules: runs the module's plug-in in the stand-in console server,
// as `java -jar stubs.jar target/classes` would, and returns what it printed.
package stubserver;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class Session {
	private final File dir;
	private ConsoleServer server;

	public Session(File dir) {
		this.dir = dir;
	}

	/** Types the lines on the console, starting the server first when it is not running. */
	public List<String> type(String... lines) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
		try {
			if (server == null) {
				server = new ConsoleServer(dir);
				server.load(new File("target/classes"));
			}
			for (String line : lines) {
				if (!server.handle(line)) {
					server = null;
				}
			}
		} finally {
			System.setOut(out);
		}
		return printed.toString(StandardCharsets.UTF_8).lines().toList();
	}

	public File config() {
		return new File(dir, "plugins/VIP-Commands/config.yml");
	}

	public void writeConfig(String yaml) throws IOException {
		config().getParentFile().mkdirs();
		Files.writeString(config().toPath(), yaml);
	}

	public Map<String, Object> readConfig() throws IOException {
		return new Yaml().load(Files.readString(config().toPath()));
	}

	/** Sends the JVM's http fetches through a proxy on this port of 127.0.0.1. */
	public static void proxy(int port) {
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(port));
	}

	public static int closedPort() throws IOException {
		try (ServerSocket socket = new ServerSocket(0)) {
			return socket.getLocalPort();
		}
	}
}
