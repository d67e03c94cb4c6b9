/*
 * Handles a resolved location. A valid one becomes the activity's userLocation, and its display
 * text, if any, becomes the post hint. The location button is then marked activated.
 */
package org.solvoto.app.rx.domain.posts.activities

import android.content.Intent

import androidx.appcompat.widget.AppCompatButton

import io.reactivex.functions.Consumer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.solvoto.app.R
import org.solvoto.app.rx.model.entity.GwLocation

import timber.log.Timber

internal class LocationConsumer(private val activity: NeoCreatePostActivity,
                               private val data: Intent
) : Consumer<GwLocation> {
    override fun accept(gwLocation: GwLocation?) {
        Timber.d("Logging location: $gwLocation \nisValid=>${gwLocation?.isValid()}")
        // isValid() returns a nullable Boolean, so both null and false reject the location and
        // leave the activity unchanged.
        if (null != gwLocation && null != gwLocation.isValid() && gwLocation.isValid()!!) {
            activity.userLocation = gwLocation
            val locationBody = gwLocation.getLocationDisplayForAchievementBody()
            locationBody?.let {
                activity.setCustomHint = true
                // The hint is set in a new main-thread CoroutineScope not tied to the activity,
                // after setCustomHint is already true.
                CoroutineScope(Dispatchers.Main).launch {
                    activity.setCustomTextHint(it)
                }
            }
            val locationBtn = activity.findViewById<AppCompatButton>(R.id.create_post_sheet_btn_location)
            // The no-argument setActivated is an extension reachable only inside with(activity).
            with(activity) { locationBtn.setActivated() }
        }
    }

}
