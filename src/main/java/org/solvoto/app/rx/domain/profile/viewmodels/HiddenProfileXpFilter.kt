/*
 * Returns the negation of the pair's Boolean flag, so as a filter predicate it passes only updates
 * whose flag is false.
 */
package org.solvoto.app.rx.domain.profile.viewmodels

import androidx.core.util.Pair
import org.solvoto.app.rx.domain.profile.viewmodels.UserViewModel.XPStoreUpdate

internal object HiddenProfileXpFilter : Function1<Pair<XPStoreUpdate, Boolean>, Boolean>
{
  override fun invoke(it: Pair<XPStoreUpdate, Boolean>): Boolean = !it.second
}
