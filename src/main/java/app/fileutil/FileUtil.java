package app.fileutil;

import android.media.MediaMetadataRetriever;

import com.blankj.utilcode.util.FileUtils;
import com.hjq.http.EasyConfig;

import java.io.File;

import okhttp3.Request;
import okhttp3.Response;

/**
 * File sizes, copies and deletes.
 */
public final class FileUtil {

    /** Size in bytes of a file, or of everything under a directory; 0 when path does not exist. */
    public static long getFileSize(String path) {
        return path == null ? 0 : sizeOf(new File(path));
    }

    private static long sizeOf(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    /** Deletes a file, or a directory with everything under it. */
    public static void deleteFile(String path) {
        if (path != null) {
            deleteFile(new File(path));
        }
    }

    public static void deleteFile(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        file.delete();
    }

    /**
     * Copies the file at from to to, creating to's directory.
     *
     * @return true when the whole file was copied
     */
    public static boolean copyFileResult(String from, String to) {
        return FileUtils.copy(from, to);
    }

    /**
     * Size in bytes the server gives for url (Content-Length of a HEAD request on the app's HTTP
     * client); 0 when unknown. Blocks: call off the main thread.
     */
    public static int getUrlFileSize(String url) {
        try {
            Request request = new Request.Builder().url(url).head().build();
            try (Response response = EasyConfig.getInstance().getClient().newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    return 0;
                }
                String length = response.header("Content-Length");
                return length == null ? 0 : (int) Long.parseLong(length.trim());
            }
        } catch (Exception e) {
            return 0;
        }
    }

    /** Duration of the video at path in milliseconds; 0 when it cannot be read. */
    public static long getVideoFileTime(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (Exception e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
