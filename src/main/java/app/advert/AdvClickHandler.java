/*
 * Turns a tapped advert into a web page launch: it reads the cached user's wx open id if the user
 * is valid, skips adverts ranked "9" or whose url fails the check, and starts WebActivity with the
 * tokenised url, title, share text and banner image.
 */
package app.advert;

import android.app.Activity;
import android.content.Intent;

import com.bratetix.app.activity.WebActivity;
import com.bratetix.app.bean.adv.AdvItem;
import com.bratetix.app.common.cache.UserCache;

import app.config.ApiConfig;
import app.url.UrlUtils;

/**
 * 广告点击处理类
 */
public final class AdvClickHandler {

    /**
     * ADV点击
     * @param activity  用于启动网页的Activity
     * @param item      被点击的广告
     */
     public void onAdvItemClick(Activity activity ,AdvItem item) {
         UserCache cache = UserCache.getInstance().getCache();
        // Stays empty for an invalid user, and is still passed to paramUrlToken.
        String wxOpenId = "";
         if (cache.validUser()) {
            wxOpenId = cache.getWxAppOpenId();
        }
          String advModule = item.rank;
        // rank 为 "9" 的广告不打开网页
        if (!"9".equals(advModule)) {
            // A url that fails checkIsUrl ends the click with nothing started.
            if (!AdvItem.checkIsUrl(activity, item.url)) {
                return;
            }
            Intent intent = new Intent(activity, WebActivity.class);
            intent.putExtra("url", UrlUtils.paramUrlToken(item.url,wxOpenId));
            intent.putExtra("title", item.title);
            // The share title and description both reuse the advert title.
            intent.putExtra("SHARETITLE", item.title);
            intent.putExtra("SHAREDES", item.title);
            intent.putExtra("SHAREPIC", ApiConfig.getImageUrl(item.banner));
            activity.startActivity(intent);
        }

    }

}
