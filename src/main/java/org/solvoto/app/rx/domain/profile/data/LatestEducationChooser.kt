/*
 * Returns the education with the largest id; empty input throws IndexOutOfBoundsException.
 */
package org.solvoto.app.rx.domain.profile.data

import org.solvoto.app.rx.model.entity.GwEducation

internal object LatestEducationChooser : Function1<List<GwEducation>, GwEducation> {
    override fun invoke(it: List<GwEducation>) = it.sortedByDescending { it.id }[0]
}
