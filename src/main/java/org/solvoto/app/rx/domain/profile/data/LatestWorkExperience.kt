/*
 * Returns the work experience with the largest id, the first among ties; empty input throws
 * IndexOutOfBoundsException.
 */
package org.solvoto.app.rx.domain.profile.data

import org.solvoto.app.rx.model.entity.career.GwWorkExperience

internal object LatestWorkExperience : Function1<List<GwWorkExperience>, GwWorkExperience> {
    override fun invoke(it: List<GwWorkExperience>) = it.sortedByDescending { it.id }[0]
}
