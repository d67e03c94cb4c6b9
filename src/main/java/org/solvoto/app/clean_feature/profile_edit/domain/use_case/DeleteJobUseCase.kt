/*
 * Exposes the user repository's job deletion as a callable use case for presentation code.
 */
package org.solvoto.app.clean_feature.profile_edit.domain.use_case

import org.solvoto.app.clean.domain.repository.feature.user.UserRepositoryContract
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse
import org.solvoto.app.rx.model.entity.career.GwWorkExperience

class DeleteJobUseCase(
        private val userRepository : UserRepositoryContract
) {

    /**
     * The suspending invoke forwards the call unchanged and returns a response whose payload is
     * Unit.
     */
    suspend operator fun invoke (job: GwWorkExperience): BaseResponse<Unit> = userRepository.deleteJob(job)
}
