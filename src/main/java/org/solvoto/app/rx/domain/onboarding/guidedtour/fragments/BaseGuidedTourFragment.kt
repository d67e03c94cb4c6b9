/*
 * Base for guided-tour pages that each play one video with a thumbnail shown as artwork. onCreate
 * reads the raw video and thumbnail values that createBundle stored in the arguments, then builds
 * the player. onViewCreated attaches the player to the view, loads the thumbnail, and downloads it
 * off the main thread to use as the player's default artwork. onResume prepares the media once and
 * starts playback, onPause pauses it, and onDestroy releases the player; the videoPrepared and
 * exoPlayerReleased flags stop prepare and release from running twice. ExperiencesListTourFragment
 * pages skip all video setup, so the lifecycle paths that touch playerView check that type first.
 */
package org.solvoto.app.rx.domain.onboarding.guidedtour.fragments

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.solvoto.app.R
import org.solvoto.app.model.entity.picture.PictureUtils
import org.solvoto.app.rx.domain.onboarding.guidedtour.activities.HashtagGuidedTourActivity
import org.solvoto.app.rx.domain.posts.PostBindingUtils
import org.solvoto.app.rx.metrics.constant.value.SegmentContext
import org.solvoto.app.rx.metrics.segment.SegmentEventLogger
import org.solvoto.app.rx.metrics.segment.SegmentManager
import org.solvoto.app.rx.tools.exo.ExoPlayerMediaSource
import org.solvoto.app.tools.dagger.Injector
import org.json.JSONObject

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

import timber.log.Timber

abstract class BaseGuidedTourFragment : Fragment(), Animation.AnimationListener {


    /**
     * Video attrs
     */
    lateinit var playerView: PlayerView

    /**
     * Raw value from ARG_PARAM1; prepareVideo turns it into a playable URL through
     * PostBindingUtils.buildVideoUrl.
     */
    var video: String? = null
    /**
     * Raw value from ARG_PARAM2; onViewCreated expands it with PictureUtils.buildPictureUrl using
     * "content" and "medium".
     */
    var thumbnail: String? = null
    /**
     * Set after the first prepare, so later onResume calls continue playback instead of reloading
     * the media from position 0.
     */
    var videoPrepared = false


    lateinit var exoPlayer: SimpleExoPlayer
    /**
     * Becomes true in freeResources; onPause reads it first so a released player is never queried.
     */
    var exoPlayerReleased = false


    /**
     * Analytics context for this page, attached to every skip, CTA and replay event.
     */
    abstract fun getFragmentValueForSegment(): SegmentContext.SegmentContextHashtagGuidedTour

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            video = it.getString(ARG_PARAM1)
            thumbnail = it.getString(ARG_PARAM2)
        }

        // Built in onCreate so it exists before onViewCreated and onResume run; it is released
        // only in onDestroy.
        exoPlayer = SimpleExoPlayer.Builder(requireContext()).setTrackSelector(DefaultTrackSelector(requireContext())).build()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The experiences list page has no video view, so playerView stays uninitialized for it.
        if (this is ExperiencesListTourFragment) {
            return
        }
        Timber.d("Exoplayer : " + javaClass.name + " BEFORE playing video")

        playerView = view.findViewById(R.id.pv_vfv_video)

        // Keeps the screen awake while this view is shown.
        playerView.keepScreenOn = true

        val thumbnailImgUrl = PictureUtils.buildPictureUrl(thumbnail, "content", "medium")
        Glide.with(requireContext()).load(thumbnailImgUrl).into(view.findViewById<ImageView>(R.id.img_thumbnail))

        playerView.player = exoPlayer


        // isAdded is checked both before and after the download, because the fragment may detach
        // while the IO call runs, and resources needs an attached fragment.
        MainScope().launch {
            if (!isAdded) return@launch
            getArtwork(thumbnailImgUrl)?.takeIf { isAdded }?.let {
                val drawable = BitmapDrawable(resources, it)
                playerView.apply {
                    defaultArtwork = drawable
                }
            }
        }


    }

    /**
     * Downloads and decodes on the IO dispatcher; it returns null on an IOException or when
     * BitmapFactory cannot decode the bytes. The stream is closed by use, and the connection is
     * disconnected in finally even if reading throws.
     */
    suspend fun getArtwork(imgUrl: String): Bitmap? {
        return withContext(Dispatchers.IO) {
            val url: URL

            try {
                url = URL(imgUrl)
                val connection = url.openConnection()
                try {
                    return@withContext connection.getInputStream().use { BitmapFactory.decodeStream(it) }
                } finally {
                    (connection as? HttpURLConnection)?.disconnect()
                }
            } catch (e: IOException) {
                // The artwork is optional; a failed download leaves it unset
            }

            return@withContext null
        }
    }

    override fun onResume() {
        super.onResume()
        // Media is prepared before playWhenReady is set; a player hidden with GONE (for example
        // after a skip) is not restarted.
        prepareVideo()
        Timber.d("on Resume => %s", video)
        if (this !is ExperiencesListTourFragment && playerView.visibility != View.GONE)
            exoPlayer.playWhenReady = true
    }

    override fun onPause() {
        super.onPause()
        if (!exoPlayerReleased && exoPlayer.isPlaying)
            exoPlayer.playWhenReady = false
    }

    /**
     * Shows the video again, hides the replay button, rewinds to 0, plays, re-enables the skip UI
     * and logs "Replay Tutorial".
     */
    open fun replayVideo() {
        playerView.visibility = View.VISIBLE
        activity().showReplayButton(false, this.javaClass.name)
        exoPlayer.seekTo(0)
        exoPlayer.playWhenReady = true
        activity().toggleSkipUI(true)
        fireEventOnReplay()
    }

    companion object {
        const val ARG_PARAM1 = "param1"
        const val ARG_PARAM2 = "param2"

        /**
         * Takes obj[key] and keeps the first entry of its mp4_urls and thumbnail_urls arrays; a
         * missing key or an empty array throws JSONException.
         */
        fun createBundle(obj: JSONObject, key: String): Bundle {
            val jsonObject = obj.getJSONObject(key)
            return Bundle().apply {
                putString(ARG_PARAM1, jsonObject.getJSONArray("mp4_urls").getString(0))
                putString(ARG_PARAM2, jsonObject.getJSONArray("thumbnail_urls").getString(0))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        freeResources()
    }

    /**
     * isInitialized guards against onCreate not having built the player; the flag is set on every
     * call, so repeated calls skip stop and release.
     */
    fun freeResources() {
        if (this::exoPlayer.isInitialized && !exoPlayerReleased) {
            exoPlayer.stop()
            exoPlayer.release()
        }

        exoPlayerReleased = true
    }

    /**
     * Throws ClassCastException if the host activity is not HashtagGuidedTourActivity.
     */
    fun activity() = requireActivity() as HashtagGuidedTourActivity

    fun segmentManager(): SegmentManager? = Injector.getAppComponent().provideSegmentManager()

    /**
     * Logs only while attached; hiding the player also keeps onResume from restarting it.
     */
    open fun fireEventOnSkip() {
        if (isAdded) {
            segmentManager()?.trackEvent(requireContext(), "Skip Tutorial", SegmentEventLogger.guidedTourEvent(getFragmentValueForSegment()))
            if (this is ExperiencesListTourFragment) return
            playerView.visibility = View.GONE
        }
    }

    /**
     * Hides the replay button, then logs "Guided Tour".
     */
    fun fireEventOnCTA() {
        activity().showReplayButton(false, this.javaClass.name)

        segmentManager()?.trackEvent(requireContext(), "Guided Tour", SegmentEventLogger.guidedTourEvent(getFragmentValueForSegment()))
    }

    fun fireEventOnReplay() {
        segmentManager()?.trackEvent(requireContext(), "Replay Tutorial", SegmentEventLogger.guidedTourEvent(getFragmentValueForSegment()))
    }

    /**
     * Runs once per fragment instance; seekTo(0) starts from the beginning, and volume 1f is full
     * volume.
     */
    private fun prepareVideo() {
        if (this is ExperiencesListTourFragment || videoPrepared) return
        val videoUrl = PostBindingUtils.buildVideoUrl(video)

        Timber.d("Exoplayer: preparing video=> $videoUrl ${javaClass.name}")
        exoPlayer.prepare(ExoPlayerMediaSource.getCorrectMediaSource(Uri.parse(videoUrl)))
        exoPlayer.seekTo(0)

        //Adjust volume level
        exoPlayer.audioComponent?.apply {
            volume = 1f
        }
        videoPrepared = true
    }
}
