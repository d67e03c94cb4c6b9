// The backend's stand-in for the app's tests and runs: notifications, opportunities, the wallet, uploads, assets and the seeded catalogues.
package org.solvoto.stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.solvoto.stubserver.Gateway.ApiError;
import org.solvoto.stubserver.Gateway.Call;

/** The remaining resources, and the catalogues (assets, skill tree, diplomas, opportunities) seeded at start. */
final class MiscOps {

    private final Gateway g;
    private final Store s;
    private final Views v;
    /** The server's own address, for upload URLs; set by the HTTP side. */
    static volatile String baseUrl = "http://127.0.0.1:8765";

    MiscOps(Gateway g) {
        this.g = g;
        this.s = g.s;
        this.v = g.v;
    }

    void register() {
        g.on("GET", "notifications", this::notifications);
        g.on("GET", "unread_notification", c -> Json.obj("unread_count", unread(c.meId())));
        g.on("PUT", "read_notification", this::readOne);
        g.on("PUT", "read_notifications", this::readAll);
        g.on("DELETE", "notification", this::deleteNotification);

        g.on("GET", "opportunity", this::opportunity);
        g.on("GET", "opportunities", this::opportunities);
        g.on("GET", "user_opportunities", this::userOpportunities);
        g.on("GET", "user_opportunity_status", this::statusMap);
        g.on("GET", "recommended_opportunities", this::recommendedOpportunities);
        g.on("POST", "user_opportunity", this::saveUserOpportunity);
        g.on("PUT", "user_opportunity", this::saveUserOpportunity);
        g.on("GET", "job_preference", this::jobPreference);
        g.on("PUT", "job_preference", this::putJobPreference);

        g.on("GET", "wallet", c -> walletView(wallet(c.meId())));
        g.on("PUT", "wallet", this::putWallet);
        g.on("GET", "wallet_history", this::walletHistory);
        g.on("GET", "exchange_rate", this::exchangeRate);
        g.on("GET", "payment_details", c -> paymentDetails(wallet(c.meId())));
        g.on("PUT", "payment_details", this::putPaymentDetails);

        g.on("PUT", "file", this::putFile);
        g.on("PUT", "mpfile", this::putMultipart);
        g.on("POST", "mpfile", this::completeMultipart);

        g.onOpen("GET", "asset", this::asset);
        g.on("GET", "level", this::level);
        g.on("GET", "surveys_completed", c -> Json.arr(c.me.surveysCompleted));
        g.on("POST", "feedback", c -> {
            ObjectNode f = Json.obj("id", s.id(), "user_id", c.meId(), "rating", c.p.get("rating"),
                    "comment", Json.str(c.p, "comment"), "created", Json.time(System.currentTimeMillis()));
            s.feedbacks.add(f);
            return f;
        });
        seed();
    }

    // ---- notifications ----------------------------------------------------------------------

    /** Stores a notification for the recipient and pushes it on their user topic. */
    static void notify(Gateway g, long recipient, Long author, String type, String targetType, Long targetId,
                       String targetText, JsonNode extra) {
        if (author != null && g.s.blocked(recipient, author)) return;
        Store.Notification n = new Store.Notification();
        n.id = g.s.id();
        n.recipientId = recipient;
        n.authorId = author;
        n.type = type;
        n.event = type;
        n.targetType = targetType;
        n.targetId = targetId;
        n.targetText = targetText;
        n.extraData = extra;
        g.s.notifications.put(n.id, n);
        g.toUser(recipient, "notification.created", g.v.notification(n));
    }

    private int unread(long userId) {
        int n = 0;
        for (Store.Notification x : s.notifications.values()) {
            if (x.recipientId == userId && x.isNew) n++;
        }
        return n;
    }

    private JsonNode notifications(Call c) {
        Long maxId = Json.lng(c.p, "max_id");
        int limit = Json.integer(c.p, 20, "limit");
        List<Store.Notification> mine = new ArrayList<>();
        for (Store.Notification n : s.notifications.values()) {
            if (n.recipientId == c.meId() && (maxId == null || n.id < maxId)) mine.add(n);
        }
        mine.sort(Comparator.comparingLong((Store.Notification n) -> n.id).reversed());
        ArrayNode out = Json.arr();
        for (Store.Notification n : Gateway.page(mine, 0, limit)) out.add(v.notification(n));
        return out;
    }

    private Store.Notification mine(Call c) {
        Store.Notification n = s.notifications.get(Json.lng(c.p, "id"));
        if (n == null || n.recipientId != c.meId()) throw Gateway.notFound("notification");
        return n;
    }

    private JsonNode readOne(Call c) {
        Store.Notification n = mine(c);
        n.isNew = false;
        n.modified = System.currentTimeMillis();
        g.toUser(c.meId(), "notification.read", v.notification(n));
        return v.notification(n);
    }

    private JsonNode readAll(Call c) {
        for (Store.Notification n : s.notifications.values()) {
            if (n.recipientId == c.meId() && n.isNew) {
                n.isNew = false;
                n.modified = System.currentTimeMillis();
            }
        }
        return Json.obj("unread_count", 0);
    }

    private JsonNode deleteNotification(Call c) {
        Store.Notification n = mine(c);
        s.notifications.remove(n.id);
        g.toUser(c.meId(), "notification.deleted", v.notification(n));
        return null;
    }

    // ---- content cards ----------------------------------------------------------------------

    /** GwContent card of a channel. */
    static ObjectNode channelContent(Views v, Store.Channel ch, long viewer) {
        ObjectNode details = v.channel(ch, viewer);
        return Json.obj("id", Long.toString(ch.id), "type", "channel", "main_text", ch.name, "secondary_text", ch.description,
                "picture", ch.iconName, "slug", ch.slug, "owner_id", ch.creatorId, "access", ch.access, "source", "solvoto",
                "promoted", ch.promoted ? 1 : 0,
                "extras", Json.obj("participant_count", ch.parts.size(), "avatars", Json.arr(v.avatars(ch)), "skill", ch.skill, "channel", details,
                        "is_member", ch.parts.containsKey(viewer)));
    }

    /**
     * GwContent card of an opportunity: its owner (GwOwner) is the company, with the address to apply at and the
     * Zlto reward a Yoma opportunity gives.
     */
    static ObjectNode opportunityContent(ObjectNode o) {
        String url = Json.str(o, "extras.apply_url", "extras.link");
        ObjectNode owner = Json.obj("id", Json.str(o, "company.id"), "type", Json.str(o, "company.type"),
                "display_name", Json.str(o, "company.display_name"), "picture_name", Json.str(o, "company.picture_name"),
                "url", url, "zlto_reward", o.at("/extras/zlto_reward").isNumber() ? o.at("/extras/zlto_reward").asDouble() : null);
        return Json.obj("id", Json.str(o, "id"), "type", Json.str(o, "type"), "main_text", Json.str(o, "title"),
                "secondary_text", Json.str(o, "envelope_title"), "picture", Json.str(o, "extras.picture_name"),
                "slug", Json.str(o, "slug"), "owner_id", Json.lng(o, "company.id"), "owner", owner, "source", "solvoto",
                "relevant_url", url, "promoted", Boolean.TRUE.equals(Json.bool(o, "is_promoted")) ? 1 : 0,
                "location", o.get("location"), "extras", o.get("extras"));
    }

    // ---- opportunities ----------------------------------------------------------------------

    private ObjectNode findOpportunity(JsonNode p) {
        String slug = Json.str(p, "slug");
        if (slug != null) {
            for (ObjectNode o : s.opportunities.values()) {
                if (slug.equals(Json.str(o, "slug"))) return o;
            }
            throw Gateway.notFound("opportunity");
        }
        // GwUserCareerOpportunity has no Jackson names, so over the socket its keys come camelCase.
        ObjectNode o = s.opportunities.get(Json.lng(p, "opportunity_id", "opportunityId", "id"));
        if (o == null) throw Gateway.notFound("opportunity");
        return o;
    }

    private Map<Long, ObjectNode> userOpps(long userId) {
        return s.userOpportunities.computeIfAbsent(userId, k -> new LinkedHashMap<>());
    }

    private JsonNode opportunity(Call c) {
        ObjectNode o = findOpportunity(c.p);
        // Opening an opportunity from the inbox marks it opened.
        ObjectNode mine = userOpps(c.meId()).get(Json.lng(o, "id"));
        if (mine != null && "new".equals(Json.str(mine, "user_status"))) mine.put("user_status", "opened");
        return o;
    }

    private JsonNode opportunities(Call c) {
        Long company = Json.lng(c.p, "company_id", "organization_id");
        String status = Json.str(c.p, "status");
        List<String> types = Json.strings(c.p, "type", "types");
        List<ObjectNode> all = new ArrayList<>();
        for (ObjectNode o : s.opportunities.values()) {
            if (company != null && !company.equals(Json.lng(o, "company.id"))) continue;
            if (status != null && !status.equals(Json.str(o, "status"))) continue;
            if (!types.isEmpty() && !types.contains(Json.str(o, "type"))) continue;
            all.add(o);
        }
        int offset = Gateway.cursorOffset(Json.str(c.p, "cursor"));
        int limit = Json.integer(c.p, 20, "limit", "size");
        List<ObjectNode> slice = Gateway.page(all, offset, limit);
        return Json.obj("opportunities", Json.arr(slice), "count", all.size(),
                "next_cursor", Gateway.nextCursor(offset, slice.size(), all.size()));
    }

    private ObjectNode userOpportunityView(ObjectNode uo) {
        ObjectNode out = uo.deepCopy();
        out.set("opportunity", s.opportunities.get(Json.lng(uo, "opportunity_id")));
        return out;
    }

    private JsonNode userOpportunities(Call c) {
        Map<Long, ObjectNode> mine = userOpps(c.meId());
        if (c.p.isEmpty() || c.p.has("unread_count")) {
            int unread = 0;
            for (ObjectNode uo : mine.values()) {
                if ("new".equals(Json.str(uo, "user_status"))) unread++;
            }
            return Json.obj("unread_count", unread);
        }
        List<String> statuses = Json.strings(c.p, "user_status", "user_statuses");
        List<String> types = Json.strings(c.p, "type", "types");
        List<ObjectNode> all = new ArrayList<>();
        for (ObjectNode uo : mine.values()) {
            ObjectNode o = s.opportunities.get(Json.lng(uo, "opportunity_id"));
            if (o == null) continue;
            if (!statuses.isEmpty() && !statuses.contains(Json.str(uo, "user_status"))) continue;
            if (!types.isEmpty() && !types.contains(Json.str(o, "type"))) continue;
            all.add(userOpportunityView(uo));
        }
        String order = "updated".equals(Json.str(c.p, "sort_order")) ? "updated" : "created";
        all.sort(Comparator.comparing((ObjectNode uo) -> Json.str(uo, order)).reversed());
        int offset = Gateway.cursorOffset(Json.str(c.p, "cursor"));
        int limit = Json.integer(c.p, 20, "limit", "size");
        List<ObjectNode> slice = Gateway.page(all, offset, limit);
        return Json.obj("user_opportunities", Json.arr(slice), "next_cursor", Gateway.nextCursor(offset, slice.size(), all.size()),
                "id", "user_opportunities-" + c.meId(), "total", all.size());
    }

    /** GwOpportunityStatusMap: {entries: [{opportunity_id, user_status}]} for each id asked. */
    private JsonNode statusMap(Call c) {
        Map<Long, ObjectNode> mine = userOpps(c.meId());
        ArrayNode entries = Json.arr();
        for (Long id : Json.longs(c.p, "opportunity_ids")) {
            ObjectNode uo = mine.get(id);
            entries.add(Json.obj("opportunity_id", id, "user_status", uo == null ? null : Json.str(uo, "user_status")));
        }
        return Json.obj("entries", entries);
    }

    private JsonNode recommendedOpportunities(Call c) {
        List<String> types = Json.strings(c.p, "type", "types");
        Map<Long, ObjectNode> mine = userOpps(c.meId());
        List<ObjectNode> all = new ArrayList<>();
        for (ObjectNode o : s.opportunities.values()) {
            Long id = Json.lng(o, "id");
            if (!"open".equals(Json.str(o, "status"))) continue;
            if (!types.isEmpty() && !types.contains(Json.str(o, "type"))) continue;
            ObjectNode uo = mine.get(id);
            if (uo != null && "deleted".equals(Json.str(uo, "user_status"))) continue;
            all.add(o);
        }
        int offset = Gateway.cursorOffset(Json.str(c.p, "cursor"));
        int limit = Json.integer(c.p, 20, "limit", "size");
        List<ObjectNode> slice = Gateway.page(all, offset, limit);
        return Json.obj("opportunities", Json.arr(slice), "count", all.size(),
                "next_cursor", Gateway.nextCursor(offset, slice.size(), all.size()));
    }

    private JsonNode saveUserOpportunity(Call c) {
        Long user = Json.lng(c.p, "user_id", "userId");
        if (user != null && user != c.meId()) throw Gateway.forbidden("only one's own opportunities");
        ObjectNode o = findOpportunity(c.p);
        long id = Json.lng(o, "id");
        String status = Json.str(c.p, "user_status", "userStatus", "status");
        if (status == null) throw Gateway.bad("user_status required");
        Map<Long, ObjectNode> mine = userOpps(c.meId());
        ObjectNode uo = mine.get(id);
        if (uo == null) {
            if ("PUT".equals(c.verb) && !c.p.has("source")) {
                // Updating one never listed before starts its record.
                uo = Json.obj("id", s.id(), "opportunity_id", id, "user_id", c.meId(), "source", "manual",
                        "created", Json.time(System.currentTimeMillis()));
            } else {
                uo = Json.obj("id", s.id(), "opportunity_id", id, "user_id", c.meId(),
                        "source", Json.str(c.p, "source"), "created", Json.time(System.currentTimeMillis()));
            }
            mine.put(id, uo);
        }
        uo.put("user_status", status);
        if (c.p.has("reason")) uo.put("reason", Json.str(c.p, "reason"));
        uo.put("updated", Json.time(System.currentTimeMillis()));
        return userOpportunityView(uo);
    }

    private JsonNode jobPreference(Call c) {
        Long user = Json.lng(c.p, "user_id");
        Store.User u = user == null ? c.me : g.user(user);
        if (u.jobPreferences == null) {
            u.jobPreferences = Json.obj("user_id", u.id, "open_to_opportunity", false, "remote", false,
                    "locations", Json.arr(), "fields_of_work", Json.arr(), "industries", Json.arr(),
                    "contract_types", Json.arr(), "subjects", Json.arr(), "content_types", Json.arr());
        }
        return u.jobPreferences;
    }

    private JsonNode putJobPreference(Call c) {
        ObjectNode prefs = (ObjectNode) jobPreference(c);
        c.p.fields().forEachRemaining(e -> {
            if (!"user_id".equals(e.getKey())) prefs.set(e.getKey(), e.getValue());
        });
        return prefs;
    }

    // ---- wallet -----------------------------------------------------------------------------

    private Store.Wallet wallet(long userId) {
        return s.wallets.computeIfAbsent(userId, id -> {
            Store.Wallet w = new Store.Wallet();
            w.userId = id;
            return w;
        });
    }

    private ObjectNode walletView(Store.Wallet w) {
        Store.User u = s.users.get(w.userId);
        return Json.obj("user_id", w.userId, "balance", w.balance, "threshold", w.threshold,
                "picture_name", u == null ? null : Json.str(u.profile, "picture_name"),
                "phone", u == null ? null : Json.str(u.profile, "phone"),
                "birthday", u == null ? null : Json.str(u.profile, "birthday"),
                // The app reads "verified" as the user's verified phone, one of the wallet's required actions.
                "verified", u != null && u.profile.path("verified").asBoolean(), "platform", w.platform,
                "platform_config", w.platformConfig);
    }

    private static ObjectNode paymentDetails(Store.Wallet w) {
        if (w.platform == null) throw new ApiError(404, 4042102, "no payment details");
        return Json.obj("user_id", w.userId, "platform", w.platform, "platform_config", w.platformConfig);
    }

    private JsonNode putWallet(Call c) {
        Store.Wallet w = wallet(c.meId());
        String type = Json.str(c.p, "type");
        String code = Json.str(c.p, "code");
        if ("withdraw".equals(type)) {
            Double amount = c.p.has("amount") ? c.p.get("amount").asDouble() : null;
            if (amount == null || amount <= 0) throw new ApiError(400, 4002101, "invalid amount");
            if (w.platform == null) throw new ApiError(404, 4042102, "no payment details");
            // The app reads 4002101 on a withdrawal as an insufficient balance.
            if (amount > w.balance) throw new ApiError(400, 4002101, "balance too low");
            if (w.balance < w.threshold) throw new ApiError(403, 4032101, "balance below the withdrawal threshold");
            w.balance -= amount;
            String now = Json.time(System.currentTimeMillis());
            w.transactions.add(0, Json.obj("id", s.id(), "user_id", w.userId, "status", "pending", "amount", amount,
                    "type", "withdraw", "extras", w.platformConfig.deepCopy(), "inserted_at", now, "updated_at", now));
            return Json.obj("balance", w.balance);
        }
        if (code != null) {
            // The app reads 4032101 on a verification as a wrong code.
            if (w.pendingCode == null || !w.pendingCode.equals(code)) throw new ApiError(403, 4032101, "wrong code");
            w.platform = w.pendingPlatform;
            w.platformConfig = w.pendingConfig;
            w.pendingCode = null;
            w.verified = true;
            return walletView(w);
        }
        String platform = Json.str(c.p, "platform");
        if (platform == null) throw Gateway.bad("platform, type or code required");
        // The code is texted to the user's verified phone, whatever the method (the app shows that number); with
        // none there is nowhere to send it, which the app reads (4032101) as an invalid user.
        Store.User u = s.users.get(w.userId);
        if (u == null || Json.str(u.profile, "phone") == null || !u.profile.path("verified").asBoolean()) {
            throw new ApiError(403, 4032101, "no verified phone to send the code to");
        }
        w.pendingPlatform = platform;
        w.pendingConfig = config(platform, c.p.get("platform_config"));
        // The app's code input takes four digits.
        w.pendingCode = s.digits(4);
        return Json.obj("msg", "A verification code has been sent");
    }

    /** An open opportunity of an organisation, as it publishes one on the backend's site; for tests' setup. */
    void publishOpportunity(long organisationId, String type, String title) {
        synchronized (g) {
            Store.User org = g.user(organisationId);
            opportunity(Json.obj("id", org.id, "type", org.type, "display_name", org.displayName(), "slug", org.slug(),
                    "picture_name", Json.str(org.profile, "picture_name")), type, title, Json.obj());
        }
    }

    long credit(long userId, double amount, String type) {
        synchronized (g) {
            Store.Wallet w = wallet(userId);
            w.balance += amount;
            String now = Json.time(System.currentTimeMillis());
            long id = s.id();
            w.transactions.add(0, Json.obj("id", id, "user_id", userId, "status", "completed", "amount", amount,
                    "type", type, "extras", Json.obj(), "inserted_at", now, "updated_at", now));
            return id;
        }
    }

    private JsonNode putPaymentDetails(Call c) {
        Store.Wallet w = wallet(c.meId());
        String platform = Json.str(c.p, "platform");
        if (platform == null) throw Gateway.bad("platform required");
        w.platform = platform;
        w.platformConfig = config(platform, c.p.get("platform_config"));
        return paymentDetails(w);
    }

    /** The platform's config as the backend keeps it: with its platform, by which the app reads it. */
    private static JsonNode config(String platform, JsonNode sent) {
        if (!(sent instanceof ObjectNode)) return sent;
        return ((ObjectNode) sent.deepCopy()).put("platform", platform);
    }

    private JsonNode walletHistory(Call c) {
        Store.Wallet w = wallet(c.meId());
        Long id = Json.lng(c.p, "id");
        if (id != null) {
            for (ObjectNode t : w.transactions) {
                if (id.equals(Json.lng(t, "id"))) return t;
            }
            throw Gateway.notFound("transaction");
        }
        List<String> statuses = Json.strings(c.p, "status");
        List<ObjectNode> all = new ArrayList<>();
        for (ObjectNode t : w.transactions) {
            if (statuses.isEmpty() || statuses.contains(Json.str(t, "status"))) all.add(t);
        }
        int offset = Gateway.cursorOffset(Json.str(c.p, "cursor"));
        List<ObjectNode> slice = Gateway.page(all, offset, 20);
        return Json.obj("cursor", Gateway.nextCursor(offset, slice.size(), all.size()), "entries", Json.arr(slice));
    }

    /** Every rate by currency code; "flag" true asks for the flags too, which the app keeps once it has them. */
    private JsonNode exchangeRate(Call c) {
        boolean flags = Boolean.TRUE.equals(Json.bool(c.p, "flag"));
        ObjectNode out = Json.obj();
        s.exchangeRates.forEach((k, rate) -> {
            ObjectNode r = rate.deepCopy();
            if (!flags) r.remove("flag");
            out.set(k, r);
        });
        return out;
    }

    // ---- uploads ----------------------------------------------------------------------------

    private Store.Upload newUpload(Call c) {
        String type = Json.str(c.p, "content_type");
        if (type == null) throw Gateway.bad("content_type required");
        Store.Upload up = new Store.Upload();
        String ext = type.contains("/") ? type.substring(type.indexOf('/') + 1).replaceAll("[^a-z0-9]", "") : "bin";
        String service = Json.str(c.p, "gw_service");
        up.path = (service == null ? "files" : service) + "/" + c.meId() + "-" + s.secret().substring(0, 12) + "." + ext;
        up.contentType = type;
        up.expectedLength = Json.lng(c.p, "content_length") == null ? -1 : Json.lng(c.p, "content_length");
        s.uploads.put(up.path, up);
        return up;
    }

    private static ObjectNode ticket(Store.Upload up, Integer part) {
        String url = baseUrl + "/upload/" + up.path + (part == null ? "" : "?part=" + part);
        return Json.obj("upload_url", url, "url", url, "path", up.path, "name", up.path, "part", part,
                "headers", Json.obj("Content-Type", up.contentType));
    }

    private JsonNode putFile(Call c) {
        return ticket(newUpload(c), null);
    }

    private JsonNode putMultipart(Call c) {
        Store.Upload up = newUpload(c);
        int parts = Math.max(1, Json.integer(c.p, 1, "parts"));
        ArrayNode out = Json.arr();
        for (int i = 1; i <= parts; i++) out.add(ticket(up, i));
        return out;
    }

    private JsonNode completeMultipart(Call c) {
        String path = Json.str(c.p, "path");
        Store.Upload up = path == null ? null : s.uploads.get(path);
        if (up == null) throw Gateway.notFound("upload");
        List<String> etags = Json.strings(c.p, "etags");
        if (etags.size() != up.parts.size()) throw Gateway.bad("etags do not match the uploaded parts");
        java.io.ByteArrayOutputStream all = new java.io.ByteArrayOutputStream();
        for (int i = 1; i <= up.parts.size(); i++) {
            byte[] b = up.parts.get(i);
            if (b == null) throw Gateway.bad("part " + i + " missing");
            all.write(b, 0, b.length);
        }
        up.data = all.toByteArray();
        // A finished video publishes the posts that use it.
        for (Store.Post p : s.posts.values()) {
            for (JsonNode video : p.videos) {
                if (up.path.equals(Json.str(video, "guid"))) ((ObjectNode) video).put("status", "published");
            }
        }
        return Json.node(up.path);
    }

    /** The bytes of a PUT to an upload URL; answers the ETag. */
    String receiveUpload(String path, Integer part, byte[] body) {
        synchronized (g) {
            Store.Upload up = s.uploads.get(path);
            if (up == null) throw Gateway.notFound("upload");
            if (part != null) up.parts.put(part, body);
            else up.data = body;
            return "\"" + Integer.toHexString(java.util.Arrays.hashCode(body)) + "\"";
        }
    }

    Store.Upload media(String path) {
        synchronized (g) {
            Store.Upload up = s.uploads.get(path);
            return up == null || up.data == null ? null : up;
        }
    }

    // ---- assets and levels ------------------------------------------------------------------

    private JsonNode asset(Call c) {
        String name = Json.str(c.p, "name");
        ObjectNode a = name == null ? null : s.assets.get(name);
        if (a == null) throw Gateway.notFound("asset");
        return a;
    }

    /** The to-do items that make a complete profile, for a student and for a high-schooler. */
    private static final List<String> STUDENT_ITEMS = List.of("profile_picture", "about", "location", "resume",
            "school", "university", "nationality", "gender", "birthday", "english_proficiency", "profile_video",
            "add_5_experiences", "add_work_experience");
    private static final List<String> HIGHSCHOOLER_ITEMS = List.of("profile_picture", "about", "location", "resume",
            "school", "university", "nationality", "gender", "birthday", "english_proficiency", "profile_video",
            "add_1_experience", "add_5_experiences", "add_10_experiences");

    /** GwLevel {user_items, student_items, highschooler_items}: what the user's profile already has. */
    private JsonNode level(Call c) {
        Store.User u = c.me;
        int posts = 0;
        for (Store.Post p : s.posts.values()) {
            if (!p.deleted && p.authorId == u.id) posts++;
        }
        List<String> done = new ArrayList<>();
        if (filled(u.profile, "picture_name")) done.add("profile_picture");
        if (filled(u.profile, "about")) done.add("about");
        if (filled(u.profile, "location")) done.add("location");
        if (filled(u.profile, "resume") || filled(u.profile, "website.linkedin")) done.add("resume");
        if (filled(u.profile, "video")) done.add("profile_video");
        if (!u.workExperiences.isEmpty()) done.add("add_work_experience");
        for (ObjectNode e : u.educations) {
            String type = Json.str(e, "organization.type", "requested_organization.type", "organization_type");
            String item = "university".equals(type) ? "university" : "school";
            if (!done.contains(item)) done.add(item);
        }
        if (filled(u.profile, "nationality")) done.add("nationality");
        if (filled(u.profile, "gender")) done.add("gender");
        if (filled(u.profile, "birthday")) done.add("birthday");
        if (filled(u.profile, "english_level")) done.add("english_proficiency");
        if (posts >= 1) done.add("add_1_experience");
        if (posts >= 5) done.add("add_5_experiences");
        if (posts >= 10) done.add("add_10_experiences");
        return Json.obj("user_items", Json.arr(done), "student_items", Json.arr(STUDENT_ITEMS),
                "highschooler_items", Json.arr(HIGHSCHOOLER_ITEMS));
    }

    private static boolean filled(JsonNode o, String key) {
        JsonNode n = Json.get(o, key);
        return n != null && !(n.isTextual() && n.asText().isBlank()) && !(n.isContainerNode() && n.isEmpty());
    }

    // ---- the seeded catalogues --------------------------------------------------------------

    private void asset(String name, Object options) {
        s.assets.put(name, Json.obj("version", 1, "name", name, "options", options, "suggested", Json.arr(),
                "timestamp", System.currentTimeMillis() / 1000));
    }

    private static ObjectNode map(String... kv) {
        ObjectNode o = Json.obj();
        for (int i = 0; i + 1 < kv.length; i += 2) o.put(kv[i], kv[i + 1]);
        return o;
    }

    /** A skill's or area's title in the app's four languages, from its name: "data_science" is "Data science". */
    private static ObjectNode titles(String name) {
        String t = name.substring(0, 1).toUpperCase(Locale.ROOT) + name.substring(1).toLowerCase(Locale.ROOT).replace('_', ' ');
        return Json.obj("en", t, "fr", t, "es", t, "pt", t);
    }

    private void seed() {
        asset("nationality", map("ch", "Swiss", "fr", "French", "de", "German", "it", "Italian", "gb", "British",
                "us", "American", "ke", "Kenyan", "ng", "Nigerian", "in", "Indian", "br", "Brazilian", "sa", "Saudi"));
        asset("education", map("high_school", "High school", "bachelor", "Bachelor", "master", "Master", "phd", "PhD"));
        asset("field", map("engineering", "Engineering", "design", "Design", "marketing", "Marketing",
                "education", "Education", "health", "Health", "science", "Science"));
        asset("industry", map("technology", "Technology", "finance", "Finance", "education", "Education",
                "healthcare", "Healthcare", "media", "Media", "nonprofit", "Non-profit"));
        asset("interest", map("coding", "Coding", "music", "Music", "sports", "Sports", "art", "Art",
                "environment", "Environment", "entrepreneurship", "Entrepreneurship"));
        asset("subject", map("math", "Mathematics", "physics", "Physics", "biology", "Biology",
                "history", "History", "languages", "Languages", "economics", "Economics"));
        asset("english_level", map("basic", "Basic", "intermediate", "Intermediate", "fluent", "Fluent", "native", "Native"));
        asset("profanity", Json.arr(List.of("damn")));
        asset("location", map("ch", "Switzerland", "fr", "France", "us", "United States", "ke", "Kenya", "in", "India"));
        asset("settings", map("min_age", "13", "max_age", "30"));
        asset("videos", map());

        ArrayNode areas = Json.arr();
        Map<String, List<String>> tree = new LinkedHashMap<>();
        tree.put("TECH", List.of("coding", "data_science", "design"));
        tree.put("LEADERSHIP", List.of("public_speaking", "teamwork", "project_management"));
        tree.put("CREATIVITY", List.of("writing", "photography", "music"));
        tree.put("IMPACT", List.of("volunteering", "sustainability", "entrepreneurship"));
        // Each area and skill as the app reads it: a name, its titles by language, and the area's icons.
        tree.forEach((area, skills) -> {
            ArrayNode list = Json.arr();
            for (String skill : skills) list.add(Json.obj("name", skill, "lang", titles(skill)));
            String icon = "skill_area_" + area.toLowerCase(Locale.ROOT);
            areas.add(Json.obj("name", area, "skill_area", area, "lang", titles(area), "images", Json.arr(), "skills", list,
                    "main_icon", icon, "skill_icon", icon, "channel_icon", icon, "feed_icon", icon, "skill_tree_icon", icon));
        });
        s.skillTree = Json.obj("version", 1, "skill_tree", areas, "max_skills", 5);

        // name, short name, grade type, min, max, possible grades (literal types), step, score editable
        for (String[] d : new String[][]{{"International Baccalaureate", "IB", "numeric", "1", "45", "", "1", "true"},
                {"A-Levels", "AL", "literal", "E", "A*", "A*,A,B,C,D,E", "1", "false"},
                {"High School Diploma", "HSD", "numeric", "0", "4", "", "0.1", "true"}}) {
            long id = s.id();
            ArrayNode subjects = Json.arr();
            for (String subject : List.of("Mathematics", "Physics", "Literature")) {
                subjects.add(Json.obj("id", s.id(), "name", subject));
            }
            s.diplomas.add(Json.obj("id", id, "name", d[0], "shortName", d[1], "availableSubjects", subjects,
                    "gradeType", d[2], "gradeCalculationMethod", "average", "minGrade", d[3], "maxGrade", d[4],
                    "possibleGrades", d[5], "gradeIncrStep", Double.parseDouble(d[6]), "maxNbOfSubGrades", 6,
                    "minNbOfSubGrades", 0, "gradeHandlingMethod", "sum", "scoreEditable", Boolean.parseBoolean(d[7])));
        }

        ObjectNode company = Json.obj("id", s.id(), "type", "company", "display_name", "Solvoto Partners",
                "slug", "solvoto-partners", "picture_name", null);
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'", Locale.ENGLISH);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        String in30Days = f.format(new Date(System.currentTimeMillis() + 30L * 24 * 3600 * 1000));
        // Where one applies is the employer's or partner's own site, outside the app's web host.
        opportunity(company, "job", "Junior developer", Json.obj("remote", true, "apply_url", "https://careers.example.org/junior-developer",
                "contract_type", "internship", "industry", "technology", "fields_of_work", Json.arr(List.of("engineering")),
                "skills", Json.arr(List.of("coding")), "start_date", in30Days, "salary_type", "monthly"));
        opportunity(company, "scholarship", "Future leaders scholarship", Json.obj("deadline", in30Days,
                "apply_url", "https://careers.example.org/future-leaders", "amount_awarded", "5000", "currency", "USD",
                "number_of_awards", 3, "renewable", false, "direct_link", true));
        // A Yoma opportunity: a high-school programme whose link is on Yoma, with the Zlto it rewards.
        ObjectNode yoma = Json.obj("id", s.id(), "type", "company", "display_name", "Yoma", "slug", "yoma", "picture_name", null);
        opportunity(yoma, "hs_opportunity", "Digital skills challenge", Json.obj("desc", "Learn and earn Zlto",
                "link", "https://app.yoma.world/opportunities/digital-skills", "cta_text", "Go", "start_date", in30Days,
                "zlto_reward", 50.0));
        opportunity(company, "hs_opportunity", "Summer coding camp", Json.obj("desc", "Two weeks of projects",
                "link", "https://careers.example.org/summer-camp", "cta_text", "Apply", "start_date", in30Days));

        // Each currency's flag as the SVG markup the app renders: a plain disc of its own colour.
        for (String[] r : new String[][]{{"USD", "US dollar", "1.0", "#1565C0"}, {"EUR", "Euro", "0.92", "#F9A825"},
                {"KES", "Kenyan shilling", "129.5", "#2E7D32"}}) {
            s.exchangeRates.put(r[0], Json.obj("rate", Double.parseDouble(r[2]), "name", r[1], "flag",
                    "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"24\" height=\"24\"><circle cx=\"12\" cy=\"12\" r=\"12\" fill=\""
                            + r[3] + "\"/></svg>"));
        }
    }

    private void opportunity(ObjectNode company, String type, String title, ObjectNode extras) {
        long id = s.id();
        String slug = title.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-") + "-" + id;
        s.opportunities.put(id, Json.obj("id", id, "type", type, "title", title, "status", "open",
                "envelope_title", company.get("display_name").asText(), "location", Json.obj("country", "CH",
                        "formatted_address", "Geneva, Switzerland", "locality", "Geneva"),
                "company", company, "is_promoted", false, "slug", slug, "extras", extras));
    }

    /** Diplomas and grades: the REST routes of DiplomaRxService. */
    JsonNode diplomas() {
        synchronized (g) {
            return Json.obj("data", Json.arr(s.diplomas));
        }
    }

    JsonNode grades(long userId) {
        synchronized (g) {
            return Json.obj("data", Json.arr(g.user(userId).grades));
        }
    }

    JsonNode saveGrade(long userId, Long gradeId, Map<String, String> form) {
        synchronized (g) {
            Store.User u = g.user(userId);
            ObjectNode diploma = null;
            String diplomaId = form.get("diploma");
            for (ObjectNode d : s.diplomas) {
                if (Json.str(d, "id").equals(diplomaId)) diploma = d;
            }
            ObjectNode grade = null;
            if (gradeId != null) {
                for (ObjectNode x : u.grades) {
                    if (gradeId.equals(Json.lng(x, "id"))) grade = x;
                }
                if (grade == null) throw Gateway.notFound("grade");
            } else {
                if (diploma == null) throw Gateway.bad("diploma required");
                grade = Json.obj("id", s.id());
                u.grades.add(grade);
            }
            if (diploma != null) grade.set("diploma", diploma);
            if (form.containsKey("score")) grade.put("score", form.get("score"));
            ArrayNode subs = Json.arr();
            Map<Integer, String[]> byIndex = new HashMap<>();
            form.forEach((k, val) -> {
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("subGrades\\[(\\d+)]\\[(subject|score)]").matcher(k);
                if (m.matches()) {
                    String[] pair = byIndex.computeIfAbsent(Integer.parseInt(m.group(1)), i -> new String[2]);
                    pair["subject".equals(m.group(2)) ? 0 : 1] = val;
                }
            });
            final ObjectNode saved = grade;
            if (!byIndex.isEmpty()) {
                byIndex.keySet().stream().sorted().forEach(i -> {
                    String[] pair = byIndex.get(i);
                    JsonNode subject = null;
                    JsonNode d = saved.get("diploma");
                    if (d != null) {
                        for (JsonNode sub : d.path("availableSubjects")) {
                            if (sub.path("id").asText().equals(pair[0])) subject = sub;
                        }
                    }
                    subs.add(Json.obj("id", s.id(), "score", pair[1], "subject", subject));
                });
                grade.set("subGrades", subs);
            }
            String score = Json.str(grade, "score");
            try {
                double max = Double.parseDouble(Json.str(grade, "diploma.maxGrade"));
                grade.put("base100", Math.round(Double.parseDouble(score) * 100 / max));
            } catch (RuntimeException e) {
                grade.put("base100", 0);
            }
            return grade;
        }
    }

    void deleteGrade(long userId, long gradeId) {
        synchronized (g) {
            if (!g.user(userId).grades.removeIf(x -> gradeId == Json.lng(x, "id"))) throw Gateway.notFound("grade");
        }
    }
}
