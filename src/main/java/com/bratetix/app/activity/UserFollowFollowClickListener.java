/*
 * Applies the same follow toggle to rows of UserFollowActivity's follow list: a followed user gets
 * the unfollow prompt, and any other user is followed by userid.
 */
package com.bratetix.app.activity;

import android.view.View;

import com.bratetix.app.common.bean.NoteUser;

public final class UserFollowFollowClickListener implements View.OnClickListener {
    public final UserFollowActivity.FollowListAdapter adapter;
    public final NoteUser user;

    public UserFollowFollowClickListener(UserFollowActivity.FollowListAdapter followListAdapter, NoteUser noteUser) {
        this.adapter = followListAdapter;
        this.user = noteUser;
    }

    @Override
    public void onClick(View view) {
        NoteUser noteUser = this.user;
        UserFollowActivity.FollowListAdapter followListAdapter = this.adapter;
        if (noteUser.isFollow()) {
            followListAdapter.activity.showUnFollowTip(noteUser);
        } else {
            // Only userid is passed here, not the whole bean as in the unfollow branch.
            followListAdapter.activity.follow(noteUser.userid);
        }
    }
}
