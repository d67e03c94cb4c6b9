/*
 * Lists the apps that can share a given MIME type through the share repository, choosing the query
 * flag by platform version.
 */
package org.solvoto.app.clean.domain.usecase.feature.share

import android.os.Build
import org.solvoto.app.clean.domain.model.MimeType
import org.solvoto.app.clean.domain.model.feature.share.ShareApp
import org.solvoto.app.clean.domain.repository.feature.share.ShareRepositoryContract

class GetShareCompatibleApps(
    val repository: ShareRepositoryContract,
) {
    /**
     * This lacks the operator modifier, so callers must call invoke(...) by name.
     */
    fun invoke(mimeType: MimeType): List<ShareApp> {
        // Query flag is only passed from Android O onwards
        val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) 4 else null

        return repository.getShareCompatibleApps(mimeType, flag)
    }
}
