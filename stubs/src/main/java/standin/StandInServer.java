// Stand-in for a game server that hosts Bukkit plug-ins (none is served here): it loads the jars in plugins/,
// then reads console lines that stand for players typing commands and chat.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarFile;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server {
    private final PluginManager pluginManager = new PluginManager();
    private final List<JavaPlugin> plugins = new ArrayList<>();
    /** Each command name and alias, in lower case, with the plug-in that declares it. */
    private final Map<String, JavaPlugin> commands = new HashMap<>();
    private final Map<String, ConsolePlayer> players = new HashMap<>();

    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
        StandInServer server = new StandInServer();
        Bukkit.setServer(server);
        server.loadPlugins(new File("plugins"));
        BufferedReader console = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = console.readLine(); line != null && !line.trim().equals("stop"); line = console.readLine()) {
            try {
                server.handle(line.trim());
            } catch (RuntimeException e) {
                e.printStackTrace(System.out);
            }
        }
        for (JavaPlugin plugin : server.plugins) {
            plugin.onDisable();
        }
    }

    @Override
    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /** Enables each jar in the folder, as its plugin.yml describes it: name, main class and commands with aliases. */
    @SuppressWarnings("unchecked")
    void loadPlugins(File folder) throws Exception {
        File[] jars = folder.listFiles((dir, name) -> name.endsWith(".jar"));
        if (jars == null) {
            return;
        }
        Arrays.sort(jars);
        for (File jar : jars) {
            Map<String, Object> description;
            try (JarFile file = new JarFile(jar)) {
                description = new Yaml().load(file.getInputStream(file.getEntry("plugin.yml")));
            }
            String name = (String) description.get("name");
            ClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, getClass().getClassLoader());
            JavaPlugin plugin = Class.forName((String) description.get("main"), true, loader)
                    .asSubclass(JavaPlugin.class).getDeclaredConstructor().newInstance();
            plugin.init(this, name, new File(folder, name));
            Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
            if (declared != null) {
                declared.forEach((command, properties) -> {
                    commands.put(command.toLowerCase(), plugin);
                    if (properties != null && properties.get("aliases") instanceof List<?> aliases) {
                        for (Object alias : aliases) {
                            commands.put(alias.toString().toLowerCase(), plugin);
                        }
                    }
                });
            }
            plugins.add(plugin);
            plugin.onEnable();
        }
    }

    /** One console line: "/LABEL ARGS..." (typed by the console), "op NAME", "perm NAME NODE", "NAME /LABEL ARGS..." or "NAME TEXT". */
    void handle(String line) {
        String[] words = line.split(" +", 3);
        if (line.startsWith("/")) {
            command(CONSOLE, line);
        } else if (words.length < 2) {
            return;
        } else if (words[0].equals("op")) {
            player(words[1]).op = true;
        } else if (words[0].equals("perm") && words.length == 3) {
            player(words[1]).nodes.add(words[2]);
        } else if (words[1].startsWith("/")) {
            command(player(words[0]), line.substring(line.indexOf('/')));
        } else {
            // The event fires on the console thread and cannot be cancelled, whereas Bukkit
            // usually fires player chat off the main thread and drops a cancelled message.
            AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player(words[0]), line.substring(words[0].length()).trim());
            pluginManager.callEvent(event);
            System.out.println("<" + words[0] + "> " + event.getMessage());
        }
    }

    private void command(CommandSender sender, String typedLine) {
        String[] typed = typedLine.substring(1).trim().split(" +");
        JavaPlugin plugin = commands.get(typed[0].toLowerCase());
        if (plugin == null) {
            sender.sendMessage("Unknown command: /" + typed[0]);
        } else {
            // The boolean that onCommand returns is ignored here, whereas Bukkit sends the
            // command's usage text from plugin.yml when it returns false.
            plugin.onCommand(sender, new Command(), typed[0], Arrays.copyOfRange(typed, 1, typed.length));
        }
    }

    private ConsolePlayer player(String name) {
        return players.computeIfAbsent(name, ConsolePlayer::new);
    }

    /** The server console: it holds every node, and is no player. */
    static final CommandSender CONSOLE = new CommandSender() {
        @Override
        public void sendMessage(String message) {
            System.out.println("[to console] " + message);
        }

        @Override
        public boolean hasPermission(String node) {
            return true;
        }
    };

    /** A player who exists while the server runs; an operator holds every node. */
    static class ConsolePlayer implements Player {
        private final String name;
        boolean op;
        final Set<String> nodes = new HashSet<>();

        ConsolePlayer(String name) {
            this.name = name;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public void sendMessage(String message) {
            System.out.println("[to " + name + "] " + message);
        }

        @Override
        public boolean hasPermission(String node) {
            // Operators pass every check here, whereas Bukkit does not give operators a node
            // declared with default false.
            return op || nodes.contains(node);
        }
    }
}
