// Stand-in for the Bukkit API (not served by any registry here): a class whose @EventHandler methods receive events.
package org.bukkit.event;

public interface Listener {
}
