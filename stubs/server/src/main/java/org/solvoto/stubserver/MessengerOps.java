// The backend's stand-in for the app's tests and runs: threads, channels and their messages, with the socket events they raise.
package org.solvoto.stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.solvoto.stubserver.Gateway.ApiError;
import org.solvoto.stubserver.Gateway.Call;

/** The messenger: one-to-one and small-group threads, and group channels. */
final class MessengerOps {

    private final Gateway g;
    private final Store s;
    private final Views v;

    MessengerOps(Gateway g) {
        this.g = g;
        this.s = g.s;
        this.v = g.v;
    }

    void register() {
        g.on("GET", "threads", this::threads);
        g.on("GET", "thread", this::thread);
        g.on("SEARCH", "thread", this::searchThread);
        g.on("POST", "thread", this::createThread);
        g.on("GET", "thread_messages", this::threadMessages);
        g.on("POST", "thread_message", this::postThreadMessage);
        g.on("PUT", "thread_message", this::putThreadMessage);
        g.on("DELETE", "thread_message", this::deleteThreadMessage);
        g.on("SEARCH", "thread_message", this::searchThreadMessages);
        g.on("PUT", "thread_participant", this::putThreadParticipant);
        g.on("DELETE", "thread_participant", this::leaveThread);
        g.on("TYPE", "thread", this::typeThread);
        g.on("GET", "unread_threads", this::unreadThreads);

        g.on("GET", "user_channel_ids", this::userChannelIds);
        g.on("GET", "user_channels", this::userChannels);
        g.on("GET", "user_groups", this::userGroups);
        g.on("GET", "promoted_channels", this::promotedChannels);
        g.on("GET", "channels", this::channels);
        g.on("GET", "channel", this::getChannel);
        g.on("POST", "channel", this::createChannel);
        g.on("PUT", "channel", this::updateChannel);
        g.on("DELETE", "channel", this::deleteChannel);
        g.on("GET", "channel_messages", this::channelMessages);
        g.on("POST", "channel_message", this::postChannelMessage);
        g.on("PUT", "channel_message", this::putChannelMessage);
        g.on("DELETE", "channel_message", this::deleteChannelMessage);
        g.on("TYPE", "channel", this::typeChannel);
        g.on("GET", "channel_participants", this::participants);
        g.on("GET", "channel_participant", this::participant);
        g.on("POST", "channel_participant", this::join);
        g.on("PUT", "channel_participant", this::updateParticipant);
        g.on("DELETE", "channel_participant", this::leaveChannel);
        g.on("GET", "channel_invitations", this::invitations);
        g.on("POST", "channel_invitation", this::invite);
        g.on("PUT", "channel_invitation", this::answerInvitation);
        g.on("DELETE", "channel_invitation", this::revokeInvitation);
        g.on("GET", "channel_join_requests", this::joinRequests);
        g.on("POST", "channel_join_request", this::requestToJoin);
        g.on("PUT", "channel_join_request", this::answerJoinRequest);
        g.on("DELETE", "channel_join_request", this::deleteJoinRequest);
        g.on("POST", "channel_moderator", c -> moderator(c, true));
        g.on("DELETE", "channel_moderator", c -> moderator(c, false));
        g.on("GET", "channel_moderator_requests", this::moderatorRequests);
        g.on("POST", "channel_moderator_request", this::requestModerator);
        g.on("GET", "channel_blacklist", this::blacklist);
        g.on("POST", "channel_blacklist", this::ban);
        g.on("DELETE", "channel_blacklist", this::unban);
        g.on("GET", "message_index", c -> index(c, false));
        g.on("GET", "invites_index", c -> index(c, true));
        g.on("PUT", "invites_index", c -> index(c, true));
    }

    // ---- threads ----------------------------------------------------------------------------

    private Store.Thread thread(JsonNode p, long me) {
        Store.Thread t = s.threads.get(Json.lng(p, "thread_id", "id"));
        if (t == null || !t.parts.containsKey(me) || t.parts.get(me).left) throw Gateway.notFound("thread");
        return t;
    }

    private long lastActivity(Store.Thread t) {
        long last = t.created;
        for (Long mid : t.messages) {
            Store.Message m = s.threadMessages.get(mid);
            if (m != null && !m.deleted) last = Math.max(last, m.created);
        }
        return last;
    }

    private Store.Message lastMessage(Store.Thread t) {
        Store.Message last = null;
        for (Long mid : t.messages) {
            Store.Message m = s.threadMessages.get(mid);
            if (m != null && !m.deleted) last = m;
        }
        return last;
    }

    private ObjectNode threadList(List<Store.Thread> threads, long me, int offset, int limit, int total) {
        List<Store.Message> lasts = new ArrayList<>();
        for (Store.Thread t : threads) {
            Store.Message m = lastMessage(t);
            if (m != null) lasts.add(m);
        }
        return Views.messengerList(v.threadData(threads, lasts, me), offset, limit, total);
    }

    private JsonNode threads(Call c) {
        boolean requests = "requests".equals(Json.str(c.p, "filter"));
        boolean archived = Boolean.TRUE.equals(Json.bool(c.p, "archived"));
        List<Store.Thread> all = new ArrayList<>();
        for (Store.Thread t : s.threads.values()) {
            Store.ThreadPart mine = t.parts.get(c.meId());
            if (mine == null || mine.left || mine.request != requests) continue;
            if (archived != mine.muted && c.p.has("archived")) continue;
            all.add(t);
        }
        all.sort(Comparator.comparingLong(this::lastActivity).reversed());
        int limit = Json.integer(c.p, 20, "limit");
        int offset = Json.integer(c.p, 0, "offset");
        return threadList(Gateway.page(all, offset, limit), c.meId(), offset, limit, all.size());
    }

    private JsonNode thread(Call c) {
        Store.Thread t = thread(c.p, c.meId());
        return threadList(List.of(t), c.meId(), 0, 1, 1);
    }

    private JsonNode searchThread(Call c) {
        Set<Long> wanted = new HashSet<>(Json.longs(c.p, "users", "user_ids"));
        wanted.add(c.meId());
        List<Store.Thread> found = new ArrayList<>();
        for (Store.Thread t : s.threads.values()) {
            if (t.parts.containsKey(c.meId()) && !t.parts.get(c.meId()).left && new HashSet<>(t.activeIds()).equals(wanted)) found.add(t);
        }
        // No thread with these people: the data is null (the thread screen then opens in create mode).
        if (found.isEmpty()) return Views.messengerList(com.fasterxml.jackson.databind.node.NullNode.getInstance(), 0, 0, 0);
        return threadList(found, c.meId(), 0, found.size(), found.size());
    }

    private JsonNode createThread(Call c) {
        JsonNode spec = c.p.has("thread") ? c.p.get("thread") : c.p;
        Set<Long> people = new LinkedHashSet<>();
        people.add(c.meId());
        for (Long id : Json.longs(spec, "participants")) people.add(g.user(id).id);
        if (people.size() < 2) throw Gateway.bad("a thread needs another participant");
        for (Long id : people) {
            if (id != c.meId() && s.blocked(c.meId(), id)) throw Gateway.forbidden("blocked");
        }
        // An existing thread with the same people is reused.
        for (Store.Thread t : s.threads.values()) {
            if (new HashSet<>(t.activeIds()).equals(people)) {
                addFirstMessages(c, t, spec);
                return Json.obj("data", v.threadData(List.of(t), messagesOf(t), c.meId()));
            }
        }
        Store.Thread t = new Store.Thread();
        t.id = s.id();
        t.creatorId = c.meId();
        for (Long id : people) {
            Store.ThreadPart part = new Store.ThreadPart();
            // Someone who does not follow the creator receives the thread as a message request.
            Store.Follow f = s.follow(id, c.meId());
            part.request = id != c.meId() && (f == null || !"following".equals(f.status));
            part.lastSeen = id == c.meId() ? System.currentTimeMillis() : 0;
            t.parts.put(id, part);
        }
        s.threads.put(t.id, t);
        addFirstMessages(c, t, spec);
        for (Long id : people) {
            if (id != c.meId()) g.toUser(id, "thread:new", Json.obj("data", v.threadData(List.of(t), messagesOf(t), id)));
        }
        return Json.obj("data", v.threadData(List.of(t), messagesOf(t), c.meId()));
    }

    private void addFirstMessages(Call c, Store.Thread t, JsonNode spec) {
        JsonNode messages = spec.get("messages");
        if (messages == null || !messages.isArray()) return;
        for (JsonNode m : messages) {
            String body = Json.str(m, "body");
            if (body != null && !body.isEmpty()) newThreadMessage(c, t, body, m.get("attachment"), Json.longs(m, "mentioned_user_ids"), false);
        }
    }

    private List<Store.Message> messagesOf(Store.Thread t) {
        List<Store.Message> out = new ArrayList<>();
        for (Long mid : t.messages) {
            Store.Message m = s.threadMessages.get(mid);
            if (m != null && !m.deleted) out.add(m);
        }
        return out;
    }

    private Store.Message newThreadMessage(Call c, Store.Thread t, String body, JsonNode attachment, List<Long> mentioned, boolean push) {
        Store.Message m = new Store.Message();
        m.id = s.id();
        m.ownerId = t.id;
        m.authorId = c.meId();
        m.body = body;
        m.attachment = attachment == null || attachment.isNull() ? null : attachment;
        m.mentioned = mentioned;
        s.threadMessages.put(m.id, m);
        t.messages.add(m.id);
        t.parts.get(c.meId()).lastSeen = m.created;
        if (push) {
            for (Long id : t.activeIds()) {
                if (id == c.meId()) continue;
                g.toUser(id, "thread_message:new", Json.obj("data", v.threadData(List.of(t), List.of(m), id)));
            }
        }
        return m;
    }

    private JsonNode threadMessages(Call c) {
        Store.Thread t = thread(c.p, c.meId());
        List<Store.Message> all = messagesOf(t);
        all.sort(Comparator.comparingLong((Store.Message m) -> m.created).reversed());
        int limit = Json.integer(c.p, 20, "limit");
        int offset = Json.integer(c.p, 0, "offset");
        List<Store.Message> slice = Gateway.page(all, offset, limit);
        ObjectNode data = v.threadData(List.of(), slice, c.meId());
        data.remove("threads");
        return Views.messengerList(data, offset, limit, all.size());
    }

    private JsonNode postThreadMessage(Call c) {
        Store.Thread t = thread(c.p, c.meId());
        JsonNode body = c.p.has("thread_message") ? c.p.get("thread_message") : c.p;
        String text = Json.str(body, "body");
        JsonNode attachment = Json.get(body, "attachment");
        if ((text == null || text.isEmpty()) && attachment == null) throw new ApiError(400, 4000501, "a message needs a body or an attachment");
        for (Long id : t.activeIds()) {
            if (id != c.meId() && s.blocked(c.meId(), id)) throw Gateway.forbidden("blocked");
        }
        // Answering a request accepts it.
        t.parts.get(c.meId()).request = false;
        Store.Message m = newThreadMessage(c, t, text, attachment, Json.longs(body, "mentioned_user_ids"), true);
        return Json.obj("data", v.threadData(List.of(t), List.of(m), c.meId()));
    }

    private Store.Message ownThreadMessage(Call c, Store.Thread t) {
        Store.Message m = s.threadMessages.get(Json.lng(c.p, "thread_message_id", "id"));
        if (m == null || m.deleted || m.ownerId != t.id) throw Gateway.notFound("thread message");
        if (m.authorId != c.meId()) throw Gateway.forbidden("only the author changes a message");
        return m;
    }

    private JsonNode putThreadMessage(Call c) {
        Store.Thread t = thread(c.p, c.meId());
        Store.Message m = ownThreadMessage(c, t);
        JsonNode body = c.p.has("thread_message") ? c.p.get("thread_message") : c.p;
        if (Json.get(body, "body") != null) m.body = Json.str(body, "body");
        if (Json.get(body, "mentioned_user_ids") != null) m.mentioned = Json.longs(body, "mentioned_user_ids");
        for (Long id : t.activeIds()) {
            if (id == c.meId()) continue;
            g.toUser(id, "thread_message:updated", Json.obj("data", v.threadData(List.of(), List.of(m), id)));
        }
        return Json.obj("data", v.threadData(List.of(t), List.of(m), c.meId()));
    }

    private JsonNode deleteThreadMessage(Call c) {
        Store.Thread t = thread(c.p, c.meId());
        Store.Message m = ownThreadMessage(c, t);
        m.deleted = true;
        for (Long id : t.activeIds()) {
            g.toUser(id, "thread_message:deleted", Json.obj("data", v.threadData(List.of(), List.of(m), id)));
        }
        return Json.obj("data", v.threadData(List.of(t), List.of(m), c.meId()));
    }

    private JsonNode searchThreadMessages(Call c) {
        String q = Json.str(c.p, "q", "query", "body", "value");
        String k = q == null ? "" : q.toLowerCase(Locale.ROOT);
        List<Store.Message> hits = new ArrayList<>();
        List<Store.Thread> threads = new ArrayList<>();
        for (Store.Thread t : s.threads.values()) {
            if (!t.parts.containsKey(c.meId()) || t.parts.get(c.meId()).left) continue;
            for (Store.Message m : messagesOf(t)) {
                if (m.body != null && m.body.toLowerCase(Locale.ROOT).contains(k)) {
                    hits.add(m);
                    if (!threads.contains(t)) threads.add(t);
                }
            }
        }
        return Views.messengerList(v.threadData(threads, hits, c.meId()), 0, hits.size(), hits.size());
    }

    private JsonNode putThreadParticipant(Call c) {
        Store.Thread t = thread(c.p, c.meId());
        Store.ThreadPart mine = t.parts.get(c.meId());
        JsonNode upd = c.p.has("thread") ? c.p.get("thread") : c.p;
        if (Json.get(upd, "starred") != null) mine.starred = Json.bool(upd, "starred");
        if (Json.get(upd, "muted") != null) mine.muted = Json.bool(upd, "muted");
        if (Json.get(upd, "request") != null) mine.request = Json.bool(upd, "request");
        if (Json.get(upd, "last_seen", "lastSeen") != null) mine.lastSeen = System.currentTimeMillis();
        ObjectNode data = v.threadData(List.of(t), List.of(), c.meId());
        g.toUser(c.meId(), "thread:update", Json.obj("data", data));
        return Json.obj("data", data);
    }

    private JsonNode leaveThread(Call c) {
        Store.Thread t = thread(c.p, c.meId());
        Long who = Json.lng(c.p, "user_id");
        if (who != null && who != c.meId() && t.creatorId != c.meId()) throw Gateway.forbidden("only the creator removes others");
        long leaving = who == null ? c.meId() : who;
        Store.ThreadPart part = t.parts.get(leaving);
        if (part == null || part.left) throw Gateway.notFound("thread participant");
        part.left = true;
        g.toUser(leaving, "thread:deleted", Json.obj("data", v.threadData(List.of(t), List.of(), leaving)));
        for (Long id : t.activeIds()) {
            g.toUser(id, "thread:participant:removed", Json.obj("data", Json.obj("thread_id", t.id, "user_id", leaving,
                    "threads", Json.arr(List.of(v.thread(t, id))))));
        }
        return Json.obj("data", Json.obj("thread_id", t.id, "user_id", leaving));
    }

    private JsonNode typeThread(Call c) {
        Store.Thread t = thread(c.p, c.meId());
        for (Long id : t.activeIds()) {
            if (id != c.meId()) g.toUser(id, "thread:typing", Json.obj("thread_id", t.id, "user_id", c.meId()));
        }
        return null;
    }

    private JsonNode unreadThreads(Call c) {
        List<Long> ids = new ArrayList<>();
        for (Store.Thread t : s.threads.values()) {
            Store.ThreadPart mine = t.parts.get(c.meId());
            if (mine == null || mine.left) continue;
            if (Json.integer(v.thread(t, c.meId()), 0, "unread_count") > 0) ids.add(t.id);
        }
        return Views.messengerList(Json.obj("unread_thread_ids", Json.arr(ids)), 0, ids.size(), ids.size());
    }

    // ---- channels ---------------------------------------------------------------------------

    private Store.Channel channel(JsonNode p) {
        Store.Channel ch = null;
        String slug = Json.str(p, "slug");
        if (slug != null) {
            for (Store.Channel x : s.channels.values()) {
                if (slug.equals(x.slug)) ch = x;
            }
        } else {
            ch = s.channels.get(Json.lng(p, "channel_id", "id"));
        }
        if (ch == null) throw Gateway.notFound("channel");
        return ch;
    }

    private Store.Channel channelFor(Call c) {
        if (c.topic != null && c.topic.startsWith("channel:") && Json.get(c.p, "channel_id", "slug", "id") == null) {
            Store.Channel ch = s.channels.get(Long.parseLong(c.topic.substring(8)));
            if (ch == null) throw Gateway.notFound("channel");
            return ch;
        }
        return channel(c.p);
    }

    private static boolean isModerator(Store.Channel ch, long userId) {
        Store.ChannelPart p = ch.parts.get(userId);
        return ch.creatorId == userId || (p != null && p.moderator);
    }

    private void requireModerator(Store.Channel ch, long userId) {
        if (!isModerator(ch, userId)) throw Gateway.forbidden("moderators only");
    }

    private void requireMember(Store.Channel ch, long userId) {
        if (!ch.parts.containsKey(userId)) throw Gateway.forbidden("members only");
    }

    /** Sends an event to the channel topic and to each member's user topic. */
    private void toChannelAndMembers(Store.Channel ch, String event, JsonNode payload, Set<Long> extra) {
        g.toChannel(ch.id, event, payload);
        Set<Long> people = new LinkedHashSet<>(ch.parts.keySet());
        people.addAll(extra);
        for (Long id : people) g.toUser(id, event, payload);
    }

    private JsonNode userChannelIds(Call c) {
        List<Long> joined = new ArrayList<>();
        List<Long> unread = new ArrayList<>();
        List<Long> invited = new ArrayList<>();
        List<Long> requested = new ArrayList<>();
        for (Store.Channel ch : s.channels.values()) {
            Store.ChannelPart mine = ch.parts.get(c.meId());
            if (mine != null) {
                joined.add(ch.id);
                if (Json.integer(v.participant(ch, c.meId(), mine), 0, "unread_count") > 0) unread.add(ch.id);
            }
            if (ch.invitations.containsKey(c.meId())) invited.add(ch.id);
            if (ch.joinRequests.containsKey(c.meId())) requested.add(ch.id);
        }
        return Views.single(Json.obj("channel_ids", Json.arr(joined), "unread_ids", Json.arr(unread),
                "invitation_ids", Json.arr(invited), "join_request_ids", Json.arr(requested)));
    }

    private List<Store.Channel> channelsOf(long userId, boolean moderatedOnly) {
        List<Store.Channel> out = new ArrayList<>();
        for (Store.Channel ch : s.channels.values()) {
            if (!ch.parts.containsKey(userId) && !ch.invitations.containsKey(userId)) continue;
            if (moderatedOnly && !isModerator(ch, userId)) continue;
            out.add(ch);
        }
        return out;
    }

    private JsonNode userChannels(Call c) {
        Long user = Json.lng(c.p, "user_id");
        boolean moderated = "is_moderator".equals(Json.str(c.p, "filter"));
        List<Store.Channel> all = channelsOf(user == null ? c.meId() : user, moderated);
        int limit = Json.integer(c.p, 20, "limit");
        int offset = Json.integer(c.p, 0, "offset");
        return Views.messengerList(v.channelsDetails(Gateway.page(all, offset, limit), c.meId()), offset, limit, all.size());
    }

    private JsonNode userGroups(Call c) {
        Long user = Json.lng(c.p, "user_id");
        List<Store.Channel> all = channelsOf(user == null ? c.meId() : user, false);
        all.removeIf(ch -> !"public".equals(ch.access) && !ch.parts.containsKey(c.meId()));
        ArrayNode entries = Json.arr();
        // Each group as the profile reads it (ChannelEntity): a content card, main_text, secondary_text and extras.
        for (Store.Channel ch : all) entries.add(MiscOps.channelContent(v, ch, c.meId()));
        return Json.obj("entries", entries, "size", entries.size(), "total", entries.size(), "cursor", "__END__");
    }

    private JsonNode promotedChannels(Call c) {
        List<Store.Channel> all = new ArrayList<>();
        for (Store.Channel ch : s.channels.values()) {
            if ("public".equals(ch.access) && ch.promoted) all.add(ch);
        }
        int limit = Json.integer(c.p, 20, "limit");
        int offset = Json.integer(c.p, 0, "offset");
        return Views.messengerList(v.channelsDetails(Gateway.page(all, offset, limit), c.meId()), offset, limit, all.size());
    }

    private JsonNode channels(Call c) {
        List<Long> ids = Json.longs(c.p, "ids");
        ArrayNode out = Json.arr();
        for (Long id : ids) {
            Store.Channel ch = s.channels.get(id);
            if (ch == null) continue;
            Store.ChannelPart mine = ch.parts.get(c.meId());
            Store.Message last = null;
            for (Long mid : ch.messages) {
                Store.Message m = s.channelMessages.get(mid);
                if (m != null && !m.deleted) last = m;
            }
            ObjectNode o = v.channel(ch, c.meId());
            o.put("unread_count", mine == null ? 0 : Json.integer(v.participant(ch, c.meId(), mine), 0, "unread_count"));
            o.set("last_message", last == null ? null : v.channelMessage(last, c.meId()));
            out.add(o);
        }
        return Json.obj("channels", out);
    }

    private JsonNode getChannel(Call c) {
        Store.Channel ch = channel(c.p);
        if ("secret".equals(ch.access) && !ch.parts.containsKey(c.meId()) && !ch.invitations.containsKey(c.meId())) {
            throw Gateway.notFound("channel");
        }
        return Views.single(v.channelsDetails(List.of(ch), c.meId()));
    }

    private JsonNode createChannel(Call c) {
        JsonNode spec = c.p.has("channel") ? c.p.get("channel") : c.p;
        String name = Json.str(spec, "name", "channel_name");
        if (name == null || name.isBlank()) throw new ApiError(400, 4000601, "a channel needs a name");
        Store.Channel ch = new Store.Channel();
        ch.id = s.id();
        ch.settingsId = s.id();
        ch.name = name.trim();
        ch.slug = ch.name.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-").replaceAll("(^-|-$)", "") + "-" + ch.id;
        ch.description = Json.str(spec, "description");
        ch.iconName = Json.str(spec, "icon_name", "iconName");
        ch.access = Json.str(spec, "access");
        if (ch.access == null) ch.access = "public";
        ch.skill = Json.str(spec, "skill");
        ch.creatorId = c.meId();
        Store.ChannelPart owner = new Store.ChannelPart();
        owner.moderator = true;
        owner.addedById = c.meId();
        owner.lastSeen = System.currentTimeMillis();
        ch.parts.put(c.meId(), owner);
        s.channels.put(ch.id, ch);
        for (Long id : Json.longs(spec, "participants")) {
            if (id != c.meId() && s.users.containsKey(id)) inviteOne(c, ch, id);
        }
        return Views.messengerList(v.channelsDetails(List.of(ch), c.meId()), 0, 1, 1);
    }

    private JsonNode updateChannel(Call c) {
        Store.Channel ch = channel(c.p);
        requireModerator(ch, c.meId());
        JsonNode spec = c.p.has("channel") ? c.p.get("channel") : c.p;
        if (Json.get(spec, "name") != null) ch.name = Json.str(spec, "name");
        if (Json.get(spec, "description") != null) ch.description = Json.str(spec, "description");
        if (Json.get(spec, "icon_name", "iconName") != null) ch.iconName = Json.str(spec, "icon_name", "iconName");
        if (Json.get(spec, "access") != null) ch.access = Json.str(spec, "access");
        if (Json.get(spec, "skill") != null) ch.skill = Json.str(spec, "skill");
        if (spec.has("pinned_msg_id")) ch.pinnedMsgId = Json.lng(spec, "pinned_msg_id");
        ObjectNode details = v.channelsDetails(List.of(ch), c.meId());
        g.toChannel(ch.id, "channel:updated", Json.obj("data", Json.obj("channels", details.get("channels"), "users", details.get("users"))));
        return Views.messengerList(details, 0, 1, 1);
    }

    private JsonNode deleteChannel(Call c) {
        Store.Channel ch = channel(c.p);
        if (ch.creatorId != c.meId()) throw Gateway.forbidden("only the creator deletes a channel");
        ObjectNode payload = Json.obj("data", Json.obj("channels", Json.arr(List.of(v.channel(ch, c.meId())))));
        toChannelAndMembers(ch, "channel:deleted", payload, ch.invitations.keySet());
        s.channels.remove(ch.id);
        return null;
    }

    private JsonNode channelMessages(Call c) {
        Store.Channel ch = channelFor(c);
        if (!"public".equals(ch.access)) requireMember(ch, c.meId());
        Long replyTo = Json.lng(c.p, "reply_to_id");
        List<Store.Message> all = new ArrayList<>();
        for (Long mid : ch.messages) {
            Store.Message m = s.channelMessages.get(mid);
            if (m == null || m.deleted) continue;
            if (replyTo == null ? m.replyToId == null : replyTo.equals(m.replyToId)) all.add(m);
        }
        String sort = Json.str(c.p, "sort");
        if ("score".equals(sort) || "votes".equals(sort)) {
            all.sort(Comparator.comparingInt((Store.Message m) -> m.votes.values().stream().mapToInt(Integer::intValue).sum()).reversed());
        } else {
            all.sort(Comparator.comparingLong((Store.Message m) -> m.created).reversed());
        }
        int limit = Json.integer(c.p, 20, "limit");
        int offset = Json.integer(c.p, 0, "offset");
        Store.ChannelPart mine = ch.parts.get(c.meId());
        if (mine != null) mine.lastSeen = System.currentTimeMillis();
        return Views.messengerList(v.channelMessageList(Gateway.page(all, offset, limit), c.meId()), offset, limit, all.size());
    }

    private JsonNode postChannelMessage(Call c) {
        Store.Channel ch = channelFor(c);
        requireMember(ch, c.meId());
        JsonNode body = c.p.has("channel_message") ? c.p.get("channel_message") : c.p;
        String text = Json.str(body, "body");
        JsonNode attachment = Json.get(body, "attachment");
        if ((text == null || text.isEmpty()) && attachment == null) throw new ApiError(400, 4000501, "a message needs a body or an attachment");
        Store.Message m = new Store.Message();
        m.id = s.id();
        m.ownerId = ch.id;
        m.authorId = c.meId();
        m.body = text;
        m.attachment = attachment;
        m.replyToId = Json.lng(body, "reply_to_id");
        if (m.replyToId != null) {
            Store.Message parent = s.channelMessages.get(m.replyToId);
            if (parent == null || parent.deleted || parent.ownerId != ch.id) throw Gateway.notFound("channel message");
        }
        m.mentioned = Json.longs(body, "mentioned_user_ids");
        s.channelMessages.put(m.id, m);
        ch.messages.add(m.id);
        ch.parts.get(c.meId()).lastSeen = m.created;
        for (Long id : m.mentioned) {
            if (id != c.meId() && ch.parts.containsKey(id)) {
                MiscOps.notify(g, id, c.meId(), "channel_message_mentioned", "channel", ch.id, ch.name, null);
            }
        }
        ObjectNode list = v.channelMessageList(List.of(m), c.meId());
        ObjectNode event = Json.obj("data", list);
        g.toChannel(ch.id, "channel:message:created", event);
        for (Long id : ch.parts.keySet()) {
            if (id != c.meId()) g.toUser(id, "channel:message:created", event);
        }
        return Views.messengerList(list, 0, 1, 1);
    }

    private Store.Message channelMessage(Call c, Store.Channel ch) {
        Store.Message m = s.channelMessages.get(Json.lng(c.p, "channel_message_id", "id"));
        if (m == null || m.deleted || m.ownerId != ch.id) throw Gateway.notFound("channel message");
        return m;
    }

    private JsonNode putChannelMessage(Call c) {
        Store.Channel ch = channelFor(c);
        requireMember(ch, c.meId());
        Store.Message m = channelMessage(c, ch);
        // A vote comes as {channel_message_id, vote} (null or 0 takes it back); an edit carries a
        // channel_message (and a vote field of its own that means nothing).
        boolean voting = !c.p.has("channel_message");
        JsonNode body = voting ? c.p : c.p.get("channel_message");
        if (voting) {
            Long vote = Json.lng(body, "vote");
            if (vote == null || vote == 0) m.votes.remove(c.meId());
            else m.votes.put(c.meId(), vote > 0 ? 1 : -1);
            if (vote != null && vote != 0 && m.authorId != c.meId()) {
                MiscOps.notify(g, m.authorId, c.meId(), "messenger_channel_message_voted", "channel", ch.id, ch.name, null);
            }
        } else {
            boolean pinChange = Json.get(body, "pinned") != null && Json.bool(body, "pinned") != m.pinned;
            if (m.authorId != c.meId() && !(pinChange && isModerator(ch, c.meId()))) {
                throw Gateway.forbidden("only the author edits a message");
            }
            if (Json.get(body, "body") != null && m.authorId == c.meId()) m.body = Json.str(body, "body");
            if (Json.get(body, "attachment") != null && m.authorId == c.meId()) m.attachment = body.get("attachment");
            if (Json.get(body, "mentioned_user_ids") != null) m.mentioned = Json.longs(body, "mentioned_user_ids");
            if (Json.get(body, "pinned") != null) m.pinned = Json.bool(body, "pinned");
        }
        ObjectNode list = v.channelMessageList(List.of(m), c.meId());
        // The app marks a message it gets in "channel:message:updated" as edited, so a vote raises no event.
        if (!voting) g.toChannel(ch.id, "channel:message:updated", Json.obj("data", list));
        if (voting) {
            // GWChannelVoteResult: the message's new score and the voter's own vote.
            ObjectNode mine = v.channelMessage(m, c.meId());
            return Json.obj("score", mine.get("score"), "vote", mine.get("vote"));
        }
        return Views.messengerList(list, 0, 1, 1);
    }

    private JsonNode deleteChannelMessage(Call c) {
        Store.Channel ch = channelFor(c);
        Store.Message m = channelMessage(c, ch);
        if (m.authorId != c.meId() && !isModerator(ch, c.meId())) throw Gateway.forbidden("only the author or a moderator deletes");
        m.deleted = true;
        if (m.id == (ch.pinnedMsgId == null ? -1 : ch.pinnedMsgId)) ch.pinnedMsgId = null;
        ObjectNode list = v.channelMessageList(List.of(m), c.meId());
        g.toChannel(ch.id, "channel:message:deleted", Json.obj("data", list));
        return Views.messengerList(list, 0, 1, 1);
    }

    private JsonNode typeChannel(Call c) {
        Store.Channel ch = channelFor(c);
        requireMember(ch, c.meId());
        g.toChannelFrom(ch.id, c.meId(), "channel:typing", Json.obj("user", Json.obj("id", c.meId(), "display_name", c.me.displayName())));
        return null;
    }

    private JsonNode participants(Call c) {
        Store.Channel ch = channelFor(c);
        List<Long> ids = new ArrayList<>(ch.parts.keySet());
        int limit = Json.integer(c.p, 50, "limit");
        int offset = Json.integer(c.p, 0, "offset");
        List<Long> slice = Gateway.page(ids, offset, limit);
        ArrayNode parts = Json.arr();
        for (Long id : slice) parts.add(v.participant(ch, id, ch.parts.get(id)));
        return Views.messengerList(Json.obj("users", v.users(slice, c.meId()), "channel_participants", parts,
                "channel_blacklisted_users", Json.arr(), "channel_join_requests", Json.arr()), offset, limit, ids.size());
    }

    private JsonNode participant(Call c) {
        Store.Channel ch = channelFor(c);
        Long who = Json.lng(c.p, "user_id");
        long id = who == null ? c.meId() : who;
        Store.ChannelPart p = ch.parts.get(id);
        ArrayNode parts = Json.arr();
        if (p != null) parts.add(v.participant(ch, id, p));
        return Views.messengerList(Json.obj("channel_participants", parts), 0, 1, parts.size());
    }

    private ObjectNode participantEvent(Store.Channel ch, long userId, long viewer) {
        ArrayNode parts = Json.arr();
        if (ch.parts.containsKey(userId)) parts.add(v.participant(ch, userId, ch.parts.get(userId)));
        else parts.add(Json.obj("channel_id", ch.id, "user_id", userId));
        return Json.obj("data", Json.obj("channel_participants", parts,
                "channels", Json.arr(List.of(v.channel(ch, viewer))), "users", v.users(List.of(userId), viewer)));
    }

    private void addMember(Store.Channel ch, long userId, long addedBy) {
        Store.ChannelPart part = new Store.ChannelPart();
        part.addedById = addedBy;
        ch.parts.put(userId, part);
        ch.invitations.remove(userId);
        ch.joinRequests.remove(userId);
        toChannelAndMembers(ch, "channel:participant:added", participantEvent(ch, userId, userId), Set.of());
    }

    private JsonNode join(Call c) {
        Store.Channel ch = channel(c.p);
        Long who = Json.lng(c.p, "user_id");
        if (who != null && who != c.meId()) {
            requireModerator(ch, c.meId());
            addMember(ch, g.user(who).id, c.meId());
        } else {
            if (ch.blacklist.containsKey(c.meId())) throw Gateway.forbidden("banned from this channel");
            if (!"public".equals(ch.access) && !ch.invitations.containsKey(c.meId())) throw Gateway.forbidden("private channel");
            if (!ch.parts.containsKey(c.meId())) addMember(ch, c.meId(), c.meId());
        }
        return Views.messengerList(v.channelsDetails(List.of(ch), c.meId()), 0, 1, 1);
    }

    private JsonNode updateParticipant(Call c) {
        Store.Channel ch = channel(c.p);
        Store.ChannelPart mine = ch.parts.get(c.meId());
        if (mine == null) throw Gateway.forbidden("members only");
        JsonNode upd = c.p.has("channel_participant") ? c.p.get("channel_participant") : c.p;
        if (Json.get(upd, "starred") != null) mine.starred = Json.bool(upd, "starred");
        if (Json.get(upd, "muted") != null) mine.muted = Json.bool(upd, "muted");
        if (Json.get(upd, "last_seen") != null || upd.isEmpty()) mine.lastSeen = System.currentTimeMillis();
        return Views.messengerList(Json.obj("channel_participants", Json.arr(List.of(v.participant(ch, c.meId(), mine)))), 0, 1, 1);
    }

    private JsonNode leaveChannel(Call c) {
        Store.Channel ch = channel(c.p);
        Long who = Json.lng(c.p, "user_id");
        long leaving = who == null ? c.meId() : who;
        if (leaving != c.meId()) requireModerator(ch, c.meId());
        if (!ch.parts.containsKey(leaving)) throw Gateway.notFound("channel participant");
        ObjectNode event = participantEvent(ch, leaving, leaving);
        toChannelAndMembers(ch, "channel:participant:removed", event, Set.of());
        ch.parts.remove(leaving);
        return null;
    }

    private void inviteOne(Call c, Store.Channel ch, long userId) {
        if (ch.parts.containsKey(userId) || ch.invitations.containsKey(userId)) return;
        ch.invitations.put(userId, c.meId());
        ObjectNode payload = Json.obj("data", v.channelsDetails(List.of(ch), userId));
        g.toUser(userId, "channel:invitation:created", payload);
        g.toChannel(ch.id, "channel:invitation:created", payload);
        MiscOps.notify(g, userId, c.meId(), "invited_to_join_channel", "channel", ch.id, ch.name, null);
    }

    private JsonNode invitations(Call c) {
        Store.Channel ch = channel(c.p);
        requireMember(ch, c.meId());
        int limit = Json.integer(c.p, 20, "limit");
        int offset = Json.integer(c.p, 0, "offset");
        List<Long> slice = Gateway.page(new ArrayList<>(ch.invitations.keySet()), offset, limit);
        ArrayNode invites = Json.arr();
        for (Long id : slice) invites.add(Json.obj("channel_id", ch.id, "user_id", id, "invited_by", ch.invitations.get(id)));
        return Views.messengerList(Json.obj("channel_invitations", invites,
                "users", v.users(slice, c.meId())), offset, limit, ch.invitations.size());
    }

    private JsonNode invite(Call c) {
        Store.Channel ch = channel(c.p);
        requireMember(ch, c.meId());
        if (!"public".equals(ch.access)) requireModerator(ch, c.meId());
        for (Long id : Json.longs(c.p, "user_ids", "user_id")) {
            if (ch.blacklist.containsKey(id)) continue;
            inviteOne(c, ch, g.user(id).id);
        }
        return Views.messengerList(v.channelsDetails(List.of(ch), c.meId()), 0, 1, 1);
    }

    private JsonNode answerInvitation(Call c) {
        Store.Channel ch = channel(c.p);
        Long inviter = ch.invitations.get(c.meId());
        if (inviter == null) throw Gateway.notFound("channel invitation");
        String action = Json.str(c.p, "action");
        ObjectNode payload = Json.obj("data", v.channelsDetails(List.of(ch), c.meId()));
        if ("accept".equals(action)) {
            addMember(ch, c.meId(), inviter);
            MiscOps.notify(g, inviter, c.meId(), "invitation_to_join_channel_accepted", "channel", ch.id, ch.name, null);
        } else {
            ch.invitations.remove(c.meId());
        }
        g.toUser(c.meId(), "channel:invitation:deleted", payload);
        return Views.messengerList(v.channelsDetails(List.of(ch), c.meId()), 0, 1, 1);
    }

    private JsonNode revokeInvitation(Call c) {
        Store.Channel ch = channel(c.p);
        long userId = g.user(Json.lng(c.p, "user_id")).id;
        Long inviter = ch.invitations.get(userId);
        if (inviter == null) throw Gateway.notFound("channel invitation");
        if (inviter != c.meId() && !isModerator(ch, c.meId())) throw Gateway.forbidden("not your invitation");
        ch.invitations.remove(userId);
        ObjectNode payload = Json.obj("data", v.channelsDetails(List.of(ch), userId));
        g.toUser(userId, "channel:invitation:deleted", payload);
        g.toChannel(ch.id, "channel:invitation:deleted", payload);
        return null;
    }

    private JsonNode joinRequests(Call c) {
        Store.Channel ch = channel(c.p);
        requireModerator(ch, c.meId());
        int limit = Json.integer(c.p, 20, "limit");
        int offset = Json.integer(c.p, 0, "offset");
        List<Long> slice = Gateway.page(new ArrayList<>(ch.joinRequests.keySet()), offset, limit);
        ArrayNode list = Json.arr();
        for (Long id : slice) list.add(Json.obj("channel_id", ch.id, "user_id", id, "created", Json.time(ch.joinRequests.get(id))));
        return Views.messengerList(Json.obj("users", v.users(slice, c.meId()),
                "channel_join_requests", list, "channel_blacklisted_users", Json.arr()), offset, limit, ch.joinRequests.size());
    }

    private ObjectNode joinRequestEvent(Store.Channel ch, long userId, long viewer) {
        return Json.obj("data", Json.obj("users", v.users(List.of(userId), viewer), "channel_join_requests",
                Json.arr(List.of(Json.obj("channel_id", ch.id, "user_id", userId)))));
    }

    private JsonNode requestToJoin(Call c) {
        Store.Channel ch = channel(c.p);
        if (ch.blacklist.containsKey(c.meId())) throw Gateway.forbidden("banned from this channel");
        if (ch.parts.containsKey(c.meId())) throw Gateway.bad("already a member");
        ch.joinRequests.put(c.meId(), System.currentTimeMillis());
        ObjectNode event = joinRequestEvent(ch, c.meId(), c.meId());
        g.toChannel(ch.id, "channel:join_request:created", event);
        g.toUser(c.meId(), "channel:join_request:created", event);
        // Each moderator is told, as the notification centre row and the heads-up open the requests (target: the channel).
        for (Long id : new ArrayList<>(ch.parts.keySet())) {
            if (isModerator(ch, id)) MiscOps.notify(g, id, c.meId(), "request_to_join_channel", "channel", ch.id, ch.name, null);
        }
        return null;
    }

    private JsonNode answerJoinRequest(Call c) {
        Store.Channel ch = channel(c.p);
        requireModerator(ch, c.meId());
        long userId = g.user(Json.lng(c.p, "user_id")).id;
        if (!ch.joinRequests.containsKey(userId)) throw Gateway.notFound("join request");
        ObjectNode event = joinRequestEvent(ch, userId, c.meId());
        if ("accept".equals(Json.str(c.p, "action"))) {
            addMember(ch, userId, c.meId());
            MiscOps.notify(g, userId, c.meId(), "channel_join_request_accepted", "channel", ch.id, ch.name, null);
        } else {
            ch.joinRequests.remove(userId);
            MiscOps.notify(g, userId, c.meId(), "channel_join_request_denied", "channel", ch.id, ch.name, null);
        }
        g.toChannel(ch.id, "channel:join_request:deleted", event);
        g.toUser(userId, "channel:join_request:deleted", event);
        return null;
    }

    private JsonNode deleteJoinRequest(Call c) {
        Store.Channel ch = channel(c.p);
        if (ch.joinRequests.remove(c.meId()) == null) throw Gateway.notFound("join request");
        ObjectNode event = joinRequestEvent(ch, c.meId(), c.meId());
        g.toChannel(ch.id, "channel:join_request:deleted", event);
        g.toUser(c.meId(), "channel:join_request:deleted", event);
        return null;
    }

    private JsonNode moderator(Call c, boolean add) {
        Store.Channel ch = channel(c.p);
        requireModerator(ch, c.meId());
        long userId = g.user(Json.lng(c.p, "user_id")).id;
        Store.ChannelPart p = ch.parts.get(userId);
        if (p == null) throw Gateway.notFound("channel participant");
        if (!add && userId == ch.creatorId) throw Gateway.forbidden("the creator stays a moderator");
        p.moderator = add;
        ch.moderatorRequests.remove(userId);
        g.toChannel(ch.id, add ? "channel:moderator:created" : "channel:moderator:deleted",
                Json.obj("data", Json.obj("channel_moderators", Json.arr(List.of(Json.obj("channel_id", ch.id, "user_id", userId))),
                        "users", v.users(List.of(userId), c.meId()))));
        if (add) MiscOps.notify(g, userId, c.meId(), "messenger_channel_moderator_created", "channel", ch.id, ch.name, null);
        return null;
    }

    /** A moderator gets every request; anyone else only their own (the chat asks whether theirs is pending). */
    private JsonNode moderatorRequests(Call c) {
        Store.Channel ch = channel(c.p);
        boolean moderator = isModerator(ch, c.meId());
        ArrayNode out = Json.arr();
        for (Long id : ch.moderatorRequests) {
            if (!moderator && id != c.meId()) continue;
            out.add(Json.obj("channel_id", ch.id, "user_id", id, "user", v.abstractUser(id, c.meId())));
        }
        return out;
    }

    private JsonNode requestModerator(Call c) {
        Store.Channel ch = channel(c.p);
        requireMember(ch, c.meId());
        ch.moderatorRequests.add(c.meId());
        return null;
    }

    private JsonNode blacklist(Call c) {
        Store.Channel ch = channel(c.p);
        requireModerator(ch, c.meId());
        int limit = Json.integer(c.p, 20, "limit");
        int offset = Json.integer(c.p, 0, "offset");
        List<Long> slice = Gateway.page(new ArrayList<>(ch.blacklist.keySet()), offset, limit);
        ArrayNode list = Json.arr();
        for (Long id : slice) list.add(Json.obj("channel_id", ch.id, "user_id", id, "reason", ch.blacklist.get(id)));
        return Views.messengerList(Json.obj("users", v.users(slice, c.meId()),
                "channel_blacklisted_users", list, "channel_join_requests", Json.arr()), offset, limit, ch.blacklist.size());
    }

    private JsonNode ban(Call c) {
        Store.Channel ch = channel(c.p);
        requireModerator(ch, c.meId());
        long userId = g.user(Json.lng(c.p, "user_id")).id;
        if (userId == ch.creatorId) throw Gateway.forbidden("the creator can't be banned");
        ch.blacklist.put(userId, Json.str(c.p, "reason"));
        if (ch.parts.containsKey(userId)) {
            toChannelAndMembers(ch, "channel:participant:removed", participantEvent(ch, userId, userId), Set.of());
            ch.parts.remove(userId);
        }
        ch.invitations.remove(userId);
        ch.joinRequests.remove(userId);
        // Not echoed to the banning moderator: the app counts its own ban when the call succeeds.
        g.toChannelFrom(ch.id, c.meId(), "channel:blacklisted_user:created", Json.obj("data", Json.obj("users", v.users(List.of(userId), c.meId()),
                "channel_blacklisted_users", Json.arr(List.of(Json.obj("channel_id", ch.id, "user_id", userId,
                        "reason", Json.str(c.p, "reason")))))));
        return null;
    }

    private JsonNode unban(Call c) {
        Store.Channel ch = channel(c.p);
        requireModerator(ch, c.meId());
        long userId = g.user(Json.lng(c.p, "user_id")).id;
        if (ch.blacklist.remove(userId) == null) throw Gateway.notFound("ban");
        g.toChannel(ch.id, "channel:blacklisted_user:deleted", Json.obj("data", Json.obj("users", v.users(List.of(userId), c.meId()),
                "channel_blacklisted_users", Json.arr(List.of(Json.obj("channel_id", ch.id, "user_id", userId))))));
        return null;
    }

    /** The messenger inbox as one list: threads and channels (or only the pending ones for invites). */
    private JsonNode index(Call c, boolean invites) {
        List<Store.Thread> threads = new ArrayList<>();
        for (Store.Thread t : s.threads.values()) {
            Store.ThreadPart mine = t.parts.get(c.meId());
            if (mine != null && !mine.left && mine.request == invites) threads.add(t);
        }
        threads.sort(Comparator.comparingLong(this::lastActivity).reversed());
        List<Store.Channel> channels = new ArrayList<>();
        for (Store.Channel ch : s.channels.values()) {
            if (invites ? ch.invitations.containsKey(c.meId()) : ch.parts.containsKey(c.meId())) channels.add(ch);
        }
        // One page holds the whole inbox; the page after it (cursor "__END__") is empty.
        if (Gateway.cursorOffset(Json.str(c.p, "cursor")) > 0) {
            threads.clear();
            channels.clear();
        }
        ObjectNode threadData = v.threadData(threads, lastMessages(threads), c.meId());
        ObjectNode channelData = v.channelsDetails(channels, c.meId());
        Set<Long> seen = new HashSet<>();
        ArrayNode users = Json.arr();
        for (JsonNode u : threadData.get("users")) if (seen.add(u.get("id").asLong())) users.add(u);
        for (JsonNode u : channelData.get("users")) if (seen.add(u.get("id").asLong())) users.add(u);
        return Json.obj("threads", threadData.get("threads"), "thread_messages", threadData.get("thread_messages"),
                "channels", channelData.get("channels"), "channel_messages", channelData.get("channel_messages"),
                "users", users, "total", threads.size() + channels.size(), "cursor", "__END__");
    }

    private List<Store.Message> lastMessages(List<Store.Thread> threads) {
        List<Store.Message> out = new ArrayList<>();
        for (Store.Thread t : threads) {
            Store.Message m = lastMessage(t);
            if (m != null) out.add(m);
        }
        return out;
    }
}
