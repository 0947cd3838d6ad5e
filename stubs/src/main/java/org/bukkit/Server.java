// Stand-in for the Bukkit API (org.bukkit.Server): the members this project's plug-ins call.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public interface Server {
	PluginManager getPluginManager();
}
