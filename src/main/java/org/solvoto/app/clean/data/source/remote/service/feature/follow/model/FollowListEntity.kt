/*
 * Gson wrapper that reads the entries array of follow statuses.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.follow.model

import com.google.gson.annotations.SerializedName

import org.solvoto.app.model.entity.follow.GwFollowStatus

data class FollowListEntity(
    @SerializedName("entries")
    val entries: List<GwFollowStatus>
)
