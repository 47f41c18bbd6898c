package com.bratetix.glide.costumcrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows the picture to crop. The crop area is the largest square centred in the view.
 */
public class CropImageView extends AppCompatImageView {

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The part of the picture, as shown, inside the centred square; null before layout. */
    public Bitmap getCroppedBitmap() {
        int side = Math.min(getWidth(), getHeight());
        if (side <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.translate(-(getWidth() - side) / 2f, -(getHeight() - side) / 2f);
        draw(canvas);
        return bitmap;
    }
}
