package com.valterex.ftzl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetix.app.activity.ForceTiaoKuanWebActivity;
import com.bratetix.app.activity.LauncherActivity;
import com.bratetix.app.activity.LoginActivity;
import com.bratetix.app.activity.MainActivity;
import com.bratetix.app.common.cache.TiaoKuanCheck;
import com.bratetix.app.common.cache.UserCache;
import com.bratetix.base.cache.ShareCache;
import com.blankj.utilcode.util.Utils;
import com.hjq.http.EasyConfig;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.valterex.ftzl.wxapi.WXEntryActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import okhttp3.Dispatcher;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * Base of the app's Robolectric tests. The stand-in server runs for the whole JVM (one in each
 * Robolectric sandbox) and is reseeded before each test; the application is the project's own App,
 * which sends every request to the server (system property {@code app.server}).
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
        Intent next = nextStarted();
        assertNotNull("no activity was started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return launch(type, next);
    }

    /** The next activity the app asked to start, taken off the list (null if none). */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Drops the activities the app asked to start so far. */
    protected static void dropStarted() {
        while (nextStarted() != null) {
            // dropped
        }
    }

    /** Hands what a finished screen returned to the screen that started it for a result, and settles. */
    protected static void returnTo(Activity caller, Activity done) {
        assertTrue(done.isFinishing());
        shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        settle();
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
        installWeChat();
        Intent gate = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("need_go_main", false);
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class, gate).setup();
        click(login.get(), R.id.ivClauseStatus);
        click(login.get(), R.id.wxLL);
        answerFromWeChat("demo-code").pause().stop().destroy();
        assertTrue("not signed in", UserCache.getInstance().getCache().validUser());
        login.pause().stop().destroy();
        dropStarted(); // what the closed login screen started is not the caller's concern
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
     * user agrees, and WeChat delivers a SendAuth.Resp with the auth code to WXEntryActivity.
     */
    protected static ActivityController<WXEntryActivity> answerFromWeChat(String code) {
        Intent request = nextStarted();
        assertNotNull("nothing was sent to WeChat", request);
        assertEquals(WECHAT, request.getComponent().getPackageName());
        SendAuth.Resp answer = new SendAuth.Resp();
        answer.code = code;
        answer.state = new SendAuth.Req(request.getExtras()).state;
        return deliverFromWeChat(answer, WXEntryActivity.class);
    }

    /**
     * WeChat's answer delivered to the app's entry activity the way the WeChat app sends it (token,
     * sender package and the checksum that IWXAPI.handleIntent checks).
     */
    protected static <A extends Activity> ActivityController<A> deliverFromWeChat(BaseResp answer, Class<A> entry) {
        Bundle extras = new Bundle();
        answer.toBundle(extras);
        String content = "weixin://sendresp?appid=" + ShareCache.getCache().WEIXIN_APP_ID;
        Intent delivery = new Intent(RuntimeEnvironment.getApplication(), entry).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", Build.SDK_INT)
                .putExtra("_mmessage_appPackage", WECHAT)
                .putExtra("_mmessage_checksum",
                        com.tencent.mm.opensdk.channel.a.a.a(content, Build.SDK_INT, WECHAT));
        ActivityController<A> controller = Robolectric.buildActivity(entry, delivery).setup();
        settle();
        return controller;
    }

    /** The share request the app sends to the WeChat app next, as WeChat gets it (waited for, as pictures load first). */
    protected static Bundle sharedToWeChat() {
        Intent[] sent = new Intent[1];
        waitFor(() -> sent[0] != null || (sent[0] = nextStarted()) != null);
        assertEquals(WECHAT, sent[0].getComponent().getPackageName());
        assertEquals(ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX, sent[0].getIntExtra("_wxapi_command_type", 0));
        return sent[0].getExtras();
    }

    /**
     * The WeChat app's side of a mini-program launch: the SDK asks WeChat's provider to open the
     * program with (appId, program id, path, type, extData); the launches are recorded here.
     */
    protected static WeChatProvider weChatProvider() {
        installWeChat();
        return Robolectric.setupContentProvider(WeChatProvider.class, "com.tencent.mm.sdk.comm.provider");
    }

    public static class WeChatProvider extends ContentProvider {
        public final List<String[]> launches = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            if (uri.getPath().equals("/launchWXMiniprogram")) {
                launches.add(args);
            }
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static final String WECHAT = "com.tencent.mm";

    /** All text shown under a view, one string per TextView, joined by newlines. */
    protected static String textOf(View v) {
        StringBuilder b = new StringBuilder();
        collect(v, b);
        return b.toString();
    }

    /** All text the activity's screen shows. */
    protected static String textOf(Activity a) {
        return textOf(a.getWindow().getDecorView());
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

    /** The app started from its launcher icon: the splash with its banner time, then MainActivity. */
    protected static MainActivity startApp() {
        launch(LauncherActivity.class);
        advance(Duration.ofSeconds(7));
        return follow(MainActivity.class);
    }

    /** The home page as the app opens it from its start, the terms page of a first run agreed to. */
    protected static MainActivity openHome() {
        return termsAgreed(AppTest::startApp);
    }

    /** MainActivity started as the splash starts it (on its home tab), the terms page of a first run agreed to. */
    protected static MainActivity openMain() {
        Intent splash = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("data", 0);
        return termsAgreed(() -> launch(MainActivity.class, splash));
    }

    /** MainActivity opens the terms page until they are agreed to; the user agrees. */
    private static MainActivity termsAgreed(Supplier<MainActivity> start) {
        boolean firstRun = !TiaoKuanCheck.getCache(RuntimeEnvironment.getApplication()).checked;
        MainActivity main = start.get();
        if (firstRun) {
            click(follow(ForceTiaoKuanWebActivity.class), R.id.tvOk);
        }
        return main;
    }

    /** openMain(), then its Me tab (the fourth). */
    protected static MainActivity openMeTab() {
        MainActivity main = openMain();
        click(main, R.id.vNav4);
        return main;
    }

    /** Taps the home tab's entry with this title (sent by the server's navigation) and starts the screen it opens. */
    protected static <A extends Activity> A fromHome(String title, Class<A> screen) {
        tapText(openMain(), title);
        return follow(screen);
    }

    /** Taps the Me tab's entry with this title and starts the screen it opens. */
    protected static <A extends Activity> A fromMe(String title, Class<A> screen) {
        tapText(openMeTab(), title);
        return follow(screen);
    }

    /** The view of the activity's fragment of the given type (a tab's page). */
    protected static View fragmentView(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.requireView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Taps a view as a finger does: the view, or the nearest parent that takes the click, at most its list row. */
    protected static void tap(View v) {
        assertNotNull("nothing to tap", v);
        while (!v.hasOnClickListeners() && !(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        v.performClick();
        settle();
    }

    /** Taps the words shown under root (a list given as root is scrolled down to them). */
    protected static void tapText(View root, String text) {
        tap(scrollToText(root, text));
    }

    protected static void tapText(Activity a, String text) {
        tapText(a.getWindow().getDecorView(), text);
    }

    /** Taps the list row that shows this text (a list given as root is scrolled down to it). */
    protected static void tapRow(View root, String text) {
        tap(rowWithText(root, text));
    }

    protected static void tapRow(Activity a, String text) {
        tapRow(a.getWindow().getDecorView(), text);
    }

    /** Taps the row or page at position of a list (a RecyclerView, or the one inside a ViewPager2). */
    protected static void tapItem(ViewGroup list, int position) {
        RecyclerView rv = list instanceof RecyclerView ? (RecyclerView) list : (RecyclerView) list.getChildAt(0);
        RecyclerView.ViewHolder holder = scrollTo(rv, position).findViewHolderForAdapterPosition(position);
        assertNotNull("no item " + position, holder);
        tap(holder.itemView);
    }

    /** Types into the field, as the keyboard would. */
    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** The shown TextView under root whose text is exactly text, or null. */
    protected static TextView findText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = findText(g.getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** The shown TextView with this text; a list given as root is scrolled down to it as the user does. */
    private static TextView scrollToText(View root, String text) {
        TextView v = findText(root, text);
        if (root instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) root;
            for (int i = 0; v == null && i < list.getAdapter().getItemCount(); i++) {
                v = findText(scrollTo(list, i), text);
            }
        }
        assertNotNull("nothing shows " + text, v);
        return v;
    }

    /** The list row (child of its RecyclerView) that shows this text; a list given as root is scrolled down to it. */
    protected static View rowWithText(View root, String text) {
        View v = scrollToText(root, text);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The row of a list whose texts contain all the given texts, the list scrolled down to it as the user does. */
    protected static View rowShowing(RecyclerView list, String... texts) {
        for (int i = 0; i <= list.getAdapter().getItemCount(); i++) {
            for (int c = 0; c < list.getChildCount(); c++) {
                String shown = textOf(list.getChildAt(c));
                if (Arrays.stream(texts).allMatch(shown::contains)) {
                    return list.getChildAt(c);
                }
            }
            if (i < list.getAdapter().getItemCount()) {
                scrollTo(list, i);
            }
        }
        throw new AssertionError("no row shows " + String.join(", ", texts));
    }

    /** All text of a list's rows, scrolling down through it as the user does. */
    protected static String listText(RecyclerView list) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            b.append(textOf(scrollTo(list, i)));
        }
        return b.toString();
    }

    /** Scrolls the list so that its row at position is laid out (a frame passes), and returns the list. */
    protected static RecyclerView scrollTo(RecyclerView list, int position) {
        list.scrollToPosition(position);
        advance(Duration.ofMillis(100));
        return list;
    }

    /** The text of the last toast (a plain one, or the text view of one the app built itself). */
    protected static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        assertNotNull("no toast shown", toast);
        String text = ShadowToast.getTextOfLatestToast();
        return text != null ? text : textOf(toast.getView()).trim();
    }

    /** The view of the dialog shown last, which must still show. */
    protected static View latestDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue("no dialog shows", d != null && d.isShowing());
        return d.getWindow().getDecorView();
    }

    /** Taps a view of the dialog shown last. */
    protected static void tapDialog(int id) {
        latestDialog().findViewById(id).performClick();
        settle();
    }

    /** Settles until the condition holds (work the screen does on its own threads), at most about 10 s. */
    protected static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            settle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        settle();
        assertTrue("timed out", done.getAsBoolean());
    }
}
