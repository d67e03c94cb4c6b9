package org.solvoto.app.rx.domain.profile.viewmodels

import java.util.ArrayList

import org.solvoto.app.rx.domain.profile.data.ProfileData
import org.solvoto.app.rx.model.entity.GwApiMetaDataEnvelop
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry
import org.solvoto.app.rx.store.action.experience.KeepNextCursorAction

/**
 * Handle translation of the response envelope into next cursor and set values in arguments
 * @param profileData profile data object
 * @param category experience category
 * @param viewModel view model which calls this mapper
 */
internal class ExperienceEnvelopHandler(
        /**
         * Profile data
         */
        private val profileData: ProfileData,

        /**
         * Asked experience category
         */
        private val category: Int?,

        /**
         * Bound view model
         */
        private val viewModel: UserViewModel.ViewModel
) : (GwApiMetaDataEnvelop<List<GwExperienceEntry>>) -> Unit {
    /**
     * Experience envelope handler invoke function
     * @param experiencesResponse response with experiences list
     */
    override fun invoke(experiencesResponse: GwApiMetaDataEnvelop<List<GwExperienceEntry>>) {
        // A missing cursor becomes the end marker, so the fetch mapper stops asking for more
        // pages.
        if (null == experiencesResponse.cursor) {
            experiencesResponse.cursor = "__END__"
        }
        if (profileData.isCurrentUser) {
            // category 0 means no category
            if (null != category && 0 == category) {
                // Only the current user's uncategorised list keeps a next cursor in the store.
                viewModel.store.dispatch(KeepNextCursorAction(experiencesResponse.cursor))
            }
        }
        // category 2 means achievements
        if (null != category && 2 == category && profileData.isCurrentUser) {
            // Nothing is posted while achievements holds no value, so the first page is not stored
            // here.
            viewModel.achievements.value?.apply {
                // Existing entries go first, then the new ones: 3 held plus 2 received gives 5 in
                // that order.
                val copy = ArrayList<GwExperienceEntry>()
                copy.addAll(this.entries)
                copy.addAll(experiencesResponse.entries)
                // Entries are replaced on the clone instead of on the response, and the merged
                // list goes into the clone.
                val copyResponse = experiencesResponse.clone()
                copyResponse.entries = copy
                viewModel.achievements.postValue(copyResponse)
            }
        }
    }
}
