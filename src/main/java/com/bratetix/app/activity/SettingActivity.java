/*
 * Settings screen that shows the total cache size, clears cached images and temp files, toggles
 * the private flag on the server, opens two agreement pages and launches account logoff. A
 * CacheManager created on first use does the sizing and clearing and reports back through EventBus
 * events handled on the main thread. Clearing starts two jobs, and two flags make the progress
 * dialog close and the size be measured again only once neither job is still marked running.
 */
package com.bratetix.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import com.hjq.http.EasyHttp;
import com.bratetix.app.activity.base.BaseBindingActivity;
import com.bratetix.app.api.PostSwitchPrivateApi;
import com.bratetix.app.common.cache.UserCache;
import com.bratetix.app.helper.cache.AllCacheSizeData;
import com.bratetix.app.helper.cache.PicCacheSizeData;
import com.bratetix.app.helper.cache.TempCacheSizeData;
import com.valterex.ftzl.R;

import org.greenrobot.eventbus.ThreadMode;

import cache.manager.CacheManager;
import app.config.ApiConfig;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import ui.binding.ActivitySettingBinding;
import org.greenrobot.eventbus.Subscribe;
import app.url.UrlUtils;

public class SettingActivity extends BaseBindingActivity<ActivitySettingBinding> {

    /**
     * Created on first use by clearPic, clearTemp or sizeCache, and released in onDestroy.
     */
    private CacheManager cacheSizeHelper;
    /**
     * True while the image or temp clear is running; each completion handler resets its own flag
     * and checks the other one.
     */
    private boolean isClearPic;
    private boolean isClearTemp;

    @Override
    public ActivitySettingBinding bindingView() {
        return ActivitySettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.ivBack.setOnClickListener(this::relayBackClick);
        binding.tvLogoff.setOnClickListener(this::relayLogoffClick);
        binding.tvAgreement1.setOnClickListener(this::relayAgreement1Click);
        binding.tvAgreement2.setOnClickListener(this::relayAgreement2Click);
        binding.tvCacheClear.setOnClickListener(this::relayClearCacheClick);
        binding.tvLogout.setOnClickListener(this::relayLogoutClick);
        // The checked value is not passed on; every change sends the same switch request.
        binding.ivSwitchCollect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                switchPrivate();
            }
        });
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        UserCache userCache = UserCache.getInstance().getCache();
        // Restores the switch from the cached user state.
        binding.ivSwitchCollect.setChecked(userCache.isPrivateOn());

    }


    @Override
    public boolean isFullScreen() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCacheSize(AllCacheSizeData data) {
        // Shows the size string that the CacheManager reports after sizeAllCache.
        binding.tvCache.setText(data.cacheSize);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCacheSize(PicCacheSizeData data) {
        // If the image clear finishes first, isClearTemp is still true and nothing happens yet;
        // the temp handler then sees both flags false, closes the dialog and measures again.
        isClearPic = false;
        if (!isClearTemp) {
            dismissProgress();
            sizeCache();
        }
    }

    private void goLogoff() {
        Intent intent = new Intent(this, LogoffActivity.class);
        logoffLauncher.launch(intent);
    }

    /**
     * Registered in a field initialiser, so it exists before the activity starts, as the result
     * API requires; a RESULT_OK from the logoff screen closes settings as well.
     */
    private ActivityResultLauncher<Intent> logoffLauncher = registerForActivityResult(new StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                finish();
            }
        }
    });

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCacheSize(TempCacheSizeData data) {
        isClearTemp = false;
        // Mirror of the image handler: whichever of the two clears finishes second closes the
        // dialog and measures again.
        if (!isClearPic) {
            dismissProgress();
            sizeCache();
        }
    }

    @Override
    public boolean registerEventBus() {
        return true;
    }

    @Override
    public void onDestroy() {
        // Released only if one was ever created.
        if (cacheSizeHelper != null) {
            cacheSizeHelper.release();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Measures again on every resume; the label shows the measuring text until the
        // AllCacheSizeData event arrives.
        sizeCache();
    }

    void relayBackClick(View view) {
        finish();
    }

    void relayLogoffClick(View view) {
        goLogoff();
    }

    void relayAgreement1Click(View view) {
        goPolicyAgreement(0);
    }

    void relayAgreement2Click(View view) {
        goPolicyAgreement(1);
    }

    void relayClearCacheClick(View view) {
        // Starts both clears; each one sets its own flag and shows the same progress text.
        clearPic();
        clearTemp();
    }

    void relayLogoutClick(View view) {
        logout();
    }

    private void clearPic() {
        isClearPic = true;
        if (cacheSizeHelper == null) {
            cacheSizeHelper = new CacheManager(getApplication());
        }
        showProgress(getResources().getString(R.string.setting_clear_cache_ing));
        cacheSizeHelper.clearPicCache();
    }

    private void clearTemp() {
        isClearTemp = true;
        if (cacheSizeHelper == null) {
            cacheSizeHelper = new CacheManager(getApplication());
        }
        showProgress(getResources().getString(R.string.setting_clear_cache_ing));
        cacheSizeHelper.clearTempCache();
    }

    private void switchPrivate() {
        EasyHttp.get(this)
                .api(new PostSwitchPrivateApi())
                .request(new SwitchPrivateCallback(this));
    }

    private void sizeCache() {
        binding.tvCache.setText(getResources().getString(R.string.setting_cache_size_ing));
        if (cacheSizeHelper == null) {
            cacheSizeHelper = new CacheManager(getApplication());
        }
        cacheSizeHelper.sizeAllCache();
    }

    private void goPolicyAgreement(int flag) {
        Intent policyIntent = new Intent(this, SimpleWebActivity.class);
        String url = getString(R.string.flav_tiaokuan_1);
        // Flag 1 opens the second agreement string; any other value opens the first.
        if (flag == 1) {
            //协议
            url = getString(R.string.flav_tiaokuan_2);
        }
        // The resource string is combined with ApiConfig.MAIN_URL by UrlUtils.checkHttp, and
        // SimpleWebActivity receives the result in the "url" extra.
        policyIntent.putExtra("url", UrlUtils.checkHttp(ApiConfig.MAIN_URL, url));
        startActivity(policyIntent);
    }

    private void goSetPayPwd() {
    }
}
