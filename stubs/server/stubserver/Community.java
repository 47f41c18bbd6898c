// Stand-in server for the app's APIs: the community hosts (notes feed, posts, comments, likes, collects,
// follows, community profile), the share cover of a note and the place search web service a note's
// location comes from. Community answers are flat: fields at top level next to the status.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URI;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import static stubserver.J.fail;
import static stubserver.J.flat;
import static stubserver.J.obj;
import static stubserver.StubServer.get;
import static stubserver.StubServer.post;

/**
 * The community user id is the member's customerId and its token the member's "token". Posts are
 * the list "posts"; likes, collects and follows are lists of {userid, postid} / {userid, target};
 * comments hold postid, userid, parentcommentid and replyid. Counts are worked out on each read.
 */
final class Community {
    private Community() {
    }

    static void register() {
        get("users/oauth", q -> {
            JsonObject u = q.store.find("users", "customerId", q.s("userid"));
            if (u == null) u = q.store.user(q.s("unionid"));
            if (u == null) return fail("Member not found");
            if (q.has("avatar") && J.s(u, "avatar") == null) u.addProperty("avatar", q.s("avatar"));
            return flat(obj("is_reg", "1", "token", J.s(u, "token"), "avatar", J.s(u, "avatar"), "private", J.s(u, "private")));
        });
        get("users/save", q -> {
            JsonObject u = q.tokenUser();
            if (u == null) return fail("Please sign in first");
            if (q.s("nickname") != null && q.s("nickname").isBlank()) return fail("The nickname cannot be empty");
            if (q.has("nickname")) u.addProperty("customerName", q.s("nickname").trim());
            if (q.s("summary") != null) u.addProperty("summary", q.s("summary"));
            if (q.has("photo_pics")) u.addProperty("avatar", q.s("photo_pics"));
            for (String k : new String[]{"email", "skype", "whatsapp", "telegram", "country", "media", "field"}) {
                if (q.s(k) != null) u.addProperty(k, q.s(k));
            }
            JsonObject r = flat(Account.userView(u));
            r.addProperty("api_msg", "Saved");
            return r;
        });
        get("users/detail/{userid}", q -> {
            JsonObject u = q.store.find("users", "customerId", q.s("userid"));
            return u == null ? fail("User not found") : flat(noteUser(q.store, u, q.tokenUser()));
        });
        get("follow/{userid}", q -> {
            JsonObject me = q.tokenUser(), other = q.store.find("users", "customerId", q.s("userid"));
            if (me == null) return fail("Please sign in first");
            if (other == null) return fail("User not found");
            if (J.eq(me, "customerId", q.s("userid"))) return fail("You cannot follow yourself");
            if (!follows(q.store, J.s(me, "customerId"), q.s("userid"))) {
                q.store.add("follows", obj("userid", J.i(me, "customerId"), "target", J.i(other, "customerId")));
            }
            return flat(new JsonObject());
        });
        get("unfollow/{userid}", q -> {
            JsonObject me = q.tokenUser();
            if (me == null) return fail("Please sign in first");
            q.store.list("follows").remove(rel(q.store, "follows", "target", J.s(me, "customerId"), q.s("userid")));
            return flat(new JsonObject());
        });
        get("follows", q -> {
            JsonObject me = q.tokenUser();
            String who = q.s("user_id", me == null ? "" : J.s(me, "customerId"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject f : q.store.where("follows", "userid", who)) {
                JsonObject u = q.store.find("users", "customerId", J.s(f, "target"));
                if (u != null) out.add(0, noteUser(q.store, u, me));
            }
            return page(q, out);
        });
        get("fans", q -> {
            JsonObject me = q.tokenUser();
            String who = q.s("target_id", me == null ? "" : J.s(me, "customerId"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject f : q.store.where("follows", "target", who)) {
                JsonObject u = q.store.find("users", "customerId", J.s(f, "userid"));
                if (u != null) out.add(0, obj("user", noteUser(q.store, u, me)));
            }
            return page(q, out);
        });
        get("post/switchPrivate", q -> {
            JsonObject u = q.tokenUser();
            if (u == null) return fail("Please sign in first");
            u.addProperty("private", "1".equals(J.s(u, "private")) ? "0" : "1");
            return flat(obj("private", J.s(u, "private")));
        });

        // ---- posts ----
        get("post/list", q -> {
            JsonObject me = q.tokenUser();
            Predicate<JsonObject> keep;
            if (q.has("personal_userid") || q.hostIs("community.example")) {
                String who = q.s("personal_userid", me == null ? "" : J.s(me, "customerId"));
                String list = "1".equals(q.s("zan")) ? "likes" : "collects";
                keep = p -> rel(q.store, list, "postid", who, J.s(p, "id")) != null;
            } else {
                keep = p -> visible(q.store, p, me);
            }
            return posts(q, keep, me);
        });
        get("post/mylist", q -> {
            JsonObject me = q.tokenUser();
            String who = q.s("userid", me == null ? "" : J.s(me, "customerId"));
            return posts(q, p -> J.eq(p, "userid", who) && (me != null && J.eq(me, "customerId", who) || visible(q.store, p, me)), me);
        });
        get("post/list/{userid}", q -> {
            JsonObject me = q.tokenUser();
            return posts(q, p -> J.eq(p, "userid", q.s("userid")) && visible(q.store, p, me), me);
        });
        get("post/detail/{id}", q -> {
            JsonObject p = q.store.find("posts", "id", q.s("id"));
            if (p == null) return fail("The note has been deleted");
            J.inc(p, "view_num", 1);
            JsonObject v = postView(q.store, p, q.tokenUser());
            v.addProperty("linkUrl", "/subNotice/travel/detail?id=" + q.s("id")); // the note's page in the mini program
            return flat(v);
        });
        get("post/isstar/{id}", q -> {
            JsonObject me = q.tokenUser();
            return flat(obj("data", me != null && rel(q.store, "likes", "postid", J.s(me, "customerId"), q.s("id")) != null ? 1 : 0));
        });
        get("post/star/{id}", q -> toggle(q, "likes", q.s("id"), true));
        get("post/unstar/{id}", q -> toggle(q, "likes", q.s("id"), false));
        get("post/collect", q -> toggle(q, "collects", q.s("photoid"), true));
        get("post/uncollect", q -> toggle(q, "collects", q.s("photoid"), false));
        get("post/delete/{id}", q -> {
            JsonObject me = q.tokenUser(), p = q.store.find("posts", "id", q.s("id"));
            if (me == null) return fail("Please sign in first");
            if (p == null) return fail("The note has been deleted");
            if (!J.eq(p, "userid", J.s(me, "customerId"))) return fail("You can only delete your own notes");
            for (String l : new String[]{"posts", "likes", "collects", "comments"}) q.store.remove(l, l.equals("posts") ? "id" : "postid", q.s("id"));
            return flat(new JsonObject());
        });
        post("post", q -> {
            JsonObject me = q.tokenUser();
            if (me == null) return fail("Please sign in first");
            String title = q.s("title", "").trim(), content = q.s("content", "").trim();
            if (title.isEmpty() && content.isEmpty()) return fail("Please write a title or some text");
            List<String> imgs = new ArrayList<>();
            for (String s : q.s("imgs", "").split(",")) if (!s.isBlank()) imgs.add(s.trim());
            boolean video = q.has("video_address");
            if (imgs.isEmpty() && !video) return fail("Please add pictures or a video");
            JsonObject p;
            if (q.has("postid")) {
                p = q.store.find("posts", "id", q.s("postid"));
                if (p == null || !J.eq(p, "userid", J.s(me, "customerId"))) return fail("You can only edit your own notes");
            } else {
                String id = String.valueOf(q.store.nextId());
                p = q.store.add("posts", obj("id", id, "userid", J.i(me, "customerId"), "cateid", "1", "created_at", String.valueOf(System.currentTimeMillis() / 1000),
                        "view_num", 0, "scale", "1.0", "needVip", false, "is_buy", 0, "photo_cost", 0,
                        "share_url", StubServer.base() + "/h5/photo.php?id=" + id, "share_des", ""));
            }
            p.addProperty("title", title);
            p.addProperty("content", content);
            p.addProperty("share_name", title.isEmpty() ? content : title);
            p.addProperty("city", q.s("city", ""));
            p.addProperty("photo_type", video ? "2" : "1");
            p.add("imgs", J.arr(video ? List.of(q.s("video_cover", "")) : imgs));
            p.add("imgs_thumb", p.get("imgs"));
            p.addProperty("img", video ? q.s("video_cover", "") : imgs.get(0));
            p.addProperty("vod", video ? q.s("video_address") : "");
            p.addProperty("vod_id", video ? "v" + J.s(p, "id") : "");
            return flat(obj("data", J.s(p, "id")));
        });

        // ---- comments ----
        get("comment/list/post/{id}", q -> {
            JsonObject me = q.tokenUser();
            String parent = q.s("parentcommentid", "");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : q.store.where("comments", "postid", q.s("id"))) {
                if (!J.eq(c, "parentcommentid", parent) && !(parent.isEmpty() && J.s(c, "parentcommentid") == null)) continue;
                JsonObject v = comment(q.store, c, me);
                if (parent.isEmpty()) out.add(0, v);  // top level newest first, replies oldest first
                else out.add(v);
            }
            return page(q, out);
        });
        get("comment/add/post/{tocommentid}", q -> {
            JsonObject me = q.tokenUser();
            if (me == null) return fail("Please sign in first");
            if (q.store.find("posts", "id", q.s("tocommentid")) == null) return fail("The note has been deleted");
            String content = q.s("content", "").trim();
            if (content.isEmpty()) return fail("Please write a comment");
            if (content.length() > 500) return fail("The comment is too long");
            String parent = q.s("parentcommentid", null);
            if (parent != null && q.store.find("comments", "id", parent) == null) return fail("The comment has been deleted");
            JsonObject c = q.store.add("comments", obj("id", String.valueOf(q.store.nextId()), "postid", q.s("tocommentid"), "userid", J.i(me, "customerId"),
                    "content", content, "parentcommentid", parent, "replyid", q.s("replyid", null), "created_at", String.valueOf(System.currentTimeMillis() / 1000)));
            return flat(obj("data", J.arr(List.of(comment(q.store, c, me))), "totalnum", "1"));
        });
        get("comment/delete/{tocommentid}", q -> {
            JsonObject me = q.tokenUser(), c = q.store.find("comments", "id", q.s("tocommentid"));
            if (me == null) return fail("Please sign in first");
            if (c == null) return fail("The comment has been deleted");
            JsonObject p = q.store.find("posts", "id", J.s(c, "postid"));
            if (!J.eq(c, "userid", J.s(me, "customerId")) && (p == null || !J.eq(p, "userid", J.s(me, "customerId")))) {
                return fail("You can only delete your own comments");
            }
            q.store.remove("comments", "parentcommentid", J.s(c, "id"));
            q.store.list("comments").remove(c);
            return flat(obj("data", new JsonArray(), "totalnum", "0"));
        });

        // ---- share cover: a picture in the colour of the note's cover ----
        get("tools/sharecover", q -> {
            JsonObject p = q.store.find("posts", "id", q.s("id"));
            if (p == null) return fail("The note has been deleted");
            return new StubServer.Raw("image/png", StubServer.png(URI.create(J.s(p, "img")).getPath().substring(1).hashCode()));
        });

        // ---- place search: the list "places" {name, address, city, latitude, longitude}; status 0 is success ----
        get("ws/place/v1/explore", q -> {
            // Every stored place inside the circle comes back in one answer, and other arguments
            // such as paging are ignored; the public place search it imitates returns its results
            // a page at a time.
            String[] circle = q.s("boundary", "").replaceAll("[^0-9.,-]", "").split(",");  // nearby(lat,lng,radius)
            double lat = J.num(circle[0], 0), lng = J.num(circle[1], 0);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : nearestFirst(q.store, lat, lng)) {
                if (metres(p, lat, lng) <= J.num(circle[2], 0)) out.add(place(p));
            }
            return obj("status", 0, "message", "query ok", "count", out.size(), "data", J.arr(out));
        });
        get("ws/geocoder/v1", q -> {
            String[] at = q.s("location", "").split(",");
            List<JsonObject> near = nearestFirst(q.store, J.num(at[0], 0), J.num(at[1], 0));
            if (near.isEmpty()) return obj("status", 347, "message", "no address at this location");
            JsonObject p = near.get(0);
            return obj("status", 0, "message", "query ok", "result",
                    obj("address", J.s(p, "address"), "address_component", obj("city", J.s(p, "city"))));
        });
        get("ws/place/v1/suggestion", q -> {
            String keyword = q.s("keyword", "");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : q.store.all("places")) {
                if (J.eq(p, "city", q.s("region")) && (J.s(p, "name").contains(keyword) || J.s(p, "address").contains(keyword))) {
                    out.add(place(p));
                }
            }
            return obj("status", 0, "message", "query ok", "count", out.size(), "data", J.arr(out));
        });
    }

    // ---- views ----

    static JsonObject noteUser(Store s, JsonObject u, JsonObject viewer) {
        String id = J.s(u, "customerId");
        int received = 0, published = 0;
        for (JsonObject p : s.where("posts", "userid", id)) {
            published++;
            received += s.where("likes", "postid", J.s(p, "id")).size();
        }
        return obj("userid", id, "nickname", J.s(u, "customerName"), "avatar", J.s(u, "avatar"),
                "fans_num", n(s.where("follows", "target", id)), "follow_num", n(s.where("follows", "userid", id)),
                "huo_zan_num", String.valueOf(received), "zan_num", n(s.where("likes", "userid", id)),
                "collect_num", n(s.where("collects", "userid", id)), "publish_num", String.valueOf(published),
                "live_banner", J.s(u, "liveBanner"), "private", J.s(u, "private") == null ? "0" : J.s(u, "private"),
                "summary", J.s(u, "summary") == null ? "" : J.s(u, "summary"),
                "is_follow", viewer != null && follows(s, J.s(viewer, "customerId"), id) ? "1" : "0");
    }

    static JsonObject postView(Store s, JsonObject p, JsonObject viewer) {
        JsonObject v = p.deepCopy();
        String id = J.s(p, "id"), me = viewer == null ? "" : J.s(viewer, "customerId");
        String zan = rel(s, "likes", "postid", me, id) != null ? "1" : "0";
        v.addProperty("view_num", String.valueOf(J.i(p, "view_num")));
        v.addProperty("like_num", n(s.where("likes", "postid", id)));
        v.addProperty("comment_num", n(s.where("comments", "postid", id)));
        v.addProperty("collectcount", n(s.where("collects", "postid", id)));
        v.addProperty("is_zan", zan);
        v.addProperty("iszan", zan);
        v.addProperty("is_collect", rel(s, "collects", "postid", me, id) != null ? "1" : "0");
        JsonObject author = s.find("users", "customerId", J.s(p, "userid"));
        v.add("user", author == null ? obj("userid", J.s(p, "userid"), "nickname", "", "avatar", "") : noteUser(s, author, viewer));
        v.remove("userid");
        return v;
    }

    private static JsonObject comment(Store s, JsonObject c, JsonObject viewer) {
        JsonObject author = s.find("users", "customerId", J.s(c, "userid"));
        JsonObject v = obj("id", J.s(c, "id"), "type", 1, "target_id", J.s(c, "postid"), "refer_id", J.s(c, "replyid"), "content", J.s(c, "content"),
                "created_at", J.s(c, "created_at"), "updated_at", J.s(c, "created_at"),
                "user", author == null ? obj("userid", J.s(c, "userid")) : noteUser(s, author, viewer));
        JsonObject to = s.find("comments", "id", J.s(c, "replyid"));
        JsonObject toUser = to == null ? null : s.find("users", "customerId", J.s(to, "userid"));
        if (toUser != null && J.s(c, "parentcommentid") != null) {
            v.add("replyat", noteUser(s, toUser, viewer));
            v.addProperty("refer_nickname", J.s(toUser, "customerName"));
        }
        JsonArray replies = new JsonArray();
        if (J.s(c, "parentcommentid") == null) {
            for (JsonObject r : s.where("comments", "parentcommentid", J.s(c, "id"))) replies.add(comment(s, r, viewer));
        }
        v.add("replyList", replies);
        return v;
    }

    // ---- helpers ----

    private static JsonObject posts(Req q, Predicate<JsonObject> keep, JsonObject me) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : q.store.all("posts")) if (keep.test(p)) out.add(0, postView(q.store, p, me));
        return page(q, out);
    }

    /** One page of a community list, with the size of the whole list. */
    private static JsonObject page(Req q, List<JsonObject> out) {
        return flat(obj("data", J.page(out, q.i("page", 0), q.i("num", 10), 0), "totalnum", String.valueOf(out.size())));
    }

    /** A post shows to others unless its author made their notes private. */
    private static boolean visible(Store s, JsonObject p, JsonObject viewer) {
        JsonObject author = s.find("users", "customerId", J.s(p, "userid"));
        return author == null || !"1".equals(J.s(author, "private")) || viewer != null && J.eq(viewer, "customerId", J.s(p, "userid"));
    }

    private static JsonObject toggle(Req q, String list, String postId, boolean on) {
        JsonObject me = q.tokenUser();
        if (me == null) return fail("Please sign in first");
        if (q.store.find("posts", "id", postId) == null) return fail("The note has been deleted");
        JsonObject r = rel(q.store, list, "postid", J.s(me, "customerId"), postId);
        if (on && r == null) q.store.add(list, obj("userid", J.i(me, "customerId"), "postid", postId));
        if (!on && r != null) q.store.list(list).remove(r);
        return flat(obj("data", on ? 1 : 0));
    }

    /** The {userid, field} row of a relation list, or null. */
    private static JsonObject rel(Store s, String list, String field, String userid, String value) {
        for (JsonObject r : s.where(list, "userid", userid)) if (J.eq(r, field, value)) return r;
        return null;
    }

    private static boolean follows(Store s, String userid, String target) {
        return rel(s, "follows", "target", userid, target) != null;
    }

    private static JsonObject place(JsonObject p) {
        return obj("title", J.s(p, "name"), "address", J.s(p, "address"), "city", J.s(p, "city"),
                "location", obj("lat", J.d(p, "latitude"), "lng", J.d(p, "longitude")));
    }

    private static List<JsonObject> nearestFirst(Store s, double lat, double lng) {
        List<JsonObject> places = s.all("places");
        places.sort(Comparator.comparingDouble(p -> metres(p, lat, lng)));
        return places;
    }

    /** Great-circle distance in metres from a place to a point. */
    private static double metres(JsonObject p, double lat, double lng) {
        double dLat = Math.toRadians(J.d(p, "latitude") - lat), dLng = Math.toRadians(J.d(p, "longitude") - lng);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(J.d(p, "latitude"))) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static String n(List<?> l) {
        return String.valueOf(l.size());
    }
}
