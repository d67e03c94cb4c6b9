package org.solvoto.app.rx.domain.profile.viewmodels

import io.reactivex.functions.BiFunction
import org.solvoto.app.rx.domain.profile.viewmodels.UserViewModel.PaginatedExperiences
import org.solvoto.app.rx.domain.profile.viewmodels.UserViewModel.XPStoreUpdate
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry

class UpdatedXpUpdateCombiner<T1 : Any, T2 : Any, R : Any> :
    BiFunction<GwExperienceEntry, PaginatedExperiences, XPStoreUpdate> {
  /**
   * Same combination as CreatedXpUpdateCombiner: entry first, paginated experiences second,
   * wrapped in one XPStoreUpdate.
   */
  override fun apply(t1: GwExperienceEntry, t2: PaginatedExperiences): XPStoreUpdate =
      XPStoreUpdate(t1, t2)
}
