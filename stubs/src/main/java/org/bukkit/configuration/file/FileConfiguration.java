// Stand-in for the Bukkit API (not served by any registry here): a YAML configuration, read and written with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private Map<String, Object> values = new LinkedHashMap<>();
    private Map<String, Object> defaults = new LinkedHashMap<>();
    private boolean copyDefaults;

    public class Options {
        /** With true, save() writes each default whose key the values lack. */
        public Options copyDefaults(boolean value) {
            copyDefaults = value;
            return this;
        }
    }

    public Options options() {
        return new Options();
    }

    /** The string at a dotted path such as "Colours.Red", from the values, else from the defaults; null if neither has it. */
    public String getString(String path) {
        Object value = find(values, path);
        if (value == null) {
            value = find(defaults, path);
        }
        return value == null ? null : value.toString();
    }

    /**
     * Bukkit's FileConfiguration has no setDefaults(InputStream); there, defaults come as a
     * Configuration. In this stub a null stream is ignored.
     */
    public void setDefaults(InputStream in) throws IOException {
        if (in != null) {
            defaults = read(new InputStreamReader(in, StandardCharsets.UTF_8));
        }
    }

    public void load(File file) throws IOException {
        // A missing file leaves the values empty here, unlike Bukkit, whose load(File) throws
        // FileNotFoundException.
        if (file.isFile()) {
            try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
                values = read(reader);
            }
        }
    }

    public void save(File file) throws IOException {
        if (copyDefaults) {
            addMissing(values, defaults);
        }
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), new Yaml(options).dump(values), StandardCharsets.UTF_8);
    }

    private static Map<String, Object> read(Reader reader) {
        Map<String, Object> map = new Yaml().load(reader);
        return map == null ? new LinkedHashMap<>() : map;
    }

    private static Object find(Map<?, ?> map, String path) {
        Object value = map;
        for (String key : path.split("\\.")) {
            if (!(value instanceof Map)) {
                return null;
            }
            value = ((Map<?, ?>) value).get(key);
        }
        return value;
    }

    @SuppressWarnings("unchecked")
    private static void addMissing(Map<String, Object> into, Map<String, Object> from) {
        for (Map.Entry<String, Object> entry : from.entrySet()) {
            Object own = into.get(entry.getKey());
            if (own == null) {
                into.put(entry.getKey(), entry.getValue());
            } else if (own instanceof Map && entry.getValue() instanceof Map) {
                addMissing((Map<String, Object>) own, (Map<String, Object>) entry.getValue());
            }
        }
    }
}
