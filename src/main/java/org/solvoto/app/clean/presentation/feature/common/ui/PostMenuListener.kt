/*
 * Receives the post-menu choice, and `delete` is told whether only the repost is being removed.
 */
package org.solvoto.app.clean.presentation.feature.common.ui

import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry

interface PostMenuListener {
    fun addQuote(experience: GwExperienceEntry)
    fun removeMention(experience: GwExperienceEntry)
    fun delete(experience: GwExperienceEntry, isARepost: Boolean)
    fun edit(experience: GwExperienceEntry)
    fun report(experience: GwExperienceEntry)
}
