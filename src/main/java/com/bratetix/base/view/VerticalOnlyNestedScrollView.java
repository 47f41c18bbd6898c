/*
 * NestedScrollView that declines to intercept touches moving more sideways than vertically, so
 * horizontally scrolling children still receive them. ACTION_DOWN stores the touch point, and each
 * ACTION_MOVE compares the horizontal and vertical distance from it. Only moves that are not
 * mostly horizontal reach the usual interception logic.
 */
package com.bratetix.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

/**
 * 只允许垂直滚动的NestedScrollView
 */
public class VerticalOnlyNestedScrollView extends NestedScrollView {
    public float downX;
    public float downY;

    public VerticalOnlyNestedScrollView(Context context) {
        super(context);
    }

    public VerticalOnlyNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalOnlyNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // getAction is not masked, so multi-touch pointer events match no case and get the default
        // handling.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = ev.getX();
                float moveY = ev.getY();
                float disX = Math.abs(moveX - downX);
                // Distances are measured from the down point, not from the previous move, so the
                // gesture's overall direction decides. Ties count as vertical: 30 px across and 30
                // px down still goes to the default check.
                float disY = Math.abs(moveY - downY);
                //这里如果垂直方向find的比水平方向小，就不拦截
                if (disX > disY) {
                    return false;
                }
                //return true 是拦截
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                break;
        }
        // Reached by every event except a mostly horizontal move, including a vertical move that
        // falls through the empty UP and CANCEL cases.
        return super.onInterceptTouchEvent(ev);
    }
}
