package com.valterex.ftzl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bratetix.app.activity.LoginActivity;
import com.bratetix.app.common.cache.UserCache;
import com.bratetix.base.cache.ShareCache;
import com.blankj.utilcode.util.Utils;
import com.hjq.http.EasyConfig;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.valterex.ftzl.wxapi.WXEntryActivity;

import java.lang.reflect.Field;
import java.time.Duration;

import okhttp3.Dispatcher;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/**
 * Base of the app's Robolectric tests. The stand-in server runs for the whole JVM and is reseeded
 * before each test; the application is the project's own App, which sends every request to the
 * server (system property {@code app.server}).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTest {
    static {
        StubServer.start();
    }

    @Before
    public void reseedServer() {
        StubServer.reset();
        // On a device the utility library's content provider hands it each new application;
        // Robolectric installs no providers, so the host's part is done here.
        Utils.init(RuntimeEnvironment.getApplication());
        // The member cache is a process-wide singleton: each test starts as a visitor.
        UserCache.getInstance().saveCache((UserCache) null);
    }

    /** Runs the main looper until it and the HTTP client have no work left. */
    protected static void settle() {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Dispatcher d = EasyConfig.getInstance().getClient().dispatcher();
            if (d.runningCallsCount() == 0 && d.queuedCallsCount() == 0
                    && shadowOf(Looper.getMainLooper()).isIdle()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Moves the clock on (running what was posted for that time) and settles after each step. */
    protected static void advance(Duration time) {
        for (long ms = 0; ms < time.toMillis(); ms += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            settle();
        }
    }

    /** Starts an activity as the system would, and settles. */
    protected static <A extends Activity> A launch(Class<A> type, Intent intent) {
        A activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    protected static <A extends Activity> A launch(Class<A> type) {
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** The next activity the app asked to start, which must be of the given type; it is started. */
    protected static <A extends Activity> A follow(Class<A> type) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity was started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return launch(type, next);
    }

    /** Clicks the view with the given id and settles. */
    protected static void click(Activity activity, int id) {
        View v = activity.findViewById(id);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), v);
        v.performClick();
        settle();
    }

    /**
     * Signs the demo member in (seed: WeChat auth code demo-code, union id union-demo, customer
     * 1001) as a user does: on LoginActivity tick the agreement and tap the WeChat button, then
     * WeChat answers with the auth code.
     */
    protected static void signIn() {
        Application app = RuntimeEnvironment.getApplication();
        installWeChat();
        Intent gate = new Intent(app, LoginActivity.class).putExtra("need_go_main", false);
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class, gate).setup();
        click(login.get(), R.id.ivClauseStatus);
        click(login.get(), R.id.wxLL);
        answerFromWeChat("demo-code").pause().stop().destroy();
        assertTrue("not signed in", UserCache.getInstance().getCache().validUser());
        login.pause().stop().destroy();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what the closed login screen started is not the caller's concern
        }
    }

    /** Installs the WeChat app, signed with the certificate the WeChat SDK checks. */
    protected static void installWeChat() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = WECHAT;
        try {
            Field f = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
            f.setAccessible(true);
            weChat.signatures = new Signature[] {new Signature((String) f.get(null))};
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    /**
     * WeChat's answer to the sign-in request the app just sent it (the next started activity): the
     * user agrees, and WeChat delivers a SendAuth.Resp with the auth code to WXEntryActivity the way
     * the WeChat app sends it (token, sender package and checksum that IWXAPI.handleIntent checks).
     */
    protected static ActivityController<WXEntryActivity> answerFromWeChat(String code) {
        Application app = RuntimeEnvironment.getApplication();
        Intent request = shadowOf(app).getNextStartedActivity();
        assertNotNull("nothing was sent to WeChat", request);
        assertEquals(WECHAT, request.getComponent().getPackageName());
        SendAuth.Resp answer = new SendAuth.Resp();
        answer.code = code;
        answer.state = new SendAuth.Req(request.getExtras()).state;
        Bundle extras = new Bundle();
        answer.toBundle(extras);
        String content = "weixin://sendresp?appid=" + ShareCache.getCache().WEIXIN_APP_ID;
        Intent delivery = new Intent(app, WXEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", Build.SDK_INT)
                .putExtra("_mmessage_appPackage", WECHAT)
                .putExtra("_mmessage_checksum",
                        com.tencent.mm.opensdk.channel.a.a.a(content, Build.SDK_INT, WECHAT));
        ActivityController<WXEntryActivity> entry = Robolectric.buildActivity(WXEntryActivity.class, delivery).setup();
        settle();
        return entry;
    }

    private static final String WECHAT = "com.tencent.mm";

    /** All text shown under a view, one string per TextView, joined by newlines. */
    protected static String textOf(View v) {
        StringBuilder b = new StringBuilder();
        collect(v, b);
        return b.toString();
    }

    private static void collect(View v, StringBuilder b) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            b.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), b);
            }
        }
    }
}
