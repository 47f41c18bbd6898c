/*
 * Robolectric tests that drive the settings-area screens through their views and check the results
 * on screen, on the clipboard, in WebViews and in the stub server's store. Each test opens a
 * screen, either from the Me tab or by launching it directly with the extras it reads, then clicks
 * or types by resource id and asserts on what follows. The tapLink helper finds the ClickableSpan
 * lying under given words of a TextView and invokes it directly, without a touch at a screen
 * position.
 */
package com.bratetix.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.bratetix.app.common.cache.TiaoKuanCheck;
import com.valterex.ftzl.AppTest;
import com.valterex.ftzl.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.config.ApiConfig;
import stubserver.StubServer;

/** Jobs E1-E5: settings, about, feedback, customer service, agreement pages. */
public class SettingsJobsTest extends AppTest {

    @Test
    public void e1_settingsFromTheMeTabShowTheCacheAndSwitchPrivacy() {
        signIn();
        MainActivity main = openHome();
        click(main, R.id.vNav4);
        click(main, R.id.ivSetting);
        SettingActivity settings = follow(SettingActivity.class);
        TextView cache = settings.findViewById(R.id.tvCache);
        // The label first shows the setting_cache_size_ing string, so waiting for it to change
        // keeps the digit check from running against that placeholder.
        waitFor(() -> !cache.getText().toString().equals(settings.getString(R.string.setting_cache_size_ing)));
        assertTrue(cache.getText().toString(), cache.getText().toString().matches(".*\\d.*"));
        click(settings, R.id.ivSwitchCollect);
        // The privacy switch must reach the server: the demo user's "private" field reads "1"
        // right after the click.
        assertEquals("1", StubServer.store().user("union-demo").get("private").getAsString());
    }

    @Test
    public void e2_aboutListsTheServersPagesAndOpensOne() {
        // Nothing in the code starts AboutActivity; it reads no extras.
        AboutActivity about = launch(AboutActivity.class);
        assertEquals("1.0", textOf(about.findViewById(R.id.tvVersion)).trim());
        // Index 2 is the third row of the about list; the test expects that row to open the "About
        // us" page.
        tapItem((ViewGroup) about.findViewById(R.id.rvItem), 2);
        SimpleWebActivity page = follow(SimpleWebActivity.class);
        assertEquals("About us", textOf(page.findViewById(R.id.tvTitle)).trim());
        WebView web = page.findViewById(R.id.webView);
        // The expected address is the stub server's base plus "/h5/about", so the page's link
        // comes from the server's list rather than from an app constant.
        assertEquals(StubServer.start() + "/h5/about", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void e3_feedbackNeedsTextAndIsStoredOnTheServer() {
        // Nothing in the code starts FeedBackActivity; it reads the "title" extra.
        Context app = RuntimeEnvironment.getApplication();
        FeedBackActivity feedback = launch(FeedBackActivity.class, new Intent(app, FeedBackActivity.class).putExtra("title", "Feedback"));
        // The first submit has an empty field and must only toast the hint text; the second
        // submit, after typing, stores the text and finishes the screen.
        click(feedback, R.id.tv_submit);
        assertEquals(app.getString(R.string.feedback_et_hint), toastText());
        type(feedback, R.id.et_what, "The map is slow on my phone");
        click(feedback, R.id.tv_submit);
        // get(0) holds only if the feedback collection is empty before this test, so its first
        // entry is the text just sent.
        assertEquals("The map is slow on my phone", StubServer.store().all("feedback").get(0).get("text").getAsString());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void e4_customerServiceCopiesAWeChatId() {
        // Nothing in the code starts ServiceActivity; it shows the ids the start stored.
        ServiceActivity service = launch(ServiceActivity.class);
        ClipboardManager clipboard = (ClipboardManager) service.getSystemService(Context.CLIPBOARD_SERVICE);
        String shown = textOf(service);
        // Each id is checked together with the following line break, so a longer id starting with
        // the same characters would not pass.
        assertTrue(shown, shown.contains("travel-help-01\n") && shown.contains("travel-help-02\n"));
        click(service, R.id.copy1LL);
        // Each copy button replaces the primary clip, so item 0 holds only the id copied last.
        assertEquals("travel-help-01", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        click(service, R.id.copy2LL);
        assertEquals("travel-help-02", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void e5_agreementPagesShowTheirTextAndLinks() {
        // Nothing in the code starts PolicyAgreementActivity or ForceTiaoKuanActivity;
        // the policy page reads "data" (1 = service agreement).
        Context app = RuntimeEnvironment.getApplication();
        // With "data" set to 1 the page shows the service agreement, whose text contains the
        // booking sentence checked below.
        PolicyAgreementActivity policy = launch(PolicyAgreementActivity.class, new Intent(app, PolicyAgreementActivity.class).putExtra("data", 1));
        assertTrue(textOf(policy.findViewById(R.id.tvContent)).contains("Bookings are confirmed once paid."));

        ForceTiaoKuanActivity terms = launch(ForceTiaoKuanActivity.class);
        tapLink(terms.findViewById(R.id.tvContentReplace), app.getString(R.string.Login_force_tiaokuan_replace_b));
        WebView web = follow(SimpleWebActivity.class).findViewById(R.id.webView);
        // Unlike the about page, the privacy link is built from ApiConfig.MAIN_URL, not from the
        // stub server's base.
        assertEquals(ApiConfig.MAIN_URL + "h5/agreement/privacy.html", shadowOf(web).getLastLoadedUrl());
        tapLink(terms.findViewById(R.id.tvContentReplace), app.getString(R.string.Login_force_tiaokuan_replace_c));
        String permissions = textOf(follow(PermissionAgreementActivity.class).findViewById(R.id.webView));
        // Both permission names are checked after a line break, so each must begin its own line of
        // the page text.
        assertTrue(permissions, permissions.contains("\nCamera: ") && permissions.contains("\nPrecise location: "));
        click(terms, R.id.tvOk);
        // Agreeing must persist: the TiaoKuanCheck cache of the application reports checked
        // afterwards.
        assertTrue(TiaoKuanCheck.getCache(terms.getApplication()).checked);
        assertTrue(terms.isFinishing());
    }

    /** Taps the link on the words of a text. */
    private static void tapLink(TextView text, String words) {
        // The cast needs text set as a Spanned; plain text would throw ClassCastException here.
        Spanned spanned = (Spanned) text.getText();
        int at = spanned.toString().indexOf(words);
        // The span is looked up over the first character of the words; if the words are absent,
        // indexOf gives -1 and there is no span at index 0 to take.
        spanned.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(text);
        // settle() runs after the click, before the caller looks for the screen the link started.
        settle();
    }
}
