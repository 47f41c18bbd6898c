/*
 * Shows an update prompt for a VersionCheckStatus received as the UPDATESTATUS extra and lets the
 * user open the web page, download in the background or close. When the update points at an APK, a
 * pooled thread works out the file size and posts an ApkSizeData that is handled on the main
 * thread. Download progress arrives as ApkLoadStatus events and download results as
 * VersionCheckStatus events. The held versionCheckStatus is shared by the click handlers, the size
 * query and the install step, and a DOWNLOAD_DONE event replaces it.
 */
package com.bratetix.app.activity.versioncheck;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bratetix.app.activity.base.BaseBindingActivity;
import com.valterex.ftzl.R;

import app.util.CameraUtils;
import app.util.ExplorerIntents;
import app.util.StringHelper;

import org.greenrobot.eventbus.Subscribe;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.dialog.ConfirmDialog;

import org.greenrobot.eventbus.ThreadMode;

import app.fileutil.AppUtils;
import app.fileutil.FileUtil;

import ui.binding.ActivityAppUpdateBinding;

import versioncheck.VersionChecker;

import org.greenrobot.eventbus.EventBus;

public class VersionUpdateActivity extends BaseBindingActivity<ActivityAppUpdateBinding> implements View.OnClickListener {


    private VersionCheckStatus versionCheckStatus;

    private TextView tv_update_content;
    private TextView tv_browser;  //浏览器打开
    private TextView tv_download;  //后台下载
    private ImageView iv_close;  //关闭
    private RelativeLayout progressRL;
    private ProgressBar progress;  //更新进度条
    private TextView tv_apksize;

    private ConfirmDialog wifiStatusTip;

    /**
     * Maximum of the progress bar, so ApkLoadStatus values are expected in the range 0 to 100; a
     * complete local file fills the bar to this value.
     */
    private int PROGRESS_MAX = 100;

    private ApkSizeData apkSizeData;
    /**
     * Created lazily on the first size query and shut down in onDestroy.
     */
    private ExecutorService mExecutorService;

    @Override
    public ActivityAppUpdateBinding bindingView() {
        return ActivityAppUpdateBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Views must be found before onInitViews configures them and onSetListener attaches the
        // click handlers; afterOnCreate then fills them.
        onFindView(savedInstanceState);
        onInitViews(savedInstanceState);
        onSetListener(savedInstanceState);
        afterOnCreate(savedInstanceState);
    }

    public void onFindView(Bundle savedInstanceState) {
        tv_update_content = (TextView) findViewById(R.id.tv_update_content);
        tv_download = (TextView) findViewById(R.id.tv_download);
        tv_browser = (TextView) findViewById(R.id.tv_browser);
        tv_apksize = findViewById(R.id.tv_apksize);
        iv_close = (ImageView) findViewById(R.id.iv_close);
        progress = (ProgressBar) findViewById(R.id.progress);
        progressRL = (RelativeLayout) findViewById(R.id.progressRL);
    }

    public void onInitViews(Bundle savedInstanceState) {
        progress.setMax(PROGRESS_MAX);
        tv_update_content.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    public void onSetListener(Bundle savedInstanceState) {

        tv_browser.setOnClickListener(this);
        tv_download.setOnClickListener(this);
        iv_close.setOnClickListener(this);
    }

    @Override
    public void onGetIntent(Intent intent) {
        super.onGetIntent(intent);
        versionCheckStatus = (VersionCheckStatus) intent.getSerializableExtra("UPDATESTATUS");
    }

    public void afterOnCreate(Bundle savedInstanceState) {
        // Closes the screen before any view is filled when no status was received, because every
        // later step reads its fields.
        if (versionCheckStatus == null) {
            finish();
            return;
        }
        showUpdateInfo();
        if (versionCheckStatus.isApkFile) {  //如果是apk文件才去查询size
            queryApkSize();
        }
    }

    private void queryApkSize() {
        if (mExecutorService == null) {
            mExecutorService = Executors.newCachedThreadPool();
        }
        mExecutorService.submit(new Runnable() {
            @Override
            public void run() {
                // Runs off the main thread; the result reaches the UI only through the EventBus
                // post below.
                apkSizeData = new ApkSizeData();
                // A complete local APK takes its size from disk; otherwise the size is requested
                // from the download url.
                apkSizeData.isexist = AppUtils.isApkCompelete(versionCheckStatus.mApkPath);
                if (apkSizeData.isexist) {
                    apkSizeData.size = (int) FileUtil.getFileSize(versionCheckStatus.mApkPath);
                } else {
                    // A reply of 3,145,728 bytes is 3.0 MB, which is under 5, so isApkFile turns
                    // false and the download button later opens the browser; a size of 0 or less
                    // counts as 0 MB and has the same effect.
                    apkSizeData.size = FileUtil.getUrlFileSize(versionCheckStatus.mApkUrl);
                    if (apkSizeData.getSizeMBFloat() < 5) { //如果size小于5M，说明不是apk，要改apkFile
                        versionCheckStatus.isApkFile = false;
                    }
                }
                EventBus.getDefault().post(apkSizeData);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApkSizeResult(ApkSizeData data) {
        // Shows a full bar when the complete file is already on disk and an empty bar otherwise;
        // the label reads "unknown" for a size of 0 or less.
        progress.setProgress(data.isexist ? PROGRESS_MAX : 0);
        tv_apksize.setText(data.getSizeMB());
    }

    private void showUpdateInfo() {
        if (StringHelper.isEmptyOrNull(versionCheckStatus.mVersion_content)) {
            // Falls back to the default text and stores it back into the status object.
            versionCheckStatus.mVersion_content = getResources().getString(R.string.default_update_content);
        }
        tv_update_content.setText(versionCheckStatus.mVersion_content);
    }


    @Override
    public boolean registerEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApkLoaded(VersionCheckStatus versionCheckStatus) {
        // This screen also posts VersionCheckStatus itself when skipping; only DOWNLOAD_DONE and
        // FIND are acted on here.
        if (versionCheckStatus.status == VersionCheckStatus.STATUS_DOWNLOAD_DONE) {
            progress.setProgress(PROGRESS_MAX);
            tv_download.setEnabled(true);
            tv_download.setVisibility(View.VISIBLE);
            progressRL.setVisibility(View.INVISIBLE);
            // Keeps the posted status, so onActivityResult passes the downloaded file's path to
            // VersionChecker.
            this.versionCheckStatus = versionCheckStatus;
            VersionChecker.installAPKWithCheckPermission(this, versionCheckStatus.mApkPath);
        } else if (versionCheckStatus.status == VersionCheckStatus.STATUS_FIND) {
            // A failed download posts FIND again and AboutActivity opens a fresh screen for the
            // retry, so this one, with its download button hidden, closes.
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApkLoading(ApkLoadStatus apkLoadStatus) {
        progress.setProgress(apkLoadStatus.progress);
    }

    @Override
    public void onBackPressed() {
        // Back follows the same rule as the close icon, so a forced update cannot be left this
        // way.
        doClose();
    }

    /**
     * 关闭
     */
    private void doClose() {
        // A forced update only shows a toast and keeps the screen open.
        if (versionCheckStatus.isForceUpDate) {   //如果是强制更新，则
            showToastShort(getResources().getString(R.string.Update_tip_forceupdate));
        } else {
            // The status is changed in place, so the same object is the one that gets posted.
            versionCheckStatus.status = VersionCheckStatus.STATUS_SKIP;
            EventBus.getDefault().post(versionCheckStatus);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            doClose();

        } else if (id == R.id.tv_browser) {  //浏览器打开
            // Also reached from the download button when the target is not an APK.
            startActivity(ExplorerIntents.getExplorerIntent(versionCheckStatus.mWebUrl));

        } else if (id == R.id.tv_download) {  // 后台下载  或者浏览器

            // The size query may have cleared isApkFile, so a small file ends up opened in the
            // browser.
            if (versionCheckStatus.isApkFile) {
                checkIsWifi();
            } else {
                // callOnClick runs the browser branch above through the registered listener.
                tv_browser.callOnClick();
            }
        }
    }

    private void checkIsWifi() {
        // On mobile data the user must confirm first; on Wi-Fi the download starts at once.
        if (CameraUtils.isWifi(this)) {
            downLoadApk();
        } else {
            show4GTip();
        }
    }

    private void downLoadApk() {
        // Hiding and disabling the button stops a second tap from starting another download;
        // DOWNLOAD_DONE shows the button again.
        tv_download.setEnabled(false);
        tv_download.setVisibility(View.INVISIBLE);
        progressRL.setVisibility(View.VISIBLE);
        VersionChecker.startDownLoad(versionCheckStatus);
    }

    private void show4GTip() {
        if (wifiStatusTip == null) {
            // The dialog is built once; its confirm callback runs the same download path as the
            // Wi-Fi case.
            wifiStatusTip = new ConfirmDialog(this);
            wifiStatusTip.setListener(new ConfirmDialog.ConfirmDialogCallback() {
                @Override
                public void onConfirm() {
                    downLoadApk();
                }
            });
        }
        wifiStatusTip.show();
    }

    @Override
    public void onDestroy() {
        if (mExecutorService != null) {
            // shutdownNow also tries to interrupt a size query that is still running.
            mExecutorService.shutdown();
            mExecutorService.shutdownNow();
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded with the held APK path, which a DOWNLOAD_DONE event may have
        // replaced.
        VersionChecker.onPermissionResult(requestCode, resultCode, this, versionCheckStatus.mApkPath);
    }
}
