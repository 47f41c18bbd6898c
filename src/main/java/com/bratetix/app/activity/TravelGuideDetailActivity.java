/*
 * Loads one travel guide using the integer "id" extra and shows its banner images in a pager and
 * its HTML body as styled text. onGetIntent reads the id, initViews requests the detail, and a
 * "200" response goes to showDetail. showDetail fills mImages for showBanner and parses the body
 * on a worker thread, then posts the result back through the main-thread handler.
 */
package com.bratetix.app.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.LogUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.bratetix.app.activity.base.BaseBindingActivity;
import com.bratetix.app.activity.largepic.LargePicFragment;
import com.bratetix.app.activity.largepic.PicItem;
import com.bratetix.app.api.TravelGuideDetailApi;
import com.bratetix.app.bean.TravelGuideDetailInfo;
import com.valterex.ftzl.R;

import java.util.ArrayList;
import java.util.Iterator;

import app.adapter.FragmentDataAdapter;
import ui.binding.TravelGuideDetailBinding;
import app.dispatch.ClickDispatcher;
import api.ApiInterceptors;
import app.fileutil.ImageDrawableLoader;
import lib.viewpager.banner.ConvenientBanner;
import app.util.CollectionUtils;

public class TravelGuideDetailActivity extends BaseBindingActivity<TravelGuideDetailBinding> {

    /**
     * Bound to the main looper so the worker thread in showDetail can hand its parsed text back to
     * the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Shared list: showDetail appends to it and showBanner gives the same list to the pager
     * adapter.
     */
    private ArrayList<PicItem> mImages = new ArrayList<>();
    /**
     * -1 is the default from onGetIntent and means no id was passed.
     */
    private int id;

    public static void onBackClick(TravelGuideDetailActivity activity, View v) {
        activity.handleBack(v);
    }

    private void handleBack(View v) {
        finish();
    }

    /**
     * Responses with a status other than "200" are ignored, leaving the screen empty.
     */
    private void queryQuestionAnswer(int id) {
        EasyHttp.get(this).api(new TravelGuideDetailApi(id)).interceptor(ApiInterceptors.checkInterceptor()).request(new HttpCallback<TravelGuideDetailApi.Response>(this) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }

            @Override
            public void onSucceed(TravelGuideDetailApi.Response response) {
                super.onSucceed(response);
                if ("200".equals(response.getStatusCode())) {
                    TravelGuideDetailInfo data = response.data;
                    showDetail(data);
                }
            }
        });
    }

    /**
     * The banner is built only when there is at least one URL; data.content must be non-null
     * because replaceAll is called on it directly.
     */
    private void showDetail(TravelGuideDetailInfo data) {
        ArrayList<String> urls = data.bannerImageUrls;
        if (!CollectionUtils.isEmptyOrNull(urls)) {
            Iterator<String> iterator = urls.iterator();
            while (iterator.hasNext()) {
                String next = iterator.next();
                PicItem picItem = new PicItem(next);
                mImages.add(picItem);
            }
            showBanner();
        }
        String content = data.content;

        // Newlines and tabs are stripped before parsing, so only the HTML tags control line
        // breaks.
        content = content.replaceAll("\n", "");
        content = content.replaceAll("\t", "");

        LogUtils.d("aaaa:showDetail");
        String finalContent = content;
        // HTML parsing loads remote images, so it runs off the main thread
        new Thread(new Runnable() {
            @Override
            public void run() {

                Html.ImageGetter imageGetter = new Html.ImageGetter() {
                    @Override
                    public Drawable getDrawable(String source) {
                        LogUtils.d("aaaa:showDetail:" + source);
                        return ImageDrawableLoader.getUrlDrawable(TravelGuideDetailActivity.this, source);
                    }
                };

                // Flag 0 selects the legacy HTML mode; each image tag goes through imageGetter,
                // which runs on this worker thread.
                Spanned spanned = Html.fromHtml(finalContent, 0, imageGetter, null);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // TextView may only be changed on the main thread, so the span is posted
                        // through the handler.
                        binding.tvContent.setText(spanned);
                    }
                });
            }
        }).start();
    }

    @Override
    public TravelGuideDetailBinding bindingView() {
        return TravelGuideDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListener() {
        super.initListener();
        // 点击了返回
        binding.ivBack.setOnClickListener(new ClickDispatcher(this, 25));
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // No "id" extra was passed, so the screen closes without requesting.
        if (id == -1) {
            finish();
            return;
        }
        queryQuestionAnswer(id);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onGetIntent(Intent intent) {
        super.onGetIntent(intent);
        // The "id" extra defaults to -1 when absent, which initViews treats as missing.
        id = intent.getIntExtra("id", -1);
    }

    /**
     * One LargePicFragment per PicItem, created on demand for each pager position.
     */
    public final class BannerPagerAdapter extends FragmentDataAdapter<LargePicFragment, PicItem> {

        public BannerPagerAdapter(Context ctx, FragmentManager fm, ArrayList<PicItem> mDatas) {
            super(ctx, fm, mDatas);
        }

        @Override
        public LargePicFragment createFragment(int position) {
            PicItem item = (PicItem) getItem(position);
            LargePicFragment largePicFragment = new LargePicFragment(item);
            return largePicFragment;
        }
    }

    /**
     * A single image hides the indicator and disables looping. With two or more images, dots built
     * from the off/on drawable pair are centered at the bottom and paging loops. Example: three
     * images give three dots.
     */
    public void showBanner() {
        BannerPagerAdapter bannerPagerAdapter = new BannerPagerAdapter(this, getSupportFragmentManager(), mImages);
        binding.cbTop.setAdapter(bannerPagerAdapter);
        if (mImages.size() == 1) {
            binding.cbTop.setPageIndicatorVisible(false);
            binding.cbTop.setCanLoop(false);
        } else {
            binding.cbTop.setPageIndicatorVisible(true);
            binding.cbTop.setPageIndicator(new int[]{R.drawable.shape_indicator_no, R.drawable.shape_indicator_on}, mImages.size());
            binding.cbTop.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.BOTTOM,
                    ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
            binding.cbTop.setPageIndicatorBacground(R.drawable.shape_largepic_indecator_bg);
            binding.cbTop.setCanLoop(true);
        }
        binding.cbTop.setCurrentItem(0);
    }
}
