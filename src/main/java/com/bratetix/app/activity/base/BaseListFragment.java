/*
 * Fragment version of the paged list: refresh resets the page and calls getData, load-more calls
 * getData again, and the subclass reports back through onGetListOk or onGetListFail. Pages here
 * always count from 0.
 */
package com.bratetix.app.activity.base;

import android.os.Handler;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.ArrayList;

public abstract class BaseListFragment<T extends ViewBinding> extends BaseBindingFragment<T> implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    protected BaseQuickAdapter mAdapter;
    protected ArrayList<T> dataList = new ArrayList<>();
    protected int PAGE_SIZE = 10;

    abstract public SwipeRefreshLayout getSwipeRefreshLayout();

    @Override
    public void onRefresh() {
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        pageInfo.reset();
        getData(false);
        if (getSwipeRefreshLayout() != null) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getSwipeRefreshLayout().setRefreshing(false);
                }
            }, 800);
        }
    }

    @Override
    public void onLoadMore() {
        getData(false);
    }

    protected FragmentPageInfo pageInfo = new FragmentPageInfo();

    /**
     * Page numbers start at 0 and cannot be moved; after two non-empty results page is 2, and
     * reset sets it back to 0.
     */
    public final class FragmentPageInfo {
        public int page = 0;

        public boolean isFirstPage() {
            return page == 0;
        }

        public void nextPage() {
            page++;
        }

        public void reset() {
            page = 0;
        }
    }

    public void onGetListOk(ArrayList<?> extra, ArrayList<?> data) {
        if (getSwipeRefreshLayout() != null) {
            getSwipeRefreshLayout().setRefreshing(false);
        }
        // Turns load-more back on after onRefresh disabled it during the reload.
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);

        // The first page replaces the adapter's list and later pages append; a non-empty result
        // advances the page, and an empty one ends loading.
        if (pageInfo.isFirstPage()) {
            mAdapter.setList(data);
        } else {
            mAdapter.addData(data);
        }
        if (data.size() > 0) {
            pageInfo.nextPage();
            mAdapter.getLoadMoreModule().loadMoreComplete();
        } else {
            mAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    public void onGetListFail() {
        if (getSwipeRefreshLayout() != null) {
            getSwipeRefreshLayout().setRefreshing(false);
        }
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // The page is not advanced, so a retry requests the same page.
        mAdapter.getLoadMoreModule().loadMoreFail();
    }

    abstract public void getData(boolean showdialog);

    public void showNoMoreDataTip() {
        // Shows a fixed short toast.
        ToastUtils.showShort("no more");
    }
}
