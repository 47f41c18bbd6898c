/*
 * Stores byte arrays as encrypted files made of a 12-byte header followed by ByteCipher output.
 * The header holds three ints: a fixed magic value, a version and an algorithm id that must be 1.
 * writeEncryptedFile encrypts first and then writes the header and the ciphertext.
 * readEncryptedFile checks the size and each header field, then decrypts the rest of the file.
 * Both methods use the encoded defaultKey as the password when none is given, so a file written
 * without a password can only be read back without one.
 */
package app.elvoza;

import crypto.ByteCipher;
import crypto.ByteEncoder;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public final class EncryptedFileStore {
    public static final byte[] defaultKey = new byte[]{
            0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00
    };

    public String bytesToString(byte[] rawKey) {
        return ByteEncoder.encode(rawKey);
    }

    public byte[] readEncryptedFile(String filePath, String password, int minVersionRequired) {
        File file = new File(filePath);
        if (!file.exists()) return null;
        DataInputStream in = null;
        try {
            in = new DataInputStream(new FileInputStream(file));
            // Nothing has been read yet, so available() gives the whole file length. That length
            // must be above the 12 header bytes and at most 102400 bytes.
            int fileSize = in.available();
            if (fileSize <= 12 || fileSize > 100 * 1024) return null;

            int magic = in.readInt();
            if (magic != 0x12345678) return null;

            int version = in.readInt();
            // The version must lie between 1 and minVersionRequired, so the parameter acts as the
            // highest version accepted; for example, 3 rejects a file written with version 4.
            if (version <= 0 || version > minVersionRequired) return null;

            int algo = in.readInt();
            if (algo != 1) return null;

            // Everything after the three header ints is ciphertext; a 44-byte file gives 32
            // encrypted bytes.
            byte[] encData = new byte[fileSize - 12];
            // A single read has to return every remaining byte, otherwise the file counts as
            // unreadable.
            if (encData.length != in.read(encData)) return null;

            // getBytes() uses the platform default charset, and writeEncryptedFile must turn the
            // password into bytes the same way.
            String actualPassword = password != null ? password : bytesToString(defaultKey);
            return new ByteCipher().decrypt(encData, 0, encData.length, actualPassword.getBytes());
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public boolean writeEncryptedFile(String filePath, byte[] plainData, String password, int version) {
        DataOutputStream out = null;
        try {
            String actualPassword = password != null ? password : bytesToString(defaultKey);
            byte[] encData = new ByteCipher().encrypt(plainData, actualPassword.getBytes());
            if (encData == null) return false;

            // The file is opened, and so truncated, only after encryption has succeeded, so a
            // failed encrypt leaves any existing file untouched.
            out = new DataOutputStream(new FileOutputStream(filePath));
            out.writeInt(0x12345678);
            out.writeInt(version);
            out.writeInt(1);
            out.write(encData);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return true;
    }
}
