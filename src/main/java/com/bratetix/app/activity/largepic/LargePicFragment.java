/*
 * Shows a single picture as one page of the large-picture pager. The item arrives through the
 * constructor and is also stored in the fragment arguments, so a re-created page can recover it. A
 * local file under external storage is shown directly. Any other path is loaded through
 * ApiConfig's image URL with a progress ring, and the Glide result is posted on EventBus as a
 * PicLoadEvent. Every page listens for these events and reacts only to the one holding its own
 * item, either swapping the ring for the image or showing a no-picture toast.
 */
package com.bratetix.app.activity.largepic;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.config.ApiConfig;
import app.image.ImageLoader;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bratetix.app.activity.base.BaseBindingFragment;
import com.valterex.ftzl.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import lib.progressbar.circleprogressbar.CircleProgressBar;

import org.greenrobot.eventbus.ThreadMode;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

import ui.binding.FragmentLargePicBinding;

@SuppressLint("ValidFragment")
public class LargePicFragment extends BaseBindingFragment<FragmentLargePicBinding> {

    private PicItem mImage;
    private ImageView iv_photo;
    private CircleProgressBar cpb_progress;
    private PicLoadEvent picLoadEvent;

    /**
     * Empty constructor used by the framework when it re-creates the fragment. The item then comes
     * from the arguments.
     */
    public LargePicFragment() {
    }

    public LargePicFragment(PicItem item) {
        this.mImage = item;
        Bundle args = new Bundle();
        args.putSerializable("item", item);
        setArguments(args);
    }

    @Override
    public FragmentLargePicBinding bindingView(LayoutInflater inflater, ViewGroup container) {
        return FragmentLargePicBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initWidget() {
        onFindView();
        loadPic();
    }

    public void onFindView() {
        iv_photo = binding.ivPhoto;
        cpb_progress = binding.cpbProgress;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
        // A page re-created by the FragmentManager gets its item back from the arguments.
        if (mImage == null && getArguments() != null) {
            mImage = (PicItem) getArguments().getSerializable("item");
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * The ring is hidden by default. A null item, or one with neither a large nor a thumbnail
     * path, leaves the page blank.
     */
    private void loadPic() {
        cpb_progress.setMax(100);
        cpb_progress.setVisibility(View.GONE);
        if (mImage == null) {
            return;
        }
        String path = mImage.getLargeUrl();
        if (TextUtils.isEmpty(path)) {
            return;
        }
        // A path that contains the external storage root is treated as an on-device file and shown
        // without the ring, for example a path under that root's download folder.
        if (path.contains(Environment.getExternalStorageDirectory().getAbsolutePath())) {
            ImageLoader.showFile(getContext(), iv_photo, path);
        } else {
            cpb_progress.setProgress(0);
            cpb_progress.setVisibility(View.VISIBLE);
            // The image stays hidden, keeping its space, until a READY or EXCEPTION event makes it
            // visible.
            iv_photo.setVisibility(View.INVISIBLE);


            ImageLoader.showUrlWithProgress(getContext(), iv_photo, ApiConfig.getImageUrl(path), new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                    // The event is built once per page and reused for later callbacks; only its
                    // status changes.
                    if (picLoadEvent == null) {
                        picLoadEvent = new PicLoadEvent();
                        picLoadEvent.picItem = mImage;
                    }
                    picLoadEvent.status = PicLoadEvent.EXCEPTION;
                    EventBus.getDefault().post(picLoadEvent);
                    // Returning false lets Glide go on to update the target as usual, for example
                    // with an error drawable.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    if (picLoadEvent == null) {
                        picLoadEvent = new PicLoadEvent();
                        picLoadEvent.picItem = mImage;
                    }
                    picLoadEvent.status = PicLoadEvent.READY;
                    EventBus.getDefault().post(picLoadEvent);
                    return false;
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadStatusChange(PicLoadEvent picLoadEvent) {
        // Events reach every registered page, so this identity check on the item keeps other pages
        // from reacting. LOADING shows the ring at the event's progress, on the 0 to 100 scale set
        // in loadPic.
        if (picLoadEvent.picItem == mImage) {
            if (picLoadEvent.status == PicLoadEvent.LOADING) {
                cpb_progress.setVisibility(View.VISIBLE);
                cpb_progress.setProgress(picLoadEvent.progress);
            } else if (picLoadEvent.status == PicLoadEvent.EXCEPTION) {
                cpb_progress.setVisibility(View.GONE);
                iv_photo.setVisibility(View.VISIBLE);
                showToastShort(getResources().getString(R.string.largepic_nopic_tip));
            } else if (picLoadEvent.status == PicLoadEvent.READY) {
                cpb_progress.setVisibility(View.GONE);
                iv_photo.setVisibility(View.VISIBLE);
            }
        }
    }
}
