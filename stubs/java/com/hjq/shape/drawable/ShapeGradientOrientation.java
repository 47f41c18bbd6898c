// Stand-in for ShapeView's com.hjq.shape.drawable.ShapeGradientOrientation (ShapeView library, not served here).
package com.hjq.shape.drawable;

/** Direction of a gradient, absolute or relative to the layout direction. */
public enum ShapeGradientOrientation {
  LEFT_TO_RIGHT,
  RIGHT_TO_LEFT,
  TOP_TO_BOTTOM,
  BOTTOM_TO_TOP,
  START_TO_END,
  END_TO_START,
  TOP_LEFT_TO_BOTTOM_RIGHT,
  TOP_RIGHT_TO_BOTTOM_LEFT,
  BOTTOM_LEFT_TO_TOP_RIGHT,
  BOTTOM_RIGHT_TO_TOP_LEFT,
  TOP_START_TO_BOTTOM_END,
  TOP_END_TO_BOTTOM_START,
  BOTTOM_START_TO_TOP_END,
  BOTTOM_END_TO_TOP_START
}
