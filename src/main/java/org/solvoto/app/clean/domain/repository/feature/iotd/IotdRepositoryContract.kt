/*
 * Declares a synchronous read of IotdProgress, plus like and discard actions on a post id that
 * both return Any.
 */
package org.solvoto.app.clean.domain.repository.feature.iotd

import org.solvoto.app.clean.domain.model.feature.iotd.IotdProgress

interface IotdRepositoryContract {

    fun getProgress(): IotdProgress
    fun likePost(postId: Long): Any
    fun discardPost(postId: Long): Any
}
