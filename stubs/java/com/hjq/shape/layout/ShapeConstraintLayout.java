// Stand-in for ShapeView's com.hjq.shape.layout.ShapeConstraintLayout (ShapeView library, not served here).
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.builder.ShapeDrawableBuilder;

/** A plain ConstraintLayout whose background is the shape its layout attributes describe. */
public class ShapeConstraintLayout extends ConstraintLayout {

  private final ShapeDrawableBuilder shapeDrawableBuilder;

  public ShapeConstraintLayout(Context context) {
    this(context, null);
  }

  public ShapeConstraintLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    shapeDrawableBuilder = new ShapeDrawableBuilder(this, attrs);
    if (shapeDrawableBuilder.isSet()) {
      shapeDrawableBuilder.intoBackground();
    }
  }

  public ShapeConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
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
