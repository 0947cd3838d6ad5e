/*
 * Tells joining players with the vipcommands.version permission when a newer plugin version is
 * published. On every join the first line of a remote version file is read and parsed as a number,
 * then compared with this build's version; only a strictly higher published number triggers the
 * chat message.
 */
package me.beldalin.vipcommands;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class update implements Listener{
	public update(vipcommands plugin){
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler(priority=EventPriority.LOW)
public void onPlayerJoin(PlayerJoinEvent event) 
		        throws IOException {

		Player p = event.getPlayer();

    // The file is fetched on every join, even for players without the permission.
    URL version = new URL("http://www.plugin-site.example/version.txt");
    BufferedReader in = new BufferedReader(
                            new InputStreamReader(
                            version.openStream()));

    String inputLine = in.readLine();
    // Only the first line is read; a missing or non-numeric line counts as 0, so this player gets
    // no message.
    double inputLine_d = 0;
    try {
        inputLine_d = Double.parseDouble(inputLine);
    } catch (NumberFormatException | NullPointerException e) {
    }
    
    // version of this plugin build, compared against the published one
    String aktuell = "1.8";
    double aktuell_d = Double.parseDouble(aktuell);

    // The comparison is numeric, so a published 1.10 parses to 1.1, which is below 1.8, and no
    // message is sent.
    if (aktuell_d < inputLine_d) {
    	
    	if(p.hasPermission("vipcommands.version"))
    {
        p.sendMessage(ChatColor.GOLD + "[VIP-Commands] " + ChatColor.DARK_AQUA + "VIP-Commands v"+ inputLine_d + " is out! Download on dev.bukkit.org/server-mods/vip-commands");
        }
    	else{
    		in.close();
    		return;
    	}
    }
    in.close();
	}
}
