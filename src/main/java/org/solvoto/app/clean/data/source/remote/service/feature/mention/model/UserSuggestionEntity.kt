/*
 * Holds one page of searchUser results, with a nullable cursor next to the user entries.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.mention.model

import org.solvoto.app.model.entity.user.UserAbstract

data class UserSuggestionEntity(val cursor: String?, val entries: List<UserAbstract>)
