/*
 * Paints a block's background fill and four-sided border behind each text line the span covers,
 * reading colours and widths from an htmlspanner Style. Android calls drawBackground once per
 * line, so each line gets its own rectangle from left to right and top to bottom, after left is
 * moved by the style's left margin.
 */
package text.spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.LineBackgroundSpan;

import com.bratetix.htmlspanner.style.Style;
import com.bratetix.htmlspanner.style.StyleValue;

/**
 * 实现div的背景颜色和边框
 */
public final class BoxBackgroundSpan implements LineBackgroundSpan {

    /**
     * This is read on every draw call, so margin, colours and border width come from its current
     * values each time.
     */
    public final Style style;
    /**
     * When false, the margin is still worked out, but nothing is painted.
     */
    public final boolean enabled;

    public BoxBackgroundSpan(Style style, int leftPadding, int rightPadding, boolean enabled) {
        this.style = style;
        this.enabled = enabled;
    }

    @Override
    public void drawBackground(Canvas c, Paint p, int left, int right, int top, int baseline, int bottom, CharSequence text, int start, int end, int lineNumber) {

        // For a PX margin the int value is used; any other unit takes the float times 10. So 1.5
        // becomes 15, and the later minus one makes it 14. A zero or missing value ends at -1 or
        // 0, and the shift below is skipped.
        int rootleftMargin = 0;
        if (style.getMarginLeft() != null) {
            if (style.getMarginLeft().getUnit() == StyleValue.Unit.PX) {
                if (style.getMarginLeft().getIntValue() > 0) {
                    rootleftMargin = style.getMarginLeft().getIntValue();
                }
            } else {
                if (style.getMarginLeft().getFloatValue() > 0) {
                    rootleftMargin = (int) (style.getMarginLeft().getFloatValue() * 10);
                }
            }
            rootleftMargin = rootleftMargin - 1;
        }
        if (rootleftMargin > 0) {//减去跟容器的影响
            left = left + rootleftMargin;
        }

        // The colour, stroke width and style are saved so that text drawn later with this shared paint
        // keeps its own values.
        int oldColor = p.getColor();
        float oldStrokeWidth = p.getStrokeWidth();
        Paint.Style oldStyle = p.getStyle();

        // The fill is drawn first so the border strokes land on top of it.
        if (enabled && style.getBackgroundColor() != null) {
            p.setColor(style.getBackgroundColor().intValue());
            p.setStyle(Paint.Style.FILL);
            c.drawRect(left, top, right, bottom, p);
        }
        if (enabled && style.getBorderColor() != null) {
            p.setColor(style.getBorderColor().intValue());
            p.setStyle(Paint.Style.STROKE);
            // A missing width or any non-PX unit falls back to a 1-pixel stroke.
            int border_width_l = 1;
            if (style.getBorderWidth() != null && style.getBorderWidth().getUnit() == StyleValue.Unit.PX) {
                border_width_l = style.getBorderWidth().getIntValue();
            }
            p.setStrokeWidth(border_width_l);
            // Because this runs per line, each line of a multi-line block gets its own top and
            // bottom edge.
            c.drawLine(left, top, right, top, p);
            c.drawLine(left, bottom, right, bottom, p);
            c.drawLine(left, top, left, bottom, p);
            c.drawLine(right, top, right, bottom, p);
        }
        p.setColor(oldColor);
        p.setStrokeWidth(oldStrokeWidth);
        p.setStyle(oldStyle);
    }
}
