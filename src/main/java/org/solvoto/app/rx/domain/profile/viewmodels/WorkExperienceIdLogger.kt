/*
 * Logs the IDs of a received work experience list at debug level through Timber, as a stateless
 * function object.
 */
package org.solvoto.app.rx.domain.profile.viewmodels

import org.solvoto.app.rx.model.entity.career.GwWorkExperience

import timber.log.Timber

/** Logs received list of Work Experiences
 */
internal object WorkExperienceIdLogger : (List<GwWorkExperience>) -> Unit {
    /**
     * Invoke logger
     */
    override fun invoke(workExperiences: List<GwWorkExperience>) {
        // Only the IDs reach the log, not the full entries, and an empty list logs as [].
        Timber.d("qqqq work xp = ${workExperiences.map { it.id }}")
    }
}
