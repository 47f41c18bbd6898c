/*
 * Interprets a string message from a web page by testing substring markers in a fixed order; the
 * first match handles the message and check returns true. Null, empty or unmatched input returns
 * false. Matched messages either call the listener, start SimpleWebActivity or open a browser, or
 * are consumed with no action.
 */
package web.jsbridge;

import android.app.Activity;
import android.content.Intent;

import com.bratetix.app.activity.SimpleWebActivity;

import app.check.Checker;
import app.util.ExplorerIntents;
import app.util.StringHelper;

public class JsCallNativeChecker extends Checker {
    public final Activity activity;
    public final WebBridgeListener listener;

    public JsCallNativeChecker(Activity activity, WebBridgeListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public boolean isFromGame() {
        return false;
    }

    @Override
    public boolean check(String data) {
        if (StringHelper.isEmptyOrNull(data)) {
            return false;
        }

        // Must be non-null by the time data reaches the loadComplete or close branches, because
        // those calls sit outside any try block.
        WebBridgeListener listener = this.listener;

        // The four type markers are consumed without acting, so a message containing one never
        // reaches the later branches.
        if (data.contains("jscallnative_type_0")) {//空值
            return true;
        }
        if (data.contains("jscallnative_type_1")) {//空值
            return true;
        }

        if (data.contains("jscallnative_type_2")) {//空值
            return true;
        }

        if (data.contains("jscallnative_type_3_")) {//空值
            String share_url = data.split("jscallnative_type_3_")[1];
            return true;
        }

        if (data.contains("loadComplete")) {//加载完成
            listener.onWebGameLoadComplete();
            return true;
        }
        if (data.contains("jscallnative_refresh_balance")) {//刷新余额
            try {
                // The text between the first and second '-' is taken, as in refresh_balance-12.5
                // giving 12.5. If it parses as a number it is reformatted with pattern "0",
                // otherwise the raw text is passed on. A message with no '-' throws here and is
                // dropped silently.
                String balance = data.split("-")[1];
                try {
                    double d = Double.valueOf(balance);
                    balance = StringHelper.formatDecimal(d, "0");
                } catch (Exception e) {

                }
                listener.onWebGameRefreshBalance(balance);
            } catch (Exception e) {

            }
            return true;
        }

        if (data.contains("jscallnative_touserpage_")) {//跳转主播信息
            try {
                // The id is everything after the marker, so jscallnative_touserpage_42 sends "42"
                // in the userid extra.
                String userid = data.split("_touserpage_")[1];
                Intent intent = new Intent();
                intent.putExtra("userid", userid);
                listener.onGoToActivity(WebBridgeListener.ACT_USERPAGE, intent);
            } catch (Exception e) {

            }
            return true;
        }

        if (data.contains("jscallnative_toroom_")) {//跳转主播房间
            return true;
        }
        if (data.contains("jscallnative_close")) {//关闭
            listener.onWebCloseClick();
            return true;
        }

        if (data.contains("jscallnative_pay")) {//充值
            return true;
        }

        if (data.contains("jscallnative_recharge")) {//充值
            return true;
        }

        if (data.contains("jscallnative_openurl_")) {//打开新窗口
            try {
                // The URL is the text after the marker, up to any repeat of the marker.
                String url = data.split("jscallnative_openurl_")[1];
                Intent intent = new Intent(activity, SimpleWebActivity.class);
                intent.putExtra("url", url);
                activity.startActivity(intent);
            } catch (Exception e) {

            }
            return true;
        }

        if (data.contains("jscallnative_SendGift")) {//jscallnative_SendGift-123
            try {
                // A message without '-' throws, is caught, and is still reported as handled.
                String id = data.split("-")[1];
                listener.onWebGameCallSendGift(id);
            } catch (Exception e) {

            }
            return true;
        }

        // The whole message, marker included, is used as the URL. #inner is tested before #outer,
        // so a string with both opens inside the app.
        if (data.contains("#inner")) {//内部打开
            Intent intent = new Intent(activity, SimpleWebActivity.class);
            intent.putExtra("url", data);
            activity.startActivity(intent);
            return true;
        }
        if (data.contains("#outer")) {//外部打开
            activity.startActivity(ExplorerIntents.getExplorerIntent(data));
            return true;
        }
        return false;
    }

}
