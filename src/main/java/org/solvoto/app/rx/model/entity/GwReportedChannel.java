/*
 * Builds a snapshot of a channel for a report from a GWChannel through its getters. Jackson writes
 * the package-private fields directly, with iconName sent as icon_name.
 */
package org.solvoto.app.rx.model.entity;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.solvoto.app.model.entity.channels.GWChannel;

/**
 * The reported channel as a report carries it: id, slug, name, description and icon.
 */
@SuppressWarnings("unused")
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class GwReportedChannel {

  /**
   * A primitive, so an id is written even if never set, as 0.
   */
  long id;

  String slug;

  String name;

  String description;

  @JsonProperty("icon_name")
  String iconName;

  public static GwReportedChannel from(GWChannel channel) {
    GwReportedChannel reportedChannel = new GwReportedChannel();
    reportedChannel.id = channel.getId();
    reportedChannel.slug = channel.getSlug();
    // The report's name is taken from getChannelName.
    reportedChannel.name = channel.getChannelName();
    reportedChannel.description = channel.getDescription();
    reportedChannel.iconName = channel.getIconName();
    return reportedChannel;
  }
}
