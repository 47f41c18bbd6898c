/*
 * Callbacks that JsBridge and JsCallNativeChecker invoke when web content asks the app to act. The
 * ACT_ constants choose the target screen in onGoToActivity.
 */
package web.jsbridge;

import android.content.Intent;

public interface WebBridgeListener {
    /**
     * JsCallNativeChecker sends this with an Intent whose userid extra holds the id.
     */
    int ACT_USERPAGE = 0;
    int ACT_WATCHLIVE = 1;

    void onWebGameShowResult(String data);

    void onWebGameCallSendGift(String gift_id);

    void onWebGameCallShowGift(String gift_id, String act_num);

    void onWebGameRefreshBalance(String balance);

    void onWebCloseClick();

    void onWebGameLoadComplete();

    void onWebCallApp(String data);

    @Deprecated
    void onGetShareUrlFromWeb(String data);

    void onGetShareUrlFromWeb(String url, String account, String title);

    void onGetShareUrlFromWeb(String url, String account, String title, String cover);

    void onGoToActivity(int ACT_num, Intent intent);
}
