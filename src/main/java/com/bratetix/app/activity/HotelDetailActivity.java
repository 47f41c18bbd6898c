/*
 * Shows one hotel's detail page and lets the user pick a stay and book a room. On setup it seeds
 * the stay dates and builds two room lists, available and sold out, each backed by an ArrayList.
 * It then sends three separate GET requests for the hotel's info, facilities and rooms, and each
 * one updates the UI only on a "200" status. The info and facilities responses are cached in
 * fields that the facilities, map and order screens read later, so those screens get null values
 * if they open before the responses arrive. Picking new dates rewrites the shared mData and
 * reloads the rooms. Tapping a sub-room's picture sends mData, the room and the sub-room to the
 * order screen.
 */
package com.bratetix.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.bratetix.app.activity.base.BaseBindingActivity;
import com.bratetix.app.api.HotelFacilitiesApi;
import com.bratetix.app.api.HotelInfoApi;
import com.bratetix.app.api.HotelRoomsApi;
import com.bratetix.app.bean.HotelFacilitiesItem;
import com.bratetix.app.bean.HotelRoomItem;
import com.bratetix.app.bean.HotelRoomSubItem;
import com.bratetix.app.bean.HotelSearchTermsItem;
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer;
import com.valterex.ftzl.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.adapter2.BannerAdapter2;
import ui.binding.HotelDetailBinding;
import app.util3.DateUtils;
import app.dialog.DateRangeDialog;
import app.image.ImageLoader;
import lib.viewpager.banner.ConvenientBanner;
import api.ApiInterceptors;
import app.util.CollectionUtils;
import app.util.StringHelper;

public class HotelDetailActivity extends BaseBindingActivity<HotelDetailBinding> {

    /**
     * Hotel id from the "id" extra, 0 when the extra is absent; all three requests send it.
     */
    private int mHotelId;

    /**
     * Hotel image URLs from the info response; the first one is the picture passed to the
     * facilities and order screens, and null is passed when this list is null or empty.
     */
    private ArrayList<String> mAdvs;
    //---酒店---
    private ArrayList<HotelRoomItem> roomList;

    /**
     * Adapter over roomList; roomList is cleared and refilled in place on each rooms response, so
     * the adapter and the field must keep sharing the same list instance.
     */
    private RoomAdapter roomAdapter;

    /**
     * Rooms whose sellStatus is 0; filled together with roomList on each rooms response and shown
     * through roomSoldOutAdapter with the sold-out layouts.
     */
    private ArrayList<HotelRoomItem> roomSoldOutList;

    private RoomAdapter roomSoldOutAdapter;

    /**
     * Search terms shared across the page: dates, display texts and, just before ordering, hotel
     * details; it is put into the order screen's intent, and the date dialog writes its dates back
     * into it.
     */
    private HotelSearchTermsItem mData;

    /**
     * Facilities from the last successful facilities response; null until then, and passed as it
     * is to the facilities screen.
     */
    public HotelFacilitiesItem mFacilities;

    /**
     * Created on first use and reused for later date changes.
     */
    private DateRangeDialog dateDialog;


    /**
     * Coordinates kept as strings from the info response for the map screen; both are null until
     * that response succeeds.
     */
    private String latitude;
    private String longitude;

    // ================== Activity Lifecycle ==================

    /**
     * 初始化页面：日期信息、房型列表，并请求酒店数据
     *
     * @param bundle 保存的状态数据
     */
    @Override
    public void initViews(Bundle bundle) {

        // No search terms came with the intent, so default to one night from today to tomorrow
        // with the default region text; otherwise only the month-day texts are rebuilt from the
        // passed dates, and the region and night texts stay as the caller set them.
        if (mData == null) {
            mData = new HotelSearchTermsItem();
            mData.regionTxt = getString(R.string.txt_default_region);
            mData.dateTxt1 = DateUtils.getTodayMDStr();
            mData.dateTxt2 = DateUtils.getNextDayMDStr();
            mData.nightTxt = String.format(getString(R.string.activity_hotel_5), 1);
            mData.date1 = new Date();
            mData.date2 = DateUtils.getNextDate();
        } else {
            mData.dateTxt1 = DateUtils.FORMATTER_MM_DD.format(mData.date1);
            mData.dateTxt2 = DateUtils.FORMATTER_MM_DD.format(mData.date2);
        }
        binding.tvRegion.setText(mData.regionTxt);
        binding.tvDate1.setText(mData.dateTxt1);
        binding.tvDate2.setText(mData.dateTxt2);
        binding.tvNightNum.setText(mData.nightTxt);
        // The middle label shows the night count computed from the two dates, while tvNightNum
        // shows nightTxt as stored.
        String txt = String.format(getString(R.string.activity_hotel_5_1),
                DateUtils.getEveningsBetweenDates(mData.date1, mData.date2));
        binding.tvMiddle.setText(txt);

        String dayName1 = DateUtils.getWeekdayName(this, mData.date1);
        String dayName2 = DateUtils.getWeekdayName(this, mData.date2);
        binding.tvDay1.setText(dayName1);
        binding.tvDay2.setText(dayName2);

        // Both lists and adapters must exist before getHotelRooms, whose callback clears the lists
        // and notifies both adapters.
        initRoomList();

        initRoomSoldOutList();

        // The three requests are independent and may finish in any order; each callback touches
        // only its own views and fields.
        getHotelInfo();
        getHotelFacilities();
        getHotelRooms();
    }

    @Override
    public void onGetIntent(Intent intent) {
        super.onGetIntent(intent);
        mHotelId = intent.getIntExtra("id",0);
        // May be null, which initViews handles by building default dates.
        mData = (HotelSearchTermsItem) intent.getSerializableExtra("data");
    }

    // ================== Network Requests ==================

    /**
     * 获取酒店基本信息
     * 使用 EasyHttp 发起 GET 请求，成功后更新轮播图、名称、地址等 UI 并保存经纬度
     */
    private void getHotelInfo() {

        // Sent through the shared check interceptor; a non-"200" response or a failure leaves the
        // banner, title, address and coordinates as they were.
        EasyHttp.get(this)
                .api(new HotelInfoApi(mHotelId))
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<HotelInfoApi.Response>(this) {

                    @Override
                    public void onSucceed(HotelInfoApi.Response response) {
                        super.onSucceed(response);

                        if ("200".equals(response.getStatusCode())) {
                            ArrayList<String> hotelImageUrls = response.data.hotelImageUrls;
                            // Cached before the banner is built so later screens can take its
                            // first URL.
                            HotelDetailActivity.this.mAdvs = hotelImageUrls;
                            initBanner(binding.cbBanner, response.data.hotelImageUrls, binding.tvCbIndex);
                            binding.tvTitle.setText(response.data.hotelName);
                            binding.tvStartsName.setText(response.data.starsName);

                            binding.tvHighlights.setText(response.data.recommend);

                            // The region row is hidden when the scenic region is null or empty;
                            // otherwise it replaces the region text set in initViews.
                            if (StringHelper.isEmptyOrNull(response.data.scenicRegion)) {
                                binding.tvRegion.setVisibility(View.GONE);
                            } else {
                                binding.tvRegion.setVisibility(View.VISIBLE);
                            }
                            binding.tvRegion.setText(response.data.scenicRegion);
                            binding.tvAddress.setText(response.data.address);
                            // Stored only here; goMap sends whatever these hold at click time.
                            HotelDetailActivity.this.longitude = response.data.longitude;
                            HotelDetailActivity.this.latitude = response.data.latitude;
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    /**
     * 获取酒店设施信息
     * 成功后更新开业时间提示，并缓存设施信息
     */
    private void getHotelFacilities() {
        EasyHttp.get(this)
                .api(new HotelFacilitiesApi(mHotelId))
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<HotelFacilitiesApi.Response>(this) {
                    @Override
                    public void onSucceed(HotelFacilitiesApi.Response response) {
                        super.onSucceed(response);
                        if ("200".equals(response.getStatusCode())) {
                            // The opening time is formatted into the tip text, and mFacilities is
                            // set only on this success path.
                            binding.tvTip1.setText(String.format(getString(R.string.activity_hotel_detail_1), response.data.openTime));
                            HotelDetailActivity.this.mFacilities = response.data;
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });

    }

    /**
     * 获取所选入住/离店日期的房型列表
     * 按售卖状态分为可售与售罄两组，并默认展开第一个可售房型
     */
    private void getHotelRooms() {

        // Dates are read from mData at call time, so after a date change this loads rooms for the
        // new range.
        EasyHttp.get(this)
                .api(new HotelRoomsApi(mHotelId, mData.getDateStr1(), mData.getDateStr2()))
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<HotelRoomsApi.Response>(this) {
                    @Override
                    public void onSucceed(HotelRoomsApi.Response response) {
                        super.onSucceed(response);
                        if ("200".equals(response.getStatusCode())) {
                            // Both lists are emptied first so a reload for new dates never mixes
                            // in rooms from the previous range.
                            roomList.clear();
                            roomSoldOutList.clear();
                            if (!CollectionUtils.isEmptyOrNull(response.data)) {
                                for (HotelRoomItem r : response.data) {
                                    // sellStatus 0 sends a room to the sold-out list and any other
                                    // value to the available list. Example: rooms A, B, C with
                                    // statuses 1, 0, 2 give available [A, C] and sold out [B].
                                    if (r.sellStatus == 0) {
                                        roomSoldOutList.add(r);
                                    } else {
                                        roomList.add(r);
                                    }
                                }
                            }

                            // With no available room the no-sale notice shows; otherwise the first
                            // available room is marked selected so its sub-room list opens
                            // expanded.
                            if (CollectionUtils.isEmptyOrNull(roomList)) {
                                binding.tvNoSaleRoom.setVisibility(View.VISIBLE);
                            } else {
                                binding.tvNoSaleRoom.setVisibility(View.GONE);
                                roomList.get(0).selected = true;
                            }

                            // Both lists are refreshed in full, since their contents were replaced
                            // rather than changed item by item.
                            roomAdapter.notifyDataSetChanged();
                            roomSoldOutAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    /**
     * 跳转到酒店设施查看页面。
     * 通过 Intent 传递当前酒店设施信息（HotelFacilitiesItem 对象和首张图片 URL），
     * 并启动 HotelFacilitiesActivity 展示设施详情。
     */
    private void goHotelFacilities() {
        Intent intent = new Intent(HotelDetailActivity.this, HotelFacilitiesActivity.class);
        intent.putExtra("data", mFacilities);
        // First banner image, or null when no images were loaded.
        intent.putExtra("url", mAdvs == null || mAdvs.isEmpty() ? null : mAdvs.get(0));
        startActivity(intent);
    }

    /**
     * 启动地图页面，展示当前酒店位置。
     * 传递经纬度与酒店名称至 TencentMapActivity，并初始化地图隐私协议。
     */
    private void goMap() {
        // Privacy consent is set before the map activity starts; latitude and longitude may still
        // be null if the info response has not arrived.
        TencentMapInitializer.setAgreePrivacy(true);
        Intent intent = new Intent(HotelDetailActivity.this, TencentMapActivity.class);
        // Longitude goes under "val_1" and latitude under "val_2".
        intent.putExtra("val_1", this.longitude);
        intent.putExtra("val_2", this.latitude);
        intent.putExtra("name", binding.tvTitle.getText().toString());
        startActivity(intent);
    }

    /**
     * 跳转至下单页面。
     * 封装当前选中房型、入住/离店日期及酒店基础信息，启动 HotelRoomOrderActivity 完成预订流程。
     *
     * @param item    当前选中的酒店房型主信息
     * @param subItem 当前选中的房型子规格信息
     */
    final void goOrderPage(HotelRoomItem item, HotelRoomSubItem subItem) {
        Intent intent = new Intent(this, HotelRoomOrderActivity.class);
        // The night count is recomputed from the current dates so it matches any range picked in
        // the date dialog.
        mData.nightNum = DateUtils.getEveningsBetweenDates(mData.date1, mData.date2);
        mData.hotelId = mHotelId;
        mData.hotelImg = mAdvs == null || mAdvs.isEmpty() ? null : mAdvs.get(0);
        // Hotel name, stars and address are read back from the views that getHotelInfo fills, so
        // they hold whatever those views show at the time of the tap.
        mData.hotelName = binding.tvTitle.getText().toString();
        mData.starName = binding.tvStartsName.getText().toString();
        mData.hotelAddress = binding.tvAddress.getText().toString();
        intent.putExtra("data", mData);
        intent.putExtra("data_2", item);
        intent.putExtra("data_3", subItem);
        startActivity(intent);
    }

    // ================== Adapters ==================

    /**
     * 房型列表适配器
     */
    public final class RoomAdapter extends BaseQuickAdapter<HotelRoomItem, BaseViewHolder> {

        public static final int DEFAULT_TYPE = 0;

        public RoomAdapter(List<HotelRoomItem> data, boolean isSoldOut) {
            // The sold-out list uses its own row layout; both lists share the binding code below.
            super(isSoldOut ? R.layout.item_hotel_room_sold_out_list : R.layout.item_hotel_room_list, data);
        }

        @Override
        public final void convert(BaseViewHolder holder, HotelRoomItem item) {

            ImageView ivPic = holder.findView(R.id.ivPic);
            TextView tvName = holder.findView(R.id.tvName);
            TextView tvDes = holder.findView(R.id.tvDes);
            TextView tvOther = holder.findView(R.id.tvOther);
            TextView tvPrice = holder.findView(R.id.tvPrice);
            ImageView ivSubMore = holder.findView(R.id.ivSubMore);
            RecyclerView rvList = holder.findView(R.id.rvList);


            // The room picture is loaded only when the room has at least one image URL, and the
            // first URL is used.
            if (!CollectionUtils.isEmptyOrNull(item.baseRoomImageUrls)) {
                ImageLoader.showUrl(getContext(), ivPic, item.baseRoomImageUrls.get(0));
            }

            tvName.setText(item.baseRoomName);

            // Tapping the description opens the room detail panel filled with this room.
            tvDes.setOnClickListener(v -> showDetail(item));

            tvOther.setText(String.format(getString(R.string.activity_hotel_detail_6), item.bedType, item.roomSize, item.floorInfo));
            tvPrice.setText(item.roomMinPrice);

            // Expansion starts from item.selected; the arrow toggle below flips only the views,
            // not item.selected, so a rebind of the row shows the stored state again.
            ivSubMore.setSelected(item.selected);
            rvList.setVisibility(item.selected ? View.VISIBLE : View.GONE);
            ivSubMore.setOnClickListener(v -> {
                ivSubMore.setSelected(!ivSubMore.isSelected());
                rvList.setVisibility(ivSubMore.isSelected() ? View.VISIBLE : View.GONE);
            });
            // A new sub-room adapter is built on every bind of the row.
            initDetailList(rvList, item);
        }
    }

    /**
     * 房型子项列表适配器
     * 展示具体房型规格（含价格、早餐、剩余房量等）
     */
    public final class RoomSubAdapter extends BaseQuickAdapter<HotelRoomSubItem, BaseViewHolder> {
        final HotelDetailActivity activity = HotelDetailActivity.this;
        /**
         * Parent room, passed to the order page together with the tapped sub-room.
         */
        public final HotelRoomItem roomItem;

        public RoomSubAdapter(HotelRoomItem roomItem) {
            // The layout follows the parent room's sellStatus, and the rows are the parent's
            // subRooms list.
            super(roomItem.sellStatus == 0 ? R.layout.item_hotel_room_sub_sold_out_list : R.layout.item_hotel_room_sub_list, roomItem.subRooms);
            this.roomItem = roomItem;
        }

        @Override
        public final void convert(BaseViewHolder holder, HotelRoomSubItem item) {

            TextView tvName = holder.findView(R.id.tvName);
            TextView tvRemainDesc = holder.findView(R.id.tvRemainDesc);
            TextView tvOther = holder.findView(R.id.tvOther);
            TextView tvRefund = holder.findView(R.id.tvRefund);
            TextView tvPrice = holder.findView(R.id.tvPrice);
            ImageView ivPic = holder.findView(R.id.ivPic);

            tvName.setText(item.subRoomName);
            tvOther.setText(String.format(getString(R.string.activity_hotel_detail_7), item.breakfastTypeShow, item.bedType, item.maxNumber));
            tvRemainDesc.setText(item.remainDesc);
            tvRefund.setOnClickListener(v -> {
            });
            tvPrice.setText(String.valueOf(item.subRoomPrice));

            // Ordering is checked per sub-room: only a sub-room whose own sellStatus is not 0
            // opens the order page when its picture is tapped.
            boolean isSoldOut = item.sellStatus == 0;
            ivPic.setOnClickListener(v -> {
                if (!isSoldOut) {
                    goOrderPage(roomItem, item);
                }
            });
        }
    }

    // ================== UI Initialization ==================

    /**
     * 初始化 ConvenientBanner 轮播图：
     * - 无图片时隐藏
     * - 单张图片时不循环
     * - 不显示点指示器
     */
    private void initBanner(ConvenientBanner cbView, ArrayList<String> adv, TextView tvCbIndex) {
        // A null or empty image list hides the banner and returns before any adapter or page
        // listener is set.
        if (CollectionUtils.isEmptyOrNull(adv)) {
            cbView.setVisibility(View.GONE);
            return;
        }

        cbView.setVisibility(View.VISIBLE);
        //轮播图片数据配置适配器
        cbView.setAdapter(new BannerAdapter2(this, adv));
        //设置是否可以无限轮播
        if (adv.size() == 1) {
            // A single image neither loops nor shows dots.
            cbView.setPageIndicatorVisible(false);
            cbView.setCanLoop(false);
        } else {
            cbView.setPageIndicatorOrientation(ConvenientBanner.PageIndicatorOrientation.HORIZONTAL);
            //居底且居中显示
            cbView.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign
                    .BOTTOM, ConvenientBanner.PageIndicatorAlign
                    .CENTER_HORIZONTAL);
            // The dots are set up but kept hidden in both branches; the page position is shown
            // through the text counter attached below.
            cbView.setPageIndicatorVisible(false);
            //未选中、选中的小点(自定义图片)
            cbView.setPageIndicator(new int[]{R.drawable.shape_indicator_no, R.drawable.shape_indicator_on}, adv.size());
            //持续循环播放
            cbView.setCanLoop(true);
        }

        // tvCbIndex can be null, as it is when called from showDetail; the listener then skips the
        // counter.
        cbView.setOnPageChangeListener(new BannerPageListener(tvCbIndex, adv));
    }

    /**
     * Each row gets a fresh adapter and layout manager, and its row clicks go to
     * DetailItemClickListener.
     */
    private void initDetailList(RecyclerView rvList, HotelRoomItem item) {
        RoomSubAdapter mAdapter = new RoomSubAdapter(item);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new DetailItemClickListener());

    }

    private void initRoomList() {
        // Creates the list that roomAdapter keeps; getHotelRooms refills this same instance.
        roomList = new ArrayList<>();

        roomAdapter = new RoomAdapter(roomList, false);
        binding.rvRoom.setLayoutManager(new LinearLayoutManager(this));
        binding.rvRoom.setAdapter(roomAdapter);

        roomAdapter.setOnItemClickListener(new RoomItemClickListener());

    }

    private void initRoomSoldOutList() {
        // Creates the list that roomSoldOutAdapter keeps; getHotelRooms refills this same
        // instance.
        roomSoldOutList = new ArrayList<>();

        roomSoldOutAdapter = new RoomAdapter(roomSoldOutList, true);
        binding.rvRoomSoldOut.setLayoutManager(new LinearLayoutManager(this));
        binding.rvRoomSoldOut.setAdapter(roomSoldOutAdapter);

        roomSoldOutAdapter.setOnItemClickListener(new RoomSoldOutItemClickListener());

    }

    // ========== 点击事件处理（在 initListener 中绑定） ==========

    void finishPage(View v) {
        finish();
    }

    void openFacilities(View v) {
        goHotelFacilities();
    }

    void toggleSoldOutRooms(View v) {
        // Toggles the sold-out list: when it is visible, it is hidden and the more-rooms text and
        // spacer come back with the arrow deselected; when it is hidden, the reverse happens.
        boolean isVisible = binding.rvRoomSoldOut.getVisibility() == View.VISIBLE;
        binding.tvMoreRoom.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        binding.ivMoreSpace.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        binding.ivMoreRoom.setSelected(!isVisible);
        binding.rvRoomSoldOut.setVisibility(isVisible ? View.GONE : View.VISIBLE);
    }

    void openDateDialog(View v) {
        showDateDialog();
    }

    /**
     * Both close handlers hide the room detail panel in the same way.
     */
    void hideRoomDetail(View v) {
        binding.llRoomDetail.setVisibility(View.GONE);
    }

    void hideRoomDetailFromMask(View v) {
        binding.llRoomDetail.setVisibility(View.GONE);
    }

    void openMap(View v) {
        goMap();
    }

    void openMapFromText(View v) {
        goMap();
    }

    /**
     * 打开日期范围选择对话框，允许用户重新选择入住和离店日期。
     * 初始化 DateRangeDialog 并设置回调，在用户确认日期后：
     * - 更新 mData 中的日期信息；
     * - 刷新 UI 展示（日期 yyyy-MM-dd、星期、总住宿晚数）；
     * - 重新加载对应日期的房型数据（调用 getHotelRooms()）。
     */
    private void showDateDialog() {
        if (dateDialog == null) {
            dateDialog = new DateRangeDialog(HotelDetailActivity.this);
        }
        // Seeds the dialog with the current dates each time it opens, and a new confirm listener
        // is set each time.
        dateDialog.setData(mData.date1, mData.date2);
        dateDialog.setListener(new DateRangeDialog.DateRangeConfirmListener() {
            @Override
            public void onConfirm(Date date1, Date date2) {
                super.onConfirm(date1, date2);
                // The new dates go into mData before the views are refreshed, so the middle label
                // and the reload below use the picked range.
                mData.date1 = date1;
                mData.date2 = date2;
                String txt1 = DateUtils.getWeekdayName(HotelDetailActivity.this, date1);
                String txt2 = DateUtils.getWeekdayName(HotelDetailActivity.this, date2);
                String txt3 = String.format(getString(R.string.activity_hotel_5), DateUtils.getEveningsBetweenDates(date1, date2));
                // After a change the dates show as yyyy-MM-dd, while initViews shows them in
                // month-day form.
                binding.tvDate1.setText(DateUtils.formatDate(date1, "yyyy-MM-dd"));
                binding.tvDate2.setText(DateUtils.formatDate(date2, "yyyy-MM-dd"));
                binding.tvDay1.setText(txt1);
                binding.tvDay2.setText(txt2);
                binding.tvNightNum.setText(txt3);
                String txt4 = String.format(getString(R.string.activity_hotel_5_1),
                        DateUtils.getEveningsBetweenDates(mData.date1, mData.date2));
                binding.tvMiddle.setText(txt4);
                mData.date1 = date1;
                mData.date2 = date2;
                // Reloads rooms for the new range; that callback clears both lists first.
                getHotelRooms();
            }
        });
        dateDialog.show();
    }

    /**
     * 展示房间详细信息面板。
     * 根据传入的 HotelRoomItem 数据，填充房间详情界面的各项文本与图片，包括名称、床型、楼层、网络、服务设施等。
     *
     * @param item 房型信息对象，包含用于显示房间详情所需的基础信息
     */
    final void showDetail(HotelRoomItem item) {
        // The panel opens before it is filled; it closes through a tap on the panel or on the
        // close icon.
        binding.llRoomDetail.setVisibility(View.VISIBLE);
        // A null counter view is passed, so the detail banner shows no page index; an empty image
        // list hides the banner.
        initBanner(binding.cbDetailPic, item.baseRoomImageUrls, null);
        binding.tvDetailName.setText(item.baseRoomName);
        binding.tvBed.setText(String.format("%s(%s)", item.bedType, item.bedTypeDesc));
        binding.tvFloor.setText(item.floorInfo);
        binding.tvMaxNumber.setText(item.maxNumber);
        binding.tvNetWork.setText(item.netWork);
        binding.tvRoomSize.setText(item.roomSize);
        binding.tvSmook.setText(item.smook);
        binding.tvWindow.setText(item.window);
        binding.tvServices.setText(item.services);
        // Both service views get the same text; only their visibility differs below.
        binding.tvServices1.setText(item.services);


        // Services text of 20 characters or fewer, or none at all, uses the first row pair; longer
        // text switches to the second pair. Example: a 25-character string shows tvServicesTxt1
        // and tvServices1 and hides the other two.
        if (StringHelper.isEmptyOrNull(item.services) || item.services.length() <= 20) {
            binding.tvServicesTxt.setVisibility(View.VISIBLE);
            binding.tvServices.setVisibility(View.VISIBLE);
            binding.tvServicesTxt1.setVisibility(View.GONE);
            binding.tvServices1.setVisibility(View.GONE);
        } else {
            binding.tvServicesTxt.setVisibility(View.GONE);
            binding.tvServices.setVisibility(View.GONE);
            binding.tvServicesTxt1.setVisibility(View.VISIBLE);
            binding.tvServices1.setVisibility(View.VISIBLE);
        }


    }


    // ================== Lifecycle Overrides ==================

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public HotelDetailBinding bindingView() {
        return HotelDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListener() {
        // Base listeners are set up first; each click then goes to a small handler method.
        super.initListener();

        binding.ivBack.setOnClickListener(v -> finishPage(v));
        binding.tvTip2.setOnClickListener(v -> openFacilities(v));
        binding.llMoreRoom.setOnClickListener(v -> toggleSoldOutRooms(v));
        binding.vSelectDate.setOnClickListener(v -> openDateDialog(v));
        // A tap on the detail panel itself closes it, and so does the close icon below.
        binding.llRoomDetail.setOnClickListener(v -> hideRoomDetail(v));
        binding.ivDetailClose.setOnClickListener(v -> hideRoomDetailFromMask(v));
        binding.ivMap.setOnClickListener(v -> openMap(v));
        binding.tvMap.setOnClickListener(v -> openMapFromText(v));


    }


}
