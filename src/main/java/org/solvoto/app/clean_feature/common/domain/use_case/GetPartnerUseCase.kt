/*
 * Reads a branding flag from Firebase Remote Config and maps it to Partner.Yoma when the flag is
 * true, or to Partner.None otherwise, fetching at most once an hour.
 */
package org.solvoto.app.clean_feature.common.domain.use_case

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

import kotlinx.coroutines.tasks.await

import org.solvoto.app.clean_feature.common.domain.model.Partner

class GetPartnerUseCase() {
  companion object {
    const val NEOM_REMOTE_KEY_BRANDING = "neom_branding"
    const val YOMA_REMOTE_KEY_BRANDING = "yoma_branding"
  }

  suspend operator fun invoke(): Partner {
    val remoteInstance = FirebaseRemoteConfig.getInstance()

    val configSettings = FirebaseRemoteConfigSettings.Builder()
        .setMinimumFetchIntervalInSeconds(3600)
        .build()
    // The settings are applied before the fetch, so the one-hour minimum interval already governs
    // this call.
    remoteInstance.setConfigSettingsAsync(configSettings).await()
    try {
      // A failed fetch is only logged, so the flag below then comes from values activated earlier,
      // or from the Remote Config default of false.
      remoteInstance.fetchAndActivate().await()
    } catch (e: Exception) {
      e.printStackTrace()
    }

    val isYomaBrand = remoteInstance.getBoolean(YOMA_REMOTE_KEY_BRANDING)
    return if (isYomaBrand) Partner.Yoma else Partner.None
  }
}
