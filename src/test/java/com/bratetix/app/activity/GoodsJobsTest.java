/*
 * Walks the goods mall screens with AppTest's helpers and checks each step both on screen and in
 * the StubServer store: cart lines, favourites, addresses and goods orders. The tests rely on data
 * held in the store under fixed ids, such as specs 9101, 9102 and 9201, goods 9001 and 9002,
 * address 8001 and the shipped order M202503050001. cartAmount sums one spec's pieces in the cart.
 * orderCart turns the cart's tea box line into a new order and returns its number. openDetail and
 * openShippedOrder reach the two detail pages from the mall and from the Me tab.
 */
package com.bratetix.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.valterex.ftzl.AppTest;
import com.valterex.ftzl.R;

import java.util.List;

import org.junit.Test;

import stubserver.StubServer;

/**
 * Goods mall (jobs G1-G10), reached from the home tab's "Mall" entry and the Me tab's cart,
 * address, favourite and goods-order entries, all sent by the server's navigation.
 */
public class GoodsJobsTest extends AppTest {

    @Test
    public void g1_mallListsGoodsAndTheCartIconAddsOne() {
        signIn();
        GoodsActivity mall = fromHome("Mall", GoodsActivity.class);
        String shown = textOf(mall.findViewById(R.id.rvList));
        assertTrue(shown, shown.contains("Spring Green Tea Gift Box") && shown.contains("Silk Scarf"));
        // The badge reads 1 before the scarf is added.
        assertEquals("1", textOf(mall.findViewById(R.id.tvCartNum)).trim());
        // The row's cart icon adds spec 9201 without any spec sheet: exactly one piece goes into
        // the server cart and the badge goes from 1 to 2.
        tap(rowWithText(mall.findViewById(R.id.rvList), "Silk Scarf").findViewById(R.id.ivCar));
        assertEquals(1, cartAmount(9201));
        assertEquals("2", textOf(mall.findViewById(R.id.tvCartNum)).trim());
    }

    @Test
    public void g2_moreGoodsFilteredByTagOpenDetail() {
        GoodsActivity mall = fromHome("Mall", GoodsActivity.class);
        dropStarted();
        click(mall, R.id.tvMore);
        GoodsMoreActivity more = follow(GoodsMoreActivity.class);
        // The Crafts tag keeps the tea set and the scarf and hides Lotus Root Powder, which has no
        // such tag.
        tapText(more, "Crafts");
        String shown = textOf(more.findViewById(R.id.rvList));
        assertTrue(shown, shown.contains("Bamboo Tea Set") && shown.contains("Silk Scarf"));
        assertFalse(shown, shown.contains("Lotus Root Powder"));
        tapText(more, "Bamboo Tea Set");
        GoodsDetailActivity detail = follow(GoodsDetailActivity.class);
        assertEquals("Bamboo Tea Set", textOf(detail.findViewById(R.id.tvName)).trim());
    }

    @Test
    public void g2_moreGoodsWithoutTagsListsAllGoods() {
        // With every goods tag removed from the store there is nothing to filter by, and the
        // more-goods list must still show goods of all kinds.
        StubServer.store().clear("goodsTags");
        GoodsActivity mall = fromHome("Mall", GoodsActivity.class);
        dropStarted();
        click(mall, R.id.tvMore);
        String shown = listText(follow(GoodsMoreActivity.class).findViewById(R.id.rvList));
        assertTrue(shown, shown.contains("Bamboo Tea Set") && shown.contains("Lotus Root Powder"));
    }

    @Test
    public void g3_detailFavouriteAndChosenSpecIntoTheCart() {
        signIn();
        GoodsDetailActivity detail = openDetail("Spring Green Tea Gift Box");
        // The heart stores goods 9001 as a favourite on the server.
        click(detail, R.id.ivFav);
        assertFalse(StubServer.store().where("favorites", "goodsId", 9001).isEmpty());
        click(detail, R.id.tvCart);
        // Picking the 500 g box and confirming puts one piece of spec 9102 into the cart.
        tapText(latestDialog(), "500 g box");
        tapDialog(R.id.tvConfirm);
        assertEquals(1, cartAmount(9102));
        // Buy opens the spec sheet again, and confirming leads to the order page, whose price must
        // end in 298.
        click(detail, R.id.tvBuy);
        tapDialog(R.id.tvConfirm);
        assertTrue(textOf(follow(GoodsOrderActivity.class).findViewById(R.id.tvPrice)).trim().endsWith("298"));
    }

    @Test
    public void g3_soldOutSpecCannotBeConfirmed() {
        signIn();
        click(openDetail("Silk Scarf"), R.id.tvBuy);
        View spec = latestDialog();
        // Red is a sold-out spec: choosing it disables confirm and relabels it with
        // dialog_goods_add_cart_3.
        tapText(spec, "Red");
        assertFalse(spec.findViewById(R.id.tvConfirm).isEnabled());
        assertEquals(spec.getContext().getString(R.string.dialog_goods_add_cart_3), textOf(spec.findViewById(R.id.tvConfirm)).trim());
    }

    @Test
    public void g3_clearedQuantityCountsAsOnePiece() {
        signIn();
        click(openDetail("Silk Scarf"), R.id.tvCart);
        TextView num = latestDialog().findViewById(R.id.etNum);
        // An emptied quantity counts as 1. Plus on an empty field gives 2, and confirming an empty
        // field adds exactly one piece.
        num.setText("");
        tapDialog(R.id.ivPlus);
        assertEquals("2", textOf(num).trim());
        num.setText("");
        tapDialog(R.id.tvConfirm);
        assertEquals(1, cartAmount(9201));
    }

    @Test
    public void g4_cartQuantityUpThenDelete() {
        signIn();
        GoodsCartActivity cart = fromMe("Shopping cart", GoodsCartActivity.class);
        // Plus on the tea box line takes its server amount to 2, and the row's own count follows.
        tap(rowWithText(cart.findViewById(R.id.rvList), "Spring Green Tea Gift Box").findViewById(R.id.ivPlus));
        assertEquals(2, cartAmount(9101));
        assertEquals("2", textOf(rowWithText(cart.findViewById(R.id.rvList), "Spring Green Tea Gift Box").findViewById(R.id.tvNum)).trim());
        // Delete removes the line from the server cart (amount 0) and from the list.
        tap(rowWithText(cart.findViewById(R.id.rvList), "Spring Green Tea Gift Box").findViewById(R.id.tvDelete));
        assertEquals(0, cartAmount(9101));
        assertNull(findText(cart.findViewById(R.id.rvList), "Spring Green Tea Gift Box"));
    }

    @Test
    public void g4_deletingATickedLineClearsTheTotal() {
        signIn();
        GoodsCartActivity cart = fromMe("Shopping cart", GoodsCartActivity.class);
        // The empty total is the money unit followed by 0, which is the form compared here.
        String zero = cart.getString(R.string.txt_money_unit) + "0";
        // Ticking makes the total non-zero. Deleting a ticked line must bring it back to zero
        // rather than keep the old sum.
        tap(rowWithText(cart.findViewById(R.id.rvList), "Spring Green Tea Gift Box").findViewById(R.id.ivCheck));
        assertNotEquals(zero, textOf(cart.findViewById(R.id.tvPrice)).trim());
        tap(rowWithText(cart.findViewById(R.id.rvList), "Spring Green Tea Gift Box").findViewById(R.id.tvDelete));
        assertEquals(0, cartAmount(9101));
        assertEquals(zero, textOf(cart.findViewById(R.id.tvPrice)).trim());
    }

    @Test
    public void g5_orderingTheSelectedCartLineToTheDefaultAddress() {
        signIn();
        // Ticks the tea box, orders it to the default address and returns the new goods order's
        // number.
        String no = orderCart();
        Intent pay = nextStarted();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        JsonObject order = StubServer.store().order(no);
        // goodsOrderStatusId 1 marks the new, unpaid order. g8 cancels an order to 5 and g9
        // receives one to 4.
        assertEquals(1, order.get("goodsOrderStatusId").getAsInt());
        assertEquals("Zhang San", order.get("consignee").getAsString());
        assertEquals(9101, order.getAsJsonArray("goodsList").get(0).getAsJsonObject().get("subGoodsId").getAsInt());
        // The ordered line leaves the cart.
        assertEquals(0, cartAmount(9101));
    }

    @Test
    public void g6_addingAnAddress() {
        signIn();
        GoodsAddressActivity book = fromMe("Addresses", GoodsAddressActivity.class);
        assertTrue(textOf(book.findViewById(R.id.rvList)).contains("No. 1 Lake Road"));
        // tvConfirm on the address book opens a blank address page.
        click(book, R.id.tvConfirm);
        GoodsAddressEditActivity edit = follow(GoodsAddressEditActivity.class);
        type(edit, R.id.etName, "Wang Wu");
        type(edit, R.id.etPhone, "13900000007");
        click(edit, R.id.tvRegion);
        // Confirming the region picker without moving it stores Zhejiang Hangzhou Xihu as the
        // district.
        tapDialog(R.id.tvConfirm);
        type(edit, R.id.etAddress, "8 Tea Lane");
        click(edit, R.id.tvConfirm);
        JsonObject added = StubServer.store().find("addresses", "consignee", "Wang Wu");
        assertEquals("Zhejiang Hangzhou Xihu", added.get("districtFullName").getAsString());
        returnTo(book, edit);
        assertTrue(textOf(book.findViewById(R.id.rvList)).contains("8 Tea Lane"));
    }

    @Test
    public void g6_editingThenDeletingAnAddress() {
        signIn();
        GoodsAddressActivity book = fromMe("Addresses", GoodsAddressActivity.class);
        tap(rowWithText(book.findViewById(R.id.rvList), "Zhang San").findViewById(R.id.ivEdit));
        GoodsAddressEditActivity edit = follow(GoodsAddressEditActivity.class);
        // Address 8001 belongs to Zhang San, and its phone 13800000002 is filled in on the edit
        // page.
        assertEquals("13800000002", textOf(edit.findViewById(R.id.etPhone)).trim());
        type(edit, R.id.etAddress, "2 Lake Road");
        click(edit, R.id.tvConfirm);
        // Only the street changes in the stored address.
        assertEquals("2 Lake Road", StubServer.store().find("addresses", "id", 8001).get("deliveryAddress").getAsString());
        // Delete removes address 8001 from the store and its row from the list.
        tap(rowWithText(book.findViewById(R.id.rvList), "Zhang San").findViewById(R.id.ivDelete));
        assertNull(StubServer.store().find("addresses", "id", 8001));
        assertNull(findText(book.findViewById(R.id.rvList), "Zhang San"));
    }

    @Test
    public void g6_invalidPhoneIsRefused() {
        signIn();
        click(fromMe("Addresses", GoodsAddressActivity.class), R.id.tvConfirm);
        GoodsAddressEditActivity edit = follow(GoodsAddressEditActivity.class);
        type(edit, R.id.etName, "Wang Wu");
        type(edit, R.id.etPhone, "12345");
        click(edit, R.id.tvConfirm);
        // The five-digit phone is refused with activity_scenic_ticket_tip_4, and the page stays
        // open.
        assertEquals(edit.getString(R.string.activity_scenic_ticket_tip_4), toastText());
        assertFalse(edit.isFinishing());
    }

    @Test
    public void g7_removingAFavourite() {
        signIn();
        GoodsFavoriteActivity favs = fromMe("Favourites", GoodsFavoriteActivity.class);
        // Deleting the scarf favourite leaves no favourite for goods 9002.
        tap(rowWithText(favs.findViewById(R.id.rvList), "Silk Scarf").findViewById(R.id.tvDelete));
        assertTrue(StubServer.store().where("favorites", "goodsId", 9002).isEmpty());
        assertNull(findText(favs.findViewById(R.id.rvList), "Silk Scarf"));
    }

    @Test
    public void g8_unpaidOrderListedUnderToPayAndCancelled() {
        signIn();
        String no = orderCart();
        dropStarted();
        MyGoodsOrderListActivity orders = fromMe("Goods orders", MyGoodsOrderListActivity.class);
        // The To pay tag lists the new order and leaves out the shipped M202503050001.
        tapText(orders.findViewById(R.id.rvTag), "To pay");
        String shown = textOf(orders.findViewById(R.id.rvList));
        assertTrue(shown, shown.contains(no) && !shown.contains("M202503050001"));
        // Cancel and then OK set the order to status 5 and drop it from the To pay list.
        click(orders, R.id.tvCancel);
        tapDialog(R.id.tvOk);
        assertEquals(5, StubServer.store().order(no).get("goodsOrderStatusId").getAsInt());
        assertFalse(textOf(orders.findViewById(R.id.rvList)).contains(no));
    }

    @Test
    public void g9_shippedOrderLogisticsThenReceipt() {
        signIn();
        GoodsOrderDetailActivity detail = openShippedOrder();
        // The shipped order reached through Silk Scarf starts as Shipped.
        assertTrue(textOf(detail.findViewById(R.id.tvStatus)).contains("Shipped"));
        click(detail, R.id.tvLogistics);
        // The logistics dialog shows the courier's tracking lines for the order.
        assertTrue(textOf(latestDialog()).contains("Parcel collected by the courier"));
        // Confirming receipt sets status 4, relabels the order Received and hides the receipt
        // button.
        click(detail, R.id.tvReceipt);
        assertEquals(4, StubServer.store().order("M202503050001").get("goodsOrderStatusId").getAsInt());
        assertTrue(textOf(detail.findViewById(R.id.tvStatus)).contains("Received"));
        assertEquals(View.GONE, detail.findViewById(R.id.tvReceipt).getVisibility());
    }

    @Test
    public void g10_afterSaleRequestWithAReason() {
        signIn();
        GoodsOrderDetailActivity detail = openShippedOrder();
        click(detail, R.id.tvAfterSale);
        GoodsRefundActivity refund = follow(GoodsRefundActivity.class);
        // The reason is chosen in a dialog and must show on the page before confirming.
        click(refund, R.id.llReason);
        tapText(latestDialog(), "Plans changed");
        assertEquals("Plans changed", textOf(refund.findViewById(R.id.tvReason)).trim());
        click(refund, R.id.tvConfirm);
        // The confirm dialog shows the text the store keeps under the refundPrompt setting.
        assertTrue(textOf(latestDialog()).contains(StubServer.store().conf("refundPrompt").getAsString()));
        tapDialog(R.id.tvOk);
        // After OK, the order's first line is flagged refunding with the chosen reason as
        // refundRemark. The detail then reads Refund requested and hides after-sale.
        JsonObject line = StubServer.store().order("M202503050001").getAsJsonArray("goodsList").get(0).getAsJsonObject();
        assertTrue(line.get("refunding").getAsBoolean());
        assertEquals("Plans changed", line.get("refundRemark").getAsString());
        returnTo(detail, refund);
        assertTrue(textOf(detail.findViewById(R.id.rvList)).contains("Refund requested"));
        assertEquals(View.GONE, detail.findViewById(R.id.tvAfterSale).getVisibility());
    }

    /** Mall → the goods grid's row → its detail page. */
    private static GoodsDetailActivity openDetail(String name) {
        GoodsActivity mall = fromHome("Mall", GoodsActivity.class);
        // Tapping the name in the mall's grid opens that goods' detail page.
        tapText(mall, name);
        return follow(GoodsDetailActivity.class);
    }

    /** Cart (Me tab) → tick the seeded line → buy → the order page (default address) → buy; returns the new order's number. */
    private static String orderCart() {
        GoodsCartActivity cart = fromMe("Shopping cart", GoodsCartActivity.class);
        // Ticks the tea box line before buying; the resulting order holds spec 9101.
        rowWithText(cart.findViewById(R.id.rvList), "Spring Green Tea Gift Box").findViewById(R.id.ivCheck).performClick();
        click(cart, R.id.tvBuy);
        GoodsOrderActivity confirm = follow(GoodsOrderActivity.class);
        // The confirm page already holds the default address, No. 1 Lake Road, so no address is
        // picked.
        assertTrue(textOf(confirm.findViewById(R.id.tvAddress)).contains("No. 1 Lake Road"));
        click(confirm, R.id.tvBuy);
        // The last goods order in the store is taken as the new one, which assumes the store
        // appends new orders.
        List<JsonObject> orders = StubServer.store().all("goodsOrders");
        return orders.get(orders.size() - 1).get("masterOrderNumber").getAsString();
    }

    /** Me tab → "Goods orders" → the seeded shipped order → its detail page. */
    private static GoodsOrderDetailActivity openShippedOrder() {
        MyGoodsOrderListActivity orders = fromMe("Goods orders", MyGoodsOrderListActivity.class);
        // The Silk Scarf line belongs to the shipped order M202503050001, which g9 and g10 then
        // change.
        tapText(orders, "Silk Scarf");
        return follow(GoodsOrderDetailActivity.class);
    }

    /** How many pieces of this spec the demo member's cart holds on the server. */
    private static int cartAmount(int subGoodsId) {
        // Sums amount over every cart line of this spec, so duplicate lines add up and 0 means
        // none are left.
        return StubServer.store().where("cart", "subGoodsId", subGoodsId).stream()
                .mapToInt(l -> l.get("amount").getAsInt()).sum();
    }
}
