/*
 * Picks one resume item to summarise a person, choosing by occupation between the most recent work
 * experience and the most recent education entry; the ResumeUtils and EducationUtils helpers do
 * the actual selection.
 */
package org.solvoto.app.rx.domain.profile

import org.solvoto.app.model.entity.user.Person
import org.solvoto.app.rx.libs.utils.EducationUtils
import org.solvoto.app.rx.libs.utils.ResumeUtils
import org.solvoto.app.rx.model.entity.GwResumeItem
import org.solvoto.app.rx.model.entity.career.GwWorkExperience

object ProfileUtils {
    fun getMostRecentResumeItem(person: Person): GwResumeItem? {
        // A null work list gives null even when educations exist, so education is never looked at
        // in that case.
        if (person.workExperiences == null) return null
        val workExperiences: List<GwWorkExperience> = person.workExperiences
        val occupation = person.occupation
        var resumeItem: GwResumeItem? = null
        if (occupation != null) {
            // Work experience wins whenever it is non-empty, and education is only a fallback. A
            // null occupation, or any value other than the three listed, leaves the result null.
            when (occupation) {
                "university" -> {
                    if (workExperiences.isNotEmpty()) {
                        resumeItem = ResumeUtils.takeMostRecentWorkExpItem(workExperiences)
                    } else if (person.educations != null && person.educations.size > 0) {
                        var recentEntries = EducationUtils.getUnisFromEducation(person.educations)
                        // With no university entries, schools are used instead, so a university
                        // student who has only school entries still gets an item.
                        if (recentEntries.isEmpty()) recentEntries = EducationUtils.getSchoolsFromEducation(person.educations)
                        if (recentEntries.isNotEmpty()) {
                            resumeItem = ResumeUtils.takeMostRecentEducationItem(recentEntries)
                        }
                    }
                }
                "highschool" -> {
                    if (workExperiences.isNotEmpty()) {
                        resumeItem = ResumeUtils.takeMostRecentWorkExpItem(workExperiences)
                    } else if (person.educations != null && person.educations.size > 0) {
                        val recentEntries = EducationUtils.getSchoolsFromEducation(person.educations)
                        if (recentEntries.isNotEmpty()) {
                            resumeItem = ResumeUtils.takeMostRecentEducationItem(recentEntries)
                        }
                    }
                }
                "other" -> {
                    // For "other", education is never consulted, so an empty work list gives null.
                    if (workExperiences.isNotEmpty()) {
                        resumeItem = ResumeUtils.takeMostRecentWorkExpItem(workExperiences)
                    }
                }
            }
        }
        return resumeItem
    }
}
