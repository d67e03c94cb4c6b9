/*
 * Holds one page of a user's career opportunities as Gson reads it from JSON: the list under
 * "user_opportunities" and a "next_cursor" string for requesting the page after it. The id and
 * total fields carry no name override, so Gson maps them by their field names. EMPTY is a single
 * shared instance whose list starts empty.
 */
package org.solvoto.app.rx.model.entity.career;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GwCareerOpportunities implements Serializable {

  public static final String END_CURSOR = "__END__";
  /**
   * Shared across all callers and built with a fresh empty list, so it has no cursor, id or total;
   * nextCursor stays null and total stays 0.
   */
  public static GwCareerOpportunities EMPTY = new GwCareerOpportunities(new ArrayList<>());

  @SerializedName("user_opportunities")
  List<GwUserCareerOpportunity> careerOpportunities;
  @SerializedName("next_cursor")
  String nextCursor;

  private String id;
  private int total;

  /**
   * Stores the caller's list reference as given, without copying it.
   */
  public GwCareerOpportunities(List<GwUserCareerOpportunity> careerOpportunities) {
    this.careerOpportunities = careerOpportunities;
  }

  public List<GwUserCareerOpportunity> getCareerOpportunities() {
    return careerOpportunities;
  }

  public void setCareerOpportunities(
      List<GwUserCareerOpportunity> careerOpportunities) {
    this.careerOpportunities = careerOpportunities;
  }

  public String getNextCursor() {
    return nextCursor;
  }

  public void setNextCursor(String nextCursor) {
    this.nextCursor = nextCursor;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public int getTotal() {
    return total;
  }

  public void setTotal(int total) {
    this.total = total;
  }
}
