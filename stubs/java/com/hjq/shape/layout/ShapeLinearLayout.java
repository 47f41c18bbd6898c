// Stand-in for ShapeView's com.hjq.shape.layout.ShapeLinearLayout (ShapeView library, not served here).
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/** A plain LinearLayout (the layouts set no shape attributes). */
public class ShapeLinearLayout extends LinearLayout {

  public ShapeLinearLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
