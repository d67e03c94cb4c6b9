package org.solvoto.app.clean.analytics

import org.solvoto.app.clean.domain.model.Source

/**
 * Общий класс для всех экранов, связанных со страницами хэштегов.
 */
sealed class HashtagPageScreen(screenName: String, properties: Map<String, Any?>? = null) : TrackScreen(screenName, properties) {

    /**
     * Экран, представляющий страницу задачи.
     * @property source Источник, откуда пользователь перешел на страницу.
     * @property hashtag Название хэштега.
     * @property isPrivate Указывает, является ли задача приватной.
     * @property experimentVariant Вариант эксперимента. Может быть null.
     */
    data class ChallengePage(
        val source: Source,
        val hashtag: String,
        val isPrivate: Boolean = false,
        val experimentVariant: String? = null
    ) : HashtagPageScreen(
        screenName = "challenge_page",
        properties = buildMap {
            /**
             * lowercase() without a locale argument is locale-independent in Kotlin, so each
             * source name maps to the same context value on every device.
             */
            put("context", source.name.lowercase())
            put("hashtag", hashtag)
            /**
             * Sent under is_exclusive, not is_private; with the default false the key is always
             * present.
             */
            put("is_exclusive", isPrivate)
            /**
             * Put even when null, so every screen map carries experiment_variant; with no variant
             * its value is null.
             */
            put("experiment_variant", experimentVariant)
        }
    )

    /**
     * Экран, представляющий страницу хэштега.
     */
    data class HashtagPage(
        val source: Source,
        val hashtag: String,
        val experimentVariant: String? = null
    ) : HashtagPageScreen(
        screenName = "hashtag_page",
        properties = buildMap {
            put("context", source.name.lowercase())
            put("hashtag", hashtag)
            put("experiment_variant", experimentVariant)
        }
    )

    /**
     * Экран, представляющий страницу миссии.
     */
    data class MissionPage(
        val source: Source,
        val hashtag: String,
        val experimentVariant: String? = null
    ) : HashtagPageScreen(
        screenName = "mission_page",
        properties = buildMap {
            put("context", source.name.lowercase())
            put("hashtag", hashtag)
            put("experiment_variant", experimentVariant)
        }
    )
}
