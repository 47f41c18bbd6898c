/*
 * Lists the member's vouchers filtered by status, with a three-column row of status tags above the
 * list. The selected tag's status id is kept in statusId and sent with MemberVoucherViewsApi; a
 * reply with status code 200 replaces the list contents, and any other code shows the server's
 * errors. The starting tag comes from the POSITION extra, the tags are built locally, and the list
 * reloads on each tag tap and on resume. Each voucher row uses a layout chosen by its own status
 * id.
 */
package com.bratetix.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.bratetix.app.activity.base.BaseBindingActivity;
import com.bratetix.app.api.MemberVoucherViewsApi;
import com.bratetix.app.bean.CouponsItem;
import com.bratetix.app.bean.StatusTypeItem;
import com.valterex.ftzl.R;
import api.ApiInterceptors;
import app.util.CollectionUtils;
import ui.binding.MyCouponsBinding;

import java.util.ArrayList;
import java.util.List;

public class MyCouponsActivity extends BaseBindingActivity<MyCouponsBinding> {
    /**
     * Filled once in getTagData with status ids 1, 3 and 4; each item's selected flag drives its
     * tag styling.
     */
    private ArrayList<StatusTypeItem> tagList;
    private TagAdapter tagAdapter;
    /**
     * Backing list shared with mAdapter, so it is updated in place and never reassigned.
     */
    private ArrayList<CouponsItem> mList;
    private CouponAdapter mAdapter;
    /**
     * Index of the selected tag, first from the POSITION extra and then from tag taps; it must be
     * 0 to 2 when used, or tagList.get throws.
     */
    private int mPosition;
    private int statusId;

    @Override
    public MyCouponsBinding bindingView() {
        return MyCouponsBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(new MyCouponsClickListener2(this, 0));
        binding.ivIntroClose.setOnClickListener(new MyCouponsClickListener2(this, 1));
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Both adapters exist before getTagData fills and selects the tags.
        initTagList();
        initList();
        getTagData();



    }

    private void initList() {
        mList = new ArrayList<>();
        mAdapter = new CouponAdapter(mList);
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(mAdapter);
        // Row taps do nothing; taps on a row's own text views are wired in convert.
        mAdapter.setOnItemClickListener(new NoOpItemClickListener());
        // Shown while mList is empty, including before the first response arrives.
        mAdapter.setEmptyView(R.layout.layout_empty_coupons);
    }

    private void initTagList() {
        tagList = new ArrayList<>();
        tagAdapter = new TagAdapter(tagList);
        // Three columns fit the three status tags in one row.
        binding.rvTag.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvTag.setAdapter(tagAdapter);
        tagAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Exactly one tag ends up selected, then the filter id is taken from the tapped
                // tag and the list reloaded; tapping the already selected tag reloads too.
                for (StatusTypeItem item : tagList) {
                    item.selected = false;
                }
                tagList.get(position).selected = true;
                tagAdapter.notifyDataSetChanged();
                mPosition = position;
                statusId = tagList.get(mPosition).customOrderStatusId;
                getOrderData();
            }
        });
    }

    private void getTagData() {
        // Ids 1, 3 and 4 match the view types CouponAdapter gives its own layouts.
        tagList.add(new StatusTypeItem(1, getString(R.string.txt_coupons_status_1)));
        tagList.add(new StatusTypeItem(3, getString(R.string.txt_coupons_status_2)));
        tagList.add(new StatusTypeItem(4, getString(R.string.txt_coupons_status_3)));
        // mPosition here still holds the POSITION extra or its default 0; for example POSITION 2
        // selects the third tag and loads status 4.
        tagList.get(mPosition).selected = true;
        tagAdapter.notifyDataSetChanged();
        statusId = tagList.get(mPosition).customOrderStatusId;
        getOrderData();
    }

    private void getOrderData() {
        // The progress shown here is dismissed on each outcome below: success, error status or
        // failure.
        showProgress();
        EasyHttp.get(this)
                .api(new MemberVoucherViewsApi(statusId))
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<MemberVoucherViewsApi.Response>(this) {
                    @Override
                    public void onSucceed(MemberVoucherViewsApi.Response data) {
                        super.onSucceed(data);
                        // The status code is compared as the string "200"; on any other code the
                        // list keeps its old rows and the errors are shown.
                        if ("200".equals(data.getStatusCode())) {
                            // clear and addAll keep the adapter's list object, so
                            // notifyDataSetChanged sees the new rows.
                            mList.clear();
                            mList.addAll(data.data);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            showErrorTipDialog(data.getErrors());
                        }
                        dismissProgress();
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        dismissProgress();
                    }
                });
    }

    @Override
    public void onGetIntent(Intent intent) {
        super.onGetIntent(intent);
        // Falls back to the first tag when the extra is absent.
        mPosition = intent.getIntExtra("POSITION", 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // tagList is non-empty once getTagData has run, so returning to this screen reloads the
        // current status; before that the check skips the request.
        if (!CollectionUtils.isEmptyOrNull(tagList)) {
            getOrderData();
        }
    }

    // 供点击监听器调用
    public static void clickBack(MyCouponsActivity activity, View view) {
        activity.handleBackClick(view);
    }

    public static void clickIntroClose(MyCouponsActivity activity, View view) {
        activity.handleIntroCloseClick(view);
    }

    private void handleBackClick(View v) {
        finish();
    }

    private void handleIntroCloseClick(View v) {
        // Hides the intro panel; nothing in this class shows it again.
        binding.llIntro.setVisibility(View.GONE);
    }

    /**
     * Renders one status tag; the underline is INVISIBLE rather than GONE so the tag keeps its
     * height when unselected.
     */
    public final class TagAdapter extends BaseQuickAdapter<StatusTypeItem, BaseViewHolder> {

        public TagAdapter(List<StatusTypeItem> datas) {
            super(R.layout.item_my_coupons_tag_list_h, datas);
        }

        @Override
        public void convert(BaseViewHolder holder, StatusTypeItem item) {
            final TextView tvTxt = (TextView) holder.findView(R.id.tvTxt);
            final View vUnderline = holder.findView(R.id.vUnderline);

            tvTxt.setText(item.customOrderStatusName);
            tvTxt.setSelected(item.selected);
            vUnderline.setVisibility(item.selected ? View.VISIBLE : View.INVISIBLE);
        }

    }

    public final class CouponAdapter extends BaseQuickAdapter<CouponsItem, BaseViewHolder> {
        final MyCouponsActivity activity = MyCouponsActivity.this;
        public CouponAdapter(List<CouponsItem> data) {
            super(R.layout.item_coupons_list_1, data);
        }

        @Override
        public int getItemViewType(int position) {
            // Positions past the data belong to the library's extra views such as the empty view,
            // so they keep the library's own view type.
            if (position >= getData().size()) {
                return super.getItemViewType(position);
            }
            CouponsItem item = getData().get(position);
            // The row's view type is the coupon's status id, used below to pick its layout.
            return item.statusId;
        }

        @Override
        public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            int layoutId;
            // Types 3 and 4 get their own layouts; 1 and any other value use item_coupons_list_1.
            // For example a coupon with statusId 4 is inflated from item_coupons_list_4.
            switch (viewType) {
                case 1:
                default:
                    layoutId = R.layout.item_coupons_list_1;
                    break;
                case 3:
                    layoutId = R.layout.item_coupons_list_3;
                    break;
                case 4:
                    layoutId = R.layout.item_coupons_list_4;
                    break;
            }
            return createBaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        }

        @Override
        public void convert(BaseViewHolder holder, CouponsItem item) {
            final TextView tvMoney = (TextView) holder.findView(R.id.tvMoney);
            final TextView tvName = (TextView) holder.findView(R.id.tvName);
            final TextView tvDes = (TextView) holder.findView(R.id.tvDes);
            final TextView tvUse = (TextView) holder.findView(R.id.tvUse);
            final TextView tvDateDes = (TextView) holder.findView(R.id.tvDateDes);
            final TextView tvUseIntro = holder.findView(R.id.tvUseIntro);

            tvMoney.setText(item.value);
            tvName.setText(item.voucherName);
            tvDes.setText(item.useLimit);
            // The action text shows the status name when the coupon has no urls, and the
            // activity_my_coupons_2 string otherwise.
            tvUse.setText(CollectionUtils.isEmptyOrNull(item.urls) ? item.statusName : getString(R.string.activity_my_coupons_2));
            // The coupon's end date is filled into the activity_my_coupons_3 format string.
            tvDateDes.setText(String.format(getString(R.string.activity_my_coupons_3), item.effectedEndDate));

            // Each listener gets this adapter, the coupon and an index, 0 for the intro text and 1
            // for the action text; they are set again on every bind so a recycled row never keeps
            // an earlier coupon.
            tvUseIntro.setOnClickListener(new MyCouponsClickListener(this, item, 0));
            tvUse.setOnClickListener(new MyCouponsClickListener(this, item, 1));

        }
    }
}
