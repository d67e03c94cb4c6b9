/*
 * Shows a challenge feed entry as a video cell: it loads a thumbnail with Glide and, once the cell
 * is visible and an experience is bound, takes a pooled ExoPlayer after a 300 ms delay and plays
 * the lowest-quality feed video. Player listeners drive the progress bar, thumbnail visibility,
 * control view and resize mode, and schedule a one-shot message that counts a view. The flags
 * isVisible, isResumed, initPending and mediaSourcePrepared are shared by every playback path and
 * gate what each call may do. Hiding, stopping or recycling the cell returns the player to the
 * pool and clears the thumbnail requests.
 */
package org.solvoto.app.rx.domain.challenge.viewholder

import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.CountDownTimer
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.PlayerMessage
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.video.VideoSize
import jp.wasabeef.glide.transformations.BlurTransformation
import org.solvoto.app.R
import org.solvoto.app.rx.domain.challenge.ExoPlayerPool
import org.solvoto.app.rx.domain.challenge.HashtagFeedItem
import org.solvoto.app.rx.domain.posts.PostBindingUtils
import org.solvoto.app.rx.libs.utils.bindView
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry
import org.solvoto.app.rx.tools.exo.ExoPlayerMediaSource
import org.solvoto.app.utils.PixelUtils
import timber.log.Timber

/**
 * aspectRatio is compared with the video's width/height ratio in setupFrameLayout to choose the
 * resize mode.
 */
class ChallengeVideoMediaViewHolder(itemView: View, fragmentActivity: FragmentActivity, override val delegate: Delegate, widthHalf: Float, val aspectRatio: Float) :
    ChallengeBaseMediaViewHolder(itemView, fragmentActivity, delegate, widthHalf) {

    /**
     * View IDs.
     */
    val progressBar: ProgressBar by bindView(R.id.videoProgressBar)
    val playerControlView: PlayerControlView by bindView(R.id.challengeVideoPlayerControl)
    val videoSurfaceView: PlayerView by bindView(R.id.videoPlayer)
    /**
     * Blurred background image, only loaded for landscape or square thumbnails; it sits at 3dp
     * elevation until playback starts, then drops to 1dp.
     */
    val thumbnail: ImageView by bindView(R.id.videoThumbnail)
    /**
     * Main thumbnail, shown while binding and buffering and hidden once the video starts.
     */
    val thumbnailMain: ImageView by bindView(R.id.videoThumbnailMain)

    interface Delegate : ChallengeBaseMediaViewHolder.Delegate

    /**
     * Exoplayer instance
     */
    private var exoPlayer: SimpleExoPlayer? = null

    /**
     * Is component resumed
     */
    private var isResumed: Boolean = false

    /**
     * Is component visible
     */
    private var isVisible = false

    /**
     * Set when the cell becomes visible before an experience is bound, so that bindData can start
     * the player later.
     */
    private var initPending = false

    /**
     * True only after a video URL was handed to the player; it gates pause, resume, controls and
     * clicks, and every release resets it.
     */
    private var mediaSourcePrepared = false

    /**
     * Assigned on every bind; loadThumbnail and clearThumbnail both use it.
     */
    lateinit var requestManager: RequestManager

    /**
     *Timer for removing inner view overlays
     */
    private var overlayFadeTimer: CountDownTimer? = null

    /**
     * Anything other than a HashtagFeedItem carrying a GwExperienceEntry is ignored, leaving the
     * previous binding in place.
     */
    override fun bindData(data: Any?) {
        if (data !is HashtagFeedItem) return
        if (data.content is GwExperienceEntry) {
            super.bindData(data)
            // Reset so that the first size report for the newly bound video sets the resize mode
            // again.
            ratioAdjusted = false
            thumbnailMain.visibility = View.VISIBLE
            thumbnail.translationZ = PixelUtils.dpToPixel(context(), 3).toFloat()
            itemView.tag = this

            thumbnailUrl = PostBindingUtils.buildThumbnailUrl(experience)
            requestManager = Glide.with(this@ChallengeVideoMediaViewHolder.context())
            loadThumbnail()
            // Starts playback deferred by notifyVisibilityChanged when the cell became visible
            // while no experience was bound yet.
            if (!mediaSourcePrepared && isVisible && initPending) {
                initExoPlayerWithDelay()
            }
        }
    }

    /**
     * initPending is cleared before the delay so that a bind arriving during the wait cannot
     * schedule a second start.
     */
    private fun initExoPlayerWithDelay() {
        initPending = false
        itemView.postDelayed({
            // Visibility is checked again when the delay ends; if the cell was hidden meanwhile,
            // the player and thumbnail are released instead.
            if (isVisible) { // cuz it can change after 300 ms
                initExoPlayer()
                exoPlayer?.playWhenReady = true
            } else {
                releaseExoPlayer()
                clearThumbnail()
            }
        }, 300)
    }

    /**
     * A player is only obtained when none is held, so repeat calls keep the current player and
     * media source and only hide the progress bar.
     */
    private fun initExoPlayer() {
        if (exoPlayer == null) {
            exoPlayer = ExoPlayerPool.obtain()
            // Listeners are attached before prepare so the buffering and ready states caused by
            // preparation reach this holder.
            exoPlayer?.addListener(playerEventListener)
            exoPlayer?.addListener(videoListener)
            // Bind the player to the view.
            videoSurfaceView.player = exoPlayer
            videoSurfaceView.useArtwork = true
            videoSurfaceView.keepScreenOn = true
            videoSurfaceView.useController = false
            // Keeps the last frame on screen when the player is reset.
            videoSurfaceView.setKeepContentOnPlayerReset(true)
            prepareMediaSource()
        }
        restoreViewToDefaultState()
    }

    /**
     * Can be called when no player is held; the progress bar, the pending message and the prepared
     * flag are reset either way.
     */
    private fun releaseExoPlayer() {
        Timber.d("release exo player")
        restoreViewToDefaultState()
        // The view-count message is cancelled before the player goes back to the pool, so a pooled
        // player cannot count a view for this item later.
        currentPlayerMessage?.cancel()
        currentPlayerMessage = null
        if (exoPlayer != null) {
            exoPlayer?.playWhenReady = false
            // Listeners are removed before returning the player, so another holder using it does
            // not call back into this one.
            exoPlayer?.removeListener(videoListener)
            exoPlayer?.removeListener(playerEventListener)
            videoSurfaceView.player = null
            playerControlView.player = null
            ExoPlayerPool.returnToPool(exoPlayer!!)
            exoPlayer = null
        }
        mediaSourcePrepared = false
    }

    /**
     * Returns null when no experience is bound; prepareMediaSource then does nothing and
     * mediaSourcePrepared stays false.
     */
    fun provideVideoUrl(): String? {
        return experience?.let {
            val videoLink = PostBindingUtils.getLowestQualityVideoForFeed(it)
            return@let PostBindingUtils.buildVideoUrl(videoLink)
        }
    }

    fun restoreViewToDefaultState() {
        progressBar.visibility = View.GONE
    }

    /**
     * The experience is cleared first, so the release below happens and any later visibility event
     * sets initPending instead of starting playback.
     */
    override fun onRecycled() {
        experience = null
        notifyVisibilityChanged(false)
        super.onRecycled()
    }

    /**
     * Only false shows the control view; true and null (no player) leave the view as it is.
     */
    private fun switchViewAndControl(toPause: Boolean?) {
        if (!mediaSourcePrepared) return
        if (toPause == false) {
            showPlayerControlView()
        }
    }

    fun onVideoPaused() {
        if (!mediaSourcePrepared) return
        switchViewAndControl(true)
        exoPlayer?.playWhenReady = false
    }

    fun onVideoResumed() {
        switchViewAndControl(false)
    }

    fun onVideoEnded() {
        onMediaEnded()
    }

    /**
     * Lowering the blurred thumbnail's elevation from 3dp to 1dp lets the video surface draw above
     * it.
     */
    fun onVideoStarted() {
        Timber.d("video started")
        progressBar.visibility = View.GONE
        thumbnailMain.visibility = View.GONE
        thumbnail.translationZ = PixelUtils.dpToPixel(context(), 1).toFloat()
    }

    /**
     * The main thumbnail covers the surface again while the player buffers.
     */
    fun onVideoBuffering() {
        progressBar.visibility = View.VISIBLE
        thumbnailMain.visibility = View.VISIBLE
    }

    private fun onCountVideoView() {
        viewModel?.onVideoViewed(experience)
    }

    var currentPlayerMessage: PlayerMessage? = null

    /**
     * Runs on every ready-and-playing state, so any earlier message is cancelled first and at most
     * one stays pending. Example: a 10000 ms video counts at 3000 ms; a 2000 ms video counts at
     * 1900 ms, just before its end.
     */
    private fun sendNotificationForViewCount() {
        val videoDuration = exoPlayer?.duration
        Timber.d("video duration for xp ${experience?.id} = $videoDuration")

        currentPlayerMessage?.cancel()
        currentPlayerMessage = null

        videoDuration?.let {
            val durationForViewCount = if (it < VIEW_COUNT_DURATION_MS) it - 100 else VIEW_COUNT_DURATION_MS
            Timber.d("view count duration for xp ${experience?.id} = $durationForViewCount")
            // The message is delivered on the main looper when playback reaches the position, so
            // onCountVideoView runs on the UI thread, and it drops its own reference once
            // delivered.
            currentPlayerMessage = exoPlayer?.createMessage { _, _ ->
                onCountVideoView()
                Timber.d("sending view count for xp ${experience?.id}")
                currentPlayerMessage?.cancel()
                currentPlayerMessage = null
            }?.setLooper(Looper.getMainLooper())?.setPosition(durationForViewCount)?.setPayload("")

            currentPlayerMessage?.setDeleteAfterDelivery(/* deleteAfterDelivery= */ true)
            currentPlayerMessage?.send()
        }
    }

    /**
     * mediaSourcePrepared becomes true only when a URL exists and prepare was called on the
     * current player.
     */
    private fun prepareMediaSource() {
        // Load media.
        provideVideoUrl()?.let {
            val uri = Uri.parse(it)
            val mediaSource = ExoPlayerMediaSource.getCorrectMediaSource(uri)

            exoPlayer?.prepare(mediaSource)
            mediaSourcePrepared = true
        }
    }

    private fun showPlayerControlView() {
        playerControlView.visibility = View.VISIBLE
        playerControlView.show()
        if (exoPlayer != null) {
            Timber.d("exoplayer is not null")
            playerControlView.player = exoPlayer
        }
    }

    private fun startTimer() {
        overlayFadeTimer?.cancel()
        overlayFadeTimer?.start()
    }

    /**
     *When user touches screen while viewing video we need to handle that
     */
    override fun showMediaControls(show: Boolean) {
        // A request to hide does nothing; controls are only shown once media is prepared.
        if (show && mediaSourcePrepared) {
            showPlayerControlView()
        }
    }

    // region Actions

    override fun onShortCLick() {
        // Afterwards the control view is shown only if the player exists and is not playing.
        if (mediaSourcePrepared) {
            onMoreButtonClicked()
        }
        switchViewAndControl(exoPlayer?.isPlaying)
    }

    override fun onUserClickedLeft() {
    }

    override fun onUserClickedRight() {
    }

    override fun resumeMedia() {
        // Has no effect before a media source is prepared, even if a player is held.
        if (!mediaSourcePrepared) return
        exoPlayer?.playWhenReady = true
    }

    /**
     * Handle events notifying us that this component should pause it's media and stop playing
     * whatever it has going on. This is necessary to clean up degenerate states so that
     * this component is in sync with its parent.
     */
    override fun notifyResumed(resumed: Boolean) {
        // Pausing also hides the progress bar, since a paused player that is not resumed will not
        // leave buffering by itself.
        isResumed = resumed
        if (resumed) {
            resumeMedia()
        } else {
            progressBar.visibility = View.GONE
            exoPlayer?.playWhenReady = false
        }
    }

    /**
     * Any visibility change marks the holder resumed. Becoming visible starts the delayed init, or
     * defers it until bindData if no experience is bound; becoming hidden releases the player and
     * clears the thumbnails.
     */
    override fun notifyVisibilityChanged(visible: Boolean) {
        super.notifyVisibilityChanged(visible)
        isVisible = visible
        isResumed = true
        if (visible) {
            if (experience != null) {
                initExoPlayerWithDelay()
            } else {
                initPending = true
            }
        } else {
            releaseExoPlayer()
            clearThumbnail()
            exoPlayer?.playWhenReady = visible
        }
    }

    override fun pauseMedia() {
        progressBar.visibility = View.GONE
        exoPlayer?.playWhenReady = false
    }

    /**
     * isResumed is set to false after notifyVisibilityChanged, because that call sets it to true.
     */
    override fun stop() {
        Timber.d("videoView %s", "stop")
        super.stop()
        notifyVisibilityChanged(false)
        isResumed = false
    }

    override fun start() {
        Timber.d("videoView %s", "start")
        isResumed = true
        super.start()
    }

    override fun destroy() {
        Timber.d("videoView %s", "destroy")
        super.destroy()
    }

    override fun pause() {
        Timber.d("videoView %s", "pause")
        super.pause()
    }

    override fun resume() {
        Timber.d("videoView %s", "resume")
        super.resume()
    }

    /**
     * The size probe skips the memory cache and caches only source data on disk.
     */
    private val sizeOptions: RequestOptions by lazy {
        RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.DATA)
    }

    /**
     * Makes setupFrameLayout act once per bind even when the player reports the size again.
     */
    private var ratioAdjusted = false

    private val playerEventListener: Player.Listener by lazy {
        object : Player.Listener {
            /**
             * A ready state while not resumed pauses the player instead of starting; the start
             * logic, view-count message and mute button run only when playWhenReady is set.
             */
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                when (playbackState) {
                    Player.STATE_BUFFERING -> {
                        Timber.d("onPlayerStateChanged: Buffering video.")
                        onVideoBuffering()
                    }
                    Player.STATE_READY -> {
                        Timber.d("onPlayerStateChanged: Ready to play.")
                        if (!isResumed) {
                            progressBar.visibility = View.GONE
                            exoPlayer?.playWhenReady = false
                        } else if (playWhenReady) {
                            onVideoStarted()
                            sendNotificationForViewCount()
                            bindMuteButton()
                        }
                    }
                    Player.STATE_ENDED -> {
                        Timber.d("onPlayerStateChanged: Video ended.")
                        // Seeks back to 0 before the base end handling, so a later resume restarts
                        // the video.
                        exoPlayer?.seekTo(0)
                        onVideoEnded()
                    }
                }
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                Timber.d("isPlaying: $isPlaying")
                if (isPlaying) {
                    onVideoResumed()
                } else if (exoPlayer?.playbackState != Player.STATE_BUFFERING) {
                    onVideoPaused()
                }
            }
        }
    }

    private val videoListener: Player.Listener by lazy {
        object : Player.Listener {
            override fun onVideoSizeChanged(videoSize: VideoSize) {
                super.onVideoSizeChanged(videoSize)
                setupFrameLayout(videoSize.width.toFloat(), videoSize.height.toFloat())
            }
        }
    }

    private var thumbnailUrl: String? = null

    private var thumbnailLoaded = false

    private var thumbnailSizeTarget: CustomTarget<Size2>? = null

    /**
     * Guarded by thumbnailLoaded, so a re-bind without clearThumbnail does not load again. First
     * only the image size is decoded: portrait images are center-cropped, while landscape or
     * square ones are fitted inside with a blurred copy behind them. If the size probe fails, the
     * main image is not loaded.
     */
    private fun loadThumbnail() {
        if (thumbnailLoaded) return
        thumbnailSizeTarget = requestManager.`as`(Size2::class.java).apply(sizeOptions).load(thumbnailUrl).into(
            object : CustomTarget<Size2>() {
                override fun onResourceReady(
                    resource: Size2,
                    transition: Transition<in Size2>?
                ) {
                    val width = resource.width
                    val height = resource.height

                    if (height > width) {
                        thumbnailMain.scaleType = ImageView.ScaleType.CENTER_CROP
                    } else {
                        thumbnailMain.scaleType = ImageView.ScaleType.CENTER_INSIDE
                        requestManager.load(thumbnailUrl).diskCacheStrategy(DiskCacheStrategy.ALL).apply(
                            RequestOptions.bitmapTransform(
                                BlurTransformation(
                                    24,
                                    3
                                )
                            )
                        ).into(thumbnail)
                    }

                    requestManager.load(thumbnailUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(
                        thumbnailMain
                    )
                    thumbnailMain.visibility = View.VISIBLE
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                }
            }
        )

        thumbnailLoaded = true
    }

    /**
     * Example with aspectRatio 0.6: a 720x1280 video (0.5625) zooms, a 1080x1350 video (0.8) uses
     * fixed height, and any landscape or square video uses fixed width. FILL needs the two floats
     * to be exactly equal.
     */
    private fun setupFrameLayout(srcWidth: Float, srcHeight: Float) {
        if (ratioAdjusted) return
        val videoRatio = srcWidth / srcHeight
        if (srcHeight > srcWidth) {
            if (videoRatio < aspectRatio) {
                videoSurfaceView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM)
            } else if (videoRatio == aspectRatio) {
                videoSurfaceView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL)
            } else {
                videoSurfaceView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT)
            }
        } else {
            videoSurfaceView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH)
        }

        ratioAdjusted = true
    }

    /**
     * Resets thumbnailLoaded so that the next bind loads the thumbnail again.
     */
    private fun clearThumbnail() {
        requestManager.clear(thumbnailSizeTarget)
        requestManager.clear(thumbnail)
        requestManager.clear(thumbnailMain)
        thumbnailLoaded = false
    }

    companion object {
        val layoutResourceId: Int
            get() = R.layout.viewholder_challenge_video

        /**
         * Playback position at which a view is counted, unless the video is shorter.
         */
        const val VIEW_COUNT_DURATION_MS = 3000L
    }
}
