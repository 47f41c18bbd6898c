package crypto;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-128 in CBC mode with PKCS#5 padding. The AES key is the first 16 bytes of the SHA-256 of the
 * given key bytes, so a key of any length works. The output is a random 16-byte IV followed by the
 * ciphertext; decrypt expects that same layout.
 */
public final class ByteCipher {
    private static final int IV_LENGTH = 16;

    /**
     * Returns null when encryption fails.
     */
    public byte[] encrypt(byte[] data, byte[] key) {
        try {
            byte[] iv = new byte[IV_LENGTH];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKey(key), new IvParameterSpec(iv));
            byte[] body = cipher.doFinal(data);
            byte[] out = new byte[IV_LENGTH + body.length];
            System.arraycopy(iv, 0, out, 0, IV_LENGTH);
            System.arraycopy(body, 0, out, IV_LENGTH, body.length);
            return out;
        } catch (GeneralSecurityException e) {
            return null;
        }
    }

    /**
     * Decrypts length bytes of data from offset. Returns null for input shorter than the IV, a
     * wrong key or damaged data.
     */
    public byte[] decrypt(byte[] data, int offset, int length, byte[] key) {
        if (length <= IV_LENGTH) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, secretKey(key), new IvParameterSpec(data, offset, IV_LENGTH));
            return cipher.doFinal(data, offset + IV_LENGTH, length - IV_LENGTH);
        } catch (GeneralSecurityException e) {
            return null;
        }
    }

    private static SecretKeySpec secretKey(byte[] key) throws GeneralSecurityException {
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(key);
        return new SecretKeySpec(hash, 0, 16, "AES");
    }
}
