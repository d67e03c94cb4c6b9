package org.solvoto.app.rx.domain.common.viewholders

import android.view.View
import android.widget.ImageView
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerControlView

/**
 * A list item that can host the shared player, giving the views it needs.
 */
interface AutoPlayVideoViewHolder {

    // animated playing/paused buttons should control the player via this controller instance
    val controller: PlayerControlView

    // should contain a view for bitmap thumbnail seen before video starts playing
    val thumbnail: ImageView

    // should contain a view to swap out as the video's aspect ratio
    val frameLayout: AspectRatioFrameLayout

    // used to detect visibility
    val viewHolderParent: View

    /**
     * May return null, so callers must allow for an item without a video.
     */
    fun provideVideoUrl(): String?

    // Do any required data binding like setting player views.
    fun onBindToExoPlayer(player: SimpleExoPlayer?)

    // when this view is unbound from the player, be sure to cleanup any state that
    // might mess with recycling/scrapping.
    fun handleUnbindFromExoPlayer()

    /**
     * Receives the playback callbacks for this item's video.
     */
    fun providePlaybackDelegate():AutoPlayVideoPlaybackDelegate

}
