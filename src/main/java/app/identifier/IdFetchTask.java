/*
 * Polls an IdInterface on a background thread until isLimitEnabled reports true or 30 attempts
 * have failed, sleeping 10 ms after each failed try, so about 300 ms of sleep at most. Only a true
 * result triggers the listener; a null service, a timeout or an interrupt return false with no
 * callback.
 */
package app.identifier;

import android.os.AsyncTask;

public final class IdFetchTask extends AsyncTask<Void, Void, Boolean> {
    public ResultListener callback;
    public IdInterface service;

    public IdFetchTask(IdInterface idInterface, ResultListener resultListener) {
        this.service = idInterface;
        this.callback = resultListener;
    }


    @Override
    public final Boolean doInBackground(Void... params) {
        // Nothing to poll, so the task ends at once with false.
        if (null == this.service) return false;

        Boolean isOn = false;
        int num = 0;
        // 轮询服务，最多 30 次，每次间隔 10 毫秒
        do {
            // An interrupt restores the interrupt flag and ends polling, returning false without a callback.
            try {
                isOn = service.isLimitEnabled();
                if (isOn) {
                    break;
                }
                Thread.sleep(10);

                num += 1;
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        } while (num < 30);

        // The callback runs here on the worker thread, before onPostExecute, so a listener that
        // touches views must switch threads itself.
        if (isOn && (null != callback)) {
            callback.onFinished(true);
        }
        return isOn;
    }

    @Override
    public final void onPostExecute(Boolean isSupport) {
        // The result is not used here; this only defers to AsyncTask.
        super.onPostExecute(isSupport);
    }
}
