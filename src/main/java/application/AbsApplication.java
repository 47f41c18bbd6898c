package application;

import android.app.Application;

import com.bratetix.app.common.cache.ConfigCache;
import com.bratetix.base.cache.ShareCache;
import com.valterex.ftzl.R;

/**
 * Root of the app's Application classes. Its start stores the app's WeChat keys (resource
 * settings wx_app_id, wx_app_secret) in ShareCache, where every WeChat caller reads them, and the
 * customer-service ids (kefu_wx_1, kefu_wx_2) in ConfigCache.
 */
public abstract class AbsApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ShareCache shareCache = ShareCache.getCache(this);
        shareCache.useWx = true;
        shareCache.WEIXIN_APP_ID = getString(R.string.wx_app_id);
        shareCache.WEIXIN_APP_sec = getString(R.string.wx_app_secret);
        ShareCache.saveCache(this, shareCache);
        ConfigCache config = ConfigCache.getInstance().getCache();
        config.kefu_wx_1 = getString(R.string.kefu_wx_1);
        config.kefu_wx_2 = getString(R.string.kefu_wx_2);
        config.saveCache(config);
    }
}
