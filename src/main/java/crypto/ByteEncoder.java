package crypto;

/**
 * Turns raw bytes into text that can be used as a password string.
 */
public final class ByteEncoder {

    /**
     * Two lowercase hex digits per byte, so 16 zero bytes give 32 '0' characters.
     */
    public static String encode(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 0xF, 16));
            sb.append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }
}
