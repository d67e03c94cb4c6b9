/*
 * Picks which list item should play video when scrolling stops and moves one player surface into
 * that item, using the layout manager's first and last visible positions and each child's
 * on-screen top. playVideo is the centre. It is reached through the idle-scroll listener and
 * playVideoIfApplicable, records the choice in playPosition, holder, currentPlaybackDelegate and
 * visibilityAwareHolder, and hands the holder a media source built from its URL. Player callbacks,
 * child detach events, window focus and visibility changes then read those same fields to update
 * the chosen holder. onAttachedToWindow registers the scroll listener and a settings observer, and
 * onDetachedFromWindow removes both and stops playback.
 */
package org.solvoto.app.rx.domain.common.recyclerview

import android.content.Context
import android.database.ContentObserver
import android.graphics.Point
import android.media.AudioManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.video.VideoSize

import org.solvoto.app.rx.domain.challenge.viewholder.ChallengeVideoMediaViewHolder
import org.solvoto.app.rx.domain.common.viewholders.AutoPlayVideoPlaybackDelegate
import org.solvoto.app.rx.domain.common.viewholders.AutoPlayVideoViewHolder
import org.solvoto.app.rx.domain.common.viewholders.VisibilityAwareMediaViewHolder
import org.solvoto.app.rx.tools.exo.ExoPlayerMediaSource

import timber.log.Timber

/**
 * A [RecyclerView] implementation that automatically plays videos in the view as the user scrolls.
 *
 * - If multiple videos are visible, the video that is most visible will be the one that plays.
 */

class VideoPlayerRecyclerView : RecyclerView {
    // ui
    private var frameLayout: AspectRatioFrameLayout? = null
    private var videoSurfaceView: PlayerView? = null

    // vars
    private var videoPlayer: SimpleExoPlayer? = null
    /**
     * Display height in pixels from init; getVisibleVideoSurfaceHeight subtracts a child's top
     * from it when the child starts on screen.
     */
    private var screenDefaultHeight = 0
    /**
     * Set from the display width (point.x) and used as the full height of a video surface when a
     * child's top is above the window.
     */
    private var videoSurfaceDefaultHeight = 0
    /**
     * Adapter position chosen by playVideo; -1 means nothing is selected, as set by stopPlayback.
     */
    private var playPosition = -1
    /**
     * True only between addVideoView and a removeVideoView that found the surface in a parent; the
     * READY branch uses it to add the surface once per prepared item.
     */
    private var isVideoViewAdded = false
    private var scrollListener: OnScrollListener? = null
    /**
     * Root view of the playing holder; the detach listener compares detached children against it
     * to know when to reset.
     */
    private var viewHolderParent: View? = null
    private var holder: AutoPlayVideoViewHolder? = null
    private var currentPlaybackDelegate: AutoPlayVideoPlaybackDelegate? = null
    private var visibilityAwareHolder: VisibilityAwareMediaViewHolder? = null
    /**
     * Last value passed to onVisibilityChanged, replayed to the next visibility-aware holder and
     * combined with window focus.
     */
    private var visible: Boolean = false

    /**
     * Assigned at the end of init, which both constructors call, so it exists before
     * onAttachedToWindow registers it.
     */
    lateinit var settingsContentObserver: ContentObserver

    /**
     * Player position in milliseconds at which sendNotificationForViewCount's message runs.
     */
    private val VIEW_COUNT_DURATION_MS: Long = 3000

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    private fun init(context: Context) {

        val display = (this.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        val point = Point()
        display.getSize(point)

        videoSurfaceDefaultHeight = point.x
        screenDefaultHeight = point.y
        videoSurfaceView = null
        videoSurfaceView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH

        //bandwidthMeter is used for getting default bandwidth
        val bandwidthMeter = DefaultBandwidthMeter()

        val videoTrackSelectionFactory = AdaptiveTrackSelection.Factory()

        val trackSelector = DefaultTrackSelector(context, videoTrackSelectionFactory)

        videoPlayer = null
        videoSurfaceView?.player = videoPlayer
        videoSurfaceView?.setKeepScreenOn(true)
        videoSurfaceView?.useController = false
        videoSurfaceView?.setKeepContentOnPlayerReset(true)


        // Waiting for the idle state means the target is picked once per fling or drag, not on
        // every scroll frame.
        scrollListener = object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == SCROLL_STATE_IDLE) {
                    Timber.d("onScrollStateChanged: called.")
                    // There's a special case when the end of the list has been reached.
                    // Need to handle that with this bit of logic
                    playVideoIfApplicable()
                }
            }
        }
        addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewDetachedFromWindow(view: View) {
                // The video's host row scrolled off or was recycled, so the surface and the
                // holder's player binding are released.
                if (viewHolderParent != null && viewHolderParent == view) {
                    resetVideoView()
                }
                // Rows keep their view holder in the view tag; that is how holders are found
                // throughout this class.
                val holder = view.tag
                if (holder is VisibilityAwareMediaViewHolder) {
                    holder.notifyVisibilityChanged(false)
                }
            }

            override fun onChildViewAttachedToWindow(view: View) {

            }
        })
        videoPlayer?.addListener(object : Player.Listener {
            // A holder is only told about buffering, start and end through
            // currentPlaybackDelegate, so calls are skipped when no item has been chosen yet.
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                when (playbackState) {
                    Player.STATE_BUFFERING -> {
                        Timber.d("onPlayerStateChanged: Buffering video.")
                        if (currentPlaybackDelegate != null) {
                            currentPlaybackDelegate!!.onVideoBuffering()
                        }
                    }                Player.STATE_IDLE -> {
                    }                Player.STATE_READY -> {
                        Timber.d("onPlayerStateChanged: Ready to play.")
                        if (currentPlaybackDelegate != null) {
                            currentPlaybackDelegate!!.onVideoStarted()
                        }
                        Timber.d("isVideoViewAdded: $isVideoViewAdded");
                        // The first READY after a new item is prepared puts the surface into the
                        // holder's frame and schedules a view count; later READY events skip both.
                        if (!isVideoViewAdded) {
                            addVideoView()
                            sendNotificationForViewCount()
                        }
                    }

                    Player.STATE_ENDED -> {
                        Timber.d("onPlayerStateChanged: Video ended.")
                        // Rewinding to 0 restarts the clip, and the view-count message is
                        // scheduled again so the delegate can be told once more after a further
                        // 3000 ms of playback.
                        videoPlayer?.seekTo(0)
                        if (currentPlaybackDelegate != null) {
                            currentPlaybackDelegate!!.onVideoEnded()
                        }
                        sendNotificationForViewCount()
                    }
                }
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                if (isPlaying) {
                    currentPlaybackDelegate?.onVideoResumed();
                } else {
                    currentPlaybackDelegate?.onVideoPaused();
                }
            }
        })

        videoPlayer?.addListener(object : Player.Listener {
            override fun onVideoSizeChanged(videoSize: VideoSize) {
                super.onVideoSizeChanged(videoSize)
                // Width over height, corrected for non-square pixels, e.g. 1920x1080 with ratio 1
                // gives about 1.78; a zero height falls back to 1 to avoid dividing by zero.
                val videoRatio = if (videoSize.height == 0) 1f else videoSize.width * videoSize.pixelWidthHeightRatio / videoSize.height
                frameLayout?.setAspectRatio(videoRatio)
            }
        })

        val handler = Handler(Looper.getMainLooper())

        settingsContentObserver = object : ContentObserver(handler) {
            val audioManager: AudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // Captured once when the observer is built and then flipped in onChange, so it tracks
            // the last known mute state rather than rereading it.
            var isPhoneMuted = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) <= 0
            override fun onChange(selfChange: Boolean) {
                super.onChange(selfChange)
                Timber.d("MEDIA: onChange called, $selfChange, $isPhoneMuted")
                // Reacts only when music volume crosses zero, e.g. 5 to 0 or 0 to 3; changes like
                // 5 to 7 or other system settings leave isPhoneMuted unchanged.
                if ((!isPhoneMuted && audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) <= 0)
                        || (isPhoneMuted && audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) > 0)) {
                    Timber.d("MEDIA: Mute state has changed..")
                    isPhoneMuted = !isPhoneMuted
                    val layoutManager = layoutManager as LinearLayoutManager?
                    val index = layoutManager!!.findFirstVisibleItemPosition()
                    var holder = findViewHolderForAdapterPosition(index)
                    if (holder != null) {
                        Timber.d("MEDIA: found VH...")
                        if (holder is ChallengeVideoMediaViewHolder) {
                            Timber.d("MEDIA: binding mute button...")
                            holder?.bindMuteButton()
                        }
                    }
                }
            }
        }
    }

    fun playVideoIfApplicable() {
        // Being unable to scroll further down means the list bottom is shown, where the last
        // visible item is chosen instead of comparing heights.
        if (!canScrollVertically(1)) {
            Timber.d("start playback ");
            playVideo(true);
        } else {
            playVideo(false);
        }
    }

    // Returns the visible region of the video surface on the screen.
// if some is cut off, it will return less than the @videoSurfaceDefaultHeight
    private fun getVisibleVideoSurfaceHeight(playPosition: Int): Int {
        // Converts an adapter position into an index among attached children, assuming children
        // are ordered from the first visible position; no child there yields 0.
        val at = playPosition - (layoutManager as LinearLayoutManager?)!!.findFirstVisibleItemPosition()
        Timber.d("getVisibleVideoSurfaceHeight: at: $at");
        val child: View = getChildAt(at) ?: return 0

        val location = IntArray(2)
        child.getLocationInWindow(location)
        // A negative top means the child is partly above the window, e.g. top -300 with a default
        // height of 1080 leaves 780 visible; otherwise e.g. screen 2000 and top 1500 leaves 500.
        if (location[1] < 0) {
            return location[1] + videoSurfaceDefaultHeight
        } else {
            return screenDefaultHeight - location[1]
        }
    }

    private fun playVideo(isEndOfList: Boolean) {
        // Pausing first keeps the old clip from playing while the target changes.
        videoPlayer?.playWhenReady = false
        var targetPosition: Int
        if (!isEndOfList) {
            val startPosition = (layoutManager as LinearLayoutManager?)!!.findFirstVisibleItemPosition()
            var endPosition = (layoutManager as LinearLayoutManager?)!!.findLastVisibleItemPosition()
            // if there is more than 2 list-items on the screen, set the difference to be 1
            if (endPosition - startPosition > 1) {
                endPosition = startPosition + 1
            }

            // something is wrong. return.
            if (startPosition < 0 || endPosition < 0) {
                return
            }

            // if there is more than 1 list-item on the screen
            if (startPosition != endPosition) {
                val startPositionVideoHeight = getVisibleVideoSurfaceHeight(startPosition)
                val endPositionVideoHeight = getVisibleVideoSurfaceHeight(endPosition)
                // The item showing more of itself wins; on equal heights the later item is chosen.
                targetPosition = if (startPositionVideoHeight > endPositionVideoHeight) startPosition else endPosition
            } else {
                targetPosition = startPosition
            }
        } else {
            targetPosition = (layoutManager as LinearLayoutManager?)!!.findLastVisibleItemPosition()
        }

        Timber.d("playVideo: target position: $targetPosition");

        // set the position of the list-item that is to be played
        playPosition = targetPosition

        // The surface is hidden and detached from the previous item before being moved to the new
        // target.
        videoSurfaceView?.visibility = View.INVISIBLE
        removeVideoView(videoSurfaceView)

        val currentPosition = targetPosition - (layoutManager as LinearLayoutManager?)!!.findFirstVisibleItemPosition()

        // Returns without playing if the target row has no attached child at that index.
        val child: View = getChildAt(currentPosition) ?: return

        val tag = child!!.tag
        if (tag is AutoPlayVideoViewHolder) {
            holder = tag as AutoPlayVideoViewHolder?
            if (holder == null) {
                playPosition = -1
                return
            }
            // Stored so the detach listener and removeVideoView's click reset work on this row's
            // root.
            viewHolderParent = holder!!.viewHolderParent
            frameLayout = holder!!.frameLayout
            videoSurfaceView?.player = videoPlayer
            // The delegate receives the buffering, start, end, pause and count callbacks from the
            // player listeners.
            currentPlaybackDelegate = holder!!.providePlaybackDelegate()

            // video is not ready to be played yet. the listener will handle playing the video
            // once it's ready

            holder!!.onBindToExoPlayer(videoPlayer)

            val mediaUrl = holder?.provideVideoUrl()
            // Without a URL nothing is prepared, so the player stays paused from the earlier
            // steps.
            if (mediaUrl != null) {
                val mediaSource = ExoPlayerMediaSource.getCorrectMediaSource(Uri.parse(mediaUrl))
                videoPlayer?.prepare(mediaSource);
                videoPlayer?.setPlayWhenReady(true);
            }
        }

        // Checked separately from the autoplay branch, so a row can be visibility-aware without
        // auto-playing; it gets the current visible flag and, without window focus, a not-resumed
        // notice.
        if (child!!.tag is VisibilityAwareMediaViewHolder) {
            visibilityAwareHolder = child!!.tag as VisibilityAwareMediaViewHolder?
            visibilityAwareHolder?.notifyVisibilityChanged(visible);
            if (!hasWindowFocus()) {
                visibilityAwareHolder?.notifyResumed(false);
            }
        }
    }

    /**
     * Clears isVideoViewAdded and the row's click listener only when the surface really was inside
     * a parent, but pauses the player in every case.
     */
    private fun removeVideoView(videoView: PlayerView?) {
        Timber.d("removeVideoView");
        if (videoView != null) {
            val parent = videoView.parent as ViewGroup?
            if (parent != null) {
                val index = parent.indexOfChild(videoView)
                if (index >= 0) {
                    parent.removeViewAt(index)
                    isVideoViewAdded = false
                    viewHolderParent?.setOnClickListener(null)
                }
            }
        }
        videoPlayer?.playWhenReady = false
    }

    /**
     * Called from the READY branch, so the surface is only shown once the media can be drawn.
     */
    private fun addVideoView() {
        frameLayout?.addView(videoSurfaceView)
        isVideoViewAdded = true
        videoSurfaceView?.visibility = View.VISIBLE
    }

    /**
     * Does nothing unless the surface is attached; otherwise it detaches it, unbinds the holder
     * from the player and forgets the holder.
     */
    private fun resetVideoView() {
        if (isVideoViewAdded) {
            removeVideoView(videoSurfaceView)
            Timber.d("here? 1")
            videoSurfaceView?.visibility = View.INVISIBLE
            holder?.handleUnbindFromExoPlayer()
            holder = null
        }
    }

    /**
     * The settings observer watches every System setting with descendants, and onChange filters
     * for mute changes.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (scrollListener != null) {
            addOnScrollListener(scrollListener!!)
        }
        // Replays the remembered visibility and focus state to the holder picked before the view
        // was detached.
        visibilityAwareHolder?.notifyVisibilityChanged(visible);
        if (!hasWindowFocus()) {
            visibilityAwareHolder?.notifyResumed(false);
        }
        context.applicationContext
                .contentResolver
                .registerContentObserver(
                        Settings.System.CONTENT_URI,
                        true,
                        settingsContentObserver
                )
    }

    /**
     * Mirrors onAttachedToWindow so the scroll listener and observer are not left registered after
     * the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (scrollListener != null) {
            removeOnScrollListener(scrollListener!!)
        }
        stopPlayback();
        context.applicationContext
                .contentResolver
                .unregisterContentObserver(
                        settingsContentObserver
                )
    }

    /**
     * Clears the selection and pauses but leaves the surface attached, so a later playVideo moves
     * it from where it is.
     */
    fun stopPlayback() {
        playPosition = -1;
        videoPlayer?.playWhenReady = false;
        visibilityAwareHolder?.notifyVisibilityChanged(false);
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Losing focus pauses; regaining it does not restart the player here, it only reports
        // resumed to the holder when the list is also visible.
        if (!hasWindowFocus) {
            videoPlayer?.playWhenReady = false;
        }
        visibilityAwareHolder?.notifyResumed(hasWindowFocus && visible);
    }

    private fun sendNotificationForViewCount() {
        // The message is delivered when playback reaches VIEW_COUNT_DURATION_MS; the handler
        // ignores its type and payload and only calls onCountVideoView.
        videoPlayer?.createMessage { messageType, payload ->
            currentPlaybackDelegate?.onCountVideoView()
        }?.setPosition(VIEW_COUNT_DURATION_MS)?.setPayload("")?.send()

    }

    /**
     * Stores the flag for later playVideo and focus changes as well as forwarding it to the
     * current visibility-aware holder.
     */
    fun onVisibilityChanged(isVisible: Boolean) {
        visible = isVisible
        visibilityAwareHolder?.notifyVisibilityChanged(isVisible);
    }
}
