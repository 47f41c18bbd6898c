/*
 * Streams a file into an OkHttp request body in 8192-byte chunks and tells a listener how far it
 * got. writeTo reads a chunk, checks the cancel flag, writes the chunk and reports the
 * whole-number percent only when it changes. On any I/O failure it calls onError and rethrows the
 * exception; after the last chunk it calls onFinish. cancel may be called from another thread
 * while writeTo runs.
 */
package upload;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * A file upload body that reports its progress in percent and can be cancelled; a cancelled
 * upload fails with an IOException on its next write.
 */
public final class ProgressRequestBody extends RequestBody {

    private static final int BUFFER_SIZE = 8192;

    private final File file;
    private final MediaType contentType;
    private final ProgressListener listener;
    /**
     * Volatile so a cancel from another thread is seen by the loop in writeTo at its next chunk.
     */
    private volatile boolean cancelled;

    public ProgressRequestBody(File file, String contentType, ProgressListener listener) {
        this.file = file;
        // An empty or unknown type sends the part without a Content-Type.
        this.contentType = MediaType.parse(contentType);
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return contentType;
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long total = file.length();
        long written = 0;
        // Starts below any real percent so the first chunk always reports.
        int lastProgress = -1;
        byte[] buffer = new byte[BUFFER_SIZE];
        try (InputStream in = new FileInputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                if (cancelled) {
                    throw new IOException("Upload cancelled");
                }
                sink.write(buffer, 0, read);
                written += read;
                // Integer percent of bytes sent: for a 20000-byte file the three chunks give
                // 8192*100/20000 = 40, then 81, then 100.
                int progress = total > 0 ? (int) (written * 100 / total) : 100;
                if (progress != lastProgress) {
                    lastProgress = progress;
                    listener.onProgressUpdate(progress);
                }
            }
        } catch (IOException e) {
            listener.onError();
            throw e;
        }
        // An empty file skips the loop, so onFinish comes with no progress call at all.
        listener.onFinish();
    }

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public interface ProgressListener {
        void onProgressUpdate(int progress);

        void onFinish();

        void onError();
    }
}
