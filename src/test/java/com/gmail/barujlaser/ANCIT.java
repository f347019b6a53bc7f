/*
 * Integration tests that start the server jar named by the server.jar property in a separate
 * process, with the plug-in jar from plugin.jar copied into its plugins folder. Each run types the
 * given console lines and closes the input, so the server reads to end of input, disables its
 * plug-ins and exits. The test then checks the whole merged output. The @TempDir folder is shared
 * by every run within one test, so a later run sees the config.yml that an earlier run wrote.
 */
package com.gmail.barujlaser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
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
    /**
     * The exact refusal line, including its § colour prefix, which two tests expect.
     */
    private static final String REFUSED = "§cYou do not have permission to use that colour.";

    @TempDir
    Path serverFolder;

    private String run(String... lines) throws Exception {
        Path plugins = Files.createDirectories(serverFolder.resolve("plugins"));
        // REPLACE_EXISTING lets a second run in the same test copy the jar over the first copy.
        Files.copy(Path.of(System.getProperty("plugin.jar")), plugins.resolve("ANC.jar"), StandardCopyOption.REPLACE_EXISTING);
        Process server = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-jar", System.getProperty("server.jar")).directory(serverFolder.toFile()).redirectErrorStream(true).start();
        // Closing the stream gives the server end of input, which ends its read loop; without the
        // close, readAllBytes below would block forever.
        try (OutputStream console = server.getOutputStream()) {
            console.write((String.join("\n", lines) + "\n").getBytes(StandardCharsets.UTF_8));
        }
        // Reads stdout and stderr together to the end before waitFor, so a full output pipe cannot
        // stall the process.
        String out = new String(server.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(0, server.waitFor(), out);
        return out;
    }

    /**
     * Counts whole lines that are equal to the given line, not lines that merely contain it.
     */
    private static int count(String out, String line) {
        return (int) out.lines().filter(line::equals).count();
    }

    @Test
    void enablesAndAnswersUsageAndHelpUnderItsLabels() throws Exception {
        // A line without a player name is typed by the console, which gets the players-only reply.
        String out = run("Alice /anc", "Alice /colour", "Alice /color help", "/anc c");
        assertTrue(out.contains("[ANC] Plugin has been enabled!"), out);
        assertTrue(out.contains("[to console] §cOnly players can pick a chat colour.\n"), out);
        assertEquals(2, count(out, "[to Alice] §cPlease use this: 0,1,2,3,4,5,6,8,9,a,b,c,d,e"), out);
        assertTrue(out.contains("[to Alice] §aVersion: 1.1\n[to Alice] §aanc §7- §bcolor command\n"), out);
        // Alice must get 13 lines in all, 2 of them usage lines, so the help reply is 11 lines
        // long.
        assertEquals(13, out.lines().filter(line -> line.startsWith("[to Alice] ")).count(), out);
    }

    @Test
    void pickedColourPrefixesChatAndANewPickReplacesIt() throws Exception {
        String out = run("perm Alice anc.red", "perm Alice anc.dark_red", "Alice /anc 4", "Alice /anc 4", "Alice hello",
                "Bob hello", "Alice /anc c", "Alice again");
        // The code appears twice before each chat line: §4§4 after two picks of 4 and §c§c after
        // one pick of c, so picking the same code again does not stack.
        assertTrue(out.contains("[to Alice] §4Your chat colour is now dark red.\n<Alice> §4§4hello\n<Bob> hello\n"
                + "[to Alice] §cYour chat colour is now red.\n<Alice> §c§cagain\n"), out);
    }

    @Test
    void withoutTheNodeThePlayerIsRefusedAndKeepsTheColour() throws Exception {
        String out = run("perm Bob anc.red", "Bob /anc c", "Bob /anc 4", "Bob hi");
        // Bob holds only anc.red, so the refused pick of 4 leaves c in place.
        assertTrue(out.contains("[to Bob] " + REFUSED + "\n<Bob> §c§chi\n"), out);
    }

    @Test
    void codesWhoseNodeIsNotNamedAfterTheirList() throws Exception {
        // Alice holds the nodes named after the reply names (purple, orange, light blue, pink),
        // and Bob holds the nodes named after the ChatColor constants for 5, 6, b and d; all four
        // of Bob's picks are refused.
        String out = run("perm Alice anc.purple", "perm Alice anc.orange", "perm Alice anc.light_blue", "perm Alice anc.pink",
                "perm Bob anc.dark_purple", "perm Bob anc.gold", "perm Bob anc.aqua", "perm Bob anc.light_purple",
                "Alice /anc 5", "Alice hi", "Alice /anc 6", "Alice hi", "Alice /anc b", "Alice hi", "Alice /anc d", "Alice hi",
                "Bob /anc 5", "Bob /anc 6", "Bob /anc b", "Bob /anc d");
        assertTrue(out.contains("[to Alice] §5Your chat colour is now purple.\n<Alice> §5§5hi\n"
                + "[to Alice] §6Your chat colour is now orange.\n<Alice> §6§6hi\n"
                + "[to Alice] §bYour chat colour is now light blue.\n<Alice> §b§bhi\n"
                + "[to Alice] §dYour chat colour is now pink.\n<Alice> §d§dhi\n"), out);
        assertEquals(4, count(out, "[to Bob] " + REFUSED), out);
    }

    @Test
    void unknownCodeGetsNoReply() throws Exception {
        // Even as an operator, codes 7 and z draw no reply and leave chat unprefixed.
        String out = run("op Alice", "Alice /anc 7", "Alice /anc z", "Alice hi");
        assertFalse(out.contains("[to Alice]"), out);
        assertTrue(out.contains("<Alice> hi\n"), out);
    }

    @Test
    void repliesFollowTheEditedConfigAfterARestart() throws Exception {
        // A run with no lines only enables and disables the plug-in, which leaves a config.yml to
        // edit.
        run();
        Path config = serverFolder.resolve("plugins/ANC/config.yml");
        Files.writeString(config, Files.readString(config).replace("now red.", "red, as edited."));
        String out = run("op Alice", "Alice /anc c");
        assertTrue(out.contains("[to Alice] §cYour chat colour is red, as edited.\n"), out);
        assertTrue(out.endsWith("[ANC] Plugin has been disabled!\n"), out);
    }

    @Test
    void removeGivesGrayNotDarkGray() throws Exception {
        // Code 8 is dark gray, but remove sets §7, which is gray.
        String out = run("op Alice", "Alice /anc 8", "Alice /anc remove", "Alice hi");
        assertTrue(out.contains("[to Alice] §7Your chat colour is back to the default.\n<Alice> §7§7hi\n"), out);
    }
}
