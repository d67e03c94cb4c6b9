/*
 * Combines an experience entry and a PaginatedExperiences value into a single XPStoreUpdate, as a
 * BiFunction for an RxJava operator over two sources.
 */
package org.solvoto.app.rx.domain.profile.viewmodels

import io.reactivex.functions.BiFunction
import org.solvoto.app.rx.domain.profile.viewmodels.UserViewModel.PaginatedExperiences
import org.solvoto.app.rx.domain.profile.viewmodels.UserViewModel.XPStoreUpdate
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry

class ExternalXpUpdateCombiner<T1 : Any, T2 : Any, R : Any> :
    BiFunction<GwExperienceEntry, PaginatedExperiences, XPStoreUpdate> {
  /**
   * The entry always fills the first slot of the update and the paginated experiences the second.
   */
  override fun apply(t1: GwExperienceEntry, t2: PaginatedExperiences): XPStoreUpdate =
      XPStoreUpdate(t1, t2)
}
