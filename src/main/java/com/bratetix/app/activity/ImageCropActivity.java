package com.bratetix.app.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.bratetix.app.activity.base.BaseBindingActivity;

import java.io.FileNotFoundException;

import app.config.StoragePaths;
import app.util3.DateUtils;
import app.util3.ImageUtils2;
import ui.binding.ImageCropBinding;

/**
 * Crops the picture at the "pic_path" extra to the square the crop view shows. Confirm writes the
 * square as a JPEG under StoragePaths.TEMP and returns RESULT_OK with its path in "pic_path"; back
 * returns RESULT_CANCELED. The "type" extra (0 for the avatar) is kept for the caller's sake.
 */
public class ImageCropActivity extends BaseBindingActivity<ImageCropBinding> {

    /** Longest side the picture is decoded at, so large camera shots fit in memory. */
    private static final int MAX_SIDE = 2048;

    private String picPath;
    private int type;

    @Override
    public ImageCropBinding bindingView() {
        return ImageCropBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onGetIntent(Intent intent) {
        super.onGetIntent(intent);
        picPath = intent.getStringExtra("pic_path");
        type = intent.getIntExtra("type", 0);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        Bitmap bitmap = ImageUtils.getBitmap(picPath, MAX_SIDE, MAX_SIDE);
        if (bitmap == null) {
            // Nothing readable to crop.
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        binding.ivSrc.setImageBitmap(bitmap);
    }

    @Override
    public void initListener() {
        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.tvConfirm.setOnClickListener(this::onConfirmClick);
    }

    private void onBackClick(View view) {
        setResult(RESULT_CANCELED);
        finish();
    }

    private void onConfirmClick(View view) {
        Bitmap cropped = binding.ivSrc.getCroppedBitmap();
        if (cropped == null) {
            return;
        }
        String outPath = StoragePaths.TEMP + "crop_" + DateUtils.getCurrentMS() + ".jpg";
        try {
            ImageUtils2.storeImage(cropped, outPath);
        } catch (FileNotFoundException e) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Intent data = new Intent();
        data.putExtra("pic_path", outPath);
        data.putExtra("type", type);
        setResult(RESULT_OK, data);
        finish();
    }
}
