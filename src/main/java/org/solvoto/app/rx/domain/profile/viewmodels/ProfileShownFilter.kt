/*
 * Returns its Boolean input unchanged, so as a predicate it passes only true values.
 */
package org.solvoto.app.rx.domain.profile.viewmodels

internal object ProfileShownFilter : Function1<Boolean, Boolean> {
  override fun invoke(shown: Boolean): Boolean = shown
}
