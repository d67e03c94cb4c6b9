package org.solvoto.app.clean.data.repository.feature.iotd

import android.content.Context

import org.solvoto.app.clean.domain.model.feature.iotd.IotdProgress
import org.solvoto.app.clean.domain.repository.feature.iotd.IotdRepositoryContract
import org.solvoto.app.tools.sharedprefs.SharedUserPreferencesHelper

/**
 * IotdRepository: Provides data from a remote or local source
 */
class IotdRepository(private val context: Context) : IotdRepositoryContract {


    /**
     * Stores the id in shared user preferences, where getProgress reads it back.
     */
    override fun discardPost(postId: Long) {  //TODO check postId
        SharedUserPreferencesHelper.trackDismissedIotd(context, postId)
    }

    override fun likePost(postId: Long) { //TODO check postId
        SharedUserPreferencesHelper.trackDismissedIotd(context, postId)
    }

    /**
     * Progress comes only from the locally stored dismissed post ids.
     */
    override fun getProgress(): IotdProgress =
        // Our local data storage
        SharedUserPreferencesHelper.fetchDismissedIOTDList(context)
            .toList()
            .let { listIOTD ->
                IotdProgress(
                    seen = listIOTD
                )
            }
}
