/*
 * Shows profile stories from an AsyncListDiffer, which compares each new list off the main thread
 * and sends item changes to this adapter. Data comes in only through updateStories. Binding and
 * counting both read the differ's current list, and each holder receives the click callback and
 * the hasPostBehavior flag.
 */
package org.solvoto.app.clean.presentation.feature.profile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import org.solvoto.app.R
import org.solvoto.app.clean.presentation.feature.profile.adapter.holder.StoryDifferCallback
import org.solvoto.app.clean.presentation.feature.profile.adapter.holder.StoryViewHolder
import org.solvoto.app.clean.presentation.feature.profile.model.OnProfileEvent
import org.solvoto.app.clean.presentation.feature.profile.model.StoryDisplayModel
import org.solvoto.app.databinding.StoryLayoutBinding

class StoryAdapter(
    private val onStoryClick: (event: OnProfileEvent) -> Unit,
    private val hasPostBehavior: Boolean
) : RecyclerView.Adapter<StoryViewHolder>() {

    /**
     * This is the adapter's only data source; getItemCount and onBindViewHolder both read its
     * currentList, so positions stay consistent with the count.
     */
    private val storyDiffer = AsyncListDiffer(this, StoryDifferCallback())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoryViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<StoryLayoutBinding>(
            layoutInflater,
            R.layout.story_layout,
            parent,
            false
        )
        return StoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StoryViewHolder, position: Int) {
        val displayModel = storyDiffer.currentList[position]
        holder.bind(displayModel, hasPostBehavior, onStoryClick)
    }

    override fun getItemCount(): Int {
        return storyDiffer.currentList.size
    }

    fun updateStories(updatedList: List<StoryDisplayModel>) {
        // AsyncListDiffer ignores a resubmitted instance of the same list, so a refresh needs a
        // new list object.
        storyDiffer.submitList(updatedList)
    }

}
