/*
 * Fragment counterpart of the binding activity: onCreateView inflates the subclass's ViewBinding
 * and returns its root. It also checks for visitors and opens the login screen, stops a swipe
 * refresh after a delay, and shows a confirm dialog whose OK button opens a WeChat mini program
 * described by a banner or a navigation item.
 */
package com.bratetix.app.activity.base;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.bratetix.app.activity.LoginActivity;
import com.bratetix.app.bean.BannerItem;
import com.bratetix.app.bean.NavigationCateItem;
import com.bratetix.app.common.cache.UserCache;
import com.bratetix.base.cache.ShareCache;
import com.valterex.ftzl.R;

import app.dialog.ConfirmDialog3;

import app.share.WxShareHelper;

import paths.PathJoiner;

abstract public class BaseBindingFragment<T extends ViewBinding> extends BaseHttpFragment {

    /**
     * Assigned in onCreateView, so it is null before the view is created.
     */
    protected T binding;
    /**
     * Created lazily and shared by both showProgramTipDialog overloads; each call replaces the
     * listener, so OK opens only the item from the latest call.
     */
    private ConfirmDialog3 msgTipDialog;

    public void autoStopSwipeRefresh(SwipeRefreshLayout swipeRefreshLayout) {
        // The spinner stops after 800 ms even if no result arrives; new Handler() binds to the
        // calling thread's looper, so this must be called from the main thread.
        new Handler().postDelayed(new StopRefreshRunnable(swipeRefreshLayout), 800);
    }

    /**
     * Unlike the activity version, this overload opens LoginActivity without any "need_go_main"
     * extra.
     */
    public boolean isVisitor() {
        UserCache cache = UserCache.getInstance();
        boolean visitor = !cache.getCache().validUser();

        if (visitor) {
            Intent intent = new Intent(getContext(), LoginActivity.class);
            startActivity(intent);
        }
        return visitor;
    }

    public boolean isVisitor(boolean needGoMain) {
        UserCache cache = UserCache.getInstance();
        boolean visitor = !cache.getCache().validUser();

        if (visitor) {
            Intent intent = new Intent(getContext(), LoginActivity.class);
            intent.putExtra("need_go_main", needGoMain);
            startActivity(intent);
        }
        return visitor;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The subclass inflates with the given container; the returned root is what the fragment
        // displays.
        binding = bindingView(inflater, container);
        return binding.getRoot();
    }

    abstract public T bindingView(LayoutInflater inflater, ViewGroup container);

    public void showProgramTipDialog(String txt, BannerItem bannerItem) {
        if (msgTipDialog == null) {
            msgTipDialog = new ConfirmDialog3(getContext());
        }
        // The title is hidden again on every call, so the shared dialog looks the same whichever
        // overload built it.
        msgTipDialog.showTitle(false);
        msgTipDialog.setTip(txt);
        msgTipDialog.setOkTxt(getString(R.string.fragment_home_13));
        // The listener captures bannerItem; on OK it passes the WeChat app id from ShareCache, the
        // banner's original id and link, and PathJoiner.getPath() to jumpToMiniProgram.
        msgTipDialog.setListener(new ConfirmDialog3.ConfirmListener() {
            @Override
            public void onOkClick() {
                super.onOkClick();
                ShareCache cache = ShareCache.getCache();
                WxShareHelper.jumpToMiniProgram(getContext(), cache.WEIXIN_APP_ID, bannerItem.getOriginalId(), bannerItem.linkUrl, PathJoiner.getPath());
            }
        });
        msgTipDialog.show();
    }

    public void showProgramTipDialog(String txt, NavigationCateItem item) {
        if (msgTipDialog == null) {
            msgTipDialog = new ConfirmDialog3(getContext());
        }
        msgTipDialog.showTitle(false);
        msgTipDialog.setTip(txt);
        msgTipDialog.setOkTxt(getString(R.string.fragment_home_13));
        msgTipDialog.setListener(new ConfirmDialog3.ConfirmListener() {
            @Override
            public void onOkClick() {
                super.onOkClick();
                ShareCache cache = ShareCache.getCache();
                // Same flow as the banner overload, but the navigation item's original id is read
                // as a field rather than through a getter.
                WxShareHelper.jumpToMiniProgram(getContext(), cache.WEIXIN_APP_ID, item.originalId, item.linkUrl, PathJoiner.getPath());
            }
        });
        msgTipDialog.show();
    }
}
