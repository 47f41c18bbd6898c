/*
 * Lets the user pick device images from a three-column grid and returns their file paths to the
 * caller. Intent extras supply the limit, the preselected paths and the source flags; initViews
 * then binds views, wires listeners, and starts a MediaStore cursor loader once media permission
 * is granted. onLoadFinished turns the cursor into mAllImages, a folder list whose first entry
 * stands for all images, and the restored selection; the grid shows mShowingImages, which the
 * folder popup refills by parent directory. Taps go through itemClick, which keeps item flags,
 * mSelectedImages and the mImages path list in step, and the OK button returns mImages under
 * "PICS".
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
import ui.binding.MultiImagePickBinding;
import app.dialog.ConfirmDialog3;
import permission.helper.PermissionHelper;
import app.util3.DateUtils;
import app.util3.ViewUtils;
import app.util.CollectionUtils;
import app.base.BaseViewHolder2;

public class MultiImagePickActivity extends BaseBindingActivity<MultiImagePickBinding> implements LoaderManager.LoaderCallbacks<Cursor>, ViewPager.OnPageChangeListener {

    private ImageView ivBack;
    private TextView tvOk;
    private TextView tvFolder;
    private TextView tvTime;
    private MyRecyclerView rvPhotos;
    private View bottomview;
    private ImageView ivReviewOnce;
    private TextView tvReviewOnce;

    /**
     * Selection limit, overridden by the "COUNT" extra; compared against getSelectedCount() in
     * itemClick.
     */
    private int maxCount = 9;

    /**
     * Sentinel for maxCount meaning no limit: itemClick skips the limit check and setOkTxt drops
     * the "/max" part.
     */
    public static final int MAXMAX = -1;

    /**
     * Selected file paths in tap order, returned as "PICS"; starts as the caller's list and may
     * stay null until the first selection.
     */
    private ArrayList<String> mImages;

    private ArrayList<MultiImageItem> mAllImages;//全部图片
    private ArrayList<MultiImageItem> mShowingImages;//正在展示的图片
    private ArrayList<PFolder> mFolders;
    /**
     * Keyed by the index of the matching path in mDefaults, so the restored selection can be
     * replayed in the caller's order regardless of cursor order.
     */
    private HashMap<Integer, MultiImageItem> mSelectedMaps;//选中的图片
    private ArrayList<MultiImageItem> mSelectedImages;//选中的图片

    private PhotoGridAdapter mPAdapter;

    /**
     * Holds the same list object as mImages (see setDefaults), so later taps that edit mImages
     * also change what a reload treats as preselected.
     */
    private ArrayList<String> mDefaults; //已经选中的项目在相册列表也要选中
    private FolderPopup mFolderPop;

    private static final int LOAD_ALL = 0;
    private static final int LOAD_CATEGORY = 1;
    /**
     * Column order matters: index 0 is the file path, 1 the display name, 2 the add date used for
     * sorting, 3 the row id.
     */
    private final String[] IMAGE_PROJECTION = new String[]{
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media._ID};

    /**
     * Label of the pseudo-folder for all images; it is stored as both name and path, and
     * showPhotos compares the path against it to decide whether to skip filtering.
     */
    private String allPicTxt;

    private PhotoPreviewAdapter mBAdapter;

    private boolean isIPv6Mode;
    private boolean isFromPublish;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Grid cell views; v_trans is an overlay shown only on selected cells and iv_switch mirrors
     * the selected flag.
     */
    public final class PhotoGridHolder extends RecyclerView.ViewHolder {
        public ImageView iv_photo;
        public ImageView iv_switch;
        public RelativeLayout checkRL;
        public View v_trans;

        public PhotoGridHolder(View itemView) {
            super(itemView);
            iv_photo = (ImageView) itemView.findViewById(R.id.iv_photo);
            iv_switch = (ImageView) itemView.findViewById(R.id.iv_switch);
            checkRL = (RelativeLayout) itemView.findViewById(R.id.checkRL);
            v_trans = itemView.findViewById(R.id.v_trans);
        }
    }

    /**
     * Binds MultiImageItem entries of the list it is given, which is mShowingImages, so refilling
     * that list and notifying is how the grid changes content.
     */
    public final class PhotoGridAdapter extends SimpleDataAdapter {

        public PhotoGridAdapter(Context context, ArrayList<MultiImageItem> list) {
            super(context, list);
        }

        @Override
        public View createItemView(ViewGroup parent, int viewType) {
            return LayoutInflater.from(getContext()).inflate(R.layout.item_multipick_grid, parent, false);
        }

        @Override
        public final RecyclerView.ViewHolder createViewHolder(View itemView) {
            return new PhotoGridHolder(itemView);
        }

        @Override
        public final void onBindItem(RecyclerView.ViewHolder holder, final int position) {
            PhotoGridHolder photoGridHolder = (PhotoGridHolder) holder;
            final MultiImageItem item = (MultiImageItem) getItem(position);
            ViewGroup.LayoutParams layoutParams = photoGridHolder.itemView.getLayoutParams();
            // Cell height is a third of the screen width, giving square cells in the three-column
            // grid, e.g. 1080 px wide gives 360 px tall cells.
            layoutParams.height = ViewUtils.getDisplayMetrics(getContext()).widthPixels / 3;
            // Decodes at 200x200 regardless of cell size to keep grid thumbnails small; disk cache
            // keeps the source data.
            Glide.with(getContext())
                    .load(item.path)
                    .override(200, 200)
                    .dontAnimate()
                    .dontTransform()
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(photoGridHolder.iv_photo);
            photoGridHolder.iv_switch.setSelected(item.selected);
            if (item.selected) {
                photoGridHolder.v_trans.setVisibility(View.VISIBLE);
            } else {
                photoGridHolder.v_trans.setVisibility(View.GONE);
            }

            // Both the photo and the check area toggle selection; the bound position and item are
            // captured so itemClick can refresh just this cell.
            photoGridHolder.iv_photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClick(position, item);
                }
            });
            photoGridHolder.checkRL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClick(position, item);
                }
            });
        }
    }


    //选中图片后的预览
    public final class PhotoPreviewHolder extends BaseViewHolder2 {
        public ImageView iv_photo;

        public PhotoPreviewHolder(View itemView) {
            super(itemView);
            iv_photo = (ImageView) itemView.findViewById(R.id.iv_photo);
        }
    }

    /**
     * Binds full images without a size override, unlike the grid thumbnails.
     */
    public final class PhotoPreviewAdapter extends RecyclerDataAdapter<PhotoPreviewHolder, MultiImageItem> {

        public PhotoPreviewAdapter(Context context, ArrayList<MultiImageItem> list) {
            super(context, list);
        }

        @Override
        public PhotoPreviewHolder createViewHolder(ViewGroup parent, View view, int viewType) {
            return new PhotoPreviewHolder(view);
        }

        @Override
        public void onBindViewHolder(PhotoPreviewHolder holder, int position) {
            MultiImageItem item = (MultiImageItem) getItem(position);
            Glide.with(getContext())
                    .load(item.path)
                    .dontAnimate()
                    .dontTransform()
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(holder.iv_photo);
        }
    }

    @Override
    public MultiImagePickBinding bindingView() {
        return MultiImagePickBinding.inflate(this.getLayoutInflater());
    }

    public void onFindView(Bundle bundle) {
        ivBack = binding.ivBack;
        tvOk = binding.tvOk;
        tvFolder = binding.tvFolder;
        tvTime = binding.tvTime;
        rvPhotos = binding.rvPhotos;
        bottomview = binding.bottomview;
        ivReviewOnce = binding.ivReviewOnce;
        tvReviewOnce = binding.tvReviewOnce;
    }

    private String from;

    /**
     * setDefaults must run before the loader starts so onLoadFinished can mark preselected items,
     * and initPhotoList must create the lists and adapter before requestPermission, whose success
     * path starts the loader that fills them. The date label stays hidden until scrolling begins.
     */
    public void afterOnCreate(Bundle bundle) {
        allPicTxt = getResources().getString(R.string.MultiPick_txt_4);
        setDefaults(mImages);
        initPhotoList();
        tvTime.setVisibility(View.INVISIBLE);

        requestPermission();

        checkLayoutShow(from);
    }

    /**
     * In IPv6 mode the review-once controls are hidden whatever the source; otherwise they show
     * only when the "from" extra is exactly "chat", and a null or empty value hides them.
     */
    private void checkLayoutShow(String from) {
        if (ivReviewOnce == null) {
            return;
        }
        if (isIPv6Mode) {
            ivReviewOnce.setVisibility(View.GONE);
            tvReviewOnce.setVisibility(View.GONE);
            return;
        }

        if (!TextUtils.isEmpty(from) && from.equals("chat")) {
            ivReviewOnce.setVisibility(View.VISIBLE);
            tvReviewOnce.setVisibility(View.VISIBLE);
        } else {
            ivReviewOnce.setVisibility(View.GONE);
            tvReviewOnce.setVisibility(View.GONE);
        }
    }

    public void onSetListener(Bundle bundle) {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkFinish();
            }
        });

        // Result code is RESULT_CANCELED when nothing is selected, but the intent with both extras
        // is attached in either case.
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("PICS", mImages);
                intent.putExtra("isreviewonce", ivReviewOnce.isSelected());
                setResult(CollectionUtils.isEmptyOrNull(mImages) ? RESULT_CANCELED : RESULT_OK, intent);
                checkFinish();
            }
        });

        tvFolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFolders();
            }
        });


        rvPhotos.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The floating date follows the first visible item while scrolling; it is only
                // visible between a scroll start and the idle state set below.
                if (tvTime.getVisibility() == View.VISIBLE) {
                    int position = rvPhotos.getFirstVisiblePosition();
                    MultiImageItem item = mShowingImages.get(position);
                    tvTime.setText(DateUtils.formatDate(item.time, "yyyy-MM-dd"));
                }
                // Bottom view appears when the last visible cell is within the final four, e.g.
                // with 30 items it shows for last positions 26 to 29 and hides at 25.
                int lastposition = rvPhotos.getLastVisiblePosition();
                int listsize = mShowingImages.size();
                if (lastposition >= listsize - 4) {
                    bottomview.setVisibility(View.VISIBLE);
                } else {
                    bottomview.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    tvTime.setVisibility(View.INVISIBLE);
                } else {
                    tvTime.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void checkFinish() {
        finish();
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    /**
     * Fixed order: views must be assigned before listeners reference them, and listeners exist
     * before loading can update the views.
     */
    @Override
    public void initViews(Bundle bundle) {
        onFindView(bundle);
        onSetListener(bundle);
        afterOnCreate(bundle);
    }

    @Override
    public void onGetIntent(Intent intent) {
        // Keeps the default of 9 when "COUNT" is absent; pass MAXMAX (-1) for no limit.
        maxCount = intent.getIntExtra("COUNT", maxCount);
        mImages = intent.getStringArrayListExtra("PICS");
        from = intent.getStringExtra("from");
        isFromPublish = intent.getBooleanExtra("is_from_publish", false);
        isIPv6Mode = intent.getBooleanExtra("is_ipv6",false);

    }

    /**
     * Creates the shared lists that the adapter and onLoadFinished both work on; the adapter holds
     * mShowingImages itself, so that list is later cleared and refilled, never replaced.
     */
    private void initPhotoList() {
        mFolders = new ArrayList<PFolder>();
        mAllImages = new ArrayList<MultiImageItem>();
        mShowingImages = new ArrayList<MultiImageItem>();
        mSelectedMaps = new HashMap<Integer, MultiImageItem>();

        mPAdapter = new PhotoGridAdapter(this, mShowingImages);
        rvPhotos.setLayoutManager(new GridLayoutManager(this, 3));

        rvPhotos.setAdapter(mPAdapter);
    }


    /**
     * On Android 13 (TIRAMISU) and later only READ_MEDIA_IMAGES is requested; older versions ask
     * for external storage read and write.
     */
    private void requestPermission() {
        String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES,
            };
        } else {
            permissions = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
            };
        }
        PermissionHelper
                .init(this)
                .permissions(permissions)
                .request(this::onPermissionResult);
    }

    /**
     * Only a successful grant starts the LOAD_ALL query; a refusal shows a dialog that leads to
     * the app settings page.
     */
    private void onPermissionResult(boolean success, List<String> allAllow, List<String> allDeny) {
        if (success) {
            LoaderManager.getInstance(this).<Cursor>initLoader(LOAD_ALL, null, this);
        } else {
            showPermissionOpenTip();
        }
    }

    private void checkPreviewSelected(int page) {
        if (CollectionUtils.isEmptyOrNull(mShowingImages)) {
            return;
        }
        try {
            MultiImageItem item = mShowingImages.get(page);
            boolean selected = item.selected;
        } catch (Exception e) {
        }

    }

    /**
     * Does nothing until a load has produced folders. The popup and its listener are built once
     * and reused; the listener moves the single selected flag to the picked folder, refills the
     * grid and updates the label.
     */
    private void showFolders() {
        if (mFolders == null || mFolders.size() == 0) {
            return;
        }
        if (mFolderPop == null) {
            mFolderPop = new FolderPopup(this);
            mFolderPop.setFolders(mFolders);
            mFolderPop.setListener(new FolderPopup.OnFolderSelectListener() {
                @Override
                public void onSelect(PFolder folder) {

                    for (PFolder pFolder : mFolders) {
                        pFolder.isselected = false;
                    }
                    folder.isselected = true;
                    showPhotos(folder);
                    tvFolder.setText(folder.name);
                }
            });
        }
        int count = mFolders.size();
        // Height shows at most seven 40dp rows, e.g. 10 folders give 7 * 40 = 280dp and the rest
        // scroll.
        int showCount = count > 7 ? 7 : count;
        int height = ViewUtils.dip2px(showCount * 40, this);// 40dp per item
        mFolderPop.setHeight(height);
        // Offsetting by minus the anchor height plus the popup height places the popup's bottom at
        // the top edge of tvFolder, so it opens upward.
        int offsetY = -(tvFolder.getHeight() + height);
        mFolderPop.showAsDropDown(tvFolder, 0, offsetY);
    }

    private void showPhotos(PFolder folder) {
        showPhotos(folder.path);
    }

    /**
     * Filters the in-memory mAllImages rather than querying again; the all-images path copies
     * everything, and any other path keeps only direct children, so subfolders are not included.
     */
    private void showPhotos(String folderPath) {
        mShowingImages.clear();

        if (folderPath.equals(allPicTxt)) {
            mShowingImages.addAll(mAllImages);
        } else {
            for (MultiImageItem item : mAllImages) {
                // Only images whose parent folder is exactly folderPath are shown.
                if (folderPath.equals(new File(item.path).getParent())) {
                    mShowingImages.add(item);
                }
            }
        }

        mPAdapter.notifyDataSetChanged();

    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        if (id == LOAD_ALL) {
            String sortOrder = IMAGE_PROJECTION[2] + " DESC";
            return new CursorLoader(MultiImagePickActivity.this,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_PROJECTION, null, null, sortOrder);
        }
        if (id == LOAD_CATEGORY) {
            String path = args.getString("path");
            String selection = IMAGE_PROJECTION[0] + " like ?";
            String[] selectionArgs = new String[]{"%" + path + "%"};
            String sortOrder = IMAGE_PROJECTION[2] + " DESC";
            return new CursorLoader(MultiImagePickActivity.this,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_PROJECTION, selection, selectionArgs, sortOrder);
        }
        return null;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        // A null or empty cursor leaves the previous lists untouched; only the OK label and folder
        // label below are refreshed.
        if (cursor != null && cursor.getCount() > 0) {
            mAllImages.clear();
            mFolders.clear();
            cursor.moveToFirst();
            do {
                int pathIndex = cursor.getColumnIndexOrThrow(IMAGE_PROJECTION[0]);
                String path = cursor.getString(pathIndex);
                File file = new File(path);
                // Rows whose file no longer exists on disk are skipped entirely, so they count
                // toward no folder and cannot be preselected.
                if (file.exists()) {// 过滤一些已经删掉的目录
                    int nameIndex = cursor.getColumnIndexOrThrow(IMAGE_PROJECTION[1]);
                    String name = cursor.getString(nameIndex);
                    int dateIndex = cursor.getColumnIndexOrThrow(IMAGE_PROJECTION[2]);
                    long date = cursor.getLong(dateIndex);
                    // DATE_ADDED is in seconds; multiplying by 1000 gives the milliseconds the
                    // date formatting in the scroll listener expects.
                    MultiImageItem item = new MultiImageItem(path, name, date * 1000);
                    mAllImages.add(item);
                    if (mDefaults != null && mDefaults.size() != 0) {//已经选择了的
                        // Every matching index is recorded, so a path listed twice in mDefaults
                        // maps two keys to one item; addSelected later ignores the repeat.
                        for (int i = 0; i < mDefaults.size(); i++) {
                            if (mDefaults.get(i).equals(item.path)) {
                                item.selected = true;
                                mSelectedMaps.put(i, item);
                            }
                        }
                    }

                    File parentFile = file.getParentFile();
                    // The first existing file creates the all-images entry at index 0 with count 1
                    // and that newest image as cover; each later file only bumps its count.
                    if (mFolders.size() == 0) {//添加全部照片目录
                        PFolder allFolder = new PFolder();
                        allFolder.name = allPicTxt;
                        allFolder.path = allPicTxt;
                        allFolder.cover = item;
                        allFolder.isselected = true;
                        allFolder.count = 1;
                        mFolders.add(allFolder);
                    } else {
                        mFolders.get(0).count++;
                    }


                    // The probe carries only the parent path, so the contains/indexOf lookup goes
                    // through PFolder equality; a new entry takes the current, newest image in
                    // that directory as cover.
                    PFolder f = new PFolder();
                    f.path = parentFile.getAbsolutePath();
                    if (mFolders.contains(f)) {
                        int index = mFolders.indexOf(f);
                        PFolder pf = mFolders.get(index);
                        pf.count++;
                    } else {
                        f.name = parentFile.getName();
                        f.cover = item;
                        f.isselected = false;
                        mFolders.add(f);
                    }

                }
            } while (cursor.moveToNext());


            // Replays the restored selection in mDefaults order, e.g. defaults [b, a] with cursor
            // order a, b still yields mSelectedImages [b, a].
            if (mDefaults != null && mDefaults.size() != 0) {//已经选择了的
                for (int i = 0; i < mDefaults.size(); i++) {
                    MultiImageItem item = mSelectedMaps.get(i);
                    if (item != null) {
                        addSelected(item);
                    }
                }
            }


            // Each load resets the grid to all images even if a folder had been chosen before.
            mShowingImages.clear();
            mShowingImages.addAll(mAllImages);
            mPAdapter.notifyDataSetChanged();
            // mFolders was rebuilt, so the popup drops the folders its rows were bound to.
            if (mFolderPop != null) {
                mFolderPop.clearItemListener();
                mFolderPop.adapter.notifyDataSetChanged();
            }

        }
        setOkTxt();
        // Re-marks the all-images entry as selected and shows its label; with no images found the
        // label is left unchanged.
        if (mFolders != null && mFolders.size() != 0) {
            tvFolder.setText(mFolders.get(0).name);
            mFolders.get(0).isselected = true;
        }


    }

    /**
     * Unselecting is always allowed; selecting is refused silently once the count reaches maxCount
     * unless the limit is MAXMAX. Both the item flag and the two selection lists change together,
     * then only this cell is re-bound.
     */
    public final void itemClick(int position, MultiImageItem item) {
        if (item.selected) {
            item.selected = false;
            removeSelected(item);
            mImages.remove(item.path);
        } else {
            if (getSelectedCount() >= maxCount && maxCount != MAXMAX) {

                return;
            }
            item.selected = true;
            addSelected(item);
            if (mImages == null) {
                mImages = new ArrayList<String>();
            }
            mImages.add(item.path);
        }

        setOkTxt();
        mPAdapter.notifyItemChanged(position);
    }

    private void resetBanner(int newPostion) {
    }


    /**
     * mSelectedImages is created lazily by addSelected, so null means nothing has been selected
     * yet.
     */
    private int getSelectedCount() {
        if (mSelectedImages == null) {
            return 0;
        }
        return mSelectedImages.size();
    }

    private ArrayList<PFolder> getFolders() {
        return mFolders;
    }

    /**
     * Ignores an item already present, keeping the list free of duplicates when restored and
     * tapped selections overlap.
     */
    private void addSelected(MultiImageItem item) {

        if (mSelectedImages == null) {
            mSelectedImages = new ArrayList<MultiImageItem>();
        }
        if (mSelectedImages.contains(item)) {
            return;
        }
        mSelectedImages.add(item);
    }

    /**
     * Shows the count alone when unlimited, e.g. "完成(3)", otherwise count over limit, e.g.
     * "完成(3/9)".
     */
    private void setOkTxt() {
        if (maxCount == MAXMAX) {
            tvOk.setText("完成(" + getSelectedCount() + ")");
        } else {
            tvOk.setText("完成(" + getSelectedCount() + "/" + maxCount + ")");
        }
    }


    private void removeSelected(MultiImageItem item) {
        if (mSelectedImages == null) {
            return;
        }
        if (mSelectedImages.contains(item)) {
            mSelectedImages.remove(item);
        }
    }

    private ConfirmDialog3 msgTipDialog;

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }

    /**
     * Drops the popup listener and dismisses a showing dialog before destruction, since a dialog
     * still attached to a destroyed activity leaks its window.
     */
    @Override
    public void onDestroy() {
        if (mFolderPop != null) {
            mFolderPop.clearItemListener();
        }
        if (msgTipDialog != null && msgTipDialog.isShowing()) {
            msgTipDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * The dialog is created once and reused; confirming opens this app's system details page,
     * identified by a "package" URI built from the package name.
     */
    private void showPermissionOpenTip() {
        if (msgTipDialog == null) {
            msgTipDialog = new ConfirmDialog3(this);
        }
        msgTipDialog.setTip("需要媒体权限，是否前往开启？");
        msgTipDialog.setOkTxt("前往开启");
        msgTipDialog.setListener(new ConfirmDialog3.ConfirmListener() {
            @Override
            public void onOkClick() {
                super.onOkClick();
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
                msgTipDialog.dismiss();
            }
        });
        msgTipDialog.show();
    }

    private void previewSelect() {

    }

    private void showPreview(int postion) {
        resetBanner(postion);
    }


    private void hidePreview() {
    }


    /**
     * Stores the reference, not a copy, which is why mDefaults and mImages are the same list.
     */
    private void setDefaults(ArrayList<String> defaults) {
        mDefaults = defaults;
    }

    @Override
    public void onBackPressed() {
        checkFinish();
    }
}
