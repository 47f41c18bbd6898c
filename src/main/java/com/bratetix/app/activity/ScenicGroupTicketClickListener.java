/*
 * Shared click listener for two adapters. With index 0 or 1, it raises or lowers a package ticket
 * count shown in a TextView of ScenicGroupInfoActivity's package list and reports the change to
 * the activity. With any other index, it applies a track selection to a media3 Player. The three
 * Object fields are cast per case, so mismatched types throw ClassCastException on click.
 */
package com.bratetix.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.media3.common.Player;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.ImmutableList;
import com.bratetix.app.bean.VacationPackagesItem;

public final class ScenicGroupTicketClickListener implements View.OnClickListener {
    public final int which;
    public final RecyclerView.Adapter adapter;
    // The meaning of these three values depends on which adapter created the listener.
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * For cases 0 and 1, first is the count TextView, second the ImageView whose enabled state
     * follows the count, and third the VacationPackagesItem. For the default, first is the Player
     * and second the TrackGroup.
     */
    public ScenicGroupTicketClickListener(RecyclerView.Adapter adapter, Object obj, Object obj2, Object obj3, int i) {
        this.which = i;
        this.adapter = adapter;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void onClick(View view) {
        boolean z = true;
        int i = this.which;
        Object obj = this.third;
        Object obj2 = this.second;
        Object obj3 = this.first;
        RecyclerView.Adapter adapter = this.adapter;
        switch (i) {
            case 0:
                ScenicGroupInfoActivity.VacationPackageAdapter vacationPackageAdapter = (ScenicGroupInfoActivity.VacationPackageAdapter) adapter;
                TextView textView = (TextView) obj3;
                ImageView imageView = (ImageView) obj2;
                VacationPackagesItem vacationPackagesItem = (VacationPackagesItem) obj;
                vacationPackageAdapter.getClass();
                // Parses the shown count and adds one, so "3" becomes "4"; text that is not a
                // number throws NumberFormatException. The image is then enabled unconditionally.
                textView.setText(String.valueOf(Integer.parseInt(textView.getText().toString()) + 1));
                imageView.setEnabled(true);
                vacationPackageAdapter.activity.checkTicketTypeNum(vacationPackagesItem, true);
                return;
            case 1:
                ScenicGroupInfoActivity.VacationPackageAdapter vacationPackageAdapter2 = (ScenicGroupInfoActivity.VacationPackageAdapter) adapter;
                TextView textView2 = (TextView) obj3;
                ImageView imageView2 = (ImageView) obj2;
                VacationPackagesItem vacationPackagesItem2 = (VacationPackagesItem) obj;
                vacationPackageAdapter2.getClass();
                // A count of "1" becomes 0 and disables the image; any result of zero or below
                // leaves it disabled, and the activity is told of the decrease with false.
                int parseInt = Integer.parseInt(textView2.getText().toString()) - 1;
                textView2.setText(String.valueOf(parseInt));
                if (parseInt <= 0) {
                    z = false;
                }
                imageView2.setEnabled(z);
                vacationPackageAdapter2.activity.checkTicketTypeNum(vacationPackagesItem2, false);
                return;
            default:
                androidx.media3.ui.PlayerControlView.k_2 trackAdapter = (androidx.media3.ui.PlayerControlView.k_2) adapter;
                Player player = (Player) obj3;
                TrackGroup trackGroup = (TrackGroup) obj2;
                androidx.media3.ui.PlayerControlView.j_2 trackInfo = (androidx.media3.ui.PlayerControlView.j_2) obj;
                trackAdapter.getClass();
                // Parameters change only when the player reports command 29 as available;
                // otherwise the click does nothing.
                if (player.isCommandAvailable(29)) {
                    // Builds parameters with an override that selects only this track's index in
                    // the group and re-enables that track type, then replaces the player's current
                    // parameters with them.
                    player.setTrackSelectionParameters(player.getTrackSelectionParameters().buildUpon().setOverrideForType(new TrackSelectionOverride(trackGroup, ImmutableList.of(Integer.valueOf(trackInfo.trackIndex)))).setTrackTypeDisabled(trackInfo.trackGroup.getType(), false).build());
                    trackAdapter.onTrackSelection(trackInfo.trackName);
                    trackAdapter.this$0.q.dismiss();
                    return;
                }
                return;
        }
    }
}
