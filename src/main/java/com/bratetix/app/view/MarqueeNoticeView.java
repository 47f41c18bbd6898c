/*
 * Displays a horizontal notice bar made of an icon and a scrolling MarqueeTextView. Text color,
 * text size and icon come from XML attributes when present, and are then pushed into the child
 * views once the layout is inflated. setNotice hides the whole bar for empty content and shows it
 * otherwise. The lifecycle hooks onPause, onResume, release and setActivity do nothing.
 */
package com.bratetix.app.view;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.valterex.ftzl.R;


import app.util.StringHelper;

public class MarqueeNoticeView extends LinearLayout {
    public MarqueeNoticeView(Context context) {
        super(context);
        applyAttributes(null);
    }

    public MarqueeNoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(attrs);
    }

    public MarqueeNoticeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MarqueeNoticeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        applyAttributes(attrs);
    }

    /**
     * Field initializers run before applyAttributes even though they sit after the constructors,
     * so these defaults, black and 30, apply when there are no attributes. When attributes are
     * given, missing values fall back to white and 33 instead.
     */
    public int textColor = Color.BLACK;
    public float textSize = 30;

    /**
     * Indexes 0, 1 and 2 read the drawable, color and dimension entries of
     * R.styleable.MarqueeNoticeView; the TypedArray is recycled once read.
     */
    public final void applyAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.MarqueeNoticeView);
            textColor = ta.getColor(1, Color.WHITE);
            textSize = ta.getDimension(2, 33);
            placeholderDrawable = ta.getDrawable(0);
            ta.recycle();
        }
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_marquee_notice, this, true);
        marqueeText = view.findViewById(R.id.tv_msg);
        iconView = view.findViewById(R.id.ivPic);

        this.setOrientation(HORIZONTAL);
        // Padding is given in raw pixels, not dp.
        this.setPadding(10, 4, 10, 4);

        // The size reaches only the child's paint, so the child's measured height follows it but
        // its textSize field does not.
        marqueeText.setTextSize(textSize);
        marqueeText.setTextColor(textColor);
        // Without an attribute drawable, the icon keeps whatever the layout sets.
        if (placeholderDrawable != null) {
            iconView.setImageDrawable(placeholderDrawable);
        }
    }

    public MarqueeTextView marqueeText;
    public ImageView iconView;
    public Drawable placeholderDrawable;


    public void onPause() {
        release();
    }

    public void release() {
    }

    public void setActivity(Activity activity) {
    }

    public void onResume() {

    }

    /**
     * Null or empty content clears the text and removes the bar from layout. Otherwise the bar is
     * shown and the text scrolls 3 pixels per frame.
     */
    public void setNotice(String content) {
        if (StringHelper.isEmptyOrNull(content)) {
            marqueeText.setText("");
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);

            marqueeText.setText(content);
            marqueeText.setScrollSpeed(3);
        }
    }
}
