/*
 * Extra details under a channel's "extras" key. Hashtags and avatars are typed nullable, so
 * callers must handle absent lists.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.profile.model

import com.google.gson.annotations.SerializedName

data class ChannelExtraEntity (
    @SerializedName("hashtags")
    val hashtags : List<String>?,
    @SerializedName("participant_count")
    val participantCount : Int,
    @SerializedName("avatars")
    val avatars : List<String>?
    )
