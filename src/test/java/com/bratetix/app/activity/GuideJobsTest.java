/*
 * Drives the tour-guide screens end to end under Robolectric, starting from the home tab or the Me
 * tab, and checks both what each screen shows and what the stub server stores. The two static
 * helpers reach a guide's appointment screen or an order's detail by the same taps a user makes.
 * The tests that create or change orders and comments call signIn first. Server records are read
 * back through StubServer.store(), so most assertions pair a tap on screen with its effect on
 * stored data.
 */
package com.bratetix.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;

import com.google.gson.JsonObject;
import com.valterex.ftzl.AppTest;
import com.valterex.ftzl.R;

import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** Tour-guide jobs (D1-D6), each from the program's start. */
public class GuideJobsTest extends AppTest {

    /** A guide's appointment screen: the home tab's "Tour guides" entry, then "Appointment" on the guide's row. */
    static GuideAppointmentActivity appointment(String guide) {
        GuideActivity a = fromHome("Tour guides", GuideActivity.class);
        // rowShowing picks the list row that shows the given guide, and the click goes to that
        // row's own appointment button rather than to the row itself.
        rowShowing(a.findViewById(R.id.rvList), guide).findViewById(R.id.tvAppointment).performClick();
        return follow(GuideAppointmentActivity.class);
    }

    /** The detail of the member's guide order for that date: Me tab, "All orders", then the order's row. */
    static GuideOrderDetailActivity orderDetail(String date) {
        MyOrderActivity orders = fromMe("All orders", MyOrderActivity.class);
        // The row must show both the guide and the date, so when one guide has several orders, the
        // date selects the single order wanted.
        tap(rowShowing(orders.findViewById(R.id.rvList), "Wang Fang", date).findViewById(R.id.tvDetail));
        return follow(GuideOrderDetailActivity.class);
    }

    @Test
    public void d1_browseGuides() {
        tapText(openHome(), "Tour guides"); // the entry the server sends
        GuideActivity a = follow(GuideActivity.class);
        String top = textOf(a.findViewById(R.id.rvTop));
        // The top strip holds recommended guides only: two guides must appear, and a third guide
        // who is still bookable in the full list below must not.
        assertTrue(top, top.contains("Wang Fang") && top.contains("Chen Jing") && !top.contains("Li Ming"));
        assertTrue(textOf(a.findViewById(R.id.tvHtml)).contains("Book a guide at least one day ahead."));
        assertEquals("400-000-0000", textOf(a.findViewById(R.id.tvContact)).trim());
        rowShowing(a.findViewById(R.id.rvList), "Li Ming").findViewById(R.id.tvAppointment).performClick();
        GuideAppointmentActivity b = follow(GuideAppointmentActivity.class);
        assertTrue(textOf(b).contains("Li Ming"));
    }

    @Test
    public void d2_chooseRouteAndDate() {
        GuideAppointmentActivity a = appointment("Li Ming");
        assertTrue(textOf(a.findViewById(R.id.rvList)).contains("Hot spring day trip"));
        // Paying before any route is picked must stop at a toast instead of opening the order
        // screen.
        click(a, R.id.tvPay);
        assertEquals(a.getString(R.string.activity_guide_appointment_13), toastText());
        tap(rowShowing(a.findViewById(R.id.rvList), "Hot spring day trip").findViewById(R.id.tvAppointment));
        tapDialog(R.id.tvConfirm);
        // LocalDate.toString gives the ISO yyyy-MM-dd form that tvTime shows. Confirming the date
        // dialog untouched must select the day after today.
        String tomorrow = LocalDate.now().plusDays(1).toString();
        assertEquals(tomorrow, textOf(a.findViewById(R.id.tvTime)).trim());
        assertTrue(textOf(a).contains("¥ 500"));
        click(a, R.id.tvPay);
        GuideOrderActivity o = follow(GuideOrderActivity.class);
        assertEquals("Hot spring day trip", textOf(o.findViewById(R.id.tvTip)).trim());
        // A one-day route gives a range that starts and ends on the same day, so the label reads
        // tomorrow twice.
        assertEquals(tomorrow + " to " + tomorrow, textOf(o.findViewById(R.id.tvDate)).trim());
    }

    @Test
    public void d3_confirmGuideOrder() {
        signIn();
        GuideAppointmentActivity a = appointment("Li Ming");
        tap(rowShowing(a.findViewById(R.id.rvList), "Hot spring day trip").findViewById(R.id.tvAppointment));
        tapDialog(R.id.tvConfirm);
        click(a, R.id.tvPay);
        GuideOrderActivity o = follow(GuideOrderActivity.class);
        type(o, R.id.etUserName, "Demo Traveller");
        // "138000" has only six digits, so submitting must raise the tip toast and create no
        // order.
        type(o, R.id.etPhone, "138000");
        click(o, R.id.tvSubmit);
        assertEquals(o.getString(R.string.activity_scenic_ticket_tip_4), toastText());
        type(o, R.id.etPhone, "13800000001");
        type(o, R.id.etUserNum, "2");
        click(o, R.id.tvSubmit);
        // Filtering on guideId 7002 picks out this booking even when the store holds other orders
        // of the same product type.
        JsonObject order = StubServer.store().where("orders", "productTypeId", 14).stream()
                .filter(x -> x.getAsJsonObject("guide").get("guideId").getAsInt() == 7002).findFirst().orElse(null);
        assertNotNull("no guide order on the server", order);
        assertEquals("Unpaid", order.get("orderStatusName").getAsString());
        // Two travellers still cost 500, so the price is per booking and is not multiplied by the
        // amount of 2.
        assertEquals(500, order.get("payPrice").getAsInt());
        assertEquals(2, order.getAsJsonObject("guide").get("amount").getAsInt());
        Intent pay = nextStarted();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // PayActivity receives an Intent nested under "data". That inner intent's "val_1" extra
        // must carry the server's master order number, so payment targets this order.
        assertEquals(order.get("masterOrderNumber").getAsString(), ((Intent) pay.getParcelableExtra("data")).getStringExtra("val_1"));
    }

    @Test
    public void d4_guideOrderDetailAndCancel() {
        signIn();
        GuideOrderDetailActivity d = orderDetail("2030-05-04");
        String shown = textOf(d);
        assertTrue(shown, shown.contains("Wang Fang") && shown.contains("Lake Park half-day walk") && shown.contains("Unpaid"));
        click(d, R.id.tvCancel);
        // Cancelling needs the dialog's confirm. After it, the test checks the server record, the
        // status text and the now hidden cancel button.
        tapDialog(R.id.tvOk);
        assertEquals("Cancelled", StubServer.store().order("G202504020001").get("orderStatusName").getAsString());
        assertEquals("Cancelled", textOf(d.findViewById(R.id.tvStatus)).trim());
        assertEquals(View.GONE, d.findViewById(R.id.tvCancel).getVisibility());
    }

    @Test
    public void d5_rateGuide() {
        signIn();
        click(orderDetail("2030-05-03"), R.id.tvComment);
        GuideAddCommentActivity c = follow(GuideAddCommentActivity.class);
        type(c, R.id.etComment, "Lovely walk, great stories.");
        // Submitting text with no tag and no rating must be refused with a toast, and the screen
        // stays open.
        click(c, R.id.tvComment);
        assertEquals(c.getString(R.string.activity_guide_add_comment_5), toastText());
        tapText(c.findViewById(R.id.rvTagAdd), "Knowledgeable");
        ((RatingBar) c.findViewById(R.id.ratingBarEdit)).setRating(4);
        click(c, R.id.tvComment);
        assertTrue(c.isFinishing());
        JsonObject comment = StubServer.store().where("guideComments", "content", "Lovely walk, great stories.").get(0);
        assertEquals(7001, comment.get("guideId").getAsInt());
        // The chosen tag is sent by id, so the stored list reads [2], while the order's own record
        // keeps the tag's name.
        assertEquals("[2]", comment.get("commentTagIds").toString());
        assertEquals("Knowledgeable", StubServer.store().order("G202504010001").getAsJsonObject("guide").get("commentTags").getAsJsonArray().get(0).getAsString());
    }

    @Test
    public void d6_guideCommentList() {
        // Not started by any code: opened directly with the guide id its code reads.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), GuideCommentListActivity.class).putExtra("data", 7001);
        // launch builds the activity from this intent directly, so the guide id 7001 reaches it as
        // the int extra "data".
        GuideCommentListActivity a = launch(GuideCommentListActivity.class, i);
        String all = listText(a.findViewById(R.id.rvList));
        assertTrue(all, all.contains("Knew every corner of the lake") && all.contains("Friendly and patient") && all.contains("we waited 20 minutes"));
        assertTrue(textOf(a.findViewById(R.id.rvTop)).contains("All (3)"));
        // The tag label carries its count on a second line. Tapping it narrows the list to that
        // tag's single comment and drops the others.
        tapText(a.findViewById(R.id.rvTagAdd), "Friendly\n(1)");
        assertEquals("Tom", textOf(rowShowing(a.findViewById(R.id.rvList), "Tom").findViewById(R.id.tvName)).trim());
        assertFalse(listText(a.findViewById(R.id.rvList)).contains("Knew every corner"));
    }
}
