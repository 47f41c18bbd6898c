/*
 * Splash screen that runs as a chain of callbacks: it applies the saved language, loads remote
 * config to pick the launcher image, then after one second asks the server for banners. A failure
 * or any status other than "200" goes straight to goMainPage; an empty or null list also calls it
 * at once, while a non-empty list is shown in the banner and goMainPage follows five seconds
 * later.
 */
package com.bratetix.app.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.bratetix.app.activity.base.BaseBindingActivity;
import com.bratetix.app.api.OpenNavigateApi;
import com.bratetix.app.bean.BannerItem;
import com.valterex.ftzl.R;

import java.util.ArrayList;
import java.util.Locale;

import app.adapter2.BannerAdapter;
import ui.binding.LauncherBinding;
import lib.viewpager.banner.ConvenientBanner;
import api.ApiInterceptors;
import app.location.AppPrefs;
import remoteconfig.ConfigCallback;
import remoteconfig.ConfigLoader;
import app.util.CollectionUtils;

public class LauncherActivity extends BaseBindingActivity<LauncherBinding> {
    /**
     * A null adapter marks the first banner load; mAdvs is the list that adapter was built over.
     */
    private BannerAdapter mAdvAdapter;
    private ArrayList<BannerItem> mAdvs;

    @Override
    public LauncherBinding bindingView() {
        return LauncherBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean isFullScreen() {
        return true;
    }

    public void checkLanguage(){
        // -1 means no saved choice and leaves the system locale; 0 selects "zh" and any other
        // value selects "en".
        int languageType = AppPrefs.getLanguageValue();
        if(languageType == -1){
            return;
        }
        boolean isChinese = languageType == 0;
        String type = isChinese ? "zh" : "en";
        Locale myLocale=new Locale(type);
        Locale.setDefault(myLocale);
        android.content.res.Configuration config=new android.content.res.Configuration();
        config.setLocale(myLocale);
        // Applies the locale to this activity's Resources so later string lookups use it.
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        checkLanguage();
        ConfigLoader configLoader = new ConfigLoader(this);
        configLoader.getConfig(new ConfigCallback() {
            @Override
            public void callback(boolean isCn) {
                // The isCn flag from remote config picks between the two launcher images.
                binding.ivPic.setImageResource(isCn ? R.mipmap.icon_launcher_spring : R.mipmap.icon_launcher);
                // The 1000 ms delay keeps the launcher image on screen before the banner request
                // starts.
                new Handler().postDelayed(() -> queryBanner(), 1000);
            }
        });
    }


    private void initBanner(ArrayList<BannerItem> bannerList) {
        // Nothing to show, so the banner is hidden and the main page opens immediately without the
        // 5 s wait.
        if (CollectionUtils.isEmptyOrNull(bannerList)) {
            binding.cbBanner.setVisibility(View.GONE);
            goMainPage();
            return;
        }
        binding.cbBanner.setVisibility(View.VISIBLE);
        // First load adopts the incoming list; later loads copy into mAdvs so the adapter keeps
        // the list it was built with.
        if (mAdvAdapter == null) {
            mAdvs = bannerList;
            mAdvAdapter = new BannerAdapter(this, mAdvs);
            binding.cbBanner.setAdapter(mAdvAdapter);
            // A single banner needs no page indicator; with two or more, one dot per page is
            // centred at the bottom.
            if (mAdvs.size() == 1) {
                binding.cbBanner.setPageIndicatorVisible(false);
            } else {
                binding.cbBanner.setPageIndicatorOrientation(ConvenientBanner.PageIndicatorOrientation.HORIZONTAL);
                binding.cbBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.BOTTOM, ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
                binding.cbBanner.setPageIndicatorVisible(true);
                binding.cbBanner.setPageIndicator(new int[]{R.drawable.shape_indicator_no, R.drawable.shape_indicator_on}, mAdvs.size());
            }
            // Looping is off, so paging stops at the last banner.
            binding.cbBanner.setCanLoop(false);
        } else {
            mAdvs.clear();
            mAdvs.addAll(bannerList);
            // The indicator is rebuilt because the number of pages may have changed.
            binding.cbBanner.setPageIndicator(new int[]{R.drawable.shape_indicator_no, R.drawable.shape_indicator_on}, mAdvs.size());
            mAdvAdapter.notifyDataSetChanged();
        }

        // Leave the launcher once the banner has been shown for a while
        new Handler().postDelayed(() -> goMainPage(), 5000);
    }


    private void queryBanner() {
        EasyHttp.get(this)
                .api(new OpenNavigateApi())
                .interceptor(ApiInterceptors.checkInterceptor())
                .request(new HttpCallback<OpenNavigateApi.Response>(this) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        goMainPage();
                    }

                    @Override
                    public void onSucceed(OpenNavigateApi.Response result) {
                        super.onSucceed(result);
                        // Only the status string "200" shows banners; any other code skips
                        // straight to the main page.
                        if ("200".equals(result.getStatusCode())) {
                            initBanner(result.data);
                        } else {
                            goMainPage();
                        }
                    }
                });
    }

}
