/*
 * Lets a media view holder hear about on-screen visibility and resume events.
 */
package org.solvoto.app.rx.domain.common.viewholders

interface VisibilityAwareMediaViewHolder {

    //visible on screen
    fun notifyVisibilityChanged(visible: Boolean)

    fun notifyResumed(hasWindowFocus: Boolean)

}
