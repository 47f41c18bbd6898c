// Stand-in for ShapeView's com.hjq.shape.builder.ShapeDrawableBuilder (ShapeView library, not served here).
package com.hjq.shape.builder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * Builds the GradientDrawable a Shape widget shows as its background. The values come from the
 * layout attributes shape_solidColor, shape_solidSelectedColor, shape_startColor, shape_endColor,
 * shape_radius, shape_strokeColor and shape_strokeWidth when the app declares them, or from the
 * setters. A widget whose layout sets none of them keeps its ordinary background.
 */
public final class ShapeDrawableBuilder {

  private final View view;
  private Integer solidColor;
  private Integer solidSelectedColor;
  private Integer startColor;
  private Integer endColor;
  private float radius;
  private Integer strokeColor;
  private int strokeWidth;

  public ShapeDrawableBuilder(View view, AttributeSet attrs) {
    this.view = view;
    if (attrs == null) {
      return;
    }
    solidColor = color(attrs, "shape_solidColor");
    solidSelectedColor = color(attrs, "shape_solidSelectedColor");
    startColor = color(attrs, "shape_startColor");
    endColor = color(attrs, "shape_endColor");
    strokeColor = color(attrs, "shape_strokeColor");
    TypedArray a = styled(attrs, "shape_radius");
    if (a != null) {
      radius = a.getDimension(0, 0f);
      a.recycle();
    }
    a = styled(attrs, "shape_strokeWidth");
    if (a != null) {
      strokeWidth = a.getDimensionPixelSize(0, 0);
      a.recycle();
    }
  }

  /** The app's attribute of that name as read from attrs, or null if the app doesn't declare it. */
  private TypedArray styled(AttributeSet attrs, String name) {
    Context context = view.getContext();
    int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
    return id == 0 ? null : context.obtainStyledAttributes(attrs, new int[] {id});
  }

  private Integer color(AttributeSet attrs, String name) {
    TypedArray a = styled(attrs, name);
    if (a == null) {
      return null;
    }
    Integer color = a.hasValue(0) ? a.getColor(0, 0) : null;
    a.recycle();
    return color;
  }

  /** True when the layout or a setter gave any shape value. */
  public boolean isSet() {
    return solidColor != null || solidSelectedColor != null || startColor != null
        || strokeColor != null || radius > 0;
  }

  public ShapeDrawableBuilder setSolidColor(int color) {
    solidColor = color;
    return this;
  }

  public ShapeDrawableBuilder setRadius(float radius) {
    this.radius = radius;
    return this;
  }

  public ShapeDrawableBuilder setStrokeColor(int color) {
    strokeColor = color;
    return this;
  }

  public ShapeDrawableBuilder setStrokeWidth(int width) {
    strokeWidth = width;
    return this;
  }

  /** Builds the drawable from the values held and sets it as the view's background. */
  public void intoBackground() {
    GradientDrawable drawable = new GradientDrawable();
    drawable.setShape(GradientDrawable.RECTANGLE);
    drawable.setCornerRadius(radius);
    if (startColor != null && endColor != null) {
      drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
      drawable.setColors(new int[] {startColor, endColor});
    } else {
      int normal = solidColor != null ? solidColor : 0;
      if (solidSelectedColor != null) {
        drawable.setColor(new ColorStateList(
            new int[][] {{android.R.attr.state_selected}, {}},
            new int[] {solidSelectedColor, normal}));
      } else {
        drawable.setColor(normal);
      }
    }
    if (strokeColor != null && strokeWidth > 0) {
      drawable.setStroke(strokeWidth, strokeColor);
    }
    view.setBackground(drawable);
  }
}
