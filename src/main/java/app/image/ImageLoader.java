/*
 * Wraps Glide to load images from URLs, files, assets and resources into ImageViews, with optional
 * crop, blur, rounding or grayscale, and offers synchronous and callback-based bitmap fetches.
 * Most view-loading methods first call checkAndSetTag, which records the source in a view tag and
 * skips the load when the view already holds that source; clearTag resets the tag and cancels the
 * view's request. requestManagerOf picks the Glide manager from an Activity, Fragment or Context,
 * and the cache helpers forward to Glide's disk and memory caches. An instance owns a ViewHandler,
 * so loadAsync can download a bitmap on a worker thread and post it back to one ImageView.
 */
package app.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import com.valterex.ftzl.R;

import jp.wasabeef.glide.transformations.BlurTransformation;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

public final class ImageLoader {
    /**
     * Checks Activity before Context because an Activity is also a Context, so the Activity
     * overload is chosen. Any other object, including null, returns null, so every caller must
     * pass one of the three types.
     */
    public static RequestManager requestManagerOf(Object obj) {
        if (obj instanceof Activity) return Glide.with((Activity) obj);
        if (obj instanceof Fragment) return Glide.with((Fragment) obj);
        if (obj instanceof Context) return Glide.with((Context) obj);
        return null;
    }

    /**
     * Handler that puts a downloaded bitmap into its ImageView on the thread whose Looper it was
     * built on. It holds the view only weakly, so a running download does not keep the view alive.
     */
    public static final class ViewHandler extends Handler {
        public final WeakReference<ImageView> viewRef;

        /**
         * Uses the no-argument Handler constructor, which binds to the calling thread's Looper, so
         * this must run on a thread that has one, normally the main thread.
         */
        public ViewHandler(ImageView view) {
            this.viewRef = new WeakReference<ImageView>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            ImageView view = this.viewRef.get();
            // The view has been garbage collected, so there is nothing to update and the message
            // is dropped.
            if (view == null) return;
            // msg.obj may be null when the download or decode failed; setImageBitmap(null) then
            // clears the image.
            view.setImageBitmap((Bitmap) msg.obj);
            super.handleMessage(msg);
        }
    }

    /**
     * Receives the bitmap that loadAsync posts back; its view is fixed for the loader's lifetime.
     */
    public final ViewHandler handler;

    public ImageLoader(ImageView iv) {
        this.handler = new ViewHandler(iv);
    }

    /**
     * Draws text in white with a black shadow, centred near the bottom edge, onto a new bitmap of
     * the same size and config; the source bitmap is not changed. For a 1300-pixel-wide image,
     * text size is 1300/13 = 100, margin is 130, the wrap width is 1040, and the text block's top
     * sits 43 pixels plus its own height above the bottom.
     */
    public static Bitmap addTextToImage(Bitmap bitmap, String text) {
        Bitmap res = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        Canvas canvas = new Canvas(res);
        canvas.drawBitmap(bitmap, 0f, 0f, null);
        TextPaint mTextPaint = new TextPaint();
        mTextPaint.setColor(-1);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setShadowLayer(10f, 0f, 0f, -16777216);
        // Integer division happens before the float conversion, so a width of 1299 gives text size
        // 99, not 99.9.
        mTextPaint.setTextSize(bitmap.getWidth() / 13);
        int margin = bitmap.getWidth() / 10;
        // StaticLayout wraps the text to the width between the side margins, so long text grows
        // upward as top is computed from its height.
        StaticLayout layout = new StaticLayout(text, mTextPaint, bitmap.getWidth() - margin * 2, Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
        int textHeight = layout.getHeight();
        // Places the bottom of the text block margin/3 pixels above the image's bottom edge; text
        // taller than the image gives a negative top.
        int top = (bitmap.getHeight() - textHeight) - (margin / 3);
        // save and restore undo the translate, so only the layout is drawn at the offset.
        canvas.save();
        canvas.translate(margin, top);
        layout.draw(canvas);
        canvas.restore();
        return res;
    }

    // Returns true when the view is already tagged with this url, otherwise tags it.
    public static boolean checkAndSetTag(ImageView imgTv, String url) {
        // The key is the view tag R.id.img_cache, not the plain tag, so it does not clash with
        // other uses of setTag. Setting the tag before the load starts means a second call with
        // the same source returns early even while the first load is still running.
        Log.d("tag_pic", url);
        int img_cache = R.id.img_cache;
        Object tag = imgTv.getTag(img_cache);
        // equals on the stored tag handles a null url without throwing, since a null url never
        // equals a non-null tag.
        if (tag != null && tag.equals(url)) return true;
        imgTv.setTag(img_cache, url);
        return false;
    }

    /**
     * Activity is tested first only to pick the overload; both branches clear Glide's disk cache
     * for the app.
     */
    public static void clearDiskCache(Object obj) {
        if (obj instanceof Activity) {
            Glide.get((Activity) obj).clearDiskCache();
        } else if (obj instanceof Context) {
            Glide.get((Context) obj).clearDiskCache();
        }
    }

    /**
     * Cancels any Glide request targeting the view and releases its resource; the view's tag is
     * not touched, so clearTag should be used when the same source must be reloaded.
     */
    public static void clearImg(Context context, View view) {
        requestManagerOf(context).clear(view);
    }

    /**
     * Clears Glide's in-memory cache.
     */
    public static void clearMemoryCache(Object obj) {
        if (obj instanceof Activity) {
            Glide.get((Activity) obj).clearMemory();
        } else if (obj instanceof Context) {
            Glide.get((Context) obj).clearMemory();
        }
    }

    /**
     * Each step has its own try, so a failure in the tag reset does not stop the request from
     * being cancelled. Afterwards checkAndSetTag returns false for any source, so the next show
     * call loads again.
     */
    public static void clearTag(View v) {
        try {
            v.setTag(R.id.img_cache, null);
        } catch (Exception ignored) {
        }
        try {
            clearImg(v.getContext(), v);
        } catch (Exception ignored) {
        }
    }

    // Lowers the JPEG quality in steps of 5 (down to 50) until the output fits in maxBytes bytes.
    public static byte[] compressToTargetSize(Bitmap bm, long maxBytes, boolean autoRecycle) {
        // A null bitmap or a non-positive maxBytes returns null without compressing.
        if (bm != null) {
            if (maxBytes > 0) {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                // Tries quality 90, 85, ... down to 50, at most nine encodes. Example: if 90 gives
                // 300 KB and 85 gives 190 KB with a 200 KB limit, the loop stops at 85.
                int quality = 90;
                bm.compress(Bitmap.CompressFormat.JPEG, quality, bos);
                while (true) {
                    if (bos.toByteArray().length <= maxBytes) break;
                    // When even quality 50 is over the limit, the loop ends and the oversized
                    // bytes are still returned, so callers must check the length themselves.
                    if (quality <= 50) break;
                    // reset empties the stream so each attempt's bytes replace the previous ones
                    // instead of being appended.
                    bos.reset();
                    quality -= 5;
                    bm.compress(Bitmap.CompressFormat.JPEG, quality, bos);
                }
                byte[] out = bos.toByteArray();
                // Recycling happens after toByteArray, so the returned bytes do not depend on the
                // bitmap; the caller must not use bm again after passing autoRecycle true.
                if (autoRecycle && !bm.isRecycled()) {
                    bm.recycle();
                }
                return out;
            } else {
                return null;
            }
        }
        return null;
    }

    /**
     * Blocks the calling thread until Glide has decoded the resource scaled with fitCenter to fit
     * width by height. Disk caching is off, so each call decodes again. Any failure, including a
     * bad context or interruption, yields null.
     */
    public static Bitmap loadResBm(Object obj, int res, int width, int height) {
        try {
            return (Bitmap) requestManagerOf(obj)
                    .asBitmap()
                    .load(Integer.valueOf(res))
                    .fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(width, height)
                    .get();
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Blocking version for a URL; unlike loadResBm it keeps Glide's default disk caching. Returns
     * null on any exception.
     */
    public static Bitmap loadUrlBm(Object obj, String url, int width, int height) {
        try {
            return (Bitmap) requestManagerOf(obj)
                    .asBitmap()
                    .load(url)
                    .fitCenter()
                    .into(width, height)
                    .get();
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Non-blocking version: the result is delivered later through callback, with null on a failed
     * load. An exception thrown while building the request is swallowed, and the callback is then
     * never called.
     */
    public static void loadUrlBm(Object obj, String url, int width, int height, BitmapCallback callback) {
        try {
            requestManagerOf(obj)
                    .asBitmap()
                    .load(url)
                    .fitCenter()
                    .into(new CustomTarget<Bitmap>(width, height) {
                        // Called on Glide's callback thread, normally the main thread, with a
                        // bitmap fitted into width by height.
                        @Override
                        public void onResourceReady(Bitmap res, Transition<? super Bitmap> tran) {
                            if (callback != null) {
                                callback.onGetBitmap(res);
                            }
                        }

                        // Nothing is drawn from the bitmap here, so no reference needs to be
                        // dropped when Glide clears the target.
                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                        }

                        // Reports failure as a null bitmap, so callers must handle null.
                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            if (callback != null) {
                                callback.onGetBitmap(null);
                            }
                        }
                    });
        } catch (Exception ignored) {
        }
    }

    /**
     * Fetches and decodes the URL without a view so a later show call can find the transformed
     * resource in the disk cache. requestManagerOf returning null is not caught here, so obj must
     * be an Activity, Fragment or Context.
     */
    public static void preLoad(Object obj, String url) {
        requestManagerOf(obj)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .preload();
    }

    /**
     * Uses the asset name alone as the tag, so the same name shown in a view twice is not loaded
     * again.
     */
    public static void showAssets(Object obj, ImageView imgTv, String assName) {
        try {
            if (checkAndSetTag(imgTv, assName)) return;
            requestManagerOf(obj)
                    .load("file:///android_asset/" + assName)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .dontAnimate()
                    .into(imgTv);
        } catch (Exception ignored) {
        }
    }

    /**
     * Loads as a bitmap so the blur transformation runs on pixels; the two 4s are the blur radius
     * and sampling factor.
     */
    public static void showBlurUrl(Context context, ImageView imgTv, String url) {
        try {
            if (checkAndSetTag(imgTv, url)) return;
            requestManagerOf(context)
                    .asBitmap()
                    .load(url)
                    .transform(new BlurTransformation(4, 4))
                    .into(imgTv);
        } catch (Exception ignored) {
        }
    }

    /**
     * Scales to width by height before cropping to a circle. The tag is the URL only, so calling
     * again with the same URL but a different size does not reload.
     */
    public static void showCirUrl(Context context, ImageView imgTv, int width, int height, String url) {
        try {
            if (checkAndSetTag(imgTv, url)) return;
            requestManagerOf(context)
                    .asBitmap()
                    .load(url)
                    .apply(new RequestOptions().circleCrop())
                    .override(width, height)
                    .into(imgTv);
        } catch (Exception ignored) {
        }
    }

    /**
     * Same as the sized version but lets Glide size the image to the view.
     */
    public static void showCirUrl(Context context, ImageView imgTv, String url) {
        try {
            if (checkAndSetTag(imgTv, url)) return;
            requestManagerOf(context)
                    .asBitmap()
                    .load(url)
                    .transform(new CircleCrop())
                    .into(imgTv);
        } catch (Exception ignored) {
        }
    }

    /**
     * dp is passed straight to the transformation as the corner radius in pixels, with no density
     * conversion, and margin 0.
     */
    public static void showCornerUrl(Context context, ImageView imgTv, String url, int dp) {
        try {
            if (checkAndSetTag(imgTv, url)) return;
            requestManagerOf(context)
                    .asBitmap()
                    .load(url)
                    .transform(new RoundedCornersTransformation(dp, 0))
                    .into(imgTv);
        } catch (Exception ignored) {
        }
    }

    /**
     * A missing file returns before tagging, so a later call after the file appears still loads
     * it.
     */
    public static void showFile(Object obj, ImageView imgTv, int width, int height, String file) {
        try {
            if (!new File(file).exists()) return;
            if (checkAndSetTag(imgTv, file)) return;
            requestManagerOf(obj)
                    .load(file)
                    .override(width, height)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(imgTv);
        } catch (Exception ignored) {
        }
    }

    /**
     * Same as the sized version without an override, so Glide sizes to the view.
     */
    public static void showFile(Object obj, ImageView imgTv, String filePath) {
        try {
            if (!new File(filePath).exists()) return;
            if (checkAndSetTag(imgTv, filePath)) return;
            requestManagerOf(obj)
                    .load(filePath)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(imgTv);
        } catch (Exception ignored) {
        }
    }

    /**
     * Disk caching is off, so a file rewritten at the same path is decoded fresh each time the tag
     * allows a load. The unchanged tag still blocks a reload of the same path.
     */
    public static void showFileCacheResult(Object obj, ImageView imgTv, String file) {
        try {
            if (!new File(file).exists()) return;
            if (checkAndSetTag(imgTv, file)) return;
            requestManagerOf(obj)
                    .load(file)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(imgTv);
        } catch (Exception ignored) {
        }
    }

    /**
     * Tags with the decimal id, so the same resource shown twice in a view is skipped.
     */
    public static void showRes(Object obj, ImageView imgTv, int res) {
        try {
            if (checkAndSetTag(imgTv, String.valueOf(res))) return;
            requestManagerOf(obj)
                    .load(Integer.valueOf(res))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(imgTv);
        } catch (Exception ignored) {
        }
    }

    /**
     * Caches the resized, transformed result on disk, keyed by the override size as well as the
     * URL.
     */
    public static void showUrl(Object obj, ImageView imgTv, int width, int height, String url) {
        try {
            if (checkAndSetTag(imgTv, url)) return;
            requestManagerOf(obj)
                    .load(url)
                    .override(width, height)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(imgTv);
        } catch (Exception ignored) {
        }
    }

    /**
     * A null or blank URL sets the logo directly, without Glide and without changing the tag.
     */
    public static void showUrl(Object obj, ImageView imgTv, String url) {
        if (url == null || "".equals(url.trim())) {
            imgTv.setImageResource(R.drawable.icon_logo);
        } else {
            try {
                if (checkAndSetTag(imgTv, url)) return;
                // The logo shows while loading and stays on failure; dontAnimate stops the
                // crossfade from the placeholder.
                requestManagerOf(obj)
                        .load(url)
                        .dontAnimate()
                        .error(R.drawable.icon_logo)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(R.drawable.icon_logo)
                        .into(imgTv);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Same flow as showUrl with the avatar placeholder for blank URLs, the loading state and
     * errors.
     */
    public static void showUrlAvatar(Object obj, ImageView imgTv, String url) {
        if (url == null || "".equals(url.trim())) {
            imgTv.setImageResource(R.drawable.icon_avatar_placeholder);
        } else {
            try {
                if (checkAndSetTag(imgTv, url)) return;
                requestManagerOf(obj)
                        .load(url)
                        .dontAnimate()
                        .error(R.drawable.icon_avatar_placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(R.drawable.icon_avatar_placeholder)
                        .into(imgTv);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Same flow as showUrl, with the options built first so the grayscale transform is applied
     * along with the placeholder and error images.
     */
    public static void showUrlBlackWhite(Object obj, ImageView imgTv, String url) {
        if (url == null || "".equals(url.trim())) {
            imgTv.setImageResource(R.drawable.icon_logo);
        } else {
            try {
                if (checkAndSetTag(imgTv, url)) return;
                RequestOptions options = new RequestOptions()
                        .dontAnimate()
                        .error(R.drawable.icon_logo)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(R.drawable.icon_logo)
                        .transform(new GrayscaleTransformation());
                requestManagerOf(obj)
                        .load(url)
                        .apply(options)
                        .into(imgTv);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Does not check or set the tag, so every call loads again, and with both caches skipped each
     * load fetches from the source. The full-size bitmap goes to the view and to callback.
     */
    public static void showUrlWithBitmap(Object obj, ImageView imgTv, String url, BitmapCallback callback) {
        try {
            RequestOptions options = new RequestOptions()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE);
            requestManagerOf(obj)
                    .asBitmap()
                    .load(url)
                    .apply(options)
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .addListener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            if (callback != null) {
                                callback.onGetBitmap(resource);
                            }
                            return false;
                        }
                    })
                    .into(imgTv);
        } catch (Exception ignored) {
        }
    }

    /**
     * Reports the loaded image's size to callback and still shows it in imgTv. No tag check is
     * made, and both caches are skipped, so each call fetches again.
     */
    public static void showUrlWithCallback(Object obj, ImageView imgTv, String url, SizeCallback callback) {
        try {
            RequestOptions options = new RequestOptions()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(R.drawable.icon_logo);
            requestManagerOf(obj)
                    .load(url)
                    .apply(options)
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Intrinsic size is the fallback for drawables that are not
                            // BitmapDrawable; for a BitmapDrawable the bitmap's pixel size
                            // replaces it, since intrinsic size can be scaled by density.
                            int w = resource.getIntrinsicWidth();
                            int h = resource.getIntrinsicHeight();
                            if (callback != null) {
                                if (resource instanceof BitmapDrawable) {
                                    BitmapDrawable bDrawable = (BitmapDrawable) resource;
                                    Bitmap bitmap = bDrawable.getBitmap();
                                    w = bitmap.getWidth();
                                    h = bitmap.getHeight();
                                }
                                callback.onGetWithHeight(w, h);
                            }
                            // Returning false lets Glide set the drawable into the view itself.
                            return false;
                        }
                    })
                    .into(imgTv);
        } catch (Exception ignored) {
        }
    }

    /**
     * Same as showUrlWithCallback, except holder picks the placeholder, with 0 meaning the default
     * logo.
     */
    public static void showUrlWithCallbackHolder(Object obj, ImageView imgTv, String url, SizeCallback callback, int holder) {
        try {
            RequestOptions options = new RequestOptions()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(holder == 0 ? R.drawable.icon_logo : holder);
            requestManagerOf(obj)
                    .load(url)
                    .apply(options)
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Prefers the bitmap's pixel size over intrinsic size when the
                            // drawable wraps a bitmap.
                            int w = resource.getIntrinsicWidth();
                            int h = resource.getIntrinsicHeight();
                            if (callback != null) {
                                if (resource instanceof BitmapDrawable) {
                                    BitmapDrawable bDrawable = (BitmapDrawable) resource;
                                    Bitmap bitmap = bDrawable.getBitmap();
                                    w = bitmap.getWidth();
                                    h = bitmap.getHeight();
                                }
                                callback.onGetWithHeight(w, h);
                            }
                            return false;
                        }
                    })
                    .into(imgTv);
        } catch (Exception ignored) {
        }
    }

    /**
     * defRes serves as both placeholder and error image; dontAnimate shows the loaded image
     * without a crossfade.
     */
    public static void showUrlWithDefault(Object obj, ImageView imgTv, String url, int defRes) {
        try {
            if (checkAndSetTag(imgTv, url)) return;
            requestManagerOf(obj)
                    .load(url)
                    .dontAnimate()
                    .placeholder(defRes)
                    .error(defRes)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(imgTv);
        } catch (Exception ignored) {
        }
    }

    /**
     * The caller's listener sees success and failure; its return value decides whether Glide still
     * sets the result into imgTv. Disk caching is off.
     */
    public static void showUrlWithListener(Object obj, ImageView imgTv, String url, RequestListener<Drawable> listener) {
        try {
            if (checkAndSetTag(imgTv, url)) return;
            requestManagerOf(obj)
                    .load(url)
                    .listener(listener)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(imgTv);
        } catch (Exception ignored) {
        }
    }

    /**
     * Same as showUrlWithListener but keeps the decoded resource in the disk cache.
     */
    public static void showUrlWithProgress(Object obj, ImageView imgTv, String url, RequestListener<Drawable> listener) {
        try {
            if (checkAndSetTag(imgTv, url)) return;
            requestManagerOf(obj)
                    .load(url)
                    .listener(listener)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(imgTv);
        } catch (Exception ignored) {
        }
    }

    /**
     * levelRefer is passed to Glide unchanged, usually the level from an onTrimMemory callback.
     */
    public static void trimMemory(Object obj, int levelRefer) {
        if (obj instanceof Activity) {
            Glide.get((Activity) obj).trimMemory(levelRefer);
        } else if (obj instanceof Context) {
            Glide.get((Context) obj).trimMemory(levelRefer);
        }
    }

    /**
     * Receives a bitmap, or null where a load failure is reported.
     */
    public interface BitmapCallback {
        /**
         * on result with bitmap
         */
        void onGetBitmap(Bitmap res);
    }

    /**
     * Receives the loaded image's width and height in that order.
     */
    public interface SizeCallback {
        /**
         * on get result with width and height
         */
        void onGetWithHeight(int width, int height);
    }

    /**
     * Starts a new thread for each call and downloads over plain HttpURLConnection, not Glide, so
     * nothing is cached and no tag is checked. Connect and read each time out after 10 seconds.
     */
    public void loadAsync(final String url) {
        new Thread(new Runnable() {
            public void run() {
                Bitmap result = null;
                try {
                    URL url2 = new URL(url);
                    HttpURLConnection conn = (HttpURLConnection) url2.openConnection();
                    conn.setConnectTimeout(10000);
                    conn.setReadTimeout(10000);
                    conn.setDoInput(true);
                    conn.connect();
                    InputStream is = conn.getInputStream();
                    // decodeStream returns null for data it cannot decode, which then reaches the
                    // view like a failed download.
                    result = BitmapFactory.decodeStream(is);
                    is.close();
                } catch (IOException ignored) {
                }
                // The message is sent even after an IOException, with a null result, so the view
                // is always updated once per call unless it has been collected. Other exception
                // types are not caught and end the thread without sending a message.
                Message msg = handler.obtainMessage();
                msg.obj = result;
                handler.sendMessage(msg);
            }
        }).start();
    }
}
