/*
 * Drives the bus-ticket screens through AppTest's helpers and checks each step both on screen and
 * in the StubServer store. Searches start from the home tab's entry. Tests that order sign in
 * first and book a seat through orderTicket, which reads the newest bus order back from the store
 * by its masterOrderNumber. The private helpers at the end chain the navigation: openTickets
 * reaches one schedule's tickets page, addSavedPassenger and addPassenger work the travellers
 * page, and openBusOrder reaches an order's detail from the Me tab. openTickets ends with
 * dropStarted, which b4_noContactNameIsRefused relies on when it expects nextStarted() to be null.
 */
package com.bratetix.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bratetix.wheelview.widget.WheelView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.valterex.ftzl.AppTest;
import com.valterex.ftzl.R;

import java.util.List;

import org.junit.Test;

import stubserver.StubServer;

/** Bus tickets (jobs B1-B8), reached from the home tab's server-sent "Bus tickets" entry. */
public class BusJobsTest extends AppTest {

    /** Home tab → the navigation entry the server sends for /subBus/bus/index. */
    private static BusCityActivity openBusSearch() {
        return fromHome("Bus tickets", BusCityActivity.class);
    }

    @Test
    public void b1_searchWithSwappedCitiesListsThatDirection() {
        BusCityActivity search = openBusSearch();
        // Swapping the default pair puts Shanghai first, so the search runs the other way. Only
        // that direction's 09:00 schedule may show, never the default direction's 08:00.
        click(search, R.id.ivSwitch);
        assertEquals("Shanghai", ((TextView) search.findViewById(R.id.tvCity1)).getText().toString());
        click(search, R.id.tvSearch);
        BusSchedulePlansActivity plans = follow(BusSchedulePlansActivity.class);
        String shown = textOf(plans.findViewById(R.id.rvList));
        assertTrue(shown, shown.contains("09:00") && shown.contains("Shanghai South Bus Station"));
        assertFalse(shown, shown.contains("08:00"));
    }

    @Test
    public void b2_pickedStationBecomesTheDeparture() {
        BusCityActivity search = openBusSearch();
        // Tapping the departure opens the station search, so a single station, not only a city,
        // can become the departure.
        click(search, R.id.tvCity1);
        BusCitySearchActivity cities = follow(BusCitySearchActivity.class);
        tapText(cities, "Hangzhou West Bus Station");
        returnTo(search, cities);
        // The chosen station's name is on the search page once the station page has returned to
        // it.
        assertEquals("Hangzhou West Bus Station", textOf(search.findViewById(R.id.tvCity1)).trim());
        click(search, R.id.tvSearch);
        String shown = textOf(follow(BusSchedulePlansActivity.class).findViewById(R.id.rvList));
        // Hangzhou West has its own 13:00 schedule. The default departure's 08:00 run must not
        // appear.
        assertTrue(shown, shown.contains("13:00"));
        assertFalse(shown, shown.contains("08:00"));
    }

    @Test
    public void b3_timeConditionNarrowsSchedulesAndOneOpensItsTickets() {
        BusCityActivity search = openBusSearch();
        // The unfiltered search with the default cities lists 08:00, which the evening condition
        // below must hide.
        click(search, R.id.tvSearch);
        BusSchedulePlansActivity plans = follow(BusSchedulePlansActivity.class);
        assertTrue(textOf(plans.findViewById(R.id.rvList)).contains("08:00"));
        click(plans, R.id.llConditions);
        // Picks the 18:00-23:59 window in the conditions panel. The list changes only once
        // tvConfirm applies it.
        tapText(plans, "18:00-23:59");
        click(plans, R.id.tvConfirm);
        String shown = textOf(plans.findViewById(R.id.rvList));
        assertFalse(shown, shown.contains("08:00"));
        // 18:30 lies inside the window, so it is still listed and opens a tickets page showing
        // both seat types.
        tapText(plans, "18:30");
        BusPlanTicketActivity tickets = follow(BusPlanTicketActivity.class);
        String page = textOf(tickets);
        assertTrue(page, page.contains("Hangzhou East Bus Station") && page.contains("SeatAdult") && page.contains("SeatChild"));
    }

    @Test
    public void b4_ticketsForASavedPassengerBecomeAnUnpaidOrder() {
        signIn();
        // Books the 08:00 run for the saved passenger Zhang San and gets back the new bus order's
        // number.
        String no = orderTicket();
        Intent pay = nextStarted();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // The order is checked in the store, not on the payment page: it must already exist and
        // read Unpaid.
        JsonObject order = StubServer.store().order(no);
        assertEquals("Unpaid", order.get("orderStatusName").getAsString());
        // The booked passenger is stored under busInfo.customers with the schedule code of the run
        // that was picked.
        JsonObject ticket = order.getAsJsonObject("busInfo").getAsJsonArray("customers").get(0).getAsJsonObject();
        assertEquals("Zhang San", ticket.get("customerName").getAsString());
        assertEquals("HZ-SH-0800", ticket.get("scheduleCode").getAsString());
    }

    @Test
    public void b4_noContactNameIsRefused() {
        signIn();
        BusPlanTicketActivity tickets = openTickets("08:00");
        // Submitting with no contact name shows activity_bus_plan_ticket_11. openTickets dropped
        // earlier launches, so a null nextStarted proves nothing new opened.
        click(tickets, R.id.tvSubmit);
        assertEquals(tickets.getString(R.string.activity_bus_plan_ticket_11), toastText());
        assertNull(nextStarted());
    }

    /** One seat left, two passengers ticked: the page says so and stays open to untick one. */
    @Test
    public void b4_tickingMorePassengersThanSeatsLeftKeepsThePageOpen() {
        signIn();
        orderTicket("18:30"); // takes one of its two seats
        BusPlanTicketActivity tickets = openTickets("18:30");
        // A second booking on 18:30 now leaves one seat, and this test goes on to tick two
        // passengers.
        tap(rowWithText(tickets.findViewById(R.id.rvList), "SeatAdult").findViewById(R.id.ivAdd));
        BusAddCustomerActivity travellers = follow(BusAddCustomerActivity.class);
        addPassenger(travellers, "Li Si", "330106199202023456", 0);
        rowWithText(travellers.findViewById(R.id.rvList), "Zhang San").findViewById(R.id.ivCheck).performClick();
        rowWithText(travellers.findViewById(R.id.rvList), "Li Si").findViewById(R.id.ivCheck).performClick();
        // With two ticked and one seat left, confirm shows activity_bus_add_customer_8 and the
        // page stays open.
        click(travellers, R.id.tvConfirm);
        assertEquals(travellers.getString(R.string.activity_bus_add_customer_8), toastText());
        assertFalse(travellers.isFinishing());
        // Unticking Li Si leaves one passenger, which fits the one seat, so the second confirm
        // closes the page.
        rowWithText(travellers.findViewById(R.id.rvList), "Li Si").findViewById(R.id.ivCheck).performClick();
        click(travellers, R.id.tvConfirm);
        assertTrue(travellers.isFinishing());
    }

    @Test
    public void b5_deletingASavedPassengerRemovesItForGood() {
        signIn();
        BusAddCustomerActivity travellers = fromMe("Travellers", BusAddCustomerActivity.class);
        // Deleting the seeded Zhang San removes the row, and afterwards the store holds no linkman
        // with id 3001.
        tap(rowWithText(travellers.findViewById(R.id.rvList), "Zhang San").findViewById(R.id.tvDelete));
        assertNull(findText(travellers.findViewById(R.id.rvList), "Zhang San"));
        assertTrue(StubServer.store().where("linkmans", "customerLinkmanId", 3001).isEmpty());
    }

    @Test
    public void b6_newPassengerIsSavedWithCertificateAndListed() {
        signIn();
        BusAddCustomerActivity travellers = fromMe("Travellers", BusAddCustomerActivity.class);
        // typeAt 0 skips the type picker, and the list shows the certificate as ID card.
        addPassenger(travellers, "Li Si", "330106199202023456", 0);
        JsonObject li = StubServer.store().find("linkmans", "linkmanName", "Li Si");
        assertEquals("330106199202023456", li.getAsJsonArray("certificates").get(0).getAsJsonObject().get("certificateCode").getAsString());
        assertTrue(textOf(travellers.findViewById(R.id.rvList)).contains("ID card:330106199202023456"));
    }

    @Test
    public void b6_invalidPhoneIsRefused() {
        signIn();
        click(fromMe("Travellers", BusAddCustomerActivity.class), R.id.vAddBg);
        BusAddCustomerEditActivity edit = follow(BusAddCustomerEditActivity.class);
        type(edit, R.id.etName, "Li Si");
        type(edit, R.id.etCertificateCode, "330106199202023456");
        // A five-digit phone with a valid name and certificate, so the phone is the only thing
        // that can be refused.
        type(edit, R.id.etPhone, "12345");
        click(edit, R.id.tvConfirm);
        // the app checks the number itself only in Chinese; in English the server's refusal is shown
        assertTrue(textOf(latestDialog()).contains("Please enter a valid mobile number"));
        // A refused passenger leaves nothing in the store.
        assertNull(StubServer.store().find("linkmans", "linkmanName", "Li Si"));
    }

    /** Editing a passport passenger's phone keeps the certificate a passport. */
    @Test
    public void b6_editingAPassportPassengerKeepsItsCertificateType() {
        signIn();
        BusAddCustomerActivity travellers = fromMe("Travellers", BusAddCustomerActivity.class);
        // typeAt 1 picks the wheel's second entry, which the edit page shows as Passport and the
        // store keeps as certificateTypeId 2.
        addPassenger(travellers, "Li Si", "E12345678", 1);
        tap(rowWithText(travellers.findViewById(R.id.rvList), "Li Si").findViewById(R.id.ivEdit));
        BusAddCustomerEditActivity edit = follow(BusAddCustomerEditActivity.class);
        assertEquals("Passport", textOf(edit.findViewById(R.id.tvCertificateType)).trim());
        type(edit, R.id.etPhone, "13900000010");
        click(edit, R.id.tvConfirm);
        assertTrue(edit.isFinishing());
        JsonObject li = StubServer.store().find("linkmans", "linkmanName", "Li Si");
        assertEquals("13900000010", li.get("phone").getAsString());
        JsonArray certs = li.getAsJsonArray("certificates");
        // Saving a new phone must keep the single certificate rather than add one: still exactly
        // one, still type 2.
        assertEquals(1, certs.size());
        assertEquals("2", certs.get(0).getAsJsonObject().get("certificateTypeId").getAsString());
    }

    @Test
    public void b7_cancellingAnUnpaidOrderAfterConfirming() {
        signIn();
        String no = orderTicket();
        // The detail page shows the status, the departure station and the passenger of the order
        // just made.
        BusOrderDetailActivity detail = openBusOrder();
        String page = textOf(detail);
        assertTrue(page, page.contains("Unpaid") && page.contains("Hangzhou East Bus Station") && page.contains("Zhang San"));
        // The cancel tap only asks. The status stays Unpaid until the dialog's OK, after which it
        // reads Cancelled and the pay button is gone.
        click(detail, R.id.tvCancel);
        assertEquals("Unpaid", StubServer.store().order(no).get("orderStatusName").getAsString());
        tapDialog(R.id.tvOk);
        assertEquals("Cancelled", StubServer.store().order(no).get("orderStatusName").getAsString());
        assertTrue(textOf(detail).contains("Cancelled"));
        assertEquals(View.GONE, detail.findViewById(R.id.tvPay).getVisibility());
    }

    @Test
    public void b8_refundingThePassengerOfAPaidOrder() {
        signIn();
        String no = orderTicket();
        // The order is marked paid straight in the store instead of through the payment screens.
        // assertTrue checks that markPaid reported success.
        assertTrue(StubServer.markPaid(no));
        BusOrderDetailActivity detail = openBusOrder();
        click(detail, R.id.tvRefund);
        BusRefundActivity refund = follow(BusRefundActivity.class);
        String page = textOf(refund.findViewById(R.id.rvList));
        assertTrue(page, page.contains("Hangzhou East Bus Station") && page.contains("Shanghai South Bus Station"));
        // Ticks the journey, then its passenger, and confirms. The dialog's OK then sets the
        // stored order to Refunded.
        tapText(refund, "Hangzhou - Shanghai");
        tapText(refund, "Zhang San");
        click(refund, R.id.tvConfirm);
        tapDialog(R.id.tvOk);
        assertEquals("Refunded", StubServer.store().order(no).get("orderStatusName").getAsString());
        returnTo(detail, refund);
        // Back on the detail page the new status is shown too.
        assertTrue(textOf(detail).contains("Refunded"));
    }

    /** B4's steps: the 08:00 ticket for the saved passenger, confirmed and ordered (the app then opens payment). */
    private static String orderTicket() {
        // b4, b7 and b8 all book the same 08:00 run through this overload.
        return orderTicket("08:00");
    }

    private static String orderTicket(String time) {
        BusPlanTicketActivity tickets = openTickets(time);
        addSavedPassenger(tickets, "SeatAdult", "Zhang San");
        // The contact phone already reads 13800000002 with nothing typed, before the two submits:
        // the tickets page, then the order confirmation page.
        assertEquals("13800000002", textOf(tickets.findViewById(R.id.etPhone)).trim());
        click(tickets, R.id.tvSubmit);
        click(follow(BusPlanOrderActivity.class), R.id.tvSubmit);
        // productTypeId 1 selects bus orders. The last one in the list is taken as the order just
        // made, which assumes the store appends new orders.
        List<JsonObject> buses = StubServer.store().where("orders", "productTypeId", 1);
        return buses.get(buses.size() - 1).get("masterOrderNumber").getAsString();
    }

    /** Me tab → "All orders" → the bus order's detail button. */
    private static BusOrderDetailActivity openBusOrder() {
        // Ordering left the payment launch pending, the same one b4 reads with nextStarted. It is
        // dropped before walking to the order list.
        dropStarted();
        MyOrderActivity orders = fromMe("All orders", MyOrderActivity.class);
        // Bus orders are found by their route text, and the row's detail button, not the row,
        // opens the detail.
        tap(rowWithText(orders.findViewById(R.id.rvList), "Hangzhou - Shanghai").findViewById(R.id.tvDetail));
        return follow(BusOrderDetailActivity.class);
    }

    /** Search (default cities, today) → the schedule leaving at this time → its tickets page. */
    private static BusPlanTicketActivity openTickets(String time) {
        // The search runs with whatever cities and date the page opens with; no field is changed.
        click(openBusSearch(), R.id.tvSearch);
        BusSchedulePlansActivity plans = follow(BusSchedulePlansActivity.class);
        tapText(plans, time);
        BusPlanTicketActivity tickets = follow(BusPlanTicketActivity.class);
        // Drops every launch so far, so a caller's nextStarted sees only what happens after the
        // tickets page is open.
        dropStarted();
        return tickets;
    }

    /** The seat row's "+" → the travellers page: tick the passenger and confirm; the page gets the answer. */
    private static void addSavedPassenger(BusPlanTicketActivity tickets, String seatRow, String name) {
        // Each seat type has its own row and add button. The passenger goes under the row whose
        // text matches seatRow.
        tap(rowWithText(tickets.findViewById(R.id.rvList), seatRow).findViewById(R.id.ivAdd));
        BusAddCustomerActivity travellers = follow(BusAddCustomerActivity.class);
        // The tick is clicked on the row's own view, so only the named passenger is chosen.
        rowWithText(travellers.findViewById(R.id.rvList), name).findViewById(R.id.ivCheck).performClick();
        click(travellers, R.id.tvConfirm);
        returnTo(tickets, travellers);
    }

    /** The travellers page's add button → a new passenger (certificate type at this place of the picker's wheel) saved; back on the page. */
    private static void addPassenger(BusAddCustomerActivity travellers, String name, String code, int typeAt) {
        click(travellers, R.id.vAddBg);
        BusAddCustomerEditActivity edit = follow(BusAddCustomerEditActivity.class);
        type(edit, R.id.etName, name);
        // typeAt 0 keeps the default type. Any higher value sets the wheel to that place and
        // confirms it before the certificate code is typed.
        if (typeAt > 0) {
            click(edit, R.id.tvCertificateType);
            ((WheelView<?>) latestDialog().findViewById(R.id.wheelView)).setSelection(typeAt);
            tapDialog(R.id.tvConfirm);
        }
        type(edit, R.id.etCertificateCode, code);
        // Every passenger added here gets 13900000009, which lets the passport test check that an
        // edit replaces it.
        type(edit, R.id.etPhone, "13900000009");
        click(edit, R.id.tvConfirm);
        returnTo(travellers, edit);
    }
}
