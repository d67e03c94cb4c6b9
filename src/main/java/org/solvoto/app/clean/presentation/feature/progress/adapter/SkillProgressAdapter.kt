/*
 * Shows a skill's progress as a RecyclerView with five kinds of rows: headers, a last header, a
 * "you" row, posts and one new-post row. updateList rebuilds the incoming models and hands them to
 * an AsyncListDiffer. The differ diffs them in the background with SkillProgressDifferCallback and
 * then notifies this adapter. Every read of row data goes through the differ's currentList.
 * getItemViewType maps each model to a type constant, onCreateViewHolder inflates the matching
 * data-binding layout, and onBindViewHolder binds the model. Post rows get the post click callback
 * and the new-post row gets its own callback.
 */
package org.solvoto.app.clean.presentation.feature.progress.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import org.solvoto.app.R
import org.solvoto.app.clean.presentation.feature.progress.adapter.holder.ProgressHeaderViewHolder
import org.solvoto.app.clean.presentation.feature.progress.adapter.holder.ProgressLastHeaderViewHolder
import org.solvoto.app.clean.presentation.feature.progress.adapter.holder.ProgressNewPostViewHolder
import org.solvoto.app.clean.presentation.feature.progress.adapter.holder.ProgressPostViewHolder
import org.solvoto.app.clean.presentation.feature.progress.adapter.holder.ProgressYouViewHolder
import org.solvoto.app.clean.presentation.feature.progress.model.SkillProgressDisplayModel
import org.solvoto.app.clean.presentation.util.PROGRESS_HEADER_TYPE
import org.solvoto.app.clean.presentation.util.PROGRESS_LAST_HEADER_TYPE
import org.solvoto.app.clean.presentation.util.PROGRESS_NEW_POST_TYPE
import org.solvoto.app.clean.presentation.util.PROGRESS_POST_TYPE
import org.solvoto.app.clean.presentation.util.PROGRESS_YOU_TYPE
import org.solvoto.app.databinding.ProgressHeaderLastLayoutBinding
import org.solvoto.app.databinding.ProgressHeaderLayoutBinding
import org.solvoto.app.databinding.ProgressNewPostLayoutBinding
import org.solvoto.app.databinding.ProgressPostLayoutBinding
import org.solvoto.app.databinding.ProgressYouLayoutBinding

class SkillProgressAdapter(
    private val onPostClick: (SkillProgressDisplayModel.Post) -> Unit,
    private val onNewPostClick: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Owns the displayed list; passing this adapter lets the differ dispatch insert, move, change
     * and remove updates itself, so no notify calls are needed elsewhere.
     */
    private val progressDiffer = AsyncListDiffer(this, SkillProgressDifferCallback())

    /**
     * The when is an expression without else, so it must cover every model subtype; adding a
     * subtype stops compilation here until it is given a view type.
     */
    override fun getItemViewType(position: Int): Int =
        when (progressDiffer.currentList[position]) {
            is SkillProgressDisplayModel.Header -> PROGRESS_HEADER_TYPE
            is SkillProgressDisplayModel.You -> PROGRESS_YOU_TYPE
            // NewPost is a single object, matched by equality rather than by type.
            SkillProgressDisplayModel.NewPost -> PROGRESS_NEW_POST_TYPE
            is SkillProgressDisplayModel.Post -> PROGRESS_POST_TYPE
            is SkillProgressDisplayModel.LastHeader -> PROGRESS_LAST_HEADER_TYPE
        }

    /**
     * Every layout is inflated with attachToParent false, because RecyclerView attaches the row
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            PROGRESS_HEADER_TYPE -> {
                val binding: ProgressHeaderLayoutBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.progress_header_layout,
                        parent,
                        false
                    )
                ProgressHeaderViewHolder(binding)
            }

            PROGRESS_YOU_TYPE -> {
                val binding: ProgressYouLayoutBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.progress_you_layout,
                        parent,
                        false
                    )
                ProgressYouViewHolder(binding)
            }

            PROGRESS_NEW_POST_TYPE -> {
                val binding: ProgressNewPostLayoutBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.progress_new_post_layout,
                        parent,
                        false
                    )
                ProgressNewPostViewHolder(binding)
            }

            PROGRESS_POST_TYPE -> {
                val binding: ProgressPostLayoutBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.progress_post_layout,
                        parent,
                        false
                    )
                ProgressPostViewHolder(binding)
            }

            PROGRESS_LAST_HEADER_TYPE -> {
                val binding: ProgressHeaderLastLayoutBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.progress_header_last_layout,
                        parent,
                        false
                    )
                ProgressLastHeaderViewHolder(binding)
            }

            else -> {
                // A view type outside the five constants is given a new-post row instead of
                // throwing.
                val binding: ProgressNewPostLayoutBinding =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.progress_new_post_layout,
                        parent,
                        false
                    )
                ProgressNewPostViewHolder(binding)
            }
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's class picks the branch, and each branch checks the item at that position
        // again, binding only when the types agree. A holder of any other class is left as it is.
        when (holder) {
            is ProgressHeaderViewHolder -> {
                val item = progressDiffer.currentList[position]
                if (item is SkillProgressDisplayModel.Header) {
                    holder.bind(item)
                }
            }

            is ProgressLastHeaderViewHolder -> {
                val item = progressDiffer.currentList[position]
                if (item is SkillProgressDisplayModel.LastHeader) {
                    holder.bind(item)
                }
            }

            is ProgressPostViewHolder -> {
                val item = progressDiffer.currentList[position]
                if (item is SkillProgressDisplayModel.Post) {
                    // Post rows receive the click callback, which is passed the bound Post model.
                    holder.bind(item, onPostClick)
                }
            }

            is ProgressYouViewHolder -> {
                val item = progressDiffer.currentList[position]
                if (item is SkillProgressDisplayModel.You) {
                    holder.bind(item)
                }
            }

            is ProgressNewPostViewHolder -> {
                if (progressDiffer.currentList[position] == SkillProgressDisplayModel.NewPost) {
                    // Only the click callback is bound; the new-post row takes no data from the
                    // model.
                    holder.bind(onNewPostClick)
                }
            }
        }
    }

    /**
     * Reads the differ's current list, which stays the old list until a submitted diff has
     * finished.
     */
    override fun getItemCount(): Int = progressDiffer.currentList.size

    fun updateList(updatedList: List<SkillProgressDisplayModel>) {
        // Items are rebuilt with copy(), and NewPost is reused as the single object, into a new
        // list. AsyncListDiffer ignores a submit of the list instance it already holds, so a
        // caller can pass back a list it changed in place.
        val cloneList = updatedList.map { item ->
            when (item) {
                is SkillProgressDisplayModel.Header -> item.copy()
                SkillProgressDisplayModel.NewPost -> SkillProgressDisplayModel.NewPost
                is SkillProgressDisplayModel.Post -> item.copy()
                is SkillProgressDisplayModel.You -> item.copy()
                is SkillProgressDisplayModel.LastHeader -> item.copy()
            }
        }
        // The diff runs off the main thread, so currentList, and with it getItemCount, changes
        // only once the result is dispatched.
        progressDiffer.submitList(cloneList)
    }
}
