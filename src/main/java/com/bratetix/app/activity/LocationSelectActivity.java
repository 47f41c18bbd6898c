/*
 * Lets the user pick a place and returns it to the calling screen as a LocationItem under the
 * "data" extra with RESULT_OK. On start it checks a saved refusal flag, then the location
 * permission, then whether location services are on, and only then takes one location fix. That
 * fix drives two lookups: a reverse geocode for the current city and a nearby search for points of
 * interest. Typing in the search box sends a suggestion query scoped to mCurrentCity, so results
 * depend on whether the city lookup has finished. Search and geocode replies are posted to the UI
 * thread through ActivityMessageTask with codes 9, 10 and 11.
 */
package com.bratetix.app.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.snackbar.Snackbar;
import com.bratetix.app.activity.base.BaseBindingActivity;
import com.bratetix.app.bean.LocationItem;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.ExploreParam;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.param.SuggestionParam;
import com.tencent.lbssearch.object.result.ExploreResultObject;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.valterex.ftzl.R;

import java.util.ArrayList;
import java.util.List;

import androidx.core.content.ContextCompat;
import ui.binding.LocationSelectBinding;
import app.dialog.ConfirmDialog3;
import app.dispatch.ClickDispatcher;
import app.dispatch.RunnableDispatcher;
import app.fileutil.LocationHelper;
import message.ActivityMessageTask;
import androidx.core.app.ActivityCompat;
import app.location.AppPrefs;
import app.util3.ViewUtils;
import app.util.StringHelper;

public class LocationSelectActivity extends BaseBindingActivity<LocationSelectBinding> {

    /**
     * This is the same list instance the adapter is built with, so item clicks index into it
     * directly, and any change to it needs a notify call, as the empty-keyword branch shows.
     */
    public List<LocationItem> mLocations = new ArrayList<>();
    public LocationAdapter mAdapter;

    /**
     * 0.0 doubles as "no fix yet": searchNearbyHotSpots runs only when both coordinates are
     * non-zero.
     */
    private double mCurrentLat = 0.0;
    private double mCurrentLng = 0.0;
    /**
     * Region for every suggestion query. It starts as "北京" and is replaced by the saved last city
     * if reverse geocoding fails.
     */
    public String mCurrentCity = "北京";

    private TencentSearch mTencentSearch;

    Snackbar snackbar;
    /**
     * Set when the user is sent to system location settings; onResume consumes it once to rerun
     * checkPermissionTip.
     */
    private boolean needRecheckLocation = false;
    /**
     * Created in startLocationUpdates, so it stays null when updates were never started, which is
     * why onDestroy checks it.
     */
    private LocationHelper locationUtil;
    private ConfirmDialog3 msgTipDialog;
    private ConfirmDialog3 msgTipDialog2;

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public LocationSelectBinding bindingView() {
        return LocationSelectBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(new ClickDispatcher(this, 12));
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Trimmed so whitespace-only input counts as empty; every non-empty edit sends a
                // new suggestion request.
                String keyword = editable.toString().trim();
                if (!keyword.isEmpty()) {
                    getSuggestion(keyword);
                } else {
                    // Clearing the box empties the list in place and refreshes the adapter, which
                    // then falls back to the empty view set in initLocationList.
                    mLocations.clear();
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Set before TencentSearch is constructed on the next line, ahead of any search call.
        TencentMapInitializer.setAgreePrivacy(true); // 用户同意隐私政策

        mTencentSearch = new TencentSearch(this);
        // The adapter must exist before checkPermissionTip, because a granted permission can start
        // the location flow whose results end up in this list.
        initLocationList();
        checkPermissionTip();
    }

    private void initLocationList() {
        // 初始化列表数据
        mAdapter = new LocationAdapter(mLocations);

        binding.rvLocations.setLayoutManager(new LinearLayoutManager(this));
        binding.rvLocations.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(
                    BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position indexes mLocations directly because the adapter was built on that list.
                LocationItem data = mLocations.get(position);
                // 返回选中的地址位置
                Intent intent = new Intent();
                intent.putExtra("data", data);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // Shown whenever mLocations is empty, for example before the first search returns or after
        // the box is cleared.
        mAdapter.setEmptyView(R.layout.item_empty_poi);
    }
    /**
     * Runs from initViews, and again from onResume after a visit to settings. A saved refusal
     * stops everything. With permission, location services must also be on before updates start.
     * Without permission, a system request is made.
     */
    private void checkPermissionTip() {
        // Once the user has denied the request (saved in onRequestPermissionsResult), this screen
        // never asks again. It then works without a fix, and suggestions use whatever mCurrentCity
        // holds.
        if (AppPrefs.getIsUserRefusedLocation2()) {
            return;
        }
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (isLocationEnabled()) {
                checkLocationPermission();
            } else {
                showLocationServiceDisabledDialog();
            }
        } else {
            showPermissionTip();
        }
    }

    /**
     * Only forwards to checkLocationPermission, which checks again and makes the system request
     * when permission is still missing.
     */
    private void showPermissionTip() {
        checkLocationPermission();
    }

    /**
     * Granted starts updates directly. Otherwise request code 5 is sent and the top snackbar stays
     * up until onRequestPermissionsResult dismisses it.
     */
    private void checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            startLocationUpdates();
        } else {
            ActivityCompat.requestPermissions(this
                    , new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 5);
            showSnackLocationTip();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 5 matches the request code used in checkLocationPermission; other codes go only to the
        // superclass.
        if (requestCode == 5) {
            // The tip is dismissed whatever the answer, including an empty result array from a
            // cancelled request.
            hideSnackLocationTip();
            // 0 is PackageManager.PERMISSION_GRANTED. Even with permission, updates start only if
            // location services are on; otherwise the settings dialog is shown.
            if (grantResults.length > 0 && grantResults[0] == 0) {
                if (isLocationEnabled()) {
                    startLocationUpdates();
                } else {
                    showLocationServiceDisabledDialog();
                }
            } else {
                // A denial or an empty grantResults array is remembered, so checkPermissionTip
                // returns early on every later visit.
                AppPrefs.saveIsUserRefusedLocation2(true);
            }
        }
    }

    /**
     * Makes a new LocationHelper on each call and takes a single fix: the listener stops updates
     * after the first non-null location.
     */
    private void startLocationUpdates() {
        locationUtil = new LocationHelper(this);
        locationUtil.setLocationListener(new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                if (location != null) {
                    mCurrentLat = location.getLatitude();
                    mCurrentLng = location.getLongitude();
                    LogUtils.d("onLocationChanged：" + mCurrentLat + "..." + mCurrentLng);
                    // Both requests are sent one after the other without waiting, so suggestions
                    // typed meanwhile still use the previous mCurrentCity.
                    getCityFromLocation(new LatLng(mCurrentLat, mCurrentLng));
                    searchNearbyHotSpots();
                    locationUtil.stopLocationUpdates();
                }
            }
        });

        locationUtil.startLocationUpdates();
    }

    private void searchNearbyHotSpots() {
        // Skips the search when either coordinate is still 0.0, meaning no fix has been stored.
        if (mCurrentLat != 0.0 && mCurrentLng != 0.0) {
            // Searches within a radius of 5000 around the fix, limited to the categories in the
            // filter below.
            ExploreParam.Nearby nearby = new ExploreParam.Nearby(
                    new LatLng(mCurrentLat, mCurrentLng),
                    5000);
            ExploreParam param = new ExploreParam(nearby);
            param.policy(ExploreParam.Policy.DEFAULT);
            param.filter("旅游景点,运动健身,综合商场,娱乐休闲,美食");
            mTencentSearch.explore(param, new HttpResponseListener<ExploreResultObject>() {
                @Override
                public void onFailure(int i, String s, Throwable throwable) {
                    LogUtils.e("Search nearby failed: " + s);
                }

                @Override
                public void onSuccess(int i, ExploreResultObject exploreResultObject) {
                    // The reply is handed to the UI thread as task code 9 together with this
                    // activity and the raw result.
                    runOnUiThread(new ActivityMessageTask(9, LocationSelectActivity.this, exploreResultObject));
                }
            });
        }
    }

    /**
     * Reverse-geocodes the fix into a city name, which is handed to task code 10 on the UI thread.
     */
    private void getCityFromLocation(LatLng location) {
        Geo2AddressParam param = new Geo2AddressParam();
        param.location(location);
        mTencentSearch.geo2address(param, new HttpResponseListener() {
            @Override
            public void onFailure(int i, String s, Throwable throwable) {
                LogUtils.e("Current city: " + s);
                // On failure the saved last city is used if it is non-empty; otherwise
                // mCurrentCity keeps its current value, "北京" if nothing changed it.
                String lastCity = AppPrefs.getLastCity();
                if (!StringHelper.isEmptyOrNull(lastCity)) {
                    mCurrentCity = lastCity;
                }
            }

            @Override
            public void onSuccess(int i, Object o) {
                // The listener is raw-typed, so the result is checked with instanceof before the
                // cast, and any other type is ignored.
                if (o instanceof Geo2AddressResultObject) {
                    Geo2AddressResultObject geo2AddressResultObject = (Geo2AddressResultObject) o;
                    if (geo2AddressResultObject != null && geo2AddressResultObject.result != null
                            && geo2AddressResultObject.result.address_component != null) {
                        // When city is empty a non-null province replaces it. For example, city ""
                        // with a province set passes the province on; with both missing, an empty
                        // or null city still reaches task 10.
                        String city = geo2AddressResultObject.result.address_component.city;
                        if (TextUtils.isEmpty(city)) {
                            if (geo2AddressResultObject.result.address_component.province != null) {
                                city = geo2AddressResultObject.result.address_component.province;
                            }
                        }
                        runOnUiThread(new ActivityMessageTask(10, LocationSelectActivity.this, city));
                    }
                }
            }
        });
    }

    private void getSuggestion(String keyword) {
        // Repeats the caller's check, so a direct call with "" sends no request.
        if (keyword.isEmpty())
            return;
        // Suggestions are limited to mCurrentCity, so the same keyword can return different
        // results before and after the city lookup completes.
        SuggestionParam param = new SuggestionParam(keyword, mCurrentCity);
        mTencentSearch.suggestion(param, new HttpResponseListener<BaseObject>() {
            @Override
            public void onFailure(int i, String s, Throwable throwable) {
                // Errors go to RunnableDispatcher with code 7 on the UI thread, carrying the error
                // message.
                runOnUiThread(new RunnableDispatcher(s, 7));
            }

            @Override
            public void onSuccess(int i, BaseObject baseObject) {
                runOnUiThread(new ActivityMessageTask(11, LocationSelectActivity.this, baseObject));
            }
        });
    }


    /**
     * Binds each LocationItem's name and address into the item_location layout.
     */
    public static final class LocationAdapter extends BaseQuickAdapter<LocationItem, BaseViewHolder> {

        public LocationAdapter(List<LocationItem> data) {
            super(R.layout.item_location, data);
        }


        @Override
        public final void convert(BaseViewHolder viewHolder, LocationItem data) {
            viewHolder.setText(R.id.tvLocation, data.name);
            viewHolder.setText(R.id.tvAddress, data.address);
        }
    }

    /**
     * Static entry that takes the activity as a parameter and finishes it.
     */
    public static void onBackClick(LocationSelectActivity liveLocationSelectActivity, View v) {
        liveLocationSelectActivity.finishActivity(v);
    }

    private void finishActivity(View v) {
        finish();
    }


    /**
     * Does nothing while a tip is already showing, so repeated permission requests don't stack
     * snackbars.
     */
    private void showSnackLocationTip() {
        if (snackbar != null && snackbar.isShown()) {
            return;
        }
        // Empty text and LENGTH_INDEFINITE: the snackbar carries only the inflated custom view and
        // stays until hideSnackLocationTip dismisses it.
        snackbar = Snackbar.make(findViewById(android.R.id.content), "", Snackbar.LENGTH_INDEFINITE);
        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
        View snackView = LayoutInflater.from(this).inflate(R.layout.location_snackbar_layout_note, null);
        // Index 0 places the custom view before the snackbar's own children.
        snackbarLayout.addView(snackView, 0);
        // Fully transparent, so only the custom layout's own background is visible.
        snackbarLayout.setBackgroundColor(0x00000000);

        // The cast relies on the snackbar's parent being a FrameLayout. Gravity TOP with a 30 dp
        // margin moves it from the bottom to near the top.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) snackbarLayout.getLayoutParams();
        params.gravity = Gravity.TOP;
        params.topMargin = ViewUtils.dip2px(30.0F, this);
        snackbarLayout.setLayoutParams(params);

        snackbar.setAnimationMode(Snackbar.ANIMATION_MODE_FADE);
        snackbar.show();
    }

    private void hideSnackLocationTip() {
        if (snackbar != null) {
            snackbar.dismiss();
        }
    }

    /**
     * LocationManager.isLocationEnabled exists from API 28 (P). Older versions always count as
     * enabled, so the disabled dialog can only appear on 28 and up.
     */
    private boolean isLocationEnabled() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            boolean gpsEnabled = false;
            if (lm != null) {
                gpsEnabled = lm.isLocationEnabled();
            }
            return gpsEnabled;
        }
        return true;
    }

    /**
     * The dialog is created once and reused. The listener is replaced on every call, so only the
     * latest one handles the OK tap.
     */
    private void showLocationServiceDisabledDialog() {
        if (msgTipDialog2 == null) {
            msgTipDialog2 = new ConfirmDialog3(this);
        }
        msgTipDialog2.setTitle("定位服务已关闭");
        msgTipDialog2.setTip("请开启定位服务以使用位置功能");
        msgTipDialog2.setOkTxt("去设置");
        msgTipDialog2.setListener(new ConfirmDialog3.ConfirmListener() {
            @Override
            public void onOkClick() {
                super.onOkClick();
                // 跳转到设置页面
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
                // Makes onResume rerun checkPermissionTip when the user comes back from the
                // settings screen.
                needRecheckLocation = true;
            }
        });
        msgTipDialog2.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needRecheckLocation) {
            needRecheckLocation = false;
            // The flag is cleared first, so one return from settings triggers a single recheck.
            checkPermissionTip();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops updates that are still running if no fix arrived before the screen closed.
        if (locationUtil != null) {
            locationUtil.stopLocationUpdates();
        }
    }

}
