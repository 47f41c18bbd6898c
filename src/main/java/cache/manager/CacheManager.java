/*
 * Every public operation lazily creates one shared cached thread pool and the result holder it
 * needs. It then submits a task that deletes and/or measures StoragePaths.CACHE_GLIDE and
 * StoragePaths.TEMP through FileUtil, turns the byte count into text with formatSize, and posts
 * the holder. clearPicCache also clears ImageLoader's memory cache on the calling thread before
 * queuing its disk work. Posting happens on a pool thread, and repeated calls of one kind write
 * into and post the same holder instance. release stops the pool.
 */
package cache.manager;

import android.app.Application;

import app.config.StoragePaths;
import app.fileutil.FileUtil;
import app.image.ImageLoader;
import app.util.StringHelper;

import com.bratetix.app.helper.cache.AllCacheSizeData;
import com.bratetix.app.helper.cache.PicCacheSizeData;
import com.bratetix.app.helper.cache.TempCacheSizeData;

import org.greenrobot.eventbus.EventBus;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Clears and measures the image and temp cache directories on a worker pool, then posts the
 * formatted result through EventBus.getDefault(). Each data object is created once and refilled on
 * later calls.
 */
public final class CacheManager {

    /**
     * Only clearPicCache reads it, passing it to ImageLoader.clearMemoryCache.
     */
    public final Application application;

    /**
     * This is null until the first clear or size call and is then shared by all of them. A cached
     * pool reuses idle threads and starts new ones when none is free, so tasks submitted close
     * together can run at the same time.
     */
    public ExecutorService executor;
    public PicCacheSizeData picCacheSize;
    public TempCacheSizeData tempCacheSize;
    public AllCacheSizeData allCacheSize;

    public CacheManager(Application application) {
        this.application = application;
    }

    /**
     * Picks the largest unit the byte count strictly exceeds and divides in float so the fraction
     * survives. For example, 1228800 bytes passes the 1048576 test and gives 1.171875 before
     * formatting with "0.00" and the "M" suffix. A count of exactly 1024 stays in the K branch as
     * 1.0, and 0 also ends in K.
     */
    public static String formatSize(CacheManager manager, long cacheSize) {
        if (cacheSize > 1024 * 1024 * 1024L) {
            float t = (float) cacheSize / (1024 * 1024 * 1024L);
            return StringHelper.formatDecimal(t, "0.00") + "G";
        } else if (cacheSize > 1024 * 1024L) {
            float t = (float) cacheSize / (1024 * 1024L);
            return StringHelper.formatDecimal(t, "0.00") + "M";
        } else {
            float t = (float) cacheSize / 1024L;
            return StringHelper.formatDecimal(t, "0.00") + "K";
        }
    }

    public void clearPicCache() {
        // Runs synchronously on the caller's thread, before any disk work is queued.
        ImageLoader.clearMemoryCache(application);
        if (executor == null) {
            executor = Executors.newCachedThreadPool();
        }
        if (picCacheSize == null) {
            picCacheSize = new PicCacheSizeData();
        }
        executor.submit(new Runnable() {
            @Override
            public void run() {
                String dir_path = StoragePaths.CACHE_GLIDE;
                // The directory is measured right after deletion, so the posted size is whatever
                // deleteFile left behind rather than the amount freed.
                FileUtil.deleteFile(dir_path);
                long dir_size = FileUtil.getFileSize(dir_path);
                // The shared holder is updated before posting, so subscribers get the same object
                // on every image-cache call.
                picCacheSize.cacheSize = formatSize(CacheManager.this, dir_size);
                EventBus.getDefault().post(picCacheSize);
            }
        });
    }

    public void clearTempCache() {
        if (executor == null) {
            executor = Executors.newCachedThreadPool();
        }
        if (tempCacheSize == null) {
            tempCacheSize = new TempCacheSizeData();
        }
        executor.submit(new Runnable() {
            @Override
            public void run() {
                String dir_path = StoragePaths.TEMP;
                FileUtil.deleteFile(dir_path);
                long dir_size = FileUtil.getFileSize(dir_path);
                tempCacheSize.cacheSize = formatSize(CacheManager.this, dir_size);
                EventBus.getDefault().post(tempCacheSize);
            }
        });
    }

    /**
     * shutdown stops new submissions, then shutdownNow interrupts running tasks and drops queued
     * ones; the returned list of dropped tasks is ignored. The executor field keeps the stopped
     * pool.
     */
    public void release() {
        if (executor != null) {
            executor.shutdown();
            executor.shutdownNow();
        }
    }

    /**
     * Measures the image directory without deleting anything and posts through the same holder
     * that clearPicCache fills.
     */
    public void sizePicCache() {
        if (executor == null) {
            executor = Executors.newCachedThreadPool();
        }
        if (picCacheSize == null) {
            picCacheSize = new PicCacheSizeData();
        }
        executor.submit(new Runnable() {
            @Override
            public void run() {
                String path = StoragePaths.CACHE_GLIDE;
                long dir_size = 0;
                dir_size += FileUtil.getFileSize(path);
                picCacheSize.cacheSize = formatSize(CacheManager.this, dir_size);
                EventBus.getDefault().post(picCacheSize);
            }
        });

    }

    /**
     * Measures the temp directory without deleting anything and posts through the holder that
     * clearTempCache fills.
     */
    public void sizeTempCache() {
        if (executor == null) {
            executor = Executors.newCachedThreadPool();
        }
        if (tempCacheSize == null) {
            tempCacheSize = new TempCacheSizeData();
        }
        executor.submit(new Runnable() {
            @Override
            public void run() {
                String path = StoragePaths.TEMP;
                long dir_size = 0;
                dir_size += FileUtil.getFileSize(path);
                tempCacheSize.cacheSize = formatSize(CacheManager.this, dir_size);
                EventBus.getDefault().post(tempCacheSize);
            }
        });

    }

    public void sizeAllCache() {
        if (executor == null) {
            executor = Executors.newCachedThreadPool();
        }
        if (allCacheSize == null) {
            allCacheSize = new AllCacheSizeData();
        }

        executor.submit(new Runnable() {
            @Override
            public void run() {
                String glidePath = StoragePaths.CACHE_GLIDE;
                long dir_size = 0;
                dir_size += FileUtil.getFileSize(glidePath);

                String tempPath = StoragePaths.TEMP;
                // Both directories are summed before formatting. Two 614400-byte directories
                // therefore give 1228800 bytes and a single "M" figure rather than two "K" ones.
                dir_size += FileUtil.getFileSize(tempPath);
                allCacheSize.cacheSize = formatSize(CacheManager.this, dir_size);
                EventBus.getDefault().post(allCacheSize);
            }
        });
    }
}
