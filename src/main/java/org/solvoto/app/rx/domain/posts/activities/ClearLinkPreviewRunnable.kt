/*
 * Runnable that clears the activity's link preview UI, doing nothing when the holder is null.
 */
package org.solvoto.app.rx.domain.posts.activities

internal class ClearLinkPreviewRunnable(private val listener: LinkPreviewResponseListener) : Runnable {
    override fun run() {
        listener.activity.linkPreviewHolder?.clearUI()
    }
}
