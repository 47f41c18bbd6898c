package application;

import android.app.Application;

import com.bratetix.base.cache.ShareCache;
import com.valterex.ftzl.R;

/**
 * Root of the app's Application classes. Its start stores the app's WeChat keys (resource
 * settings wx_app_id, wx_app_secret) in ShareCache, where every WeChat caller reads them.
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
    }
}
