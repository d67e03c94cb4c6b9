/*
 * Matches profile rows by view-type code only, so rows with equal codes count as the same item. A
 * matched row is rebound when its data is no longer equal, and null counts as equal to null.
 */
package org.solvoto.app.clean.presentation.feature.profile.adapter

import androidx.recyclerview.widget.DiffUtil

/**
 * Profile Differ callback.
 */
class ProfileDifferCallback : DiffUtil.ItemCallback<Pair<Int, Any?>>() {
    override fun areItemsTheSame(
        old: Pair<Int, Any?>,
        new: Pair<Int, Any?>,
    ) = old.first == new.first

    override fun areContentsTheSame(
        old: Pair<Int, Any?>,
        new: Pair<Int, Any?>,
    ) = old.second == new.second
}
