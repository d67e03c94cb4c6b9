/*
 * Takes the XPStoreUpdate out of a pair and drops the Boolean flag, undoing the pairing that
 * ExternalXpShownPairer builds.
 */
package org.solvoto.app.rx.domain.profile.viewmodels

import androidx.core.util.Pair
import org.solvoto.app.rx.domain.profile.viewmodels.UserViewModel.XPStoreUpdate

internal object XpUpdateExtractor : Function1<Pair<XPStoreUpdate, Boolean>,
    XPStoreUpdate> {
  /**
   * The pair's first element is returned as is, and the flag in the second element is not read.
   */
  override fun invoke(it: Pair<XPStoreUpdate, Boolean>): XPStoreUpdate = it.first
}
