/*
 * Serializable state of one update check, handed to the update screen as the UPDATESTATUS intent
 * extra and posted back over EventBus with a changed status code. A new instance starts as
 * STATUS_UNFIND.
 */
package com.bratetix.app.activity.versioncheck;

import java.io.Serializable;

/**
 * 用于记录版本检查状态
 */
public class VersionCheckStatus implements Serializable {

    public static final int STATUS_START_CHECK = 0;//开始检测更新
    public static final int STATUS_UNFIND = 1;
    public static final int STATUS_FIND = 2;//找到了本地已下载文件
    public static final int STATUS_SKIP = 3;//跳过本次升级
    public static final int STATUS_START_DOWNLOAD = 4;//开始下载应用进行升级
    public static final int STATUS_DOWNLOAD_DONE = 5;//下载完成


    public int status = STATUS_UNFIND;

    public String mVersion_content;
    public boolean isForceUpDate = false;//强制更新
    public boolean isApkFile = false; //url是否apk文件,
    /**
     * Local file path checked for a complete APK and later passed to the install step.
     */
    public String mApkPath;
    public String mApkUrl;
    public String mWebUrl;
    public String mUpdateVersion;
    public String mCurrentVersion;//当前版本

    public VersionCheckStatus() {
    }
}
