/*
 * Shows a goods list filtered by a tag column beside it. On start it fetches the tags, selects the
 * first one, keeps its name in nowTag and requests the first page of goods for that tag. Tapping
 * another tag moves the highlight and reloads from the first page. Paging state lives in the base
 * class's pageInfo: getData resets it on refresh and getRequestBody reads it, so the reset must
 * come before the body is built. Tapping a goods row opens GoodsDetailActivity with that item's
 * id.
 */
package com.bratetix.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.bratetix.app.activity.base.BaseListActivity;
import com.bratetix.app.api.GoodsListApi;
import com.bratetix.app.api.GoodsTagListApi;
import com.bratetix.app.bean.GoodTagItem;
import com.bratetix.app.bean.GoodsItem;
import com.valterex.ftzl.R;
import app.adapter2.BaseGoodsAdapter;
import ui.binding.GoodsMoreBinding;
import app.config.ApiConfig;
import app.image.ImageLoader;
import api.ApiInterceptors;
import app.util.StringHelper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class GoodsMoreActivity extends BaseListActivity<GoodsMoreBinding> {

    private GoodsTagAdapter tagAdapter;
    private ArrayList<GoodTagItem> tagList;

    /**
     * Name of the highlighted tag, sent as goodsTagName. It stays null when the tag list comes
     * back empty, and org.json's put drops a key whose value is null, so the goods request then
     * carries no tag filter.
     */
    private String nowTag;

    @Override
    public GoodsMoreBinding bindingView() {
        return GoodsMoreBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Both adapters are created before getTag runs, because its callback writes into tagList
        // and calls getData, which needs mAdapter.
        initTagList();
        initList();
        initLoadMore();
        getTag();
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(this::finishPage);
    }

    private void initTagList() {
        tagList = new ArrayList<>();
        tagAdapter = new GoodsTagAdapter(tagList);
        binding.rvTag.setLayoutManager(new LinearLayoutManager(this));
        binding.rvTag.setAdapter(tagAdapter);

        tagAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Clearing every flag before setting one keeps exactly one tag highlighted. The
                // whole list is redrawn because both the old row and the new row change.
                for (GoodTagItem item : tagList) {
                    item.selected = false;
                }
                tagList.get(position).selected = true;
                tagAdapter.notifyDataSetChanged();
                nowTag = tagList.get(position).tagName;
                binding.rvTag.smoothScrollToPosition(position);
                // A refresh resets paging, so goods from the previous tag are replaced rather than
                // appended to.
                getData(true);
            }
        });
    }

    private void getTag() {
        EasyHttp.get(this)
                .api(new GoodsTagListApi())
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<GoodsTagListApi.Response>(this) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }

                    @Override
                    public void onSucceed(GoodsTagListApi.Response response) {
                        super.onSucceed(response);
                        // Any status other than "200" leaves the tag list empty and sends no goods
                        // request.
                        if ("200".equals(response.getStatusCode())) {
                            tagList.clear();
                            tagList.addAll(response.data);
                            if (tagList.isEmpty()) {
                                tagAdapter.notifyDataSetChanged();
                                // With no tags the goods load without a tag filter.
                                getData(true);
                                return;
                            }
                            // For tags [A, B], A is highlighted and nowTag is set to A's name
                            // before the first goods load.
                            tagList.get(0).selected = true;
                            tagAdapter.notifyDataSetChanged();
                            nowTag = tagList.get(0).tagName;
                            getData(true);
                        }
                    }
                });
    }

    private void initList() {
        mAdapter = new GoodsListAdapter(new ArrayList<>());
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position indexes the adapter's own data, so this cast holds only while that
                // list contains GoodsItem objects.
                GoodsItem goodsItem = (GoodsItem) adapter.getData().get(position);
                goGoodsDetail(goodsItem.getGoodsId());
            }
        });
    }

    @Override
    public void getData(boolean isRefresh) {
        if (isRefresh) {
            // The reset has to happen before postGoodsList, because getRequestBody reads
            // pageInfo.page.
            pageInfo.reset();
        }
        postGoodsList();
    }

    private void postGoodsList() {
        // Only the first page shows the progress dialog, so later pages load without it.
        if (pageInfo.isFirstPage()) {
            showProgress();
        }
        EasyHttp.post(this)
                .api(new GoodsListApi())
                .body(getRequestBody())
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<GoodsListApi.Response>(this) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // The dialog is dismissed on both the failure path and the success path,
                        // so one shown for a first page is always closed.
                        dismissProgress();
                        onGetListFail();
                    }

                    @Override
                    public void onSucceed(GoodsListApi.Response response) {
                        super.onSucceed(response);
                        dismissProgress();
                        if ("200".equals(response.getStatusCode())) {
                            onGetListOk(response.data);
                        } else {
                            onGetListFail();
                            showErrorTipDialog(response.getErrors());
                        }
                    }
                });
    }

    private RequestBody getRequestBody() {
        JSONObject object = new JSONObject();
        // Each put can throw JSONException. If one does, the error is logged and the body is still
        // sent with whatever keys were already added.
        try {
            object.put("pageIndex", pageInfo.page);
            object.put("pageSize", PAGE_SIZE);
            object.put("goodsTagName", nowTag);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtils.d("EasyHttp RequestBody:" + object);

        MediaType mediaType = MediaType.get(ApiConfig.MEDIA_TYPE);
        return RequestBody.create(object.toString(), mediaType);
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        // This screen supplies no pull-to-refresh layout.
        return null;
    }

    public void finishPage(View v) {
        finish();
    }

    private void goGoodsDetail(int goodsId) {
        Intent intent = new Intent(this, GoodsDetailActivity.class);
        intent.putExtra("data", goodsId);
        startActivity(intent);
    }

    /**
     * Uses the raw adapter type, so convert receives an Object and casts it to GoodTagItem.
     */
    public final class GoodsTagAdapter extends BaseQuickAdapter {

        public GoodsTagAdapter(List<GoodTagItem> data) {
            super(R.layout.item_goods_tag_list, data);
        }

        @Override
        public final void convert(BaseViewHolder helper, Object o) {
            GoodTagItem item = (GoodTagItem) o;
            TextView tvTxt = helper.findView(R.id.tvTxt);
            tvTxt.setText(item.tagName);
            // The selected state on the TextView mirrors the flag set in the click handler, so the
            // row layout can style the highlighted tag.
            tvTxt.setSelected(item.selected);
        }
    }

    public final class GoodsListAdapter extends BaseGoodsAdapter {

        public GoodsListAdapter(List<GoodsItem> data) {
            super(R.layout.item_goods_list, data);
        }

        @Override
        public final void convert(BaseViewHolder helper, Object o) {
            GoodsItem item = (GoodsItem) o;
            ImageView ivPic = helper.findView(R.id.ivPic);
            TextView tvName = helper.findView(R.id.tvName);
            TextView tvTag = helper.findView(R.id.tvTag);
            TextView tvPrice = helper.findView(R.id.tvPrice);

            ImageLoader.showUrl(getContext(), ivPic, item.imageUrl);
            tvName.setText(item.goodsName);

            // tags are '|'-separated; show the second part when there is one
            if (!StringHelper.isEmptyOrNull(item.tags)) {
                tvTag.setVisibility(View.VISIBLE);
                // The pipe is escaped because split takes a regex. For example, "new|hot|sale"
                // shows "hot", and "|hot" splits to ["", "hot"] and also shows "hot". "hot|"
                // splits to ["hot"] because trailing empty parts are dropped, so the whole string
                // "hot|" is shown.
                String[] temp = item.tags.split("\\|");
                tvTag.setText(temp.length > 1 ? temp[1] : item.tags);
            } else {
                tvTag.setVisibility(View.GONE);
            }
            tvPrice.setText(item.getPrice());
        }
    }
}
