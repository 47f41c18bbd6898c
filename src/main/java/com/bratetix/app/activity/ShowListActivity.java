/*
 * Shows a full-screen list of recommended items fetched page by page from
 * ProductRecommendsIndexShowApi, and routes a tap on an item by its link type. initViews builds
 * the list and adapter, sets up load-more, then makes the first request. Each response is handed
 * to the base list class through onGetListOk or onGetListFail. Tapping a mini-program item opens a
 * reusable confirm dialog, and its OK button launches the mini program through WxShareHelper.
 */
package com.bratetix.app.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter2.BaseGoodsAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.request.GetRequest;
import com.bratetix.app.activity.base.BaseListActivity;
import com.bratetix.app.api.ProductRecommendsIndexShowApi;
import com.bratetix.app.bean.ShowListItem;
import com.bratetix.base.cache.ShareCache;
import com.valterex.ftzl.R;
import app.dialog.ConfirmDialog3;
import app.dispatch.ClickDispatcher;
import app.image.ImageLoader;
import api.ApiInterceptors;
import app.navigation.LinkRouter;
import paths.PathJoiner;
import app.share.WxShareHelper;
import app.util.StringHelper;
import ui.binding.ActivityShowListBinding;

import java.util.ArrayList;
import java.util.List;

public class ShowListActivity extends BaseListActivity<ActivityShowListBinding> {

    @Override
    public ActivityShowListBinding bindingView() {
        return ActivityShowListBinding.inflate(getLayoutInflater());
    }

    /**
     * Backing list for the screen; RecommendAdapter is built over this same instance in
     * initRecommendList.
     */
    private ArrayList<ShowListItem> mRecommendList;

    /**
     * Returns null, so no swipe-refresh layout is supplied to the base list class.
     */
    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return null;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The order matters here: the adapter and list come first, then load-more, then the first
        // request with isLoadMore false.
        initRecommendList();
        initLoadMore();
        getData(false);
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    private void initRecommendList() {
        mRecommendList = new ArrayList<>();
        mAdapter = new RecommendAdapter(mRecommendList);
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ShowListItem showListItem = (ShowListItem) adapter.getData().get(position);
                // Items with status 0 ignore taps entirely.
                if(showListItem.status==0){
                    return;
                }
                // Link types other than "1", "2" or "3" fall through the switch and do nothing.
                switch (showListItem.linkType) {
                    case "1"://原生页面
                        LinkRouter.checkLinkType1(ShowListActivity.this, showListItem.linkUrl);
                        break;
                    case "2"://链接页面
                        // When checkUrlNeedUnionId returns null, the tap ends here without opening
                        // a page.
                        String newUrl = LinkRouter.checkUrlNeedUnionId(ShowListActivity.this, showListItem.needAuthorize, showListItem.linkUrl);
                        if (newUrl != null) {
                            LinkRouter.goWebActivity(ShowListActivity.this, showListItem.title, newUrl);
                        }
                        break;
                    case "3"://小程序
                        // Without an originalId nothing happens; otherwise the item title is
                        // formatted into the fragment_home_12 text and shown as the dialog tip.
                        if (!StringHelper.isEmptyOrNull(showListItem.originalId)) {
                            showTipDialog(String.format(getString(R.string.fragment_home_12), showListItem.title), showListItem);
                        }
                        break;
                }
            }
        });
    }


    /**
     * Binds one ShowListItem per row: the picture from url, the name from title and the
     * description from describe, with a shadow set on the parent layout.
     */
    public final class RecommendAdapter extends BaseGoodsAdapter {
        public RecommendAdapter(List<ShowListItem> data) {
            super(R.layout.item_show_recommend_list, data);
        }

        @Override
        public final void convert(BaseViewHolder helper, Object item) {
            // Items arrive typed as Object from the base adapter, so each is cast back to
            // ShowListItem.
            ShowListItem recommendGoodsItem = (ShowListItem) item;
            ConstraintLayout cl_parent = helper.findView(R.id.clParent);
            ImageView iv_pic = helper.findView(R.id.ivPic);
            TextView tv_name = helper.findView(R.id.tvName);
            TextView tv_des = helper.findView(R.id.tvDes);
            TextView tv_buy = helper.findView(R.id.tvBuy);
            setShadow(cl_parent, 4, 6, R.color.black_10);
            ImageLoader.showUrl(getContext(), iv_pic, recommendGoodsItem.url);
            tv_name.setText(recommendGoodsItem.title);
            tv_des.setText(recommendGoodsItem.describe);
        }
    }

    /**
     * isLoadMore is not used here; the page requested is whatever pageInfo.page holds at call
     * time.
     */
    @Override
    public void getData(boolean isLoadMore) {
        getShowList();
    }

    private void getShowList() {
        // PAGE_SIZE and pageInfo.page select the page, and checkInterceptor is attached to the
        // request before it is sent.
        GetRequest getRequest = EasyHttp.get(this).api(new ProductRecommendsIndexShowApi(PAGE_SIZE, pageInfo.page))
                .interceptor(ApiInterceptors.checkInterceptor());
        getRequest.request(new HttpCallback<ProductRecommendsIndexShowApi.Response>(this) {

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                onGetListFail();
            }

            @Override
            public void onSucceed(ProductRecommendsIndexShowApi.Response result) {
                super.onSucceed(result);
                // A response counts as success only when its status code is the string "200"; any
                // other code goes down the same failure path as a network error.
                if ("200".equals(result.getStatusCode())) {
                    onGetListOk(result.data);
                } else {
                    onGetListFail();
                }
            }
        });
    }

    /**
     * Created on the first tip and reused for later taps.
     */
    private ConfirmDialog3 msgTipDialog;

    public void showTipDialog(String tip, ShowListItem showListItem) {
        if (msgTipDialog == null) {
            msgTipDialog = new ConfirmDialog3(this);
        }
        msgTipDialog.showTitle(false);
        msgTipDialog.setTip(tip);
        msgTipDialog.setOkTxt(getString(R.string.fragment_home_13));
        // The listener is replaced on each call, so OK acts on the item from the latest call
        // rather than an earlier one.
        msgTipDialog.setListener(new ConfirmDialog3.ConfirmListener() {
            @Override
            public void onOkClick() {
                super.onOkClick();

                // The mini program is opened with the app's WeChat app id from ShareCache, the
                // item's originalId as target, its linkUrl as webUrl and the path from PathJoiner.
                String path = PathJoiner.path();
                String wxappId = ShareCache.getCache().WEIXIN_APP_ID;
                String appId = showListItem.originalId;
                String webUrl = showListItem.linkUrl;
                WxShareHelper.jumpToMiniProgram(ShowListActivity.this, wxappId, appId, webUrl, path);
            }
        });
        msgTipDialog.show();
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(new ClickDispatcher(this, 22));
    }

    /**
     * Static hook taking the activity and the clicked view; it simply closes the screen.
     */
    public static void handleBackClick(ShowListActivity activity, View v) {
        activity.finish();
    }
}
