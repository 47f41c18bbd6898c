/*
 * Draws a list marker in the leading margin: "•" when number is -1, otherwise the number followed
 * by a dot. getLeadingMargin reserves 20 pixels for numbered items and 16 for bullets.
 */
package text.spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

/**
 * list 的符号
 */
public final class BulletSpan implements LeadingMarginSpan {

    /**
     * -1 means bullet; any other value, including 0, is drawn as a number, e.g. 3 as "3.".
     */
    public final int number;

    public BulletSpan() {
        this.number = -1;
    }

    public BulletSpan(int number) {
        this.number = number;
    }

    public static final int STANDARD_GAP_WIDTH = 10;

    @Override
    public int getLeadingMargin(boolean first) {
        if (number != -1) {
            return 2 * STANDARD_GAP_WIDTH;
        }
        return 16;
    }

    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir,
                                  int top, int baseline, int bottom,
                                  CharSequence text, int start, int end,
                                  boolean first, Layout layout) {
        // Only the line where this span begins gets a marker, so wrapped lines of the same item
        // are indented but unmarked.
        if (((Spanned) text).getSpanStart(this) == start) {
            Paint.Style style = p.getStyle();
            p.setStyle(Paint.Style.FILL);
            if (number != -1) {
                // dir is the paragraph direction, +1 or -1, so the marker is drawn one pixel
                // inward from x.
                c.drawText(number + ".", x + dir, baseline, p);
            } else {
                c.drawText("\u2022", x + dir, baseline, p);
            }

            p.setStyle(style);
        }
    }
}
