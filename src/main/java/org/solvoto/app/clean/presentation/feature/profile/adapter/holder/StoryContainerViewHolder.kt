/*
 * Binds one profile list row that shows stories in a horizontal strip. It sets a header title and
 * creates the inner StoryAdapter only on the first bind. It then pushes the latest stories into
 * that adapter and queues a scroll back to the first story.
 */
package org.solvoto.app.clean.presentation.feature.profile.adapter.holder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import org.solvoto.app.R
import org.solvoto.app.clean.domain.util.isNull
import org.solvoto.app.clean.presentation.feature.profile.adapter.StoryAdapter
import org.solvoto.app.clean.presentation.feature.profile.model.OnProfileEvent
import org.solvoto.app.clean.presentation.feature.profile.model.StoryListDisplayModel
import org.solvoto.app.databinding.StoryContainerLayoutBinding

internal class StoryContainerViewHolder(
    private val binding: StoryContainerLayoutBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        displayList: StoryListDisplayModel,
        onStoryClick: (OnProfileEvent) -> Unit
    ) {

        // Set the header text
        binding.headerText.text = itemView.context.getString(
            when {
                // Without post behavior the row always uses the recent-activity title, whatever
                // the header holds; headerName is only checked for post-behavior rows.
                displayList.hasPostBehavior.not() -> R.string.recent_activity_title
                displayList.header.headerName != null -> R.string.best_posts_title
                else -> R.string.my_best_posts_title
            }
        )

        // Setup RecyclerView
        binding.storyRecycler.apply {
            // A recycled holder keeps its adapter, so onStoryClick and hasPostBehavior from the
            // first bind stay in use on later binds.
            if (adapter.isNull()) {
                layoutManager = LinearLayoutManager(context).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }
                adapter = StoryAdapter(
                    onStoryClick = onStoryClick,
                    hasPostBehavior = displayList.hasPostBehavior,
                )
            }

            // Update the adapter with new stories
            (adapter as? StoryAdapter)?.updateStories(displayList.stories)

            // The scroll is posted so it runs after this bind returns, and a reused row then
            // starts at the first story.
            post {
                scrollToPosition(0)
            }
        }
    }
}
