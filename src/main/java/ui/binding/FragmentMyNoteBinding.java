/*
 * Binds the fragment_my_note layout, whose one required child is the rvList RecyclerView under a
 * ConstraintLayout root. inflate creates the tree and passes it to bind, which either wraps the
 * root and list or throws when the list id is absent.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valterex.ftzl.R;

public final class FragmentMyNoteBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView rvList;

    public FragmentMyNoteBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvList) {
        this.root = rootView;
        this.rvList = rvList;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentMyNoteBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyNoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. addView does that when asked, and it requires parent to be
        // non-null.
        View view = inflater.inflate(R.layout.fragment_my_note, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentMyNoteBinding bind(@NonNull View rootView) {
        // With a single lookup there is no id variable. The failure path names R.id.rvList
        // directly, since it is the only id that can be missing.
        missingId:
        {
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, R.id.rvList);
            if (rvList == null) {
                break missingId;
            }

            // Fails with a ClassCastException if the layout's root is not a ConstraintLayout.
            return new FragmentMyNoteBinding((ConstraintLayout) rootView, rvList);
        }
        String missingId = rootView.getResources().getResourceName(R.id.rvList);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
