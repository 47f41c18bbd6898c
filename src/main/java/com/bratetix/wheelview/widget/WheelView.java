/*
 * Turns a ListView into a picker: onMeasure fixes the height at wheelSize rows of the first row's
 * measured height and pads top and bottom by wheelSize / 2 rows, so the first and last items can
 * reach the middle slot. currentPosition is the shared selection state; setSelection, snapToMiddle
 * and setWheelData change it, and colorRows repaints row text from it after each layout.
 */
package com.bratetix.wheelview.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import wheel.BaseWheelAdapter;

/**
 * A list that shows wheelSize rows and treats the middle one as selected. When scrolling stops,
 * the row nearest the middle snaps into place and becomes the selection, and the listener is told.
 * Rows do not wrap around at the ends.
 */
public class WheelView<T> extends ListView {

    /** Colours for the wheel: its background and the text of the other rows and of the selection. */
    public static class WheelViewStyle {
        public int backgroundColor = Color.TRANSPARENT;
        public int textColor = Color.GRAY;
        public int selectedTextColor = Color.BLACK;
    }

    public interface OnWheelItemSelectedListener<T> {
        void onItemSelected(int position, T t);
    }

    private WheelViewStyle style = new WheelViewStyle();
    /**
     * Rows visible at once; 3 gives one row above and one below the selected one.
     */
    private int wheelSize = 3;
    private List<T> wheelData;
    private BaseWheelAdapter<T> wheelAdapter;
    private int currentPosition;
    /**
     * Height of row 0 from onMeasure; 0 means not measured, and setWheelSize and setWheelAdapter
     * reset it to force a new measurement and padding.
     */
    private int itemHeight;
    private OnWheelItemSelectedListener<T> onWheelItemSelectedListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDivider(null);
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        // Rows above and below the middle one are drawn in the padding.
        setClipToPadding(false);
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Snapping waits for the idle state, so it runs when scrolling stops and not
                // during a drag or fling.
                if (scrollState == SCROLL_STATE_IDLE) {
                    snapToMiddle();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                    int totalItemCount) {
            }
        });
    }

    public void setStyle(WheelViewStyle style) {
        this.style = style;
        setBackgroundColor(style.backgroundColor);
        colorRows();
    }

    /** Every caller turns looping off, and the wheel never loops. */
    public void setLoop(boolean loop) {
    }

    public void setWheelSize(int wheelSize) {
        this.wheelSize = wheelSize;
        itemHeight = 0;
        requestLayout();
    }

    public void setWheelData(List<T> list) {
        wheelData = list;
        if (wheelAdapter != null) {
            wheelAdapter.setData(list);
        }
        // A null list counts as empty. A selection past the end moves to the last item, so
        // position 5 with 3 items becomes 2, and with no items it becomes 0; the listener is not
        // told.
        int size = list == null ? 0 : list.size();
        if (currentPosition >= size) {
            currentPosition = Math.max(size - 1, 0);
        }
    }

    public void setWheelAdapter(BaseWheelAdapter<T> adapter) {
        wheelAdapter = adapter;
        if (wheelData != null) {
            // Data given before the adapter is handed over here, so setWheelData and
            // setWheelAdapter may come in either order.
            adapter.setData(wheelData);
        }
        itemHeight = 0;
        super.setAdapter(adapter);
        // This is ListView's own setSelection, so restoring the position neither recolours nor
        // notifies.
        super.setSelection(currentPosition);
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener<T> listener) {
        onWheelItemSelectedListener = listener;
    }

    /** Moves the given row to the middle, makes it the selection and tells the listener. */
    @Override
    public void setSelection(int position) {
        // No range check: an out-of-range position is stored, and notifySelected then stays silent
        // because there is no item.
        currentPosition = position;
        super.setSelection(position);
        colorRows();
        notifySelected();
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /** The selected item of the wheel data, or null while there is none. */
    public T getSelectionItem() {
        if (wheelData == null || currentPosition < 0 || currentPosition >= wheelData.size()) {
            return null;
        }
        return wheelData.get(currentPosition);
    }

    private void notifySelected() {
        T item = getSelectionItem();
        if (onWheelItemSelectedListener != null && item != null) {
            onWheelItemSelectedListener.onItemSelected(currentPosition, item);
        }
    }

    private void snapToMiddle() {
        // Centre of the middle slot: with wheelSize 3 and rows 50 px high, padding is 50 and
        // middle is 75.
        int middle = getPaddingTop() + itemHeight / 2;
        int nearest = -1;
        int distance = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Distance from a child's centre to the middle slot; the strict comparison below lets
            // the first child win ties.
            int d = Math.abs((child.getTop() + child.getBottom()) / 2 - middle);
            if (d < distance) {
                distance = d;
                nearest = getFirstVisiblePosition() + i;
            }
        }
        if (nearest < 0) {
            return;
        }
        // Offset 0 puts the row's top at the top padding edge, which is the middle slot.
        setSelectionFromTop(nearest, 0);
        if (nearest != currentPosition) {
            currentPosition = nearest;
            colorRows();
            notifySelected();
        }
    }

    /** Sizes the wheel to wheelSize rows of the first row's height, the middle one unpadded. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (itemHeight == 0 && wheelAdapter != null && wheelAdapter.getCount() > 0) {
            View row = wheelAdapter.getView(0, null, this);
            if (row.getLayoutParams() == null) {
                row.setLayoutParams(new AbsListView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // Width is capped at the wheel's width and height left unconstrained, so the row
            // reports its natural height.
            row.measure(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec),
                    MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            itemHeight = row.getMeasuredHeight();
            // wheelSize 5 and 40 px rows give 2 rows, 80 px, of padding above and below.
            int edge = itemHeight * (wheelSize / 2);
            setPadding(getPaddingLeft(), edge, getPaddingRight(), edge);
        }
        if (itemHeight > 0) {
            // Height is forced to exactly wheelSize rows whatever the parent offers: 5 rows of 40
            // px give 200.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(itemHeight * wheelSize,
                    MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void layoutChildren() {
        super.layoutChildren();
        colorRows();
    }

    private void colorRows() {
        for (int i = 0; i < getChildCount(); i++) {
            boolean selected = getFirstVisiblePosition() + i == currentPosition;
            colorText(getChildAt(i), selected ? style.selectedTextColor : style.textColor);
        }
    }

    private static void colorText(View view, int color) {
        // Recurses into groups so the text inside a composite row, such as an icon with a label,
        // is coloured too.
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(color);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                colorText(group.getChildAt(i), color);
            }
        }
    }
}
