/*
 * Reads the current user's education list from the repository's observable, taking only its first
 * emission, either by suspending in invoke or by subscribing through invokeAsObservable.
 */
package org.solvoto.app.clean.domain.usecase.feature.education

import io.reactivex.Observable
import kotlinx.coroutines.rx2.awaitFirst

import org.solvoto.app.clean.domain.repository.feature.profile.EducationRepositoryContract
import org.solvoto.app.rx.model.entity.GwEducation

class GetOwnEducationUseCase(private val educationRepositoryContract: EducationRepositoryContract) {

    /**
     * awaitFirst throws if the observable completes without emitting, so callers see an exception
     * rather than an empty list.
     */
    suspend operator fun invoke(): List<GwEducation> =
        educationRepositoryContract.getEducationForCurrent().awaitFirst()

    /**
     * The same first emission as invoke, for callers that subscribe instead of suspending.
     */
    fun invokeAsObservable(): Observable<List<GwEducation>> =
        educationRepositoryContract.getEducationForCurrent().take(1)
}
