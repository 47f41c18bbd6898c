/*
 * Edits the user's avatar and nickname, then saves both. An avatar comes from either the camera
 * (after a camera permission request) or the in-app picker limited to one image. Either path then
 * goes through `ImageCropActivity`, and the cropped file is previewed. On save, a cropped avatar
 * is uploaded first and the nickname is saved only if the upload returns "200". With no avatar
 * chosen, the nickname is saved directly. `mPicPathLocal` and `mPicPathCropped` carry the image
 * across these launcher callbacks.
 */
package com.bratetix.app.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.bratetix.app.activity.base.BaseBindingActivity;
import com.bratetix.app.api.AvatarUploadApi;
import com.bratetix.app.bean.ResponseResult;
import com.bratetix.app.common.bean.User;
import com.bratetix.app.common.cache.UserCache;
import com.bratetix.app.multipick.MultiImagePickActivity;
import com.valterex.ftzl.R;

import ui.binding.EditInfoBinding;
import app.config.StoragePaths;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import app.dialog.PhotoPickDialog;
import app.image.ImageLoader;
import permission.helper.PermissionHelper;
import app.util3.DateUtils;
import app.user.profile.UserInfoManager;
import app.util.CameraUtils;
import app.util.StringHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class EditInfoActivity extends BaseBindingActivity<EditInfoBinding> {

    private final String[] permissions_camera = new String[]{Manifest.permission.CAMERA};

    /**
     * All three launchers are registered as field initializers, so they exist before the activity
     * starts, as AndroidX requires for `registerForActivityResult`.
     */
    private ActivityResultLauncher<Intent> takePhotoLauncher = registerForActivityResult(new StartActivityForResult(), this::handleTakePhotoResult);

    /**
     * Sent to the picker as "COUNT", so at most one image is returned.
     */
    private int picMaxNum = 1;

    private ActivityResultLauncher<Intent> choosePhotoLauncher = registerForActivityResult(new StartActivityForResult(), this::handleChoosePhotoResult);

    private ActivityResultLauncher<Intent> cropPhotoLauncher = registerForActivityResult(new StartActivityForResult(), this::handleCropResult);

    private PhotoPickDialog mPhotoTypeDialog;

    /**
     * Path the next upload will use. A null or empty value makes `upLoadAvatar` skip the upload.
     */
    private String mPicPathLocal;

    /**
     * Last successfully cropped path. Cancelled camera or crop steps restore `mPicPathLocal` to
     * it, so an uncropped file is never uploaded.
     */
    private String mPicPathCropped;

    private String nick;
    private UserCache userCache;

    @Override
    public EditInfoBinding bindingView() {
        return EditInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        userCache = UserCache.getInstance().getCache();
        showData();
    }

    @Override
    public void initListener() {
        super.initListener();

        binding.ivBack.setOnClickListener(this::handleBack);
        binding.ivAvatarEdit.setOnClickListener(this::handleAvatarEdit);
        binding.tvSave.setOnClickListener(this::handleSave);

    }

    void handleBack(View view) {
        finish();
    }

    void handleAvatarEdit(View view) {
        choosePhotoType();
    }

    void handleSave(View view) {
        // Stored in a field because `saveNick` may run later from the upload callback.
        nick = binding.etNickName.getText().toString();
        if (StringHelper.isEmptyOrNull(nick)) {
            showToastShort(binding.etNickName.getHint().toString());
            return;
        }
        upLoadAvatar();

    }

    /**
     * The dialog is built once and reused on later taps.
     */
    private void choosePhotoType() {
        if (mPhotoTypeDialog == null) {
            mPhotoTypeDialog = new PhotoPickDialog(this);
            mPhotoTypeDialog.setListener(new PhotoPickDialog.PhotoPickListener() {
                @Override
                public void onSelectCamera() {
                    requestPermission(false);

                }

                @Override
                public void onSelectDCIM() {
                    choosePic();
                }
            });
        }
        mPhotoTypeDialog.show();
    }


    private void requestPermission(boolean alreadyDeny) {
        PermissionHelper.init(this).permissions(Manifest.permission.CAMERA).request(this::handlePermissionResult);
    }

    /**
     * Only a full grant opens the camera. A denial does nothing further.
     */
    void handlePermissionResult(boolean allGranted, List<String> grantResults, List<String> deniedList) {
        if (allGranted) {
            takeCamera();
        }
    }

    private void takeCamera() {
        // The timestamp in milliseconds gives each capture its own file name under the temp
        // directory.
        mPicPathLocal = StoragePaths.TEMP + DateUtils.getCurrentMS() + ".jpg";
        CameraUtils.startCamera(this, new File(mPicPathLocal), takePhotoLauncher);
    }

    void handleTakePhotoResult(ActivityResult r) {
        if (r.getResultCode() == RESULT_OK) {
            cropImage();
        } else {
            // A cancelled or failed capture rolls back to the previous cropped image, or to null
            // if none was cropped yet.
            mPicPathLocal = mPicPathCropped;
        }
    }

    private void choosePic() {
        Intent intent = new Intent(this, MultiImagePickActivity.class);
        intent.putExtra("COUNT", picMaxNum);
        intent.putExtra("PICS", new ArrayList<String>());
        choosePhotoLauncher.launch(intent);
    }

    void handleChoosePhotoResult(ActivityResult r) {
        // Backing out of the picker without data leaves the current selection untouched.
        if (r.getData() == null) {
            return;
        }
        Intent data = r.getData();
        ArrayList<String> pics = data.getStringArrayListExtra("PICS");
        if (pics == null || pics.size() == 0) {
            return;
        }
        // Only the first path is used, matching the limit of one.
        mPicPathLocal = pics.get(0);
        cropImage();
    }

    private void cropImage() {
        Intent intent = new Intent(this, ImageCropActivity.class);
        intent.putExtra("pic_path", mPicPathLocal);
        // Sends the path to crop and a type of 0. The cropper returns the cropped file under the
        // same "pic_path" key.
        intent.putExtra("type", 0);
        cropPhotoLauncher.launch(intent);
    }

    void handleCropResult(ActivityResult r) {
        if (r.getResultCode() == RESULT_OK) {
            mPicPathLocal = r.getData().getStringExtra("pic_path");
            mPicPathCropped = mPicPathLocal;
            // The preview shows the cropped file, while the avatar on the server stays unchanged
            // until Save.
            ImageLoader.showFile(this, binding.ivAvatar, mPicPathLocal);
        } else {
            mPicPathLocal = mPicPathCropped;
        }
    }

    private void showData() {
        ImageLoader.showUrlAvatar(this, binding.ivAvatar, userCache.avatar);
        binding.etNickName.setText(userCache.customerName);
    }

    /**
     * Example: with a cropped file chosen, progress is shown, the file is uploaded, and a "200"
     * status then saves the nickname. A failed request only hides progress and logs, so the
     * nickname is not saved either.
     */
    public void upLoadAvatar() {
        if (StringHelper.isEmptyOrNull(mPicPathLocal)) {
            saveNick();
            return;
        }
        showProgress(getString(R.string.up_pic_ing));
        EasyHttp.post(this)
                .api(new AvatarUploadApi(new File(mPicPathLocal)))
                .request(new HttpCallback<ResponseResult>(this) {

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        dismissProgress();
                        LogUtils.e(e.toString());
                    }

                    @Override
                    public void onSucceed(ResponseResult result) {
                        super.onSucceed(result);
                        dismissProgress();
                        if (!StringHelper.isEmptyOrNull(result.getExtras())) {
                            ToastUtils.showShort(result.getExtras());
                        }
                        if ("200".equals(result.getStatusCode())) {
                            saveNick();
                        } else {
                            showToastShort(R.string.activity_edit_info_6);
                        }
                    }
                });
    }

    /**
     * The listener sets `RESULT_OK` and closes without checking `success`, so the caller sees
     * `RESULT_OK` even if the nickname save fails.
     */
    private void saveNick() {
        new UserInfoManager().saveNickname(this, nick, new UserInfoManager.SaveResultListener() {
            @Override
            public void onSaveResult(boolean success, User resultData) {
                LogUtils.d("修改昵称 3");
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
