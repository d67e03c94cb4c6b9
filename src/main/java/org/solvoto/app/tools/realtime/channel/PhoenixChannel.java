/*
 * Holds the channel reply status strings "ok", "error" and "ignore", plus a log tag.
 */
package org.solvoto.app.tools.realtime.channel;

@Deprecated
public class PhoenixChannel {
  public static final String RESULT_OK = "ok";
  public static final String RESULT_ERROR = "error";
  public static final String RESULT_IGNORE = "ignore";
  public static final String TAG = "PhoenixChannel";
}
