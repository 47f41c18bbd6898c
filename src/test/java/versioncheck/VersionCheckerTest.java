package versioncheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bratetix.app.activity.AboutActivity;
import com.bratetix.app.activity.versioncheck.VersionUpdateActivity;
import com.valterex.ftzl.AppTest;
import com.valterex.ftzl.R;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;

import org.junit.Test;

import app.config.StoragePaths;
import stubserver.StubServer;

/** "Check for updates" on the About screen (AboutActivity is not started by any code: started directly). */
public class VersionCheckerTest extends AppTest {

    /** The app is version 1.0: downloaded packages that are not newer are deleted, newer ones kept. */
    @Test
    public void checkDeletesDownloadedPackagesNotNewerThanTheApp() throws IOException {
        File dir = new File(StoragePaths.TEMP_APK);
        assertTrue(dir.isDirectory() || dir.mkdirs());
        String[] names = {"0.9.apk", "1.0.apk", "1.0.1.apk", "1.10.apk"};
        for (String name : names) {
            new File(dir, name).createNewFile();
        }
        // The server's latest is newer than the app.
        StubServer.store().conf("appUpdate").getAsJsonObject().addProperty("version", "1.1.0");
        AboutActivity about = launch(AboutActivity.class);

        click(about, R.id.updateLL);

        assertFalse(new File(dir, "0.9.apk").exists());
        assertFalse(new File(dir, "1.0.apk").exists());
        assertTrue(new File(dir, "1.0.1.apk").exists());
        assertTrue(new File(dir, "1.10.apk").exists());
        assertEquals(VersionUpdateActivity.class.getName(),
                nextStarted().getComponent().getClassName());
        for (String name : names) {
            new File(dir, name).delete();
        }
    }

    /** A transport failure reaches onFail; after its retries the screen says there is no new version. */
    @Test
    public void unreachableServerEndsAsNoNewVersion() throws IOException {
        AboutActivity about = launch(AboutActivity.class);
        String server = System.getProperty("app.server");
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        try {
            System.setProperty("app.server", "http://127.0.0.1:" + closedPort);
            click(about, R.id.updateLL);
        } finally {
            System.setProperty("app.server", server);
        }
        assertEquals(about.getString(R.string.Update_txt_unfind), toastText());
        assertNull(nextStarted());
    }
}
