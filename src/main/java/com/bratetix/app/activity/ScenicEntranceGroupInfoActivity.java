/*
 * Shows the detail screen for one scenic group. It loads the group's info and its vacation
 * packages over HTTP, then fills the header, image banner, HTML description, notice and package
 * list, and lets the user open a map or go back. Both requests start in initViews and run again
 * when the language switch fires. When the info arrives, the destination coordinates are stored
 * and location permission is checked. With permission granted, location updates start, and the
 * first fix is turned on the UI thread into a distance label, after which updates stop.
 */
package com.bratetix.app.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationListener;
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.hjq.http.request.GetRequest;
import com.bratetix.app.activity.base.BaseBindingActivity;
import com.bratetix.app.api.ScenicGroupInfoApi;
import com.bratetix.app.api.ScenicGroupVacationsApi;
import com.bratetix.app.bean.ScenicVacationItem;
import com.bratetix.app.bean.VacationTypesItem;
import com.bratetix.app.view.LanguageSwitchView;
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer;
import com.valterex.ftzl.R;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import app.adapter2.BannerAdapter2;
import ui.binding.ScenicEntranceGroupInfoBinding;
import app.dialog.HtmlDetailDialog;
import app.image.ImageLoader;
import lib.viewpager.banner.ConvenientBanner;
import app.fileutil.LocationHelper;
import api.ApiInterceptors;
import app.location.AppPrefs;
import app.util3.ViewUtils;
import app.util.CollectionUtils;
import app.util.StringHelper;

/**
 * 景区详情
 */
public class ScenicEntranceGroupInfoActivity extends BaseBindingActivity<ScenicEntranceGroupInfoBinding> {

    private PackageAdapter packageAdapter;
    private ArrayList<ScenicVacationItem> packageList;
    private TicketTypeAdapter ticketTypeAdapter;
    /**
     * Starts with one selected "all" entry from initTicketTypeList; the shown code adds no others.
     */
    private ArrayList<VacationTypesItem> ticketTypeList;
    /**
     * Comes from the "group_id" intent extra, defaulting to 2; it picks which group both requests
     * fetch and whether the language switch and notice appear.
     */
    private int mScenicGroupId;
    /**
     * Scroll offset in pixels past which the compact title bar is shown.
     */
    private int scrollThreshold = 100;
    private BannerAdapter2 mAdvAdapter;
    private ArrayList<String> mAdvs;
    /**
     * Banner auto-turn interval in milliseconds, so 5000 turns a page every 5 seconds.
     */
    private long ADV_TURNING_DU = 5000;
    /**
     * Bound to the main looper so the description thread can hand its parsed text back to the UI
     * thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Bumped on every showBottomDesc call so only the newest parse is applied to the view.
     */
    private int descVersion;
    /**
     * Created once on first use and reused for later notices.
     */
    private HtmlDetailDialog noticeTipDialog;
    Snackbar snackbar;
    LocationHelper locationUtil;
    /**
     * Destination coordinates as strings from the info response; they stay null until getData
     * succeeds, and goMap and DistanceUpdateTask read them.
     */
    String longitude;
    String latitude;

    @Override
    public ScenicEntranceGroupInfoBinding bindingView() {
        return ScenicEntranceGroupInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(view -> onBackClick(this, view));
        binding.tvMap.setOnClickListener(view -> onMapClick(this, view));
        // A language change refetches both the group info and the package list, so all server text
        // is reloaded in the new language.
        binding.languageSwitchView.setListener(new LanguageSwitchView.SwitchListener() {
            @Override
            public void onSwitch() {
                super.onSwitch();
                getData();
                getGroupVacationPackages();
            }
        });
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The screen is full screen, so this spacer is sized to the status bar height to keep
        // content below the bar.
        ViewGroup.LayoutParams layoutParams = binding.vStatusBar.getLayoutParams();
        layoutParams.height = BarUtils.getStatusBarHeight();
        binding.vStatusBar.setLayoutParams(layoutParams);

        binding.nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // INVISIBLE rather than GONE keeps the title bar's space in the layout, so
                // toggling it causes no relayout jump.
                binding.llTitle.setVisibility(scrollY > scrollThreshold ? View.VISIBLE : View.INVISIBLE);
            }
        });

        // Reads mScenicGroupId as onGetIntent left it; only group 2 offers a language switch.
        binding.languageSwitchView.setVisibility(mScenicGroupId == 2 ? View.VISIBLE : View.GONE);

        // Both adapters are set up before the requests start, so the callbacks always find their
        // lists and adapters ready.
        initTicketTypeList();

        initPackageList();

        getData();

        getGroupVacationPackages();
    }

    private void initTicketTypeList() {
        ticketTypeList = new ArrayList<>();
        ticketTypeList.add(new VacationTypesItem(getString(R.string.txt_all), true));
        ticketTypeAdapter = new TicketTypeAdapter(ticketTypeList);
        binding.rvTicketType.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.rvTicketType.setAdapter(ticketTypeAdapter);
        ticketTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
                selectTicketType(position);
            }
        });
    }

    private void initPackageList() {
        packageList = new ArrayList<>();
        packageAdapter = new PackageAdapter(packageList);
        binding.rvPackage.setLayoutManager(new LinearLayoutManager(this));
        binding.rvPackage.setAdapter(packageAdapter);
    }

    private void selectTicketType(int position) {
    }

    public final class TicketTypeAdapter extends BaseQuickAdapter<VacationTypesItem, BaseViewHolder> {

        public TicketTypeAdapter(@Nullable List<VacationTypesItem> data) {
            super(R.layout.item_ticket_type_list_h, data);
        }

        @Override
        protected void convert(@NonNull @NotNull BaseViewHolder holder, VacationTypesItem item) {
            // Views are recycled, so every visual state is set on each bind instead of only when
            // selected.
            View vLine = holder.findView(R.id.vLine);
            TextView tvTxt = holder.findView(R.id.tvTxt);
            View vArrow = holder.findView(R.id.vArrow);

            // The item's selected flag drives both the text's selected state and the underline's
            // visibility; the arrow is always hidden.
            tvTxt.setSelected(item.selected);
            vLine.setVisibility(item.selected ? View.VISIBLE : View.INVISIBLE);
            tvTxt.setText(item.typeName);
            vArrow.setVisibility(View.GONE);
        }
    }

    public final class PackageAdapter extends BaseQuickAdapter<ScenicVacationItem, BaseViewHolder> {

        public PackageAdapter(@Nullable List<ScenicVacationItem> data) {
            super(R.layout.item_scenic_vacation_list, data);
        }

        @Override
        protected void convert(@NonNull @NotNull BaseViewHolder holder, ScenicVacationItem item) {
            TextView tvName = holder.findView(R.id.tvName);
            TextView tvPrice = holder.findView(R.id.tvPrice);
            ImageView ivMark = holder.findView(R.id.ivMark);
            TextView tvBuy = holder.findView(R.id.tvBuy);
            tvName.setText(item.vacationName);
            // The price is shown as the plain string form of getPrice.
            tvPrice.setText(String.valueOf(item.getPrice()));
            // Only the first mark image is shown. Otherwise the view's load tag and drawable are
            // cleared, so a recycled row does not keep the previous item's mark.
            if (!CollectionUtils.isEmptyOrNull(item.markImages)) {
                ImageLoader.showUrl(getContext(), ivMark, item.markImages.get(0));
            } else {
                ImageLoader.clearTag(ivMark);
                ivMark.setImageDrawable(null);
            }

            // A new listener is built for each bind, so the button always refers to the item now
            // bound to the row.
            tvBuy.setOnClickListener(new ActionClickListener(15, PackageAdapter.this, item));
        }
    }

    public static void onBackClick(ScenicEntranceGroupInfoActivity activity, View view) {
        activity.finish();
    }

    public static void onMapClick(ScenicEntranceGroupInfoActivity activity, View view) {
        activity.goMap();
    }

    private void goMap() {
        // The map library's privacy consent flag is set before the map activity starts.
        TencentMapInitializer.setAgreePrivacy(true);
        Intent intent = new Intent(this, TencentMapActivity.class);
        // These may still be null if the info request has not succeeded yet.
        intent.putExtra("val_1", longitude); //传递经度
        intent.putExtra("val_2", latitude); //传递纬度
        startActivity(intent);
    }

    @Override
    public boolean isStatusBarLightMode() {
        return false;
    }

    @Override
    public void onGetIntent(Intent intent) {
        super.onGetIntent(intent);
        // A missing extra falls back to group 2.
        mScenicGroupId = intent.getIntExtra("group_id", 2);
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void getData() {
        GetRequest getRequest = EasyHttp.get(this)
                .api(new ScenicGroupInfoApi(mScenicGroupId)).interceptor(ApiInterceptors.checkInterceptor());
        getRequest.request(new HttpCallback<ScenicGroupInfoApi.Response>(this) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }

            @Override
            public void onSucceed(ScenicGroupInfoApi.Response response) {
                super.onSucceed(response);
                // Results are applied only for status "200" with non-null data; otherwise the
                // screen keeps what it already shows.
                if ("200".equals(response.getStatusCode()) && response.data != null) {
                    binding.tvTitle.setText(response.data.scenicGroupName);
                    binding.tvGroupName.setText(response.data.scenicGroupName);
                    binding.tvTime.setText(response.data.openTime);
                    binding.tvName.setText(response.data.scenicName);
                    binding.tvName1.setText(response.data.scenicName);
                    showBottomDesc(response.data.scenicDesc);
                    initBanner(response.data.images);
                    // Coordinates are stored before checkPermission, so any distance computed
                    // later has a destination to measure against.
                    ScenicEntranceGroupInfoActivity.this.longitude = response.data.longitude;
                    ScenicEntranceGroupInfoActivity.this.latitude = response.data.latitude;
                    checkPermission();

                    // The notice banner and the notice popup are used only for groups 1 and 2; the
                    // spacer is hidden when the notice is empty.
                    if (mScenicGroupId == 1 || mScenicGroupId == 2) {
                        binding.mnvNotice.setNotice(response.data.notice);
                        binding.vSpace1.setVisibility(StringHelper.isEmptyOrNull(response.data.notice) ? View.GONE : View.VISIBLE);
                        showNoticeTip(response.data.noticeWindow);
                    }
                }
            }
        });
    }

    /**
     * Runs on the description thread and opens a blocking network stream for each img tag. It
     * returns null on an IO error or an undecodable image.
     */
    private Drawable getUrlDrawable(String path) {
        URL aryURI = null;
        try {
            aryURI = new URL(path);
            Drawable drawable;
            try (InputStream is = aryURI.openStream()) {
                drawable = Drawable.createFromStream(is, "src");
            }
            if (drawable == null) {
                return null;
            }
            int dp_20 = ViewUtils.dip2px(20, this);
            int with = ScreenUtils.getScreenWidth() - dp_20;//直接全宽
            // Width is screen width minus 20dp, and height keeps the aspect ratio using integer
            // math: on a 1080px screen at density 3, width is 1080 - 60 = 1020, and a 400x300
            // image gets height 1020 * 300 / 400 = 765.
            drawable.setBounds(0, 0, with, with * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth());
            return drawable;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private void showBottomDesc(String val) {
        // A null description becomes an empty string, and raw newlines and tabs are removed before
        // HTML parsing.
        String text = val == null ? "" : val.replaceAll("\n", "").replaceAll("\t", "");//把换行去掉
        LogUtils.d("aaaa:showDetail");
        // Captured per call. For example, if a language switch starts parse 2 while parse 1 is
        // still downloading images, parse 1 finishes with version 1 != descVersion 2 and is
        // dropped.
        final int version = ++descVersion;
        new Thread(new Runnable() {
            @Override
            public void run() {
                Html.ImageGetter imgGetter = new Html.ImageGetter() {
                    @Override
                    public Drawable getDrawable(String source) {//该方法只会在text有img标签时有回调
                        LogUtils.d("aaaa:showDetail:" + source);
                        return getUrlDrawable(source);
                    }
                };
                // fromHtml runs off the main thread because the image getter blocks on network
                // downloads.
                Spanned spanned = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY, imgGetter, null);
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

    private void getGroupVacationPackages() {
        GetRequest getRequest = EasyHttp.get(this)
                .api(new ScenicGroupVacationsApi(mScenicGroupId)).interceptor(ApiInterceptors.checkInterceptor());
        getRequest.request(new HttpCallback<ScenicGroupVacationsApi.Response>(this) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }

            @Override
            public void onSucceed(ScenicGroupVacationsApi.Response response) {
                super.onSucceed(response);
                // The list is replaced only by a non-empty "200" response; an empty or failed
                // response leaves the previous packages on screen.
                if ("200".equals(response.getStatusCode()) && !CollectionUtils.isEmptyOrNull(response.data)) {
                    // The list is cleared and refilled in place because the adapter holds this
                    // same ArrayList instance.
                    packageList.clear();
                    packageList.addAll(response.data);
                    packageAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void initBanner(ArrayList<String> list) {
        // An empty or null image list hides the banner and leaves any existing adapter untouched.
        if (CollectionUtils.isEmptyOrNull(list)) {
            binding.cbBanner.setVisibility(View.GONE);
            return;
        }
        binding.cbBanner.setVisibility(View.VISIBLE);
        // The first call creates the adapter around the given list. Later calls, such as after a
        // language switch, copy the new images into mAdvs and refresh it.
        if (mAdvAdapter == null) {
            mAdvs = list;
            mAdvAdapter = new BannerAdapter2(this, mAdvs);
            binding.cbBanner.setAdapter(mAdvAdapter);
            // With a single image, looping and the indicator are turned off. With several, the
            // indicator is configured but kept hidden, and paging loops and auto-turns every
            // ADV_TURNING_DU ms.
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
            // This update path refreshes only the images and the indicator count; the loop and
            // auto-turn settings from the first call stay as they were.
            mAdvs.clear();
            mAdvs.addAll(list);
            binding.cbBanner.setPageIndicator(new int[]{R.drawable.shape_indicator_no, R.drawable.shape_indicator_on}, mAdvs.size());
            mAdvAdapter.notifyDataSetChanged();
        }

    }

    private void showNoticeTip(String val) {
        // Nothing is shown for an empty or null notice, so a group without popup text opens no
        // dialog.
        if (StringHelper.isEmptyOrNull(val)) {
            return;
        }
        if (noticeTipDialog == null) {
            noticeTipDialog = new HtmlDetailDialog(this);
        }
        noticeTipDialog.setTip(val);
        noticeTipDialog.show();
    }

    /**
     * Opens the group info screen with group id fixed at 1 and the given vacation id.
     */
    final void goGroupInfo(int vactionid) {
        Intent intent = new Intent(this, ScenicGroupInfoActivity.class);
        intent.putExtra("group_id", 1);
        intent.putExtra("vacation_id", vactionid);
        startActivity(intent);
    }

    /**
     * Bridges location callbacks to the activity and posts each fix to the UI thread, because the
     * handling touches views.
     */
    public static final class LocationUpdateListener implements LocationListener {

        private final ScenicEntranceGroupInfoActivity activity;

        LocationUpdateListener(ScenicEntranceGroupInfoActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onLocationChanged(Location loc) {
            DistanceUpdateTask task = new DistanceUpdateTask(this, loc);
            activity.runOnUiThread(task);
        }
    }

    public static final class DistanceUpdateTask implements Runnable {
        private final LocationUpdateListener listener;
        private final Location location;

        DistanceUpdateTask(LocationUpdateListener listener, Location location) {
            this.listener = listener;
            this.location = location;
        }

        @Override
        public void run() {
            // A null fix is ignored. Otherwise the distance to the stored destination is formatted
            // into the label, and updates stop, so at most one distance is shown per initLocation.
            if (location != null) {
                double latitude = location.getLatitude();
                double longitude = location.getLongitude();
                double distance = LocationHelper.calculateDistance(latitude, longitude,
                        Double.parseDouble(listener.activity.latitude),
                        Double.parseDouble(listener.activity.longitude));
                listener.activity.binding.tvDistance.setText(String.format(listener.activity.getString(R.string.activity_scenic_group_info_0), distance));
                listener.activity.binding.tvDistance.setVisibility(View.VISIBLE);
                listener.activity.locationUtil.stopLocationUpdates();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 5 matches the request made in checkPermission.
        switch (requestCode) {
            case 5:
                // The top snackbar is dismissed whatever the result, since the system dialog it
                // accompanied has closed.
                hideSnackLocationTip();
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    initLocation();
                } else {
                    // Saving the refusal makes later checkPermission calls return at once while
                    // getIsUserRefusedLocation reports true, so the prompt is not repeated.
                    AppPrefs.saveIsUserRefusedLocation(true);
                    showToastShort(getString(R.string.Permission_txt_location_refuse));
                }
                break;
        }
    }

    private void checkPermission() {
        // Runs after every successful info load, including after a language switch.
        if (AppPrefs.getIsUserRefusedLocation()) {
            return;
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            initLocation();
        } else {
            showSnackLocationTip();
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}
                    , 5);
        }
    }

    private void showSnackLocationTip() {
        if (snackbar != null && snackbar.isShown()) {
            return;
        }
        // An indefinite snackbar pinned 30dp from the top shows a custom tip while the system
        // permission dialog is open. The guard above stops a second one from stacking while one is
        // visible.
        snackbar = Snackbar.make(findViewById(android.R.id.content), "", Snackbar.LENGTH_INDEFINITE);
        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
        View customView = LayoutInflater.from(this).inflate(R.layout.location_snackbar_layout, null);
        snackbarLayout.addView(customView, 0);
        snackbarLayout.setBackgroundColor(Color.TRANSPARENT);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) snackbarLayout.getLayoutParams();

        layoutParams.gravity = Gravity.TOP; // 将Snackbar靠顶部
        layoutParams.topMargin = ViewUtils.dip2px(30, this);

        snackbarLayout.setLayoutParams(layoutParams);

        snackbar.setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_SLIDE);

        snackbar.show();
    }

    private void hideSnackLocationTip() {
        if (snackbar != null) {
            snackbar.dismiss();
        }
    }

    private void initLocation() {
        // The previous helper is stopped before it is replaced, so a repeated call never leaves
        // two helpers sending fixes.
        if (locationUtil != null) {
            locationUtil.stopLocationUpdates();
        }
        locationUtil = new LocationHelper(this);
        locationUtil.setLocationListener(new LocationUpdateListener(this));
        locationUtil.startLocationUpdates();
    }

    @Override
    public void onDestroy() {
        // Updates are stopped before super.onDestroy so no fix arrives for a destroyed activity.
        if (locationUtil != null) {
            locationUtil.stopLocationUpdates();
        }
        super.onDestroy();
    }
}
