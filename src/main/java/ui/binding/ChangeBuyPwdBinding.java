/*
 * Holds direct references to the views of the password-change layout, so callers reach them
 * without repeated lookups. An instance comes either from inflate, which builds the layout and
 * hands its root to bind, or from bind on a view that is already inflated. bind resolves sixteen
 * child views one at a time and builds the holder only when every one is present. Otherwise it
 * throws, naming the first ID it could not find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valterex.ftzl.R;

/**
 * Every field is final and set once in the constructor, so one binding refers to a single view
 * tree for its whole life.
 */
public final class ChangeBuyPwdBinding implements ViewBinding {
    /**
     * The layout's top-level view: the same object that was passed to bind and that getRoot
     * returns.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    @NonNull
    public final ConstraintLayout clPwd;

    @NonNull
    public final ConstraintLayout clPwd2;

    @NonNull
    public final ConstraintLayout clPwdOld;

    /**
     * The three text fields each have a container, an eye icon and a background view, matched by
     * the suffixes none, 2 and Old. Each one is non-null once bind succeeds.
     */
    @NonNull
    public final EditText etPwd;

    @NonNull
    public final EditText etPwd2;

    @NonNull
    public final EditText etPwdOld;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivSeePwd;

    @NonNull
    public final ImageView ivSeePwd2;

    @NonNull
    public final ImageView ivSeePwdOld;

    @NonNull
    public final TextView tvNext;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vBg;

    @NonNull
    public final View vBgPwd;

    @NonNull
    public final View vBgPwd2;

    @NonNull
    public final View vBgPwdOld;

    /**
     * Stores the views as given, with no checks. bind is the path that ensures each argument is a
     * real descendant of root, so a direct caller takes on that duty.
     */
    public ChangeBuyPwdBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout root,
            @NonNull ConstraintLayout clPwd,
            @NonNull ConstraintLayout clPwd2,
            @NonNull ConstraintLayout clPwdOld,
            @NonNull EditText etPwd,
            @NonNull EditText etPwd2,
            @NonNull EditText etPwdOld,
            @NonNull ImageView ivBack,
            @NonNull ImageView ivSeePwd,
            @NonNull ImageView ivSeePwd2,
            @NonNull ImageView ivSeePwdOld,
            @NonNull TextView tvNext,
            @NonNull TextView tvTitle,
            @NonNull View vBg,
            @NonNull View vBgPwd,
            @NonNull View vBgPwd2,
            @NonNull View vBgPwdOld) {
        this.root = root;
        this.clPwd = clPwd;
        this.clPwd2 = clPwd2;
        this.clPwdOld = clPwdOld;
        this.etPwd = etPwd;
        this.etPwd2 = etPwd2;
        this.etPwdOld = etPwdOld;
        this.ivBack = ivBack;
        this.ivSeePwd = ivSeePwd;
        this.ivSeePwd2 = ivSeePwd2;
        this.ivSeePwdOld = ivSeePwdOld;
        this.tvNext = tvNext;
        this.tvTitle = tvTitle;
        this.vBg = vBg;
        this.vBgPwd = vBgPwd;
        this.vBgPwd2 = vBgPwd2;
        this.vBgPwdOld = vBgPwdOld;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ChangeBuyPwdBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChangeBuyPwdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes false for attach even when attaching is wanted. The parent still supplies layout
        // parameters for the root, and the returned view stays the layout root rather than the
        // parent, which is what bind expects.
        View root = inflater.inflate(R.layout.activity_change_buy_pwd, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChangeBuyPwdBinding bind(@NonNull View view) {
        // id always holds the ID being looked up. When a lookup fails and control falls out of the
        // nested ifs, the message therefore names the view that is missing, not the last one
        // found.
        int id = R.id.clPwd;
        // Lookups run in a fixed order, so when several views are missing only the first in this
        // order is reported. For example, if clPwd is found but clPwd2 and etPwd are not, the
        // message names clPwd2.
        ConstraintLayout clPwd = ViewBindings.findChildViewById(view, id);
        if (clPwd != null) {
            id = R.id.clPwd2;
            ConstraintLayout clPwd2 = ViewBindings.findChildViewById(view, id);
            if (clPwd2 != null) {
                id = R.id.clPwdOld;
                ConstraintLayout clPwdOld = ViewBindings.findChildViewById(view, id);
                if (clPwdOld != null) {
                    id = R.id.etPwd;
                    EditText etPwd = ViewBindings.findChildViewById(view, id);
                    if (etPwd != null) {
                        id = R.id.etPwd2;
                        EditText etPwd2 = ViewBindings.findChildViewById(view, id);
                        if (etPwd2 != null) {
                            id = R.id.etPwdOld;
                            EditText etPwdOld = ViewBindings.findChildViewById(view, id);
                            if (etPwdOld != null) {
                                id = R.id.ivBack;
                                ImageView ivBack = ViewBindings.findChildViewById(view, id);
                                if (ivBack != null) {
                                    id = R.id.ivSeePwd;
                                    ImageView ivSeePwd = ViewBindings.findChildViewById(view, id);
                                    if (ivSeePwd != null) {
                                        id = R.id.ivSeePwd2;
                                        ImageView ivSeePwd2 = ViewBindings.findChildViewById(view, id);
                                        if (ivSeePwd2 != null) {
                                            id = R.id.ivSeePwdOld;
                                            ImageView ivSeePwdOld = ViewBindings.findChildViewById(view, id);
                                            if (ivSeePwdOld != null) {
                                                id = R.id.tvNext;
                                                TextView tvNext = ViewBindings.findChildViewById(view, id);
                                                if (tvNext != null) {
                                                    id = R.id.tvTitle;
                                                    TextView tvTitle = ViewBindings.findChildViewById(view, id);
                                                    if (tvTitle != null) {
                                                        id = R.id.vBg;
                                                        View vBg = ViewBindings.findChildViewById(view, id);
                                                        if (vBg != null) {
                                                            id = R.id.vBgPwd;
                                                            View vBgPwd = ViewBindings.findChildViewById(view, id);
                                                            if (vBgPwd != null) {
                                                                id = R.id.vBgPwd2;
                                                                View vBgPwd2 = ViewBindings.findChildViewById(view, id);
                                                                if (vBgPwd2 != null) {
                                                                    id = R.id.vBgPwdOld;
                                                                    View vBgPwdOld = ViewBindings.findChildViewById(view, id);
                                                                    if (vBgPwdOld != null) {
                                                                        // Reached only when all sixteen lookups returned
                                                                        // non-null. The cast throws ClassCastException if
                                                                        // the layout's root is not a ConstraintLayout.
                                                                        return new ChangeBuyPwdBinding((androidx.constraintlayout.widget.ConstraintLayout) view,
                                                                                clPwd, clPwd2, clPwdOld, etPwd, etPwd2, etPwdOld,
                                                                                ivBack, ivSeePwd, ivSeePwd2, ivSeePwdOld, tvNext,
                                                                                tvTitle, vBg, vBgPwd, vBgPwd2, vBgPwdOld);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer ID into its full resource name, so the message is
        // readable.
        String resourceName = view.getResources().getResourceName(id);
        // Throwing here instead of returning null keeps the @NonNull promise made by both bind and
        // inflate.
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }
}
