/*
 * Lets the user pick a certificate type from a wheel. setData supplies the list and setListener
 * supplies the callback, both before show. show then styles the wheel and gives it both the list
 * and an adapter over that same list. The Cancel and Confirm buttons use
 * WheelConfirmClickListener. On confirm, it reads the wheel's current position, passes the item at
 * that index to listener.onConfirmClick, and then cancels.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bratetix.app.bean.CertificateTypeItem;
import com.bratetix.wheelview.widget.WheelView;
import com.valterex.ftzl.R;
import com.bratetix.base.dialog.BindingDialog;

import java.util.ArrayList;
import java.util.List;

import wheel.BaseWheelAdapter;
import ui.binding.DialogCertificateTypeBusBinding;

public final class CertificateTypePickerDialog extends BindingDialog {
    /**
     * The callback has an empty default body, so callers override onConfirmClick. A null listener
     * means confirming only closes the dialog.
     */
    public static class CertificateTypeSelectListener {
        public void onConfirmClick(CertificateTypeItem certificateTypeItem) {
        }
    }

    /**
     * The wheel, the adapter and WheelConfirmClickListener all share this list, and the wheel
     * position is used as an index into it. Replacing or reordering it while the dialog is shown
     * would make the confirmed item differ from the one displayed.
     */
    public ArrayList<CertificateTypeItem> items;
    public CertificateTypeSelectListener listener;

    /**
     * Turns each list item into a wheel row that shows its certificateTypeName.
     */
    public static final class CertificateTypeAdapter extends BaseWheelAdapter<CertificateTypeItem> {
        public final Context context;
        public final List<CertificateTypeItem> types;

        public CertificateTypeAdapter(Context context, List<CertificateTypeItem> data) {
            this.context = context;
            this.types = data;
        }

        @Override
        public final View bindView(int position, View convertView, ViewGroup parent) {
            CertificateTypeViewHolder holder;
            // A recycled row already carries its holder as its tag, so only new rows are inflated
            // and looked up. The text is set on every call because a recycled row still shows the
            // previous item's name.
            if (convertView == null) {
                convertView = LayoutInflater.from(this.context).inflate(R.layout.item_select_certificate_type_list_bus, parent, false);
                holder = new CertificateTypeViewHolder();
                holder.nameView = (TextView) convertView.findViewById(R.id.tvTxt);
                convertView.setTag(holder);
            } else {
                holder = (CertificateTypeViewHolder) convertView.getTag();
            }
            CertificateTypeItem item = this.types.get(position);
            holder.nameView.setText(item.certificateTypeName);
            return convertView;
        }
        /**
         * Caches the row's text view, so findViewById runs once per inflated row rather than on
         * every bind.
         */
        public static final class CertificateTypeViewHolder {
            public TextView nameView;
        }
    }

    public CertificateTypePickerDialog(Context context) {
        super(context);
    }

    @Override
    public final ViewBinding bindingView() {
        return DialogCertificateTypeBusBinding.inflate(this.getLayoutInflater());
    }

    @Override
    public final void onInitViews(Bundle bundle) {
        this.initWindow(1f, 0f, 80);
        ((DialogCertificateTypeBusBinding) this.binding).tvCancel.setOnClickListener(new WheelConfirmClickListener(this, 0));
        ((DialogCertificateTypeBusBinding) this.binding).tvConfirm.setOnClickListener(new WheelConfirmClickListener(this, 1));
    }

    public void setData(ArrayList<CertificateTypeItem> types) {
        this.items = types;
    }

    public void setListener(CertificateTypeSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        // All wheel setup happens after super.show and on every show, so data passed to setData
        // before a later show is picked up.
        super.show();
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.backgroundColor = this.getContext().getResources().getColor(R.color.transparent);
        style.selectedTextColor = Color.parseColor("#4d4d4d");
        style.textColor = Color.parseColor("#808080");
        ((DialogCertificateTypeBusBinding) this.binding).wheelView.setStyle(style);
        ((DialogCertificateTypeBusBinding) this.binding).wheelView.setLoop(false);
        ((DialogCertificateTypeBusBinding) this.binding).wheelView.setWheelSize(3);
        ((DialogCertificateTypeBusBinding) this.binding).wheelView.setSelection(0);
        ((DialogCertificateTypeBusBinding) this.binding).wheelView.setWheelData(this.items);
        ((DialogCertificateTypeBusBinding) this.binding).wheelView.setWheelAdapter(new CertificateTypeAdapter(this.getContext(), this.items));
    }
}
