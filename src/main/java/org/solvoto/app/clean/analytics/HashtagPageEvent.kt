package org.solvoto.app.clean.analytics

import org.solvoto.app.clean.domain.model.Source
import org.solvoto.app.clean.domain.model.feature.hashtag.HashtagType

/**
 * Общий класс для всех событий, связанных с хэштегом.
 */
sealed class HashtagPageEvent(eventName: String, properties: Map<String, Any?>? = null) : TrackEvent(eventName, properties) {
    /**
     * Событие, отслеживающее действие 'Share' (Поделиться) на странице хэштега.
     * @property hashtag Название хэштега, которым поделились. Может быть null, если информация отсутствует.
     * @property type Тип хэштега. Может быть null.
     */
    data class Share(val hashtag: String?, val type: HashtagType?) : HashtagPageEvent(
        eventName = "HT Page Shared",
        properties = buildMap {
            /**
             * The key is put even when type is null, so the map always holds a type entry,
             * possibly with a null value.
             */
            put("type", type?.toAnalyticsValue())
            put("hashtag", hashtag)
        }
    )

    /**
     * Событие, отслеживающее действие 'Take Part' (Принять участие) для хэштега.
     * @property hashtag Название хэштега, в котором пользователь принимает участие. Может быть null.
     * @property type Тип хэштега. Может быть null.
     * @property trigger Место, откуда было запущено действие; передаётся как "button_position".
     * @property source Источник действия.
     */
    data class TakePart(
        val hashtag: String?,
        val type: HashtagType?,
        val trigger: Trigger,
        val source: Source,
    ) : HashtagPageEvent(
        eventName = "Hashtag Take Part",
        properties = buildMap {
            put("type", type?.toAnalyticsValue())
            // Kotlin's lowercase() is locale-independent, so the context value does not change
            // with the device language.
            put("context", source.name.lowercase())
            put("hashtag", hashtag)
            // The when has no else branch, so adding a Trigger constant stops compilation until it
            // gets a value here.
            put(
                "button_position",
                when (trigger) {
                    // Sent values do not follow the constant names: BUTTON is reported as
                    // floating, so keep this mapping rather than using trigger.name.
                    Trigger.BUTTON -> "floating"
                    Trigger.FEED -> "feed"
                    Trigger.LEADERBOARD -> "leaderboard"
                }
            )
        }
    )

    /**
     * Событие, отслеживающее действие 'Add Interest' (Добавить интерес) к хэштегу.
     * @property hashtag Название хэштега, к которому добавлен интерес.
     */
    data class InterestAdded(
        val hashtag: String,
        val source: Source,
        val type: HashtagType?,
    ) : HashtagPageEvent(
        eventName = "User Interest Added",
        properties = mapOf(
            "hashtag" to hashtag,
            "context" to source.name.lowercase(),
            "type" to type?.toAnalyticsValue()
        )
    )

    /**
     * Событие, отслеживающее действие 'Remove Interest' (Убрать интерес) из хэштега.
     * @property hashtag Название хэштега, из которого убран интерес.
     */
    data class InterestRemoved(
        val hashtag: String,
        val source: Source,
        val type: HashtagType?,
    ) : HashtagPageEvent(
        eventName = "User Interest Removed",
        properties = mapOf(
            "hashtag" to hashtag,
            "context" to source.name.lowercase(),
            "type" to type?.toAnalyticsValue()
        )
    )
}
