/*
 * Image view that can be dragged within its parent and, on release, slides to the left or right
 * edge. ACTION_DOWN records the finger's raw screen position and the parent's size. Each
 * ACTION_MOVE shifts the view by the finger's delta, clamped inside the parent. ACTION_UP animates
 * x to the edge on the side where the finger lifted. Touches are consumed while the view is away
 * from an edge; when it rests at an edge and no drag is in progress, they go to the normal
 * ImageView handling, so clicks work there.
 */
package com.bratetix.base.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

public class DragFloatImageView extends AppCompatImageView {


    //坐标变量
    public int parentHeight;
    /**
     * Captured on each ACTION_DOWN, so they reflect the parent at the start of the gesture; they
     * stay 0 until the first touch.
     */
    public int parentWidth;

    public int lastY;
    /**
     * Raw screen coordinates, compared with the next event's raw coordinates to get movement
     * deltas that do not depend on the view's own position.
     */
    public int lastX; // 手指最后一次触摸的位置;
    //拖动状态
    public boolean dragging;
    public ActionListener listener;


    public DragFloatImageView(Context context) {
        super(context);
    }

    public DragFloatImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragFloatImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The comparison is exact, so the view counts as at an edge only once clamping or the snap
     * animation has put it exactly there. It returns false during a drag, so moves are always
     * consumed.
     */
    public final boolean isAtEdge() {
        if (dragging) {
            return false;
        }
        return getX() == 0 || getX() == parentWidth - getWidth();


    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int rawX = (int) event.getRawX(); // 返回相对于屏幕左上角的x坐标;
        int rawY = (int) event.getRawY(); // 返回相对于屏幕左上角的y坐标;
        switch (event.getAction() & MotionEvent.ACTION_MASK){
            case MotionEvent.ACTION_DOWN: {
                if (listener != null) {
                    listener.onActionDown();
                }
                // 设置被点击状态;
                this.setPressed(true);
                // 通常父控件应该会拦截ACTION_MOVE的手势;
                dragging = false;
                // 请求父控件不要拦截手势处理;
                getParent().requestDisallowInterceptTouchEvent(true);
                // 计算出最新的xy点
                lastX = rawX;
                lastY = rawY;

                if (getParent() != null) {
                    ViewGroup parent = (ViewGroup) getParent();

                    parentHeight = parent.getHeight();
                    parentWidth = parent.getWidth();
                }
                break;
            }
            case MotionEvent.ACTION_MOVE:
                // Without a parent size from ACTION_DOWN there is nothing to clamp against, so the
                // move is ignored.
                if (parentHeight <= 0 || parentWidth == 0) {
                    dragging = false;
                    break;
                } else {
                    dragging = true;
                }
                int dx = rawX - lastX;
                int dy = rawY - lastY;
                // Used only to detect no movement: dx 3 and dy 4 give 5, while a repeated event at
                // the same point gives 0 and is skipped.
                int distance = (int) Math.sqrt(dx * dx + dy * dy);
                if (distance == 0) {
                    dragging = false;
                    break;
                }
                float x = getX() + dx;
                float y = getY() + dy;
                //检测是否到达边缘 左上右下
                x = x < 0 ? 0 : x > parentWidth - getWidth() ? parentWidth - getWidth() : x;
                // y is clamped on its new value, like x.
                if (y < 0) {
                    y = 0;
                } else if (y + getHeight() > parentHeight) {
                    y = parentHeight - getHeight();
                }
                // Example: with a parent 1080 wide and a view 120 wide, an x of 1000 is clamped to
                // 960 and an x of -15 to 0.
                setX(x);
                setY(y);
                // 计算出最新的xy点
                lastX = rawX;
                lastY = rawY;


                break;
            case MotionEvent.ACTION_UP:
                if (listener != null) {
                    listener.onActionUp();
                }
                // A tap while already at an edge skips the pressed reset and the slide; the
                // ImageView's own click handling below clears the pressed state.
                if (isAtEdge()) {
                    break;
                }

                // 设置被点击状态;
                this.setPressed(false);
                ObjectAnimator a;
                // The finger's raw screen x, compared with half the parent width, decides the
                // side; with a parent 1080 wide, a release at rawX 600 slides to the right edge.
                if(rawX>= (parentWidth/2)){
                    a= ObjectAnimator.ofFloat(this, "x", getX(), parentWidth - getWidth());
                    a.setInterpolator(new DecelerateInterpolator());
                }else{
                    a= ObjectAnimator.ofFloat(this, "x", getX(), 0);
                    a.setInterpolator(new DecelerateInterpolator());
                }
                a.setDuration(500);
                // Slides from the current x over 500 ms and slows near the end; dragging is not
                // reset here, so after a drag the check below consumes this event.
                a.start();
                break;
            // Falls through to default after clearing the pressed and dragging state.
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onActionUp();
                }
                this.setPressed(false);
                dragging = false;
            default:
                break;
        }

        // While the view is away from an edge every event is consumed here and the ImageView never
        // sees a click; only at an edge with no drag in progress does the default handling,
        // including the click on release, take over.
        if (!isAtEdge()) {
            return true;
        } else {
            return super.onTouchEvent(event);
        }
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    public interface ActionListener {

        void onActionDown();

        void onActionUp();
    }


}
