package org.solvoto.app.clean.domain.usecase.feature.surveys

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson

/**
 * Surveys that may be answered again after completion. Their ids come from remote config as a
 * JSON array of strings; an empty value gives no ids.
 */
class GetWhiteListedSurveyIdsUseCase {
    operator fun invoke(): List<String> {
        val json = FirebaseRemoteConfig.getInstance().getString(WHITE_LISTED_SURVEYS_REMOTE_KEY)
        return Gson().fromJson(json, Array<String>::class.java)?.toList() ?: emptyList()
    }

    companion object {
        private const val WHITE_LISTED_SURVEYS_REMOTE_KEY = "surveys_white_listed_ids"
    }
}
