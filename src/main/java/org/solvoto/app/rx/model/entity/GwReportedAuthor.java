/*
 * Builds a snapshot of a user for a report from either a GwAuthor or a UserAbstract, copying the
 * same five values through their getters. Jackson writes the result straight from its fields.
 */
package org.solvoto.app.rx.model.entity;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.solvoto.app.model.entity.user.UserAbstract;

/**
 * The reported user as a report carries it: id, type, slug, name and picture.
 */
@SuppressWarnings("unused")
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class GwReportedAuthor {

  /**
   * The fields have no getters. The class-level field visibility lets Jackson write them, under
   * their own names unless renamed below.
   */
  Long id;

  String type;

  String slug;

  @JsonProperty("display_name")
  String displayName;

  @JsonProperty("picture_name")
  String pictureName;

  /**
   * Copies the values at call time, so later changes to the author are not seen in the report.
   */
  public static GwReportedAuthor from(GwAuthor author) {
    GwReportedAuthor reportedAuthor = new GwReportedAuthor();
    reportedAuthor.id = author.getId();
    reportedAuthor.type = author.getType();
    reportedAuthor.slug = author.getSlug();
    reportedAuthor.displayName = author.getDisplayName();
    reportedAuthor.pictureName = author.getPictureName();
    return reportedAuthor;
  }

  public static GwReportedAuthor from(UserAbstract user) {
    GwReportedAuthor reportedAuthor = new GwReportedAuthor();
    reportedAuthor.id = user.getId();
    reportedAuthor.type = user.getType();
    reportedAuthor.slug = user.getSlug();
    reportedAuthor.displayName = user.getDisplayName();
    reportedAuthor.pictureName = user.getPictureName();
    return reportedAuthor;
  }
}
