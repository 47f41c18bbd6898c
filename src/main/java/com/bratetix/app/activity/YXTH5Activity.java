/*
 * Hosts one web page in a bridged WebView and reacts to JSON messages the page sends over the JS
 * bridge. The launching intent supplies the url and an optional title; initViews finds the views,
 * wires the back, cart and share buttons, then either loads the page or finishes when the url is
 * empty. Page messages drive payment (password screen, a POST to the stored buy URL, then
 * "payDone" sent back to the page), image preview, the camera permission, product selection over
 * EventBus and opening nested pages. The flags isToPay, isLoadPayUrlFinish and isToLargePic are
 * shared by the page listener, the payment result and onResume.
 */
package com.bratetix.app.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.ToastUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.bratetix.app.activity.base.BaseWebBindingActivity;
import com.bratetix.app.activity.largepic.LargePicActivity;
import com.bratetix.app.activity.largepic.PicItem;
import com.bratetix.app.api.CustomUrlApi;
import com.bratetix.app.bean.ResponseResult;
import com.bratetix.app.common.cache.UserCache;
import com.bratetix.app.event.AddToCartEvent;
import com.bratetix.app.event.H5ProductChooseEvent;
import com.bratetix.base.event.PayBackStatusData;
import com.bratetix.tbs.WebView;
import com.permissionx.guolindev.PermissionX;
import com.valterex.ftzl.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;

import ui.binding.ActivitySingleH5Binding;
import app.check.Checker;
import web.jsbridge.JsBridge;
import web.jsbridge.JsCallNativeChecker;
import mall.url.MallUrls;
import app.util3.DateUtils;
import app.url.UrlUtils;
import app.util.ActionParams;
import app.util.StringHelper;
import web.PageEventListener;

public class YXTH5Activity extends BaseWebBindingActivity<ActivitySingleH5Binding> {

    /**
     * Read from the launching intent's "url" and "title" extras; an empty url ends the activity in
     * afterOnCreate.
     */
    private String mUrl;
    private String mTitle;

    /**
     * Both this checker and mWebListener are created lazily and then reused, so repeated calls
     * hand the WebView the same instances.
     */
    private Checker mUrlCheckHeper;
    private JsBridge jsNativeInterface;
    private PageEventListener mWebListener;
    private WebView webView;
    private ImageView iv_back;
    private ImageView iv_shopcar;
    private TextView tv_title;
    /**
     * Filled by the onGetShareUrlFromWeb overloads and read when the share button is pressed;
     * until the page supplies them they stay null.
     */
    private String mShareUrl;
    private String mShareTitle;
    private String mShareDes;
    private String mSharePic;
    /**
     * Set when the buy POST returns status "200"; cleared by onPayBackResult, by onPageStart and
     * by onResume.
     */
    private boolean isToPay = false;
    /**
     * True once a page whose URL contains buyer_submitOrder has finished loading; together with
     * isToPay it decides when payDone is sent.
     */
    private boolean isLoadPayUrlFinish = false;
    /**
     * Bridge message kept across the camera permission request so startIdentity can read it once
     * the user answers.
     */
    private ActionParams mHoldH5Json;
    /**
     * URL from the last pay message, kept so the password screen's result can POST to it.
     */
    private String buyUrl;
    /**
     * Registered in a field initializer, so registration happens during construction, before the
     * activity starts, as the Activity Result API requires.
     */
    private ActivityResultLauncher<Intent> inputLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new YXTH5ResultListener(this));//密码输入界面
    private ImageView iv_share;
    /**
     * Set when an image preview opens so the next onResume skips its reload; onPageStart also
     * resets it.
     */
    private boolean isToLargePic = false;

    @Override
    public ActivitySingleH5Binding bindingView() {
        return ActivitySingleH5Binding.inflate(getLayoutInflater());
    }

    @Override
    public void onGetIntent(Intent intent) {
        super.onGetIntent(intent);
        // Both extras may be missing: a missing url is caught in afterOnCreate, and a missing
        // title leaves the layout's own text.
        mUrl = intent.getStringExtra("url");
        mTitle = intent.getStringExtra("title");
    }

    @Override
    public void onGoToActivity(int requestCode, Intent intent) {
    }

    public void onInitViews() {

    }

    public void onSetListener() {
        iv_back.setOnClickListener(new YxtH5ClickListener(this,0));
        // Only the cart icon is null-checked, so a layout without it still works; iv_back and
        // iv_share must exist.
        if (iv_shopcar != null)
            iv_shopcar.setOnClickListener(new YxtH5ClickListener(this,1));
        iv_share.setOnClickListener(new YxtH5ClickListener(this,2));
    }

    // Entry points used by the click and result listener classes
    public static void dispatchBackClick(YXTH5Activity activity, View view) {
        activity.invokeBackClick(view);
    }

    private void invokeBackClick(View view)
    {
        // Back first steps through the WebView history and only closes the screen when there is
        // none.
        checkFinish();
    }

    public static void dispatchShopCarClick(YXTH5Activity activity, View view) {
        activity.invokeShopCarClick(view);
    }

    /**
     * Opens a new instance of this same activity on the mall cart page built from the cached
     * user's open id; no title extra is passed.
     */
    private void invokeShopCarClick(View view) {
        Intent intent = new Intent(this, YXTH5Activity.class);
        intent.putExtra("url", MallUrls.getShopCarUrl(UserCache.getInstance().getCache().getWxAppOpenId()));
        startActivity(intent);
    }

    public static void dispatchShareClick(YXTH5Activity activity, View view) {
        activity.invokeShareClick(view);
    }

    /**
     * Sends whatever share data the page last reported; fields the page has not supplied yet are
     * still null.
     */
    private void invokeShareClick(View view) {
        sharePageToWx(mShareTitle, mShareDes, mSharePic, mShareUrl);
    }

    public static void dispatchPermissionResult(YXTH5Activity activity, boolean allGranted, List grantedList, List deniedList) {
        activity.invokePermissionResult(allGranted, grantedList, deniedList);
    }

    /**
     * Identity starts with the stored mHoldH5Json only when every requested permission is granted;
     * otherwise a long toast shows the permission-failure string.
     */
    private void invokePermissionResult(boolean allGranted, List grantedList, List deniedList) {
        if (allGranted) {
            startIdentity(mHoldH5Json);
        } else {
            showToastLong(getResources().getString(R.string.Permission_tip_camera_audio_failure));
        }
    }

    public void onFindView() {
        // Views are looked up by id, and onSetListener relies on them being set here first.
        webView = (WebView) findViewById(R.id.webView);

        iv_back = (ImageView) findViewById(R.id.iv_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        iv_shopcar = (ImageView) findViewById(R.id.iv_shopcar);

        iv_share = (ImageView) findViewById(R.id.iv_share);
    }

    /**
     * Runs last in initViews; an empty or null url finishes the activity before any WebView setup,
     * so init never loads an empty address.
     */
    public void afterOnCreate() {
        if (StringHelper.isEmptyOrNull(mUrl)) {
            finish();
            return;
        }
        if (!StringHelper.isEmptyOrNull(mTitle)) {
            tv_title.setText(mTitle);
        }
        init();
    }

    private void init() {
        // The bridge is exposed to page scripts under the name "AndroidBridge"; the one-entry
        // behaviour map goes to initSettings unchanged.
        jsNativeInterface = new JsBridge(this);
        HashMap<Integer, Integer> behaviorHashMap = new HashMap<>();
        behaviorHashMap.put(0, 3);
        webView.initSettings(jsNativeInterface, "AndroidBridge", behaviorHashMap);
        // The checker and listener are attached before the first load so that load's callbacks
        // already reach them.
        webView.setActivity(this);
        webView.setUrlCheckHeper(newUrlCheckHeper());
        webView.setListener(newWebListener());
        webView.loadUrlWithReferer(mUrl);
    }

    /**
     * Keeps JsCallNativeChecker's verdict unchanged and logs each rejected URL under the
     * "checkurl" tag; the instance is cached in mUrlCheckHeper.
     */
    private Checker newUrlCheckHeper() {
        if (mUrlCheckHeper == null) {
            mUrlCheckHeper = new JsCallNativeChecker(this, this) {
                @Override
                public boolean check(String url) {
                    boolean check = super.check(url);
                    if (!check) {
                        if (mUrl.equals(url)) {

                        }
                    }
                    if (!check) {
                        Log.d("checkurl", "check: " + url);
                    }
                    return check;
                }
            };
        }
        return mUrlCheckHeper;
    }

    /**
     * Built once and cached; its callbacks read and write the activity's shared payment and
     * preview flags.
     */
    private PageEventListener newWebListener() {
        if (mWebListener == null) {
            mWebListener = new PageEventListener() {
                @Override
                public String onGenUserAgent() {
                    // The user agent is rebuilt on each request from the current UTC time in
                    // milliseconds and the fixed version string "1.0".
                    String gametime = String.valueOf(DateUtils.getCurrentUtcMS());
                    String versionName = "1.0";
                    return genUserAgent(gametime, versionName);
                }

                @Override
                public boolean onPageBack() {
                    // A back request from the page closes the activity outright, unlike the
                    // toolbar back, which first walks the WebView history.
                    finish();
                    return true;
                }

                @Override
                public void onReceiveTitle(String title) {
                    super.onReceiveTitle(title);
                }

                @Override
                public boolean onReceiveTitlePer(String title) {
                    return true;
                }

                @Override
                public void onLoadDone() {
                    super.onLoadDone();
                    // Calls the page's fromAppGetShare function after each load completes.
                    webView.loadJs("fromAppGetShare");
                }

                @Override
                public void onPageStart(String url) {
                    super.onPageStart(url);
                    // A visitor reaching a buyer_submitOrder page is sent back or out at once, and
                    // the resets below are skipped. Any other start, the submit-order page for a
                    // signed-in user included, clears isToLargePic and isToPay; that user's
                    // submit-order page also restarts the wait for its load to finish.
                    if (!StringHelper.isEmptyOrNull(url) && url.contains("buyer_submitOrder")) {
                        if (isVisitor()) {
                            checkFinish();
                            return;
                        } else {
                            isLoadPayUrlFinish = false;
                        }
                    }

                    isToLargePic = false;
                    isToPay = false;
                }

                @Override
                public void onPageFinished(String url) {
                    super.onPageFinished(url);
                    // Payment can be reported in either order: if the buy POST already succeeded
                    // it is reported here, and otherwise invokeBuyResult reports it on success
                    // because it checks isLoadPayUrlFinish.
                    if (!StringHelper.isEmptyOrNull(url) && url.contains("buyer_submitOrder")) {
                        isLoadPayUrlFinish = true;
                        if (isToPay) {
                            onPayBackResult(new PayBackStatusData(true));
                        }
                    }
                }
            };

        }
        return mWebListener;
    }


    /**
     * Goes back one history entry when the WebView has one, otherwise closes; the null check
     * covers calls after onDestroy has cleared webView.
     */
    private void checkFinish() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    /**
     * Ignores pay messages whose url is empty or lacks "product_id=". A user with no payment
     * password is sent to set one and the purchase stops there; otherwise the password screen is
     * launched and the url kept in buyUrl, which the result only reads after that screen returns.
     */
    private void onPay(ActionParams params) {
        String url = params.optString("url");
        if (StringHelper.isEmptyOrNull(url) || !url.contains("product_id=")) {
            return;
        }
        if (!UserCache.getInstance().getCache().havePayPass()) {
            Intent intent = new Intent(this, ChangeBuyPwdActivity.class);
            startActivity(intent);
            return;
        }
        Intent intent = new Intent(this, BuyPwdInputActivity.class);
        inputLauncher.launch(intent);
        buyUrl = url;
    }

    public static void dispatchBuyResult(YXTH5Activity activity, ActivityResult result) {
        activity.invokeBuyResult(result);
    }

    /**
     * Only RESULT_OK from the password screen sends the POST; a cancel does nothing. Any extras
     * text is toasted whatever the status, and only status "200" marks the payment and, if the
     * submit-order page has already finished, reports success at once.
     */
    private void invokeBuyResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            EasyHttp.post(this).api(new CustomUrlApi(buyUrl)).request(new HttpCallback<ResponseResult>(this) {
                @Override
                public void onSucceed(ResponseResult data) {
                    super.onSucceed(data);
                    if (!StringHelper.isEmptyOrNull(data.getExtras())) {
                        ToastUtils.showShort(data.getExtras());
                    }
                    if ("200".equals(data.getStatusCode())) {
                        isToPay = true;
                        if (isLoadPayUrlFinish) {//已经监听到要支付的URL了,去通知支付成功
                            onPayBackResult(new PayBackStatusData(true));
                        }
                    }
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayBackResult(PayBackStatusData event) {
        if (isToPay && event.success) {
            webView.loadJs("payDone");
        }
        isToPay = false;
        isLoadPayUrlFinish = false;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Order matters: views are found, then listeners are set on them, then afterOnCreate loads
        // the page or finishes.
        onFindView();
        onInitViews();
        onSetListener();

        afterOnCreate();
    }

    @Override
    public void onBackPressed() {
        checkFinish();
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onDestroy() {
        // The field is nulled after destroy so later checkFinish, onResume and onPause calls skip
        // the view.
        if (webView != null) {
            webView.pauseTimers();
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
            webView.resumeTimers();
        }
        // The page reloads on each return except when a file pick is in progress, after an image
        // preview, or while a payment is pending; each skip flag is cleared as it is used, so
        // returning from a preview skips one reload and the next return reloads.
        if (webView != null) {
            //判断如果在选择照片，就不要刷新了
            boolean needReload = !webView.checkTakingFile();
            if (isToLargePic) {//如果是去看大图了，也不刷新
                needReload = false;
                isToLargePic = false;
            }
            if (isToPay) {
                needReload = false;
                isToPay = false;
            }
            if (needReload) {
                webView.reload();
            }
        }

    }

    @Override
    public void onPause() {
        // The null check covers a view already cleared by onDestroy.
        super.onPause();
        if (webView != null) {
            webView.pauseTimers();
            webView.onPause();
        }
    }


    @Override
    public void onWebCloseClick() {
        // A close request from the page ends the activity directly, without walking the history.
        finish();
    }

    @Override
    public void onWebGameLoadComplete() {

    }

    @Override
    public void onGetShareUrlFromWeb(final String shareurl) {
        // Each overload ignores an empty share URL and keeps the previous share data.
        if (!StringHelper.isEmptyOrNull(shareurl)) {
            mShareUrl = shareurl;
            runOnUiThread(new ShareUrlTask());
        }

    }

    @Override
    public void onGetShareUrlFromWeb(final String shareurl, final String shareDesc, final String title) {
        if (!StringHelper.isEmptyOrNull(shareurl)) {
            // The second argument is stored as the share title and the third as the description,
            // the reverse of the parameter names; the share button passes them on in that order.
            mShareTitle = shareDesc;
            mShareDes = title;
            mShareUrl = shareurl;
            runOnUiThread(new ShareTitleDescTask());

        }
    }

    @Override
    public void onGetShareUrlFromWeb(final String shareurl, final String shareDesc, final String title, final String pic) {
        if (!StringHelper.isEmptyOrNull(shareurl)) {
            mShareTitle = shareDesc;
            mShareDes = title;
            mShareUrl = shareurl;
            mSharePic = pic;
            runOnUiThread(new SharePicTask());
        }
    }

    @Override
    public void onWebCallApp(String json) {
        // Dispatches on the message's action; unknown actions, product_edit and mall_chat have no
        // effect, and a JSONException from any branch ends that branch quietly.
        if (StringHelper.isEmptyOrNull(json)) {
            return;
        }
        try {
            ActionParams params = new ActionParams(json);
            String action = params.getAction();
            if ("pay".equals(action)) {
                onPay(params);
            } else if ("product_edit".equals(action) || "mall_chat".equals(action)) {
                // these actions are not handled on this screen
            } else if ("img_preview".equals(action)) {//查看大图
                showLargePic(params);
            } else if ("boater_certi".equals(action)) {//船员认证
                mHoldH5Json = params;
                // The permission request is posted to the UI thread in case this callback arrives
                // on another thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        requestPermission();
                    }
                });
            } else if ("product_choose".equals(action)) {//用户选择了某个商户的产品
                // Joins each element's id into a comma list, so ids "7" and "9" give "7,9"; an
                // empty array posts an empty string, and a missing id throws JSONException so no
                // event is posted.
                JSONArray jsonArray = params.getJSONArray("data");
                String ids = "";
                for (int i = 0; i < jsonArray.length(); i++) {
                    String pid = jsonArray.getJSONObject(i).getString("id");
                    if (StringHelper.isEmptyOrNull(ids)) {
                        ids = pid;
                    } else {
                        ids += "," + pid;
                    }
                }
                H5ProductChooseEvent event=new H5ProductChooseEvent();
                event.product_ids=ids;
                EventBus.getDefault().post(event);
            } else if ("webview".equals(action)) {
                // Opens the url in a new instance of this activity; the user's token is added only
                // when isMallHost accepts the url.
                String url = params.optString("url");
                Intent intent = new Intent(this, YXTH5Activity.class);
                if (isMallHost(url)) {
                    url= UrlUtils.paramUrlToken(url,UserCache.getInstance().getCache().getWxAppOpenId());
                }
                intent.putExtra("url",url);
                startActivity(intent);
            }
        } catch (JSONException e) {
        }
    }

    /**
     * Compares the url's host with the mall cart URL's host, ignoring case; an empty url, a scheme
     * other than http or https, or a URL with no host returns false.
     */
    private boolean isMallHost(String url) {
        if (StringHelper.isEmptyOrNull(url)) {
            return false;
        }
        Uri target = Uri.parse(url);
        String scheme = target.getScheme();
        if (!"https".equalsIgnoreCase(scheme) && !"http".equalsIgnoreCase(scheme)) {
            return false;
        }
        String host = target.getHost();
        String mallHost = Uri.parse(MallUrls.getShopCarUrl(UserCache.getInstance().getCache().getWxAppOpenId())).getHost();
        return host != null && host.equalsIgnoreCase(mallHost);
    }

    private void requestPermission() {
        // Requests only the camera permission; the answer goes to a YXTH5ResultListener bound to
        // this activity.
        PermissionX.init(this)
                .permissions(Manifest.permission.CAMERA)
                .request(new YXTH5ResultListener(this));
    }

    /**
     * Each entry of imgs becomes a PicItem using the same URL for thumbnail and large image;
     * isToLargePic is set so returning from the viewer skips the reload.
     */
    private void showLargePic(ActionParams params) {
        int index = params.optInt("activeIndex");
        ArrayList<PicItem> picItems = new ArrayList<>();
        JSONArray imgs = params.optJSONArray("imgs");
        int len = imgs.length();
        for (int i = 0; i < len; i++) {
            String url = imgs.optString(i);

            PicItem item = new PicItem();
            item.thum = url;
            item.large = url;
            picItems.add(item);
        }
        Intent intent = new Intent(this, LargePicActivity.class);
        intent.putExtra("POSITION", index);
        intent.putExtra("LIST", picItems);
        this.startActivity(intent);
        isToLargePic = true;
    }


    private void startIdentity(ActionParams params) {
        String teamder = params.optString("id");
        String type = params.optString("name");
        String start_time = params.optString("identify");
    }

    @Override
    public boolean registerEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddToCartEvent(AddToCartEvent event) {
        // Only a successful add-to-cart event closes this page; failures are ignored.
        if (!event.isOk) {
            return;
        }
        finish();
    }

}
