// Stand-in for the Tencent map SDK's com.tencent.map.SupportMapFragment (the map SDK is not served
// here).
package com.tencent.map;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.tencent.tencentmap.mapsdk.maps.TencentMap;

/** A fragment showing an empty frame where the map would be; its map exists from the start. */
public class SupportMapFragment extends Fragment {
    private final TencentMap map = new TencentMap();

    public static SupportMapFragment newInstance(Context context) {
        return new SupportMapFragment();
    }

    public TencentMap getMap() {
        return map;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }
}
