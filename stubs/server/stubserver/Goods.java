// Stand-in server for the app's APIs: the goods mall (goods, cart, favourites, addresses, goods orders,
// delivery tracking, receipt and refund).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.J.fail;
import static stubserver.J.obj;
import static stubserver.J.ok;
import static stubserver.StubServer.get;
import static stubserver.StubServer.post;

/**
 * Goods orders live in the list "goodsOrders" in the shape GoodsOrderDetailItem has. Status ids:
 * 1 to pay, 2 to ship (paid), 3 shipped, 4 received, 5 cancelled.
 */
final class Goods {
    private Goods() {
    }

    static final Map<Integer, String> STATUS = Map.of(1, "To pay", 2, "To ship", 3, "Shipped", 4, "Received", 5, "Cancelled");

    static void register() {
        get("goods/goods-tag-list", q -> ok(q.store.list("goodsTags")));
        get("goods/district-wrap", q -> ok(q.store.list("districts")));
        post("goods/goods-list", q -> {
            String tag = q.s("goodsTagName", "");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : q.store.all("goods")) {
                if (tag.isEmpty() || tag.equals("All") || List.of(J.s(g, "tags").split(",")).contains(tag)) out.add(row(g));
            }
            return ok(J.page(out, q.i("pageIndex", 1), q.i("pageSize", 10), 1));
        });
        get("goods/goods-detail/{goodsid}", q -> {
            JsonObject g = q.store.find("goods", "goodsId", q.s("goodsid"));
            return g == null ? fail("Goods not found") : ok(row(g));
        });
        get("goods/sub-goods-list/{goodsid}", q -> {
            JsonObject g = q.store.find("goods", "goodsId", q.s("goodsid"));
            if (g == null) return fail("Goods not found");
            JsonArray subs = J.a(g, "subGoods").deepCopy();
            for (JsonElement e : subs) e.getAsJsonObject().addProperty("stockOut", J.i(e.getAsJsonObject(), "stock") <= 0);
            return ok(subs);
        });

        // ---- cart ----
        post("goods/change-goods-to-shopping-cart", q -> {
            JsonObject u = q.user();
            if (u == null) return fail("Please sign in first");
            JsonObject[] gs = sku(q.store, q.i("subGoodsId", 0));
            // the mall grid's cart icon sends the goods id: that goods' first spec goes in
            JsonObject g = gs == null ? q.store.find("goods", "goodsId", q.s("subGoodsId")) : null;
            if (g != null && !J.a(g, "subGoods").isEmpty()) gs = new JsonObject[]{g, J.a(g, "subGoods").get(0).getAsJsonObject()};
            if (gs == null) return fail("Goods not found");
            int n = Math.max(1, q.i("amount", 1));
            JsonObject line = cartLine(q.store, J.s(u, "wxUnionId"), J.i(gs[1], "id"));
            if (q.i("type", 1) == 1) {
                int have = line == null ? 0 : J.i(line, "amount");
                if (have + n > J.i(gs[1], "stock")) return fail("Not enough stock");
                if (line == null) line = q.store.add("cart", obj("wxUnionId", J.s(u, "wxUnionId"), "subGoodsId", J.i(gs[1], "id"), "amount", 0));
                J.inc(line, "amount", n);
            } else if (line != null) {
                J.inc(line, "amount", -n);
                if (J.i(line, "amount") <= 0) q.store.list("cart").remove(line);
            }
            return ok("");
        });
        get("goods/shopping-cart-goods-list/{pageindex}/{pagesize}/{wxunionid}", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject line : q.store.where("cart", "wxUnionId", q.s("wxunionid"))) {
                JsonObject[] gs = sku(q.store, J.i(line, "subGoodsId"));
                if (gs == null) continue;
                JsonObject r = row(gs[0]);
                r.addProperty("subGoodsId", J.i(gs[1], "id"));
                r.addProperty("subGoodsName", J.s(gs[1], "subGoodsName"));
                r.add("price", gs[1].get("price"));
                r.addProperty("imageUrl", J.s(gs[1], "imageUrl"));
                r.addProperty("amount", J.i(line, "amount"));
                r.addProperty("enabled", J.i(gs[1], "stock") > 0);
                r.addProperty("haveCollected", favorite(q.store, q.s("wxunionid"), J.i(gs[0], "goodsId")) != null);
                out.add(r);
            }
            int size = Math.max(1, q.i("pagesize", 10));
            return ok(J.page(out, q.i("pageindex", 1), size, 1), obj("totalCount", out.size(), "totalPage", (out.size() + size - 1) / size));
        });
        post("goods/goods-from-cart", q -> {
            JsonObject u = q.user();
            if (u == null) return fail("Please sign in first");
            for (JsonElement id : q.arr("subGoodsIds")) {
                JsonObject line = cartLine(q.store, J.s(u, "wxUnionId"), id.getAsInt());
                if (line != null) q.store.list("cart").remove(line);
            }
            return ok(true);
        });

        // ---- favourites ----
        post("goods/favorite", q -> {
            JsonObject u = q.user();
            if (u == null) return fail("Please sign in first");
            if (q.store.find("goods", "goodsId", q.s("goodsId")) == null) return fail("Goods not found");
            if (favorite(q.store, J.s(u, "wxUnionId"), q.i("goodsId", 0)) == null) {
                q.store.add("favorites", obj("id", q.store.nextId(), "wxUnionId", J.s(u, "wxUnionId"), "goodsId", q.i("goodsId", 0)));
            }
            return ok(true);
        });
        post("goods/cancel-favorite", q -> {
            JsonObject u = q.user();
            JsonObject f = u == null ? null : favorite(q.store, J.s(u, "wxUnionId"), q.i("goodsId", 0));
            if (f != null) q.store.list("favorites").remove(f);
            return f == null ? fail("Not in your favourites") : ok(true);
        });
        get("goods/have-favorite/{wxunionid}/{goodsid}", q -> ok(favorite(q.store, q.s("wxunionid"), q.i("goodsid", 0)) != null));
        get("member/favorite-products/{wxunionid}", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject f : q.store.where("favorites", "wxUnionId", q.s("wxunionid"))) {
                JsonObject g = q.store.find("goods", "goodsId", J.s(f, "goodsId"));
                if (g != null) out.add(0, obj("id", J.i(f, "id"), "productId", J.i(g, "goodsId"), "productName", J.s(g, "goodsName"),
                        "imageUrl", J.s(g, "imageUrl"), "price", g.get("price")));
            }
            return ok(out);
        });

        // ---- addresses ----
        post("goods/add-customer-address", Goods::saveAddress);
        post("goods/update-customer-address", Goods::saveAddress);
        post("goods/delete-customer-address", q -> {
            JsonObject a = address(q);
            if (a == null) return fail("Address not found");
            q.store.list("addresses").remove(a);
            List<JsonObject> rest = q.store.where("addresses", "wxUnionId", J.s(a, "wxUnionId"));
            if (J.b(a, "defaultAddress") && !rest.isEmpty()) rest.get(0).addProperty("defaultAddress", true);
            return ok(null);
        });
        get("goods/customer-address/{wxunionid}", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : q.store.where("addresses", "wxUnionId", q.s("wxunionid"))) {
                if (J.b(a, "defaultAddress")) out.add(0, a);
                else out.add(a);
            }
            return ok(out);
        });

        // ---- goods orders ----
        get("goods/goods-order-status-list", q -> ok(q.store.list("goodsOrderStatusTypes")));
        post("goods/goods-order", q -> {
            JsonObject u = q.user();
            if (u == null) return fail("Please sign in first");
            JsonObject addr = q.store.find("addresses", "id", q.s("customerAddressId"));
            if (addr == null || !J.eq(addr, "wxUnionId", J.s(u, "wxUnionId"))) return fail("Please choose a delivery address");
            JsonArray want = q.arr("goodsList");
            if (want.isEmpty()) return fail("Please choose goods");
            double price = 0;
            for (JsonElement e : want) {
                JsonObject w = e.getAsJsonObject();
                JsonObject[] gs = sku(q.store, J.i(w, "subGoodsId"));
                if (gs == null) return fail("Goods not found");
                if (J.i(w, "amount") < 1 || J.i(w, "amount") > J.i(gs[1], "stock")) return fail(J.s(gs[0], "goodsName") + ": not enough stock");
                price += J.d(gs[1], "price") * J.i(w, "amount");
            }
            JsonObject conf = q.store.conf.getAsJsonObject("goodsFreight");
            int freight = price >= J.d(conf, "freeOver") ? 0 : J.i(conf, "freight");
            String no = q.store.nextOrderNo("M");
            JsonObject o = obj("masterOrderNumber", no, "mergeOrderNumber", null, "wxUnionId", J.s(u, "wxUnionId"), "orderPrice", (int) Math.round(price),
                    "consignee", J.s(addr, "consignee"), "mobile", J.s(addr, "mobile"), "address", J.s(addr, "districtFullName") + " " + J.s(addr, "deliveryAddress"),
                    "freight", freight, "payTypeName", "Online payment", "addTime", J.now(), "createdAt", System.currentTimeMillis(), "remark", q.s("remark", ""));
            double discount = Member.useCoupon(q, u, price, o);
            o.addProperty("payPrice", Math.max(0, price - discount) + freight);
            JsonArray lines = new JsonArray();
            for (JsonElement e : want) {
                JsonObject w = e.getAsJsonObject();
                JsonObject[] gs = sku(q.store, J.i(w, "subGoodsId"));
                J.inc(gs[1], "stock", -J.i(w, "amount"));
                J.inc(gs[0], "fakeSold", J.i(w, "amount"));
                lines.add(obj("goodsOrderNumber", no + "-" + (lines.size() + 1), "imageUrl", J.s(gs[1], "imageUrl"), "subGoodsId", J.i(gs[1], "id"),
                        "subGoodsName", J.s(gs[1], "subGoodsName"), "goodsName", J.s(gs[0], "goodsName"), "amount", J.i(w, "amount"),
                        "price", gs[1].get("price"), "allowRefund", J.i(gs[0], "allowRefund")));
                JsonObject line = cartLine(q.store, J.s(u, "wxUnionId"), J.i(gs[1], "id"));
                if (line != null) q.store.list("cart").remove(line);
            }
            o.add("goodsList", lines);
            setStatus(o, 1);
            q.store.add("goodsOrders", o);
            return ok(obj("masterOrderNumber", no));
        });
        get("goods/goods-order-detail/{masterordernumber}", q -> {
            JsonObject o = q.store.find("goodsOrders", "masterOrderNumber", q.s("masterordernumber"));
            return o == null ? fail("Order not found") : ok(view(o));
        });
        post("goods/goods-orders", q -> {
            JsonObject u = q.user();
            int status = q.i("goodsOrderStatusId", 0);
            List<JsonObject> out = new ArrayList<>();
            if (u != null) {
                for (JsonObject o : q.store.where("goodsOrders", "wxUnionId", J.s(u, "wxUnionId"))) {
                    if (status == 0 || J.i(o, "goodsOrderStatusId") == status) out.add(0, view(o));
                }
            }
            return ok(J.page(out, q.i("pageIndex", 1), q.i("pageSize", 10), 1));
        });
        post("goods/confirm-receipt", q -> {
            JsonObject o = mine(q);
            if (o == null) return fail("Order not found");
            if (J.i(o, "goodsOrderStatusId") != 3) return fail("The order has not been shipped");
            setStatus(o, 4);
            return ok(J.arr(List.of(view(o))));
        });
        post("goods/refund", q -> {
            JsonObject o = mine(q);
            if (o == null) return Member.refundFail("Order not found");
            int s = J.i(o, "goodsOrderStatusId");
            if (s < 2 || s > 4) return Member.refundFail("This order cannot be refunded");
            for (JsonElement e : J.a(o, "goodsList")) {
                JsonObject l = e.getAsJsonObject();
                if (J.i(l, "subGoodsId") != q.i("subGoodsId", -1)) continue;
                if (!J.b(l, "canRefund")) return Member.refundFail("A refund has already been requested");
                l.addProperty("refunding", true);
                l.addProperty("refundRemark", q.s("remark", ""));
                setStatus(o, s);
                return ok(true);
            }
            return Member.refundFail("Goods not found in the order");
        });
        get("goods/express-info/{wxunionid}/{masterordernumber}/{goodsordernumber}", q -> {
            JsonObject o = q.store.find("goodsOrders", "masterOrderNumber", q.s("masterordernumber"));
            if (o == null) return fail("Order not found");
            if (J.i(o, "goodsOrderStatusId") < 3 || J.i(o, "goodsOrderStatusId") > 4) return ok(new JsonArray());
            JsonArray track = new JsonArray();
            if (J.i(o, "goodsOrderStatusId") == 4) track.add(obj("content", "Delivered and signed for", "arriveTime", J.s(o, "receiveTime")));
            track.add(obj("content", "Parcel collected by the courier", "arriveTime", J.s(o, "shipTime")));
            return ok(J.arr(List.of(obj("companyCode", "EXP", "companyName", "City Express", "billNo", "EX" + q.s("masterordernumber"),
                    "goodsOrderNumber", q.s("goodsordernumber"), "masterOrderNumber", q.s("masterordernumber"), "trackData", track))));
        });
    }

    static void setStatus(JsonObject o, int s) {
        o.addProperty("goodsOrderStatusId", s);
        o.addProperty("statusName", STATUS.get(s));
        o.addProperty("statusDesc", switch (s) {
            case 1 -> "Please pay within " + Member.PAY_MINUTES + " minutes";
            case 2 -> "The seller is preparing your parcel";
            case 3 -> "Your parcel is on the way";
            case 4 -> "Thank you for shopping with us";
            default -> "The order was cancelled";
        });
        o.addProperty("showToPay", s == 1);
        o.addProperty("showCancel", s == 1);
        o.addProperty("showConfirmReceipt", s == 3);
        o.addProperty("showDelete", s == 5);
        if (s == 3 && !o.has("shipTime")) o.addProperty("shipTime", J.now());
        if (s == 4) o.addProperty("receiveTime", J.now());
        for (JsonElement e : J.a(o, "goodsList")) {
            JsonObject l = e.getAsJsonObject();
            l.addProperty("status", s);
            l.addProperty("orderStatusId", J.b(l, "refunding") ? 6 : s);
            l.addProperty("orderStatusName", J.b(l, "refunding") ? "Refund requested" : STATUS.get(s));
            l.addProperty("canRefund", s >= 2 && s <= 4 && J.i(l, "allowRefund") == 1 && !J.b(l, "refunding"));
        }
    }

    /** Cancels an unpaid goods order (from member/cancel-order): stock and coupon come back. */
    static JsonObject cancel(Store s, JsonObject o) {
        if (J.i(o, "goodsOrderStatusId") != 1) return fail("Only an unpaid order can be cancelled");
        setStatus(o, 5);
        for (JsonElement e : J.a(o, "goodsList")) {
            JsonObject[] gs = sku(s, J.i(e.getAsJsonObject(), "subGoodsId"));
            if (gs != null) J.inc(gs[1], "stock", J.i(e.getAsJsonObject(), "amount"));
        }
        Member.freeCoupon(s, o);
        return ok(view(o));
    }

    static boolean pay(Store s, String no) {
        JsonObject o = s.find("goodsOrders", "masterOrderNumber", no);
        if (o == null || J.i(o, "goodsOrderStatusId") != 1) return false;
        setStatus(o, 2);
        return true;
    }

    private static JsonObject view(JsonObject o) {
        JsonObject v = o.deepCopy();
        v.addProperty("remainingTime", Member.remaining(o));
        v.remove("wxUnionId");
        v.remove("createdAt");
        return v;
    }

    private static JsonObject mine(Req q) {
        JsonObject u = q.user();
        JsonObject o = q.store.find("goodsOrders", "masterOrderNumber", q.s("masterOrderNumber"));
        return u == null || o == null || !J.eq(o, "wxUnionId", J.s(u, "wxUnionId")) ? null : o;
    }

    /** The list form of a goods item: its first SKU and lowest price. */
    private static JsonObject row(JsonObject g) {
        JsonObject r = g.deepCopy();
        JsonArray subs = J.a(g, "subGoods");
        r.remove("subGoods");
        if (!subs.isEmpty()) r.addProperty("subGoodsId", J.i(subs.get(0).getAsJsonObject(), "id"));
        return r;
    }

    /** {goods, sku} for a sub-goods id, or null. */
    private static JsonObject[] sku(Store s, int subGoodsId) {
        for (JsonObject g : s.all("goods")) {
            for (JsonElement e : J.a(g, "subGoods")) if (J.i(e.getAsJsonObject(), "id") == subGoodsId) return new JsonObject[]{g, e.getAsJsonObject()};
        }
        return null;
    }

    private static JsonObject cartLine(Store s, String unionId, int subGoodsId) {
        for (JsonObject l : s.where("cart", "wxUnionId", unionId)) if (J.i(l, "subGoodsId") == subGoodsId) return l;
        return null;
    }

    private static JsonObject favorite(Store s, String unionId, int goodsId) {
        for (JsonObject f : s.where("favorites", "wxUnionId", unionId)) if (J.i(f, "goodsId") == goodsId) return f;
        return null;
    }

    private static JsonObject address(Req q) {
        JsonObject u = q.user();
        JsonObject a = q.store.find("addresses", "id", q.s("id"));
        return u == null || a == null || !J.eq(a, "wxUnionId", J.s(u, "wxUnionId")) ? null : a;
    }

    private static Object saveAddress(Req q) {
        JsonObject u = q.user();
        if (u == null) return fail("Please sign in first");
        if (q.s("consignee", "").isBlank()) return fail("Please enter the consignee");
        if (!q.s("mobile", "").matches("1\\d{10}")) return fail("Please enter a valid mobile number");
        String district = districtName(q.store.list("districts"), q.i("districtId", 0), "");
        if (district == null) return fail("Please choose the region");
        if (q.s("deliveryAddress", "").isBlank()) return fail("Please enter the detailed address");
        JsonObject a;
        if (q.path.contains("update")) {
            a = address(q);
            if (a == null) return fail("Address not found");
        } else {
            a = q.store.add("addresses", obj("id", q.store.nextId(), "wxUnionId", J.s(u, "wxUnionId")));
        }
        List<JsonObject> mine = q.store.where("addresses", "wxUnionId", J.s(u, "wxUnionId"));
        boolean def = "true".equals(q.s("defaultAddress")) || mine.size() == 1;
        if (def) for (JsonObject o : mine) o.addProperty("defaultAddress", false);
        a.addProperty("consignee", q.s("consignee").trim());
        a.addProperty("mobile", q.s("mobile"));
        a.addProperty("districtId", q.i("districtId", 0));
        a.addProperty("deliveryAddress", q.s("deliveryAddress").trim());
        a.addProperty("districtFullName", district);
        a.addProperty("defaultAddress", def || J.b(a, "defaultAddress") && !"false".equals(q.s("defaultAddress")));
        return ok(new JsonArray());
    }

    /** "Province City District" of a leaf code of the district tree, or null. */
    private static String districtName(JsonArray nodes, int code, String prefix) {
        for (JsonElement e : nodes) {
            JsonObject n = e.getAsJsonObject();
            String name = (prefix + " " + J.s(n, "n")).trim();
            JsonArray c = J.a(n, "c");
            if (c.isEmpty() && J.i(n, "d") == code) return name;
            String deeper = districtName(c, code, name);
            if (deeper != null) return deeper;
        }
        return null;
    }
}
