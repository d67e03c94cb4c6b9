/*
 * Declares the event-name strings as public constants and a small immutable wrapper that carries
 * one chosen name in a public final field. The @StringDef list is what lint checks constructor
 * arguments against. Because its retention is SOURCE, the check exists only in the IDE and the
 * build, and nothing limits the value at run time. Receivers see only the literal, so each
 * string's exact casing and spacing is what identifies an event, not the constant's name.
 */
package org.solvoto.app.rx.metrics.constant;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SegmentName {
    /**
     * Public and final, so it is set once by the constructor and read directly, with no getter.
     */
    public final String segmentName;

    /**
     * Every one of the 35 constants declared below appears here, so any of them passes lint when
     * given to the constructor. A new constant must be added here too, or lint reports its use as
     * an argument even though it compiles. The order of entries has no effect.
     */
    @StringDef({SEGMENT_NOTIFICATION_CLICKED,
                       SEGMENT_EXPERIENCE_SHARED,
                       SEGMENT_EXPERIENCE_LIKED,
                       SEGMENT_USER_SHARED,
                       SEGMENT_CHANNEL_SHARED,
                       SEGMENT_CHANNEL_JOIN_REQUESTED,
                       SEGMENT_INVITE_SENT,
                       SEGMENT_INVITE_LINK_SHARED,
                       SEGMENT_JOB_APPLIED,
                       SEGMENT_OPPORTUNITY_CLICKED,
                       SEGMENT_OPPORTUNITY_SHARED,
                       SEGMENT_SEARCH_FOCUSED,
                       SEGMENT_APP_RATED,
                       SEGMENT_GUIDED_TOUR,
                       SEGMENT_HASHTAG_GUIDED_TOUR_REPLAY,
                       SEGMENT_HASHTAG_GUIDED_TOUR_SKIP,
                       SEGMENT_MEDIA_EDITED,
                       SEGMENT_CHANNEL_JOINED,
                       SEGMENT_FAVORITE_A_THREAD,
                       SEGMENT_COMMENT_ADDED,
                       SEGMENT_ONBOARDING_COMPLETED,
                       SEGMENT_ACCESS_TO_IMAGES,
                       SEGMENT_ACCESS_TO_CONTACTS,
                       SEGMENT_JOB_SEARCHED,
                       SEGMENT_ATTACHMENT_DOWNLOADED,
                       SEGMENT_APPCAST_CLICKED,
                       SEGMENT_ZIP_CLICKED,
                       SEGMENT_UNIVERSIA_CLICKED,
                       SEGMENT_FOLLOW_REQUESTED,
                       SEGMENT_ELDER_STATUS_ASSIGNED,
                       SEGMENT_CHANNEL_MEMBER_INVITED,
                       SEGMENT_SKILL_LEVEL_UP_SHARED,
                       SEGMENT_INVITE_LINK_COPIED,
                       SEGMENT_HASHTAG_SEE_MORE,
                       SEGMENT_HASHTAG_GUIDED_TOUR_REPLAY_TUTORIAL
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface SegmentEventNameDef{}

    /**
     * The suppression annotates only SEGMENT_APP_RATED, the one declaration that follows it, and
     * none of the other constants.
     */
    @SuppressWarnings("WeakerAccess")
    public static final String SEGMENT_APP_RATED                      = "App Rated";
    /**
     * This literal and SEGMENT_CHANNEL_MEMBER_INVITED are the only ones with a lowercase second
     * word. Because names are matched as exact strings, changing the case would produce a
     * different event.
     */
    public static final String SEGMENT_NOTIFICATION_CLICKED           = "Notification clicked";
    public static final String SEGMENT_INVITE_SENT                    = "Invite Sent";
    public static final String SEGMENT_CHANNEL_JOIN_REQUESTED         = "Channel Join Requested";
    public static final String SEGMENT_INVITE_LINK_SHARED             = "Invite Link Shared";
    public static final String SEGMENT_INVITE_LINK_COPIED             = "Invite Link Copied";
    public static final String SEGMENT_USER_SHARED                    = "User Shared";
    public static final String SEGMENT_CHANNEL_SHARED                 = "Channel Shared";
    public static final String SEGMENT_EXPERIENCE_SHARED              = "Experience Shared";
    public static final String SEGMENT_ELDER_STATUS_ASSIGNED          = "Elder Status Assigned";
    public static final String SEGMENT_EXPERIENCE_LIKED               = "Experience Liked";
    /**
     * Identical text to AppFlyersEventValue.AF_JOB_APPLY; the two classes keep independent copies.
     */
    public static final String SEGMENT_JOB_APPLIED                    = "Job Applied";
    public static final String SEGMENT_FOLLOW_REQUESTED               = "Follow Requested";
    public static final String SEGMENT_OPPORTUNITY_CLICKED            = "Opportunity Clicked";
    public static final String SEGMENT_JOB_SEARCHED                   = "Job Searched";
    public static final String SEGMENT_ATTACHMENT_DOWNLOADED          = "Attachment Downloaded";
    /**
     * These three job-click events differ only in the first word of the literal, so a receiver
     * separates them by that word alone.
     */
    public static final String SEGMENT_APPCAST_CLICKED                = "Appcast Job Clicked";
    public static final String SEGMENT_ZIP_CLICKED                    = "Zip Job Clicked";
    public static final String SEGMENT_UNIVERSIA_CLICKED              = "Universia Job Clicked";
    public static final String SEGMENT_OPPORTUNITY_SHARED             = "Opportunity Shared";
    public static final String SEGMENT_SEARCH_FOCUSED                 = "Search Focused";
    public static final String SEGMENT_GUIDED_TOUR                    = "Guided Tour";
    /**
     * Sends "Replay Tour". SEGMENT_HASHTAG_GUIDED_TOUR_REPLAY_TUTORIAL shares this name prefix but
     * sends the different literal "Replay Tutorial".
     */
    public static final String SEGMENT_HASHTAG_GUIDED_TOUR_REPLAY     = "Replay Tour";
    /**
     * The name says SKIP but the literal is "Skip Tutorial", so searching the sent value by the
     * constant's name would not find it.
     */
    public static final String SEGMENT_HASHTAG_GUIDED_TOUR_SKIP       = "Skip Tutorial";
    public static final String SEGMENT_FAVORITE_A_THREAD              = "Favorite a Thread";
    public static final String SEGMENT_CHANNEL_JOINED                 = "Channel Joined";
    public static final String SEGMENT_CHANNEL_MEMBER_INVITED         = "Channel member invited";
    public static final String SEGMENT_MEDIA_EDITED                   = "Media Edited";
    public static final String SEGMENT_SKILL_LEVEL_UP_SHARED          = "Skill Leveled Up Shared";
    public static final String SEGMENT_COMMENT_ADDED                  = "Comment Added";
    /**
     * Literal "Onboarding Completed". Like the others it is sent as written, so changing the
     * wording creates a new event name instead of renaming the old one.
     */
    public static final String SEGMENT_ONBOARDING_COMPLETED           = "Onboarding Completed";
    public static final String SEGMENT_ACCESS_TO_IMAGES               = "Access to Images";
    public static final String SEGMENT_ACCESS_TO_CONTACTS             = "Access to Contacts";
    public static final String SEGMENT_HASHTAG_SEE_MORE               = "Hashtag See More";
    public static final String SEGMENT_HASHTAG_GUIDED_TOUR_REPLAY_TUTORIAL = "Replay Tutorial";

    /**
     * Stores the argument unchanged. The annotation only drives lint, so a string outside the
     * list, or null, is still accepted at run time.
     */
    public SegmentName(@SegmentEventNameDef String segmentName) {
        this.segmentName = segmentName;
    }
}
