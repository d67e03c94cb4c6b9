package org.solvoto.app.clean.domain.usecase.feature.iotd

import org.solvoto.app.clean.domain.repository.feature.iotd.IotdRepositoryContract
import org.solvoto.app.clean.domain.repository.feature.profile.StoryRepositoryContract
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry

class GetIotdUseCase(
    private val storyRepositoryContract: StoryRepositoryContract,
    private val iotdRepositoryContract: IotdRepositoryContract
) {
    /**
     * Asks for as many posts as the progress total and leaves out the posts already liked or
     * discarded. A Failure is returned unchanged.
     */
    suspend operator fun invoke(): BaseResponse<List<GwExperienceEntry>> {
        val progress = iotdRepositoryContract.getProgress()
        return when (val response = storyRepositoryContract.getIotdExperiences(progress.total)) {
            is BaseResponse.Failure -> response
            is BaseResponse.Success -> BaseResponse.Success(
                response.data.filterNot { progress.seen.contains(it.id) },
                response.code
            )
        }
    }
}
