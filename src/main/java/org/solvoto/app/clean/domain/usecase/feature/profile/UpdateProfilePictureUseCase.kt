/*
 * Uploads an image file, then writes the returned name into the user record as picture_name,
 * awaiting each RxJava call from a coroutine. The upload must finish first because its result is
 * the value sent in the update. An exception from either step is returned as a Failure rather than
 * thrown.
 */
package org.solvoto.app.clean.domain.usecase.feature.profile

import io.reactivex.Single
import java.io.File
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resumeWithException
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse
import org.solvoto.app.model.entity.user.Person
import org.solvoto.app.tools.dagger.Injector

class UpdateProfilePictureUseCase {
    suspend operator fun invoke(file: File): BaseResponse<Person> {
        return try {
            val pictureName = uploadPicture(file)
            val person = updateUser(mapOf(Pair("picture_name", pictureName)))
            BaseResponse.Success(person)
        } catch (e: Exception) {
            BaseResponse.Failure(e)
        }
    }

    /**
     * The upload is sent as image/jpeg whatever the file holds, and its single emitted value is
     * the picture name; an empty or multi-item stream makes the await throw.
     */
    private suspend fun uploadPicture(file: File): String {
        return Injector.getConnectedComponent().provideConnectedEnvironment().fileClient()
            .uploadFile(file, "image/jpeg")
            .singleOrError()
            .await()
    }

    private suspend fun updateUser(values: Map<String, Any>) = suspendCancellableCoroutine<Person> { continuation ->
        val userUpdate: Single<Person> = Injector.getConnectedComponent().provideConnectedEnvironment()
            .userRepository().updateUser(null, values, null)

        val disposable = userUpdate.subscribe({
            continuation.resume(it, null)
        }, {
            continuation.resumeWithException(it)
        })

        // Cancelling the coroutine disposes the update subscription, so its result is no longer
        // delivered.
        continuation.invokeOnCancellation { disposable.dispose() }
    }
}
