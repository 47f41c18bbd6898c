package com.bratetix.app.activity;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.valterex.ftzl.AppTest;
import com.valterex.ftzl.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Steps shared by the bus and goods job tests: the server-sent entries on the home and Me tabs, taps by text. */
abstract class ShopJobs extends AppTest {

    /** Starts the app's main screen as the splash does, and leaves its home tab showing. */
    static MainActivity openMain() {
        MainActivity main = launch(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("data", 0));
        drainStarted();
        return main;
    }

    /** Taps the home tab's navigation entry with this title and starts the screen it opens. */
    static <A extends Activity> A fromHome(String title, Class<A> screen) {
        tapText(openMain(), title);
        return follow(screen);
    }

    /** Taps the Me tab, then its entry with this title, and starts the screen it opens. */
    static <A extends Activity> A fromMe(String title, Class<A> screen) {
        MainActivity main = openMain();
        click(main, R.id.vNav4);
        tapText(main, title);
        return follow(screen);
    }

    /** Drops the activities started so far (the terms page, a sign-in page a screen opens for visitors...). */
    static void drainStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // dropped
        }
    }

    /** Taps the row or button that shows this text (its nearest ancestor with a click listener). */
    static void tapText(Activity a, String text) {
        tapText(a.getWindow().getDecorView(), text);
    }

    static void tapText(View root, String text) {
        View v = find(root, text);
        assertNotNull("nothing shows " + text, v);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        settle();
    }

    /** The text of the toast shown last (the app's own toasts, or the utility toasts with their own view). */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        assertNotNull("no toast shown", t);
        String text = ShadowToast.getTextOfLatestToast();
        return text != null ? text : textOf(t.getView()).trim();
    }

    /** Types into the field, as the keyboard would. */
    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Taps OK on the confirmation / tip dialog shown last. */
    static void tapOk() {
        dialog().findViewById(R.id.tvOk).performClick();
        settle();
    }

    /** The view of the dialog shown last. */
    static View dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shown", d);
        return d.getWindow().getDecorView();
    }

    /** The list row (child of a RecyclerView) that holds this view. */
    static View row(View v) {
        assertNotNull("no such row", v);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    static TextView find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
