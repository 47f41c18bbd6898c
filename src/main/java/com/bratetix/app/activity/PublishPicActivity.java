/*
 * Builds and submits an image post from a three-column grid of picture cells plus an add tile,
 * title and content fields, a location label and a terms checkbox. mPhotos is the one list shared
 * by the grid adapter, the picker result handler and the publish step, and changes to it are
 * followed by an adapter refresh. When an existing post is passed in, its fields and remote image
 * URLs prefill the form. Publishing validates the form, then uploads local images one at a time:
 * it fetches signed upload parameters, posts the file and records its URL. It finally sends the
 * post with the comma-joined URL list.
 */
package com.bratetix.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.bratetix.app.activity.base.BaseBindingActivity;
import com.bratetix.app.api.GetUploadInfoApi;
import com.bratetix.app.api.PostDetailApi;
import com.bratetix.app.api.PostPublishApi;
import com.bratetix.app.bean.LocationItem;
import com.bratetix.app.bean.PhotoDataItem;
import com.bratetix.app.bean.ResponseResult;
import com.bratetix.app.multipick.MultiImagePickActivity;
import com.valterex.ftzl.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import decoration.GridSpacingItemDecoration;
import app.image.ImageLoader;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import app.util3.ViewUtils;
import app.util.CollectionUtils;
import app.util.StringHelper;
import ui.binding.ActivityPublishPicBinding;

public class PublishPicActivity extends BaseBindingActivity<ActivityPublishPicBinding> {

    /**
     * Compared with mPhotos.size(), which counts the add tile when it is present.
     */
    private static final int picMaxNum = 9;
    /**
     * Enforced only when the flav_pub_can_no_pic resource is false.
     */
    private static final int picMinNum = 1;
    private PhotoGridAdapter mAdapter;
    private ArrayList<PhotoDataItem> mPhotos;
    private String postId;
    /**
     * Post being edited, read from the "data" extra; when it is null, showEditInfo leaves the form
     * blank and postId stays null.
     */
    private PostDetailApi.Response mData;
    /**
     * Both launchers are registered in field initializers, during construction, which meets the
     * AndroidX rule that registerForActivityResult runs before the activity is started.
     */
    private final ActivityResultLauncher<Intent> locationResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> forwardLocationResult(this, result));
    private ActivityResultLauncher<Intent> selectLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // A cancelled pick leaves mPhotos untouched.
                    if (result.getResultCode() == RESULT_OK) {
                        ArrayList<String> paths = result.getData().getStringArrayListExtra("PICS");
                        ArrayList<PhotoDataItem> newList = new ArrayList<>();
                        // Local entries are dropped and replaced by the returned "PICS" list,
                        // which goAddPic preselected with the current local paths; remote URL
                        // items are kept, in order, ahead of the new paths.
                        for (PhotoDataItem option : mPhotos) {
                            if (option.isUrl) {
                                newList.add(option);
                            }
                        }
                        mPhotos.clear();
                        mPhotos.addAll(newList);
                        // A null or empty result leaves only the URL items.
                        if (paths != null && paths.size() != 0) {
                            for (String path : paths) {
                                mPhotos.add(new PhotoDataItem(path));
                            }
                        }
                        // Re-adds the add tile when fewer than picMaxNum entries remain, then
                        // refreshes the grid.
                        checkPhotoNum();
                    }
                }
            });

    private void initList() {
        mPhotos = new ArrayList<>();
        // Starts with just the add tile; showEditInfo inserts before it and checkAddIcon removes
        // from the end, so it is expected to stay last.
        mPhotos.add(new PhotoDataItem());
        mAdapter = new PhotoGridAdapter(mPhotos);
        binding.rvList.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvList.setAdapter(mAdapter);
        // Cell taps are ignored; the add and delete icons bound in convert carry the actions.
        mAdapter.setOnItemClickListener(new NoOpItemClickListener());
        binding.rvList.addItemDecoration(new GridSpacingItemDecoration(3, ViewUtils.dip2px(6, this), ViewUtils.dip2px(6, this), false));
    }


    @Override
    public void onGetIntent(Intent intent) {
        super.onGetIntent(intent);
        // Null when the extra is absent, which leaves the screen in new-post mode.
        mData = (PostDetailApi.Response) intent.getSerializableExtra("data");
    }

    /**
     * This forwarder and the static ones below only route a view or result callback to the
     * matching private handler of the given activity.
     */
    public static void forwardLocationResult(PublishPicActivity activity, ActivityResult result) {
        activity.handleLocationResult(result);
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(view -> onBackClick(this, view));
        binding.tvLocation.setOnClickListener(view -> onLocationClick(this, view));
        binding.ivClauseStatus.setOnClickListener(view -> onClauseClick(this, view));
        binding.tvClause.setOnClickListener(view -> onPolicyClick(this, view));
        binding.tvPublish.setOnClickListener(view -> onPublishClick(this, view));
    }

    public static void onBackClick(PublishPicActivity activity, View view) {
        activity.handleBack(view);
    }

    public static void onLocationClick(PublishPicActivity activity, View view) {
        activity.handleLocationClick(view);
    }

    public static void onClauseClick(PublishPicActivity activity, View view) {
        activity.toggleClauseStatus(view);
    }

    private void handleBack(View v) {
        finish();
    }

    private void handleLocationClick(View v) {
        goLocationList();
    }

    private void toggleClauseStatus(View view) {
        binding.ivClauseStatus.setSelected(!binding.ivClauseStatus.isSelected());
    }

    public static void onPolicyClick(PublishPicActivity activity, View view) {
        activity.handlePolicyClick(view);
    }

    private void handlePolicyClick(View view) {
        goPolicyAgreement();
    }

    public static void onPublishClick(PublishPicActivity activity, View view) {
        activity.handlePublishClick(view);
    }

    private void handlePublishClick(View view) {
        // The && short-circuits, so the terms toast comes first and the form checks run only once
        // the box is ticked; checkSubmit also snapshots the fields that submitPost sends.
        if (checkClauseStatus() && checkSubmit()) {
            showProgress("上传中");
            // Remote images go straight into mImgs. Local items, and the add tile since it is not
            // a URL, are queued for upload in list order. mImgs therefore lists existing URLs
            // first, then newly uploaded ones. Each attempt starts it afresh.
            mImgs = null;
            tempList = new ArrayList<>();
            for (PhotoDataItem item : mPhotos) {
                if (item.isUrl) {
                    changeImgParam(item.url);
                } else {
                    tempList.add(item);
                }
            }
            // Starts the sequential upload chain, which ends in submitPost.
            uploadFirstFile();
        }
    }

    private void handleLocationResult(ActivityResult result) {
        // The chosen LocationItem's name becomes the label text, which checkSubmit later reads as
        // the city; a cancel or a missing extra keeps the current label.
        if (result.getResultCode() == RESULT_OK) {
            if (result.getData() != null) {
                LocationItem item = (LocationItem) result.getData().getSerializableExtra("data");
                if (item != null) {
                    binding.tvLocation.setText(item.name);
                }
            }
        }
    }

    /**
     * 显示需要编辑的信息
     */
    private void showEditInfo() {
        if (mData == null) {
            return;
        }
        // Passed to PostPublishApi by submitPost.
        postId = mData.id;
        binding.etTitle.setText(mData.title);
        binding.etContent.setText(mData.content);
        binding.tvLocation.setText(mData.city);

        // Without images the add tile remains the only cell.
        if (CollectionUtils.isEmptyOrNull(mData.imgs)) {
            return;
        }

        // Each URL is inserted before the add tile from initList, so the images keep their order
        // and the tile stays last: [a, b, c] becomes [a, b, c, tile].
        for (String url : mData.imgs) {
            PhotoDataItem temp = new PhotoDataItem(url, null, true);
            mPhotos.add(mPhotos.size() - 1, temp);
        }

        mAdapter.notifyDataSetChanged();
    }

    /**
     * Snapshots taken by checkSubmit, plus the URL list built during upload, all read later by
     * submitPost.
     */
    private String mTitle;
    private String mContent;
    private String mCity;
    private String mImgs;

    private boolean checkSubmit() {
        mTitle = binding.etTitle.getText().toString();
        mContent = binding.etContent.getText().toString();
        mCity = binding.tvLocation.getText().toString();

        int msgId;
        // Rules are checked in order and only the first failing one is shown: photo count (skipped
        // when the flavor allows posts without pictures), then title, then content. getPhotoSize
        // counts isPhoto items only, so the add tile is excluded.
        if (!getResources().getBoolean(R.bool.flav_pub_can_no_pic) && getPhotoSize() < picMinNum) {
            msgId = R.string.activity_publish_pic_8;
        } else if (StringHelper.isEmptyOrNull(mTitle)) {
            msgId = R.string.activity_publish_pic_9;
        } else if (StringHelper.isEmptyOrNull(mContent)) {
            msgId = R.string.activity_publish_pic_10;
        } else {
            return true;
        }
        showToastShort(msgId);
        return false;
    }

    private boolean checkClauseStatus() {
        if (binding.ivClauseStatus.isSelected()) {
            return true;
        } else {
            showToastShort(getResources().getString(R.string.Login_txt_agree_tip));
            return false;
        }
    }

    private void goLocationList() {
        Intent intent = new Intent(this, LocationSelectActivity.class);
        // The result arrives in handleLocationResult through locationResultLauncher.
        locationResultLauncher.launch(intent);
    }

    private void goPolicyAgreement() {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("url", "https://portal.example//tos.html");
        startActivity(intent);
    }

    /**
     * 检查照片的数量
     */
    private void checkPhotoNum() {
        // The size includes the add tile if present: 5 photos plus the tile give 6, below 9, so
        // canAdd is true; 9 photos with no tile give 9, so no tile is added.
        boolean canAdd = mPhotos.size() < picMaxNum ? true : false;
        checkAddIcon(canAdd);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 检查是否要显示添加图标
     */
    private void checkAddIcon(boolean canAdd) {
        PhotoDataItem option = null;
        // The first non-photo entry is taken as the add tile.
        for (PhotoDataItem item : mPhotos) {
            if (!item.isPhoto) {
                option = item;
                break;
            }
        }

        // Appending keeps the tile last.
        if (canAdd && option == null) {
            mPhotos.add(new PhotoDataItem());
        }
        // Removal takes the last element, relying on the tile sitting at the end.
        if (!canAdd && option != null) {
            int index = mPhotos.size();
            mPhotos.remove(index - 1);
        }
    }

    public int getPhotoSize() {
        // Zero before initList has created the list.
        if (mPhotos == null) {
            return 0;
        }
        int size = 0;
        for (PhotoDataItem item : mPhotos) {
            if (item.isPhoto) {
                size++;
            }
        }
        return size;
    }


    public final class PhotoGridAdapter extends BaseQuickAdapter<PhotoDataItem, BaseViewHolder> {
        public final PublishPicActivity outer = PublishPicActivity.this;

        public PhotoGridAdapter(@Nullable List<PhotoDataItem> data) {
            super(R.layout.item_publish_pic_grid, data);
        }

        @Override
        public final void convert(@NonNull BaseViewHolder holder, PhotoDataItem item) {
            ImageView ivAdd = holder.findView(R.id.ivAdd);
            ImageView ivPic = holder.findView(R.id.ivPic);
            ImageView ivDelete = holder.findView(R.id.ivDelete);
            // Remote items load by URL, all others by local path.
            if (item.isUrl) {
                ImageLoader.showUrl(getContext(), ivPic, item.url);
            } else {
                ImageLoader.showFile(getContext(), ivPic, item.path);
            }
            ivDelete.setVisibility(item.enable ? View.VISIBLE : View.INVISIBLE);
            ivPic.setVisibility(item.enable ? View.VISIBLE : View.INVISIBLE);
            ivAdd.setVisibility(item.enable ? View.INVISIBLE : View.VISIBLE);

            ivAdd.setOnClickListener(v -> {
                //添加图片交互
                goAddPic();
            });

            ivDelete.setOnClickListener(v -> {
                //减少图片交互
                confirmDelete(getData().indexOf(item));
            });
        }
    }

    final void confirmDelete(int index) {
        // checkPhotoNum re-adds the add tile if the list drops below picMaxNum and none is
        // present.
        mPhotos.remove(index);
        checkPhotoNum();
        mAdapter.notifyDataSetChanged();
    }

    public final void goAddPic() {
        Intent intent = new Intent(this, MultiImagePickActivity.class);
        ArrayList<String> list = new ArrayList<>();
        // Remote images are not passed to the picker; only local ones are preselected, and the
        // limit is what remains: 3 URL items give COUNT 6.
        int url = 0;
        for (PhotoDataItem option1 : mPhotos) {
            if (option1.isUrl) {
                url++;
                continue;
            }
            if (option1.isPhoto) {
                list.add(option1.path);
            }
        }
        int count = 9 - url;
        intent.putExtra("COUNT", count);
        intent.putExtra("PICS", list);
        selectLauncher.launch(intent);
    }

    @Override
    public ActivityPublishPicBinding bindingView() {
        return ActivityPublishPicBinding.inflate(getLayoutInflater());
    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        initList();
        // The order matters: showEditInfo inserts before the add tile and refreshes mAdapter, both
        // of which initList creates.
        showEditInfo();
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }


    private ArrayList<PhotoDataItem> tempList;

    /**
     * 改变图片参数
     */
    private void changeImgParam(String url) {//url,url,url
        // Builds a comma-separated list: null plus "a" gives "a", and a further "b" gives "a,b".
        mImgs = StringHelper.isEmptyOrNull(mImgs) ? url : mImgs + "," + url;
    }

    /**
     * 发布基本信息
     */
    private void submitPost() {
        // When the label shows the hide-location text, the city is sent as null.
        boolean isHide = mCity.equals(getString(R.string.txt_hide_poi));

        EasyHttp.post(this).api(new PostPublishApi(
                        postId, mTitle, mContent, isHide ? null : mCity, mImgs))
                .request(new HttpCallback<ResponseResult>(this) {
            @Override
            public void onFail(Exception e) {
                showToastShort("发布失败");
            }

            @Override
            public void onSucceed(ResponseResult response) {
                // Only status "200" closes the screen; other codes leave it open without a
                // message.
                if ("200".equals(response.getStatusCode())) {
                    finish();
                }
            }
        });
    }

    /**
     * 上传文件
     *
     * @param url    上传地址
     * @param info   上传数据
     * @param path   本地文件路径
     */
    private void uploadFileWithCredentials(String url, GetUploadInfoApi.Response info, String path) {
        // A missing file stops the whole chain: progress is dismissed and submitPost is never
        // reached.
        File file = new File(path);
        if (!file.exists()) {
            showToastShort("文件不存在");
            dismissProgress();
            return;
        }

        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        // The form fields are copied unchanged from the upload info, and the file part is added
        // last under the local file's name.
        builder.addFormDataPart("acl", info.formInputs.acl);
        builder.addFormDataPart("key", info.formInputs.key);
        builder.addFormDataPart("X-Amz-Credential", info.formInputs.xAmzCredential);
        builder.addFormDataPart("X-Amz-Algorithm", info.formInputs.xAmzAlgorithm);
        builder.addFormDataPart("X-Amz-Date", info.formInputs.xAmzDate);
        builder.addFormDataPart("Policy", info.formInputs.policy);
        builder.addFormDataPart("X-Amz-Signature", info.formInputs.xAmzSignature);
        RequestBody fileRequestBody = RequestBody.create(file, MediaType.parse("image/*"));
        builder.addFormDataPart("file", file.getName(), fileRequestBody);

        MultipartBody multipartBody = builder.build();

        OkHttpClient client = new OkHttpClient();  // 使用OkHttp客户端
        Request uploadRequest = new Request.Builder().url(url)
                .post(multipartBody).build();
        // enqueue returns at once; the chain continues from this callback.
        client.newCall(uploadRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("Upload", "上传失败", e);
                dismissProgress();
                showToastShort("上传失败");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // The head of tempList is the file just sent, so it is removed before
                    // info.fileurl is recorded and the next upload starts; URLs thus build up in
                    // upload order.
                    tempList.remove(0);//移除上传成功的
                    changeImgParam(info.fileurl);
                    LogUtils.d("Upload", "上传成功: " + response.body().string());
                    uploadFirstFile();
                } else {
                    dismissProgress();
                    showToastShort("上传失败");
                    LogUtils.e("Unexpected code " + response);
                    // On failure the chain stops; the next publish tap resets mImgs and rebuilds
                    // tempList from mPhotos.
                    response.close();
                }
            }
        });
    }

    /**
     * 获取本地照片的上传参数
     */
    private void getUpdateData(String url) {
        // Only the file name goes to GetUploadInfoApi; the full path is kept for the later upload.
        File file = new File(url);
        if (!file.exists()) {
            showToastShort("文件不存在");
            dismissProgress();
            return;
        }

        EasyHttp.get(this).api(new GetUploadInfoApi(file.getName()))
                .request(new HttpCallback<GetUploadInfoApi.Response>(this) {
            @Override
            public void onFail(Exception e) {
                showToastShort("获取上传参数失败");
                dismissProgress();
            }

            @Override
            public void onSucceed(GetUploadInfoApi.Response response) {
                if ("200".equals(response.getStatusCode())) {
                    // getAction() gives the upload endpoint, and the same response supplies the
                    // form fields and the final file URL.
                    uploadFileWithCredentials(response.getAction(), response, url);
                } else {
                    showToastShort("获取上传参数失败");
                    dismissProgress();
                }
            }
        });
    }

    /**
     * 上传所有文件信息
     */
    private void uploadFirstFile() {
        // The recursion ends when tempList is empty or its head is not enabled; any item after a
        // disabled one is never uploaded.
        if (!CollectionUtils.isEmptyOrNull(tempList) && tempList.get(0).enable) {
            getUpdateData(tempList.get(0).path);
        } else {
            dismissProgress();
            LogUtils.d("已上传");
            // Reached only when no step of this upload run failed.
            submitPost();
        }
    }
}
