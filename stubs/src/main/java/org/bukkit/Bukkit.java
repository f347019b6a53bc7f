// Stand-in for the Bukkit API (not served by any registry here): the static door to the running server.
package org.bukkit;

public final class Bukkit {
    private static Server server;

    private Bukkit() {
    }

    public static Server getServer() {
        return server;
    }

    /** Called once by the host before any plug-in is enabled. */
    public static void setServer(Server server) {
        Bukkit.server = server;
    }
}
