// Stand-in for the Bukkit API (org.bukkit.event.Listener).
package org.bukkit.event;

/** Marks a class whose {@link EventHandler} methods the plugin manager registers. */
public interface Listener {
}
