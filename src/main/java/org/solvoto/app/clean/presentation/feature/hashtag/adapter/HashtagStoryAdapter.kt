/*
 * Shows hashtag story rows in a RecyclerView from a list held by an AsyncListDiffer, which
 * compares old and new lists with HashtagStoryDifferCallback and sends the change notifications to
 * this adapter. Data enters only through updateStories. getItemCount and onBindViewHolder both
 * read the differ's currentList, and every row is bound with the hasWinners flag and click
 * callbacks fixed at construction.
 */
package org.solvoto.app.clean.presentation.feature.hashtag.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import org.solvoto.app.R
import org.solvoto.app.clean.presentation.feature.hashtag.adapter.differ.HashtagStoryDifferCallback
import org.solvoto.app.clean.presentation.feature.hashtag.adapter.holder.HashtagStoryViewHolder
import org.solvoto.app.clean.presentation.feature.hashtag.model.HashtagStoryDisplayModel
import org.solvoto.app.databinding.HashtagStoryItemLayoutBinding
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry

class HashtagStoryAdapter(
    private val onTakePartClick: () -> Unit,
    private val onStoryClick: (GwExperienceEntry) -> Unit,
    private val hasWinners: Boolean = false,
) : RecyclerView.Adapter<HashtagStoryViewHolder>() {

    /**
     * currentList changes only when a submitted diff finishes, so item count and binding read the
     * same list.
     */
    private val hashtagStoryDiffer: AsyncListDiffer<HashtagStoryDisplayModel> =
        AsyncListDiffer(this, HashtagStoryDifferCallback())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HashtagStoryViewHolder {
        // attachToRoot is false because the RecyclerView adds the item view itself; the parent
        // still supplies the layout params.
        val hashtagStoryItemLayoutBinding =
            DataBindingUtil.inflate<HashtagStoryItemLayoutBinding>(LayoutInflater.from(parent.context),
                R.layout.hashtag_story_item_layout,
                parent,
                false)
        return HashtagStoryViewHolder(hashtagStoryItemLayoutBinding)
    }

    override fun onBindViewHolder(holder: HashtagStoryViewHolder, position: Int) {
        holder.bind(hashtagStoryDiffer.currentList[position], hasWinners, onTakePartClick, onStoryClick)
    }

    override fun getItemCount(): Int {
        return hashtagStoryDiffer.currentList.size
    }

    /**
     * Replaces the whole list; an empty list clears every row.
     */
    fun updateStories(updatedList: List<HashtagStoryDisplayModel>) {
        // Submit copies so the differ never compares an instance against itself
        hashtagStoryDiffer.submitList(updatedList.map { it.copy() })
    }
}
