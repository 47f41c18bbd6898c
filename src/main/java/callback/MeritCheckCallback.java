package callback;

/**
 * Told when a fragment's pending merit count has been sent (or there was nothing to send), so the
 * caller may go on, for example to switch tabs.
 */
public interface MeritCheckCallback {
    void checkMeritNewNumOk();
}
