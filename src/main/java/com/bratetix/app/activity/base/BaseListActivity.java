/*
 * Paged list activity: pull-to-refresh resets the page and reloads, and load-more fetches further
 * pages. The subclass's getData requests pageInfo.page and reports back through onGetListOk or
 * onGetListFail. Those methods fill the adapter, advance the page and set the load-more state.
 */
package com.bratetix.app.activity.base;

import android.os.Handler;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;

import java.util.ArrayList;

public abstract class BaseListActivity<T extends ViewBinding> extends BaseBindingActivity<T> implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    /**
     * Must be set by the subclass before initLoadMore, onRefresh or the result callbacks run; only
     * initLoadMore checks for null.
     */
    protected BaseQuickAdapter mAdapter;
    protected ArrayList<T> dataList = new ArrayList<>();
    protected int PAGE_SIZE = 10;

    abstract public SwipeRefreshLayout getSwipeRefreshLayout();

    public void initLoadMore() {
        initLoadMore(true);
    }

    public void initLoadMore(boolean autoEnable) {
        if (mAdapter == null) {
            return;
        }
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        mAdapter.getLoadMoreModule().setAutoLoadMore(autoEnable);
        // Loading starts when the list is within one item of its end, and it also runs when the
        // first page does not fill the screen.
        mAdapter.getLoadMoreModule().setPreLoadNumber(1);
        mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
    }

    @Override
    public void onRefresh() {
        // Load-more is turned off while the page is reset, so a pending scroll cannot request a
        // later page during the reload; onGetListOk or onGetListFail turns it back on.
        mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        pageInfo.reset();
        getData(false);
        if (getSwipeRefreshLayout() != null) {
            // The spinner is hidden after 800 ms even if the request has not answered yet.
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

    protected PageInfo pageInfo = new PageInfo();

    /**
     * pageStart defaults to 1; setPageStart moves both the start and the current page, for APIs
     * that count pages from another number.
     */
    public final class PageInfo {
        public int pageStart = 1;
        public int page = pageStart;

        public boolean isFirstPage() {
            return page == pageStart;
        }

        public void nextPage() {
            page++;
        }

        public void reset() {
            page = pageStart;
        }

        public void setPageStart(int pageStart) {
            this.pageStart = pageStart;
            this.page = pageStart;
        }
    }

    public void onGetListOk(ArrayList<?> data) {
        onGetListOk(null, data);
    }

    public void onGetListOk(ArrayList<?> extra, ArrayList<?> data) {
        if (getSwipeRefreshLayout() != null) {
            getSwipeRefreshLayout().setRefreshing(false);
        }
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);

        // Example: with page 1, ten items replace the list and page becomes 2; the next result is
        // appended. An empty result calls loadMoreEnd and leaves page unchanged.
        if (pageInfo.isFirstPage()) {
            mAdapter.setList(data);
        } else {
            mAdapter.addData(data);
        }
        // data must not be null; an empty list marks the end of the data.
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
        // The page is not advanced on failure, so a retry from the load-more footer asks for the
        // same page again.
        mAdapter.getLoadMoreModule().loadMoreFail();
    }

    abstract public void getData(boolean showdialog);

    /**
     * Returns a new view on each call, for adapters whose list scrolls horizontally.
     */
    public BaseLoadMoreView getHorizontalLoadMoreView() {
        return new HorizontalLoadMoreView();
    }

}
