/*
 * Shows players a configurable list of up to ten command and message pairs, and lets permitted
 * players reload it. On enable it registers the join-time update checker and writes defaults for
 * every key the listing reads. The /vip handler fetches colors, title, warning and pairs from the
 * config on each call, so a reload shows up on the next use. Color settings must name ChatColor
 * constants, since they are resolved with valueOf.
 */
package me.beldalin.vipcommands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class vipcommands extends JavaPlugin {
	
	public void onDisable(){
		System.out.println("[VIP-Commands] disabled! Thanks for use ;-)");
	}
	
	/**
	 * loadConfig runs here, before any command can read the config, so the defaults are in place
	 * and the file exists on disk.
	 */
	public void onEnable(){
		new updateCheck(this);
		loadConfig();
		System.out.println("[VIP-Commands] enabled! Thanks for use ;-)");
	}
	
	/**
	 * Every return gives true, because erfolg is never changed, so Bukkit never prints usage text.
	 * Console senders, and players on /vip without the list permission, get no reply.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		  // player is null for console senders, and each later use is guarded by an instanceof
		  // check first.
		  Player player = sender instanceof Player ? (Player) sender : null;
		  boolean erfolg = true;
		  
		  
		  
		  // The list permission is checked before the command name, so a player without it who
		  // types /vip falls through silently to the reload check below.
		  if (sender instanceof Player && player.hasPermission("vipcommands.list")){
		  if (cmd.getName().equalsIgnoreCase("vip")) {
			  	String TitleColor = getConfig().getString("TitleColor");
				String CommandColor = getConfig().getString("CommandColor");
				String MessageColor = getConfig().getString("MessageColor");
				String Title = getConfig().getString("Title");
				String Warning = getConfig().getString("Warning");
				String Command_1 = getConfig().getString("Command_1");
				String Message_1 = getConfig().getString("Message_1");
				// An empty first command suppresses the whole listing, including the title and
				// warning lines.
				if (Command_1.isEmpty()){
					return true;
				}
			     player.sendMessage(ChatColor.GRAY + "----- " + ChatColor.valueOf(TitleColor) + Title + ChatColor.GRAY + " -----");
			     player.sendMessage(ChatColor.DARK_RED + Warning);
				if (Command_1.isEmpty()){
					return true;
				}
			     // Each pair is the command in CommandColor, a space, then the message in
			     // MessageColor. A color name that is not a ChatColor constant makes valueOf throw
			     // IllegalArgumentException.
			     player.sendMessage(ChatColor.valueOf(CommandColor) + Command_1 + " " + ChatColor.valueOf(MessageColor) + Message_1);
			     String Command_2 = getConfig().getString("Command_2");
			     String Message_2 = getConfig().getString("Message_2");
				// Listing stops at the first empty command slot. With slots 2 and 3 filled and
				// Command_4 empty, pairs 1 to 3 are shown and slots 5 to 10 are never read, even
				// if they are filled.
				if (Command_2.isEmpty()){
					return true;
				}
			     player.sendMessage(ChatColor.valueOf(CommandColor) + Command_2 + " " + ChatColor.valueOf(MessageColor) + Message_2);
			     String Command_3 = getConfig().getString("Command_3");
			     String Message_3 = getConfig().getString("Message_3");
				if (Command_3.isEmpty()){
					return true;
				}
			     player.sendMessage(ChatColor.valueOf(CommandColor) + Command_3 + " " + ChatColor.valueOf(MessageColor) + Message_3);
			     String Command_4 = getConfig().getString("Command_4");
			     String Message_4 = getConfig().getString("Message_4");
				if (Command_4.isEmpty()){
					return true;
				}
			     player.sendMessage(ChatColor.valueOf(CommandColor) + Command_4 + " " + ChatColor.valueOf(MessageColor) + Message_4);
			     String Command_5 = getConfig().getString("Command_5");
			     String Message_5 = getConfig().getString("Message_5");
				if (Command_5.isEmpty()){
					return true;
				}
			     player.sendMessage(ChatColor.valueOf(CommandColor) + Command_5 + " " + ChatColor.valueOf(MessageColor) + Message_5);
			     String Command_6 = getConfig().getString("Command_6");
			     String Message_6 = getConfig().getString("Message_6");
				if (Command_6.isEmpty()){
					return true;
				}
			     player.sendMessage(ChatColor.valueOf(CommandColor) + Command_6 + " " + ChatColor.valueOf(MessageColor) + Message_6);
			     String Command_7 = getConfig().getString("Command_7");
			     String Message_7 = getConfig().getString("Message_7");
				if (Command_7.isEmpty()){
					return true;
				}
			     player.sendMessage(ChatColor.valueOf(CommandColor) + Command_7 + " " + ChatColor.valueOf(MessageColor) + Message_7);
			     String Command_8 = getConfig().getString("Command_8");
			     String Message_8 = getConfig().getString("Message_8");
				if (Command_8.isEmpty()){
					return true;
				}
			     player.sendMessage(ChatColor.valueOf(CommandColor) + Command_8 + " " + ChatColor.valueOf(MessageColor) + Message_8);
			     String Command_9 = getConfig().getString("Command_9");
			     String Message_9 = getConfig().getString("Message_9");
				if (Command_9.isEmpty()){
					return true;
				}
			     player.sendMessage(ChatColor.valueOf(CommandColor) + Command_9 + " " + ChatColor.valueOf(MessageColor) + Message_9);
			     String Command_10 = getConfig().getString("Command_10");
			     String Message_10 = getConfig().getString("Message_10");
				if (Command_10.isEmpty()){
					return true;
				}
			     player.sendMessage(ChatColor.valueOf(CommandColor) + Command_10 + " " + ChatColor.valueOf(MessageColor) + Message_10);
			}
		  }
		  if ( sender instanceof Player && cmd.getName().equalsIgnoreCase("vipreload")) {	    		
			  if (player.hasPermission("vipcommands.reload")){
				  // Because /vip reads every value fresh from getConfig, the reloaded values
				  // appear on the next /vip with no further steps.
				  reloadConfig();
				  player.sendMessage(ChatColor.GOLD +"VIP-Commands reloaded");
				  System.out.println("[VIP-Commands] "+player.getName()+" has reloaded the commandlist!");
				  return erfolg;
			  }
			  // A player without the reload permission gets a refusal, and the attempt is logged
			  // to the server console.
			  player.sendMessage(ChatColor.RED + "You are not allowed to reload the config!");
			  System.out.println("[VIP-Commands] " + player.getName() + " tried to reload the config - no permissions!");
		  }
		  return erfolg;
	}
	
	/**
	 * Registers a default for every key /vip reads. copyDefaults(true) plus saveConfig then writes
	 * any key missing from the file, so existing values are kept and new keys appear on disk.
	 */
	private void loadConfig(){
		final String Info = "Info"; 
		// Info is never read by /vip; it only ends up as a note in the saved file.
		getConfig().addDefault(Info, "Leave everything you dont need blank!");
		
		final String TitleColor = "TitleColor"; 
		getConfig().addDefault(TitleColor, "GOLD");
				
		final String CommandColor = "CommandColor"; 
		getConfig().addDefault(CommandColor, "GREEN");
		
		final String MessageColor = "MessageColor"; 
		getConfig().addDefault(MessageColor, "LIGHT_PURPLE");
		
    	final String Title = "Title";
    	getConfig().addDefault(Title, "VIP-Commands");
    	final String Warning = "Warning";
    	getConfig().addDefault(Warning, "No warnings given ;)");
    	final String Command_1 = "Command_1";
    	getConfig().addDefault(Command_1, "No Commands given");
    	final String Message_1 = "Message_1";
    	getConfig().addDefault(Message_1, "o.O");
    	
    	//DEFAULT EMPTY COMMAND
    	final String Command_2 = "Command_2";
    	// Slots 2 to 10 default to empty strings, which the /vip handler treats as the end of the
    	// list, so a fresh install lists only the first placeholder pair.
    	getConfig().addDefault(Command_2, "");
    	final String Message_2 = "Message_2";
    	getConfig().addDefault(Message_2, "");
    	final String Command_3 = "Command_3";
    	getConfig().addDefault(Command_3, "");
    	final String Message_3 = "Message_3";
    	getConfig().addDefault(Message_3, "");
    	final String Command_4 = "Command_4";
    	getConfig().addDefault(Command_4, "");
    	final String Message_4 = "Message_4";
    	getConfig().addDefault(Message_4, "");
    	final String Command_5 = "Command_5";
    	getConfig().addDefault(Command_5, "");
    	final String Message_5 = "Message_5";
    	getConfig().addDefault(Message_5, "");
    	final String Command_6 = "Command_6";
    	getConfig().addDefault(Command_6, "");
    	final String Message_6 = "Message_6";
    	getConfig().addDefault(Message_6, "");
    	final String Command_7 = "Command_7";
    	getConfig().addDefault(Command_7, "");
    	final String Message_7 = "Message_7";
    	getConfig().addDefault(Message_7, "");
    	final String Command_8 = "Command_8";
    	getConfig().addDefault(Command_8, "");
    	final String Message_8 = "Message_8";
    	getConfig().addDefault(Message_8, "");
    	final String Command_9 = "Command_9";
    	getConfig().addDefault(Command_9, "");
    	final String Message_9 = "Message_9";
    	getConfig().addDefault(Message_9, "");
    	final String Command_10 = "Command_10";
    	getConfig().addDefault(Command_10, "");
    	final String Message_10 = "Message_10";
    	getConfig().addDefault(Message_10, "");
    	// copyDefaults must be set before saveConfig; otherwise the defaults stay in memory only
    	// and the file gets none of them.
    	getConfig().options().copyDefaults(true);
    	saveConfig();
	}
}
