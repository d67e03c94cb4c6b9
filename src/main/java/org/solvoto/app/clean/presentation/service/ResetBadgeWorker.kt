/*
 * A WorkManager job that sets the device badge count to zero through the gateway client. doWork
 * gets the connected component from Injector, and it sends the request only when
 * provideSolvotoConnectedService returns non-null. That service is used only for this check.
 */
package org.solvoto.app.clean.presentation.service

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import io.reactivex.android.schedulers.AndroidSchedulers
import org.solvoto.app.tools.dagger.Injector

class ResetBadgeWorker(appContext: Context, params: WorkerParameters) : Worker(appContext, params) {
    override fun doWork(): Result {
        val accountComponent = Injector.getConnectedComponent()
        val solvotoService = accountComponent.provideSolvotoConnectedService()
        val punosRxClient = Injector.getConnectedComponent().providePunosGatewayRxClient()
        solvotoService?.let {
            // The request is subscribed and left to run on its own, so doWork does not wait for
            // it.
            val observable = punosRxClient.setDeviceBadgeCount(0).observeOn(AndroidSchedulers.mainThread())
            // Result and errors are ignored
            observable.subscribe(
                {
                },
                {
                }
            )
        }

        // Success is returned at once, whatever the badge request later does.
        return Result.success()
    }
}
