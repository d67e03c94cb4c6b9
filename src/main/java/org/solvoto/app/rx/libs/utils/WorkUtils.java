/*
 * Looks up, replaces and removes work experiences in a list by id. Ids are compared with equals,
 * so a list item with a null id throws NullPointerException. The replace and remove helpers change
 * the given list and return it.
 */
package org.solvoto.app.rx.libs.utils;

import java.util.Collections;
import java.util.List;

import org.solvoto.app.rx.model.entity.career.GwWorkExperience;

public class WorkUtils {

    public static boolean isWorkExpExist(List<GwWorkExperience> workExperienceList, GwWorkExperience workExperience) {
        for (GwWorkExperience workExp : workExperienceList) {
            if (workExp.getId().equals(workExperience.getId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the list's own instance for a matching id, falling back to the argument when none
     * matches.
     */
    public static GwWorkExperience getWorkExpById(List<GwWorkExperience> workExperienceList, GwWorkExperience workExperience) {
        for (GwWorkExperience workExp : workExperienceList) {
            if (workExp.getId().equals(workExperience.getId())) {
                return workExp;
            }
        }
        return workExperience;
    }

    public static List<GwWorkExperience> replaceUpdatedWork(List<GwWorkExperience> workExperienceList, GwWorkExperience workExperience) {
        for (GwWorkExperience workExp : workExperienceList) {
            if (workExp.getId().equals(workExperience.getId())) {
                // Leaving the for-each loop right after changing the list avoids
                // ConcurrentModificationException from its iterator. The new entry is appended,
                // and the sort below restores start-date order.
                workExperienceList.remove(workExp);
                workExperienceList.add(workExperience);
                break;
            }
        }
        // The list is sorted even when no id matched.
        Collections.sort(workExperienceList, ResumeUtils.startDateComparator);
        return workExperienceList;
    }

    public static List<GwWorkExperience> removeUpdatedWork(List<GwWorkExperience> workExperienceList, GwWorkExperience workExperience) {
        for (GwWorkExperience workExp : workExperienceList) {
            if (workExp.getId().equals(workExperience.getId())) {
                // Only the first entry with the id is removed; the break also avoids
                // ConcurrentModificationException.
                workExperienceList.remove(workExp);
                break;
            }
        }
        return workExperienceList;
    }
}
