package org.solvoto.app.clean.domain.usecase.feature.deeplink

/**
 * Temporary singleton holding params coming from deeplinks; each param is cleared once read
 */
object DeepLinkTempParams {

    const val PARAM_SKILL_FEED_NAVIGATION = "param.skill_feed.navigation"

    private val map = mutableMapOf<String, String?>()

    fun saveParam(key: String, value: String) {
        map[key] = value
    }

    fun getParam(key: String): String? {
        val value = map[key]
        // Reads are one-shot: a second call for the same key returns null.
        map[key] = null
        return value
    }
}
