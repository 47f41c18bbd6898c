/*
 * Shows one or more pictures full screen in a non-looping swipe pager, with one LargePicFragment
 * page per item, and lets the user save the visible picture. onGetIntent builds the image list
 * from the intent extras. afterOnCreate needs that list, so onGetIntent must have run first. A
 * positive remaining-view count from the intent makes the window secure and hides the download
 * button. The activity also subscribes to EventBus for timer ticks, which advance a countdown ring
 * and close the screen once the time is used up.
 */
package com.bratetix.app.activity.largepic;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;

import app.adapter.FragmentDataAdapter;
import app.fileutil.FileUtil;
import app.util.StringHelper;
import app.util3.DateUtils;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnDownloadListener;
import com.hjq.http.model.HttpMethod;
import com.bratetix.app.activity.base.BaseBindingActivity;
import com.bratetix.app.event.ScreenShotRegistEvent;
import com.valterex.ftzl.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import lib.progressbar.circleprogressbar.CircleProgressBar;
import lib.viewpager.banner.ConvenientBanner;

import org.greenrobot.eventbus.ThreadMode;

import ui.binding.LargePicBinding;

public class LargePicActivity extends BaseBindingActivity<LargePicBinding> implements View.OnClickListener {

    private RelativeLayout backRL;
    private RelativeLayout downloadRL;
    private ConvenientBanner cb_photo;
    private CircleProgressBar cpb_count_time;

    private int currentPosition;
    private ArrayList<PicItem> mImages;
    private boolean isScreenShot = false;
    private PicItem mPhoto;
    private boolean isOnceReviewStart;//相似单次查看功能开始了
    private boolean isLeftTouch;//是否按住了左边
    private boolean isRightTouch;//是否按住了右边
    private boolean isVisitorMsg = false;

    /**
     * Set from the show_indicator extra. It has no effect when there is only one picture, because
     * the indicator is then always hidden.
     */
    private boolean is_show_indicator = true;

    /**
     * Copied from the PicReviewCountItem extra. It stays 0 when that extra is absent, which leaves
     * the download button shown.
     */
    private int reviewcount;
    private PicReviewCountItem reviewCountItem;
    private ScheduledExecutorService mExecutorService;
    private boolean isDynamic = false;
    private boolean isFirstTouchDown = true;


    @Override
    public LargePicBinding bindingView() {
        return LargePicBinding.inflate(getLayoutInflater());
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

    /**
     * Builds the pager from mImages. Looping is off, so the first and last pages are hard stops.
     * setCurrentItem jumps to the POSITION extra, so POSITION 2 opens on the third picture.
     */
    public void afterOnCreate() {
        PhotoPagerAdapter adapter = new PhotoPagerAdapter(this, getSupportFragmentManager(), mImages);
        cb_photo.setAdapter(adapter);
        if (mImages.size() == 1) {
            cb_photo.setPageIndicatorVisible(false);
        } else {
            cb_photo.setPageIndicatorVisible(is_show_indicator);
            cb_photo.setPageIndicator(new int[]{R.drawable.shape_indicator_no, R.drawable.shape_indicator_on}, mImages.size());
            cb_photo.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.BOTTOM, ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
            cb_photo.setPageIndicatorBacground(R.drawable.shape_largepic_indecator_bg);
        }
        cb_photo.setCanLoop(false);
        cb_photo.setCurrentItem(currentPosition);
        checkLayoutShow(reviewcount);
    }

    /**
     * Any positive count, such as 1, adds FLAG_SECURE, which keeps the window content out of
     * screenshots and off non-secure displays. INVISIBLE rather than GONE hides the download
     * button but keeps its space in the layout.
     */
    private void checkLayoutShow(int reviewCount) {
        if (reviewCount > 0) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
            downloadRL.setVisibility(View.INVISIBLE);
        } else {
            downloadRL.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        int aiTag = v.getId();
        if (aiTag == R.id.backRL) {
            finish();
        } else if (aiTag == R.id.downloadRL) {
            downloadPic();
        }
    }

    public void onFindView() {
        backRL = (RelativeLayout) findViewById(R.id.backRL);
        downloadRL = (RelativeLayout) findViewById(R.id.downloadRL);
        cb_photo = (ConvenientBanner) findViewById(R.id.cb_photo);
        cpb_count_time = (CircleProgressBar) findViewById(R.id.cpb_count_time);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void onSetListener() {
        backRL.setOnClickListener(this);
        downloadRL.setOnClickListener(this);
    }

    @Override
    public void onGetIntent(Intent intent) {
        // POSITION defaults to 0, the first page.
        currentPosition = intent.getIntExtra("POSITION", 0);
        is_show_indicator = intent.getBooleanExtra("show_indicator", true);
        mImages = (ArrayList<PicItem>) intent.getSerializableExtra("LIST");
        mPhoto = (PicItem) intent.getSerializableExtra("pic_path");
        reviewCountItem = (PicReviewCountItem) intent.getSerializableExtra("reviewcount");
        isDynamic = intent.getBooleanExtra("is_dynamic", false);
        if (reviewCountItem != null) {
            reviewcount = reviewCountItem.reviewCount;
        }
        // This reads as (list non-empty) or (no single photo). A non-empty list, or a missing
        // pic_path, keeps the list path. Only an absent or empty LIST together with a pic_path
        // gives a one-item list of that photo. For example, LIST null and pic_path null gives an
        // empty list.
        if (mImages != null && mImages.size() != 0 || mPhoto == null) {
            if (mImages == null) {
                mImages = new ArrayList<>();
            }
            // Nulls are collected first and removed afterwards, because removing them inside the
            // for-each loop would throw ConcurrentModificationException.
            List<PicItem> removeList = new ArrayList<>();
            for (PicItem path : mImages) {
                if (path == null) {
                    removeList.add(path);
                }
            }
            mImages.removeAll(removeList);
        } else {
            mImages = new ArrayList<>();
            mImages.add(mPhoto);
        }

        isVisitorMsg = intent.getBooleanExtra("is_visitor_msg", false);
    }

    /**
     * Builds one LargePicFragment per list entry and hands it the PicItem at that position.
     */
    public final class PhotoPagerAdapter extends FragmentDataAdapter<LargePicFragment, PicItem> {

        public PhotoPagerAdapter(Context context, FragmentManager fm, ArrayList<PicItem> mDatas) {
            super(context, fm, mDatas);
        }

        @Override
        public LargePicFragment createFragment(int position) {
            return new LargePicFragment(getItem(position));

        }
    }

    private void downloadPic() {
        if (mImages == null) {
            return;
        }
        // With a single picture the pager index is not consulted and position stays 0. Otherwise
        // the banner's current page picks the picture.
        int position = 0;
        if (mImages.size() != 1) {
            position = cb_photo.getCurrentItem();
        }
        // getLargeUrl falls back to the thumbnail path when the large path is empty.
        final String picPath = mImages.get(position).getLargeUrl();
        if (!StringHelper.isEmptyOrNull(picPath)) {
            // The file goes to the download folder of external storage and is named by the current
            // time in milliseconds, so two saves a moment apart get distinct files.
            final String localfile = Environment.getExternalStorageDirectory().getPath() + "/download/" + DateUtils.getCurrentMS() + ".jpg";
            // A URL is fetched with an HTTP GET download. Anything else is taken as a local path
            // and copied.
            if (StringHelper.isURL(picPath)) {
                EasyHttp.download(this)
                        .method(HttpMethod.GET)
                        .url(picPath)
                        .file(localfile)
                        .listener(new OnDownloadListener() {
                            @Override
                            public void onStart(File file) {

                            }

                            @Override
                            public void onProgress(File file, int progress) {

                            }

                            @Override
                            public void onError(File file, Exception e) {

                            }

                            @Override
                            public void onComplete(File file) {
                                // After the save, the media scanner is told about the file so it
                                // shows up in the gallery.
                                showToastLong(getString(R.string.dynamic_video_tip_2));
                                refreshLocalFile(file.getPath());
                            }

                            @Override
                            public void onEnd(File file) {

                            }
                        })
                        .start();
            } else {
                // The copy runs on a new thread so the file I/O stays off the main thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        boolean suc = FileUtil.copyFileResult(picPath, localfile);
                        if (suc) {
                            LargePicActivity.this.showToastLong(localfile);
                        }
                    }
                }).start();
            }
        }
    }

    private void refreshLocalFile(String localfile) {
        // This is the same action string as Intent.ACTION_MEDIA_SCANNER_SCAN_FILE. The file Uri
        // names the single file to index.
        Intent localIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        localIntent.setData(Uri.fromFile(new File(localfile)));
        sendBroadcast(localIntent);
    }

    private void sendReviewCountEvent(PicReviewCountItem reviewCountItem) {
        if (reviewCountItem != null) {
            reviewCountItem.reviewCount--;
            reviewCountItem.isScreenShot = isScreenShot;
            EventBus.getDefault().post(reviewCountItem);
        }
    }

    private void startOnceReview() {
        if (isLeftTouch && isRightTouch && isFirstTouchDown) {
            isFirstTouchDown = false;

            isOnceReviewStart = true;
            backRL.setVisibility(View.GONE);
            cpb_count_time.setVisibility(View.VISIBLE);
            startTimeTask();

            ScreenShotRegistEvent event = new ScreenShotRegistEvent();
            event.itemPosition = reviewCountItem.itemPosition;
            event.isVisitorMsg = isVisitorMsg;
            EventBus.getDefault().post(event);
        }
    }

    private void startTimeTask() {
        if (mExecutorService == null) {
            mExecutorService = Executors.newSingleThreadScheduledExecutor();
        }
        mExecutorService.scheduleAtFixedRate(new TimeTickTask(), 0, stepTime, TimeUnit.MILLISECONDS);
        sendReviewCountEvent(reviewCountItem);
        currentTime = 0;
        cpb_count_time.setProgress(0);
        cpb_count_time.setMax(maxTime);
    }

    /**
     * Countdown length and tick interval, in milliseconds. Ticks of 250 reach 3000 after 12 runs.
     * The screen closes on the 13th tick, when currentTime is 3250 and exceeds maxTime.
     */
    private int maxTime = 3000;
    private int currentTime = 0;
    private int stepTime = 250;

    /**
     * One shared instance is posted on every tick. It carries no data and only signals that
     * currentTime changed.
     */
    private ProgressData progressData = new ProgressData();


    /**
     * Delivered on the main thread, so the ring and finish() are touched from the UI thread even
     * though the ticks come from the executor thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProgressChange(ProgressData data) {
        if (currentTime > maxTime) {
            stopTimeTask();
            finish();
        } else {
            cpb_count_time.setProgress(currentTime);
        }

    }

    public final class TimeTickTask implements Runnable {

        @Override
        public void run() {
            // Runs on the executor's thread. The post hands the update to the main thread through
            // onProgressChange.
            currentTime += stepTime;
            EventBus.getDefault().post(progressData);
        }
    }

    public class ProgressData implements Serializable {

        private ProgressData() {
        }
    }

    private void stopOnceReview() {
        if (!isOnceReviewStart) {
            return;
        }
        if (!isLeftTouch || !isRightTouch) {
            isOnceReviewStart = false;
            cpb_count_time.setVisibility(View.GONE);
            stopTimeTask();
            finish();
        }

    }

    private void stopTimeTask() {
        if (mExecutorService != null) {
            mExecutorService.shutdown();
            mExecutorService.shutdownNow();
        }
        currentTime = 0;
        cpb_count_time.setProgress(0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registered before super.onCreate so the subscriber is in place before the base setup
        // runs. onDestroy unregisters it so the bus keeps no reference to a finished activity.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
