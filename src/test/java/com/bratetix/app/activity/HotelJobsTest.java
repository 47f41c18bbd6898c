package com.bratetix.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetix.app.bean.HotelRoomSubItem;
import com.google.gson.JsonObject;
import com.valterex.ftzl.AppTest;
import com.valterex.ftzl.R;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Hotel jobs (jobs.md §2: H1-H7, X1), each from the home page's "Hotels" entry. */
public class HotelJobsTest extends AppTest {

    @Test
    public void h1_hotelHomeListsRecommendedHotelsOfTheChosenType() {
        HotelActivity a = hotelHome();
        String hotels = textOf(a.findViewById(R.id.rvHotel));
        assertTrue(hotels, hotels.contains("Lakeside Garden Hotel") && hotels.contains("Mountain Spring Resort"));
        assertFalse(hotels, hotels.contains("Old Town Courtyard Homestay"));
        assertTrue(textOf(a.findViewById(R.id.rvIndex)).contains("Lake view"));
        click(a, R.id.tvTag2);
        hotels = textOf(a.findViewById(R.id.rvHotel));
        assertTrue(hotels, hotels.contains("Old Town Courtyard Homestay"));
        assertFalse(hotels, hotels.contains("Lakeside Garden Hotel"));
    }

    @Test
    public void h2_searchByNameListsMatchesAndOpensTheHotel() {
        click(hotelHome(), R.id.tvRegionSearch);
        HotelSearchActivity search = follow(HotelSearchActivity.class);
        click(search, R.id.llSearch);
        ((EditText) search.findViewById(R.id.etSearch)).setText("Spring");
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
        click(hotelHome(), R.id.tvSearch);
        HotelCheckInListActivity list = follow(HotelCheckInListActivity.class);
        View rv = list.findViewById(R.id.rvHotel);
        String shown = textOf(rv);
        assertTrue(shown, shown.contains("Lakeside Garden Hotel") && !shown.contains("Mountain Spring Resort"));
        assertTrue(shown, shown.indexOf("Lakeside Garden Hotel") < shown.indexOf("City Centre Business Hotel"));
        tapRow(list.findViewById(R.id.rvConditions), "Sort");
        tapRow(list.findViewById(R.id.rvSort), "Price: low to high");
        shown = textOf(rv);
        assertTrue(shown, shown.indexOf("City Centre Business Hotel") >= 0
                && shown.indexOf("City Centre Business Hotel") < shown.indexOf("Lakeside Garden Hotel"));
        tapRow(rv, "City Centre Business Hotel");
        assertEquals(2002, follow(HotelDetailActivity.class).getIntent().getIntExtra("id", 0));
    }

    @Test
    public void h4_detailShowsRoomsAndOpensBookingForAFreeRoom() {
        HotelDetailActivity detail = lakesideDetail();
        assertEquals("Lake Park Road 1, Xihu, Hangzhou", textOf(detail.findViewById(R.id.tvAddress)).trim());
        String rooms = textOf(detail.findViewById(R.id.rvRoom));
        assertTrue(rooms, rooms.contains("Deluxe Queen Room") && rooms.contains("With breakfast") && rooms.contains("428"));
        View row = (View) find(detail.findViewById(R.id.rvRoom), "With breakfast").getParent();
        row.findViewById(R.id.ivPic).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HotelRoomOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(12, (int) ((HotelRoomSubItem) next.getSerializableExtra("data_3")).subRoomId);
    }

    @Test
    public void h5_facilitiesShowTheHotelsServicesAndPolicies() {
        click(lakesideDetail(), R.id.tvTip2);
        HotelFacilitiesActivity f = follow(HotelFacilitiesActivity.class);
        String shown = textOf(f.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Free Wi-Fi") && shown.contains("Restaurant") && shown.contains("Check-in from 14:00"));
    }

    @Test
    public void h6_bookingARoomLeavesAnUnpaidOrderAndGoesToPayment() {
        signIn();
        HotelDetailActivity detail = lakesideDetail();
        ((View) find(detail.findViewById(R.id.rvRoom), "Room only").getParent()).findViewById(R.id.ivPic).performClick();
        HotelRoomOrderActivity contact = follow(HotelRoomOrderActivity.class);
        click(contact, R.id.tvSubmit);
        assertEquals(contact.getString(R.string.activity_hotel_room_order_5_1), textOf(ShadowToast.getLatestToast().getView()).trim());
        ((EditText) contact.findViewById(R.id.etUserName)).setText("Li Si");
        ((EditText) contact.findViewById(R.id.etPhone)).setText("13900000009");
        click(contact, R.id.tvSubmit);
        HotelRoomOrderActivity2 confirm = follow(HotelRoomOrderActivity2.class);
        assertTrue(textOf(confirm.getWindow().getDecorView()).contains("¥388\n"));
        click(confirm, R.id.tvSubmit);
        JsonObject order = StubServer.store().where("orders", "linkman", "Li Si").get(0);
        assertEquals("union-demo", order.get("wxUnionId").getAsString());
        assertEquals(2, order.get("orderStatusId").getAsInt());
        assertEquals(388, order.get("payPrice").getAsInt());
        assertEquals("Lakeside Garden Hotel", order.getAsJsonObject("hotelInfo").get("hotelName").getAsString());
        Intent pay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(order.get("masterOrderNumber").getAsString(), ((Intent) pay.getParcelableExtra("data")).getStringExtra("val_1"));
    }

    @Test
    public void h7_refundingAPaidHotelOrderFromMyOrders() {
        signIn();
        MainActivity main = home();
        click(main, R.id.vNav4);
        tapRow(main.getWindow().getDecorView(), "Paid");
        MyOrderActivity orders = follow(MyOrderActivity.class);
        rowOf(orders.findViewById(R.id.rvList), "Lakeside Garden Hotel").findViewById(R.id.tvDetail).performClick();
        HotelOrderDetailActivity detail = follow(HotelOrderDetailActivity.class);
        assertEquals("Demo Traveller", textOf(detail.findViewById(R.id.tvUserName)).trim());
        click(detail, R.id.tvRefund);
        tapDialog(R.id.tvOk);
        assertTrue(textOf(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(
                StubServer.store().conf("refundPrompt").getAsString()));
        tapDialog(R.id.tvOk);
        assertEquals(7, StubServer.store().order("H202503010001").get("orderStatusId").getAsInt());
        assertEquals(View.GONE, detail.findViewById(R.id.tvRefund).getVisibility());
        assertTrue(textOf(detail.findViewById(R.id.commonTopView)).contains("Refunded"));
    }

    @Test
    public void x1_mapCentresOnTheHotelAndHandsItToAMapApp() throws Exception {
        click(lakesideDetail(), R.id.ivMap);
        TencentMapActivity map = follow(TencentMapActivity.class);
        assertEquals(30.25, map.tencentMap.cameraPosition.target.latitude, 1e-6);
        assertEquals(120.15, map.tencentMap.cameraPosition.target.longitude, 1e-6);
        assertEquals(1, map.tencentMap.markers.size());
        ComponentName mapApp = new ComponentName("maps.example", "maps.example.Map");
        IntentFilter geo = new IntentFilter(Intent.ACTION_VIEW);
        geo.addCategory(Intent.CATEGORY_DEFAULT);
        geo.addDataScheme("geo");
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.addActivityIfNotPresent(mapApp);
        pm.addIntentFilterForActivity(mapApp, geo);
        click(map, R.id.ivNav);
        Intent nav = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("geo:30.2500,120.1500", nav.getDataString());
    }

    // ---- helpers ----

    /** The home page as the launcher opens it (terms page and the like left aside). */
    static MainActivity home() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("data", 0);
        MainActivity main = launch(MainActivity.class, intent);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what MainActivity opens on the way (terms page)
        }
        return main;
    }

    /** Home page → the server's "Hotels" navigation entry (/subHotelHomeStay/hotel/index). */
    static HotelActivity hotelHome() {
        tapRow(home().getWindow().getDecorView(), "Hotels");
        return follow(HotelActivity.class);
    }

    static HotelDetailActivity lakesideDetail() {
        HotelActivity a = hotelHome();
        tapRow(a.findViewById(R.id.rvHotel), "Lakeside Garden Hotel");
        return follow(HotelDetailActivity.class);
    }

    /** Taps the list row (of any list under root) that shows the given text. */
    static void tapRow(View root, String text) {
        rowOf(root, text).performClick();
        settle();
    }

    /** The list row (child of its RecyclerView) that shows the given text. */
    static View rowOf(View root, String text) {
        View v = find(root, text);
        for (int i = 0; v == null && root instanceof RecyclerView && i < ((RecyclerView) root).getAdapter().getItemCount(); i++) {
            ((RecyclerView) root).scrollToPosition(i); // the user scrolls down the list
            advance(Duration.ofMillis(100));
            v = find(root, text);
        }
        assertTrue("nothing shows " + text, v != null);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Taps a view of the dialog shown last. */
    static void tapDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        settle();
    }

    static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
