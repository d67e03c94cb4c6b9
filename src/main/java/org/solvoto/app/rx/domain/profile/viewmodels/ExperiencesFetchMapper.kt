package org.solvoto.app.rx.domain.profile.viewmodels

import io.reactivex.Observable
import io.reactivex.ObservableSource

import org.solvoto.app.rx.domain.profile.data.ProfileData
import org.solvoto.app.rx.model.entity.GwApiMetaDataEnvelop
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry

/**
 * Experiences fetch mapper
 * @param category category
 * @param cursor the cursor
 */
internal class ExperiencesFetchMapper(
        /**
         * Intercepted experiences category
         */
        private val category: Int?,

        /**
         * Experiences cursor
         */
        private val cursor: String?,

        /**
         * Bound view model
         */
        private val viewModel: UserViewModel.ViewModel,

        /**
         * Profile data param
         */
        private val profileData: ProfileData
) : (GwApiMetaDataEnvelop<List<GwExperienceEntry>>) -> ObservableSource<out GwApiMetaDataEnvelop<List<GwExperienceEntry>>> {
    /**
     * Experiences fetch mapper invoke function
     * @param response experiences meta data response
     */
    override fun invoke(response: GwApiMetaDataEnvelop<List<GwExperienceEntry>>):
            ObservableSource<out GwApiMetaDataEnvelop<List<GwExperienceEntry>>> {
        // category 0 means no category, 2 means achievements
        if (category == null || category == 0) {
            // Fetches again with the response's cursor unless it is the end marker. That happens
            // when this page came back empty or the caller passed a cursor. Otherwise the response
            // is passed on as it is.
            if (response.cursor != "__END__" && (response.entries.isEmpty() || !cursor.isNullOrEmpty())) {
                return viewModel.fetchExperiencesFromBE(profileData, category, response.cursor)
            }
            return Observable.just(response)
        } else {
            // Any category other than 2, or a non-empty incoming cursor, always fetches again with
            // the incoming cursor, not the response's.
            if (category != 2 || !cursor.isNullOrEmpty()) {
                return viewModel.fetchExperiencesFromBE(profileData, category, cursor)
            } else if (viewModel.achievements.value?.entries?.isNotEmpty() == true) {
                // On a first page, achievements already held with entries are reused instead of
                // being fetched again.
                return Observable.just(viewModel.achievements.value!!)
            }
            // Achievements with no value held, or with no entries, are fetched from the first
            // page.
            return viewModel.fetchExperiencesFromBE(profileData, category, cursor)
        }
    }
}
