/*
 * Hands a post id straight to the iotd repository's likePost on the caller's thread; nothing is
 * returned.
 */
package org.solvoto.app.clean.domain.usecase.feature.iotd

import org.solvoto.app.clean.domain.repository.feature.iotd.IotdRepositoryContract

class LikeIotdPostUseCase(
    private val iotdRepositoryContract: IotdRepositoryContract
) {
    operator fun invoke(postId: Long) {
        iotdRepositoryContract.likePost(postId)
    }
}
