/*
 * Pairs an XPStoreUpdate with a Boolean flag in an androidx Pair, the shape that
 * HiddenProfileXpFilter and XpUpdateExtractor take as input.
 */
package org.solvoto.app.rx.domain.profile.viewmodels

import androidx.core.util.Pair
import io.reactivex.functions.BiFunction
import org.solvoto.app.rx.domain.profile.viewmodels.UserViewModel.XPStoreUpdate

class ExternalXpShownPairer<T1 : Any, T2 : Any, R : Any> :
    BiFunction<XPStoreUpdate, Boolean, Pair<XPStoreUpdate, Boolean>> {
  override fun apply(t1: XPStoreUpdate, t2: Boolean): Pair<XPStoreUpdate, Boolean> = Pair(t1, t2)
}
