/*
 * Inflates each layout whose XML sits in the module's own src/main/res/layout and collects every
 * failure instead of stopping at the first. Layout ids come from reflecting over R.layout, and
 * each layout's root tag decides how it is attached. The folder path is relative, so it resolves
 * against the working directory, and the test must run from the module directory.
 */
package com.valterex.ftzl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.res.XmlResourceParser;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LayoutsTest {

    /** Every layout of src/main/res/layout inflates with the view classes it names. */
    @Test
    public void everyLayoutInflates() throws Exception {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        List<String> failed = new ArrayList<>();
        int inflated = 0;
        for (Field f : R.layout.class.getFields()) {
            if (!new File("src/main/res/layout", f.getName() + ".xml").exists()) {
                continue; // a library's layout
            }
            int id = f.getInt(null);
            try {
                // A merge root can only be inflated into a given parent with attachToRoot true,
                // and throws InflateException otherwise. Other roots only take layout params from
                // the fresh FrameLayout and are not attached to it.
                inflater.inflate(id, new FrameLayout(activity), isMerge(activity, id));
                inflated++;
            } catch (RuntimeException | LinkageError e) {
                failed.add(f.getName() + ": " + e);
            }
        }
        assertTrue(failed.size() + " layouts fail:\n" + String.join("\n", failed), failed.isEmpty());
        // A folder entry that no R.layout field matches makes these counts differ.
        assertEquals(new File("src/main/res/layout").list().length, inflated);
    }

    private static boolean isMerge(Activity activity, int id) throws Exception {
        try (XmlResourceParser p = activity.getResources().getLayout(id)) {
            // next() passes the document start and any events before the first tag, so the loop
            // stops on the root element.
            while (p.next() != XmlPullParser.START_TAG) {
                // skip to the root element
            }
            return "merge".equals(p.getName());
        }
    }
}
