/*
 * Returns its Boolean argument unchanged, so it acts as an identity mapping.
 */
package org.solvoto.app.rx.domain.partner

object UnblockedPassThrough: Function1<Boolean, Boolean> {
    override fun invoke(unblocked: Boolean): Boolean {

        return unblocked
    }
}
