/*
 * Lets the user look up hotels of the type carried in the incoming "data" extra. On start it loads
 * hot keywords into a horizontal list, and each edit or IME Done/Enter in the search box queries
 * hotels by name and refills a vertical result list. Both lists are fields that their adapters
 * were built over, so responses refill them in place and then call notifyDataSetChanged. Tapping a
 * keyword stores it in mData.hotTip and opens the check-in list; tapping a result opens the detail
 * screen with the hotel id and mData.
 */
package com.bratetix.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.bratetix.app.activity.base.BaseBindingActivity;
import com.bratetix.app.api.HotelHotIndexApi;
import com.bratetix.app.api.HotelListApi;
import com.bratetix.app.bean.HotelItem;
import com.bratetix.app.bean.HotelSearchTermsItem;
import com.valterex.ftzl.R;

import java.util.ArrayList;
import java.util.List;

import ui.binding.ActivityHotelSearchBinding;
import api.ApiInterceptors;
import app.util.StringHelper;

public class HotelSearchActivity extends BaseBindingActivity<ActivityHotelSearchBinding> {

    /**
     * Set only in onGetIntent; its hotelTypeId scopes both requests, and it is forwarded as the
     * "data" extra to both follow-up screens.
     */
    private HotelSearchTermsItem mData;
    /**
     * The adapter holds this same instance, so it must be cleared and refilled, never reassigned,
     * or the adapter would keep showing the old list.
     */
    private ArrayList<String> indexList;
    private HotIndexAdapter indexAdapter;
    private ArrayList<HotelItem> hotelList;
    private HotelResultAdapter hotelAdapter;

    @Override
    public ActivityHotelSearchBinding bindingView() {
        return ActivityHotelSearchBinding.inflate(getLayoutInflater());
    }

    /**
     * Opens the search panel, focuses the input and raises the keyboard; wired to llSearch in
     * initListener.
     */
    void onSearchOpenClick(View v) {
            binding.nsvSearch.setVisibility(View.VISIBLE);
            binding.etSearch.requestFocus();
            KeyboardUtils.showSoftInput(this);
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(v -> finish());
        binding.llSearch.setOnClickListener(this::onSearchOpenClick);
        // Cancel hides the panel and keyboard but keeps the typed text and current results.
        binding.tvCancel.setOnClickListener(v -> {
            binding.nsvSearch.setVisibility(View.GONE);
            KeyboardUtils.hideSoftInput(this);
        });
        // Clearing the text fires afterTextChanged, and getHotelSearch then hides this button
        // again without sending a request.
        binding.ivDelEt.setOnClickListener(v -> binding.etSearch.setText(""));

        // Every change to the text, including each typed character, runs getHotelSearch, so typing
        // sends one request per non-empty edit.
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                getHotelSearch();
            }
        });
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts IME Done or a hardware Enter on key-down; returning true consumes it,
                // while Enter key-up and other actions return false and get default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE
                        || ((event != null) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN))) {
                    getHotelSearch();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // mData is null when the intent had no "data" extra; closing here means later code can
        // read mData without a null check.
        if(mData == null) {
            finish();
            return;
        }
        // Lists and adapters are built before the keyword request so its callback finds indexList
        // and indexAdapter already set.
        initIndexList();
        initHotelList();
        getHotelIndex(mData.hotelTypeId);
    }

    @Override
    public void onGetIntent(Intent intent) {
        super.onGetIntent(intent);
        // The cast assumes the extra was put as a HotelSearchTermsItem.
        mData = (HotelSearchTermsItem) intent.getSerializableExtra("data");
    }

    //获取目前有的关键词
    private void getHotelIndex(int typeId) {
        EasyHttp.get(this)
                .api(new HotelHotIndexApi(typeId))
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<HotelHotIndexApi.Response>(this) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }

                    @Override
                    public void onSucceed(HotelHotIndexApi.Response result) {
                        super.onSucceed(result);
                        // Only the status string "200" replaces the keywords; other codes and
                        // failures, where onFail only calls super, leave the current list shown.
                        if ("200".equals(result.getStatusCode())) {
                            indexList.clear();
                            indexList.addAll(result.data);
                            indexAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    //根据输入的选搜索酒店
    private void getHotelSearch() {
        // Empty input hides the delete button and returns before any request, so the previous
        // results stay on screen.
        String hotelName = binding.etSearch.getText().toString();
        if (StringHelper.isEmptyOrNull(hotelName)) {
            binding.ivDelEt.setVisibility(View.GONE);
            return;
        } else {
            binding.ivDelEt.setVisibility(View.VISIBLE);
        }

        // The text is sent exactly as typed, untrimmed, together with the type id from mData.
        EasyHttp.get(this)
                .api(new HotelListApi(mData.hotelTypeId, hotelName))
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<HotelListApi.Response>(this) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }

                    @Override
                    public void onSucceed(HotelListApi.Response result) {
                        super.onSucceed(result);
                        // As with keywords, only "200" replaces the results; anything else keeps
                        // the last list.
                        if ("200".equals(result.getStatusCode())) {
                            hotelList.clear();
                            hotelList.addAll(result.data);
                            hotelAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    private void initIndexList() {
        indexList = new ArrayList<>();
        indexAdapter = new HotIndexAdapter(indexList);
        binding.rvIndex.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvIndex.setAdapter(indexAdapter);
        indexAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Writes the keyword into the shared mData, so it is carried to the check-in list
                // and stays set if the user returns here.
                mData.hotTip = indexList.get(position);
                goHotelCheckInList();
            }
        });
    }

    private void initHotelList() {
        hotelList = new ArrayList<>();
        hotelAdapter = new HotelResultAdapter(hotelList);
        binding.rvSearch.setLayoutManager(new LinearLayoutManager(this));
        binding.rvSearch.setAdapter(hotelAdapter);
        hotelAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The adapter's data is hotelList, so position indexes the currently shown
                // results.
                HotelItem data = (HotelItem) adapter.getData().get(position);
                goHotelDetail(data.hotelId);
            }
        });
    }

    private void goHotelDetail(int hotelId) {
        Intent i = new Intent(this, HotelDetailActivity.class);
        i.putExtra("id", hotelId);
        i.putExtra("data", mData);
        startActivity(i);
    }

    private void goHotelCheckInList() {
        Intent intent = new Intent(this, HotelCheckInListActivity.class);
        intent.putExtra("data", mData);
        startActivity(intent);
    }

    /**
     * Binds each keyword string to the tvTxt view of one horizontal item.
     */
    public final class HotIndexAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public HotIndexAdapter(List<String> data) {
            super(R.layout.item_hotel_search_index_list_h, data);
        }

        @Override
        public final void convert(BaseViewHolder helper, String item) {
            TextView tvTxt = helper.findView(R.id.tvTxt);
            tvTxt.setText(item);
        }
    }

    /**
     * Each result row shows only the hotel name; the id is read on click.
     */
    public final class HotelResultAdapter extends BaseQuickAdapter<HotelItem, BaseViewHolder> {

        public HotelResultAdapter(List<HotelItem> data) {
            super(R.layout.item_hotel_search_result_list, data);
        }

        @Override
        public final void convert(BaseViewHolder helper, HotelItem item) {
            TextView tvTxt = helper.findView(R.id.tvTxt);
            tvTxt.setText(item.hotelName);
        }
    }

}
