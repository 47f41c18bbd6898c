/*
 * Packs a NormalCallback, one argument and an action code into a Runnable. The code selects which
 * static NormalCallback method receives the callback and the argument when the task runs.
 */
package http.callback.dispatch;

import com.hjq.http.callback.NormalCallback;

public final class NormalCallbackArgTask implements Runnable {

    public final int action;
    public final NormalCallback callback;
    public final Object arg;

    public NormalCallbackArgTask(NormalCallback callback, Object arg, int action) {
        this.action = action;
        this.callback = callback;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                NormalCallback.e(callback, arg);
                break;
            case 1:
                NormalCallback.f(callback, arg);
                break;
            // Every code other than 0 and 1 reaches g, including negative or out-of-range values.
            default:
                NormalCallback.g(callback, arg);
                break;
        }
    }
}
