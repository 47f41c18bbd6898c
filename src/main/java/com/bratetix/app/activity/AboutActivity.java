/*
 * Shows the app's version name, a list of about entries and an update check. initViews finds the
 * views, sets listeners and then runs afterOnCreate. Entries are filled from AboutDetailData
 * events, which onAboutDetailResult handles on the main thread once registerEventBus returns true;
 * tapping an entry opens SimpleWebActivity with the entry's url and title. A tap on updateLL
 * starts a version check whose outcome returns as VersionCheckStatus events. onVersionUpdateStatus
 * either runs the check, shows a toast, opens the update screen or starts the APK download.
 */
package com.bratetix.app.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.about.AboutDetailsLoader;
import app.adapter.SimpleDataAdapter;
import app.fileutil.AppUtils;
import com.bratetix.app.activity.base.BaseBindingActivity;
import com.bratetix.app.activity.versioncheck.VersionCheckStatus;
import com.bratetix.app.bean.about.AboutDetailData;
import com.bratetix.app.bean.about.AboutItem;
import com.valterex.ftzl.R;
import ui.binding.ActivityAboutBinding;
import versioncheck.VersionChecker;
import app.util.CollectionUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 关于
 */
public class AboutActivity extends BaseBindingActivity<ActivityAboutBinding> implements View.OnTouchListener, View.OnClickListener {

    private ImageView iv_back;
    private ImageView iv_logo;
    private TextView tv_version;
    private LinearLayout updateLL;
    private TextView tv_title;
    private RecyclerView rv_item;
    private AboutItemAdapter mAdapter;
    private ArrayList<AboutItem> mDetails;
    private AboutDetailsLoader aboutDetailHelper;

    /**
     * Created lazily by checkVersionUpdate or startDownLoadApk and then reused, so both calls
     * share one VersionChecker instance.
     */
    private VersionChecker verCheckHelper;

    /**
     * Runs on status 0: the instance-level checkVersion call that follows the static startCheck.
     */
    private void checkVersionUpdate() {
        if (verCheckHelper == null) {
            verCheckHelper = new VersionChecker(getApplication());
        }
        verCheckHelper.checkVersion(this);
    }

    /**
     * Each counter counts ACTION_DOWN presses on one view: the logo, the version text and the
     * title.
     */
    private int downCount = 0;
    private int downCount1 = 0;
    private int downCount2 = 0;

    /**
     * Starts the check through the static VersionChecker.startCheck; results come back through
     * onVersionUpdateStatus as VersionCheckStatus events.
     */
    private void checkVersonUpdate() {
        VersionChecker.startCheck();
    }

    /**
     * initList must run before queryDetails so that mDetails and mAdapter exist when
     * onAboutDetailResult clears and refreshes them.
     */
    public void afterOnCreate() {
        showVersion();
        initList();
        queryDetails();
    }

    @Override
    public ActivityAboutBinding bindingView() {
        return ActivityAboutBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        onFindView();
        onSetListener();
        afterOnCreate();
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    public final class AboutItemViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_name;

        public AboutItemViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }

    /**
     * Holds the same mDetails list the activity fills, so changing that list and calling
     * notifyDataSetChanged is enough to refresh the rows.
     */
    public final class AboutItemAdapter extends SimpleDataAdapter {

        public Activity activity;

        public AboutItemAdapter(Context context, ArrayList<AboutItem> items) {
            super(context, items);
        }

        public void setActivity(Activity activity) {
            this.activity = activity;
        }

        @Override
        public final RecyclerView.ViewHolder createViewHolder(View contentView) {
            return new AboutItemViewHolder(contentView);
        }

        @Override
        public final void onBindItem(RecyclerView.ViewHolder holder, int position) {
            AboutItemViewHolder vh = (AboutItemViewHolder) holder;
            AboutItem item = (AboutItem) getItem(position);
            vh.tv_name.setText(item.title);
            // A new listener is made on each bind, so a recycled row always opens the entry it
            // currently shows.
            vh.itemView.setOnClickListener(new AboutItemClickListener(item));
        }

        @Override
        public View createItemView(ViewGroup wrapperView, int viewType) {
            return LayoutInflater.from(getContext()).inflate(R.layout.item_about_list, wrapperView, false);
        }

        public final class AboutItemClickListener implements View.OnClickListener {
            public final AboutItem item;

            public AboutItemClickListener(AboutItem item) {
                this.item = item;
            }

            @Override
            public void onClick(View v) {
                // The activity is set in initList; until then taps on rows do nothing.
                if (activity == null) return;
                Intent i = new Intent(AboutActivity.this, SimpleWebActivity.class);
                i.putExtra("url", item.http_address);
                i.putExtra("title", item.title);
                AboutActivity.this.startActivity(i);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAboutDetailResult(AboutDetailData data) {
        // The whole list is replaced, not merged: a null or empty result leaves the list empty.
        mDetails.clear();
        if (!CollectionUtils.isEmptyOrNull(data.list)) {
            mDetails.addAll(data.list);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivBack) {
            finish();
        } else if (view.getId() == R.id.updateLL) {
            checkVersonUpdate();
        }
    }

    public void onFindView() {
        iv_back = this.binding.ivBack;
        iv_logo = this.binding.ivLogo;
        tv_version = this.binding.tvVersion;
        updateLL = this.binding.updateLL;
        rv_item = this.binding.rvItem;
        tv_title = this.binding.tvTitle;

    }

    public void onSetListener() {
        iv_back.setOnClickListener(this);
        updateLL.setOnClickListener(this);
        tv_title.setOnTouchListener(this);
        if (iv_logo != null) {
            iv_logo.setOnTouchListener(this);
        }
        tv_version.setOnTouchListener(this);
    }

    /**
     * Presses are only counted here; returning false leaves the touch unconsumed, so normal click
     * handling on these views still runs.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.ivLogo) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                downCount++;
            }
        } else if (v.getId() == R.id.tvVersion) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                downCount1++;
            }
        } else if (v.getId() == R.id.tvTitle) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                downCount2++;
            }
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVersionUpdateStatus(VersionCheckStatus status) {
        // Case 3 and any value not listed are ignored.
        switch (status.status) {
            case 0:
                checkVersionUpdate();
                break;
            case 1:/*无新版本*/
                showToastShort(getResources().getString(R.string.Update_txt_unfind));
                break;
            case 2:
                VersionChecker.startUpdateActivity(AboutActivity.this, status);
                break;
            case 3:
                break;
            case 4:/*立即下载*/
                startDownLoadApk(status);
                break;
        }
    }

    @Override
    public boolean registerEventBus() {
        return true;
    }

    //==============private====================
    private void initList() {
        mDetails = new ArrayList<>();
        mAdapter = new AboutItemAdapter(this, mDetails);
        mAdapter.setActivity(this);
        rv_item.setLayoutManager(new LinearLayoutManager(this));
        rv_item.setAdapter(mAdapter);

    }

    private void queryDetails() {
        if (aboutDetailHelper == null) {
            aboutDetailHelper = new AboutDetailsLoader(getApplication());
        }
        aboutDetailHelper.queryAboutDetails(this);
    }

    private void showVersion() {
        // Keeps the part before the first underscore: "1.2.0_abc" shows as "1.2.0", and a name
        // with no underscore is shown whole.
        String currentVersionName = AppUtils.getVersionName(this).split("_")[0];
        tv_version.setText(currentVersionName);
    }

    private void startDownLoadApk(VersionCheckStatus status) {
        if (verCheckHelper == null) {
            verCheckHelper = new VersionChecker(getApplication());
        }
        // The status is stored on the checker before downLoadApk is called, so the download uses
        // the data carried by this event.
        verCheckHelper.setVersionCheckStatus(status);
        verCheckHelper.downLoadApk(this);// 开始下载更新的APk
    }
}
