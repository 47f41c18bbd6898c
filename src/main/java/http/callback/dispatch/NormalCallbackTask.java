/*
 * Defers a single NormalCallback call as a Runnable. Action 0 runs c on the callback and every
 * other value runs d.
 */
package http.callback.dispatch;

import com.hjq.http.callback.NormalCallback;

public final class NormalCallbackTask implements Runnable {

    public final int action;
    public final NormalCallback callback;

    public NormalCallbackTask(NormalCallback callback, int action) {
        this.action = action;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                NormalCallback.c(this.callback);
                break;
            default:
                NormalCallback.d(this.callback);
                break;
        }
    }
}
