/*
 * Shows gallery photos and videos in a RecyclerView list, with a separate layout and view holder
 * for each kind. getItemViewType returns the item's layout id, onCreateViewHolder turns that id
 * into the matching holder, and onBindViewHolder casts the item to the type that holder expects.
 * Each bind draws the selection overlay and order badge, loads the file through Glide and passes
 * taps back through onItemClick. List updates go through ListAdapter, which diffs old and new
 * lists with MediaFileDiffUtil.
 */
package org.solvoto.app.clean.presentation.feature.gallery.adapter

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import java.io.File

import org.solvoto.app.R
import org.solvoto.app.clean.presentation.feature.gallery.model.MediaFile
import org.solvoto.app.clean.presentation.feature.gallery.model.PhotoFile
import org.solvoto.app.clean.presentation.feature.gallery.model.VideoFile
import org.solvoto.app.databinding.ItemMediaPhotoBinding
import org.solvoto.app.databinding.ItemMediaVideoBinding

class PhotosAdapter(
    private val onItemClick: (MediaFile) -> Unit,
) : ListAdapter<MediaFile, RecyclerView.ViewHolder>(MediaFileDiffUtil()){

    inner class PhotosViewHolder(private val binding: ItemMediaPhotoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(displayModel: PhotoFile) {
            val context = binding.root.context
            // The listener is set again on every bind so that a recycled view reports the item it
            // now shows, not the one it was first bound to.
            binding.root.setOnClickListener { onItemClick.invoke(displayModel) }

            // Both branches set every selection view, because a recycled holder may still carry
            // the overlay and badge from an earlier selected item.
            if (displayModel.isSelected) {
                binding.imgPhoto.foreground = ColorDrawable(
                    context.getColor(R.color.exo_white_opacity_70)
                )
                binding.imgSelected.visibility = View.VISIBLE
                binding.selectionCount.visibility = View.VISIBLE
                // A null selectionOrder sets the text to null, which leaves the badge empty.
                binding.selectionCount.text = displayModel.selectionOrder?.toString()
            } else {
                binding.imgPhoto.foreground = null
                binding.imgSelected.visibility = View.GONE
                binding.selectionCount.visibility = View.GONE
            }
            // thumbnail(0.25f) first shows a quarter-size version of the image while the full one
            // loads.
            Glide.with(context)
                .load(File(displayModel.path))
                .thumbnail(0.25f)
                .into(binding.imgPhoto)
        }
    }

    inner class VideosViewHolder(private val binding: ItemMediaVideoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(displayModel: VideoFile) {
            val context = binding.root.context
            binding.root.setOnClickListener { onItemClick.invoke(displayModel) }

            if (displayModel.isSelected) {
                binding.imgPhoto.foreground = ColorDrawable(
                    context.getColor(R.color.exo_white_opacity_70)
                )
                binding.imgSelected.visibility = View.VISIBLE
                binding.selectionCount.visibility = View.VISIBLE
                binding.selectionCount.text = displayModel.selectionOrder?.toString()
            } else {
                binding.imgPhoto.foreground = null
                binding.imgSelected.visibility = View.GONE
                binding.selectionCount.visibility = View.GONE
            }
            // Duration is taken as milliseconds, and the division drops any remainder: 125000
            // gives 125 seconds, which is 2 minutes and 5 seconds, shown as 02:05. Minutes above
            // 99 print with more than two digits.
            val totalSeconds = displayModel.duration / 1000
            val minutes = totalSeconds / 60
            val seconds = totalSeconds % 60
            binding.txtDuration.text = String.format("%02d:%02d", minutes, seconds)

            Glide.with(context)
                .load(File(displayModel.path))
                .thumbnail(0.25f)
                .into(binding.imgPhoto)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // The view type is a layout id, and any value other than the photo layout gets the video
        // holder.
        return if (viewType == R.layout.item_media_photo) {
            val binding = DataBindingUtil.inflate<ItemMediaPhotoBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_media_photo,
                parent,
                false
            )
            PhotosViewHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<ItemMediaVideoBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_media_video,
                parent,
                false
            )
            VideosViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentItem = getItem(position)
        // The casts hold because getItemViewType and onCreateViewHolder pair each item kind with
        // its own holder.
        when (holder) {
            is PhotosAdapter.PhotosViewHolder -> holder.bind(currentItem as PhotoFile)
            is PhotosAdapter.VideosViewHolder -> holder.bind(currentItem as VideoFile)
        }
    }

    /**
     * No else branch is needed, because MediaFile is sealed and PhotoFile and VideoFile are its
     * only subclasses.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is PhotoFile -> R.layout.item_media_photo
            is VideoFile -> R.layout.item_media_video
        }
    }
}
