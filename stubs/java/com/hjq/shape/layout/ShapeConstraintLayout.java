// Stand-in for ShapeView's com.hjq.shape.layout.ShapeConstraintLayout (ShapeView library, not served here).
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/** A plain ConstraintLayout (the layouts set no shape attributes). */
public class ShapeConstraintLayout extends ConstraintLayout {

  public ShapeConstraintLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
