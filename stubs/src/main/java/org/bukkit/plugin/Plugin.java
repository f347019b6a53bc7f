// Stand-in for the Bukkit API (not served by any registry here): a loaded plug-in, as the owner of its listeners.
package org.bukkit.plugin;

public interface Plugin {
}
