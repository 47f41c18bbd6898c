/*
 * Discards both success and failure; used where a callback subclass handles the outcome itself.
 */
package app.user.profile;

import com.hjq.http.listener.OnHttpListener;

public final class EmptyHttpListener implements OnHttpListener {
    @Override
    public void onSucceed(Object result) {

    }

    @Override
    public void onFail(Exception e) {

    }
}
