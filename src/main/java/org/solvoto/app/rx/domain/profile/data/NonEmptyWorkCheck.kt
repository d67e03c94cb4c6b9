/*
 * Returns true when the work experience list holds an entry, false when empty.
 */
package org.solvoto.app.rx.domain.profile.data

import org.solvoto.app.rx.model.entity.career.GwWorkExperience

internal object NonEmptyWorkCheck : Function1<List<GwWorkExperience>, Boolean> {
    override fun invoke(it: List<GwWorkExperience>) = it.isNotEmpty()
}
