// Stand-in for ShapeView's com.hjq.shape.view.ShapeEditText (ShapeView library, not served here).
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.hjq.shape.builder.ShapeDrawableBuilder;

/** A plain AppCompatEditText whose background is the shape its layout attributes describe. */
public class ShapeEditText extends AppCompatEditText {

  private final ShapeDrawableBuilder shapeDrawableBuilder;

  public ShapeEditText(Context context) {
    this(context, null);
  }

  public ShapeEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    shapeDrawableBuilder = new ShapeDrawableBuilder(this, attrs);
    if (shapeDrawableBuilder.isSet()) {
      shapeDrawableBuilder.intoBackground();
    }
  }

  public ShapeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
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
