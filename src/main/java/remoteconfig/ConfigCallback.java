package remoteconfig;

/**
 * Receives the start configuration; isCn selects the festive start image.
 */
public interface ConfigCallback {
    void callback(boolean isCn);
}
