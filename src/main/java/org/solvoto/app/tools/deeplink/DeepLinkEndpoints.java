/*
 * Names the host and path segments that deep links and share URLs are split into, as plain string
 * constants. Action and SubAction are annotations with no members that are kept only in source, so
 * they have no runtime effect.
 */
package org.solvoto.app.tools.deeplink;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DeepLinkEndpoints {

    //String endpoints
    public static final String POST = "post";
    public static final String PERSONS = "persons";
    /**
     * DeepLinkUtils puts this in front of a share URL whose only path segment looks like a slug,
     * so a path of /first-last is read as [person, first-last].
     */
    public static final String PERSON = "person";
    public static final String OPPORTUNITY = "opportunity";
    public static final String OPPORTUNITIES = "opportunities";
    public static final String POSTS = "posts";
    public static final String SKILL_FEED = "skill_feed";
    public static final String IDEAS = "ideas";
    public static final String IDEA = "idea";
    public static final String ME = "me";
    public static final String WALLET = "wallet";
    public static final String THREADS = "threads";
    public static final String CREATE = "create";
    public static final String CREATEFORM = "createform";
    public static final String QUESTION = "question";
    public static final String QUESTIONS = "questions";
    public static final String CHANNEL = "channel";
    public static final String CHANNELS = "channels";
    public static final String ORGANIZATION = "organization";
    public static final String ORGANIZATIONS = "organizations";
    public static final String COMMUNITY = "community";
    public static final String ACHIEVEMENTS = "achievements";
    public static final String PEOPLE = "people";
    public static final String ACHIEVEMENT = "achievement";
    public static final String TAGS = "tags";
    public static final String SETTINGS = "settings";
    public static final String INVITE = "invite";
    public static final String DISCOVER = "discover";

    //Annotation Action
    @Retention(RetentionPolicy.SOURCE)
    public @interface Action {}

    //Annotation SubAction
    @Retention(RetentionPolicy.SOURCE)
    public @interface SubAction {}

}
