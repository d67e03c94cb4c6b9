/*
 * Builds the profile screen from one list of rows. Each row is a Pair whose first value is a
 * view-type code from the companion object and whose second value is the row's data.
 * getItemViewType hands that code to onCreateViewHolder, which picks the layout and holder.
 * onBindViewHolder then branches on the holder class and casts the data to the model that holder
 * takes. New rows arrive through updateProfile and are diffed with ProfileDifferCallback before
 * the shown list changes, and the event callback goes to every holder whose bind takes it.
 */
package org.solvoto.app.clean.presentation.feature.profile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import org.solvoto.app.R
import org.solvoto.app.clean.domain.model.feature.skill.SkillArea
import org.solvoto.app.clean.presentation.feature.profile.adapter.holder.AboutMeViewHolder
import org.solvoto.app.clean.presentation.feature.profile.adapter.holder.AddSkillViewHolder
import org.solvoto.app.clean.presentation.feature.profile.adapter.holder.ChannelContainerViewHolder
import org.solvoto.app.clean.presentation.feature.profile.adapter.holder.EmptyProfileViewHolder
import org.solvoto.app.clean.presentation.feature.profile.adapter.holder.ExperienceViewHolder
import org.solvoto.app.clean.presentation.feature.profile.adapter.holder.PrivateChallengeContainerViewHolder
import org.solvoto.app.clean.presentation.feature.profile.adapter.holder.SkillViewHolder
import org.solvoto.app.clean.presentation.feature.profile.adapter.holder.StoryContainerViewHolder
import org.solvoto.app.clean.presentation.feature.profile.model.AboutMeDisplayModel
import org.solvoto.app.clean.presentation.feature.profile.model.ChannelListDisplayModel
import org.solvoto.app.clean.presentation.feature.profile.model.EmptyProfileDisplayModel
import org.solvoto.app.clean.presentation.feature.profile.model.ExperienceDisplayModel
import org.solvoto.app.clean.presentation.feature.profile.model.OnProfileEvent
import org.solvoto.app.clean.presentation.feature.profile.model.PrivateChallengeListDisplayModel
import org.solvoto.app.clean.presentation.feature.profile.model.SkillDisplayModel
import org.solvoto.app.clean.presentation.feature.profile.model.StoryListDisplayModel
import org.solvoto.app.databinding.AboutMeLayoutBinding
import org.solvoto.app.databinding.AddSkillLayoutBinding
import org.solvoto.app.databinding.ChannelContainerLayoutBinding
import org.solvoto.app.databinding.EmptyProfileLayoutBinding
import org.solvoto.app.databinding.ExperienceLayoutBinding
import org.solvoto.app.databinding.PrivateChallengeContainerLayoutBinding
import org.solvoto.app.databinding.SkillLayoutBinding
import org.solvoto.app.databinding.StoryContainerLayoutBinding

/**
 * Profile Adapter class.
 */
class ProfileAdapter(private val onEvent: (OnProfileEvent) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the shown list of (view type, data) pairs. Every lookup by position goes through its
     * currentList, so it matches the last dispatched diff.
     */
    private val profileDiffer = AsyncListDiffer(this, ProfileDifferCallback())

    /**
     * These are view-type codes carried in Pair.first, not positions in the list. They must stay
     * distinct because onCreateViewHolder branches on them. EXPERIENCE_INDEX has no branch of its
     * own and is served by the else case.
     */
    companion object {
        const val ABOUT_ME_INDEX = 0
        const val EXPERIENCE_INDEX = 1
        const val ADD_SKILL_INDEX = 2
        const val SKILL_INDEX = 3
        const val EMPTY_INDEX = 4
        const val BEST_POSTS_INDEX = 5
        const val PRIVATE_CHALLENGES_INDEX = 6
        const val CHANNEL_INDEX = 7
        const val RECENT_ACTIVITY_INDEX = 8
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // One inflater is shared by all branches. Each branch inflates without attaching, since
        // RecyclerView adds the view to parent itself.
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ABOUT_ME_INDEX -> {
                val aboutMeViewBinding = DataBindingUtil.inflate<AboutMeLayoutBinding>(
                    inflater,
                    R.layout.about_me_layout,
                    parent,
                    false,
                )
                AboutMeViewHolder(aboutMeViewBinding)
            }
            ADD_SKILL_INDEX -> {
                val addSkillBinding = DataBindingUtil.inflate<AddSkillLayoutBinding>(
                    inflater,
                    R.layout.add_skill_layout,
                    parent,
                    false,
                )
                AddSkillViewHolder(addSkillBinding)
            }
            SKILL_INDEX -> {
                val skillViewBinding = DataBindingUtil.inflate<SkillLayoutBinding>(
                    inflater,
                    R.layout.skill_layout,
                    parent,
                    false,
                )
                SkillViewHolder(skillViewBinding)
            }
            EMPTY_INDEX -> {
                val emptyViewBinding = DataBindingUtil.inflate<EmptyProfileLayoutBinding>(
                    inflater,
                    R.layout.empty_profile_layout,
                    parent,
                    false,
                )
                EmptyProfileViewHolder(emptyViewBinding)
            }
            PRIVATE_CHALLENGES_INDEX -> {
                val privateChallengeContainerViewBinding =
                    DataBindingUtil.inflate<PrivateChallengeContainerLayoutBinding>(
                        inflater,
                        R.layout.private_challenge_container_layout,
                        parent,
                        false,
                    )
                PrivateChallengeContainerViewHolder(privateChallengeContainerViewBinding)
            }
            CHANNEL_INDEX -> {
                val channelContainerViewBinding =
                    DataBindingUtil.inflate<ChannelContainerLayoutBinding>(
                        inflater,
                        R.layout.channel_container_layout,
                        parent,
                        false,
                    )
                ChannelContainerViewHolder(channelContainerViewBinding)
            }
            // Best posts and recent activity share one layout and holder and differ only in the
            // data bound. Both need a StoryListDisplayModel as their data to be bound.
            BEST_POSTS_INDEX,
            RECENT_ACTIVITY_INDEX,
            -> {
                val storyContainerViewBinding =
                    DataBindingUtil.inflate<StoryContainerLayoutBinding>(
                        inflater,
                        R.layout.story_container_layout,
                        parent,
                        false,
                    )
                StoryContainerViewHolder(storyContainerViewBinding)
            }
            else -> {
                // Reached by EXPERIENCE_INDEX and by any code not matched above, so an unknown
                // code still shows an experience row. Its bind is then skipped unless the data is
                // an ExperienceDisplayModel.
                val experienceBinding = DataBindingUtil.inflate<ExperienceLayoutBinding>(
                    inflater,
                    R.layout.experience_layout,
                    parent,
                    false,
                )
                ExperienceViewHolder(experienceBinding)
            }
        }
    }

    /**
     * Returns the code stored with the row. For example, a row (SKILL_INDEX, model) gives 3, which
     * onCreateViewHolder turns into a SkillViewHolder. Holders are reused only between rows with
     * the same code.
     */
    override fun getItemViewType(position: Int): Int {
        return profileDiffer.currentList[position].first
    }

    /**
     * Branches on the holder class, which follows from the view type, and casts the row data with
     * as?. When the data is not the expected model, bind is skipped and a reused holder keeps what
     * it showed before.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val displayModel = getDisplayModel(position)
        when (holder) {
            is AboutMeViewHolder -> {
                // A row such as (ABOUT_ME_INDEX, null) reaches here, the cast yields null, and the
                // holder is left unbound.
                val aboutMeDisplayModel = displayModel as? AboutMeDisplayModel
                aboutMeDisplayModel?.let {
                    holder.bind(it)
                }
            }
            is ExperienceViewHolder -> {
                val experienceDisplayModel = displayModel as? ExperienceDisplayModel
                experienceDisplayModel?.let {
                    holder.bind(it, onEvent)
                }
            }
            is AddSkillViewHolder -> {
                // Unlike the other branches, this one binds even when the cast fails, so the
                // holder gets null if the data is missing or is not a SkillArea.
                val skillArea = displayModel as? SkillArea
                holder.bind(skillArea, onEvent)
            }
            is SkillViewHolder -> {
                val skillDisplayModel = displayModel as? SkillDisplayModel
                skillDisplayModel?.let {
                    holder.bind(it, onEvent)
                }
            }
            is EmptyProfileViewHolder -> {
                val emptyProfileDisplayModel = displayModel as? EmptyProfileDisplayModel
                emptyProfileDisplayModel?.let {
                    holder.bind(it)
                }
            }
            is StoryContainerViewHolder -> {
                val storyListDisplayModel = displayModel as? StoryListDisplayModel
                storyListDisplayModel?.let {
                    holder.bind(it, onEvent)
                }
            }
            is PrivateChallengeContainerViewHolder -> {
                val privateChallengeListDisplayModel =
                    displayModel as? PrivateChallengeListDisplayModel
                privateChallengeListDisplayModel?.let {
                    holder.bind(it, onEvent)
                }
            }
            is ChannelContainerViewHolder -> {
                val channelListDisplayModel =
                    displayModel as? ChannelListDisplayModel
                channelListDisplayModel?.let {
                    holder.bind(it, onEvent)
                }
            }
        }
    }

    /**
     * Returns the data half of the pair at position, which may be null. The position must lie
     * within currentList or the lookup throws.
     */
    private fun getDisplayModel(position: Int): Any? {
        val type = profileDiffer.currentList[position]
        return type?.second
    }

    /**
     * Counts the differ's current list, which lags behind a freshly submitted list until its diff
     * is done.
     */
    override fun getItemCount(): Int {
        return profileDiffer.currentList.size
    }

    /**
     * List order is screen order. Pass a new list instance on each change, since submitting the
     * same instance again is ignored. Each pair needs a code from the companion object and data of
     * the model type the matching holder expects.
     */
    fun updateProfile(updatedData: List<Pair<Int, Any?>>) {
        profileDiffer.submitList(updatedData)
    }
}
