/*
 * Holds the list of users returned as reposters of an experience.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.share

import org.solvoto.app.model.entity.user.UserAbstract

data class ExperienceRepostersEntity(val entries: List<UserAbstract> = emptyList())
