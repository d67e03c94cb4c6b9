/*
 * Draws one segment per media item and animates the current one like a story progress bar.
 * setItemCount builds the segments and resets state. updateCurrentPage and setItemDuration may
 * arrive in either order, and an animation starts only once the current page has a known duration.
 * Pause and resume act on the single running animator.
 */
package org.solvoto.app.clean.presentation.customview

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.ProgressBar
import org.solvoto.app.R
import timber.log.Timber

class MultipleMediaIndicator @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Known durations keyed by item position; a segment's max equals its duration.
     */
    private val durationMap = mutableMapOf<Int, Int>()
    private var progressBarAnimator: ObjectAnimator? = null
    /**
     * -1 means no page is selected yet, so no animation can start.
     */
    private var currentPage: Int = -1

    fun setItemCount(itemCount: Int) {
        clearView()
        repeat(itemCount) {
            val progressBar = LayoutInflater.from(context).inflate(
                R.layout.multiple_media_indicator_progress_bar,
                this,
                false
            ) as ProgressBar
            // Weight 1 for every bar splits the width evenly between items.
            val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1f)
            addView(progressBar, params)
        }
    }

    private fun clearView() {
        currentPage = -1
        durationMap.clear()
        removeAllViews()
    }

    fun updateCurrentPage(currentPage: Int) {
        Timber.d("Update current page to $currentPage")
        this.currentPage = currentPage
        updateProgressBars(currentPage)
        startProgressAnimation(currentPage)
    }

    fun setItemDuration(position: Int, duration: Long) {
        Timber.d("Set item duration for $position to $duration")
        // Stored as Int, and it may start the animation if this position is already current.
        durationMap[position] = duration.toInt()
        startProgressAnimation(position)
    }

    private fun startProgressAnimation(item: Int) {
        // The animation needs both the page to be current and its duration to be known; otherwise
        // it waits for the other call.
        if (item != currentPage || !durationMap.containsKey(item)) return

        Timber.d("Start progress animation for $item")
        progressBarAnimator?.cancel()

        val duration = durationMap[currentPage] ?: 0
        updateProgressBars(currentPage)

        val progressBar = getChildAt(currentPage) as ProgressBar
        // Progress runs from 0 to the duration over that many milliseconds, one unit per
        // millisecond; e.g. 5000 fills the bar in five seconds. Any earlier animator was cancelled
        // first.
        progressBarAnimator = ObjectAnimator.ofInt(progressBar, "progress", 0, duration).apply {
            this.duration = duration.toLong()
            interpolator = LinearInterpolator()
            start()
        }
    }

    private fun updateProgressBars(position: Int) {
        for (i in 0 until childCount) {
            val progressBar = getChildAt(i) as ProgressBar
            // Bars without a known duration get max 0, so they show as empty.
            progressBar.max = durationMap[i] ?: 0
            // Bars before the position are shown full; the current and later bars are zero. E.g.
            // position 2 fills bars 0 and 1.
            progressBar.progress = if (i < position) {
                progressBar.max
            } else {
                0
            }
        }
    }

    fun pauseProgress() {
        progressBarAnimator?.pause()
    }

    fun resumeProgress() {
        progressBarAnimator?.resume()
    }
}
