/*
 * Holds one experience entry as a Serializable value that both Gson and Jackson can read and
 * write. Gson uses the @SerializedName names on the fields, and Jackson uses field auto-detection
 * plus @JsonProperty accessors that reuse the same key constants. Most members are plain accessors
 * over these wire fields. The logic lives in a few places. The repost helpers read category,
 * repostId and directRepostCount to choose which author to show. generateHashtagsIfAny rebuilds
 * hashtags and hashtagCount from title and body. equals and hashCode compare nearly every field.
 */
package org.solvoto.app.rx.model.entity.experience;

import androidx.annotation.StringDef;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.solvoto.app.model.entity.follow.GwFollowStatus;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.libs.helpers.AssetsHelper;
import org.solvoto.app.rx.model.deserializer.IntegerDeserializer;
import org.solvoto.app.rx.model.entity.GwAuthor;
import org.solvoto.app.rx.model.entity.GwComment;
import org.solvoto.app.rx.model.entity.GwLocation;
import org.solvoto.app.rx.model.entity.hashtag.Hashtag;
import org.solvoto.app.rx.tools.gson.Exclude;
import org.solvoto.app.tools.dagger.Injector;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class GwExperienceEntry implements Serializable {

    /**
     * These are the category strings stored in the category field. CATEGORY_QUOTE_REPOST is the
     * one value the repost helpers test for.
     */
    public static final String CATEGORY_ACHIEVEMENT = "achievement";
    public static final String CATEGORY_IDEA = "idea";
    public static final String CATEGORY_POST = "post";
    public static final String CATEGORY_QUESTION = "question";
    public static final String CATEGORY_NONE = "none";
    public static final String CATEGORY_QUOTE_REPOST = "quote_repost";

    /**
     * Lists only four kinds and leaves out CATEGORY_NONE and CATEGORY_QUOTE_REPOST. Arrays.asList
     * gives a fixed-size list, so add or remove throws UnsupportedOperationException. Because the
     * list is static and shared, set would change it for every caller.
     */
    public static final List<String> ALL_CATEGORIES = Arrays.asList(CATEGORY_ACHIEVEMENT, CATEGORY_IDEA, CATEGORY_POST, CATEGORY_QUESTION);

    /**
     * Key names shared by the Gson field annotations and the Jackson accessor annotations, so both
     * libraries use the same JSON key. Changing a constant renames that key for both.
     */
    private static final String FIELD_AUTHOR_ID = "author_id";
    private static final String FIELD_START_DATE = "start_date";
    private static final String FIELD_END_DATE = "end_date";
    private static final String FIELD_TIMELINE_DATE = "timeline_date";
    private static final String FIELD_TAGGED_USERS = "tagged_users";
    private static final String FIELD_MENTION_USERS = "mentioned_users";
    private static final String FIELD_TAGGED_USER_COUNT = "tagged_user_count";
    private static final String FIELD_SKILL_COUNT = "skill_count";
    private static final String FIELD_HASHTAG_COUNT = "hashtag_count";
    private static final String FIELD_HASHTAG = "hashtags";
    private static final String FIELD_MENTION_IDS = "mentioned_user_ids";
    private static final String FIELD_TAGGED_IDS = "tagged_user_ids";
    private static final String FIELD_PROMOTION_TYPE = "promotion_type";
    private static final String FIELD_PICTURE_NAMES = "picture_names";
    private static final String FIELD_VIDEOS = "videos";
    private static final String FIELD_LOCATION_ID = "location_id";
    private static final String FIELD_EXPERIENCE_ORDER = "experience_order";
    private static final String FIELD_FOLLOW_STATUS = "follow_status";
    private static final String FIELD_COMMENT_COUNT = "comment_count";
    private static final String FIELD_HAS_LIKED = "has_liked";
    private static final String FIELD_LIKE_COUNT = "like_count";
    private static final String FIELD_IS_PROMOTED = "is_promoted";
    private static final String FIELD_IS_MISSION_WINNER = "is_mission_winner";
    private static final String FIELD_IS_FULL = "is_full";
    private static final String FIELD_TAGGED_FOLLOWERS = "tagged_followed_users";
    private static final String FIELD_VIEW_COUNT = "view_count";
    private static final String FIELD_PROMOTION_TEXT = "promotion_text";
    private static final String REPOSTED_BY = "reposted_by";
    private static final String FIELD_PROMOTION_SCORE = "promotion_score";
    private static final String FIELD_MEDIA_ORDER = "media_order";


    /**
     * Captures the run of word characters after each '#'. For example, "Go #java and #kotlin_2!"
     * yields java and kotlin_2. Without the UNICODE_CHARACTER_CLASS flag, \w covers only ASCII
     * letters, digits and underscore, so "#café" yields caf and a lone "#" yields nothing.
     */
    private static final Pattern HASHTAG_PATTERN = Pattern.compile("#(\\w+)");
    /**
     * generateHashtagsIfAny keeps this in step with hashtags by storing the list size here.
     */
    @Deprecated
    @SerializedName(FIELD_HASHTAG_COUNT)
    protected Integer hashtagCount;
    @SerializedName(FIELD_PICTURE_NAMES)
    protected List<String> pictureNames;
    @SerializedName(FIELD_VIDEOS)
    protected List<GwVideo> videos;
    @SerializedName(FIELD_MENTION_IDS)
    protected List<Long> mentionedUserIds;
    @SerializedName(FIELD_TAGGED_IDS)
    protected List<Long> taggedUserIds;
    @SerializedName(FIELD_FOLLOW_STATUS)
    protected GwFollowStatus followStatus;
    @SerializedName(FIELD_COMMENT_COUNT)
    protected Integer commentCount;
    /**
     * Typed Object so any JSON value (number, boolean or string) can be stored. Gson fills the
     * field directly without calling setHasLiked, so the getter converts the value again on every
     * read.
     */
    @SerializedName(FIELD_HAS_LIKED)
    protected Object hasLiked;
    @SerializedName(FIELD_LIKE_COUNT)
    protected Integer likeCount;
    @SerializedName("comments")
    protected List<GwComment> comments;
    @SerializedName("skills")
    protected List<String> skills;
    @SerializedName("occupations")
    protected List<String> occupations;
    @SerializedName("skill")
    protected String skill;
    @SerializedName("admin_hashtags")
    protected List<String> adminHashtags;
    /**
     * generateHashtagsIfAny replaces this list wholesale.
     */
    @SerializedName("hashtags")
    protected List<String> hashtags;
    @SerializedName(FIELD_SKILL_COUNT)
    protected Integer skillCount;
    @SerializedName(FIELD_TAGGED_USER_COUNT)
    protected Integer taggedUserCount;
    @SerializedName("category")
    protected String category;
    @SerializedName("skill_area")
    protected String skillArea;
    @SerializedName("body")
    protected String body;
    @SerializedName("keywords")
    protected List<String> keywords;
    @SerializedName("location")
    protected GwLocation location;
    @SerializedName("mission")
    protected String mission;
    @SerializedName(FIELD_LOCATION_ID)
    protected Integer locationId;
    @SerializedName("privacy")
    protected String privacy;
    /**
     * getAuthor returns this instead of author when the entry has direct reposts.
     * getRepostBadgeAuthor returns it for quote reposts.
     */
    @SerializedName("repost_author")
    protected GwAuthor repostAuthor;
    @SerializedName(FIELD_TAGGED_USERS)
    protected List<UserAbstract> taggedUsers;
    @SerializedName(FIELD_MENTION_USERS)
    protected List<UserAbstract> mentionUsers;
    /**
     * Read only through getPromotionScore. It is left out of equals, hashCode and toString.
     */
    @SerializedName("promotion_score")
    protected Integer promotionScore;
    @SerializedName(FIELD_PROMOTION_TYPE)
    protected Integer promotionType;
    /**
     * Both isBiggestExperience checks look for the value 1 here. When it is null, both return
     * false.
     */
    @SerializedName(FIELD_EXPERIENCE_ORDER)
    protected Integer experienceOrder;
    @SerializedName("title")
    protected String title;
    @SerializedName(FIELD_START_DATE)
    protected Date startDate;
    @SerializedName(FIELD_END_DATE)
    protected Date endDate;
    @SerializedName(FIELD_TIMELINE_DATE)
    protected Date timelineDate;
    @SerializedName(FIELD_TAGGED_FOLLOWERS)
    protected List<UserAbstract> taggedFollowers;
    @SerializedName("id")
    protected Long id;
    /**
     * Null marks original content in isOriginalContent. A quote repost with a null repostId counts
     * as orphaned in isOrphanRepost.
     */
    @SerializedName("repost_id")
    protected Long repostId;
    @SerializedName("created")
    protected Date created;
    @SerializedName("modified")
    protected Date modified;
    @SerializedName("is_full")
    protected Boolean isFull;
    @SerializedName("author_id")
    protected Long authorId;
    @SerializedName("author")
    protected GwAuthor author;
    @SerializedName("slug")
    protected String slug;
    @Exclude
    protected Hashtag challengeHashtag;
    /**
     * Primitive, so an absent key leaves 0 rather than null. The same holds for repostCount and
     * directRepostCount (0) and hasReposted (false).
     */
    @SerializedName(FIELD_VIEW_COUNT)
    protected int viewCount;
    @SerializedName(FIELD_PROMOTION_TEXT)
    protected String promotionText;
    @SerializedName("reposted_by")
    protected GwAuthor repostedBy;
    @SerializedName(FIELD_MEDIA_ORDER)
    protected List<String> mediaOrder;
    @SerializedName("repost_body")
    protected String repostBody;
    @SerializedName("has_reposted")
    protected boolean hasReposted;
    @SerializedName("repost_count")
    protected int repostCount;
    /**
     * Any value above zero makes hasBeenDirectReposted true. That switches getAuthor and
     * getRepostBadgeAuthor to their direct-repost branches.
     */
    @SerializedName("direct_repost_count")
    protected int directRepostCount;
    /**
     * Boxed, so null stands for an absent or null key. getPromotedNonNull maps that null to false.
     */
    @SerializedName(FIELD_IS_PROMOTED)
    protected Boolean isPromoted;
    @SerializedName(FIELD_IS_MISSION_WINNER)
    protected Boolean isMissionWinner;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getRepostId() {
        return repostId;
    }

    public void setRepostId(Long repostId) {
        this.repostId = repostId;
    }

    public Date getCreated() {
        return created;
    }

    public void setCreated(Date created) {
        this.created = created;
    }

    public Date getModified() {
        return modified;
    }

    public void setModified(Date modified) {
        this.modified = modified;
    }

    @JsonProperty(FIELD_START_DATE)
    public Date getStartDate() {
        return startDate;
    }

    @JsonProperty(FIELD_START_DATE)
    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    @JsonProperty(FIELD_END_DATE)
    public Date getEndDate() {
        return endDate;
    }

    @JsonProperty(FIELD_END_DATE)
    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    @JsonProperty(FIELD_TIMELINE_DATE)
    public Date getTimelineDate() {
        return timelineDate;
    }

    @JsonProperty(FIELD_TIMELINE_DATE)
    public void setTimelineDate(Date timelineDate) {
        this.timelineDate = timelineDate;
    }

    @JsonProperty(FIELD_AUTHOR_ID)
    public Long getAuthorId() {
        return authorId;
    }

    @JsonProperty(FIELD_AUTHOR_ID)
    public void setAuthorId(Long authorId) {
        this.authorId = authorId;
    }

    /**
     * Stores the raw author. getAuthor may return repostAuthor instead, so the value set here is
     * not always what getAuthor hands back.
     */
    public void setAuthor(GwAuthor author) {
        this.author = author;
    }

    public void setRepostAuthor(GwAuthor repostAuthor) {
        this.repostAuthor = repostAuthor;
    }

    public String getPrivacy() {
        return privacy;
    }

    public void setPrivacy(String privacy) {
        this.privacy = privacy;
    }

    @JsonProperty(FIELD_TAGGED_USERS)
    public List<UserAbstract> getTaggedUsers() {
        return taggedUsers;
    }

    @JsonProperty(FIELD_TAGGED_USERS)
    public void setTaggedUsers(List<UserAbstract> taggedUsers) {
        this.taggedUsers = taggedUsers;
    }

    @SerializedName(FIELD_MENTION_USERS)
    public List<UserAbstract> getMentionUsers() {
        return mentionUsers;
    }

    @SerializedName(FIELD_MENTION_USERS)
    public void setMentionUsers(List<UserAbstract> mentionUsers) {
        this.mentionUsers = mentionUsers;
    }

    @JsonProperty(FIELD_TAGGED_USER_COUNT)
    public Integer getTaggedUserCount() {
        return taggedUserCount;
    }

    @JsonProperty(FIELD_TAGGED_USER_COUNT)
    public void setTaggedUserCount(Integer taggedUserCount) {
        this.taggedUserCount = taggedUserCount;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public List<String> getSkills() {
        return skills;
    }

    public void setSkills(List<String> skills) {
        this.skills = skills;
    }

    public String getSkill() {
        return skill;
    }

    public String getMission() {
        return mission;
    }

    public String getSkillArea() {
        return skillArea;
    }

    public List<String> getAdminHashtags() {
        return adminHashtags;
    }

    public void setAdminHashtags(List<String> adminHashtags) {
        this.adminHashtags = adminHashtags;
    }

    public void setSkill(String skill) {
        this.skill = skill;
    }

    public void setMission(String mission) {
        this.mission = mission;
    }

    public void setSkillArea(String skillArea) {
        this.skillArea = skillArea;
    }

    @JsonProperty(FIELD_SKILL_COUNT)
    public Integer getSkillCount() {
        return skillCount;
    }

    @JsonProperty(FIELD_SKILL_COUNT)
    public void setSkillCount(Integer skillCount) {
        this.skillCount = skillCount;
    }

    @JsonProperty(FIELD_HASHTAG)
    public List<String> getHashtags() {
        return hashtags;
    }

    /**
     * Leaves hashtagCount untouched. Only generateHashtagsIfAny updates both fields together.
     */
    @JsonProperty(FIELD_HASHTAG)
    public void setHashtags(List<String> hashtags) {
        this.hashtags = hashtags;
    }

    @Deprecated
    @JsonProperty(FIELD_HASHTAG_COUNT)
    public Integer getHashtagCount() {
        return hashtagCount;
    }

    @Deprecated
    @JsonProperty(FIELD_HASHTAG_COUNT)
    public void setHashtagCount(Integer hashtagCount) {
        this.hashtagCount = hashtagCount;
    }

    public List<String> getKeywords() {
        return keywords;
    }

    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }

    @JsonProperty(FIELD_PICTURE_NAMES)
    public List<String> getPictureNames() {
        return pictureNames;
    }

    @JsonProperty(FIELD_PICTURE_NAMES)
    public void setPictureNames(List<String> pictureNames) {
        this.pictureNames = pictureNames;
    }

    @JsonProperty(FIELD_VIDEOS)
    public List<GwVideo> getVideos() {
        return videos;
    }

    public void setVideos(List<GwVideo> videos) {
        this.videos = videos;
    }

    @JsonProperty(FIELD_LOCATION_ID)
    public Integer getLocationId() {
        return locationId;
    }

    @JsonProperty(FIELD_LOCATION_ID)
    public void setLocationId(Integer locationId) {
        this.locationId = locationId;
    }

    /**
     * Jackson writes this property even when it is null, including when the mapper is configured
     * to drop null values.
     */
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public GwLocation getLocation() {
        return location;
    }

    public void setLocation(GwLocation location) {
        this.location = location;
    }

    /**
     * Runs the stored value through IntegerDeserializer.parseIntegerLike on each read. This covers
     * values Gson placed in the field without passing through the setter.
     */
    @JsonProperty(FIELD_HAS_LIKED)
    public Integer getHasLiked() {
        return IntegerDeserializer.parseIntegerLike(hasLiked);
    }

    /**
     * Stores the converted value. A later read then passes an already converted value through
     * parseIntegerLike once more.
     */
    @JsonProperty(FIELD_HAS_LIKED)
    public void setHasLiked(Object hasLiked) {
        this.hasLiked = IntegerDeserializer.parseIntegerLike(hasLiked);
    }

    @JsonProperty(FIELD_LIKE_COUNT)
    public Integer getLikeCount() {
        return likeCount;
    }

    @JsonProperty(FIELD_LIKE_COUNT)
    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }

    @JsonProperty(FIELD_FOLLOW_STATUS)
    public GwFollowStatus getFollowStatus() {
        return followStatus;
    }

    @JsonProperty(FIELD_FOLLOW_STATUS)
    public void setFollowStatus(GwFollowStatus followStatus) {
        this.followStatus = followStatus;
    }

    public List<GwComment> getComments() {
        return comments;
    }

    public void setComments(List<GwComment> comments) {
        this.comments = comments;
    }

    @JsonProperty(FIELD_COMMENT_COUNT)
    public Integer getCommentCount() {
        return commentCount;
    }

    @JsonProperty(FIELD_COMMENT_COUNT)
    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    public Boolean getPromoted() {
        return isPromoted;
    }

    // Non null boolean obj
    public boolean getPromotedNonNull() {
        // Unboxes only after the null check, so a missing flag reads as false instead of throwing
        // NullPointerException.
        return isPromoted != null ? isPromoted : false;
    }

    @JsonProperty(FIELD_IS_PROMOTED)
    public void setPromoted(Boolean promoted) {
        isPromoted = promoted;
    }

    public Boolean getMissionWinner() {
        return isMissionWinner;
    }

    @JsonProperty(FIELD_IS_MISSION_WINNER)
    public void setMissionWinner(Boolean missionWinner) {
        isMissionWinner = missionWinner;
    }

    @JsonProperty(FIELD_IS_FULL)
    public Boolean getFull() {
        return isFull;
    }

    @JsonProperty(FIELD_IS_FULL)
    public void setFull(Boolean full) {
        isFull = full;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getRepostBody() {
        return repostBody;
    }

    public void setRepostBody(String repostBody) {
        this.repostBody = repostBody;
    }

    @JsonProperty(FIELD_EXPERIENCE_ORDER)
    public Integer getExperienceOrder() {
        return experienceOrder;
    }

    @JsonProperty(FIELD_EXPERIENCE_ORDER)
    public void setExperienceOrder(Integer experienceOrder) {
        this.experienceOrder = experienceOrder;
    }

    public List<String> getOccupations() {
        return occupations;
    }

    public void setOccupations(List<String> occupations) {
        this.occupations = occupations;
    }

    @JsonProperty(FIELD_MENTION_IDS)
    public List<Long> getMentionedUserIds() {
        return mentionedUserIds;
    }

    @JsonProperty(FIELD_MENTION_IDS)
    public void setMentionedUserIds(List<Long> mentionedUserIds) {
        this.mentionedUserIds = mentionedUserIds;
    }

    @JsonProperty(FIELD_TAGGED_IDS)
    public List<Long> getTaggedUserIds() {
        return taggedUserIds;
    }

    @JsonProperty(FIELD_TAGGED_IDS)
    public void setTaggedUserIds(List<Long> taggedUserIds) {
        this.taggedUserIds = taggedUserIds;
    }

    @JsonProperty(FIELD_TAGGED_FOLLOWERS)
    public List<UserAbstract> getTaggedFollowers() {
        return taggedFollowers;
    }

    @JsonProperty(FIELD_TAGGED_FOLLOWERS)
    public void setTaggedFollowers(List<UserAbstract> taggedFollowers) {
        this.taggedFollowers = taggedFollowers;
    }

    /**
     * Hidden from Jackson because the value is derived rather than stored. It passes the raw
     * skills list and the key "skill" to AssetsHelper and returns that result, computing it afresh
     * on each call.
     */
    @JsonIgnore
    public List<String> getDisplaySkills() {
        return AssetsHelper.INSTANCE.getI8ValueFromStore(skills, "skill");
    }

    public Hashtag getChallengeHashtag() {
        return challengeHashtag;
    }

    public void setChallengeHashtag(Hashtag challengeHashtag) {
        this.challengeHashtag = challengeHashtag;
    }

    public Integer getPromotionType() {
        return promotionType;
    }

    public Integer getPromotionScore() {
        return promotionScore;
    }

    @SerializedName(FIELD_PROMOTION_TYPE)
    public void setPromotionType(Integer promotionType) {
        this.promotionType = promotionType;
    }

    @JsonProperty(FIELD_VIEW_COUNT)
    public int getViewCount() {
        return viewCount;
    }

    @SerializedName(FIELD_VIEW_COUNT)
    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    @JsonProperty(FIELD_PROMOTION_TEXT)
    public String getPromotionText() {
        return promotionText;
    }

    /**
     * Example: directRepostCount 0 gives false and 3 gives true. A negative count also gives
     * false.
     */
    public boolean hasBeenDirectReposted() {
        return directRepostCount > 0;
    }

    /**
     * Depends on repostId alone, whatever the category. An orphan quote repost (quote category,
     * null repostId) therefore also counts as original.
     */
    public boolean isOriginalContent() {
        return repostId == null;
    }

    @JsonProperty(FIELD_MEDIA_ORDER)
    public List<String> getMediaOrder() {
        return mediaOrder;
    }

    /**
     * Objects.equals makes a null category return false instead of throwing. The match is exact
     * and case-sensitive.
     */
    public boolean isAQuoteRepost() {
        return Objects.equals(category, GwExperienceEntry.CATEGORY_QUOTE_REPOST);
    }

    /**
     * Tests directRepostCount, not repostId. An entry with repostId set, a non-quote category and
     * zero direct reposts returns false here.
     */
    public boolean isARepost() {
        return isAQuoteRepost() || hasBeenDirectReposted();
    }

    /**
     * Example: category "quote_repost" with repostId null gives true. The same category with
     * repostId 7 gives false.
     */
    public boolean isOrphanRepost() {
        return isAQuoteRepost() && repostId == null;
    }

    public int getDirectRepostCount() {
        return directRepostCount;
    }

    /**
     * A value above zero changes what isARepost, getAuthor and getRepostBadgeAuthor return.
     */
    public void setDirectRepostCount(int directRepostCount) {
        this.directRepostCount = directRepostCount;
    }

    public int getRepostCount() {
        return repostCount;
    }

    public void setRepostCount(int repostCount) {
        this.repostCount = repostCount;
    }

    /**
     * Chooses the author to show. A quote repost always returns author. Otherwise, a
     * directRepostCount above zero with a non-null repostAuthor returns repostAuthor. For example,
     * category "post", directRepostCount 2 and repostAuthor A give A, while the same entry with
     * repostAuthor null gives author. Every other case returns author.
     */
    public GwAuthor getAuthor() {
        if (isAQuoteRepost()) {
            return author;
        }

        // The null check makes a direct repost without a repostAuthor fall back to author instead
        // of returning null.
        if (hasBeenDirectReposted() && repostAuthor != null) {
            return repostAuthor;
        }

        return author;
    }

    /**
     * Chooses the author for the repost badge. A quote repost returns repostAuthor. An entry with
     * directRepostCount above zero returns repostedBy. Anything else returns null. There is no
     * fallback to author, so callers must expect null from every branch, including when
     * repostAuthor or repostedBy is unset.
     */
    public GwAuthor getRepostBadgeAuthor() {
        if (isAQuoteRepost()) {
            return repostAuthor;
        }

        if (hasBeenDirectReposted()) {
            return repostedBy;
        }

        return null;
    }

    /**
     * getRepostBadgeAuthor reads this value when directRepostCount is above zero.
     */
    public void setRepostedBy(GwAuthor repostedBy) {
        this.repostedBy = repostedBy;
    }

    public GwAuthor getRepostedBy() {
        return repostedBy;
    }

    public boolean getHasReposted() {
        return hasReposted;
    }

    /**
     * Replaces hashtags and hashtagCount with tags parsed from title, then body, in order of
     * appearance with duplicates kept. For example, "#a" in both gives [a, a] and a count of 2. A
     * null title or body is skipped, and if both are null the list becomes empty and the count 0.
     * Any hashtags set earlier are discarded.
     */
    public void generateHashtagsIfAny() {
        List<String> hashtags = new ArrayList<>();
        if (title != null) {
            hashtags.addAll(getHashtagsFromString(title));
        }

        if (body != null) {
            hashtags.addAll(getHashtagsFromString(body));
        }
        // The count comes from the list just stored, so the two fields agree right after this
        // call. A later setHashtags call does not update the count.
        setHashtags(hashtags);
        setHashtagCount(hashtags.size());
    }

    /**
     * Scans left to right and returns a new mutable list holding capture group 1 of each match. No
     * match gives an empty list.
     */
    private List<String> getHashtagsFromString(String string) {
        Matcher matcher = HASHTAG_PATTERN.matcher(string);

        List<String> hashtagList = new ArrayList<>();
        while (matcher.find()) {
            hashtagList.add(matcher.group(1));
        }
        return hashtagList;
    }

    /**
     * Returns false when experienceOrder is null. Otherwise it is true only when experienceOrder
     * is 1 and authorId equals profileId parsed as a long. For example, order 1 with authorId 42
     * gives true for "42" and for "042", and order 2 gives false. The && short-circuits, so
     * profileId is parsed only when the order is 1. A non-numeric or null profileId then throws
     * NumberFormatException.
     */
    public Boolean isBiggestExperienceFromProfile(String profileId) {
        if (experienceOrder != null) {
            // The == 1 test unboxes the Integer, so it compares values rather than references.
            // Long.equals likewise compares values of two Longs.
            return experienceOrder == 1 && authorId.equals(Long.valueOf(profileId));
        } else {
            return Boolean.FALSE;
        }
    }

    /**
     * Same test as isBiggestExperienceFromProfile, but it compares authorId with
     * Injector.getUserId() instead of a parsed string. Long.equals is true only for another Long
     * of equal value.
     */
    public Boolean isBiggestExperienceFromCurrent() {
        if (experienceOrder != null) {
            return experienceOrder == 1 && authorId.equals(Injector.getUserId());
        } else {
            return Boolean.FALSE;
        }
    }

    /**
     * Compares every instance field except promotionScore, so two entries that differ only in
     * promotionScore are equal. The getClass check means an instance never equals an instance of a
     * subclass. Lists compare element by element in order, so the same tags in a different order
     * make two entries unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GwExperienceEntry entry = (GwExperienceEntry) o;
        // hashCode hashes exactly these fields. A field added to hashCode but not here would let
        // equal entries produce different hashes.
        return Objects.equals(promotionType, entry.promotionType) && viewCount == entry.viewCount && Objects.equals(id, entry.id) && Objects.equals(repostId, entry.repostId) && Objects.equals(created, entry.created) && Objects.equals(modified, entry.modified) && Objects.equals(startDate, entry.startDate) && Objects.equals(endDate, entry.endDate) && Objects.equals(timelineDate, entry.timelineDate) && Objects.equals(authorId, entry.authorId) && Objects.equals(author, entry.author) && Objects.equals(repostAuthor, entry.repostAuthor) && Objects.equals(privacy, entry.privacy) && Objects.equals(taggedUsers, entry.taggedUsers) && Objects.equals(mentionUsers, entry.mentionUsers) && Objects.equals(taggedFollowers, entry.taggedFollowers) && Objects.equals(taggedUserCount, entry.taggedUserCount) && Objects.equals(slug, entry.slug) && Objects.equals(skills, entry.skills) && Objects.equals(adminHashtags, entry.adminHashtags) && Objects.equals(skill, entry.skill) && Objects.equals(skillArea, entry.skillArea) && Objects.equals(mission, entry.mission) && Objects.equals(skillCount, entry.skillCount) && Objects.equals(hashtags, entry.hashtags) && Objects.equals(hashtagCount, entry.hashtagCount) && Objects.equals(keywords, entry.keywords) && Objects.equals(pictureNames, entry.pictureNames) && Objects.equals(videos, entry.videos) && Objects.equals(locationId, entry.locationId) && Objects.equals(location, entry.location) && Objects.equals(hasLiked, entry.hasLiked) && Objects.equals(likeCount, entry.likeCount) && Objects.equals(followStatus, entry.followStatus) && Objects.equals(comments, entry.comments) && Objects.equals(commentCount, entry.commentCount) && Objects.equals(isPromoted, entry.isPromoted) && Objects.equals(isMissionWinner, entry.isMissionWinner) && Objects.equals(isFull, entry.isFull) && Objects.equals(category, entry.category) && Objects.equals(title, entry.title) && Objects.equals(body, entry.body) && Objects.equals(repostBody, entry.repostBody) && Objects.equals(experienceOrder, entry.experienceOrder) && Objects.equals(occupations, entry.occupations) && Objects.equals(mentionedUserIds, entry.mentionedUserIds) && Objects.equals(taggedUserIds, entry.taggedUserIds) && Objects.equals(challengeHashtag, entry.challengeHashtag) && Objects.equals(promotionText, entry.promotionText) && Objects.equals(directRepostCount, entry.directRepostCount) && Objects.equals(repostCount, entry.repostCount) && Objects.equals(repostedBy, entry.repostedBy) && Objects.equals(hasReposted, entry.hasReposted) && Objects.equals(mediaOrder, entry.mediaOrder);
    }

    /**
     * Hashes the same fields equals compares, so equal entries give equal hashes. Every mutable
     * field takes part, so changing an entry while it sits in a HashSet or serves as a HashMap key
     * leaves it in the wrong bucket.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, repostId, created, modified, startDate, endDate, timelineDate, authorId, author, repostAuthor, privacy, taggedUsers, mentionUsers, taggedFollowers, taggedUserCount, slug, skills, adminHashtags, skill, skillArea, mission, skillCount, hashtags, hashtagCount, keywords, pictureNames, videos, locationId, location, hasLiked, likeCount, followStatus, comments, commentCount, isPromoted, isMissionWinner, isFull, category, title, body, repostBody, experienceOrder, occupations, mentionedUserIds, taggedUserIds, challengeHashtag, promotionType, viewCount, promotionText, directRepostCount, repostCount, repostedBy, hasReposted, mediaOrder);
    }

    /**
     * Prints every field except promotionScore, including the full title, body and every nested
     * list, so the output can be long.
     */
    @Override
    public String toString() {
        return "GwExperienceEntry{" +
                "id=" + id +
                ", repostId=" + repostId +
                ", created=" + created +
                ", modified=" + modified +
                ", startDate=" + startDate +
                ", endDate=" + endDate +
                ", timelineDate=" + timelineDate +
                ", authorId=" + authorId +
                ", author=" + author +
                ", repostAuthor=" + repostAuthor +
                ", privacy='" + privacy + '\'' +
                ", taggedUsers=" + taggedUsers +
                ", mentionUsers=" + mentionUsers +
                ", taggedFollowers=" + taggedFollowers +
                ", taggedUserCount=" + taggedUserCount +
                ", slug='" + slug + '\'' +
                ", skills=" + skills +
                ", adminHashtags=" + adminHashtags +
                ", skill=" + skill +
                ", skillArea=" + skillArea +
                ", mission=" + mission +
                ", skillCount=" + skillCount +
                ", hashtags=" + hashtags +
                ", hashtagCount=" + hashtagCount +
                ", keywords=" + keywords +
                ", pictureNames=" + pictureNames +
                ", videos=" + videos +
                ", locationId=" + locationId +
                ", location=" + location +
                ", hasLiked=" + hasLiked +
                ", likeCount=" + likeCount +
                ", followStatus=" + followStatus +
                ", comments=" + comments +
                ", commentCount=" + commentCount +
                ", isPromoted=" + isPromoted +
                ", isMissionWinner=" + isMissionWinner +
                ", isFull=" + isFull +
                ", category='" + category + '\'' +
                ", title='" + title + '\'' +
                ", body='" + body + '\'' +
                ", repostBody='" + repostBody + '\'' +
                ", experienceOrder=" + experienceOrder +
                ", occupations=" + occupations +
                ", mentionedUserIds=" + mentionedUserIds +
                ", taggedUserIds=" + taggedUserIds +
                ", challengeHashtag=" + challengeHashtag +
                ", promotionType=" + promotionType +
                ", viewCount=" + viewCount +
                ", promotionText='" + promotionText + '\'' +
                ", directRepostCount=" + directRepostCount +
                ", repostCount=" + repostCount +
                ", repostedBy=" + repostedBy +
                ", hasReposted=" + hasReposted +
                ", mediaOrder=" + mediaOrder +
                '}';
    }

    /**
     * Lint-only annotation: SOURCE retention drops it at compile time, so it enforces nothing at
     * runtime. It admits all six category values, while ALL_CATEGORIES lists four. In this class
     * it is not applied to the category field or its accessors.
     */
    @StringDef({CATEGORY_IDEA, CATEGORY_POST, CATEGORY_QUESTION, CATEGORY_ACHIEVEMENT, CATEGORY_NONE, CATEGORY_QUOTE_REPOST})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Category {
    }
}
