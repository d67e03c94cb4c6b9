/*
 * Builds a strip of ten thumbnail ImageViews from a video and appends them to the activity's
 * linear_layout, one frame at each 10% of its length. A single MediaMetadataRetriever opened on
 * path reads the duration and decodes every frame on the caller's thread. Only each addView is
 * launched on Dispatchers.Main.
 */
package org.solvoto.app.rx.domain.posts.activities

import android.widget.ImageView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import kotlin.math.roundToInt

import org.solvoto.app.R

import timber.log.Timber

fun CoroutineScope.addVideoFrames(activity: NeoCreatePostActivity, path: String) {
    val mMMR = android.media.MediaMetadataRetriever()
    val videoFile = activity.videoFile
    // When the activity has a videoFile, path is opened as a plain path. Otherwise the header-map
    // overload is used, which treats path as a URI.
    if (videoFile != null) {
        mMMR.setDataSource(path)
    } else {
        mMMR.setDataSource(path, HashMap())
    }
    val duration =
        if (mMMR.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_DURATION) != null)
            java.lang.Integer.parseInt(mMMR.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_DURATION))
        else
            0
    val step = 10
    val limit = 100
    // i takes the values 10, 20, ..., 100, giving ten views whose ids equal i.
    for (i in step..limit step step) {
        val imageView = ImageView(activity)
        imageView.id = i
        imageView.scaleType = android.widget.ImageView.ScaleType.CENTER_CROP
        val pixel = android.util.TypedValue.applyDimension(
            android.util.TypedValue.COMPLEX_UNIT_DIP,
            72f, activity.resources.displayMetrics
        )

        imageView.layoutParams = android.widget.LinearLayout.LayoutParams(pixel.roundToInt(), android.widget.LinearLayout.LayoutParams.MATCH_PARENT)
        // Frame time in microseconds at i percent of the duration (given in milliseconds)
        val newPosition = duration * i * step.toLong()
        Timber.d("newPosition : $newPosition, duration: $duration")
        // With duration 5000 ms and i = 30, the request is 1,500,000 µs, which is 1.5 s in. A null
        // frame leaves the view blank, but the view is still added.
        val bitmap: android.graphics.Bitmap? = mMMR.getFrameAtTime(newPosition)
        bitmap?.let {
            imageView.setImageBitmap(bitmap)
        }
        launch(Dispatchers.Main) {
            val linearLayout = activity.findViewById<android.widget.LinearLayout>(R.id.linear_layout)
            linearLayout.addView(imageView)
        }
    }
    // The launched blocks capture only their ImageView, so the retriever can be released here.
    mMMR.release()
}
