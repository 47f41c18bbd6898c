// Stand-in for ShapeView's com.hjq.shape.view.ShapeView (ShapeView library, not served here).
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A plain View (the layouts set no shape attributes). */
public class ShapeView extends View {

  public ShapeView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
