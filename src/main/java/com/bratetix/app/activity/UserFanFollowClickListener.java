/*
 * Handles a tap on a fan row's follow control in UserFanActivity: an already-followed user gets
 * the activity's unfollow prompt, and any other user is followed by id.
 */
package com.bratetix.app.activity;

import android.view.View;

import com.bratetix.app.common.bean.NoteUser;

public final class UserFanFollowClickListener implements View.OnClickListener {
    public final UserFanActivity.FanListAdapter adapter;
    public final NoteUser user;

    public UserFanFollowClickListener(UserFanActivity.FanListAdapter fanListAdapter, NoteUser noteUser) {
        this.adapter = fanListAdapter;
        this.user = noteUser;
    }

    @Override
    public void onClick(View view) {
        NoteUser noteUser = this.user;
        UserFanActivity.FanListAdapter fanListAdapter = this.adapter;
        // isFollow is checked at click time, so the branch follows the bean's current state.
        if (noteUser.isFollow()) {
            fanListAdapter.activity.showUnFollowTip(noteUser);
        } else {
            fanListAdapter.activity.follow(noteUser.userid);
        }
    }
}
