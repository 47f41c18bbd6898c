/*
 * Checks the app's web screens from the outside. A web banner loads in WebActivity and shares
 * through the JavaScript bridge to WeChat. A mini-program banner asks in a dialog and then shows
 * up in the fake WeChat provider. The login page's privacy link opens SimpleWebActivity. A mall
 * page's pay request leads to setting a buy password. Each test gets the bridge under the name
 * "AndroidBridge" from its WebView and calls it directly, as the page's script would.
 */
package com.bratetix.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.valterex.ftzl.AppTest;
import com.valterex.ftzl.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.config.ApiConfig;
import stubserver.StubServer;
import web.jsbridge.JsBridge;

/** Jobs W1-W4: web pages and mini programs opened from server links. */
public class WebJobsTest extends AppTest {

    @Test
    public void w1_webBannerOpensItsPageInTheWebScreen() {
        // Position 1 is the banner's second page.
        tapBanner(openHome(), 1);
        WebActivity web = follow(WebActivity.class);
        assertEquals("Spring offers", ((TextView) web.findViewById(R.id.tvTitle)).getText().toString());
        WebView page = web.findViewById(R.id.webView);
        assertEquals(StubServer.start() + "/h5/spring-offers", shadowOf(page).getLastLoadedUrl());
        // The page's script hands the app its share link; the share button sends it to a WeChat chat.
        installWeChat();
        JsBridge bridge = (JsBridge) shadowOf(page).getJavascriptInterface("AndroidBridge");
        bridge.jsCallNativeShare(StubServer.start() + "/h5/spring-offers?share=1", "Spring offers", "Tours from 99");
        // Lets the work posted by the bridge call run, so the share button sends the link the page
        // handed over.
        settle();
        click(web, R.id.ivShare);
        // The request is rebuilt from the bundle the app sent to WeChat, so the test reads the
        // same message WeChat would.
        WXMediaMessage message = new SendMessageToWX.Req(sharedToWeChat()).message;
        assertEquals("Spring offers", message.title);
        assertEquals(StubServer.start() + "/h5/spring-offers?share=1", ((WXWebpageObject) message.mediaObject).webpageUrl);
    }

    @Test
    public void w3_miniProgramBannerAsksThenOpensTheProgramInWeChat() {
        // The provider is registered before the tap, so the SDK's launch query lands in its
        // launches list.
        WeChatProvider weChat = weChatProvider();
        tapBanner(openHome(), 2);
        assertEquals("Open the mini program \"Book in the mini program\"?", textOf(latestDialog().findViewById(R.id.tvTip)).trim());
        tapDialog(R.id.tvOk);
        // Only one launch must be recorded; its arguments are (appId, program id, path, type,
        // extData), so index 1 is the program id and index 2 the path.
        assertEquals(1, weChat.launches.size());
        assertEquals("gh_000000000000", weChat.launches.get(0)[1]);
        assertEquals("/pages/index/index?unionId=", weChat.launches.get(0)[2]);
    }

    @Test
    public void w2_privacyPolicyOfTheLoginPageOpensInTheSimpleWebScreen() {
        // The fourth tab opens LoginActivity here, because each test starts as a visitor.
        click(openHome(), R.id.vNav4);
        click(follow(LoginActivity.class), R.id.tvClause2);
        SimpleWebActivity web = follow(SimpleWebActivity.class);
        WebView page = web.findViewById(R.id.webView);
        assertEquals(ApiConfig.MAIN_URL + "h5/agreement/privacy.html", shadowOf(page).getLastLoadedUrl());
        assertEquals(View.GONE, web.findViewById(R.id.tvTitle).getVisibility());
        // Back on this screen finishes it and opens nothing else.
        web.onBackPressed();
        assertTrue(web.isFinishing());
    }

    @Test
    public void w4_mallPageBuyFirstSetsABuyPassword() {
        // Only YXTH5Activity itself starts YXTH5Activity: it is started directly with
        // the "url" and "title" extras it reads.
        signIn();
        String url = StubServer.start() + "/h5/mall/index";
        Intent open = new Intent(RuntimeEnvironment.getApplication(), YXTH5Activity.class).putExtra("url", url).putExtra("title", "Mall");
        // YXTH5Activity is launched with the url and title extras it reads.
        YXTH5Activity mall = launch(YXTH5Activity.class, open);
        WebView page = mall.findViewById(R.id.webView);
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
        // The page's script asks the app to buy a product through the bridge.
        JsBridge bridge = (JsBridge) shadowOf(page).getJavascriptInterface("AndroidBridge");
        // The message is JSON with an action of pay and the product's buy url.
        bridge.onPostMessage("{\"action\":\"pay\",\"url\":\"" + StubServer.start() + "/h5/mall/buy?product_id=9\"}");
        ChangeBuyPwdActivity password = follow(ChangeBuyPwdActivity.class);
        type(password, R.id.etPwd, "123456");
        // A second entry that differs from the first must be refused with a toast before any
        // password is stored.
        type(password, R.id.etPwd2, "123465");
        click(password, R.id.tvNext);
        assertEquals(password.getString(R.string.error_tip_pwd_not_match), toastText());
        type(password, R.id.etPwd2, "123456");
        click(password, R.id.tvNext);
        // union-demo is the member signIn signs in, so the server's store shows the password
        // reached the server for that member.
        assertEquals("123456", StubServer.store().user("union-demo").get("buyPass").getAsString());
        assertTrue(password.isFinishing());
    }

    /** Taps page position of the home page's banner. */
    private static void tapBanner(MainActivity main, int position) {
        // The banner's first child is what tapItem takes: a RecyclerView, or a ViewPager2 whose
        // own first child is the RecyclerView.
        tapItem((ViewGroup) ((ViewGroup) main.findViewById(R.id.cbBanner)).getChildAt(0), position);
    }
}
