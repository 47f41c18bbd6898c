package com.bratetix.base.view.xfer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The image view of avatars and covers. No layout gives it a mask, so it draws its image as it is.
 */
public class XfermodeImageView extends AppCompatImageView {

    public XfermodeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
