/*
 * A bottom-anchored dialog with three linked wheels for province, city and district, filled from a
 * tree fetched when the views are set up. A successful non-empty response replaces the local
 * cache. An empty response or a failed request falls back to the cache instead. Choosing a
 * province rebuilds the city and district wheels from its c list. Choosing a city rebuilds the
 * district wheel. Confirm passes the three selected items to the listener and then cancels the
 * dialog. setData must supply the lifecycle owner before onInitViews runs, because the request
 * uses it.
 */
package com.bratetix.app.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.LogUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.bratetix.app.api.GoodsDistrictWrapApi;
import com.bratetix.app.bean.AddressCityItem;
import com.bratetix.app.dialog.base.BaseBindingHttpDialog;
import com.bratetix.wheelview.widget.WheelView;
import com.valterex.ftzl.R;

import wheel.BaseWheelAdapter;

import ui.binding.GoodsSelectCityDialogBinding;

import api.ApiInterceptors;

import app.location.AppPrefs;

import app.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodsSelectCityDialog extends BaseBindingHttpDialog<GoodsSelectCityDialogBinding> {
    private CityConfirmListener listener;
    private ArrayList<AddressCityItem> provinceList;
    private ArrayList<AddressCityItem> cityList;
    private ArrayList<AddressCityItem> districtList;
    private WheelView provinceWheelView;
    private WheelView cityWheelView;
    private WheelView districtWheelView;
    private LifecycleOwner lifecycleOwner;

    public void setData(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    public void setListener(CityConfirmListener listener) {
        this.listener = listener;
    }

    public GoodsSelectCityDialog(Context context) {
        super(context);
    }

    /**
     * Kept in a field so updateCities can detach it and attach it again; it passes the selected
     * item's c list to updateDistricts.
     */
    private WheelView.OnWheelItemSelectedListener cityListener = new WheelView.OnWheelItemSelectedListener() {
        @Override
        public void onItemSelected(int position, Object o) {
            AddressCityItem item = (AddressCityItem) o;
            LogUtils.d("选中" + item.n + "...下一级：" + (item.c == null) + "");
            updateDistricts(item.c);
        }
    };

    @Override
    public GoodsSelectCityDialogBinding bindingView() {
        return GoodsSelectCityDialogBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onInitViews(Bundle savedInstanceState) {
        initWindow(1f, 0f, Gravity.BOTTOM);
        provinceWheelView = binding.wheelView1;
        cityWheelView = binding.wheelView2;
        districtWheelView = binding.wheelView3;
        // The tree is requested during view setup, so the wheels stay empty until the response or
        // the cache fills them.
        getData();

        binding.tvCancel.setOnClickListener(this::dismissDialog);
        binding.tvConfirm.setOnClickListener(this::confirmSelection);
    }

    private void getData() {
        GoodsDistrictWrapApi api = new GoodsDistrictWrapApi();
        EasyHttp.get(lifecycleOwner)
                .api(api)
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<GoodsDistrictWrapApi.Response>(this) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        LogUtils.e("获取省市区失败");
                        // On failure the cached tree is used; if the cache is empty too,
                        // showCityData returns and the wheels stay blank.
                        ArrayList<AddressCityItem> cityModel = AppPrefs.getCityCache();
                        showCityData(cityModel);
                    }

                    @Override
                    public void onSucceed(GoodsDistrictWrapApi.Response result) {
                        super.onSucceed(result);
                        // A status other than "200" leaves the wheels unfilled and does not read
                        // the cache.
                        if ("200".equals(result.getStatusCode())) {
                            ArrayList<AddressCityItem> cityModel;
                            if (!CollectionUtils.isEmptyOrNull(result.data)) {
                                cityModel = result.data;
                                // Only a non-empty response overwrites the cache, so an empty
                                // reply never wipes earlier data.
                                AppPrefs.saveCityCache(cityModel);
                            } else {
                                cityModel = AppPrefs.getCityCache();
                            }
                            showCityData(cityModel);
                        }
                    }
                });
    }

    private void showCityData(ArrayList<AddressCityItem> cityModel) {
        // Empty or null input leaves the wheels untouched.
        if (CollectionUtils.isEmptyOrNull(cityModel)) {
            return;
        }
        provinceList = cityModel;
        // The starting city and district lists come from the first province and its first city.
        // These reads need both to carry non-empty c lists.
        cityList = provinceList.get(0).c;
        districtList = cityList.get(0).c;
        initWheelViews();
    }

    private void initWheelViews() {
        // One style object is shared by all three wheels.
        WheelView.WheelViewStyle provinceStyle = new WheelView.WheelViewStyle();
        provinceStyle.backgroundColor = getContext().getColor(R.color.transparent);
        provinceStyle.selectedTextColor = Color.parseColor("#4d4d4d");
        provinceStyle.textColor = Color.parseColor("#808080");
        provinceWheelView.setStyle(provinceStyle);
        cityWheelView.setStyle(provinceStyle);
        districtWheelView.setStyle(provinceStyle);

        provinceWheelView.setLoop(false);
        cityWheelView.setLoop(false);
        districtWheelView.setLoop(false);
        provinceWheelView.setWheelSize(3);
        cityWheelView.setWheelSize(3);
        districtWheelView.setWheelSize(3);

        provinceWheelView.setSelection(0);
        cityWheelView.setSelection(0);
        districtWheelView.setSelection(0);
        provinceWheelView.setWheelData(provinceList);
        cityWheelView.setWheelData(cityList);
        districtWheelView.setWheelData(districtList);
        provinceWheelView.setWheelAdapter(new CityWheelAdapter(getContext(), provinceList));
        cityWheelView.setWheelAdapter(new CityWheelAdapter(getContext(), cityList));
        districtWheelView.setWheelAdapter(new CityWheelAdapter(getContext(), districtList));
        // Province changes go through updateCities, which also resets the district wheel.
        provinceWheelView.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int i, Object o) {
                AddressCityItem item = (AddressCityItem) o;
                if (!CollectionUtils.isEmptyOrNull(item.c)) {
                    LogUtils.d("选中" + item.n + "...下一级：" + item.c.size() + "个...第一个：" + item.c.get(0).n);
                }
                updateCities(item.c);
            }
        });
        cityWheelView.setOnWheelItemSelectedListener(cityListener);
    }

    private void updateCities(ArrayList<AddressCityItem> cities) {
        // While the city data is replaced, the listener is detached so any selection callback the
        // city wheel raises does not reach cityListener. updateDistricts is called directly
        // instead.
        cityWheelView.setOnWheelItemSelectedListener(null);
        if (!CollectionUtils.isEmptyOrNull(cities)) {
            cityWheelView.setWheelData(cities);
            cityWheelView.setWheelAdapter(new CityWheelAdapter(getContext(), cities));
            cityWheelView.setSelection(0);
            updateDistricts(cities.get(0).c);
        } else {
            // A province with no children gets the placeholder list from getEmptyList, and the
            // district wheel is cleared through updateDistricts(null).
            cityWheelView.setWheelData(AddressCityItem.getEmptyList());
            cityWheelView.setWheelAdapter(new CityWheelAdapter(getContext(), AddressCityItem.getEmptyList()));
            updateDistricts(null);
        }
        cityWheelView.setOnWheelItemSelectedListener(cityListener);
    }

    private void updateDistricts(ArrayList<AddressCityItem> districts) {
        // Empty or null input shows the placeholder list instead of keeping the previous
        // province's districts.
        if (!CollectionUtils.isEmptyOrNull(districts)) {
            districtWheelView.setWheelData(districts);
            districtWheelView.setWheelAdapter(new CityWheelAdapter(getContext(), districts));
            districtWheelView.setSelection(0);
        } else {
            districtWheelView.setWheelData(AddressCityItem.getEmptyList());
            districtWheelView.setWheelAdapter(new CityWheelAdapter(getContext(), AddressCityItem.getEmptyList()));
        }
    }

    public void dismissDialog(View view) {
        cancel();
    }

    /**
     * Reads the current item of each wheel and casts it to AddressCityItem. The dialog is
     * cancelled even when no listener is set.
     */
    public void confirmSelection(View view) {
        if (listener != null) {
            AddressCityItem provinceInfo = (AddressCityItem) provinceWheelView.getSelectionItem();
            AddressCityItem cityInfo = (AddressCityItem) cityWheelView.getSelectionItem();
            AddressCityItem districtInfo = (AddressCityItem) districtWheelView.getSelectionItem();

            listener.onConfirmClick(provinceInfo, cityInfo, districtInfo);
        }
        cancel();
    }

    /**
     * A class with a no-op default; callers subclass it and override onConfirm.
     */
    public static class CityConfirmListener {
        public void onConfirmClick(AddressCityItem province, AddressCityItem city, AddressCityItem district) {

        }
    }

    /**
     * Builds wheel rows from items, reusing recycled views through a holder stored in the view's
     * tag. Each row shows the item's n value.
     */
    public final static class CityWheelAdapter extends BaseWheelAdapter<AddressCityItem> {

        public final Context context;
        public final List<AddressCityItem> items;

        public CityWheelAdapter(Context context, List<AddressCityItem> items) {
            this.context = context;
            this.items = items;
        }

        @Override
        public final View bindView(int position, View convertView, ViewGroup parent) {
            final CityItemViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_select_certificate_type_list_bus, parent, false);
                holder = new CityItemViewHolder();
                holder.textView = convertView.findViewById(R.id.tvTxt);
                convertView.setTag(holder);
            } else {
                holder = (CityItemViewHolder) convertView.getTag();
            }

            // When the position is past the end of items, the recycled view keeps whatever text it
            // already showed.
            if (items.size() > position) {
                AddressCityItem item = items.get(position);
                holder.textView.setText(item.n);
            }
            return convertView;
        }

        public static final class CityItemViewHolder {
            public TextView textView;
        }
    }
}
