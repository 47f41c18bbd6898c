package com.bratetix.app.activity;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Taps and reads shared by the member, account and custom-trip job tests. */
final class MemberViews {
    private MemberViews() {
    }

    /** The shown TextView under root whose text is exactly text, or null. */
    static TextView find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = find(g.getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** The list row that shows text (the child of its RecyclerView); a list given as root is scrolled to it. */
    static View row(View root, String text) {
        View v = find(root, text);
        for (int i = 0; v == null && root instanceof RecyclerView && i < ((RecyclerView) root).getAdapter().getItemCount(); i++) {
            v = find(scrollTo((RecyclerView) root, i), text);
        }
        assertNotNull("no row shows " + text, v);
        for (ViewParent p = v.getParent(); !(p instanceof RecyclerView); p = p.getParent()) v = (View) p;
        return v;
    }

    /** Scrolls the list so that row i is laid out, and returns the list. */
    static RecyclerView scrollTo(RecyclerView list, int i) {
        list.scrollToPosition(i);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return list;
    }

    /** Whether any row of the list, scrolled through, shows text. */
    static boolean anyRowShows(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (find(scrollTo(list, i), text) != null) return true;
        }
        return false;
    }

    /** Taps the list row that shows text. */
    static void tapRow(View root, String text) {
        row(root, text).performClick();
    }

    /** The view of the activity's fragment of the given type (a tab page). */
    static View page(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.requireView();
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The view of the dialog shown last. */
    static View dialogView() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shown", d);
        return d.getWindow().getDecorView();
    }

    /** Drops the activities the app asked to start so far. */
    static void clearStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drained
        }
    }
}
