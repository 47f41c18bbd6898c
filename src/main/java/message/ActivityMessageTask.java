/*
 * Writes one search result into LocationSelectActivity's fields. For the two list cases it empties
 * mLocations, adds one LocationItem per returned place, then calls notifyDataSetChanged on
 * mAdapter so the list redraws. For the city case it only stores the string. Any other what value
 * does nothing.
 */
package message;

import com.bratetix.app.activity.LocationSelectActivity;
import com.bratetix.app.bean.LocationItem;
import com.tencent.lbssearch.object.result.ExploreResultObject;
import com.tencent.lbssearch.object.result.SearchResultObject;
import com.tencent.lbssearch.object.result.SuggestionResultObject;

/**
 * Hands a place-search result to LocationSelectActivity on the UI thread. what selects the
 * result: 9 nearby places (ExploreResultObject), 10 the current city (String), 11 keyword
 * suggestions (SuggestionResultObject). Places and suggestions replace the rows of the list.
 */
public final class ActivityMessageTask implements Runnable {
    public final int what;
    public final LocationSelectActivity activity;
    public final Object obj;

    public ActivityMessageTask(int what, LocationSelectActivity activity, Object obj) {
        this.what = what;
        this.activity = activity;
        this.obj = obj;
    }

    @Override
    public void run() {
        switch (what) {
            case 9:
                // The list is cleared before the null check, so a reply with null data still
                // empties the rows shown.
                activity.mLocations.clear();
                // For what 9, obj must be an ExploreResultObject; anything else throws
                // ClassCastException here.
                ExploreResultObject explore = (ExploreResultObject) obj;
                if (explore.data != null) {
                    for (SearchResultObject.SearchResultData poi : explore.data) {
                        activity.mLocations.add(newItem(poi.title, poi.address));
                    }
                }
                activity.mAdapter.notifyDataSetChanged();
                break;
            case 10:
                // Only the field changes; the list and the adapter are left untouched.
                activity.mCurrentCity = (String) obj;
                break;
            case 11:
                activity.mLocations.clear();
                // The suggestion listener receives it as the base type.
                SuggestionResultObject suggestion = (SuggestionResultObject) obj;
                if (suggestion.data != null) {
                    for (SuggestionResultObject.SuggestionData poi : suggestion.data) {
                        activity.mLocations.add(newItem(poi.title, poi.address));
                    }
                }
                activity.mAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Copies only a name and an address into the row; any other LocationItem fields keep their
     * defaults.
     */
    private static LocationItem newItem(String name, String address) {
        LocationItem item = new LocationItem();
        item.name = name;
        item.address = address;
        return item;
    }
}
