/*
 * Lets players pick a chat colour by command and prefixes each of their chat messages with that
 * colour's code. onCommand checks a per-colour permission, moves the player's name into the name
 * list for the chosen colour, and replies with a text read from the plugin configuration. Two chat
 * handlers read those sixteen shared lists: one is this class itself, and one is an anonymous
 * listener registered in onEnable. Each handler prepends a ChatColor for every list that holds the
 * sender's name. The lists live only in memory and start empty whenever the plugin object is
 * constructed. The configuration's defaults are copied and saved during onEnable, and the
 * configuration is saved again in onDisable.
 */
package com.gmail.barujlaser;

import java.io.File;
import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Serves as the plugin entry point, the command executor that onCommand overrides, and one of the
 * two registered chat listeners, so the same instance both writes and reads the colour lists.
 */
public class ANC extends JavaPlugin implements Listener{
    FileConfiguration Config;
    File lfile;
    /**
     * Each list holds player names exactly as Player.getName() returns them, so matching is
     * case-sensitive. Being in a list makes the chat handlers prepend that list's ChatColor.
     * Lookups and removals are linear scans, and ArrayList.remove(Object) drops only the first
     * equal entry.
     */
    public ArrayList<String> black = new ArrayList<String>();
    public ArrayList<String> dark_blue = new ArrayList<String>();
    public ArrayList<String> dark_green = new ArrayList<String>();
    public ArrayList<String> dark_aqua = new ArrayList<String>();
    public ArrayList<String> dark_red = new ArrayList<String>();
    public ArrayList<String> dark_purple = new ArrayList<String>();
    public ArrayList<String> gold = new ArrayList<String>();
    /**
     * The chat handlers colour members of this list GRAY; "/anc remove" fills it.
     */
    public ArrayList<String> remove = new ArrayList<String>();
    public ArrayList<String> dark_gray = new ArrayList<String>();
    public ArrayList<String> blue = new ArrayList<String>();
    public ArrayList<String> green = new ArrayList<String>();
    public ArrayList<String> aqua = new ArrayList<String>();
    public ArrayList<String> red = new ArrayList<String>();
    public ArrayList<String> light_purple = new ArrayList<String>();
    public ArrayList<String> yellow = new ArrayList<String>();
    public ArrayList<String> white = new ArrayList<>();
    
    /**
     * Registers two listeners for the same chat event and, through the anonymous listener's
     * initializer, writes the configuration defaults to disk before either listener is registered.
     */
    public void onEnable(){
    	getLogger().info("Plugin has been enabled!");
    	// Registers this object, so its own PlayerChatEvent method handles chat alongside the
    	// anonymous listener added next.
    	Bukkit.getServer().getPluginManager().registerEvents(this, this);
    	// The anonymous listener's method repeats the same list checks as the class's own handler.
    	// With both registered, a matching player's message gets each colour code prepended twice.
    	getServer().getPluginManager().registerEvents(new Listener(){
    	    {
    	    // Runs as an instance initializer when the anonymous listener is constructed, which is
    	    // before registerEvents receives it. copyDefaults(true) merges the default values into
    	    // the live configuration, and saveConfig writes the result to the plugin's data
    	    // folder. The later getString calls for NO_PERMISSIONS and the Colours.* keys read
    	    // from this merged configuration.
    	    getConfig().options().copyDefaults(true);
            saveConfig();
            }
    		// Bukkit finds this method through the annotation on the anonymous class, so its name
    		// does not matter for dispatch; only the AsyncPlayerChatEvent parameter type does.
    		@EventHandler
        	    public void PlayerChatEvent(AsyncPlayerChatEvent event){
            	    // The name is looked up fresh in every list on each message, so a colour
            	    // change by command takes effect on the player's next chat line.
            	    Player player = event.getPlayer();
            	    
	            // The checks run in this fixed order, and each match wraps the current message. A
	            // name in both dark_blue and gold turns "hi" into DARK_BLUE + "hi" and then GOLD +
	            // DARK_BLUE + "hi". Whichever matching list is checked later ends up as the
	            // leftmost code.
	            if(dark_blue.contains(player.getName())){
	                event.setMessage(ChatColor.DARK_BLUE + event.getMessage());
	            }
	            if(dark_green.contains(player.getName())){
	                event.setMessage(ChatColor.DARK_GREEN + event.getMessage());
	            }
	            if(dark_aqua.contains(player.getName())){
	                event.setMessage(ChatColor.DARK_AQUA + event.getMessage());
	            }
	            if(dark_red.contains(player.getName())){
	                event.setMessage(ChatColor.DARK_RED + event.getMessage());
	            }
	            if(dark_purple.contains(player.getName())){
	                event.setMessage(ChatColor.DARK_PURPLE + event.getMessage());
	            }
	            if(gold.contains(player.getName())){
	                event.setMessage(ChatColor.GOLD + event.getMessage());
	            }
	            // Membership in remove, which "/anc remove" fills, gives GRAY rather than leaving
	            // the message unchanged.
	            if(remove.contains(player.getName())){
	                event.setMessage(ChatColor.GRAY + event.getMessage());
	            }
	            if(dark_gray.contains(player.getName())){
	                event.setMessage(ChatColor.DARK_GRAY + event.getMessage());
	            }
	            if(blue.contains(player.getName())){
	                event.setMessage(ChatColor.BLUE + event.getMessage());
	            }
	            if(green.contains(player.getName())){
	                event.setMessage(ChatColor.GREEN + event.getMessage());
	            }
	            if(aqua.contains(player.getName())){
	                event.setMessage(ChatColor.AQUA + event.getMessage());
	            }
	            if(red.contains(player.getName())){
	                event.setMessage(ChatColor.RED + event.getMessage());
	            }
	            if(light_purple.contains(player.getName())){
	                event.setMessage(ChatColor.LIGHT_PURPLE + event.getMessage());
	            }
	            if(yellow.contains(player.getName())){
	                event.setMessage(ChatColor.YELLOW + event.getMessage());
	            }
	            if(white.contains(player.getName())){
	                event.setMessage(ChatColor.WHITE + event.getMessage());
	            }
	            // Black is checked last here, so when a name is also in another list, BLACK
	            // becomes the outermost prefix. For a name in red and black, "hi" ends as BLACK +
	            // RED + "hi".
	            if(black.contains(player.getName())){
	                event.setMessage(ChatColor.BLACK + event.getMessage());
	            }
        }
        }, this);
    	
    }
    /**
     * Writes the in-memory configuration back to disk. The colour lists are not part of that
     * configuration in this class, so the choices are not carried into the next construction of
     * the plugin.
     */
    public void onDisable(){
	    getLogger().info("Plugin has been disabled!");
            // Saves the configuration loaded or merged at enable time, including the defaults
            // copied there.
            saveConfig();
    }
    /**
     * Found through the listener registered in onEnable with registerEvents(this, this). Its body
     * matches the anonymous handler line for line, so a change to the colour order or mapping has
     * to be made in both places to keep the handlers in step.
     */
    @EventHandler
        public void PlayerChatEvent(AsyncPlayerChatEvent event){
            Player player = event.getPlayer();
            
            // Because this method and the anonymous listener both handle each chat event, a name
            // only in gold sees "hi" become GOLD + "hi" after the first handler runs and GOLD +
            // GOLD + "hi" after the second.
            if(dark_blue.contains(player.getName())){
                event.setMessage(ChatColor.DARK_BLUE + event.getMessage());
            }
            if(dark_green.contains(player.getName())){
                event.setMessage(ChatColor.DARK_GREEN + event.getMessage());
            }
            if(dark_aqua.contains(player.getName())){
                event.setMessage(ChatColor.DARK_AQUA + event.getMessage());
            }
            if(dark_red.contains(player.getName())){
                event.setMessage(ChatColor.DARK_RED + event.getMessage());
            }
            if(dark_purple.contains(player.getName())){
                event.setMessage(ChatColor.DARK_PURPLE + event.getMessage());
            }
            if(gold.contains(player.getName())){
                event.setMessage(ChatColor.GOLD + event.getMessage());
            }
            // The list named remove maps to GRAY in this handler as well, keeping both handlers
            // consistent for "/anc remove".
            if(remove.contains(player.getName())){
                event.setMessage(ChatColor.GRAY + event.getMessage());
            }
            if(dark_gray.contains(player.getName())){
                event.setMessage(ChatColor.DARK_GRAY + event.getMessage());
            }
            if(blue.contains(player.getName())){
                event.setMessage(ChatColor.BLUE + event.getMessage());
            }
            if(green.contains(player.getName())){
                event.setMessage(ChatColor.GREEN + event.getMessage());
            }
            if(aqua.contains(player.getName())){
                event.setMessage(ChatColor.AQUA + event.getMessage());
            }
            if(red.contains(player.getName())){
                event.setMessage(ChatColor.RED + event.getMessage());
            }
            if(light_purple.contains(player.getName())){
                event.setMessage(ChatColor.LIGHT_PURPLE + event.getMessage());
            }
            if(yellow.contains(player.getName())){
                event.setMessage(ChatColor.YELLOW + event.getMessage());
            }
            if(white.contains(player.getName())){
                event.setMessage(ChatColor.WHITE + event.getMessage());
            }
            // Black stays last here too, matching the anonymous handler's order.
            if(black.contains(player.getName())){
                event.setMessage(ChatColor.BLACK + event.getMessage());
            }
        }
    
    
    
    
    /**
     * A sender that is no player, such as the console or a command block, is told so before any
     * argument is looked at. A successful colour choice takes the name out of the other lists and
     * out of the chosen one, then appends it there once; the chat handlers then read that
     * membership. The method has no return path other than true.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String commandlabel, String[] args){
	if(!(sender instanceof Player)){
	    sender.sendMessage(ChatColor.RED + "Only players can pick a chat colour.");
	    return true;
	}
	// The cast cannot fail, because the check above has already returned for every sender that is
	// not a Player.
	Player player = (Player)sender;
	   // Only the header and help output depend on the label. The colour-code checks further down
	   // run for whatever label reached this method, as long as the sender is a player. The four
	   // labels are compared without regard to case.
	   if(commandlabel.equalsIgnoreCase("anc") || commandlabel.equalsIgnoreCase("colour") || commandlabel.equalsIgnoreCase("awesomenickcolor") || commandlabel.equalsIgnoreCase("color")){
            // With no arguments, the method prints the header and the list of codes and returns
            // before args[0] is read. For example, "/colour" alone ends here.
            if(args.length == 0){
                sender.sendMessage(ChatColor.RED + "========= " + ChatColor.YELLOW + ChatColor.BOLD + "AwesomeNickColor" + ChatColor.RED + " =========");
                sender.sendMessage(ChatColor.GREEN + "Plugin made by NickDev");
                sender.sendMessage(ChatColor.RED + "Please use this: 0,1,2,3,4,5,6,8,9,a,b,c,d,e");
                return true;
            }
           
           // The help block has no return, so "/anc help" prints these lines and then falls
           // through to the code checks. "help" matches none of them, so the method reaches the
           // final return with no list changed.
           if(args[0].equalsIgnoreCase("help")){
                sender.sendMessage("§c========= " + " §e§lAwesomeNickColor§c =========");
                sender.sendMessage("§aPlugin made by NickDev");
                sender.sendMessage("§aVersion: 1.1");
                sender.sendMessage("§aanc §7- §bcolor command");
                sender.sendMessage("§acolour §7- §bcolor command");
                sender.sendMessage("§acolour remove §7- §bremove color");
                sender.sendMessage("§aColours: 0,1,2,3,4,5,6,8,9,a,b,c,d,e");
           }
	   }
	   // Every colour branch follows the same pattern. A permission node gates it, a refusal sends
	   // NO_PERMISSIONS, and a grant moves the name and replies with a Colours.* entry. Because
	   // equalsIgnoreCase is used throughout, "0" here and "A" for code a are both accepted.
	   if(args[0].equalsIgnoreCase("0")){
                // When the permission is missing, the reply is the NO_PERMISSIONS text with '&'
                // codes turned into colour codes. For example, "&cDenied" becomes red "Denied". No
                // list is touched on this path.
                if(!sender.hasPermission("anc.black")){
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("NO_PERMISSIONS")));
                }
                // This test is the exact negation of the one above, so for a given call exactly
                // one of the two blocks runs unless permissions change in between.
                if(sender.hasPermission("anc.black")){
                    // This is the only branch that clears all sixteen lists, black included. The
                    // other colour branches leave the black list untouched.
                    dark_green.remove(player.getName());
                    dark_aqua.remove(player.getName());
                    dark_red.remove(player.getName());
                    dark_purple.remove(player.getName());
                    gold.remove(player.getName());
                    remove.remove(player.getName());
                    dark_gray.remove(player.getName());
                    blue.remove(player.getName());
                    green.remove(player.getName());
                    aqua.remove(player.getName());
                    red.remove(player.getName());
                    light_purple.remove(player.getName());
                    yellow.remove(player.getName());
                    white.remove(player.getName());
                    dark_blue.remove(player.getName());
                    // The name is removed from black and then added, so repeating "/anc 0" leaves
                    // a single entry. Starting from black = [Steve], the remove gives [] and the
                    // add gives [Steve] again.
                    black.remove(player.getName());
                    black.add(player.getName());
                    // The confirmation reply comes from the Colours.Black key, with '&' codes
                    // translated the same way as the permission message.
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Colours.Black")));
                }
            }
           // Code 1 is gated by anc.dark_blue. It clears fifteen lists, every one except black,
           // then re-adds the name to dark_blue.
           if(args[0].equalsIgnoreCase("1")){
                if(!sender.hasPermission("anc.dark_blue")){
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("NO_PERMISSIONS")));
                }
                if(sender.hasPermission("anc.dark_blue")){
                    dark_green.remove(player.getName());
                    dark_aqua.remove(player.getName());
                    dark_red.remove(player.getName());
                    dark_purple.remove(player.getName());
                    gold.remove(player.getName());
                    remove.remove(player.getName());
                    dark_gray.remove(player.getName());
                    blue.remove(player.getName());
                    green.remove(player.getName());
                    aqua.remove(player.getName());
                    red.remove(player.getName());
                    light_purple.remove(player.getName());
                    yellow.remove(player.getName());
                    white.remove(player.getName());
                    // Removing the name from the target list right before adding it keeps that
                    // list at one entry per name across repeated commands.
                    dark_blue.remove(player.getName());
                    dark_blue.add(player.getName());
                    // The confirmation text comes from Colours.Dark_Blue.
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Colours.Dark_Blue")));
                }
            }
           // Code 2 is gated by anc.dark_green, fills dark_green, and replies from
           // Colours.Dark_Green. Black is not cleared here.
           if(args[0].equalsIgnoreCase("2")){
                if(!sender.hasPermission("anc.dark_green")){
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("NO_PERMISSIONS")));
                }
                if(sender.hasPermission("anc.dark_green")){
                    dark_blue.remove(player.getName());
                    dark_aqua.remove(player.getName());
                    dark_red.remove(player.getName());
                    dark_purple.remove(player.getName());
                    gold.remove(player.getName());
                    remove.remove(player.getName());
                    dark_gray.remove(player.getName());
                    blue.remove(player.getName());
                    green.remove(player.getName());
                    aqua.remove(player.getName());
                    red.remove(player.getName());
                    light_purple.remove(player.getName());
                    yellow.remove(player.getName());
                    white.remove(player.getName());
                    dark_green.remove(player.getName());
                    dark_green.add(player.getName());
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Colours.Dark_Green")));
                }
            }
           // Code 3 is gated by anc.dark_aqua, fills dark_aqua, and replies from
           // Colours.Dark_Aqua.
           if(args[0].equalsIgnoreCase("3")){
                if(!sender.hasPermission("anc.dark_aqua")){
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("NO_PERMISSIONS")));
                }
                if(sender.hasPermission("anc.dark_aqua")){
                    dark_green.remove(player.getName());
                    dark_blue.remove(player.getName());
                    dark_red.remove(player.getName());
                    dark_purple.remove(player.getName());
                    gold.remove(player.getName());
                    remove.remove(player.getName());
                    dark_gray.remove(player.getName());
                    blue.remove(player.getName());
                    green.remove(player.getName());
                    aqua.remove(player.getName());
                    red.remove(player.getName());
                    light_purple.remove(player.getName());
                    yellow.remove(player.getName());
                    white.remove(player.getName());
                    dark_aqua.remove(player.getName());
                    dark_aqua.add(player.getName());
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Colours.Dark_Aqua")));
                }
            }
           // Code 4 is gated by anc.dark_red, fills dark_red, and replies from Colours.Dark_Red.
           if(args[0].equalsIgnoreCase("4")){
                if(!sender.hasPermission("anc.dark_red")){
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("NO_PERMISSIONS")));
                }
                if(sender.hasPermission("anc.dark_red")){
                    dark_green.remove(player.getName());
                    dark_aqua.remove(player.getName());
                    dark_blue.remove(player.getName());
                    dark_purple.remove(player.getName());
                    gold.remove(player.getName());
                    remove.remove(player.getName());
                    dark_gray.remove(player.getName());
                    blue.remove(player.getName());
                    green.remove(player.getName());
                    aqua.remove(player.getName());
                    red.remove(player.getName());
                    light_purple.remove(player.getName());
                    yellow.remove(player.getName());
                    white.remove(player.getName());
                    dark_red.remove(player.getName());
                    dark_red.add(player.getName());
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Colours.Dark_Red")));
                }
            }
            // Code 5 uses the node anc.purple but fills the dark_purple list. The reply comes from
            // Colours.Purple, so the node, list and key names differ here.
            if(args[0].equalsIgnoreCase("5")){
                if(!sender.hasPermission("anc.purple")){
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("NO_PERMISSIONS")));
                }
                if(sender.hasPermission("anc.purple")){
                    dark_green.remove(player.getName());
                    dark_aqua.remove(player.getName());
                    dark_red.remove(player.getName());
                    dark_blue.remove(player.getName());
                    gold.remove(player.getName());
                    remove.remove(player.getName());
                    dark_gray.remove(player.getName());
                    blue.remove(player.getName());
                    green.remove(player.getName());
                    aqua.remove(player.getName());
                    red.remove(player.getName());
                    light_purple.remove(player.getName());
                    yellow.remove(player.getName());
                    white.remove(player.getName());
                    dark_purple.remove(player.getName());
                    dark_purple.add(player.getName());
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Colours.Purple")));
                }
            }
            // Code 6 uses the node anc.orange but fills the gold list, so chat shows
            // ChatColor.GOLD. The reply comes from Colours.Orange.
            if(args[0].equalsIgnoreCase("6")){
                if(!sender.hasPermission("anc.orange")){
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("NO_PERMISSIONS")));
                }
                if(sender.hasPermission("anc.orange")){
                    dark_green.remove(player.getName());
                    dark_aqua.remove(player.getName());
                    dark_red.remove(player.getName());
                    dark_purple.remove(player.getName());
                    dark_blue.remove(player.getName());
                    remove.remove(player.getName());
                    dark_gray.remove(player.getName());
                    blue.remove(player.getName());
                    green.remove(player.getName());
                    aqua.remove(player.getName());
                    red.remove(player.getName());
                    light_purple.remove(player.getName());
                    yellow.remove(player.getName());
                    white.remove(player.getName());
                    gold.remove(player.getName());
                    gold.add(player.getName());
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Colours.Orange")));
                }
            }
            // The word "remove" moves the name into the list named remove, so chat then shows
            // GRAY, and the reply comes from Colours.Default.
            if(args[0].equalsIgnoreCase("remove")){
                // "remove" is gated by its own node, anc.remove. A player without it cannot move
                // into the GRAY list even if they hold a colour node.
                if(!sender.hasPermission("anc.remove")){
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("NO_PERMISSIONS")));
                }
                if(sender.hasPermission("anc.remove")){
                    dark_green.remove(player.getName());
                    dark_aqua.remove(player.getName());
                    dark_red.remove(player.getName());
                    dark_purple.remove(player.getName());
                    gold.remove(player.getName());
                    dark_blue.remove(player.getName());
                    dark_gray.remove(player.getName());
                    blue.remove(player.getName());
                    green.remove(player.getName());
                    aqua.remove(player.getName());
                    red.remove(player.getName());
                    light_purple.remove(player.getName());
                    yellow.remove(player.getName());
                    white.remove(player.getName());
                    // The same remove-then-add step as the colour branches keeps a single entry in
                    // the list named remove. Black is not cleared on this path.
                    remove.remove(player.getName());
                    remove.add(player.getName());
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Colours.Default")));
                }
            }
            // Code 8 fills dark_gray under anc.dark_gray.
            if(args[0].equalsIgnoreCase("8")){
                // The refusal here uses the same NO_PERMISSIONS key as every other branch.
                if(!sender.hasPermission("anc.dark_gray")){
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("NO_PERMISSIONS")));
                }
                if(sender.hasPermission("anc.dark_gray")){
                    dark_green.remove(player.getName());
                    dark_aqua.remove(player.getName());
                    dark_red.remove(player.getName());
                    dark_purple.remove(player.getName());
                    gold.remove(player.getName());
                    remove.remove(player.getName());
                    dark_blue.remove(player.getName());
                    blue.remove(player.getName());
                    green.remove(player.getName());
                    aqua.remove(player.getName());
                    red.remove(player.getName());
                    light_purple.remove(player.getName());
                    yellow.remove(player.getName());
                    white.remove(player.getName());
                    // Like the other branches, this removes the name from dark_gray and then adds
                    // it, so repeating code 8 leaves one entry. The reply comes from
                    // Colours.Dark_Gray.
                    dark_gray.remove(player.getName());
                    dark_gray.add(player.getName());
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Colours.Dark_Gray")));
                }
            }
            // Code 9 is gated by anc.blue, fills blue, and replies from Colours.Blue.
            if(args[0].equalsIgnoreCase("9")){
                if(!sender.hasPermission("anc.blue")){
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("NO_PERMISSIONS")));
                }
                if(sender.hasPermission("anc.blue")){
                    dark_green.remove(player.getName());
                    dark_aqua.remove(player.getName());
                    dark_red.remove(player.getName());
                    dark_purple.remove(player.getName());
                    gold.remove(player.getName());
                    remove.remove(player.getName());
                    dark_gray.remove(player.getName());
                    dark_blue.remove(player.getName());
                    green.remove(player.getName());
                    aqua.remove(player.getName());
                    red.remove(player.getName());
                    light_purple.remove(player.getName());
                    yellow.remove(player.getName());
                    white.remove(player.getName());
                    blue.remove(player.getName());
                    blue.add(player.getName());
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Colours.Blue")));
                }
            }
            // Code a is gated by anc.green and fills the green list. The argument is matched
            // without regard to case, so "A" works the same way.
            if(args[0].equalsIgnoreCase("a")){
                if(!sender.hasPermission("anc.green")){
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("NO_PERMISSIONS")));
                }
                if(sender.hasPermission("anc.green")){
                    dark_green.remove(player.getName());
                    dark_aqua.remove(player.getName());
                    dark_red.remove(player.getName());
                    dark_purple.remove(player.getName());
                    gold.remove(player.getName());
                    remove.remove(player.getName());
                    dark_gray.remove(player.getName());
                    blue.remove(player.getName());
                    dark_blue.remove(player.getName());
                    aqua.remove(player.getName());
                    red.remove(player.getName());
                    light_purple.remove(player.getName());
                    yellow.remove(player.getName());
                    white.remove(player.getName());
                    green.remove(player.getName());
                    green.add(player.getName());
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Colours.Green")));
                }
            }
            // Code b uses the node anc.light_blue but fills the aqua list, so chat shows
            // ChatColor.AQUA. The reply comes from Colours.Light_Blue.
            if(args[0].equalsIgnoreCase("b")){
                if(!sender.hasPermission("anc.light_blue")){
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("NO_PERMISSIONS")));
                }
                if(sender.hasPermission("anc.light_blue")){
                    dark_green.remove(player.getName());
                    dark_aqua.remove(player.getName());
                    dark_red.remove(player.getName());
                    dark_purple.remove(player.getName());
                    gold.remove(player.getName());
                    remove.remove(player.getName());
                    dark_gray.remove(player.getName());
                    blue.remove(player.getName());
                    green.remove(player.getName());
                    dark_blue.remove(player.getName());
                    red.remove(player.getName());
                    light_purple.remove(player.getName());
                    yellow.remove(player.getName());
                    white.remove(player.getName());
                    aqua.remove(player.getName());
                    aqua.add(player.getName());
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Colours.Light_Blue")));
                }
            }
            // Code c is gated by anc.red, fills red, and replies from Colours.Red.
            if(args[0].equalsIgnoreCase("c")){
                if(!sender.hasPermission("anc.red")){
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("NO_PERMISSIONS")));
                }
                if(sender.hasPermission("anc.red")){
                    dark_green.remove(player.getName());
                    dark_aqua.remove(player.getName());
                    dark_red.remove(player.getName());
                    dark_purple.remove(player.getName());
                    gold.remove(player.getName());
                    remove.remove(player.getName());
                    dark_gray.remove(player.getName());
                    blue.remove(player.getName());
                    green.remove(player.getName());
                    aqua.remove(player.getName());
                    dark_blue.remove(player.getName());
                    light_purple.remove(player.getName());
                    yellow.remove(player.getName());
                    white.remove(player.getName());
                    red.remove(player.getName());
                    red.add(player.getName());
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Colours.Red")));
                }
            }
            // Code d uses the node anc.pink but fills the light_purple list. The reply comes from
            // Colours.Pink.
            if(args[0].equalsIgnoreCase("d")){
                if(!sender.hasPermission("anc.pink")){
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("NO_PERMISSIONS")));
                }
                if(sender.hasPermission("anc.pink")){
                    dark_green.remove(player.getName());
                    dark_aqua.remove(player.getName());
                    dark_red.remove(player.getName());
                    dark_purple.remove(player.getName());
                    gold.remove(player.getName());
                    remove.remove(player.getName());
                    dark_gray.remove(player.getName());
                    blue.remove(player.getName());
                    green.remove(player.getName());
                    aqua.remove(player.getName());
                    red.remove(player.getName());
                    dark_blue.remove(player.getName());
                    yellow.remove(player.getName());
                    white.remove(player.getName());
                    light_purple.remove(player.getName());
                    light_purple.add(player.getName());
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Colours.Pink")));
                }
            }
            // Code e is gated by anc.yellow, fills yellow, and replies from Colours.Yellow.
            if(args[0].equalsIgnoreCase("e")){
                if(!sender.hasPermission("anc.yellow")){
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("NO_PERMISSIONS")));
                }
                if(sender.hasPermission("anc.yellow")){
                    dark_green.remove(player.getName());
                    dark_aqua.remove(player.getName());
                    dark_red.remove(player.getName());
                    dark_purple.remove(player.getName());
                    gold.remove(player.getName());
                    remove.remove(player.getName());
                    dark_gray.remove(player.getName());
                    blue.remove(player.getName());
                    green.remove(player.getName());
                    aqua.remove(player.getName());
                    red.remove(player.getName());
                    dark_blue.remove(player.getName());
                    light_purple.remove(player.getName());
                    white.remove(player.getName());
                    yellow.remove(player.getName());
                    yellow.add(player.getName());
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Colours.Yellow")));
                }
            }
            // Code f is handled here even though the usage and help lines above do not list it. It
            // is gated by anc.white, fills white, and replies from Colours.White.
            if(args[0].equalsIgnoreCase("f")){
                if(!sender.hasPermission("anc.white")){
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("NO_PERMISSIONS")));
                }
                if(sender.hasPermission("anc.white")){
                    dark_green.remove(player.getName());
                    dark_aqua.remove(player.getName());
                    dark_red.remove(player.getName());
                    dark_purple.remove(player.getName());
                    gold.remove(player.getName());
                    remove.remove(player.getName());
                    dark_gray.remove(player.getName());
                    blue.remove(player.getName());
                    green.remove(player.getName());
                    aqua.remove(player.getName());
                    red.remove(player.getName());
                    dark_blue.remove(player.getName());
                    light_purple.remove(player.getName());
                    yellow.remove(player.getName());
                    white.remove(player.getName());
                    white.add(player.getName());
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Colours.White")));
                }
            }
	// An argument that matches no code, such as "7" or "z", reaches this point without changing
	// any list or sending any reply.
	return true;	
	}
	
}
