// Stand-in for ShapeView's com.hjq.shape.view.ShapeTextView (ShapeView library, not served here).
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A plain AppCompatTextView (the layouts set no shape attributes). */
public class ShapeTextView extends AppCompatTextView {

  public ShapeTextView(Context context) {
    this(context, null);
  }

  public ShapeTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ShapeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
