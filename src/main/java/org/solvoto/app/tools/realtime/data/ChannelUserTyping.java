/*
 * Holds a typing user's id and display name; the no-argument constructor lets deserializers build
 * it before filling the public fields.
 */
package org.solvoto.app.tools.realtime.data;

import com.google.gson.annotations.SerializedName;

public class ChannelUserTyping {

  public long id;   // user ID
  @SerializedName("display_name")
  public String display_name;

  public ChannelUserTyping(long id, String display_name) {
    this.id = id;
    this.display_name = display_name;
  }

  public ChannelUserTyping() {
    // empty initialization
  }
}
