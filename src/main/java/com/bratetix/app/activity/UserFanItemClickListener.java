/*
 * Opens the profile of the NoteUser on one row of a fan list, using the activity held by the row's
 * adapter.
 */
package com.bratetix.app.activity;

import android.view.View;

import com.bratetix.app.common.bean.NoteUser;

public final class UserFanItemClickListener implements View.OnClickListener {

    public final UserFanActivity.FanListAdapter holder;
    public final NoteUser user;

    public UserFanItemClickListener(UserFanActivity.FanListAdapter holder1, NoteUser user1) {
        holder = holder1;
        user = user1;
    }

    @Override
    public void onClick(View v) {
        holder.activity.goUserinfo(user);
    }
}
