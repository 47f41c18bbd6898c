package com.bratetix.app.activity;

import static com.bratetix.app.activity.MemberViews.anyRowShows;
import static com.bratetix.app.activity.MemberViews.page;
import static com.bratetix.app.activity.MemberViews.row;
import static com.bratetix.app.activity.MemberViews.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetix.app.fragment.MainFragment3;
import com.valterex.ftzl.AppTest;
import com.valterex.ftzl.R;

import org.junit.Test;

/** Jobs O1-O2: all my orders, electronic invoice. */
public class OrderJobsTest extends AppTest {

    /** O1: "Paid" in the Me tab's order grid opens my orders on that tab with the member's paid orders; "To pay" has none. */
    @Test
    public void paidOrdersListedFromMeTab() {
        MainActivity main = AccountJobsTest.meTab();
        tapRow(page(main, MainFragment3.class), "Paid");
        MyOrderActivity orders = follow(MyOrderActivity.class);
        RecyclerView list = orders.findViewById(R.id.rvList);
        assertTrue(MemberViews.find(orders.findViewById(R.id.rvTag), "Paid").isSelected());
        assertTrue(textOf(row(list, "Lakeside Garden Hotel")).contains("¥428"));
        assertTrue(textOf(row(list, "Lake Park adult ticket")).contains("¥80"));

        tapRow(orders.findViewById(R.id.rvTag), "To pay");
        settle();
        assertFalse(anyRowShows(list, "Lakeside Garden Hotel"));
    }

    /** O2: the invoice button of a paid hotel order opens its detail, whose invoice button opens the invoice page. */
    @Test
    public void invoiceOfPaidOrderOpensInvoicePage() {
        MainActivity main = AccountJobsTest.meTab();
        tapRow(page(main, MainFragment3.class), "All orders");
        MyOrderActivity orders = follow(MyOrderActivity.class);
        View hotel = row(orders.findViewById(R.id.rvList), "Lakeside Garden Hotel");
        hotel.findViewById(R.id.tvInvoice).performClick();
        HotelOrderDetailActivity detail = follow(HotelOrderDetailActivity.class);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tvInvoice).getVisibility());
        click(detail, R.id.tvInvoice);
        SimpleWebActivity web = follow(SimpleWebActivity.class);
        assertTrue(web.getIntent().getStringExtra("url").endsWith("/h5/invoice?orderNo=H202503010001"));
    }
}
