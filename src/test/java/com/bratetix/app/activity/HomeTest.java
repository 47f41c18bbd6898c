package com.bratetix.app.activity;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetix.base.cache.ShareCache;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.valterex.ftzl.AppTest;
import com.valterex.ftzl.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Steps the job tests of jobs.md §13-§17 share: the home page, lists, toasts and the WeChat app's side. */
abstract class HomeTest extends AppTest {

    /** The app from its start: the splash, then the home page, whose forced terms page is agreed to. */
    static MainActivity openHome() {
        launch(LauncherActivity.class);
        advance(Duration.ofSeconds(7));
        MainActivity main = follow(MainActivity.class);
        click(follow(ForceTiaoKuanWebActivity.class), R.id.tvOk);
        return main;
    }

    /** Taps the row or page at position of a list (a RecyclerView, or the one inside a ViewPager2). */
    static void tapItem(ViewGroup list, int position) {
        RecyclerView rv = list instanceof RecyclerView ? (RecyclerView) list : (RecyclerView) list.getChildAt(0);
        rv.scrollToPosition(position);
        settle();
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("no item " + position, holder);
        holder.itemView.performClick();
        settle();
    }

    /** Taps page position of the home page's banner. */
    static void tapBanner(MainActivity main, int position) {
        tapItem((ViewGroup) ((ViewGroup) main.findViewById(R.id.cbBanner)).getChildAt(0), position);
    }

    /** The text of the last toast (a plain one, or the text view of one the app built itself). */
    static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        assertNotNull("no toast", toast);
        String text = ShadowToast.getTextOfLatestToast();
        return text != null ? text : textOf(toast.getView()).trim();
    }

    /** Waits (bounded) for work the screen does on its own thread, e.g. parsing html. */
    static void until(java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            settle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * The app's WeChat keys as the app keeps them: nothing in the code stores them (the application
     * set-up that did is missing, jobs.md §0.1), so a test that hands over to WeChat stores them.
     */
    static void storeWeChatKeys() {
        ShareCache keys = ShareCache.getCache();
        keys.WEIXIN_APP_ID = "wx0123456789abcdef";
        ShareCache.saveCache(RuntimeEnvironment.getApplication(), keys);
    }

    /**
     * WeChat's answer delivered to the app's entry activity the way the WeChat app sends it (token,
     * sender package and the checksum IWXAPI.handleIntent checks).
     */
    static <A extends Activity> A deliverFromWeChat(BaseResp answer, Class<A> entry) {
        Bundle extras = new Bundle();
        answer.toBundle(extras);
        String content = "weixin://sendresp?appid=" + ShareCache.getCache().WEIXIN_APP_ID;
        Intent delivery = new Intent(RuntimeEnvironment.getApplication(), entry).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", Build.SDK_INT)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, Build.SDK_INT, "com.tencent.mm"));
        return launch(entry, delivery);
    }

    /**
     * The WeChat app's side of a mini-program launch: the SDK asks WeChat's provider to open the
     * program with (appId, program id, path, type, extData); the launches are recorded here.
     */
    static WeChatProvider weChatProvider() {
        installWeChat();
        return Robolectric.setupContentProvider(WeChatProvider.class, "com.tencent.mm.sdk.comm.provider");
    }

    public static class WeChatProvider extends ContentProvider {
        final List<String[]> launches = new ArrayList<>();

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
}
