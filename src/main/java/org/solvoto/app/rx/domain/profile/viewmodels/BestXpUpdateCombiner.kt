/*
 * Merges a pair of experience entries with a PaginatedExperiences value into one BestXpUpdate,
 * acting as the BiFunction an RxJava operator calls with the latest value from each of two
 * sources.
 */
package org.solvoto.app.rx.domain.profile.viewmodels

import androidx.core.util.Pair
import io.reactivex.functions.BiFunction
import org.solvoto.app.rx.domain.profile.viewmodels.UserViewModel.BestXpUpdate
import org.solvoto.app.rx.domain.profile.viewmodels.UserViewModel.PaginatedExperiences
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry

class BestXpUpdateCombiner<T1 : Any, T2 : Any, R : Any> :
    BiFunction<Pair<GwExperienceEntry, GwExperienceEntry>, PaginatedExperiences, BestXpUpdate> {
  /**
   * The pair's first element becomes the update's first argument and its second element the second
   * argument, while t2 is passed through unchanged.
   */
  override fun apply(t1: Pair<GwExperienceEntry, GwExperienceEntry>,
      t2: PaginatedExperiences): BestXpUpdate =
      BestXpUpdate(t1.first, t1.second, t2)
}
