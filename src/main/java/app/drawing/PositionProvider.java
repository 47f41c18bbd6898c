package app.drawing;

/**
 * Supplies an x coordinate on the canvas, read at draw time, such as the centre of a moving dot.
 */
public interface PositionProvider {
    float getX();
}
