/*
 * Binds the activity_scenic_insurance_documents layout, although the class name differs from the
 * layout name. inflate builds the tree and bind finds three children by id, including a PDFView
 * from the barteksc pdfviewer library. bind returns a binding holding these views and the
 * ConstraintLayout root, or throws on the first id not found. getRoot exposes the root.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.bratetix.base.view.MediumBoldTextView;
import com.valterex.ftzl.R;

public final class ScenicInsuranceDocumentsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final PDFView pdfView;
    @NonNull
    public final MediumBoldTextView tvTitle;

    /**
     * Stores the references as passed. The non-null guarantee comes from bind, not from the
     * annotations.
     */
    public ScenicInsuranceDocumentsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
            @NonNull PDFView pdfView, @NonNull MediumBoldTextView tvTitle) {
        this.root = rootView;
        this.ivBack = ivBack;
        this.pdfView = pdfView;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ScenicInsuranceDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScenicInsuranceDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Loads activity_scenic_insurance_documents without attaching. A true attachToParent adds
        // the view by hand afterwards, which throws if parent is null.
        View view = inflater.inflate(R.layout.activity_scenic_insurance_documents, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ScenicInsuranceDocumentsBinding bind(@NonNull View rootView) {
        // Set before each lookup, so the message after the labelled block reports the first id
        // found missing in this order.
        int id;
        missingId:
        {
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.pdfView;
            // A PDFView must exist under this id. A null result breaks out to the error path, and
            // a view of another class throws a ClassCastException on assignment.
            PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
            if (pdfView == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            MediumBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root view is cast to ConstraintLayout, so a different root type fails here.
            return new ScenicInsuranceDocumentsBinding((ConstraintLayout) rootView, ivBack, pdfView,
                    tvTitle);
        }
        // Only reached via break. The id is rendered as its resource name in the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
