// The backend's stand-in for the app's tests and runs: everything it keeps, in memory.
package org.solvoto.stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The server's whole state. Every read and write happens under the Gateway's lock, so plain
 * collections are enough. Entities keep their own fields; the JSON the app reads is built from
 * them by {@link Views}.
 */
final class Store {

    private long nextId = 1000;
    private final SecureRandom random = new SecureRandom();

    long id() {
        return ++nextId;
    }

    String secret() {
        byte[] b = new byte[18];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    String digits(int n) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < n; i++) s.append(random.nextInt(10));
        return s.toString();
    }

    // ---- accounts and tokens ----------------------------------------------------------------

    static final class User {
        long id;
        /** "person", or the kind of organisation the account is: "company", "university" or "school". */
        String type = "person";
        String password;
        /** Person fields as the app names them (display_name, birthday, flags, skills...). */
        ObjectNode profile = Json.obj();
        long created = System.currentTimeMillis();
        long lastAccessed = created;
        final Map<String, String> socialIds = new HashMap<>();
        final List<ObjectNode> workExperiences = new ArrayList<>();
        final List<ObjectNode> educations = new ArrayList<>();
        final List<ObjectNode> grades = new ArrayList<>();
        final Map<String, ObjectNode> consents = new LinkedHashMap<>();
        final Set<String> punoClients = new LinkedHashSet<>();
        final Map<String, Boolean> punoSettings = new HashMap<>();
        int punoBadge;
        final List<Long> profileViewers = new ArrayList<>();
        final List<Long> invitedUsers = new ArrayList<>();
        final Set<Long> uninterested = new HashSet<>();
        final List<String> surveysCompleted = new ArrayList<>();
        ObjectNode jobPreferences;
        ObjectNode contactBook;
        String pendingEmail;
        String pendingPhone;
        String pendingCode;
        String pendingToken;
        boolean deleted;

        String slug() {
            return Json.str(profile, "slug");
        }

        String displayName() {
            return Json.str(profile, "display_name");
        }
    }

    static final class Token {
        String access;
        String refresh;
        String csrf;
        Long userId;
        String scope;
        long expiresAt;
        /** The token a refresh replaced this one with: a socket opened with this one goes on with it. */
        Token next;
    }

    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<String, Token> accessTokens = new HashMap<>();
    final Map<String, Token> refreshTokens = new HashMap<>();
    /** One-time login and reset tokens (magic links), token to user id. */
    final Map<String, Long> loginTokens = new HashMap<>();
    final Map<String, Long> resetTokens = new HashMap<>();
    /** Attribution recorded by a visit to webUrl/signup?ref=..., by caller address. */
    final Map<String, ObjectNode> attributions = new HashMap<>();

    User userByIdentity(String emailOrPhone) {
        if (emailOrPhone == null) return null;
        String key = normalizeIdentity(emailOrPhone);
        for (User u : users.values()) {
            if (u.deleted) continue;
            String email = Json.str(u.profile, "email");
            String phone = Json.str(u.profile, "phone");
            if (email != null && normalizeIdentity(email).equals(key)) return u;
            if (phone != null && normalizeIdentity(phone).equals(key)) return u;
        }
        return null;
    }

    static String normalizeIdentity(String s) {
        String t = s.trim().toLowerCase(Locale.ROOT);
        return t.contains("@") ? t : t.replace("+", "").replace(" ", "");
    }

    User userBySlug(String slug) {
        for (User u : users.values()) {
            if (!u.deleted && slug.equals(u.slug())) return u;
        }
        return null;
    }

    String uniqueSlug(String name) {
        String base = name == null ? "user" : name.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-")
                .replaceAll("(^-|-$)", "");
        if (base.isEmpty()) base = "user";
        String slug = base;
        for (int i = 2; userBySlug(slug) != null; i++) slug = base + "-" + i;
        return slug;
    }

    // ---- social graph -----------------------------------------------------------------------

    static final class Follow {
        long id;
        long followerId;
        long followedId;
        /** "following" or "pending". */
        String status;
        String context;
        long created = System.currentTimeMillis();
    }

    final Map<Long, Follow> follows = new LinkedHashMap<>();

    Follow follow(long followerId, long followedId) {
        for (Follow f : follows.values()) {
            if (f.followerId == followerId && f.followedId == followedId) return f;
        }
        return null;
    }

    static final class Block {
        long id;
        long byId;
        long userId;
        String reason;
        long created = System.currentTimeMillis();
    }

    final Map<Long, Block> blocks = new LinkedHashMap<>();

    boolean blocked(long a, long b) {
        for (Block x : blocks.values()) {
            if ((x.byId == a && x.userId == b) || (x.byId == b && x.userId == a)) return true;
        }
        return false;
    }

    final List<ObjectNode> reports = new ArrayList<>();
    final List<ObjectNode> feedbacks = new ArrayList<>();

    // ---- posts ------------------------------------------------------------------------------

    static final class Post {
        long id;
        long authorId;
        /** post, achievement, direct_repost or quote_repost. */
        String category;
        String slug;
        String body;
        String title;
        Long repostId;
        String skill;
        String mission;
        String privacy = "public";
        List<String> pictureNames = new ArrayList<>();
        ArrayNode videos = Json.arr();
        List<String> mediaOrder = new ArrayList<>();
        JsonNode location;
        List<Long> mentioned = new ArrayList<>();
        List<Long> tagged = new ArrayList<>();
        List<String> hashtags = new ArrayList<>();
        final Set<Long> likers = new LinkedHashSet<>();
        final Set<Long> biggest = new LinkedHashSet<>();
        int views;
        long created = System.currentTimeMillis();
        long modified = created;
        boolean deleted;
    }

    static final class Comment {
        long id;
        long postId;
        Long parentId;
        long authorId;
        String body;
        List<Long> mentioned = new ArrayList<>();
        long created = System.currentTimeMillis();
        long modified = created;
        boolean deleted;
    }

    final Map<Long, Post> posts = new LinkedHashMap<>();
    final Map<Long, Comment> comments = new LinkedHashMap<>();

    /** Hashtag pages (challenges, missions, skills), by lower-case name. */
    final Map<String, ObjectNode> hashtagPages = new LinkedHashMap<>();
    /** The discover tab's featured banners (title, url, image, row, end_date...), in the order published. */
    final List<ObjectNode> banners = new ArrayList<>();

    // ---- messenger --------------------------------------------------------------------------

    static final class ThreadPart {
        boolean starred;
        boolean muted;
        boolean request;
        boolean left;
        long lastSeen;
    }

    static final class Thread {
        long id;
        long creatorId;
        long created = System.currentTimeMillis();
        final Map<Long, ThreadPart> parts = new LinkedHashMap<>();
        final List<Long> messages = new ArrayList<>();

        List<Long> activeIds() {
            List<Long> ids = new ArrayList<>();
            parts.forEach((id, p) -> {
                if (!p.left) ids.add(id);
            });
            return ids;
        }
    }

    static final class Message {
        long id;
        /** Thread id for thread messages, channel id for channel messages. */
        long ownerId;
        long authorId;
        String body;
        JsonNode attachment;
        Long replyToId;
        boolean pinned;
        List<Long> mentioned = new ArrayList<>();
        final Map<Long, Integer> votes = new HashMap<>();
        long created = System.currentTimeMillis();
        boolean deleted;
    }

    final Map<Long, Thread> threads = new LinkedHashMap<>();
    final Map<Long, Message> threadMessages = new LinkedHashMap<>();

    static final class ChannelPart {
        boolean starred;
        boolean moderator;
        boolean muted;
        long addedById;
        long lastSeen;
        long created = System.currentTimeMillis();
    }

    static final class Channel {
        long id;
        String slug;
        String name;
        String description;
        String iconName;
        /** public, private or secret. */
        String access;
        String skill;
        long creatorId;
        Long pinnedMsgId;
        boolean promoted;
        boolean archived;
        long settingsId;
        long created = System.currentTimeMillis();
        final Map<Long, ChannelPart> parts = new LinkedHashMap<>();
        /** Invited user to inviter. */
        final Map<Long, Long> invitations = new LinkedHashMap<>();
        final Map<Long, Long> joinRequests = new LinkedHashMap<>();
        final Map<Long, String> blacklist = new LinkedHashMap<>();
        final Set<Long> moderatorRequests = new LinkedHashSet<>();
        final List<Long> messages = new ArrayList<>();
    }

    final Map<Long, Channel> channels = new LinkedHashMap<>();
    final Map<Long, Message> channelMessages = new LinkedHashMap<>();

    // ---- notifications ----------------------------------------------------------------------

    static final class Notification {
        long id;
        long recipientId;
        Long authorId;
        String type;
        String event;
        String targetType;
        Long targetId;
        String targetText;
        JsonNode extraData;
        boolean isNew = true;
        long created = System.currentTimeMillis();
        long modified = created;
    }

    final Map<Long, Notification> notifications = new LinkedHashMap<>();

    // ---- opportunities, wallet, files -------------------------------------------------------

    final Map<Long, ObjectNode> opportunities = new LinkedHashMap<>();
    /** User id to (opportunity id to user_opportunity record). */
    final Map<Long, Map<Long, ObjectNode>> userOpportunities = new HashMap<>();

    static final class Wallet {
        long userId;
        double balance;
        double threshold = 10;
        String platform;
        JsonNode platformConfig;
        JsonNode pendingConfig;
        String pendingPlatform;
        String pendingCode;
        boolean verified;
        final List<ObjectNode> transactions = new ArrayList<>();
    }

    final Map<Long, Wallet> wallets = new HashMap<>();
    final Map<String, ObjectNode> exchangeRates = new LinkedHashMap<>();

    static final class Upload {
        String path;
        String contentType;
        long expectedLength;
        final Map<Integer, byte[]> parts = new HashMap<>();
        byte[] data;
    }

    /** Upload path (also the media name the app stores) to upload. */
    final Map<String, Upload> uploads = new LinkedHashMap<>();

    // ---- catalogues the app reads (seeded once) ---------------------------------------------

    final Map<String, ObjectNode> assets = new LinkedHashMap<>();
    ObjectNode skillTree = Json.obj();
    final List<ObjectNode> diplomas = new ArrayList<>();
    final Map<String, ObjectNode> levels = new HashMap<>();

    /** Results of accepted (202) gateway calls, by job id, for GET api/{id}. */
    final Map<String, ObjectNode> jobs = new HashMap<>();
}
