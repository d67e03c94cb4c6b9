/*
 * Returns true for an education list with entries, false when empty.
 */
package org.solvoto.app.rx.domain.profile.data

import org.solvoto.app.rx.model.entity.GwEducation

internal object NonEmptyEducationFilter : Function1<List<GwEducation>, Boolean> {
    override fun invoke(it: List<GwEducation>) = it.isNotEmpty()
}
