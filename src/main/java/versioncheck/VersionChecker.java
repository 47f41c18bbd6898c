/*
 * Drives an app update flow by posting VersionCheckStatus and ApkLoadStatus objects on the default
 * EventBus, with integer status codes marking each stage. checkVersion deletes stale cached APKs,
 * queries the update API and retries failed requests. On success it fills the shared
 * versionCheckStatus and may open the update screen. downLoadApk reads the URL and path stored by
 * a successful check, so it must run after one; it reports progress and ends in
 * onDownloadComplete. Static helpers launch the update activity and route the install-permission
 * result back into installation.
 */
package versioncheck;

import android.app.Activity;
import android.app.Application;
import android.app.LauncherActivity;
import android.content.Intent;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnDownloadListener;
import com.hjq.http.model.HttpMethod;
import com.bratetix.app.activity.MainActivity;
import com.bratetix.app.activity.versioncheck.ApkLoadStatus;
import com.bratetix.app.activity.versioncheck.AppUpdate;
import com.bratetix.app.activity.versioncheck.FindLocalApkStatus;
import com.bratetix.app.activity.versioncheck.VersionCheckStatus;
import com.bratetix.app.activity.versioncheck.VersionUpdateActivity;
import com.bratetix.app.api.AppUpdateApi;
import com.bratetix.app.common.App;
import com.valterex.ftzl.R;

import app.config.StoragePaths;
import app.fileutil.AppUtils;
import app.fileutil.FileUtil;
import app.resources.BaseActivity;
import app.util.StringHelper;
import app.util3.DateUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.IOException;

public final class VersionChecker {

    /**
     * Posts a new status object with status 0, separate from any instance's versionCheckStatus;
     * the receiving subscriber decides what code 0 triggers.
     */
    public static void startCheck() {
        VersionCheckStatus versionCheckStatus = new VersionCheckStatus();
        versionCheckStatus.status = 0;
        EventBus.getDefault().post(versionCheckStatus);
    }

    /**
     * Sets status 4 on the caller's own object before posting, so the caller sees the change too.
     */
    public static void startDownLoad(VersionCheckStatus versionCheckStatus) {
        versionCheckStatus.status = 4;
        EventBus.getDefault().post(versionCheckStatus);
    }

    public static void startUpdateActivity(Activity activity, VersionCheckStatus versionCheckStatus) {
        Intent intent = new Intent(activity, VersionUpdateActivity.class);
        // Sends the whole status under the key "UPDATESTATUS"; for this putExtra call to compile,
        // VersionCheckStatus must be Serializable or Parcelable.
        intent.putExtra("UPDATESTATUS", versionCheckStatus);
        activity.startActivity(intent);
    }

    public static void startFindLocalApk() {
        FindLocalApkStatus findLocalApkStatus = new FindLocalApkStatus();
        EventBus.getDefault().post(findLocalApkStatus);
    }

    public VersionCheckStatus versionCheckStatus;
    public ApkLoadStatus apkLoadStatus;

    public final Application application;
    /**
     * Counts request attempts in the current check cycle; it is reset to 0 after a success or
     * after giving up at maxRetryCount.
     */
    public int retryCount = 0;
    public final int maxRetryCount = 3;

    public VersionChecker(Application application) {
        this.application = application;
        versionCheckStatus = new VersionCheckStatus();
    }

    public static final String APK_TAIL = ".apk";

    public void checkVersion(LifecycleOwner lifecycleOwner) {
        // Incremented before each request, so the first attempt makes it 1. With maxRetryCount 3,
        // failures at counts 1 and 2 retry, and the third failure posts status 1, so a cycle sends
        // at most three requests.
        retryCount++;
        String version = AppUtils.getVersionName(application);
        // Keeps the part before the first underscore, for example "2.1.0_beta" becomes "2.1.0".
        String[] array = version.split("_");
        versionCheckStatus.mCurrentVersion = array[0];
        if (!StringHelper.isEmptyOrNull(versionCheckStatus.mCurrentVersion)) {
            File dir = new File(StoragePaths.TEMP_APK);
            if (dir.exists()) {
                for (File f : dir.listFiles()) {
                    if (f.getName().contains(APK_TAIL)) {
                        String fileName = f.getName().replace(APK_TAIL, "");
                        int current = AppUtils.compareVersionName(versionCheckStatus.mCurrentVersion, fileName);
                        // A file such as 2.0.0.apk is compared by its name without the suffix.
                        // Results 1 or 0 delete it, and any other result keeps it, so downLoadApk
                        // can reuse it at the same path.
                        if (current == 1 || current == 0) {
                            FileUtil.deleteFile(f);
                        }
                    }
                }
            }
        }
        EasyHttp.get(lifecycleOwner)
                .api(new AppUpdateApi(versionCheckStatus.mCurrentVersion))
                .request(new HttpCallback<AppUpdate>(null) {

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);

                        if (retryCount >= maxRetryCount) {
                            retryCount = 0;
                            versionCheckStatus.status = 1;
                            EventBus.getDefault().post(versionCheckStatus);
                        } else {
                            // Retrying calls checkVersion again, which increments retryCount,
                            // reruns the cache cleanup and sends a new request.
                            checkVersion(lifecycleOwner);
                        }
                        LogUtils.e(e.toString());
                    }

                    @Override
                    public void onSucceed(AppUpdate result) {
                        super.onSucceed(result);
                        if (!StringHelper.isEmptyOrNull(result.getExtras())) {
                            ToastUtils.showShort(result.getExtras());
                        }
                        // An update counts only when the code is "200" and the target file for
                        // result.version resolves inside TEMP_APK; a version that escapes the
                        // directory, for example with "../", is treated as no update.
                        boolean needUpdate = result.getCode().equals("200")
                                && isInsideDir(StoragePaths.TEMP_APK, StoragePaths.TEMP_APK + result.version + APK_TAIL);
                        if (needUpdate) {
                            versionCheckStatus.mApkUrl = result.url;
                            versionCheckStatus.mVersion_content = result.android_update_info;
                            versionCheckStatus.mWebUrl = result.getWebUrl();
                            versionCheckStatus.mUpdateVersion = result.version;
                            versionCheckStatus.isForceUpDate = result.isForceUpdate();
                            versionCheckStatus.isApkFile = result.isApk();
                            versionCheckStatus.mApkPath = StoragePaths.TEMP_APK + versionCheckStatus.mUpdateVersion + APK_TAIL;
                            if (AppUtils.isForeground()) {
                                // peek gives the top of the app's activity stack, taken as the
                                // screen currently shown.
                                Activity updateActivity = (Activity) App.getApp().getActivityStack().peek();
                                boolean startActivity;
                                // A forced update opens the update screen over any activity except
                                // the launcher and the update screen itself; an optional update
                                // opens it only over MainActivity.
                                if (versionCheckStatus.isForceUpDate) {
                                    startActivity = !(updateActivity instanceof LauncherActivity)
                                            && !(updateActivity instanceof VersionUpdateActivity);
                                } else {
                                    startActivity = updateActivity instanceof MainActivity;
                                }
                                if (startActivity) {
                                    startUpdateActivity(updateActivity, versionCheckStatus);
                                }
                            }
                            // Status 2 is posted whether or not the screen was opened, so
                            // listeners learn that an update exists; status 1 covers both "none
                            // found" and giving up after retries.
                            versionCheckStatus.status = 2;
                            EventBus.getDefault().post(versionCheckStatus);
                        } else {
                            versionCheckStatus.status = 1;
                            EventBus.getDefault().post(versionCheckStatus);
                        }
                        // Clears the retry count, so the next check cycle again gets the full
                        // number of attempts.
                        retryCount = 0;
                    }

                });
    }

    /**
     * Opens the update screen unless it is already on top, then posts status 5. It runs both after
     * a fresh download and when a complete file already exists.
     */
    public final void onDownloadComplete() {

        if (AppUtils.isForeground()) {
            Activity updateActivity = (Activity) App.getApp().getActivityStack().peek();
            if (!(updateActivity instanceof VersionUpdateActivity)) {
                startUpdateActivity(updateActivity, versionCheckStatus);
            }
        }
        versionCheckStatus.status = 5;
        EventBus.getDefault().post(versionCheckStatus);
    }

    public void downLoadApk(LifecycleOwner lifecycleOwner) {
        // There is nothing to fetch until a successful check has set mUpdateVersion, together with
        // mApkUrl and mApkPath.
        if (StringHelper.isEmptyOrNull(versionCheckStatus.mUpdateVersion)) {
            return;
        }

        if (apkLoadStatus == null) {
            apkLoadStatus = new ApkLoadStatus();
        }

        File file = new File(versionCheckStatus.mApkPath);
        // A complete file at the target path is reused with no network call; an incomplete one is
        // deleted so the download starts from an empty file.
        if (file.exists()) {
            if (AppUtils.isApkCompelete(versionCheckStatus.mApkPath)) {
                onDownloadComplete();
                return;
            }
            file.delete();
        }
        apkLoadStatus.progress = 0;

        EasyHttp.download(lifecycleOwner).method(HttpMethod.GET)
                .url(versionCheckStatus.mApkUrl).file(versionCheckStatus.mApkPath)
                .listener(new OnDownloadListener() {
                    @Override
                    public void onStart(File file2) {

                    }

                    @Override
                    public void onProgress(File file2, int progress) {
                        // Every progress event posts the same ApkLoadStatus instance, updated in
                        // place before each post.
                        apkLoadStatus.progress = progress;
                        EventBus.getDefault().post(apkLoadStatus);
                    }

                    @Override
                    public void onError(File file2, Exception e) {
                        LogUtils.e(e.toString());
                        // A failed download sets the status back to 2 (update available), so
                        // listeners can offer the download again.
                        versionCheckStatus.status = 2;
                        EventBus.getDefault().post(versionCheckStatus);
                    }

                    @Override
                    public void onComplete(File file2) {
                        onDownloadComplete();
                    }

                    @Override
                    public void onEnd(File file2) {

                    }
                }).start();
    }


    public static void onPermissionResult(int requestCode, int resultCode, BaseActivity activity, String data) {
        // Request code 3 matches the code that installAPKWithCheckPermission passes to
        // checkInstallApkPermission.
        if (requestCode == 3) {
            //调用安装应用
            if (resultCode == Activity.RESULT_OK) {
                // On RESULT_OK, installation runs through the permission check again before
                // installing.
                installAPKWithCheckPermission(activity, data);
            } else {
                ToastUtils.showLong(activity.getResources().getString(R.string.Permission_tip_installapk_failure));
            }
        }
    }


    public static void installAPKWithCheckPermission(Activity activity, String apkPath) {
        if (StringHelper.isEmptyOrNull(apkPath)) {
            return;
        }
        // When the check returns false, the install happens only if onPermissionResult is later
        // called with code 3 and RESULT_OK.
        if (AppUtils.checkInstallApkPermission(activity, 3)) {
            AppUtils.installApk(activity, apkPath);
        }
    }

    /**
     * Time of the last findLocalApk scan in milliseconds; it starts at 0, so the first scan is
     * never throttled.
     */
    public long lastCheckTime;

    public void findLocalApk() {
        if (versionCheckStatus == null) {
            return;
        }
        if (StringHelper.isEmptyOrNull(versionCheckStatus.mApkPath)) {
            return;
        }
        long now = DateUtils.getCurrentMS();
        long delta = now - lastCheckTime;
        // Allows one scan per five minutes: 5 * 60 * 1000 = 300000 ms since lastCheckTime.
        if (delta < 5 * 60 * 1000) {
            return;
        }
        lastCheckTime = now;
        // Opens the update screen without the foreground and top-activity checks that
        // onDownloadComplete applies.
        if (AppUtils.isApkCompelete(versionCheckStatus.mApkPath)) {
            Activity updateActivity = (Activity) App.getApp().getActivityStack().peek();
            startUpdateActivity(updateActivity, versionCheckStatus);
        }
    }


    public void setVersionCheckStatus(VersionCheckStatus versionCheckStatus) {
        this.versionCheckStatus = versionCheckStatus;
    }

    /**
     * Resolves both paths to canonical form, so ".." segments and links are applied, then requires
     * the target to start with the directory plus a separator. The separator keeps a sibling such
     * as "/x/apk2" from matching "/x/apk". An IOException counts as outside.
     */
    private static boolean isInsideDir(String base, String path) {
        try {
            String dir = new File(base).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            return target.startsWith(dir.endsWith(File.separator) ? dir : dir + File.separator);
        } catch (IOException e) {
            return false;
        }
    }
}
