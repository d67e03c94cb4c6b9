/*
 * Wraps the AppsFlyer singleton for attribution and event logging. The instance method init builds
 * a listener that only writes conversion and attribution callbacks to the log, hands it to the
 * SDK, starts the SDK and sets the invite OneLink template. The companion methods fetch the same
 * AppsFlyerLib instance on each call, so callers can identify a user or log events without holding
 * a manager.
 */
package org.solvoto.app.rx.metrics.appFlyers

import android.app.Application
import android.content.Context
import android.util.Log
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import org.solvoto.app.R
import timber.log.Timber

class AppFlyersManager {

    /**
     * The SDK gets the listener and context in init before start runs for this Application, and
     * the invite template is set only after that.
     */
    fun init(app: Application) {
        val conversionDataListener = object : AppsFlyerConversionListener {
            override fun onConversionDataSuccess(map: Map<String, Any>) {
                Log.d(TAG, "onConversionDataSuccess: " + map)
            }

            override fun onConversionDataFail(s: String) {
                Log.d(TAG, "onConversionDataFail: " + s)
            }

            override fun onAppOpenAttribution(map: Map<String, String>) {
                Log.d(TAG, "onAppOpenAttribution: "+map)
                // user_id is logged only when the attribution map carries it, and a missing key is
                // skipped without output.
                if (map.containsKey("user_id"))
                    Timber.d("User_id" + map["user_id"])
            }

            override fun onAttributionFailure(s: String) {
                Log.d(TAG, "onAttributionFailure: " + s)
            }
        }

        // Init AppsFlyer
        val appsflyer = AppsFlyerLib.getInstance()
        appsflyer.init("YOUR_APPSFLYER_DEV_KEY", conversionDataListener, app.applicationContext)
        appsflyer.start(app)

        // Config invite
        appsflyer.setAppInviteOneLink(app.getString(R.string.onelink_app_invite))
    }

    companion object {
        const val TAG = "AppFlyersManager"

        @JvmStatic
        fun identify(id: Long) {
            val appsflyer = AppsFlyerLib.getInstance()
            // The Long becomes its decimal text, so 42 becomes "42", because the customer id is
            // passed as a String.
            appsflyer.setCustomerUserId(id.toString())
        }

        fun track(context: Context?, appFlyersEventValue: String) {
            val appsflyer = AppsFlyerLib.getInstance()
            // Logs the event by name alone, with no value map, and context may be null as the
            // parameter type allows.
            appsflyer.logEvent(context, appFlyersEventValue, null)
        }

        @JvmStatic
        fun trackOccupation(context: Context?, occupation: String?) {
            // A null occupation logs nothing, and so does any text outside the three cases.
            // Matching is exact and case-sensitive, so "university" logs "University Occupation
            // Set" but "University" logs nothing.
            if (occupation != null)
                when (occupation) {
                    "highschool" -> track(context,
                        "Highschool Occupation Set")
                    "university" -> track(context,
                        "University Occupation Set")
                    "other" -> track(context,
                        "Other Occupation Set")
                }
        }

        @JvmStatic
        fun trackJobId(context: Context?, jobId: Long) {
            // The job id is the only entry, keyed job_id, on the "Job Applied" event.
            val eventmap = HashMap<String, Any?>()
            eventmap["job_id"] = jobId
            val appsflyer = AppsFlyerLib.getInstance()
            appsflyer.logEvent(context, "Job Applied", eventmap)
        }
    }

}
