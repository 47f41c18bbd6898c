/*
 * Lets the user pick several videos from the device's media store and hands their paths back to
 * the caller. Once the media permission is granted, a loader queries every video, newest first,
 * and onLoadFinished turns the rows into Video objects. It also groups them into VFolder entries,
 * with an all-videos folder at index 0, and marks the paths passed in under "VIDEOS" as selected.
 * The grid shows mShowingImages, which showPhotos refills from mAllImages when a folder is chosen
 * in the popup. Taps toggle selection through per-position cached listeners, and the OK button
 * returns the mImages path list under "VIDEOS".
 */
package com.bratetix.app.multipick;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bratetix.app.activity.base.BaseBindingActivity;
import com.bratetix.base.view.MyRecyclerView;
import com.valterex.ftzl.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.adapter.RecyclerDataAdapter;
import app.adapter.SimpleDataAdapter;
import app.util.CollectionUtils;
import ui.binding.MultiVideoPickBinding;
import app.dialog.ConfirmDialog3;
import app.fileutil.FileUtil;
import app.base.BaseViewHolder2;
import permission.helper.PermissionHelper;
import app.util3.DateUtils;
import app.util3.ViewUtils;

public class MultiVideoPickActivity extends BaseBindingActivity<MultiVideoPickBinding> implements View.OnClickListener, LoaderManager.LoaderCallbacks<Cursor>, ViewPager.OnPageChangeListener {
    /**
     * Sentinel value for maxCount meaning no limit: setOkTxt then omits the "/max" part and
     * itemClick skips the count check.
     */
    public static final int MAXMAX = -1;
    /**
     * Columns are read by array index elsewhere (0 path, 1 display name, 2 date added), so
     * reordering this array changes what the queries and cursor reads see.
     */
    private final String[] IMAGE_PROJECTION = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DATE_ADDED, MediaStore.Video.Media._ID};//查询视频需要的数据列
    private static final int LOAD_ALL = 0; //查询所有视频
    private static final int LOAD_CATEGORY = 1;//查询某个相册的视频
    private ImageView ivBack;
    private TextView tvOk;
    private TextView tvFolder;
    private TextView tvTime;
    private MyRecyclerView rvPhotos;
    private GridAdapter mPAdapter;// 视频列表适配器
    private PreviewAdapter mBAdapter;// 预览列表适配器
    /**
     * Keyed by adapter position, so entries are stale as soon as mShowingImages is refilled; every
     * refill calls clearItemListener first.
     */
    private HashMap<Integer, ItemClickListener> mUserInfoListeners;
    private ArrayList<Video> mAllImages; // 所有的视频
    private ArrayList<Video> mShowingImages; // 显示的视频
    private ArrayList<VFolder> mFolders; // 所有的视频文件夹
    /**
     * When true, checkLayoutShow hides the ReviewOnce controls whatever the mode is.
     */
    private boolean isIPv6Mode;
    /**
     * Overwritten by the "COUNT" extra in onGetIntent; MAXMAX disables the limit.
     */
    private int maxCount = 9;
    private VideoFolderPopup mFolderPop; // 文件夹列表弹窗
    private ConfirmDialog3 msgTipDialog;// 权限提示框
    /**
     * After afterOnCreate this is the same list object as mImages, so selections made in itemClick
     * also show up here.
     */
    private ArrayList<String> mDefaults;
    /**
     * Paths in selection order, starting with those passed in; this list is what the OK button
     * returns.
     */
    private ArrayList<String> mImages;
    private String allPicTxt;
    /**
     * Keyed by the index in mDefaults rather than by media order, so preselected videos can be
     * added back in the caller's original order.
     */
    private HashMap<Integer, Video> mSelectedMaps;
    private ArrayList<Video> mSelectedImages;
    private ImageView ivReviewOnce;
    private TextView tvReviewOnce;
    private View bottomview;

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // LOAD_ALL ignores args and returns every external video sorted by date added, newest
        // first.
        if (id == LOAD_ALL) {
            CursorLoader cursorLoader = new CursorLoader(this,
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    IMAGE_PROJECTION,
                    null,
                    null, IMAGE_PROJECTION[2] + " DESC");
            return cursorLoader;
        } else if (id == LOAD_CATEGORY) {
            // LOAD_CATEGORY needs args with a "path" string; the LIKE pattern %path% matches any
            // file path containing it, so files in nested folders also match.
            String path = args.getString("path");
            CursorLoader cursorLoader = new CursorLoader(this,
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    IMAGE_PROJECTION,
                    IMAGE_PROJECTION[0] + " like ?",
                    new String[]{"%" + path + "%"}, IMAGE_PROJECTION[2] + " DESC");
            return cursorLoader;
        }
        // Any other loader id yields no loader.
        return null;
    }

    /**
     * 相册中具体单个视频的click监听器
     */
    private ItemClickListener addItemListener(int position, Video data) {
        if (mUserInfoListeners == null) {
            mUserInfoListeners = new HashMap<>();
        }
        // The listener is reused per position, so it keeps the Video it was created with until
        // clearItemListener runs.
        ItemClickListener listener = mUserInfoListeners.get(position);
        if (listener == null) {
            listener = new ItemClickListener(position, data);
            mUserInfoListeners.put(position, listener);
        }
        return listener;
    }

    /**
     * 保存上次选择的视频
     */
    private void setDefaults(ArrayList<String> images) {
        // Stores the reference, not a copy.
        mDefaults = images;
    }

    private void addSelected(Video video) {
        if (mSelectedImages == null) {
            mSelectedImages = new ArrayList<Video>();
        }
        // contains relies on Video.equals, a case-insensitive path compare, so the same path is
        // never added twice.
        if (mSelectedImages.contains(video)) {
            return;
        }
        mSelectedImages.add(video);
    }

    private void removeSelected(Video video) {
        if (mSelectedImages == null) {
            return;
        }
        // remove also matches by path through Video.equals, not by identity.
        if (mSelectedImages.contains(video)) {
            mSelectedImages.remove(video);
        }
    }

    private void checkFinish() {
        finish();
    }

    /**
     * 仅在聊天模式下显示 ReviewOnce 选项
     */
    private void checkLayoutShow(String mode) {
        // Returns without doing anything when the ReviewOnce views have not been assigned.
        if (ivReviewOnce == null) {
            return;
        }
        if (!isIPv6Mode && !TextUtils.isEmpty(mode) && mode.equals("chat")) {
            ivReviewOnce.setVisibility(View.VISIBLE);
            tvReviewOnce.setVisibility(View.VISIBLE);
        } else {
            ivReviewOnce.setVisibility(View.GONE);
            tvReviewOnce.setVisibility(View.GONE);
        }
    }

    /**
     * 显示预览
     *
     * @param position
     */
    private void showPreview(int position) {
        resetBanner(position);
    }

    private void previewSelect() {
    }

    /**
     * 初始化视频展示适配器
     */
    private void initPhotoList() {
        // Must run before any loader result arrives, because onLoadFinished clears and fills these
        // lists in place.
        mFolders = new ArrayList<VFolder>();
        mAllImages = new ArrayList<Video>();
        mShowingImages = new ArrayList<Video>();
        mSelectedMaps = new HashMap<>();
        // The adapter holds this exact list, so later in-place edits show up after a notify call
        // without creating a new adapter.
        mPAdapter = new GridAdapter(this, mShowingImages);
        // Three columns, which matches the width / 3 cell height set in onBindItem.
        rvPhotos.setLayoutManager(new GridLayoutManager(this, 3));
        rvPhotos.setAdapter(mPAdapter);
    }

    private int getSelectedCount() {
        if (mSelectedImages == null) {
            return 0;
        } else {
            return mSelectedImages.size();
        }
    }

    private void hidePreview() {

    }

    private void checkPreviewSelected(int position) {
        if (CollectionUtils.isEmptyOrNull(mShowingImages)) {
            return;
        }
        try {
            Video video = mShowingImages.get(position);
            boolean select = video.selected;

        } catch (Exception e) {
        }
    }

    private void resetBanner(int position) {
    }

    private void setOkTxt() {
        // For example, 2 selected with a limit of 9 gives "完成(2/9)"; with MAXMAX it gives "完成(2)".
        if (maxCount == MAXMAX) {
            tvOk.setText("完成(" + getSelectedCount() + ")");
        } else {
            tvOk.setText("完成(" + getSelectedCount() + "/" + maxCount + ")");
        }
    }

    /**
     * Deselecting updates three places: the video's flag, mSelectedImages and the mImages path
     * list. Selecting adds to all three only after the limit and file checks pass.
     */
    private void itemClick(int position, Video video) {
        boolean isSelected = video.selected;
        if (isSelected) {
            video.selected = false;
            removeSelected(video);
            mImages.remove(video.path);
        } else {
            int count = getSelectedCount();
            // With a limit of 9 and 9 already selected, the tap is ignored silently; deselecting
            // is still allowed.
            if (count >= maxCount && maxCount != MAXMAX) {
                return;
            }

            boolean canReturn = checkVideoData(video); //判断文件的要求是不是符合
            if (!canReturn) {
                return;
            }
            video.selected = true;
            addSelected(video);
            mImages.add(video.path);
        }
        setOkTxt();
        // Only the tapped cell is rebound; the counter text is updated just above.
        mPAdapter.notifyItemChanged(position);
    }

    private boolean checkVideoData(Video video) {
        // Resource values are in megabytes and seconds; a value of zero or less turns that check
        // off.
        int maxSize = getResources().getInteger(R.integer.video_max_size);
        int maxTime = getResources().getInteger(R.integer.video_max_time);
        // For example, 50 MB becomes 52,428,800 bytes, and 60 seconds becomes 60,000 ms for the
        // duration compare.
        long videoMaxSize = maxSize * 1024 * 1024;
        long videoMaxTime = maxTime * 1000;

        if (videoMaxSize > 0 && FileUtil.getFileSize(video.path) > videoMaxSize) {
            // The hint shows the limit in the resource's own unit, not the converted value.
            showToastShort(String.format(getResources().getString(R.string.video_check_size_hint), String.valueOf(maxSize)));
            return false;
        }
        if (videoMaxTime > 0 && FileUtil.getVideoFileTime(video.path) > videoMaxTime) {
            showToastShort(String.format(getResources().getString(R.string.video_check_time_hint), String.valueOf(maxTime)));
            return false;
        }
        return true;
    }

    //<editor-fold desc="Activity Lifecycle">
    @Override
    public void onGetIntent(Intent intent) {
        // Keeps the current default of 9 when the caller sends no "COUNT" extra.
        maxCount = intent.getIntExtra("COUNT", maxCount);
        mImages = intent.getStringArrayListExtra("VIDEOS");
        // Replaces a missing list with an empty one so that itemClick can add and remove without
        // null checks.
        if (mImages == null) {
            mImages = new ArrayList<>();
        }
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Order matters: views are found first, then listeners are attached to them, and
        // afterOnCreate uses both.
        onFindView(savedInstanceState);
        onSetListener(savedInstanceState);
        afterOnCreate(savedInstanceState);
    }

    @Override
    public MultiVideoPickBinding bindingView() {
        return MultiVideoPickBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onBackPressed() {
        // Finishes without setResult, so the caller gets the default cancelled result and no
        // paths.
        checkFinish();
    }

    @Override
    public void onDestroy() {
        // Drops listener references held by the popup and the position cache before the activity
        // goes away.
        if (mFolderPop != null) {
            mFolderPop.clearItemListener();
        }
        clearItemListener();
        super.onDestroy();
    }

    public void afterOnCreate(Bundle savedInstanceState) {
        // This text is both the label and the path of the all-videos folder; showPhotos compares
        // against it to decide whether to show everything.
        allPicTxt = getResources().getString(R.string.MultiPick_txt_5);
        setDefaults(mImages); // 保存上次选择的视频
        // 初始化视频展示列表相关变量
        initPhotoList();// 初始化视频展示列表
        // The date badge stays hidden until the user scrolls.
        binding.tvTime.setVisibility(View.INVISIBLE);
        // Media loading starts only from the permission callback.
        requestPermission();
    }

    public void onFindView(Bundle savedInstanceState) {
        ivBack = binding.ivBack;
        tvOk = binding.tvOk;
        tvFolder = binding.tvFolder;
        tvTime = binding.tvTime;
        rvPhotos = binding.rvPhotos;
        bottomview = binding.bottomview;
    }

    public void onSetListener(Bundle savedInstanceState) {
        ivBack.setOnClickListener(this);
        tvOk.setOnClickListener(this);
        tvFolder.setOnClickListener(this);
        rvPhotos.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The badge is visible while the list is dragging or settling, and hidden once it
                // stops.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    tvTime.setVisibility(View.INVISIBLE);
                } else {
                    tvTime.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (tvTime.getVisibility() == View.VISIBLE) {
                    // Shows the date of the first visible video; video.time is already in
                    // milliseconds, converted at load.
                    int index = rvPhotos.getFirstVisiblePosition();
                    Video video = mShowingImages.get(index);
                    tvTime.setText(DateUtils.formatDate(video.time, "yyyy-MM-dd"));
                }

                int lastVisiblePosition = rvPhotos.getLastVisiblePosition();
                // For example, with 30 items the bottom view appears once the last visible index
                // reaches 26.
                if (lastVisiblePosition >= (mShowingImages.size() - 4)) {
                    bottomview.setVisibility(View.VISIBLE);
                } else {
                    bottomview.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivBack) {
            checkFinish();
        } else if (id == R.id.tvFolder) {
            showFolders();
        } else if (id == R.id.tvOk) {
            // Returns the preselected paths plus the ones tapped since, in the order they were
            // added.
            Intent intent = new Intent();
            intent.putExtra("VIDEOS", mImages);
            setResult(RESULT_OK, intent);
            finish();
        } else if (id == R.id.ivReviewOnce || id == R.id.tvReviewOnce) {
            // Only toggles the selected state of the view; nothing else here reads it.
            ivReviewOnce.setSelected(!ivReviewOnce.isSelected());
        }
    }
    //</editor-fold>

    /**
     * 请求权限
     */
    private void requestPermission() {
        // Android 13 and later use the video-specific media permission; older versions use the
        // storage permissions.
        String[] array = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) ?
                new String[]{Manifest.permission.READ_MEDIA_VIDEO} :
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

        PermissionHelper.init(this)
                .permissions(array).request(this::onPermissionResult);
    }

    private void onPermissionResult(boolean isGranted, List<String> grantedPermissions, List<String> deniedPermissions) {
        if (isGranted) {
            // Starts LOAD_ALL with no args, and this activity receives the callbacks.
            LoaderManager.getInstance(this).initLoader(LOAD_ALL, null, this);
        } else {
            showPermissionOpenTip();
        }
    }

    /**
     * //显示不给权限的提示，建议用户去权限管理中打开
     */
    private void showPermissionOpenTip() {
        // One dialog is reused across denials, and its text and listener are set again each time.
        if (msgTipDialog == null) {
            msgTipDialog = new ConfirmDialog3(this);
        }
        msgTipDialog.setTip("需要媒体权限，是否前往开启？");
        msgTipDialog.setOkTxt("前往开启");
        msgTipDialog.setListener(new ConfirmDialog3.ConfirmListener() {
            @Override
            public void onOkClick() {
                super.onOkClick();
                // Opens this app's own details page in system settings, where the user can grant
                // the permission.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
                msgTipDialog.dismiss();
            }
        });
        msgTipDialog.show();
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // A null or empty cursor leaves the lists as they were; only the OK text and folder label
        // below are refreshed.
        if (data != null) {
            if (data.getCount() > 0) {
                mAllImages.clear();
                mFolders.clear();
                data.moveToFirst();
                do {
                    String path = data.getString(data.getColumnIndexOrThrow(IMAGE_PROJECTION[0]));
                    File vFile = new File(path);
                    // continue in a do-while still evaluates moveToNext, so rows whose file no
                    // longer exists are skipped without ending the loop.
                    if (!vFile.exists()) {
                        continue;
                    }
                    String name = data.getString(data.getColumnIndexOrThrow(IMAGE_PROJECTION[1]));
                    long time = data.getLong(data.getColumnIndexOrThrow(IMAGE_PROJECTION[2]));
                    // DATE_ADDED is stored in seconds, so it is multiplied by 1000 to get
                    // milliseconds.
                    Video video = new Video(path, name, time * 1000);
                    mAllImages.add(video);
                    if (mDefaults != null && mDefaults.size() != 0) {
                        for (int i = 0; i < mDefaults.size(); i++) {
                            String defa = mDefaults.get(i);
                            // This compares paths exactly, case included, and records the
                            // default's index for the ordered pass after the loop.
                            if (defa.equals(video.path)) {
                                video.selected = true;
                                mSelectedMaps.put(i, video);
                            }
                        }
                    }
                    File pFile = vFile.getParentFile();
                    // The first row creates the all-videos folder at index 0; because rows come
                    // newest first, its cover is the newest video.
                    if (mFolders.size() == 0) {
                        VFolder vf = new VFolder();
                        vf.path = allPicTxt;
                        vf.name = allPicTxt;
                        vf.cover = video;
                        vf.isselected = true;

                        vf.count++;
                        mFolders.add(vf);
                    } else {
                        VFolder vf = mFolders.get(0);
                        vf.count++;
                    }

                    // The probe holds only a path, because contains and indexOf use
                    // VFolder.equals, a case-insensitive path compare.
                    VFolder fd = new VFolder();
                    fd.path = pFile.getAbsolutePath();
                    if (mFolders.contains(fd)) {// 更新文件夹信息
                        mFolders.get(mFolders.indexOf(fd)).count++;
                    } else {
                        fd.name = pFile.getName();
                        // A new folder's cover is the first, and so the newest, of its videos
                        // seen.
                        fd.cover = video;
                        fd.isselected = false;
                        mFolders.add(fd);
                    }

                } while (data.moveToNext());

                // Adds the preselected videos in the caller's order; defaults whose file was not
                // found have no map entry and are skipped.
                if (mDefaults != null && mDefaults.size() != 0) {
                    for (int i = 0; i < mDefaults.size(); i++) {
                        Video video = mSelectedMaps.get(i);
                        if (video != null) {
                            addSelected(video);//加入选中列表中
                        }
                    }
                }


                mShowingImages.clear();
                // Cleared before refilling because cached listeners keyed by position would
                // otherwise point at the old videos.
                clearItemListener();
                mShowingImages.addAll(mAllImages);//显示所有的视频
                mPAdapter.notifyDataSetChanged();
                // mFolders was rebuilt, so the popup drops the folders its rows were bound to.
                if (mFolderPop != null) {
                    mFolderPop.clearItemListener();
                    mFolderPop.adapter.notifyDataSetChanged();
                }
            }

        }
        // Runs even when the cursor was null or empty, so the counter always reflects
        // mSelectedImages.
        setOkTxt();
        // Index 0 is the all-videos folder, so the label returns to the all-videos text after each
        // load.
        if (mFolders != null && mFolders.size() != 0) {
            VFolder vFolder = mFolders.get(0);
            tvFolder.setText(vFolder.name);
            vFolder.isselected = true;
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    public final class GridAdapter extends SimpleDataAdapter {


        public GridAdapter(Context context, ArrayList<Video> mData) {
            super(context, mData);
        }

        @Override
        public final RecyclerView.ViewHolder createViewHolder(View view) {
            return new GridHolder(view);
        }

        @Override
        public View createItemView(ViewGroup parent, int viewType) {
            return LayoutInflater.from(getContext()).inflate(R.layout.item_multipick_grid, parent, false);
        }

        @Override
        public final void onBindItem(RecyclerView.ViewHolder rvHolder, int position) {
            GridHolder holder = (GridHolder) rvHolder;
            Video data = (Video) getItem(position);

            // Cell height is a third of the screen width, for example 360 px on a 1080 px wide
            // screen; thumbnails are decoded at 200×200.
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            DisplayMetrics m = ViewUtils.getDisplayMetrics(getContext());
            int width = m.widthPixels;
            lp.height = width / 3;
            Glide.with(getContext())
                    .load(data.path)
                    .override(200, 200)
                    .dontAnimate()
                    .dontTransform()
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(holder.iv_photo);

            // Both the check icon state and the dimming overlay follow the video's selected flag.
            holder.iv_switch.setSelected(data.selected);
            if (data.selected) {
                holder.v_trans.setVisibility(View.VISIBLE);
            } else {
                holder.v_trans.setVisibility(View.GONE);
            }
            // Both views get the same cached listener, which filters the click by view id before
            // calling itemClick.
            holder.iv_photo.setOnClickListener(addItemListener(position, data));
            holder.checkRL.setOnClickListener(addItemListener(position, data));
        }
    }

    public final class GridHolder extends RecyclerView.ViewHolder {
        public ImageView iv_photo;
        public ImageView iv_switch;
        public RelativeLayout checkRL;
        public View v_trans;

        public GridHolder(View itemView) {
            super(itemView);
            iv_photo = itemView.findViewById(R.id.iv_photo);
            iv_switch = itemView.findViewById(R.id.iv_switch);
            checkRL = itemView.findViewById(R.id.checkRL);
            v_trans = itemView.findViewById(R.id.v_trans);
        }
    }

    //----- 以下为预览视频的适配器和对应的Holder-------
    public final class PreviewAdapter extends RecyclerDataAdapter<PreviewHolder, Video> {

        public PreviewAdapter(Context context, ArrayList<Video> mData) {
            super(context, mData);
        }

        @Override
        public PreviewHolder createViewHolder(ViewGroup parent, View itemView, int viewType) {
            return new PreviewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(PreviewHolder holder, int position) {
            // Loads the full source without a size override, unlike the grid thumbnails.
            Video data = (Video) getItem(position);
            Glide.with(getContext())
                    .load(data.path)
                    .dontAnimate()
                    .dontTransform()
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(holder.iv_photo);
        }
    }

    public final class PreviewHolder extends BaseViewHolder2 {

        public ImageView iv_photo;

        public PreviewHolder(View itemView) {
            super(itemView);
            iv_photo = itemView.findViewById(R.id.iv_photo);
        }
    }

    private ArrayList<VFolder> getFolders() {
        return mFolders;
    }

    private void showFolders() {// 显示所有的视频文件夹的popupwindow
        // There is nothing to list before the first successful load.
        if (mFolders == null || mFolders.size() == 0) {
            return;
        }
        if (mFolderPop == null) {
            mFolderPop = new VideoFolderPopup(this);
            // The popup keeps the mFolders reference, so rebuilding the list in onLoadFinished
            // needs only a notify there.
            mFolderPop.setFolders(getFolders());
            mFolderPop.setListener(new VideoFolderPopup.OnVideoFolderSelectListener() {
                @Override
                public void onSelect(VFolder folder) {
                    // Clears every flag first so that only the chosen folder ends up marked.
                    for (VFolder f : mFolders) {
                        f.isselected = false;
                    }
                    folder.isselected = true;
                    showPhotos(folder);
                    tvFolder.setText(folder.name);
                }
            });
        }
        // The height is capped at seven rows of 40 dp, so 12 folders give 280 dp.
        int showcount = mFolders.size();
        if (showcount > 7) {
            showcount = 7;
        }
        int height = ViewUtils.dip2px(showcount * 40, this);
        mFolderPop.setHeight(height);
        // The negative offset moves the popup up by its own height plus the anchor's height, so it
        // opens above tvFolder instead of below it.
        int offset = -(height + tvFolder.getHeight());
        mFolderPop.showAsDropDown(tvFolder, 0, offset);
    }

    private void showPhotos(VFolder folder) {// 切换相册列表的展示
        showPhotos(folder.path);
    }

    /**
     * allPicTxt means every video. Otherwise every video directly inside the folder at the given
     * path is shown. The listener cache is cleared because positions now map to different videos.
     */
    private void showPhotos(String path) {// 切换相册列表的展示
        mShowingImages.clear();
        clearItemListener();
        if (path.equals(allPicTxt)) {
            mShowingImages.addAll(mAllImages);
        } else {
            for (Video image : mAllImages) {
                // Keeps only videos whose direct parent path matches exactly, case included, so
                // subfolders are not included.
                if (path.equals(new File(image.path).getParentFile().getAbsolutePath())) {
                    mShowingImages.add(image);
                }
            }
        }
        mPAdapter.notifyDataSetChanged();
    }

    private void clearItemListener() {
        if (mUserInfoListeners != null) {
            mUserInfoListeners.clear();
        }
    }

    /**
     * 相册中具体单个视频的点击处理监听器
     */
    public final class ItemClickListener implements View.OnClickListener {
        /**
         * This is the video bound at this position when the listener was first created; it stays
         * valid only until the cache is cleared.
         */
        public final Video video;
        public final int position;

        public ItemClickListener(int position, Video data) {
            this.video = data;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.checkRL || id == R.id.iv_photo) {
                itemClick(position, video);
            }
        }
    }


}
