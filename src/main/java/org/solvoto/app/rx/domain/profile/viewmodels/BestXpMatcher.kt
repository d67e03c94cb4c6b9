/*
 * Predicate that is true when an entry's id equals the id in the shared bestXp reference, read
 * again at every call.
 */
package org.solvoto.app.rx.domain.profile.viewmodels

import kotlin.jvm.internal.Ref

import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry

internal class BestXpMatcher(val bestXp: Ref.ObjectRef<GwExperienceEntry>) : ((GwExperienceEntry) -> Boolean) {
    override fun invoke(it: GwExperienceEntry): Boolean {
        return it.id == bestXp.element.id
    }
}
