package org.solvoto.app.clean.presentation.feature.gallery.adapter

import androidx.recyclerview.widget.DiffUtil
import org.solvoto.app.clean.presentation.feature.gallery.model.MediaFile

/**
 * Rows are the same file when their ids match; a changed selection or status rebinds the row.
 */
class MediaFileDiffUtil : DiffUtil.ItemCallback<MediaFile>() {
    override fun areItemsTheSame(oldItem: MediaFile, newItem: MediaFile): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: MediaFile, newItem: MediaFile): Boolean = oldItem == newItem
}
