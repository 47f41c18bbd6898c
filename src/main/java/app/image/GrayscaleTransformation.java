/*
 * Glide bitmap transformation that redraws the incoming bitmap desaturated at the source's own
 * size, leaving outWidth and outHeight unused. The fixed tag fed into the disk cache key keeps
 * grayscale results cached separately from other transformations of the same image.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public final class GrayscaleTransformation extends BitmapTransformation {
    // Draws the source into a pooled (or new) bitmap through a zero-saturation filter.
    @Override
    public final Bitmap transform(BitmapPool pool, Bitmap bitmap, int outWidth, int outHeight) {
        // ARGB_8888 keeps the alpha channel, so transparent pixels stay transparent after
        // filtering.
        Bitmap result = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        ColorMatrix colorMatrix = new ColorMatrix();
        // Saturation 0 collapses each pixel's red, green and blue to one weighted gray value.
        colorMatrix.setSaturation(0.0f);
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update("grayscale".getBytes(Key.CHARSET));
    }
}
