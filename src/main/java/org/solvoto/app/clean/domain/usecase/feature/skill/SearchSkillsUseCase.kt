/*
 * Searches skills through the repository contract in three ways: as a subscription that the base
 * class runs on its schedulers, as the raw repository stream, or as a suspending call that can
 * also merge in skill areas.
 */
package org.solvoto.app.clean.domain.usecase.feature.skill

import io.reactivex.Scheduler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.withContext
import org.solvoto.app.clean.domain.model.Observer
import org.solvoto.app.clean.domain.model.feature.skill.SkillSearch
import org.solvoto.app.clean.domain.repository.feature.skill.SkillRepositoryContract
import org.solvoto.app.clean.domain.usecase.feature.base.BaseObserverUseCase

class SearchSkillsUseCase(private val skillRepositoryContract: SkillRepositoryContract,
  observeScheduler: Scheduler, subscribeScheduler: Scheduler)
  : BaseObserverUseCase(observeScheduler, subscribeScheduler) {
  operator fun invoke(input: String, subscriber: Observer<List<SkillSearch>>) {
    createSubscription(skillRepositoryContract.searchSkills(input), subscriber)
  }

  operator fun invoke(input: String) = skillRepositoryContract.searchSkills(input)

  /**
   * Runs on the IO dispatcher. A failed skill search becomes an empty list, but awaitFirst still
   * throws if the stream completes without emitting, and an error from searchSkillAreas is not
   * caught here.
   */
  suspend fun invokeSuspend(input: String, includeAreas: Boolean = false) = withContext(Dispatchers.IO) {
    val areasResult = if (includeAreas) skillRepositoryContract.searchSkillAreas(input) else emptyList()
    val skillResult = skillRepositoryContract.searchSkills(input)
        .onErrorReturn {
          emptyList()
        }.awaitFirst()

    // Only skill results lose entries with a null name or title; areas are appended unfiltered.
    // sortedBy puts null titles first, so skills [Java] plus an area titled Android give [Android,
    // Java].
    return@withContext (skillResult.filter {
      it.skillName != null && it.skillTitle != null
    } + areasResult)
    .sortedBy {
      it.skillTitle
    }
  }
}
