package com.bratetix.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.bratetix.app.activity.versioncheck.VersionUpdateActivity;
import com.google.gson.JsonParser;
import com.valterex.ftzl.AppTest;
import com.valterex.ftzl.R;

import java.io.File;
import java.nio.file.Paths;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import app.config.StoragePaths;
import stubserver.StubServer;

/** Jobs V1-V2: the update prompt and the in-app download. */
public class UpdateJobsTest extends AppTest {

    @Test
    public void v1_newerForcedVersionPromptsAndOpensTheStore() {
        StubServer.setConf("appVersion", JsonParser.parseString(
                "{\"title\":\"New version\",\"message\":\"Faster maps\",\"lastestVersion\":\"2.0.1\",\"status\":2}"));
        openHome();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("New version", textOf(prompt.findViewById(R.id.tvTitle)).trim());
        assertEquals("V2.0.1", textOf(prompt.findViewById(R.id.tvVersion)).trim());
        assertEquals("Faster maps", textOf(prompt.findViewById(R.id.tvTip)).trim());
        assertEquals(View.GONE, prompt.findViewById(R.id.ivClose).getVisibility());
        assertFalse(shadowOf(prompt).isCancelable());
        prompt.findViewById(R.id.tvOk).performClick();
        Intent store = nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.valterex.ftzl", store.getDataString());
    }

    @Test
    public void v2_aboutFindsAnUpdateDownloadsItAndHandsItToTheInstaller() {
        // The app fixes its storage paths once per process (StoragePaths); this test's device storage is
        // the one they were taken from, as on a phone.
        ShadowEnvironment.setExternalStoragePublicDirectory(Paths.get(StoragePaths.TEMP.replaceFirst("Android/data/.*$", "")));
        // Nothing in the code starts AboutActivity, the only way to the in-app update.
        AboutActivity about = launch(AboutActivity.class);
        // The store's latest version (1.0.0) is this app's own (1.0).
        click(about, R.id.updateLL);
        assertEquals(about.getString(R.string.Update_txt_unfind), toastText());
        StubServer.setConf("appUpdate", JsonParser.parseString("{\"version\":\"1.1.0\",\"url\":\"" + StubServer.start()
                + "/static/app-release.apk\",\"weburl\":\"\",\"isapk\":\"1\",\"version_must\":\"0\",\"android_update_info\":\"Offline maps\"}"));
        click(about, R.id.updateLL);
        VersionUpdateActivity update = follow(VersionUpdateActivity.class);
        assertEquals("Offline maps", textOf(update.findViewById(R.id.tv_update_content)).trim());
        TextView size = update.findViewById(R.id.tv_apksize);
        waitFor(() -> size.getText().length() > 0);
        assertEquals("6.00M", size.getText().toString());
        click(update, R.id.tv_download);
        // Off Wi-Fi the app asks before downloading; the user goes on.
        tapDialog(R.id.tv_yes);
        File apk = new File(StoragePaths.TEMP_APK + "1.1.0.apk");
        assertTrue(apk.length() > 6 << 20);
        // The system asks the user to let this app install packages; the user allows it.
        Application app = RuntimeEnvironment.getApplication();
        Intent allow = nextStarted();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, allow.getAction());
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        shadowOf(update).receiveResult(allow, Activity.RESULT_OK, null);
        Intent install = nextStarted();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content://com.valterex.ftzl.fileprovider/external_files/temp/apk/1.1.0.apk", install.getDataString());
    }

    /** A download that fails leaves the user a fresh update screen to retry from. */
    @Test
    public void v2_aFailedDownloadReopensTheUpdateScreenWithItsDownloadButton() {
        AboutActivity about = launch(AboutActivity.class);
        StubServer.setConf("appUpdate", JsonParser.parseString("{\"version\":\"1.2.0\",\"url\":\"" + StubServer.start()
                + "/static/app-release.apk\",\"weburl\":\"\",\"isapk\":\"1\",\"version_must\":\"0\",\"android_update_info\":\"Offline maps\"}"));
        click(about, R.id.updateLL);
        VersionUpdateActivity update = follow(VersionUpdateActivity.class);
        TextView size = update.findViewById(R.id.tv_apksize);
        waitFor(() -> size.getText().length() > 0);
        dropStarted(); // an About screen an earlier test left open may have asked for a second one
        // The connection drops before the download: nothing answers on the server's address.
        String server = System.getProperty("app.server");
        System.setProperty("app.server", "http://127.0.0.1:1");
        try {
            click(update, R.id.tv_download);
            tapDialog(R.id.tv_yes);
        } finally {
            System.setProperty("app.server", server);
        }
        VersionUpdateActivity retry = follow(VersionUpdateActivity.class);
        assertEquals(View.VISIBLE, retry.findViewById(R.id.tv_download).getVisibility());
        assertTrue(retry.findViewById(R.id.tv_download).isEnabled());
        assertTrue(update.isFinishing());
    }
}
