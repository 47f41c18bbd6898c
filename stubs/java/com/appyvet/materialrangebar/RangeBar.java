// Stand-in for MaterialRangeBar's com.appyvet.materialrangebar.RangeBar (not served here).
package com.appyvet.materialrangebar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A plain view with a left and a right pin. Ticks start at 0 with a step of 1, so a pin's index
 * is its value. Setting the pins reports them to the listener. Unless the layout fixes its height
 * it is DEFAULT_HEIGHT_DP tall (at most the room it is given), as the library's bar is.
 */
public class RangeBar extends View {

  private static final int DEFAULT_HEIGHT_DP = 72;

  public interface OnRangeBarChangeListener {
    void onRangeChangeListener(RangeBar rangeBar, int leftPinIndex, int rightPinIndex,
        String leftPinValue, String rightPinValue);

    void onTouchStarted(RangeBar rangeBar);

    void onTouchEnded(RangeBar rangeBar);
  }

  private OnRangeBarChangeListener listener;

  public RangeBar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int height = Math.round(DEFAULT_HEIGHT_DP * getResources().getDisplayMetrics().density);
    setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
        resolveSize(height, heightMeasureSpec));
  }

  public void setOnRangeBarChangeListener(OnRangeBarChangeListener listener) {
    this.listener = listener;
  }

  public void setRangePinsByValue(int leftPinValue, int rightPinValue) {
    if (listener != null) {
      listener.onRangeChangeListener(this, leftPinValue, rightPinValue,
          String.valueOf(leftPinValue), String.valueOf(rightPinValue));
    }
  }
}
