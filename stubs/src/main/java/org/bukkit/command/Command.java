// Stand-in for the Bukkit API (org.bukkit.command.Command): the members this project's plug-ins call.
package org.bukkit.command;

public class Command {
	private final String name;

	public Command(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
