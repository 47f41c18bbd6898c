// Stand-in server for the app's APIs: the member's orders of every product (list, cancel, pay state, refund,
// invoice), coupons offered on order screens, and custom trip requests.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static stubserver.J.fail;
import static stubserver.J.obj;
import static stubserver.J.ok;
import static stubserver.StubServer.get;
import static stubserver.StubServer.post;

/**
 * An order of a travel product is one object of the list "orders": the fields of the order list
 * row (CustomerOrderItem: masterOrderNumber, productTypeId, orderStatusId, hotelInfo / busInfo /
 * vacationInfo / guideInfo…) plus what its detail screen reads. Status ids: 2 unpaid, 4 paid
 * (to use), 5 cancelled, 6 refunding, 7 refunded. Nothing here pays an order: it stays unpaid
 * until a test calls StubServer.markPaid.
 */
final class Member {
    private Member() {
    }

    static final Map<Integer, String> STATUS = Map.of(2, "Unpaid", 4, "Paid", 5, "Cancelled", 6, "Refunding", 7, "Refunded");
    static final Map<Integer, String> PRODUCT = Map.of(1, "Bus ticket", 2, "Hotel", 6, "Scenic ticket", 14, "Tour guide", 16, "Group tour");
    static final int PAY_MINUTES = 30;

    static void register() {
        get("scenic-ticket/order-statu-types", q -> ok(q.store.list("orderStatusTypes")));
        post("scenic-ticket/customer-orders", q -> {
            int status = q.i("customerOrderStatusId", 0);
            List<JsonObject> rows = new ArrayList<>();
            Map<String, JsonObject> bills = new HashMap<>();
            for (JsonObject o : mine(q)) {
                int s = J.i(o, "orderStatusId");
                if (!(status == 0 || s == status || (status == 6 && s == 7))) continue;
                // the orders of a merged bill ("HB…") are one row, listed in its subList
                String hb = J.s(o, "mergeOrderNumber");
                JsonObject r = row(o);
                if (hb != null && hb.startsWith("HB")) {
                    JsonObject bill = bills.get(hb);
                    if (bill != null) {
                        J.a(bill, "subList").add(r);
                        bill.addProperty("orderPrice", J.i(bill, "orderPrice") + J.i(o, "orderPrice"));
                        continue;
                    }
                    r.add("subList", J.arr(List.of(row(o))));
                    bills.put(hb, r);
                }
                rows.add(r);
            }
            return ok(J.page(rows, q.i("pageIndex", 1), q.i("pageSize", 10), 1));
        });
        post("member/cancel-order/{wxunionid}/{masterordernumber}", q -> {
            JsonObject o = q.store.order(q.s("masterordernumber"));
            List<JsonObject> bill = q.store.where("orders", "mergeOrderNumber", q.s("masterordernumber"));  // a merged bill "HB…": all its orders
            if (o == null && !bill.isEmpty()) o = bill.get(0);
            JsonObject u = q.user();
            if (o == null || u == null || !J.eq(o, "wxUnionId", J.s(u, "wxUnionId"))) return fail("Order not found");
            if (o.has("goodsOrderStatusId")) return Goods.cancel(q.store, o);
            if (J.i(o, "orderStatusId") != 2) return fail("Only an unpaid order can be cancelled");
            for (JsonObject b : bill.isEmpty() ? List.of(o) : bill) {
                setStatus(b, 5);
                release(q.store, b);
            }
            return ok(row(o));
        });
        get("member/order-detail/{wxunionid}/{masterordernumber}", q -> {
            JsonObject o = own(q);
            if (o == null) return fail("Order not found");
            JsonObject d = J.pick(o, "linkman", "phone", "sellPriceInfos", "discountPriceInfos", "persons", "orderPrice", "payPrice",
                    "payTime", "orderStatusId", "orderStatusName");
            d.addProperty("orderTime", J.s(o, "addTime"));
            d.add("hotelInfos", list(o.get("hotelInfo")));
            d.add("busInfos", list(o.get("busInfo")));
            d.add("vacationInfos", list(o.get("vacationInfo")));
            d.add("shipInfos", new JsonArray());
            d.addProperty("qrCode", J.i(o, "orderStatusId") == 4);
            d.addProperty("allowRefund", J.i(o, "orderStatusId") == 4);
            d.addProperty("orderNatureType", 1);
            d.addProperty("timeRemaining", remaining(o));
            d.addProperty("orderPayStatusId", J.i(o, "orderStatusId") == 2 ? 0 : 1);
            d.addProperty("orderPayStatusName", J.i(o, "orderStatusId") == 2 ? "Unpaid" : "Paid");
            return ok(d);
        });
        get("member/refund-info/{masterordernumber}", q -> {
            JsonObject o = q.store.order(q.s("masterordernumber"));
            if (o == null) return fail("Order not found");
            JsonArray hotels = new JsonArray(), buses = new JsonArray();
            JsonObject h = J.o(o, "hotelInfo");
            if (h.size() > 0) {
                hotels.add(obj("title", J.s(h, "hotelName"), "checkIn", J.s(h, "checkInDate"), "checkOut", J.s(h, "checkOuteDate"),
                        "amount", J.i(h, "roomAmount"), "baseRoomName", J.s(h, "subRoomName"), "nights", J.i(h, "night"),
                        "refundParam", obj("hotelOrderNumber", J.s(o, "masterOrderNumber")), "refundApplied", J.i(o, "orderStatusId") >= 6));
            }
            JsonObject b = J.o(o, "busInfo");
            if (b.size() > 0) {
                JsonArray cs = new JsonArray();
                for (JsonElement e : J.a(b, "customers")) {
                    JsonObject c = e.getAsJsonObject();
                    cs.add(obj("customerName", J.s(c, "customerName"), "certificateCode", J.s(c, "certificateCode"), "isChild", J.b(c, "withChild"),
                            "refundParam", obj("customerName", J.s(c, "customerName"), "ticketCode", J.s(c, "ticketCode")),
                            "refundApplied", J.i(c, "ticketStatusId") == 3));
                }
                buses.add(obj("title", J.s(b, "routeName"), "fromSpotName", J.s(b, "fromSopt"), "toSpotName", J.s(b, "toSpot"), "customers", cs));
            }
            return ok(obj("masterOrderNumber", J.s(o, "masterOrderNumber"), "needQueryRefundPrompt", true, "allowRefundType", 1,
                    "resource", obj("vacationInfos", new JsonArray(), "hotelInfos", hotels, "busInfos", buses, "shipInfos", new JsonArray())));
        });
        post("member/refund-prompt", q -> ok(q.store.conf("refundPrompt")));
        post("member/refund", q -> {
            JsonObject o = q.store.order(q.s("masterOrderNumber"));
            JsonObject u = q.user();
            if (o == null || u == null || !J.eq(o, "wxUnionId", J.s(u, "wxUnionId"))) return refundFail("Order not found");
            if (J.i(o, "orderStatusId") != 4 && J.i(o, "orderStatusId") != 6) return refundFail("This order cannot be refunded");
            int done = 0, all = 0;
            for (JsonElement e : q.arr("busParam")) {
                for (JsonElement c : J.a(J.o(o, "busInfo"), "customers")) {
                    JsonObject t = c.getAsJsonObject();
                    if (J.eq(t, "ticketCode", J.s(e.getAsJsonObject(), "ticketCode")) && J.i(t, "ticketStatusId") != 3) {
                        t.addProperty("ticketStatusId", 3);
                        t.addProperty("ticketStatusName", "Refunded");
                        t.addProperty("allowRefund", false);
                        done++;
                    }
                }
            }
            for (JsonElement c : J.a(J.o(o, "busInfo"), "customers")) all += J.i(c.getAsJsonObject(), "ticketStatusId") == 3 ? 0 : 1;
            for (JsonElement e : q.arr("hotelParam")) {
                if (J.eq(e.getAsJsonObject(), "hotelOrderNumber", J.s(o, "masterOrderNumber"))) done++;
            }
            for (JsonElement e : q.arr("vacationParam")) {
                for (JsonElement c : J.a(o, "customers")) {
                    JsonObject t = c.getAsJsonObject();
                    if (J.eq(t, "detailsId", J.s(e.getAsJsonObject(), "vacationOrderCustomerDetailsId")) && !J.b(t, "refunded")) {
                        t.addProperty("refunded", true);
                        done++;
                    }
                }
            }
            for (JsonElement c : J.a(o, "customers")) all += J.b(c.getAsJsonObject(), "refunded") || !o.has("vacationInfo") ? 0 : 1;
            if (done == 0) return refundFail("Nothing to refund");
            o.addProperty("refunding", all > 0);
            o.addProperty("refundRemark", q.s("remark", ""));
            setStatus(o, all > 0 ? 6 : 7);
            if (all == 0) release(q.store, o);
            return ok(true);
        });
        post("member/check-order-invoice/{wxunionid}/{masterordernumber}", q -> {
            JsonObject o = own(q);
            if (o == null) return fail("Order not found");
            return ok(J.i(o, "orderStatusId") == 4 ? "" : "An invoice can be issued only for a paid order");
        });
        post("member/order-invoice-url/{wxunionid}/{masterordernumber}", q -> {
            JsonObject o = own(q);
            return o == null ? fail("Order not found") : ok(StubServer.base() + "/h5/invoice?orderNo=" + J.s(o, "masterOrderNumber"));
        });
        // payment happens in a mini program outside the app; the in-app pay call (unreached) gets no usable prepay id
        post("member/app-wechat-pay-info", q -> fail("Payment is not available here"));

        // coupons offered when ordering: the member's usable ones whose minimum the order reaches
        for (String p : new String[]{"hotel", "bus", "goods", "guide", "scenic-ticket"}) {
            post(p + "/available-promo", q -> {
                JsonObject u = q.user();
                List<JsonObject> out = new ArrayList<>();
                if (u != null) {
                    for (JsonObject c : Account.coupons(q.store, J.s(u, "wxUnionId"), 1)) {
                        if (q.d("orderPrice") >= J.d(c, "minPrice")) {
                            out.add(obj("promoName", J.s(c, "voucherName"), "promoId", J.i(c, "promoId"), "promoType", 1,
                                    "discount", J.i(c, "discount"), "promoTypeDetail", 1));
                        }
                    }
                }
                return ok(out);
            });
        }

        // ---- custom trip requests ----
        get("customize-travel/configs/{type}", q -> ok(q.store.where("customizeConfigs", "configType", q.s("type"))));
        get("customize-travel/travel-consultants", q -> ok(q.store.list("consultants")));
        post("customize-travel/order", q -> {
            JsonObject u = q.user();
            if (u == null) return fail("Please sign in first");
            if (q.s("contactName", "").isBlank()) return fail("Please enter a contact name");
            if (!q.s("phone", "").matches("1\\d{10}")) return fail("Please enter a valid mobile number");
            JsonArray configs = q.arr("configs");
            if (configs.isEmpty()) return fail("Please choose your trip preferences");
            String no = q.store.nextOrderNo("C");
            JsonArray infos = new JsonArray();
            String dest = "";
            for (JsonElement e : configs) {
                JsonObject c = e.getAsJsonObject();
                JsonObject conf = q.store.find("customizeConfigs", "configType", J.s(c, "configType"));
                String label = conf == null ? "Option" : J.s(conf, "groupName");
                infos.add(obj("key", label, "value", J.s(c, "configTypeName")));
                if (J.i(c, "configType") == 10) dest = J.s(c, "configTypeName");
            }
            JsonObject consultant = q.store.find("consultants", "travelConsultantId", q.s("travelConsultantId"));
            q.store.add("customOrders", obj("orderNumber", no, "wxUnionId", J.s(u, "wxUnionId"), "orderStatusId", 1, "orderStatusName", "Submitted",
                    "date", J.now(), "title", "Custom trip" + (dest.isEmpty() ? "" : " to " + dest), "canDelete", false, "canCancel", true,
                    "remark", q.s("remark", ""), "phone", q.s("phone"), "contactName", q.s("contactName"), "needGuide", q.s("needGuide", "false"),
                    "travelConsultant", consultant, "customizedOrders", new JsonArray(), "infos", infos, "configs", configs));
            return ok(no);
        });
        get("customize-travel/order-list/{wxunionid}", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : q.store.where("customOrders", "wxUnionId", q.s("wxunionid"))) {
                out.add(0, J.pick(o, "orderNumber", "orderStatusId", "orderStatusName", "date", "title", "canDelete"));
            }
            return ok(out);
        });
        get("customize-travel/order-detail/{orderNumber}", q -> {
            JsonObject o = q.store.find("customOrders", "orderNumber", q.s("orderNumber"));
            return o == null ? fail("Request not found")
                    : ok(J.pick(o, "remark", "phone", "contactName", "title", "canCancel", "travelConsultant", "customizedOrders", "infos"));
        });
        post("customize-travel/cancel-order", q -> {
            JsonObject o = q.store.find("customOrders", "orderNumber", q.s("orderNumber"));
            if (o == null || !J.eq(o, "wxUnionId", q.s("wxUnionId"))) return fail("Request not found");
            if (!J.b(o, "canCancel")) return fail("This request can no longer be cancelled");
            o.addProperty("orderStatusId", 9);
            o.addProperty("orderStatusName", "Cancelled");
            o.addProperty("canCancel", false);
            o.addProperty("canDelete", true);
            return ok(J.pick(o, "remark", "phone", "contactName", "title", "canCancel", "travelConsultant", "customizedOrders", "infos"));
        });
    }

    // ---- helpers shared by the product routes ----

    /** The requesting member's orders, newest first. */
    static List<JsonObject> mine(Req q) {
        JsonObject u = q.user();
        List<JsonObject> out = new ArrayList<>();
        if (u == null) return out;
        for (JsonObject o : q.store.where("orders", "wxUnionId", J.s(u, "wxUnionId"))) out.add(0, o);
        return out;
    }

    /** The order named by masterordernumber, when it belongs to the member named by wxunionid (if one is named). */
    static JsonObject own(Req q) {
        JsonObject o = q.store.order(q.s("masterordernumber"));
        if (o == null) return null;
        return !q.has("wxunionid") || J.eq(o, "wxUnionId", q.s("wxunionid")) ? o : null;
    }

    /** A new unpaid order of the member, with the price after the chosen coupon (which is used up). */
    static JsonObject newOrder(Req q, JsonObject u, int productTypeId, double price, String prefix) {
        JsonObject o = obj("masterOrderNumber", q.store.nextOrderNo(prefix), "wxUnionId", J.s(u, "wxUnionId"),
                "customerId", J.i(u, "customerId"), "productTypeId", productTypeId, "productTypeName", PRODUCT.get(productTypeId),
                "tourFlag", productTypeId == 16 ? 1 : 0, "orderPrice", (int) Math.round(price), "addTime", J.now(), "createdAt", System.currentTimeMillis(),
                "payTime", "", "showDetail", true, "showDelete", false, "refunding", false, "refundPriceSuccessFlag", false,
                "linkman", q.s("linkman", q.s("linkmanName", q.s("contactName", J.s(u, "customerName")))), "phone", q.s("phone", J.s(u, "phone")));
        JsonArray sell = new JsonArray(), off = new JsonArray();
        double discount = useCoupon(q, u, price, o);
        if (discount > 0) off.add(obj("name", J.s(q.store.find("coupons", "promoId", J.s(o, "promoId")), "voucherName"), "count", 1, "price", discount));
        sell.add(obj("name", PRODUCT.get(productTypeId), "count", 1, "price", price));
        o.add("sellPriceInfos", sell);
        o.add("discountPriceInfos", off);
        o.addProperty("payPrice", Math.max(0, price - discount));
        setStatus(o, 2);
        return q.store.add("orders", o);
    }

    /** Uses up the coupon the order names (availablePromoList[0].promoId) when it is the member's, usable and reached; returns the discount in yuan. */
    static double useCoupon(Req q, JsonObject u, double price, JsonObject o) {
        JsonArray promos = q.arr("availablePromoList");
        if (promos.isEmpty() || !promos.get(0).isJsonObject()) return 0;
        JsonObject c = q.store.find("coupons", "promoId", J.s(promos.get(0).getAsJsonObject(), "promoId"));
        if (c == null || !J.eq(c, "wxUnionId", J.s(u, "wxUnionId")) || J.i(c, "statusId") != 1 || price < J.d(c, "minPrice")) return 0;
        c.addProperty("statusId", 3);
        c.addProperty("statusName", "Used");
        o.addProperty("promoId", J.i(c, "promoId"));
        return Math.min(price, J.i(c, "discount") / 100.0);
    }

    static void setStatus(JsonObject o, int s) {
        o.addProperty("orderStatusId", s);
        o.addProperty("orderStatusName", STATUS.get(s));
        o.addProperty("showToPay", s == 2);
        o.addProperty("showCancel", s == 2);
        o.addProperty("tripStatusId", s);
        o.addProperty("tripStatusName", STATUS.get(s));
        if (o.has("hotelInfo")) o.getAsJsonObject("hotelInfo").addProperty("hotelOrderStatusName", STATUS.get(s));
    }

    /** Seconds left to pay an unpaid order (goods orders included). */
    static int remaining(JsonObject o) {
        if (J.i(o, "orderStatusId") != 2 && J.i(o, "goodsOrderStatusId") != 1) return 0;
        long left = PAY_MINUTES * 60L - (System.currentTimeMillis() - (long) J.d(o, "createdAt")) / 1000;
        return (int) Math.max(0, left);
    }

    /** Gives back what a cancelled / refunded order held: room and seat stock, and an unused coupon. */
    static void release(Store s, JsonObject o) {
        if (J.i(o, "orderStatusId") == 5) freeCoupon(s, o);
        Travel.restock(s, o);
    }

    /** Makes the coupon an order used usable again. */
    static void freeCoupon(Store s, JsonObject o) {
        JsonObject c = s.find("coupons", "promoId", J.s(o, "promoId"));
        if (c != null) {
            c.addProperty("statusId", 1);
            c.addProperty("statusName", "Usable");
        }
    }

    /** The order list row (no detail-only fields). */
    static JsonObject row(JsonObject o) {
        return J.pick(o, "masterOrderNumber", "mergeOrderNumber", "productTypeId", "productTypeName", "tourFlag", "orderStatusId", "orderStatusName",
                "orderPrice", "date", "addTime", "showCancel", "showToPay", "showDelete", "showDetail", "tripStatusId", "tripStatusName",
                "refunding", "refundPriceSuccessFlag", "vacationId", "vacationPackageId", "busInfo", "hotelInfo", "guideInfo", "vacationInfo");
    }

    /** MemberRefundApi / GoodsRefundApi judge by data, so a refused refund carries data false. */
    static JsonObject refundFail(String msg) {
        JsonObject o = fail(msg);
        o.addProperty("data", false);
        return o;
    }

    private static JsonArray list(JsonElement e) {
        JsonArray a = new JsonArray();
        if (e != null && e.isJsonObject()) a.add(e);
        return a;
    }

    /** Marks an unpaid order (or every order of a merged "HB" bill) paid. */
    static boolean pay(Store s, String no) {
        boolean any = false;
        for (JsonObject o : s.all("orders")) {
            if ((J.eq(o, "masterOrderNumber", no) || J.eq(o, "mergeOrderNumber", no)) && J.i(o, "orderStatusId") == 2) {
                setStatus(o, 4);
                o.addProperty("payTime", J.now());
                any = true;
            }
        }
        return any || Goods.pay(s, no);
    }
}
