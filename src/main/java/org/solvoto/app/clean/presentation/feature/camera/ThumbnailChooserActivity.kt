/*
 * Lets the user pick a cover frame from a video: ExoPlayer previews the clip, a seek bar scrubs
 * through it, and a strip of ten evenly spaced frames is decoded in the background. Callers launch
 * it with the intent from newInstance, which carries the video uri as intent data. On save, the
 * frame at the seek bar's current position is written as a JPEG to the cache directory, and its
 * file uri is returned with RESULT_OK. The player and the strip's coroutine are created in
 * onCreate and released in onDestroy.
 */
package org.solvoto.app.clean.presentation.feature.camera

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.solvoto.app.clean.presentation.feature.gallery.model.VideoFile
import org.solvoto.app.clean.presentation.util.extension.getThumbnailAtPosition
import org.solvoto.app.clean.presentation.util.extension.getVideoDuration
import org.solvoto.app.clean.presentation.util.extension.gone
import org.solvoto.app.clean.presentation.util.extension.setTransparentStatusBar
import org.solvoto.app.databinding.ActivityThumbnailChooserBinding

class ThumbnailChooserActivity : AppCompatActivity() {
    internal var player: SimpleExoPlayer? = null
    private lateinit var binding: ActivityThumbnailChooserBinding
    private lateinit var videoUri: Uri
    private var originalVideoId: String? = null
    private var thumbnailJob: Job? = null

    companion object {
        private const val VIDEO_ID_PROPERTY = "videoIdProperty"
        /**
         * Builds the launch intent; onCreate reads the id back from the extra and the video from
         * the intent data, so both must be set here.
         */
        fun newInstance(context: Context, videoFile: VideoFile): Intent {
            val intent = Intent(context, ThumbnailChooserActivity::class.java)
            intent.putExtra(VIDEO_ID_PROPERTY, videoFile.id)
            intent.data = videoFile.uri
            return intent
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityThumbnailChooserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.let {
            it.setTransparentStatusBar()
        }
        originalVideoId = intent.getStringExtra(VIDEO_ID_PROPERTY)
        // Without a uri there is nothing to show, so the activity finishes and returns before any
        // listener or the player is set up, leaving videoUri unset.
        videoUri = intent.data ?: run {
            finish()
            return
        }

        binding.saveButton.setOnClickListener { captureFrameAndSaveToFile(videoUri) }
        binding.btnBack.setOnClickListener { finish() }
        initializePlayer(videoUri)
        setUpSeekBar(videoUri)
        setUpThumbnailBar(videoUri)
    }

    override fun onStart() {
        super.onStart()
        // In-app messages are suppressed only while the screen is visible, and onStop lifts the
        // suppression again.
        FirebaseInAppMessaging.getInstance().isMessagesSuppressed = true
    }

    override fun onStop() {
        super.onStop()
        FirebaseInAppMessaging.getInstance().isMessagesSuppressed = false
    }


    private fun initializePlayer(videoUri: Uri) {
        player = SimpleExoPlayer.Builder(this).build()
        binding.playerView.player = player
        val mediaItem = MediaItem.fromUri(videoUri)
        player?.apply {
            setMediaItem(mediaItem)
            prepare()
        }
    }

    private fun setUpSeekBar(videoUri: Uri) {
        val handler = Handler(Looper.getMainLooper())
        // Progress uses the same unit as getVideoDuration, so it is passed straight to seekTo and
        // getThumbnailAtPosition.
        binding.seekBar.max = videoUri.getVideoDuration(this).toInt()
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            var isSeeking: Boolean = false
            var toSeekTo: Long = 0L

            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean,
            ) {
                if (fromUser) {
                    toSeekTo = progress.toLong()
                    // Throttle seeking while the user drags the bar
                    if (!isSeeking) {
                        isSeeking = true
                        // Only the first change in a window schedules a seek, and later changes
                        // just update toSeekTo, so the delayed seek lands on the newest value. For
                        // example, changes at 0, 100 and 400 ms give one seek at 500 ms to the 400
                        // ms value.
                        handler.postDelayed({
                            player?.seekTo(toSeekTo)
                            isSeeking = false
                        }, 500)
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Seeks at once on release so the final position doesn't wait on the delay.
                player?.seekTo(toSeekTo)
                isSeeking = false
            }
        })
    }

    private fun captureFrameAndSaveToFile(videoUri: Uri) {
        // The saved frame comes from the seek bar position, not the player's current position.
        val bitmap = videoUri.getThumbnailAtPosition(this, binding.seekBar.progress.toLong())
        val tempImageFile = createTempImageFile(this)
        // Writes a JPEG at quality 85, and use closes the stream even if compress throws.
        tempImageFile.outputStream().use { out ->
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 85, out)
        }
        val resultIntent = Intent().apply {
            data = Uri.fromFile(tempImageFile)
        }
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }


    @Throws(IOException::class)
    private fun createTempImageFile(context: Context): File {
        return File.createTempFile("thumbnail_", ".jpg", context.cacheDir)
    }

    private fun setUpThumbnailBar(videoUri: Uri) {
        // This scope isn't tied to the activity lifecycle, so onDestroy cancels the job
        // explicitly.
        thumbnailJob = CoroutineScope(Dispatchers.Main).launch {
            binding.thumbnailBar.removeAllViews()
            val duration = videoUri.getVideoDuration(this@ThumbnailChooserActivity)
            // Integer division spaces the frames from 0: a duration of 30000 gives 0, 3000, …,
            // 27000. A duration under 10 gives 0, so every frame shows the start.
            val intervalMicro = (duration / 10) // 10 thumbnails
            for (i in 0 until 10) {
                val timePoint = i * intervalMicro
                // Decoding runs on the IO dispatcher, and the view is built back on Main.
                val bitmap = withContext(Dispatchers.IO) {
                    videoUri.getThumbnailAtPosition(
                        this@ThumbnailChooserActivity,
                        timePoint
                    )
                }
                val imageView = ImageView(this@ThumbnailChooserActivity).apply {
                    // Zero width with weight 1 makes the ten images share the bar's width equally.
                    layoutParams = LinearLayout.LayoutParams(
                        0,
                        ViewGroup.LayoutParams.MATCH_PARENT, 1.0f
                    )
                    setImageBitmap(bitmap)
                    scaleType = ImageView.ScaleType.CENTER_CROP
                }
                binding.thumbnailBar.addView(imageView, i)
            }
            // The progress bar is hidden only after all ten frames are added.
            binding.progressBar.gone()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops the strip from touching views after destroy, and release frees the
        // player's resources.
        thumbnailJob?.cancel()
        player?.release()
    }
}
