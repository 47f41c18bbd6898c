/*
 * Receives location fixes from the activity's location helper and hands each one to a
 * DistanceUpdateTask run on the activity's UI thread, since the task writes to a view.
 */
package com.bratetix.app.activity;

import android.location.Location;
import android.location.LocationListener;

final class LocationUpdateListener implements LocationListener {
    final ScenicGroupInfoActivity activity;

    public LocationUpdateListener(ScenicGroupInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationChanged(Location location) {
        activity.runOnUiThread(new DistanceUpdateTask(this, location));
    }
}
