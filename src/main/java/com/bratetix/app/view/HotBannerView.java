/*
 * Hosts an ad carousel that stays hidden until setAdv supplies a response with at least one
 * AdvItem. setAdv decides visibility and can size the view from its width. On its first successful
 * run it builds a HotBannerAdapter and configures paging. onPause and onResume stop and restart
 * auto-turning only for two or more items, the same case in which setAdv starts it. Taps on an
 * item go to the AdvClickHandler given to setAdvHelper, together with the activity given to
 * setActivity.
 */
package com.bratetix.app.view;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.adapter.RecyclerDataAdapter;
import app.advert.AdvClickHandler;
import app.base.BaseViewHolder2;
import com.bratetix.app.bean.adv.AdvItem;
import com.bratetix.app.bean.adv.AdvResponse;
import app.config.ApiConfig;
import app.image.ImageLoader;
import app.util.CollectionUtils;
import com.valterex.ftzl.R;

import java.util.ArrayList;

import lib.viewpager.banner.ConvenientBanner;

public class HotBannerView extends FrameLayout {


    public Activity activity;
    public ConvenientBanner banner;
    public HotBannerAdapter adapter;
    public AdvResponse advResponse;
    public ArrayList<AdvItem> advItems;
    public boolean advAvailable = false;
    /**
     * Auto-turn interval, in milliseconds, passed to startTurning.
     */
    public final long autoTurnDelay = 5000l;
    /**
     * When true, setAdv sets the height from the current width and first waits until that width is
     * non-zero.
     */
    public boolean fixHeight = false;
    public AdvClickHandler advHelper;

    public HotBannerView(Context context) {
        super(context);
        initBanner();
    }

    public HotBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBanner();
    }

    public HotBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBanner();
    }


    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public HotBannerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initBanner();
    }

    public final void initBanner() {
        // The null check stops repeated calls from adding a second banner. The view starts GONE
        // until setAdv finds items.
        if (banner == null) {
            banner = new ConvenientBanner(getContext());
            FrameLayout.LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            addView(banner, params);
        }
        setVisibility(View.GONE);
    }

    public void autoFixHeight() {
        fixHeight = true;
    }

    public boolean hasAdv() {
        return advAvailable;
    }

    public void onPause() {
        if (advAvailable) {
            // A single-item list never starts turning in setAdv, so there is nothing to stop or
            // restart.
            if (!CollectionUtils.isEmptyOrNull(advItems) && advItems.size() > 1) {
                banner.stopTurning();
            }
        }
    }

    public void onResume() {
        if (advAvailable) {
            if (!CollectionUtils.isEmptyOrNull(advItems) && advItems.size() > 1) {
                banner.startTurning(autoTurnDelay);
            }
        }
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setAdv(AdvResponse advResponse) {
        this.advResponse = advResponse;
        advAvailable = true;
        // advAvailable ends up false for a null response or for a null or empty data list, and the
        // view is then hidden.
        if (advResponse == null) {
            advAvailable = false;
        }
        if (advAvailable) {
            advItems = advResponse.data;
            if (CollectionUtils.isEmptyOrNull(advItems)) {
                advAvailable = false;
            }
        }

        if (advAvailable) {
            setVisibility(View.VISIBLE);
            int w = getWidth();
            // width is not known yet; retry once layout has run
            if (w <= 0 && fixHeight) {
                // The retry reads the stored advResponse, so a response set during the 250 ms wait
                // is the one used. Without fixHeight, a zero width does not delay setup.
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setAdv(HotBannerView.this.advResponse);
                    }
                }, 250);
            } else {
                if (fixHeight) {
                    setFixedHeight(w);
                }
                // The adapter and indicator are set up only on the first call that reaches here.
                // Later calls refresh advItems and the height but keep the adapter built then.
                if (adapter == null) {
                    // The activity field becomes the adapter's context, so setActivity has to come
                    // before the first setAdv that shows items.
                    adapter = new HotBannerAdapter(activity, advItems);
                    banner.setAdapter(adapter);
                    // One item gets no indicator, no looping and no auto-turn. Two or more get a
                    // bottom-centred indicator with one dot per item and start turning every 5000
                    // ms.
                    if (advItems.size() == 1) {
                        banner.setPageIndicatorVisible(false);
                        banner.setCanLoop(false);
                    } else {
                        banner.setPageIndicatorOrientation(ConvenientBanner.PageIndicatorOrientation.HORIZONTAL);
                        banner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.BOTTOM, ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
                        banner.setPageIndicatorVisible(true);
                        banner.setPageIndicator(new int[]{R.drawable.shape_indicator_no, R.drawable.shape_indicator_on}, advItems.size());
                        banner.setCanLoop(true);
                        banner.startTurning(autoTurnDelay);
                    }
                }
            }
        } else {
            setVisibility(View.GONE);
        }
    }

    public void setAdvHelper(AdvClickHandler advHelper) {
        this.advHelper = advHelper;
    }

    public int setFixedHeight(int w) {
        // Requires layout params to be set on this view already. Example: w = 1080 gives 1080 ×
        // 0.3884058 ≈ 419.48, which the cast truncates to 419.
        ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
        layoutParams.height = (int) (w * 0.3884058f);
        // Setting the params back requests a new layout, so the new height takes effect.
        setLayoutParams(layoutParams);
        return layoutParams.height;
    }

    public final class HotBannerAdapter extends RecyclerDataAdapter<HotBannerViewHolder, AdvItem> {

        public HotBannerAdapter(Context context, ArrayList<AdvItem> list) {
            super(context, list);
        }

        @Override
        public HotBannerViewHolder createViewHolder(ViewGroup parent, View view, int viewType) {
            return new HotBannerViewHolder(view);
        }

        @Override
        public View createItemView(ViewGroup parent, int viewType) {
            return LayoutInflater.from(getContext()).inflate(R.layout.item_hot_banner_adv, parent, false);
        }

        @Override
        public void onBindViewHolder(HotBannerViewHolder holder, int position) {
            AdvItem item = getItem(position);
            ImageLoader.showUrl(getContext(), holder.iv_adv, ApiConfig.getImageUrl(item.banner));
            // Each bind attaches a new listener that captures this position's item.
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without an advHelper, a tap does nothing. The activity is read at tap time,
                    // not at bind time.
                    if (advHelper != null) {
                        advHelper.onAdvItemClick(activity, item);
                    }
                }
            });
        }
    }

    public final class HotBannerViewHolder extends BaseViewHolder2 {
        public ImageView iv_adv;

        public HotBannerViewHolder(View itemView) {
            super(itemView);

            iv_adv = itemView.findViewById(R.id.ivAdv);

        }


    }
}
