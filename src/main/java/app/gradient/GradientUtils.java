/*
 * Computes the start and end coordinates of a linear gradient from an orientation and a bounding
 * rectangle, and replaces the alpha byte of a packed ARGB color. Orientations named by start and
 * end are first resolved to left or right using the layout direction. One of the fixed cases then
 * picks corners of the rectangle.
 */
package app.gradient;

import android.graphics.RectF;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;

import com.hjq.shape.drawable.ShapeGradientOrientation;

public final class GradientUtils {

    /**
     * Calcula os pontos inicial e final do gradiente conforme a orientação.
     */
    public static float[] getGradientPoints(int layoutDirection, RectF rectF, float centerRatio, ShapeGradientOrientation orientation) {
        // Returns {startX, startY, endX, endY}. Only the end coordinates are scaled by
        // centerRatio, and the scaling applies to the absolute coordinate: for left 20, right 220
        // and ratio 0.5, LEFT_TO_RIGHT gives endX 110. A null orientation makes the switch throw
        // NullPointerException.
        float startX, startY, endX, endY;

        switch (orientation) {
            // Relative cases map to an absolute orientation by layout direction and recurse. Every
            // mapped value is handled by the fixed cases below, so the recursion stops after one
            // level. For example, START_TO_END under RTL becomes RIGHT_TO_LEFT.
            case START_TO_END:
                orientation = layoutDirection == View.LAYOUT_DIRECTION_RTL ? ShapeGradientOrientation.RIGHT_TO_LEFT : ShapeGradientOrientation.LEFT_TO_RIGHT;
                return getGradientPoints(layoutDirection, rectF, centerRatio, orientation);
            case END_TO_START:
                orientation = layoutDirection == View.LAYOUT_DIRECTION_RTL ? ShapeGradientOrientation.LEFT_TO_RIGHT : ShapeGradientOrientation.RIGHT_TO_LEFT;
                return getGradientPoints(layoutDirection, rectF, centerRatio, orientation);
            case TOP_START_TO_BOTTOM_END:
                orientation = layoutDirection == View.LAYOUT_DIRECTION_RTL ? ShapeGradientOrientation.TOP_RIGHT_TO_BOTTOM_LEFT : ShapeGradientOrientation.TOP_LEFT_TO_BOTTOM_RIGHT;
                return getGradientPoints(layoutDirection, rectF, centerRatio, orientation);
            case TOP_END_TO_BOTTOM_START:
                orientation = layoutDirection == View.LAYOUT_DIRECTION_RTL ? ShapeGradientOrientation.TOP_LEFT_TO_BOTTOM_RIGHT : ShapeGradientOrientation.TOP_RIGHT_TO_BOTTOM_LEFT;
                return getGradientPoints(layoutDirection, rectF, centerRatio, orientation);
            case BOTTOM_START_TO_TOP_END:
                orientation = layoutDirection == View.LAYOUT_DIRECTION_RTL ? ShapeGradientOrientation.BOTTOM_RIGHT_TO_TOP_LEFT : ShapeGradientOrientation.BOTTOM_LEFT_TO_TOP_RIGHT;
                return getGradientPoints(layoutDirection, rectF, centerRatio, orientation);
            case BOTTOM_END_TO_TOP_START:
                orientation = layoutDirection == View.LAYOUT_DIRECTION_RTL ? ShapeGradientOrientation.BOTTOM_LEFT_TO_TOP_RIGHT : ShapeGradientOrientation.BOTTOM_RIGHT_TO_TOP_LEFT;
                return getGradientPoints(layoutDirection, rectF, centerRatio, orientation);
            case TOP_RIGHT_TO_BOTTOM_LEFT:
                startX = rectF.right;
                startY = rectF.top;
                endX = rectF.left * centerRatio;
                endY = rectF.bottom * centerRatio;
                break;
            case BOTTOM_RIGHT_TO_TOP_LEFT:
                startX = rectF.right;
                startY = rectF.bottom;
                endX = rectF.left * centerRatio;
                endY = rectF.top * centerRatio;
                break;
            case BOTTOM_LEFT_TO_TOP_RIGHT:
                startX = rectF.left;
                startY = rectF.bottom;
                endX = rectF.right * centerRatio;
                endY = rectF.top * centerRatio;
                break;
            // Horizontal cases keep endY equal to startY, and the vertical cases below keep endX
            // equal to startX, so the gradient runs along a single axis.
            case LEFT_TO_RIGHT:
                startX = rectF.left;
                startY = rectF.top;
                endX = rectF.right * centerRatio;
                endY = startY;
                break;
            case RIGHT_TO_LEFT:
                startX = rectF.right;
                startY = rectF.top;
                endX = rectF.left * centerRatio;
                endY = startY;
                break;
            case BOTTOM_TO_TOP:
                startX = rectF.left;
                startY = rectF.bottom;
                endX = startX;
                endY = rectF.top * centerRatio;
                break;
            case TOP_TO_BOTTOM:
                startX = rectF.left;
                startY = rectF.top;
                endX = startX;
                endY = rectF.bottom * centerRatio;
                break;
            // TOP_LEFT_TO_BOTTOM_RIGHT and any orientation not listed land here, running from the
            // top-left corner to the scaled bottom-right corner.
            default:
                startX = rectF.left;
                startY = rectF.top;
                endX = rectF.right * centerRatio;
                endY = rectF.bottom * centerRatio;
                break;
        }

        return new float[]{startX, startY, endX, endY};
    }

    public static int setColorAlphaComponent(@ColorInt int color, @IntRange(from = 0, to = 255) int alpha) {
        // Rejects values outside one byte at run time, because the @IntRange annotation is only a
        // lint hint.
        if (alpha < 0 || alpha > 255) {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        }
        // Clears the top byte and shifts alpha into it. Color 0xFF336699 with alpha 0x80 gives
        // 0x80336699, which is a negative int, as is any ARGB color with alpha of 128 or more.
        return (color & 0x00ffffff) | (alpha << 24);
    }
}
