/*
 * A bottom-anchored dialog where the user picks one sub-item of a goods item and a quantity, then
 * passes both to a listener. setData must be called before show(). When an item is set, show()
 * fills in the name and price and calls getData, which loads the sub-item list only while it is
 * still empty. The first sub-item is then preselected, and checkStock updates the confirm button
 * and the picture. The quantity lives as text in etNum and is held to 1..100 in three ways:
 * readNum clamps it, the text watcher toggles the minus and plus buttons, and the soft-input
 * listener rewrites it when the keyboard closes.
 */
package com.bratetix.app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.bratetix.app.api.GoodsSubListApi;
import com.bratetix.app.bean.GoodsItem;
import com.bratetix.app.bean.GoodsSubItem;
import com.bratetix.app.dialog.base.BaseBindingHttpDialog;
import com.valterex.ftzl.R;

import ui.binding.DialogGoodsAddCartBinding;

import app.image.ImageLoader;

import api.ApiInterceptors;

import app.util.CollectionUtils;
import app.util.StringHelper;

import java.util.ArrayList;
import java.util.List;

public class GoodsAddCartDialog extends BaseBindingHttpDialog<DialogGoodsAddCartBinding> {
    /**
     * Receives the confirmed sub-item and quantity; while it is null, confirmSelection does
     * nothing.
     */
    private OnSpecConfirmListener listener;

    /**
     * Both values are read later by show() and getData (mItem.id for the request, the owner for
     * EasyHttp), so this must run before show().
     */
    public void setData(LifecycleOwner lifecycleOwner, GoodsItem item) {
        this.lifecycleOwner = lifecycleOwner;
        mItem = item;
    }

    public void setListener(OnSpecConfirmListener listener) {
        this.listener = listener;
    }

    private LifecycleOwner lifecycleOwner;
    private GoodsItem mItem;
    /**
     * Created in onInitViews, registered in show() and removed in dismiss().
     */
    private KeyboardUtils.OnSoftInputChangedListener softInputListener;

    public GoodsAddCartDialog(Context context) {
        super(context);
    }

    @Override
    public DialogGoodsAddCartBinding bindingView() {
        return DialogGoodsAddCartBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onInitViews(Bundle savedInstanceState) {
        initWindow(1f, 0f, Gravity.BOTTOM);
        // Must run before show(), because getData and checkStock use the adapter created here.
        initList();
        binding.ivClose.setOnClickListener(this::closeDialog);
        binding.tvConfirm.setOnClickListener(this::confirmSelection);
        binding.ivMinus.setOnClickListener(this::decreaseNum);
        binding.ivPlus.setOnClickListener(this::increaseNum);
        binding.etNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String numStr = binding.etNum.getText().toString();
                // Empty text leaves both buttons as they were; readNum treats empty as 1.
                if (!StringHelper.isEmptyOrNull(numStr)) {
                    Integer num = Integer.parseInt(numStr);
                    // Example: 1 disables minus, 100 disables plus, and 50 enables both.
                    binding.ivMinus.setEnabled(num > 1);
                    binding.ivPlus.setEnabled(num < 100);
                }
            }
        });
        // show() registers this listener and dismiss() unregisters it.
        softInputListener = new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                // Clamp the typed quantity to 1..100 once the keyboard is hidden
                if (!KeyboardUtils.isSoftInputVisible(getActivity())) {
                    String numStr = binding.etNum.getText().toString();
                    // If the field is left empty, it is refilled with 1 so the quantity is never
                    // blank after editing.
                    if (StringHelper.isEmptyOrNull(numStr)) {
                        binding.etNum.setText("1");
                    } else {
                        Integer num = Integer.parseInt(numStr);
                        if (num > 100) {
                            num = 100;
                        }
                        if (num < 1) {
                            num = 1;
                        }
                        // Example: "150" becomes "100". This setText fires afterTextChanged again,
                        // which then disables the plus button.
                        binding.etNum.setText(String.valueOf(num));
                    }
                }
            }
        };
    }

    @Override
    public void show() {
        super.show();
        // Registered on every show; the matching unregister is in dismiss().
        KeyboardUtils.registerSoftInputChangedListener(getActivity(), softInputListener);
        setCanceledOnTouchOutside(false);
        if (mItem != null) {
            // The item's own picture is used only until sub-items are loaded; after that,
            // checkStock shows the selected sub-item's picture instead.
            if (CollectionUtils.isEmptyOrNull(mList)) {
                ImageLoader.showUrl(getContext(), binding.ivPic, mItem.imageUrl);
            }
            binding.tvName.setText(mItem.goodsName);
            binding.tvPrice.setText(String.valueOf(mItem.getPrice()));
            // getData returns at once when sub-items already exist, so the list is fetched once
            // per dialog instance and a re-shown dialog keeps its previous selection.
            getData();
        }
    }

    private void getData() {
        if (!CollectionUtils.isEmptyOrNull(mList)) {
            return;
        }
        GoodsSubListApi api = new GoodsSubListApi(mItem.id);
        EasyHttp.get(lifecycleOwner)
                .api(api)
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<GoodsSubListApi.Response>(this) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }

                    @Override
                    public void onSucceed(GoodsSubListApi.Response result) {
                        super.onSucceed(result);
                        // Only status "200" changes the list; other statuses and onFail leave it
                        // empty, so the next show() fetches again.
                        if ("200".equals(result.getStatusCode())) {
                            mList.clear();
                            mList.addAll(result.data);
                            if (!mList.isEmpty()) {
                                // Preselecting the first entry means confirmSelection always finds
                                // a selected item whenever the list is non-empty.
                                mList.get(0).selected = true;
                            }
                            mAdapter.notifyDataSetChanged();
                            if (!mList.isEmpty()) {
                                checkStock(0);
                            }
                        }
                    }
                });
    }

    /**
     * Filled in place by getData and followed by notifyDataSetChanged; the adapter is built over
     * this list in initList.
     */
    private ArrayList<GoodsSubItem> mList = new ArrayList<>();
    private GoodsSpecAdapter mAdapter;

    private void initList() {
        mAdapter = new GoodsSpecAdapter(mList);
        // Lays the sub-item labels out left to right, wrapping onto new rows when a row is full.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(getContext());
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setJustifyContent(JustifyContent.FLEX_START);
        manager.setAlignItems(AlignItems.STRETCH);
        manager.setFlexWrap(FlexWrap.WRAP);
        binding.rvList.setLayoutManager(manager);
        binding.rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Single selection: every flag is cleared before the clicked one is set, so at
                // most one item is selected.
                for (GoodsSubItem item : mList) {
                    item.selected = false;
                }
                mList.get(position).selected = true;
                mAdapter.notifyDataSetChanged();
                checkStock(position);
            }
        });
    }

    /**
     * An out-of-stock sub-item disables confirm and switches its label to a different string; in
     * every case the picture changes to the sub-item's image.
     */
    private void checkStock(int position) {
        GoodsSubItem item = mList.get(position);
        binding.tvConfirm.setEnabled(!item.stockOut);
        binding.tvConfirm.setText(item.stockOut ? getContext().getString(R.string.dialog_goods_add_cart_3)
                : getContext().getString(R.string.txt_confirm_2));
        ImageLoader.showUrl(getContext(), binding.ivPic, item.imageUrl);
    }

    /**
     * Each row shows subGoodsName, and the item's selected flag is copied to the TextView's
     * selected state so a state-based background can mark it.
     */
    public final class GoodsSpecAdapter extends BaseQuickAdapter<GoodsSubItem, BaseViewHolder> {
        public GoodsSpecAdapter(@Nullable List<GoodsSubItem> data) {
            super(R.layout.item_goods_sub_flex, data);
        }

        @Override
        public final void convert(@NonNull BaseViewHolder helper, GoodsSubItem item) {
            TextView textView = helper.findView(R.id.tvTxt);
            textView.setText(item.subGoodsName);
            textView.setSelected(item.selected);
        }
    }

    public void closeDialog(View view) {
        cancel();
    }

    /**
     * Sends only the first selected item with the clamped quantity. The dialog itself is not
     * dismissed here.
     */
    public void confirmSelection(View view) {
        if (listener != null && !CollectionUtils.isEmptyOrNull(mList)) {
            for (GoodsSubItem item : mList) {
                if (item.selected) {
                    listener.onConfirm(item, readNum());
                    return;
                }
            }
        }
    }

    public void decreaseNum(View view) {
        changeNum(false);
    }

    public void increaseNum(View view) {
        changeNum(true);
    }

    private void changeNum(boolean isPlus) {
        // The current value is read clamped to 1..100. The result's range depends on the watcher
        // disabling minus at 1 and plus at 100.
        int num = readNum();
        if (isPlus) {
            num++;
        } else {
            num--;
        }
        // setText fires the text watcher, which re-enables or disables minus and plus for the new
        // value.
        binding.etNum.setText(String.valueOf(num));
    }

    /**
     * Example: empty gives 1, "0" gives 1, "250" gives 100 and "7" gives 7.
     */
    private int readNum() {
        String numStr = binding.etNum.getText().toString();
        if (StringHelper.isEmptyOrNull(numStr)) {
            return 1;
        }
        return Math.max(1, Math.min(100, Integer.parseInt(numStr)));
    }

    /**
     * A class with a no-op default; callers subclass it and override onConfirm.
     */
    public static class OnSpecConfirmListener {
        public void onConfirm(GoodsSubItem specItem, int count) {

        }
    }

    @Override
    public void dismiss() {
        // Removes the soft-input listener registered in show() before dismissing.
        KeyboardUtils.unregisterSoftInputChangedListener(getActivity().getWindow());
        super.dismiss();
    }
}
