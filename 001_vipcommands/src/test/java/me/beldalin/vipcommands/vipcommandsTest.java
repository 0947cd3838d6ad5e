/*
 * These tests run the plugin through Session and check the lines it prints. Each test writes
 * config.yml and types console lines: joins with permissions, player commands and stop. An HTTP
 * server serves files from siteFolder, and the JVM-wide proxy properties route the plugin's
 * fetches to it. The per-test temp dir means no config carries over between tests. Session starts
 * the plugin on the first type() call, so writeConfig before that call decides what onEnable
 * reads.
 */
package me.beldalin.vipcommands;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.sun.net.httpserver.HttpServer;

import stubserver.Session;
import stubserver.UpdateSite;

class vipcommandsTest {
	@TempDir
	static File siteFolder;
	static HttpServer site;
	@TempDir
	File dir;
	Session session;

	@BeforeAll
	static void startSite() throws Exception {
		// Port 0 picks a free port, and Session.proxy points the JVM's http fetches at it for
		// every test in the class.
		site = UpdateSite.start(0, siteFolder);
		Session.proxy(site.getAddress().getPort());
	}

	@AfterAll
	static void stopSite() {
		site.stop(0);
	}

	@BeforeEach
	void newSession() {
		session = new Session(dir);
	}

	@Test
	void startWritesEveryDefaultAndKeepsSetValues() throws Exception {
		// Only Title is set; the start must add every missing default and keep this value.
		session.writeConfig("Title: Our Server\n");
		List<String> keys = new ArrayList<>(List.of("Title", "Info", "TitleColor", "CommandColor", "MessageColor", "Warning"));
		for (int n = 1; n <= 10; n++) {
			keys.add("Command_" + n);
			keys.add("Message_" + n);
		}
		// Typing no lines only starts the server, so the enable message is the only output.
		assertEquals(List.of("[VIP-Commands] enabled! Thanks for use ;-)"), session.type());
		Map<String, Object> config = session.readConfig();
		assertEquals(keys, new ArrayList<>(config.keySet()));
		assertEquals("Our Server", config.get("Title"));
		// An unset command is written as an empty string.
		assertEquals("", config.get("Command_2"));
		// stop runs onDisable, and Session drops the server so a later type() starts a new one.
		assertEquals(List.of("[VIP-Commands] disabled! Thanks for use ;-)"), session.type("stop"));
	}

	@Test
	void vipListsCommandsUpToTheFirstEmptyOne() throws Exception {
		// Command_1 is unset, so its default text shows in AQUA; the empty Command_3 ends the
		// list, so /never is never shown.
		session.writeConfig("CommandColor: AQUA\nCommand_2: /spawn\nMessage_2: go home\nCommand_3: ''\nCommand_4: /never\n");
		session.type("join Steve vipcommands.list", "join Alex");
		// Only Steve holds vipcommands.list; Alex and the console get no output at all.
		assertEquals(List.of(
				"Steve: §7----- §6VIP-Commands§7 -----",
				"Steve: §4No warnings given ;)",
				"Steve: §bNo Commands given §do.O",
				"Steve: §b/spawn §dgo home"), session.type("Steve /vip", "Alex /vip", "/vip"));
	}

	@Test
	void emptyFirstCommandShowsNothing() throws Exception {
		// An empty first command ends the list before the header, so nothing is printed.
		session.writeConfig("Command_1: ''\nCommand_2: /spawn\n");
		session.type("join Steve vipcommands.list");
		assertEquals(List.of(), session.type("Steve /vip"));
	}

	@Test
	void vipreloadReadsTheFileAgain() throws Exception {
		session.type("join Steve vipcommands.list vipcommands.reload", "join Alex vipcommands.list");
		// The server started on the line above has already written the default file; the new title
		// shows only after /vipreload.
		Files.writeString(session.config().toPath(), Files.readString(session.config().toPath()).replace("Title: VIP-Commands", "Title: Our Server"));
		assertEquals(List.of(
				"Steve: §7----- §6VIP-Commands§7 -----",
				"Steve: §4No warnings given ;)",
				"Steve: §aNo Commands given §do.O",
				"Steve: §6VIP-Commands reloaded",
				"[VIP-Commands] Steve has reloaded the commandlist!",
				"Steve: §7----- §6Our Server§7 -----",
				"Steve: §4No warnings given ;)",
				"Steve: §aNo Commands given §do.O",
				"Alex: §cYou are not allowed to reload the config!",
				"[VIP-Commands] Alex tried to reload the config - no permissions!"),
				session.type("Steve /vip", "Steve /vipreload", "Steve /vip", "Alex /vipreload"));
	}

	@Test
	void joinShowsNewsAndNewerVersions() throws Exception {
		// Only the first line of info.txt appears in the expected news.
		Files.writeString(new File(siteFolder, "info.txt").toPath(), "Server news\nsecond line\n");
		Files.writeString(new File(siteFolder, "version.txt").toPath(), "1.7\n");
		// Starting first keeps the enable message out of the join output checked below.
		session.type();
		assertEquals(List.of(
				"Steve: §6[VIP-Commands-News] §2Server news",
				"Steve: §6[VIP-Commands] §3VIP-Commands v1.7 is out! Download on dev.bukkit.org/server-mods/vip-commands",
				"Alex: §6[VIP-Commands] §3VIP-Commands v1.7 is out! Download on dev.bukkit.org/server-mods/vip-commands"),
				session.type("join Steve vipcommands.news vipcommands.version", "join Alex vipcommands.version"));
		Files.writeString(new File(siteFolder, "version.txt").toPath(), "1.63\n");
		// With version.txt changed to 1.63, the next join shows no update line, so the version is
		// fetched again on each join.
		assertEquals(List.of("Steve: §6[VIP-Commands-News] §2Server news"), session.type("join Steve vipcommands.news vipcommands.version"));
	}
}
