/*
 * Wraps a layout whose root view is itself the category list, so no child lookup is needed. One
 * RecyclerView object fills both the root field and the rvCate field.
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

public final class HomeCateFragmentBinding implements ViewBinding {
    @NonNull
    public final RecyclerView root;

    @NonNull
    public final RecyclerView rvCate;

    public HomeCateFragmentBinding(@NonNull RecyclerView root,
            @NonNull RecyclerView rvCate) {
        this.root = root;
        this.rvCate = rvCate;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return root;
    }

    @NonNull
    public static HomeCateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeCateFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching, so the returned view is the list itself. When attachToParent
        // is true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_home_cate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeCateFragmentBinding bind(@NonNull View view) {
        // An explicit check, since the @NonNull annotation is not enforced at runtime.
        if (view == null) {
            throw new NullPointerException("rootView");
        }

        // The root view is the list itself
        RecyclerView rvCate = (RecyclerView) view;
        // Because the same object is passed twice, root and rvCate are interchangeable. The cast
        // above throws ClassCastException for any root that is not a RecyclerView.
        return new HomeCateFragmentBinding(rvCate, rvCate);
    }
}
