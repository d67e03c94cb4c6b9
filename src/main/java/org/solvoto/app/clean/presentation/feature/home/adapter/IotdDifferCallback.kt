/*
 * Matches entries by id, then counts them unchanged only when equals holds, so an entry with the
 * same id but altered fields is rebound in place.
 */
package org.solvoto.app.clean.presentation.feature.home.adapter

import androidx.recyclerview.widget.DiffUtil
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry

/** Compares interest-of-the-day entries for list diffing. */
class IotdDifferCallback : DiffUtil.ItemCallback<GwExperienceEntry>() {

  override fun areItemsTheSame(old: GwExperienceEntry, new: GwExperienceEntry): Boolean {
    return old.id == new.id
  }

  override fun areContentsTheSame(old: GwExperienceEntry, new: GwExperienceEntry): Boolean {
    return old == new
  }
}
