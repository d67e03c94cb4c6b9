/*
 * Bundles a viewed user's profile into one value: the person, flags for how the viewer relates to
 * them, privacy and influencer status, and optional stats, grades, level, résumé and skill pairs.
 */
package org.solvoto.app.rx.domain.profile.data

import androidx.core.util.Pair
import org.solvoto.app.model.entity.GradeList
import org.solvoto.app.model.entity.user.Person
import org.solvoto.app.rx.domain.profile.viewmodels.UserViewModel
import org.solvoto.app.rx.model.entity.GwInfluencerStatus
import org.solvoto.app.rx.module.search.UserStats

/**
 * Only the first four parameters are required. The rest default to null, false or true. hasNoPosts
 * is a nullable Boolean, so null is a third state alongside true and false.
 */
data class ProfileData(
    var person: Person,
    val isCurrentUser: Boolean,
    val influencerStatus: GwInfluencerStatus,
    val isPrivate: Boolean,
    var stats: UserStats? = null,
    var grades: GradeList? = null,
    var level: UserViewModel.TodoData? = null,
    val resumeData: ResumeData? = null,
    var isBlockedByCurrentUser: Boolean = false,
    var hasBlockedCurrentUser: Boolean = false,
    val skills: List<Pair<String, Int>>? = null,
    var hasNoPosts: Boolean? = null,
    var postsVisibility: Boolean = true
)
