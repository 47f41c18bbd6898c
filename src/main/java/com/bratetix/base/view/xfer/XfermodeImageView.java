package com.bratetix.base.view.xfer;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.valterex.ftzl.R;

/**
 * Draws its image through a mask with a DST_IN xfermode, so only the part inside the mask shows.
 * The layout picks the mask: maskShape circle (a circle as large as the shorter side) or round (a
 * rectangle with maskRadius corners, the default).
 */
public class XfermodeImageView extends AppCompatImageView {

    public static final int SHAPE_CIRCLE = 0;
    public static final int SHAPE_ROUND = 1;

    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int maskShape = SHAPE_ROUND;
    private float maskRadius;
    private Bitmap mask;

    public XfermodeImageView(Context context) {
        this(context, null);
    }

    public XfermodeImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XfermodeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.XfermodeImageView);
            maskShape = ta.getInt(R.styleable.XfermodeImageView_maskShape, SHAPE_ROUND);
            maskRadius = ta.getDimension(R.styleable.XfermodeImageView_maskRadius, 0);
            ta.recycle();
        }
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mask = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        if (w <= 0 || h <= 0) {
            return;
        }
        if (mask == null) {
            mask = createMask(w, h);
        }
        // The image goes into its own layer first, so the mask only cuts this view's pixels.
        int layer = canvas.saveLayer(0, 0, w, h, null);
        super.onDraw(canvas);
        canvas.drawBitmap(mask, 0, 0, maskPaint);
        canvas.restoreToCount(layer);
    }

    private Bitmap createMask(int w, int h) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (maskShape == SHAPE_CIRCLE) {
            canvas.drawCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, paint);
        } else {
            canvas.drawRoundRect(new RectF(0, 0, w, h), maskRadius, maskRadius, paint);
        }
        return bitmap;
    }
}
