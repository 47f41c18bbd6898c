/*
 * Shows, anchored at the bottom, the price breakdown of a TourPricesInfo passed to setInfo before
 * show(). show() writes the formatted total into two labels and binds info.priceItems to a
 * RecyclerView through the inner TourPriceAdapter, which renders one row per item. If info is
 * null, show() leaves the labels and the list untouched. The close icon's click handler is
 * attached in onInitViews.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratetix.app.bean.BasePriceItem;
import com.bratetix.app.bean.TourPriceItem;
import com.bratetix.app.bean.TourPricesInfo;
import com.bratetix.base.dialog.BindingDialog;
import com.valterex.ftzl.R;

import java.util.List;
import java.util.Locale;

import ui.binding.TourOrderBillListDialogBinding;
import androidx.viewbinding.ViewBinding;

public final class TourPriceDialog extends BindingDialog {
    public static final int CONFIRM_BTN_CLICK_DETECTOR = 0;


    public static final int DEFAULT_VALUE = 0;
    public TourPriceAdapter adapter;
    public TourPricesInfo info;

    public void setInfo(TourPricesInfo info) {
        this.info = info;

    }

    public TourPriceDialog(Context context) {
        super(context);
    }

    @Override
    public final void onInitViews(Bundle savedInstanceState) {
        initWindow(1f, 0f, Gravity.BOTTOM);
        ((TourOrderBillListDialogBinding) binding).ivClose.setOnClickListener(new ClickAction(this, 19));
    }

    @Override
    public final ViewBinding bindingView() {
        return TourOrderBillListDialogBinding.inflate(getLayoutInflater());
    }

    @Override
    public void show() {
        super.show();
        if (info != null) {
            // The currency unit string and the total are joined by a space: if the unit is "$" and
            // getFloatStr returns "12.50", both labels read "$ 12.50".
            String sumTxt = String.format(Locale.getDefault(), "%s %s", getContext().getString(R.string.txt_money_unit), BasePriceItem.getFloatStr(info.sumPrice));
            ((TourOrderBillListDialogBinding) binding).tvPrice1.setText(sumTxt);
            ((TourOrderBillListDialogBinding) binding).tvPrice2.setText(sumTxt);
            // A new adapter is built on every show, so the list reflects info as it is at that
            // moment.
            adapter = new TourPriceAdapter(info.priceItems);
            ((TourOrderBillListDialogBinding) binding).rvList.setLayoutManager(new LinearLayoutManager(getContext()));
            ((TourOrderBillListDialogBinding) binding).rvList.setAdapter(adapter);
        }

    }

    public final class TourPriceAdapter extends BaseQuickAdapter {

        public TourPriceAdapter(List<TourPriceItem> data) {
            super(R.layout.item_sub_package_price_list, data);
        }

        @Override
        public final void convert(BaseViewHolder helper, Object o) {
            // Items are cast from Object, so the list given to the constructor must hold
            // TourPriceItem entries.
            TourPriceItem item = (TourPriceItem) o;
            TextView tvTxt = (TextView) helper.findView(R.id.tvTxt);
            TextView tvPrice = (TextView) helper.findView(R.id.tvPrice);
            // Only tvTxt is checked; the price text is written only when tvTxt was found.
            if (tvTxt != null) {
                tvTxt.setText(item.priceDesc);
                // The row reads unit, price and amount: a unit of "$", getPrice() of "30" and
                // amount 2 give "$ 30 X 2".
                String priceStr = String.format(Locale.getDefault(), "%s %s X %d", getContext().getString(R.string.txt_money_unit), item.getPrice(), item.amount);
                tvPrice.setText(priceStr);
            }
        }

    }
}
