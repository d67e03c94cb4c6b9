/*
 * Works out the minimum age once per instance and caches it in minimumAge. The "min_age" query
 * parameter of the stored deeplink is read first. When that fails or is missing, it falls back to
 * the "max_age" remote config value.
 */
package org.solvoto.app.clean_feature.authentication.domain.use_case

import android.net.Uri
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.solvoto.app.clean.domain.model.feature.deeplink.DeeplinkInfo
import org.solvoto.app.clean.domain.usecase.feature.deeplink.RetrieveDeeplinkUseCase

class GetMinimumAgeUseCase(
    private val retrieveDeeplinkUseCase: RetrieveDeeplinkUseCase
) {
    private var minimumAge: Int? = null

    operator fun invoke(): Int =
        if (minimumAge != null) {
            minimumAge!!
        } else {
            var age: Int? = null
            try {
                val deeplinkInfo: DeeplinkInfo? = retrieveDeeplinkUseCase()
                val url: Uri? = Uri.parse(deeplinkInfo?.link)
                // A missing link, missing parameter or non-numeric value either gives null or
                // throws, and the catch below drops the exception; either way age stays null and
                // the fallback runs.
                age = url?.getQueryParameter("min_age")?.toInt()
            } catch (_: Exception) {
            }

            if (age == null) {
                age = FirebaseRemoteConfig.getInstance()
                    .getLong("max_age").toInt()
            }
            // Caching means later deeplink or remote config changes are not seen by this instance.
            minimumAge = age!!
            minimumAge!!
        }
}
