/*
 * Holds the query for one company's opportunities, serialized by Gson or Jackson under the same
 * names. Jackson drops null fields, but type is sent even when empty, as [], because it starts as
 * an empty list rather than null.
 */
package org.solvoto.app.rx.model.entity.career;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Params of GET opportunities for one company: its opportunities with the given status and types,
 * from the cursor on.
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class GwOpportunitiesByCompanyFetchRequest implements Serializable {

  @SerializedName("company_id")
  @JsonProperty("company_id")
  private Long companyId;
  @SerializedName("cursor")
  @JsonProperty("cursor")
  private String cursor;
  @SerializedName("status")
  @JsonProperty("status")
  private String status;
  /**
   * Starts empty and has no setter. It is filled through addType or through the live list that
   * getType returns.
   */
  @SerializedName("type")
  @JsonProperty("type")
  private List<String> type = new ArrayList<>();

  public Long getCompanyId() {
    return companyId;
  }

  public void setCompanyId(Long companyId) {
    this.companyId = companyId;
  }

  public String getCursor() {
    return cursor;
  }

  public void setCursor(String cursor) {
    this.cursor = cursor;
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public List<String> getType() {
    return type;
  }

  /**
   * A type already in the list is not added twice.
   */
  public void addType(String type) {
    // contains uses equals, so adding "job" twice leaves ["job"]. Adding straight to the list
    // returned by getType skips this check.
    if (!this.type.contains(type)) {
      this.type.add(type);
    }
  }
}
