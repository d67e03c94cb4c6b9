/*
 * Translates diversity answers between the localized labels a user sees and the fixed codes stored
 * for them, with one pair of methods per question plus a lookup of each question's heading. The
 * map methods compare the given text with string resources for the current locale, so they
 * recognise only labels produced by the same resources. The Display methods turn a stored code
 * back into such a label. Unmatched input generally falls back to the decline code or decline
 * label, while the LGBTQIA pair passes unknown text through unchanged. The int constants name the
 * questions for getLabelFromType.
 */
package org.solvoto.app.rx.tools.diversity;

import android.content.Context;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.solvoto.app.R;

public class DiversityUtils {

    /**
     * With source-only retention, nothing reaches the compiled class. Because it declares no value
     * set of its own, the annotation only marks which ints are meant to be one of the constants
     * below; it adds no check.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DiversityType {}

    public static final int DIVERSITY_ETHNICITY = 0;
    public static final int DIVERSITY_VETERAN = 1;
    public static final int DIVERSITY_LGBTQIA = 2;
    public static final int DIVERSITY_SEX = 3;
    public static final int DIVERSITY_DISABILITY = 4;

    /**
     * title must not be null, since equals is called on it. Each branch compares against a
     * resource string, e.g. the text of R.string.intersex yields intersex; any unmatched label
     * yields decline, the same as the explicit decline branch.
     */
    public static String mapGender(Context context, String title) {
        if (title.equals(context.getResources().getString(R.string.male)))
            return "male";
        else if (title.equals(context.getResources().getString(R.string.female)))
            return "female";
        else if (title.equals(context.getResources().getString(R.string.other)))
            return "other";
        else if (title.equals(context.getResources().getString(R.string.intersex)))
            return "intersex";
        else if (title.equals(context.getResources().getString(R.string.lbl_decline)))
            return "decline";
        return "decline";
    }

    public static String mapGenderDisplay(Context context, String data) {
        // Unlike the forward mappers, null is accepted and shown as the decline label, which is
        // also the result for any unknown code.
        if(data == null) {
            return context.getResources().getString(R.string.lbl_decline);
        }

        if ("male".equals(data)) {
            return context.getResources().getString(R.string.male);
        } else if ("female".equals(data)) {
            return context.getResources().getString(R.string.female);
        } else if ("other".equals(data)) {
            return context.getResources().getString(R.string.other);
        } else if ("intersex".equals(data)) {
            return context.getResources().getString(R.string.intersex);
        } else if ("decline".equals(data)) {
            return context.getResources().getString(R.string.lbl_decline);
        }
        return context.getResources().getString(R.string.lbl_decline);
    }

    /**
     * The Yes and No labels become veteran and not_veteran; anything else, including the decline
     * label, becomes decline. title must be non-null.
     */
    public static String mapVeteran(Context context, String title) {
        if (title.equals(context.getResources().getString(R.string.yes)))
            return "veteran";
        else if (title.equals(context.getResources().getString(R.string.no)))
            return "not_veteran";
        else if (title.equals(context.getResources().getString(R.string.lbl_decline)))
            return "decline";
        return "decline";
    }

    public static String mapVeteranDisplay(Context context, String data) {
        if(data == null) {
            return context.getResources().getString(R.string.lbl_decline);
        }

        // Inverse of mapVeteran: veteran shows as the Yes label and not_veteran as the No label.
        if ("veteran".equals(data)) {
            return context.getResources().getString(R.string.yes);
        } else if ("not_veteran".equals(data)) {
            return context.getResources().getString(R.string.no);
        } else if ("decline".equals(data)) {
            return context.getResources().getString(R.string.lbl_decline);
        }
        return context.getResources().getString(R.string.lbl_decline);
    }

    /**
     * Shares the Yes and No labels with mapVeteran but yields disabled and not_disabled. The
     * decline test runs first, and unmatched text also gives decline.
     */
    public static String mapDisability(Context context, String disabilityString) {

        if (disabilityString.equals(context.getResources().getString(R.string.lbl_decline)))
            return "decline";
        else if (disabilityString.equals(context.getResources().getString(R.string.no)))
            return "not_disabled";
        else if (disabilityString.equals(context.getResources().getString(R.string.yes)))
            return "disabled";
        return "decline";
    }

    public static String mapDisabilityDisplay(Context context, String data) {
        if(data == null) {
            return context.getResources().getString(R.string.lbl_decline);
        }

        if ("not_disabled".equals(data)) {
            return context.getResources().getString(R.string.no);
        } else if ("disabled".equals(data)) {
            return context.getResources().getString(R.string.yes);
        } else if ("decline".equals(data)) {
            return context.getResources().getString(R.string.lbl_decline);
        }
        return context.getResources().getString(R.string.lbl_decline);
    }

    /**
     * Unlike the other mappers, text matching no label is returned unchanged rather than mapped to
     * decline, so a stored value may be arbitrary text.
     */
    public static String mapLgbtqia(Context context, String data) {

        if (data.equals(context.getResources().getString(R.string.lbl_decline)))
            return "decline";
        else if (data.equals(context.getResources().getString(R.string.yes)))
            return "yes";
        else if (data.equals(context.getResources().getString(R.string.no)))
            return "no";
        return data;
    }

    public static String mapLgbtqiaDisplay(Context context, String data) {
        if(data == null) {
            return context.getResources().getString(R.string.lbl_decline);
        }

        // Mirrors mapLgbtqia: yes, no and decline map back to labels, and any other code is
        // returned as it stands for display.
        if ("decline".equals(data)) {
            return context.getResources().getString(R.string.lbl_decline);
        } else if (data.equals("yes")) {
            return context.getResources().getString(R.string.yes);
        } else if (data.equals("no")) {
            return context.getResources().getString(R.string.no);
        }
        return data;
    }

    /**
     * Stored codes here are English phrases such as Black/African rather than lowercase keys. Both
     * the decline label and any unmatched label become Decline to share.
     */
    public static String mapEthnicity(Context context, String data) {

        if (data.equals(context.getResources().getString(R.string.lbl_decline)))
            return "Decline to share";
        else if (data.equals(context.getResources().getString(R.string.lbl_ethnicity_black)))
            return "Black/African";
        else if (data.equals(context.getResources().getString(R.string.lbl_ethnicity_asian)))
            return "Asian";
        else if (data.equals(context.getResources().getString(R.string.lbl_ethnicity_hispanic)))
            return "Hispanic/Latinx";
        else if (data.equals(context.getResources().getString(R.string.lbl_ethnicity_white)))
            return "Caucasian";
        else if (data.equals(context.getResources().getString(R.string.lbl_ethnicity_native)))
            return "Native American";
        else if (data.equals(context.getResources().getString(R.string.lbl_ethnicity_pacific)))
            return "Pacific Islander";
        else if (data.equals(context.getResources().getString(R.string.other)))
            return "Other";
        return "Decline to share";
    }

    public static String mapEthnicityDisplay(Context context, String data) {
        if(data == null) {
            return context.getResources().getString(R.string.lbl_decline);
        }

        // Checks for the code decline, while mapEthnicity stores Decline to share. That text
        // matches no branch and so reaches the final return, which gives the same decline label.
        if ("decline".equals(data)) {
            return context.getResources().getString(R.string.lbl_decline);
        } else if ("Black/African".equals(data)) {
            return context.getResources().getString(R.string.lbl_ethnicity_black);
        } else if ("Asian".equals(data)) {
            return context.getResources().getString(R.string.lbl_ethnicity_asian);
        } else if ("Hispanic/Latinx".equals(data)) {
            return context.getResources().getString(R.string.lbl_ethnicity_hispanic);
        } else if ("Caucasian".equals(data)) {
            return context.getResources().getString(R.string.lbl_ethnicity_white);
        } else if ("Pacific Islander".equals(data)) {
            return context.getResources().getString(R.string.lbl_ethnicity_pacific);
        } else if ("Native American".equals(data)) {
            return context.getResources().getString(R.string.lbl_ethnicity_native);
        } else if ("Other".equals(data)) {
            return context.getResources().getString(R.string.other);
        }

        return context.getResources().getString(R.string.lbl_decline);
    }

    /**
     * type should be one of the DIVERSITY_ constants. DIVERSITY_SEX uses the gender preference
     * string, and any other value, e.g. 5, returns an empty string.
     */
    public static String getLabelFromType(Context context, @DiversityType int type) {
        switch (type) {
            case DIVERSITY_ETHNICITY:
                return  context.getResources().getString(R.string.lbl_onboarding_ethnicity);
            case DIVERSITY_VETERAN:
                return  context.getResources().getString(R.string.lbl_onboarding_veteran);
            case DIVERSITY_LGBTQIA:
                return  context.getResources().getString(R.string.lbl_onboarding_LGBTQIA);
            case DIVERSITY_SEX:
                return context.getResources().getString(R.string.pref_gender);
            case DIVERSITY_DISABILITY:
                return  context.getResources().getString(R.string.lbl_onboarding_disability);
            default:
                return "";
        }
    }

}
