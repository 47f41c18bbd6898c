/*
 * Binds a layout made of a ConstraintLayout root, a FrameLayout and a back ImageView. inflate
 * creates the layout and defers to bind. bind resolves container and then ivBack, and throws,
 * naming the first missing ID, if either is absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valterex.ftzl.R;

/**
 * Immutable: the three final fields are set once in the constructor and never change.
 */
public final class TravelGuideBinding implements ViewBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView ivBack;

    public TravelGuideBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout root,
            @NonNull FrameLayout container,
            @NonNull ImageView ivBack) {
        this.root = root;
        this.container = container;
        this.ivBack = ivBack;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static TravelGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TravelGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent lends layout parameters only. Attaching happens below, so bind receives the
        // layout root, and parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_travel_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TravelGuideBinding bind(@NonNull View view) {
        // id is updated before each lookup. If container is found but ivBack is not, the message
        // names ivBack; if container is missing, ivBack is never looked up.
        int id = R.id.container;
        FrameLayout container = ViewBindings.findChildViewById(view, id);
        if (container != null) {
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(view, id);
            if (ivBack != null) {
                // The cast throws ClassCastException unless the layout's root is a
                // ConstraintLayout.
                return new TravelGuideBinding((androidx.constraintlayout.widget.ConstraintLayout) view, container,
                        ivBack);
            }
        }
        // Converts the failing integer ID into its resource name for a readable
        // NullPointerException message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }
}
