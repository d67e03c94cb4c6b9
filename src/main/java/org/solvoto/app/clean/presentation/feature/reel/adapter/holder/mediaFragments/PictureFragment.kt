/*
 * Shows one still picture as a timed item in a media reel. onCreateView reads the photo and the
 * background flag from the arguments. onViewCreated then loads the main image behind a progress
 * spinner and, when the flag is set, a blurred copy into the background view. Playback is timed
 * with a main-thread handler: resumePlayer posts a completion runnable for whatever is left of the
 * 10-second duration, pausePlayer adds up the time already shown, and finishPlayer resets both
 * counters. position and callback live only in fields set by newInstance, not in the arguments
 * bundle.
 */
package org.solvoto.app.clean.presentation.feature.reel.adapter.holder.mediaFragments

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import jp.wasabeef.glide.transformations.BlurTransformation
import org.solvoto.app.clean.presentation.feature.gallery.model.PhotoFile
import org.solvoto.app.clean.presentation.feature.reel.adapter.interfaces.MediaItemCallback
import org.solvoto.app.clean.presentation.feature.reel.adapter.interfaces.PlayerController
import org.solvoto.app.clean.presentation.util.extension.gone
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.databinding.FragmentPictureBinding
import org.solvoto.app.model.entity.picture.PictureUtils
import org.solvoto.app.rx.module.glide.PictureBindingHelper

class PictureFragment : Fragment(), PlayerController {

    private var _binding: FragmentPictureBinding? = null
    /**
     * Throws if read while _binding is null, that is before onCreateView or after onDestroyView;
     * the Glide callbacks use _binding? for that reason.
     */
    private val binding get() = _binding!!

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Zero means the item has not started since creation or the last finishPlayer; resumePlayer
     * relies on this to report onMediaLoaded only once.
     */
    private var startedAt: Long = 0L
    /**
     * Milliseconds already shown, added up across pauses, so a resume only waits for the remaining
     * time.
     */
    private var timePlayed: Long = 0L

    private var position: Int = -1
    private var callback: MediaItemCallback? = null

    private val runnable = Runnable { callback?.onMediaCompleted() }

    private var photo: PhotoFile? = null
    private var imageBackground: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPictureBinding.inflate(inflater, container, false)

        photo = arguments?.getParcelable(PHOTO_ARG)
        // Falls back to false when the key or the whole arguments bundle is missing.
        imageBackground = arguments?.getBoolean(IMAGE_BACKGROUND_ARG, false) ?: false
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.progressBar.visible()

        // If photo is null or no URL can be built, nothing loads and the progress bar stays
        // visible.
        photo?.let { photo ->
            getUrl(photo)?.let { url ->
                loadMainPicture(url)
                loadBackgroundPicture(url)
            }
        }
    }

    private fun getUrl(photo: PhotoFile): String? {
        // A local uri takes priority; otherwise the URL is built from the photo's guid.
        return photo.uri?.toString() ?: PictureUtils.buildPictureUrl(photo.guid, "content", "wide")
    }

    private fun loadBackgroundPicture(url: String) {
        binding.apply {
            // Visibility is set before the early return, so the background view is hidden whenever
            // the flag is false.
            backgroundImage.visible(imageBackground)
            if (!imageBackground) return

            val factory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
            Glide.with(requireContext())
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade(factory))
                .override(50, 50)
                .apply(RequestOptions.bitmapTransform(BlurTransformation(24, 3)))
                .into(backgroundImage)
        }
    }

    private fun loadMainPicture(url: String) {
        val factory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
        Glide
            .with(requireContext())
            .load(url)
            .transition(DrawableTransitionOptions.withCrossFade(factory))
            .listener(object : RequestListener<Drawable> {
                // Returning false lets Glide show the error drawable.
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                    // Uses _binding? because the load can finish after onDestroyView has cleared
                    // the binding.
                    _binding?.progressBar?.gone()
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean,
                ): Boolean {
                    _binding?.progressBar?.gone()
                    return false
                }
            })
            .dontTransform()
            .error(PictureBindingHelper.getProfilePlaceholder(null))
            .into(binding.mainImage)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun pausePlayer() {
        // Example: resumed at 1000 ms and paused at 4000 ms gives timePlayed 3000, so the next
        // resume waits 7000 ms.
        timePlayed += System.currentTimeMillis() - startedAt
        handler.removeCallbacks(runnable)
    }

    override fun resumePlayer() {
        // Clears any pending completion so that repeated resumes never leave two runnables queued.
        handler.removeCallbacks(runnable)

        // Reports the item as loaded only on the first resume after creation or after
        // finishPlayer.
        if (startedAt == 0L) callback?.onMediaLoaded(position, MEDIA_DURATION)

        startedAt = System.currentTimeMillis()
        handler.postDelayed(runnable, MEDIA_DURATION - timePlayed)
    }

    override fun finishPlayer() {
        handler.removeCallbacks(runnable)
        // Resetting both counters means the next resume reports onMediaLoaded again and waits the
        // full 10000 ms.
        startedAt = 0L
        timePlayed = 0L
    }

    companion object {
        private const val MEDIA_DURATION = 10000L
        private const val PHOTO_ARG = "photo_arg"
        private const val IMAGE_BACKGROUND_ARG = "image_background_arg"

        fun newInstance(
            photo: PhotoFile,
            imageBackground: Boolean,
            position: Int = 0,
            callback: MediaItemCallback? = null,
        ): PictureFragment {
            // position and callback are assigned directly on the new instance; only photo and the
            // flag go into the arguments.
            return PictureFragment().apply {
                this.position = position
                this.callback = callback
                arguments = Bundle().apply {
                    putParcelable(PHOTO_ARG, photo)
                    putBoolean(IMAGE_BACKGROUND_ARG, imageBackground)
                }
            }
        }
    }
}
