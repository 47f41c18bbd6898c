/*
 * Bottom sheet for stepping a number up or down in a text field and confirming it. The minus
 * controls start disabled, and changeNum enables them only when the value is above 1. Confirm
 * passes the field's raw text, which may be empty or non-numeric, to the listener before closing.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.bratetix.base.dialog.BindingDialog;

import ui.binding.DialogSelectHotelRoomBinding;

public final class NumberInputDialog extends BindingDialog<DialogSelectHotelRoomBinding> {
    public NumberInputDialog(Context context) {
        super(context);
    }

    @Override
    public final DialogSelectHotelRoomBinding bindingView() {
        return DialogSelectHotelRoomBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void onInitViews(Bundle savedInstanceState) {
        initWindow(1, 0, Gravity.BOTTOM);
        // Starting disabled assumes the field opens at 1 or less. If the layout text is higher,
        // minus stays off until a plus step runs changeNum.
        binding.vMinusBg.setEnabled(false);
        binding.vMinus.setEnabled(false);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
            }
        });
        binding.vMinusBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeNum(false);
            }
        });
        binding.vPlusBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeNum(true);
            }
        });
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Sends the text as typed, without parsing, so the listener must check it.
                    listener.onConfirm(binding.etNum.getText().toString());
                }
                cancel();
            }
        });
    }

    /**
     * Adds or subtracts exactly one from the number in etNum. If the field does not hold a base-10
     * int, such as empty or non-numeric text, nothing changes. At
     * Integer.MAX_VALUE the increment wraps to Integer.MIN_VALUE.
     */
    public final void changeNum(boolean add) {
        CharSequence s = binding.etNum.getText();
        int num;
        try {
            num = Integer.parseInt(s.toString());
        } catch (NumberFormatException e) {
            return;
        }

        if (add) {
            num = num + 1;
        } else {
            num = num - 1;
        }

        binding.etNum.setText(String.valueOf(num));

        // Minus stays usable only above 1, so button steps stop at 1. For example, 2 - 1 = 1
        // disables it. A typed 0 or negative value can still be stepped up.
        if (num <= 1) {
            binding.vMinusBg.setEnabled(false);
            binding.vMinus.setEnabled(false);
        } else {
            binding.vMinusBg.setEnabled(true);
            binding.vMinus.setEnabled(true);
        }
    }

    public void setNum(CharSequence num) {

    }

    /**
     * Optional; when null, confirm only closes the dialog.
     */
    public NumberInputListener listener;


    /**
     * Concrete class with an empty onConfirm, so callers override only what they use.
     */
    public static class NumberInputListener {
        public void onConfirm(String num) {
        }
    }

    public void setListener(NumberInputListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        super.show();
    }
}
