/*
 * Each getter asks the shared helper for the layout manager narrowed to LinearLayoutManager and
 * forwards to the matching find method, so every answer comes from the layout manager set at the
 * time of the call.
 */
package widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that reports its first and last visible positions. They come from a
 * LinearLayoutManager (GridLayoutManager included); with another layout manager they are
 * RecyclerView.NO_POSITION.
 */
public class BaseRecyclerView extends RecyclerView {

    public BaseRecyclerView(Context context) {
        super(context);
    }

    public BaseRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private LinearLayoutManager linearLayoutManager() {
        LayoutManager layoutManager = getLayoutManager();
        // instanceof is false for null too, so a list with no layout manager also yields
        // NO_POSITION.
        return layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
    }

    public int getFirstVisiblePosition() {
        LinearLayoutManager manager = linearLayoutManager();
        return manager == null ? NO_POSITION : manager.findFirstVisibleItemPosition();
    }

    public int getLastVisiblePosition() {
        LinearLayoutManager manager = linearLayoutManager();
        return manager == null ? NO_POSITION : manager.findLastVisibleItemPosition();
    }

    /**
     * Completely visible means the whole item is on screen. When no item is, as with a single item
     * taller than the list, the result is NO_POSITION even though getFirstVisiblePosition returns
     * a position.
     */
    public int getFirstCompleteVisiblePosition() {
        LinearLayoutManager manager = linearLayoutManager();
        return manager == null ? NO_POSITION : manager.findFirstCompletelyVisibleItemPosition();
    }

    public int getLastCompleteVisiblePosition() {
        LinearLayoutManager manager = linearLayoutManager();
        return manager == null ? NO_POSITION : manager.findLastCompletelyVisibleItemPosition();
    }
}
