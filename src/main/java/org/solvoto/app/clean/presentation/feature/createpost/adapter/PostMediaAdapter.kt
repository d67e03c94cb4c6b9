/*
 * Shows the media attached to a post being created as a list, with one cell per MediaFile holding
 * a thumbnail, upload progress, an error overlay and action buttons. The ListAdapter diffs
 * submitted lists by id for identity and by equality for content, so a new status for the same id
 * is applied to that existing cell. Every tap in a cell is forwarded to the PostMediaListener
 * given at construction. The only state kept here is each holder's last thumbnail source.
 */
package org.solvoto.app.clean.presentation.feature.createpost.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import org.solvoto.app.R
import org.solvoto.app.clean.domain.model.feature.fileupload.UploadStatus
import org.solvoto.app.clean.presentation.feature.gallery.model.MediaFile
import org.solvoto.app.clean.presentation.feature.gallery.model.PhotoFile
import org.solvoto.app.clean.presentation.feature.gallery.model.VideoFile
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.databinding.ItemCreatePostMediaBinding
import org.solvoto.app.model.entity.picture.PictureUtils

class PostMediaAdapter(
    private val actionListener: PostMediaListener,
) : ListAdapter<MediaFile, PostMediaAdapter.MediaItemViewHolder>(
    object : DiffUtil.ItemCallback<MediaFile>() {
        /**
         * Identity is the id alone, so a file whose status or uri changes is still treated as the
         * same row.
         */
        override fun areItemsTheSame(oldItem: MediaFile, newItem: MediaFile): Boolean =
            oldItem.id == newItem.id

        /**
         * Relies on MediaFile's equals, so a change such as a new progress percentage counts as
         * changed content and the cell is rebound.
         */
        override fun areContentsTheSame(oldItem: MediaFile, newItem: MediaFile): Boolean =
            oldItem == newItem
    }
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaItemViewHolder {
        val binding = DataBindingUtil.inflate<ItemCreatePostMediaBinding>(
            LayoutInflater.from(parent.context), R.layout.item_create_post_media, parent, false
        )
        return MediaItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MediaItemViewHolder, position: Int) {
        holder.bind(currentList[position])
    }

    inner class MediaItemViewHolder(
        val binding: ItemCreatePostMediaBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The value last passed to Glide for this holder. It lets setUpThumbnail skip a reload
         * when the holder is rebound with the same source, for example on each progress update.
         */
        private var currentThumbnail: Any? = null

        /**
         * Holders are recycled across files, so every listener and visibility is set again on each
         * bind rather than only when it differs.
         */
        fun bind(file: MediaFile) = with(binding) {
            root.setOnClickListener { actionListener.onPreview(file) }
            binding.btnDelete.visible(file.canBeDeleted)
            binding.btnDelete.setOnClickListener { actionListener.onDelete(file) }
            setUpThumbnail(file)
            setUpEditButton(file)
            setUpErrorOverlay(file)
            setUpThumbnailChooserButton(file)
            // The spinner and the overlay share one condition: both are shown while the status is
            // Pending or Progress and hidden for any other status.
            progressBar.visible(
                file.status is UploadStatus.Pending || file.status is UploadStatus.Progress
            )
            viewOverlay.visible(
                file.status is UploadStatus.Pending || file.status is UploadStatus.Progress
            )

            val status = file.status
            // Only Progress carries a percentage, so for Pending the bar keeps whatever values it
            // last had.
            if (status is UploadStatus.Progress) updateProgressBar(status)
        }

        private fun ItemCreatePostMediaBinding.setUpErrorOverlay(file: MediaFile) {
            errorOverlay.visible(file.status is UploadStatus.Error)
            tryAgain.setOnClickListener { actionListener.onRetry(file) }
            errorOverlay.setOnClickListener { actionListener.onRetry(file) }
        }

        private fun ItemCreatePostMediaBinding.setUpThumbnailChooserButton(file: MediaFile) {
            val isEnabled = file is VideoFile
            // The cast in the listener holds because the listener is attached only when file is a
            // VideoFile.
            if (isEnabled) changeThumbnail.setOnClickListener { actionListener.updateThumbnail(file as VideoFile) }
            // The button is shown only for a video that has finished uploading and still has a
            // local uri.
            changeThumbnail.visible(
                isEnabled && file.status == UploadStatus.Uploaded && file.uri != null,
                justHide = false
            )
        }

        private fun ItemCreatePostMediaBinding.setUpThumbnail(file: MediaFile) {
            // Source choice: a video with a thumbnailUrl gets a small content picture built from
            // that url. A photo with a non-empty guid and no local uri gets one built from the
            // guid. Anything else falls back to file.uri, which may be null.
            val url = when {
                file is VideoFile && file.thumbnailUrl != null -> PictureUtils.buildPictureUrl(
                    file.thumbnailUrl,
                    "content",
                    "small"
                )
                file is PhotoFile && file.guid.isNotEmpty() && file.uri == null -> PictureUtils.buildPictureUrl(
                    file.guid,
                    "content",
                    "small"
                )
                else -> file.uri
            }
            // Comparing with the previous source avoids restarting the load and its cross-fade on
            // every rebind. A recycled holder shown for a different file still reloads, because
            // its source differs.
            if (url != currentThumbnail) {
                Glide.with(itemView.context)
                    .load(url)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imageView)
                currentThumbnail = url
            }
        }

        private fun ItemCreatePostMediaBinding.setUpEditButton(file: MediaFile) {
            // This when is an expression without an else branch, so it compiles only because
            // MediaFile's subtypes are exactly PhotoFile and VideoFile.
            val drawableId = when (file) {
                is PhotoFile -> R.drawable.ic_camera_small
                is VideoFile -> R.drawable.ic_video_small
            }
            // The icon goes in the start slot only; the zeros clear the top, end and bottom
            // drawables.
            btnEdit.setCompoundDrawablesWithIntrinsicBounds(
                drawableId,
                0,
                0,
                0,
            )
            btnEdit.setOnClickListener { actionListener.onEdit(file) }
            // Editing is offered only once the upload is done and a local uri exists.
            btnEdit.visible(file.status is UploadStatus.Uploaded && file.uri != null)
        }

        private fun updateProgressBar(status: UploadStatus.Progress) {
            // A percentage of -1 switches the bar to indeterminate. A value such as 40 is shown as
            // 40 on the bar's scale.
            binding.progressBar.isIndeterminate = status.percentage == -1
            binding.progressBar.progress = status.percentage
        }
    }

}
