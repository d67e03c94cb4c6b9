/*
 * Generic search envelope holding the payload and status_code; Gson leaves error_code null when
 * the field is absent.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.search

import com.google.gson.annotations.SerializedName

data class SearchResponse<out T>(
    val payload:T,
    @SerializedName("error_code")
    val errorCode:Int?,
    @SerializedName("status_code")
    val statusCode:Int
)
