/*
 * Shows a booking form for one hotel sub-room. It takes search terms, room and sub-room objects
 * from the launching intent, fetches nightly prices, and lets the user pick a room count and enter
 * a name and phone before handing everything to HotelRoomOrderActivity2. onGetIntent fills the
 * three fields that initViews checks first, and initViews then fills the header and starts the
 * price request. The plus button, the minus button and the keyboard-hide handler all change the
 * count EditText, whose text watcher keeps the button states, tip text, mData.roomNum and the
 * shown total in step.
 */
package com.bratetix.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.bratetix.app.activity.base.BaseBindingActivity;
import com.bratetix.app.api.HotelSubRoomPricesApi;
import com.bratetix.app.bean.BasePriceItem;
import com.bratetix.app.bean.HotelRoomItem;
import com.bratetix.app.bean.HotelRoomSubItem;
import com.bratetix.app.bean.HotelSearchTermsItem;
import com.bratetix.app.bean.SubRoomsPriceItem;
import com.bratetix.app.dialog.HotelOrderDetailDialog;
import com.valterex.ftzl.R;

import java.util.ArrayList;
import java.util.Locale;

import app.util3.DateUtils;
import ui.binding.ActivityHotelRoomOrderBinding;
import api.ApiInterceptors;
import app.util.CollectionUtils;
import app.util.StringHelper;

public class HotelRoomOrderActivity extends BaseBindingActivity<ActivityHotelRoomOrderBinding> {
    private HotelSearchTermsItem mData;

    private HotelRoomItem mRoomData;

    private HotelRoomSubItem mRoomSubData;

    /**
     * Nightly price items from the last successful price response. Each success replaces the
     * contents instead of appending, and the list is passed to the detail dialog.
     */
    private ArrayList<SubRoomsPriceItem> mPriceList = new ArrayList<>();

    /**
     * Sum of getPriceF over mPriceList for a single room. It stays 0 until the request succeeds,
     * so any total shown before then is 0.
     */
    private float priceAll;

    private HotelOrderDetailDialog orderDetailDialog;

    /**
     * Adds or subtracts one from the count text and writes it back. It does not clamp, and relies
     * on the watcher having disabled minus at 1 and plus at the sub-room's remain. Empty text
     * leaves the count unchanged.
     */
    private void changeNum(boolean isAdd) {
        String s = binding.etNum.getText().toString();
        if (StringHelper.isEmptyOrNull(s)) {
            return;
        }
        int num = Integer.parseInt(s);
        if (isAdd) {
            num = num + 1;
        } else {
            num = num - 1;
        }
        // Setting the text fires afterTextChanged, which refreshes the buttons, the tip,
        // mData.roomNum and the total.
        binding.etNum.setText(String.valueOf(num));
    }

    private void getPriceData() {
        EasyHttp.get(this)
                .api(new HotelSubRoomPricesApi(mData.hotelId, mRoomSubData.subRoomId, mData.getDateStr1(), mData.getDateStr2()))
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<HotelSubRoomPricesApi.Response>(this) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }

                    @Override
                    public void onSucceed(HotelSubRoomPricesApi.Response result) {
                        super.onSucceed(result);
                        // Only a "200" status updates the list and total. Any other status leaves
                        // the previous prices and total in place.
                        if ("200".equals(result.getStatusCode())) {
                            priceAll = 0;
                            mPriceList.clear();
                            mPriceList.addAll(result.data);
                            if (!CollectionUtils.isEmptyOrNull(mPriceList)) {
                                for (SubRoomsPriceItem item : mPriceList) {
                                    priceAll += item.getPriceF();
                                }
                            }
                            // Example: nightly prices 100 and 120 give priceAll 220. With roomNum
                            // 2 the text is the currency unit followed by the formatted 440.
                            binding.tvPrice.setText(String.format(Locale.getDefault(), "%s%s", getString(R.string.txt_money_unit), BasePriceItem.getFloatStr(priceAll * mData.roomNum)));
                        }
                    }
                });
    }

    @Override
    public ActivityHotelRoomOrderBinding bindingView() {
        return ActivityHotelRoomOrderBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public void initListener() {
        super.initListener();
        // Each control gets a listener holding this activity and a distinct index, which tells the
        // listener which control was clicked.
        binding.ivBack.setOnClickListener(new HotelRoomOrderClickListener(this, 0));
        binding.ivMinus.setOnClickListener(new HotelRoomOrderClickListener(this, 1));
        binding.ivPlus.setOnClickListener(new HotelRoomOrderClickListener(this, 2));
        binding.tvDetail.setOnClickListener(new HotelRoomOrderClickListener(this, 3));
        binding.tvSubmit.setOnClickListener(new HotelRoomOrderClickListener(this, 4));

        binding.etNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs on every edit, including the setText calls from changeNum and the keyboard
                // handler.
                String s = binding.etNum.getText().toString();
                if (StringHelper.isEmptyOrNull(s)) {
                    return;
                }
                Integer num = Integer.parseInt(s);
                // Example: with remain 3 and count 3, minus is enabled and plus is disabled. A
                // typed value above remain is not clamped here; clamping waits until the keyboard
                // hides.
                binding.ivMinus.setEnabled(num > 1);
                binding.ivPlus.setEnabled(num < mRoomSubData.remain);
                binding.tvPriceTip.setText(String.format(getString(R.string.activity_hotel_room_order_9), num));
                // Storing the count in mData lets a later price response and goOrderPage use the
                // current number.
                mData.roomNum = num;
                binding.tvPrice.setText(String.format(Locale.getDefault(), "%s%s", getString(R.string.txt_money_unit), BasePriceItem.getFloatStr(priceAll * mData.roomNum)));
            }
        });

        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                // The callback fires when the keyboard shows and when it hides. The count is
                // normalized only once it is hidden.
                if (!KeyboardUtils.isSoftInputVisible(HotelRoomOrderActivity.this)) {
                    String s = binding.etNum.getText().toString();
                    if (StringHelper.isEmptyOrNull(s)) {
                        binding.etNum.setText("1");
                    } else {
                        Integer num = Integer.parseInt(s);
                        // Clamps to the range 1..remain, upper bound first. With remain 5, typing
                        // 9 gives 5 and typing 0 gives 1. If remain were below 1, the second check
                        // still yields 1.
                        if (num > mRoomSubData.remain) {
                            num = mRoomSubData.remain;
                        }
                        if (num < 1) {
                            num = 1;
                        }
                        // Writing the clamped value back fires the watcher, so the total and
                        // buttons follow the corrected count.
                        binding.etNum.setText(String.valueOf(num));
                    }
                    LogUtils.d("onSoftInputChanged:" + height);
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        // Drops the soft-input listener registered in initListener before the activity goes away.
        KeyboardUtils.unregisterSoftInputChangedListener(getWindow());
        super.onDestroy();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // All three intent objects are dereferenced below. The return stops setup after finish is
        // called.
        if (mRoomSubData == null || mData == null || mRoomData == null) {
            finish();
            return;
        }
        // The night text and the MM-dd date texts are stored on mData, which is later sent to the
        // next screen and the detail dialog.
        mData.nightTxt = String.format(getString(R.string.activity_hotel_5), mData.nightNum);
        binding.tvTitle.setText(mData.hotelName);
        mData.dateTxt1 = DateUtils.FORMATTER_MM_DD.format(mData.date1);
        mData.dateTxt2 = DateUtils.FORMATTER_MM_DD.format(mData.date2);
        binding.tvDate1.setText(mData.dateTxt1);
        binding.tvDate2.setText(mData.dateTxt2);
        binding.tvMiddle.setText(mData.nightTxt);

        String day1 = DateUtils.getWeekdayName(this, mData.date1);
        String day2 = DateUtils.getWeekdayName(this, mData.date2);

        binding.tvDay1.setText(day1);
        binding.tvDay2.setText(day2);

        binding.tvName.setText(mRoomSubData.subRoomName);
        binding.tvDes.setText(String.format(getString(R.string.activity_hotel_room_order_11), mRoomSubData.breakfastTypeShow, mRoomData.netWork, mRoomSubData.bedType, mRoomData.roomSize));

        // Button state for a count of one: minus is off, and plus is on only if more than one room
        // remains.
        binding.ivMinus.setEnabled(false);
        binding.ivPlus.setEnabled(mRoomSubData.remain > 1);
        binding.tvPriceTip.setText(String.format(getString(R.string.activity_hotel_room_order_9), 1));

        // The request is asynchronous, so the total appears only when onSucceed runs.
        getPriceData();
        isVisitor();
    }

    @Override
    public void onGetIntent(Intent intent) {
        super.onGetIntent(intent);
        // The keys "data", "data_2" and "data_3" are reused in goOrderPage for the next activity.
        mData = (HotelSearchTermsItem) intent.getSerializableExtra("data");
        mRoomData = (HotelRoomItem) intent.getSerializableExtra("data_2");
        mRoomSubData = (HotelRoomSubItem) intent.getSerializableExtra("data_3");
    }


    /**
     * An empty count falls back to 1. The count, name and phone are written into mData, and the
     * same three objects are then forwarded under the same keys.
     */
    private void goOrderPage() {
        Intent intent = new Intent(this, HotelRoomOrderActivity2.class);
        String num = binding.etNum.getText().toString();
        mData.roomNum = StringHelper.isEmptyOrNull(num) ? 1 : Integer.parseInt(num);
        mData.userName = binding.etUserName.getText().toString();
        mData.phone = binding.etPhone.getText().toString();
        intent.putExtra("data", mData);
        intent.putExtra("data_2", mRoomData);
        intent.putExtra("data_3", mRoomSubData);
        startActivity(intent);
    }

    // Entry points used by HotelRoomOrderClickListener
    public static void onDetailClicked(HotelRoomOrderActivity activity, View view) {
        activity.handleDetail(view);
    }

    public static void onBackClicked(HotelRoomOrderActivity activity, View view) {
        activity.handleBack(view);
    }

    public static void onPlusClicked(HotelRoomOrderActivity activity, View view) {
        activity.handlePlus(view);
    }

    public static void onSubmitClicked(HotelRoomOrderActivity activity, View view) {
        activity.handleSubmit(view);
    }

    public static void onMinusClicked(HotelRoomOrderActivity activity, View view) {
        activity.handleMinus(view);
    }

    private void handleBack(View view) {
        finish();
    }

    private void handleMinus(View view) {
        changeNum(false);
    }

    private void handlePlus(View view) {
        changeNum(true);
    }

    private void handleDetail(View view) {
        showDetailDialog();
    }

    /**
     * Validation runs in order: both fields must be non-empty, then the phone must pass isMobile.
     * Each failure shows its own toast and stops before navigation.
     */
    private void handleSubmit(View view) {
        String userName = binding.etUserName.getText().toString();
        String phone = binding.etPhone.getText().toString();
        if (StringHelper.isEmptyOrNull(userName) || StringHelper.isEmptyOrNull(phone)) {
            showToastShort(getString(R.string.activity_hotel_room_order_5_1));
            return;
        }

        if (!StringHelper.isMobile(phone)) {
            showToastShort(getString(R.string.activity_hotel_room_order_7_1));
            return;
        }

        goOrderPage();
    }

    private void showDetailDialog() {
        // The dialog is created once and reused. setData runs on every open so it reflects the
        // current price list and mData.
        if (orderDetailDialog == null) {
            orderDetailDialog = new HotelOrderDetailDialog(this);
        }
        orderDetailDialog.setData(this, mData, mPriceList, false);
        orderDetailDialog.show();
    }
}
