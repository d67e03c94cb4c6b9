/*
 * Keeps a referral id and a JSON-serialized Attribution in a private SharedPreferences file, which
 * is opened on first access. Saving an attribution that has an inviterId also saves that id as the
 * referral id. Reading parses the stored JSON with a Gson that has AttributionDeserializer
 * registered.
 */
package org.solvoto.app.tools.sharedprefs

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.solvoto.app.tools.http.entity.Attribution
import org.solvoto.app.tools.http.entity.AttributionDeserializer
import timber.log.Timber

class SharedPrefInviter(private val context: Context) {

    companion object {
        private const val AUTHORITY = "org.solvoto.shared_inviter"
        /**
         * Keys are joined without a separator, e.g. "org.solvoto.shared_inviterreferral".
         */
        private const val KEY_REFERRAL = AUTHORITY + "referral"
        private const val KEY_ATTRIBUTION = AUTHORITY+ "attribution"
    }

    private var sInitialized = false
    private var preferences: SharedPreferences? = null

    /**
     * Every public method calls this first, so preferences is set before any read or write.
     */
    private fun checkInitialized() {
        if (!sInitialized) {
            preferences = context.getSharedPreferences(AUTHORITY, Context.MODE_PRIVATE)
            sInitialized = true
        }
    }

    fun getReferralId(): String? {
        checkInitialized()
        // Returns an empty string, not null, when nothing has been stored.
        return preferences?.getString(KEY_REFERRAL, "")
    }

    fun setReferralId(referralSlug: String?) {
        checkInitialized()
        preferences?.edit()?.apply {
            putString(KEY_REFERRAL, referralSlug)
            // apply() writes to disk in the background, but later reads in this process see the
            // new value at once.
            apply()
        }
    }

    fun setAttribution(attribution: Attribution?) {
        Timber.d("Attribution: $attribution")
        checkInitialized()
        preferences?.edit()?.apply {
            // Gson writes a null attribution as the text null, which reads back as null.
            putString(KEY_ATTRIBUTION, Gson().toJson(attribution))
            apply()
        }
        // This runs after the attribution is stored. A null inviterId keeps the earlier referral
        // id.
        attribution?.inviterId?.let {
            setReferralId(it)
        }
    }

    fun getAttribution(): Attribution? {
        checkInitialized()
        val json = preferences?.getString(KEY_ATTRIBUTION, "")
        val gsonBuilder = GsonBuilder()
        val gson = gsonBuilder.registerTypeAdapter(Attribution::class.java, AttributionDeserializer()).create()
        return gson.fromJson(json, Attribution::class.java)
    }
}
