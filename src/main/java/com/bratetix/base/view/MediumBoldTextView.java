/*
 * Text view that makes glyphs heavier by drawing them both filled and stroked with a 0.8-pixel
 * outline, set on its paint just before each normal draw. Because the setting happens in onDraw,
 * any other change to the paint style is overridden on every frame.
 */
package com.bratetix.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 想在Typeface.MEDIUM字体下达到BOLD的效果可用此类
 */
public class MediumBoldTextView extends AppCompatTextView {

    public MediumBoldTextView(Context context) {
        super(context);
    }

    public MediumBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediumBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Paint paint = getPaint();
        // The width is in pixels, so the added thickness does not scale with text size or screen
        // density.
        paint.setStrokeWidth(0.8f);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        super.onDraw(canvas);
    }
}
