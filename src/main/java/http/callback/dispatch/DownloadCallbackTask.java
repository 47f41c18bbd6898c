/*
 * Wraps one call on a DownloadCallback as a Runnable so that it can be posted to run later or on
 * another thread. The action code given at construction picks which static DownloadCallback method
 * receives the stored callback.
 */
package http.callback.dispatch;

import com.hjq.http.callback.DownloadCallback;

public final class DownloadCallbackTask implements Runnable {

    public final int action;
    public final DownloadCallback callback;

    public DownloadCallbackTask(DownloadCallback callback, int action) {
        this.action = action;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                DownloadCallback.c(callback);
                break;
            case 1:
                DownloadCallback.f(callback);
                break;
            case 2:
                DownloadCallback.e(callback);
                break;
            // Any code other than 0, 1 or 2 lands here, so an unknown action still triggers d
            // rather than doing nothing.
            default:
                DownloadCallback.d(callback);
                break;
        }
    }
}
