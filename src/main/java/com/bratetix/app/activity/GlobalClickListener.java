package com.bratetix.app.activity;

import android.view.View;

import com.bratetix.app.common.App;
import com.bratetix.app.fragment.VideoPlayFragment;

/**
 * Holds no activity reference. Every target is static (the app exit, or a handler taking only the
 * view), so one class serves several screens.
 */
public final class GlobalClickListener implements View.OnClickListener {
    public final int actionIndex;

    public GlobalClickListener(int actionIndex) {
        this.actionIndex = actionIndex;
    }

    @Override
    public final void onClick(View view) {
        switch (actionIndex) {
            case 0:
                App.getApp().exitApplication(false);
                break;
            case 1:
                App.getApp().exitApplication(false);
                break;
            case 2:
                HotelCheckInListActivity.ignoreTouch(view);
                break;
            case 3:
                HotelCheckInListActivity.ignoreTouchStarDate(view);
                break;
            case 4:
                TourActivity.handleSearchClick(view);
                break;
            // Without this case, index 5 would fall to the default and run postShowEpisodeList.
            case 5:
                // no action
                break;
            case 6:
                VideoPlayFragment.noOpFirstClick(view);
                break;
            case 7:
                VideoPlayFragment.noOpSecondClick(view);
                break;
            // Index 8 and any unlisted value run the episode-list handler.
            default:
                VideoPlayFragment.postShowEpisodeList(view);
                break;
        }
    }
}
