// Stand-in for the Bukkit API (not served by any registry here): a command that a plug-in's plugin.yml declares.
package org.bukkit.command;

public class Command {
}
