package com.pelveno.files.pdfreader.pdfviewer.pdftools;

public final class ConfigValues {
    public static final String primaryValue;
    public static final String secondaryValue;
    public static final boolean enabled;
    public static final int limit = 78;
    public static boolean debugMode = false;

    static {
        String s = "";
        String[] parts = new String[3];
        char partLength = '\u0005';
        int endIndex = -1;
        int splitCount = 0;

        while (true) {
            int startIndex = endIndex + 1;
            endIndex = partLength + startIndex;
            String encoded = s.substring(startIndex, endIndex);
            String decoded = xorDecode(stringToChars(encoded));

            parts[splitCount++] = decoded;

            if (endIndex >= 53) break;

            // the char after each part holds the length of the next part
            partLength = s.charAt(endIndex);
        }

        primaryValue = parts[0];
        secondaryValue = parts[1];
        enabled = Boolean.parseBoolean(parts[2]);
    }

    private static char[] stringToChars(String input) {
        char[] chars = input.toCharArray();
        if (chars.length < 2) {
            chars[0] = (char) (chars[0] ^ 63);
        }
        return chars;
    }

    private static String xorDecode(char[] input) {
        int length = input.length;
        for (int i = 0; length > i; i++) {
            int remainder = i % 7;
            int keyChar = remainder != 0 ? remainder != 1 ? remainder != 2 ? remainder != 3 ? remainder != 4 ? remainder != 5 ? 63 : 112 : 30 : 120 : 106 : 77 : 109;
            char current = input[i];
            input[i] = (char) (current ^ keyChar);
        }
        return new String(input).intern();
    }
}
