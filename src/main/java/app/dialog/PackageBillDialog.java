/*
 * Bottom dialog that itemises a package order: package subtotal, an optional per-ticket unit price
 * row, an optional discount, a grand total, and a list of sub-package prices. Callers pass data
 * through setInfo and setPriceDiscount before show. setInfo sums the packages and flattens the
 * sub-package prices into the list the adapter reads. show formats the totals, toggles the
 * optional rows, refreshes the list and picks texts by the cached language.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratetix.app.bean.BasePriceItem;
import com.bratetix.app.bean.ScenicGroupPackagePriceItem;
import com.bratetix.app.bean.SubVacationPackagePricesItem;
import com.bratetix.app.bean.VacationPackagesItem;
import com.bratetix.app.common.cache.UserCache;
import com.bratetix.base.dialog.BindingDialog;
import com.valterex.ftzl.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.util.CollectionUtils;
import ui.binding.DialogScenicPackageBillListBinding;

public final class PackageBillDialog extends BindingDialog<DialogScenicPackageBillListBinding> {
    public static final int CONFIRM_BTN_CLICK_DETECTOR = 0;
    /**
     * unitPrice is charged once per ticket across all packages; 0 or less hides its rows in show.
     */
    public float unitPrice;
    public float totalPrice;
    /**
     * Keeps its last value until setPriceDiscount is called again; 0 or less hides the discount
     * row.
     */
    public float discountAmount;
    public String discountName;
    public int ticketCount;
    public ArrayList<VacationPackagesItem> packages;
    /**
     * Final and refilled in place by setInfo, so the list instance handed to the adapter in
     * onInitViews is the one that receives new rows.
     */
    public final ArrayList<SubVacationPackagePricesItem> subPackagePrices = new ArrayList<>();


    public SubPackagePriceAdapter adapter;

    @Override
    public final DialogScenicPackageBillListBinding bindingView() {
        return DialogScenicPackageBillListBinding.inflate(getLayoutInflater());
    }

    @Override
    public final void onInitViews(Bundle savedInstanceState) {
        initWindow(1.0f, 0f, Gravity.BOTTOM);
        adapter = new SubPackagePriceAdapter(subPackagePrices);

        binding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvList.setAdapter(adapter);

        binding.ivClose.setOnClickListener(v -> cancel());
    }

    public PackageBillDialog(Context context) {
        super(context);
    }

    public void checkLanguageTxt() {

        // Language 0 uses the plain string resources and shows clSafeTrip; any other value uses
        // the _en resources and hides it.
        if (UserCache.getLanguage() == 0) {
            binding.tvTitle.setText(getContext().getString(R.string.dialog_scenic_package_bill_list_1));
            binding.tvTip1.setText(getContext().getString(R.string.dialog_scenic_package_bill_list_2));
            binding.tvTip2.setText(getContext().getString(R.string.dialog_scenic_package_bill_list_3));
            binding.clSafeTrip.setVisibility(View.VISIBLE);

        } else {
            binding.tvTitle.setText(getContext().getString(R.string.dialog_scenic_package_bill_list_1_en));
            binding.tvTip1.setText(getContext().getString(R.string.dialog_scenic_package_bill_list_2_en));
            binding.tvTip2.setText(getContext().getString(R.string.dialog_scenic_package_bill_list_3_en));
            binding.clSafeTrip.setVisibility(View.GONE);
        }

    }

    public void setInfo(float unitPrice, ArrayList<VacationPackagesItem> packages, ArrayList<ScenicGroupPackagePriceItem> subPackagePrices) {

        // Both totals are reset before summing, so repeated setInfo calls do not accumulate. For
        // packages priced 100 with 2 tickets and 50 with 1, totalPrice is 250 and ticketCount is
        // 3.
        totalPrice = 0;
        ticketCount = 0;
        for (VacationPackagesItem item : packages) {
            totalPrice += item.getPriceF() * item.ticketNum;
            ticketCount = (ticketCount + item.ticketNum);
        }

        this.subPackagePrices.clear();
        // Sub-package prices from all groups are flattened into one list in group order; groups
        // with no sub-packages add nothing.
        for (ScenicGroupPackagePriceItem item : subPackagePrices) {
            if (!CollectionUtils.isEmptyOrNull(item.subVacationPackagePrices)) {
                for (SubVacationPackagePricesItem subPack : item.subVacationPackagePrices) {
                    this.subPackagePrices.add(subPack);
                }
            }
        }

        this.unitPrice = unitPrice;
        this.packages = packages;
    }

    public void setPriceDiscount(String name, float price) {
        this.discountName = name;
        this.discountAmount = price;
    }

    @Override
    public void show() {
        super.show();

        // the unit price is multiplied by the ticket count without truncation
        float gh = totalPrice + unitPrice * ticketCount - discountAmount;

        // Continuing the setInfo example with unitPrice 20 and a discount of 30, gh is 250 + 20 *
        // 3 - 30 = 280, while tvPrice2 shows only the package subtotal of 250.
        String gh_str = String.format(Locale.getDefault(), "%s %s", getContext().getString(R.string.txt_money_unit), BasePriceItem.getFloatPriceAllStr(gh));
        String bm = String.format(Locale.getDefault(), "%s %s", getContext().getString(R.string.txt_money_unit), BasePriceItem.getFloatPriceAllStr(totalPrice));
        binding.tvPrice1.setText(gh_str);
        binding.tvPrice2.setText(bm);

        // The unit-price rows show the line total (20 * 3 = 60 in the example) and its breakdown:
        // the money unit, 20 and X 3.
        if (unitPrice > 0) {
            String ups = String.format(Locale.getDefault(), "%s %s", getContext().getString(R.string.txt_money_unit), BasePriceItem.getFloatStr(unitPrice * ticketCount));
            String upss = String.format(Locale.getDefault(), "%s %s X %d", getContext().getString(R.string.txt_money_unit), BasePriceItem.getFloatStr(unitPrice), ticketCount);
            binding.tvTip3.setVisibility(View.VISIBLE);
            binding.vLine3.setVisibility(View.VISIBLE);
            binding.tvPrice3.setVisibility(View.VISIBLE);
            binding.tvTip4.setVisibility(View.VISIBLE);
            binding.tvPriceGap.setVisibility(View.VISIBLE);
            binding.tvPrice3.setText(ups);
            binding.tvPriceGap.setText(upss);

        } else {
            binding.tvTip3.setVisibility(View.GONE);
            binding.vLine3.setVisibility(View.GONE);
            binding.tvPrice3.setVisibility(View.GONE);
            binding.tvTip4.setVisibility(View.GONE);
            binding.tvPriceGap.setVisibility(View.GONE);
        }

        // The discount amount is shown with a leading minus before the money unit.
        if (discountAmount > 0) {
            binding.clDiscount.setVisibility(View.VISIBLE);
            binding.tvPromoName.setText(discountName);
            binding.tvPriceDiscount.setText(String.format(Locale.getDefault(), "- %s%s", getContext().getString(R.string.txt_money_unit), BasePriceItem.getFloatStr(discountAmount)));
        } else {
            binding.clDiscount.setVisibility(View.GONE);
        }

        // Needed because setInfo changes subPackagePrices after the adapter was created.
        adapter.notifyDataSetChanged();

        // Outside touches are turned off on each show; the close icon cancels.
        setCancelableOutside(false);
        setCanceledOnTouchOutside(false);

        // Runs last, so the title and tip texts are set on every show according to the current
        // language.
        checkLanguageTxt();
    }

    public final class SubPackagePriceAdapter extends BaseQuickAdapter<SubVacationPackagePricesItem, BaseViewHolder> {

        public SubPackagePriceAdapter(List<SubVacationPackagePricesItem> data) {
            super(R.layout.item_sub_package_price_list, data);
        }

        @Override
        public final void convert(BaseViewHolder holder, SubVacationPackagePricesItem item) {
            TextView textView = holder.findView(R.id.tvTxt);
            TextView priceView = holder.findView(R.id.tvPrice);
            if (textView != null) {
                textView.setText(item.subVacationPackageName);
                // Each row shows the sub-package price times the ticket count of the package with
                // the same vacationPackageId, or times 1 when none matches; if several match, the
                // last one in packages wins. A sub-package of a package with 3 tickets shows the
                // money unit, its price and X 3.
                int count = 1;
                for (VacationPackagesItem pack : packages) {
                    if (pack.vacationPackageId == item.vacationPackageId) {
                        count = pack.ticketNum;
                    }
                }
                priceView.setText(String.format(Locale.getDefault(), "%s %s X %d", getContext().getString(R.string.txt_money_unit), item.getPrice(), count));
            }
        }
    }
}
