// Stand-in for the Bukkit API (org.bukkit.entity.Player): the members this project's plug-ins call.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {
	boolean hasPermission(String permission);
}
