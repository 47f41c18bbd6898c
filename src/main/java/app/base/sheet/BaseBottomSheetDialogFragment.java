/*
 * Base for bottom-sheet dialogs whose content comes from a ViewBinding supplied by the subclass.
 * onCreateDialog builds a themed BottomSheetDialog that opens fully expanded and draggable.
 * onCreateView then asks bindingView for the binding, installs a show listener that logs, calls
 * initView and returns the binding root. One optional dismissListener is notified from dismiss()
 * and from onCancel. binding stays null until onCreateView, so getRootView and runOnUiThread work
 * only after that.
 */
package app.base.sheet;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.valterex.ftzl.R;

/**
 * 底部弹窗DialogFragment基类 - 完全兼容ViewBinding
 *
 * @param <T> ViewBinding类型
 */
public abstract class BaseBottomSheetDialogFragment<T extends ViewBinding> extends BottomSheetDialogFragment {
    /**
     * Log tag shared with BottomSheetShowListener.
     */
    public static final String TAG = "b";
    public T binding;
    public OnBottomSheetDismissListener dismissListener;

    public BaseBottomSheetDialogFragment() {
    }

    public abstract void initView();

    public abstract T bindingView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    public void show(@NonNull FragmentManager fm) {
        // Uses the subclass's simple class name as the fragment tag, so each subclass gets its own
        // tag in the manager.
        show(fm, getClass().getSimpleName());
    }

    /**
     * 销毁弹窗
     */
    @Override
    public void dismiss() {
        // Closes started in code come through here, while back press or touch outside come through
        // onCancel, so both places notify the listener.
        super.dismiss();
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    /**
     * 获取Root 根布局
     */
    public View getRootView() {
        return this.binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final BottomSheetDialog dialog = new BottomSheetDialog(
                requireContext(), R.style.BottomSheetTheme);
        final BottomSheetBehavior<FrameLayout> behavior = dialog.getBehavior();
        // 默认展开
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        // 允许拖动
        behavior.setDraggable(true);
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // binding must be set before initView so the subclass can reach its views there.
        this.binding = this.bindingView(inflater, container);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setOnShowListener(new BottomSheetShowListener(this));
        }
        this.initView();
        return this.binding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public final void runOnUiThread(Runnable r) {
        // Posting to the root view queues r on the main thread's message queue.
        this.binding.getRoot().post(r);
    }

    // 预设监听器
    public void setOnBottomSheetListener(OnBottomSheetDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }
}
