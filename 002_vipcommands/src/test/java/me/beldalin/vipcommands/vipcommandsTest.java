/*
 * These tests run the group-based plugin through Session and compare the printed lines. Each test
 * gets a fresh config folder. The shared siteFolder is rewritten before every test, so the news
 * and version a test sees do not depend on earlier tests. The update site's address reaches the
 * plugin only through JVM-wide proxy properties. The last test changes those properties and
 * restores them in finally, and every later test relies on that restore.
 */
package me.beldalin.vipcommands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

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
	/**
	 * This is the reply to a player who lacks the permission for /vip groups or /vip reload.
	 */
	static final String DENIED = "§cI'm sorry , but you don't have permission to do that :(";
	@TempDir
	static File siteFolder;
	static HttpServer site;
	@TempDir
	File dir;
	Session session;

	@BeforeAll
	static void startSite() throws Exception {
		site = UpdateSite.start(0, siteFolder);
		Session.proxy(site.getAddress().getPort());
	}

	@AfterAll
	static void stopSite() {
		site.stop(0);
	}

	/**
	 * siteFolder is static and shared, so its files are reset here after tests that change them.
	 */
	@BeforeEach
	void newSession() throws Exception {
		session = new Session(dir);
		Files.writeString(new File(siteFolder, "info.txt").toPath(), "Server news\n");
		Files.writeString(new File(siteFolder, "version.txt").toPath(), "1.8\n");
	}

	@Test
	void startWritesEveryDefault() throws Exception {
		// There are five groups. Group 1's keys have no suffix, while groups 2 to 5 end in _P and
		// the group number, for example Command_3_P4.
		List<String> keys = new ArrayList<>(List.of("NewsOnJoin", "Info", "TitleColor", "CommandColor", "MessageColor", "Warning"));
		for (int group = 1; group <= 5; group++) {
			keys.add("Group_" + group);
			for (int n = 1; n <= 10; n++) {
				keys.add("Command_" + n + (group == 1 ? "" : "_P" + group));
				keys.add("Message_" + n + (group == 1 ? "" : "_P" + group));
			}
		}
		assertEquals(List.of("[VIP-Commands] VIP-Commands enabled! Thanks for use ;-)"), session.type());
		Map<String, Object> config = session.readConfig();
		assertEquals(keys, new ArrayList<>(config.keySet()));
		// By default news is on, the first two groups are named, and Group_3 is empty.
		assertEquals(List.of(true, "Donator", "Friend", ""),
				List.of(config.get("NewsOnJoin"), config.get("Group_1"), config.get("Group_2"), config.get("Group_3")));
		// stop saves the config before printing the disable message.
		assertEquals(List.of("[VIP-Commands] Config saved!", "[VIP-Commands] VIP-Commands disabled! Thanks for use ;-)"), session.type("stop"));
	}

	@Test
	void vipAloneShowsHelp() throws Exception {
		// A player with no permissions still gets the help.
		session.type("join Steve");
		assertEquals(List.of(
				"Steve: §7----- §6VIP-Help§7 -----",
				"Steve: §a/vip <group>§d Shows the commands of a vip-group",
				"Steve: §a/vip groups§d Shows all vip-groups",
				"Steve: §a/vip reload§d Reloads the config"), session.type("Steve /vip"));
	}

	@Test
	void vipGroupShowsItsOwnCommandsWithItsPermission() throws Exception {
		session.writeConfig("Command_2: /home\nMessage_2: go home\nCommand_2_P2: /fly\nMessage_2_P2: fly around\n");
		session.type("join Steve vipcommands.groups.group2", "join Alex vipcommands.groups.group1");
		// Group names match in any case. The permission uses the group's number, not its name, so
		// Steve, who has only group2, is refused "donator" by name. An unknown group prints
		// nothing.
		assertEquals(List.of(
				"Steve: §7----- §6Friend-Commands§7 -----",
				"Steve: §4No warning given ;)",
				"Steve: §aNo Commands given §do.O",
				"Steve: §a/fly §dfly around",
				"Steve: §cI'm sorry but you don't have the permission: vipcommands.groups.group1",
				"Alex: §7----- §6Donator-Commands§7 -----",
				"Alex: §4No warning given ;)",
				"Alex: §aNo Commands given §do.O",
				"Alex: §a/home §dgo home"),
				session.type("Steve /vip FRIEND", "Steve /vip donator", "Steve /vip nothing", "Alex /vip Donator"));
	}

	@Test
	void vipGroupsListsNamedGroupsUpToTheFirstEmptyOne() throws Exception {
		// Group_3 stays empty, so the listing stops before Extra.
		session.writeConfig("Group_4: Extra\n");
		session.type("join Steve vipcommands.groups.list", "join Alex");
		List<String> list = List.of("Steve: §7----- §6VIP-Groups§7 -----", "Steve: §aDonator", "Steve: §aFriend");
		List<String> expected = new ArrayList<>(list);
		expected.addAll(list);
		expected.add("Alex: " + DENIED);
		// GRUPPEN gives the same list as groups.
		assertEquals(expected, session.type("Steve /vip groups", "Steve /vip GRUPPEN", "Alex /vip groups"));
	}

	@Test
	void vipReloadReadsTheFileAgain() throws Exception {
		session.type("join Steve vipcommands.groups.group1 vipcommands.reload", "join Alex");
		// The edited warning shows only after /vip reload.
		Files.writeString(session.config().toPath(), Files.readString(session.config().toPath()).replace("Warning: No warning given ;)", "Warning: Be nice"));
		assertEquals(List.of(
				"Steve: §7----- §6Donator-Commands§7 -----",
				"Steve: §4No warning given ;)",
				"Steve: §aNo Commands given §do.O",
				"Steve: §6[VIP-Commands]§a Config reloaded",
				"[VIP-Commands] Steve has reloaded the config!",
				"Steve: §7----- §6Donator-Commands§7 -----",
				"Steve: §4Be nice",
				"Steve: §aNo Commands given §do.O",
				"Alex: " + DENIED,
				"[VIP-Commands] Alex tried to reload the config but hasn't got permissions!"),
				session.type("Steve /vip Donator", "Steve /vip reload", "Steve /vip Donator", "Alex /vip reload"));
	}

	@Test
	void newsOnJoinFromTheFirstStartUnlessSwitchedOff() throws Exception {
		// This first start writes the default config with NewsOnJoin true, so news shows on the
		// first join.
		session.type();
		assertEquals(List.of("Steve: §6[VIP-Commands-News] §2Server news"), session.type("join Steve vipcommands.news", "join Alex"));
		session.type("stop");
		// Written after stop, this replaces the whole file, and the restart reads it.
		session.writeConfig("NewsOnJoin: false\n");
		session.type();
		assertEquals(List.of(), session.type("join Steve vipcommands.news"));
	}

	@Test
	void joinShowsOnlyNewerVersions() throws Exception {
		// This overrides the 1.8 written in newSession; only the newer 1.9 is announced.
		Files.writeString(new File(siteFolder, "version.txt").toPath(), "1.9\n");
		session.type();
		assertEquals(List.of("Steve: §6[VIP-Commands] §3VIP-Commands v1.9 is out! Download on dev.bukkit.org/server-mods/vip-commands"),
				session.type("join Steve vipcommands.version", "join Alex"));
		Files.writeString(new File(siteFolder, "version.txt").toPath(), "1.8\n");
		assertEquals(List.of(), session.type("join Steve vipcommands.version"));
	}

	@Test
	void joinCompletesWhenTheSiteIsUnreachable() throws Exception {
		session.type();
		// closedPort returns a port whose socket was just closed, so fetches through it fail to
		// connect.
		Session.proxy(Session.closedPort());
		try {
			List<String> printed = session.type("join Steve vipcommands.news vipcommands.version", "Steve /vip");
			// PluginManager prints each failing listener's exception and still runs the next one,
			// so both listeners fail and /vip still answers.
			assertTrue(printed.get(0).startsWith("Could not pass PlayerJoinEvent to news: java.net.ConnectException"), printed.get(0));
			assertTrue(printed.get(1).startsWith("Could not pass PlayerJoinEvent to update: java.net.ConnectException"), printed.get(1));
			assertEquals("Steve: §7----- §6VIP-Help§7 -----", printed.get(2));
		} finally {
			// The proxy properties are JVM-wide, so later tests need the site's port back.
			Session.proxy(site.getAddress().getPort());
		}
	}
}
