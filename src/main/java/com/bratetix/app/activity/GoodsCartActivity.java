/*
 * Shows the signed-in user's shopping cart as a paged list, lets them tick items, change
 * quantities, favorite or remove them, and passes the ticked items to the order screen. Cart pages
 * are fetched one after another through getData and getGoodsCartData until the server's totalPage
 * is passed, with the progress indicator kept up until the last page arrives. Each per-item action
 * posts a JSON body holding the cached wxUnionId, then updates the local GoodsItem and refreshes
 * its row or reloads the whole cart. The shown total is recomputed by checkPrice from the selected
 * flags and amounts whenever selection or quantities change. The isSelectAll flag is shared
 * between the select-all button and the page loader so that later pages arrive already ticked.
 */
package com.bratetix.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daimajia.swipe.SwipeLayout;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.bratetix.app.activity.base.BaseListActivity;
import com.bratetix.app.api.GoodsChangeToCartApi;
import com.bratetix.app.api.GoodsFavoriteApi;
import com.bratetix.app.api.GoodsFavoriteCancelApi;
import com.bratetix.app.api.GoodsFromCartApi;
import com.bratetix.app.api.GoodsShoppingCartListApi;
import com.bratetix.app.bean.BasePriceItem;
import com.bratetix.app.bean.GoodsItem;
import com.bratetix.app.common.cache.UserCache;
import com.valterex.ftzl.R;

import app.adapter2.BaseGoodsAdapter;
import api.ApiInterceptors;
import ui.binding.GoodsCartBinding;
import app.config.ApiConfig;
import app.image.ImageLoader;
import app.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class GoodsCartActivity extends BaseListActivity<GoodsCartBinding> {

    /**
     * Set by selectAllClick and read by getGoodsCartData, which marks every newly fetched item
     * selected while it is true. It is assigned before the empty-list check, so it can change even
     * when the button's own state does not.
     */
    private boolean isSelectAll;


    /**
     * Used by goOrderPage; when the order screen returns RESULT_OK the cart is reloaded from the
     * first page, because getData(true) resets pageInfo first.
     */
    private ActivityResultLauncher<Intent> editLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == RESULT_OK) {
                        getData(true);
                    }
                }
            });

    @Override
    public GoodsCartBinding bindingView() {
        return GoodsCartBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }


    /**
     * Returns null, so this screen hands the base list no pull-to-refresh layout.
     */
    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return null;
    }

    @Override
    public void initListener() {
        super.initListener();
        // The second argument tells the GoodsCartClickListener which of the three views it is
        // attached to: back, select all or buy.
        binding.ivBack.setOnClickListener(new GoodsCartClickListener(this, 0));
        binding.tvSelectAll.setOnClickListener(new GoodsCartClickListener(this, 1));
        binding.tvBuy.setOnClickListener(new GoodsCartClickListener(this, 2));
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The adapter is created before load-more setup and before the first fetch, so both have
        // an mAdapter to work with.
        initList();
        initLoadMore();
        // Shows the money unit followed by 0 until checkPrice writes the real total.
        binding.tvPrice.setText(String.format("%s%s", getString(R.string.txt_money_unit), 0));
        // Passing false keeps pageInfo as it is for the first request.
        getData(false);
    }

    private void initList() {
        mAdapter = new CartItemAdapter(new ArrayList<GoodsItem>());
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The tapped row's GoodsItem supplies the goodsId for the detail screen.
                GoodsItem item = (GoodsItem) adapter.getData().get(position);
                goGoodsDetail(item.getGoodsId());
            }
        });
    }

    @Override
    public void getData(boolean mayCache) {
        // A true mayCache resets pageInfo, which callers use to reload the cart from the start
        // after it has changed. A false value continues from the current page.
        if (mayCache) {
            pageInfo.reset();
        }
        getGoodsCartData();
    }

    /**
     * Binds cart rows with two layouts: one for enabled items, which carries price, quantity,
     * swipe actions and favorite/delete buttons, and one for disabled items. View type 1 selects
     * the disabled layout.
     */
    public final class CartItemAdapter extends BaseGoodsAdapter {
        final GoodsCartActivity activity = GoodsCartActivity.this;
        public static final int TYPE_NORMAL = 0;

        public CartItemAdapter(List<GoodsItem> data) {
            super(R.layout.item_goods_cart_list, data);
        }

        @Override
        public final BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            int layoutId;
            // Type 1 comes from getItemViewType for items whose enabled flag is false. Every other
            // type, including the ones the base adapter returns, inflates the normal cart row.
            if (viewType == 1) {
                layoutId = R.layout.item_goods_cart_not_enable_list;
            } else {
                layoutId = R.layout.item_goods_cart_list;
            }
            return createBaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        }

        @Override
        public final void convert(BaseViewHolder holder, Object data) {
            GoodsItem goodsItem = (GoodsItem) data;
            ImageView ivCheck = holder.findView(R.id.ivCheck);
            ImageView ivDelete = holder.findView(R.id.ivDelete);
            ImageView ivPic = holder.findView(R.id.ivPic);
            TextView tvName = holder.findView(R.id.tvName);
            TextView tvSbuName = holder.findView(R.id.tvSbuName);
            TextView tvPrice = holder.findView(R.id.tvPrice);
            TextView tvNum = holder.findView(R.id.tvNum);
            ImageView ivMinus = holder.findView(R.id.ivMinus);
            ImageView ivPlus = holder.findView(R.id.ivPlus);
            TextView tvFav = holder.findView(R.id.tvFav);
            TextView tvDelete = holder.findView(R.id.tvDelete);
            SwipeLayout swipeLayout = holder.findView(R.id.swipeLayout);

            // The position is looked up from the item itself and handed to each row listener.
            // Later network callbacks pass it to notifyItemChanged to refresh exactly this row.
            int pos = getItemPosition(goodsItem);
            tvName.setText(goodsItem.goodsName);
            if (goodsItem.enabled) {
                ImageLoader.showUrl(getContext(), ivPic, goodsItem.imageUrl);
                String temp = getString(R.string.activity_goods_cart_3);
                String goodsName = goodsItem.subGoodsName;
                // The span starts where %s sits in the template and covers the substituted name.
                // For example, with a template "Spec: %s" and the name "Red", start is 6 and the
                // span covers characters 6 to 9. This holds only while no other format specifier
                // comes before %s.
                int start = temp.indexOf("%s");
                int end = goodsName.length();
                SpannableString str = new SpannableString(String.format(temp, goodsName));
                str.setSpan(new ForegroundColorSpan(getColor(R.color.common_txt_66)), start, start + end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvSbuName.setText(str);
                tvPrice.setText(goodsItem.getPrice());
                tvNum.setText(String.valueOf(goodsItem.amount));
                // The minus button is disabled at amount 1.
                ivMinus.setEnabled(goodsItem.amount > 1);
                // The trailing code tells GoodsCartItemClickListener which action it handles: 0
                // minus, 1 plus, 2 favorite, 3 text delete, 4 icon delete.
                ivMinus.setOnClickListener(new GoodsCartItemClickListener(this, goodsItem, pos, 0));
                ivPlus.setOnClickListener(new GoodsCartItemClickListener(this, goodsItem, pos, 1));
                // Holders are recycled, so old swipe listeners are cleared first. Otherwise each
                // rebind would add one more listener to the same SwipeLayout.
                swipeLayout.removeAllSwipeListener();
                swipeLayout.addSwipeListener(new SwipeCloseOpenListener());

            } else {
                // Disabled items get only a black-and-white image and the name. Price, amount and
                // the quantity buttons are left unbound.
                ImageLoader.showUrlBlackWhite(getContext(), ivPic, goodsItem.imageUrl);
            }

            // These views may be absent in one of the two layouts, so each is checked for null.
            // This lets one convert method serve both view types.
            if (ivCheck != null) {
                ivCheck.setSelected(goodsItem.selected);
                ivCheck.setOnClickListener(new SelectItemClickListener(this, goodsItem, ivCheck));
            }
            if (tvFav != null) {
                tvFav.setOnClickListener(new GoodsCartItemClickListener(this, goodsItem, pos, 2));
            }
            if (tvDelete != null) {
                tvDelete.setOnClickListener(new GoodsCartItemClickListener(this, goodsItem, pos, 3));
            }
            if (ivDelete != null) {
                ivDelete.setOnClickListener(new GoodsCartItemClickListener(this, goodsItem, pos, 4));
            }
        }

        @Override
        public int getItemViewType(int position) {
            // Positions past the data list, such as a load-more footer, are left to the base
            // adapter.
            if (position >= getData().size()) {
                return super.getItemViewType(position);
            }
            GoodsItem item = (GoodsItem) getData().get(position);
            return item.enabled ? super.getItemViewType(position) : 1;
        }
    }

    /**
     * Static entry points like this one forward to the private handlers. They need only a
     * GoodsCartActivity reference and the clicked view.
     */
    public static void onBackClick(GoodsCartActivity activity, View view) {
        activity.backClick(view);
    }

    private void backClick(View view) {
        finish();
    }

    public static void onSelectAllClick(GoodsCartActivity activity, View view) {
        activity.selectAllClick(view);
    }

    private void selectAllClick(View view) {
        // The new state is the inverse of the button's current selected state, so repeated taps
        // alternate between selecting and clearing every item.
        isSelectAll = !binding.tvSelectAll.isSelected();
        List<GoodsItem> list = mAdapter.getData();
        if (!CollectionUtils.isEmptyOrNull(list)) {
            for (int i = 0; i < list.size(); i++) {
                GoodsItem si = list.get(i);
                si.selected = isSelectAll;
            }
            // The whole list is redrawn because every row's check mark may have changed. Only
            // after that are the button and the total updated.
            mAdapter.notifyDataSetChanged();
            binding.tvSelectAll.setSelected(isSelectAll);
            checkPrice();
        }
    }

    public static void onBuyClick(GoodsCartActivity activity, View view) {
        activity.buyClick(view);
    }

    private void buyClick(View view) {
        goOrderPage();
    }

    /**
     * Adds amount times unit price for each selected item. For example, 2 items at 3.5 and 1 item
     * at 4 give 11.0. The result is formatted by BasePriceItem.getFloatStr behind the money unit.
     */
    final void checkPrice() {
        List<GoodsItem> list = mAdapter.getData();
        float price = 0;
        for (int i = 0; i < list.size(); i++) {
            GoodsItem si = list.get(i);
            if (si.selected) {
                price += si.amount * si.getPriceF();
            }
        }
        binding.tvPrice.setText(String.format("%s%s", getString(R.string.txt_money_unit), BasePriceItem.getFloatStr(price)));
    }

    private void getGoodsCartData() {
        showProgress();
        // Requests page pageInfo.page of size PAGE_SIZE. The check interceptor runs on the
        // response before the callback.
        EasyHttp.get(this).api(new GoodsShoppingCartListApi(pageInfo.page, PAGE_SIZE))
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<GoodsShoppingCartListApi.Response>(this) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        dismissProgress();
                        // Network failure lets the base list handle the failed page state after
                        // the progress indicator is hidden.
                        onGetListFail();
                    }

                    @Override
                    public void onSucceed(GoodsShoppingCartListApi.Response result) {
                        super.onSucceed(result);
                        // Only the status code "200" counts as success. Any other code is treated
                        // as a failed page, and the server's error text is shown.
                        if ("200".equals(result.getStatusCode())) {
                            // Keeps the select-all choice for items loaded after the button was
                            // pressed.
                            if (!CollectionUtils.isEmptyOrNull(result.data) && isSelectAll) {
                                for (int i = 0; i < result.data.size(); i++) {
                                    result.data.get(i).selected = true;
                                }
                            }
                            onGetListOk(result.data);
                            // The total is recomputed after each page so that items already marked
                            // selected are counted as they arrive.
                            checkPrice();
                            // keep loading until every page of the cart is fetched
                            if (pageInfo.page <= result.extras.totalPage) {
                                // Passing false keeps the page counter, so the request continues
                                // from the current page instead of starting over.
                                getData(false);
                            } else {
                                dismissProgress();
                            }
                        } else {
                            dismissProgress();
                            onGetListFail();
                            showErrorTipDialog(result.getErrors());
                        }
                    }
                });
    }

    /**
     * Builds {wxUnionId, goodsId} for the favorite and unfavorite calls. A JSON error is only
     * printed, so the body is still sent with whatever fields were set.
     */
    private RequestBody getFavRequestBody(int goodsId) {
        UserCache userCache = UserCache.getInstance().getCache();
        JSONObject js = new JSONObject();
        try {
            js.put("wxUnionId", userCache.getWxUnionId());
            js.put("goodsId", goodsId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.d("EasyHttp RequestBody:" + js);
        MediaType mediaType = MediaType.get(ApiConfig.MEDIA_TYPE);
        return RequestBody.create(js.toString(), mediaType);
    }

    /**
     * Clears the favorite flag only after the server answers 200, so a failed call leaves the row
     * unchanged.
     */
    private void postFavoriteCancel(GoodsItem si, int position) {
        showProgress();
        EasyHttp.post(this)
                .api(new GoodsFavoriteCancelApi())
                .body(getFavRequestBody(si.getGoodsId()))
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
                            si.haveCollected = false;
                            mAdapter.notifyItemChanged(position);
                        } else {
                            showErrorTipDialog(result.getErrors());
                        }
                    }
                });
    }

    /**
     * Mirror of postFavoriteCancel: on a 200 answer it sets haveCollected and redraws the row at
     * the position captured when the row was bound.
     */
    final void postFavorite(GoodsItem si, int position) {
        showProgress();
        EasyHttp.post(this)
                .api(new GoodsFavoriteApi())
                .body(getFavRequestBody(si.getGoodsId()))
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<GoodsFavoriteApi.Response>(this) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        dismissProgress();
                    }

                    @Override
                    public void onSucceed(GoodsFavoriteApi.Response result) {
                        super.onSucceed(result);
                        dismissProgress();
                        if ("200".equals(result.getStatusCode())) {
                            si.haveCollected = true;
                            mAdapter.notifyItemChanged(position);
                        } else {
                            showErrorTipDialog(result.getErrors());
                        }
                    }
                });
    }


    private RequestBody getCartRequestBody(int subGoodsId, boolean isAdd) {
        UserCache userCache = UserCache.getInstance().getCache();
        JSONObject js = new JSONObject();
        try {
            js.put("wxUnionId", userCache.getWxUnionId());
            js.put("subGoodsId", subGoodsId);
            // Type 1 adds and type 2 removes. The amount is always 1, so each request moves the
            // quantity by exactly one unit.
            js.put("type", isAdd ? 1 : 2);
            js.put("amount", 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.d("EasyHttp RequestBody:" + js);
        MediaType mediaType = MediaType.get(ApiConfig.MEDIA_TYPE);
        return RequestBody.create(js.toString(), mediaType);
    }

    /**
     * The local amount is changed only after the server confirms. For example, amount 3 followed
     * by a minus tap becomes 2 on success. Rebinding the row then updates the number and the minus
     * button's enabled state, and checkPrice refreshes the total.
     */
    final void postGoodsCart(boolean isAdd, GoodsItem si, int position) {
        showProgress();
        EasyHttp.post(this)
                .api(new GoodsChangeToCartApi())
                .body(getCartRequestBody(si.subGoodsId, isAdd))
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<GoodsChangeToCartApi.Response>(this) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        dismissProgress();
                    }

                    @Override
                    public void onSucceed(GoodsChangeToCartApi.Response result) {
                        super.onSucceed(result);
                        dismissProgress();
                        if ("200".equals(result.getStatusCode())) {
                            si.amount = isAdd ? si.amount + 1 : si.amount - 1;
                            mAdapter.notifyItemChanged(position);
                            checkPrice();
                        } else {
                            showErrorTipDialog(result.getErrors());
                        }
                    }
                });
    }


    private RequestBody getFromCartRequestBody(int subGoodsId) {
        UserCache userCache = UserCache.getInstance().getCache();
        JSONObject js = new JSONObject();
        try {
            js.put("wxUnionId", userCache.getWxUnionId());
            // The server takes a list of ids, but only the single tapped item's subGoodsId is sent
            // here.
            JSONArray jsonArray = new JSONArray();
            jsonArray.put(subGoodsId);
            js.put("subGoodsIds", jsonArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.d("EasyHttp RequestBody:" + js);
        MediaType mediaType = MediaType.get(ApiConfig.MEDIA_TYPE);
        return RequestBody.create(js.toString(), mediaType);
    }

    final void postFromCart(GoodsItem si, int position) {
        showProgress();
        EasyHttp.post(this)
                .api(new GoodsFromCartApi())
                .body(getFromCartRequestBody(si.subGoodsId))
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<GoodsFromCartApi.Response>(this) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        dismissProgress();
                    }

                    @Override
                    public void onSucceed(GoodsFromCartApi.Response result) {
                        super.onSucceed(result);
                        dismissProgress();
                        if ("200".equals(result.getStatusCode())) {
                            // Removing an item shifts the positions of the rows after it, so the
                            // cart is reloaded from the first page instead of refreshing one row.
                            getData(true);
                            // Marks the result so the screen that opened the cart receives
                            // RESULT_OK when this activity finishes.
                            setResult(RESULT_OK);
                        } else {
                            showErrorTipDialog(result.getErrors());
                        }
                    }
                });
    }

    private void goGoodsDetail(int goodsId) {
        Intent intent = new Intent(this, GoodsDetailActivity.class);
        // The detail screen reads the goodsId under the key "data".
        intent.putExtra("data", goodsId);
        startActivity(intent);
    }

    private void goOrderPage() {
        // Collects the selected items in list order. The order screen is launched even if none are
        // selected, and then receives an empty list.
        List<GoodsItem> list = mAdapter.getData();
        ArrayList<GoodsItem> buyList = new ArrayList<>();
        if (!CollectionUtils.isEmptyOrNull(list)) {
            for (int i = 0; i < list.size(); i++) {
                GoodsItem si = list.get(i);
                if (si.selected) {
                    buyList.add(si);
                }
            }
        }
        Intent intent = new Intent(this, GoodsOrderActivity.class);
        intent.putExtra("data", buyList);
        // Launched through editLauncher so that a RESULT_OK from the order screen reloads the
        // cart.
        editLauncher.launch(intent);
    }
}
