// Stand-in for ShapeView's com.hjq.shape.layout.ShapeRecyclerView (ShapeView library, not served here).
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** A plain RecyclerView (the layouts set no shape attributes). */
public class ShapeRecyclerView extends RecyclerView {

  public ShapeRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
