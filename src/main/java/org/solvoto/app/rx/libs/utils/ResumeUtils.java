/*
 * Helpers for resume entries: ordering by start date, choosing the newest education or work item,
 * and picking an entry's organization. takeMostRecentEducationItem, takeMostRecentWorkExpItem and
 * WorkUtils.replaceUpdatedWork all order lists through the shared startDateComparator.
 * isUserStudent reads the current user from the app component.
 */
package org.solvoto.app.rx.libs.utils;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.solvoto.app.rx.model.entity.GwEducation;
import org.solvoto.app.rx.model.entity.GwResumeItem;
import org.solvoto.app.rx.model.entity.Organization;
import org.solvoto.app.rx.model.entity.career.GwWorkExperience;
import org.solvoto.app.tools.ListUtil;
import org.solvoto.app.tools.dagger.CurrentUser;
import org.solvoto.app.tools.dagger.Injector;

public class ResumeUtils {

    /**
     * Sorts newest start date first and puts entries without a start date last. Example: dates
     * 2019, null, 2021 sort as 2021, 2019, null.
     */
    public static Comparator<GwResumeItem> startDateComparator = (o1, o2) -> {
        if(o1.getStartDate() == null && o2.getStartDate() == null){
            return 0;
        }
        if(o1.getStartDate() == null && o2.getStartDate() != null){
            return 1;
        }
        if(o1.getStartDate() != null && o2.getStartDate() == null){
            return -1;
        }
        return o2.getStartDate().compareTo(o1.getStartDate());
    };

    /**
     * Sorts the caller's list in place, so its order changes as a side effect; an empty list
     * returns null.
     */
    public static GwResumeItem takeMostRecentEducationItem(List<GwEducation> resumeItemList) {
        if (!resumeItemList.isEmpty()) {
            Collections.sort(resumeItemList,
                    ResumeUtils.startDateComparator);
            return resumeItemList.get(0);
        }
        return null;
    }

    public static GwResumeItem takeMostRecentWorkExpItem(List<GwWorkExperience> resumeItemList) {
        if (!resumeItemList.isEmpty()) {
            Collections.sort(resumeItemList,
                    ResumeUtils.startDateComparator);
            return resumeItemList.get(0);
        }
        return null;
    }

    /**
     * The confirmed organization is preferred over a requested one; null when neither is set.
     */
    public static Organization getOrganization(GwResumeItem resumeItem) {
        if (resumeItem.getOrganization() != null) {
            return resumeItem.getOrganization();
        } else if (resumeItem.getRequestedOrganization() != null) {
            return resumeItem.getRequestedOrganization();
        }
        return null;
    }

    public static boolean isUserStudent() {
        CurrentUser currentUser = Injector.getAppComponent().provideCurrentUser();
        // A missing user or person defaults to "highschool", so this returns false in that case; a
        // null occupation returns true.
        return !"highschool".equals(currentUser != null && currentUser.getPerson() != null ? currentUser.getPerson().getOccupation() : "highschool");
    }

    public static List<GwWorkExperience> getWorkExperienceListForOtherUser(List<GwWorkExperience> workExperienceList) {
        // Keeps only entries without a requested organization.
        return ListUtil.select(workExperienceList, i -> i.getRequestedOrganization() == null);
    }

}
