/*
 * Models a suggestions reply that Gson reads from JSON: a status code, an error code of any type,
 * and a payload with a cursor, counts and entries. Each entry may carry optional extras.
 * @SerializedName maps the snake_case keys onto the camelCase properties.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.chat.model

import com.google.gson.annotations.SerializedName

data class SuggestionsResponse(
    @SerializedName("error_code")
    val errorCode: Any?,
    val payload: Payload,
    @SerializedName("status_code")
    val statusCode: Int
) {
    data class Payload(
        val cursor: String,
        val entries: List<Entry>,
        val size: Int,
        val total: Int
    )

    data class Entry(
        val access: String,
        val id: Long,
        @SerializedName("main_text")
        val mainText: String,
        @SerializedName("secondary_text")
        val secondaryText: String,
        val picture: String?,
        val slug: String,
        val source: String,
        val type: String,
        val extras: SuggestionExtra?,
    )

    /**
     * Every field here is nullable, so a missing list or count stays null rather than becoming
     * empty or zero.
     */
    data class SuggestionExtra(
        val avatars: List<String>?,
        val hashtags: List<String>?,
        @SerializedName("expert_count")
        val expertCount: Int?,
        @SerializedName("participant_count")
        val participantCount: Int?
    )
}
