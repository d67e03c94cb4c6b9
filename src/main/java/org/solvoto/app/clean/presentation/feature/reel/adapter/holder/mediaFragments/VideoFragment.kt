/*
 * Shows one video: a thumbnail with a spinner until ExoPlayer is ready, a mute toggle, and a
 * blurred backdrop on reel pages. newInstance puts the video and its two flags into the arguments
 * but sets the position and callback as plain fields, which a system re-creation loses. The player
 * is built in onViewCreated and released in onDestroyView, so it lives with the view. Mute state
 * lives in VideoViewModel and reaches the player both when it is built and on each isMuted value.
 */
package org.solvoto.app.clean.presentation.feature.reel.adapter.holder.mediaFragments

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import jp.wasabeef.glide.transformations.BlurTransformation
import org.solvoto.app.R
import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory
import org.solvoto.app.clean.presentation.feature.gallery.model.VideoFile
import org.solvoto.app.clean.presentation.feature.reel.adapter.interfaces.MediaItemCallback
import org.solvoto.app.clean.presentation.feature.reel.adapter.interfaces.PlayerController
import org.solvoto.app.clean.presentation.util.extension.gone
import org.solvoto.app.clean.presentation.util.extension.launchAndCollect
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.databinding.FragmentVideoBinding
import org.solvoto.app.rx.tools.exo.ExoPlayerMediaSource

/**
 * Plays one video of a post. In a carousel the reel drives it through PlayerController and hears
 * back through the callback; on its own (a preview) it plays in a loop while resumed.
 */
class VideoFragment : Fragment(), PlayerController {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Scoped to this fragment, so every video page keeps its own mute state across view
     * re-creation.
     */
    private lateinit var viewModel: VideoViewModel

    private var _binding: FragmentVideoBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Null before onViewCreated, after onDestroyView, and when the video has no usable source;
     * every use therefore goes through ?.
     */
    private var player: SimpleExoPlayer? = null
    private var volumeObserver: VolumeSettingsContentObserver? = null

    private var video: VideoFile? = null
    private var isCarousel: Boolean = false
    private var isReel: Boolean = false
    /**
     * Set by newInstance (0 by default); a system re-creation uses the no-arg constructor and
     * leaves -1 with a null callback.
     */
    private var position: Int = -1
    private var callback: MediaItemCallback? = null
    /**
     * STATE_READY can come again after buffering or a seek; this flag keeps onMediaLoaded to one
     * call for each playback run.
     */
    private var loadedReported = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before viewModelFactory is read on the next line.
        AndroidSupportInjection.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[VideoViewModel::class.java]
        // Re-created by the system (rotation, process restore), a carousel page has lost its callback
        // and the carousel, which drives only the pages it creates, never finds it: it is removed,
        // and the carousel creates the page anew with its callback and position.
        if (savedInstanceState != null && callback == null && arguments?.getBoolean(CAROUSEL_ARG) == true) {
            parentFragmentManager.beginTransaction().remove(this).commit()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentVideoBinding.inflate(inflater, container, false)
        // The flags are read here, so they are set before onViewCreated and initializePlayer use
        // them.
        video = arguments?.getParcelable(VIDEO_ARG)
        isCarousel = arguments?.getBoolean(CAROUSEL_ARG, false) ?: false
        isReel = arguments?.getBoolean(REEL_ARG, false) ?: false
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stays visible until the player reports STATE_READY, or for good when no player is built.
        binding.progressBar.visible()

        // With no thumbnail the elvis branch below hides the backdrop; otherwise the let always
        // yields a non-null value, so that branch is skipped.
        video?.thumbnailUrl?.let { thumbnail ->
            Glide.with(requireContext()).load(thumbnail).into(binding.mainImage)
            // The blurred backdrop is only drawn for reel pages.
            binding.backgroundImage.visible(isReel)
            if (isReel) {
                // The thumbnail is fetched at 50 by 50 pixels, so the blur works on a small
                // bitmap.
                Glide.with(requireContext())
                    .load(thumbnail)
                    .override(50, 50)
                    .apply(RequestOptions.bitmapTransform(BlurTransformation(24, 3)))
                    .into(binding.backgroundImage)
            }
        } ?: binding.backgroundImage.gone()

        // Needs binding.videoPlayer, so it can only run once the view exists.
        initializePlayer()

        binding.muteIcon.setOnClickListener { viewModel.switchMuted() }
        // Uses player?. because initializePlayer may have returned without building one.
        viewLifecycleOwner.launchAndCollect(viewModel.isMuted) { isMuted ->
            player?.volume = if (isMuted) 0f else 1f
            binding.muteIcon.setImageResource(if (isMuted) R.drawable.ic_mute_32 else R.drawable.ic_unmute_32)
        }

        // Turning the device volume up unmutes the video, turning it down to 0 mutes it.
        volumeObserver = VolumeSettingsContentObserver(requireContext(), Handler(Looper.getMainLooper())) {
            viewModel.updateVolume(it)
        }.also {
            // Registered for Settings.System and its descendants; onDestroyView unregisters it.
            requireContext().contentResolver.registerContentObserver(Settings.System.CONTENT_URI, true, it)
        }
    }

    private fun initializePlayer() {
        // A uri wins; otherwise a non-empty path is parsed. With neither, no player is built and
        // the rest of the page works without video.
        val source = video?.let { it.uri ?: it.path.takeIf { path -> path.isNotEmpty() }?.let(Uri::parse) } ?: return
        player = SimpleExoPlayer.Builder(requireContext()).build().apply {
            // Alone the video loops; in a carousel its end moves the reel on.
            repeatMode = if (isCarousel) Player.REPEAT_MODE_OFF else Player.REPEAT_MODE_ONE
            // Reads the current mute value directly, since the isMuted collector may not have run
            // yet.
            volume = if (viewModel.isMuted.value) 0f else 1f
            addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(state: Int) {
                    when (state) {
                        Player.STATE_READY -> {
                            // _binding rather than binding, so a state change arriving with no
                            // view bound does nothing instead of throwing.
                            _binding?.progressBar?.gone()
                            _binding?.mainImage?.gone()
                            if (!loadedReported) {
                                loadedReported = true
                                // duration is the player's length in milliseconds, sent with the
                                // page position so the carousel can time the page.
                                callback?.onMediaLoaded(position, duration)
                            }
                        }
                        // With REPEAT_MODE_ONE the player never ends, so only carousel pages reach
                        // this.
                        Player.STATE_ENDED -> callback?.onMediaCompleted()
                        else -> Unit
                    }
                }
            })
            setMediaSource(ExoPlayerMediaSource.getCorrectMediaSource(source))
            // prepare loads the media but does not start it; play comes from onResume or
            // resumePlayer.
            prepare()
        }
        binding.videoPlayer.player = player
    }

    override fun onResume() {
        super.onResume()
        // A carousel page waits for resumePlayer from its controller instead.
        if (!isCarousel) player?.play()
    }

    override fun onPause() {
        super.onPause()
        player?.pause()
    }

    override fun pausePlayer() {
        player?.pause()
    }

    override fun resumePlayer() {
        player?.play()
    }

    /**
     * Rewinds, so the next resume starts over and reports the media as loaded again.
     */
    override fun finishPlayer() {
        player?.pause()
        player?.seekTo(0)
        loadedReported = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistered while the fragment is still attached, so requireContext is still valid
        // here.
        volumeObserver?.let { requireContext().contentResolver.unregisterContentObserver(it) }
        volumeObserver = null
        player?.release()
        player = null
        // Cleared last, after the player that shows into it is released.
        _binding = null
    }

    companion object {
        private const val VIDEO_ARG = "video_arg"
        private const val CAROUSEL_ARG = "carousel_arg"
        private const val REEL_ARG = "reel_arg"

        /**
         * screenIndex and callback are kept as fields, not arguments, so they exist only on this
         * instance; see onCreate for the re-created case.
         */
        fun newInstance(
            url: VideoFile,
            isCarousel: Boolean,
            isReel: Boolean,
            screenIndex: Int = 0,
            callback: MediaItemCallback? = null,
        ): VideoFragment {
            return VideoFragment().apply {
                this.position = screenIndex
                this.callback = callback
                // Only the video and the two flags survive re-creation.
                arguments = Bundle().apply {
                    putParcelable(VIDEO_ARG, url)
                    putBoolean(CAROUSEL_ARG, isCarousel)
                    putBoolean(REEL_ARG, isReel)
                }
            }
        }
    }
}
