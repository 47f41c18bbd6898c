// Stand-in server for the app's APIs: hotels, group tours, scenic tickets and shows, bus tickets and tour
// guides: their reads, their order creation and order details.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.TextStyle;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static stubserver.J.fail;
import static stubserver.J.obj;
import static stubserver.J.ok;
import static stubserver.StubServer.get;
import static stubserver.StubServer.post;

/**
 * Adds the travel routes to StubServer's route table, so register has to run before requests are
 * served; StubServer.start calls it when the table is empty. Each handler reads its values from
 * Req and answers from the Store's seeded lists (hotels, tours, scenicPackages, busSchedules,
 * guides and the others named here). Listing routes filter those lists in memory and then sort and
 * page them. Order routes check sign-in, dates, contact and travellers before Member.newOrder
 * builds the order, and the product details are then added to it. Hotel and bus orders lower a
 * remain count and keep a stock record, which restock puts back only once.
 */
final class Travel {
    private Travel() {
    }

    static void register() {
        hotels();
        tours();
        scenic();
        buses();
        guides();
    }

    // ================= hotels =================

    private static void hotels() {
        get("hotel/hotel-conditions/{hoteltypeid}", q -> ok(q.store.list("hotelConditions")));
        get("hotel/hotel-distance/{hoteltypeid}", q -> ok(q.store.list("hotelDistances")));
        get("hotel/hotel-filter-fields/{hoteltypeid}/{checkInDate}/{checkoutdate}", q -> ok(q.store.list("hotelFilters")));
        get("hotel/hotel-quick-filter/{hoteltypeid}", q -> ok(q.store.list("hotelQuickFilters")));
        get("hotel/sort-types", q -> ok(q.store.list("hotelSortTypes")));
        get("hotel/hotel-stars", q -> ok(q.store.list("hotelStars")));
        get("hotel/hotel-hot-tips/HotelIndex/Search/{hotelsearchtypeid}", q -> ok(tips(q.store, q.i("hotelsearchtypeid", 1))));
        get("hotel/hotel-hot-tips/{hoteltypeid}", q -> {
            JsonArray a = new JsonArray();
            for (String t : tips(q.store, q.i("hoteltypeid", 1))) a.add(obj("title", t));
            return ok(a);
        });
        get("hotel/hotel-cities/{hoteltypeid}", q -> {
            Map<String, JsonArray> cities = new LinkedHashMap<>();
            for (JsonObject h : ofType(q.store, q.i("hoteltypeid", 1))) {
                JsonArray d = cities.computeIfAbsent(J.s(h, "city"), k -> new JsonArray());
                JsonObject district = obj("district", J.s(h, "district"));
                if (!d.contains(district)) d.add(district);
            }
            List<JsonObject> out = new ArrayList<>();
            cities.forEach((c, d) -> out.add(obj("city", c, "districts", d)));
            return ok(out);
        });
        get("hotel/scenic-regions/{hotelsearchtypeid}", q -> {
            Map<String, JsonArray> regions = new LinkedHashMap<>();
            for (JsonObject h : ofType(q.store, q.i("hotelsearchtypeid", 1))) {
                JsonArray spots = regions.computeIfAbsent(J.s(h, "scenicRegion"), k -> new JsonArray());
                if (!spots.contains(h.get("scenicSpot"))) spots.add(h.get("scenicSpot"));
            }
            List<JsonObject> out = new ArrayList<>();
            regions.forEach((r, s) -> out.add(obj("scenicRegionName", r, "scenicSpots", s)));
            return ok(out);
        });
        get("hotel/popular-hotels", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject h : q.store.all("hotels")) {
                if (!J.b(h, "popular")) continue;
                out.add(obj("hotelId", J.i(h, "hotelId"), "imageUrl", J.s(h, "imageUrl"), "hotelName", J.s(h, "hotelName"),
                        "hotelDesc", J.s(h, "highlights"), "popularDesc", J.s(h, "saleAd"), "minPrice", J.yuan(J.d(h, "price")), "tags", h.get("tips")));
            }
            return ok(out);
        });
        get("hotel/hotel-info/{hotelid}", q -> {
            JsonObject h = q.store.find("hotels", "hotelId", q.s("hotelid"));
            return h == null ? fail("Hotel not found") : ok(hotelRow(h));
        });
        get("hotel/hotel-facilities/{hotelid}", q -> {
            JsonObject h = q.store.find("hotels", "hotelId", q.s("hotelid"));
            if (h == null) return fail("Hotel not found");
            JsonObject f = J.o(h, "facilities").deepCopy();
            f.addProperty("hotelName", J.s(h, "hotelName"));
            f.addProperty("starsName", J.s(h, "starsName"));
            return ok(f);
        });
        get("hotel/hotel-rooms/{hotelid}", q -> {
            JsonObject h = q.store.find("hotels", "hotelId", q.s("hotelid"));
            if (h == null) return fail("Hotel not found");
            JsonArray rooms = J.a(h, "rooms").deepCopy();
            for (JsonElement r : rooms) {
                int left = 0;
                for (JsonElement s : J.a(r.getAsJsonObject(), "subRooms")) {
                    JsonObject sub = s.getAsJsonObject();
                    int remain = J.i(sub, "remain");
                    left += remain;
                    sub.addProperty("sellStatus", remain > 0 ? 1 : 0);
                    sub.addProperty("remainDesc", remain == 0 ? "Sold out" : remain <= 3 ? "Only " + remain + " left" : "");
                }
                r.getAsJsonObject().addProperty("sellStatus", left > 0 ? 1 : 0);
            }
            return ok(rooms);
        });
        get("hotel/sub-room-prices/{hotelid}/{subroomid}", q -> {
            JsonObject h = q.store.find("hotels", "hotelId", q.s("hotelid"));
            JsonObject[] rs = h == null ? null : subRoom(h, q.i("subroomid", 0));
            if (rs == null) return fail("Room not found");
            List<JsonObject> nights = new ArrayList<>();
            LocalDate in = date(q.s("checkin"), 0), out = date(q.s("checkout"), 1);
            for (LocalDate d = in; d.isBefore(out); d = d.plusDays(1)) {
                nights.add(obj("baseRoomId", J.i(rs[0], "baseRoomId"), "baseRoomName", J.s(rs[0], "baseRoomName"), "subRoomId", J.i(rs[1], "subRoomId"),
                        "subRoomName", J.s(rs[1], "subRoomName"), "hotelId", J.i(h, "hotelId"), "checkInDate", d.toString(),
                        "remain", J.i(rs[1], "remain"), "price", J.i(rs[1], "subRoomPrice")));
            }
            return ok(nights);
        });
        get("hotel/hotel-list/{hoteltypeid}/{keyword}", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject h : ofType(q.store, q.i("hoteltypeid", 1))) {
                if (J.contains(J.s(h, "hotelName"), q.s("keyword", "")) || J.contains(J.s(h, "address"), q.s("keyword", ""))) out.add(hotelRow(h));
            }
            return ok(out);
        });
        post("hotel/hotel-recommends", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject h : ofType(q.store, q.i("hotelTypeId", 1))) if (hasTip(h, q.s("hotTip", ""))) out.add(hotelRow(h));
            return ok(J.page(out, q.i("pageIndex", 1), q.i("pageSize", 10), 1));
        });
        post("hotel/hotel-search", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject h : ofType(q.store, q.i("hotelTypeId", 1))) {
                double p = J.d(h, "price");
                if (!hasTip(h, q.s("hotTip", "")) || !J.contains(J.s(h, "city"), q.s("city", ""))
                        || !J.contains(J.s(h, "district"), q.s("district", "")) || !J.contains(J.s(h, "scenicRegion"), q.s("scenicRegion", ""))
                        || !J.contains(J.s(h, "scenicSpot"), q.s("scenicSpot", ""))) continue;
                if (q.d("minPrice") > 0 && p < q.d("minPrice") || q.d("maxPrice") > 0 && p > q.d("maxPrice")) continue;
                if (q.d("maxKilometer") > 0 && J.d(h, "distance") > q.d("maxKilometer") * 1000) continue;
                if (!in(q.arr("hotelStarsIds"), h.get("stars")) || !in(q.arr("hotelThemes"), h.get("theme"))
                        || !in(q.arr("hotelRoomTypes"), h.get("roomType")) || !in(q.arr("hotelBreakfastTypes"), h.get("breakfastType"))) continue;
                out.add(hotelRow(h));
            }
            sort(out, q.i("hotelSortTypeId", 1), "price", "quantitySold");
            return ok(J.page(out, q.i("pageIndex", 1), q.i("pageSize", 10), 1));
        });
        post("hotel/hotel-order", q -> {
            JsonObject u = q.user();
            if (u == null) return fail("Please sign in first");
            JsonObject h = q.store.find("hotels", "hotelId", q.s("hotelId"));
            JsonObject[] rs = h == null ? null : subRoom(h, q.i("subRoomId", 0));
            if (rs == null) return fail("Room not found");
            String err = contact(q, "linkman");
            if (err != null) return fail(err);
            LocalDate in = date(q.s("checkInDate"), -1), out = date(q.s("checkOutDate"), -1);
            int nights = (int) ChronoUnit.DAYS.between(in, out), rooms = q.i("roomAmount", 1);
            if (in.isBefore(LocalDate.now()) || nights < 1) return fail("Please choose valid check-in and check-out dates");
            if (rooms < 1 || J.i(rs[1], "remain") < rooms) return fail("Not enough rooms left");
            JsonObject o = Member.newOrder(q, u, 2, (double) nights * rooms * J.i(rs[1], "subRoomPrice"), "H");
            J.inc(rs[1], "remain", -rooms);
            o.add("hotelInfo", obj("night", nights, "hotelSubRoomName", J.s(rs[1], "subRoomName"), "hotelOrderStatusName", J.s(o, "orderStatusName"),
                    "roomAmount", rooms, "hotelName", J.s(h, "hotelName"), "subRoomName", J.s(rs[0], "baseRoomName") + " " + J.s(rs[1], "subRoomName"),
                    "checkInDate", in.toString(), "checkOuteDate", out.toString()));
            o.add("stock", obj("hotelId", J.i(h, "hotelId"), "subRoomId", J.i(rs[1], "subRoomId"), "amount", rooms));
            o.addProperty("date", in.toString());
            o.add("persons", J.arr(List.of(obj("customerName", J.s(o, "linkman"), "certificateTypeId", 0, "certificateTypeName", "", "certificateCode", ""))));
            return ok(J.s(o, "masterOrderNumber"));
        });
    }

    private static List<JsonObject> ofType(Store s, int type) {
        return s.where("hotels", "hotelTypeId", type <= 0 ? 1 : type);
    }

    private static List<String> tips(Store s, int type) {
        List<String> out = new ArrayList<>();
        for (JsonObject h : ofType(s, type)) {
            for (JsonElement t : J.a(h, "tips")) if (!out.contains(t.getAsString())) out.add(t.getAsString());
        }
        return out;
    }

    /** The hotel home's first tip is the "All" label (R.string.txt_all), sent as it is: no filter. */
    private static boolean hasTip(JsonObject h, String tip) {
        return tip.isEmpty() || tip.equals("All") || J.a(h, "tips").contains(J.el(tip)) || J.contains(J.s(h, "hotelName"), tip);
    }

    /** The list form of a hotel (no rooms or facilities). */
    private static JsonObject hotelRow(JsonObject h) {
        JsonObject r = h.deepCopy();
        r.remove("rooms");
        r.remove("facilities");
        return r;
    }

    /** {base room, sub room} of a hotel by sub room id, or null. */
    private static JsonObject[] subRoom(JsonObject h, int subRoomId) {
        for (JsonElement r : J.a(h, "rooms")) {
            for (JsonElement s : J.a(r.getAsJsonObject(), "subRooms")) {
                if (J.i(s.getAsJsonObject(), "subRoomId") == subRoomId) return new JsonObject[]{r.getAsJsonObject(), s.getAsJsonObject()};
            }
        }
        return null;
    }

    /** Puts back rooms and seats a cancelled / refunded order held. */
    static void restock(Store s, JsonObject o) {
        JsonObject st = J.o(o, "stock");
        if (st.size() == 0 || J.b(st, "returned")) return;
        if (st.has("subRoomId")) {
            JsonObject h = s.find("hotels", "hotelId", J.s(st, "hotelId"));
            JsonObject[] rs = h == null ? null : subRoom(h, J.i(st, "subRoomId"));
            if (rs != null) J.inc(rs[1], "remain", J.i(st, "amount"));
        } else if (st.has("scheduleCode")) {
            JsonObject b = busStock(s, J.s(st, "scheduleCode"), J.s(st, "driveDate"));
            if (b != null) J.inc(b, "remain", J.i(st, "amount"));
        }
        st.addProperty("returned", true);
    }

    // ================= group tours =================

    private static void tours() {
        get("tour/tour-types", q -> ok(q.store.list("tourTypes")));
        get("tour/tour-conditions", q -> ok(q.store.list("tourConditions")));
        get("tour/tour-sort-types", q -> ok(q.store.list("tourSortTypes")));
        get("tour/hotel-classes", q -> ok(q.store.list("tourHotelClasses")));
        get("tour/tour-froms", q -> {
            List<String> froms = new ArrayList<>();
            for (JsonObject t : q.store.all("tours")) if (!froms.contains(J.s(t, "from"))) froms.add(J.s(t, "from"));
            return ok(froms);
        });
        post("tour/tours", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : q.store.all("tours")) {
                if (q.i("tourTypeId", 0) > 0 && !J.eq(t, "tourTypeId", q.s("tourTypeId"))) continue;
                if (!J.contains(J.s(t, "from"), q.s("from", ""))) continue;
                if (q.d("priceStart") > 0 && J.d(t, "minPrice") < q.d("priceStart") || q.d("priceEnd") > 0 && J.d(t, "minPrice") > q.d("priceEnd")) continue;
                if (q.i("hotelStar", 0) > 0 && !J.eq(t, "hotelStar", q.s("hotelStar"))) continue;
                out.add(J.pick(t, "tourId", "tourTypeName", "tourName", "tripDesc", "imageUrl", "from", "minPrice", "sortNumber", "sold", "recommend", "tags"));
            }
            sort(out, q.i("tourSortTypeId", 1), "minPrice", "sold");
            return ok(J.page(out, q.i("pageIndex", 1), q.i("pageSize", 10), 1));
        });
        get("tour/tour-detail/{tourid}", q -> {
            JsonObject t = q.store.find("tours", "tourId", q.s("tourid"));
            if (t == null) return fail("Tour not found");
            JsonObject sub = J.a(t, "subTours").get(0).getAsJsonObject();
            JsonObject d = J.pick(t, "tourId", "tourName", "imageUrls", "tourTypeName", "from", "sold", "recommend", "productInfo", "priceInfo", "tripInfo", "bookingInfo");
            d.addProperty("subTourId", J.i(sub, "subTourId"));
            d.addProperty("subTourName", J.s(sub, "subTourName"));
            JsonArray dates = new JsonArray();
            for (int i = 3; i < 33; i++) {
                LocalDate day = LocalDate.now().plusDays(i);
                dates.add(obj("tripDate", day.toString(), "tripDateView", String.format("%02d-%02d", day.getMonthValue(), day.getDayOfMonth()),
                        "weekDay", day.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.ENGLISH), "priceView", "¥" + J.i(sub, "adultPrice"),
                        "price", J.i(sub, "adultPrice")));
            }
            d.add("tripDatePrices", dates);
            return ok(d);
        });
        get("tour/tour-order-resource/{tourid}/{subtourid}/{tripdate}", q -> {
            JsonObject t = q.store.find("tours", "tourId", q.s("tourid"));
            JsonObject sub = t == null ? null : subTour(t, q.i("subtourid", 0));
            if (sub == null) return fail("Tour not found");
            return ok(obj("tourTrips", t.get("trips"), "tourId", J.i(t, "tourId"), "tourName", J.s(t, "tourName"), "subTourId", J.i(sub, "subTourId"),
                    "subTourName", J.s(sub, "subTourName"), "tourResources", t.get("resources")));
        });
        post("tour/tour-order-price", q -> {
            JsonObject t = q.store.find("tours", "tourId", q.s("tourId"));
            JsonObject sub = t == null ? null : subTour(t, q.i("subTourId", 0));
            if (sub == null) return fail("Tour not found");
            return ok(tourPrice(q, sub));
        });
        post("tour/check-order", q -> {
            String err = tourCheck(q);
            return err != null ? fail(err) : ok("");
        });
        post("tour/order", q -> {
            String err = tourCheck(q);
            if (err != null) return fail(err);
            JsonObject t = q.store.find("tours", "tourId", q.s("vacationId"));
            JsonObject sub = subTour(t, q.i("vacationPackageId", 0));
            JsonObject o = Member.newOrder(q, q.user(), 16, J.d(tourPrice(q, sub), "sumPrice"), "T");
            o.addProperty("date", q.s("tripDate"));
            o.addProperty("vacationId", J.i(t, "tourId"));
            o.addProperty("vacationPackageId", J.i(sub, "subTourId"));
            o.add("vacationInfo", obj("count", q.arr("customers").size(), "name", J.s(t, "tourName"), "imageUrl", J.s(t, "imageUrl"),
                    "date", q.s("tripDate"), "vacationPackageName", J.s(sub, "subTourName"), "price", J.d(o, "orderPrice")));
            o.add("customers", customers(q, q.arr("customers")));
            o.add("tourResources", t.get("resources"));
            return ok(obj("masterOrderNumber", J.s(o, "masterOrderNumber")));
        });
        get("tour/order-detail/{wxunionid}/{masterordernumber}", q -> {
            JsonObject o = Member.own(q);
            if (o == null) return fail("Order not found");
            JsonObject d = J.pick(o, "masterOrderNumber", "orderStatusId", "orderStatusName", "linkman", "phone", "customers", "payTime",
                    "orderPrice", "tourResources", "showToPay", "showCancel");
            d.addProperty("orderTime", J.s(o, "addTime"));
            d.addProperty("payPrice", (int) Math.round(J.d(o, "payPrice")));
            d.addProperty("orderPayStatusId", J.i(o, "orderStatusId") == 2 ? 0 : 1);
            d.addProperty("orderPayStatusName", J.i(o, "orderStatusId") == 2 ? "Unpaid" : "Paid");
            d.addProperty("canRefund", false);
            JsonArray qr = new JsonArray();
            JsonObject v = J.o(o, "vacationInfo");
            for (JsonElement e : J.i(o, "orderStatusId") == 4 ? J.a(o, "customers") : new JsonArray()) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                c.add("resources", J.arr(List.of(obj("vacationPacakgeName", J.s(v, "vacationPackageName"), "description", J.s(v, "name"),
                        "date", J.s(o, "date"), "showQrCode", true, "qrCode", J.s(c, "qrCode")))));
                qr.add(c);
            }
            d.add("qrCodes", obj("customers", qr));
            d.addProperty("timeRemaining", Member.remaining(o));
            return ok(d);
        });
    }

    private static JsonObject subTour(JsonObject t, int subTourId) {
        for (JsonElement e : J.a(t, "subTours")) if (J.i(e.getAsJsonObject(), "subTourId") == subTourId) return e.getAsJsonObject();
        return null;
    }

    private static JsonObject tourPrice(Req q, JsonObject sub) {
        int adults = q.i("adultAmount", 0), children = q.i("childAmount", 0), rooms = q.i("roomAmount", 0);
        JsonArray items = new JsonArray();
        double sum = 0;
        Object[][] rows = {{"Adult", adults, J.d(sub, "adultPrice")}, {"Child", children, J.d(sub, "childPrice")}, {"Single room supplement", rooms, J.d(sub, "roomPrice")}};
        for (Object[] r : rows) {
            int n = (Integer) r[1];
            double p = (Double) r[2];
            if (n <= 0) continue;
            items.add(obj("priceDesc", r[0], "amount", n, "price", p, "sumPrice", n * p));
            sum += n * p;
        }
        return obj("sumPrice", sum, "priceItems", items);
    }

    private static String tourCheck(Req q) {
        if (q.user() == null) return "Please sign in first";
        JsonObject t = q.store.find("tours", "tourId", q.s("vacationId"));
        if (t == null || subTour(t, q.i("vacationPackageId", 0)) == null) return "Tour not found";
        if (date(q.s("tripDate"), -1).isBefore(LocalDate.now().plusDays(1))) return "Please choose a departure date";
        if (q.i("adultAmount", 0) < 1) return "At least one adult must travel";
        if (q.arr("customers").size() != q.i("adultAmount", 0) + q.i("childAmount", 0)) return "Please add a traveller for every person";
        String err = travellers(q.arr("customers"));
        return err != null ? err : contact(q, "linkmanName");
    }

    // ================= scenic tickets and shows =================

    private static void scenic() {
        get("product/recommends/index/show/{pagesize}/{pageindex}", q ->
                ok(J.page(q.store.all("shows"), q.i("pageindex", 1), q.i("pagesize", 10), 1)));
        get("scenic-ticket/refund-reason", q -> ok(q.store.conf("refundReason")));
        get("scenic-ticket/scenic-group-info/{scenicgroupid}", q -> {
            JsonObject g = q.store.find("scenicGroups", "scenicGroupId", q.s("scenicgroupid"));
            return g == null ? fail("Scenic area not found") : ok(g);
        });
        get("scenic-ticket/scenic-group-vacations/{scenicgroupid}", q -> {
            Map<Integer, JsonObject> out = new LinkedHashMap<>();
            for (JsonObject p : q.store.where("scenicPackages", "scenicGroupId", q.s("scenicgroupid"))) {
                JsonObject v = out.computeIfAbsent(J.i(p, "vacationId"), k -> J.pick(p, "vacationName", "bookingInfo", "vacationDesc", "vacationId", "markImages", "price"));
                if (J.d(p, "price") < J.d(v, "price")) v.add("price", p.get("price"));
            }
            return ok(new ArrayList<>(out.values()));
        });
        get("scenic-ticket/scenic-group-vacation-packages/{scenicgroupid}", q -> {
            Map<Integer, JsonObject> types = new LinkedHashMap<>();
            for (JsonObject p : q.store.where("scenicPackages", "scenicGroupId", q.s("scenicgroupid"))) {
                if (q.i("vacationid", 0) > 0 && !J.eq(p, "vacationId", q.s("vacationid"))) continue;
                JsonObject bt = types.computeIfAbsent(J.i(p, "packageBusinessTypeId"), k -> obj("packageBusinessTypeId", k,
                        "packageBusinessTypeName", J.s(p, "packageBusinessTypeName"), "bookingInfo", J.s(p, "bookingInfo"), "ticketTypes", new JsonArray()));
                JsonObject tt = null;
                for (JsonElement e : J.a(bt, "ticketTypes")) if (J.eq(e.getAsJsonObject(), "ticketTypeId", J.s(p, "ticketTypeId"))) tt = e.getAsJsonObject();
                if (tt == null) {
                    tt = obj("ticketTypeId", J.i(p, "ticketTypeId"), "ticketTypeName", J.s(p, "ticketTypeName"), "ticketTypeDesc", J.s(p, "ticketTypeDesc"),
                            "ticketNum", 0, "vacationPackages", new JsonArray());
                    J.a(bt, "ticketTypes").add(tt);
                }
                J.a(tt, "vacationPackages").add(J.pick(p, "vacationId", "ticketTypeId", "ticketTypeName", "vacationPackageId", "vacationPackageName",
                        "vacationPackageDesc", "price"));
            }
            // the last ticket type (id 0) holds every package: the screens keep the running total there and order from it
            for (JsonObject bt : types.values()) {
                JsonArray all = new JsonArray();
                for (JsonElement e : J.a(bt, "ticketTypes")) all.addAll(J.a(e.getAsJsonObject(), "vacationPackages").deepCopy());
                J.a(bt, "ticketTypes").add(obj("ticketTypeId", 0, "ticketTypeName", "All", "ticketTypeDesc", "", "ticketNum", 0, "vacationPackages", all));
            }
            return ok(new ArrayList<>(types.values()));
        });
        post("scenic-ticket/scenic-group-vacation-package-prices", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement id : q.arr("vacationPackageIds")) {
                JsonObject p = q.store.find("scenicPackages", "vacationPackageId", id.getAsString());
                if (p != null) out.add(obj("vacationPackageId", J.i(p, "vacationPackageId"), "vacationPackageName", J.s(p, "vacationPackageName"),
                        "vacationPackageDesc", J.s(p, "vacationPackageDesc"), "price", J.i(p, "price"), "ticketTypeName", J.s(p, "ticketTypeName"),
                        "subVacationPackagePrices", new JsonArray(), "customers", new JsonArray()));
            }
            return ok(out);
        });
        post("scenic-ticket/scenic-group-vacation-package-trip-dates", q -> {
            double min = Double.MAX_VALUE;
            for (JsonElement id : q.arr("vacationPackageIds")) {
                JsonObject p = q.store.find("scenicPackages", "vacationPackageId", id.getAsString());
                if (p != null) min = Math.min(min, J.d(p, "price"));
            }
            List<JsonObject> out = new ArrayList<>();
            for (int i = 0; i < 30 && min < Double.MAX_VALUE; i++) {
                out.add(obj("tripDate", J.today(i), "trieDate", J.today(i), "enabled", true, "price", min));
            }
            return ok(out);
        });
        post("scenic-ticket/scenic-group-vacation-package-security-options", q -> {
            JsonArray ids = q.arr("vacationPackageIds");
            // offered for one ticket at a time (the client orders every package under the option's first package id): its insurance package
            JsonObject ins = ids.size() != 1 ? null : q.store.find("insurancePackages", "originalVacationPackageId", ids.get(0).getAsString());
            if (ins == null) return ok(new JsonArray());
            JsonObject opt = q.store.conf.getAsJsonObject("securityOption").deepCopy();
            opt.add("vacationPackages", J.arr(List.of(J.pick(ins, "vacationPackageId", "originalVacationPackageId", "priceGap"))));
            return ok(J.arr(List.of(opt)));
        });
        get("scenic-ticket/extra-params/{vacationid}/{vacationpackageid}/{tripdate}", q -> ok(q.store.list("scenicExtraParams")));
        post("scenic-ticket/insurance-h5-url", q -> ok(obj("needAllow", false, "allow", true, "jumpInsuranceCompanyH5Url", "", "insuranceOrderNumber", "")));
        post("scenic-ticket/check-vacation-package-customer-age", q -> {
            String err = travellers(q.arr("customers"));
            return ok(err == null ? "" : err);
        });
        post("scenic-ticket/scenic-group-vacation-package-order", q -> {
            JsonObject u = q.user();
            if (u == null) return fail("Please sign in first");
            if (!q.s("phone", "").matches("1\\d{10}")) return fail("Please enter a valid mobile number");
            if (date(q.s("tripDate"), -1).isBefore(LocalDate.now())) return fail("Please choose a visit date");
            JsonArray pkgs = q.arr("vacationPackages");
            if (pkgs.isEmpty()) return fail("Please choose a ticket");
            for (JsonElement e : pkgs) {
                JsonObject pk = e.getAsJsonObject();
                if (ticket(q.store, J.s(pk, "vacationPackageId")) == null) return fail("Ticket not found");
                if (J.a(pk, "customers").isEmpty()) return fail("Please add a visitor for every ticket");
                String err = travellers(J.a(pk, "customers"));
                if (err != null) return fail(err);
            }
            String merge = pkgs.size() > 1 ? q.store.nextOrderNo("HB") : null;
            JsonObject first = null;
            for (JsonElement e : pkgs) {
                JsonObject pk = e.getAsJsonObject();
                JsonObject p = ticket(q.store, J.s(pk, "vacationPackageId"));
                JsonObject ins = q.store.find("insurancePackages", "vacationPackageId", J.s(pk, "vacationPackageId"));
                JsonArray cs = customers(q, J.a(pk, "customers"));
                JsonObject o = Member.newOrder(q, u, 6, (J.d(p, "price") + J.d(ins, "priceGap")) * cs.size(), "S");
                q.body.remove("availablePromoList");  // one coupon, on the first order of a merged bill
                o.addProperty("date", q.s("tripDate"));
                o.addProperty("mergeOrderNumber", merge);
                o.addProperty("vacationId", J.i(p, "vacationId"));
                o.addProperty("vacationPackageId", J.i(p, "vacationPackageId"));
                o.add("scenic", J.pick(p, "scenicGroupId", "vacationName", "vacationPackageName", "imageUrl", "price"));
                o.add("extraParams", q.arr("extraParams"));
                o.add("customers", cs);
                JsonArray certs = new JsonArray();
                for (JsonElement c : cs) certs.add(J.pick(c.getAsJsonObject(), "customerName", "certificateTypeId", "certificateTypeName", "certificateCode", "certificationCode", "phone"));
                o.add("vacationInfo", obj("count", cs.size(), "name", J.s(p, "vacationName"), "imageUrl", J.s(p, "imageUrl"), "date", q.s("tripDate"),
                        "vacationPackageName", J.s(p, "vacationPackageName"), "customers", certs, "price", J.d(p, "price")));
                if (first == null) first = o;
            }
            return ok(scenicDetail(q.store, first, null));
        });
        get("scenic-ticket/vacation-order-detail/{masterordernumber}", q -> {
            JsonObject o = Member.own(q);
            return o == null || !o.has("scenic") ? fail("Order not found") : ok(scenicDetail(q.store, o, null));
        });
        get("scenic-ticket/unpaid-order-detail/{masterordernumber}", q -> {
            JsonObject o = Member.own(q);
            if (o == null && q.s("masterordernumber", "").startsWith("HB")) o = q.store.find("orders", "mergeOrderNumber", q.s("masterordernumber"));
            return o == null || !o.has("scenic") ? fail("Order not found") : ok(scenicDetail(q.store, o, q.s("mergeordernumber", J.s(o, "mergeOrderNumber"))));
        });
        get("scenic-ticket/vacation-order-refund-info2/{masterordernumber}", q -> {
            JsonObject o = Member.own(q);
            if (o == null || !o.has("vacationInfo")) return fail("Order not found");
            // a tour order has no ticket: its tour, each traveller an equal share of the price
            JsonObject v = J.o(o, "vacationInfo");
            JsonObject sc = o.has("scenic") ? J.o(o, "scenic") : obj("vacationName", J.s(v, "name"), "vacationPackageName", J.s(v, "vacationPackageName"),
                    "imageUrl", J.s(v, "imageUrl"), "price", J.d(o, "orderPrice") / J.a(o, "customers").size());
            JsonArray rc = new JsonArray();
            for (JsonElement e : J.a(o, "customers")) {
                JsonObject c = e.getAsJsonObject();
                boolean can = J.i(o, "orderStatusId") == 4 && !J.b(c, "refunded");
                rc.add(obj("customerName", J.s(c, "customerName"), "canRefund", can, "refundType", 1, "resources", J.arr(List.of(obj(
                        "resourceName", J.s(sc, "vacationPackageName"), "vacationOrderCustomerDetailsId", J.i(c, "detailsId"), "canRefund", can,
                        "refunded", J.b(c, "refunded"), "price", J.d(sc, "price"))))));
            }
            return ok(obj("imageUrl", J.s(sc, "imageUrl"), "vacationName", J.s(sc, "vacationName"), "vacationPackageName", J.s(sc, "vacationPackageName"),
                    "refundCustomers", rc));
        });
    }

    /** The ticket package an ordered package id names: the ticket itself, or the ticket an insurance package covers. */
    private static JsonObject ticket(Store s, String id) {
        JsonObject ins = s.find("insurancePackages", "vacationPackageId", id);
        return s.find("scenicPackages", "vacationPackageId", ins == null ? id : J.s(ins, "originalVacationPackageId"));
    }

    /** ScenicOrderDetailInfo of an order, or of every order of the merged bill when merge is set. */
    private static JsonObject scenicDetail(Store s, JsonObject o, String merge) {
        List<JsonObject> group = merge == null || merge.isEmpty() ? List.of(o) : s.where("orders", "mergeOrderNumber", merge);
        JsonObject sc = J.o(o, "scenic");
        boolean paid = J.i(o, "orderStatusId") == 4;
        JsonArray custs = new JsonArray(), packages = new JsonArray();
        double price = 0, pay = 0;
        for (JsonObject g : group) {
            price += J.d(g, "orderPrice");
            pay += J.d(g, "payPrice");
            packages.add(g.get("vacationInfo"));
            for (JsonElement e : J.a(g, "customers")) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                boolean used = J.b(c, "refunded");
                c.add("resources", J.arr(List.of(obj("resourceName", J.s(J.o(g, "scenic"), "vacationPackageName"), "unusedQuantity", used ? 0 : 1,
                        "verificationStatus", 0, "showQrCode", paid && !used, "qrCode", J.s(c, "qrCode"), "shortCode", J.s(c, "qrCode"),
                        "date", J.s(g, "date"), "description", used ? "Refunded" : "", "vacationPacakgeName", J.s(J.o(g, "scenic"), "vacationPackageName"),
                        "orderStatus", J.i(g, "orderStatusId"), "price", J.d(J.o(g, "scenic"), "price")))));
                custs.add(c);
            }
        }
        JsonObject d = J.pick(o, "masterOrderNumber", "orderStatusName", "orderStatusId", "addTime", "mergeOrderNumber", "payTime", "phone",
                "vacationId", "vacationPackageId", "refunding");
        d.addProperty("orderTime", J.s(o, "addTime"));
        d.addProperty("payNo", paid ? "P" + J.s(o, "masterOrderNumber") : "");
        d.addProperty("orderPrice", price);
        d.addProperty("payPrice", pay);
        d.addProperty("tripDate", J.s(o, "date"));
        d.add("qrCodes", obj("customers", paid ? custs : new JsonArray()));
        d.addProperty("enteringTimeSpan", J.s(q0(J.a(o, "extraParams")), "value"));
        d.add("vacationPackages", packages);
        d.addProperty("vacationPackageName", J.s(sc, "vacationPackageName"));
        d.addProperty("vacationName", J.s(sc, "vacationName"));
        d.addProperty("imageUrl", J.s(sc, "imageUrl"));
        d.addProperty("remainingTime", Member.remaining(o));
        d.addProperty("exchangeCouponFlag", false);
        d.add("customers", custs);
        d.add("resources", new JsonArray());
        d.addProperty("unitPrice", J.i(sc, "price"));
        d.add("customerExchangeCoupons", new JsonArray());
        d.addProperty("canRefund", paid);
        return d;
    }

    private static JsonObject q0(JsonArray a) {
        return a.isEmpty() || !a.get(0).isJsonObject() ? new JsonObject() : a.get(0).getAsJsonObject();
    }

    // ================= bus tickets =================

    private static void buses() {
        get("bus/spots/bus", q -> ok(q.store.list("busCities")));
        get("bus/hot-citys-and-spots/bus", q -> ok(q.store.list("busHotSpots")));
        get("bus/route-info/{routeid}", q -> {
            JsonObject r = q.store.find("busRoutes", "routeId", q.s("routeid"));
            return r == null ? fail("Route not found") : ok(r);
        });
        get("bus/schedule-plans-conditions", q -> {
            JsonArray from = new JsonArray(), to = new JsonArray();
            for (JsonObject s : q.store.all("busSchedules")) {
                if (!at(s, "from", q.s("FromCity")) || !at(s, "to", q.s("ToCity"))) continue;
                JsonObject f = obj("spotId", J.s(s, "fromSpotId"), "spotName", J.s(s, "fromSpotName")), t = obj("spotId", J.s(s, "toSpotId"), "spotName", J.s(s, "toSpotName"));
                if (!from.contains(f)) from.add(f);
                if (!to.contains(t)) to.add(t);
            }
            return ok(obj("timeSections", q.store.list("busTimeSections"), "fromSpots", from, "toSpots", to));
        });
        get("bus/schedule-plans", q -> {
            String day = q.s("DriveDate", J.today(0));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject s : q.store.all("busSchedules")) {
                if (!at(s, "from", q.s("FromCity")) || !at(s, "to", q.s("ToCity"))) continue;
                if (q.has("FromSpotIds") && !List.of(q.s("FromSpotIds").split(",")).contains(J.s(s, "fromSpotId"))) continue;
                if (q.has("ToSpotIds") && !List.of(q.s("ToSpotIds").split(",")).contains(J.s(s, "toSpotId"))) continue;
                String time = J.s(s, "driveTime");
                if (q.has("StartTime") && time.compareTo(q.s("StartTime")) < 0 || q.has("EndTime") && time.compareTo(q.s("EndTime")) > 0) continue;
                out.add(plan(q.store, s, day));
            }
            return ok(J.page(out, q.i("Index", 1), q.i("Size", 10), 1));
        });
        get("bus/schedule-plan-info", q -> {
            JsonObject s = q.store.find("busSchedules", "scheduleCode", q.s("ScheduleCode"));
            if (s == null) return fail("Schedule not found");
            JsonObject p = plan(q.store, s, q.s("DriveDate", J.today(0)));
            JsonArray prices = new JsonArray();
            prices.add(obj("seatTypeId", 1, "ticketTypeId", 1, "ticketTypeName", "Adult", "sellPrice", J.d(s, "price"), "fromSpotId", J.i(s, "fromSpotId"), "toSpotId", J.i(s, "toSpotId")));
            prices.add(obj("seatTypeId", 1, "ticketTypeId", 2, "ticketTypeName", "Child", "sellPrice", J.d(s, "childPrice"), "fromSpotId", J.i(s, "fromSpotId"), "toSpotId", J.i(s, "toSpotId")));
            prices.add(obj("seatTypeId", 1, "ticketTypeId", 10, "ticketTypeName", "Infant on lap", "sellPrice", 0, "fromSpotId", J.i(s, "fromSpotId"), "toSpotId", J.i(s, "toSpotId")));
            p.add("seatTypes", J.arr(List.of(obj("seatTypeId", 1, "seatTypeName", "Seat", "amount", J.i(s, "seats"), "locked", 0,
                    "sold", J.i(s, "seats") - J.i(p, "remain"), "remain", J.i(p, "remain"), "ticketTypePrices", prices))));
            p.addProperty("busTypeName", J.s(s, "busTypeName"));
            p.addProperty("allowChooseSeat", 0);
            return ok(p);
        });
        post("bus/bus-order", q -> {
            JsonObject u = q.user();
            if (u == null) return fail("Please sign in first");
            JsonObject s = q.store.find("busSchedules", "scheduleCode", q.s("scheduleCode"));
            if (s == null) return fail("Schedule not found");
            String day = q.s("driveDate", "");
            if (date(day, -1).isBefore(LocalDate.now())) return fail("Please choose a travel date");
            JsonArray cs = q.arr("customers");
            if (cs.isEmpty()) return fail("Please add a passenger");
            String err = travellers(cs);
            if (err == null) err = contact(q, "linkman");
            if (err != null) return fail(err);
            JsonObject stock = busStock(q.store, J.s(s, "scheduleCode"), day);
            if (J.i(stock, "remain") < cs.size()) return fail("Not enough seats left");
            double price = 0;
            JsonArray tickets = new JsonArray();
            for (JsonElement e : cs) {
                JsonObject c = e.getAsJsonObject();
                double p = J.i(c, "ticketTypeId") == 2 ? J.d(s, "childPrice") : J.d(s, "price");
                price += p;
                String code = "TK" + q.store.nextId();
                JsonObject ct = q.store.find("certificateTypes", "certificateTypeId", J.s(c, "certificateTypeId"));
                tickets.add(obj("customerName", J.s(c, "customerName"), "scheduleCode", J.s(s, "scheduleCode"), "driveDate", day, "seatTypeId", 1,
                        "seatNumber", 0, "ticketCode", code, "ticketTypeId", J.i(c, "ticketTypeId"), "certificateTypeId", J.i(c, "certificateTypeId"),
                        "certificateCode", J.s(c, "certificateCode"), "ticketStatusId", 1, "withChild", J.b(c, "withChild"), "allowRefund", true,
                        "code", code, "name", J.s(c, "customerName"), "ticketStatusName", "Valid", "ticketName", J.i(c, "ticketTypeId") == 2 ? "Child" : "Adult",
                        "certificateName", ct == null ? "" : J.s(ct, "certificateTypeName"), "seatName", "Seat", "seatTxt", "Free seating", "price", p));
            }
            JsonObject o = Member.newOrder(q, u, 1, price, "B");
            J.inc(stock, "remain", -cs.size());
            o.addProperty("date", day);
            o.add("stock", obj("scheduleCode", J.s(s, "scheduleCode"), "driveDate", day, "amount", cs.size()));
            o.add("busInfo", obj("driveTime", J.s(s, "driveTime"), "driveDate", day, "fromSopt", J.s(s, "fromSpotName"), "toSpot", J.s(s, "toSpotName"),
                    "fromCity", J.s(s, "fromCity"), "toCity", J.s(s, "toCity"), "duration", J.i(s, "runMins"),
                    "week", date(day, 0).getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.ENGLISH), "routeName", J.s(s, "routeName"),
                    "returnRouteName", "", "customers", tickets));
            JsonArray persons = new JsonArray();
            for (JsonElement t : tickets) persons.add(J.pick(t.getAsJsonObject(), "customerName", "certificateTypeId", "certificateCode"));
            o.add("persons", persons);
            return ok(J.s(o, "masterOrderNumber"));
        });
    }

    /** A schedule leaves from / goes to this city; a station picked on the city page comes as its name. */
    private static boolean at(JsonObject s, String side, String city) {
        return J.eq(s, side + "City", city) || J.eq(s, side + "SpotName", city);
    }

    /** The seats left on one schedule on one day (made from the schedule's seat count on first use). */
    private static JsonObject busStock(Store s, String code, String day) {
        for (JsonObject b : s.where("busStock", "scheduleCode", code)) if (J.eq(b, "driveDate", day)) return b;
        JsonObject sch = s.find("busSchedules", "scheduleCode", code);
        return sch == null ? null : s.add("busStock", obj("scheduleCode", code, "driveDate", day, "remain", J.i(sch, "seats")));
    }

    private static JsonObject plan(Store st, JsonObject s, String day) {
        JsonObject p = s.deepCopy();
        LocalDate d = date(day, 0);
        p.addProperty("driveDate", d.toString());
        p.addProperty("driveDateShow", d.toString());
        p.addProperty("driveTimeShow", J.s(s, "driveTime"));
        p.addProperty("nowWeekdayTxt", d.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.ENGLISH));
        p.addProperty("remain", J.i(busStock(st, J.s(s, "scheduleCode"), d.toString()), "remain"));
        p.addProperty("scheduleStatusId", 1);
        p.addProperty("scheduleStatusName", "On sale");
        return p;
    }

    // ================= tour guides =================

    private static void guides() {
        get("guide/booking-info", q -> ok(q.store.conf("guideBooking")));
        get("guide/mp-celebrity-guides", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : q.store.all("guides")) if (J.b(g, "celebrity")) out.add(guideRow(g));
            return ok(out);
        });
        get("guide/mp-recommend-guides/{pageindex}/{pagesize}", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : q.store.all("guides")) out.add(guideRow(g));
            return ok(J.page(out, q.i("pageindex", 1), q.i("pagesize", 10), 1));
        });
        get("guide/guide-base-info/{guideid}", q -> {
            JsonObject g = q.store.find("guides", "guideId", q.s("guideid"));
            return g == null ? fail("Guide not found") : ok(guideRow(g));
        });
        get("guide/guide-service-packages/{guideid}/{pageindex}/{pagesize}", q -> {
            JsonObject g = q.store.find("guides", "guideId", q.s("guideid"));
            if (g == null) return fail("Guide not found");
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : J.a(g, "packages")) {
                JsonObject p = e.getAsJsonObject().deepCopy();
                p.addProperty("guideId", J.i(g, "guideId"));
                out.add(p);
            }
            return ok(J.page(out, q.i("pageindex", 1), q.i("pagesize", 10), 1));
        });
        get("guide/guide-service-packages-date-price/{guideid}", q -> {
            JsonObject g = q.store.find("guides", "guideId", q.s("guideid"));
            if (g == null) return fail("Guide not found");
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : J.a(g, "packages")) {
                JsonObject p = e.getAsJsonObject();
                JsonArray prices = new JsonArray();
                for (int i = 1; i <= 30; i++) prices.add(obj("trieDate", J.today(i), "tripDate", J.today(i), "enabled", true, "price", J.d(p, "price")));
                out.add(obj("guideServicePackageId", J.i(p, "guideServicePackageId"), "guideServicePackageName", J.s(p, "guideServicePackageName"), "prices", prices));
            }
            return ok(out);
        });
        get("guide/comment-tags", q -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : q.store.all("guideCommentTags")) {
                int n = 0;
                for (JsonObject c : q.store.all("guideComments")) n += J.a(c, "commentTagIds").contains(t.get("commentTagId")) ? 1 : 0;
                out.add(obj("commentTagId", J.i(t, "commentTagId"), "commentTagName", J.s(t, "commentTagName"), "num", n));
            }
            return ok(out);
        });
        get("guide/guide-comments/{guideid}/{commenttagid}/{searchtype}/{pageindex}/{pagesize}", q -> {
            int tag = q.i("commenttagid", 0), type = q.i("searchtype", 0);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : q.store.where("guideComments", "guideId", q.s("guideid"))) {
                double sc = J.d(c, "score");
                if (tag > 0 && !J.a(c, "commentTagIds").contains(J.el(tag))) continue;
                if (type == 1 && sc < 4 || type == 2 && (sc < 3 || sc >= 4) || type == 3 && sc >= 3) continue;
                out.add(0, c);
            }
            return ok(J.page(out, q.i("pageindex", 1), q.i("pagesize", 10), 1), obj("totalCount", out.size()));
        });
        post("guide/order", q -> {
            JsonObject u = q.user();
            if (u == null) return fail("Please sign in first");
            JsonObject g = null, p = null;
            for (JsonObject x : q.store.all("guides")) {
                for (JsonElement e : J.a(x, "packages")) {
                    if (J.eq(e.getAsJsonObject(), "guideServicePackageId", q.s("guideServicePackageId"))) {
                        g = x;
                        p = e.getAsJsonObject();
                    }
                }
            }
            if (p == null) return fail("Service not found");
            if (date(q.s("tripDate"), -1).isBefore(LocalDate.now().plusDays(1))) return fail("Please choose a date");
            String err = contact(q, "contactName");
            if (err != null) return fail(err);
            int days = Math.max(1, q.i("days", 1));
            JsonObject o = Member.newOrder(q, u, 14, J.d(p, "price") * days, "G");
            o.addProperty("date", q.s("tripDate"));
            o.add("guideInfo", obj("title", J.s(g, "name"), "guidePackageName", J.s(p, "guideServicePackageName")));
            o.add("guide", obj("guideId", J.i(g, "guideId"), "avatarUrl", J.s(g, "avatarUrl"), "guideName", J.s(g, "name"),
                    "guideServicePackageId", J.i(p, "guideServicePackageId"), "guideServicePackageName", J.s(p, "guideServicePackageName"),
                    "guideServicePackageDestinations", p.get("destinations"), "amount", q.i("amount", 1),
                    "startTripDate", q.s("tripDate"), "endTripDate", date(q.s("tripDate"), 0).plusDays(days - 1).toString(), "score", 0, "commentTags", new JsonArray()));
            return ok(J.s(o, "masterOrderNumber"));
        });
        get("guide/mp-order-info/{masterordernumber}", q -> {
            JsonObject o = Member.own(q);
            if (o == null || !o.has("guide")) return fail("Order not found");
            JsonObject d = J.o(o, "guide").deepCopy();
            for (String k : new String[]{"phone", "masterOrderNumber", "addTime", "orderStatusName", "orderStatusId", "payPrice"}) d.add(k, o.get(k));
            d.addProperty("contactName", J.s(o, "linkman"));
            d.addProperty("canRefund", false);
            return ok(d);
        });
        post("guide/comment", q -> {
            JsonObject u = q.user();
            JsonObject o = q.store.order(q.s("masterOrderNumber"));
            if (u == null || o == null || !o.has("guide") || !J.eq(o, "wxUnionId", J.s(u, "wxUnionId"))) return fail("Order not found");
            if (J.i(o, "orderStatusId") != 4) return fail("Only a paid order can be reviewed");
            JsonObject info = J.o(o, "guide");
            if (J.d(info, "score") > 0) return fail("This order has already been reviewed");
            double score = q.d("score");
            if (score < 1 || score > 5) return fail("Please give a score");
            if (q.s("content", "").isBlank()) return fail("Please write a few words");
            JsonArray names = new JsonArray(), ids = new JsonArray();
            for (JsonElement e : q.arr("commentTags")) {
                JsonObject t = q.store.find("guideCommentTags", "commentTagId", e.getAsString());
                if (t != null) {
                    names.add(J.s(t, "commentTagName"));
                    ids.add(J.i(t, "commentTagId"));
                }
            }
            info.addProperty("score", score);
            info.add("commentTags", names);
            q.store.add("guideComments", obj("guideId", J.i(info, "guideId"), "addTime", J.now(), "content", q.s("content"),
                    "guideServicePackage", J.s(info, "guideServicePackageName"), "customerName", J.s(u, "customerName"), "score", score,
                    "customerId", J.i(u, "customerId"), "customerAvatarUrl", J.s(u, "avatar"), "commentTagIds", ids));
            JsonObject g = q.store.find("guides", "guideId", J.s(info, "guideId"));
            List<JsonObject> all = q.store.where("guideComments", "guideId", J.s(info, "guideId"));
            double sum = 0;
            for (JsonObject c : all) sum += J.d(c, "score");
            g.addProperty("score", Math.round(sum / all.size() * 10) / 10.0);
            if (score >= 4) J.inc(g, "numberOfFavorableComments", 1);
            return ok("");
        });
    }

    private static JsonObject guideRow(JsonObject g) {
        JsonObject r = g.deepCopy();
        r.remove("packages");
        return r;
    }

    // ================= shared =================

    private static LocalDate date(String s, int defaultPlusDays) {
        try {
            return LocalDate.parse(s.trim().substring(0, 10));
        } catch (Exception e) {
            return LocalDate.now().plusDays(defaultPlusDays);
        }
    }

    /** Contact person and mobile number checks; null when fine. */
    private static String contact(Req q, String nameField) {
        if (q.s(nameField, "").isBlank()) return "Please enter the contact person";
        if (!q.s("phone", "").matches("1\\d{10}")) return "Please enter a valid mobile number";
        return null;
    }

    /** Every traveller needs a name and (when a type is given) a certificate number; null when fine. */
    private static String travellers(JsonArray cs) {
        for (JsonElement e : cs) {
            JsonObject c = e.getAsJsonObject();
            if (J.s(c, "customerName") == null || J.s(c, "customerName").isBlank()) return "Please enter every traveller's name";
            if (J.i(c, "certificateTypeId") == 1 && !String.valueOf(J.s(c, "certificateCode")).matches("\\d{17}[\\dXx]")) {
                return J.s(c, "customerName") + ": the ID card number is not valid";
            }
        }
        return null;
    }

    /** Order travellers (ScenicCustomerItem) with their own ids and ticket codes. */
    private static JsonArray customers(Req q, JsonArray in) {
        JsonArray out = new JsonArray();
        for (JsonElement e : in) {
            JsonObject c = e.getAsJsonObject();
            JsonObject ct = q.store.find("certificateTypes", "certificateTypeId", J.s(c, "certificateTypeId"));
            int id = q.store.nextId();
            out.add(obj("orderCustomerId", id, "detailsId", id, "customerName", J.s(c, "customerName"), "certificateTypeId", J.i(c, "certificateTypeId"),
                    "certificateTypeName", ct == null ? "" : J.s(ct, "certificateTypeName"), "certificateCode", J.s(c, "certificateCode"),
                    "certificationCode", J.s(c, "certificateCode"), "phone", J.s(c, "phone"), "qrCode", "QR" + id, "refunded", false));
        }
        return out;
    }

    /** Is v one of the wanted values (an empty list wants all)? */
    private static boolean in(JsonArray wanted, JsonElement v) {
        if (wanted.isEmpty()) return true;
        for (JsonElement w : wanted) if (v != null && w.getAsString().equals(v.getAsString())) return true;
        return false;
    }

    /** Sort ids shared by the hotel and tour sort lists: 1 recommended, 2 price up, 3 price down, 4 best sellers. */
    private static void sort(List<JsonObject> l, int how, String price, String sold) {
        Comparator<JsonObject> c = switch (how) {
            case 2 -> Comparator.comparingDouble(o -> J.d(o, price));
            case 3 -> Comparator.comparingDouble((JsonObject o) -> J.d(o, price)).reversed();
            case 4 -> Comparator.comparingDouble((JsonObject o) -> J.d(o, sold)).reversed();
            default -> Comparator.comparingInt(o -> J.i(o, "sortNumber"));
        };
        l.sort(c);
    }
}
