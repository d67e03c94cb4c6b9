/*
 * Adapts a Kotlin function to RxJava's Predicate by passing each tested value straight to that
 * function.
 */
package org.solvoto.app.rx.domain.posts.activities

import io.reactivex.functions.Predicate

internal class PredicateWrapper<T : Any>(private val function: (T) -> Boolean) : Predicate<T>{
    override fun test(t: T): Boolean {
        return function.invoke(t)
    }
}
