/*
 * A seven-column grid that reports it cannot scroll vertically, so a month grid nested in the
 * outer list leaves vertical scrolling to the parent.
 */
package com.bratetix.rvcalendar;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 禁用纵滑的Grid布局
 */
public final class NonScrollGridLayoutManager extends GridLayoutManager {

    public NonScrollGridLayoutManager(Context context) {
        super(context, 7);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
