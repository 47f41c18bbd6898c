/*
 * Screen for publishing a video post, or editing one passed in as "data". The user picks one
 * video, and a background task stores a first-frame thumbnail that can later be replaced by a
 * chosen cover. On publish, each local file still to send (kept in tempList) is uploaded in turn:
 * a signed form is fetched, the file is POSTed with it, and the returned URL is pushed to the
 * front of mVideoData. When tempList is empty and mVideoData holds a cover URL followed by a video
 * URL, the post is submitted. mPhotos backs the grid, and the code only ever publishes or
 * downloads from its first item.
 */
package com.bratetix.app.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.model.HttpMethod;
import com.hjq.http.request.DownloadRequest;
import com.hjq.http.request.GetRequest;
import com.hjq.http.request.PostRequest;
import com.bratetix.app.activity.base.BaseBindingActivity;
import com.bratetix.app.api.GetUploadInfoApi;
import com.bratetix.app.api.PostDetailApi;
import com.bratetix.app.api.PostPublishApi;
import com.bratetix.app.bean.BitmapData;
import com.bratetix.app.bean.LocationItem;
import com.bratetix.app.bean.PhotoDataItem;
import com.bratetix.app.bean.ResponseResult;
import com.bratetix.app.multipick.MultiVideoPickActivity;
import com.bratetix.base.dialog.ProgressDialog;
import com.valterex.ftzl.R;

import app.config.StoragePaths;
import ui.binding.PublishVideoBinding;
import decoration.GridSpacingItemDecoration;
import app.image.ImageLoader;
import app.util3.DateUtils;
import app.util3.ImageUtils2;
import app.util3.ViewUtils;
import upload.ProgressRequestBody;
import app.util.CollectionUtils;
import app.util.StringHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//发布视频
public class PublishVideoActivity extends BaseBindingActivity<PublishVideoBinding> {
    /**
     * Remote URLs for the post; once complete it holds exactly two entries, the cover at index 0
     * and the video at index 1.
     */
    private ArrayList<String> mVideoData;
    /**
     * Kept so cancelUpload can stop the body currently being written.
     */
    public ProgressRequestBody currentRequestBody;
    /**
     * The OkHttp call of the upload in flight; cancelUpload cancels it.
     */
    private Call currentCall;
    /**
     * One video per post, so the limit passed to the picker and the threshold in checkPhotoNum are
     * both 1.
     */
    private final static int picMaxNum = 1;
    private final static int picMinNum = 1;
    /**
     * Grid items. Entries whose isPhoto flag is false act as the add-tile placeholder and are not
     * counted as media.
     */
    private ArrayList<PhotoDataItem> mPhotos;
    private PhotoAdapter mAdapter;

    private String mCity;

    private String mTitle;
    private String mContent;

    /**
     * Local path of the picked video, used by the select-cover tile; while it is empty the tile
     * falls back to checkVideoDownload.
     */
    private String mVideoPath;
    /**
     * Filled from the video's metadata in getVideoThumbnail on a worker thread; it is 0 when the
     * duration cannot be parsed.
     */
    private long mVideoDuration;
    /**
     * Only set in edit mode from mData and passed to PostPublishApi; for a new post it stays null.
     */
    private String postId;
    private PostDetailApi.Response mData;
    private ExecutorService mExecutorService;
    private BitmapData bitmapData;
    /**
     * Maps a video file path to its stored thumbnail path, so repeated runs of loadBitmap do not
     * extract and save the frame again.
     */
    private HashMap<String, String> mThumCache;
    /**
     * Local paths still to upload; the head is always the next file sent.
     */
    private ArrayList<String> tempList;
    /**
     * Download target for a remote video, later removed by deleteTempFile.
     */
    private File tempVideoFile;
    /**
     * Set only when the server accepts the post; deleteTempFile checks it.
     */
    private boolean isPublishSuccess;


    /**
     * Result launchers are registered while the activity is being constructed, because the result
     * API rejects registration once the activity has started.
     */
    private final ActivityResultLauncher<Intent> locationResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onLocationResult);
    private final ActivityResultLauncher<Intent> selectCoverLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onCoverResult);

    /**
     * The chosen location's name becomes the label text, which checkSubmit later reads back as the
     * city to publish.
     */
    void onLocationResult(ActivityResult result) {
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    LocationItem location = (LocationItem) result.getData().getSerializableExtra("data");
                    if (location != null) {
                        binding.tvLocation.setText(location.name);
                    }
                }
    }

    void onCoverResult(ActivityResult result) {
                // Dismisses the progress shown by goSelectCover on every result, including a
                // cancelled one.
                dismissProgress();
                if (result.getResultCode() == RESULT_OK) {
                    if (result.getData() != null) {
                        String coverPath = result.getData().getStringExtra("data");
                        if (!StringHelper.isEmptyOrNull(coverPath)) {
                            // Replacing the first item's local path makes the chosen cover both
                            // the displayed picture and the file onPublishClick uploads as the
                            // cover.
                            mPhotos.get(0).path = coverPath;
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }
    }


    /**
     * The picked video paths replace all grid items, and the first one becomes mVideoPath.
     * loadBitmap then builds thumbnails and posts the event that restores the add tile if nothing
     * was picked. For example, an OK result with no "VIDEOS" list leaves mPhotos empty, and
     * checkPhotoNum then adds one placeholder back.
     */
    private ActivityResultLauncher<Intent> selectLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == RESULT_OK) {
                        Intent data = result.getData();
                        ArrayList<String> images = data.getStringArrayListExtra("VIDEOS");
                        mPhotos.clear();
                        if (images != null && images.size() != 0) {
                            for (String url : images) {
                                mPhotos.add(new PhotoDataItem("", url));
                            }
                            mVideoPath = images.get(0);
                        }
                        loadBitmap();
                    }

                }
            });

    /**
     * Remote items already in the post count against the limit, and local selections are sent back
     * as the preselection. For example, editing a post with one remote item gives COUNT = 1 - 1 =
     * 0.
     */
    final void goAddPic() {
        Intent intent = new Intent(this, MultiVideoPickActivity.class);
        int num = 0;
        List<String> sel = new ArrayList<>();
        for (PhotoDataItem item : mPhotos) {
            if (item.isUrl) {
                num++;
            } else if (item.isPhoto) {
                sel.add(item.file);
            }
        }
        intent.putExtra("COUNT", picMaxNum - num);
        intent.putExtra("VIDEOS", (ArrayList<String>) sel);
        selectLauncher.launch(intent);
    }

    private boolean checkClauseStatus() {
        // The selected state of this icon serves as the agreement checkbox; the click listener in
        // initListener toggles it.
        if (binding.ivClauseStatus.isSelected()) {
            return true;
        }
        showToastShort(getResources().getString(R.string.Login_txt_agree_tip));
        return false;
    }

    @Override
    public PublishVideoBinding bindingView() {
        return PublishVideoBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public boolean registerEventBus() {
        return true;
    }

    void goLocationList() {
        Intent intent = new Intent(this, LocationSelectActivity.class);
        locationResultLauncher.launch(intent);
    }


    /**
     * Counts only real media items, so the placeholder tile is excluded; before initList runs the
     * list is null and the count is 0.
     */
    public int getPhotoSize() {
        if (mPhotos == null) {
            return 0;
        }
        int num = 0;
        for (PhotoDataItem item : mPhotos) {
            if (item.isPhoto) {
                num++;
            }
        }
        return num;
    }

    void goPolicyAgreement() {
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("url", "https://portal.example//tos.html");
        startActivity(intent);
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvLocation.setOnClickListener(v -> goLocationList());
        // Toggling the selected flag is the only state the agreement control keeps.
        binding.ivClauseStatus.setOnClickListener(v -> binding.ivClauseStatus.setSelected(!binding.ivClauseStatus.isSelected()));
        binding.tvClause.setOnClickListener(v -> goPolicyAgreement());
        binding.tvPublish.setOnClickListener(this::onPublishClick);
    }

    void onPublishClick(View v) {
            // The agreement is checked first, so a missing agreement is reported before any field
            // errors; checkSubmit also copies the form values into fields for submitPost.
            if (checkClauseStatus() && checkSubmit()) {
                // Cancelling the dialog routes to cancelUpload, which stops the upload chain
                // started below.
                showUploadProgress(new ProgressDialog.CancelListener() {

                    @Override
                    public void onCancel() {
                        super.onCancel();
                        cancelUpload();
                    }
                });
                // Both lists are rebuilt on every press, so a retry after a failure or a cancel
                // starts from a clean state.
                tempList = new ArrayList<>();
                mVideoData = new ArrayList<>();
                PhotoDataItem item = mPhotos.get(0);
                //本地文件放入tempList待上传，已有的地址直接放入mVideoData（封面在前，视频在后）
                if (item.isUrl) {
                    // Remote item without a local cover: both URLs are already known, mVideoData
                    // becomes [cover url, video url] and tempList stays empty, so uploadFirstFile
                    // submits straight away. With a local cover, only the cover path is queued and
                    // mVideoData starts as [video url].
                    if (StringHelper.isEmptyOrNull(item.path)) {
                        mVideoData.add(item.url);
                    } else {
                        tempList.add(item.path);
                    }
                    mVideoData.add(item.videoUrl);
                } else {
                    // New video: the video file is queued before its thumbnail. Each upload
                    // prepends its URL, so after both uploads mVideoData is [cover url, video
                    // url], the order submitPost expects.
                    tempList.add(item.file);
                    tempList.add(item.path);
                }
                uploadFirstFile();

            }
    }

    @Override
    public void onGetIntent(Intent intent) {
        super.onGetIntent(intent);
        mData = (PostDetailApi.Response) intent.getSerializableExtra("data");
    }

    public void cancelUpload() {
        // The work is run on the UI thread because it touches the dialog and the lists the upload
        // callbacks read. Clearing tempList makes a late success from getUpdateData or the upload
        // response find an empty list and stop the chain.
        runOnUiThread(() -> {
            if (currentCall != null && !currentCall.isCanceled()) {
                currentCall.cancel();
            }
            if (currentRequestBody != null) {
                currentRequestBody.cancel();
            }
            dismissUploadProgress();
            showToastShort("上传已取消");
            if (tempList != null) {
                tempList.clear();
            }
            if (mVideoData != null) {
                mVideoData.clear();
            }
        });
    }

    //上传列表中的第一个文件，全部上传后提交
    private void uploadFirstFile() {
        // The chain advances through callbacks: each successful upload removes the head of
        // tempList and calls back here, and the empty list triggers the submit.
        if (!CollectionUtils.isEmptyOrNull(tempList)) {
            getUpdateData(tempList.get(0));
        } else {
            dismissUploadProgress();
            LogUtils.d("已上传");
            submitPost();
        }
    }

    private void submitPost() {
        // Only a complete pair (cover, video) is submitted; any other size returns without a
        // request.
        if (mVideoData == null || mVideoData.size() != 2) {
            return;
        }
        // mCity comes from checkSubmit. When it equals the hide-location label, no city is sent.
        boolean isHide = mCity.equals(getString(R.string.txt_hide_poi));
        String city = isHide ? null : mCity;
        ((PostRequest) EasyHttp.post(this)
                .api(new PostPublishApi(postId, mTitle, mContent, city,
                        mVideoData.get(0), mVideoData.get(1))))
                .request(new HttpCallback<ResponseResult>(this) {
                    @Override
                    public void onFail(Exception e) {
                        showToastShort("发布失败");
                    }

                    @Override
                    public void onSucceed(ResponseResult result) {
                        // Only status "200" counts as published. The flag is set before finish()
                        // so that onDestroy's deleteTempFile removes a downloaded video.
                        if ("200".equals(result.getStatusCode())) {
                            isPublishSuccess = true;
                            finish();
                        }
                    }
                });
    }

    /**
     * Fetches a signed upload form for this file name, then uploads to the returned action URL. A
     * non-200 status stops the chain with a message.
     */
    private void getUpdateData(final String path) {
        // The file is checked before asking for upload parameters, so a missing file ends the
        // chain with a message and no request.
        File file = new File(path);
        if (!file.exists()) {
            showToastShort("文件不存在");
            dismissUploadProgress();
            return;
        }
        ((GetRequest) EasyHttp.get(this).api(new GetUploadInfoApi(file.getName())))
                .request(new HttpCallback<GetUploadInfoApi.Response>(this) {

                    @Override
                    public void onSucceed(GetUploadInfoApi.Response result) {
                        // If the status is 200 but tempList has already been cleared by
                        // cancelUpload, nothing happens, and no upload starts after a cancel.
                        if ("200".equals(result.getStatusCode()) && !CollectionUtils.isEmptyOrNull(tempList)) {
                            uploadFileWithCredentials(result.getAction(), result, path);
                        } else if (!"200".equals(result.getStatusCode())) {
                            showToastShort("获取上传参数失败");
                            dismissUploadProgress();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        showToastShort("获取上传参数失败");
                        dismissUploadProgress();
                    }
                });
    }

    private void uploadFileWithCredentials(String url, GetUploadInfoApi.Response uploadInfo, String path) {
        // The file is checked again because the form request is asynchronous and the file may be
        // gone by the time it returns.
        File file = new File(path);
        if (!file.exists()) {
            showToastShort("文件不存在");
            dismissUploadProgress();
            return;
        }

        // A multipart form is built from the signed fields returned by GetUploadInfoApi. The file
        // part is added after all of them, and the request goes to the action URL from the same
        // response.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("acl", uploadInfo.formInputs.acl);
        builder.addFormDataPart("key", uploadInfo.formInputs.key);
        builder.addFormDataPart("X-Amz-Credential", uploadInfo.formInputs.xAmzCredential);
        builder.addFormDataPart("X-Amz-Algorithm", uploadInfo.formInputs.xAmzAlgorithm);
        builder.addFormDataPart("X-Amz-Date", uploadInfo.formInputs.xAmzDate);
        builder.addFormDataPart("Policy", uploadInfo.formInputs.policy);
        builder.addFormDataPart("X-Amz-Signature", uploadInfo.formInputs.xAmzSignature);


        // Wraps the file so write progress reaches updateProgress; the body is stored so
        // cancelUpload can stop it mid-write.
        currentRequestBody = new ProgressRequestBody(file, "", new ProgressRequestBody.ProgressListener() {
            @Override
            public void onProgressUpdate(int progress) {
                updateProgress(progress);
            }

            @Override
            public void onFinish() {
                dismissUploadProgress();
            }

            @Override
            public void onError() {
                // Error reports may come from the thread writing the body, so the UI work is
                // posted to the main thread.
                runOnUiThread(() -> {
                    dismissUploadProgress();
                    showToastShort("上传失败");
                });
            }
        });

        builder.addFormDataPart("file", file.getName(), currentRequestBody);

        MultipartBody multipartBody = builder.build();

        // The upload uses its own OkHttp client rather than EasyHttp, because the target is the
        // external action URL with a raw multipart body.
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(url)
                .post(multipartBody)
                .build();

        currentCall = client.newCall(request);

        currentCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("Upload", "上传失败", e);
                // A cancelled call also ends here. Skipping canceled calls avoids a failure toast
                // after cancelUpload has already shown its own message.
                if (!call.isCanceled()) {
                    runOnUiThread(() -> {
                        dismissUploadProgress();
                        showToastShort("上传失败");
                    });
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    dismissUploadProgress();
                    showToastShort("上传失败");
                    LogUtils.e("Unexpected code " + response);
                    response.close();
                } else {
                    // The body is read on the callback thread before switching to the UI thread,
                    // because reading it performs I/O and consumes the response.
                    String body = response.body().string();
                    runOnUiThread(() -> {
                        // cancelUpload may have emptied the list between the response and this
                        // runnable, so the chain stops here.
                        if (CollectionUtils.isEmptyOrNull(tempList)) {
                            return;
                        }
                        tempList.remove(0);
                        // Prepending places the URL of the last upload first. For a new video, the
                        // video URL goes in first and the cover URL, uploaded second, ends up in
                        // front of it.
                        mVideoData.add(0, uploadInfo.fileurl);
                        LogUtils.d("Upload", "上传成功: " + body);
                        uploadFirstFile();
                    });
                }
            }
        });
    }

    private boolean checkSubmit() {

        // The form values are stored in fields, because submitPost runs only after all
        // asynchronous uploads finish.
        mTitle = binding.etTitle.getText().toString();


        mContent = binding.etContent.getText().toString();


        // The location label may still hold the hide-location text, which submitPost turns into a
        // null city.
        mCity = binding.tvLocation.getText().toString();


        // The checks run in order (media, then title, then content), so only the first problem is
        // reported.
        int photoNum = getPhotoSize();
        if (photoNum < picMinNum) {
            showToastShort(R.string.activity_publish_pic_8_1);
            return false;
        }

        if (StringHelper.isEmptyOrNull(mTitle)) {
            showToastShort(R.string.activity_publish_pic_9);
            return false;
        }

        if (StringHelper.isEmptyOrNull(mContent)) {
            showToastShort(R.string.activity_publish_pic_10);
            return false;
        }

        return true;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        initList();
        showEditInfo();
    }

    private void initList() {
        // The list starts with one placeholder item, so the grid first shows only the add tile.
        mPhotos = new ArrayList<>();
        mPhotos.add(new PhotoDataItem());
        mAdapter = new PhotoAdapter(mPhotos);
        // A three-column grid, with 6 dp spacing converted to pixels for this screen's density.
        binding.rvList.setLayoutManager(new GridLayoutManager(this, 3));

        binding.rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new ItemClickListener());
        binding.rvList.addItemDecoration(new GridSpacingItemDecoration(3, ViewUtils.dip2px(6.0F, this), ViewUtils.dip2px(6.0F, this), false));
    }


    /**
     * Edit mode applies only when the intent carried "data".
     */
    private void showEditInfo() {
        if (mData == null) {
            return;
        }
        postId = mData.id;
        binding.etTitle.setText(mData.title);
        binding.etContent.setText(mData.content);
        binding.tvLocation.setText(mData.city);
        if (!CollectionUtils.isEmptyOrNull(mData.imgs)) {
            mPhotos.clear();
            // Every image gets the same mData.vod as its video URL. Inserting at index 0 reverses
            // the order: images [a, b] become items [b, a], and b is the item published.
            for (String url : mData.imgs) {
                PhotoDataItem item = new PhotoDataItem(url, mData.vod, true);
                mPhotos.add(0, item);
            }
            mAdapter.notifyDataSetChanged();
        }

    }


    /**
     * Runs on the main thread because it changes the adapter. It receives the event that
     * loadBitmap posts when its background work finishes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadBitmap(BitmapData data) {
        if (data == null) {
            return;
        }
        checkPhotoNum();
    }

    /**
     * The thread pool is created lazily on first use and reused for later selections.
     */
    private void loadBitmap() {
        if (mExecutorService == null) {
            mExecutorService = Executors.newCachedThreadPool();
        }
        // Thumbnail extraction and the JPEG write run off the main thread. The result reaches the
        // UI only through the EventBus post at the end.
        mExecutorService.submit(new Runnable() {
            @Override
            public void run() {
                if (bitmapData == null) {
                    bitmapData = new BitmapData();
                }

                Bitmap bitmapContain = bitmapData.bitmap;
                if (!CollectionUtils.isEmptyOrNull(mPhotos)) {
                    if (mThumCache == null) {
                        mThumCache = new HashMap<>();
                    }
                    for (PhotoDataItem photo : mPhotos) {
                        // Only real media items get a thumbnail; the placeholder tile is skipped.
                        if (photo.isPhoto) {
                            String tempPath = mThumCache.get(photo.file);
                            if (StringHelper.isEmptyOrNull(tempPath)) {

                                Bitmap bitmap = getVideoThumbnail(photo.file);
                                // The file name uses the current milliseconds, so successive
                                // thumbnails get distinct names.
                                tempPath = StoragePaths.TEMP + DateUtils.getCurrentMS() + ".jpg";
                                try {
                                    ImageUtils2.storeImage(bitmap, tempPath);
                                } catch (FileNotFoundException e) {
                                }
                                mThumCache.put(photo.file, tempPath);
                            }
                            // The item's path is set even on a cache hit. The adapter displays
                            // this path, and a publish uploads it as the cover.
                            photo.path = tempPath;

                        }
                    }
                }


                // The event is posted even when mPhotos is empty, so checkPhotoNum still runs and
                // can restore the add tile.
                EventBus.getDefault().post(bitmapData);
            }
        });

    }


    /**
     * Returns null when the source cannot be opened or read. The retriever is always released in
     * the finally block.
     */
    private Bitmap getVideoThumbnail(String filePath) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {

            retriever.setDataSource(filePath);
            // With no time argument, the retriever chooses a representative frame.
            bitmap = retriever.getFrameAtTime();

            try {
                // 获取视频时长
                mVideoDuration = Long.valueOf(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));

            } catch (Exception ex) {
                mVideoDuration = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    /**
     * Binds each grid tile. The item's enable flag switches between a picture tile (image, delete
     * and select-cover controls) and the add tile.
     */
    public final class PhotoAdapter extends BaseQuickAdapter<PhotoDataItem, BaseViewHolder> {
        final PublishVideoActivity activity = PublishVideoActivity.this;
        public PhotoAdapter(List<PhotoDataItem> list) {
            super(R.layout.item_publish_video_grid, list);
        }

        @Override
        public final void convert(BaseViewHolder holder, PhotoDataItem item) {
            ImageView ivAdd = holder.findView(R.id.ivAdd);
            ImageView ivPic = holder.findView(R.id.ivPic);
            ImageView ivDelete = holder.findView(R.id.ivDelete);
            ImageView ivPlay = holder.findView(R.id.ivPlay);
            TextView tvSelectCover = holder.findView(R.id.tvSelectCover);

            // A remote item without a local cover loads its URL; every other item shows its local
            // file path.
            if (item.isUrl && StringHelper.isEmptyOrNull(item.path)) {
                ImageLoader.showUrl(getContext(), ivPic, item.url);
            } else {
                ImageLoader.showFile(getContext(), ivPic, item.path);
            }
            ivDelete.setVisibility(item.enable ? View.VISIBLE : View.INVISIBLE);
            tvSelectCover.setVisibility(item.enable ? View.VISIBLE : View.INVISIBLE);
            ivPic.setVisibility(item.enable ? View.VISIBLE : View.INVISIBLE);
            ivAdd.setVisibility(item.enable ? View.INVISIBLE : View.VISIBLE);

            ivAdd.setOnClickListener(v -> goAddPic());
            // The position is looked up when clicked, not when bound, so it stays correct after
            // earlier items have been removed.
            ivDelete.setOnClickListener(v -> confirmDelete(getData().indexOf(item)));
            ivPlay.setOnClickListener(v -> goPlay());
            tvSelectCover.setOnClickListener(v -> {
                // A locally picked video opens the cover picker directly; otherwise the remote
                // video must first be found or downloaded.
                if (!StringHelper.isEmptyOrNull(mVideoPath)) {
                    goSelectCover(mVideoPath);

                } else {
                    checkVideoDownload();
                }
            });
        }


    }

    final void confirmDelete(int position) {
        // The item is removed immediately. checkPhotoNum then restores the add tile, so deleting
        // the only video leaves one placeholder.
        mPhotos.remove(position);
        checkPhotoNum();
        mAdapter.notifyDataSetChanged();

    }


    /**
     * The progress is dismissed by selectCoverLauncher when the result arrives.
     */
    final void goSelectCover(String path) {
        showProgress();
        Intent intent = new Intent(this, SelectVideoCoverActivity.class);
        // The result comes back under the same "data" key, which onCoverResult reads.
        intent.putExtra("data", path);
        selectCoverLauncher.launch(intent);

    }

    final void goPlay() {

    }

    final void checkVideoDownload() {
        // Works only on the first item, and only when it is a picture tile rather than the add
        // tile.
        boolean canDownload = !CollectionUtils.isEmptyOrNull(mPhotos) && mPhotos.get(0).enable;
        if (!canDownload) {
            return;
        }
        PhotoDataItem item = mPhotos.get(0);
        if (item.isUrl) {
            // The local name is the last segment of the video URL: a URL ending in /clip.mp4 maps
            // to the temp directory plus "clip.mp4", so a second request reuses an earlier
            // download.
            String[] result = item.videoUrl.split("/");
            String fileName = result[result.length - 1];
            tempVideoFile = new File(StoragePaths.TEMP + fileName);
            if (FileUtils.isFileExists(tempVideoFile)) {
                goSelectCover(tempVideoFile.getAbsolutePath());
            } else {
                DownloadRequest request = EasyHttp.download(this);
                // DownloadListener shows progress, lets the user cancel, and opens the cover
                // picker on completion.
                request.method(HttpMethod.GET)
                        .file(tempVideoFile)
                        .url(item.videoUrl)
                        .listener(new DownloadListener(this, request))
                        .start();
            }
        } else {
            // A new local video needs no download; its file path goes straight to the picker.
            goSelectCover(item.file);
        }

    }

    private void checkAddIcon(boolean add) {
        PhotoDataItem imgIcon = null;
        // The first non-media item is taken as the placeholder.
        for (PhotoDataItem item : mPhotos) {
            if (!item.isPhoto) {
                imgIcon = item;
                break;
            }
        }

        if (add && imgIcon == null) {
            mPhotos.add(new PhotoDataItem());
        }
        // Removal takes the last element, so the placeholder is expected to sit at the end of the
        // list.
        if (!add && imgIcon != null) {
            int index = mPhotos.size() - 1;
            mPhotos.remove(index);
        }
    }

    private void checkPhotoNum() {
        // With a limit of 1, an empty list gets a placeholder, and a list with one or more items
        // loses it.
        if (mPhotos.size() < picMaxNum) {
            checkAddIcon(true);
        } else {
            checkAddIcon(false);
        }
        mAdapter.notifyDataSetChanged();
    }

    final void deleteTempFile() {
        // The downloaded video is deleted only after a successful publish. Both the download
        // cancel path and onDestroy call this method.
        if (isPublishSuccess) {
            if (tempVideoFile != null && tempVideoFile.exists()) {
                tempVideoFile.delete();
            }
        }

    }

    @Override
    public void onDestroy() {
        // Runs before the base teardown, so the temp file check sees the final publish flag.
        deleteTempFile();
        super.onDestroy();

    }
}
