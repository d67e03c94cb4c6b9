package org.solvoto.app.clean.domain.usecase.feature.work

import io.reactivex.Observable
import kotlinx.coroutines.rx2.awaitFirst

import org.solvoto.app.clean.domain.repository.feature.profile.WorkRepositoryContract
import org.solvoto.app.rx.model.entity.career.GwWorkExperience

class GetOwnWorkUseCase(private val workRepositoryContract: WorkRepositoryContract) {

    /**
     * The current user's work experiences, from the local cache or else from the server. Only the
     * first emission is taken.
     */
    suspend operator fun invoke(): List<GwWorkExperience> =
        workRepositoryContract.getWorkForCurrent().awaitFirst()

    /**
     * The same first emission as invoke, for callers that subscribe instead of suspending.
     */
    fun invokeAsObservable(): Observable<List<GwWorkExperience>> =
        workRepositoryContract.getWorkForCurrent().take(1)
}
