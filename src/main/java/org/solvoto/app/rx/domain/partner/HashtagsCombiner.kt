/*
 * A BiFunction that pairs a user id with that user's hashtags envelope.
 */
package org.solvoto.app.rx.domain.partner

import io.reactivex.functions.BiFunction
import kotlin.Pair
import org.solvoto.app.rx.model.entity.GwApiMetaDataEnvelop

/**
 * Combines userId and hashtags object
 */
internal class HashtagsCombiner<T1 : Any, T2 : Any, R : Any> : BiFunction<T1, T2, R> {
    override fun apply(userId: T1, userHashtags: T2): R {
        // Throws ClassCastException unless given a Long and a GwApiMetaDataEnvelop; the cast to R
        // is unchecked, so R must be that Pair type.
        return Pair(userId as Long, userHashtags as GwApiMetaDataEnvelop<*>) as R
    }
}
