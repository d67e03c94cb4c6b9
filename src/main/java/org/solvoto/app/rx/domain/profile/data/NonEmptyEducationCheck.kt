/*
 * Predicate that passes an education list only if it holds an entry.
 */
package org.solvoto.app.rx.domain.profile.data

import org.solvoto.app.rx.model.entity.GwEducation

internal object NonEmptyEducationCheck : Function1<List<GwEducation>, Boolean> {
    override fun invoke(it: List<GwEducation>) = it.isNotEmpty()
}
