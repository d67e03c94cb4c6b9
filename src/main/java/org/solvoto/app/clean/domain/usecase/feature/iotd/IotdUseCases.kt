package org.solvoto.app.clean.domain.usecase.feature.iotd

/**
 * The four Interest of the Day use cases, injected together into the home screen.
 */
data class IotdUseCases(
    val getIotd: GetIotdUseCase,
    val getIotdProgress: GetIotdProgressUseCase,
    val discardPost: DiscardIotdPostUseCase,
    val likePost: LikeIotdPostUseCase
)
