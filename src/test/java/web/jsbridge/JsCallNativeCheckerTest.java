/*
 * Tests the web screen's link interception without loading any page. A stub server page is opened
 * through LinkRouter, then the WebViewClient that the WebActivity set on its WebView is taken from
 * the Robolectric shadow and handed URLs directly. A fragment jscallnative_<action>, with any
 * argument after a further underscore, marks a call into the app.
 */
package web.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.bratetix.app.activity.SimpleWebActivity;
import com.bratetix.app.activity.WebActivity;
import com.valterex.ftzl.AppTest;
import com.valterex.ftzl.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.navigation.LinkRouter;
import stubserver.StubServer;

public class JsCallNativeCheckerTest extends AppTest {

    /** Links with a jscallnative_* mark on a web page: openurl opens the simple web screen, close closes the page. */
    @Test
    public void pageLinksCallTheApp() {
        String page = StubServer.start() + "/h5/offer";
        LinkRouter.goWebActivity(Robolectric.buildActivity(AppCompatActivity.class).setup().get(), "Offer", page);
        WebActivity web = follow(WebActivity.class);
        WebView view = web.findViewById(R.id.webView);
        WebViewClient client = shadowOf(view).getWebViewClient();

        // True means the client took the URL instead of the WebView. The text after openurl_, here
        // page + "/rules", arrives as the url extra of the started screen.
        assertTrue(client.shouldOverrideUrlLoading(view, page + "#jscallnative_openurl_" + page + "/rules"));
        Intent next = nextStarted();
        assertEquals(SimpleWebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(page + "/rules", next.getStringExtra("url"));

        assertTrue(client.shouldOverrideUrlLoading(view, page + "#jscallnative_close"));
        assertTrue(web.isFinishing());
    }
}
