/*
 * Combiner for three streams that casts its inputs to a Person, an influencer status and a
 * posts-visibility Boolean. It builds ProfileData from these and the two flags fixed at
 * construction. The second argument is always false, and an input of another type throws
 * ClassCastException.
 */
package org.solvoto.app.rx.domain.profile.viewmodels

import io.reactivex.functions.Function3

import org.solvoto.app.model.entity.user.Person
import org.solvoto.app.rx.domain.profile.data.ProfileData
import org.solvoto.app.rx.model.entity.GwInfluencerStatus

internal class ProfileDataCombiner<T1 : Any, T2 : Any, T3 : Any, R : Any>(val isPrivate: Boolean, val hasBlockedCurrentUser: Boolean) : Function3<T1, T2, T3, R> {

    override fun apply(t1: T1, t2: T2, t3: T3): R {
        return ProfileData(
                t1 as Person,
                false,
                t2 as GwInfluencerStatus,
                isPrivate,
                postsVisibility = t3 as Boolean,
                hasBlockedCurrentUser = hasBlockedCurrentUser
        ) as R
    }
}
