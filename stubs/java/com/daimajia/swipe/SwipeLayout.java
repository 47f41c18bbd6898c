// Stand-in for daimajia AndroidSwipeLayout's com.daimajia.swipe.SwipeLayout (not served here).
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A plain horizontal row: the surface view and the action views a swipe would reveal are shown
 * side by side, so the actions are always reachable. It never swipes, so no listener is kept or
 * called.
 */
public class SwipeLayout extends LinearLayout {

  public SwipeLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void addSwipeListener(SimpleSwipeListener listener) {
  }

  public void removeAllSwipeListener() {
  }
}
