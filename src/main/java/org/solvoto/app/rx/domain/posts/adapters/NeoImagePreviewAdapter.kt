/*
 * Backs the post-creation media strip. Position 0 is always an add-photo tile, position 1 is an
 * add-video tile only while the list is empty, and every later position shows one picture. Each
 * click handler calls back into the starting activity, but only when it is a
 * NeoCreatePostActivity, which then starts capture, shows a snackbar or confirms a deletion. Items
 * are either File objects, loaded with Glide, or strings, bound through PictureBindingHelper with
 * a loading indicator.
 */
package org.solvoto.app.rx.domain.posts.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.wang.avi.AVLoadingIndicatorView

import java.io.File

import org.solvoto.app.R
import org.solvoto.app.rx.domain.posts.activities.NeoCreatePostActivity
import org.solvoto.app.rx.module.glide.PictureBindingHelper

import timber.log.Timber

class NeoImagePreviewAdapter(val pictureList: List<Any>, val startingActivity: Activity) :
    RecyclerView.Adapter<NeoImagePreviewAdapter.ViewHolder>() {

    /**
     * These view types select the three tile layouts in onCreateViewHolder.
     */
    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_HEADER_2 = 1
        private const val TYPE_CONTENT = 2
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    // The "add video" header only shows while no picture has been added
    override
    /**
     * Example: with three pictures, positions 0 to 3 give header, content, content, content. With
     * none, positions 0 and 1 give the two header tiles.
     */
    fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> TYPE_HEADER
            1 -> when(pictureList.isEmpty()) {
                true -> TYPE_HEADER_2
                false -> TYPE_CONTENT
            }
            else -> TYPE_CONTENT
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        Timber.d("CREATE: Inside createviewholder $viewType")
        val layoutId = when (viewType) {
            TYPE_HEADER -> R.layout.viewholder_add_new_photo
            TYPE_HEADER_2 -> R.layout.viewholder_add_new_video
            else -> R.layout.viewholder_neo_image_preview
        }

        val v =
                LayoutInflater.from(parent.context).inflate(
                    layoutId,
                    parent, false
                )
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: NeoImagePreviewAdapter.ViewHolder, pos: Int) {
        Timber.d("CREATE: Inside position bind position = $pos")
        if (pos == 0) {
            Timber.d("CREATE: Inside position bind")
            holder.itemView.findViewById<AppCompatTextView>(R.id.tvAddPhotos).setOnClickListener {
                Timber.d("CREATE: Inside the onclicklistener")
                with(startingActivity) {
                    if (startingActivity is NeoCreatePostActivity) {
                        // Adding is refused only when the list holds exactly 10 items. Otherwise
                        // capture starts with argument 1, while the add-video tile below passes 0.
                        if(pictureList.size == 10) {
                            startingActivity.displaySnackbar(getString(R.string.create_post_err_max_pictures))
                        } else {
                            startingActivity.startVideoImageCaptureActivity(1)
                        }
                    }
                }
            }
        } else if (pictureList.isEmpty() && pos == 1) {
            holder.itemView.findViewById<AppCompatTextView>(R.id.tvAddVideo).setOnClickListener {
                with(startingActivity) {
                    if (startingActivity is NeoCreatePostActivity) {
                        startingActivity.startVideoImageCaptureActivity(0)
                    }
                }
            }
        } else {
            val image: ImageView
            // The add-photo tile takes position 0, so with pictures present pos 3 maps to list
            // index 2.
            val pictureListPosition = if (pictureList.isEmpty()) {
                pos - 2
            } else {
                pos - 1
            }

            // Files go straight to Glide. Any other item is cast to String, so an item of some
            // other type throws ClassCastException here.
            if (pictureList[pictureListPosition] is File) {
                holder.itemView.apply {
                    Glide.with(context).load(pictureList[pictureListPosition]).dontAnimate().into(
                        findViewById<ImageView>(
                            R.id.image
                        )
                    )
                }
            } else {
                holder.itemView.apply {
                    image = findViewById(R.id.image)
                    val loader =
                        findViewById<AVLoadingIndicatorView>(R.id.loader)
                    PictureBindingHelper.bindPictureWithLoader(
                        image,
                        pictureList[pictureListPosition] as String, loader
                    )
                }
            }

            holder.itemView.findViewById<AppCompatTextView>(R.id.btn_delete_image).setOnClickListener {
                if (startingActivity is NeoCreatePostActivity) {
                    // pos - 1 is this picture's index in pictureList when the list is non-empty,
                    // matching the offset used for binding above.
                    startingActivity.showDeleteMediaAlertDialog(pos-1)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // An empty list gives the two header tiles. Otherwise there is one header plus one tile
        // per picture, so 4 pictures give 5 items.
        return if (pictureList.isEmpty())
                2
            else
                pictureList.size + 1
    }

}
