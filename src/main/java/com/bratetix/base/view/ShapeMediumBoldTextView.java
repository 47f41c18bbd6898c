/*
 * ShapeTextView with the same heavier text as MediumBoldTextView. Each onDraw sets the text paint
 * to fill-and-stroke with a 0.8-pixel stroke before ShapeTextView's own drawing runs.
 */
package com.bratetix.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.hjq.shape.view.ShapeTextView;

public class ShapeMediumBoldTextView  extends ShapeTextView {

    public ShapeMediumBoldTextView(Context context) {
        super(context);
    }

    public ShapeMediumBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeMediumBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Paint paint = getPaint();
        paint.setStrokeWidth(0.8f);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        super.onDraw(canvas);
    }
}
