/*
 * Lets the user pick a video frame as a cover image and returns the path of the saved JPEG to the
 * caller. Metadata is read once on the UI thread through a single FFmpeg retriever. Nine strip
 * thumbnails and the seek-bar frame loaders then share that retriever under a read lock, and
 * onDestroy takes the write lock to release it. Dragging maps seek-bar progress to one of 40 frame
 * indices, serves hits from a small bitmap cache and queues misses on a pool that can be replaced;
 * lifting the finger cancels that pool and shows the final frame. Each frame shown becomes both
 * the large preview and a small image inside the seek-bar thumb.
 */
package com.bratetix.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bratetix.app.activity.base.BaseBindingActivity;
import com.valterex.ftzl.R;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import app.adapter2.VideoFrameAdapter;
import androidx.core.content.ContextCompat;
import ui.binding.SelectVideoCoverBinding;
import app.util3.ViewUtils;
import wseemann.media.FFmpegMediaMetadataRetriever;

public class SelectVideoCoverActivity extends BaseBindingActivity<SelectVideoCoverBinding> {

    private String videoPath;
    private long videoDuration;
    private VideoFrameAdapter coverAdapter;
    private FFmpegMediaMetadataRetriever mFFmpegRetriever;
    /**
     * Number of selectable positions along the seek bar; progress maps to indices 0..39, and each
     * index maps to a time of index/40 of the duration.
     */
    private static final int FRAME_COUNT = 40;
    /**
     * Upper bound on cached drag frames; when the cache is full, the entry with the smallest frame
     * index is evicted, not the oldest.
     */
    private static final int CACHE_SIZE = 15; // 缓存最近15帧
    /**
     * Number of placeholder cells and grid columns in the thumbnail strip; each cell is filled
     * with the frame at index/9 of the duration.
     */
    private static final int THUMBNAIL_COUNT = 9;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    ExecutorService mThumbnailFramesExecutor = Executors.newFixedThreadPool(3);
    private ArrayList<Bitmap> thumbnailFrames = new ArrayList<>();
    private final SparseArray<Bitmap> mFrameBitmapCache = new SparseArray<>();
    /**
     * Frame grabs hold the read lock so several loader threads can grab at once; onDestroy holds
     * the write lock while releasing, so it waits for grabs in flight, and later grabs see a null
     * retriever.
     */
    private final ReentrantReadWriteLock mRetrieverLock = new ReentrantReadWriteLock();
    /**
     * True once the finger is lifted; background drag results that arrive afterwards are cached
     * but not displayed.
     */
    private boolean mDragReleased = false;

    private File tempVideoFile;
    private boolean isNetworkVideo = false;


    // 拖动时使用的帧加载器
    private ExecutorService mPriorityFrameLoader = Executors.newFixedThreadPool(2);
    /**
     * Index last sent to the loader during the current drag; -1 means none yet, and it is reset on
     * each new touch.
     */
    private int mLastUpdateFrameIndex = -1;
    /**
     * A new index loads only when it differs from the last one by more than this, so a step of
     * exactly one index is skipped: from 10, index 11 is ignored and 12 loads.
     */
    private static final int UPDATE_THRESHOLD = 1; // 移动超过1帧才更新


    @Override
    public void initViews(Bundle savedInstanceState) {
        if (!isNetworkVideo) {
            initVideoMetadata();
        }
    }

    private void initVideoMetadata() {
        mFFmpegRetriever = new FFmpegMediaMetadataRetriever();
        try {
            // Runs on the UI thread; a bad path, or a missing duration that makes parseLong throw,
            // lands in the catch below, which closes the screen.
            mFFmpegRetriever.setDataSource(videoPath);
            // The duration is in milliseconds; loadFrameSync and relayLoadThumbnailFrame multiply
            // it by 1000 to get the microseconds the retriever takes.
            videoDuration = Long.parseLong(mFFmpegRetriever.extractMetadata(FFmpegMediaMetadataRetriever.METADATA_KEY_DURATION));
            LogUtils.d("时长：" + videoDuration);

            loadThumbnailFrames();
            // Grabs frame 0 synchronously so the preview and the seek-bar thumb show something
            // before any drag.
            showFirstFrame(0);
            binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Progress is treated as out of 1000 and mapped onto 0..39: progress 500 gives
                    // 0.5 × 39 = 19.5, truncated to 19. Only user drags load frames.
                    if (fromUser) {
                        // 计算帧位置
                        int frameIndex = (int) ((progress / 1000f) * (FRAME_COUNT - 1));

                        // 只有移动超过阈值才更新
                        if (Math.abs(frameIndex - mLastUpdateFrameIndex) > UPDATE_THRESHOLD) {
                            updateFrameInBackground(frameIndex);
                            mLastUpdateFrameIndex = frameIndex;
                        }
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    // 取消之前所有任务
                    mPriorityFrameLoader.shutdownNow();
                    // 创建新的专用线程池
                    mPriorityFrameLoader = Executors.newFixedThreadPool(2);
                    // Drag frames may be shown again for this new drag, and the reset index makes
                    // the first move compare against -1.
                    mDragReleased = false;
                    mLastUpdateFrameIndex = -1;
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // 释放时立即更新
                    int frameIndex = (int) ((seekBar.getProgress() / 1000f) * (FRAME_COUNT - 1));
                    // Uses the same mapping as onProgressChanged, but the frame loads even when it
                    // equals the last drag index, and the threshold does not apply.
                    updateFrameImmediately(frameIndex);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            showToastShort("视频加载失败");
            finish();
        }
    }

    /**
     * Replacing the pool drops queued drag loads and interrupts running ones, and drag loads that
     * finish after release are not shown, so a late drag frame cannot overwrite the released one.
     * A cache miss loads on its own thread, outside the pool.
     */
    private void updateFrameImmediately(int frameIndex) {
        // 清空所有等待任务
        mPriorityFrameLoader.shutdownNow();
        mPriorityFrameLoader = Executors.newFixedThreadPool(2);
        mDragReleased = true;

        // 优先从缓存获取
        Bitmap cachedFrame;
        synchronized (mFrameBitmapCache) { cachedFrame = mFrameBitmapCache.get(frameIndex); }
        if (cachedFrame != null) {
            updateUI(cachedFrame);
            return;
        }

        // 启动紧急加载
        new Thread(() -> relayUpdateFrameImmediatelyAt(frameIndex)).start();
    }

    /**
     * Runs on a dedicated thread started on release; its result is cached and always shown, unlike
     * drag results, which are dropped once mDragReleased is set.
     */
    void relayUpdateFrameImmediatelyAt(int frameIndex) {
            Bitmap thumbnail = loadFrameSync(frameIndex);
            if (thumbnail != null && !thumbnail.isRecycled()) {
                // 缓存已满时移除索引最小的帧
                synchronized (mFrameBitmapCache) {
                    // SparseArray keeps its keys sorted, so removeAt(0) drops the lowest frame
                    // index: with 15 cached frames 3..30, frame 3 goes before 31 is added.
                    if (mFrameBitmapCache.size() >= CACHE_SIZE) {
                        mFrameBitmapCache.removeAt(0);
                    }
                    mFrameBitmapCache.put(frameIndex, thumbnail);
                }

                // The bitmap is applied to the views on the UI thread.
                runOnUiThread(() -> updateUI(thumbnail));
            }
    }

    /**
     * Called from onProgressChanged on the UI thread; a hit is shown at once, and a miss is queued
     * on the current drag pool, which onStartTrackingTouch and updateFrameImmediately replace to
     * cancel it.
     */
    private void updateFrameInBackground(int frameIndex) {
        // 若缓存中存在则直接显示
        Bitmap cachedFrame;
        synchronized (mFrameBitmapCache) { cachedFrame = mFrameBitmapCache.get(frameIndex); }
        if (cachedFrame != null) {
            updateUI(cachedFrame);
            return;
        }

        // 否则加入加载队列
        mPriorityFrameLoader.execute(() -> relayUpdateFrameInBackgroundAt(frameIndex));
    }

    void relayUpdateFrameInBackgroundAt(int frameIndex) {
            Bitmap thumbnail = loadFrameSync(frameIndex);
            if (thumbnail != null && !thumbnail.isRecycled()) {
                // 缓存已满时移除索引最小的帧
                synchronized (mFrameBitmapCache) {
                    if (mFrameBitmapCache.size() >= CACHE_SIZE) {
                        mFrameBitmapCache.removeAt(0);
                    }
                    mFrameBitmapCache.put(frameIndex, thumbnail);
                }

                runOnUiThread(() -> {
                    // The flag is checked on the UI thread when the result arrives, not when the
                    // task was queued, so a load that finishes after release stays in the cache
                    // but is not shown.
                    if (!mDragReleased) updateUI(thumbnail);
                });
            }
    }

    /**
     * Null or recycled bitmaps are ignored, leaving the current thumb and preview as they are.
     */
    void updateUI(Bitmap bitmap) {
        LogUtils.d("首帧");
        if (bitmap != null && !bitmap.isRecycled()) {
            try {
                // 保持缩略图尺寸一致
                Bitmap scaledThumb = Bitmap.createScaledBitmap(bitmap,
                        dpToPx(30),
                        dpToPx(38), true);

                BitmapDrawable thumbDrawable = new BitmapDrawable(getResources(), scaledThumb);

                thumbDrawable.setAntiAlias(true);

                // 2. 获取自定义滑块背景
                Drawable customThumb = ContextCompat.getDrawable(this, R.drawable.custom_seekbar_thumb);

                // 3. 创建叠加Drawable
                LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{
                        thumbDrawable,      // 底层：缩略图
                        customThumb         // 顶层：自定义背景
                });

                // 4. 设置缩略图在滑块内的边距
                int padding = dpToPx(2);
                // Layer 0 is the frame; insetting it 2dp on each side lets the thumb background
                // drawn above it frame it.
                layerDrawable.setLayerInset(0, padding, padding, padding, padding);

                // 5. 更新SeekBar
                binding.seekBar.setThumb(layerDrawable);

                // 6. 更新预览图，保持原图
                binding.ivPreview.setImageBitmap(bitmap);
            } catch (Exception e) {
                // If scaling or building the drawables throws, the thumb falls back to the plain
                // background drawable.
                e.printStackTrace();
                // 异常处理：使用默认滑块
                binding.seekBar.setThumb(
                        ContextCompat.getDrawable(this, R.drawable.custom_seekbar_thumb));
            }
        }
    }

    // 辅助方法：dp转像素
    private int dpToPx(int dp) {
        return ViewUtils.dip2px(dp, this);
    }


    private Bitmap loadFrameSync(int frameIndex) {
        // Converts a frame index to microseconds as duration ms × 1000 × index / 40, multiplying
        // before dividing so the integer division loses little; a 10,000 ms video at index 19
        // gives 4,750,000 µs.
        long timeUs = videoDuration * 1000 * frameIndex / FRAME_COUNT;
        Bitmap thumbnail = grabFrameAt(timeUs);
        return thumbnail;
    }

    private Bitmap grabFrameAt(long timeUs) {
        mRetrieverLock.readLock().lock();
        try {
            // OPTION_CLOSEST asks for the frame nearest the given time; null is returned once
            // onDestroy has released the retriever.
            return mFFmpegRetriever == null ? null : mFFmpegRetriever.getFrameAtTime(timeUs, FFmpegMediaMetadataRetriever.OPTION_CLOSEST);
        } finally {
            mRetrieverLock.readLock().unlock();
        }
    }

    private void showFirstFrame(float progress) {
        // A progress of 0 gives index 0 at time 0; since this is called on the UI thread, the grab
        // blocks it, and runOnUiThread runs the update right away.
        int frameIndex = Math.round(progress * (FRAME_COUNT - 1));
        Bitmap bitmap = loadFrameSync(frameIndex);
        runOnUiThread(() -> updateUI(bitmap));
    }

    private void loadThumbnailFrames() {
        ArrayList<Bitmap> ret = new ArrayList<>();
        // One gray placeholder bitmap fills all nine cells, so the list starts with the same
        // instance nine times; each entry is replaced by set() as its frame arrives.
        Bitmap bitmap = Bitmap.createBitmap(dpToPx(30), dpToPx(40), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.LTGRAY);
        for (int i = 0; i < THUMBNAIL_COUNT; i++) {
            ret.add(bitmap);
        }
        coverAdapter = new VideoFrameAdapter(this, ret);
        // One row, with one column per thumbnail.
        binding.rvPicPartBg.setLayoutManager(new GridLayoutManager(this, THUMBNAIL_COUNT));
        binding.rvPicPartBg.setAdapter(coverAdapter);

        for (int index = 0; index < THUMBNAIL_COUNT; index++) {
            final int position = index;
            // Nine grabs run on three threads, so cells can fill in any order; each task carries
            // its own position.
            mThumbnailFramesExecutor.execute(() -> relayLoadThumbnailFrame(position, ret));
        }
    }


    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public SelectVideoCoverBinding bindingView() {
        return SelectVideoCoverBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(this::relayBackClick);
        binding.tvConfirm.setOnClickListener(this::relaySaveCoverClick);
    }

    @Override
    public void onGetIntent(Intent intent) {
        super.onGetIntent(intent);
        videoPath = intent.getStringExtra("data");
        if (videoPath == null) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the result to OK on every resume, so leaving with back still reports RESULT_OK,
        // only without the path extra that saving adds.
        setResult(Activity.RESULT_OK);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the loaders, deletes any temp copy and drops pending handler posts; releasing the
        // retriever comes last, under the write lock, so it waits for grabs in flight.
        clearBitmapCache();
        mThumbnailFramesExecutor.shutdownNow();
        if (mPriorityFrameLoader != null && !mPriorityFrameLoader.isShutdown()) {
            mPriorityFrameLoader.shutdownNow();
        }
        // 清理临时文件
        if (tempVideoFile != null && tempVideoFile.exists()) {
            tempVideoFile.delete();
        }
        mainHandler.removeCallbacksAndMessages(null);
        if (mFFmpegRetriever != null) {
            mRetrieverLock.writeLock().lock();
            try {
                mFFmpegRetriever.release();
                // Nulling the retriever under the lock makes grabFrameAt return null instead of
                // using a released retriever.
                mFFmpegRetriever = null;
            } finally {
                mRetrieverLock.writeLock().unlock();
            }
        }
    }

    private void clearBitmapCache() {
        synchronized (mFrameBitmapCache) {
            // Recycles the bitmaps held by the cache, the preview and the seek-bar thumb layers,
            // then requests a collection.
            for (int i = 0; i < mFrameBitmapCache.size(); i++) {
                Bitmap b = mFrameBitmapCache.valueAt(i);
                if (b != null && !b.isRecycled()) b.recycle();
            }
            mFrameBitmapCache.clear();
        }
        for (Bitmap b : thumbnailFrames) {
            if (b != null && !b.isRecycled()) b.recycle();
        }
        thumbnailFrames.clear();
        // 清理ImageView的Bitmap
        if (binding.ivPreview.getDrawable() instanceof BitmapDrawable) {
            BitmapDrawable drawable = (BitmapDrawable) binding.ivPreview.getDrawable();
            Bitmap bitmap = drawable.getBitmap();
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }

        // 清理SeekBar的Thumb中的Bitmap
        if (binding.seekBar.getThumb() instanceof LayerDrawable) {
            LayerDrawable layerDrawable = (LayerDrawable) binding.seekBar.getThumb();
            for (int i = 0; i < layerDrawable.getNumberOfLayers(); i++) {
                Drawable layer = layerDrawable.getDrawable(i);
                if (layer instanceof BitmapDrawable) {
                    Bitmap bitmap = ((BitmapDrawable) layer).getBitmap();
                    if (bitmap != null && !bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                }
            }
        }
        System.gc();
    }

    void relayBackClick(View view) {
        finish();
    }

    void relaySaveCoverClick(View view) {
        Intent intent = new Intent();
        // Saves whatever bitmap the preview currently shows as a JPEG in the album; a null file
        // means saving failed, and the screen stays open.
        File file = ImageUtils.save2Album(((BitmapDrawable)((SelectVideoCoverBinding)binding).ivPreview.getDrawable()).getBitmap(), Bitmap.CompressFormat.JPEG);
        if (file == null) {
            showToastShort("保存失败");
            return;
        }
        // The caller reads the saved path from the "data" extra.
        intent.putExtra("data", file.getAbsolutePath());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void relayLoadThumbnailFrame(int index, ArrayList<Bitmap> ret) {
        // The strip time is duration ms × 1000 × index / 9, so cell 0 is at 0 and cell 8 at 8/9 of
        // the video; a 9,000 ms video puts cell 4 at 4,000,000 µs.
        long timeUs = videoDuration * 1000 * index / THUMBNAIL_COUNT;
        Bitmap thumbnail = grabFrameAt(timeUs);
        LogUtils.d("时长 取帧：" + index + "..." + timeUs + "..." + (thumbnail == null));
        if (thumbnail != null) {
            // The frame is scaled to the placeholder size of 30×40dp without filtering, and the
            // full frame is recycled at once because only the scaled copy is kept.
            Bitmap scaled = Bitmap.createScaledBitmap(thumbnail, dpToPx(30), dpToPx(40), false);
            thumbnail.recycle();
            // A failed grab only logs and leaves the gray placeholder in place.
            runOnUiThread(() -> relayThumbnailLoaded(ret, index, scaled));
        }
    }

    private void relayThumbnailLoaded(ArrayList<Bitmap> list, int index, Bitmap bitmap) {
        // Runs on the UI thread; the list is the one the adapter holds, so replacing the entry and
        // notifying that position redraws just that cell.
        list.set(index, bitmap);
        coverAdapter.notifyItemChanged(index);
    }

}
