/*
 * Holds the query of an opportunities listing as a mutable bean filled through setters and
 * serialized by either Gson or Jackson; each annotation pair gives the same JSON name. Every field
 * is a wrapper or array type, so a field never set stays null and Jackson leaves it out of the
 * JSON.
 */
package org.solvoto.app.rx.model.entity.career;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Params of GET user_opportunities / opportunities: the user's opportunities with the given
 * statuses and types, one page at a time. Unset fields are left out of the request.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class GwCareerOpportunitiesFetchRequest implements Serializable {

  /**
   * A null userId leaves user_id out entirely rather than sending 0, which a primitive long would
   * do.
   */
  @SerializedName("user_id")
  @JsonProperty("user_id")
  private Long userId;
  @SerializedName("cursor")
  @JsonProperty("cursor")
  private String cursor;
  @SerializedName("limit")
  @JsonProperty("limit")
  private Integer limit;
  @SerializedName("sort_order")
  @JsonProperty("sort_order")
  private String sortOrder;
  /**
   * Boolean, not boolean: unset means the key is absent, which is distinct from an explicit false.
   */
  @SerializedName("return_total")
  @JsonProperty("return_total")
  private Boolean returnTotal;
  /**
   * Several statuses can be asked at once; for example, {"saved", "applied"} goes out as a JSON
   * array of two strings.
   */
  @SerializedName("user_status")
  @JsonProperty("user_status")
  private String[] userStatus;
  @SerializedName("type")
  @JsonProperty("type")
  private String[] type;
  @SerializedName("source")
  @JsonProperty("source")
  private String source;
  @SerializedName("query")
  @JsonProperty("query")
  private String query;

  public Long getUserId() {
    return userId;
  }

  public void setUserId(Long userId) {
    this.userId = userId;
  }

  public String getCursor() {
    return cursor;
  }

  public void setCursor(String cursor) {
    this.cursor = cursor;
  }

  public Integer getLimit() {
    return limit;
  }

  public void setLimit(Integer limit) {
    this.limit = limit;
  }

  public String getSortOrder() {
    return sortOrder;
  }

  public void setSortOrder(String sortOrder) {
    this.sortOrder = sortOrder;
  }

  public Boolean getReturnTotal() {
    return returnTotal;
  }

  public void setReturnTotal(Boolean returnTotal) {
    this.returnTotal = returnTotal;
  }

  public String[] getUserStatus() {
    return userStatus;
  }

  /**
   * Keeps the caller's array itself, so changing that array later changes what this request sends.
   */
  public void setUserStatus(String[] userStatus) {
    this.userStatus = userStatus;
  }

  public String[] getType() {
    return type;
  }

  public void setType(String[] type) {
    this.type = type;
  }

  public String getSource() {
    return source;
  }

  public void setSource(String source) {
    this.source = source;
  }

  public String getQuery() {
    return query;
  }

  public void setQuery(String query) {
    this.query = query;
  }
}
