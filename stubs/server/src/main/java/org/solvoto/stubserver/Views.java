// The backend's stand-in for the app's tests and runs: the JSON views of its entities, as the app's models name them.
package org.solvoto.stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Builds what the app reads from the entities in {@link Store}, seen by one viewer. */
final class Views {

    private final Store s;

    Views(Store s) {
        this.s = s;
    }

    // ---- people -----------------------------------------------------------------------------

    /** {ref_id, status, user_id}: "following", "pending" or "not following", from viewer to user. */
    ObjectNode followStatus(Long viewerId, long userId) {
        Store.Follow f = viewerId == null ? null : s.follow(viewerId, userId);
        return Json.obj("ref_id", f == null ? null : f.id,
                "status", f == null ? "not following" : f.status,
                "user_id", userId);
    }

    String followState(Long viewerId, long userId) {
        return Json.str(followStatus(viewerId, userId), "status");
    }

    /** The full Person; e-mail and phone only for the user themselves. */
    ObjectNode person(Store.User u, Long viewerId) {
        ObjectNode p = u.profile.deepCopy();
        p.put("id", u.id);
        p.put("type", u.type);
        p.put("created", u.created / 1000);
        p.put("last_accessed", u.lastAccessed / 1000);
        p.set("channel_ids", Json.arr(channelIdsOf(u.id)));
        p.put("verified", Boolean.TRUE.equals(Json.bool(u.profile, "verified")));
        if (viewerId == null || viewerId != u.id) {
            p.remove("email");
            p.remove("phone");
            p.set("follow_status", followStatus(viewerId, u.id));
            p.put("follow_state", followState(viewerId, u.id));
        }
        Long inviterId = Json.lng(u.profile, "inviter_id");
        if (inviterId != null && s.users.containsKey(inviterId)) {
            p.set("inviter", abstractUser(s.users.get(inviterId), viewerId));
        }
        return p;
    }

    /** UserAbstract: the public card of a user. */
    ObjectNode abstractUser(Store.User u, Long viewerId) {
        ObjectNode p = Json.obj("id", u.id, "type", u.type, "slug", u.slug(),
                "display_name", u.displayName(),
                "first_name", Json.str(u.profile, "first_name"),
                "last_name", Json.str(u.profile, "last_name"),
                "picture_name", Json.str(u.profile, "picture_name"),
                "about", Json.str(u.profile, "about"),
                "location", u.profile.get("location"),
                "skills", u.profile.get("skills"),
                "promoted", Boolean.TRUE.equals(Json.bool(u.profile, "promoted")),
                "verified", Boolean.TRUE.equals(Json.bool(u.profile, "verified")),
                "privacy", Json.str(u.profile, "privacy"),
                "expert", Boolean.TRUE.equals(Json.bool(u.profile, "expert")),
                "occupation", Json.str(u.profile, "occupation"),
                "created", u.created / 1000,
                "last_accessed", u.lastAccessed / 1000);
        p.set("follow_status", followStatus(viewerId, u.id));
        p.put("follow_state", followState(viewerId, u.id));
        return p;
    }

    ObjectNode abstractUser(long userId, Long viewerId) {
        Store.User u = s.users.get(userId);
        return u == null ? Json.obj("id", userId, "type", "person") : abstractUser(u, viewerId);
    }

    /** GwAuthor: the author card on posts and comments. */
    ObjectNode author(long userId, Long viewerId) {
        Store.User u = s.users.get(userId);
        if (u == null) return Json.obj("id", userId, "type", "person");
        return Json.obj("id", u.id, "type", u.type, "slug", u.slug(), "display_name", u.displayName(),
                "picture_name", Json.str(u.profile, "picture_name"),
                "follow_status", followStatus(viewerId, u.id),
                "location", u.profile.get("location"),
                "promoted", Boolean.TRUE.equals(Json.bool(u.profile, "promoted")),
                "profile_access", "private".equals(Json.str(u.profile, "privacy")) ? "private" : "public");
    }

    ArrayNode users(Collection<Long> ids, Long viewerId) {
        ArrayNode a = Json.arr();
        for (Long id : new LinkedHashSet<>(ids)) {
            if (id != null && s.users.containsKey(id)) a.add(abstractUser(s.users.get(id), viewerId));
        }
        return a;
    }

    List<Long> channelIdsOf(long userId) {
        List<Long> ids = new ArrayList<>();
        for (Store.Channel c : s.channels.values()) {
            if (c.parts.containsKey(userId)) ids.add(c.id);
        }
        return ids;
    }

    // ---- posts ------------------------------------------------------------------------------

    ObjectNode post(Store.Post p, Long viewerId) {
        int comments = 0;
        for (Store.Comment c : s.comments.values()) {
            if (c.postId == p.id && !c.deleted) comments++;
        }
        int reposts = 0;
        int directReposts = 0;
        boolean hasReposted = false;
        for (Store.Post r : s.posts.values()) {
            if (r.deleted || r.repostId == null || r.repostId != p.id) continue;
            reposts++;
            if ("direct_repost".equals(r.category)) directReposts++;
            if (viewerId != null && r.authorId == viewerId) hasReposted = true;
        }
        ObjectNode o = Json.obj("id", p.id, "slug", p.slug, "category", p.category, "body", p.body,
                "title", p.title, "author_id", p.authorId, "author", author(p.authorId, viewerId),
                "follow_status", followStatus(viewerId, p.authorId),
                "created", Json.time(p.created), "modified", Json.time(p.modified),
                "timeline_date", Json.time(p.created),
                "picture_names", Json.arr(p.pictureNames), "videos", p.videos.deepCopy(),
                "media_order", Json.arr(p.mediaOrder), "location", p.location,
                "mentioned_user_ids", Json.arr(p.mentioned), "mentioned_users", users(p.mentioned, viewerId),
                "tagged_user_ids", Json.arr(p.tagged), "tagged_users", users(p.tagged, viewerId),
                "tagged_user_count", p.tagged.size(),
                "like_count", p.likers.size(), "has_liked", viewerId != null && p.likers.contains(viewerId),
                "comment_count", comments, "view_count", p.views,
                "hashtags", Json.arr(p.hashtags), "hashtag_count", p.hashtags.size(),
                "admin_hashtags", Json.arr(), "skill", p.skill,
                "skills", p.skill == null ? Json.arr() : Json.arr(List.of(p.skill)),
                "mission", p.mission, "privacy", p.privacy,
                "repost_id", p.repostId, "repost_count", reposts, "direct_repost_count", directReposts,
                "has_reposted", hasReposted, "is_promoted", false, "is_mission_winner", false);
        if (p.repostId != null) {
            Store.Post original = s.posts.get(p.repostId);
            if (original != null && !original.deleted) {
                o.set("repost_author", author(original.authorId, viewerId));
                o.set("reposted_by", author(p.authorId, viewerId));
                // The quote's card previews the quoted post: its body and, unless the quote has its own, its media.
                o.put("repost_body", original.body);
                if (p.pictureNames.isEmpty() && p.videos.isEmpty()) {
                    o.set("picture_names", Json.arr(original.pictureNames));
                    o.set("videos", original.videos.deepCopy());
                    o.set("media_order", Json.arr(original.mediaOrder));
                }
                if ("direct_repost".equals(p.category)) {
                    // A direct repost shows the original post under the reposter's name.
                    ObjectNode orig = post(original, viewerId);
                    orig.put("id", p.id);
                    orig.put("category", p.category);
                    orig.put("repost_id", original.id);
                    orig.set("reposted_by", author(p.authorId, viewerId));
                    orig.set("repost_author", author(original.authorId, viewerId));
                    orig.put("created", Json.time(p.created));
                    return orig;
                }
            }
        }
        return o;
    }

    ObjectNode comment(Store.Comment c, Long viewerId) {
        ArrayNode replies = Json.arr();
        for (Store.Comment r : s.comments.values()) {
            if (!r.deleted && r.parentId != null && r.parentId == c.id) replies.add(comment(r, viewerId));
        }
        return Json.obj("id", c.id, "author_id", c.authorId, "author", author(c.authorId, viewerId),
                "body", c.body, "experience_id", c.postId, "parent_id", c.parentId,
                "created", Json.time(c.created), "modified", Json.time(c.modified),
                "mentioned_user_ids", Json.arr(c.mentioned), "mentioned_users", users(c.mentioned, viewerId),
                "comment_count", replies.size(), "comments", replies);
    }

    // ---- messenger --------------------------------------------------------------------------

    ObjectNode thread(Store.Thread t, long viewerId) {
        Store.ThreadPart mine = t.parts.get(viewerId);
        int unread = 0;
        // last_msg: when the last message was sent (the thread's creation while it has none).
        long lastMsg = t.created;
        for (Long mid : t.messages) {
            Store.Message m = s.threadMessages.get(mid);
            if (m == null || m.deleted) continue;
            lastMsg = Math.max(lastMsg, m.created);
            if (mine != null && m.authorId != viewerId && m.created > mine.lastSeen) unread++;
        }
        // Message ids newest first, as the app keeps them (its last message is the first id).
        List<Long> visible = new ArrayList<>();
        for (Long mid : t.messages) {
            Store.Message m = s.threadMessages.get(mid);
            if (m != null && !m.deleted) visible.add(0, mid);
        }
        return Json.obj("id", t.id, "creator_id", t.creatorId, "participants", Json.arr(t.activeIds()),
                "messages", Json.arr(visible), "last_msg", Json.time(lastMsg),
                "starred", mine != null && mine.starred, "muted", mine != null && mine.muted,
                "request", mine != null && mine.request,
                "last_seen", mine == null ? null : Json.time(mine.lastSeen),
                "unread_count", unread, "created", Json.time(t.created));
    }

    ObjectNode threadMessage(Store.Message m, Long viewerId) {
        return Json.obj("id", m.id, "thread_id", m.ownerId, "author_id", m.authorId,
                "author", abstractUser(m.authorId, viewerId), "body", m.body, "attachment", m.attachment,
                "created", Json.time(m.created), "mentioned_user_ids", Json.arr(m.mentioned),
                "mentioned_users", users(m.mentioned, viewerId));
    }

    /** GWThreadData {threads, thread_messages, users}. */
    ObjectNode threadData(Collection<Store.Thread> threads, Collection<Store.Message> messages, long viewerId) {
        ArrayNode ts = Json.arr();
        ArrayNode ms = Json.arr();
        Set<Long> people = new LinkedHashSet<>();
        for (Store.Thread t : threads) {
            ts.add(thread(t, viewerId));
            people.addAll(t.parts.keySet());
        }
        for (Store.Message m : messages) {
            ms.add(threadMessage(m, viewerId));
            people.add(m.authorId);
            people.addAll(m.mentioned);
        }
        return Json.obj("threads", ts, "thread_messages", ms, "users", users(people, viewerId));
    }

    /** Picture names of a channel's participants that have one, as a channel card's avatars. */
    List<String> avatars(Store.Channel c) {
        List<String> out = new ArrayList<>();
        for (Long id : c.parts.keySet()) {
            String picture = s.users.containsKey(id) ? Json.str(s.users.get(id).profile, "picture_name") : null;
            if (picture != null) out.add(picture);
        }
        return out;
    }

    ObjectNode channel(Store.Channel c, Long viewerId) {
        Store.ChannelPart mine = viewerId == null ? null : c.parts.get(viewerId);
        List<Long> moderators = new ArrayList<>();
        c.parts.forEach((id, p) -> {
            if (p.moderator) moderators.add(id);
        });
        List<Long> messages = new ArrayList<>(); // newest first, as for threads
        long lastMsg = c.created;
        for (Long mid : c.messages) {
            Store.Message m = s.channelMessages.get(mid);
            if (m != null && !m.deleted && m.replyToId == null) {
                messages.add(0, mid);
                lastMsg = Math.max(lastMsg, m.created);
            }
        }
        ObjectNode o = Json.obj("id", c.id, "slug", c.slug, "name", c.name, "description", c.description,
                "icon_name", c.iconName, "access", c.access, "access_settings_id", c.settingsId,
                "participant_count", c.parts.size(),
                "last_seen", mine == null ? null : Json.time(mine.lastSeen), "last_msg", Json.time(lastMsg),
                "archived", c.archived, "created", Json.time(c.created),
                "muted", mine != null && mine.muted, "hashtags", Json.arr(),
                "creator_id", c.creatorId, "skill", c.skill, "moderators", Json.arr(moderators),
                "messages", Json.arr(messages), "promoted", c.promoted,
                "is_join_requested", viewerId != null && c.joinRequests.containsKey(viewerId),
                "is_pending_invitation", viewerId != null && c.invitations.containsKey(viewerId));
        if (viewerId != null && c.invitations.containsKey(viewerId)) {
            o.set("inviter", abstractUser(c.invitations.get(viewerId), viewerId));
            o.put("invited_by_id", c.invitations.get(viewerId));
        }
        if (c.pinnedMsgId != null && s.channelMessages.containsKey(c.pinnedMsgId)) {
            o.set("pinned_message", channelMessage(s.channelMessages.get(c.pinnedMsgId), viewerId));
        }
        return o;
    }

    ObjectNode participant(Store.Channel c, long userId, Store.ChannelPart p) {
        int unread = 0;
        for (Long mid : c.messages) {
            Store.Message m = s.channelMessages.get(mid);
            if (m != null && !m.deleted && m.authorId != userId && m.created > p.lastSeen) unread++;
        }
        Store.User u = s.users.get(userId);
        return Json.obj("channel_id", c.id, "user_id", userId, "unread_count", unread, "starred", p.starred,
                "last_seen", Json.time(p.lastSeen), "added_by_id", p.addedById, "moderator", p.moderator,
                "created", Json.time(p.created),
                "expert", u != null && Boolean.TRUE.equals(Json.bool(u.profile, "expert")));
    }

    ObjectNode channelMessage(Store.Message m, Long viewerId) {
        int score = 0;
        for (int vote : m.votes.values()) score += vote;
        int replies = 0;
        for (Store.Message r : s.channelMessages.values()) {
            if (!r.deleted && r.replyToId != null && r.replyToId == m.id) replies++;
        }
        ObjectNode o = Json.obj("id", m.id, "channel_id", m.ownerId, "author_id", m.authorId,
                "author", abstractUser(m.authorId, viewerId), "body", m.body, "attachment", m.attachment,
                "created", Json.time(m.created), "reply_to_id", m.replyToId, "pinned", m.pinned,
                "mentioned_user_ids", Json.arr(m.mentioned), "mentioned_users", users(m.mentioned, viewerId),
                "vote", viewerId == null ? null : m.votes.get(viewerId), "score", score,
                "vote_count", m.votes.size(), "reply_count", replies);
        if (m.replyToId != null && s.channelMessages.containsKey(m.replyToId)) {
            Store.Message parent = s.channelMessages.get(m.replyToId);
            // Reply {id, title, url, thumbnail, author_id, author_name, created, author_picture_name}:
            // the quoted message's text is its title (an attachment's own title or type without text).
            Store.User parentAuthor = s.users.get(parent.authorId);
            o.set("reply", Json.obj("id", parent.id,
                    "title", parent.body != null ? parent.body : Json.str(parent.attachment, "title", "type"),
                    "url", Json.get(parent.attachment, "url"), "thumbnail", Json.str(parent.attachment, "thumbnail"),
                    "author_id", parent.authorId,
                    "author_name", parentAuthor == null ? null : parentAuthor.displayName(),
                    "author_picture_name", parentAuthor == null ? null : Json.str(parentAuthor.profile, "picture_name"),
                    "created", Json.time(parent.created)));
        }
        return o;
    }

    /** GWChannelMessageList {channel_messages, users}. */
    ObjectNode channelMessageList(Collection<Store.Message> messages, Long viewerId) {
        ArrayNode ms = Json.arr();
        Set<Long> people = new LinkedHashSet<>();
        for (Store.Message m : messages) {
            ms.add(channelMessage(m, viewerId));
            people.add(m.authorId);
            people.addAll(m.mentioned);
        }
        return Json.obj("channel_messages", ms, "users", users(people, viewerId));
    }

    /** GWChannelsDetails for a set of channels. */
    ObjectNode channelsDetails(Collection<Store.Channel> channels, Long viewerId) {
        ArrayNode cs = Json.arr();
        ArrayNode parts = Json.arr();
        ArrayNode mods = Json.arr();
        ArrayNode msgs = Json.arr();
        ArrayNode settings = Json.arr();
        ArrayNode joins = Json.arr();
        ArrayNode invites = Json.arr();
        Set<Long> people = new LinkedHashSet<>();
        for (Store.Channel c : channels) {
            cs.add(channel(c, viewerId));
            settings.add(Json.obj("id", c.settingsId, "channel_id", c.id, "access", c.access));
            c.parts.forEach((id, p) -> {
                parts.add(participant(c, id, p));
                people.add(id);
                if (p.moderator) mods.add(abstractUser(id, viewerId));
            });
            Store.Message last = null;
            for (Long mid : c.messages) {
                Store.Message m = s.channelMessages.get(mid);
                if (m != null && !m.deleted) last = m;
            }
            if (last != null) {
                msgs.add(channelMessage(last, viewerId));
                people.add(last.authorId);
            }
            c.joinRequests.forEach((id, at) -> {
                joins.add(Json.obj("channel_id", c.id, "user_id", id, "created", Json.time(at)));
                people.add(id);
            });
            c.invitations.forEach((id, by) -> {
                invites.add(Json.obj("channel_id", c.id, "user_id", id, "invited_by", by));
                people.add(id);
                people.add(by);
            });
        }
        return Json.obj("channels", cs, "users", users(people, viewerId), "channel_participants", parts,
                "channel_moderators", mods, "channel_messages", msgs, "channel_access_settings", settings,
                "channel_join_requests", joins, "channel_invitations", invites);
    }

    // ---- notifications ----------------------------------------------------------------------

    ObjectNode notification(Store.Notification n) {
        return Json.obj("id", n.id, "type", n.type, "event", n.event, "author_id", n.authorId,
                "author", n.authorId == null ? null : notificationAuthor(n.authorId),
                "recipient_id", n.recipientId, "target_type", n.targetType, "target_id", n.targetId,
                "target_text", n.targetText, "extra_data", orEmpty(n.extraData), "aggregate_count", 1,
                "is_new", n.isNew, "created", Json.time(n.created), "modified", Json.time(n.modified),
                "payload", payload(n));
    }

    /** GwNotificationAuthor: whom a notification is about, with the slug in its extra data. */
    private ObjectNode notificationAuthor(long userId) {
        Store.User u = s.users.get(userId);
        if (u == null) return Json.obj("id", userId, "type", "person", "display_text", "", "extra_data", Json.obj());
        return Json.obj("id", u.id, "type", "person", "display_text", u.displayName(),
                "picture", Json.str(u.profile, "picture_name"), "extra_data", Json.obj("slug", u.slug()));
    }

    /** The notification in words: the app shows it where it has no text of its own for the type. */
    private String payload(Store.Notification n) {
        Store.User author = n.authorId == null ? null : s.users.get(n.authorId);
        String who = author == null ? "" : author.displayName() + " ";
        switch (n.type) {
            case "new_follower": return who + "started following you";
            case "follow_back": return who + "followed you back";
            case "follow_request_received": return who + "asked to follow you";
            case "follow_request_accepted": return who + "accepted your follow request";
            case "request_to_join_channel": return who + "asked to join " + n.targetText;
            case "channel_message_mentioned": return who + "mentioned you in " + n.targetText;
            case "messenger_channel_message_voted": return who + "voted on your message in " + n.targetText;
            case "invited_to_join_channel": return who + "invited you to join " + n.targetText;
            case "invitation_to_join_channel_accepted": return who + "accepted your invitation to join " + n.targetText;
            case "channel_join_request_accepted": return who + "accepted your request to join " + n.targetText;
            case "channel_join_request_denied": return who + "declined your request to join " + n.targetText;
            case "messenger_channel_moderator_created": return who + "made you a moderator of " + n.targetText;
            case "experiences_experience_reposted": return who + "reposted your post";
            case "experience_subcomment": return who + "replied to your comment";
            case "level_user_skill_updated":
                return "You reached level " + n.extraData.path("level").asInt() + " in " + n.extraData.path("skill").asText();
            default:
                // A post's notifications are named by its category: post_liked, quote_repost_commented, ...
                if (n.type.endsWith("_comment_mentioned")) return who + "mentioned you in a comment";
                if (n.type.endsWith("_mentioned")) return who + "mentioned you in a post";
                if (n.type.endsWith("_tagged")) return who + "tagged you in a post";
                if (n.type.endsWith("_liked")) return who + "liked your post";
                if (n.type.endsWith("_commented")) return who + "commented on your post";
                return (who + n.type.replace('_', ' ') + (n.targetText == null ? "" : ": " + n.targetText)).trim();
        }
    }

    // ---- lists ------------------------------------------------------------------------------

    /** GwApiMetaDataEnvelop and the clean list entities: entries plus paging fields. */
    static ObjectNode envelope(JsonNode entries, int offset, int limit, int total, String nextCursor) {
        int count = entries.size();
        return Json.obj("entries", entries, "size", count, "limit", limit, "offset", offset, "total", total,
                "count", count, "hard_limit", total, "error_code", null, "next_cursor", nextCursor,
                "cursor", nextCursor);
    }

    /** CollectionResponseMessengerList {results, count, limit, offset, total, data}; results: the ids of its channels. */
    static ObjectNode messengerList(JsonNode data, int offset, int limit, int total) {
        List<Long> ids = new ArrayList<>();
        for (JsonNode ch : data.path("channels")) ids.add(ch.path("id").asLong());
        return Json.obj("results", ids, "count", data.isObject() ? total : data.size(), "limit", limit, "offset", offset,
                "total", total, "data", data);
    }

    static ObjectNode single(JsonNode data) {
        return Json.obj("data", data);
    }

    static JsonNode orEmpty(JsonNode n) {
        return n == null ? Json.obj() : n;
    }
}
