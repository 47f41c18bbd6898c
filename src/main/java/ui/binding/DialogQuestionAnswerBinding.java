/*
 * Binds the dialog_question_answer layout to four named child views and its ConstraintLayout root.
 * inflate produces the tree, and bind checks the four ids in order, returning a binding only when
 * all are present and otherwise throwing with the first missing id. getRoot hands back the root
 * for display.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valterex.ftzl.R;

public final class DialogQuestionAnswerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vLine;

    /**
     * Keeps the given references. No null checks happen here, because bind calls this only after
     * every lookup succeeded.
     */
    public DialogQuestionAnswerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
            @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull View vLine) {
        this.root = rootView;
        this.ivClose = ivClose;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.vLine = vLine;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached. With attachToParent true it is added to parent
        // afterwards, and a null parent then throws in addView.
        View view = inflater.inflate(R.layout.dialog_question_answer, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogQuestionAnswerBinding bind(@NonNull View rootView) {
        // Remembers which id is being looked up, so the error after the block can name it.
        int id;
        missingId:
        {
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.vLine;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // Casting rootView assumes the layout's top-level view is a ConstraintLayout.
            return new DialogQuestionAnswerBinding((ConstraintLayout) rootView, ivClose, tvContent,
                    tvTitle, vLine);
        }
        // Reached only by a break, when some lookup returned null. The resource name makes the
        // message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
