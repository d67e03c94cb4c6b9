/*
 * Subscribes a caller's observer to the repository's stream of not-available stats for one user id
 * and stats type, with threading set by the base class schedulers.
 */
package org.solvoto.app.clean.domain.usecase.feature.stats

import io.reactivex.Scheduler
import org.solvoto.app.clean.domain.model.Observer
import org.solvoto.app.clean.domain.repository.feature.profile.StatsRepositoryContract
import org.solvoto.app.clean.domain.usecase.feature.base.BaseObserverUseCase
import org.solvoto.app.rx.module.search.UserStats

class FetchStatsUseCase(private val statsRepositoryContract: StatsRepositoryContract,
  observeScheduler: Scheduler, subscribeScheduler: Scheduler)
  : BaseObserverUseCase(observeScheduler, subscribeScheduler) {
  /**
   * The type string is passed through unchecked.
   */
  operator fun invoke(userIdToFetch: Long, type: String, subscriber: Observer<UserStats>) {
    createSubscription(statsRepositoryContract.observeNotAvailableStats(userIdToFetch, type), subscriber)
  }
}
