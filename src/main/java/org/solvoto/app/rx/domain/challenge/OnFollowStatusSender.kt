package org.solvoto.app.rx.domain.challenge

import org.solvoto.app.model.entity.user.Person
import timber.log.Timber

internal class OnFollowStatusSender(private val model: ChallengeViewModel.ViewModel, private val person: Person) {
    /**
     * Posts the person to onFollowStatus unless the view model is paused.
     */
    fun send() {
        Timber.d("Sending to ChallengeFragment onFollowStatus")
        // While paused the person is dropped; this sender keeps nothing to resend on resume.
        if (!model.isPaused) {
            model.onFollowStatus.postValue(person)
        }
    }
}
