/*
 * Bridges the notification-count RxJava stream from the connected component into a cold Kotlin
 * Flow of counts, replacing any stream error with a single 0.
 */
package org.solvoto.app.clean.domain.usecase.feature.notifications

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import org.solvoto.app.tools.dagger.Injector

class GetNotificationsCountUseCase {

    operator fun invoke(): Flow<Int> = callbackFlow {
        val source = Injector.connectedComponent
                .provideRxLonosManager()
                .notificationCount()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation())

        // Each collector gets its own subscription; an error closes the channel with that cause,
        // so the catch below emits 0 and the flow completes.
        val disposable = source.subscribe(
                { count -> trySend(count).isSuccess },
                { error -> close(error) }
        )

        // Keeps the flow open until the collector cancels, then disposes the Rx subscription.
        awaitClose { disposable.dispose() }
    }.catch {
        // Fall back to a zero count when the source fails
        emit(0)
    }

}
