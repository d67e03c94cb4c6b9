/*
 * Resets the device badge count on the gateway to zero, but only when the connected service is
 * provided. doWork always returns success right away. The request runs asynchronously, and both
 * its result and any error are ignored.
 */
package org.solvoto.app.tools.fcm.service

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import io.reactivex.android.schedulers.AndroidSchedulers
import org.solvoto.app.tools.dagger.Injector

class ResetBadgeWorker(appContext: Context, params: WorkerParameters) : Worker(appContext, params) {

    override fun doWork(): Result {
        // A null service skips the reset and does nothing else.
        Injector.getConnectedComponent().provideSolvotoConnectedService()?.apply {
            Injector.getConnectedComponent().providePunosGatewayRxClient()
                    .setDeviceBadgeCount(0)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Do nothing
                    }, { e ->
                    })
        }

        return Result.success()
    }
}
