// Stand-in for the Bukkit API (not served by any registry here): what a plug-in may ask of its host.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public interface Server {
    PluginManager getPluginManager();
}
