/*
 * Formats experience periods for display, decides whether an experience entry can be shared, and
 * wraps comment data into request parameters. Sharing depends on the logged-in user, which is read
 * through the injector.
 */
package org.solvoto.app.rx.tools;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang3.time.DateUtils;
import org.solvoto.app.R;
import org.solvoto.app.rx.model.entity.GwComment;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.tools.dagger.Injector;

public class GwExperienceHelper {
    private static final Integer BIGGEST_EXP_ORDER = 1;

    /**
     * Returns an empty string when there is no start date, even if an end date exists. Only
     * community achievements drop the "from" wording around the start date.
     */
    public static String getExperienceEntryPeriodString(Context context, GwExperienceEntry experience, boolean isForCommunityAchievement) {
        StringBuilder strb = new StringBuilder();

        Date startDate = experience.getStartDate();
        Date endDate = experience.getEndDate();

        if (startDate != null) {
            // The English locale keeps month names fixed regardless of device language. A new
            // formatter is created per call.
            SimpleDateFormat formate = new SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH);
            String startPeriod = formate.format(startDate);
            strb.append(isForCommunityAchievement ? startPeriod : context.getResources().getString(R.string.achievement_period_from, startPeriod));

            if (endDate != null) {
                // When both dates fall on the same calendar day in the default time zone, only the
                // start is shown.
                if (!(DateUtils.isSameDay(startDate, endDate))) {
                    strb.append(" ");
                    strb.append(context.getResources().getString(R.string.achievement_period_to, formate.format(endDate)));
                }
            } else {
                // A missing end date means the entry is ongoing, so the "to" part uses the present
                // label.
                strb.append(" ");
                String presentCaps = context.getResources().getString(R.string.lbl_present_caps);
                strb.append(context.getResources().getString(R.string.achievement_period_to, presentCaps));
            }
        }
        return strb.toString();
    }

    /**
     * An entry without an author is never shareable. The user's own entry depends only on the
     * current user's person privacy, not on the entry's own privacy. Another author's entry is
     * shareable when its privacy is null or "public", or when the author's profile access is
     * "public".
     */
    public static boolean isExperienceEntryShareable(GwExperienceEntry content) {
        boolean isShareable = false;

        if(content.getAuthor() != null) {
            if(content.getAuthor().getId() == Injector.getUserId()) {
                if(Injector.getAppComponent().provideCurrentUser() != null && Injector.getAppComponent().provideCurrentUser().getPerson() != null) {
                    isShareable = "public".equalsIgnoreCase(Injector.getAppComponent().provideCurrentUser().getPerson().getPrivacy());
                }
            } else {
                boolean isExperiencePublic = content.getPrivacy() == null || "public".equalsIgnoreCase(content.getPrivacy());

                // If user permission is set to public or if post is public, share button is shown
                isShareable = (content.getAuthor() != null && content.getAuthor().getProfileAccess() != null && "public".equalsIgnoreCase(content.getAuthor().getProfileAccess())) || isExperiencePublic;
            }
        }

        return isShareable;
    }

    /**
     * The comment is wrapped under the "comment" key and carries no id, which marks it as new.
     */
    public static Map<String, GwComment> buildCommentParams(long experienceId, String text) {
        GwComment comment = new GwComment();
        comment.setExperienceId(experienceId);
        comment.setBody(text);
        Map<String, GwComment> params = new HashMap<>();
        params.put("comment", comment);
        return params;
    }

    /**
     * Same as the two-argument form, but with the comment id set, which identifies an existing
     * comment.
     */
    public static Map<String, GwComment> buildCommentParams(long commentId, long experienceId, String text) {
        GwComment comment = new GwComment();
        comment.setExperienceId(experienceId);
        comment.setBody(text);
        comment.setId(commentId);
        Map<String, GwComment> params = new HashMap<>();
        params.put("comment", comment);
        return params;
    }
}
