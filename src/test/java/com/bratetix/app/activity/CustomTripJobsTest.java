package com.bratetix.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.valterex.ftzl.AppTest;
import com.valterex.ftzl.R;

import java.util.List;

import org.junit.Test;

import stubserver.StubServer;

/** Jobs K1-K4: the private customised trip. */
public class CustomTripJobsTest extends AppTest {

    /** The home tab's "Custom trip" entry (sent by the server's navigation) > my custom trips, for a signed-in member. */
    private static PrivateCustomizeOrderListActivity myTrips() {
        signIn();
        click(fromHome("Custom trip", PrivateCustomizeLauncherActivity.class), R.id.ivPic5);
        return follow(PrivateCustomizeOrderListActivity.class);
    }

    /** K1: the entry opens the request wizard and the list of my requests. */
    @Test
    public void entryOpensWizardAndMyRequests() {
        PrivateCustomizeLauncherActivity entry = fromHome("Custom trip", PrivateCustomizeLauncherActivity.class);
        click(entry, R.id.ivPic4);
        follow(PrivateCustomizeActivity.class);
        click(entry, R.id.ivPic5);
        follow(PrivateCustomizeOrderListActivity.class);
    }

    /** K2: the wizard shows one step at a time; its choices and contact are summed up and sent; the server holds the request. A bad phone is refused first. */
    @Test
    public void requestIsSubmitted() {
        signIn();
        click(fromHome("Custom trip", PrivateCustomizeLauncherActivity.class), R.id.ivPic4);
        PrivateCustomizeActivity wizard = follow(PrivateCustomizeActivity.class);
        tapRow(wizard.findViewById(R.id.rvList20), "1-2 people");
        tapRow(wizard.findViewById(R.id.rvList21), "Food");
        click(wizard, R.id.tvNext1);
        String shown = textOf(wizard);
        assertTrue(shown, shown.contains("Have Plan") && !shown.contains("1-2 people"));
        click(wizard, R.id.tvHavePlan);
        tapRow(wizard.findViewById(R.id.rvStartDate), "Within a month");
        tapRow(wizard.findViewById(R.id.rvStayDate), "2-3 days");
        click(wizard, R.id.tvNext2);
        tapRow(wizard.findViewById(R.id.rvList40), "Couple");
        click(wizard, R.id.tvNext3);
        tapRow(wizard.findViewById(R.id.rvList50), "Comfort");
        click(wizard, R.id.tvNext4);
        tapRow(wizard.findViewById(R.id.rvGuide), "Amy");
        click(wizard, R.id.tvNext5);
        assertEquals("1-2 people", wizard.binding.tvNum.getText().toString());
        assertEquals("Comfort", wizard.binding.tvHotel.getText().toString());
        assertEquals("Hangzhou", wizard.binding.tvSpot.getText().toString());

        click(wizard, R.id.tvNext6);
        assertEquals(wizard.getString(R.string.activity_private_customize_36), toastText());
        type(wizard, R.id.etUserName, "Demo Traveller");
        type(wizard, R.id.etPhone, "13800000001");
        click(wizard, R.id.tvNext6);
        List<JsonObject> mine = StubServer.store().where("customOrders", "wxUnionId", "union-demo");
        JsonObject sent = mine.get(mine.size() - 1);
        assertEquals("Custom trip to Hangzhou", sent.get("title").getAsString());
        assertEquals(1, sent.getAsJsonObject("travelConsultant").get("travelConsultantId").getAsInt());
        assertTrue(sent.get("configs").toString().contains("Within a month"));
        assertEquals(View.VISIBLE, wizard.findViewById(R.id.clFinal).getVisibility());
    }

    /** K3: my requests list the member's request; a tap opens its detail with the server's plan. */
    @Test
    public void myRequestsOpenDetail() {
        PrivateCustomizeOrderListActivity list = myTrips();
        View rows = list.findViewById(R.id.rvList);
        assertTrue(textOf(rowWithText(rows, "Custom trip to Hangzhou")).contains("Plan ready"));
        tapRow(rows, "Custom trip to Hangzhou");
        PrivateCustomizeOrderDetailActivity detail = follow(PrivateCustomizeOrderDetailActivity.class);
        assertEquals("Custom trip to Hangzhou(C202503050001)", detail.binding.tvName.getText().toString());
        String plan = textOf(detail.findViewById(R.id.rvOrders));
        assertTrue(plan, plan.contains("Lake stay and guide(C202503050001-1)") && plan.contains("Lakeside Garden Hotel, 2 nights"));
        assertTrue(textOf(detail.findViewById(R.id.rvList)).contains("1-2 people"));
    }

    /** K4: the detail's pay button hands the request to payment; cancel cancels it on the server and the list reloads. */
    @Test
    public void requestPaidOrCancelled() {
        PrivateCustomizeOrderListActivity list = myTrips();
        tapRow(list.findViewById(R.id.rvList), "Custom trip to Hangzhou");
        PrivateCustomizeOrderDetailActivity detail = follow(PrivateCustomizeOrderDetailActivity.class);
        rowWithText(detail.findViewById(R.id.rvOrders), "Lake stay and guide(C202503050001-1)").findViewById(R.id.tvPay).performClick();
        Intent pay = follow(PayActivity.class).getIntent().getParcelableExtra("data");
        assertEquals("C202503050001", pay.getStringExtra("val_1"));

        click(detail, R.id.tvCancel);
        assertEquals("Cancelled", StubServer.store().find("customOrders", "orderNumber", "C202503050001").get("orderStatusName").getAsString());
        returnTo(list, detail);
        assertTrue(textOf(list.findViewById(R.id.rvList)).contains("Cancelled"));
    }
}
