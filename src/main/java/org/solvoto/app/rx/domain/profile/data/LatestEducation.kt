/*
 * Picks the entry with the largest id; an empty list throws IndexOutOfBoundsException.
 */
package org.solvoto.app.rx.domain.profile.data

import org.solvoto.app.rx.model.entity.GwEducation

internal object LatestEducation : Function1<List<GwEducation>, GwEducation> {
    override fun invoke(it: List<GwEducation>) = it.sortedByDescending { it.id }[0]
}
