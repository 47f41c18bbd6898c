/*
 * Runs a shop screen with an auto-scrolling row of hot items, a horizontal row of tags, a paged
 * two-column grid of goods and a cart count badge. initViews builds the three lists first, then
 * fires the banner, tag and cart requests, because their callbacks fill those lists and adapters.
 * The tag response selects the first tag and loads the first page of goods. Tapping a tag resets
 * paging and reloads the grid filtered by nowTag. The cart count is fetched again after a grid
 * item is added to the cart and when the cart screen returns RESULT_OK.
 */
package com.bratetix.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter2.BaseGoodsAdapter;
import app.config.ApiConfig;
import decoration.GridSpacingItemDecoration;
import app.util3.ViewUtils;
import api.ApiInterceptors;
import app.image.ImageLoader;
import app.util.CollectionUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.bratetix.app.activity.base.BaseListActivity;
import com.bratetix.app.api.GoodsBannerMiddleApi;
import com.bratetix.app.api.GoodsChangeToCartApi;
import com.bratetix.app.api.GoodsListApi;
import com.bratetix.app.api.GoodsShoppingCartListApi;
import com.bratetix.app.api.GoodsTagListApi;
import com.bratetix.app.bean.GoodBannerMiddleItem;
import com.bratetix.app.bean.GoodTagItem;
import com.bratetix.app.bean.GoodsItem;
import com.bratetix.app.common.cache.UserCache;
import com.valterex.ftzl.R;

import ui.binding.ActivityGoodsBinding;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class GoodsActivity extends BaseListActivity<ActivityGoodsBinding> {

    private TagAdapter tagAdapter;
    private ArrayList<GoodTagItem> tagList;
    /**
     * Tag name sent as goodsTagName with every list request; set by the tag response and by tag
     * taps, and null when there are no tags.
     */
    private String nowTag;
    private BannerAdapter hotAdapter;
    private ArrayList<GoodBannerMiddleItem> hotList;

    @Override
    public ActivityGoodsBinding bindingView() {
        return ActivityGoodsBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(view -> finish());
        binding.tvMore.setOnClickListener(view -> goGoodsMore());
        binding.ivCart.setOnClickListener(view -> goMyGoodsCart());
    }


    @Override
    public void initViews(Bundle bundle) {
        // The hot, tag and goods adapters must exist before the requests below, since each success
        // callback writes into their lists.
        initHotList();
        initTagList();
        initList();
        initLoadMore();
        getBannerMiddle();
        // The goods grid is first loaded from this tag callback, not from initViews, so the first
        // page waits for the tags and is skipped if that request fails.
        getTag();
        getGoodsCartData();
        isVisitor();
    }

    private void initHotList() {
        hotList = new ArrayList<>();
        hotAdapter = new BannerAdapter(hotList);
        binding.rvHot.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.rvHot.setAdapter(hotAdapter);
        hotAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Positions come from the repeated hotList, so any copy of a banner resolves to
                // the same link; a link without a usable "data" value opens the detail screen with
                // -1.
                int id = getLinkDataValue(hotList.get(i).linkUrl);
                goGoodsDetail(id);
            }
        });
    }

    // Returns the "data" query parameter of the link as an int, or -1 if it is absent
    private int getLinkDataValue(String linkUrl) {
        int result = -1;
        try {
            URI uri = new URI(linkUrl);
            String query = uri.getQuery();
            if(query != null){
                // Parameters without "=" are skipped, and the first "data" parameter wins; for
                // example "?x=1&data=42&data=7" returns 42.
                for (String param : query.split("&")) {
                    int index = param.indexOf("=");
                    if (index != -1) {
                        String paramName = URLDecoder.decode(param.substring(0, index), "UTF-8");
                        String paramValue = URLDecoder.decode(param.substring(index + 1), "UTF-8");
                        if("data".equals(paramName)){
                            // A non-numeric value throws NumberFormatException, which the catch
                            // below turns into -1.
                            result = Integer.parseInt(paramValue);
                            return result;
                        }
                    }
                }
            }

        } catch (URISyntaxException | UnsupportedEncodingException | NumberFormatException e) {
            e.printStackTrace();
        }
        return result;
    }

    private void initTagList() {
        tagList = new ArrayList<>();
        tagAdapter = new TagAdapter(tagList);
        binding.rvTag.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.rvTag.setAdapter(tagAdapter);
        tagAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Clears every flag so exactly one tag is shown in bold after the tap.
                for (GoodTagItem item : tagList) {
                    item.selected = false;
                }
                tagList.get(i).selected = true;
                tagAdapter.notifyDataSetChanged();
                nowTag = tagList.get(i).tagName;
                binding.rvTag.smoothScrollToPosition(i);
                // Refreshing resets paging, so the grid restarts from the first page under the new
                // tag.
                getData(true);
            }
        });
    }

    private void getBannerMiddle() {
        EasyHttp.get(this)
                .api(new GoodsBannerMiddleApi())
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<GoodsBannerMiddleApi.Response>(this) {

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }

                    @Override
                    public void onSucceed(GoodsBannerMiddleApi.Response response) {
                        super.onSucceed(response);
                        if ("200".equals(response.getStatusCode())) {
                            // The row is rebuilt from scratch on each success; with no data it is
                            // left empty and the scroll timer is not started.
                            hotList.clear();
                            if (!CollectionUtils.isEmptyOrNull(response.data)) {
                                // Repeat the items so the auto-scrolling row appears endless
                                while (hotList.size() < 10000) {
                                    // Whole copies are appended until the size reaches 10000, so
                                    // the list can overshoot; with 3 banners it grows to 3334
                                    // copies, that is 10002 items.
                                    hotList.addAll(response.data);
                                }
                                setTimer();
                            }
                            hotAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    private void getTag() {
        EasyHttp.get(this)
                .api(new GoodsTagListApi())
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<GoodsTagListApi.Response>(this) {

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }

                    @Override
                    public void onSucceed(GoodsTagListApi.Response response) {
                        super.onSucceed(response);
                        if ("200".equals(response.getStatusCode())) {
                            // The server list replaces the current tags; a non-200 response keeps
                            // the old tags and loads no goods.
                            tagList.clear();
                            tagList.addAll(response.data);
                            // With no tags, nothing is selected and the list loads without a tag
                            // filter.
                            if (!tagList.isEmpty()) {
                                tagList.get(0).selected = true;
                            }
                            tagAdapter.notifyDataSetChanged();

                            // Must be set before getData, because getRequestBody reads nowTag when
                            // it builds the list request.
                            nowTag = tagList.isEmpty() ? null : tagList.get(0).tagName;
                            getData(true);
                        }
                    }
                });
    }

    /**
     * Bound to the main looper so scrollRunnable touches rvHot on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    // Advances the hot row by three items every two seconds
    Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            LinearLayoutManager layoutManager = (LinearLayoutManager) binding.rvHot.getLayoutManager();
            // Scrolling is measured from the first visible position; for example, with item 12 at
            // the left edge the row scrolls to item 15.
            int currentItem = layoutManager.findFirstVisibleItemPosition();
            LogUtils.d("currentItem:" + currentItem);
            binding.rvHot.smoothScrollToPosition(currentItem + 3);
            // Re-posts itself, so the row keeps scrolling until cancelTimer removes the pending
            // callback.
            handler.postDelayed(this, 2000);
        }
    };

    private void setTimer() {
        handler.postDelayed(scrollRunnable, 2000);
    }

    private void cancelTimer() {
        handler.removeCallbacks(scrollRunnable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the pending scroll so the handler stops re-posting and touching the binding once
        // the screen is destroyed.
        cancelTimer();
    }

    @Override
    public void getData(boolean isRefresh) {
        if (isRefresh) {
            // Resetting the page info makes the next request ask for the first page and lets
            // postGoodsList show the progress dialog.
            pageInfo.reset();
        }
        postGoodsList();
    }

    void goGoodsMore() {
        Intent intent = new Intent(this, GoodsMoreActivity.class);
        startActivity(intent);
    }

    /**
     * Binds one goods card; the cart icon adds the item to the cart directly, while a tap on the
     * card itself opens the detail screen through the click listener in initList.
     */
    public final class GoodsGridAdapter extends BaseGoodsAdapter<GoodsItem, BaseViewHolder> {
        public static final int DEFAULT_TYPE = 0;

        public GoodsGridAdapter(List<GoodsItem> data) {
            super(R.layout.item_goods_grid, data);
        }

        @Override
        public final void convert(@NonNull BaseViewHolder holder, GoodsItem item) {
            ImageView ivPic = holder.findView(R.id.ivPic);
            TextView tvName = holder.findView(R.id.tvName);
            TextView tvPrice = holder.findView(R.id.tvPrice);
            ImageView ivCar = holder.findView(R.id.ivCar);
            TextView tvBuy = holder.findView(R.id.tvBuy);
            ImageLoader.showUrl(getContext(), ivPic, item.imageUrl);
            tvName.setText(item.goodsName);
            tvPrice.setText(item.getPrice());
            // Uses the item's id as subGoodsId in the add-to-cart request.
            ivCar.setOnClickListener(v -> postGoodsCart(item.id));
        }
    }

    private void goGoodsDetail(int id) {
        Intent intent = new Intent(this, GoodsDetailActivity.class);
        // The detail screen reads the goods id from the "data" extra.
        intent.putExtra("data", id);
        startActivity(intent);
    }

    private void initList() {
        // mAdapter is the base list field, so the base class's onGetListOk and onGetListFail fill
        // this grid.
        mAdapter = new GoodsGridAdapter(new ArrayList<>());
        binding.rvList.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // The cast holds because this adapter only holds GoodsItem rows.
                int id = ((GoodsItem) baseQuickAdapter.getData().get(i)).id;
                goGoodsDetail(id);
            }
        });
        // The decoration is given two columns, matching the grid's span count above.
        binding.rvList.addItemDecoration(new GridSpacingItemDecoration(2, ViewUtils.dip2px(7.0F, this), ViewUtils.dip2px(10.0F, this), false));
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return null;
    }

    void goMyGoodsCart() {
        Intent intent = new Intent(this, GoodsCartActivity.class);
        // Launched through refreshLauncher so the cart badge can be refreshed when the cart screen
        // returns.
        refreshLauncher.launch(intent);
    }

    private void getGoodsCartData() {
        EasyHttp.get(this)
                .api(new GoodsShoppingCartListApi(1, 1))
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<GoodsShoppingCartListApi.Response>(this) {

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }

                    @Override
                    public void onSucceed(GoodsShoppingCartListApi.Response response) {
                        super.onSucceed(response);
                        if ("200".equals(response.getStatusCode())) {
                            // The badge shows extras.totalCount from the response.
                            binding.tvCartNum.setText(String.valueOf(response.extras.totalCount));
                        } else {
                            GoodsActivity.this.showErrorTipDialog(response.getErrors());
                        }
                    }
                });
    }

    /**
     * Registered in a field initializer, which runs before the activity starts, as
     * registerForActivityResult requires; the badge is only refreshed when the cart screen reports
     * RESULT_OK.
     */
    private ActivityResultLauncher<Intent> refreshLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                getGoodsCartData();
            }
        }
    });

    final void postGoodsCart(int id) {
        // Every path that ends the request calls dismissProgress, so the dialog opened here never
        // stays on screen.
        showProgress();
        EasyHttp.post(this)
                .api(new GoodsChangeToCartApi())
                .body(getCartRequestBody(id))
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<GoodsChangeToCartApi.Response>(this) {

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        dismissProgress();
                    }

                    @Override
                    public void onSucceed(GoodsChangeToCartApi.Response response) {
                        super.onSucceed(response);
                        dismissProgress();
                        if ("200".equals(response.getStatusCode())) {
                            // On success only the cart badge is re-fetched; the goods grid is not
                            // reloaded.
                            getGoodsCartData();
                        } else {
                            showErrorTipDialog(response.getErrors());
                        }
                    }
                });
    }

    private RequestBody getCartRequestBody(int id) {
        UserCache userCache = UserCache.getInstance();
        UserCache userItem = userCache.getCache();
        JSONObject json = new JSONObject();
        try {
            // The user's wxUnionId is read from UserCache and sent with the goods id in the JSON
            // body.
            json.put("wxUnionId", userItem.getWxUnionId());
            json.put("subGoodsId", id);
            json.put("type", 1);
            json.put("amount", 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.d("EasyHttp RequestBody:" + json);
        MediaType mediaType = MediaType.get(ApiConfig.MEDIA_TYPE);
        RequestBody requestBody = RequestBody.create(json.toString(), mediaType);
        return requestBody;
    }

    private void postGoodsList() {
        // The blocking progress dialog is shown only for the first page, so load-more pages are
        // fetched without it.
        if (pageInfo.isFirstPage()) {
            showProgress();
        }
        EasyHttp.post(this)
                .api(new GoodsListApi())
                .body(getRequestBody())
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<GoodsListApi.Response>(this) {

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        dismissProgress();
                        // Hands the failure to the base list logic so paging and load-more state
                        // stay in step.
                        onGetListFail();
                    }

                    @Override
                    public void onSucceed(GoodsListApi.Response response) {
                        super.onSucceed(response);
                        dismissProgress();
                        if ("200".equals(response.getStatusCode())) {
                            onGetListOk(response.data);
                        } else {
                            onGetListFail();
                            showErrorTipDialog(response.getErrors());
                        }
                    }
                });
    }

    private RequestBody getRequestBody() {
        JSONObject json = new JSONObject();
        try {
            // Paging comes from the base class's pageInfo and PAGE_SIZE, so getData's reset
            // decides which page is asked for.
            json.put("pageIndex", pageInfo.page);
            json.put("pageSize", PAGE_SIZE);
            // With a null nowTag, Android's JSONObject.put drops the key, so the request carries
            // no tag filter.
            json.put("goodsTagName", nowTag);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.d("EasyHttp RequestBody:" + json);
        MediaType mediaType = MediaType.get(ApiConfig.MEDIA_TYPE);
        RequestBody requestBody = RequestBody.create(json.toString(), mediaType);
        return requestBody;
    }

    public final class TagAdapter extends BaseQuickAdapter<GoodTagItem, BaseViewHolder> {

        public TagAdapter(List<GoodTagItem> data) {
            super(R.layout.item_goods_tag_list_h, data);
        }

        @Override
        public final void convert(@NonNull BaseViewHolder holder, GoodTagItem item) {
            TextView tvTxt = holder.findView(R.id.tvTxt);
            SpannableString spannableString = new SpannableString(item.tagName);
            // The whole name is bold when the tag is selected and normal otherwise, set from 0 to
            // the name's length.
            StyleSpan styleSpan = new StyleSpan(item.selected ? Typeface.BOLD : Typeface.NORMAL);
            spannableString.setSpan(styleSpan, 0, item.tagName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvTxt.setText(spannableString);
        }
    }

    public final class BannerAdapter extends BaseQuickAdapter<GoodBannerMiddleItem, BaseViewHolder> {

        public BannerAdapter(List<GoodBannerMiddleItem> data) {
            super(R.layout.item_goods_banner_middle_list_h, data);
        }

        @Override
        public final void convert(@NonNull BaseViewHolder holder, GoodBannerMiddleItem item) {
            ImageView ivPic = holder.findView(R.id.ivPic);
            TextView tvName = holder.findView(R.id.tvName);
            ViewGroup.LayoutParams layoutParams = ivPic.getLayoutParams();
            // Three items share the screen width
            layoutParams.width = (ScreenUtils.getScreenWidth() - ViewUtils.dip2px(60.0F, getContext())) / 3;
            ivPic.setLayoutParams(layoutParams);
            ImageLoader.showUrl(getContext(), ivPic, item.url);
            tvName.setText(item.title);
        }
    }
}
