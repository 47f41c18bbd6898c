package com.bratetix.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valterex.ftzl.AppTest;
import com.valterex.ftzl.R;

import org.junit.Test;

/** Jobs O1-O2: all my orders, electronic invoice. */
public class OrderJobsTest extends AppTest {

    /** O1: "Paid" in the Me tab's order grid opens my orders on that tab with the member's paid orders; "To pay" has none. */
    @Test
    public void paidOrdersListedFromMeTab() {
        signIn();
        MyOrderActivity orders = fromMe("Paid", MyOrderActivity.class);
        RecyclerView list = orders.findViewById(R.id.rvList);
        assertTrue(findText(orders.findViewById(R.id.rvTag), "Paid").isSelected());
        assertTrue(textOf(rowWithText(list, "Lakeside Garden Hotel")).contains("¥428"));
        assertTrue(textOf(rowWithText(list, "Lake Park adult ticket")).contains("¥80"));

        tapRow(orders.findViewById(R.id.rvTag), "To pay");
        assertFalse(listText(list).contains("Lakeside Garden Hotel"));
    }

    /** O2: the invoice button of a paid hotel order opens its detail, whose invoice button opens the invoice page. */
    @Test
    public void invoiceOfPaidOrderOpensInvoicePage() {
        signIn();
        MyOrderActivity orders = fromMe("All orders", MyOrderActivity.class);
        View hotel = rowWithText(orders.findViewById(R.id.rvList), "Lakeside Garden Hotel");
        hotel.findViewById(R.id.tvInvoice).performClick();
        HotelOrderDetailActivity detail = follow(HotelOrderDetailActivity.class);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tvInvoice).getVisibility());
        click(detail, R.id.tvInvoice);
        SimpleWebActivity web = follow(SimpleWebActivity.class);
        assertTrue(web.getIntent().getStringExtra("url").endsWith("/h5/invoice?orderNo=H202503010001"));
    }
}
