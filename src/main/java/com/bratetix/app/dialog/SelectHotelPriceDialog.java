/*
 * Hosts a combined hotel price and star filter view in a bottom sheet. Confirm reads the view's
 * current price text, price bounds, star list and star ids and passes them to the listener; reset
 * first clears the view and then reports the cleared values the same way. Either button closes the
 * sheet afterwards.
 */
package com.bratetix.app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.bratetix.app.bean.HotelStarItem;
import com.bratetix.app.dialog.base.BaseBindingHttpDialog;

import java.util.ArrayList;

import ui.binding.DialogSelectHotelPriceBinding;

import org.json.JSONArray;

public class SelectHotelPriceDialog extends BaseBindingHttpDialog<DialogSelectHotelPriceBinding> {
    private LifecycleOwner lifecycleOwner;

    public static class SelectHotelPriceListener {
        public void onConfirm(String priceTxt, int minPrice, int maxPrice, ArrayList<HotelStarItem> stars, JSONArray ids) {
        }
    }

    private SelectHotelPriceListener listener;

    public SelectHotelPriceDialog(Context context, LifecycleOwner lifecycleOwner) {
        super(context);
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public DialogSelectHotelPriceBinding bindingView() {
        return DialogSelectHotelPriceBinding.inflate(getLayoutInflater());
    }


    @Override
    public void onInitViews(Bundle savedInstanceState) {
        initWindow(1, 0f, Gravity.BOTTOM);
        // The filter view receives the lifecycle owner passed to the constructor.
        binding.hotelPriceStarView.init(lifecycleOwner);
        binding.tvReset.setOnClickListener(this::resetAndConfirm);
        binding.tvConfirm.setOnClickListener(this::confirmSelection);

    }


    public void setListener(SelectHotelPriceListener listener) {
        this.listener = listener;
    }


    @Override
    public void show() {
        super.show();
    }

    public void confirmSelection(View view) {
        if (listener != null) {
            listener.onConfirm(binding.hotelPriceStarView.getPriceTxt(), binding.hotelPriceStarView.getMinPrice(), binding.hotelPriceStarView.getMaxPrice(), binding.hotelPriceStarView.getStarList(), binding.hotelPriceStarView.getHotelStarsIds());
        }
        cancel();
    }

    /**
     * Clears the filter and reports the cleared values at once, so the caller applies the reset
     * without a separate confirm.
     */
    public void resetAndConfirm(View view) {
        binding.hotelPriceStarView.resetData();
        if (listener != null) {
            listener.onConfirm(binding.hotelPriceStarView.getPriceTxt(), binding.hotelPriceStarView.getMinPrice(), binding.hotelPriceStarView.getMaxPrice(), binding.hotelPriceStarView.getStarList(), binding.hotelPriceStarView.getHotelStarsIds());
        }
        cancel();
    }

    /**
     * Clears the filter without notifying the listener or closing; binding must already exist, so
     * call it only after the dialog has been shown.
     */
    public void resetData() {
        binding.hotelPriceStarView.resetData();
    }
}
