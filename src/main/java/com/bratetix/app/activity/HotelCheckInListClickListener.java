/*
 * Dispatches every click on HotelCheckInListActivity's list screen to the matching activity
 * method. The targets run from back and search through the star, date, room and region filters.
 * One listener instance is used per view, each with a fixed index.
 */
package com.bratetix.app.activity;

import android.view.View;

public final class HotelCheckInListClickListener implements View.OnClickListener {
    /**
     * Named indexes for the constructor's second argument. Their values match the switch cases,
     * but onClick compares against literals, so changing a constant without changing its case
     * rebinds that view.
     */
    public static final int BACK = 0, OPEN_SEARCH = 1, CLOSE_CONDITIONS = 2, SHOW_STAR_DATE = 3;
    /**
     * DEFAULT_REGION (7) selects resetRegion and STAR_DATE_CONFIRM (4) selects confirmStarDate, so
     * these names differ from the handlers they select.
     */
    public static final int STAR_DATE_CONFIRM = 4, CLOSE_STAR_DATE = 5, TOGGLE_REGION = 6, DEFAULT_REGION = 7;
    public static final int SELECT_DATE = 8, SELECT_ROOM = 9, RESET_ALL = 10, CONFIRM_CONDITIONS = 11;
    public final int which;
    public final HotelCheckInListActivity activity;

    /**
     * Accepts any int. For example, passing SELECT_ROOM makes every click on that view call
     * selectRoom.
     */
    public HotelCheckInListClickListener(HotelCheckInListActivity hotelCheckInListActivity, int i) {
        this.which = i;
        this.activity = hotelCheckInListActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.which;
        HotelCheckInListActivity hotelCheckInListActivity = this.activity;
        // Explicit cases run 0 to 10; index 11 and any out-of-range value fall to confirmConditions.
        // A new view needs its own case before the default.
        switch (i) {
            case 0:
                hotelCheckInListActivity.goBack(view);
                return;
            case 1:
                hotelCheckInListActivity.openSearch(view);
                return;
            case 2:
                hotelCheckInListActivity.closeConditions(view);
                return;
            case 3:
                hotelCheckInListActivity.showStarDate(view);
                return;
            case 4:
                hotelCheckInListActivity.confirmStarDate(view);
                return;
            case 5:
                hotelCheckInListActivity.closeStarDate(view);
                return;
            case 6:
                hotelCheckInListActivity.toggleRegion(view);
                return;
            case 7:
                hotelCheckInListActivity.resetRegion(view);
                return;
            case 8:
                hotelCheckInListActivity.selectDate(view);
                return;
            case 9:
                hotelCheckInListActivity.selectRoom(view);
                return;
            case 10:
                hotelCheckInListActivity.resetAll(view);
                return;
            default:
                hotelCheckInListActivity.confirmConditions(view);
                return;
        }
    }
}
