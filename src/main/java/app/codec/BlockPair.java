package app.codec;

/**
 * <p>Represents a pair of a data block along with its associated error correction block.</p>
 */
public final class BlockPair {

    public final byte[] dataBytes;
    public final byte[] errorCorrectionBytes;

    /**
     * Both arrays are kept as given, not copied, so later edits by the caller show through.
     */
    public BlockPair(byte[] data, byte[] errorCorrection) {
        dataBytes = data;
        errorCorrectionBytes = errorCorrection;
    }

    public byte[] getDataBytes() {
        return dataBytes;
    }

    public byte[] getErrorCorrectionBytes() {
        return errorCorrectionBytes;
    }
}
