package app.oaid;

/**
 * Receives the outcome of an OAID lookup: whether the device supports it, and the OAID and VAID
 * ("" when unknown).
 */
public interface IdCallback {
    void onResult(boolean supported, String oaid, String vaid);
}
