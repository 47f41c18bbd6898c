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
     * @throws FileNotFoundException when the file cannot be created
     */
    public static void storeImage(Bitmap bitmap, String path) throws FileNotFoundException {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        FileOutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (IOException ignored) {
        } finally {
            try {
                out.close();
            } catch (IOException ignored) {
            }
        }
    }
}
