/*
 * Gives typed access to the sixteen child views of the activity_tour_detail layout under a
 * ConstraintLayout root: an AppBarLayout, a ConvenientBanner, a back icon, two RecyclerViews,
 * seven text views of which one is a ShapeTextView, and four WebViews. inflate creates the view
 * tree and hands it to bind, which resolves each child by id in field order and returns a filled
 * instance, or throws on the first id it cannot find. The fields are final, so they stay fixed for
 * the binding's lifetime, and getRoot returns the root.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.hjq.shape.view.ShapeTextView;
import com.bratetix.tbs.WebView;
import com.valterex.ftzl.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import lib.viewpager.banner.ConvenientBanner;

public final class TourDetailBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppBarLayout appBar;
    /**
     * cbBanner must be the ConvenientBanner class from lib.viewpager.banner, since bind casts the
     * found view to it.
     */
    public final ConvenientBanner cbBanner;
    public final ImageView ivBack;
    public final RecyclerView rvTag;
    public final RecyclerView rvTripDate;
    public final TextView tvConfirm;
    public final TextView tvDateAll;
    public final TextView tvFrom;
    public final TextView tvName;
    public final TextView tvRecommend;
    /**
     * tvSalePoint is the only text field typed as ShapeTextView, so the layout must use that
     * widget for this id.
     */
    public final ShapeTextView tvSalePoint;
    public final TextView tvSold;
    /**
     * The four WebView fields use the WebView class imported here, not android.webkit.WebView;
     * bind casts to this class, so webView1 to webView4 must be that type in the layout.
     */
    public final WebView webView1;
    public final WebView webView2;
    public final WebView webView3;
    public final WebView webView4;

    /**
     * Stores the views as given without checking them; only a build through bind ensures that none
     * is null.
     */
    public TourDetailBinding(ConstraintLayout rootView, AppBarLayout appBar, ConvenientBanner cbBanner, ImageView ivBack, RecyclerView rvTag, RecyclerView rvTripDate, TextView tvConfirm, TextView tvDateAll, TextView tvFrom, TextView tvName, TextView tvRecommend, ShapeTextView tvSalePoint, TextView tvSold, WebView webView1, WebView webView2, WebView webView3, WebView webView4) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.cbBanner = cbBanner;
        this.ivBack = ivBack;
        this.rvTag = rvTag;
        this.rvTripDate = rvTripDate;
        this.tvConfirm = tvConfirm;
        this.tvDateAll = tvDateAll;
        this.tvFrom = tvFrom;
        this.tvName = tvName;
        this.tvRecommend = tvRecommend;
        this.tvSalePoint = tvSalePoint;
        this.tvSold = tvSold;
        this.webView1 = webView1;
        this.webView2 = webView2;
        this.webView3 = webView3;
        this.webView4 = webView4;
    }

    /**
     * The sixteen lookups are nested so each runs only after the previous one succeeded, and id is
     * set before each one so the exception names the view that was absent.
     */
    public static TourDetailBinding bind(View rootView) {
        // id of the view currently looked up, reported if it is missing
        int id = R.id.appBar;
        // appBar is looked up first, so a layout missing it is reported as appBar even if other
        // views are also absent.
        AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.appBar);
        if (appBar != null) {
            id = R.id.cbBanner;
            ConvenientBanner cbBanner = (ConvenientBanner)ViewBindings.findChildViewById(rootView, R.id.cbBanner);
            if (cbBanner != null) {
                id = R.id.ivBack;
                ImageView ivBack = (ImageView)ViewBindings.findChildViewById(rootView, R.id.ivBack);
                if (ivBack != null) {
                    id = R.id.rvTag;
                    RecyclerView rvTag = (RecyclerView)ViewBindings.findChildViewById(rootView, R.id.rvTag);
                    if (rvTag != null) {
                        id = R.id.rvTripDate;
                        // Example: with appBar, cbBanner, ivBack and rvTag present but rvTripDate
                        // missing, id holds R.id.rvTripDate when this returns null, the eleven
                        // later lookups are skipped and the exception names rvTripDate.
                        RecyclerView rvTripDate = (RecyclerView)ViewBindings.findChildViewById(rootView, R.id.rvTripDate);
                        if (rvTripDate != null) {
                            id = R.id.tvConfirm;
                            TextView tvConfirm = (TextView)ViewBindings.findChildViewById(rootView, R.id.tvConfirm);
                            if (tvConfirm != null) {
                                id = R.id.tvDateAll;
                                TextView tvDateAll = (TextView)ViewBindings.findChildViewById(rootView, R.id.tvDateAll);
                                if (tvDateAll != null) {
                                    id = R.id.tvFrom;
                                    TextView tvFrom = (TextView)ViewBindings.findChildViewById(rootView, R.id.tvFrom);
                                    if (tvFrom != null) {
                                        id = R.id.tvName;
                                        TextView tvName = (TextView)ViewBindings.findChildViewById(rootView, R.id.tvName);
                                        if (tvName != null) {
                                            id = R.id.tvRecommend;
                                            TextView tvRecommend = (TextView)ViewBindings.findChildViewById(rootView, R.id.tvRecommend);
                                            if (tvRecommend != null) {
                                                id = R.id.tvSalePoint;
                                                // A view with this id that is not a ShapeTextView
                                                // makes this cast throw ClassCastException rather
                                                // than the missing-view error.
                                                ShapeTextView tvSalePoint = (ShapeTextView)ViewBindings.findChildViewById(rootView, R.id.tvSalePoint);
                                                if (tvSalePoint != null) {
                                                    id = R.id.tvSold;
                                                    TextView tvSold = (TextView)ViewBindings.findChildViewById(rootView, R.id.tvSold);
                                                    if (tvSold != null) {
                                                        id = R.id.webView1;
                                                        WebView webView1 = (WebView)ViewBindings.findChildViewById(rootView, R.id.webView1);
                                                        if (webView1 != null) {
                                                            id = R.id.webView2;
                                                            WebView webView2 = (WebView)ViewBindings.findChildViewById(rootView, R.id.webView2);
                                                            if (webView2 != null) {
                                                                id = R.id.webView3;
                                                                WebView webView3 = (WebView)ViewBindings.findChildViewById(rootView, R.id.webView3);
                                                                if (webView3 != null) {
                                                                    id = R.id.webView4;
                                                                    WebView webView4 = (WebView)ViewBindings.findChildViewById(rootView, R.id.webView4);
                                                                    if (webView4 != null) {
                                                                        // Reached only when all sixteen views exist; the
                                                                        // root must be a ConstraintLayout or this cast
                                                                        // throws.
                                                                        return new TourDetailBinding((ConstraintLayout)rootView, appBar, cbBanner, ivBack, rvTag, rvTripDate, tvConfirm, tvDateAll, tvFrom, tvName, tvRecommend, tvSalePoint, tvSold, webView1, webView2, webView3, webView4);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the numeric id into a package:id/name string, so the message names
        // the missing view rather than showing a number.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates with no parent and no attaching, so the root has no parent-derived layout params
     * until the caller adds it somewhere.
     */
    public static TourDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static TourDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root, which bind needs, rather than
        // the parent; parent still supplies layout params.
        View root = inflater.inflate(R.layout.activity_tour_detail, parent, false);
        // Attaching needs a non-null parent, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Returns the ConstraintLayout given to the constructor, which is the inflated layout root
     * when the instance came from inflate.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
