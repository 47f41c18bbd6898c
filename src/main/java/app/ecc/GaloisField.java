package app.ecc;

/**
 * The finite field GF(size) (size a power of two, e.g. 256) built from a primitive polynomial, e.g.
 * 0x011D (x^8 + x^4 + x^3 + x^2 + 1): exp and log tables, with the zero polynomial of the field
 * for ReedSolomonPoly.
 */
public final class GaloisField {

    private final int size;
    /** expTable[i] = a^i. */
    private final int[] expTable;
    /** logTable[a^i] = i; logTable[0] is unused, 0 has no logarithm. */
    public final int[] logTable;
    public final ReedSolomonPoly zero;

    public GaloisField(int primitive, int size) {
        this.size = size;
        expTable = new int[size];
        logTable = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            x <<= 1;
            if (x >= size) {
                x ^= primitive;
                x &= size - 1;
            }
        }
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
        zero = new ReedSolomonPoly(this, new int[]{0});
    }

    /** Product of a and b in the field; 0 when either is 0. */
    public int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        return expTable[(logTable[a] + logTable[b]) % (size - 1)];
    }
}
