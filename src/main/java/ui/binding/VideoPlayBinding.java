/*
 * Holds typed references to the activity_video_play layout: a ConstraintLayout root with a Button
 * and a media3 PlayerView. inflate inflates the layout and passes it to bind. bind finds btnNext,
 * then vvLive, and returns the binding, or throws naming whichever id is missing first.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valterex.ftzl.R;

public final class VideoPlayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final PlayerView vvLive;

  public VideoPlayBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull PlayerView vvLive) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.vvLive = vvLive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the inflated root; attaching happens below only
    // when requested.
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayBinding bind(@NonNull View rootView) {
    int id;
    // If only vvLive is absent, btnNext is found, id moves to R.id.vvLive, and the error names
    // vvLive.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.vvLive;
      PlayerView vvLive = ViewBindings.findChildViewById(rootView, id);
      if (vvLive == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after both children were found.
      return new VideoPlayBinding((ConstraintLayout) rootView, btnNext, vvLive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
