/*
 * Writes a string as a quoted JSON literal. Static tables, filled once, map each control
 * character, quote and backslash to its escape text. appendQuoted copies each run of plain
 * characters between escapes in a single append.
 */
package unnamed;

/** JSON string-appending utility. */
public abstract class JsonStrings {
    // 1 for characters written as \\uXXXX, otherwise the letter following the backslash
    public static final byte[] escapeFlags = new byte[93];
    /**
     * The length is 93 because the highest escaped character, backslash, is 92. Characters at 93
     * or above are never looked up.
     */
    public static final String[] escapeStrings = new String[93];

    static {
        for (int i = 0; i < 32; ++i) {
            escapeStrings[i] = "\\u" + toHexDigit(i >> 12) + toHexDigit(i >> 8) + toHexDigit(i >> 4)
                    + toHexDigit(i);
            escapeFlags[i] = 1;
        }
        char[] SPECIALS = {'"', '\\', '\t', '\b', '\n', '\r', '\f'};
        char[] REPLACEMENTS = {'"', '\\', 't', 'b', 'n', 'r', 'f'};
        for (int i = 0; i < SPECIALS.length; ++i) {
            escapeStrings[SPECIALS[i]] = "\\" + REPLACEMENTS[i];
            escapeFlags[SPECIALS[i]] = (byte) REPLACEMENTS[i];
        }
    }

    public static void appendQuoted(String value, StringBuilder builder) {
        value.getClass();
        builder.append('"');
        int chunkStart = 0;
        int length = value.length();
        for (int i = 0; i < length; ++i) {
            char ch = value.charAt(i);
            // Characters with no table entry stay in the pending chunk and are copied later as a
            // run.
            if (ch < escapeStrings.length && escapeStrings[ch] != null) {
                builder.append(value, chunkStart, i);
                chunkStart = i + 1;
                builder.append(escapeStrings[ch]);
            }
        }
        if (chunkStart != 0) // Chunk leftovers.
            builder.append(value, chunkStart, value.length());
        else // All characters passed escaping.
            builder.append(value);
        builder.append('"');
    }

    /**
     * Masks to the low four bits. 'W' is 87, so 10 maps to 'a' and 15 to 'f', which gives
     * lowercase hex.
     */
    public static char toHexDigit(int digit) {
        digit &= 0x0F;
        return (char) (digit < 10 ? '0' + digit : 'W' + digit);
    }
}
