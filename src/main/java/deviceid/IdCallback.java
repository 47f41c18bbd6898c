package deviceid;

/**
 * Handed to IdSource.init by whoever wants to hear from the source.
 */
public interface IdCallback {
}
