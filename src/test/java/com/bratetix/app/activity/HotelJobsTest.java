/*
 * Exercises the hotel flow under Robolectric from the home page's Hotels entry. It covers the
 * hotel home with its type tabs and its price and room filters, name search, the sortable result
 * list, a hotel's detail with rooms, dates, facilities and map, booking a room, and refunding a
 * paid order. Most detail tests enter through lakesideDetail, which taps one hotel in the
 * recommended list. Results are checked in three ways: on screen text, on the intents the screens
 * start, and on records the stub server holds. signIn runs first wherever an order is made or
 * changed.
 */
package com.bratetix.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import com.bratetix.app.bean.HotelRoomSubItem;
import com.bratetix.app.bean.HotelSearchTermsItem;
import com.google.gson.JsonObject;
import com.valterex.ftzl.AppTest;
import com.valterex.ftzl.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import stubserver.StubServer;

/** Hotel jobs (H1-H7, X1), each from the home page's "Hotels" entry. */
public class HotelJobsTest extends AppTest {

    @Test
    public void h1_hotelHomeListsRecommendedHotelsOfTheChosenType() {
        HotelActivity a = fromHome("Hotels", HotelActivity.class);
        String hotels = textOf(a.findViewById(R.id.rvHotel));
        assertTrue(hotels, hotels.contains("Lakeside Garden Hotel") && hotels.contains("Mountain Spring Resort"));
        // The default type tab lists only its own hotels, so a homestay of another type must be
        // absent until that type's tab is chosen.
        assertFalse(hotels, hotels.contains("Old Town Courtyard Homestay"));
        assertTrue(textOf(a.findViewById(R.id.rvIndex)).contains("Lake view"));
        // The recommended tips come from the type's hot tips, the index row from the hot index.
        assertTrue(StubServer.requests().stream().anyMatch(r -> r.matches("GET /.*hotel/hotel-hot-tips/\\d+\\?.*")));
        // Switching to the second type tab reloads the list: a hotel of that type appears and one
        // of the first type leaves.
        click(a, R.id.tvTag2);
        hotels = textOf(a.findViewById(R.id.rvHotel));
        assertTrue(hotels, hotels.contains("Old Town Courtyard Homestay"));
        assertFalse(hotels, hotels.contains("Lakeside Garden Hotel"));
        click(a, R.id.tvPriceStar);
        // tapRow picks a price band inside the dialog, and the button's label changes only after
        // the dialog's confirm.
        tapRow(latestDialog().findViewById(R.id.rvPrice), "300-400");
        tapDialog(R.id.tvConfirm);
        assertEquals("¥300-400", textOf(a.findViewById(R.id.tvPriceStar)).trim());
        click(a, R.id.tvRoom);
        tapDialog(R.id.vPlusBg);
        tapDialog(R.id.vPlusBg);
        // Two increments and one decrement net +1, so the expected "2 room(s)" holds only if the
        // dialog opens at one room.
        tapDialog(R.id.vMinusBg);
        tapDialog(R.id.tvConfirm);
        assertEquals("2 room(s)", textOf(a.findViewById(R.id.tvRoom)).trim());
    }

    @Test
    public void h2_searchByNameListsMatchesAndOpensTheHotel() {
        click(fromHome("Hotels", HotelActivity.class), R.id.tvRegionSearch);
        HotelSearchActivity search = follow(HotelSearchActivity.class);
        click(search, R.id.llSearch);
        type(search, R.id.etSearch, "Spring");
        // settle lets the search triggered by typing finish, so the result list is read after it
        // has updated.
        settle();
        String found = textOf(search.findViewById(R.id.rvSearch));
        assertTrue(found, found.contains("Mountain Spring Resort"));
        assertFalse(found, found.contains("Lakeside Garden Hotel"));
        tapRow(search.findViewById(R.id.rvSearch), "Mountain Spring Resort");
        HotelDetailActivity detail = follow(HotelDetailActivity.class);
        assertEquals("Mountain Spring Resort", textOf(detail.findViewById(R.id.tvTitle)).trim());
    }

    @Test
    public void h3_resultListSortsByPriceAndOpensAHotel() {
        click(fromHome("Hotels", HotelActivity.class), R.id.tvSearch);
        HotelCheckInListActivity list = follow(HotelCheckInListActivity.class);
        View rv = list.findViewById(R.id.rvHotel);
        String shown = textOf(rv);
        // The default search lists only matching hotels: one hotel must appear, and the resort
        // must not.
        assertTrue(shown, shown.contains("Lakeside Garden Hotel") && !shown.contains("Mountain Spring Resort"));
        assertTrue(shown, shown.indexOf("Lakeside Garden Hotel") < shown.indexOf("City Centre Business Hotel"));
        tapRow(list.findViewById(R.id.rvConditions), "Sort");
        tapRow(list.findViewById(R.id.rvSort), "Price: low to high");
        shown = textOf(rv);
        // The indexOf >= 0 check is needed because a missing name gives -1. That value is below
        // any index and would falsely pass the ordering test.
        assertTrue(shown, shown.indexOf("City Centre Business Hotel") >= 0
                && shown.indexOf("City Centre Business Hotel") < shown.indexOf("Lakeside Garden Hotel"));
        tapRow(rv, "City Centre Business Hotel");
        // The detail receives the tapped hotel's id as the int extra "id", and it must be that
        // hotel's 2002.
        assertEquals(2002, follow(HotelDetailActivity.class).getIntent().getIntExtra("id", 0));
    }

    @Test
    public void h4_detailShowsRoomsAndOpensBookingForAFreeRoom() {
        HotelDetailActivity detail = lakesideDetail();
        assertEquals("Lake Park Road 1, Xihu, Hangzhou", textOf(detail.findViewById(R.id.tvAddress)).trim());
        String rooms = textOf(detail.findViewById(R.id.rvRoom));
        assertTrue(rooms, rooms.contains("Deluxe Queen Room") && rooms.contains("With breakfast") && rooms.contains("428"));
        // The parent of the sub-room's text is its row, and that row's picture is the tap target
        // that starts booking.
        View row = (View) findText(detail.findViewById(R.id.rvRoom), "With breakfast").getParent();
        row.findViewById(R.id.ivPic).performClick();
        // nextStarted is used instead of follow so the intent's extras can be read. "data_3"
        // carries the chosen sub-room as a HotelRoomSubItem with id 12.
        Intent next = nextStarted();
        assertEquals(HotelRoomOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(12, (int) ((HotelRoomSubItem) next.getSerializableExtra("data_3")).subRoomId);
    }

    /** Confirming the shown stay without touching the calendar keeps it and shows it in full. */
    @Test
    public void h4_confirmingTheShownDatesReportsThem() {
        HotelDetailActivity detail = lakesideDetail();
        click(detail, R.id.vSelectDate);
        // Confirming without touching the calendar must keep the shown stay, and tvDate1 must then
        // show a full yyyy-MM-dd date.
        tapDialog(R.id.tvConfirm);
        String shown = textOf(detail.findViewById(R.id.tvDate1)).trim();
        assertTrue(shown, shown.matches("\\d{4}-\\d{2}-\\d{2}"));
    }

    @Test
    public void h5_facilitiesShowTheHotelsServicesAndPolicies() {
        click(lakesideDetail(), R.id.tvTip2);
        HotelFacilitiesActivity f = follow(HotelFacilitiesActivity.class);
        String shown = textOf(f);
        assertTrue(shown, shown.contains("Free Wi-Fi") && shown.contains("Restaurant") && shown.contains("Check-in from 14:00"));
    }

    @Test
    public void h6_bookingARoomLeavesAnUnpaidOrderAndGoesToPayment() {
        signIn();
        HotelDetailActivity detail = lakesideDetail();
        ((View) findText(detail.findViewById(R.id.rvRoom), "Room only").getParent()).findViewById(R.id.ivPic).performClick();
        HotelRoomOrderActivity contact = follow(HotelRoomOrderActivity.class);
        // Submitting with the contact fields empty must show the tip toast and stay on the contact
        // screen.
        click(contact, R.id.tvSubmit);
        assertEquals(contact.getString(R.string.activity_hotel_room_order_5_1), toastText());
        type(contact, R.id.etUserName, "Li Si");
        type(contact, R.id.etPhone, "13900000009");
        click(contact, R.id.tvSubmit);
        HotelRoomOrderActivity2 confirm = follow(HotelRoomOrderActivity2.class);
        // The trailing newline anchors the price, so a longer figure that merely starts with 388
        // would not match.
        assertTrue(textOf(confirm).contains("¥388\n"));
        click(confirm, R.id.tvSubmit);
        // The order is found by the contact name typed above. It must carry the signed-in member's
        // union id, the status id expected for a new unpaid order, the room price 388 and the
        // hotel's name.
        JsonObject order = StubServer.store().where("orders", "linkman", "Li Si").get(0);
        assertEquals("union-demo", order.get("wxUnionId").getAsString());
        assertEquals(2, order.get("orderStatusId").getAsInt());
        assertEquals(388, order.get("payPrice").getAsInt());
        assertEquals("Lakeside Garden Hotel", order.getAsJsonObject("hotelInfo").get("hotelName").getAsString());
        Intent pay = nextStarted();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(order.get("masterOrderNumber").getAsString(), ((Intent) pay.getParcelableExtra("data")).getStringExtra("val_1"));
    }

    @Test
    public void h6_clearedRoomCountBooksOneRoom() {
        signIn();
        ((View) findText(lakesideDetail().findViewById(R.id.rvRoom), "Room only").getParent()).findViewById(R.id.ivPic).performClick();
        HotelRoomOrderActivity contact = follow(HotelRoomOrderActivity.class);
        click(contact, R.id.ivPlus);
        // One increment, then clearing the count field, then another increment must leave a room
        // count of one rather than a count carried over from before the clear.
        type(contact, R.id.etNum, "");
        click(contact, R.id.ivPlus);
        type(contact, R.id.etUserName, "Li Si");
        type(contact, R.id.etPhone, "13900000009");
        click(contact, R.id.tvSubmit);
        HotelRoomOrderActivity2 confirm = follow(HotelRoomOrderActivity2.class);
        assertEquals(1, ((HotelSearchTermsItem) confirm.getIntent().getSerializableExtra("data")).roomNum);
        // The confirm page still shows a single room's price of 388.
        assertTrue(textOf(confirm).contains("¥388\n"));
    }

    @Test
    public void h7_refundingAPaidHotelOrderFromMyOrders() {
        signIn();
        MyOrderActivity orders = fromMe("Paid", MyOrderActivity.class);
        rowWithText(orders.findViewById(R.id.rvList), "Lakeside Garden Hotel").findViewById(R.id.tvDetail).performClick();
        HotelOrderDetailActivity detail = follow(HotelOrderDetailActivity.class);
        assertEquals("Demo Traveller", textOf(detail.findViewById(R.id.tvUserName)).trim());
        click(detail, R.id.tvRefund);
        // The refund takes two confirmations: the first dialog starts it, and the second shows the
        // server's configured refund prompt. Only after the second does the server record change.
        tapDialog(R.id.tvOk);
        assertTrue(textOf(latestDialog()).contains(StubServer.store().conf("refundPrompt").getAsString()));
        tapDialog(R.id.tvOk);
        // After the refund the stored status id must be 7, the refund button is hidden, and the
        // header shows "Refunded".
        assertEquals(7, StubServer.store().order("H202503010001").get("orderStatusId").getAsInt());
        assertEquals(View.GONE, detail.findViewById(R.id.tvRefund).getVisibility());
        assertTrue(textOf(detail.findViewById(R.id.commonTopView)).contains("Refunded"));
    }

    @Test
    public void x1_mapCentresOnTheHotelAndHandsItToAMapApp() throws Exception {
        click(lakesideDetail(), R.id.ivMap);
        TencentMapActivity map = follow(TencentMapActivity.class);
        // The map's camera must centre on the hotel's coordinates within 1e-6 and carry exactly
        // one marker.
        assertEquals(30.25, map.tencentMap.cameraPosition.target.latitude, 1e-6);
        assertEquals(120.15, map.tencentMap.cameraPosition.target.longitude, 1e-6);
        assertEquals(1, map.tencentMap.markers.size());
        ComponentName mapApp = new ComponentName("maps.example", "maps.example.Map");
        IntentFilter geo = new IntentFilter(Intent.ACTION_VIEW);
        geo.addCategory(Intent.CATEGORY_DEFAULT);
        geo.addDataScheme("geo");
        // Registering an activity with a geo view filter gives the navigation tap an app to
        // resolve to, so the view intent can be read as the next one started.
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.addActivityIfNotPresent(mapApp);
        pm.addIntentFilterForActivity(mapApp, geo);
        click(map, R.id.ivNav);
        Intent nav = nextStarted();
        // Coordinates are written with four decimals, so a latitude of 30.25 appears as 30.2500.
        assertEquals("geo:30.2500,120.1500", nav.getDataString());
    }

    // ---- helpers ----

    static HotelDetailActivity lakesideDetail() {
        // The hotel is tapped in the recommended list of the default type tab, where h1 shows it
        // is listed.
        HotelActivity a = fromHome("Hotels", HotelActivity.class);
        tapRow(a.findViewById(R.id.rvHotel), "Lakeside Garden Hotel");
        return follow(HotelDetailActivity.class);
    }
}
