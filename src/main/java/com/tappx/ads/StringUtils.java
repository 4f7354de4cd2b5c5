/*
 * Caps text at 256 characters and turns null or whitespace-only text into null; for example, a
 * 300-character string keeps its first 256 characters.
 */
package com.tappx.ads;

public class StringUtils {

    public static String truncate(String text) {
        return truncateTo(text, 256);
    }

    private static String truncateTo(String input, int maxLength) {
        if (input == null || input.trim().isEmpty()) return null;
        return input.length() > maxLength ? input.substring(0, maxLength) : input;
    }
}
