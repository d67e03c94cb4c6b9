// The backend's stand-in for the app's tests and runs: accounts, tokens, profiles, follows, blocks and push settings.
package org.solvoto.stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.solvoto.stubserver.Gateway.ApiError;
import org.solvoto.stubserver.Gateway.Call;

/** Sign-up, the token endpoint and everything about one person and their links to others. */
final class AccountOps {

    static final int TOKEN_SECONDS = 3600;

    /** Fields a client may not set through PUT user: identity, ids and what the server counts. */
    private static final Set<String> SERVER_FIELDS = Set.of("id", "type", "slug", "email", "phone", "created",
            "last_accessed", "follow_status", "follow_state", "channel_ids", "verified", "promoted", "flags",
            "signup_type", "inviter", "inviter_id", "version", "skills", "age", "password");

    private final Gateway g;
    private final Store s;
    private final Views v;

    AccountOps(Gateway g) {
        this.g = g;
        this.s = g.s;
        this.v = g.v;
    }

    void register() {
        g.onOpen("GET", "user_identity", this::identityExists);
        g.onOpen("POST", "user", this::signUp);
        g.onOpen("PUT", "user_password", this::password);
        g.on("GET", "user", this::getUser);
        g.on("PUT", "user", this::putUser);
        g.on("DELETE", "user", this::deleteUser);
        g.on("PUT", "user_identity", this::putIdentity);
        g.on("PUT", "user_flag", this::putFlag);
        g.on("GET", "user_authorization", c -> Json.arr(c.me.consents.values()));
        g.on("PUT", "user_authorization", this::putAuthorization);
        g.on("GET", "user_invite", this::invites);
        g.on("POST", "user_invite", this::postInvite);
        g.on("GET", "profile_view", this::profileViews);
        g.on("GET", "work_experience", c -> careerList(c, true));
        g.on("POST", "work_experience", c -> careerSave(c, true, false));
        g.on("PUT", "work_experience", c -> careerSave(c, true, true));
        g.on("DELETE", "work_experience", c -> careerDelete(c, true));
        g.on("GET", "education", c -> careerList(c, false));
        g.on("POST", "education", c -> careerSave(c, false, false));
        g.on("PUT", "education", c -> careerSave(c, false, true));
        g.on("DELETE", "education", c -> careerDelete(c, false));
        g.on("GET", "user_stats", this::userStats);
        g.on("PUT", "contact_book", this::contactBook);

        g.on("GET", "follow_status", this::followStatus);
        g.on("GET", "followers", this::followers);
        g.on("DELETE", "followers", this::unfollow);
        g.on("GET", "follow_request", this::followRequests);
        g.on("POST", "follow_request", this::postFollowRequest);
        g.on("PUT", "follow_request", this::answerFollowRequest);
        g.on("DELETE", "follow_request", this::cancelFollowRequest);

        g.on("GET", "blocked_users", this::blockedUsers);
        g.on("POST", "blocked_user", this::block);
        g.on("DELETE", "blocked_user", this::unblock);
        g.on("POST", "uninterested_user", c -> {
            c.me.uninterested.add(g.user(Json.lng(c.p, "user_id")).id);
            return Json.obj();
        });
        g.on("POST", "report", this::report);

        g.on("POST", "puno_client", c -> {
            c.me.punoClients.add(punoId(c.p));
            return Json.obj();
        });
        g.on("DELETE", "puno_client", c -> {
            if (!c.me.punoClients.remove(punoId(c.p))) throw new ApiError(400, 4000402, "unknown registration id");
            return Json.obj();
        });
        g.on("POST", "puno_badge", c -> {
            c.me.punoBadge = Json.integer(c.p, 0, "badge", "count", "value");
            return Json.obj("badge", c.me.punoBadge);
        });
        for (String kind : List.of("global", "threads", "channels")) {
            g.on("GET", "puno_settings_" + kind, c -> punoSettings(c, kind));
            g.on("POST", "puno_settings_" + kind, c -> putPunoSetting(c, kind));
        }

        // The team and support accounts the app's settings name (users.*.id); they have no
        // password, so nobody logs in as them.
        team(3481106, "Solvoto Support");
        team(2, "Alex");
        team(3, "Sam");
        team(4, "Robin");
    }

    private void team(long id, String name) {
        Store.User u = newUser(name, null);
        s.users.remove(u.id);
        u.id = id;
        u.profile.put("verified", true);
        u.profile.put("expert", true);
        u.profile.put("signup_type", "team");
        s.users.put(id, u);
    }

    // ---- the token endpoint -----------------------------------------------------------------

    /** POST api/access_token with the form fields; answers the token body or throws. */
    ObjectNode token(Map<String, String> form) {
        synchronized (g) {
            String grant = form.getOrDefault("grant_type", "");
            Store.User u;
            switch (grant) {
                case "password": {
                    String loginToken = form.get("token");
                    if (loginToken != null && !loginToken.isEmpty()) {
                        Long id = s.loginTokens.remove(loginToken);
                        if (id == null) throw new ApiError(401, 40103, "expired or unknown token");
                        u = g.user(id);
                        markVerified(u);
                        break;
                    }
                    u = s.userByIdentity(form.get("username"));
                    String password = form.get("password");
                    if (u == null || password == null) throw new ApiError(401, 40102, "wrong credentials");
                    if (!password.equals(u.password)) {
                        // A one-time code sent by PUT user_identity {via: otp} also logs in.
                        if (u.pendingCode != null && u.pendingCode.equals(password)) {
                            u.pendingCode = null;
                            markVerified(u);
                        } else {
                            throw new ApiError(401, 40102, "wrong credentials");
                        }
                    }
                    break;
                }
                case "social": {
                    String provider = form.get("social_provider");
                    String socialToken = form.get("social_token");
                    if (provider == null || socialToken == null || socialToken.isEmpty()) {
                        throw new ApiError(401, 40102, "missing social token");
                    }
                    u = null;
                    for (Store.User x : s.users.values()) {
                        if (!x.deleted && socialToken.equals(x.socialIds.get(provider))) u = x;
                    }
                    if (u == null) {
                        // First sign-in with this provider account creates the user.
                        u = newUser(provider + " user", null);
                        u.socialIds.put(provider, socialToken);
                        u.profile.put("signup_type", provider);
                        u.profile.put("signup_platform", "android");
                    }
                    break;
                }
                case "client_credentials": {
                    Store.Token t = newToken(null, "signup");
                    return tokenBody(t);
                }
                case "refresh_token": {
                    Store.Token old = s.refreshTokens.remove(form.getOrDefault("refresh_token", ""));
                    if (old == null || old.userId == null) throw new ApiError(401, 40151, "invalid refresh token");
                    s.accessTokens.remove(old.access);
                    Store.User owner = s.users.get(old.userId);
                    if (owner == null || owner.deleted) throw new ApiError(401, 40154, "user gone");
                    old.next = newToken(owner.id, old.scope);
                    return tokenBody(old.next);
                }
                default:
                    throw new ApiError(400, 400, "unsupported grant_type");
            }
            if (Boolean.TRUE.equals(Json.bool(u.profile, "banned"))) throw new ApiError(403, 40320, "banned");
            u.lastAccessed = System.currentTimeMillis();
            return tokenBody(newToken(u.id, form.getOrDefault("scope", "login")));
        }
    }

    private Store.Token newToken(Long userId, String scope) {
        Store.Token t = new Store.Token();
        t.access = s.secret();
        t.refresh = s.secret();
        t.csrf = s.secret().substring(0, 24);
        t.userId = userId;
        t.scope = scope;
        t.expiresAt = System.currentTimeMillis() + TOKEN_SECONDS * 1000L;
        s.accessTokens.put(t.access, t);
        s.refreshTokens.put(t.refresh, t);
        return t;
    }

    private static ObjectNode tokenBody(Store.Token t) {
        return Json.obj("access_token", t.access, "refresh_token", t.refresh, "token_type", "bearer",
                "expires_in", TOKEN_SECONDS, "csrf", t.csrf);
    }

    /** The user a bearer token stands for; null for none, an error for a bad or expired one. */
    Store.Token bearer(String authorization) {
        if (authorization == null || !authorization.regionMatches(true, 0, "Bearer ", 0, 7)) return null;
        synchronized (g) {
            Store.Token t = s.accessTokens.get(authorization.substring(7).trim());
            if (t == null) throw new ApiError(401, 40101, "invalid access token");
            if (t.expiresAt < System.currentTimeMillis()) throw new ApiError(401, 40103, "access token expired");
            return t;
        }
    }

    void logout(Store.Token t) {
        synchronized (g) {
            s.accessTokens.remove(t.access);
            s.refreshTokens.remove(t.refresh);
        }
    }

    // ---- sign-up and identity ---------------------------------------------------------------

    private JsonNode identityExists(Call c) {
        String id = Json.str(c.p, "email", "phone");
        if (id == null) throw Gateway.bad("email or phone required");
        return Json.obj("exists", s.userByIdentity(id) != null);
    }

    private JsonNode signUp(Call c) {
        String email = Json.str(c.p, "email");
        String phone = Json.str(c.p, "phone");
        String password = Json.str(c.p, "password");
        String name = Json.str(c.p, "name", "display_name");
        // The older sign-up screens send the name in two parts.
        String first = Json.str(c.p, "first_name");
        String last = Json.str(c.p, "last_name");
        if (name == null && first != null) name = (first + " " + (last == null ? "" : last)).trim();
        if (email == null && phone == null) throw new ApiError(400, 4000101, "email or phone required");
        if (password == null || password.length() < 6) throw new ApiError(400, 4000102, "password too short");
        if (name == null || name.isBlank()) throw new ApiError(400, 4000103, "name required");
        if (s.userByIdentity(email != null ? email : phone) != null) {
            throw new ApiError(409, 4090101, "an account already uses this identity");
        }
        Store.User u = newUser(name, password);
        if (first != null) {
            u.profile.put("first_name", first.trim());
            u.profile.put("last_name", last == null ? "" : last.trim());
        }
        if (email != null) u.profile.put("email", email.trim());
        if (phone != null) u.profile.put("phone", Store.normalizeIdentity(phone));
        u.profile.put("signup_type", email != null ? "email" : "phone");
        for (String k : List.of("occupation", "birthday", "gender", "education", "english_level",
                "nationality", "signup_platform")) {
            JsonNode val = c.p.get(k);
            if (val != null && !val.isNull()) u.profile.set(k, val);
        }
        String locale = Json.str(c.p, "locale");
        if (locale != null) u.profile.put("locale", locale);
        Long inviter = Json.lng(c.p, "inviter_id");
        if (inviter != null && s.users.containsKey(inviter)) {
            u.profile.put("inviter_id", inviter);
            s.users.get(inviter).invitedUsers.add(u.id);
        }
        String skillArea = Json.str(c.p, "skill_area");
        if (skillArea != null) u.profile.put("skill_area", skillArea);
        age(u);
        return null;
    }

    Store.User newUser(String name, String password) {
        Store.User u = new Store.User();
        u.id = s.id();
        u.password = password;
        String[] parts = name.trim().split("\\s+", 2);
        u.profile.put("display_name", name.trim());
        u.profile.put("first_name", parts[0]);
        u.profile.put("last_name", parts.length > 1 ? parts[1] : "");
        u.profile.put("slug", s.uniqueSlug(name));
        u.profile.put("privacy", "public");
        u.profile.set("skills", Json.obj());
        u.profile.set("interests", Json.arr());
        u.profile.set("flags", Json.arr());
        u.profile.set("tags", Json.arr());
        u.profile.set("website", Json.obj());
        u.profile.put("verified", false);
        u.profile.put("promoted", false);
        // Every account has an occupation (the app's sign-up always sends one); an account made
        // without one (social sign-in) has the one the app reads for none.
        u.profile.put("occupation", "highschool");
        u.profile.put("user_policy_version", 1);
        u.profile.put("policy_version", 1);
        s.users.put(u.id, u);
        return u;
    }

    private static void age(Store.User u) {
        String birthday = Json.str(u.profile, "birthday");
        if (birthday == null || birthday.length() < 10) return;
        try {
            int years = Period.between(LocalDate.parse(birthday.substring(0, 10)), LocalDate.now()).getYears();
            u.profile.put("age", years);
        } catch (RuntimeException ignored) {
            // a birthday the server can't read leaves the age unset
        }
    }

    private static void markVerified(Store.User u) {
        u.profile.put("verified", true);
    }

    private JsonNode password(Call c) {
        String token = Json.str(c.p, "token");
        String newPassword = Json.str(c.p, "password");
        if (token != null) {
            Long id = s.resetTokens.remove(token);
            if (id == null) throw new ApiError(403, 4031703, "invalid reset token");
            if (newPassword == null || newPassword.length() < 6) throw new ApiError(400, 4000102, "password too short");
            g.user(id).password = newPassword;
            return null;
        }
        String current = Json.str(c.p, "current");
        if (current != null) {
            if (c.me == null) throw new ApiError(401, 40101, "authentication required");
            if (!current.equals(c.me.password)) throw new ApiError(403, 4031701, "wrong current password");
            if (newPassword == null || newPassword.length() < 6) throw new ApiError(400, 4000102, "password too short");
            c.me.password = newPassword;
            return null;
        }
        String identity = Json.str(c.p, "email", "phone");
        if (identity == null) throw Gateway.bad("email, phone, token or current password required");
        Store.User u = s.userByIdentity(identity);
        if (u != null) {
            // The link the e-mail or SMS would carry has one token: the app logs in with it, then
            // sets the new password with it.
            String reset = s.secret();
            s.resetTokens.put(reset, u.id);
            s.loginTokens.put(reset, u.id);
        }
        return null;
    }

    private JsonNode putIdentity(Call c) {
        Store.User me = c.me;
        String otp = Json.str(c.p, "otp");
        String token = Json.str(c.p, "token");
        if (otp != null || token != null) {
            boolean ok = (otp != null && otp.equals(me.pendingCode)) || (token != null && token.equals(me.pendingToken));
            if (!ok && otp != null) throw new ApiError(400, 4001710, "wrong verification code");
            if (!ok) throw new ApiError(400, 4001701, "expired or unknown link");
            if (me.pendingEmail != null) me.profile.put("email", me.pendingEmail);
            if (me.pendingPhone != null) me.profile.put("phone", me.pendingPhone);
            me.pendingEmail = null;
            me.pendingPhone = null;
            me.pendingCode = null;
            me.pendingToken = null;
            markVerified(me);
            return null;
        }
        String email = Json.str(c.p, "email");
        String phone = Json.str(c.p, "phone");
        if (email == null && phone == null) throw Gateway.bad("email, phone, otp or token required");
        Store.User other = s.userByIdentity(email != null ? email : phone);
        if (other != null && other != me) throw new ApiError(409, 4090101, "an account already uses this identity");
        me.pendingEmail = email == null ? null : email.trim();
        me.pendingPhone = phone == null ? null : Store.normalizeIdentity(phone);
        // As many digits as the app's code input has boxes.
        me.pendingCode = s.digits(4);
        me.pendingToken = s.secret();
        return null;
    }

    // ---- the profile ------------------------------------------------------------------------

    private JsonNode getUser(Call c) {
        String slug = Json.str(c.p, "slug");
        Long id = Json.lng(c.p, "id", "user_id");
        Store.User u;
        if (slug != null) {
            u = s.userBySlug(slug);
            if (u == null) throw new ApiError(404, 4040101, "user not found");
        } else if (id != null) {
            u = g.user(id);
        } else {
            u = c.me;
        }
        if (u != c.me && !u.profileViewers.contains(c.meId())) u.profileViewers.add(0, c.meId());
        return v.person(u, c.meId());
    }

    private JsonNode putUser(Call c) {
        Store.User me = c.me;
        Iterator<Map.Entry<String, JsonNode>> it = c.p.fields();
        while (it.hasNext()) {
            Map.Entry<String, JsonNode> e = it.next();
            String key = e.getKey();
            if (SERVER_FIELDS.contains(key)) continue;
            if ("picture".equals(key)) key = "picture_name";
            me.profile.set(key, e.getValue());
        }
        // The referral screen names the inviter through PUT user; "null" takes it back.
        if (c.p.has("inviter_id")) {
            Long inviter = Json.lng(c.p, "inviter_id");
            if (inviter != null && inviter == me.id) throw Gateway.bad("a user can't invite themselves");
            Long old = Json.lng(me.profile, "inviter_id");
            if (old != null && s.users.containsKey(old)) s.users.get(old).invitedUsers.remove(Long.valueOf(me.id));
            me.profile.remove("inviter_id");
            if (inviter != null) {
                me.profile.put("inviter_id", g.user(inviter).id);
                g.user(inviter).invitedUsers.add(me.id);
            }
        }
        if (c.p.has("first_name") || c.p.has("last_name")) {
            String full = (Json.str(me.profile, "first_name") + " " + Json.str(me.profile, "last_name")).trim();
            if (!full.isEmpty()) me.profile.put("display_name", full);
        }
        age(me);
        return v.person(me, me.id);
    }

    private JsonNode deleteUser(Call c) {
        Long id = Json.lng(c.p, "user_id", "id");
        if (id != null && id != c.meId()) throw Gateway.forbidden("only the user may delete their account");
        c.me.deleted = true;
        s.accessTokens.values().removeIf(t -> t.userId != null && t.userId == c.meId());
        s.refreshTokens.values().removeIf(t -> t.userId != null && t.userId == c.meId());
        return null;
    }

    private JsonNode putFlag(Call c) {
        String key = Json.str(c.p, "key");
        if (key == null) throw Gateway.bad("key required");
        ArrayNode flags = c.me.profile.withArray("flags");
        for (int i = flags.size() - 1; i >= 0; i--) {
            if (key.equals(flags.get(i).path("key").asText())) flags.remove(i);
        }
        // The value is kept as sent (text, boolean or number); the app's Flag reads any of them.
        flags.add(Json.obj("key", key, "value", c.p.get("value")));
        return Json.obj("key", key, "value", c.p.get("value"));
    }

    private JsonNode putAuthorization(Call c) {
        // Either {consent_type, granted} or a map of consent type to granted.
        String type = Json.str(c.p, "consent_type");
        if (type != null) {
            consent(c.me, type, Boolean.TRUE.equals(Json.bool(c.p, "granted")), c.p.get("policy_version"));
        } else {
            c.p.fields().forEachRemaining(e -> {
                JsonNode val = e.getValue();
                boolean granted = val.isObject() ? val.path("granted").asBoolean() : val.asBoolean();
                consent(c.me, e.getKey(), granted, val.isObject() ? val.get("policy_version") : null);
            });
        }
        return Json.arr(c.me.consents.values());
    }

    private void consent(Store.User u, String type, boolean granted, JsonNode policyVersion) {
        String now = Json.time(System.currentTimeMillis());
        ObjectNode old = u.consents.get(type);
        u.consents.put(type, Json.obj("consent_type", type, "granted", granted,
                "policy_version", policyVersion == null ? Json.node(1) : policyVersion,
                "created", old == null ? now : old.get("created").asText(), "updated", now));
    }

    private JsonNode invites(Call c) {
        List<Long> ids = c.me.invitedUsers;
        int offset = Gateway.cursorOffset(Json.str(c.p, "cursor"));
        List<Long> slice = Gateway.page(ids, offset, 20);
        return personEntries(slice, c.meId(), Gateway.nextCursor(offset, slice.size(), ids.size()), ids.size());
    }

    private JsonNode postInvite(Call c) {
        Store.User inviter = g.user(Json.lng(c.p, "inviter_id"));
        if (inviter.id == c.meId()) throw Gateway.bad("a user can't invite themselves");
        if (Json.lng(c.me.profile, "inviter_id") == null) {
            c.me.profile.put("inviter_id", inviter.id);
            inviter.invitedUsers.add(c.meId());
        }
        return null;
    }

    private JsonNode profileViews(Call c) {
        List<Long> ids = c.me.profileViewers;
        int offset = Gateway.cursorOffset(Json.str(c.p, "cursor"));
        List<Long> slice = Gateway.page(ids, offset, 20);
        return personEntries(slice, c.meId(), Gateway.nextCursor(offset, slice.size(), ids.size()), ids.size());
    }

    private ObjectNode personEntries(List<Long> ids, long viewer, String cursor, int total) {
        ArrayNode entries = Json.arr();
        for (Long id : ids) {
            Store.User u = s.users.get(id);
            if (u != null && !u.deleted) entries.add(v.person(u, viewer));
        }
        return Json.obj("entries", entries, "cursor", cursor, "total", total, "count", entries.size(),
                "size", entries.size());
    }

    private JsonNode careerList(Call c, boolean work) {
        String slug = Json.str(c.p, "slug");
        Store.User u = slug == null ? c.me : s.userBySlug(slug);
        if (u == null) throw new ApiError(404, 4040101, "user not found");
        return Json.arr(work ? u.workExperiences : u.educations);
    }

    private JsonNode careerSave(Call c, boolean work, boolean update) {
        List<ObjectNode> list = work ? c.me.workExperiences : c.me.educations;
        ObjectNode entry = c.p.deepCopy();
        if (update) {
            Long id = Json.lng(c.p, "id");
            for (int i = 0; i < list.size(); i++) {
                if (id != null && id.equals(Json.lng(list.get(i), "id"))) {
                    ObjectNode merged = list.get(i).deepCopy();
                    merged.setAll(entry);
                    list.set(i, merged);
                    return merged;
                }
            }
            throw Gateway.notFound(work ? "work experience" : "education");
        }
        entry.put("id", s.id());
        entry.put("person_id", c.meId());
        list.add(entry);
        return entry;
    }

    private JsonNode careerDelete(Call c, boolean work) {
        Long id = Json.lng(c.p, "id");
        List<ObjectNode> list = work ? c.me.workExperiences : c.me.educations;
        if (!list.removeIf(e -> id != null && id.equals(Json.lng(e, "id")))) {
            throw Gateway.notFound(work ? "work experience" : "education");
        }
        return null;
    }

    private JsonNode userStats(Call c) {
        Long id = Json.lng(c.p, "id", "user_id");
        Store.User u = id == null ? c.me : g.user(id);
        int followers = 0;
        int following = 0;
        for (Store.Follow f : s.follows.values()) {
            if (!"following".equals(f.status)) continue;
            if (f.followedId == u.id) followers++;
            if (f.followerId == u.id) following++;
        }
        int posts = 0;
        int likes = 0;
        for (Store.Post p : s.posts.values()) {
            if (p.deleted || p.authorId != u.id) continue;
            posts++;
            likes += p.likers.size();
        }
        int opportunities = 0;
        for (ObjectNode o : s.opportunities.values()) {
            if (Long.valueOf(u.id).equals(Json.lng(o, "company.id")) && "open".equals(Json.str(o, "status"))) opportunities++;
        }
        return Json.obj("id", u.id, "followers", followers, "following", following, "follower_count", followers,
                "opportunity_count", opportunities,
                "followed_count", following, "followed_and_interests_count", following + u.profile.path("interests").size(),
                "experience_count", posts, "like_count", likes, "like_received_count", likes,
                "profile_view_count", u.profileViewers.size(), "invite_count", u.invitedUsers.size());
    }

    private JsonNode contactBook(Call c) {
        JsonNode book = c.p.get("contact_book");
        c.me.contactBook = Json.obj("contact_book", book);
        ArrayNode suggest = Json.arr();
        ArrayNode invite = Json.arr();
        if (book != null && book.isArray()) {
            for (JsonNode contact : book) {
                Store.User match = null;
                for (String key : List.of("email", "emails", "phone", "phones", "phone_numbers")) {
                    for (String val : Json.strings(contact, key)) {
                        if (match == null) match = s.userByIdentity(val);
                    }
                }
                if (match != null && match != c.me) {
                    suggest.add(v.abstractUser(match, c.meId()));
                } else {
                    invite.add(contact);
                }
            }
        }
        return Json.obj("invite", invite, "suggest", suggest);
    }

    // ---- follows ----------------------------------------------------------------------------

    private JsonNode followStatus(Call c) {
        Long follower = Json.lng(c.p, "follower_id");
        long viewer = follower == null ? c.meId() : follower;
        ArrayNode entries = Json.arr();
        for (Long id : Json.longs(c.p, "user_ids")) entries.add(v.followStatus(viewer, id));
        return Views.envelope(entries, 0, entries.size(), entries.size(), "__END__");
    }

    ObjectNode followEntry(Store.Follow f, long viewer) {
        return Json.obj("id", f.id, "ref_id", f.id, "follower_id", f.followerId, "followed_id", f.followedId,
                "status", f.status, "created", Json.time(f.created),
                "follower", v.abstractUser(f.followerId, viewer), "followed", v.abstractUser(f.followedId, viewer));
    }

    private JsonNode followers(Call c) {
        Long followed = Json.lng(c.p, "followed_id");
        Long follower = Json.lng(c.p, "follower_id");
        boolean notFollowingBack = Boolean.TRUE.equals(Json.bool(c.p, "not_following"));
        List<Store.Follow> list = new ArrayList<>();
        for (Store.Follow f : s.follows.values()) {
            if (!"following".equals(f.status)) continue;
            if (followed != null && f.followedId == followed) {
                if (notFollowingBack && s.follow(followed, f.followerId) != null) continue;
                list.add(f);
            } else if (followed == null && follower != null && f.followerId == follower) {
                list.add(f);
            }
        }
        list.sort((a, b) -> Long.compare(b.created, a.created));
        // Followers not followed back carry no status: the app reads an entry's status as a request to answer
        // (PeopleCardActivity.bindButtons, PeopleCardViewModel) and otherwise the follower's follow_status.
        return followPage(c, list, followed != null, notFollowingBack);
    }

    /**
     * A page of follows, each with the person the list is about: the follower in a followed user's list, the followed
     * user in a follower's.
     */
    private JsonNode followPage(Call c, List<Store.Follow> list, boolean ofFollowed, boolean withoutStatus) {
        int limit = Json.integer(c.p, 20, "limit", "size");
        Long plainOffset = Json.lng(c.p, "offset");
        int offset = plainOffset != null ? plainOffset.intValue() : Gateway.cursorOffset(Json.str(c.p, "cursor"));
        List<Store.Follow> slice = Gateway.page(list, offset, limit);
        ArrayNode entries = Json.arr();
        for (Store.Follow f : slice) {
            ObjectNode entry = followEntry(f, c.meId()).without(ofFollowed ? "followed" : "follower");
            entries.add(withoutStatus ? entry.without("status") : entry);
        }
        return Views.envelope(entries, offset, limit, list.size(), Gateway.nextCursor(offset, slice.size(), list.size()));
    }

    private JsonNode unfollow(Call c) {
        Store.Follow f = s.follows.get(Json.lng(c.p, "follow_id", "id"));
        if (f == null) throw Gateway.notFound("follow");
        if (f.followerId != c.meId() && f.followedId != c.meId()) throw Gateway.forbidden("not your follow");
        s.follows.remove(f.id);
        return null;
    }

    private JsonNode followRequests(Call c) {
        Long followed = Json.lng(c.p, "followed_id");
        Long follower = Json.lng(c.p, "follower_id");
        List<Store.Follow> list = new ArrayList<>();
        for (Store.Follow f : s.follows.values()) {
            if (!"pending".equals(f.status)) continue;
            if ((followed != null && f.followedId == followed) || (followed == null && follower != null && f.followerId == follower)) {
                list.add(f);
            }
        }
        return followPage(c, list, followed != null, false);
    }

    private JsonNode postFollowRequest(Call c) {
        JsonNode req = c.p.has("follow_request") ? c.p.get("follow_request") : c.p;
        Long follower = Json.lng(req, "follower_id");
        if (follower != null && follower != c.meId()) throw Gateway.forbidden("one can only follow as oneself");
        List<Long> targets = Json.longs(req, "followed_ids");
        Long single = Json.lng(req, "followed_id");
        if (single != null && !targets.contains(single)) targets.add(0, single);
        if (targets.isEmpty()) throw Gateway.bad("followed_id required");
        ArrayNode entries = Json.arr();
        Store.Follow made = null;
        for (Long target : targets) {
            Store.User other = g.user(target);
            if (other.id == c.meId()) throw Gateway.bad("a user can't follow themselves");
            if (s.blocked(c.meId(), other.id)) throw Gateway.forbidden("blocked");
            Store.Follow f = s.follow(c.meId(), other.id);
            if (f == null) {
                f = new Store.Follow();
                f.id = s.id();
                f.followerId = c.meId();
                f.followedId = other.id;
                f.context = Json.str(req, "context");
                f.status = "private".equals(Json.str(other.profile, "privacy")) ? "pending" : "following";
                s.follows.put(f.id, f);
                boolean followsBack = s.follow(other.id, c.meId()) != null;
                MiscOps.notify(g, other.id, c.meId(),
                        "pending".equals(f.status) ? "follow_request_received" : (followsBack ? "follow_back" : "new_follower"),
                        "user", c.meId(), c.me.displayName(), "pending".equals(f.status) ? Json.obj("request_id", f.id) : null);
            }
            entries.add(v.followStatus(c.meId(), other.id));
            made = f;
        }
        if (single != null && !req.has("followed_ids")) {
            // One follow: its entries are the follow request itself {id, follower_id, followed_id, status, created}.
            ObjectNode one = Views.envelope(Json.arr(), 0, 1, 1, "__END__");
            one.set("entries", followEntry(made, c.meId()));
            one.put("count", 1);
            one.put("size", 1);
            return one;
        }
        return Views.envelope(entries, 0, entries.size(), entries.size(), "__END__");
    }

    private JsonNode answerFollowRequest(Call c) {
        JsonNode req = c.p.has("follow_request") ? c.p.get("follow_request") : c.p;
        Store.Follow f = s.follows.get(Json.lng(req, "id"));
        if (f == null) throw Gateway.notFound("follow request");
        if (f.followedId != c.meId()) throw Gateway.forbidden("only the followed user answers");
        String status = Json.str(req, "status");
        if ("following".equals(status)) {
            f.status = "following";
            MiscOps.notify(g, f.followerId, c.meId(), "follow_request_accepted", "user", c.meId(), c.me.displayName(), null);
        } else {
            s.follows.remove(f.id);
        }
        // The request is answered, so its notification goes.
        s.notifications.values().removeIf(n -> {
            boolean answered = n.recipientId == c.meId() && "follow_request_received".equals(n.type)
                    && Long.valueOf(f.followerId).equals(n.authorId);
            if (answered) g.toUser(c.meId(), "notification.deleted", v.notification(n));
            return answered;
        });
        return followEntry(f, c.meId());
    }

    private JsonNode cancelFollowRequest(Call c) {
        Store.Follow f = s.follows.get(Json.lng(c.p, "follow_request_id", "follow_id", "id"));
        if (f == null || !"pending".equals(f.status)) throw Gateway.notFound("follow request");
        if (f.followerId != c.meId() && f.followedId != c.meId()) throw Gateway.forbidden("not your request");
        s.follows.remove(f.id);
        return null;
    }

    // ---- blocks and reports -----------------------------------------------------------------

    private ObjectNode blockEntry(Store.Block b, long viewer) {
        return Json.obj("id", b.id, "user_id", b.userId, "by_id", b.byId, "reason", b.reason,
                "user", v.abstractUser(b.userId, viewer), "by_user", v.abstractUser(b.byId, viewer));
    }

    private JsonNode blockedUsers(Call c) {
        // The app reads entries as {blocked_by: the blocks by_id made, blocked_users: the blocks
        // made against user_id}; it sends its own id as both.
        Long by = Json.lng(c.p, "by_id");
        Long user = Json.lng(c.p, "user_id");
        long byId = by == null ? c.meId() : by;
        long userId = user == null ? c.meId() : user;
        ArrayNode blockedBy = Json.arr();
        ArrayNode blockedUsers = Json.arr();
        for (Store.Block b : s.blocks.values()) {
            if (b.byId == byId) blockedBy.add(blockEntry(b, c.meId()));
            if (b.userId == userId) blockedUsers.add(blockEntry(b, c.meId()));
        }
        int total = blockedBy.size() + blockedUsers.size();
        ObjectNode out = Views.envelope(Json.arr(), 0, total, total, "__END__");
        out.set("entries", Json.obj("blocked_by", blockedBy, "blocked_users", blockedUsers));
        return out;
    }

    private JsonNode block(Call c) {
        Store.User other = g.user(Json.lng(c.p, "user_id"));
        if (other.id == c.meId()) throw Gateway.bad("a user can't block themselves");
        for (Store.Block b : s.blocks.values()) {
            if (b.byId == c.meId() && b.userId == other.id) return oneBlock(blockEntry(b, c.meId()));
        }
        Store.Block b = new Store.Block();
        b.id = s.id();
        b.byId = c.meId();
        b.userId = other.id;
        b.reason = Json.str(c.p, "reason");
        s.blocks.put(b.id, b);
        // Blocking ends the follows both ways.
        s.follows.values().removeIf(f -> (f.followerId == b.byId && f.followedId == b.userId)
                || (f.followerId == b.userId && f.followedId == b.byId));
        ObjectNode entry = blockEntry(b, c.meId());
        g.toUser(c.meId(), "abuse.user.blocked", Json.obj("blocked_user", entry));
        return oneBlock(entry);
    }

    /** The answer to a block: an envelope whose entries are the block itself. */
    private static ObjectNode oneBlock(ObjectNode entry) {
        ObjectNode out = Views.envelope(Json.arr(), 0, 1, 1, "__END__");
        out.set("entries", entry);
        return out;
    }

    private JsonNode unblock(Call c) {
        Long id = Json.lng(c.p, "id");
        Store.Block b = id == null ? null : s.blocks.get(id);
        if (b == null) throw Gateway.notFound("block");
        if (b.byId != c.meId()) throw Gateway.forbidden("not your block");
        s.blocks.remove(b.id);
        return null;
    }

    private JsonNode report(Call c) {
        ObjectNode report = (c.p.has("report") ? Json.objOrEmpty(c.p.get("report")) : c.p).deepCopy();
        report.put("id", s.id());
        report.put("reporter_id", c.meId());
        report.put("created", Json.time(System.currentTimeMillis()));
        s.reports.add(report);
        return report;
    }

    // ---- push registration and settings -----------------------------------------------------

    /** Push event kinds a user can switch on and off (all on at first). */
    private static final List<String> PUSH_EVENTS = List.of("profiles.person.viewed", "users.person.deleted",
            "experiences.experience.promoted", "experiences.experience.comment.created", "experiences.experience.liked",
            "experiences.experience.comment.updated", "experiences.influencer.added", "messenger.channel_message.created",
            "messenger.channel.promoted", "messenger.channel_invitation.created", "messenger.channel_invitation.accepted",
            "messenger.thread_message.created", "messenger.channel_join_request.created",
            "messenger.channel_join_request.accepted", "messenger.channel_join_request.denied",
            "folfol.followed.experience.created", "folfol.followed.channel.created", "folfol.follower.requested",
            "folfol.follower.accepted", "folfol.follower.created", "custom_notification");

    /** The device's push registration id, whatever the command calls its one text field. */
    private static String punoId(JsonNode p) {
        String id = Json.str(p, "registration_id", "token", "fcm_token", "device_token", "id");
        if (id == null) {
            Iterator<JsonNode> values = p.elements();
            while (values.hasNext() && id == null) {
                JsonNode val = values.next();
                if (val.isTextual()) id = val.asText();
            }
        }
        if (id == null) throw Gateway.bad("registration id required");
        return id;
    }

    private JsonNode punoSettings(Call c, String kind) {
        if ("global".equals(kind)) {
            ObjectNode out = Json.obj();
            for (String event : PUSH_EVENTS) {
                Boolean on = c.me.punoSettings.get("global:" + event);
                out.put(event, on == null || on);
            }
            return out;
        }
        ArrayNode out = Json.arr();
        for (Long id : Json.longs(c.p, "ids")) {
            Boolean muted = muted(kind, id, c.meId(), null);
            Boolean on = muted != null ? Boolean.valueOf(!muted) : c.me.punoSettings.get(kind + ":" + id);
            out.add(Json.obj("id", id, "notifications", on == null || on));
        }
        return out;
    }

    /** The user's muted flag on that thread or channel (set first when `set` is given); null when not a member. */
    private Boolean muted(String kind, long id, long userId, Boolean set) {
        if ("threads".equals(kind)) {
            Store.Thread t = s.threads.get(id);
            Store.ThreadPart p = t == null ? null : t.parts.get(userId);
            if (p == null) return null;
            if (set != null) p.muted = set;
            return p.muted;
        }
        Store.Channel ch = s.channels.get(id);
        Store.ChannelPart p = ch == null ? null : ch.parts.get(userId);
        if (p == null) return null;
        if (set != null) p.muted = set;
        return p.muted;
    }

    private JsonNode putPunoSetting(Call c, String kind) {
        if ("global".equals(kind)) {
            c.p.fields().forEachRemaining(e -> {
                if (PUSH_EVENTS.contains(e.getKey())) c.me.punoSettings.put("global:" + e.getKey(), e.getValue().asBoolean());
            });
            return punoSettings(c, kind);
        }
        Long id = Json.lng(c.p, "id");
        if (id == null) throw Gateway.bad("id required");
        boolean on = !Boolean.FALSE.equals(Json.bool(c.p, "notifications"));
        c.me.punoSettings.put(kind + ":" + id, on);
        muted(kind, id, c.meId(), !on);
        return Json.obj("id", id, "notifications", on);
    }
}
