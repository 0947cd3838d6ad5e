// Stand-in for the Bukkit API (org.bukkit.command.CommandSender): the members this project's plug-ins call.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);

	String getName();
}
