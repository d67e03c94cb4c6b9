package org.solvoto.app.rx.domain.challenge.viewholder

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

class ChallengeBaseMediaGestureListener(private val holder: ChallengeBaseMediaViewHolder) :
    GestureDetector.SimpleOnGestureListener() {

    /** A confirmed single tap is a short click while the overlay is hidden,
     * otherwise it steps to the left or right depending on the tapped half.
     *
     * @param e The up motion event that completed the tap
     * @return always true, the event is consumed
     */
    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        // Only INVISIBLE counts as hidden here; a GONE overlay falls through to the left/right
        // halves.
        if (holder.moreOverlay.visibility == View.INVISIBLE) {
            holder.onShortCLick()
        } else if (e.x < holder.widthHalf) {
            holder.onUserClickedLeft()
        } else if (e.x > holder.widthHalf) {
            holder.onUserClickedRight()
        }
        return true
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        holder.onLikeButtonClicked()
        return true
    }

    /**
     * Returning true keeps the detector tracking the gesture. Media pauses on every touch down.
     */
    override fun onDown(e: MotionEvent): Boolean {
        holder.pauseMedia()
        return true
    }
}
