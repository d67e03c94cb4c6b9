/*
 * Bundles the author, channel and message of a report into one object. Jackson reads the
 * package-private fields directly because field visibility is set to ANY.
 */
package org.solvoto.app.rx.model.entity;

import com.fasterxml.jackson.annotation.JsonAutoDetect;

@SuppressWarnings("unused")
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class GwReportedChannelMessage {

  GwReportedAuthor author;

  GwReportedChannel channel;

  GwReportedMessage message;

  public GwReportedAuthor getAuthor() {
    return author;
  }

  public void setAuthor(GwReportedAuthor author) {
    this.author = author;
  }

  public GwReportedChannel getChannel() {
    return channel;
  }

  public void setChannel(GwReportedChannel channel) {
    this.channel = channel;
  }

  public GwReportedMessage getMessage() {
    return message;
  }

  public void setMessage(GwReportedMessage message) {
    this.message = message;
  }

  /**
   * Builds the bundle through the setters without checking the arguments, so any of the three may
   * be null in the result.
   */
  public static GwReportedChannelMessage from(
      GwReportedAuthor reportedAuthor,
      GwReportedChannel reportedChannel,
      GwReportedMessage reportedMessage) {
    GwReportedChannelMessage reportedChannelMessage = new GwReportedChannelMessage();
    reportedChannelMessage.setAuthor(reportedAuthor);
    reportedChannelMessage.setChannel(reportedChannel);
    reportedChannelMessage.setMessage(reportedMessage);
    return reportedChannelMessage;
  }
}
