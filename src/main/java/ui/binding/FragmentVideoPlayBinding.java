/*
 * Binds the fragment_video_play layout: a ConstraintLayout root plus twenty-four required views
 * under it, among them a media3 PlayerView, a SeekBar, three ConstraintLayout containers, and
 * custom classes such as XfermodeImageView and ShapeTextView. inflate builds the tree and passes
 * it to bind, and bind can also be called on an existing tree. bind searches for each ID in a
 * fixed order and aborts on the first one it cannot find; otherwise it hands all found views to
 * the constructor, which stores them in final public fields for callers to use directly.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.bratetix.base.view.xfer.XfermodeImageView;
import com.valterex.ftzl.R;

/**
 * View binding for R.layout.fragment_video_play.
 */
public final class FragmentVideoPlayBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    /**
     * clLogin, clVip and clVipActive must each be ConstraintLayout instances in the layout, which
     * the typed assignments in bind enforce.
     */
    @NonNull public final ConstraintLayout clLogin;
    @NonNull public final ConstraintLayout clVip;
    @NonNull public final ConstraintLayout clVipActive;
    /**
     * Typed as XfermodeImageView rather than ImageView, so callers can use its own methods without
     * a cast, but a plain ImageView under this ID fails in bind.
     */
    @NonNull public final XfermodeImageView ivAvatar;
    @NonNull public final ImageView ivBack;
    @NonNull public final ImageView ivCloseLogin;
    @NonNull public final ImageView ivCloseVip;
    @NonNull public final ImageView ivCollect;
    @NonNull public final ImageView ivLike;
    @NonNull public final ImageView ivPlay;
    @NonNull public final ImageView ivShare;
    @NonNull public final ImageView ivVipBg;
    @NonNull public final LinearLayout llTop;
    /**
     * Holds the PlayerView found in the layout; this class only stores it and attaches no player.
     */
    @NonNull public final PlayerView playerView;
    @NonNull public final SeekBar seekBar;
    @NonNull public final TextView tvCollectNum;
    @NonNull public final TextView tvEpisodeNo;
    @NonNull public final ShapeTextView tvEpisodes;
    @NonNull public final TextView tvLikeNum;
    @NonNull public final TextView tvLogin;
    @NonNull public final TextView tvLoginTip;
    @NonNull public final TextView tvTitle;
    @NonNull public final TextView tvVipTip;
    /**
     * Plain View type, so any view class under vVipJoin satisfies the lookup.
     */
    @NonNull public final View vVipJoin;

    /**
     * Takes views in the same order as the fields and does no null or type checks; bind is the
     * path that makes sure each argument is present.
     */
    public FragmentVideoPlayBinding(
            @NonNull ConstraintLayout root,
            @NonNull ConstraintLayout clLogin,
            @NonNull ConstraintLayout clVip,
            @NonNull ConstraintLayout clVipActive,
            @NonNull XfermodeImageView ivAvatar,
            @NonNull ImageView ivBack,
            @NonNull ImageView ivCloseLogin,
            @NonNull ImageView ivCloseVip,
            @NonNull ImageView ivCollect,
            @NonNull ImageView ivLike,
            @NonNull ImageView ivPlay,
            @NonNull ImageView ivShare,
            @NonNull ImageView ivVipBg,
            @NonNull LinearLayout llTop,
            @NonNull PlayerView playerView,
            @NonNull SeekBar seekBar,
            @NonNull TextView tvCollectNum,
            @NonNull TextView tvEpisodeNo,
            @NonNull ShapeTextView tvEpisodes,
            @NonNull TextView tvLikeNum,
            @NonNull TextView tvLogin,
            @NonNull TextView tvLoginTip,
            @NonNull TextView tvTitle,
            @NonNull TextView tvVipTip,
            @NonNull View vVipJoin) {
        this.root = root;
        this.clLogin = clLogin;
        this.clVip = clVip;
        this.clVipActive = clVipActive;
        this.ivAvatar = ivAvatar;
        this.ivBack = ivBack;
        this.ivCloseLogin = ivCloseLogin;
        this.ivCloseVip = ivCloseVip;
        this.ivCollect = ivCollect;
        this.ivLike = ivLike;
        this.ivPlay = ivPlay;
        this.ivShare = ivShare;
        this.ivVipBg = ivVipBg;
        this.llTop = llTop;
        this.playerView = playerView;
        this.seekBar = seekBar;
        this.tvCollectNum = tvCollectNum;
        this.tvEpisodeNo = tvEpisodeNo;
        this.tvEpisodes = tvEpisodes;
        this.tvLikeNum = tvLikeNum;
        this.tvLogin = tvLogin;
        this.tvLoginTip = tvLoginTip;
        this.tvTitle = tvTitle;
        this.tvVipTip = tvVipTip;
        this.vVipJoin = vVipJoin;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the same object stored by the constructor, with no new lookup or inflation.
        return root;
    }

    @NonNull
    public static FragmentVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to a null parent and no attaching, which leaves the root detached and without
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVideoPlayBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Attach stays false so the inflater only uses parent to create layout params; the manual
        // addView below then attaches when asked, which requires parent to be non-null if
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_video_play, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVideoPlayBinding bind(@NonNull View root) {
        int id;
        // One labeled block covers all twenty-four lookups: id is set before each search, and a
        // null result breaks out so that control skips the constructor and reaches the throw with
        // id naming the absent view.
        missingId: {
            id = R.id.clLogin;
            ConstraintLayout clLogin = ViewBindings.findChildViewById(root, id);
            if (clLogin == null) {
                break missingId;
            }

            id = R.id.clVip;
            ConstraintLayout clVip = ViewBindings.findChildViewById(root, id);
            if (clVip == null) {
                break missingId;
            }

            id = R.id.clVipActive;
            ConstraintLayout clVipActive = ViewBindings.findChildViewById(root, id);
            if (clVipActive == null) {
                break missingId;
            }

            id = R.id.ivAvatar;
            // The generic findChildViewById result is cast to the variable's type on assignment,
            // so a view of the wrong class here throws ClassCastException instead of breaking out.
            XfermodeImageView ivAvatar = ViewBindings.findChildViewById(root, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(root, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivCloseLogin;
            ImageView ivCloseLogin = ViewBindings.findChildViewById(root, id);
            if (ivCloseLogin == null) {
                break missingId;
            }

            id = R.id.ivCloseVip;
            ImageView ivCloseVip = ViewBindings.findChildViewById(root, id);
            if (ivCloseVip == null) {
                break missingId;
            }

            id = R.id.ivCollect;
            ImageView ivCollect = ViewBindings.findChildViewById(root, id);
            if (ivCollect == null) {
                break missingId;
            }

            id = R.id.ivLike;
            ImageView ivLike = ViewBindings.findChildViewById(root, id);
            if (ivLike == null) {
                break missingId;
            }

            id = R.id.ivPlay;
            ImageView ivPlay = ViewBindings.findChildViewById(root, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.ivShare;
            ImageView ivShare = ViewBindings.findChildViewById(root, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.ivVipBg;
            ImageView ivVipBg = ViewBindings.findChildViewById(root, id);
            if (ivVipBg == null) {
                break missingId;
            }

            id = R.id.llTop;
            LinearLayout llTop = ViewBindings.findChildViewById(root, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.playerView;
            // Reached only if the thirteen lookups above succeeded; e.g. with ivShare absent, the
            // search stops at ivShare, and playerView, seekBar and the later IDs are never
            // searched.
            PlayerView playerView = ViewBindings.findChildViewById(root, id);
            if (playerView == null) {
                break missingId;
            }

            id = R.id.seekBar;
            // Typed as the platform SeekBar, so any SeekBar subclass under this ID also passes the
            // assignment.
            SeekBar seekBar = ViewBindings.findChildViewById(root, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.tvCollectNum;
            TextView tvCollectNum = ViewBindings.findChildViewById(root, id);
            if (tvCollectNum == null) {
                break missingId;
            }

            id = R.id.tvEpisodeNo;
            TextView tvEpisodeNo = ViewBindings.findChildViewById(root, id);
            if (tvEpisodeNo == null) {
                break missingId;
            }

            id = R.id.tvEpisodes;
            // The view under tvEpisodes must be a ShapeTextView or a subclass; a plain TextView
            // would fail the assignment.
            ShapeTextView tvEpisodes = ViewBindings.findChildViewById(root, id);
            if (tvEpisodes == null) {
                break missingId;
            }

            id = R.id.tvLikeNum;
            TextView tvLikeNum = ViewBindings.findChildViewById(root, id);
            if (tvLikeNum == null) {
                break missingId;
            }

            id = R.id.tvLogin;
            TextView tvLogin = ViewBindings.findChildViewById(root, id);
            if (tvLogin == null) {
                break missingId;
            }

            id = R.id.tvLoginTip;
            TextView tvLoginTip = ViewBindings.findChildViewById(root, id);
            if (tvLoginTip == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(root, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvVipTip;
            TextView tvVipTip = ViewBindings.findChildViewById(root, id);
            if (tvVipTip == null) {
                break missingId;
            }

            id = R.id.vVipJoin;
            // Last lookup; control reaches the constructor call only when this one also succeeds.
            View vVipJoin = ViewBindings.findChildViewById(root, id);
            if (vVipJoin == null) {
                break missingId;
            }

            // Arguments follow the field order, and root is cast here rather than at the start, so
            // a root that is not a ConstraintLayout is reported only after every child is found.
            return new FragmentVideoPlayBinding(
                    (ConstraintLayout) root,
                    clLogin,
                    clVip,
                    clVipActive,
                    ivAvatar,
                    ivBack,
                    ivCloseLogin,
                    ivCloseVip,
                    ivCollect,
                    ivLike,
                    ivPlay,
                    ivShare,
                    ivVipBg,
                    llTop,
                    playerView,
                    seekBar,
                    tvCollectNum,
                    tvEpisodeNo,
                    tvEpisodes,
                    tvLikeNum,
                    tvLogin,
                    tvLoginTip,
                    tvTitle,
                    tvVipTip,
                    vVipJoin);
        }
        // getResourceName converts the stored numeric id to a package:type/entry string, so a
        // missing seekBar gives a message ending in id/seekBar.
        throw new NullPointerException("Missing required view with ID: "
                            .concat(root.getResources().getResourceName(id)));
    }
}
