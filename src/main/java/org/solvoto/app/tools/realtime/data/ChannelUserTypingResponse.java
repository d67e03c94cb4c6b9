/*
 * Wrapper whose single user field holds the typing user parsed from a response.
 */
package org.solvoto.app.tools.realtime.data;

public class ChannelUserTypingResponse{
  public ChannelUserTyping user;
}
