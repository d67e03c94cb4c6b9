/*
 * Consumes every touch event by returning true, so the view's own touch handling never runs.
 */
package org.solvoto.app.rx.domain.posts.activities

import android.view.MotionEvent
import android.view.View

internal object NoOpTouchListener : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        return true
    }
}
