/*
 * Tests for the app's start, the first-run terms page, the main tabs, the home tab and WeChat
 * login, driven through Robolectric and the stub server. Launcher tests set server config or
 * refuse endpoints, then advance the clock to check which image shows, how long the banner holds
 * the launcher, and that MainActivity follows. Tests that change shared settings, the app.server
 * property and the stored WeChat secret, put the old values back so later steps and tests reach
 * the stub server with valid keys. Login tests tick the agreement before pressing the WeChat
 * button, since u1_weChatButtonWaitsForTheAgreement shows that button starts nothing without it.
 */
package com.bratetix.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.bratetix.app.common.cache.TiaoKuanCheck;
import com.bratetix.app.common.cache.UserCache;
import com.bratetix.app.fragment.HomeFragment;
import com.bratetix.app.fragment.MainFragment3;
import com.bratetix.base.cache.ShareCache;
import com.valterex.ftzl.AppTest;
import com.valterex.ftzl.R;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** The start (S1-S4) and logging in with WeChat (U1). */
public class StartJobsTest extends AppTest {

    @Test
    public void s1_launcherShowsServerBannersThenOpensMain() {
        // A festival theme in the server config picks the spring launcher image, compared by
        // resource id through startImage.
        StubServer.setConf("appTheme", "2025_spring_festival");
        LauncherActivity launcher = launch(LauncherActivity.class);
        assertEquals(R.mipmap.icon_launcher_spring, startImage(launcher));
        // Two seconds in, the banner is visible and the launcher must not yet have left; five
        // seconds later it has, so the banner time falls after two and by seven seconds.
        advance(Duration.ofSeconds(2));
        ViewPager2 banner = (ViewPager2) launcher.binding.cbBanner.getChildAt(0);
        assertEquals(View.VISIBLE, launcher.binding.cbBanner.getVisibility());
        // One banner page per "navOpen" record in the store.
        assertEquals(StubServer.store().list("navOpen").size(), banner.getAdapter().getItemCount());
        View firstPage = ((ViewGroup) banner.getChildAt(0)).getChildAt(0);
        // The first page's R.id.img_cache tag holds the image address it was given, built from the
        // stub server's base.
        assertEquals(StubServer.start() + "/img/open-1.png", firstPage.getTag(R.id.img_cache));
        assertNull("left the launcher before the banner time", nextStarted());

        advance(Duration.ofSeconds(5));
        assertTrue(launcher.isFinishing());
        // Default -1 makes a missing "data" extra fail, since the launcher must pass 0.
        assertEquals(0, follow(MainActivity.class).getIntent().getIntExtra("data", -1));
    }

    @Test
    public void s1_launcherOpensMainWhenTheBannerQueryIsRefused() {
        // With the banner query refused, the default icon shows and the launcher leaves after only
        // two seconds, without the banner wait.
        StubServer.refuse("navigate/navigates/index/open", "busy");
        LauncherActivity launcher = launch(LauncherActivity.class);
        assertEquals(R.mipmap.icon_launcher, startImage(launcher));
        advance(Duration.ofSeconds(2));
        assertTrue(launcher.isFinishing());
        follow(MainActivity.class);
    }

    @Test
    public void s1_launcherOpensMainWhenTheServerCannotBeReached() {
        String server = System.getProperty("app.server");
        // Port 1 on localhost, where no server is expected, makes every request fail to connect.
        System.setProperty("app.server", "http://127.0.0.1:1");
        try {
            LauncherActivity launcher = launch(LauncherActivity.class);
            advance(Duration.ofSeconds(2));
            assertTrue(launcher.isFinishing());
        } finally {
            // Restored in finally so a failed assertion does not leave later tests pointing at the
            // unreachable address.
            System.setProperty("app.server", server);
        }
        follow(MainActivity.class);
    }

    private static int startImage(LauncherActivity launcher) {
        // Robolectric's shadow reports the resource id the drawable was created from, so the image
        // is identified without comparing bitmaps.
        return shadowOf(launcher.binding.ivPic.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void s2_firstRunAsksForTermsAndAgreeingIsKept() {
        startApp();
        ForceTiaoKuanWebActivity terms = follow(ForceTiaoKuanWebActivity.class);
        // Back must not dismiss the terms: the page stays open until the member agrees.
        terms.onBackPressed();
        assertFalse("Back closed the terms page", terms.isFinishing());
        click(terms, R.id.tvOk);
        assertTrue(terms.isFinishing());
        assertTrue(TiaoKuanCheck.getCache(RuntimeEnvironment.getApplication()).checked);

        startApp();
        // On the second start the agreement is remembered, so no terms page is started.
        assertNull("terms asked again", nextStarted());
    }

    @Test
    public void s2_cancelShowsTheSecondPanelWhichStillAgrees() {
        startApp();
        ForceTiaoKuanWebActivity terms = follow(ForceTiaoKuanWebActivity.class);
        click(terms, R.id.tvCancel);
        // Cancel swaps the panels; the first is INVISIBLE rather than GONE.
        assertEquals(View.VISIBLE, terms.binding.tip2CL.getVisibility());
        assertEquals(View.INVISIBLE, terms.binding.tip1CL.getVisibility());
        assertFalse(terms.isFinishing());
        click(terms, R.id.tvCancelOk);
        assertTrue(terms.isFinishing());
        assertTrue(TiaoKuanCheck.getCache(RuntimeEnvironment.getApplication()).checked);
    }

    @Test
    public void s3_tabsSwitchAndTheMeTabSendsVisitorsToLogin() {
        MainActivity main = openHome();
        // tabs and pages are parallel: vNav2 shows page 1, vNav3 page 2, vNav1 page 0; ending on
        // vNav1 is why tvNav1 must be selected afterwards.
        int[] tabs = {R.id.vNav2, R.id.vNav3, R.id.vNav1};
        int[] pages = {1, 2, 0};
        for (int i = 0; i < tabs.length; i++) {
            click(main, tabs[i]);
            assertEquals(pages[i], main.binding.vp.getCurrentItem());
        }
        assertTrue(main.binding.tvNav1.isSelected());

        click(main, R.id.vNav4);
        Intent login = nextStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // A visitor on the Me tab is sent to login with need_go_main set, and the pager stays on
        // page 0.
        assertTrue(login.getBooleanExtra("need_go_main", false));
        assertEquals(0, main.binding.vp.getCurrentItem());
    }

    @Test
    public void s4_homeShowsTheServersCategoriesBannersAndLists() {
        MainActivity main = openHome();
        View home = fragmentView(main, HomeFragment.class);
        String shown = textOf(home);
        // These strings come from the stub server's categories and lists, so finding them shows
        // the server data reached the home tab.
        for (String text : new String[] {"Scenic tickets", "Cycling", "One day around the lake", "Lakeside Garden Hotel"}) {
            assertTrue(text + " not shown", shown.contains(text));
        }
        ViewPager2 banner = (ViewPager2) ((ViewGroup) home.findViewById(R.id.cbBanner)).getChildAt(0);
        assertEquals(StubServer.store().list("bannerAd").size(), banner.getAdapter().getItemCount());

        // Tapping the "Group tours" category row must open TourActivity.
        tapRow(home, "Group tours");
        follow(TourActivity.class);
    }

    /** An empty category list from the server leaves the rest of the home tab showing. */
    @Test
    public void s4_homeShowsWithoutAnyServerCategories() {
        // Clearing "navigation" leaves no categories, so "Cycling" and "Group tours" must be
        // absent while the lists still show.
        StubServer.store().clear("navigation");
        MainActivity main = openHome();
        String shown = textOf(fragmentView(main, HomeFragment.class));
        for (String text : new String[] {"One day around the lake", "Lakeside Garden Hotel"}) {
            assertTrue(text + " not shown", shown.contains(text));
        }
        assertFalse(shown, shown.contains("Cycling") || shown.contains("Group tours"));
    }

    @Test
    public void u1_logInWithWeChat() {
        MainActivity main = openHome();
        click(main, R.id.vNav4);
        LoginActivity login = follow(LoginActivity.class);
        installWeChat();
        // The agreement tick comes first; without it the WeChat button starts nothing.
        click(login, R.id.ivClauseStatus);
        // WeChat refuses a secret that is not the app's: the member stays on the login page.
        ShareCache keys = ShareCache.getCache();
        String stored = keys.WEIXIN_APP_sec;
        keys.WEIXIN_APP_sec = "not-the-app-secret";
        ShareCache.saveCache(RuntimeEnvironment.getApplication(), keys);
        // With the wrong secret saved, the same code is refused, no user is stored and the login
        // page stays open.
        click(login, R.id.wxLL);
        answerFromWeChat("demo-code");
        assertFalse(UserCache.getInstance().getCache().validUser());
        assertFalse(login.isFinishing());

        // The keys the app stored at its start (its settings) are accepted.
        keys.WEIXIN_APP_sec = stored;
        ShareCache.saveCache(RuntimeEnvironment.getApplication(), keys);
        // The same "demo-code" now succeeds, because only the secret changed between the two
        // tries.
        click(login, R.id.wxLL);
        answerFromWeChat("demo-code");

        UserCache user = UserCache.getInstance().getCache();
        assertTrue(user.validUser());
        // 1001 is the customer id the stub server gives the demo user.
        assertEquals(1001, user.customerId);
        assertTrue(login.isFinishing());
        MainActivity again = follow(MainActivity.class);
        click(again, R.id.vNav4);
        // Once logged in, the Me tab opens page 3 instead of sending to login.
        assertEquals(3, again.binding.vp.getCurrentItem());
        assertTrue(textOf(fragmentView(again, MainFragment3.class)).contains("Demo Traveller"));
    }

    @Test
    public void u1_weChatButtonWaitsForTheAgreement() {
        MainActivity main = openHome();
        click(main, R.id.vNav4);
        LoginActivity login = follow(LoginActivity.class);
        installWeChat();
        click(login, R.id.wxLL);
        // Without the agreement tick, the WeChat button starts no screen and leaves the user
        // logged out.
        assertNull("went to WeChat without the agreement", nextStarted());
        assertFalse(UserCache.getInstance().getCache().validUser());
    }
}
