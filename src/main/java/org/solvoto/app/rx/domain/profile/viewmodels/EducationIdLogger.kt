package org.solvoto.app.rx.domain.profile.viewmodels

import org.solvoto.app.rx.model.entity.GwEducation

import timber.log.Timber

/**
 * Logs list of Educations IDs
 */
internal object EducationIdLogger : (List<GwEducation>) -> Unit {
    /**
     * Util for logging list of educations
     */
    override fun invoke(education: List<GwEducation>) {
        // Logs only the IDs at debug level, not the full entries.
        Timber.d("qqqq education = ${education.map { it.id }}")
    }
}
