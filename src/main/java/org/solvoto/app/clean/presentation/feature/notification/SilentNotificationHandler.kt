/*
 * Shows pop-ups for silent push notifications while an activity is alive. Construction starts
 * observing GWFirebaseMessagingService.SilentNotificationLiveData, with the activity as lifecycle
 * owner. Each emission reads the stored data from SharedUserPreferencesHelper, dispatches on its
 * event value, then clears it. The activity is held weakly, so every step does nothing once it is
 * gone. removeObserver detaches the observers tied to that activity.
 */
package org.solvoto.app.clean.presentation.feature.notification

import androidx.fragment.app.FragmentActivity
import java.lang.ref.WeakReference
import org.solvoto.app.R
import org.solvoto.app.clean_feature.wallet.presentation.pop_up.PrizeWonPopUp
import org.solvoto.app.rx.domain.setting.activities.SettingsActivity
import org.solvoto.app.rx.tools.AlertUtils
import org.solvoto.app.tools.fcm.service.GWFirebaseMessagingService
import org.solvoto.app.tools.sharedprefs.SharedUserPreferencesHelper

class SilentNotificationHandler(activity: FragmentActivity) {

    companion object {
        /**
         * PRIZE_WON and PAYMENT_TRANSACTION are matched against the event value, and the rest are
         * keys into the data map.
         */
        private const val PRIZE_WON = "hashtag.mission_winner.won"
        private const val MISSION = "mission"
        private const val EXP_SLUG = "experience_slug"
        private const val EVENT = "event"
        private const val PAYMENT_TRANSACTION = "payments.mission_winner.transaction"
        private const val PLATFORM = "platform"
    }

    private val activityReference = WeakReference(activity)


    init {
        observeSilentNotification()
    }
    
    private fun observeSilentNotification() {
        activityReference.get()?.let {
            GWFirebaseMessagingService.SilentNotificationLiveData.observe(it) {
                // The emitted value is ignored, and the data is always read back from shared
                // preferences.
                recoverDataFromSharedPreferences()
            }
        }
    }

    private fun recoverDataFromSharedPreferences() {
        activityReference.get()?.let {
            SharedUserPreferencesHelper.fetchSilentNotificationData(it)?.let { data ->
                handlePopupData(data)
                // The data is cleared after handling so a later emission does not show the same
                // pop-up again.
                SharedUserPreferencesHelper.setSilentNotificationData(it, null)
            }
        }
    }

    private fun handlePopupData(dataMap: Map<String, Any>) {
        when (dataMap[EVENT] as? String) {
            PRIZE_WON -> {
                // A prize event without a string experience slug shows nothing. A missing mission
                // falls back to an empty string.
                val expSlug = dataMap[EXP_SLUG] as? String ?: return
                val mission = dataMap[MISSION] as? String ?: ""
                showPrizeWonPopUp(expSlug, mission)
            }
            PAYMENT_TRANSACTION -> {
                // Only the platform value chimoney shows a pop-up, and every other platform or
                // event is ignored.
                when (dataMap[PLATFORM] as? String) {
                    "chimoney" -> showChimoneyPopUp()
                }
            }
            else -> {}
        }
    }

    private fun showChimoneyPopUp() {
        // The positive button opens SettingsActivity with the payments argument and dismisses the
        // dialog.
        activityReference.get()?.let { activity ->
            AlertUtils.createAlertDialog(
                activity,
                activity.getString(R.string.congrats),
                activity.getString(R.string.chimoney_redeem_description),
                activity.getString(R.string.check_status),
                onPositiveClick = {
                    activity.startActivity(
                        SettingsActivity.newIntent(activity, "payments")
                    )
                    it.dismiss()
                }
            ).show()
        }
    }


    private fun showPrizeWonPopUp(slug: String, challenge: String) {
        activityReference.get()?.let { PrizeWonPopUp(it, slug, challenge).show() }
    }

    fun removeObserver() {
        activityReference.get()?.let { activity ->
            GWFirebaseMessagingService.SilentNotificationLiveData.removeObservers(activity)
        }
    }
}
