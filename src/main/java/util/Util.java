package util;

/**
 * Hex digits for the image cache's keys. SafeKeyGenerator encodes a SHA-256 digest (32 bytes) into
 * HEX_BUFFER at two characters per byte, so the buffer holds 64.
 */
public final class Util {
    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();
    public static final char[] HEX_BUFFER = new char[64];

    private Util() {
    }
}
