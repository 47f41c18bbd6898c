/*
 * Lets the user pick saved contacts as travellers for a vacation package and hands the picks back
 * to the calling screen. The intent supplies the package, which gives the ticket count and any
 * customers already assigned. The contact list is fetched from the server and shown in a
 * RecyclerView, and earlier picks are marked again on reload. Taps update mCustomers and the
 * remaining-count tip. Confirm needs the remaining count to reach zero, then posts an age check,
 * and returns mCustomers with RESULT_OK if the check passes and no pick repeats an assigned
 * customer.
 */
package com.bratetix.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.bratetix.app.activity.base.BaseBindingActivity;
import com.bratetix.app.api.MemberCustomerLinkmanInfoApi;
import com.bratetix.app.api.ScenicCheckAgeApi;
import com.bratetix.app.bean.CustomersItem;
import com.bratetix.app.bean.VacationPackagesItem;
import com.bratetix.app.common.cache.UserCache;
import com.valterex.ftzl.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

import app.config.ApiConfig;
import ui.binding.ScenicAddCustomerBinding;
import api.ApiInterceptors;
import app.util.CollectionUtils;
import app.util.StringHelper;

public class ScenicAddCustomerActivity extends BaseBindingActivity<ScenicAddCustomerBinding> {

    /**
     * Package read from the intent; its ticketNum, customers, vacationPackageId and date drive the
     * counts, the duplicate check and the request body.
     */
    private VacationPackagesItem mData;
    private int mTicketNum;
    /**
     * Customers the package already carries when the screen opens; they use up part of mTicketNum,
     * so fewer picks are needed here.
     */
    private int dataNum;
    /**
     * Contacts picked on this screen, taken from customerList entries; it is the list returned to
     * the caller on confirm.
     */
    private ArrayList<CustomersItem> mCustomers;

    /**
     * The adapter holds this same list, so clearing and refilling it and then notifying the
     * adapter refreshes the rows.
     */
    private ArrayList<CustomersItem> customerList;
    private CustomerAdapter customerAdapter;
    /**
     * Reloads contacts only when the add-contact screen returns RESULT_OK. It is registered at
     * field initialisation because registerForActivityResult must be called before the activity is
     * started.
     */
    private ActivityResultLauncher<Intent> addNewCustomerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    getAllCustomer();
                }
            });


    @Override
    public ScenicAddCustomerBinding bindingView() {
        return ScenicAddCustomerBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(new ScenicAddCustomerClickListener(this, 0));
        binding.vAddBg.setOnClickListener(new ScenicAddCustomerClickListener(this, 1));
        binding.tvConfirm.setOnClickListener(new ScenicAddCustomerClickListener(this, 2));
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Without a package there is nothing to choose for, so the screen closes before any list
        // or request is set up.
        if (mData == null) {
            finish();
            return;
        }
        // Shows the total tickets and the picks still needed, e.g. 3 tickets with 1 existing
        // customer and nothing picked shows 3 and 2.
        binding.tvTip.setText(String.format(getString(R.string.activity_scenic_add_customer_3), mTicketNum, getNeedNum()));
        initList();
        getAllCustomer();
        checkLanguageTxt();
    }

    @Override
    public void onGetIntent(Intent intent) {
        super.onGetIntent(intent);
        mData = (VacationPackagesItem) intent.getSerializableExtra("data");
        mTicketNum = mData.ticketNum;
        // A null customers list on the package counts as zero existing customers.
        dataNum = mData.customers == null ? 0 : mData.customers.size();
        mCustomers = new ArrayList<>();
    }

    private void initList() {
        customerList = new ArrayList<>();
        customerAdapter = new CustomerAdapter(customerList);
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(customerAdapter);
        customerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                selectCustomer(position);
            }
        });
    }

    private void getAllCustomer() {
        // The list is replaced only on status "200" with non-null data; any other outcome leaves
        // the current rows unchanged.
        showProgress();
        EasyHttp.get(this)
                .api(new MemberCustomerLinkmanInfoApi())
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<MemberCustomerLinkmanInfoApi.Response>(this) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        dismissProgress();
                    }

                    @Override
                    public void onSucceed(MemberCustomerLinkmanInfoApi.Response data) {
                        super.onSucceed(data);
                        dismissProgress();

                        if ("200".equals(data.getStatusCode()) && data.data != null) {
                            customerList.clear();
                            customerList.addAll(data.data);

                            // Fetched items are new objects, so selection is restored by matching
                            // customerLinkmanId against mCustomers; this matters on reloads after
                            // adding a contact, since mCustomers starts empty.
                            if (!CollectionUtils.isEmptyOrNull(mCustomers) && !CollectionUtils.isEmptyOrNull(customerList)) {
                                for (CustomersItem item : mCustomers) {
                                    for (CustomersItem item1 : customerList) {
                                        if (item.customerLinkmanId.equals(item1.customerLinkmanId)) {
                                            item1.selected = true;
                                        }
                                    }
                                }
                            }

                            customerAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Picks still needed, e.g. 4 tickets, 1 existing customer and 2 picks give 1; zero means
     * enough are chosen.
     */
    private int getNeedNum() {
        return mTicketNum - dataNum - mCustomers.size();
    }

    private void selectCustomer(int position) {
        // When more than one pick is allowed, taps toggle items independently, and a new pick is
        // refused once nothing more is needed. When 1 or fewer picks are allowed, including zero,
        // the list acts as a single choice.
        if (mTicketNum - dataNum > 1) {
            CustomersItem item = customerList.get(position);
            if (!item.selected && getNeedNum() == 0) {
                showToastShort(getString(R.string.activity_scenic_add_customer_6));
                return;
            }
            if (item.selected) {
                mCustomers.remove(item);
            } else {
                mCustomers.add(item);
            }
            item.selected = !item.selected;
            customerAdapter.notifyItemChanged(position);
        } else {
            // Single-choice mode clears every flag and the pick list first. The tapped row is
            // selected again only if it was not already selected, so a second tap on the same row
            // leaves nothing picked.
            mCustomers.clear();
            boolean isSelected = customerList.get(position).selected;
            Iterator<CustomersItem> iterator = customerList.iterator();
            while (iterator.hasNext()) {
                CustomersItem next = iterator.next();
                next.selected = false;
            }
            if (!isSelected) {
                customerList.get(position).selected = true;
                mCustomers.add(customerList.get(position));
            }
            customerAdapter.notifyDataSetChanged();
        }

        // The tip is refreshed after either mode so it matches the new pick count.
        binding.tvTip.setText(String.format(getString(R.string.activity_scenic_add_customer_3), mTicketNum, getNeedNum()));
    }

    public static void onBackClick(ScenicAddCustomerActivity scenicAddCustomerActivity, View view) {
        // Static entry that forwards to the instance handler; the view argument is not used.
        scenicAddCustomerActivity.handleBackClick(view);
    }

    private void handleBackClick(View view) {
        finish();
    }

    public static void onAddCustomerClick(ScenicAddCustomerActivity scenicAddCustomerActivity, View view) {
        scenicAddCustomerActivity.handleAddCustomerClick(view);
    }

    private void handleAddCustomerClick(View view) {
        // Passes null as the contact, so the add-contact screen receives no "data" contact.
        showAddCustomerDialog(null);
    }

    public static void onConfirmClick(ScenicAddCustomerActivity scenicAddCustomerActivity, View view) {
        scenicAddCustomerActivity.handleConfirmClick(view);
    }

    private void handleConfirmClick(View view) {
        // Confirm proceeds only when every ticket has a traveller; otherwise the toast reports how
        // many are still missing.
        if (getNeedNum() > 0) {
            showToastShort(String.format(getString(R.string.activity_scenic_add_customer_4), getNeedNum()));
        } else {
            postCheckAge();
        }
    }

    private void postCheckAge() {
        EasyHttp.post(this)
                .api(new ScenicCheckAgeApi())
                .body(getRequestBody())
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<ScenicCheckAgeApi.Response>(this) {

                    @Override
                    public void onSucceed(ScenicCheckAgeApi.Response data) {
                        super.onSucceed(data);
                        // Within a "200" response, a non-empty data string is shown as a message
                        // and keeps the screen open; an empty one means the check passed. Other
                        // status codes show the returned errors.
                        if ("200".equals(data.getStatusCode())) {
                            if (!StringHelper.isEmptyOrNull(data.data)) {
                                showErrorTipDialogNoTitle(data.data);
                            } else {

                                // Picks whose customerLinkmanId matches a customer already on the
                                // package are counted. Any match shows a toast with the count and
                                // stops the return.
                                if (!CollectionUtils.isEmptyOrNull(mData.customers)){
                                    HashSet<Integer> set = new HashSet<>();
                                    for (CustomersItem item:mData.customers){
                                        set.add(item.customerLinkmanId);
                                    }
                                    int count = 0;
                                    for (CustomersItem item:mCustomers){
                                        if (set.contains(item.customerLinkmanId)){
                                            count ++;
                                        }
                                    }
                                    if (count > 0){
                                        showToastShort(String.format(getString(R.string.activity_scenic_add_customer_5), count));
                                        return;
                                    }
                                }

                                // Returns the picks under "data" with RESULT_OK and closes this
                                // screen.
                                Intent intent = new Intent();
                                intent.putExtra("data", mCustomers);
                                setResult(Activity.RESULT_OK, intent);
                                finish();
                            }
                        } else {
                            showErrorTipDialogNoTitle(data.getErrors());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // Failure handling is left to the base callback; the screen stays open.
                        super.onFail(e);

                    }
                });
    }

    private RequestBody getRequestBody() {
        // Builds the age-check body from the package id, trip date and one object per pick with
        // name and phone. The first certificate's code and type are added only when the contact
        // has certificates.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("vacationPackageId", mData.vacationPackageId);
            jsonObject.put("tripDate", mData.date);
            JSONArray jsArray = new JSONArray();
            for (CustomersItem item : mCustomers) {
                JSONObject obj = new JSONObject();
                obj.put("customerName", item.linkmanName);
                obj.put("phone", item.phone);
                if (!CollectionUtils.isEmptyOrNull(item.certificates)) {
                    obj.put("certificateCode", item.certificates.get(0).certificateCode);
                    obj.put("certificateTypeId", item.certificates.get(0).certificateTypeId);
                }
                jsArray.put(obj);
            }
            jsonObject.put("customers", jsArray);
        } catch (Exception e) {
            // A JSON exception is printed and the body built up to that point is still sent.
            e.printStackTrace();
        }
        LogUtils.d("EasyHttp RequestBody:" + jsonObject);
        // The media type comes from ApiConfig, and the JSON text becomes the request body.
        MediaType mediaType = MediaType.get(ApiConfig.MEDIA_TYPE);
        RequestBody requestBody = RequestBody.create(jsonObject.toString(), mediaType);
        return requestBody;
    }


    /**
     * 打开添加联系人的页面
     */
    final void showAddCustomerDialog(CustomersItem t) {
        // Sends the given contact under "data" and true under "val_1"; the result returns through
        // addNewCustomerLauncher, which reloads the list on success.
        Intent intent = new Intent(this, AddCustomerActivity.class);
        intent.putExtra("data", t);
        intent.putExtra("val_1", true);
        addNewCustomerLauncher.launch(intent);
    }

    /**
     * Binds each contact row from item_add_customer_list using the shared customerList.
     */
    public final class CustomerAdapter extends BaseQuickAdapter<CustomersItem, BaseViewHolder> {

        public CustomerAdapter(List<CustomersItem> data) {
            super(R.layout.item_add_customer_list, data);
        }

        /**
         * The ID text shows the first certificate's code when the contact has at least one
         * certificate, and is cleared otherwise.
         */
        @Override
        public final void convert(BaseViewHolder holder, CustomersItem item) {
            ImageView ivCheck = holder.findView(R.id.ivCheck);
            TextView tvName = holder.findView(R.id.tvName);
            TextView tvId = holder.findView(R.id.tvId);
            ImageView ivEdit = holder.findView(R.id.ivEdit);

            // The check icon's selected state mirrors the item's selected flag, which
            // selectCustomer and getAllCustomer maintain.
            ivCheck.setSelected(item.selected);
            tvName.setText(item.linkmanName);
            if (!CollectionUtils.isEmptyOrNull(item.certificates)) {
                tvId.setText(item.certificates.get(0).certificateCode);
            } else {
                tvId.setText("");
            }
            // The edit icon gets an ActionClickListener built with code 14, this adapter and the
            // row's contact.
            ivEdit.setOnClickListener(new ActionClickListener(14, this, item));
        }
    }

    public void checkLanguageTxt() {
        // Language 0 from UserCache selects the base strings, and any other value selects the _en
        // variants for the add and confirm labels.
        boolean isCh = UserCache.getLanguage() == 0;
        if (isCh) {
            binding.tvAdd.setText(getString(R.string.activity_scenic_add_customer_2));
            binding.tvConfirm.setText(getString(R.string.txt_confirm));
        } else {
            binding.tvAdd.setText(getString(R.string.activity_scenic_add_customer_2_en));
            binding.tvConfirm.setText(getString(R.string.txt_confirm_en));
        }
    }
}
