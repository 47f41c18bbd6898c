/*
 * Row-click listener that NoteCommentsActivity sets on the comment adapter; its onItemClick
 * ignores the adapter, view and position and takes no action.
 */
package com.bratetix.app.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class NoteCommentsItemClickListener implements OnItemClickListener {

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    }

}
