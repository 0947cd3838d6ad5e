/*
 * Shows a one-line news message to joining players who hold the vipcommands.news permission. The
 * constructor registers this listener, and each qualifying join fetches a remote text file and
 * sends its first line in chat.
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

public class news implements Listener{
	public news(vipcommands plugin) {
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler(priority=EventPriority.LOW)
			public void onPlayerJoin(PlayerJoinEvent event) 
	throws IOException{

		
		Player p = event.getPlayer();
		if(p.hasPermission("vipcommands.news")){
		
            URL info = new URL("http://www.plugin-site.example/info.txt");
            BufferedReader iput = new BufferedReader(new InputStreamReader(info.openStream()));

            // Only the first line is sent; if the file is empty, readLine gives null and the chat
            // text ends in null.
            p.sendMessage(ChatColor.GOLD + "[VIP-Commands-News] " + ChatColor.DARK_GREEN + iput.readLine());

            iput.close();
		
	}
		else{
			return;
			}
	}
}
