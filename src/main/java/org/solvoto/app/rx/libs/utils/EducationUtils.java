/*
 * Helpers over lists of education entries: they split entries into schools and universities, find,
 * replace or remove entries by id, and read names, types and ids. Every lookup reads the linked
 * organization first and falls back to the requested organization, so an entry holding both is
 * judged only by its organization. The replace and remove helpers change the list passed in and
 * return that same list, while the filters build new lists.
 */
package org.solvoto.app.rx.libs.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.PatternsCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.solvoto.app.rx.model.entity.GwEducation;
import org.solvoto.app.rx.model.entity.RequestedPartner;
import org.solvoto.app.rx.model.entity.partner.Partner;

public class EducationUtils {

    private static final String REGEX = "^(http|https)://";
    private static final String REGEX_URL = "^(http:\\/\\/www\\.|https:\\/\\/www\\.|http:\\/\\/|https:\\/\\/)?[a-z0-9]+([\\-\\.]{1}[a-z0-9]+)*\\.[a-z]{2,5}(:[0-9]{1,5})?(\\/.*)?$";

    /**
     * Returns a new list, empty when the input is null, keeping the original order of entries
     * whose type resolves to school.
     */
    public static List<GwEducation> getSchoolsFromEducation(List<GwEducation> gwEducations) {
        List<GwEducation> schools = new ArrayList<>();
        if (gwEducations != null) {
            for (GwEducation education : gwEducations) {
                if (isTypeSchool(education)) schools.add(education);
            }
        }
        return schools;
    }

    public static List<GwEducation> getUnisFromEducation(List<GwEducation> gwEducations) {
        List<GwEducation> unis = new ArrayList<>();
        if (gwEducations != null) {
            for (GwEducation education : gwEducations) {
                if (isTypeUni(education)) unis.add(education);
            }
        }
        return unis;
    }

    /**
     * Matches on id and returns the stored entry; when no id matches it returns the updated entry
     * itself, so callers always get an entry back.
     */
    public static GwEducation getEducationById(List<GwEducation> gwEducations, GwEducation updatedGwEducation) {
        for (GwEducation beforeUpdate : gwEducations) {
            if (beforeUpdate.getId().equals(updatedGwEducation.getId()))
                return beforeUpdate;
        }
        return updatedGwEducation;
    }

    /**
     * Yields an empty string when neither organization is set, so callers can show it without a
     * null check.
     */
    public static String getSchoolName(GwEducation education) {
        if (education.getOrganization() != null) {
            return education.getOrganization().getDisplayName();
        } else if (education.getRequestedOrganization() != null) {
            return education.getRequestedOrganization().getName();
        }
        return "";
    }

    /**
     * Answers false rather than throwing when an entry has neither organization, so such entries
     * drop out of both filters.
     */
    public static Boolean isTypeSchool(GwEducation education) {
        if (education.getOrganization() != null) {
            return education.getOrganization().getType().equals("school");
        } else if (education.getRequestedOrganization() != null) {
            return education.getRequestedOrganization().getType().equals("school");
        }
        return false;
    }

    public static Boolean isTypeUni(GwEducation education) {
        if (education.getOrganization() != null) {
            return education.getOrganization().getType().equals("university");
        } else if (education.getRequestedOrganization() != null) {
            return education.getRequestedOrganization().getType().equals("university");
        }
        return false;
    }

    public static boolean isEductionExist(List<GwEducation> eductaions, GwEducation education) {
        for (GwEducation beforeUpdate : eductaions) {
            if (beforeUpdate.getId().equals(education.getId()))
                return true;
        }
        return false;
    }

    /**
     * Swaps the matching entry for the updated one, which lands at the end, then re-sorts by
     * ResumeUtils.startDateComparator to put it back in order. The break right after the removal
     * matters, because continuing a for-each loop over a list just modified would throw
     * ConcurrentModificationException. With no match the list is only re-sorted.
     */
    public static List<GwEducation> replaceUpdatedEducation(List<GwEducation> eductaions, GwEducation updatedEducation) {
        for (GwEducation beforeUpdate : eductaions) {
            if (beforeUpdate.getId().equals(updatedEducation.getId())) {
                eductaions.remove(beforeUpdate);
                eductaions.add(updatedEducation);
                break;
            }
        }
        Collections.sort(eductaions, ResumeUtils.startDateComparator);
        return eductaions;
    }

    /**
     * Removes at most one entry, the first whose id matches, and leaves the order as it was
     * without re-sorting; the break again ends the loop right after the removal.
     */
    public static List<GwEducation> removeEducation(List<GwEducation> eductaions, GwEducation deletedEducation) {
        for (GwEducation deletedEdu : eductaions) {
            if (deletedEdu.getId().equals(deletedEducation.getId())) {
                eductaions.remove(deletedEdu);
                break;
            }
        }
        return eductaions;
    }

    /**
     * Default type is school, any case there is null organization and null requested
     */
    public static String determineOrganizationType(@NonNull GwEducation gwEducation) {
        if (gwEducation.getOrganization() != null) {
            return gwEducation.getOrganization().getType();
        } else if (gwEducation.getRequestedOrganization() != null) {
            return gwEducation.getRequestedOrganization().getType();
        }
        return "school";
    }

    /**
     * Returns 0L when both are null, so callers see 0 instead of null for a missing id.
     */
    public static Long getIdFromOrganisation(Partner gwOrganization, @Nullable RequestedPartner requestedOrganization) {
        if (gwOrganization != null) {
            return gwOrganization.getId();
        } else if (requestedOrganization != null) {
            return requestedOrganization.getId();
        }
        return 0L;
    }

    /**
     * Uses find rather than matches, so the check passes when any substring looks like a web
     * address, not only when the whole string does.
     */
    public static Boolean checkCompliteUrl(String compliteUrl) {
        return PatternsCompat.WEB_URL.matcher(compliteUrl).find();
    }

}
