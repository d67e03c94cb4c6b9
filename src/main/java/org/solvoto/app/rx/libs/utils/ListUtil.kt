/*
 * Provides list filters for experiences and people, plus an in-place comment count update on a
 * recommended-content entry.
 */
package org.solvoto.app.rx.libs.utils

import kotlin.jvm.JvmStatic
import org.solvoto.app.model.entity.user.Person
import org.solvoto.app.rx.model.entity.GwComment
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry
import org.solvoto.app.rx.model.entity.recommendedContent.GwRecommendedContent

object ListUtil {

  fun removeDuplicateExperience(mainList: List<GwExperienceEntry>, removedItems: List<GwExperienceEntry>): List<GwExperienceEntry> {
    // Membership uses equals, so an entry is removed only if it equals an item in removedItems.
    return mainList.filter { it !in removedItems }
  }

  fun removeDuplicatePerson(mainList: List<Person>): List<Person> {
    // Keeps the first person for each id, in original order.
    return mainList.distinctBy { it.id }
  }

  /**
   * Drops every person whose id matches, not only the first.
   */
  fun removePerson(mainList: List<Person>, removed: Person): List<Person> {
    return mainList.filter { it.id != removed.id }
  }

  @JvmStatic
  fun updateExperienceCountIfExist(entry: GwRecommendedContent<GwExperienceEntry>,
                                   comment: GwComment, isAdded: Boolean): Boolean {
    // Only updates when exactly one entry matches the comment's experience
    val matchedExperience: GwExperienceEntry? = entry.entries.singleOrNull { it.id == comment.experienceId }
    matchedExperience ?: return false

    if (isAdded) {
      matchedExperience.commentCount = matchedExperience.commentCount.toInt() + 1
    } else {
      matchedExperience.commentCount = matchedExperience.commentCount.toInt() - 1
    }
    // True means the matched entry was changed in place; the caller holds the same object.
    return true
  }
}
