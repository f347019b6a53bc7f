package com.gmail.barujlaser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Each test starts the stand-in server with the built plug-in in its plugins folder and types console lines. */
class ANCIT {
    @TempDir
    Path serverFolder;

    private String run(String... lines) throws Exception {
        Path plugins = Files.createDirectories(serverFolder.resolve("plugins"));
        Files.copy(Path.of(System.getProperty("plugin.jar")), plugins.resolve("ANC.jar"), StandardCopyOption.REPLACE_EXISTING);
        Process server = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-jar", System.getProperty("server.jar")).directory(serverFolder.toFile()).redirectErrorStream(true).start();
        try (OutputStream console = server.getOutputStream()) {
            console.write((String.join("\n", lines) + "\n").getBytes(StandardCharsets.UTF_8));
        }
        String out = new String(server.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(0, server.waitFor(), out);
        return out;
    }

    private static int count(String out, String line) {
        return (int) out.lines().filter(line::equals).count();
    }

    @Test
    void enablesAndAnswersUsageAndHelpUnderItsLabels() throws Exception {
        String out = run("Alice /anc", "Alice /colour", "Alice /color help");
        assertTrue(out.contains("[ANC] Plugin has been enabled!"), out);
        assertEquals(2, count(out, "[to Alice] §cPlease use this: 0,1,2,3,4,5,6,8,9,a,b,c,d,e"), out);
        assertTrue(out.contains("[to Alice] §aVersion: 1.1\n[to Alice] §aanc §7- §bcolor command\n"), out);
        assertEquals(13, out.lines().filter(line -> line.startsWith("[to Alice] ")).count(), out);
    }
}
