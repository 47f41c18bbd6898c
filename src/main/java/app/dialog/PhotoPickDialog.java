/*
 * Offers camera, gallery and, optionally, video choices plus Cancel, with the dialog itself as the
 * one click listener for all four buttons. onFindView caches three of the views and onInitViews
 * uses them, so onInitViews depends on onFindView having run first. Each click calls the matching
 * PhotoPickListener method and then closes the dialog.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valterex.ftzl.R;
import com.bratetix.base.dialog.BindingDialog;
import ui.binding.PhotoTypeBinding;

public final class PhotoPickDialog extends BindingDialog implements View.OnClickListener {
    /**
     * Empty default bodies let callers override only the choices they handle.
     */
    public static class PhotoPickListener {
        public void onSelectCamera() {
        }

        public void onSelectDCIM() {
        }

        public void onVideo() {
        }
    }
    public TextView cancelView;
    public TextView cameraView;
    public PhotoPickListener listener;
    /**
     * When true, the camera button is hidden and the video button shown. When false, which is the
     * default, both keep their layout visibility.
     */
    public boolean showVideo;
    public TextView dcimView;

    public PhotoPickDialog(Context context) {
        super(context);
    }

    public PhotoPickDialog(Context context, boolean showVideo) {
        super(context);
        this.showVideo = showVideo;
    }

    @Override
    public final ViewBinding bindingView() {
        return PhotoTypeBinding.inflate(this.getLayoutInflater());
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Cancel, or any id that matches no branch, skips every branch and only closes the dialog.
        // A null listener has the same effect for the other buttons.
        if (id == R.id.tvCamera) {
            if (this.listener != null) {
                this.listener.onSelectCamera();
            }
        } else if (id == R.id.tvDcim) {
            if (this.listener != null) {
                this.listener.onSelectDCIM();
            }
        } else if (id == R.id.tvVideo && this.listener != null) {
            this.listener.onVideo();
        }

        // Runs for every click, so the dialog never stays open after a choice.
        this.cancel();
    }

    @Override
    public final void onFindView(Bundle bundle) {
        this.cancelView = ((PhotoTypeBinding) this.binding).tvCancel;
        this.cameraView = ((PhotoTypeBinding) this.binding).tvCamera;
        this.dcimView = ((PhotoTypeBinding) this.binding).tvDcim;
    }

    @Override
    public final void onInitViews(Bundle bundle) {
        this.initWindow(0.8f, 0f, 80);
        if (this.showVideo) {
            this.cameraView.setVisibility(View.GONE);
            ((PhotoTypeBinding) this.binding).tvVideo.setVisibility(View.VISIBLE);
        }
        this.cancelView.setOnClickListener(this);
        this.dcimView.setOnClickListener(this);
        this.cameraView.setOnClickListener(this);
        ((PhotoTypeBinding) this.binding).tvVideo.setOnClickListener(this);
    }

    public void setListener(PhotoPickListener listener) {
        this.listener = listener;
    }
}
