package app.fileutil;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.hjq.http.EasyConfig;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Images for Html.ImageGetter: fetched synchronously, so call it off the main thread.
 */
public final class ImageDrawableLoader {

    /**
     * Downloads url on the app's HTTP client and returns it as a drawable with its bounds set,
     * scaled down to the screen width when wider; null when it cannot be loaded.
     */
    public static Drawable getUrlDrawable(Context context, String url) {
        try {
            Request request = new Request.Builder().url(url).build();
            try (Response response = EasyConfig.getInstance().getClient().newCall(request).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    return null;
                }
                byte[] bytes = body.bytes();
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                if (bitmap == null) {
                    return null;
                }
                BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
                int width = drawable.getIntrinsicWidth();
                int height = drawable.getIntrinsicHeight();
                int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
                if (width > screenWidth && width > 0) {
                    height = height * screenWidth / width;
                    width = screenWidth;
                }
                drawable.setBounds(0, 0, width, height);
                return drawable;
            }
        } catch (Exception e) {
            return null;
        }
    }
}
