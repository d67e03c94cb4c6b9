/*
 * A BiFunction that pairs a user id with that user's groups response.
 */
package org.solvoto.app.rx.domain.partner

import io.reactivex.functions.BiFunction
import kotlin.Pair
import org.solvoto.app.model.entity.CollectionResponseMessengerList

/**
 * Combines user id and response object
 */
internal class GroupsCombiner<T1 : Any, T2 : Any, R : Any> : BiFunction<T1, T2, R> {
    override fun apply(userId: T1, userGroups: T2): R {
        // Throws ClassCastException unless given a Long and a CollectionResponseMessengerList; the
        // cast to R is unchecked, so R must be that Pair type.
        return Pair(userId as Long, userGroups as CollectionResponseMessengerList<*>) as R
    }
}
