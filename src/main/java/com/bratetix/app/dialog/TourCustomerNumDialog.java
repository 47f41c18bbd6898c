/*
 * Shows a bottom sheet with two counters, each held only as text in a TextView and parsed back to
 * an int on every tap. The first counter's minus button is disabled once its value reaches
 * minNumAdult (1), and the second's once it reaches minNum (0). Confirm parses both texts and
 * passes them to the listener in that order, then closes.
 */
package com.bratetix.app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.bratetix.app.dialog.base.BaseBindingHttpDialog;

import ui.binding.TourCustomerNumDialogBinding;

public class TourCustomerNumDialog extends BaseBindingHttpDialog<TourCustomerNumDialogBinding> {
    public static class TourCustomerNumListener {
        public void onConfirm(int num, int num2) {

        }
    }

    private TourCustomerNumListener listener;
    private int maxNum = 100;
    private int minNumAdult = 1;
    private int minNum = 0;

    public TourCustomerNumDialog(Context context) {
        super(context);
    }

    @Override
    public TourCustomerNumDialogBinding bindingView() {
        return TourCustomerNumDialogBinding.inflate(getLayoutInflater());
    }


    @Override
    public void onInitViews(Bundle savedInstanceState) {
        initWindow(1, 0f, Gravity.BOTTOM);

        // The second minus starts disabled, so the user must raise that count before it can be
        // lowered again.
        binding.ivMinus2.setEnabled(false);

        binding.ivClose.setOnClickListener(this::cancelDialog);
        binding.tvConfirm.setOnClickListener(this::confirmNum);
        binding.ivMinus.setOnClickListener(this::minusNum);
        binding.ivPlus.setOnClickListener(this::plusNum);
        binding.ivMinus2.setOnClickListener(this::minusNum2);
        binding.ivPlus2.setOnClickListener(this::plusNum2);
    }


    public void setListener(TourCustomerNumListener listener) {
        this.listener = listener;
    }


    @Override
    public void show() {
        super.show();
    }

    /**
     * The text must parse as an int, or Integer.parseInt throws. Example: the text "2" and minus
     * give 1, and since 1 > 1 is false the minus button is disabled.
     */
    private void changeNum(boolean plus) {
        String txt = binding.tvNum.getText().toString();
        int num = Integer.parseInt(txt);
        if (plus) {
            num = num + 1;
        } else {
            num = num - 1;
        }
        // The enabled state is the only floor; nothing here clamps num itself.
        binding.ivMinus.setEnabled(num > minNumAdult);
        binding.tvNum.setText(String.valueOf(num));

    }

    private void changeNum2(boolean plus) {
        String txt2 = binding.tvNum2.getText().toString();
        int num2 = Integer.parseInt(txt2);
        if (plus) {
            num2 = num2 + 1;
        } else {
            num2 = num2 - 1;
        }
        // Example: going from 1 down to 0 disables this minus, because 0 > 0 is false.
        binding.ivMinus2.setEnabled(num2 > minNum);
        binding.tvNum2.setText(String.valueOf(num2));

    }

    public void cancelDialog(View view) {
        cancel();
    }

    public void confirmNum(View view) {
        if (listener != null) {
            // The first argument is the first counter and the second is the second counter, both
            // read from the text as it now stands.
            listener.onConfirm(Integer.parseInt(binding.tvNum.getText().toString()), Integer.parseInt(binding.tvNum2.getText().toString()));
        }
        cancel();
    }

    public void minusNum(View view) {
        changeNum(false);
    }

    public void plusNum(View view) {
        changeNum(true);
    }

    public void minusNum2(View view) {
        changeNum2(false);
    }

    public void plusNum2(View view) {
        changeNum2(true);
    }

    @Override
    public void dismiss() {
        // The soft-input listener is removed before super.dismiss() tears down the window it was
        // registered on.
        KeyboardUtils.unregisterSoftInputChangedListener(getWindow());
        super.dismiss();
    }
}
