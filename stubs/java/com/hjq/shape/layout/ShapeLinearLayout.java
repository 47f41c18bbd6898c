// Stand-in for ShapeView's com.hjq.shape.layout.ShapeLinearLayout (ShapeView library, not served here).
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

import com.hjq.shape.builder.ShapeDrawableBuilder;

/** A plain LinearLayout whose background is the shape its layout attributes describe. */
public class ShapeLinearLayout extends LinearLayout {

  private final ShapeDrawableBuilder shapeDrawableBuilder;

  public ShapeLinearLayout(Context context) {
    this(context, null);
  }

  public ShapeLinearLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    shapeDrawableBuilder = new ShapeDrawableBuilder(this, attrs);
    if (shapeDrawableBuilder.isSet()) {
      shapeDrawableBuilder.intoBackground();
    }
  }

  public ShapeLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    shapeDrawableBuilder = new ShapeDrawableBuilder(this, attrs);
    if (shapeDrawableBuilder.isSet()) {
      shapeDrawableBuilder.intoBackground();
    }
  }

  public ShapeDrawableBuilder getShapeDrawableBuilder() {
    return shapeDrawableBuilder;
  }
}
