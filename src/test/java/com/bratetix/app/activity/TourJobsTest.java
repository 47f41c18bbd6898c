/*
 * Group tour tests that start from the home page's "Group tours" entry and follow a tour from list
 * to detail, booking, payment and refund. The list test filters by departure city and checks which
 * tours appear; the detail and booking tests share the tourDetail helper, which opens the two-day
 * tour. Booking checks prices as the traveller count changes, that a traveller must be chosen, and
 * the order the stub server stores; the paid-order test finds the order from the Me tab, checks
 * its detail and sends a refund whose status it reads back from the store.
 */
package com.bratetix.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.bratetix.app.bean.TourOrderData;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.valterex.ftzl.AppTest;
import com.valterex.ftzl.R;

import java.time.LocalDate;
import java.util.List;

import org.junit.Test;

import stubserver.StubServer;

/** Group tour jobs (T1-T4), from the home page's "Group tours" entry. */
public class TourJobsTest extends AppTest {

    @Test
    public void t1_tourListFollowsTheChosenDeparture() {
        TourActivity tours = fromHome("Group tours", TourActivity.class);
        View list = tours.findViewById(R.id.rvTour);
        String shown = textOf(list);
        assertTrue(shown, shown.contains("Two-day Lake and Tea Village Tour"));
        // The default departure shows only the two-day tour; the Hangzhou tours stay hidden until
        // that city is chosen.
        assertFalse(shown, shown.contains("Three-day Mountain Hot Spring Tour") || shown.contains("Five-day Coastal Cities Tour"));
        tapRow(tours.findViewById(R.id.rvConditions), "Departure");
        // Opening the Departure condition, then choosing Hangzhou, swaps the list to the Hangzhou
        // tours.
        tapRow(tours.findViewById(R.id.rvFrom), "Hangzhou");
        shown = textOf(list);
        assertTrue(shown, shown.contains("Three-day Mountain Hot Spring Tour"));
        assertFalse(shown, shown.contains("Two-day Lake and Tea Village Tour"));
        tapRow(list, "Three-day Mountain Hot Spring Tour");
        // The detail screen receives the tapped tour's id 5002 in "data"; the default 0 makes a
        // missing extra fail.
        assertEquals(5002, follow(TourDetailActivity.class).getIntent().getIntExtra("data", 0));
    }

    /** Without tour banners the screen still lists the tours, and Reset keeps it open. */
    @Test
    public void t1_toursAreListedWithoutAnyTourBanner() {
        // Clearing "bannerTourTop" leaves the tour screen without banners.
        StubServer.store().clear("bannerTourTop");
        TourActivity tours = fromHome("Group tours", TourActivity.class);
        assertTrue(textOf(tours.findViewById(R.id.rvTour)).contains("Two-day Lake and Tea Village Tour"));
        tapRow(tours.findViewById(R.id.rvConditions), "Departure");
        // Reset with the Departure panel open must not close the screen.
        click(tours, R.id.tvReset);
        assertFalse(tours.isFinishing());
        assertTrue(textOf(tours.findViewById(R.id.rvTour)).contains("Two-day Lake and Tea Village Tour"));
    }

    @Test
    public void t2_detailShowsDatesAndGoesOnWithTheFirstDate() {
        TourDetailActivity detail = tourDetail();
        assertEquals("Shanghai", textOf(detail.findViewById(R.id.tvFrom)).trim());
        assertTrue(textOf(detail.findViewById(R.id.rvTripDate)).contains("¥699"));
        click(detail, R.id.tvConfirm);
        TourOrderData data = (TourOrderData) follow(TourOrderActivity.class).getIntent().getSerializableExtra("data");
        // The first date offered is three days after today, compared as LocalDate's yyyy-MM-dd
        // text.
        assertEquals(LocalDate.now().plusDays(3).toString(), data.tripDate);
        // 51 is the sub-tour of that first date, carried in the order data's detail.
        assertEquals(51, (int) data.detail.subTourId);
    }

    @Test
    public void t3_bookingATourForOneAdultLeavesAnUnpaidOrderAndGoesToPayment() {
        signIn();
        click(tourDetail(), R.id.tvConfirm);
        TourOrderActivity people = follow(TourOrderActivity.class);
        // ¥ 1398 is two travellers at the date's ¥699; one tap on minus in the count dialog leaves
        // one, giving ¥ 699.
        assertEquals("¥ 1398", textOf(people.findViewById(R.id.tvPrice)).trim());
        click(people, R.id.tvSelectNum);
        tapDialog(R.id.ivMinus);
        tapDialog(R.id.tvConfirm);
        assertEquals("¥ 699", textOf(people.findViewById(R.id.tvPrice)).trim());
        click(people, R.id.tvSubmit);
        TourOrderActivity2 travellers = follow(TourOrderActivity2.class);
        type(travellers, R.id.etUserName, "Demo Traveller");
        type(travellers, R.id.etPhone, "13800000001");
        click(travellers, R.id.tvSubmit);
        // Submitting with a name and phone but no chosen traveller only shows the
        // activity_tour_order_12 toast.
        assertEquals(travellers.getString(R.string.activity_tour_order_12), toastText());
        click(travellers, R.id.tvAddCustomer1);
        ScenicAddCustomerActivity picker = follow(ScenicAddCustomerActivity.class);
        tapRow(picker.findViewById(R.id.rvList), "Zhang San");
        click(picker, R.id.tvConfirm);
        // returnTo brings the picker's choice back to the travellers screen before the second
        // submit.
        returnTo(travellers, picker);
        click(travellers, R.id.tvSubmit);
        List<JsonObject> tourOrders = StubServer.store().where("orders", "vacationId", 5001);
        // The store may hold earlier orders for tour 5001, so the newest, last in the list, is the
        // one just made.
        JsonObject order = tourOrders.get(tourOrders.size() - 1);
        // Status 2 is what this test takes as unpaid, and the order carries the signed-in user's
        // union id.
        assertEquals(2, order.get("orderStatusId").getAsInt());
        assertEquals("union-demo", order.get("wxUnionId").getAsString());
        assertEquals("Zhang San", order.getAsJsonArray("customers").get(0).getAsJsonObject().get("customerName").getAsString());
        Intent pay = nextStarted();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
    }

    @Test
    public void t4_paidTourOrderShowsTravellerQrCodeAndOffersRefund() {
        signIn();
        MyOrderActivity orders = fromMe("Paid", MyOrderActivity.class);
        // The paid order is picked by its date text, then opened through that row's detail button.
        rowWithText(orders.findViewById(R.id.rvList), "Date: 2030-06-01").findViewById(R.id.tvDetail).performClick();
        TourOrderDetailActivity detail = follow(TourOrderDetailActivity.class);
        assertEquals("T202503030001", textOf(detail.findViewById(R.id.tvOrderNum)).trim());
        assertTrue(textOf(detail.findViewById(R.id.rvCustomer)).contains("Zhang San"));
        assertTrue(textOf(detail.findViewById(R.id.rvResources)).contains("Breakfast included"));
        // A paid tour order shows the travellers' QR code.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ivQrPic).getVisibility());
        click(detail, R.id.tvRefund);
        ScenicRefundActivity refund = follow(ScenicRefundActivity.class);
        assertTrue(textOf(refund).contains("Two-day Lake and Tea Village Tour"));
        tapRow(refund.findViewById(R.id.rvList), "Zhang San");
        // Choosing one traveller refunds one share, ¥ 699.
        assertEquals("¥ 699", textOf(refund.findViewById(R.id.tvPrice)).trim());
        click(refund, R.id.tvConfirm);
        // After the refund the stored order's status becomes 7.
        assertEquals(7, StubServer.store().order("T202503030001").get("orderStatusId").getAsInt());
    }

    // ---- helpers ----

    static TourDetailActivity tourDetail() {
        // Shared by t2 and t3: opens the tour list from home and taps the two-day tour to reach
        // its detail screen.
        TourActivity tours = fromHome("Group tours", TourActivity.class);
        tapRow(tours.findViewById(R.id.rvTour), "Two-day Lake and Tea Village Tour");
        return follow(TourDetailActivity.class);
    }
}
