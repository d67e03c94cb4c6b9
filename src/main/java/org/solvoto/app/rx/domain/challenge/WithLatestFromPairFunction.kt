/*
 * BiFunction that pairs a List with a Bundle. T1 must be a List and T2 a Bundle, and the result is
 * always a Pair cast to R.
 */
package org.solvoto.app.rx.domain.challenge

import android.os.Bundle

import io.reactivex.functions.BiFunction

class WithLatestFromPairFunction<T1 : Any, T2 : Any, R : Any> : BiFunction<T1, T2, R> {
        override fun apply(t1: T1, t2: T2): R {
            val bundle = t2 as Bundle
            val list = t1 as List<*>
            return Pair(list, bundle) as R
        }
    }
