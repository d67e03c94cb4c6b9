/*
 * Gson model for a repost reply: an error code whose JSON type is not fixed, the resulting
 * experience entry and a status code.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.share.model

import com.google.gson.annotations.SerializedName
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry

data class RepostResponse(
    @SerializedName("error_code") val errorCode: Any?,
    val payload: GwExperienceEntry,
    @SerializedName("status_code")val statusCode: Int
)
