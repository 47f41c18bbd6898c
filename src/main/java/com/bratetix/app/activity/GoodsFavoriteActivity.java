/*
 * Lists the user's favourited products, with each row swipeable to reveal a delete button, and
 * opens a product's detail page when a row is tapped. On start the adapter is built around one
 * shared ArrayList, and the favourites request then replaces that list's contents. Cancelling a
 * favourite posts the product id and, on success, removes that row from the same list by position.
 */
package com.bratetix.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daimajia.swipe.SwipeLayout;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.bratetix.app.activity.base.BaseBindingActivity;
import com.bratetix.app.api.GoodsFavoriteCancelApi;
import com.bratetix.app.api.MemberFavoriteProductsApi;
import com.bratetix.app.bean.GoodsFavItem;
import com.bratetix.app.common.cache.UserCache;
import com.valterex.ftzl.R;

import app.config.ApiConfig;
import ui.binding.ActivityGoodsFavoriteBinding;
import app.dispatch.ClickDispatcher;
import app.image.ImageLoader;
import api.ApiInterceptors;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * @desc : 商品收藏
 */
public class GoodsFavoriteActivity extends BaseBindingActivity<ActivityGoodsFavoriteBinding> {
    /**
     * Backing list shared with mAdapter. It is only ever changed in place, so the adapter keeps
     * seeing the current rows.
     */
    private ArrayList<GoodsFavItem> mList;
    private GoodsFavAdapter mAdapter;

    /**
     * JSON body with the cached user's wxUnionId and the product id to cancel. A JSON failure is
     * printed, and the body is still built from whatever keys were added.
     */
    private RequestBody getFavRequestBody(int goodsId) {
        UserCache item = UserCache.getInstance().getCache();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("wxUnionId", item.getWxUnionId());
            jsonObject.put("goodsId", goodsId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        com.blankj.utilcode.util.LogUtils.d("EasyHttp RequestBody:" + jsonObject);
        MediaType mediaType = MediaType.get(ApiConfig.MEDIA_TYPE);
        RequestBody requestBody = RequestBody.create(jsonObject.toString(), mediaType);
        return requestBody;
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * On a "200" status the whole list is replaced with the response data. Any other status shows
     * the errors and keeps the old rows.
     */
    private void getFavData() {
        EasyHttp.get(this)
                .api(new MemberFavoriteProductsApi())
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<MemberFavoriteProductsApi.Response>(this) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        dismissProgress();
                    }

                    @Override
                    public void onSucceed(MemberFavoriteProductsApi.Response result) {
                        super.onSucceed(result);
                        if ("200".equals(result.getStatusCode())) {
                            mList.clear();
                            mList.addAll(result.data);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            showErrorTipDialog(result.getErrors());
                        }
                    }
                });
    }

    /**
     * Opens the detail page with the product id under "data", the key GoodsDetailActivity reads.
     * An id of -1 would make that page close at once.
     */
    private void goGoodsDetail(int goodsId) {
        Intent intent = new Intent(this, GoodsDetailActivity.class);
        intent.putExtra("data", goodsId);
        startActivity(intent);
    }

    /**
     * Must run before getFavData, because that request's callback uses mList and mAdapter.
     */
    private void initList() {
        mList = new ArrayList<>();
        mAdapter = new GoodsFavAdapter(mList);
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Reads the tapped item from the adapter's data, which is mList, and opens its
                // productId.
                GoodsFavItem item = (GoodsFavItem) adapter.getData().get(position);
                int goodsId = item.productId;
                goGoodsDetail(goodsId);
            }
        });
    }

    /**
     * Cancels one favourite and, on a "200" status, removes the row at position. The position is
     * the one held when the request started, so it removes the intended row only if the list has
     * not changed in between.
     */
    final void postFavoriteCancel(int goodsId, int position) {
        showProgress();
        EasyHttp.post(this)
                .api(new GoodsFavoriteCancelApi())
                .body(getFavRequestBody(goodsId))
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<GoodsFavoriteCancelApi.Response>(this) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        dismissProgress();
                    }

                    @Override
                    public void onSucceed(GoodsFavoriteCancelApi.Response result) {
                        super.onSucceed(result);
                        dismissProgress();
                        if ("200".equals(result.getStatusCode())) {
                            mList.remove(position);
                            // After index 2 is removed from a list of 5, the rows from index 2 on
                            // are rebound so their positions match the shorter list of 4.
                            mAdapter.notifyItemRemoved(position);
                            mAdapter.notifyItemRangeChanged(position, mList.size());
                        } else {
                            showErrorTipDialog(result.getErrors());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public ActivityGoodsFavoriteBinding bindingView() {
        return ActivityGoodsFavoriteBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(new ClickDispatcher(this, 6));
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initList();
        getFavData();
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    /**
     * Static forwarder that lets an outside click listener reach the private onBackClick.
     */
    public static void onBackIconClick(GoodsFavoriteActivity pListener, View pView) {
        pListener.onBackClick(pView);
    }

    /**
     * Binds each favourite to an item_goods_fav_list row: image, name, price, and a swipe layout
     * whose delete button acts on that item.
     */
    public final class GoodsFavAdapter extends BaseQuickAdapter<GoodsFavItem, BaseViewHolder> {
        public static final int DEFAULT_VIEW_TYPE = 0x00;

        public GoodsFavAdapter(List<GoodsFavItem> list) {
            super(R.layout.item_goods_fav_list, list);
        }

        @Override
        public final void convert(BaseViewHolder holder, GoodsFavItem item) {
            ImageView ivPic = (ImageView) holder.findView(R.id.ivPic);
            TextView tvName = holder.findView(R.id.tvName);
            TextView tvPrice = holder.findView(R.id.tvPrice);

            SwipeLayout swipeLayout = holder.findView(R.id.swipeLayout);
            TextView tvDelete = holder.findView(R.id.tvDelete);
            ImageLoader.showUrl(getContext(), ivPic, item.imageUrl);
            tvName.setText(item.productName);
            tvPrice.setText(item.getPrice());
            // Rows are recycled, so the old swipe listeners are removed before a new one is added.
            // Without this, listeners would pile up on a reused row.
            swipeLayout.removeAllSwipeListener();
            swipeLayout.addSwipeListener(new SwipeOpenCloseListener());
            // The delete handler receives this adapter and the bound item itself, with 2 as its
            // first argument.
            tvDelete.setOnClickListener(new ActionClickListener(2, this, item));
        }
    }
}
