// Stand-in for the Bukkit API (not served by any registry here): a player on the server.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {
    String getName();
}
