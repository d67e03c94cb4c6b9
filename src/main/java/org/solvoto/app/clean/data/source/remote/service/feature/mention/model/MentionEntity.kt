/*
 * Holds a removeMention reply: a text body and the mentioned user IDs, read from snake_case JSON
 * keys.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.mention.model

import com.google.gson.annotations.SerializedName

data class MentionEntity(@SerializedName("body") val body: String, @SerializedName("mentioned_user_ids") val mentionedUserIds: List<Long>)
