/*
 * Runs a Bukkit plugin that shows players configurable lists of commands with short descriptions,
 * for up to five named groups of ten entries each, through one chat command. On enable, loadConfig
 * registers a default for every key, copies missing ones into the config and saves it, and then
 * onEnable creates the news and update objects. onCommand reads each color, group name, command
 * and message from getConfig at the moment it runs, with nothing cached in fields, so a reload
 * applies on the next call. The key strings in loadConfig and onCommand are separate literals and
 * must stay identical.
 */
package me.beldalin.vipcommands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Declares no fields; all state lives in the config object that JavaPlugin provides, and that
 * object is read again on each command.
 */
public class vipcommands extends JavaPlugin{
	/**
	 * Calls reloadConfig, which rereads the config file from disk, then prints two status lines to
	 * standard output.
	 */
	public void onDisable(){
		reloadConfig();
		System.out.println("[VIP-Commands] Config saved!");
		System.out.println("[VIP-Commands] VIP-Commands disabled! Thanks for use ;-)");
	}
	/**
	 * loadConfig has to run first: it registers and saves the defaults, so the NewsOnJoin lookup
	 * below finds a value even when no config file existed yet, in which case it is true.
	 */
	public void onEnable(){
		loadConfig();
		boolean NewsOnJoin = getConfig().getBoolean("NewsOnJoin");
		// The news object is created only when NewsOnJoin is true, while the update object is
		// always created; each receives this plugin instance, and neither reference is stored.
		if(NewsOnJoin){
			new news(this);
		}
		new update(this);
		System.out.println("[VIP-Commands] VIP-Commands enabled! Thanks for use ;-)");
	}
	/**
	 * Every path returns true, including the final return of erfolg, so Bukkit never falls back to
	 * printing a usage message. The checks run in order: help, group 1, groups 2 to 5, reload, and
	 * then the group list.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		// only players can use the vip commands
		if(!(sender instanceof Player)){
			// Console and other non-player senders get no reply, because every branch below sends
			// its output to a Player.
			return true;
		}
		Player player = (Player) sender;
		// Never reassigned, so the method ends by returning true.
		boolean erfolg = true;
		// Only the help text and the group 1 list sit inside this check on the command name. The
		// blocks from Group_2 onward lie outside it, so they run for any command routed to this
		// method.
		if ((sender instanceof Player) && (cmd.getName().equalsIgnoreCase("vip"))){
		/*
			@param Player, The User
			@param Perm1, His Permission for group 1
			@param P1, Name of the first group
		*/
			String P1 = this.getConfig().getString("Group_1");
			String Perm1 = "vipcommands.groups.group1";
			// With no arguments the help lines are sent and the method returns before args[0] is
			// touched. TitleColor must be a ChatColor constant name such as GOLD, because
			// ChatColor.valueOf throws IllegalArgumentException for any other text, including
			// lower-case gold.
			if (args.length == 0){
			String TitleColor = this.getConfig().getString("TitleColor");
				player.sendMessage(ChatColor.GRAY +"----- "+ ChatColor.valueOf(TitleColor) +"VIP-Help"+ ChatColor.GRAY+" -----");
				player.sendMessage(ChatColor.GREEN +"/vip <group>"+ ChatColor.LIGHT_PURPLE+" Shows the commands of a vip-group");
				player.sendMessage(ChatColor.GREEN +"/vip groups"+ ChatColor.LIGHT_PURPLE+" Shows all vip-groups");
				player.sendMessage(ChatColor.GREEN +"/vip reload"+ ChatColor.LIGHT_PURPLE+" Reloads the config");
				return true;
			}
			// equalsIgnoreCase lets /vip donator match a Group_1 of Donator. The permission check
			// comes before any list key is read, so a player without the node sees only the red
			// line that names it.
			if(args[0].equalsIgnoreCase(P1)){
				if (!player.hasPermission(Perm1))
				{
					player.sendMessage(ChatColor.RED + "I'm sorry but you don't have the permission: "+Perm1.toLowerCase());
					return true;
				}
			// Colors and the warning are read again on each match, so editing them and running
			// /vip reload changes the next list shown.
			String TitleColor = this.getConfig().getString("TitleColor");
			String CommandColor = this.getConfig().getString("CommandColor");
			String MessageColor = this.getConfig().getString("MessageColor");
			String Warning = this.getConfig().getString("Warning");
			String Command_1 = this.getConfig().getString("Command_1");
			String Message_1 = this.getConfig().getString("Message_1");
				// A blank first command ends the method before the header, so the player sees
				// nothing at all for this group.
				if(Command_1.isEmpty()){
					return true;
				}
				// With TitleColor GOLD and Group_1 Donator, the header reads Donator-Commands in
				// gold between gray dashes. The Warning line is sent in dark red whatever the
				// color keys hold.
				player.sendMessage(ChatColor.GRAY +"----- " + ChatColor.valueOf(TitleColor) + P1 + "-Commands" + ChatColor.GRAY +" -----");
				player.sendMessage(ChatColor.DARK_RED + Warning);
				if(Command_1.isEmpty()){
					return true;
				}
				// Each entry is the command in CommandColor, one space, then its message in
				// MessageColor. With Command_1 /home and Message_1 goes home, the line reads /home
				// goes home in two colors.
				player.sendMessage(ChatColor.valueOf(CommandColor) + Command_1 + " " + ChatColor.valueOf(MessageColor) + Message_1);
			String Command_2 = this.getConfig().getString("Command_2");
			String Message_2 = this.getConfig().getString("Message_2");
				// Listing stops at the first blank command. With Command_1 and Command_3 set but
				// Command_2 blank, only Command_1 is shown and Command_3 is never read, so a
				// group's entries must use consecutive numbers.
				if(Command_2.isEmpty()){
					return true;
				}
				player.sendMessage(ChatColor.valueOf(CommandColor) + Command_2 + " " + ChatColor.valueOf(MessageColor) + Message_2);
			String Command_3 = this.getConfig().getString("Command_3");
			String Message_3 = this.getConfig().getString("Message_3");
				if(Command_3.isEmpty()){
					return true;
				}
				player.sendMessage(ChatColor.valueOf(CommandColor) + Command_3 + " " + ChatColor.valueOf(MessageColor) + Message_3);
			String Command_4 = this.getConfig().getString("Command_4");
			String Message_4 = this.getConfig().getString("Message_4");
				if(Command_4.isEmpty()){
					return true;
				}
				player.sendMessage(ChatColor.valueOf(CommandColor) + Command_4 + " " + ChatColor.valueOf(MessageColor) + Message_4);
			String Command_5 = this.getConfig().getString("Command_5");
			String Message_5 = this.getConfig().getString("Message_5");
				if(Command_5.isEmpty()){
					return true;
				}
				player.sendMessage(ChatColor.valueOf(CommandColor) + Command_5 + " " + ChatColor.valueOf(MessageColor) + Message_5);
			String Command_6 = this.getConfig().getString("Command_6");
			String Message_6 = this.getConfig().getString("Message_6");
				if(Command_6.isEmpty()){
					return true;
				}
				player.sendMessage(ChatColor.valueOf(CommandColor) + Command_6 + " " + ChatColor.valueOf(MessageColor) + Message_6);
			String Command_7 = this.getConfig().getString("Command_7");
			String Message_7 = this.getConfig().getString("Message_7");
				if(Command_7.isEmpty()){
					return true;
				}
				player.sendMessage(ChatColor.valueOf(CommandColor) + Command_7 + " " + ChatColor.valueOf(MessageColor) + Message_7);
			String Command_8 = this.getConfig().getString("Command_8");
			String Message_8 = this.getConfig().getString("Message_8");
				if(Command_8.isEmpty()){
					return true;
				}
				player.sendMessage(ChatColor.valueOf(CommandColor) + Command_8 + " " + ChatColor.valueOf(MessageColor) + Message_8);
			String Command_9 = this.getConfig().getString("Command_9");
			String Message_9 = this.getConfig().getString("Message_9");
				if(Command_9.isEmpty()){
					return true;
				}
				player.sendMessage(ChatColor.valueOf(CommandColor) + Command_9 + " " + ChatColor.valueOf(MessageColor) + Message_9);
			// Ten entries is the limit for each group, since only the literal keys Command_1 to
			// Command_10 are read.
			String Command_10 = this.getConfig().getString("Command_10");
			String Message_10 = this.getConfig().getString("Message_10");
				if(Command_10.isEmpty()){
					return true;
				}
				player.sendMessage(ChatColor.valueOf(CommandColor) + Command_10 + " " + ChatColor.valueOf(MessageColor) + Message_10);
			}
		}
// Reached after the group 1 block whether or not it matched. That block has no closing return, so
// a list with all ten entries set falls through to here, and a Group_2 name equal to Group_1,
// ignoring case, would print both lists.
String P2 = this.getConfig().getString("Group_2");
String Perm2 = "vipcommands.groups.group2";
	// Repeats the group 1 steps using keys that end in _P2 and the node vipcommands.groups.group2;
	// only the command and message keys take the suffix, while the colors and Warning are shared.
	if(args[0].equalsIgnoreCase(P2)){
		if (!player.hasPermission(Perm2))
		{
			player.sendMessage(ChatColor.RED + "I'm sorry but you don't have the permission: "+Perm2.toLowerCase());
			return true;
		}
	String TitleColor = this.getConfig().getString("TitleColor");
	String CommandColor = this.getConfig().getString("CommandColor");
	String MessageColor = this.getConfig().getString("MessageColor");
	String Warning = this.getConfig().getString("Warning");
	String Command_1_P2 = this.getConfig().getString("Command_1_P2");
	String Message_1_P2 = this.getConfig().getString("Message_1_P2");
		// As in group 1, a blank Command_1_P2 hides the whole list, header and warning included.
		if(Command_1_P2.isEmpty()){
			return true;
		}
		player.sendMessage(ChatColor.GRAY +"----- " + ChatColor.valueOf(TitleColor) + P2 + "-Commands" + ChatColor.GRAY +" -----");
		player.sendMessage(ChatColor.DARK_RED + Warning);
		if(Command_1_P2.isEmpty()){
			return true;
		}
		player.sendMessage(ChatColor.valueOf(CommandColor) + Command_1_P2 + " " + ChatColor.valueOf(MessageColor) + Message_1_P2);
	String Command_2_P2 = this.getConfig().getString("Command_2_P2");
	String Message_2_P2 = this.getConfig().getString("Message_2_P2");
		// Entries 2 to 10 stop at the first blank one, exactly as in group 1.
		if(Command_2_P2.isEmpty()){
			return true;
		}
		player.sendMessage(ChatColor.valueOf(CommandColor) + Command_2_P2 + " " + ChatColor.valueOf(MessageColor) + Message_2_P2);
	String Command_3_P2 = this.getConfig().getString("Command_3_P2");
	String Message_3_P2 = this.getConfig().getString("Message_3_P2");
		if(Command_3_P2.isEmpty()){
			return true;
		}
		player.sendMessage(ChatColor.valueOf(CommandColor) + Command_3_P2 + " " + ChatColor.valueOf(MessageColor) + Message_3_P2);
	String Command_4_P2 = this.getConfig().getString("Command_4_P2");
	String Message_4_P2 = this.getConfig().getString("Message_4_P2");
		if(Command_4_P2.isEmpty()){
			return true;
		}
		player.sendMessage(ChatColor.valueOf(CommandColor) + Command_4_P2 + " " + ChatColor.valueOf(MessageColor) + Message_4_P2);
	String Command_5_P2 = this.getConfig().getString("Command_5_P2");
	String Message_5_P2 = this.getConfig().getString("Message_5_P2");
		if(Command_5_P2.isEmpty()){
			return true;
		}
		player.sendMessage(ChatColor.valueOf(CommandColor) + Command_5_P2 + " " + ChatColor.valueOf(MessageColor) + Message_5_P2);
	String Command_6_P2 = this.getConfig().getString("Command_6_P2");
	String Message_6_P2 = this.getConfig().getString("Message_6_P2");
		if(Command_6_P2.isEmpty()){
			return true;
		}
		player.sendMessage(ChatColor.valueOf(CommandColor) + Command_6_P2 + " " + ChatColor.valueOf(MessageColor) + Message_6_P2);
	String Command_7_P2 = this.getConfig().getString("Command_7_P2");
	String Message_7_P2 = this.getConfig().getString("Message_7_P2");
		if(Command_7_P2.isEmpty()){
			return true;
		}
		player.sendMessage(ChatColor.valueOf(CommandColor) + Command_7_P2 + " " + ChatColor.valueOf(MessageColor) + Message_7_P2);
	String Command_8_P2 = this.getConfig().getString("Command_8_P2");
	String Message_8_P2 = this.getConfig().getString("Message_8_P2");
		if(Command_8_P2.isEmpty()){
			return true;
		}
		player.sendMessage(ChatColor.valueOf(CommandColor) + Command_8_P2 + " " + ChatColor.valueOf(MessageColor) + Message_8_P2);
	String Command_9_P2 = this.getConfig().getString("Command_9_P2");
	String Message_9_P2 = this.getConfig().getString("Message_9_P2");
		if(Command_9_P2.isEmpty()){
			return true;
		}
		player.sendMessage(ChatColor.valueOf(CommandColor) + Command_9_P2 + " " + ChatColor.valueOf(MessageColor) + Message_9_P2);
	String Command_10_P2 = this.getConfig().getString("Command_10_P2");
	String Message_10_P2 = this.getConfig().getString("Message_10_P2");
		if(Command_10_P2.isEmpty()){
			return true;
		}
		player.sendMessage(ChatColor.valueOf(CommandColor) + Command_10_P2 + " " + ChatColor.valueOf(MessageColor) + Message_10_P2);
	}
// Group_3 defaults to blank in loadConfig, and the group list at the end stops before it while it
// stays blank.
String P3 = this.getConfig().getString("Group_3");
String Perm3 = "vipcommands.groups.group3";
	// Same steps as group 2, with keys ending in _P3 and the node vipcommands.groups.group3.
	if(args[0].equalsIgnoreCase(P3)){
		if (!player.hasPermission(Perm3))
		{
			player.sendMessage(ChatColor.RED + "I'm sorry but you don't have the permission: "+Perm3.toLowerCase());
			return true;
		}
	String TitleColor = this.getConfig().getString("TitleColor");
	String CommandColor = this.getConfig().getString("CommandColor");
	String MessageColor = this.getConfig().getString("MessageColor");
	String Warning = this.getConfig().getString("Warning");
	String Command_1_P3 = this.getConfig().getString("Command_1_P3");
	String Message_1_P3 = this.getConfig().getString("Message_1_P3");
		// A blank Command_1_P3 returns before the header, so nothing is sent for this group.
		if(Command_1_P3.isEmpty()){
			return true;
		}
		player.sendMessage(ChatColor.GRAY +"----- " + ChatColor.valueOf(TitleColor) + P3 + "-Commands" + ChatColor.GRAY +" -----");
		player.sendMessage(ChatColor.DARK_RED + Warning);
		if(Command_1_P3.isEmpty()){
			return true;
		}
		player.sendMessage(ChatColor.valueOf(CommandColor) + Command_1_P3 + " " + ChatColor.valueOf(MessageColor) + Message_1_P3);
	String Command_2_P3 = this.getConfig().getString("Command_2_P3");
	String Message_2_P3 = this.getConfig().getString("Message_2_P3");
		// From here each further entry is read only if every earlier one was set.
		if(Command_2_P3.isEmpty()){
			return true;
		}
		player.sendMessage(ChatColor.valueOf(CommandColor) + Command_2_P3 + " " + ChatColor.valueOf(MessageColor) + Message_2_P3);
	String Command_3_P3 = this.getConfig().getString("Command_3_P3");
	String Message_3_P3 = this.getConfig().getString("Message_3_P3");
		if(Command_3_P3.isEmpty()){
			return true;
		}
		player.sendMessage(ChatColor.valueOf(CommandColor) + Command_3_P3 + " " + ChatColor.valueOf(MessageColor) + Message_3_P3);
	String Command_4_P3 = this.getConfig().getString("Command_4_P3");
	String Message_4_P3 = this.getConfig().getString("Message_4_P3");
		if(Command_4_P3.isEmpty()){
			return true;
		}
		player.sendMessage(ChatColor.valueOf(CommandColor) + Command_4_P3 + " " + ChatColor.valueOf(MessageColor) + Message_4_P3);
	String Command_5_P3 = this.getConfig().getString("Command_5_P3");
	String Message_5_P3 = this.getConfig().getString("Message_5_P3");
		if(Command_5_P3.isEmpty()){
			return true;
		}
		player.sendMessage(ChatColor.valueOf(CommandColor) + Command_5_P3 + " " + ChatColor.valueOf(MessageColor) + Message_5_P3);
	String Command_6_P3 = this.getConfig().getString("Command_6_P3");
	String Message_6_P3 = this.getConfig().getString("Message_6_P3");
		if(Command_6_P3.isEmpty()){
			return true;
		}
		player.sendMessage(ChatColor.valueOf(CommandColor) + Command_6_P3 + " " + ChatColor.valueOf(MessageColor) + Message_6_P3);
	String Command_7_P3 = this.getConfig().getString("Command_7_P3");
	String Message_7_P3 = this.getConfig().getString("Message_7_P3");
		if(Command_7_P3.isEmpty()){
			return true;
		}
		player.sendMessage(ChatColor.valueOf(CommandColor) + Command_7_P3 + " " + ChatColor.valueOf(MessageColor) + Message_7_P3);
	String Command_8_P3 = this.getConfig().getString("Command_8_P3");
	String Message_8_P3 = this.getConfig().getString("Message_8_P3");
		if(Command_8_P3.isEmpty()){
			return true;
		}
		player.sendMessage(ChatColor.valueOf(CommandColor) + Command_8_P3 + " " + ChatColor.valueOf(MessageColor) + Message_8_P3);
	String Command_9_P3 = this.getConfig().getString("Command_9_P3");
	String Message_9_P3 = this.getConfig().getString("Message_9_P3");
		if(Command_9_P3.isEmpty()){
			return true;
		}
		player.sendMessage(ChatColor.valueOf(CommandColor) + Command_9_P3 + " " + ChatColor.valueOf(MessageColor) + Message_9_P3);
	String Command_10_P3 = this.getConfig().getString("Command_10_P3");
	String Message_10_P3 = this.getConfig().getString("Message_10_P3");
		if(Command_10_P3.isEmpty()){
			return true;
		}
		player.sendMessage(ChatColor.valueOf(CommandColor) + Command_10_P3 + " " + ChatColor.valueOf(MessageColor) + Message_10_P3);
	}
// Group 4 uses keys ending in _P4 and the node vipcommands.groups.group4; like Group_3, its name
// starts blank.
String P4 = this.getConfig().getString("Group_4");
String Perm4 = "vipcommands.groups.group4";
	// Matching ignores case, as for the other groups.
	if(args[0].equalsIgnoreCase(P4)){
		if (!player.hasPermission(Perm4))
		{
			player.sendMessage(ChatColor.RED + "I'm sorry but you don't have the permission: "+Perm4.toLowerCase());
			return true;
		}
	String TitleColor = this.getConfig().getString("TitleColor");
	String CommandColor = this.getConfig().getString("CommandColor");
	String MessageColor = this.getConfig().getString("MessageColor");
	String Warning = this.getConfig().getString("Warning");
	String Command_1_P4 = this.getConfig().getString("Command_1_P4");
	String Message_1_P4 = this.getConfig().getString("Message_1_P4");
		// As before, a blank first command hides this group entirely.
		if(Command_1_P4.isEmpty()){
			return true;
		}
		player.sendMessage(ChatColor.GRAY +"----- " + ChatColor.valueOf(TitleColor) + P4 + "-Commands" + ChatColor.GRAY +" -----");
		player.sendMessage(ChatColor.DARK_RED + Warning);
		if(Command_1_P4.isEmpty()){
			return true;
		}
		player.sendMessage(ChatColor.valueOf(CommandColor) + Command_1_P4 + " " + ChatColor.valueOf(MessageColor) + Message_1_P4);
	String Command_2_P4 = this.getConfig().getString("Command_2_P4");
	String Message_2_P4 = this.getConfig().getString("Message_2_P4");
		if(Command_2_P4.isEmpty()){
			return true;
		}
		player.sendMessage(ChatColor.valueOf(CommandColor) + Command_2_P4 + " " + ChatColor.valueOf(MessageColor) + Message_2_P4);
	String Command_3_P4 = this.getConfig().getString("Command_3_P4");
	String Message_3_P4 = this.getConfig().getString("Message_3_P4");
		if(Command_3_P4.isEmpty()){
			return true;
		}
		player.sendMessage(ChatColor.valueOf(CommandColor) + Command_3_P4 + " " + ChatColor.valueOf(MessageColor) + Message_3_P4);
	String Command_4_P4 = this.getConfig().getString("Command_4_P4");
	String Message_4_P4 = this.getConfig().getString("Message_4_P4");
		if(Command_4_P4.isEmpty()){
			return true;
		}
		player.sendMessage(ChatColor.valueOf(CommandColor) + Command_4_P4 + " " + ChatColor.valueOf(MessageColor) + Message_4_P4);
	String Command_5_P4 = this.getConfig().getString("Command_5_P4");
	String Message_5_P4 = this.getConfig().getString("Message_5_P4");
		if(Command_5_P4.isEmpty()){
			return true;
		}
		player.sendMessage(ChatColor.valueOf(CommandColor) + Command_5_P4 + " " + ChatColor.valueOf(MessageColor) + Message_5_P4);
	String Command_6_P4 = this.getConfig().getString("Command_6_P4");
	String Message_6_P4 = this.getConfig().getString("Message_6_P4");
		if(Command_6_P4.isEmpty()){
			return true;
		}
		player.sendMessage(ChatColor.valueOf(CommandColor) + Command_6_P4 + " " + ChatColor.valueOf(MessageColor) + Message_6_P4);
	String Command_7_P4 = this.getConfig().getString("Command_7_P4");
	String Message_7_P4 = this.getConfig().getString("Message_7_P4");
		if(Command_7_P4.isEmpty()){
			return true;
		}
		player.sendMessage(ChatColor.valueOf(CommandColor) + Command_7_P4 + " " + ChatColor.valueOf(MessageColor) + Message_7_P4);
	String Command_8_P4 = this.getConfig().getString("Command_8_P4");
	String Message_8_P4 = this.getConfig().getString("Message_8_P4");
		if(Command_8_P4.isEmpty()){
			return true;
		}
		player.sendMessage(ChatColor.valueOf(CommandColor) + Command_8_P4 + " " + ChatColor.valueOf(MessageColor) + Message_8_P4);
	String Command_9_P4 = this.getConfig().getString("Command_9_P4");
	String Message_9_P4 = this.getConfig().getString("Message_9_P4");
		if(Command_9_P4.isEmpty()){
			return true;
		}
		player.sendMessage(ChatColor.valueOf(CommandColor) + Command_9_P4 + " " + ChatColor.valueOf(MessageColor) + Message_9_P4);
	String Command_10_P4 = this.getConfig().getString("Command_10_P4");
	String Message_10_P4 = this.getConfig().getString("Message_10_P4");
		if(Command_10_P4.isEmpty()){
			return true;
		}
		player.sendMessage(ChatColor.valueOf(CommandColor) + Command_10_P4 + " " + ChatColor.valueOf(MessageColor) + Message_10_P4);
	}
// Group 5 is the last: no keys exist past _P5, so a sixth group would need new keys here, in
// loadConfig and in the group list below.
String P5 = this.getConfig().getString("Group_5");
String Perm5 = "vipcommands.groups.group5";
	// Keys end in _P5 and the node is vipcommands.groups.group5.
	if(args[0].equalsIgnoreCase(P5)){
		if (!player.hasPermission(Perm5))
		{
			player.sendMessage(ChatColor.RED + "I'm sorry but you don't have the permission: "+Perm5.toLowerCase());
			return true;
		}
	String TitleColor = this.getConfig().getString("TitleColor");
	String CommandColor = this.getConfig().getString("CommandColor");
	String MessageColor = this.getConfig().getString("MessageColor");
	String Warning = this.getConfig().getString("Warning");
	String Command_1_P5 = this.getConfig().getString("Command_1_P5");
	String Message_1_P5 = this.getConfig().getString("Message_1_P5");
		// A blank first command hides the list, as in the other groups.
		if(Command_1_P5.isEmpty()){
			return true;
		}
		player.sendMessage(ChatColor.GRAY +"----- " + ChatColor.valueOf(TitleColor) + P5 + "-Commands" + ChatColor.GRAY +" -----");
		player.sendMessage(ChatColor.DARK_RED + Warning);
		if(Command_1_P5.isEmpty()){
			return true;
		}
		player.sendMessage(ChatColor.valueOf(CommandColor) + Command_1_P5 + " " + ChatColor.valueOf(MessageColor) + Message_1_P5);
	String Command_2_P5 = this.getConfig().getString("Command_2_P5");
	String Message_2_P5 = this.getConfig().getString("Message_2_P5");
		if(Command_2_P5.isEmpty()){
			return true;
		}
		player.sendMessage(ChatColor.valueOf(CommandColor) + Command_2_P5 + " " + ChatColor.valueOf(MessageColor) + Message_2_P5);
	String Command_3_P5 = this.getConfig().getString("Command_3_P5");
	String Message_3_P5 = this.getConfig().getString("Message_3_P5");
		if(Command_3_P5.isEmpty()){
			return true;
		}
		player.sendMessage(ChatColor.valueOf(CommandColor) + Command_3_P5 + " " + ChatColor.valueOf(MessageColor) + Message_3_P5);
	String Command_4_P5 = this.getConfig().getString("Command_4_P5");
	String Message_4_P5 = this.getConfig().getString("Message_4_P5");
		if(Command_4_P5.isEmpty()){
			return true;
		}
		player.sendMessage(ChatColor.valueOf(CommandColor) + Command_4_P5 + " " + ChatColor.valueOf(MessageColor) + Message_4_P5);
	String Command_5_P5 = this.getConfig().getString("Command_5_P5");
	String Message_5_P5 = this.getConfig().getString("Message_5_P5");
		if(Command_5_P5.isEmpty()){
			return true;
		}
		player.sendMessage(ChatColor.valueOf(CommandColor) + Command_5_P5 + " " + ChatColor.valueOf(MessageColor) + Message_5_P5);
	String Command_6_P5 = this.getConfig().getString("Command_6_P5");
	String Message_6_P5 = this.getConfig().getString("Message_6_P5");
		if(Command_6_P5.isEmpty()){
			return true;
		}
		player.sendMessage(ChatColor.valueOf(CommandColor) + Command_6_P5 + " " + ChatColor.valueOf(MessageColor) + Message_6_P5);
	String Command_7_P5 = this.getConfig().getString("Command_7_P5");
	String Message_7_P5 = this.getConfig().getString("Message_7_P5");
		if(Command_7_P5.isEmpty()){
			return true;
		}
		player.sendMessage(ChatColor.valueOf(CommandColor) + Command_7_P5 + " " + ChatColor.valueOf(MessageColor) + Message_7_P5);
	String Command_8_P5 = this.getConfig().getString("Command_8_P5");
	String Message_8_P5 = this.getConfig().getString("Message_8_P5");
		if(Command_8_P5.isEmpty()){
			return true;
		}
		player.sendMessage(ChatColor.valueOf(CommandColor) + Command_8_P5 + " " + ChatColor.valueOf(MessageColor) + Message_8_P5);
	String Command_9_P5 = this.getConfig().getString("Command_9_P5");
	String Message_9_P5 = this.getConfig().getString("Message_9_P5");
		if(Command_9_P5.isEmpty()){
			return true;
		}
		player.sendMessage(ChatColor.valueOf(CommandColor) + Command_9_P5 + " " + ChatColor.valueOf(MessageColor) + Message_9_P5);
	String Command_10_P5 = this.getConfig().getString("Command_10_P5");
	String Message_10_P5 = this.getConfig().getString("Message_10_P5");
		if(Command_10_P5.isEmpty()){
			return true;
		}
		player.sendMessage(ChatColor.valueOf(CommandColor) + Command_10_P5 + " " + ChatColor.valueOf(MessageColor) + Message_10_P5);
	}
		// reload is tested after all the group names. A group named reload that the player may see
		// prints its list, and only if all ten of its entries are set does it also reach this
		// branch.
		if(args[0].equalsIgnoreCase("reload")){
			// Both outcomes are logged to standard output with the player's name and both return
			// true; only the vipcommands.reload node allows the reload.
			if(player.hasPermission("vipcommands.reload")){
				// Rereads the file from disk; since every branch reads its values on use, the next
				// /vip shows the new settings.
				reloadConfig();
				player.sendMessage(ChatColor.GOLD + "[VIP-Commands]" + ChatColor.GREEN + " Config reloaded");
				System.out.println("[VIP-Commands] " + player.getName() + " has reloaded the config!");
				return true;
			}
			else{
                player.sendMessage(ChatColor.RED + "I'm sorry , but you don't have permission to do that :(");
                System.out.println("[VIP-Commands] " + player.getName() + " tried to reload the config but hasn't got permissions!");
                return true;
			}
		}
		// The list accepts gruppen as well as groups, in any case, and needs the
		// vipcommands.groups.list node.
		if(args[0].equalsIgnoreCase("gruppen") || args[0].equalsIgnoreCase("groups")){
			if(player.hasPermission("vipcommands.groups.list")){
				// P1 is read again because the earlier P1 is scoped to the vip block; P2 to P5 are
				// the values read above at method level.
				String P1 = this.getConfig().getString("Group_1");
				String TitleColor = this.getConfig().getString("TitleColor");
				player.sendMessage(ChatColor.GRAY +"----- " + ChatColor.valueOf(TitleColor) + "VIP-Groups" + ChatColor.GRAY +" -----");
				// The nesting stops at the first blank name. With Group_1 Donator, Group_2 Friend
				// and Group_3 blank, only Donator and Friend are listed, and Group_4 is not
				// checked even if it is set. If Group_1 is blank, only the header is sent.
				if(!P1.isEmpty()){
					player.sendMessage(ChatColor.GREEN + P1);
					if(!P2.isEmpty()){
						player.sendMessage(ChatColor.GREEN + P2);
						if(!P3.isEmpty()){
							player.sendMessage(ChatColor.GREEN + P3);
							if(!P4.isEmpty()){
								player.sendMessage(ChatColor.GREEN + P4);
								if(!P5.isEmpty()){
									player.sendMessage(ChatColor.GREEN + P5);
									return true;
								}
								return true;
							}
							return true;
						}
						return true;
					}
					return true;
				}
				return true;
			}
			else{
				player.sendMessage(ChatColor.RED + "I'm sorry , but you don't have permission to do that :(");
				return true;
			}
		}
	// Reached when args[0] matched none of the names above, or after a matched group listed all
	// ten entries; the value is true.
	return erfolg;
}
	/**
	 * Registers a default for every key that onCommand reads. copyDefaults(true) then puts any key
	 * missing from the loaded config into it, and saveConfig writes the file, so the first start
	 * creates a full config while values already on disk stay as they are.
	 */
	private void loadConfig(){
		// Defaults to true, so the news object is created unless an admin turns this off.
		getConfig().addDefault("NewsOnJoin", true);
		// Info only holds a hint for admins editing the file; onCommand never reads it.
		String Info = "Info";
		getConfig().addDefault(Info, "Leave everything you dont need blank!");
		// Color defaults are ChatColor constant names, the exact form ChatColor.valueOf in
		// onCommand needs.
		String TitleColor = "TitleColor";
		getConfig().addDefault(TitleColor, "GOLD");
		String CommandColor = "CommandColor";
		getConfig().addDefault(CommandColor, "GREEN");
		String MessageColor = "MessageColor";
		getConfig().addDefault(MessageColor, "LIGHT_PURPLE");
		String Warning = "Warning";
		getConfig().addDefault(Warning, "No warning given ;)");
		// Group_1 defaults to Donator and Group_2 to Friend; groups 3 to 5 default to blank.
		String P1 = "Group_1";
		getConfig().addDefault(P1, "Donator");
		// Only entry 1 of each group gets a non-blank default. A fresh group therefore shows its
		// header, the warning and a single No Commands given o.O line, then stops at the blank
		// Command_2.
		String Command_1 = "Command_1";
		getConfig().addDefault(Command_1, "No Commands given");
		String Message_1 = "Message_1";
		getConfig().addDefault(Message_1, "o.O");
		// Entries 2 to 10 default to blank, which is what ends the listing in onCommand.
		String Command_2 = "Command_2";
		getConfig().addDefault(Command_2, "");
		String Message_2 = "Message_2";
		getConfig().addDefault(Message_2, "");
		String Command_3 = "Command_3";
		getConfig().addDefault(Command_3, "");
		String Message_3 = "Message_3";
		getConfig().addDefault(Message_3, "");
		String Command_4 = "Command_4";
		getConfig().addDefault(Command_4, "");
		String Message_4 = "Message_4";
		getConfig().addDefault(Message_4, "");
		String Command_5 = "Command_5";
		getConfig().addDefault(Command_5, "");
		String Message_5 = "Message_5";
		getConfig().addDefault(Message_5, "");
		String Command_6 = "Command_6";
		getConfig().addDefault(Command_6, "");
		String Message_6 = "Message_6";
		getConfig().addDefault(Message_6, "");
		String Command_7 = "Command_7";
		getConfig().addDefault(Command_7, "");
		String Message_7 = "Message_7";
		getConfig().addDefault(Message_7, "");
		String Command_8 = "Command_8";
		getConfig().addDefault(Command_8, "");
		String Message_8 = "Message_8";
		getConfig().addDefault(Message_8, "");
		String Command_9 = "Command_9";
		getConfig().addDefault(Command_9, "");
		String Message_9 = "Message_9";
		getConfig().addDefault(Message_9, "");
		String Command_10 = "Command_10";
		getConfig().addDefault(Command_10, "");
		String Message_10 = "Message_10";
		getConfig().addDefault(Message_10, "");
		// Group 2 keys carry the _P2 suffix, unlike group 1's unsuffixed keys, and must match the
		// literals in onCommand character for character.
		String P2 = "Group_2";
		getConfig().addDefault(P2, "Friend");
		String Command_1_P2 = "Command_1_P2";
		getConfig().addDefault(Command_1_P2, "No Commands given");
		String Message_1_P2 = "Message_1_P2";
		getConfig().addDefault(Message_1_P2, "o.O");
		String Command_2_P2 = "Command_2_P2";
		getConfig().addDefault(Command_2_P2, "");
		String Message_2_P2 = "Message_2_P2";
		getConfig().addDefault(Message_2_P2, "");
		String Command_3_P2 = "Command_3_P2";
		getConfig().addDefault(Command_3_P2, "");
		String Message_3_P2 = "Message_3_P2";
		getConfig().addDefault(Message_3_P2, "");
		String Command_4_P2 = "Command_4_P2";
		getConfig().addDefault(Command_4_P2, "");
		String Message_4_P2 = "Message_4_P2";
		getConfig().addDefault(Message_4_P2, "");
		String Command_5_P2 = "Command_5_P2";
		getConfig().addDefault(Command_5_P2, "");
		String Message_5_P2 = "Message_5_P2";
		getConfig().addDefault(Message_5_P2, "");
		String Command_6_P2 = "Command_6_P2";
		getConfig().addDefault(Command_6_P2, "");
		String Message_6_P2 = "Message_6_P2";
		getConfig().addDefault(Message_6_P2, "");
		String Command_7_P2 = "Command_7_P2";
		getConfig().addDefault(Command_7_P2, "");
		String Message_7_P2 = "Message_7_P2";
		getConfig().addDefault(Message_7_P2, "");
		String Command_8_P2 = "Command_8_P2";
		getConfig().addDefault(Command_8_P2, "");
		String Message_8_P2 = "Message_8_P2";
		getConfig().addDefault(Message_8_P2, "");
		String Command_9_P2 = "Command_9_P2";
		getConfig().addDefault(Command_9_P2, "");
		String Message_9_P2 = "Message_9_P2";
		getConfig().addDefault(Message_9_P2, "");
		String Command_10_P2 = "Command_10_P2";
		getConfig().addDefault(Command_10_P2, "");
		String Message_10_P2 = "Message_10_P2";
		getConfig().addDefault(Message_10_P2, "");
		// Group_3 is blank by default, yet its first command still gets the No Commands given
		// default, so setting a name is enough to make the group list something.
		String P3 = "Group_3";
		getConfig().addDefault(P3, "");
		String Command_1_P3 = "Command_1_P3";
		getConfig().addDefault(Command_1_P3, "No Commands given");
		String Message_1_P3 = "Message_1_P3";
		getConfig().addDefault(Message_1_P3, "o.O");
		String Command_2_P3 = "Command_2_P3";
		getConfig().addDefault(Command_2_P3, "");
		String Message_2_P3 = "Message_2_P3";
		getConfig().addDefault(Message_2_P3, "");
		String Command_3_P3 = "Command_3_P3";
		getConfig().addDefault(Command_3_P3, "");
		String Message_3_P3 = "Message_3_P3";
		getConfig().addDefault(Message_3_P3, "");
		String Command_4_P3 = "Command_4_P3";
		getConfig().addDefault(Command_4_P3, "");
		String Message_4_P3 = "Message_4_P3";
		getConfig().addDefault(Message_4_P3, "");
		String Command_5_P3 = "Command_5_P3";
		getConfig().addDefault(Command_5_P3, "");
		String Message_5_P3 = "Message_5_P3";
		getConfig().addDefault(Message_5_P3, "");
		String Command_6_P3 = "Command_6_P3";
		getConfig().addDefault(Command_6_P3, "");
		String Message_6_P3 = "Message_6_P3";
		getConfig().addDefault(Message_6_P3, "");
		String Command_7_P3 = "Command_7_P3";
		getConfig().addDefault(Command_7_P3, "");
		String Message_7_P3 = "Message_7_P3";
		getConfig().addDefault(Message_7_P3, "");
		String Command_8_P3 = "Command_8_P3";
		getConfig().addDefault(Command_8_P3, "");
		String Message_8_P3 = "Message_8_P3";
		getConfig().addDefault(Message_8_P3, "");
		String Command_9_P3 = "Command_9_P3";
		getConfig().addDefault(Command_9_P3, "");
		String Message_9_P3 = "Message_9_P3";
		getConfig().addDefault(Message_9_P3, "");
		String Command_10_P3 = "Command_10_P3";
		getConfig().addDefault(Command_10_P3, "");
		String Message_10_P3 = "Message_10_P3";
		getConfig().addDefault(Message_10_P3, "");
		// Group 4 follows the same layout, with a blank name and a non-blank first entry.
		String P4 = "Group_4";
		getConfig().addDefault(P4, "");
		String Command_1_P4 = "Command_1_P4";
		getConfig().addDefault(Command_1_P4, "No Commands given");
		String Message_1_P4 = "Message_1_P4";
		getConfig().addDefault(Message_1_P4, "o.O");
		String Command_2_P4 = "Command_2_P4";
		getConfig().addDefault(Command_2_P4, "");
		String Message_2_P4 = "Message_2_P4";
		getConfig().addDefault(Message_2_P4, "");
		String Command_3_P4 = "Command_3_P4";
		getConfig().addDefault(Command_3_P4, "");
		String Message_3_P4 = "Message_3_P4";
		getConfig().addDefault(Message_3_P4, "");
		String Command_4_P4 = "Command_4_P4";
		getConfig().addDefault(Command_4_P4, "");
		String Message_4_P4 = "Message_4_P4";
		getConfig().addDefault(Message_4_P4, "");
		String Command_5_P4 = "Command_5_P4";
		getConfig().addDefault(Command_5_P4, "");
		String Message_5_P4 = "Message_5_P4";
		getConfig().addDefault(Message_5_P4, "");
		String Command_6_P4 = "Command_6_P4";
		getConfig().addDefault(Command_6_P4, "");
		String Message_6_P4 = "Message_6_P4";
		getConfig().addDefault(Message_6_P4, "");
		String Command_7_P4 = "Command_7_P4";
		getConfig().addDefault(Command_7_P4, "");
		String Message_7_P4 = "Message_7_P4";
		getConfig().addDefault(Message_7_P4, "");
		String Command_8_P4 = "Command_8_P4";
		getConfig().addDefault(Command_8_P4, "");
		String Message_8_P4 = "Message_8_P4";
		getConfig().addDefault(Message_8_P4, "");
		String Command_9_P4 = "Command_9_P4";
		getConfig().addDefault(Command_9_P4, "");
		String Message_9_P4 = "Message_9_P4";
		getConfig().addDefault(Message_9_P4, "");
		String Command_10_P4 = "Command_10_P4";
		getConfig().addDefault(Command_10_P4, "");
		String Message_10_P4 = "Message_10_P4";
		getConfig().addDefault(Message_10_P4, "");
		// Group 5 ends the key set; onCommand reads nothing beyond these keys.
		String P5 = "Group_5";
		getConfig().addDefault(P5, "");
		String Command_1_P5 = "Command_1_P5";
		getConfig().addDefault(Command_1_P5, "No Commands given");
		String Message_1_P5 = "Message_1_P5";
		getConfig().addDefault(Message_1_P5, "o.O");
		String Command_2_P5 = "Command_2_P5";
		getConfig().addDefault(Command_2_P5, "");
		String Message_2_P5 = "Message_2_P5";
		getConfig().addDefault(Message_2_P5, "");
		String Command_3_P5 = "Command_3_P5";
		getConfig().addDefault(Command_3_P5, "");
		String Message_3_P5 = "Message_3_P5";
		getConfig().addDefault(Message_3_P5, "");
		String Command_4_P5 = "Command_4_P5";
		getConfig().addDefault(Command_4_P5, "");
		String Message_4_P5 = "Message_4_P5";
		getConfig().addDefault(Message_4_P5, "");
		String Command_5_P5 = "Command_5_P5";
		getConfig().addDefault(Command_5_P5, "");
		String Message_5_P5 = "Message_5_P5";
		getConfig().addDefault(Message_5_P5, "");
		String Command_6_P5 = "Command_6_P5";
		getConfig().addDefault(Command_6_P5, "");
		String Message_6_P5 = "Message_6_P5";
		getConfig().addDefault(Message_6_P5, "");
		String Command_7_P5 = "Command_7_P5";
		getConfig().addDefault(Command_7_P5, "");
		String Message_7_P5 = "Message_7_P5";
		getConfig().addDefault(Message_7_P5, "");
		String Command_8_P5 = "Command_8_P5";
		getConfig().addDefault(Command_8_P5, "");
		String Message_8_P5 = "Message_8_P5";
		getConfig().addDefault(Message_8_P5, "");
		String Command_9_P5 = "Command_9_P5";
		getConfig().addDefault(Command_9_P5, "");
		String Message_9_P5 = "Message_9_P5";
		getConfig().addDefault(Message_9_P5, "");
		String Command_10_P5 = "Command_10_P5";
		getConfig().addDefault(Command_10_P5, "");
		String Message_10_P5 = "Message_10_P5";
		getConfig().addDefault(Message_10_P5, "");
		// Has to come after all addDefault calls so every key is included, and before saveConfig
		// so the copied defaults reach the saved file.
		getConfig().options().copyDefaults(true);
		saveConfig();
	}
}
