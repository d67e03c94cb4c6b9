/*
 * Extracts the second Int of a pair and discards the first.
 */
package org.solvoto.app.rx.domain.partner

object PairSecond: Function1<Pair<Int, Int>, Int> {
    override fun invoke(it: Pair<Int, Int>): Int {

        return it.second
    }
}
