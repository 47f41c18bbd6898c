/*
 * Wraps an Android Bitmap in an object that implements Serializable.
 */
package com.bratetix.app.bean;

import android.graphics.Bitmap;

import java.io.Serializable;

public class BitmapData implements Serializable {
    public Bitmap bitmap;
}
