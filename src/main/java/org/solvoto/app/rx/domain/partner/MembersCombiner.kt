/*
 * A BiFunction that pairs a user id with that user's recommended-content result.
 */
package org.solvoto.app.rx.domain.partner

import io.reactivex.functions.BiFunction
import kotlin.Pair
import org.solvoto.app.rx.model.entity.recommendedContent.GwRecommendedContent

/**
 * Combines userId and recommended content object
 */
internal class MembersCombiner<T1 : Any, T2 : Any, R : Any> : BiFunction<T1, T2, R> {
    override fun apply(userId: T1, userMembers: T2): R {
        // Throws ClassCastException unless given a Long and a GwRecommendedContent; the cast to R
        // is unchecked, so R must be that Pair type.
        return Pair(userId as Long, userMembers as GwRecommendedContent<*>) as R
    }
}
