// Stand-in for ShapeView's com.hjq.shape.view.ShapeTextView (ShapeView library, not served here).
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.hjq.shape.builder.ShapeDrawableBuilder;

/** A plain AppCompatTextView whose background is the shape its layout attributes describe. */
public class ShapeTextView extends AppCompatTextView {

  private final ShapeDrawableBuilder shapeDrawableBuilder;

  public ShapeTextView(Context context) {
    this(context, null);
  }

  public ShapeTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    shapeDrawableBuilder = new ShapeDrawableBuilder(this, attrs);
    if (shapeDrawableBuilder.isSet()) {
      shapeDrawableBuilder.intoBackground();
    }
  }

  public ShapeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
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
