/*
 * Shows one product's detail page. On start it requests the product, the user's favourite flag for
 * it and the cart total, and fills the price, name, sold count, HTML introduction and image banner
 * once the product arrives. The loaded GoodsItem in mItem is the shared state. The spec dialog and
 * booking notice do nothing until it is set, and a confirmed spec is written into it before it is
 * either posted to the cart or handed to the order page. The favourite icon's selected state
 * doubles as the favourite flag, so each click sends either an add or a cancel request. View
 * clicks reach the private handlers through public static forwarders that take the activity as
 * their first argument.
 */
package com.bratetix.app.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import app.adapter2.BannerAdapter2;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.bratetix.app.activity.base.BaseBindingActivity;
import com.bratetix.app.api.GoodsChangeToCartApi;
import com.bratetix.app.api.GoodsDetailApi;
import com.bratetix.app.api.GoodsFavoriteApi;
import com.bratetix.app.api.GoodsFavoriteCancelApi;
import com.bratetix.app.api.GoodsHaveFavoriteApi;
import com.bratetix.app.api.GoodsShoppingCartListApi;
import com.bratetix.app.api.MemberServicePhoneApi;
import com.bratetix.app.bean.GoodsItem;
import com.bratetix.app.bean.GoodsSubItem;
import com.bratetix.app.common.cache.UserCache;
import com.bratetix.app.dialog.GoodsAddCartDialog;
import com.valterex.ftzl.R;

import app.config.ApiConfig;
import ui.binding.GoodsDetailBinding;
import app.dialog.BookingNoticeDialog;
import app.dialog.PhoneCallDialog;
import app.fileutil.ImageDrawableLoader;
import api.ApiInterceptors;
import app.util.CollectionUtils;
import app.util.StringHelper;

import java.util.ArrayList;

import lib.viewpager.banner.ConvenientBanner;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * @desc    : 产品详情
 */
public class GoodsDetailActivity extends BaseBindingActivity<GoodsDetailBinding> {
    /**
     * Product id read from the "data" intent extra. -1 means the extra was absent, and initViews
     * then closes the page before sending any request.
     */
    private int goodsId;
    /**
     * Vertical scroll offset, in pixels, above which the title bar is shown: at scrollY 100 it
     * stays invisible, and at 101 it appears.
     */
    private int scrollThreshold = 100;
    /**
     * Product returned by the detail request. It is null until then, and while it is null the spec
     * dialog and booking notice do nothing. It also carries the chosen spec and amount to the
     * order page.
     */
    private GoodsItem mItem;
    /**
     * Each dialog is created on first use and reused for later clicks.
     */
    private GoodsAddCartDialog addCartDialog;
    private BookingNoticeDialog goodsBookingDialog;
    private PhoneCallDialog phoneCallDialog;
    private BannerAdapter2 mAdvAdapter;
    /**
     * The same list object the banner adapter was built with, so later image lists are copied into
     * it rather than replacing it.
     */
    private ArrayList<String> mAdvs;
    /**
     * Main-thread handler that hands the parsed HTML back from the background thread in
     * showBottomDesc.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Builds the JSON body for the add-to-cart call from the cached user's wxUnionId, the chosen
     * spec id, a fixed type of 1 and the amount. A failure while filling the JSON is only printed,
     * and the body is still built from whatever keys were added.
     */
    private RequestBody getCartRequestBody(int subGoodsId, int amount) {
        UserCache item = UserCache.getInstance().getCache();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("wxUnionId", item.getWxUnionId());
            jsonObject.put("subGoodsId", subGoodsId);
            jsonObject.put("type", 1);
            jsonObject.put("amount", amount);
        } catch (Exception e) {
            e.printStackTrace();
        }
        com.blankj.utilcode.util.LogUtils.d("EasyHttp RequestBody:" + jsonObject);
        MediaType mediaType = MediaType.get(ApiConfig.MEDIA_TYPE);
        RequestBody requestBody = RequestBody.create(jsonObject.toString(), mediaType);
        return requestBody;
    }

    /**
     * Same pattern as getCartRequestBody, but for favourite add and cancel: it carries only
     * wxUnionId and this page's goodsId.
     */
    private RequestBody getFavRequestBody() {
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

    /**
     * The icon's selected flag is the only record of whether the product is favourited. It is set
     * by getHaveFavorite and by each successful add or cancel, so a click sends the request
     * opposite to the current state.
     */
    private void checkFavClick() {
        if (binding.ivFav.isSelected()) {
            postFavoriteCancel();
        } else {
            postFavorite();
        }
    }

    /**
     * Loads the product. Only a "200" status stores it and fills the views; any other status
     * leaves mItem null and the page unfilled.
     */
    private void getDetail() {
        EasyHttp.get(this)
                .api(new GoodsDetailApi(goodsId))
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<GoodsDetailApi.Response>(this) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }

                    @Override
                    public void onSucceed(GoodsDetailApi.Response result) {
                        super.onSucceed(result);
                        if ("200".equals(result.getStatusCode())) {
                            GoodsItem data = result.data;
                            mItem = data;
                            showDetail();
                        }
                    }
                });
    }

    /**
     * Shows the cart total from the response extras in tvCartNum. A non-200 status opens an error
     * dialog instead.
     */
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
                    public void onSucceed(GoodsShoppingCartListApi.Response result) {
                        super.onSucceed(result);
                        if ("200".equals(result.getStatusCode())) {
                            binding.tvCartNum.setText(String.valueOf(result.extras.totalCount));
                        } else {
                            showErrorTipDialog(result.getErrors());
                        }
                    }
                });
    }

    /**
     * Sets the favourite icon's selected state from the boolean in the response. On any other
     * status the icon keeps its current state.
     */
    private void getHaveFavorite() {
        EasyHttp.get(this)
                .api(new GoodsHaveFavoriteApi(goodsId))
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<GoodsHaveFavoriteApi.Response>(this) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }

                    @Override
                    public void onSucceed(GoodsHaveFavoriteApi.Response result) {
                        super.onSucceed(result);
                        if ("200".equals(result.getStatusCode())) {
                            binding.ivFav.setSelected(result.data);
                        }
                    }
                });
    }

    /**
     * The phone number is fetched again on every service click rather than kept. A non-200 status
     * shows the errors in a dialog without a title.
     */
    private void getServicePhone() {
        EasyHttp.get(this)
                .api(new MemberServicePhoneApi())
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<MemberServicePhoneApi.Response>(this) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }

                    @Override
                    public void onSucceed(MemberServicePhoneApi.Response result) {
                        super.onSucceed(result);
                        if ("200".equals(result.getStatusCode())) {
                            showPhoneCall(result.data);
                        } else {
                            showErrorTipDialogNoTitle(result.getErrors());
                        }
                    }
                });
    }

    /**
     * Sends the product as a one-element list under the "data" extra. The ArrayList goes through
     * the Serializable putExtra overload, so the spec and amount the dialog wrote into mItem
     * travel with it.
     */
    private void goOrderPage() {
        ArrayList<GoodsItem> goodsItems = new ArrayList<>();
        goodsItems.add(mItem);
        Intent intent = new Intent(this, GoodsOrderActivity.class);
        intent.putExtra("data", goodsItems);
        startActivity(intent);
    }

    /**
     * Shows the product images in the banner, and hides the banner when the list is null or empty.
     */
    private void initBanner(ArrayList<String> advertsList) {
        if (CollectionUtils.isEmptyOrNull(advertsList)) {
            binding.cbBanner.setVisibility(View.GONE);
        } else {
            binding.cbBanner.setVisibility(View.VISIBLE);
            // The first call builds the adapter on the given list and sets up paging. Later calls
            // only replace the list contents and the indicator count, leaving looping and
            // auto-turning as they were first set.
            if (mAdvAdapter == null) {
                mAdvs = advertsList;
                mAdvAdapter = new BannerAdapter2(this, mAdvs);
                binding.cbBanner.setAdapter(mAdvAdapter);
                // A single image gets no indicator, no looping and no auto-turning. Two or more
                // images get a bottom-centred indicator with one dot per image, looping, and
                // turning started with ADV_TURNING_DU as the interval.
                if (mAdvs.size() == 1) {
                    binding.cbBanner.setPageIndicatorVisible(false);
                    binding.cbBanner.setCanLoop(false);
                } else {
                    binding.cbBanner.setPageIndicatorOrientation(ConvenientBanner.PageIndicatorOrientation.HORIZONTAL);
                    binding.cbBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.BOTTOM, ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
                    binding.cbBanner.setPageIndicatorVisible(true);
                    binding.cbBanner.setPageIndicator(new int[]{R.drawable.shape_indicator_no_goods, R.drawable.shape_indicator_on_goods}, mAdvs.size());
                    binding.cbBanner.setCanLoop(true);
                    binding.cbBanner.startTurning(ADV_TURNING_DU);
                }
            } else {
                mAdvs.clear();
                mAdvs.addAll(advertsList);
                binding.cbBanner.setPageIndicator(new int[]{R.drawable.shape_indicator_no_goods, R.drawable.shape_indicator_on_goods}, mAdvs.size());
                mAdvAdapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * Interval passed to the banner's startTurning.
     */
    private long ADV_TURNING_DU = 2000;

    /**
     * The handlers below take the clicked view only to match the forwarders; none of them reads
     * it.
     */
    private void onBackClick(View view) {
        finish();
    }

    private void callService(View view) {
        getServicePhone();
    }

    private void callServiceText(View view) {
        getServicePhone();
    }

    private void toggleFavIcon(View view) {
        checkFavClick();
    }

    private void toggleFavText(View view) {
        checkFavClick();
    }

    /**
     * The spec row and the buy button both open the spec dialog in buy mode, so confirming there
     * leads to the order page. Only the cart icon and cart text use cart mode.
     */
    private void openSpecification(View view) {
        showAddCart(false);
    }

    private void openBooking(View view) {
        showBooking();
    }

    private void addToCart(View view) {
        showAddCart(true);
    }

    private void addToCartText(View view) {
        showAddCart(true);
    }

    private void buyNow(View view) {
        showAddCart(false);
    }

    /**
     * Shows progress, posts the favourite, and hides progress on both success and failure. The
     * icon becomes selected only on a "200" status.
     */
    private void postFavorite() {
        showProgress();
        EasyHttp.post(this)
                .api(new GoodsFavoriteApi())
                .body(getFavRequestBody())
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
                            binding.ivFav.setSelected(true);
                        }
                    }
                });
    }

    /**
     * Mirror of postFavorite that clears the icon's selected state on a "200" status.
     */
    private void postFavoriteCancel() {
        showProgress();
        EasyHttp.post(this)
                .api(new GoodsFavoriteCancelApi())
                .body(getFavRequestBody())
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
                            binding.ivFav.setSelected(false);
                        }
                    }
                });
    }

    /**
     * Adds the chosen spec and amount to the cart. Success shows nothing, and a non-200 status
     * shows the returned errors.
     */
    private void postGoodsCart(int subGoodsId, int amount) {
        showProgress();
        EasyHttp.post(this)
                .api(new GoodsChangeToCartApi())
                .body(getCartRequestBody(subGoodsId, amount))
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
                        if (!"200".equals(result.getStatusCode())) {
                            showErrorTipDialog(result.getErrors());
                        }
                    }
                });
    }

    /**
     * Opens the spec dialog, or returns at once if the product has not loaded. The listener is set
     * again on every call, so the captured isCart matches the button that was pressed even though
     * the dialog object is reused.
     */
    private void showAddCart(boolean isCart) {
        if (mItem == null) {
            return;
        }
        if (addCartDialog == null) {
            addCartDialog = new GoodsAddCartDialog(this);
        }
        addCartDialog.setListener(new GoodsAddCartDialog.OnSpecConfirmListener() {
            @Override
            public void onConfirm(GoodsSubItem subItem, int amount) {
                super.onConfirm(subItem, amount);

                // The chosen spec, its price and quantity are stored on mItem, because
                // goOrderPage passes mItem itself.
                mItem.subGoodsName = subItem.subGoodsName;
                mItem.subGoodsId = subItem.id;
                mItem.price = subItem.price;
                mItem.amount = amount;
                // Cart mode posts the spec id and amount. Buy mode goes straight to the order page
                // with the updated mItem.
                if (isCart) {
                    postGoodsCart(subItem.id, amount);
                } else {
                    goOrderPage();
                }
            }
        });
        addCartDialog.setData(this, mItem);
        addCartDialog.show();
    }

    /**
     * Shows the booking notice only when the product has loaded and has non-empty bookingInfo;
     * otherwise the click is ignored.
     */
    private void showBooking() {
        if (mItem == null || StringHelper.isEmptyOrNull(mItem.bookingInfo)) {
            return;
        }
        if (goodsBookingDialog == null) {
            goodsBookingDialog = new BookingNoticeDialog(this);
        }
        goodsBookingDialog.setInfo(mItem.bookingInfo);
        goodsBookingDialog.show();
    }

    /**
     * Renders the introduction HTML into tvIntro. Newlines and tabs are removed first, so
     * "<p>a</p>\n\t<p>b</p>" becomes "<p>a</p><p>b</p>", and null becomes an empty string.
     */
    private void showBottomDesc(String html) {
        String intro = html == null ? "" : html.replaceAll("\n", "").replaceAll("\t", "");
        com.blankj.utilcode.util.LogUtils.d("aaaa:" + "showDetail");
        // Parsing runs on a new thread because the image getter must return each embedded image's
        // Drawable from inside fromHtml, so every image is loaded during parsing. Only the
        // finished Spanned is posted to the main thread, where the view may be changed.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Html.ImageGetter getter = new Html.ImageGetter() {
                    @Override
                    public Drawable getDrawable(String url) {
                        com.blankj.utilcode.util.LogUtils.d("aaaa:" + "showDetail:" + url);
                        return ImageDrawableLoader.getUrlDrawable(GoodsDetailActivity.this, url);
                    }
                };
                Spanned fromHtml = Html.fromHtml(intro, Html.FROM_HTML_MODE_LEGACY, getter, null);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.tvIntro.setText(fromHtml);
                    }
                });
            }
        }).start();
    }

    /**
     * Fills the price, name and sold count, then starts the introduction render and sets up the
     * banner from the loaded product.
     */
    private void showDetail() {
        if (mItem == null) {
            return;
        }
        binding.tvPrice.setText(String.valueOf(mItem.getPrice()));
        binding.tvName.setText(mItem.goodsName);
        // The sold count fills the R.string.activity_goods_detail_1 format string.
        binding.tvSold.setText(String.format(getString(R.string.activity_goods_detail_1), mItem.fakeSold));
        showBottomDesc(mItem.introduction);
        initBanner(mItem.goodsImages);
    }

    /**
     * A null or empty number is ignored, and no dialog appears.
     */
    private void showPhoneCall(String phoneNumber) {
        if (StringHelper.isEmptyOrNull(phoneNumber)) {
            return;
        }
        if (phoneCallDialog == null) {
            phoneCallDialog = new PhoneCallDialog(this);
        }
        phoneCallDialog.setPhoneNumber(phoneNumber);
        phoneCallDialog.show();
    }

    @Override
    public GoodsDetailBinding bindingView() {
        return GoodsDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onGetIntent(Intent intent) {
        super.onGetIntent(intent);
        // The value is -1 when the caller gave no "data" extra. GoodsFavoriteActivity passes the
        // favourite's productId under this key.
        goodsId = intent.getIntExtra("data", -1);
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public void initListener() {
        super.initListener();
        // Each clickable view gets its own GoodsDetailClickListener, which holds this activity and
        // a distinct index from 0 to 9.
        binding.ivBack.setOnClickListener(new GoodsDetailClickListener(this, 0));
        binding.nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Shows the top title bar once the page has scrolled past scrollThreshold, and
                // hides it again at or above that point. INVISIBLE keeps the bar's layout space.
                binding.llTitle.setVisibility(scrollY > scrollThreshold ? View.VISIBLE : View.INVISIBLE);
            }
        });
        binding.ivService.setOnClickListener(new GoodsDetailClickListener(this, 1));
        binding.tvService.setOnClickListener(new GoodsDetailClickListener(this, 2));
        binding.ivFav.setOnClickListener(new GoodsDetailClickListener(this, 3));
        binding.tvFav.setOnClickListener(new GoodsDetailClickListener(this, 4));
        binding.tvSpecification.setOnClickListener(new GoodsDetailClickListener(this, 5));
        binding.tvBooking.setOnClickListener(new GoodsDetailClickListener(this, 6));
        binding.ivCart.setOnClickListener(new GoodsDetailClickListener(this, 7));
        binding.tvCart.setOnClickListener(new GoodsDetailClickListener(this, 8));
        binding.tvBuy.setOnClickListener(new GoodsDetailClickListener(this, 9));
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Without a product id nothing can be loaded, so the page closes before any request is
        // sent.
        if (goodsId == -1) {
            finish();
            return;
        }
        // The three requests are independent and may answer in any order; each one updates only
        // its own views.
        getDetail();
        getHaveFavorite();
        getGoodsCartData();
    }

    /**
     * These public static forwarders let code outside the class reach the private click handlers.
     * Each takes the activity as its first argument and passes the view on.
     */
    public static void onBackIconClick(GoodsDetailActivity pListener, View pView) {
        pListener.onBackClick(pView);
    }

    public static void onServiceIconClick(GoodsDetailActivity pListener, View pView) {
        pListener.callService(pView);
    }

    public static void onServiceTextClick(GoodsDetailActivity pListener, View pView) {
        pListener.callServiceText(pView);
    }

    public static void onFavIconClick(GoodsDetailActivity pListener, View pView) {
        pListener.toggleFavIcon(pView);
    }

    public static void onFavTextClick(GoodsDetailActivity pListener, View pView) {
        pListener.toggleFavText(pView);
    }

    public static void onSpecificationClick(GoodsDetailActivity pListener, View pView) {
        pListener.openSpecification(pView);
    }

    public static void onBookingClick(GoodsDetailActivity pListener, View pView) {
        pListener.openBooking(pView);
    }

    public static void onCartIconClick(GoodsDetailActivity pListener, View pView) {
        pListener.addToCart(pView);
    }

    public static void onCartTextClick(GoodsDetailActivity pListener, View pView) {
        pListener.addToCartText(pView);
    }

    public static void onBuyClick(GoodsDetailActivity pListener, View pView) {
        pListener.buyNow(pView);
    }
}
