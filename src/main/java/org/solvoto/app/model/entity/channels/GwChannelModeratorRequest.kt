/*
 * Serializable data class holding a channel_id, an id, a reason string, and a UserAbstract user
 * with a separate user_id.
 */
package org.solvoto.app.model.entity.channels

import java.io.Serializable

import org.solvoto.app.model.entity.user.UserAbstract

data class  GwChannelModeratorRequest(
        var channel_id: Long,
        var id: Long,
        var reason: String,
        var user: UserAbstract,
        var user_id: Long
) : Serializable
