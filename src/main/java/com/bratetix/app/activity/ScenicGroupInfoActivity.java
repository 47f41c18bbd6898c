/*
 * Shows one scenic group: a header, an image banner, an HTML description, a notice, and a
 * three-level picker of package types, ticket types and vacation packages whose counts the user
 * raises or lowers. Two requests fill the screen. The details request sets the text, banner and
 * coordinates and then starts the location permission check. The package request fills the type
 * list and selects its first entry, which selects the last ticket type and, through the ticket
 * adapter's binding, refills the package list. Counts live on shared item objects, so
 * checkTicketTypeNum keeps package, ticket-type and total counts in step and toggles the next-step
 * button.
 */
package com.bratetix.app.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.bratetix.app.activity.base.BaseBindingActivity;
import com.bratetix.app.api.ScenicGroupInfoApi;
import com.bratetix.app.api.ScenicGroupVacationPackagesApi;
import com.bratetix.app.bean.ScenicVacationPackagesItem;
import com.bratetix.app.bean.TicketTypesItem;
import com.bratetix.app.bean.VacationPackagesItem;
import com.bratetix.app.common.cache.UserCache;
import com.bratetix.app.view.LanguageSwitchView;
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer;
import com.valterex.ftzl.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.adapter2.BannerAdapter2;
import ui.binding.ScenicGroupInfoBinding;
import app.dialog.BookingInfoDialog;
import app.dialog.HtmlContentDialog;
import app.dialog.HtmlDetailDialog;
import app.util3.ViewUtils;
import lib.viewpager.banner.ConvenientBanner;
import app.fileutil.LocationHelper;
import api.ApiInterceptors;
import app.location.AppPrefs;
import app.util.CollectionUtils;
import app.util.StringHelper;

public class ScenicGroupInfoActivity extends BaseBindingActivity<ScenicGroupInfoBinding> {

    /**
     * Scroll offset in pixels beyond which the compact title bar is shown; see the scroll listener
     * in initViews.
     */
    private int scrollThreshold = 100;
    private ArrayList<ScenicVacationPackagesItem> typeList;
    private ScenicTypeAdapter typeAdapter;
    private ArrayList<TicketTypesItem> ticketTypeList;
    private TicketTypeAdapter ticketTypeAdapter;
    private ArrayList<VacationPackagesItem> packageList;
    private VacationPackageAdapter packageAdapter;
    private BookingInfoDialog bookingInfoDialog;
    private String nowBookingInfo;
    private BannerAdapter2 mAdvAdapter;
    private ArrayList<String> mAdvs;
    /**
     * Banner auto-turn interval in milliseconds; it applies only when there is more than one
     * image.
     */
    private long ADV_TURNING_DU = 5000;

    /**
     * Package-private so LocationUpdateListener and DistanceUpdateTask can reach them. Latitude
     * and longitude hold the group's coordinates as strings from the details response, and they
     * are parsed when a fix arrives.
     */
    LocationHelper locationUtil;
    double distance;
    String longitude;
    String latitude;
    private HtmlDetailDialog noticeTipDialog;
    /**
     * Bound to the main looper so description text parsed on a worker thread is applied back on
     * the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private int descVersion;
    private HtmlContentDialog ticketDetailDialog;
    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public boolean isStatusBarLightMode() {
        return false;
    }

    /**
     * Both come from the launching intent and go into every request; the group id also decides
     * which widgets are shown.
     */
    private int mScenicGroupId;
    private int mVacationId;

    @Override
    public void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(v -> finish());
        // The booking-info button opens the dialog as information only, while the next-step button
        // opens it in the mode whose confirm leads to ticket purchase.
        binding.tvBookingInfo.setOnClickListener(v -> {
            showBookingInfo(true);
        });
        binding.tvNext.setOnClickListener(v -> {
            showBookingInfo(false);
        });
        binding.tvMap.setOnClickListener(v -> {
            goMap();
        });
        binding.languageSwitchView.setListener(new LanguageSwitchView.SwitchListener() {
            @Override
            public void onSwitch() {
                // Reruns both requests so the server text comes back in the newly chosen language,
                // then relabels the fixed buttons.
                super.onSwitch();
                getData();
                getGroupVacationPackages();
                checkLanguageTxt();
            }
        });
    }

    /**
     * Starts true and is refreshed only in checkLanguageTxt, which in this class runs after a
     * language switch; DistanceUpdateTask reads it to pick the distance template.
     */
    boolean isZH = true;

    public void checkLanguageTxt() {
        // Language code 0 is taken as Chinese; any other value selects the English strings.
        isZH = UserCache.getLanguage() == 0;
        if (isZH) {
            binding.tvMap.setText(getString(R.string.activity_scenic_group_info_1));
            binding.tvBookingInfo.setText(getString(R.string.activity_scenic_group_info_2));
            binding.tvNext.setText(getString(R.string.txt_next_step));
        } else {
            binding.tvMap.setText(getString(R.string.activity_scenic_group_info_1_en));
            binding.tvBookingInfo.setText(getString(R.string.activity_scenic_group_info_2_en));
            binding.tvNext.setText(getString(R.string.txt_next_step_en));
        }
        // Reformats the last computed distance, which is still 0.0 if no fix has arrived yet.
        binding.tvDistance.setText(String.format(getString(isZH ? R.string.activity_scenic_group_info_0 : R.string.activity_scenic_group_info_0_en), distance));
    }

    @Override
    public ScenicGroupInfoBinding bindingView() {
        return ScenicGroupInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onGetIntent(Intent intent) {
        super.onGetIntent(intent);
        // Without extras, the group id falls back to 2 and the vacation id to 0.
        mScenicGroupId = intent.getIntExtra("group_id", 2);
        mVacationId = intent.getIntExtra("vacation_id", 0);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        //调整状态栏高度
        ViewGroup.LayoutParams layoutParams = binding.vStatusBar.getLayoutParams();
        // The spacer takes the status bar height so the header starts below the status bar.
        layoutParams.height = BarUtils.getStatusBarHeight();
        binding.vStatusBar.setLayoutParams(layoutParams);

        binding.nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // INVISIBLE keeps the title bar's space. For example, at scrollY 150 the bar shows
                // and at 80 it hides.
                binding.llTitle.setVisibility(scrollY > scrollThreshold ? View.VISIBLE : View.INVISIBLE);
            }
        });

        // Only group 2 offers the language switch; group 2 also changes the booking dialog's
        // second argument.
        binding.languageSwitchView.setVisibility(mScenicGroupId == 2 ? View.VISIBLE : View.GONE);
        // The lists and adapters must exist before the requests start, because both callbacks
        // write into them.
        initTypeList();
        initTicketTypeList();
        initPackageList();
        getData();
        getGroupVacationPackages();
    }

    private void initTypeList() {
        typeList = new ArrayList<>();
        typeAdapter = new ScenicTypeAdapter(typeList);
        binding.rvType.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvType.setAdapter(typeAdapter);
        // Tapping a type reruns selectType, which also resets the ticket-type selection and the
        // package rows.
        typeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                selectType(position);
            }
        });
    }

    private void initTicketTypeList() {
        ticketTypeList = new ArrayList<>();
        ticketTypeAdapter = new TicketTypeAdapter(ticketTypeList);
        binding.rvTicketType.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvTicketType.setAdapter(ticketTypeAdapter);
        ticketTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                selectTicketType(position);
            }
        });
    }

    /**
     * Packages are not picked directly; their list is refilled from the selected ticket type
     * inside TicketTypeAdapter.convert.
     */
    private void initPackageList() {
        packageList = new ArrayList<>();
        packageAdapter = new VacationPackageAdapter(packageList);
        binding.rvPackage.setLayoutManager(new LinearLayoutManager(this));
        binding.rvPackage.setAdapter(packageAdapter);
    }

    /**
     * Loads the group details. The callback acts only when the status code string is "200" and a
     * body is present; failures get just the base callback's handling.
     */
    private void getData() {
        ScenicGroupInfoApi api = new ScenicGroupInfoApi(mScenicGroupId, mVacationId);
        EasyHttp.get(this).api(api).interceptor(ApiInterceptors.checkInterceptor()).request(new HttpCallback<ScenicGroupInfoApi.Response>(this) {
            @Override
            public void onSucceed(ScenicGroupInfoApi.Response result) {
                super.onSucceed(result);
                if ("200".equals(result.getStatusCode())) {
                    if (result.data != null) {
                        binding.tvTitle.setText(result.data.scenicGroupName);
                        binding.tvGroupName.setText(result.data.scenicGroupName);
                        binding.tvTime.setText(result.data.openTime);

                        binding.tvName.setText(result.data.scenicName);
                        binding.tvName1.setText(result.data.scenicName);

                        showBottomDesc(result.data.scenicDesc);
                        initBanner(result.data.images);

                        // The coordinates must be stored before checkPermission, since a granted
                        // permission starts location updates whose first fix parses them.
                        longitude=result.data.longitude;
                        latitude=result.data.latitude;
                        checkPermission();
                        // Only groups 1 and 2 show the notice bar and its popup; the spacer hides
                        // when the notice text is empty or null.
                        if (mScenicGroupId==1||mScenicGroupId==2) {
                            binding.mnvNotice.setNotice(result.data.notice);
                            binding.vSpace1.setVisibility(StringHelper.isEmptyOrNull(result.data.notice)?View.GONE:View.VISIBLE);
                            showNoticeTip(result.data.noticeWindow);
                        }
                    }
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }

        });
    }

    /**
     * Loads the package types; an empty or failed response leaves the current lists untouched.
     */
    private void getGroupVacationPackages() {
        ScenicGroupVacationPackagesApi api = new ScenicGroupVacationPackagesApi(mScenicGroupId, mVacationId);
        EasyHttp.get(this).api(api).interceptor(ApiInterceptors.checkInterceptor()).request(new HttpCallback<ScenicGroupVacationPackagesApi.Response>(this) {
            @Override
            public void onSucceed(ScenicGroupVacationPackagesApi.Response result) {
                super.onSucceed(result);
                if ("200".equals(result.getStatusCode())) {
                    if (!CollectionUtils.isEmptyOrNull(result.data)) {
                        // Refilled in place because the type adapter holds this same list object.
                        typeList.clear();
                        typeList.addAll(result.data);
                        // selectType notifies the type adapter itself, so no separate refresh is
                        // needed here.
                        selectType(0);
                        for (ScenicVacationPackagesItem item : result.data) {

                        }
                    }
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);

            }
        });
    }

    /**
     * Marks one type as selected and makes it the source for the booking text, the next-step
     * payload and the ticket-type row. The position must be inside typeList.
     */
    private void selectType(int position) {
        for (ScenicVacationPackagesItem item : typeList) {
            item.selected = false;
        }
        nowBookingInfo = typeList.get(position).bookingInfo;
        nowPackages = typeList.get(position);
        typeList.get(position).selected = true;
        typeAdapter.notifyDataSetChanged();

        // addAll copies references, so counts changed later on these ticket types also change the
        // entries held by the package type.
        ticketTypeList.clear();
        ticketTypeList.addAll(typeList.get(position).ticketTypes);
        if (!CollectionUtils.isEmptyOrNull(ticketTypeList)) {
            // Defaults to the last ticket type, the same entry checkTicketTypeNum treats as the
            // running total; for example, with three ticket types index 2 is selected.
            selectTicketType(Math.max(ticketTypeList.size() - 1, 0));
        } else {
            ticketTypeAdapter.notifyDataSetChanged();
        }


        //需要跳转
        boolean needJump = false;
        // Next step is shown if any ticket type of this package type already has a count above
        // zero, so counts chosen earlier survive switching types.
        for (TicketTypesItem item : ticketTypeList) {
            if (item.ticketNum > 0) {
                needJump = true;
                break;
            }

        }
        binding.tvNext.setVisibility(needJump ? View.VISIBLE : View.GONE);
    }

    /**
     * 选中票类型
     */
    private void selectTicketType(int position) {
        for (TicketTypesItem item : ticketTypeList) {
            item.selected = false;
        }
        TicketTypesItem item = ticketTypeList.get(position);
        item.selected = true;
        // The notify rebinds the rows, and binding the selected row refills the package list, so
        // this call also changes which packages are shown.
        ticketTypeAdapter.notifyDataSetChanged();

        // The tip and its spacer appear only when the selected ticket type has a non-empty
        // description.
        if (item.selected && !StringHelper.isEmptyOrNull(item.ticketTypeDesc)) {
            binding.tvTip.setVisibility(View.VISIBLE);
            binding.vSpace2.setVisibility(View.VISIBLE);
            binding.tvTip.setText(item.ticketTypeDesc);
        } else {
            binding.tvTip.setVisibility(View.GONE);
            binding.vSpace2.setVisibility(View.GONE);
        }

    }

    /**
     * Does nothing once the user's refusal is saved in preferences. Otherwise it starts updates,
     * or shows a top tip and asks for fine location with request code 5.
     */
    private void checkPermission() {
        if (AppPrefs.getIsUserRefusedLocation()) {
            return;
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            initLocation();
        } else {
            showSnackLocationTip();
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 5);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 5 matches the request made in checkPermission; any other code is left to the
        // superclass.
        if (requestCode == 5) {
            hideSnackLocationTip();
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                initLocation();
            } else {
                // An empty result counts as a refusal too. Storing it makes later checkPermission
                // calls return at once, so the user is not asked again.
                AppPrefs.saveIsUserRefusedLocation(true);
                showToastShort(getString(R.string.Permission_txt_location_refuse));
                //用户拒绝
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Stops updates so the helper no longer delivers fixes to this screen after it is
        // destroyed.
        if (locationUtil!=null){
            locationUtil.stopLocationUpdates();
        }
        super.onDestroy();
    }

    private void initLocation() {
        // getData runs again after a language switch and can reach this again, so the previous
        // helper is stopped first and only one sends fixes.
        if (locationUtil != null) {
            locationUtil.stopLocationUpdates();
        }
        locationUtil = new LocationHelper(this);
        locationUtil.setLocationListener(new LocationUpdateListener(this));
        locationUtil.startLocationUpdates();
    }

    /**
     * When full is true, the dialog shows booking info only. When it is false, confirming opens
     * ScenicTicketActivity with the group id, the title and the selected package type.
     */
    void showBookingInfo(boolean full) {
        if (bookingInfoDialog == null) {
            bookingInfoDialog = new BookingInfoDialog(this);
        }
        // The listener is replaced on every call so the reused dialog's confirm sees the current
        // full flag.
        bookingInfoDialog.setListener(new BookingInfoDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                super.onConfirm();
                if (!full) {
                    Intent intent = new Intent(ScenicGroupInfoActivity.this, ScenicTicketActivity.class);
                    intent.putExtra("group_id", mScenicGroupId);
                    intent.putExtra("title", binding.tvTitle.getText().toString());
                    intent.putExtra("data", nowPackages);
                    startActivity(intent);
                }
            }
        });
        // The second argument is true for every group except 2.
        bookingInfoDialog.setContent(nowBookingInfo, mScenicGroupId != 2);
        bookingInfoDialog.isFull(full);
        bookingInfoDialog.show();
    }

    @SuppressLint("DefaultLocale")
    private void initBanner(ArrayList<String> images) {
        // No images hides both the banner and its page counter.
        if (CollectionUtils.isEmptyOrNull(images)) {
            binding.cbBanner.setVisibility(View.GONE);
            binding.tvCbIndex.setVisibility(View.GONE);
            return;
        }
        if (images.size() == 1) {
            binding.tvCbIndex.setVisibility(View.GONE);
        } else {
            binding.tvCbIndex.setVisibility(View.VISIBLE);
        }
        // The counter starts at 1/1 and is corrected by onPageSelected. For example, position 1 of
        // four images shows 2/4.
        binding.tvCbIndex.setText(String.format(Locale.getDefault(), "%d/%d", 1, 1));
        binding.cbBanner.setVisibility(View.VISIBLE);
        // The first call builds the adapter on the given list and keeps that list in mAdvs. Later
        // calls refill that same list and notify the adapter, so the loop and turning settings
        // from the first call stay.
        if (mAdvAdapter == null) {
            mAdvs = images;
            mAdvAdapter = new BannerAdapter2(this, images);
            binding.cbBanner.setAdapter(mAdvAdapter);
            // A single image neither loops nor shows dots. Several images loop and turn every
            // ADV_TURNING_DU ms, with dot drawables set but the indicator kept hidden.
            if (mAdvs.size() == 1) {
                binding.cbBanner.setPageIndicatorVisible(false);
                binding.cbBanner.setCanLoop(false);
            } else {
                binding.cbBanner.setPageIndicatorOrientation(ConvenientBanner.PageIndicatorOrientation.HORIZONTAL);
                binding.cbBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.BOTTOM, ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
                binding.cbBanner.setPageIndicatorVisible(false);
                binding.cbBanner.setPageIndicator(new int[]{R.drawable.shape_indicator_no, R.drawable.shape_indicator_on}, mAdvs.size());
                binding.cbBanner.setCanLoop(true);
                binding.cbBanner.startTurning(ADV_TURNING_DU);
            }
        } else {
            mAdvs.clear();
            mAdvs.addAll(images);
            binding.cbBanner.setPageIndicator(new int[]{R.drawable.shape_indicator_no, R.drawable.shape_indicator_on}, mAdvs.size());
            mAdvAdapter.notifyDataSetChanged();
        }
        binding.cbBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @SuppressLint("DefaultLocale")
            @Override
            public void onPageSelected(int position) {
                binding.tvCbIndex.setText(String.format(Locale.getDefault(), "%d/%d", position + 1, images.size()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private ScenicVacationPackagesItem nowPackages;

    /**
     * Marks the map SDK's privacy consent as given before opening the map screen, and passes
     * longitude as val_1 and latitude as val_2.
     */
    void goMap() {
        TencentMapInitializer.setAgreePrivacy(true);
        Intent intent = new Intent(ScenicGroupInfoActivity.this, TencentMapActivity.class);
        intent.putExtra("val_1", longitude);
        intent.putExtra("val_2", latitude);
        startActivity(intent);
    }

    Snackbar snackbar;

    /**
     * Returns early while a tip is already showing so repeated calls do not stack snackbars. The
     * empty-text snackbar only hosts the custom layout inserted first; it has a clear background,
     * sits at the top 30dp down, fades in and stays until hideSnackLocationTip dismisses it.
     */
    private void showSnackLocationTip() {
        if (snackbar != null && snackbar.isShown()) {
            return;
        }
        snackbar = Snackbar.make(findViewById(android.R.id.content), (""), Snackbar.LENGTH_INDEFINITE);
        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
        LayoutInflater inflater = LayoutInflater.from(this);
        View customView = inflater.inflate(R.layout.location_snackbar_layout, null);
        snackbarLayout.addView(customView, 0);
        snackbarLayout.setBackgroundColor(Color.TRANSPARENT);
        ViewGroup.LayoutParams layoutParams = snackbarLayout.getLayoutParams();
        FrameLayout.LayoutParams snackbarParams = (FrameLayout.LayoutParams) layoutParams;
        snackbarParams.gravity = Gravity.TOP;
        snackbarParams.topMargin = ViewUtils.dip2px(30, this); // 设置上边距
        snackbarLayout.setLayoutParams(snackbarParams);
        snackbar.setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_FADE);
        snackbar.show();
    }

    private void hideSnackLocationTip() {
        if (snackbar != null) {
            snackbar.dismiss();
        }
    }

    /**
     * Strips newlines and tabs, treating null as empty. It then parses the HTML on a new thread
     * because the image getter downloads each picture, which must not happen on the main thread.
     */
    private void showBottomDesc(String html) {
        html = html == null ? "" : html.replaceAll("\n", "");
        html=html.replaceAll("\t", "");
        final  String content=html;
        LogUtils.d("aaaa:showDetail");
        // Only the latest call's text is shown, so an older parse finishing last does not win.
        final int version = ++descVersion;
        new Thread(new Runnable() {
            @Override
            public void run() {
                Html.ImageGetter imgGetter = new Html.ImageGetter() {
                    @Override
                    public Drawable getDrawable(String source) {
                        LogUtils.d("aaaa:showDetail:"+source);
                        return getUrlDrawable(source);
                    }
                };
                // fromHtml calls imgGetter synchronously for each image tag, so this line blocks
                // until every image has loaded or failed.
                Spanned spanned = Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY, imgGetter, null);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (version == descVersion) {
                            binding.tvDes.setText(spanned);
                        }
                    }
                });

            }
        }).start();

    }

    /**
     * 修改每张图片的宽高
     */
    private Drawable getUrlDrawable(String url) {
        URL uri = null;
        try {
            uri = new URL(url);
            Drawable d;
            try (InputStream is = uri.openStream()) {
                d = Drawable.createFromStream(is, "src");
            }
            if (d == null) {
                return null;
            }
            // Scales the image to the screen width minus 20dp and keeps the aspect ratio. For
            // example, an 800x600 image on a 1080px screen at density 3 gets width 1080 - 60 =
            // 1020 and height 600 * 1020 / 800 = 765.
            int screenwidth = ScreenUtils.getScreenWidth() - ViewUtils.dip2px(20, this);
            int height = d.getIntrinsicHeight() * screenwidth / d.getIntrinsicWidth();
            d.setBounds(0, 0, screenwidth, height);
            return d;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * Empty or null notice text shows no popup; the dialog is created once and reused.
     */
    private void showNoticeTip(String tip) {

        if (StringHelper.isEmptyOrNull(tip)) {
            return;
        }
        if (noticeTipDialog == null) {
            noticeTipDialog = new HtmlDetailDialog(this);
        }
        noticeTipDialog.setTip(tip);
        noticeTipDialog.show();
    }

    /**
     * One dialog is reused for all packages, with the title and intro reset on each call.
     */
    final void showPackageDetail(String packageName, String intro) {
        if (ticketDetailDialog == null) {
            ticketDetailDialog = new HtmlContentDialog(this);
        }
        ticketDetailDialog.setTitle(packageName);
        ticketDetailDialog.setTip(intro);
        ticketDetailDialog.show();
    }

    /**
     * Row for a package type; the item's selected flag drives the selected state of both the row
     * and its icon.
     */
    public final class ScenicTypeAdapter extends BaseQuickAdapter<ScenicVacationPackagesItem, BaseViewHolder> {


        public ScenicTypeAdapter(@Nullable List<ScenicVacationPackagesItem> data) {
            super(R.layout.item_scenic_group_type_list_h, data);
        }

        @Override
        public final void convert(@NonNull BaseViewHolder holder, ScenicVacationPackagesItem item) {
            LinearLayout llParent = holder.findView(R.id.llParent);
            ImageView ivPic = holder.findView(R.id.ivPic);
            TextView tvTxt = holder.findView(R.id.tvTxt);
            llParent.setSelected(item.selected);
            ivPic.setSelected(item.selected);
            tvTxt.setText(item.packageBusinessTypeName);
        }
    }

    public final class TicketTypeAdapter extends BaseQuickAdapter<TicketTypesItem, BaseViewHolder> {


        public TicketTypeAdapter(@Nullable List<TicketTypesItem> data) {
            super(R.layout.item_ticket_type_list_h, data);
        }

        @Override
        public final void convert(@NonNull BaseViewHolder holder, TicketTypesItem item) {
            View vLine = holder.findView(R.id.vLine);
            TextView tvTxt = holder.findView(R.id.tvTxt);
            View vArrow = holder.findView(R.id.vArrow);

            tvTxt.setSelected(item.selected);
            vLine.setVisibility(item.selected ? View.VISIBLE : View.INVISIBLE);


            // A count of zero or less shows just the name; otherwise a name such as Adult with
            // count 2 becomes Adult(2).
            String name = item.ticketNum <= 0 ? item.ticketTypeName : String.format(Locale.getDefault(), "%s(%d)", item.ticketTypeName,item.ticketNum);
            tvTxt.setText(name);

            if (item.selected && !StringHelper.isEmptyOrNull(item.ticketTypeDesc)) {
                vArrow.setVisibility(View.VISIBLE);
            } else {
                vArrow.setVisibility(View.INVISIBLE);
            }

            // Binding the selected row refills the shared package list, so any full rebind of this
            // adapter also rebuilds the package rows.
            if (item.selected) {
                packageList.clear();
                packageList.addAll(item.vacationPackages);
                packageAdapter.notifyDataSetChanged();
            }


        }
    }

    public final class VacationPackageAdapter extends BaseQuickAdapter<VacationPackagesItem, BaseViewHolder> {
        final ScenicGroupInfoActivity activity = ScenicGroupInfoActivity.this;

        public static final int ITEM_TYPE = 0;

        public VacationPackageAdapter(@Nullable List<VacationPackagesItem> data) {
            super(R.layout.item_ticket_package_list, data);
        }

        @Override
        public final void convert(@NonNull BaseViewHolder holder, VacationPackagesItem item) {
            TextView tvName = holder.findView(R.id.tvName);
            TextView tvPrice = holder.findView(R.id.tvPrice);
            TextView tvType = holder.findView(R.id.tvType);
            TextView tvNum = holder.findView(R.id.tvNum);
            ImageView ivPlus = holder.findView(R.id.ivPlus);
            ImageView ivMinus = holder.findView(R.id.ivMinus);
            TextView tvDetail= holder.findView(R.id.tvDetail);

            tvName.setText(item.vacationPackageName);

            // The price is prefixed with the currency-unit string and a space.
            tvPrice.setText(String.format(Locale.getDefault(), "%s %s", ScenicGroupInfoActivity.this.getString(R.string.txt_money_unit), item.getPrice()));

            tvType.setText(item.ticketTypeName);



            // The same listener type serves both buttons; the last argument is 0 for plus and 1
            // for minus.
            ivPlus.setOnClickListener(new ScenicGroupTicketClickListener(this, tvNum, ivMinus, item, 0));

            tvNum.setText(String.valueOf(item.ticketNum));
            // Minus is enabled only while the count is above zero, read back from the text just
            // set.
            ivMinus.setEnabled(Integer.parseInt(tvNum.getText().toString()) > 0);

            ivMinus.setOnClickListener(new ScenicGroupTicketClickListener(this, tvNum, ivMinus, item, 1));

            tvDetail.setOnClickListener(new ActionClickListener(16, this, item));
        }


    }

    /**
     * Applies one plus or minus to a package. It updates the package's own count and the matching
     * ticket type's count, copies the new count into matching packages under that type and under
     * ticket type id 0, and adjusts the last ticket type as the total. For example, adding to
     * package 7 of type 3 at count 0 sets package 7 to 1, raises type 3 and the last entry by one,
     * and shows next step.
     */
    final void checkTicketTypeNum(VacationPackagesItem data, boolean add) {
        int dataTicketNum = data.ticketNum;

        dataTicketNum += add ? 1 : -1;
        data.ticketNum = dataTicketNum;

        // Stays true unless the total ends above zero; it drives the next-step button.
        boolean isZeroAfterAddChange = true;

        for (int i = 0; i < ticketTypeList.size(); i++) {
            TicketTypesItem ticketTypesItem = ticketTypeList.get(i);
            if (data.ticketTypeId == ticketTypesItem.ticketTypeId) {
                int ticketTypesItemNum = ticketTypesItem.ticketNum;
                if (add){
                    ticketTypesItemNum++;
                }else {
                    ticketTypesItemNum--;
                }
                ticketTypesItem.ticketNum = ticketTypesItemNum;
                ticketTypeAdapter.notifyItemChanged(i);
                if (!CollectionUtils.isEmptyOrNull(ticketTypesItem.vacationPackages)) {
                    for (VacationPackagesItem packagesItem : ticketTypesItem.vacationPackages) {
                        if (packagesItem.vacationPackageId == data.vacationPackageId) {
                            packagesItem.ticketNum = data.ticketNum;
                        }
                    }

                }
            }
            if (ticketTypesItem.ticketTypeId == 0) {
                if (!CollectionUtils.isEmptyOrNull(ticketTypesItem.vacationPackages)) {
                    for (VacationPackagesItem packagesItem : ticketTypesItem.vacationPackages) {
                        if (packagesItem.vacationPackageId == data.vacationPackageId) {
                            packagesItem.ticketNum = data.ticketNum;
                        }
                    }
                }
            }
        }
        // The last ticket type acts as the total, so this needs a non-empty ticketTypeList.
        TicketTypesItem allItem = ticketTypeList.get(ticketTypeList.size() - 1);
        int allNum = allItem.ticketNum;
        if (add){
            allNum++;
        }else {
            allNum--;
        }
        allItem.ticketNum = allNum;

        if ( allItem.ticketNum>0){
            isZeroAfterAddChange=false;
        }

        ticketTypeAdapter.notifyItemChanged(ticketTypeList.size() - 1);

        binding.tvNext.setVisibility(isZeroAfterAddChange ? View.GONE : View.VISIBLE);

    }
}
