package com.bratetix.app.activity;

import android.view.View;

import com.bratetix.app.fragment.VideoPlayFragment;

/**
 * Holds no activity reference. Every target is a static handler taking only the view, so one class
 * serves several screens.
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
                ForceTiaoKuanActivity.onExitClick(view);
                break;
            case 1:
                ForceTiaoKuanWebActivity.onExitClick(view);
                break;
            case 2:
                HotelCheckInListActivity.onIgnoreTouch(view);
                break;
            case 3:
                HotelCheckInListActivity.onIgnoreTouchStarDate(view);
                break;
            case 4:
                TourActivity.onSearchClick(view);
                break;
            // Without this case, index 5 would fall to the default and run onShowEpisodeListClick.
            case 5:
                // no action
                break;
            case 6:
                VideoPlayFragment.onNoOpClickFirst(view);
                break;
            case 7:
                VideoPlayFragment.onNoOpClickSecond(view);
                break;
            // Index 8 and any unlisted value run the episode-list handler.
            default:
                VideoPlayFragment.onShowEpisodeListClick(view);
                break;
        }
    }
}
