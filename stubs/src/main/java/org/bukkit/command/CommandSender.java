// Stand-in for the Bukkit API (not served by any registry here): whoever typed a command.
package org.bukkit.command;

public interface CommandSender {
    void sendMessage(String message);

    boolean hasPermission(String name);
}
