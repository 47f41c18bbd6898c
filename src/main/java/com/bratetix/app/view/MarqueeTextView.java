/*
 * Draws one line of text that moves left by scrollSpeed pixels on every draw and starts again from
 * the right edge once it has fully left the view. onDraw calls invalidate itself, so the view
 * keeps redrawing for as long as the system draws it. Height comes from the paint's font metrics,
 * and width from the parent's spec or twice the text size.
 */
package com.bratetix.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.valterex.ftzl.R;

public class MarqueeTextView extends View {
    public Paint paint;
    /**
     * Starts at 0, so the first pass begins at the left edge rather than sliding in from the
     * right.
     */
    public float scrollX;
    /**
     * Pixel width of the current text, used as the wrap point; it must be remeasured whenever the
     * text or the paint changes.
     */
    public float textWidth;
    /**
     * Pixels moved per frame; each constructor sets 1 and 0 stops the motion.
     */
    public int scrollSpeed;
    public String text = "";

    public MarqueeTextView(Context context) {
        super(context);
        scrollSpeed = 1;

        initPaint(null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scrollSpeed = 1;


        initPaint(attrs);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scrollSpeed = 1;
        initPaint(attrs);
    }


    /**
     * These defaults, black and 40, apply when the view is built without attributes, because field
     * initializers run before the constructor bodies.
     */
    public int textColor = Color.BLACK;
    public float textSize = 40;

    public final void initPaint(AttributeSet attrs) {

        // The paint is created before the attributes are read, so the setters can use it.
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.MarqueeTextView);
            textColor = ta.getColor(0, Color.BLACK);
            textSize = ta.getDimension(1, 40);
            ta.recycle();
        }

        paint.setColor(textColor);
        paint.setTextSize(textSize);

        // 获取文本的宽度
        textWidth = paint.measureText(text);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 自适应高度
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Height is bottom minus top of the font metrics; the height spec and padding are not
        // used.
        float contentHeight = fm.bottom - fm.top; // 字体建议高度
        int textHeight = (int) (contentHeight);
        int specModeWidth = MeasureSpec
                .getMode(widthMeasureSpec);
        int specSizeWidth = MeasureSpec
                .getSize(widthMeasureSpec);
        int resultWidth = specSizeWidth;
        // 宽度非精确时，采用两倍字号作为期望宽度
        if (specModeWidth != MeasureSpec.EXACTLY) {
            int desiredWidth = (int) (textSize * 2);
            if (specModeWidth == MeasureSpec.AT_MOST) {
                resultWidth = Math.min(desiredWidth, specSizeWidth);
            } else {
                resultWidth = desiredWidth;
            }
        }
        setMeasuredDimension(resultWidth, textHeight);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 获取View的高度和宽度
        int viewHeight = getHeight();
        int viewWidth = getWidth();

        // 计算文本的基线位置
        float baseline = viewHeight / 2 + paint.getTextSize() / 2 - paint.getFontMetrics().bottom / 2;

        canvas.drawText(text, scrollX, baseline, paint);
        // 滚动文本
        scrollX -= scrollSpeed;


        // 当文本完全滚出屏幕后，重新从右边开始滚动
        if (scrollX < -textWidth) {
            scrollX = viewWidth;
        }
        // 重绘视图
        invalidate();
    }

    /**
     * Updates the wrap width but keeps scrollX, so the new text continues from the current
     * position on the next frame.
     */
    public void setText(String text) {
        this.text = text;
        textWidth = paint.measureText(text);
    }


    public void setTextColor(int color) {
        textColor = color;
        paint.setColor(textColor);
        invalidate();
    }

    /**
     * Only the paint changes; the textSize field and textWidth stay as they were until the next
     * setText.
     */
    public void setTextSize(float size) {
        paint.setTextSize(size);
    }

    public void setScrollSpeed(int speed) {
        this.scrollSpeed = speed;
    }

}
