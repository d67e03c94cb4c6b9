/*
 * Bundles the parameters of a content fetch request for Gson, renaming three fields to the keys
 * the request uses: limit becomes size, personId becomes user_id and query becomes q. It offers
 * both an empty constructor with setters and a full constructor that takes every field. It carries
 * both an offset and a cursor as paging inputs.
 */
package org.solvoto.app.rx.model.entity.content;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Deprecated
public class GwContentFetchRequest implements Serializable {
    @SerializedName("user_status")
    private String[] userStatus;

    /**
     * A primitive int, so it defaults to 0 and Gson always writes it; a request that never sets a
     * limit sends size 0. Null reference fields such as offset are left out entirely under Gson's
     * default settings.
     */
    @SerializedName("size")
    private int limit;

    /**
     * offset and cursor have no SerializedName, so their JSON keys are the field names.
     */
    private Integer offset;

    @SerializedName("id")
    private Long id;

    @SerializedName("user_id")
    private Long personId;

    private String cursor;

    /**
     * Written as a JSON array of strings under the key type; with Gson's default settings, a null
     * array is left out rather than sent empty.
     */
    @SerializedName("type")
    private String[] type;

    @SerializedName("source")
    private String source;

    @SerializedName("q")
    private String query;

    public GwContentFetchRequest() {
    }

    public GwContentFetchRequest(String[] userStatus, int limit, Integer offset, Long id,
            Long personId, String cursor, String[] type, String source,
            String query) {
        this.userStatus = userStatus;
        this.limit = limit;
        this.offset = offset;
        this.id = id;
        this.personId = personId;
        this.cursor = cursor;
        this.type = type;
        this.source = source;
        this.query = query;
    }

    public String[] getUserStatus() {
        return userStatus;
    }

    public int getLimit() {
        return limit;
    }

    public Integer getOffset() {
        return offset;
    }

    public Long getId() {
        return id;
    }

    public Long getPersonId() {
        return personId;
    }

    public String getCursor() {
        return cursor;
    }

    public String[] getType() {
        return type;
    }

    public String getSource() {
        return source;
    }

    public String getQuery() {
        return query;
    }

    public void setUserStatus(String[] userStatus) {
        this.userStatus = userStatus;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setOffset(Integer offset) {
        this.offset = offset;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPersonId(Long personId) {
        this.personId = personId;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    public void setType(String[] type) {
        this.type = type;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setQuery(String query) {
        this.query = query;
    }
}
