// Stand-in for the Bukkit API (not served by any registry here): the chat formatting codes, written as '§' and a code char.
package org.bukkit;

public enum ChatColor {
    BLACK('0'), DARK_BLUE('1'), DARK_GREEN('2'), DARK_AQUA('3'), DARK_RED('4'), DARK_PURPLE('5'), GOLD('6'), GRAY('7'),
    DARK_GRAY('8'), BLUE('9'), GREEN('a'), AQUA('b'), RED('c'), LIGHT_PURPLE('d'), YELLOW('e'), WHITE('f'), BOLD('l');

    private static final char COLOR_CHAR = '\u00A7';
    private static final String CODES = "0123456789abcdefklmnor";

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    /** Turns each altColorChar that stands before a valid code char into '§' and that char in lower case. */
    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        char[] chars = textToTranslate.toCharArray();
        for (int i = 0; i < chars.length - 1; i++) {
            char next = Character.toLowerCase(chars[i + 1]);
            if (chars[i] == altColorChar && CODES.indexOf(next) >= 0) {
                chars[i] = COLOR_CHAR;
                chars[i + 1] = next;
            }
        }
        return new String(chars);
    }

    @Override
    public String toString() {
        return "" + COLOR_CHAR + code;
    }
}
