/*
 * Stores a width-by-height grid of bytes in row-major order, so every accessor takes (x, y) but
 * indexes the array as [y][x]; toString renders cells holding 0 and 1 as digits and any other
 * value as blank space.
 */
package app.codec;

import java.util.Arrays;

public final class ByteMatrix {

    public final byte[][] bytes;
    public final int width;
    public final int height;

    public ByteMatrix(int width, int height) {
        this.bytes = new byte[height][width];
        this.width = width;
        this.height = height;
    }

    public void clear(byte value) {
        for (byte[] aByte : this.bytes) {
            Arrays.fill(aByte, value);
        }
    }

    public byte get(int x, int y) {
        return this.bytes[y][x];
    }

    public byte[][] getArray() {
        return this.bytes;
    }

    public int getHeight() {
        return this.height;
    }

    public int getWidth() {
        return this.width;
    }

    public void set(int x, int y, byte value) {
        this.bytes[y][x] = value;
    }

    /**
     * The cast keeps only the low eight bits, so 255 is stored as -1 and 256 as 0.
     */
    public void set(int x, int y, int value) {
        this.bytes[y][x] = (byte) value;
    }

    public void set(int x, int y, boolean value) {
        this.bytes[y][x] = (byte) (value ? 1 : 0);
    }

    @Override
    public String toString() {
        // The capacity is only a starting size; the builder grows when the newline added after
        // each row pushes past it.
        StringBuilder result = new StringBuilder(2 * this.width * this.height + 2);
        for (int y = 0; y < this.height; y++) {
            byte[] bytesY = this.bytes[y];
            for (int x = 0; x < this.width; x++) {
                byte bytesYX = bytesY[x];
                switch (bytesYX) {
                    case 0: {
                        result.append(" 0");
                        break;
                    }
                    case 1: {
                        result.append(" 1");
                        break;
                    }
                    // Values other than 0 and 1, such as -1, print as two spaces, so columns stay
                    // aligned with the two-character digit cells.
                    default:
                        result.append("  ");
                        break;
                }
            }
            result.append('\n');
        }
        return result.toString();
    }

}
