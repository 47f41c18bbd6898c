// Stand-in for MaterialRangeBar's com.appyvet.materialrangebar.RangeBar (not served here).
package com.appyvet.materialrangebar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A plain view with a left and a right pin. Ticks start at 0 with a step of 1, so a pin's index
 * is its value. Setting the pins reports them to the listener.
 */
public class RangeBar extends View {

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
