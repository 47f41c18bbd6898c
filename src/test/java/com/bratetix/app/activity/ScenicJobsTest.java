/*
 * Drives the scenic-ticket screens from the home page through the shared UI helpers of AppTest,
 * then checks both what the screens show and what the stub server's store holds afterwards. The
 * static helpers build on each other: scenicEntry opens a home-page link, ticketOrder uses it to
 * fill the hot spring group page and reach the order screen, and openPicker, chooseZhangSan and
 * newVisitorLiSi work on that order screen's visitor picker. The static field main is shared.
 * scenicEntry always replaces it, myOrders reuses it while it is alive, and a @Before hook clears
 * it so each test starts with no home page.
 */
package com.bratetix.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.valterex.ftzl.AppTest;
import com.valterex.ftzl.R;

import app.config.StoragePaths;

import java.io.File;
import java.time.LocalDate;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/** Scenic ticket jobs (C1-C10), each from the program's start. */
public class ScenicJobsTest extends AppTest {

    /** Each test opens its own home page (myOrders reuses the one its test opened). */
    @Before
    public void forgetTheHomePage() {
        // Without this reset, a later test's myOrders call could reuse a home page that an earlier
        // test opened and never destroyed.
        main = null;
    }

    /**
     * It is static so the static helpers can share it. scenicEntry sets it and myOrders reads it,
     * so both work on the same home page within one test.
     */
    static MainActivity main;

    /** My orders on the given tab, from the Me tab of the home page (signed in). */
    static MyOrderActivity myOrders(String tab) {
        // A new home page is opened only if there is none or the last one is destroyed. In c9, for
        // example, ticketOrder's scenicEntry already set main, so myOrders goes on from that same
        // page.
        if (main == null || main.isDestroyed()) main = openHome();
        click(main, R.id.vNav4);
        // The tab is picked by its visible text, such as "Paid" or "To pay".
        tapRow(main, tab);
        return follow(MyOrderActivity.class);
    }

    static String text(Activity a, int id) {
        // Trimming lets callers compare against bare values like "Paid" whatever whitespace the
        // view text carries.
        return textOf(a.findViewById(id)).trim();
    }

    /** The home page's link to a scenic area, as the server's navigation sends it, from the app's start. */
    static <A extends Activity> A scenicEntry(String title, Class<A> screen) {
        // Unlike myOrders, this always opens a fresh home page, and the page it opens becomes the
        // one myOrders reuses later in the same test.
        main = openHome();
        tapRow(main, title);
        return follow(screen);
    }

    @Test
    public void c1_showListOpensTheTappedShow() {
        ShowListActivity shows = scenicEntry("Shows", ShowListActivity.class);
        String s = textOf(shows);
        // The list row joins the show's name and its details with a colon, and the test matches
        // that exact joined text.
        assertTrue(s, s.contains("Canal Lantern Cruise: 90 minutes, all ages"));
        tapRow(shows, "Canal Lantern Cruise");
        ScenicGroupInfoActivity group = follow(ScenicGroupInfoActivity.class);
        s = textOf(group);
        assertTrue(s, s.contains("River Boat Tour") && s.contains("Night cruise"));
    }

    @Test
    public void c2_entranceListsAttractionsAndBuysOne() {
        ScenicEntranceGroupInfoActivity entrance = scenicEntry("Scenic tickets", ScenicEntranceGroupInfoActivity.class);
        String s = textOf(entrance);
        // The entrance page must show the area's name, its opening hours and its admission package
        // together.
        assertTrue(s, s.contains("Lake Park") && s.contains("07:00-18:00") && s.contains("Lake Park Admission"));
        tap(rowWithText(entrance.findViewById(R.id.rvPackage), "Lake Park Boat Ride").findViewById(R.id.tvBuy));
        ScenicGroupInfoActivity group = follow(ScenicGroupInfoActivity.class);
        s = textOf(group);
        // Buying from the boat ride row narrows the group page to that package, so the adult
        // ticket from the same area must not appear.
        assertTrue(s, s.contains("Lake boat ride") && !s.contains("Lake Park adult ticket"));
    }

    @Test
    public void c3_packageCountThenBookingInfoOpensTicketOrder() {
        ScenicGroupInfoActivity group = scenicEntry("Hot springs", ScenicGroupInfoActivity.class);
        // Next stays hidden until at least one package count is raised. The plus tap below is what
        // makes it clickable.
        assertEquals(View.GONE, group.findViewById(R.id.tvNext).getVisibility());
        tap(rowWithText(group.findViewById(R.id.rvPackage), "Hot spring adult day pass").findViewById(R.id.ivPlus));
        String s = textOf(group);
        // One tap on plus gives one adult ticket, which shows as both "Adult(1)" and "All(1)".
        assertTrue(s, s.contains("Adult(1)") && s.contains("All(1)"));
        click(group, R.id.tvNext);
        // Next first shows the booking notes dialog. The order screen opens only after its confirm
        // button, which ticketOrder depends on as well.
        assertTrue(textOf(latestDialog()).contains("Book before 16:00"));
        tapDialog(R.id.llConfirm);
        ScenicTicketActivity order = follow(ScenicTicketActivity.class);
        s = textOf(order);
        assertTrue(s, s.contains("Hot spring adult day pass") && !s.contains("child day pass"));
    }

    /** Hot spring tickets (one per package name given) chosen on the group page and confirmed in its booking notes. */
    static ScenicTicketActivity ticketOrder(String... packages) {
        ScenicGroupInfoActivity group = scenicEntry("Hot springs", ScenicGroupInfoActivity.class);
        // Each name given adds one ticket, so passing the same name twice (as c6 does) orders two
        // of that package.
        for (String p : packages) {
            tap(rowWithText(group.findViewById(R.id.rvPackage), p).findViewById(R.id.ivPlus));
        }
        click(group, R.id.tvNext);
        tapDialog(R.id.llConfirm);
        return follow(ScenicTicketActivity.class);
    }

    /** Opens the visitor picker of the order screen's package row that shows the given text. */
    static ScenicAddCustomerActivity openPicker(ScenicTicketActivity order, String pkg) {
        tap(rowWithText(order.findViewById(R.id.rvPackage), pkg).findViewById(R.id.tvAdd));
        return follow(ScenicAddCustomerActivity.class);
    }

    /** The visitor picker's add button → the new-visitor form with Li Si's name and phone typed. */
    static AddCustomerActivity newVisitorLiSi(ScenicAddCustomerActivity pick) {
        click(pick, R.id.vAddBg);
        AddCustomerActivity add = follow(AddCustomerActivity.class);
        type(add, R.id.etName, "Li Si");
        type(add, R.id.etPhone, "13900000009");
        return add;
    }

    /** Picks the saved visitor Zhang San for a package of the order screen. */
    static void chooseZhangSan(ScenicTicketActivity order, String pkg) {
        ScenicAddCustomerActivity pick = openPicker(order, pkg);
        tapRow(pick, "Zhang San");
        click(pick, R.id.tvConfirm);
        // The picker finishes on confirm, and returnTo hands control back to the order screen so
        // the chosen visitor shows there.
        returnTo(order, pick);
    }

    /**
     * This is the package name as the group page lists it.
     */
    static final String ADULT_PASS = "Hot spring adult day pass";
    /**
     * This is how the order screen labels the same package's row, with its category prefix in
     * front.
     */
    static final String ADULT = "【Adult】Hot spring adult day pass";

    @Test
    public void c4_orderTicketsForAVisitorEndsAtPayment() {
        signIn();
        ScenicTicketActivity order = ticketOrder(ADULT_PASS);
        click(order, R.id.tvSubmit);
        // Submitting before any visitor is chosen gives a toast naming the package that still
        // lacks one.
        assertEquals(order.getString(R.string.activity_scenic_ticket_tip_2, "Hot spring adult day pass"), toastText());
        chooseZhangSan(order, ADULT);
        // The order screen shows the visitor's name masked, with its first letter replaced by an
        // asterisk.
        assertTrue(textOf(order.findViewById(R.id.rvPackage)).contains("*hang San"));
        // The visit insurance comes ticked.
        assertTrue(textOf(order).contains("¥ 198 + ¥ 5 X 1"));
        type(order, R.id.etPhone, "13800000001");
        click(order, R.id.tvSubmit);

        // The new order is found by its package id. It is the order placed by the submit just
        // above.
        JsonObject placed = StubServer.store().find("orders", "vacationPackageId", 6211);
        assertEquals(2, placed.get("orderStatusId").getAsInt());
        // 203 is the 198 ticket plus one 5 insurance, as the summary line above shows.
        assertEquals(203, placed.get("orderPrice").getAsInt());
        assertEquals("Zhang San", placed.getAsJsonArray("customers").get(0).getAsJsonObject().get("customerName").getAsString());
        Intent pay = nextStarted();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // The payment screen gets the order number wrapped in a nested intent under "data", stored
        // there as "val_1".
        assertEquals(placed.get("masterOrderNumber").getAsString(), ((Intent) pay.getParcelableExtra("data")).getStringExtra("val_1"));
    }

    /** Picking the third listed date in the calendar leaves that date and the two before it in the quick dates. */
    @Test
    public void c4_calendarPickShowsThreeQuickDates() {
        ScenicTicketActivity order = ticketOrder(ADULT_PASS);
        click(order, R.id.llMoreDate);
        LocalDate today = LocalDate.now(), pick = today.plusDays(2);
        // The calendar lists one month per row. Index 1 is used when two days ahead falls in the
        // next month, so a test run on the 30th of a 30-day month picks the 2nd at index 1.
        int month = pick.getMonth() == today.getMonth() ? 0 : 1;
        RecyclerView months = latestDialog().findViewById(R.id.rvList);
        // Scrolling first binds the month's view holder, because findViewHolderForAdapterPosition
        // gives null for a row that is not laid out.
        View calendar = scrollTo(months, month).findViewHolderForAdapterPosition(month).itemView.findViewById(R.id.calendarView);
        tap(findText(calendar, String.valueOf(pick.getDayOfMonth())));
        RecyclerView dates = order.findViewById(R.id.rvDate);
        assertEquals(3, dates.getAdapter().getItemCount());
        // Quick dates are written as month-day with two digits each, so the 5th of March is
        // "03-05".
        assertTrue(findText(dates, String.format("%02d-%02d", pick.getMonthValue(), pick.getDayOfMonth())).isSelected());
        assertFalse(findText(dates, String.format("%02d-%02d", today.getMonthValue(), today.getDayOfMonth())).isSelected());
    }

    @Test
    @Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
    public void c5_insuranceDocumentIsDownloadedAndShown() {
        signIn();
        ScenicTicketActivity order = ticketOrder(ADULT_PASS);
        click(order, R.id.tvSecurityInsurance);
        View insurance = latestDialog();
        assertTrue(textOf(insurance).contains("Provided by a partner insurer."));
        tapRow(insurance, "Insurance terms");
        InsuranceDocumentsActivity doc = follow(InsuranceDocumentsActivity.class);
        assertEquals("insurance-terms.pdf", textOf(doc.findViewById(R.id.tvTitle)).trim());
        assertTrue(StubServer.requests().contains("GET /static/insurance-terms.pdf"));
        // The document must be saved under the temp folder with its own file name, and it must not
        // be empty.
        assertTrue(new File(StoragePaths.TEMP + "insurance-terms.pdf").length() > 0);
    }

    @Test
    public void c6_visitorPickerWantsOneVisitorPerTicket() {
        signIn();
        ScenicAddCustomerActivity pick = openPicker(ticketOrder(ADULT_PASS, ADULT_PASS), ADULT);
        // With two tickets ordered, the hint starts with the arguments (2, 2). One pick moves it
        // to (2, 1).
        assertEquals(pick.getString(R.string.activity_scenic_add_customer_3, 2, 2), textOf(pick.findViewById(R.id.tvTip)).trim());
        tapRow(pick, "Zhang San");
        assertEquals(pick.getString(R.string.activity_scenic_add_customer_3, 2, 1), textOf(pick.findViewById(R.id.tvTip)).trim());
        click(pick, R.id.tvConfirm);
        // Confirming with one visitor short gives a toast naming that count and keeps the picker
        // open.
        assertEquals(pick.getString(R.string.activity_scenic_add_customer_4, 1), toastText());
        assertFalse(pick.isFinishing());
    }

    @Test
    public void c7_addVisitorNeedsDocumentNumberThenIsSaved() {
        signIn();
        ScenicAddCustomerActivity pick = openPicker(ticketOrder(ADULT_PASS), ADULT);
        AddCustomerActivity add = newVisitorLiSi(pick);
        click(add, R.id.tvSave);
        assertEquals(add.getString(R.string.dialog_add_customer_tip_1), toastText());
        // Saving without a document number stops at the tip, so no contact record is created.
        assertNull(StubServer.store().find("linkmans", "linkmanName", "Li Si"));
        type(add, R.id.etCertificateNumber, "110101199202023456");
        click(add, R.id.tvSave);
        JsonObject saved = StubServer.store().find("linkmans", "linkmanName", "Li Si");
        assertEquals("110101199202023456", saved.getAsJsonArray("certificates").get(0).getAsJsonObject().get("certificateCode").getAsString());
        returnTo(pick, add);
        // Back on the picker, the new visitor is listed and can be chosen.
        assertTrue(textOf(pick.findViewById(R.id.rvList)).contains("Li Si"));
    }

    /** A traveller saved with a passport keeps it when edited (the edit screen shows it and saves it). */
    @Test
    public void c7_editPassportVisitorKeepsPassport() {
        signIn();
        ScenicAddCustomerActivity pick = openPicker(ticketOrder(ADULT_PASS), ADULT);
        AddCustomerActivity add = newVisitorLiSi(pick);
        click(add, R.id.tvCertificateName);
        tapRow(latestDialog(), "Passport");
        type(add, R.id.etCertificateNumber, "E12345678");
        click(add, R.id.tvSave);
        returnTo(pick, add);
        tap(rowWithText(pick.findViewById(R.id.rvList), "Li Si").findViewById(R.id.ivEdit));
        AddCustomerActivity edit = follow(AddCustomerActivity.class);
        assertEquals("Passport", text(edit, R.id.tvCertificateName));
        type(edit, R.id.etPhone, "13900000010");
        click(edit, R.id.tvSave);
        assertTrue(edit.isFinishing());
        JsonObject saved = StubServer.store().find("linkmans", "linkmanName", "Li Si");
        assertEquals("13900000010", saved.get("phone").getAsString());
        assertEquals(1, saved.getAsJsonArray("certificates").size());
        // The store records the passport as certificate type 2. After the edit there is still only
        // one certificate on the record.
        assertEquals(2, saved.getAsJsonArray("certificates").get(0).getAsJsonObject().get("certificateTypeId").getAsInt());
    }

    @Test
    public void c8_paidOrderDetailShowsVisitorQrCodeAndInvoice() {
        signIn();
        MyOrderActivity orders = myOrders("Paid");
        tap(rowWithText(orders.findViewById(R.id.rvList), "Lake Park adult ticket").findViewById(R.id.tvDetail));
        ScenicOrderDetailActivity detail = follow(ScenicOrderDetailActivity.class);
        assertEquals("Paid", text(detail, R.id.tvStatus));
        assertEquals("Zhang San", text(detail, R.id.tvUserName));
        assertEquals("110101199001011234", text(detail, R.id.tvUserCode));
        // Only a drawable being set is checked, not what the QR code holds.
        assertNotNull(((ImageView) detail.findViewById(R.id.ivQrPic)).getDrawable());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tvRefund).getVisibility());
        // A paid order offers a refund and hides cancel.
        assertEquals(View.GONE, detail.findViewById(R.id.tvCancel).getVisibility());
        click(detail, R.id.tvInvoice);
        SimpleWebActivity web = follow(SimpleWebActivity.class);
        assertTrue(web.getIntent().getStringExtra("url").endsWith("/h5/invoice?orderNo=S202503020001"));
    }

    /** Adult and child tickets in one order make a merged bill ("HB…"), left unpaid. */
    @Test
    public void c9_unpaidMergedOrderShowsCountdownPaysAndCancels() {
        signIn();
        ScenicTicketActivity order = ticketOrder(ADULT_PASS, "Hot spring child day pass");
        chooseZhangSan(order, ADULT);
        chooseZhangSan(order, "【Child】Hot spring child day pass");
        type(order, R.id.etPhone, "13800000001");
        click(order, R.id.tvSubmit);
        // The bill number is read from the child ticket's order, whose package id is 6212. Both
        // orders carry this number, which the cancel check below depends on.
        String bill = StubServer.store().find("orders", "vacationPackageId", 6212).get("mergeOrderNumber").getAsString();
        nextStarted();  // the payment screen, left unpaid

        // This reuses the home page that ticketOrder opened, since main was set there and not
        // destroyed.
        MyOrderActivity orders = myOrders("To pay");
        tap(rowWithText(orders.findViewById(R.id.rvList), "Hot spring child day pass").findViewById(R.id.tvToPay));
        ScenicOrderDetailHBActivity unpaid = follow(ScenicOrderDetailHBActivity.class);
        String s = textOf(unpaid.findViewById(R.id.rvList));
        assertTrue(s, s.contains("Hot spring adult day pass") && s.contains("Hot spring child day pass") && s.contains("X 1"));
        // Only the prefix is checked, because the time left changes from run to run.
        assertTrue(text(unpaid, R.id.tvCountDown).startsWith("Pay within "));
        click(unpaid, R.id.tvPay);
        Intent pay = nextStarted();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());

        click(unpaid, R.id.tvCancel);
        tapDialog(R.id.tvOk);
        // Cancelling the bill must set every order sharing the merge number to status 5, not just
        // the one that was tapped.
        for (JsonObject o : StubServer.store().where("orders", "mergeOrderNumber", bill)) {
            assertEquals(5, o.get("orderStatusId").getAsInt());
        }
        assertEquals("Cancelled", text(unpaid, R.id.tvStatus));
        assertEquals(View.GONE, unpaid.findViewById(R.id.tvPay).getVisibility());
    }

    @Test
    public void c10_refundAVisitorOfAPaidOrder() {
        signIn();
        // A fractional price is put on the stored order before it is loaded, so the refund screen
        // must show "¥ 80.5" unrounded.
        StubServer.store().order("S202503020001").getAsJsonObject("scenic").addProperty("price", 80.5);
        MyOrderActivity orders = myOrders("Paid");
        tap(rowWithText(orders.findViewById(R.id.rvList), "Lake Park adult ticket").findViewById(R.id.tvDetail));
        ScenicOrderDetailActivity detail = follow(ScenicOrderDetailActivity.class);
        click(detail, R.id.tvRefund);
        ScenicRefundActivity refund = follow(ScenicRefundActivity.class);
        String s = textOf(refund);
        assertTrue(s, s.contains("Lake Park Admission") && s.contains("Zhang San"));
        click(refund, R.id.tvConfirm);
        // Confirming before any visitor is picked gives this toast and makes no refund.
        assertEquals(refund.getString(R.string.activity_scenic_refund_8), toastText());
        tapRow(refund.findViewById(R.id.rvList), "Zhang San");
        assertEquals("¥ 80.5", text(refund, R.id.tvPrice));
        click(refund, R.id.tvReason);
        tapRow(latestDialog(), "Plans changed");
        click(refund, R.id.tvConfirm);

        JsonObject o = StubServer.store().order("S202503020001");
        // A refund moves the order to status 7 and keeps the reason chosen from the dialog.
        assertEquals(7, o.get("orderStatusId").getAsInt());
        assertEquals("Plans changed", o.get("refundRemark").getAsString());
        // The detail screen must refresh on return, changing its status to "Refunded" and hiding
        // the refund button.
        returnTo(detail, refund);
        assertEquals("Refunded", text(detail, R.id.tvStatus));
        assertEquals(View.GONE, detail.findViewById(R.id.tvRefund).getVisibility());
    }
}
