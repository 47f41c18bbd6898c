package com.bratetix.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager2.widget.ViewPager2;

import com.bratetix.app.common.cache.UserCache;
import com.bratetix.app.fragment.MainFragment3;
import com.bratetix.app.multipick.MultiImagePickActivity;
import com.google.gson.JsonObject;
import com.valterex.ftzl.AppTest;
import com.valterex.ftzl.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** Jobs U2-U6: the Me tab, nickname, profile edit, log out, delete the account. */
public class AccountJobsTest extends AppTest {

    static JsonObject demo() {
        return StubServer.store().user("union-demo");
    }

    /** U2: the Me tab shows the member, devout value, wealth and order grids; "My note profile" opens the member's note profile; "Service centre" turns to the service tab. */
    @Test
    public void meTabShowsMemberWealthAndGrids() {
        signIn();
        MainActivity main = openMeTab();
        View me = fragmentView(main, MainFragment3.class);
        assertNotNull(findText(me, "Demo Traveller"));
        assertEquals("12", textOf(me.findViewById(R.id.tvFq)).trim());
        String wealth = textOf(me.findViewById(R.id.rvMyWealth));
        assertTrue(wealth, wealth.contains("2\nCoupons") && wealth.contains("108\nMerit"));
        assertTrue(textOf(me.findViewById(R.id.rvTop)).contains("Refunds"));
        tapText(me, main.getString(R.string.fragment_main_3_1));
        assertEquals("Demo Traveller", textOf(follow(UserinfoActivity.class).findViewById(R.id.tvName)).trim());

        tapRow(me, "Service centre");
        assertEquals(2, ((ViewPager2) main.findViewById(R.id.vp)).getCurrentItem());
    }

    /** U3: the pen opens the nickname sheet; saving stores the name and the tab shows it. */
    @Test
    public void setNicknameIsSavedAndShown() {
        signIn();
        View me = fragmentView(openMeTab(), MainFragment3.class);
        tap(me.findViewById(R.id.ivEdit));
        ((EditText) latestDialog().findViewById(R.id.etName)).setText("Wanderer");
        tapDialog(R.id.tvSave);
        assertEquals("Wanderer", demo().get("customerName").getAsString());
        assertNotNull(findText(me, "Wanderer"));
    }

    /** U3 error path: an empty name is refused by the server and its reason shown. */
    @Test
    public void emptyNicknameShowsServerReason() {
        signIn();
        tap(fragmentView(openMeTab(), MainFragment3.class).findViewById(R.id.ivEdit));
        tapDialog(R.id.tvSave);
        assertTrue(textOf(latestDialog()).contains("Please enter a nickname"));
        assertEquals("Demo Traveller", demo().get("customerName").getAsString());
    }

    /** U4 (not started by any code: opened directly): a gallery picture, cropped, becomes the avatar and the nickname is saved. */
    @Test
    public void editInfoUploadsAvatarAndSavesNickname() throws Exception {
        signIn();
        EditInfoActivity edit = launch(EditInfoActivity.class);
        EditText nick = edit.findViewById(R.id.etNickName);
        nick.setText("");
        click(edit, R.id.tvSave);
        assertEquals("Nick Name", toastText());

        click(edit, R.id.ivAvatarEdit);
        tapDialog(R.id.tvDcim);
        Intent pick = nextStarted();
        assertEquals(MultiImagePickActivity.class.getName(), pick.getComponent().getClassName());
        ArrayList<String> pics = new ArrayList<>(List.of(picture().getPath()));
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("PICS", pics));
        ImageCropActivity crop = follow(ImageCropActivity.class);
        click(crop, R.id.tv_confirm);
        returnTo(edit, crop);

        nick.setText("Wanderer");
        click(edit, R.id.tvSave);
        assertEquals("Wanderer", demo().get("customerName").getAsString());
        assertTrue(demo().get("avatar").getAsString().contains("/files/avatars/"));
        assertTrue(edit.isFinishing());
    }

    /** U5: Settings > log out forgets the member and goes back to the home tab; the Me tab asks to sign in again. */
    @Test
    public void logoutForgetsMemberAndReturnsHome() {
        signIn();
        MainActivity main = openMeTab();
        fragmentView(main, MainFragment3.class).findViewById(R.id.ivSetting).performClick();
        SettingActivity settings = follow(SettingActivity.class);
        click(settings, R.id.tvLogout);
        assertFalse(UserCache.getInstance().getCache().validUser());
        Intent home = nextStarted();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        main.onNewIntent(home);
        assertEquals(0, ((ViewPager2) main.findViewById(R.id.vp)).getCurrentItem());

        click(main, R.id.vNav4);
        follow(LoginActivity.class);
    }

    /** U6: Settings > log off, confirmed, deletes the account on the server, logs out and closes settings. */
    @Test
    public void logoffDeletesAccount() {
        signIn();
        fragmentView(openMeTab(), MainFragment3.class).findViewById(R.id.ivSetting).performClick();
        SettingActivity settings = follow(SettingActivity.class);
        click(settings, R.id.tvLogoff);
        LogoffActivity logoff = follow(LogoffActivity.class);
        click(logoff, R.id.tvLogoff);
        tapDialog(R.id.tvOk);
        assertNull(demo());
        assertFalse(UserCache.getInstance().getCache().validUser());
        returnTo(settings, logoff);
        assertTrue(settings.isFinishing());
    }

    private static File picture() throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        Bitmap b = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xff3366aa);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }
}
