/*
 * Forwards stats and follow events to the stats repository. The invoke path subscribes the
 * caller's observer to the repository's Boolean stream through the base class schedulers. The two
 * dispatch methods call the repository directly on the caller's thread and return nothing.
 */
package org.solvoto.app.clean.domain.usecase.feature.stats

import io.reactivex.Scheduler
import org.solvoto.app.clean.domain.model.Observer
import org.solvoto.app.clean.domain.repository.feature.profile.StatsRepositoryContract
import org.solvoto.app.clean.domain.usecase.feature.base.BaseObserverUseCase
import org.solvoto.app.model.entity.follow.GwFollowStatus
import org.solvoto.app.model.entity.user.Person

class DispatchStatsUseCase(private val statsRepositoryContract: StatsRepositoryContract,
  observeScheduler: Scheduler, subscribeScheduler: Scheduler)
  : BaseObserverUseCase(observeScheduler, subscribeScheduler) {
  /**
   * Either follow status may be null; both are passed through unchanged.
   */
  operator fun invoke(person: Person, oldFollowStatus: GwFollowStatus?, newFollowStatus: GwFollowStatus?,
                      subscriber: Observer<Boolean>) {
    createSubscription(statsRepositoryContract.dispatchStats(person, oldFollowStatus, newFollowStatus), subscriber)
  }

  fun dispatchFollowUpdate(new: GwFollowStatus, followedSlug: String?) {
    statsRepositoryContract.dispatchFollowUpdate(new, followedSlug)
  }
  
  fun dispatchDeleteAction(person: Person) {
    statsRepositoryContract.dispatchDeleteAction(person)
  }
}
