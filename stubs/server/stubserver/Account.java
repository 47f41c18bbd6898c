// Stand-in server for the app's APIs: third-party sign-in, login, the member's own data (profile, merit, travellers,
// coupons) and the start-up / navigation / content reads.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static stubserver.J.fail;
import static stubserver.J.obj;
import static stubserver.J.ok;
import static stubserver.StubServer.get;
import static stubserver.StubServer.on;
import static stubserver.StubServer.post;

final class Account {
    private Account() {
    }

    /** Read-only lists of the seed, by path. */
    private static final Map<String, String> LISTS = Map.ofEntries(
            Map.entry("navigate/navigates/index/open", "navOpen"),
            Map.entry("banner/banners/index/ad", "bannerAd"),
            Map.entry("banner/banners/tour/top", "bannerTourTop"),
            Map.entry("banner/banners/goods/middle", "bannerGoodsMiddle"),
            Map.entry("navigate/navigates/index/navigation", "navigation"),
            Map.entry("navigate/navigates/index/navigationbig", "navigationBig"),
            Map.entry("navigate/navigates/index/game", "navGame"),
            Map.entry("navigate/navigates/person/myorders", "navMyOrders"),
            Map.entry("navigate/navigates/person/otherorders", "navOtherOrders"),
            Map.entry("navigate/navigates/person/more", "navMore"),
            Map.entry("member/member-services", "memberServices"),
            Map.entry("member/certificate-types", "certificateTypes"));

    /** Single values of the seed, by path. */
    private static final Map<String, String> VALUES = Map.of(
            "member/open-notice", "openNotice",
            "member/open-notice-window", "noticeWindow",
            "system-app/version", "appVersion",
            "system-app/theme", "appTheme",
            "member/ai-chat-service", "aiChat",
            "member/service-phone", "servicePhone",
            "member/devout-rate", "devoutRate",
            "member/merit-rate", "meritRate");

    static void register() {
        LISTS.forEach((path, name) -> get(path, q -> ok(q.store.list(name))));
        VALUES.forEach((path, name) -> get(path, q -> ok(q.store.conf(name))));

        // ---- the sign-in provider's API (sns/...): code -> access token (for the app's own appid and secret) -> user info ----
        get("sns/oauth2/access_token", q -> {
            if (!q.s("appid", "").equals(StubServer.appSetting("wx_app_id"))) return obj("errcode", "40013", "errmsg", "invalid appid");
            if (!q.s("secret", "").equals(StubServer.appSetting("wx_app_secret"))) return obj("errcode", "40125", "errmsg", "invalid appsecret");
            String code = q.s("code", "");
            if (code.isEmpty()) return obj("errcode", "40029", "errmsg", "invalid code");
            // Any non-empty code is accepted, and the same code can be sent again and again: each
            // time it finds the same stored record and gives the same openid and unionid. On the
            // real provider's API a code works only once and lapses after a few minutes.
            JsonObject id = q.store.find("oauthIds", "code", code);
            if (id == null) {
                id = q.store.add("oauthIds", obj("code", code, "openid", "openid-" + code, "unionid", "union-" + code,
                        "nickname", "New member " + code, "sex", "0", "province", "", "city", "", "country", "",
                        "headimgurl", StubServer.base() + "/img/avatar-" + code + ".png"));
            }
            // The token is built from the openid alone, and no time is ever checked, so here it
            // never lapses even though the reply says expires_in 7200; on the real API a token
            // stops working after that many seconds.
            id.addProperty("access_token", "wxat-" + J.s(id, "openid"));
            return obj("access_token", J.s(id, "access_token"), "expires_in", "7200", "refresh_token", "wxrt-" + J.s(id, "openid"),
                    "openid", J.s(id, "openid"), "scope", "snsapi_userinfo", "unionid", J.s(id, "unionid"));
        });
        get("sns/userinfo", q -> {
            JsonObject id = q.store.find("oauthIds", "access_token", q.s("access_token"));
            if (id == null || !J.eq(id, "openid", q.s("openid"))) return obj("errcode", "40001", "errmsg", "invalid access_token");
            // The reply carries only these fields, while the real userinfo reply also has a
            // privilege list, which this one never includes.
            return J.pick(id, "openid", "unionid", "nickname", "sex", "province", "city", "country", "headimgurl");
        });

        // ---- login and the member's profile ----
        post("account/login", q -> {
            String unionId = q.s("unionId", "");
            if (unionId.isEmpty()) return fail("Sign-in failed: no sign-in identity");
            JsonObject u = q.store.user(unionId);
            if (u == null) {
                JsonObject wx = q.store.find("oauthIds", "unionid", unionId);
                int id = q.store.nextId();
                u = q.store.add("users", obj("customerId", id, "customerName", wx != null ? J.s(wx, "nickname") : "Member " + id,
                        "avatar", wx != null ? J.s(wx, "headimgurl") : StubServer.base() + "/img/avatar-" + id + ".png",
                        "phone", "", "token", "tk-" + id, "gender", 0, "birthday", "",
                        "sumDevoutValue", 0, "remainDevoutValue", 0, "todayDevoutValue", 0,
                        "sumMeritValue", 0, "remainMeritValue", 0, "todayMeritValue", 0,
                        "wxUnionId", unionId, "wxAppOpenId", q.s("openId", ""), "summary", "", "private", "0"));
            }
            String at = "acc-" + UUID.randomUUID();
            u.addProperty("accessToken", at);
            String name = J.s(u, "customerName");
            return ok(obj("accessToken", at, "expires", "7200", "profile", obj("name", name, "sub", J.s(u, "customerId"),
                    "role", "member", "preferred_username", name, "zz_cust_id", J.s(u, "customerId"), "unionid", unionId)));
        });
        get("member/personal-info/{wxunionid}", q -> {
            JsonObject u = q.user();
            return u == null ? fail("Member not found") : ok(userView(u));
        });
        post("member/set-nick-name", q -> {
            JsonObject u = q.user();
            String nick = q.s("nickName", "").trim();
            if (u == null) return fail("Member not found");
            if (nick.isEmpty()) return fail("Please enter a nickname");
            u.addProperty("customerName", nick);
            return ok(obj("customerId", J.i(u, "customerId"), "linkmanName", nick));
        });
        post("member/destroy/{wxunionid}", q -> {
            JsonObject u = q.user();
            if (u == null) return fail("Member not found");
            q.store.remove("users", "wxUnionId", J.s(u, "wxUnionId"));
            q.store.remove("linkmans", "wxUnionId", J.s(u, "wxUnionId"));
            return ok("");
        });
        post("users/changebuypass", q -> {
            JsonObject u = q.store.find("users", "wxAppOpenId", q.s("token"));
            if (u == null) return fail("Please sign in first");
            String old = J.s(u, "buyPass");
            if (old != null && !old.equals(q.s("oldpass"))) return fail("The old password is wrong");
            if (!q.s("newpass", "").matches("\\d{6}")) return fail("The new password must be 6 digits");
            u.addProperty("buyPass", q.s("newpass"));
            return ok("");
        });
        // legacy php endpoints on the root host: app_update (GET) and avatar (POST multipart)
        on(null, "iumobile/apis/index.php", q -> {
            String action = q.s("action", "");
            if (action.equals("app_update")) {
                JsonObject latest = q.store.conf("appUpdate").getAsJsonObject();
                // nothing newer than the sent version: refused, which the app reads as "already the latest"
                return newer(J.s(latest, "version"), q.s("version", "")) ? J.flat(latest) : fail("");
            }
            if (action.equals("avatar")) {
                JsonObject u = q.store.find("users", "wxAppOpenId", q.s("token"));
                byte[] file = q.files.get("avatar");
                if (u == null) return fail("Please sign in first");
                if (file == null || file.length == 0) return fail("No picture");
                String key = "avatars/" + J.s(u, "customerId") + "-" + q.store.nextId() + ".png";
                q.store.files.put(key, file);
                u.addProperty("avatar", StubServer.base() + "/files/" + key);
                return ok(J.s(u, "avatar"));
            }
            return fail("unknown action " + action);
        });

        // ---- merit and devout ----
        get("member/devout-value/{wxunionid}", q -> {
            JsonObject u = q.user();
            return u == null ? fail("Member not found") : ok(J.i(u, "sumDevoutValue"));
        });
        post("member/devout/{wxunionid}/{n}", q -> {
            JsonObject u = q.user();
            if (u == null) return fail("Member not found");
            if (J.i(u, "todayDevoutValue") >= J.i(q.store.conf.getAsJsonObject("devoutRate"), "dailyLimit")) return ok(1);
            for (String k : new String[]{"sumDevoutValue", "todayDevoutValue", "remainDevoutValue"}) J.inc(u, k, 1);
            return ok(0);
        });
        post("member/merit/{wxunionid}/{meritNum}", q -> {
            JsonObject u = q.user();
            int n = q.i("meritNum", 0);
            if (u == null) return fail("Member not found");
            if (n <= 0) return fail("Nothing to add");
            for (String k : new String[]{"sumMeritValue", "todayMeritValue", "remainMeritValue"}) J.inc(u, k, n);
            return ok(String.valueOf(J.i(u, "sumMeritValue")));
        });
        get("member/my-wealth/{wxunionid}", q -> {
            JsonObject u = q.user();
            JsonArray items = q.store.list("navWealth").deepCopy();
            for (JsonElement e : items) {
                JsonObject it = e.getAsJsonObject();
                String count = switch (String.valueOf(J.s(it, "countOf"))) {
                    case "coupons" -> String.valueOf(u == null ? 0 : coupons(q.store, J.s(u, "wxUnionId"), 1).size());
                    case "merit" -> String.valueOf(u == null ? 0 : J.i(u, "sumMeritValue"));
                    case "devout" -> String.valueOf(u == null ? 0 : J.i(u, "sumDevoutValue"));
                    default -> null;
                };
                it.remove("countOf");
                if (count != null) it.addProperty("description", count);
            }
            return ok(items);
        });

        // ---- travellers and their certificates ----
        on(null, "member/customer-linkman", q -> {
            JsonObject u = q.user();
            if (u == null) return fail("Please sign in first");
            String name = q.s("linkmanName", (q.s("familyName", "") + q.s("firstName", "")).trim());
            if (name.isEmpty()) return fail("Please enter the traveller's name");
            if (q.has("phone") && !q.s("phone").matches("1\\d{10}")) return fail("Please enter a valid mobile number");
            JsonObject l;
            if (q.method.equals("PUT")) {
                l = linkman(q.store, u, q.i("customerLinkmanId", 0));
                if (l == null) return fail("Traveller not found");
            } else {
                l = q.store.add("linkmans", obj("wxUnionId", J.s(u, "wxUnionId"), "memberId", J.i(u, "customerId"),
                        "customerId", J.i(u, "customerId"), "customerLinkmanId", q.store.nextId(), "certificates", new JsonArray()));
            }
            l.addProperty("linkmanName", name);
            for (String k : new String[]{"familyName", "firstName", "phone"}) l.addProperty(k, q.s(k, ""));
            l.addProperty("gender", q.i("gender", 0));
            for (JsonElement c : J.a(l, "certificates")) c.getAsJsonObject().addProperty("linkmanName", name);
            return ok(l);
        });
        on(null, "member/certificate/{wxunionid}/{customerlinkmanid}/{certificatetypeid}/{certificatecode}", q -> {
            JsonObject u = q.user();
            JsonObject l = u == null ? null : linkman(q.store, u, q.i("customerlinkmanid", 0));
            if (l == null) return fail("Traveller not found");
            JsonObject type = q.store.find("certificateTypes", "certificateTypeId", q.s("certificatetypeid"));
            String code = q.s("certificatecode", "").trim();
            if (type == null) return fail("Unknown certificate type");
            if (J.i(type, "certificateTypeId") == 1 && !code.matches("\\d{17}[\\dXx]")) return fail("The ID card number is not valid");
            if (code.length() < 5) return fail("The certificate number is not valid");
            JsonArray certs = J.a(l, "certificates");
            for (int i = certs.size() - 1; i >= 0; i--) {
                if (J.eq(certs.get(i).getAsJsonObject(), "certificateTypeId", q.s("certificatetypeid"))) certs.remove(i);
            }
            certs.add(obj("certificateCode", code, "certificateTypeId", q.s("certificatetypeid"), "certificateTypeName", J.s(type, "certificateTypeName"),
                    "customerId", J.i(l, "customerId"), "customerLinkmanId", J.i(l, "customerLinkmanId"),
                    "linkmanName", J.s(l, "linkmanName"), "phone", J.s(l, "phone")));
            l.add("certificates", certs);
            return ok(q.store.list("certificateTypes"));
        });
        on("DELETE", "member/customer/{wxunionid}/{customerlinkmanid}", q -> {
            JsonObject u = q.user();
            JsonObject l = u == null ? null : linkman(q.store, u, q.i("customerlinkmanid", 0));
            if (l == null) return fail("Traveller not found");
            q.store.list("linkmans").remove(l);
            return ok(l);
        });
        get("member/customer-linkman-info/{wxunionid}/{customerlinkmanid}", q -> {
            JsonObject u = q.user();
            JsonObject l = u == null ? null : linkman(q.store, u, q.i("customerlinkmanid", 0));
            return l == null ? fail("Traveller not found") : ok(l);
        });
        get("member/customer-linkmans-info/{wxunionid}", q -> ok(q.store.where("linkmans", "wxUnionId", q.s("wxunionid"))));
        get("member/customer-linkman-certificates/{wxunionid}", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject l : q.store.where("linkmans", "wxUnionId", q.s("wxunionid"))) {
                for (JsonElement c : J.a(l, "certificates")) {
                    JsonObject row = c.getAsJsonObject().deepCopy();
                    row.addProperty("customerName", J.s(l, "linkmanName"));
                    row.addProperty("certificationCode", J.s(row, "certificateCode"));
                    rows.add(row);
                }
            }
            return ok(rows);
        });

        // ---- coupons ----
        get("member/voucher-views/{wxunionid}/{statusid}", q -> ok(coupons(q.store, q.s("wxunionid"), q.i("statusid", 1))));

        // ---- content ----
        get("member/html", q -> {
            JsonObject html = q.store.conf.getAsJsonObject("html");
            String code = q.s("htmlcode", "");
            return html.has(code) ? ok(html.get(code)) : fail("No such page");
        });
        get("member/questions/{index}/{size}", q -> {
            List<JsonObject> all = q.store.all("questions");
            int size = Math.max(1, q.i("size", 10));
            int pages = Math.max(1, (all.size() + size - 1) / size);
            int index = (Math.max(1, q.i("index", 1)) - 1) % pages + 1;  // "another batch" wraps around
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : J.page(all, index, size, 1)) out.add(J.pick(o, "id", "title", "content", "amount"));
            return ok(out);
        });
        get("member/question-answer/{id}", q -> {
            JsonObject o = q.store.find("questions", "id", q.s("id"));
            if (o == null) return fail("Question not found");
            J.inc(o, "amount", 1);
            return ok(o);
        });
        get("about_page_list", q -> ok(q.store.list("aboutPages")));
        get("ajax/feedback.php", q -> {
            String text = q.s("textarea", "").trim();
            if (text.isEmpty()) return obj("info", "Please enter your feedback", "code", "400");
            q.store.add("feedback", obj("text", text, "time", J.now()));
            return obj("info", "Thank you for your feedback", "code", "200", "statusCode", "200");
        });
        get("travel-guide/hot-travel-guides", q -> ok(guides(q.store, "hotTravel", true)));
        get("travel-guide/travel-guide-set", q -> ok(guides(q.store, "travelGuideSet", false)));
        get("travel-guide/travel-guide/{id}", q -> {
            JsonObject g = q.store.find("travelGuides", "travelGuideId", q.s("id"));
            if (g == null) return fail("Article not found");
            J.inc(g, "amount", 1);
            return ok(J.pick(g, "travelGuideId", "title", "description", "content", "amount", "bannerImageUrls"));
        });

        // ---- upload: the form for one file, then the multipart POST to /upload (served in StubServer) ----
        get("ctyunzos/get.php", q -> {
            String name = q.rawQuery.isEmpty() ? "file" : q.rawQuery.replaceFirst("&.*", "").replaceAll("[^\\w.-]", "_");
            String key = "uploads/" + q.store.nextId() + "-" + name;
            JsonObject form = obj("acl", "public-read", "key", key, "X-Amz-Credential", "stand-in", "X-Amz-Algorithm", "HMAC-SHA256",
                    "X-Amz-Date", J.today(0).replace("-", "") + "T000000Z", "Policy", "stand-in", "X-Amz-Signature", "stand-in");
            return J.flat(obj("action", StubServer.base() + "/upload/", "formInputs", form, "fileurl", StubServer.base() + "/files/" + key));
        });
    }

    /** True when version a is newer than b, the dotted numbers compared in turn ("1.1.0" is newer than "1.0"). */
    private static boolean newer(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            double d = (i < x.length ? J.num(x[i], 0) : 0) - (i < y.length ? J.num(y[i], 0) : 0);
            if (d != 0) return d > 0;
        }
        return false;
    }

    /** The member as personal-info returns it (no server-only fields). */
    static JsonObject userView(JsonObject u) {
        JsonObject v = u.deepCopy();
        v.remove("buyPass");
        v.remove("accessToken");
        return v;
    }

    static JsonObject linkman(Store s, JsonObject u, int id) {
        for (JsonObject l : s.where("linkmans", "customerLinkmanId", id)) {
            if (J.eq(l, "wxUnionId", J.s(u, "wxUnionId"))) return l;
        }
        return null;
    }

    static List<JsonObject> coupons(Store s, String unionId, int statusId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : s.where("coupons", "wxUnionId", unionId)) if (J.i(c, "statusId") == statusId) out.add(c);
        return out;
    }

    private static JsonObject guides(Store s, String head, boolean hotOnly) {
        JsonObject r = s.conf.getAsJsonObject(head).deepCopy();
        JsonArray items = new JsonArray();
        for (JsonObject g : s.all("travelGuides")) {
            if (!hotOnly || J.b(g, "hot")) items.add(J.pick(g, "title", "tags", "imageUrl", "linkUrl", "travelGuideId"));
        }
        r.add("travelGuides", items);
        return r;
    }
}
