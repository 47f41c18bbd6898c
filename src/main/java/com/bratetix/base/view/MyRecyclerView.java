/*
 * RecyclerView that tells a pull-to-refresh container, through Pullable, when the list is at its
 * top or bottom. Both checks allow pulling when there is no adapter or no items, and return false
 * if any lookup throws. scrollToLast jumps to the item shown last, which is position 0 in a
 * reversed LinearLayoutManager.
 */
package com.bratetix.base.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import refresh.Pullable;
import widget.BaseRecyclerView;

public class MyRecyclerView extends BaseRecyclerView implements Pullable {

    public MyRecyclerView(Context context) {
        super(context);
    }

    public MyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean canPullFoot() {
        try {
            if (getAdapter() == null) {
                return true;
            }
            if (getAdapter().getItemCount() == 0) {
                return true;
            }

            // A footer pull needs the last adapter item fully visible, and the child for the last
            // visible position to end at or above the list's bottom. That child is found by its
            // offset from the first visible position; for example, first 10 and last 14 give child
            // index 4.
            if (getLastCompleteVisiblePosition() == getAdapter().getItemCount() - 1
                    && getChildAt(getLastVisiblePosition() - getFirstVisiblePosition()) != null &&
                    getChildAt(getLastVisiblePosition() - getFirstVisiblePosition()).getBottom() <= getMeasuredHeight()) {
                return true;
            }
            return false;
        } catch (Exception e) {
            // Exceptions from the position helpers or a missing child become "cannot pull" instead
            // of reaching touch handling.
            return false;
        }
    }

    @Override
    public boolean canPullHead() {
        try {
            if (getAdapter() == null) {
                return true;
            }
            if (getAdapter().getItemCount() == 0) {
                return true;
            }
            // A header pull needs a first fully visible position of 0 or less and the first
            // child's top not scrolled above the list.
            if (getFirstCompleteVisiblePosition() <= 0 && getChildAt(0).getTop() >= 0) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    public void scrollToLast(){
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        if(layoutManager == null){
            return;
        }
        boolean isReverse = false;
        if(layoutManager instanceof LinearLayoutManager){
            // Only a LinearLayoutManager or one of its subclasses is checked for reverse layout;
            // any other manager is treated as not reversed.
            isReverse =((LinearLayoutManager)layoutManager).getReverseLayout();
        }
        RecyclerView.Adapter adapter = getAdapter();
        if(adapter == null){
            return;
        }
        int itemNum = adapter.getItemCount();
        if(itemNum<=0){
            return;
        }
        if(isReverse){
            // In a reversed layout position 0 is drawn at the end, so it is the item to reveal.
            scrollToPosition(0);
        }else{
            itemNum--;
            if(itemNum>=0){
                scrollToPosition(itemNum);
            }
        }
    }
}
