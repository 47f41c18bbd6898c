/*
 * Wraps a layout whose root is itself a RecyclerView, so no child lookups are needed. Both inflate
 * methods build the view tree and pass it to bind, which casts the root once and stores it in both
 * fields.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valterex.ftzl.R;

public final class HotelConditionListBinding implements ViewBinding {
    @NonNull
    public final RecyclerView rootView;

    @NonNull
    public final RecyclerView rvList;

    public HotelConditionListBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView rvList) {
        this.rootView = rootView;
        this.rvList = rvList;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static HotelConditionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HotelConditionListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the parent supply the root's layout params;
        // attaching, when asked for, happens only through addView below, so parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.fragment_hotel_condition_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HotelConditionListBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // rvList and rootView become the same object, and a root that is not a RecyclerView throws
        // ClassCastException here.
        RecyclerView rvList = (RecyclerView) rootView;

        return new HotelConditionListBinding((RecyclerView) rootView, rvList);
    }
}
