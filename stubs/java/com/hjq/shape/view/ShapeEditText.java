// Stand-in for ShapeView's com.hjq.shape.view.ShapeEditText (ShapeView library, not served here).
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** A plain AppCompatEditText (the layouts set no shape attributes). */
public class ShapeEditText extends AppCompatEditText {

  public ShapeEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
