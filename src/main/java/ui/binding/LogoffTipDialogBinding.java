/*
 * Holds the four text views of the logoff tip layout, which sit under a LinearLayout root. inflate
 * builds the layout and passes its root to bind. bind looks the views up in a fixed order and
 * either returns a filled holder or throws, naming the first ID it could not find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.bratetix.base.view.MediumBoldTextView;
import com.valterex.ftzl.R;

public final class LogoffTipDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final ShapeTextView tvOk;

    @NonNull
    public final TextView tvTip;

    /**
     * tvOk and tvTitle use library view types, so the layout must declare views of those classes.
     * Otherwise the typed lookup in bind fails with ClassCastException rather than returning null.
     */
    @NonNull
    public final MediumBoldTextView tvTitle;

    /**
     * Stores the views unchecked. bind is the path that guarantees they belong to root.
     */
    public LogoffTipDialogBinding(@NonNull LinearLayout root,
            @NonNull TextView tvCancel,
            @NonNull ShapeTextView tvOk,
            @NonNull TextView tvTip,
            @NonNull MediumBoldTextView tvTitle) {
        this.root = root;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LogoffTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LogoffTipDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, if given, only supplies layout parameters here. Attaching is done separately
        // below, so the returned view stays the layout root. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_logoff_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LogoffTipDialogBinding bind(@NonNull View view) {
        // id tracks the lookup in progress, in the order tvCancel, tvOk, tvTip, tvTitle. If tvTip
        // and tvTitle are both missing, the message names tvTip.
        int id = R.id.tvCancel;
        TextView tvCancel = ViewBindings.findChildViewById(view, id);
        if (tvCancel != null) {
            id = R.id.tvOk;
            ShapeTextView tvOk = ViewBindings.findChildViewById(view, id);
            if (tvOk != null) {
                id = R.id.tvTip;
                TextView tvTip = ViewBindings.findChildViewById(view, id);
                if (tvTip != null) {
                    id = R.id.tvTitle;
                    MediumBoldTextView tvTitle = ViewBindings.findChildViewById(view, id);
                    if (tvTitle != null) {
                        // Reached only when all four lookups succeed. The cast throws
                        // ClassCastException unless the root is a LinearLayout.
                        return new LogoffTipDialogBinding((LinearLayout) view,
                                tvCancel, tvOk, tvTip, tvTitle);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        // Throwing keeps bind from ever returning null.
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }
}
