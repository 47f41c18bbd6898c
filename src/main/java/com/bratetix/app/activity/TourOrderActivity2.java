/*
 * Runs the tour booking form: it shows the chosen tour and package, lets the user change the room
 * count, collects adult and child travellers through other screens, and submits the order. The
 * TourOrderData read in onGetIntent drives every step, and its roomAmount and pricesInfo.sumPrice
 * are overwritten here as the user edits. Each room change re-prices on the server and copies the
 * new total back into mOrderData, and that total is what the order body sends. On submit, the form
 * is checked locally, then a check request runs; only if it returns status "200" is the same body
 * rebuilt and posted to create the order. The fields isAdult and nowPos carry the target list and
 * row from each launch to its result callback.
 */
package com.bratetix.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.request.GetRequest;
import com.hjq.http.request.PostRequest;
import com.bratetix.app.activity.base.BaseOrderPayActivity;
import com.bratetix.app.api.MemberCustomerInfoApi;
import com.bratetix.app.api.TourCheckOrderApi;
import com.bratetix.app.api.TourOrderApi;
import com.bratetix.app.api.TourOrderPriceApi;
import com.bratetix.app.bean.BasePriceItem;
import com.bratetix.app.bean.CertificateItem;
import com.bratetix.app.bean.CustomersItem;
import com.bratetix.app.bean.TourOrderData;
import com.bratetix.app.bean.TourPricesInfo;
import com.bratetix.app.bean.VacationPackagesItem;
import com.bratetix.app.common.cache.UserCache;
import com.valterex.ftzl.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.fileutil.AppUtils;
import app.dialog.TourPriceDialog;
import api.ApiInterceptors;
import app.config.ApiConfig;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import app.util.CollectionUtils;
import app.util.StringHelper;
import ui.binding.TourOrderBinding;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Screen for one tour order. It relies on helpers inherited from BaseOrderPayActivity, such as
 * binding, showProgress, dismissProgress, the error dialogs, targetIntent and goPay.
 */
public class TourOrderActivity2 extends BaseOrderPayActivity<TourOrderBinding> {

    /**
     * Order draft taken from the launching intent; if it is null, initViews finishes the activity
     * before any other method can read it.
     */
    private TourOrderData mOrderData;
    /**
     * Adapter 1 and list 1 hold adults, adapter 2 and list 2 hold children. Each list is the
     * adapter's own data, so changing a list and then calling notify updates the screen. All four
     * stay null until showDetail runs.
     */
    private CustomersAdapter customersAdapter1;
    private CustomersAdapter customersAdapter2;
    private ArrayList<CustomersItem> customersList1;
    private ArrayList<CustomersItem> customersList2;
    /**
     * Set just before a traveller screen is launched and read when its result arrives. This is how
     * the callbacks know which list, and for edits which row, the result belongs to.
     */
    private boolean isAdult;
    private int nowPos;
    /**
     * Lowest room count. changeNum enables the minus button only while the count is above it; for
     * example a count of 2 enables it and 1 disables it.
     */
    private int minNum = 1;
    /**
     * Created on first use in showBillListDialog and reused for later bills.
     */
    private TourPriceDialog tourOrderBillListDialog;


    /**
     * Builds the order JSON used by both postCheckOrder and postOrder. It reads the contact fields
     * at call time, so each request sends what is typed at that moment. A JSON error is caught and
     * logged, and the body is still sent with the fields put before the error.
     */
    private RequestBody getOrderRequestBody() {
        UserCache cache = UserCache.getInstance().getCache();

        JSONObject obj = new JSONObject();
        try {
            obj.put("wxUnionId", cache.getWxUnionId());
            obj.put("customerId", cache.getCustomerId());
            obj.put("linkmanName", binding.etUserName.getText().toString());
            obj.put("phone", binding.etPhone.getText().toString());
            obj.put("vacationId", mOrderData.detail.tourId);
            obj.put("vacationPackageId", mOrderData.detail.subTourId);
            obj.put("adultAmount", mOrderData.adultAmount);
            obj.put("childAmount", mOrderData.childAmount);
            obj.put("roomAmount", mOrderData.roomAmount);
            obj.put("tripDate", mOrderData.tripDate);
            // The total comes from mOrderData.pricesInfo. postTourPrice updates this value along
            // with the tvPrice label.
            obj.put("orderPrice", BasePriceItem.getFloatStr(mOrderData.pricesInfo.sumPrice));
            // Adults go into the array first, then children, in list order.
            JSONArray customersArray = new JSONArray();
            if (!CollectionUtils.isEmptyOrNull(customersList1)) {
                for (CustomersItem customersItem : customersList1) {
                    JSONObject customersObj = new JSONObject();
                    // Entries from customersList1 (the adult list) are sent with customerId 1 and
                    // entries from customersList2 (the child list) with 2. The real customer id is
                    // sent once at the top level. Each traveller sends only its first certificate,
                    // if it has one.
                    customersObj.put("customerId", 1);
                    customersObj.put("customerName", customersItem.linkmanName);
                    customersObj.put("phone", customersItem.phone);
                    if (!CollectionUtils.isEmptyOrNull(customersItem.certificates)) {
                        customersObj.put("certificateTypeId", customersItem.certificates.get(0).certificateTypeId);
                        customersObj.put("certificateCode", customersItem.certificates.get(0).certificateCode);
                    }
                    customersArray.put(customersObj);
                }
            }
            if (!CollectionUtils.isEmptyOrNull(customersList2)) {
                for (CustomersItem customersItem : customersList2) {
                    JSONObject customersObj = new JSONObject();
                    customersObj.put("customerId", 2);
                    customersObj.put("customerName", customersItem.linkmanName);
                    customersObj.put("phone", customersItem.phone);
                    if (!CollectionUtils.isEmptyOrNull(customersItem.certificates)) {
                        customersObj.put("certificateTypeId", customersItem.certificates.get(0).certificateTypeId);
                        customersObj.put("certificateCode", customersItem.certificates.get(0).certificateCode);
                    }
                    customersArray.put(customersObj);
                }
            }
            obj.put("customers", customersArray);
            obj.put("channelId", 3);

            // Sends the installed app's version name with the order.
            obj.put("version", AppUtils.getVersionName(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.d("EasyHttp RequestBody:" + obj);
        // Both request builders use the media type from ApiConfig for the raw JSON body.
        MediaType type = MediaType.get(ApiConfig.MEDIA_TYPE);
        return RequestBody.create(obj.toString(), type);
    }

    /**
     * Renders one row per traveller, with name, phone and certificate masked for display. The
     * public isAdult flag lets code that holds the adapter tell which list it shows.
     */
    public final class CustomersAdapter extends BaseQuickAdapter<CustomersItem, BaseViewHolder> {
        /**
         * Outer activity reference, kept reachable for code that receives only the adapter.
         */
        final TourOrderActivity2 activity = TourOrderActivity2.this;
        public final boolean isAdult;

        @Override
        public final void convert(BaseViewHolder holder, CustomersItem item) {
            ImageView ivDel = holder.findView(R.id.ivDel);
            TextView tvTipNum = holder.findView(R.id.tvTipNum);
            TextView tvName = holder.findView(R.id.tvName);
            TextView tvPhone = holder.findView(R.id.tvPhone);
            TextView tvId = holder.findView(R.id.tvId);
            ImageView ivEdit = holder.findView(R.id.ivEdit);
            View vLine = holder.findView(R.id.vLine);

            // Row labels are 1-based, so the item at position 0 is shown as 1.
            tvTipNum.setText(String.format(getString(R.string.activity_scenic_ticket_15), getItemPosition(item) + 1));

            String vName = "";
            // The first character of the name is replaced with "*", so "Abcd" shows as "*bcd". A
            // null or empty name shows as an empty string.
            if (!StringHelper.isEmptyOrNull(item.linkmanName)) {
                vName = "*" + item.linkmanName.substring(1);
            }
            tvName.setText(String.format(getString(R.string.activity_scenic_ticket_16), vName));

            String phone = item.phone;
            String vPhone = phone;
            if (phone != null) {
                // Phones of 7 or more characters keep the first 3 and last 4 characters, so
                // "13812345678" becomes "138****5678". Shorter phones are shown unchanged.
                if (phone.length() >= 7) {
                    vPhone = phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
                }
            }

            tvPhone.setText(String.format(getString(R.string.activity_scenic_ticket_17), vPhone));

            String certificateTypeName = "";
            String certificateCode = "";
            // Only the first certificate is shown. Codes of 7 or more characters keep the first 4
            // and last 3 characters, so "1234567890" becomes "1234****890". With no certificates,
            // both type and code are empty.
            if (!CollectionUtils.isEmptyOrNull(item.certificates)) {
                CertificateItem certificateItem = item.certificates.get(0);
                certificateTypeName = certificateItem.certificateTypeName;
                certificateCode = certificateItem.certificateCode;
                if (certificateCode != null) {
                    if (certificateCode.length() >= 7) {
                        certificateCode = certificateCode.substring(0, 4) + "****" + certificateCode.substring(certificateCode.length() - 3);
                    }
                }
            }

            tvId.setText(String.format(getString(R.string.activity_scenic_ticket_18), certificateTypeName, certificateCode));

            // Both icons get a listener that holds this adapter and the item, told apart by the
            // code: 0 for ivDel and 1 for ivEdit.
            ivDel.setOnClickListener(new TourOrderCustomerClickListener(this, item, 0));
            ivEdit.setOnClickListener(new TourOrderCustomerClickListener(this, item, 1));
            // Hides the divider under the last row only. Because every bind re-checks it, rows
            // that stop being last get their divider back when they are re-bound.
            if (getItemPosition(item) == getData().size() - 1) {
                vLine.setVisibility(View.GONE);
            } else {
                vLine.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Keeps the passed list as adapter data, so the activity's list field and the adapter
         * share one list.
         */
        public CustomersAdapter(List<CustomersItem> data, boolean isAdult) {
            super(R.layout.item_package_customer_list, data);
            this.isAdult = isAdult;
        }
    }

    /**
     * Records the list and row, then opens AddCustomerActivity with the current item. When it
     * returns OK, addNewCustomerLauncher re-fetches that traveller and replaces row pos.
     */
    final void showAddCustomerDialog(boolean isAdult, int pos, CustomersItem item) {
        this.isAdult = isAdult;
        this.nowPos = pos;
        Intent intent = new Intent(this, AddCustomerActivity.class);
        intent.putExtra("data", item);
        intent.putExtra("val_1", false);
        addNewCustomerLauncher.launch(intent);
    }

    /**
     * Each call makes a new empty list and adapter, so running showDetail again drops any
     * travellers already added.
     */
    private void initCustomerList1() {
        customersList1 = new ArrayList<>();
        customersAdapter1 = new CustomersAdapter(customersList1, true);
        binding.rvCustomer1.setLayoutManager(new LinearLayoutManager(this));
        binding.rvCustomer1.setAdapter(customersAdapter1);
    }

    private void initCustomerList2() {
        customersList2 = new ArrayList<>();
        customersAdapter2 = new CustomersAdapter(customersList2, false);
        binding.rvCustomer2.setLayoutManager(new LinearLayoutManager(this));
        binding.rvCustomer2.setAdapter(customersAdapter2);
    }

    /**
     * Reads the current count back from tvNum, so tvNum must hold an integer; showDetail makes
     * sure of that. For example, tvNum "1" and plus give 2: minus is enabled, roomAmount becomes
     * 2, and the price is fetched again with no bill dialog. Only the disabled minus button keeps
     * the count from going below minNum.
     */
    private void changeNum(boolean add) {
        int num = Integer.parseInt(binding.tvNum.getText().toString());
        if (add) {
            num++;
        } else {
            num--;
        }
        binding.ivMinus.setEnabled(num > minNum);
        binding.tvNum.setText(String.valueOf(num));
        binding.tvTip3.setText(String.format(getString(R.string.activity_tour_order_10), mOrderData.adultAmount, mOrderData.childAmount, num));
        mOrderData.roomAmount = num;
        postTourPrice(false);
    }

    /**
     * Intent for the order detail screen, keyed by the master order number; postOrder stores it in
     * targetIntent.
     */
    private Intent getTargetIntent(String orderId) {
        Intent intent = new Intent(this, TourOrderDetailActivity.class);
        intent.putExtra("data", orderId);
        return intent;
    }

    /**
     * Registered in a field initializer, so registration happens while the activity is built,
     * which the Activity Result API needs. Only the returned item's customerLinkmanId is used; the
     * full record is then loaded by getCustomerInfo.
     */
    private ActivityResultLauncher<Intent> addNewCustomerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == RESULT_OK) {
                CustomersItem customersItem = (CustomersItem) result.getData().getSerializableExtra("data");
                if (customersItem != null) {
                    getCustomerInfo(isAdult, nowPos, customersItem.customerLinkmanId);
                }
            }
        }
    });

    /**
     * Uses its isAdult and pos parameters rather than the fields, so the callback acts on the
     * values given at request time. List.set needs pos to still be a valid index in the chosen
     * list.
     */
    private void getCustomerInfo(boolean isAdult, int pos, Integer id) {
        ((GetRequest) EasyHttp.get(this).api(new MemberCustomerInfoApi(id)).interceptor(ApiInterceptors.checkInterceptor())).request(new HttpCallback<MemberCustomerInfoApi.Response>(this) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }

            @Override
            public void onSucceed(MemberCustomerInfoApi.Response result) {
                super.onSucceed(result);
                if ("200".equals(result.getStatusCode())) {
                    CustomersItem item = result.data;
                    if (isAdult) {
                        customersList1.set(pos, item);
                        customersAdapter1.notifyItemChanged(pos);
                    } else {
                        customersList2.set(pos, item);
                        customersAdapter2.notifyItemChanged(pos);
                    }
                } else {
                    showErrorTipDialog(result.getErrors());
                }
            }
        });
    }

    /**
     * Passes the allowed count for that group, the trip date, the current list and the package id
     * to ScenicAddCustomerActivity. Travellers it returns are added by addCustomerLauncher.
     */
    private void goAddCustomer(boolean isAdult) {
        this.isAdult = isAdult;
        Intent intent = new Intent(this, ScenicAddCustomerActivity.class);
        VacationPackagesItem vacationPackagesItem = new VacationPackagesItem();
        vacationPackagesItem.ticketNum = (isAdult ? mOrderData.adultAmount : mOrderData.childAmount);
        vacationPackagesItem.date = mOrderData.tripDate;
        vacationPackagesItem.customers = (isAdult ? customersList1 : customersList2);
        vacationPackagesItem.vacationPackageId = mOrderData.detail.subTourId;
        intent.putExtra("data", vacationPackagesItem);
        addCustomerLauncher.launch(intent);
    }

    /**
     * Adds the returned travellers to the list chosen by the isAdult field and refreshes the whole
     * list. The limit on how many may be added is checked before launch, in the add-click
     * handlers.
     */
    private ActivityResultLauncher<Intent> addCustomerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == RESULT_OK) {
                ArrayList<CustomersItem> customersItems = (ArrayList<CustomersItem>) result.getData().getSerializableExtra("data");
                if (customersItems != null) {
                    if (isAdult) {
                        customersList1.addAll(customersItems);
                        customersAdapter1.notifyDataSetChanged();
                    } else {
                        customersList2.addAll(customersItems);
                        customersAdapter2.notifyDataSetChanged();
                    }
                }
            }
        }
    });

    private void onBackClick(View v) {
        finish();
    }

    private void onPlusClick(View v) {
        changeNum(true);
    }

    private void onMinusClick(View v) {
        changeNum(false);
    }

    private void onRefreshPriceClick(View v) {
        postTourPrice(true);
    }

    /**
     * Opens the picker only while fewer adults are listed than ordered. For example, adultAmount 2
     * with 2 listed shows the toast, and with 1 listed it opens the picker.
     */
    private void onAddAdultCustomerClick(View v) {
        if (mOrderData.adultAmount == customersList1.size()) {
            showToastShort(getString(R.string.activity_scenic_ticket_tip_5));
            return;
        }

        goAddCustomer(true);
    }

    private void onAddChildCustomerClick(View v) {
        if (mOrderData.childAmount == customersList2.size()) {
            showToastShort(getString(R.string.activity_scenic_ticket_tip_5));
            return;
        }

        goAddCustomer(false);
    }

    /**
     * Checks in order: enough travellers in both groups, then contact name, then a non-empty phone
     * that passes isMobile. The first failing check sets a message and shows it as a toast. Every
     * path that reaches the toast has set a real resource id, because passing all checks returns
     * after postCheckOrder.
     */
    private void onSubmitClick(View v) {
        int showTipDialogResId = 0;
        // For example, 2 adults ordered but only 1 listed fails here, even if the name and phone
        // are valid.
        if (customersList1.size() < mOrderData.adultAmount || customersList2.size() < mOrderData.childAmount) {
            showTipDialogResId = R.string.activity_tour_order_12;
        } else {
            String name = binding.etUserName.getText().toString();
            String phone = binding.etPhone.getText().toString();
            if (StringHelper.isEmptyOrNull(name)) {
                showTipDialogResId = R.string.activity_tour_order_13;
            } else if (StringHelper.isEmptyOrNull(phone) || !StringHelper.isMobile(phone)) {
                showTipDialogResId = R.string.activity_bus_plan_ticket_12;
            } else {
                postCheckOrder();
                return;
            }
        }
        showToastShort(getString(showTipDialogResId));
    }

    // Entry points used by the click listener set up in initListener.
    public static void handleRefreshPriceClick(TourOrderActivity2 activity, View view) {
        activity.onRefreshPriceClick(view);
    }

    public static void handleBackClick(TourOrderActivity2 activity, View view) {
        activity.onBackClick(view);
    }

    public static void handleAddAdultCustomerClick(TourOrderActivity2 activity, View view) {
        activity.onAddAdultCustomerClick(view);
    }

    public static void handleAddChildCustomerClick(TourOrderActivity2 activity, View view) {
        activity.onAddChildCustomerClick(view);
    }

    public static void handlePlusClick(TourOrderActivity2 activity, View view) {
        activity.onPlusClick(view);
    }

    public static void handleMinusClick(TourOrderActivity2 activity, View view) {
        activity.onMinusClick(view);
    }

    public static void handleSubmitClick(TourOrderActivity2 activity, View view) {
        activity.onSubmitClick(view);
    }

    /**
     * Resets the room count to 1 with minus disabled. The shown price is the sumPrice from the
     * intent data and is not fetched again. tvNum shows minNum while roomAmount and tvTip3 use 1,
     * and these agree while minNum is 1. A group section is hidden when its ordered count is 0.
     */
    private void showDetail() {
        if (mOrderData == null) {
            return;
        }
        binding.tvTip.setText(mOrderData.detail.tourName);
        binding.tvTip2.setText(mOrderData.detail.subTourName);
        mOrderData.roomAmount = 1;
        binding.ivMinus.setEnabled(false);
        binding.tvNum.setText(String.valueOf(minNum));
        binding.tvTip3.setText(String.format(getString(R.string.activity_tour_order_10), mOrderData.adultAmount, mOrderData.childAmount, 1));
        binding.tvPrice.setText(String.format(Locale.getDefault(), "%s %s", getString(R.string.txt_money_unit), BasePriceItem.getFloatStr(mOrderData.pricesInfo.sumPrice)));
        binding.tvCustomerTip1.setText(String.format(getString(R.string.activity_tour_order_6), mOrderData.adultAmount));
        binding.tvCustomerTip2.setText(String.format(getString(R.string.activity_tour_order_7), mOrderData.childAmount));
        binding.llCustomer1.setVisibility(mOrderData.adultAmount > 0 ? View.VISIBLE : View.GONE);
        binding.llCustomer2.setVisibility(mOrderData.childAmount > 0 ? View.VISIBLE : View.GONE);

        initCustomerList1();
        initCustomerList2();


    }

    /**
     * Uses the current roomAmount, so callers must update it first, as changeNum does before
     * calling postTourPrice.
     */
    private RequestBody getPriceRequestBody() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("tourId", mOrderData.detail.tourId);
            obj.put("subTourId", mOrderData.detail.subTourId);
            obj.put("tripDate", mOrderData.tripDate);
            obj.put("roomAmount", mOrderData.roomAmount);
            obj.put("adultAmount", mOrderData.adultAmount);
            obj.put("childAmount", mOrderData.childAmount);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.d("EasyHttp RequestBody:" + obj);
        MediaType type = MediaType.get(ApiConfig.MEDIA_TYPE);
        return RequestBody.create(obj.toString(), type);
    }

    /**
     * With showBill true, from the refresh handler, it shows progress and then the bill dialog.
     * With false, from changeNum, it only updates the total. dismissProgress runs in both cases.
     * On status "200" the new sumPrice is stored in mOrderData, so a later order sends it.
     */
    private void postTourPrice(boolean showBill) {
        if (showBill) {
            showProgress();
        }
        ((PostRequest) EasyHttp.post(this).api(new TourOrderPriceApi()).body(getPriceRequestBody()).interceptor(ApiInterceptors.checkInterceptor())).request(new HttpCallback<TourOrderPriceApi.Response>(this) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                dismissProgress();
            }

            @Override
            public void onSucceed(TourOrderPriceApi.Response result) {
                super.onSucceed(result);
                dismissProgress();
                if ("200".equals(result.getStatusCode())) {
                    if (showBill) {
                        showBillListDialog(result.data);
                    }
                    mOrderData.pricesInfo.sumPrice = result.data.sumPrice;
                    binding.tvPrice.setText(String.format(Locale.getDefault(), "%s %s", getString(R.string.txt_money_unit), BasePriceItem.getFloatStr(result.data.sumPrice)));
                } else {
                    showErrorTipDialog(result.getErrors());
                }
            }
        });
    }

    /**
     * Reuses one dialog and gives it the latest price info before each show.
     */
    private void showBillListDialog(TourPricesInfo tourPricesInfo) {
        if (tourOrderBillListDialog == null) {
            tourOrderBillListDialog = new TourPriceDialog(this);
        }
        tourOrderBillListDialog.setInfo(tourPricesInfo);
        tourOrderBillListDialog.show();
    }

    @Override
    public TourOrderBinding bindingView() {
        return TourOrderBinding.inflate(getLayoutInflater());
    }

    /**
     * Each view gets its own listener, with codes 0 to 6 in the order set here.
     */
    @Override
    public void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(new TourOrderActivity2ClickListener(this, 0));
        binding.ivMinus.setOnClickListener(new TourOrderActivity2ClickListener(this, 1));
        binding.ivPlus.setOnClickListener(new TourOrderActivity2ClickListener(this, 2));
        binding.tvDetail.setOnClickListener(new TourOrderActivity2ClickListener(this, 3));
        binding.tvAddCustomer1.setOnClickListener(new TourOrderActivity2ClickListener(this, 4));
        binding.tvAddCustomer2.setOnClickListener(new TourOrderActivity2ClickListener(this, 5));
        binding.tvSubmit.setOnClickListener(new TourOrderActivity2ClickListener(this, 6));
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    /**
     * Stores the order draft from extra "data"; initViews relies on it being set already.
     */
    @Override
    public void onGetIntent(Intent intent) {
        super.onGetIntent(intent);
        mOrderData = (TourOrderData) intent.getSerializableExtra("data");
    }

    /**
     * Closes the screen when no order draft came with the intent, so the code below never sees a
     * null mOrderData.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        if (mOrderData == null)

        {
            finish();
            return;
        }

        showDetail();
    }

    /**
     * First step of submission. Only status "200" moves on to postOrder, which builds the body
     * again from the current fields. Failure messages use the dialog with no title.
     */
    public void postCheckOrder() {
        showProgress();
        ((PostRequest) EasyHttp.post(this).api(new TourCheckOrderApi()).body(getOrderRequestBody())).request(new HttpCallback<TourCheckOrderApi.Response>(this) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                dismissProgress();
            }

            @Override
            public void onSucceed(TourCheckOrderApi.Response result) {
                super.onSucceed(result);
                dismissProgress();
                if ("200".equals(result.getStatusCode())) {
                    postOrder();
                } else {
                    showErrorTipDialogNoTitle(result.getErrors());
                }
            }
        });
    }

    /**
     * Creates the order. On status "200" it stores the detail-screen intent for the returned
     * master order number in targetIntent, then calls goPay with that same number.
     */
    public void postOrder() {
        showProgress();
        ((PostRequest) EasyHttp.post(this).api(new TourOrderApi()).body(getOrderRequestBody()).interceptor(ApiInterceptors.checkInterceptor())).request(new HttpCallback<TourOrderApi.Response>(this) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                dismissProgress();
            }

            @Override
            public void onSucceed(TourOrderApi.Response result) {
                super.onSucceed(result);
                dismissProgress();
                if ("200".equals(result.getStatusCode())) {
                    // 支付界面
                    targetIntent = getTargetIntent(result.data.masterOrderNumber);
                    goPay(result.data.masterOrderNumber);
                } else {
                    showErrorTipDialogNoTitle(result.getErrors());
                }
            }
        });
    }
}
