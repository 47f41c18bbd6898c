/*
 * Switches the main screen's navigation by passing the activity and clicked view to one of four
 * static handlers, picked by the index fixed when the listener is built.
 */
package com.bratetix.app.activity;

import android.view.View;

public final class MainClickListener implements View.OnClickListener {
    public final int actionIndex;
    public final MainActivity activity;

    public MainClickListener(MainActivity activity, int actionIndex) {
        this.actionIndex = actionIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Each navigation view gets its own instance, built with its own index from 0 to 3.
        switch (actionIndex) {
            case 0:
                MainActivity.clickNavOne(activity, view);
                break;
            case 1:
                MainActivity.clickNavTwo(activity, view);
                break;
            case 2:
                MainActivity.clickNavThree(activity, view);
                break;
            // Index 3 and every unlisted value run clickNavFour.
            default:
                MainActivity.clickNavFour(activity, view);
                break;
        }
    }
}
