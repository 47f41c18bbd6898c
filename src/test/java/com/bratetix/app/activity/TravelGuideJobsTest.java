/*
 * Checks two paths that start at the home page and use the stub server. The hot-travel "more" link
 * opens the guide collection. Tapping a row of that list opens a guide: its content loads, and the
 * server's record for that guide then holds 201 in its amount field.
 */
package com.bratetix.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.valterex.ftzl.AppTest;
import com.valterex.ftzl.R;

import org.junit.Test;

import stubserver.StubServer;

/** Jobs R1-R2: the travel guide collection and one guide, reached from the home page. */
public class TravelGuideJobsTest extends AppTest {

    @Test
    public void r1_hotTravelMoreShowsTheGuideCollection() {
        click(openHome(), R.id.tvHotMore);
        TravelGuideActivity guides = follow(TravelGuideActivity.class);
        // textOf appends a newline after each visible TextView's text, so "Travel guides\n" only
        // matches a TextView whose text ends with those words.
        String shown = textOf(guides.findViewById(R.id.container));
        assertTrue(shown, shown.contains("Travel guides\n"));
        assertTrue(shown, shown.contains("Local tips from people who live here."));
        assertTrue(shown, shown.contains("Canal by night"));
    }

    @Test
    public void r2_aGuideOfTheCollectionShowsItsContent() {
        click(openHome(), R.id.tvHotMore);
        TravelGuideActivity guides = follow(TravelGuideActivity.class);
        // Position 3 is the fourth row; tapItem scrolls the list to it first, so the row is laid
        // out before its holder is looked up.
        tapItem((ViewGroup) guides.findViewById(R.id.rvList), 3);
        TravelGuideDetailActivity guide = follow(TravelGuideDetailActivity.class);
        TextView content = guide.findViewById(R.id.tvContent);
        // The guide's content arrives after the screen starts, so the test settles until the text
        // is non-empty (about 10 s at most).
        waitFor(() -> content.getText().length() > 0);
        assertTrue(content.getText().toString(), content.getText().toString().contains("Lantern cruises and riverside bars."));
        // Checks the server's side after the guide was opened: the stored guide with travelGuideId
        // 104.
        JsonObject read = StubServer.store().find("travelGuides", "travelGuideId", 104);
        assertEquals(201, read.get("amount").getAsInt());
    }
}
