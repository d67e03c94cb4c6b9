/*
 * Sets hasNoPosts on the captured profile data to whether the experience response has no entries,
 * then emits that same object. For example, an empty entries list sets hasNoPosts to true.
 */
package org.solvoto.app.rx.domain.profile.viewmodels

import io.reactivex.Observable
import io.reactivex.ObservableSource

import org.solvoto.app.rx.domain.profile.data.ProfileData
import org.solvoto.app.rx.model.entity.GwApiMetaDataEnvelop
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry

internal class InitialXpsChecker(val profileData: ProfileData) : ((GwApiMetaDataEnvelop<List<GwExperienceEntry>>) -> ObservableSource<out ProfileData>) {
    override fun invoke(rsp: GwApiMetaDataEnvelop<List<GwExperienceEntry>>): ObservableSource<out ProfileData> {
        profileData.hasNoPosts = rsp.entries.isEmpty()
        return Observable.just(profileData)
    }
}
