// Stand-in for the Bukkit API (not served by any registry here): the base class of a plug-in's main class.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    private Server server;
    private File configFile;
    private Logger logger;
    private FileConfiguration config;

    /** Called once by the host, before onEnable: the plug-in's server, name and data folder. */
    public final void init(Server server, String name, File dataFolder) {
        this.server = server;
        this.configFile = new File(dataFolder, "config.yml");
        logger = Logger.getAnonymousLogger();
        logger.setUseParentHandlers(false);
        logger.addHandler(new Handler() {
            @Override
            public void publish(LogRecord record) {
                System.out.println("[" + name + "] " + record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        return false;
    }

    public Logger getLogger() {
        return logger;
    }

    public Server getServer() {
        return server;
    }

    /** The data folder's config.yml, read on first use, over the defaults in the plug-in's own config.yml. */
    public FileConfiguration getConfig() {
        if (config == null) {
            config = new FileConfiguration();
            try (InputStream defaults = getClass().getClassLoader().getResourceAsStream("config.yml")) {
                config.setDefaults(defaults);
                config.load(configFile);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return config;
    }

    public void saveConfig() {
        try {
            getConfig().save(configFile);
        } catch (IOException e) {
            logger.severe("Could not save config to " + configFile + ": " + e);
        }
    }
}
