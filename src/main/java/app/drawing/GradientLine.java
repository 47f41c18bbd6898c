/*
 * Draws a horizontal line at a fixed y whose paint uses a repeating linear gradient spanning the
 * full canvas width. The constructor turns the colour list into evenly spaced gradient stops and
 * sets the stroke style once. Each draw call rebuilds the shader from the current canvas width and
 * then strokes between two x positions. The gradient runs from x=0 to the canvas width whatever
 * the line ends are, so a short line shows only the slice of colours under it.
 */
package app.drawing;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import java.util.ArrayList;

/**
 * 使用LinearGradient（REPEAT模式）实现的渐变线
 */
public final class GradientLine {

    public final Paint paint = new Paint();
    public final float lineY;
    public final int[] colors;
    public final float[] positions;


    public void draw(Canvas canvas, PositionProvider left, PositionProvider right) {
        // The shader is rebuilt on every draw so it tracks the width of whichever canvas is passed
        // in; this allocates a new LinearGradient per call.
        paint.setShader(new LinearGradient(
                0,
                lineY,
                canvas.getWidth(),
                lineY,
                colors,
                positions,
                Shader.TileMode.REPEAT));
        canvas.drawLine(
                left.getX(),
                lineY,
                right.getX(),
                lineY,
                paint);
    }

    public void draw(Canvas canvas, float beginX, PositionProvider endX) {
        paint.setShader(new LinearGradient(
                0,
                lineY,
                canvas.getWidth(),
                lineY,
                colors,
                positions,
                Shader.TileMode.REPEAT));
        canvas.drawLine(
                beginX,
                lineY,
                endX.getX(),
                lineY,
                paint);
    }


    public GradientLine(float lineY, float lineWidth, ArrayList<Integer> colorList) {
        // A single colour is duplicated so the gradient gets the two stops it needs and draws as a
        // solid line; this adds to the caller's list.
        if (colorList.size() == 1) {
            colorList.add(colorList.get(0));
        }
        this.colors = new int[colorList.size()];
        this.positions = new float[colorList.size()];
        for (int i = 0; i < colorList.size(); i++) {
            colors[i] = colorList.get(i);
            // Stops are spread evenly from 0 to 1, e.g. three colours give positions 0, 0.5 and 1.
            positions[i] = i / (float) (colorList.size() - 1);
        }
        paint.setStrokeWidth(lineWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setAntiAlias(true);
        this.lineY = lineY;
    }
}
