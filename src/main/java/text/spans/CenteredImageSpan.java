/*
 * Draws the drawable so that its vertical middle sits at the middle of the text's
 * ascent-to-descent range, rather than at the bottom or baseline as ImageSpan places it.
 */
package text.spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * 图片垂直居中的ImageSpan
 */
public final class CenteredImageSpan extends ImageSpan {
    public CenteredImageSpan(Drawable b, int verticalAlignment) {
        super(b, verticalAlignment);
    }

    public CenteredImageSpan(Drawable b) {
        super(b);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();

        // Bounds are taken to start at 0, so their bottom serves as the height.
        int drawableHeight = b.getBounds().bottom;
        // y is the baseline and ascent is negative. With y 100, ascent -40 and descent 10, the
        // centre is 85, and a 30-pixel drawable gets transY 70.
        int lineCenter = (y + y + fmPaint.descent + fmPaint.ascent) / 2;
        int transY = lineCenter - drawableHeight / 2;

        //让图片居中
        canvas.save();
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }
}
