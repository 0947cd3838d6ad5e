// Stand-in for the plug-ins' update site: a small HTTP file server on this machine. Reached
// through the JVM's proxy settings, it serves each request by its path from one folder.
package stubserver;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import com.sun.net.httpserver.HttpServer;

public class UpdateSite {
	/** Serves the folder's files on the port (0 picks a free one) of 127.0.0.1. */
	public static HttpServer start(int port, File folder) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", exchange -> {
			File file = new File(folder, exchange.getRequestURI().getPath());
			if (file.isFile()) {
				byte[] body = Files.readAllBytes(file.toPath());
				exchange.sendResponseHeaders(200, body.length);
				try (OutputStream out = exchange.getResponseBody()) {
					out.write(body);
				}
			} else {
				exchange.sendResponseHeaders(404, -1);
			}
			exchange.close();
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		if (args.length != 2) {
			System.err.println("Usage: java -cp stubs.jar stubserver.UpdateSite <port> <folder>");
			System.exit(2);
		}
		start(Integer.parseInt(args[0]), new File(args[1]));
		System.out.println("Update site serving " + args[1] + " on 127.0.0.1:" + args[0]);
	}
}
