/*
 * Gson maps the thread_id and user_id JSON keys onto these two public fields.
 */
package org.solvoto.app.tools.realtime.data;

import com.google.gson.annotations.SerializedName;

public class UserTyping {

  @SerializedName("thread_id")
  public long threadId;

  @SerializedName("user_id")
  public long userId;

}
