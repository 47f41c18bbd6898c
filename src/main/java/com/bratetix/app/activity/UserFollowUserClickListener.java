/*
 * Opens the user info screen for one row of UserFollowActivity's follow list by handing the row's
 * NoteUser to the activity.
 */
package com.bratetix.app.activity;

import android.view.View;

import com.bratetix.app.common.bean.NoteUser;

public final class UserFollowUserClickListener implements View.OnClickListener {
    public final UserFollowActivity.FollowListAdapter adapter;
    public final NoteUser user;

    public UserFollowUserClickListener(UserFollowActivity.FollowListAdapter followListAdapter, NoteUser noteUser) {
        this.adapter = followListAdapter;
        this.user = noteUser;
    }

    @Override
    public void onClick(View view) {
        // The adapter's activity is looked up on each click rather than stored in this listener.
        this.adapter.activity.goUserinfo(this.user);
    }
}
