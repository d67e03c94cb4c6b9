/*
 * Parameter bag for fetch requests to the gateway, covering paging, user, channel, thread, search,
 * slug, filter and sort. Each constructor fills only the fields its query needs. The rest stay at
 * Java defaults, except sort and reply_to_id, which are always initialized. Jackson detects fields
 * of any visibility. Getters marked @JsonProperty rename their properties to the snake-case keys
 * below, and unannotated fields keep their Java names as keys.
 */
package org.solvoto.app.rx.ws.messenger.models;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class GwGatewayFetchRequest {
    /**
     * Limit and offset are primitives, so the single-id constructors leave both at 0, and 0 is
     * still written.
     */
    private int limit;
    private int offset;
    /**
     * Boxed, so it stays null unless the five-argument constructor or the setter supplies a value.
     */
    private Boolean returnTotal;
    @SerializedName("user_id")
    private Long userId;
    private String searchTerm;
    private Long channelId;
    private Long threadId;
    private List<Long> userIds;
    private String slug;
    private String filter;
    /**
     * Every instance starts with sort "created", whichever constructor runs. A different order
     * needs setSort.
     */
    private String sort = "created";

    /**
     * ALWAYS makes Jackson emit "reply_to_id" even while it is null, overriding any mapper-wide
     * rule that drops nulls.
     */
    @JsonInclude(JsonInclude.Include.ALWAYS)
    private Long reply_to_id = null;

    private static final String FIELD_USER_ID = "user_id";
    /**
     * The user id list is written under "users" through getUserIds.
     */
    private static final String FIELD_THREAD_USER = "users";
    /**
     * The search term goes out under the key "name", not "searchTerm".
     */
    private static final String FIELD_SEARCH_TERM = "name";
    private static final String FIELD_CHANNEL_ID = "channel_id";
    private static final String FIELD_THREAD_ID = "thread_id";
    private static final String FIELD_FILTER = "filter";
    private static final String FIELD_RETURN_TOTAL = "return_total";

    public GwGatewayFetchRequest(int limit, int offset) {
        this.limit = limit;
        this.offset = offset;
    }

    /**
     * Unlike the constructor at 423, this one takes a primitive id, so userId is never null here.
     */
    public GwGatewayFetchRequest(int limit, int offset, long userId) {
        this.limit = limit;
        this.offset = offset;
        this.userId = userId;
    }

    /**
     * Filter and returnTotal are set only here or through their setters. Elsewhere they remain
     * null.
     */
    public GwGatewayFetchRequest(int limit, int offset, long userId, String filter, Boolean returnTotal) {
        this.limit = limit;
        this.offset = offset;
        this.userId = userId;
        this.filter = filter;
        this.returnTotal = returnTotal;
    }

    /**
     * This overload takes boxed ids, so userId and threadId may be passed as null.
     */
    public GwGatewayFetchRequest(int limit, int offset, Long userId, Long threadId, String slug) {
        this.limit = limit;
        this.offset = offset;
        this.userId = userId;
        this.threadId = threadId;
        this.slug = slug;
    }

    public GwGatewayFetchRequest(int limit, int offset, String searchTerm) {
        this.limit = limit;
        this.offset = offset;
        this.searchTerm = searchTerm;
    }

    /**
     * Sets only the user id. Limit and offset are 0, and no search, channel or thread fields are
     * present.
     */
    public GwGatewayFetchRequest(long userId) {
        this.userId = userId;
    }

    /**
     * Sends a user id with a list of other user ids, written as "users".
     */
    public GwGatewayFetchRequest(long userId, List<Long> userIds) {
        this.userId = userId;
        this.userIds = userIds;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    @JsonProperty(FIELD_USER_ID)
    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    @JsonProperty(FIELD_CHANNEL_ID)
    public Long getChannelId() {
        return channelId;
    }

    public void setChannelId(Long channelId) {
        this.channelId = channelId;
    }

    @JsonProperty(FIELD_SEARCH_TERM)
    public String getSearchTerm() {
        return searchTerm;
    }

    public void setSearchTerm(String searchTerm) {
        this.searchTerm = searchTerm;
    }

    @JsonProperty(FIELD_THREAD_ID)
    public Long getThreadId() {
        return threadId;
    }

    public void setThreadId(Long threadId) {
        this.threadId = threadId;
    }

    @JsonProperty(FIELD_THREAD_USER)
    public List<Long> getUserIds() {
        return userIds;
    }

    public void setUserIds(List<Long> userIds) {
        this.userIds = userIds;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getFilter() {
        return filter;
    }

    /**
     * The only setter for filter. FIELD_FILTER is not attached to getFilter, so the key "filter"
     * comes from the field and getter name.
     */
    public void setFiter(String filter) {
        this.filter = filter;
    }

    @JsonProperty(FIELD_RETURN_TOTAL)
    public Boolean getReturnTotal() {
        return returnTotal;
    }

    public void setReturnTotal(Boolean returnTotal) {
        this.returnTotal = returnTotal;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    /**
     * The underscore in the getter name makes Jackson derive "reply_to_id", the same name as the
     * field.
     */
    public Long getReply_to_id() {
        return reply_to_id;
    }

    public void setReply_to_id(Long reply_to_id) {
        this.reply_to_id = reply_to_id;
    }
}
