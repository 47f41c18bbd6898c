package crypto;

import java.util.Locale;

import app.util.FileUtils;

/**
 * Turns raw bytes into text that can be used as a password string.
 */
public final class ByteEncoder {

    /**
     * Two lowercase hex digits per byte, so 16 zero bytes give 32 '0' characters.
     */
    public static String encode(byte[] bytes) {
        return FileUtils.bytesToHexString(bytes).toLowerCase(Locale.ROOT);
    }
}
