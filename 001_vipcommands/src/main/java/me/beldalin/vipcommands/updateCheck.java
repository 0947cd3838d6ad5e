/*
 * Checks for plugin news and a newer release each time a player joins. It reads the first line of
 * two remote text files and tells the joining player what their permissions allow them to see. The
 * plugin's enable step constructs this class, which registers it as a join-event listener.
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

public class updateCheck implements Listener{

	
	/**
	 * Registering in the constructor means that creating one instance is all the plugin needs to
	 * start receiving join events.
	 */
	public updateCheck(vipcommands plugin) {
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	(priority=EventPriority.LOW)
	public void onPlayerJoin(PlayerJoinEvent event) throws IOException{
		Player p = event.getPlayer();
		URL version = new URL("http://www.plugin-updates.example/version.txt");
		BufferedReader in = new BufferedReader(new InputStreamReader(version.openStream()));
		URL info = new URL("http://www.plugin-updates.example/info.txt");
		BufferedReader iput = new BufferedReader(new InputStreamReader(info.openStream()));
	
		if(p.hasPermission("vipcommands.news") || p.hasPermission("vipcommands.version")){	
			if(p.hasPermission("vipcommands.news")){
				p.sendMessage(ChatColor.GOLD + "[VIP-Commands-News] " + ChatColor.DARK_GREEN + iput.readLine());
			}
			iput.close();

			String inputLine = in.readLine();
			double inputLine_d = 0;
			try{
				inputLine_d = Double.parseDouble(inputLine);
			} catch(NumberFormatException | NullPointerException e){
				// A missing or non-numeric version counts as 0 and announces nothing.
			}
			String aktuell = "1.63";
			double aktuell_d = Double.parseDouble(aktuell);

			// Versions compare as decimals, so a remote 2.0 beats the built-in value and triggers
			// the notice, while an equal or unparseable value stays silent.
			if(aktuell_d < inputLine_d){
				if(p.hasPermission("vipcommands.version")){
					p.sendMessage(ChatColor.GOLD + "[VIP-Commands] " + ChatColor.DARK_AQUA + "VIP-Commands v" + inputLine_d + " is out! Download on dev.bukkit.org/server-mods/vip-commands");
				}
			}		
			in.close();
		} else {
			iput.close();
			in.close();
		}
	}
}
