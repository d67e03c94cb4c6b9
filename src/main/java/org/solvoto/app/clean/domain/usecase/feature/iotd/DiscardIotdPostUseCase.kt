/*
 * Passes a post id to the Interest of the Day repository's discardPost.
 */
package org.solvoto.app.clean.domain.usecase.feature.iotd

import org.solvoto.app.clean.domain.repository.feature.iotd.IotdRepositoryContract

class DiscardIotdPostUseCase(
    private val iotdRepositoryContract: IotdRepositoryContract
) {
    /**
     * Not a suspend function, so the repository call runs on the caller's thread.
     */
    operator fun invoke(postId: Long) {
        iotdRepositoryContract.discardPost(postId)
    }
}
