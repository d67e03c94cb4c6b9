/*
 * Holds single-character string constants that name icons; each value is one character written as
 * a Unicode escape, so what appears on screen depends on the font the text is drawn with.
 */
package org.solvoto.app.tools;

public class IconConstants {

    public static final String SHARE = "\uE92b";
    public static final String COLLAPSE = "\uE664";
    public static final String EXPAND = "\uE663";
    public static final String ADD_PHOTO = "\uE947";
    public static final String BOOK_ICON = "\uE92d";
    public static final String MESSAGE = "\uE93b";
    public static final String LOCATION = "\uE921";
    public static final String LIKED = "\uE955";
    public static final String NOT_LIKED = "\uE956";
    public static final String NOT_VOTED = "\uE905";
    public static final String VOTED = "\uE904";
    public static final String PRIVATE_LOCK = "\uE90f";
    public static final String CONNECTED = "\uE9d8";
    public static final String CONNECT = "\uEa08";
    public static final String CONNECT_PENDING = "\uEa20";
    public static final String FOLLOW_MESSAGE = "\uE9e2";
    public static final String CHALLENGE_FOLLOW_CONNECT ="\uEa0e";
    public static final String CHALLENGE_FOLLOW_MESSAGE = "\uEa32";
    public static final String CHALLENGE_FOLLOW_PENDING = "\uEa31";
    public static final String KEYBOARD = "\uE93a";
    public static final String DOT = "\u2022";
    public static final String CONGRATS = "\uE93f";
    /**
     * The 24 variants hold the same characters as CONNECT, CONNECT_PENDING and CONNECTED, so
     * choosing one name over the other changes nothing in these strings.
     */
    public static final String CONNECT_24= "\uEa08";
    public static final String CONNECT_PENDING_24= "\uEa20";
    public static final String CONNECTED_24= "\uE9d8";
    public static final String GLOBE = "\uE93a";

}
