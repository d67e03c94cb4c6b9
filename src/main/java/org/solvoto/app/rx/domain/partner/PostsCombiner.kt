/*
 * A BiFunction that pairs a user id with that user's posts envelope.
 */
package org.solvoto.app.rx.domain.partner

import io.reactivex.functions.BiFunction
import kotlin.Pair
import org.solvoto.app.rx.model.entity.GwApiMetaDataEnvelop

/**
 * Combines userId and posts object
 */
internal class PostsCombiner<T1 : Any, T2 : Any, R : Any> : BiFunction<T1, T2, R> {
    override fun apply(userId: T1, userPosts: T2): R {
        // Throws ClassCastException unless given a Long and a GwApiMetaDataEnvelop; the cast to R
        // is unchecked, so R must be that Pair type.
        return Pair(userId as Long, userPosts as GwApiMetaDataEnvelop<*>) as R
    }
}
