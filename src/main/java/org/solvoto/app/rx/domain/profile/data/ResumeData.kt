/*
 * Holds the résumé section of a profile: personal details, exam grades, graduation year, work
 * history, schools and universities, and a single most-recent item.
 */
package org.solvoto.app.rx.domain.profile.data

import java.util.Date
import org.solvoto.app.model.entity.GradeList
import org.solvoto.app.model.entity.link.Link
import org.solvoto.app.rx.model.entity.GwEducation
import org.solvoto.app.rx.model.entity.GwResumeItem
import org.solvoto.app.rx.model.entity.career.GwWorkExperience

/**
 * No parameter has a default, so every field must be passed, even when it is null. The generated
 * equals, hashCode and copy cover all fields, including the mutable ones.
 */
data class ResumeData(
    var slug: String,
    val isOwnProfile: Boolean,

    var birthDate: Date?,
    var aboutMe: String?,
    var nationality: String?,
    var gender: String?,
    var profileVideo: Link?,
    var englishProficiency: String?,
    var examinations: GradeList?,
    var graduationYear: Int?,
    val work: List<GwWorkExperience>?,
    var objective: String?,
    val schools: List<GwEducation>?,
    val universities: List<GwEducation>?,
    var mostRecent: GwResumeItem?
)
