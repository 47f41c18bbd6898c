/*
 * Runs on the UI thread with one location fix. It measures the distance from that fix to the
 * activity's scenic-group coordinates and shows the value in the distance label, using the Chinese
 * or English template picked by the activity's language flag.
 */
package com.bratetix.app.activity;

import android.location.Location;
import android.view.View;

import com.valterex.ftzl.R;

import app.fileutil.LocationHelper;

final class DistanceUpdateTask implements Runnable {
    private final LocationUpdateListener listener;
    private final Location               location;

    public DistanceUpdateTask(
            LocationUpdateListener listener, Location location) {
        this.listener = listener;
        this.location = location;
    }
    @Override
    public void run() {
        if (this.location != null) {
         listener.activity.distance =
                    LocationHelper.calculateDistance(this.location.getLatitude(), this.location.getLongitude(), Double.parseDouble(listener.activity.latitude), Double.parseDouble(listener.activity.longitude));
            listener.activity.binding.tvDistance.setText(String.format(listener.activity.getString(listener.activity.isZH ? R.string.activity_scenic_group_info_0 : R.string.activity_scenic_group_info_0_en), listener.activity.distance));
         listener.activity.binding.tvDistance.setVisibility(View.VISIBLE);
            // Stopping here keeps only the first non-null fix; a null fix skips this block, so
            // updates keep running.
            listener.activity.locationUtil.stopLocationUpdates();
        }
    }
}
