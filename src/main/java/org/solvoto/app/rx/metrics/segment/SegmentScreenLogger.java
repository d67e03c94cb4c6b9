/*
 * Static builders for the Properties attached to Segment screen and event calls. Each builder
 * makes a new Properties object, fills a few fixed keys from its arguments and returns it. Some
 * values are derived through other helpers: ownership from Injector.getUserId(), opportunity and
 * activity-source codes through mapping utilities, and media flags through PostBindingUtils.
 */
package org.solvoto.app.rx.metrics.segment;

import com.segment.analytics.Properties;

import org.solvoto.app.rx.domain.posts.PostBindingUtils;
import org.solvoto.app.rx.metrics.constant.value.SegmentOpportunityCustomType;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.tools.dagger.Injector;

public class SegmentScreenLogger {

    public SegmentScreenLogger() {
    }

    private static final String CATEGORY = "category";
    private static final String OWN = "own";
    private static final String TYPE = "type";
    private static final String USER_ID = "user_id";
    private static final String OPP_ID = "opp_id";
    private static final String REFERRER_ID = "referrer_id";
    private static final String CONTEXT = "context";
    private static final String CHANNEL_ID = "channel_id";
    private static final String SLUG = "slug";

    /**
     * Only "messenger_channel_selected" gets channel_id and slug. Any other screen name returns
     * empty Properties, and a null name throws NullPointerException from the string switch.
     */
    public static Properties screenWithIdAndSlug(String screenName, Long genericId, String slug) {
        Properties properties = new Properties();
        switch (screenName) {
            case "messenger_channel_selected":
                properties.putValue(CHANNEL_ID, genericId);
                properties.putValue(SLUG, slug);
                break;
            default:
                break;
        }
        return properties;
    }

    /**
     * The user id and profile type are stored as given, with no own flag, unlike screenTypeUser.
     */
    public static Properties screenForProfile(String profileType, long userId) {
        Properties properties = new Properties();
        properties.putValue(USER_ID, userId);
        properties.putValue(TYPE, profileType);
        return properties;
    }

    public static Properties screenTypeUser(long userId) {
        Properties properties = new Properties();
        properties.putValue(TYPE, "user");
        properties.putValue(USER_ID, userId);
        // own is true only when the viewed id equals the logged-in id, for example 42 == 42 gives
        // true and 42 vs 7 gives false.
        properties.putValue(OWN, userId == Injector.getUserId());
        return properties;
    }

    public static Properties screenWithOppType(String type) {
        Properties properties = new Properties();
        // The raw type is mapped through SegmentOpportunityCustomType before it is stored, so the
        // sent value may differ from the argument.
        properties.putValue(TYPE, SegmentOpportunityCustomType.getCustomTypeForSeeAllScreen(type));
        return properties;
    }

    public static Properties screenWithType(String type) {
        Properties properties = new Properties();
        properties.putValue(TYPE, type);
        return properties;
    }

    /**
     * Despite sharing a name with the String overload, this one writes the key "context", not
     * "type", after mapping the int through activitySourceToContext.
     */
    public static Properties screenWithType(int type) {
        Properties properties = new Properties();
        properties.putValue(CONTEXT, SegmentLoggerUtils.activitySourceToContext(type));
        return properties;
    }

    public static Properties screenHashtag(String hashtaName) {
        Properties properties = new Properties();
        properties.putValue("hashtag", hashtaName);
        return properties;
    }

    public static Properties screenWithExpCategory(int type, String expCategory) {
        Properties properties = new Properties();
        properties.putValue(CONTEXT, SegmentLoggerUtils.activitySourceToContext(type));
        properties.putValue(CATEGORY, expCategory);
        return properties;
    }

    /**
     * The video and picture flags are computed from the entry by PostBindingUtils on each call.
     */
    public static Properties screenExperience(GwExperienceEntry expEntry) {
        Properties properties = new Properties();
        properties.putValue("experience_id", expEntry.getId());
        properties.putValue(CATEGORY, expEntry.getCategory());
        properties.putValue("has_videos", PostBindingUtils.hasVideo(expEntry));
        properties.putValue("has_pictures", PostBindingUtils.hasPicture(expEntry));
        return properties;
    }

    /**
     * Same fields as screenExperience, plus a caller-supplied context string.
     */
    public static Properties screenExperienceWithContext(GwExperienceEntry expEntry, String context) {
        Properties properties = new Properties();
        properties.putValue(CONTEXT, context);
        properties.putValue("experience_id", expEntry.getId());
        properties.putValue(CATEGORY, expEntry.getCategory());
        properties.putValue("has_videos", PostBindingUtils.hasVideo(expEntry));
        properties.putValue("has_pictures", PostBindingUtils.hasPicture(expEntry));
        return properties;
    }

    public static Properties screenForReferral(Long referrerId) {
        // Returns null rather than empty Properties for a null referrer. SegmentManager's tracking
        // methods accept null and substitute an empty set.
        if (referrerId == null) return null;
        Properties properties = new Properties();
        properties.putValue(REFERRER_ID, referrerId);
        return properties;
    }

    /**
     * The title is sent under the "context" key.
     */
    public static Properties screenOnboarding(String title) {
        Properties properties = new Properties();
        properties.putValue(CONTEXT, title);
        return properties;
    }
}
