package com.bratetix.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.valterex.ftzl.AppTest;
import com.valterex.ftzl.R;

import java.time.Duration;
import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Tour-guide jobs (jobs.md §7: D1-D6), each from the program's start. */
public class GuideJobsTest extends AppTest {

    /** The guides screen as the user reaches it: home page, the "Tour guides" entry the server sends. */
    static GuideActivity guides() {
        launch(LauncherActivity.class);
        advance(Duration.ofSeconds(7));
        MainActivity main = follow(MainActivity.class);
        click(follow(ForceTiaoKuanWebActivity.class), R.id.tvOk);
        tap(find(main.getWindow().getDecorView(), "Tour guides"));
        return follow(GuideActivity.class);
    }

    /** Taps a view, or the list row it sits in when it has no click of its own. */
    static void tap(View v) {
        assertNotNull(v);
        while (!v.hasOnClickListeners() && !(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        v.performClick();
        settle();
    }

    /** The first shown TextView (under v) whose text is the given text, or null. */
    static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The row of a list that shows all the given texts, scrolling the list down to it as a user does. */
    static View row(View list, String... texts) {
        RecyclerView rv = (RecyclerView) list;
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            for (int c = 0; c < rv.getChildCount(); c++) {
                String t = textOf(rv.getChildAt(c));
                if (java.util.Arrays.stream(texts).allMatch(t::contains)) return rv.getChildAt(c);
            }
            rv.scrollToPosition(i);
            advance(Duration.ofMillis(100));
        }
        throw new AssertionError("no row shows " + String.join(", ", texts));
    }

    /** The text of the toast shown last (the utility toasts carry it in their own view). */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        assertNotNull("no toast shown", t);
        String text = ShadowToast.getTextOfLatestToast();
        return text != null ? text : textOf(t.getView()).trim();
    }

    /** The home page the launcher opens, with the terms agreed to. */
    static MainActivity home() {
        MainActivity main = launch(MainActivity.class);
        click(follow(ForceTiaoKuanWebActivity.class), R.id.tvOk);
        return main;
    }

    /** A guide's appointment screen: the home page's "Tour guides" entry, then "Appointment" on the guide's row. */
    static GuideAppointmentActivity appointment(String guide) {
        tap(find(home().getWindow().getDecorView(), "Tour guides"));
        GuideActivity a = follow(GuideActivity.class);
        row(a.findViewById(R.id.rvList), guide).findViewById(R.id.tvAppointment).performClick();
        return follow(GuideAppointmentActivity.class);
    }

    /** The detail of the member's guide order for that date: Me tab, "All orders", then the order's row. */
    static GuideOrderDetailActivity orderDetail(String date) {
        MainActivity main = home();
        click(main, R.id.vNav4);
        tap(find(main.getWindow().getDecorView(), "All orders"));
        MyOrderActivity orders = follow(MyOrderActivity.class);
        tap(row(orders.findViewById(R.id.rvList), "Wang Fang", date).findViewById(R.id.tvDetail));
        return follow(GuideOrderDetailActivity.class);
    }

    /** All text of a list's rows, scrolling through it as a user does. */
    static String listText(RecyclerView rv) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            rv.scrollToPosition(i);
            advance(Duration.ofMillis(100));
            b.append(textOf(rv));
        }
        return b.toString();
    }

    static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue("no dialog shows", d != null && d.isShowing());
        return d;
    }

    @Test
    public void d1_browseGuides() {
        GuideActivity a = guides();
        String top = textOf(a.findViewById(R.id.rvTop));
        assertTrue(top, top.contains("Wang Fang") && top.contains("Chen Jing") && !top.contains("Li Ming"));
        assertTrue(textOf(a.findViewById(R.id.tvHtml)).contains("Book a guide at least one day ahead."));
        assertEquals("400-000-0000", textOf(a.findViewById(R.id.tvContact)).trim());
        row(a.findViewById(R.id.rvList), "Li Ming").findViewById(R.id.tvAppointment).performClick();
        GuideAppointmentActivity b = follow(GuideAppointmentActivity.class);
        assertTrue(textOf(b.getWindow().getDecorView()).contains("Li Ming"));
    }

    @Test
    public void d2_chooseRouteAndDate() {
        GuideAppointmentActivity a = appointment("Li Ming");
        assertTrue(textOf(a.findViewById(R.id.rvList)).contains("Hot spring day trip"));
        click(a, R.id.tvPay);
        assertEquals(a.getString(R.string.activity_guide_appointment_13), toast());
        row(a.findViewById(R.id.rvList), "Hot spring day trip").findViewById(R.id.tvAppointment).performClick();
        settle();
        dialog().findViewById(R.id.tvConfirm).performClick();
        String tomorrow = LocalDate.now().plusDays(1).toString();
        assertEquals(tomorrow, textOf(a.findViewById(R.id.tvTime)).trim());
        assertTrue(textOf(a.getWindow().getDecorView()).contains("¥ 500"));
        click(a, R.id.tvPay);
        GuideOrderActivity o = follow(GuideOrderActivity.class);
        assertEquals("Hot spring day trip", textOf(o.findViewById(R.id.tvTip)).trim());
        assertEquals(tomorrow + " to " + tomorrow, textOf(o.findViewById(R.id.tvDate)).trim());
    }

    @Test
    public void d3_confirmGuideOrder() {
        signIn();
        GuideAppointmentActivity a = appointment("Li Ming");
        row(a.findViewById(R.id.rvList), "Hot spring day trip").findViewById(R.id.tvAppointment).performClick();
        settle();
        dialog().findViewById(R.id.tvConfirm).performClick();
        click(a, R.id.tvPay);
        GuideOrderActivity o = follow(GuideOrderActivity.class);
        ((EditText) o.findViewById(R.id.etUserName)).setText("Demo Traveller");
        ((EditText) o.findViewById(R.id.etPhone)).setText("138000");
        click(o, R.id.tvSubmit);
        assertEquals(o.getString(R.string.activity_scenic_ticket_tip_4), toast());
        ((EditText) o.findViewById(R.id.etPhone)).setText("13800000001");
        ((EditText) o.findViewById(R.id.etUserNum)).setText("2");
        click(o, R.id.tvSubmit);
        JsonObject order = StubServer.store().where("orders", "productTypeId", 14).stream()
                .filter(x -> x.getAsJsonObject("guide").get("guideId").getAsInt() == 7002).findFirst().orElse(null);
        assertNotNull("no guide order on the server", order);
        assertEquals("Unpaid", order.get("orderStatusName").getAsString());
        assertEquals(500, order.get("payPrice").getAsInt());
        assertEquals(2, order.getAsJsonObject("guide").get("amount").getAsInt());
        Intent pay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(order.get("masterOrderNumber").getAsString(), ((Intent) pay.getParcelableExtra("data")).getStringExtra("val_1"));
    }

    @Test
    public void d4_guideOrderDetailAndCancel() {
        signIn();
        GuideOrderDetailActivity d = orderDetail("2030-05-04");
        String shown = textOf(d.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Wang Fang") && shown.contains("Lake Park half-day walk") && shown.contains("Unpaid"));
        click(d, R.id.tvCancel);
        dialog().findViewById(R.id.tvOk).performClick();
        settle();
        assertEquals("Cancelled", StubServer.store().order("G202504020001").get("orderStatusName").getAsString());
        assertEquals("Cancelled", textOf(d.findViewById(R.id.tvStatus)).trim());
        assertEquals(View.GONE, d.findViewById(R.id.tvCancel).getVisibility());
    }

    @Test
    public void d5_rateGuide() {
        signIn();
        click(orderDetail("2030-05-03"), R.id.tvComment);
        GuideAddCommentActivity c = follow(GuideAddCommentActivity.class);
        ((EditText) c.findViewById(R.id.etComment)).setText("Lovely walk, great stories.");
        click(c, R.id.tvComment);
        assertEquals(c.getString(R.string.activity_guide_add_comment_5), toast());
        tap(find(c.findViewById(R.id.rvTagAdd), "Knowledgeable"));
        ((RatingBar) c.findViewById(R.id.ratingBarEdit)).setRating(4);
        click(c, R.id.tvComment);
        assertTrue(c.isFinishing());
        JsonObject comment = StubServer.store().where("guideComments", "content", "Lovely walk, great stories.").get(0);
        assertEquals(7001, comment.get("guideId").getAsInt());
        assertEquals("[2]", comment.get("commentTagIds").toString());
        assertEquals("Knowledgeable", StubServer.store().order("G202504010001").getAsJsonObject("guide").get("commentTags").getAsJsonArray().get(0).getAsString());
    }

    @Test
    public void d6_guideCommentList() {
        // Not started by any code (jobs.md D6): opened directly with the guide id its code reads.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), GuideCommentListActivity.class).putExtra("data", 7001);
        GuideCommentListActivity a = launch(GuideCommentListActivity.class, i);
        String all = listText(a.findViewById(R.id.rvList));
        assertTrue(all, all.contains("Knew every corner of the lake") && all.contains("Friendly and patient") && all.contains("we waited 20 minutes"));
        assertTrue(textOf(a.findViewById(R.id.rvTop)).contains("All (3)"));
        tap(find(a.findViewById(R.id.rvTagAdd), "Friendly\n(1)"));
        assertEquals("Tom", textOf(row(a.findViewById(R.id.rvList), "Tom").findViewById(R.id.tvName)).trim());
        assertFalse(listText(a.findViewById(R.id.rvList)).contains("Knew every corner"));
    }
}
