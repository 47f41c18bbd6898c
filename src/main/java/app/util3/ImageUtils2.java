/*
 * Saves a Bitmap as a JPEG file and reports any failure to open, encode or flush as
 * FileNotFoundException, keeping the declared signature.
 */
package app.util3;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Bitmap storage.
 */
public final class ImageUtils2 {

    /**
     * Writes bitmap to path as a JPEG (quality 100), creating the parent directory.
     *
     * @throws FileNotFoundException when the file cannot be created or written
     */
    public static void storeImage(Bitmap bitmap, String path) throws FileNotFoundException {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // Opening throws FileNotFoundException here, before the try, so there is no stream yet to
        // close.
        FileOutputStream out = new FileOutputStream(file);
        boolean written;
        try {
            written = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (IOException e) {
            // flush's IOException is rewrapped with its cause so callers only handle the declared
            // exception.
            FileNotFoundException failure = new FileNotFoundException("Could not write JPEG to " + path);
            failure.initCause(e);
            throw failure;
        } finally {
            try {
                // Closing in finally releases the file on success and failure alike; a close error
                // is dropped.
                out.close();
            } catch (IOException ignored) {
            }
        }
        // compress returns false when it cannot encode the bitmap; that is reported only after the
        // stream is closed.
        if (!written) {
            throw new FileNotFoundException("Could not write JPEG to " + path);
        }
    }
}
