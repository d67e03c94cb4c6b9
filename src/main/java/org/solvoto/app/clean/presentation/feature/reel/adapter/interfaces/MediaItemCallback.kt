/*
 * Host callbacks for when a media item has loaded and when it has completed.
 */
package org.solvoto.app.clean.presentation.feature.reel.adapter.interfaces

interface MediaItemCallback {

    fun onMediaLoaded(position: Int, duration: Long)

    fun onMediaCompleted()
}
