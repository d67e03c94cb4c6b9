package org.solvoto.app.clean.presentation.feature.home.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.solvoto.app.clean.domain.model.feature.feed.Feed
import org.solvoto.app.clean.domain.usecase.feature.iotd.IotdUseCases
import org.solvoto.app.clean.presentation.feature.home.model.HomeDisplayModel
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry

/**
 * Manager for Interest of the Day (IOTD) functionality.
 *
 * Handles:
 * - Fetching IOTD posts
 * - Managing IOTD progress (seen/completed state)
 * - Handling like/discard actions during IOTD mode
 * - Emitting IOTD state into the home model
 */
class IOTDManager(
    private val iotdUseCases: IotdUseCases,
    private val homeModel: MutableStateFlow<HomeDisplayModel>,
    private val scope: CoroutineScope,
) {
    /**
     * Load IOTD posts, or clear IOTD state once progress is completed.
     */
    fun fetchIOTD() {
        // Completion is read synchronously; only the fetch itself runs on scope.
        if (shouldShowIOTD()) {
            fetchIOTDPosts()
        } else {
            homeModel.update { it.copy(iotd = null) }
        }
    }

    fun iotdDiscardPost() {
        // Only the first experience is acted on; a null iotd makes this a no-op.
        homeModel.value.iotd?.experiences?.firstOrNull()?.id?.let { id ->
            iotdUseCases.discardPost(id)
            updateProgress()
        }
    }

    fun iotdLikePost(likeAction: (GwExperienceEntry) -> Unit) {
        homeModel.value.iotd?.experiences?.firstOrNull()?.let { experience ->
            likeAction(experience)
            // likeAction receives the experience before the like is recorded and progress is
            // refreshed.
            iotdUseCases.likePost(experience.id)
            updateProgress()
        }
    }

    /**
     * Update IOTD progress and emit to state flow.
     */
    private fun updateProgress() {
        val progress = iotdUseCases.getIotdProgress()
        val iotd = homeModel.value.iotd?.let {
            // Drops every experience whose id is already in progress.seen; for example, seen {a,
            // b} and experiences [a, c] leave [c] with seen = 2.
            val filteredExperiences = it.experiences.filterNot { exp -> progress.seen.contains(exp.id) }
            it.copy(
                experiences = filteredExperiences,
                progress = progress.seen.size,
            )
        }
        // Any like or discard clears hasLastPost, even when iotd is null.
        homeModel.update { it.copy(iotd = iotd, hasLastPost = false) }
    }

    /**
     * Fetch IOTD posts.
     */
    private fun fetchIOTDPosts() {
        scope.launch {
            // A failure leaves the current iotd untouched.
            when (val iotdResponse = iotdUseCases.getIotd()) {
                is BaseResponse.Failure -> { /* no-op */
                }

                is BaseResponse.Success -> {
                    // An empty response clears iotd to null.
                    val iotd = if (iotdResponse.data.isNotEmpty()) {
                        val iotdProgress = iotdUseCases.getIotdProgress()
                        Feed.InterestOfTheDay(
                            experiences = iotdResponse.data.map { entry ->
                                // Copy the entry's follow status onto its author.
                                if (entry.author != null) {
                                    // Mutates the author object in place; the same entry instance
                                    // is kept in the list.
                                    entry.author.gwFollowStatus = entry.followStatus
                                }
                                entry
                            },
                            progress = iotdProgress.seen.size,
                            total = iotdProgress.total,
                        )
                    } else {
                        null
                    }
                    homeModel.update { it.copy(iotd = iotd) }
                }
            }
        }
    }

    /**
     * Check if IOTD should be shown (not completed).
     */
    private fun shouldShowIOTD(): Boolean {
        val isCompleted = iotdUseCases.getIotdProgress().isCompleted
        return !isCompleted
    }

    /**
     * Handle IOTD completion.
     * Clears IOTD state.
     */
    fun onComplete() {
        // Also resets hasLastPost, matching updateProgress.
        homeModel.update { it.copy(iotd = null, hasLastPost = false) }
    }

    /**
     * Get the first post from IOTD for processing.
     */
    fun getFirstPost() = homeModel.value.iotd?.experiences?.firstOrNull()
}
