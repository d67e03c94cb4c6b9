package org.solvoto.app.clean.domain.usecase.feature.education

import kotlinx.coroutines.rx2.awaitFirst

import org.solvoto.app.clean.domain.repository.feature.profile.EducationRepositoryContract
import org.solvoto.app.rx.model.entity.GwEducation

class GetOwnEducationUseCase(private val educationRepositoryContract: EducationRepositoryContract) {

    /**
     * Takes only the first emission; awaitFirst throws NoSuchElementException if the source
     * completes without emitting.
     */
    suspend operator fun invoke(): List<GwEducation> =
        educationRepositoryContract.getEducationForCurrent().awaitFirst()
}
