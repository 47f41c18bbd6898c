// Stand-in for ShapeView's com.hjq.shape.layout.ShapeRecyclerView (ShapeView library, not served here).
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.builder.ShapeDrawableBuilder;

/** A plain RecyclerView whose background is the shape its layout attributes describe. */
public class ShapeRecyclerView extends RecyclerView {

  private final ShapeDrawableBuilder shapeDrawableBuilder;

  public ShapeRecyclerView(Context context) {
    this(context, null);
  }

  public ShapeRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    shapeDrawableBuilder = new ShapeDrawableBuilder(this, attrs);
    if (shapeDrawableBuilder.isSet()) {
      shapeDrawableBuilder.intoBackground();
    }
  }

  public ShapeRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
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
