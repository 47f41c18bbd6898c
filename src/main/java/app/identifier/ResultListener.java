/*
 * Completion callback pair: onFinished carries a success flag, while onError reports failure with
 * no detail.
 */
package app.identifier;

/**
 * IdProvider 包含的回调监听器
 */
public interface ResultListener {
    void onFinished(boolean success);

    void onError();
}
