// The backend's stand-in for the app's tests and runs: posts, comments, likes, reposts, feeds, hashtags and skills.
package org.solvoto.stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.solvoto.stubserver.Gateway.ApiError;
import org.solvoto.stubserver.Gateway.Call;

/** Experiences (posts and achievements) and everything built from them. */
final class PostOps {

    private static final Pattern HASHTAG = Pattern.compile("#([\\p{L}\\p{N}_]+)");

    private final Gateway g;
    private final Store s;
    private final Views v;

    PostOps(Gateway g) {
        this.g = g;
        this.s = g.s;
        this.v = g.v;
    }

    void register() {
        g.on("POST", "experience", this::create);
        g.on("PUT", "experience", this::put);
        g.on("DELETE", "experience", this::delete);
        g.on("VIEW", "experience", this::view);
        g.on("GET", "experience", c -> v.post(post(c.p), c.meId()));
        g.on("GET", "experiences", this::experiences);
        g.on("GET", "recommended_experiences", this::recommendedExperiences);
        g.on("GET", "experiences_liked", this::liked);
        g.on("GET", "experience_likers", this::likers);
        g.on("GET", "experience_influencers", this::influencers);
        g.on("GET", "experience_comments", this::comments);
        g.on("POST", "experience_comment", this::postComment);
        g.on("PUT", "experience_comment", this::putComment);
        g.on("DELETE", "experience_comment", this::deleteComment);
        g.on("GET", "experience_reposters", this::reposters);
        g.on("GET", "experience_mentioned_user", c -> Views.envelope(
                v.users(post(c.p).mentioned, c.meId()), 0, 0, post(c.p).mentioned.size(), "__END__"));
        g.on("DELETE", "experience_mentioned_user", c -> removeFromPost(c, true));
        g.on("DELETE", "experience_tagged_user", c -> removeFromPost(c, false));

        g.on("GET", "discover", this::discover);
        g.on("GET", "feed", this::feed);
        g.on("GET", "recommended_content", this::recommendedContent);
        g.on("GET", "hashtag_page", this::hashtagPage);
        g.on("GET", "hashtag_pages", this::hashtagPages);
        g.on("DELETE", "hashtag_page_access", this::leavePrivateChallenge);
        g.on("GET", "hashtag_leaderboard", this::leaderboard);
        g.on("GET", "mission_winners", this::winners);
        g.on("GET", "suggestions", this::suggestions);
        g.on("GET", "content_index", this::search);
        g.on("GET", "autocomplete_suggestions", this::autocomplete);

        g.on("POST", "user_skill", this::addSkill);
        g.on("DELETE", "user_skill", this::removeSkill);
        g.on("DELETE", "user_skills", this::removeSkill);
        g.on("GET", "user_skills", this::skills);
        g.on("GET", "user_skill_journey", this::skillJourney);
        g.onOpen("GET", "skill_tree", c -> s.skillTree);
    }

    // ---- creating and changing posts --------------------------------------------------------

    Store.Post post(JsonNode p) {
        String slug = Json.str(p, "slug");
        Store.Post post = null;
        if (slug != null) {
            for (Store.Post x : s.posts.values()) {
                if (slug.equals(x.slug)) post = x;
            }
        } else {
            post = s.posts.get(Json.lng(p, "experience_id", "id"));
        }
        if (post == null || post.deleted) throw new ApiError(404, 4040301, "experience not found");
        return post;
    }

    private JsonNode create(Call c) {
        JsonNode e = c.p.has("experience") ? c.p.get("experience") : c.p;
        Long author = Json.lng(e, "author_id", "authorId");
        if (author != null && author != c.meId()) throw Gateway.forbidden("one can only post as oneself");
        Store.Post p = new Store.Post();
        p.id = s.id();
        p.authorId = c.meId();
        p.category = Json.str(e, "category");
        if (p.category == null) p.category = "post";
        p.repostId = Json.lng(e, "repost_id", "repostId");
        if (p.repostId != null) {
            Store.Post original = s.posts.get(p.repostId);
            if (original == null || original.deleted) throw Gateway.notFound("experience");
            if (original.repostId != null && "direct_repost".equals(original.category)) p.repostId = original.repostId;
            if (!p.category.endsWith("repost")) p.category = "quote_repost";
        } else if (p.category.endsWith("repost")) {
            throw Gateway.bad("repost_id required");
        }
        fill(p, e);
        if ((p.body == null || p.body.isBlank()) && p.pictureNames.isEmpty() && p.videos.isEmpty() && p.repostId == null) {
            throw new ApiError(400, 4000301, "an experience needs a body or media");
        }
        p.slug = slugFor(p);
        int before = level(c.meId(), p.skill);
        s.posts.put(p.id, p);
        notifyAboutPost(c, p);
        levelUp(c.meId(), p.skill, before);
        return v.post(p, c.meId());
    }

    /** Copies the fields a create or edit may set. */
    private void fill(Store.Post p, JsonNode e) {
        if (Json.get(e, "body") != null) p.body = Json.str(e, "body");
        if (Json.get(e, "title") != null) p.title = Json.str(e, "title");
        if (Json.get(e, "skill") != null) p.skill = Json.str(e, "skill");
        if (Json.get(e, "mission") != null) p.mission = Json.str(e, "mission");
        if (Json.get(e, "privacy") != null) p.privacy = Json.str(e, "privacy");
        if (Json.get(e, "location") != null) p.location = e.get("location");
        if (Json.get(e, "picture_names", "pictureNames") != null) p.pictureNames = Json.strings(e, "picture_names", "pictureNames");
        if (Json.get(e, "media_order", "mediaOrder") != null) p.mediaOrder = Json.strings(e, "media_order", "mediaOrder");
        if (Json.get(e, "mentioned_user_ids", "mentionedUserIds") != null) {
            p.mentioned = existing(Json.longs(e, "mentioned_user_ids", "mentionedUserIds"));
        }
        if (Json.get(e, "tagged_user_ids", "taggedUserIds") != null) {
            p.tagged = existing(Json.longs(e, "tagged_user_ids", "taggedUserIds"));
        }
        JsonNode videos = Json.get(e, "videos");
        if (videos != null && videos.isArray()) {
            ArrayNode out = Json.arr();
            for (JsonNode video : videos) {
                String guid = Json.str(video, "guid");
                if (guid == null) continue;
                // The stored upload is served as the video, under the media name the app puts
                // after pictures.baseUrl; its thumbnails come from the client.
                JsonNode thumbs = Json.get(video, "urls.thumbnail_urls");
                out.add(Json.obj("guid", guid, "status", s.uploads.containsKey(guid) ? "published" : "pending",
                        "urls", Json.obj("mp4_urls", Json.arr(List.of(guid)), "hls_url", guid,
                                "thumbnail_urls", thumbs == null ? Json.arr() : thumbs),
                        "thumbnails", thumbs == null ? Json.arr() : thumbs));
            }
            p.videos = out;
        }
        p.hashtags = hashtags(p.body);
        p.modified = System.currentTimeMillis();
    }

    private List<Long> existing(List<Long> ids) {
        List<Long> out = new ArrayList<>();
        for (Long id : ids) {
            if (s.users.containsKey(id) && !out.contains(id)) out.add(id);
        }
        return out;
    }

    static List<String> hashtags(String body) {
        Set<String> tags = new LinkedHashSet<>();
        if (body != null) {
            Matcher m = HASHTAG.matcher(body);
            while (m.find()) tags.add(m.group(1).toLowerCase(Locale.ROOT));
        }
        return new ArrayList<>(tags);
    }

    private String slugFor(Store.Post p) {
        String base = p.body == null ? "" : p.body.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-");
        if (base.length() > 40) base = base.substring(0, 40);
        base = base.replaceAll("(^-|-$)", "");
        return (base.isEmpty() ? p.category : base) + "-" + p.id;
    }

    private void notifyAboutPost(Call c, Store.Post p) {
        String name = c.me.displayName();
        for (Long id : p.mentioned) {
            if (id != c.meId()) MiscOps.notify(g, id, c.meId(), p.category + "_mentioned", "experience", p.id, name, null);
        }
        for (Long id : p.tagged) {
            if (id != c.meId()) MiscOps.notify(g, id, c.meId(), p.category + "_tagged", "experience", p.id, name, null);
        }
        if (p.repostId != null) {
            Store.Post original = s.posts.get(p.repostId);
            if (original.authorId != c.meId()) {
                MiscOps.notify(g, original.authorId, c.meId(), "experiences_experience_reposted", "experience", p.id, name, null);
            }
        }
    }

    private JsonNode put(Call c) {
        if (c.p.has("like")) return like(c, post(c.p), Boolean.TRUE.equals(Json.bool(c.p, "like")), false);
        if (c.p.has("biggest")) return like(c, post(c.p), Boolean.TRUE.equals(Json.bool(c.p, "biggest")), true);
        JsonNode e = c.p.has("experience") ? c.p.get("experience") : c.p;
        Long id = Json.lng(c.p, "id", "experience_id");
        if (id == null) id = Json.lng(e, "id");
        Store.Post p = s.posts.get(id);
        if (p == null || p.deleted) throw Gateway.notFound("experience");
        if (p.authorId != c.meId()) throw Gateway.forbidden("only the author edits a post");
        String category = Json.str(e, "category");
        if (category != null && !category.endsWith("repost")) p.category = category;
        fill(p, e);
        return v.post(p, c.meId());
    }

    private JsonNode like(Call c, Store.Post p, boolean on, boolean biggest) {
        Set<Long> set = biggest ? p.biggest : p.likers;
        int before = level(p.authorId, p.skill);
        if (on && set.add(c.meId()) && !biggest && p.authorId != c.meId()) {
            MiscOps.notify(g, p.authorId, c.meId(), p.category + "_liked", "experience", p.id, c.me.displayName(), null);
            levelUp(p.authorId, p.skill, before);
        } else if (!on) {
            set.remove(c.meId());
        }
        ArrayNode authors = Json.arr();
        for (Long id : p.likers) authors.add(v.author(id, c.meId()));
        return Views.envelope(authors, 0, authors.size(), authors.size(), "__END__");
    }

    private JsonNode delete(Call c) {
        Store.Post p = post(c.p);
        if (p.authorId != c.meId()) throw Gateway.forbidden("only the author deletes a post");
        p.deleted = true;
        return Json.obj("id", p.id);
    }

    private JsonNode view(Call c) {
        Store.Post p = post(c.p);
        p.views++;
        return v.post(p, c.meId());
    }

    // ---- reading posts ----------------------------------------------------------------------

    /** Posts the viewer may see, newest first. */
    List<Store.Post> visiblePosts(long viewer) {
        List<Store.Post> out = new ArrayList<>();
        for (Store.Post p : s.posts.values()) {
            if (p.deleted || s.blocked(viewer, p.authorId)) continue;
            Store.User author = s.users.get(p.authorId);
            if (author == null || author.deleted) continue;
            boolean privateAuthor = "private".equals(Json.str(author.profile, "privacy"));
            Store.Follow f = s.follow(viewer, p.authorId);
            if (privateAuthor && p.authorId != viewer && (f == null || !"following".equals(f.status))) continue;
            out.add(p);
        }
        out.sort(Comparator.comparingLong((Store.Post p) -> p.created).reversed());
        return out;
    }

    private ArrayNode postArray(List<Store.Post> posts, long viewer) {
        ArrayNode a = Json.arr();
        for (Store.Post p : posts) a.add(v.post(p, viewer));
        return a;
    }

    private JsonNode pagedPosts(Call c, List<Store.Post> all) {
        int limit = Json.integer(c.p, 10, "limit", "size");
        Long plainOffset = Json.lng(c.p, "offset");
        int offset = plainOffset != null ? plainOffset.intValue() : Gateway.cursorOffset(Json.str(c.p, "cursor"));
        List<Store.Post> slice = Gateway.page(all, offset, limit);
        return Views.envelope(postArray(slice, c.meId()), offset, limit, all.size(),
                Gateway.nextCursor(offset, slice.size(), all.size()));
    }

    private JsonNode experiences(Call c) {
        List<Store.Post> all = filterCategories(visiblePosts(c.meId()), Json.strings(c.p, "categories", "filters.categories"));
        Long user = Json.lng(c.p, "user_id");
        if (user != null) all.removeIf(p -> p.authorId != user);
        // Image of the day (promoted) shows pictures: a video's thumbnail or the post's picture, as getPictureName reads.
        if (Boolean.TRUE.equals(Json.bool(c.p, "promoted"))) {
            all.removeIf(p -> p.pictureNames.isEmpty() && Json.strings(p.videos.get(0), "urls.thumbnail_urls").isEmpty());
        }
        if ("likes".equals(Json.str(c.p, "order", "sort"))) {
            all.sort(Comparator.comparingInt((Store.Post p) -> p.likers.size()).reversed());
        }
        if (Boolean.TRUE.equals(Json.bool(c.p, "random"))) Collections.shuffle(all);
        return pagedPosts(c, all);
    }

    private static List<Store.Post> filterCategories(List<Store.Post> posts, List<String> categories) {
        if (!categories.isEmpty()) posts.removeIf(p -> !categories.contains(p.category));
        return posts;
    }

    private JsonNode recommendedExperiences(Call c) {
        Long user = Json.lng(c.p, "user_id");
        List<Store.Post> all = filterCategories(visiblePosts(c.meId()), Json.strings(c.p, "filters.categories", "categories"));
        if (user != null) {
            boolean created = !Boolean.FALSE.equals(Json.bool(c.p, "filters.user_created"));
            boolean tagged = Boolean.TRUE.equals(Json.bool(c.p, "filters.user_tagged"));
            all.removeIf(p -> !((created && p.authorId == user) || (tagged && (p.tagged.contains(user) || p.mentioned.contains(user)))));
        }
        if ("likes".equals(Json.str(c.p, "sort"))) {
            all.sort(Comparator.comparingInt((Store.Post p) -> p.likers.size()).reversed());
        }
        return pagedPosts(c, all);
    }

    private JsonNode liked(Call c) {
        Long user = Json.lng(c.p, "user_id");
        long who = user == null ? c.meId() : user;
        List<Store.Post> all = visiblePosts(c.meId());
        all.removeIf(p -> !p.likers.contains(who));
        return pagedPosts(c, all);
    }

    private JsonNode likers(Call c) {
        Store.Post p = post(c.p);
        List<Long> ids = new ArrayList<>(p.likers);
        int offset = Json.integer(c.p, 0, "offset");
        int limit = Json.integer(c.p, 20, "limit", "size");
        List<Long> slice = Gateway.page(ids, offset, limit);
        ArrayNode authors = Json.arr();
        for (Long id : slice) authors.add(v.author(id, c.meId()).set("user", v.abstractUser(id, c.meId())));
        return Views.envelope(authors, offset, limit, ids.size(), Gateway.nextCursor(offset, slice.size(), ids.size()));
    }

    private JsonNode influencers(Call c) {
        List<Long> ids = Json.longs(c.p, "user_ids", "ids");
        if (ids.isEmpty()) {
            for (Store.User u : s.users.values()) {
                if (!u.deleted && Boolean.TRUE.equals(Json.bool(u.profile, "promoted"))) ids.add(u.id);
            }
        }
        ArrayNode entries = Json.arr();
        for (Long id : ids) {
            Store.User u = s.users.get(id);
            if (u == null) continue;
            boolean promoted = Boolean.TRUE.equals(Json.bool(u.profile, "promoted"));
            entries.add(Json.obj("user_id", id, "id", id, "status", promoted, "is_influencer", promoted, "influencer", promoted,
                    "user", v.abstractUser(u, c.meId())));
        }
        return Views.envelope(entries, 0, entries.size(), entries.size(), "__END__");
    }

    // ---- comments ---------------------------------------------------------------------------

    private JsonNode comments(Call c) {
        Long parent = Json.lng(c.p, "parent_id", "comment_id");
        Long postId = Json.lng(c.p, "experience_id", "id");
        List<Store.Comment> all = new ArrayList<>();
        for (Store.Comment x : s.comments.values()) {
            if (x.deleted) continue;
            if (parent != null ? (x.parentId != null && x.parentId.equals(parent))
                    : (postId != null && x.postId == postId && x.parentId == null)) {
                all.add(x);
            }
        }
        int offset = Json.integer(c.p, 0, "offset");
        int limit = Json.integer(c.p, 20, "limit", "size");
        List<Store.Comment> slice = Gateway.page(all, offset, limit);
        ArrayNode entries = Json.arr();
        for (Store.Comment x : slice) entries.add(v.comment(x, c.meId()));
        return Views.envelope(entries, offset, limit, all.size(), Gateway.nextCursor(offset, slice.size(), all.size()));
    }

    private JsonNode postComment(Call c) {
        Store.Post p = post(c.p);
        JsonNode body = c.p.has("comment") ? c.p.get("comment") : c.p;
        String text = Json.str(body, "body");
        if (text == null || text.isBlank()) throw new ApiError(400, 4000302, "a comment needs a body");
        Store.Comment x = new Store.Comment();
        x.id = s.id();
        x.postId = p.id;
        x.parentId = Json.lng(c.p, "parent_id");
        if (x.parentId == null) x.parentId = Json.lng(body, "parent_id", "parentId");
        if (x.parentId != null) {
            Store.Comment parent = s.comments.get(x.parentId);
            if (parent == null || parent.deleted || parent.postId != p.id) throw Gateway.notFound("comment");
        }
        x.authorId = c.meId();
        x.body = text;
        x.mentioned = existing(Json.longs(body, "mentioned_user_ids", "mentionedUserIds"));
        s.comments.put(x.id, x);
        String name = c.me.displayName();
        if (p.authorId != c.meId()) {
            MiscOps.notify(g, p.authorId, c.meId(), p.category + "_commented", "experience", p.id, name, null);
        }
        if (x.parentId != null) {
            long parentAuthor = s.comments.get(x.parentId).authorId;
            if (parentAuthor != c.meId()) {
                MiscOps.notify(g, parentAuthor, c.meId(), "experience_subcomment", "experience", p.id, name, null);
            }
        }
        for (Long id : x.mentioned) {
            if (id != c.meId()) MiscOps.notify(g, id, c.meId(), p.category + "_comment_mentioned", "experience", p.id, name, null);
        }
        return v.comment(x, c.meId());
    }

    private Store.Comment comment(Call c) {
        Long id = Json.lng(c.p, "comment_id");
        if (id == null) id = Json.lng(c.p.get("comment"), "id");
        Store.Comment x = id == null ? null : s.comments.get(id);
        if (x == null || x.deleted) throw Gateway.notFound("comment");
        return x;
    }

    private JsonNode putComment(Call c) {
        Store.Comment x = comment(c);
        if (x.authorId != c.meId()) throw Gateway.forbidden("only the author edits a comment");
        JsonNode body = c.p.has("comment") ? c.p.get("comment") : c.p;
        String text = Json.str(body, "body");
        if (text == null || text.isBlank()) throw new ApiError(400, 4000302, "a comment needs a body");
        x.body = text;
        if (Json.get(body, "mentioned_user_ids", "mentionedUserIds") != null) {
            x.mentioned = existing(Json.longs(body, "mentioned_user_ids", "mentionedUserIds"));
        }
        x.modified = System.currentTimeMillis();
        return v.comment(x, c.meId());
    }

    private JsonNode deleteComment(Call c) {
        Store.Comment x = comment(c);
        Store.Post p = s.posts.get(x.postId);
        if (x.authorId != c.meId() && (p == null || p.authorId != c.meId())) {
            throw Gateway.forbidden("only the author of the comment or of the post deletes it");
        }
        x.deleted = true;
        for (Store.Comment r : s.comments.values()) {
            if (r.parentId != null && r.parentId == x.id) r.deleted = true;
        }
        return v.comment(x, c.meId());
    }

    private JsonNode reposters(Call c) {
        Store.Post p = post(c.p);
        List<Long> ids = new ArrayList<>();
        for (Store.Post r : s.posts.values()) {
            if (!r.deleted && r.repostId != null && r.repostId == p.id && !ids.contains(r.authorId)) ids.add(r.authorId);
        }
        return Json.obj("entries", v.users(ids, c.meId()));
    }

    private JsonNode removeFromPost(Call c, boolean mention) {
        Store.Post p = post(c.p);
        Long user = Json.lng(c.p, mention ? "mentioned_user_id" : "tagged_user_id", "user_id");
        if (user == null) user = c.meId();
        if (user != c.meId() && p.authorId != c.meId()) throw Gateway.forbidden("not yours to remove");
        (mention ? p.mentioned : p.tagged).remove(user);
        return v.post(p, c.meId());
    }

    // ---- feeds ------------------------------------------------------------------------------

    /** Feed items: {content_type, rec_type, item}. */
    private ArrayNode feedItems(List<Store.Post> posts, long viewer) {
        ArrayNode a = Json.arr();
        for (Store.Post p : posts) {
            Store.Follow f = s.follow(viewer, p.authorId);
            String rec = p.authorId == viewer ? "own" : (f != null && "following".equals(f.status) ? "following" : "recent");
            a.add(Json.obj("content_type", "experience", "rec_type", rec, "item", v.post(p, viewer)));
        }
        return a;
    }

    /** Posts ranked for a viewer's feed: followed authors and own posts first, then the rest, newest first. */
    private List<Store.Post> feedPosts(long viewer, String keywords) {
        List<Store.Post> all = visiblePosts(viewer);
        if (keywords != null && !keywords.isBlank()) {
            String k = keywords.toLowerCase(Locale.ROOT).replace("#", "");
            all.removeIf(p -> (p.body == null || !p.body.toLowerCase(Locale.ROOT).contains(k)) && !p.hashtags.contains(k));
        }
        List<Store.Post> near = new ArrayList<>();
        List<Store.Post> rest = new ArrayList<>();
        for (Store.Post p : all) {
            Store.Follow f = s.follow(viewer, p.authorId);
            if (p.authorId == viewer || (f != null && "following".equals(f.status))) near.add(p);
            else rest.add(p);
        }
        near.addAll(rest);
        return near;
    }

    private JsonNode discover(Call c) {
        List<Store.Post> all = feedPosts(c.meId(), Json.str(c.p, "keywords"));
        int size = Json.integer(c.p, 10, "size", "limit");
        int offset = Gateway.cursorOffset(Json.str(c.p, "cursor"));
        List<Store.Post> slice = Gateway.page(all, offset, size);
        String cursor = offset + slice.size() >= all.size() ? null : Integer.toString(offset + slice.size());
        ObjectNode feed = Json.obj("id", "feed-" + c.meId(), "entries", feedItems(slice, c.meId()), "cursor", cursor,
                "total", all.size(), "count", slice.size(), "size", slice.size(),
                "regenerated", Boolean.TRUE.equals(Json.bool(c.p, "force_generate")));
        if (Boolean.TRUE.equals(Json.bool(c.p, "force_generate")) && !c.overSocket()) {
            // Generating a feed is a job: the answer is kept for GET api/{id}.
            throw new Accepted(Json.obj("status_code", 200, "error_code", null, "payload", feed));
        }
        return feed;
    }

    /** Thrown by a handler whose answer is fetched later through GET api/{id}. */
    static final class Accepted extends RuntimeException {
        final ObjectNode response;

        Accepted(ObjectNode response) {
            super("accepted");
            this.response = response;
        }
    }

    private JsonNode feed(Call c) {
        String type = Json.str(c.p, "type");
        if ("discover".equals(type)) {
            // Featured content: one promoted-hashtag section of posts per hashtag in use, most used first,
            // titled with the hashtag's name (the app adds the "#" and opens the hashtag by that title).
            Map<String, List<Store.Post>> byTag = new LinkedHashMap<>();
            for (Store.Post p : visiblePosts(c.meId())) {
                for (String tag : p.hashtags) byTag.computeIfAbsent(tag, k -> new ArrayList<>()).add(p);
            }
            List<Map.Entry<String, List<Store.Post>>> sections = new ArrayList<>(byTag.entrySet());
            sections.sort((a, b) -> b.getValue().size() - a.getValue().size());
            int xpSize = Json.integer(c.p, 3, "params.xp_size");
            ArrayNode out = Json.arr();
            for (Map.Entry<String, List<Store.Post>> e : sections) {
                out.add(Json.obj("section", "promoted_hashtag", "title", e.getKey(), "type", "experiences",
                        "entries", postArray(Gateway.page(e.getValue(), 0, xpSize), c.meId())));
            }
            ArrayNode pages = Json.arr();
            for (ObjectNode page : s.hashtagPages.values()) pages.add(page.deepCopy());
            if (pages.size() > 0) {
                out.add(Json.obj("section", "hashtag_pages", "title", "Challenges", "type", "hashtag_pages", "entries", pages));
            }
            return Json.obj("banners", Json.arr(s.banners), "hashtag_feed", out);
        }
        if ("group".equals(type)) {
            // Browse groups: the promoted public groups, the open ones grouped by skill, and the first page
            // of all open ones, whose cursor the app hands on to recommended_content's all_channels.
            ArrayNode promoted = Json.arr();
            List<ObjectNode> open = new ArrayList<>();
            Map<String, ArrayNode> bySkill = new LinkedHashMap<>();
            for (Store.Channel ch : s.channels.values()) {
                if (!"public".equals(ch.access)) continue;
                ObjectNode card = MiscOps.channelContent(v, ch, c.meId());
                if (ch.promoted) promoted.add(card);
                if (ch.parts.containsKey(c.meId())) continue;
                open.add(card);
                if (ch.skill != null) bySkill.computeIfAbsent(ch.skill, k -> Json.arr()).add(card.deepCopy());
            }
            ArrayNode tags = Json.arr();
            bySkill.forEach((skill, groups) -> tags.add(Json.obj("hashtag", skill, "groups", groups)));
            List<ObjectNode> first = Gateway.page(open, 0, 10);
            return Json.obj("promoted_groups", promoted, "hashtag_groups", tags, "all_groups",
                    Json.obj("cursor", Gateway.nextCursor(0, first.size(), open.size()), "groups", Json.arr(first)));
        }
        List<Store.Post> all = feedPosts(c.meId(), null);
        String hashtag = Json.str(c.p, "hashtag");
        if (hashtag != null) {
            String tag = hashtag.toLowerCase(Locale.ROOT).replace("#", "");
            all.removeIf(p -> !p.hashtags.contains(tag));
        }
        if (c.version.startsWith("2.4")) {
            int offset = Gateway.cursorOffset(Json.str(c.p, "cursor"));
            int size = Json.integer(c.p, 10, "params.xp_size", "size", "limit");
            List<Store.Post> slice = Gateway.page(all, offset, size);
            return Json.obj("id", "feed-" + c.meId(), "entries", feedItems(slice, c.meId()),
                    "cursor", Gateway.nextCursor(offset, slice.size(), all.size()), "total", all.size(),
                    "count", slice.size(), "size", slice.size());
        }
        return pagedPosts(c, all);
    }

    private JsonNode recommendedContent(Call c) {
        String type = Json.str(c.p, "type");
        if (type == null) type = "experience";
        int size = Json.integer(c.p, 20, "size", "limit");
        int offset = Gateway.cursorOffset(Json.str(c.p, "cursor"));
        List<JsonNode> all = new ArrayList<>();
        switch (type) {
            case "person":
            case "promoted_person":
            case "organization_members": {
                Long org = Json.lng(c.p, "org_id");
                for (Store.User u : s.users.values()) {
                    if (u.deleted || u.id == c.meId() || s.blocked(c.meId(), u.id) || c.me.uninterested.contains(u.id)) continue;
                    if (!"person".equals(u.type)) continue;
                    if ("promoted_person".equals(type) && !Boolean.TRUE.equals(Json.bool(u.profile, "promoted"))) continue;
                    if (org != null && !org.equals(Json.lng(u.profile, "organization_id"))) continue;
                    if (!"organization_members".equals(type) && s.follow(c.meId(), u.id) != null) continue;
                    all.add(v.person(u, c.meId()));
                }
                break;
            }
            case "channel":
            case "all_channels": {
                String tag = Json.str(c.p, "hashtags");
                for (Store.Channel ch : s.channels.values()) {
                    if (!"public".equals(ch.access) || ch.parts.containsKey(c.meId())) continue;
                    if (tag != null && (ch.skill == null || !ch.skill.equalsIgnoreCase(tag))
                            && (ch.name == null || !ch.name.toLowerCase(Locale.ROOT).contains(tag.toLowerCase(Locale.ROOT)))) continue;
                    all.add(MiscOps.channelContent(v, ch, c.meId()));
                }
                break;
            }
            case "hashtag_pages":
            case "missions": {
                for (ObjectNode page : s.hashtagPages.values()) {
                    if ("missions".equals(type) && !"MISSION".equals(Json.str(page, "type"))) continue;
                    all.add(hashtagPageView(page, c.meId()));
                }
                break;
            }
            case "skill": {
                Map<String, Integer> counts = new LinkedHashMap<>();
                for (Store.User u : s.users.values()) {
                    u.profile.path("skills").fieldNames().forEachRemaining(k -> counts.merge(k, 1, Integer::sum));
                }
                List<Map.Entry<String, Integer>> ranked = new ArrayList<>(counts.entrySet());
                ranked.sort((a, b) -> b.getValue() - a.getValue());
                for (Map.Entry<String, Integer> e : ranked) {
                    all.add(Json.obj("id", e.getKey(), "name", e.getKey(), "skill", e.getKey(), "type", "skill",
                            "main_text", e.getKey(), "count", e.getValue(), "user_count", e.getValue()));
                }
                if ("trending".equals(Json.str(c.p, "filters.category"))) {
                    // Trending skills: the names, most held first.
                    ArrayNode names = Json.arr();
                    for (JsonNode n : Gateway.page(all, 0, size)) names.add(n.get("name").asText());
                    return Json.obj("skills", names);
                }
                break;
            }
            // The opportunities screen's sections also ask for the backend's own jobs (solvoto_job), promoted
            // scholarships, and job-board listings (zip_job, universia_job), of which this server holds none.
            case "solvoto_job":
            case "promoted_scholarship":
            case "zip_job":
            case "universia_job":
            case "job":
            case "scholarship":
            case "hs_opportunity":
            case "event":
            case "article":
            case "opportunity": {
                String keywords = Json.str(c.p, "keywords");
                String k = keywords == null ? "" : keywords.toLowerCase(Locale.ROOT).trim();
                for (ObjectNode o : s.opportunities.values()) {
                    String t = Json.str(o, "type");
                    if (("opportunity".equals(type) || type.equals(t) || "solvoto_job".equals(type) && "job".equals(t)
                            || "promoted_scholarship".equals(type) && "scholarship".equals(t)
                            && Boolean.TRUE.equals(Json.bool(o, "is_promoted"))) && mentions(o, k)) all.add(MiscOps.opportunityContent(o));
                }
                break;
            }
            default: {
                String tag = Json.str(c.p, "hashtags");
                List<Store.Post> posts = visiblePosts(c.meId());
                if (tag != null) {
                    String t = tag.toLowerCase(Locale.ROOT).replace("#", "");
                    posts.removeIf(p -> !p.hashtags.contains(t) && !t.equalsIgnoreCase(p.mission) && !t.equalsIgnoreCase(p.skill));
                }
                for (Store.Post p : posts) all.add(v.post(p, c.meId()));
            }
        }
        List<JsonNode> slice = Gateway.page(all, offset, size);
        ObjectNode out = Views.envelope(Json.arr(slice), offset, size, all.size(), Gateway.nextCursor(offset, slice.size(), all.size()));
        out.put("id", type + "-" + c.meId());
        out.put("regenerated", Boolean.TRUE.equals(Json.bool(c.p, "force_generate")));
        return out;
    }

    // ---- hashtags ---------------------------------------------------------------------------

    ObjectNode hashtagPageView(ObjectNode page, long viewer) {
        ObjectNode o = page.deepCopy();
        String name = Json.str(page, "name");
        int count = 0;
        for (Store.Post p : visiblePosts(viewer)) {
            if (p.hashtags.contains(name.toLowerCase(Locale.ROOT)) || name.equalsIgnoreCase(p.mission) || name.equalsIgnoreCase(p.skill)) count++;
        }
        o.put("experience_count", count);
        // The page's top three, as the leaderboard ranks them.
        ArrayNode leaders = Json.arr();
        for (Store.User u : ranked(name, viewer).keySet()) {
            if (leaders.size() == 3) break;
            leaders.add(Json.obj("id", u.id, "display_name", u.displayName(),
                    "picture_name", Json.str(u.profile, "picture_name"), "slug", u.slug()));
        }
        o.set("leaderboard", leaders);
        return o;
    }

    /** Whether the opportunity holds the words searched (lower case) in its title, its company's name or its description. */
    private static boolean mentions(ObjectNode o, String words) {
        StringBuilder text = new StringBuilder();
        for (String f : new String[] {"title", "envelope_title", "extras.desc"}) {
            String value = Json.str(o, f);
            if (value != null) text.append(value.toLowerCase(Locale.ROOT)).append(' ');
        }
        return text.indexOf(words) >= 0;
    }

    /** The authors who posted on a hashtag (or its mission), by the likes their posts got, most first. */
    private Map<Store.User, Integer> ranked(String name, long viewer) {
        Map<Long, Integer> likes = new LinkedHashMap<>();
        for (Store.Post p : visiblePosts(viewer)) {
            if (p.hashtags.contains(name.toLowerCase(Locale.ROOT)) || name.equalsIgnoreCase(p.mission)) likes.merge(p.authorId, p.likers.size(), Integer::sum);
        }
        List<Map.Entry<Long, Integer>> order = new ArrayList<>(likes.entrySet());
        order.sort((a, b) -> b.getValue() - a.getValue());
        Map<Store.User, Integer> out = new LinkedHashMap<>();
        for (Map.Entry<Long, Integer> e : order) out.put(s.users.get(e.getKey()), e.getValue());
        return out;
    }

    private ObjectNode pageFor(String name) {
        String key = name.toLowerCase(Locale.ROOT).replace("#", "");
        ObjectNode page = s.hashtagPages.get(key);
        if (page != null) return page;
        // Each skill of the skill tree has its skill page, and each area its area page (ids from their names).
        for (JsonNode area : s.skillTree.path("skill_tree")) {
            String areaName = area.path("name").asText();
            if (areaName.equalsIgnoreCase(key)) {
                page = Json.obj("id", key.hashCode() & 0xffffffffL, "name", areaName, "type", "SKILL_AREA", "skill_area", areaName,
                        "description", null, "short_description", null, "access", "public", "show_cta", false);
            }
            for (JsonNode skill : area.path("skills")) {
                String skillName = skill.path("name").asText();
                if (skillName.equalsIgnoreCase(key)) {
                    page = Json.obj("id", key.hashCode() & 0xffffffffL, "name", skillName, "type", "SKILL", "skill", skillName, "skill_area", areaName,
                            "description", null, "short_description", null, "access", "public", "show_cta", true);
                }
            }
        }
        if (page != null) return page;
        // Any hashtag in use has a regular page.
        for (Store.Post p : s.posts.values()) {
            if (!p.deleted && p.hashtags.contains(key)) {
                return Json.obj("id", key, "name", key, "type", "REGULAR", "description", null,
                        "short_description", null, "access", "public", "show_cta", false);
            }
        }
        throw Gateway.notFound("hashtag");
    }

    private JsonNode hashtagPage(Call c) {
        return hashtagPageView(pageFor(Json.str(c.p, "name", "hashtag")), c.meId());
    }

    private JsonNode hashtagPages(Call c) {
        Long owner = Json.lng(c.p, "owner_id");
        String access = Json.str(c.p, "access");
        boolean promoted = Boolean.TRUE.equals(Json.bool(c.p, "promoted"));
        List<JsonNode> all = new ArrayList<>();
        for (ObjectNode page : s.hashtagPages.values()) {
            if (owner != null && !owner.equals(Json.lng(page, "owner_id"))) continue;
            if (promoted && !Boolean.TRUE.equals(Json.bool(page, "promoted"))) continue;
            if (access != null) {
                if (!access.equals(Json.str(page, "access"))) continue;
                if (!Json.longs(page, "member_ids").contains(c.meId())) continue;
            }
            all.add(hashtagPageView(page, c.meId()));
        }
        int offset = Gateway.cursorOffset(Json.str(c.p, "cursor"));
        int size = Json.integer(c.p, 20, "size");
        List<JsonNode> slice = Gateway.page(all, offset, size);
        return Views.envelope(Json.arr(slice), offset, size, all.size(), Gateway.nextCursor(offset, slice.size(), all.size()));
    }

    private JsonNode leavePrivateChallenge(Call c) {
        ObjectNode page = pageFor(Json.str(c.p, "hashtag", "name"));
        ArrayNode members = page.withArray("member_ids");
        for (int i = members.size() - 1; i >= 0; i--) {
            if (members.get(i).asLong() == c.meId()) members.remove(i);
        }
        return null;
    }

    private JsonNode leaderboard(Call c) {
        String name = Json.str(pageFor(Json.str(c.p, "hashtag", "name")), "name");
        ArrayNode out = Json.arr();
        for (Map.Entry<Store.User, Integer> e : ranked(name, c.meId()).entrySet()) {
            Store.User u = e.getKey();
            out.add(Json.obj("id", u.id, "display_name", u.displayName(), "follow_status", v.followStatus(c.meId(), u.id),
                    "like_count", e.getValue(), "picture_name", Json.str(u.profile, "picture_name"), "slug", u.slug()));
        }
        return out;
    }

    private JsonNode winners(Call c) {
        ObjectNode page = pageFor(Json.str(c.p, "hashtag", "name"));
        List<Long> ids = Json.longs(page, "winner_ids");
        ArrayNode entries = Json.arr();
        for (Long id : ids) {
            Store.User u = s.users.get(id);
            if (u != null) entries.add(Json.obj("user", v.abstractUser(u, c.meId()), "status", "won"));
        }
        return Json.obj("entries", entries);
    }

    // ---- search and suggestions -------------------------------------------------------------

    private List<Store.User> usersMatching(String q, long viewer) {
        String k = q == null ? "" : q.toLowerCase(Locale.ROOT).replace("@", "").trim();
        List<Store.User> out = new ArrayList<>();
        for (Store.User u : s.users.values()) {
            if (u.deleted || s.blocked(viewer, u.id)) continue;
            String name = u.displayName() == null ? "" : u.displayName().toLowerCase(Locale.ROOT);
            if (k.isEmpty() || name.contains(k) || u.slug().contains(k)) out.add(u);
        }
        // Followed people first.
        out.sort(Comparator.comparing((Store.User u) -> s.follow(viewer, u.id) == null));
        return out;
    }

    private JsonNode suggestions(Call c) {
        String type = Json.str(c.p, "type");
        JsonNode q = c.p.has("params") ? c.p.get("params") : c.p;
        String value = Json.str(q, "value");
        int size = Json.integer(q, 10, "size");
        List<JsonNode> entries = new ArrayList<>();
        if ("hashtag".equals(type)) {
            for (ObjectNode page : s.hashtagPages.values()) {
                String name = Json.str(page, "name");
                if (value == null || name.toLowerCase(Locale.ROOT).contains(value.toLowerCase(Locale.ROOT))) entries.add(hashtagPageView(page, c.meId()));
            }
        } else if ("sharing".equals(type)) {
            for (Store.Thread t : s.threads.values()) {
                if (!t.parts.containsKey(c.meId())) continue;
                for (Long id : t.activeIds()) {
                    if (id != c.meId()) entries.add(suggestion(s.users.get(id), c.meId()));
                }
            }
            for (Store.Channel ch : s.channels.values()) {
                if (ch.parts.containsKey(c.meId())) entries.add(MiscOps.channelContent(v, ch, c.meId()));
            }
            for (Store.User u : usersMatching(value, c.meId())) {
                if (u.id != c.meId() && s.follow(c.meId(), u.id) != null) entries.add(suggestion(u, c.meId()));
            }
        } else {
            for (Store.User u : usersMatching(value, c.meId())) {
                if (u.id != c.meId()) entries.add(v.abstractUser(u, c.meId()));
            }
        }
        List<JsonNode> slice = Gateway.page(entries, 0, size);
        return Views.envelope(Json.arr(slice), 0, size, entries.size(), slice.size() < entries.size() ? Integer.toString(slice.size()) : "__END__");
    }

    private ObjectNode suggestion(Store.User u, long viewer) {
        return Json.obj("id", u.id, "type", u.type, "main_text", u.displayName(), "secondary_text", Json.str(u.profile, "occupation"),
                "picture", Json.str(u.profile, "picture_name"), "slug", u.slug(), "source", "solvoto",
                "user", v.abstractUser(u, viewer));
    }

    private JsonNode search(Call c) {
        String q = Json.str(c.p, "q", "value");
        List<String> types = Json.strings(c.p, "type");
        boolean any = types.isEmpty();
        int size = Json.integer(c.p, 20, "size");
        int from = Json.integer(c.p, 0, "from");
        String k = q == null ? "" : q.toLowerCase(Locale.ROOT);
        List<JsonNode> hits = new ArrayList<>();
        if (any || types.stream().anyMatch(t -> !"channel".equals(t) && !"experience".equals(t))) {
            for (Store.User u : usersMatching(q, c.meId())) {
                if (u.id != c.meId() && (any || types.contains(u.type) || "person".equals(u.type) && types.contains("persons"))) hits.add(Json.obj("id", u.id, "type", u.type, "main_text", u.displayName(),
                        "secondary_text", Json.str(u.profile, "occupation"), "picture", Json.str(u.profile, "picture_name"),
                        "slug", u.slug(), "source", "solvoto", "promoted", 0, "location", u.profile.get("location")));
            }
        }
        if (any || types.contains("channel")) {
            for (Store.Channel ch : s.channels.values()) {
                boolean visible = "public".equals(ch.access) || ch.parts.containsKey(c.meId());
                if (visible && ch.name != null && ch.name.toLowerCase(Locale.ROOT).contains(k)) hits.add(MiscOps.channelContent(v, ch, c.meId()));
            }
        }
        if (any || types.contains("experience")) {
            for (Store.Post p : visiblePosts(c.meId())) {
                if (p.body != null && p.body.toLowerCase(Locale.ROOT).contains(k)) {
                    hits.add(Json.obj("id", p.id, "type", "experience", "main_text", p.body, "slug", p.slug,
                            "owner_id", p.authorId, "source", "solvoto", "promoted", 0));
                }
            }
        }
        if (any || types.stream().anyMatch(List.of("job", "scholarship", "hs_opportunity", "event", "article", "opportunity")::contains)) {
            for (ObjectNode o : s.opportunities.values()) {
                String title = Json.str(o, "title");
                if ((any || types.contains("opportunity") || types.contains(Json.str(o, "type")))
                        && title != null && title.toLowerCase(Locale.ROOT).contains(k)) {
                    hits.add(MiscOps.opportunityContent(o));
                }
            }
        }
        List<JsonNode> slice = Gateway.page(hits, from, size);
        return Json.obj("entries", Json.arr(slice), "total", hits.size(), "count", slice.size(), "size", slice.size(),
                "from", from, "cursor", Gateway.nextCursor(from, slice.size(), hits.size()));
    }

    private JsonNode autocomplete(Call c) {
        String field = Json.str(c.p, "field");
        String index = Json.str(c.p, "index");
        String value = Json.str(c.p, "value");
        String k = value == null ? "" : value.toLowerCase(Locale.ROOT).replace("#", "");
        int size = Json.integer(c.p, 10, "size");
        Set<String> out = new LinkedHashSet<>();
        if ("hashtag".equals(index)) {
            for (ObjectNode page : s.hashtagPages.values()) out.add(Json.str(page, "name"));
            for (Store.Post p : s.posts.values()) {
                if (!p.deleted) out.addAll(p.hashtags);
            }
        } else {
            for (Store.User u : s.users.values()) {
                if (u.deleted) continue;
                JsonNode f = u.profile.get(field == null ? "display_name" : field);
                if (f == null) continue;
                if (f.isArray()) f.forEach(x -> out.add(x.asText()));
                else if (f.isObject()) f.fieldNames().forEachRemaining(out::add);
                else out.add(f.asText());
            }
            ObjectNode asset = s.assets.get(field);
            if (asset != null && asset.get("options").isObject()) asset.get("options").fields().forEachRemaining(e -> out.add(e.getValue().asText()));
        }
        List<String> matches = new ArrayList<>();
        for (String x : out) {
            if (x != null && x.toLowerCase(Locale.ROOT).contains(k)) matches.add(x);
        }
        // The app reads the names as {entries: [name, ...]} for every index.
        return Json.obj("entries", Json.arr(Gateway.page(matches, 0, size)));
    }

    // ---- skills -----------------------------------------------------------------------------

    private JsonNode addSkill(Call c) {
        ObjectNode skills = c.me.profile.with("skills");
        String area = Json.str(c.p, "skill_area");
        if (area != null && !c.p.has("skill")) {
            c.me.profile.put("skill_area", area);
            return null;
        }
        List<String> names = Json.strings(c.p, "skill", "skills");
        if (names.isEmpty()) throw Gateway.bad("skill required");
        int max = Json.integer(s.skillTree, 5, "max_skills");
        for (String name : names) {
            if (!skills.has(name) && skills.size() >= max) throw new ApiError(400, 4000401, "max skills reached");
            if (!skills.has(name)) skills.put(name, 0);
        }
        return skillsOf(c.me);
    }

    private JsonNode removeSkill(Call c) {
        ObjectNode skills = c.me.profile.with("skills");
        List<String> names = Json.strings(c.p, "skill", "skills");
        if (names.isEmpty()) throw Gateway.bad("skill required");
        for (String name : names) skills.remove(name);
        return skillsOf(c.me);
    }

    private ObjectNode skillsOf(Store.User u) {
        ArrayNode list = Json.arr();
        JsonNode skills = u.profile.path("skills");
        skills.fields().forEachRemaining(e -> {
            int likes = 0;
            int posts = 0;
            for (Store.Post p : s.posts.values()) {
                if (!p.deleted && p.authorId == u.id && e.getKey().equals(p.skill)) {
                    posts++;
                    likes += p.likers.size();
                }
            }
            list.add(Json.obj("user_id", u.id, "name", e.getKey(), "skill", e.getKey(), "level", level(u.id, e.getKey()),
                    "likes", likes, "experience_count", posts, "like_count", likes));
        });
        int max = Json.integer(s.skillTree, 5, "max_skills");
        return Json.obj("skills", list, "max_skills_reached", list.size() >= max,
                "expert", Boolean.TRUE.equals(Json.bool(u.profile, "expert")), "skill_area", Json.str(u.profile, "skill_area"));
    }

    /** A user's level in a skill: 1, and one more for each five of their posts in it and likes on them, up to 5. */
    private int level(long userId, String skill) {
        int count = 0;
        for (Store.Post p : s.posts.values()) {
            if (!p.deleted && p.authorId == userId && skill != null && skill.equals(p.skill)) count += 1 + p.likers.size();
        }
        return 1 + Math.min(4, count / 5);
    }

    /** Tells the user on their topic when a post or like raised the level of a skill they hold. */
    private void levelUp(long userId, String skill, int before) {
        if (skill == null || !g.user(userId).profile.path("skills").has(skill)) return;
        int level = level(userId, skill);
        if (level > before) {
            MiscOps.notify(g, userId, userId, "level_user_skill_updated", "user_skill", null, skill,
                    Json.obj("skill", skill, "level", level));
        }
    }

    private JsonNode skills(Call c) {
        Long id = Json.lng(c.p, "user_id");
        return skillsOf(id == null ? c.me : g.user(id));
    }

    private JsonNode skillJourney(Call c) {
        Long id = Json.lng(c.p, "user_id");
        long who = id == null ? c.meId() : id;
        String skill = Json.str(c.p, "skill");
        List<Store.Post> all = visiblePosts(c.meId());
        all.removeIf(p -> p.authorId != who || (skill != null && !skill.equals(p.skill)));
        int size = Json.integer(c.p, 10, "size");
        int offset = Gateway.cursorOffset(Json.str(c.p, "cursor"));
        List<Store.Post> slice = Gateway.page(all, offset, size);
        return Json.obj("count", all.size(), "entries", postArray(slice, c.meId()),
                "next_cursor", Gateway.nextCursor(offset, slice.size(), all.size()));
    }
}
