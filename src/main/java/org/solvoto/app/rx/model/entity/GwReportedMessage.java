/*
 * Builds a snapshot of a messenger message for a report from a GWBaseMessage: its id, author id,
 * body text and creation time, which Jackson writes from the fields.
 */
package org.solvoto.app.rx.model.entity;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;

import org.solvoto.app.model.entity.messenger.base.GWBaseMessage;

/**
 * The reported message as a report carries it: id, author, text and time.
 */
@SuppressWarnings("unused")
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class GwReportedMessage {

  long id;

  @JsonProperty("author_id")
  long authorId;

  String body;

  Date created;

  /**
   * The id comes from get_id. authorId goes out as author_id, and the other fields go out under
   * their own names.
   */
  public static GwReportedMessage from(GWBaseMessage message) {
    GwReportedMessage reportedMessage = new GwReportedMessage();
    reportedMessage.id = message.get_id();
    reportedMessage.authorId = message.getAuthorId();
    reportedMessage.body = message.getBody();
    reportedMessage.created = message.getCreated();
    return reportedMessage;
  }
}
