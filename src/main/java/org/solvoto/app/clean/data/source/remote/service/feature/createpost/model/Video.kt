/*
 * Defines the Gson model of an experience's video: a guid and a status.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.createpost.model

import com.google.gson.annotations.SerializedName

data class Video(
    @SerializedName("guid")
    val guid: String,
    @SerializedName("status")
    val status: String
)
