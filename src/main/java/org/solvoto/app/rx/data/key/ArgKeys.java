/*
 * Shared key strings that all start with the same dotted prefix.
 */
package org.solvoto.app.rx.data.key;

public class ArgKeys {

  public final static String USER = "org.solvoto.args.user_id";

  public final static String HASHTAG = "org.solvoto.args.hashtag";

  public final static String FOLLOW = "org.solvoto.args.follow";
}
