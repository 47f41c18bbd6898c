package codec;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import crypto.ByteEncoder;

/**
 * One-way encoding used for the web user-agent token.
 */
public final class StringEncoder {

    /**
     * MD5 of the UTF-8 bytes as 32 lowercase hex digits; "" gives
     * "d41d8cd98f00b204e9800998ecf8427e".
     */
    public static String encode(String str) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            return ByteEncoder.encode(md.digest(str.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            // Every Java and Android runtime provides MD5.
            throw new IllegalStateException(e);
        }
    }
}
