/*
 * Receives link preview results. The data, null included, is stored on the activity and rendered
 * only when present. An error is logged and the preview UI is cleared on the UI thread.
 */
package org.solvoto.app.rx.domain.posts.activities

import io.github.ponnamkarthik.richlinkpreview.MetaData
import io.github.ponnamkarthik.richlinkpreview.ResponseListener

import timber.log.Timber

class LinkPreviewResponseListener(val activity: NeoCreatePostActivity) : ResponseListener {

    override fun onData(data: MetaData?) {
        activity.metaData = data
        data?.let {
            activity.createLinkPreviewView(it)
        }
    }

    override fun onError(e: Exception?) {
        Timber.e(e)
        activity.runOnUiThread(ClearLinkPreviewRunnable(this))
    }

}
