package com.bratetix.app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;

import com.valterex.ftzl.AppTest;
import com.valterex.ftzl.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.user.profile.UserInfoManager;
import stubserver.StubServer;

public class SetNickNameDialogTest extends AppTest {

    /** Saving an empty nickname: the server answers a status other than "200", shown as an error; the dialog stays. */
    @Test
    public void emptyNicknameIsRefusedAndTheDialogStaysOpen() {
        AppCompatActivity owner = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        new UserInfoManager().querySelfInfo(owner, "union-demo");
        settle();
        boolean[] saved = {false};
        SetNickNameDialog dialog = new SetNickNameDialog(owner, owner);
        dialog.setListener(new SetNickNameDialog.SetNickNameListener() {
            @Override
            public void onSaveOk() {
                saved[0] = true;
            }
        });
        dialog.show();

        dialog.findViewById(R.id.tvSave).performClick();
        settle();

        assertTrue(dialog.isShowing());
        assertFalse(saved[0]);
        Dialog tip = ShadowDialog.getLatestDialog();
        assertNotSame(dialog, tip);
        assertTrue(textOf(tip.getWindow().getDecorView()).contains("Please enter a nickname"));
        assertEquals("Demo Traveller", StubServer.store().user("union-demo").get("customerName").getAsString());
    }
}
