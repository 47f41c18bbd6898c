/*
 * Checks WheelView's drag handling on a real activity. A wheel of three visible rows shows six
 * city names through a StringWheelAdapter. The test sends a down, two moves and an up over three
 * seconds, then checks the selected item and what the listener received.
 */
package com.bratetix.wheelview.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import wheel.StringWheelAdapter;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WheelViewTest {

    /** A slow drag of 1.6 rows: the row nearest the middle snaps in, becomes the selection and is reported. */
    @Test
    public void dragSelectsTheRowNearestTheMiddle() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        WheelView<String> wheel = new WheelView<>(activity);
        // Three visible rows, so the row nearest the middle is the one that gets selected.
        wheel.setWheelSize(3);
        wheel.setWheelData(Arrays.asList("Beijing", "Hangzhou", "Shanghai", "Suzhou", "Xi'an", "Chengdu"));
        wheel.setWheelAdapter(new StringWheelAdapter<>(activity));
        List<String> reported = new ArrayList<>();
        wheel.setOnWheelItemSelectedListener((position, item) -> reported.add(item));
        activity.setContentView(wheel, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Runs the layout, so the children and the wheel have real heights before the drag is
        // sized.
        shadowOf(Looper.getMainLooper()).idle();

        // Row height is measured, not assumed, so the drag covers 1.6 rows at any density.
        int row = wheel.getChildAt(0).getHeight();
        int slop = ViewConfiguration.get(activity).getScaledTouchSlop();
        float x = wheel.getWidth() / 2f;
        // The drag starts two pixels above the bottom edge, so it stays inside the view.
        float y = wheel.getHeight() - 2;
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The first move goes just past the touch slop, so the wheel treats what follows as a
        // drag.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_MOVE, x, y - slop - 1, 0));
        // A further 1.6 rows upward, half a second later, keeps the motion slow enough to count as
        // a drag rather than a fling.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, x, y - slop - 1.6f * row, 0));
        // The finger lifts two seconds later without moving, which ends the drag at that spot.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 3000, MotionEvent.ACTION_UP, x, y - slop - 1.6f * row, 0));
        shadowOf(Looper.getMainLooper()).idle();

        // Shanghai is index 2, two rows past Beijing; the wheel snaps 1.6 rows to the nearer 2.
        assertEquals("Shanghai", wheel.getSelectionItem());
        // The listener must be called exactly once, with the row that snapped in.
        assertEquals(Arrays.asList("Shanghai"), reported);
    }
}
