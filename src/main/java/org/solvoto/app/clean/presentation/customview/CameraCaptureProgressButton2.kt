/*
 * Capture button that reports taps and recording start, pause and resume to a listener, and draws
 * recorded time on a circular progress ring. Touches go to a GestureDetector, which starts or
 * resumes recording on a long press, while the touch listener pauses recording on release once in
 * video mode. The host calls setActionListener and enableVideoRecording, sets maxVideoDuration,
 * then feeds durations to updateProgress; reset returns the button to photo mode.
 */
package org.solvoto.app.clean.presentation.customview

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import org.solvoto.app.R
import org.solvoto.app.databinding.CameraCaptureProgressButtonBinding

class CameraCaptureProgressButton2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var isVideoEnabled: Boolean = false
    private var isVideoMode: Boolean = false

    private var listener: IRecorderActions? = null

    /**
     * Starts at 0, so updateProgress treats any positive duration as over the limit until this is
     * set.
     */
    var maxVideoDuration: Long = 0

    private var startRecordingTime: Long = 0

    private val binding: CameraCaptureProgressButtonBinding

    /**
     * Length of one lap of the ring, in the same units as the durations passed to updateProgress.
     */
    private val maxProgress = 30_000

    /**
     * Selects which colour pair the ring uses; it flips each time progress wraps to a new lap.
     */
    private var mainProgress = true

    private val gestureDetector: GestureDetector

    init {
        binding = CameraCaptureProgressButtonBinding.inflate(LayoutInflater.from(context), this, true)

        gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent) = binding.button.isEnabled

            override fun onLongPress(e: MotionEvent) {
                //if video is not enabled then do not start video recording on long press
                if (!isVideoEnabled) return
                //if it is in video mode and long press is called then resume the recording (since button is set to pause)
                if (isVideoMode && binding.button.isEnabled) {
                    resumeRecording()
                } else {
                    //else start the recording normally
                    startRecording()
                }
            }
        })

        // Every event goes to the detector first. Because ACTION_UP in video mode always pauses,
        // releasing after the long press that started recording pauses it, and the next long press
        // resumes it.
        binding.button.setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
            if (event.action == MotionEvent.ACTION_UP) {
                if (isVideoMode) {
                    pauseRecording()
                } else {
                    listener?.onSingleTap()
                }
            }
            // Returning true consumes every touch, so the button's own click handling never runs.
            true
        }

        binding.progress.progressMax = maxProgress.toFloat()
        binding.progress.progress = 0F
    }

    private fun startRecording() {
        binding.motionLayout.transitionToEnd()
        // Set only here and cleared only in reset, so while the button stays enabled each later
        // long press resumes instead of starting.
        isVideoMode = true
        updateButton()
        startRecordingTime = System.currentTimeMillis()
        listener?.onStartRecord()
    }

    private fun resumeRecording() {
        binding.motionLayout.transitionToEnd()
        updateButton()
        startRecordingTime = System.currentTimeMillis()
        listener?.onResume()
    }

    private fun pauseRecording() {
        binding.motionLayout.transitionToStart()
        listener?.onPauseRecord()
    }

    fun enableVideoRecording(enabled: Boolean) {
        isVideoEnabled = enabled
    }

    fun setActionListener(iRecorderActions: IRecorderActions) {
        listener = iRecorderActions
    }

    private fun onLimitedReached() {
        binding.button.isEnabled = false
        binding.motionLayout.transitionToStart()
    }

    private fun updateButton() {
        val carColor =
            ColorStateList.valueOf(ContextCompat.getColor(context, if (isVideoMode) R.color.gw_red else R.color.white))
        binding.button.setImageTintList(carColor)
    }

    fun updateProgress(videoDuration: Long) {
        if (videoDuration > maxVideoDuration) {
            onLimitedReached()
            return
        }

        // Example: with maxVideoDuration 60000, a step from 29900 to 35000 gives mod 5000, which
        // is lower than 29900, so the colours swap and the ring restarts from 5000 in the other
        // colour.
        val mod: Float = (videoDuration % maxProgress).toFloat()
        if (mod < binding.progress.progress) {
            switchProgressColor()
        }
        binding.progress.progress = mod
    }

    private fun switchProgressColor() {
        mainProgress = !mainProgress
        binding.progress.backgroundProgressBarColor = ContextCompat.getColor(
            context,
            if (mainProgress) R.color.white else R.color.gw_red
        )
        binding.progress.progressBarColorStart = ContextCompat.getColor(
            context,
            if (mainProgress) R.color.gw_red else R.color.white
        )
        binding.progress.progressBarColorEnd = ContextCompat.getColor(
            context,
            if (mainProgress) R.color.gw_red else R.color.white
        )
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.button.setEnabled(enabled)
    }

    /**
     * A 0 progress means updateProgress(0L) finds no wrap and keeps mainProgress true. The button
     * is not re-enabled here after the limit.
     */
    fun reset() {
        isVideoMode = false
        // Forcing false before the switch makes it land on true, so the main colours apply
        // whatever lap the ring was on.
        mainProgress = false
        switchProgressColor()
        binding.progress.progress = 0F
        updateProgress(0L)
        updateButton()
    }

}
