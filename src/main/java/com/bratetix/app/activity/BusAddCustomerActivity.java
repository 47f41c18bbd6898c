/*
 * Lets the user pick passengers from their saved contact-and-certificate list for one seat type of
 * a bus booking, and sends the picks back to the caller. onGetIntent reads the seat list, and
 * initViews takes the selected seat's position, remaining count and current customers from it. It
 * then builds the list and fetches the contacts over HTTP, marking those already chosen. Confirm
 * returns the seat position and chosen customers. With no seat list the screen is only a list:
 * confirm and the check marks are hidden.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daimajia.swipe.SwipeLayout;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.bratetix.app.activity.base.BaseBindingActivity;
import com.bratetix.app.api.MemberCustomerDelApi;
import com.bratetix.app.api.MemberCustomerLinkmanCertificatesApi;
import com.bratetix.app.bean.BusSeatItem;
import com.bratetix.app.bean.CustomerCertificateItem;
import com.valterex.ftzl.R;
import ui.binding.ActivityBusAddCustomerBinding;
import api.ApiInterceptors;
import app.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BusAddCustomerActivity extends BaseBindingActivity<ActivityBusAddCustomerBinding> {

    /**
     * Read from the "data" extra; getSerializableExtra gives null when the extra is absent, and
     * that null is what sets isShowMode.
     */
    private ArrayList<BusSeatItem> mData;
    private CustomerAdapter customerAdapter;
    private ArrayList<CustomerCertificateItem> customerList;
    private boolean isShowMode;
    /**
     * Index of the selected seat item in mData, returned to the caller as "POSITION" so it knows
     * which item to update.
     */
    private int mPos;
    private int mMaxNum;
    /**
     * Customers already held by every seat item sharing mSeatTypeId, the selected item included,
     * counted in initViews.
     */
    private int mOldNum;
    private int mSeatTypeId;
    private ArrayList<CustomerCertificateItem> mNowCustomers;
    /**
     * Working selection for the selected seat, seeded from its existing customers;
     * handleConfirmClick returns this list.
     */
    ArrayList<CustomerCertificateItem> mCustomers;

    @Override
    public ActivityBusAddCustomerBinding bindingView() {
        return ActivityBusAddCustomerBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListener() {
        super.initListener();
        // The second argument tells the shared listener which view it serves: 0 back, 1 add, 2
        // confirm.
        binding.ivBack.setOnClickListener(new BusAddCustomerClickListener(this, 0));
        binding.vAddBg.setOnClickListener(new BusAddCustomerClickListener(this, 1));
        binding.tvConfirm.setOnClickListener(new BusAddCustomerClickListener(this, 2));
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public void onGetIntent(Intent intent) {
        super.onGetIntent(intent);
        mData = (ArrayList<BusSeatItem>) intent.getSerializableExtra("data");
        mCustomers = new ArrayList<>();
        isShowMode = mData == null;

    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        if (!Objects.isNull(mData)) {
            // If more than one item is selected, the last one sets mPos, mSeatTypeId and mMaxNum,
            // while customers from every selected item are added to mCustomers.
            for (BusSeatItem item : mData) {
                if (item.selected) {
                    mPos = mData.indexOf(item);
                    mSeatTypeId = item.seatTypeId;
                    mMaxNum = item.remain;
                    if (!CollectionUtils.isEmptyOrNull(item.customers)) {
                        mCustomers.addAll(item.customers);
                    }
                }
            }
            mOldNum = 0;
            // Counts across all items of the same seat type, not just the selected one, so
            // customers placed on sibling items of that type also use up the remaining count.
            for (BusSeatItem item : mData) {
                if (mSeatTypeId == item.seatTypeId) {
                    if (!CollectionUtils.isEmptyOrNull(item.customers)) {
                        mOldNum = mOldNum + item.customers.size();
                    }
                }
            }
        }
        binding.tvConfirm.setVisibility(isShowMode? View.GONE:View.VISIBLE);
        initList();

        // Must follow initList, since the response callback fills customerList and notifies
        // customerAdapter, both created there.
        getAllCustomer();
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


    private void selectCustomer(int positon) {
    }

    private int getNeedNum() {
        // Seats still open for this type. Example: remain 5, three customers already on items of
        // this type, two in mCustomers gives 5 - 3 - 2 = 0.
        return mMaxNum - mOldNum - mCustomers.size();
    }

    final boolean isAlreadySelect(long customerId) {
        boolean isAlreadySelect = false;
        if (Objects.isNull(mData)) return isAlreadySelect;

        // The break leaves only the inner loop; the outer loop keeps going, but the flag stays
        // true once set, so the result is the same.
        for (BusSeatItem item : mData) {
            if (!CollectionUtils.isEmptyOrNull(item.customers)) {
                for (CustomerCertificateItem customer : item.customers) {
                    if (customerId == customer.customerLinkmanId) {
                        isAlreadySelect = true;
                        break;
                    }
                }
            }

        }
        return isAlreadySelect;
    }

    private void getAllCustomer() {
        EasyHttp.get(this).api(new MemberCustomerLinkmanCertificatesApi())
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<MemberCustomerLinkmanCertificatesApi.Response>(this) {

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);

                    }

                    @Override
                    public void onSucceed(MemberCustomerLinkmanCertificatesApi.Response result) {
                        super.onSucceed(result);
                        // The status code is compared as a string; any other code leaves the
                        // current list untouched.
                        if ("200".equals(result.getStatusCode())) {
                            if (result.data != null) {
                                // A null data field keeps the old list, while an empty one clears
                                // it and shows no rows.
                                customerList.clear();
                                if (!CollectionUtils.isEmptyOrNull(result.data)) {
                                    customerList.addAll(result.data);
                                    for (CustomerCertificateItem customerCertificateItem : customerList) {
                                        if(!CollectionUtils.isEmptyOrNull(mCustomers)){
                                            for (CustomerCertificateItem customerCertificateItem1 : mCustomers) {
                                                // Items come fresh from the response, so matching on
                                                // customerLinkmanId against the working selection is
                                                // what restores their check marks; flags are only
                                                // ever set to true here.
                                                if(customerCertificateItem.customerLinkmanId == customerCertificateItem1.customerLinkmanId){
                                                    customerCertificateItem.selected = true;
                                                }
                                            }
                                        }
                                    }
                                }
                                customerAdapter.notifyDataSetChanged();
                            }

                        }
                    }
                });
    }

    private void handleBackClick(View view) {
        finish();
    }

    private void handleAddCustomerClick(View view) {
        goAddCustomerEditPage(null);
    }

    // Entry points used by BusAddCustomerClickListener
    public static void performBackClick(BusAddCustomerActivity activity, View view) {
        activity.handleBackClick(view);
    }

    public static void performAddCustomerClick(BusAddCustomerActivity activity, View view) {
        activity.handleAddCustomerClick(view);
    }

    public static void performConfirmClick(BusAddCustomerActivity activity, View view) {
        activity.handleConfirmClick(view);
    }


    /**
     * Passing null opens the editor with no existing customer, which is how the add button starts
     * a new entry.
     */
    final void goAddCustomerEditPage(CustomerCertificateItem data) {
        Intent intent = new Intent(this, BusAddCustomerEditActivity.class);
        intent.putExtra("data", data);
        editLauncher.launch(intent);
    }

    /**
     * Registered in a field initializer so registration happens before the activity starts, as the
     * androidx result API requires.
     */
    private ActivityResultLauncher<Intent> editLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == RESULT_OK) {
                //刷新列表
                int pos = result.getData().getIntExtra("POSITION", -1);
                // A returned position refreshes just that row; without one the whole list is
                // fetched again, so newly added customers appear.
                if (pos > -1) {
                    customerAdapter.notifyItemChanged(pos);
                } else {
                    getAllCustomer();
                }
            }
        }
    });


    private void handleConfirmClick(View view) {
        // Compares the whole selection to the seat's remaining count. Example: remain 3 and 4
        // customers picked shows the toast.
        if ((mCustomers.size() > mMaxNum)) {
            // No result is set on this branch, and the activity stays open so the user can correct
            // the selection.
            showToastShort(getString(R.string.activity_bus_add_customer_8));
        } else {
            Intent intent = new Intent();
            // The caller gets the index of the seat item and the full selection for it.
            intent.putExtra("POSITION", mPos);
            intent.putExtra("data", mCustomers);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    final void deleteCustomer(final int postion, Integer id) {
        showProgress();
        EasyHttp.delete(this).api(new MemberCustomerDelApi(id))
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<MemberCustomerDelApi.Response>(this) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        dismissProgress();
                    }

                    @Override
                    public void onSucceed(MemberCustomerDelApi.Response result) {
                        super.onSucceed(result);
                        dismissProgress();
                        if ("200".equals(result.getStatusCode())) {
                            // The removal happens only after the server reports success, so the
                            // row stays visible on failure or on an error status.
                            customerList.remove(postion);
                            customerAdapter.notifyItemRemoved(postion);
                            // After the removal, rows from postion onward shift up by one;
                            // rebinding them keeps the positions their views use correct.
                            customerAdapter.notifyItemRangeChanged(postion, customerList.size());
                        } else {
                            showErrorTipDialog(result.getErrors());
                        }
                    }
                });
    }


    public final class CustomerAdapter extends BaseQuickAdapter<CustomerCertificateItem, BaseViewHolder> {
        final BusAddCustomerActivity activity = BusAddCustomerActivity.this;
        public CustomerAdapter(List<CustomerCertificateItem> data) {
            super(R.layout.item_add_customer_list_bus, data);
        }

        @Override
        public final void convert(BaseViewHolder helper, CustomerCertificateItem item) {
            final ImageView ivCheck = helper.findView(R.id.ivCheck);
            TextView tvName = helper.findView(R.id.tvName);
            TextView tvId = helper.findView(R.id.tvId);
            ImageView ivEdit = helper.findView(R.id.ivEdit);
            View vSpace = helper.findView(R.id.vSpaceLeft);
            SwipeLayout swipeLayout = helper.findView(R.id.swipeLayout);
            TextView tvDelete = helper.findView(R.id.tvDelete);

            // In show mode the left spacer collapses and the check icon turns INVISIBLE, so it
            // still takes its space in the row layout.
            vSpace.setVisibility(isShowMode ? View.GONE : View.VISIBLE);
            ivCheck.setVisibility(isShowMode ? View.INVISIBLE : View.VISIBLE);
            ivCheck.setSelected(item.selected);
            // A new listener is made on every bind because recycled rows get a different item each
            // time.
            ivCheck.setOnClickListener(new SelectItemClickListener(this, ivCheck, item));
            tvName.setText(item.linkmanName);
            tvId.setText(String.format("%s:%s", item.certificateTypeName, item.certificateCode));

            ivEdit.setOnClickListener(new CustomerActionClickListener(this, item, 0));

            // Rows are recycled, so old swipe listeners are cleared first; otherwise each bind
            // would stack one more listener on the same layout.
            swipeLayout.removeAllSwipeListener();
            swipeLayout.addSwipeListener(new SwipeStateRefreshListener());

            // The same listener type is built with 0 for the edit icon and 1 for the delete
            // button.
            tvDelete.setOnClickListener(new CustomerActionClickListener(this, item, 1));

        }
    }


}
