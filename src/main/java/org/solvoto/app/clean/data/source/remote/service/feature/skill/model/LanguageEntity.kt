/*
 * Gson model for a text given in four languages, each read from its language code key.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.skill.model

import com.google.gson.annotations.SerializedName

data class LanguageEntity(
    @SerializedName("fr")
    val fr: String,
    @SerializedName("en")
    val en: String,
    @SerializedName("es")
    val es: String,
    @SerializedName("pt")
    val pt: String
)
