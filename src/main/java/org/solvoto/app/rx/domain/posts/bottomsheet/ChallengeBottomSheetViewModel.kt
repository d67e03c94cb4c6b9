/*
 * Holds the challenge bottom sheet's state. One mutable ChallengeCreate is edited by the inputs
 * and reposted through LiveData, while recommended hashtags from the store's discover state stream
 * into hashtags. Hashtag taps arrive through the adapter Delegate that Inputs extends, and onSave
 * dispatches the current entry to the store as an ExperienceChallengeAction.
 */
package org.solvoto.app.rx.domain.posts.bottomsheet

import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.solvoto.app.rx.base.arch.BaseViewModel
import org.solvoto.app.rx.model.entity.challenge.ChallengeCreate
import org.solvoto.app.rx.store.action.experience.ExperienceChallengeAction
import org.solvoto.app.tools.dagger.AppEnvironment
import org.solvoto.app.tools.dagger.ConnectedEnvironment
import timber.log.Timber

interface ChallengeBottomSheetViewModel {

    interface Inputs : ChallengeHashtagAdapter.Delegate {
        fun onSetChallengeEntry(setChallenge: Boolean)

        fun onSave()
    }

    class ViewModel(appEnvironment: AppEnvironment, connectedEnvironment: ConnectedEnvironment) :
            BaseViewModel(appEnvironment, connectedEnvironment), Inputs {

        /**
         * Exposes this object under the Inputs type, so callers see only the input methods.
         */
        val inputs: Inputs = this

        /**
         * The same instance is changed and reposted each time, so every value posted to data is
         * this one shared object.
         */
        private var challengeCreate: ChallengeCreate = ChallengeCreate()

        val hashtags = MutableLiveData<List<String>>()

        val updateView = MutableLiveData<Boolean>()
        val data = MutableLiveData<ChallengeCreate>()

        init {
            // Hashtag entities are reduced to their names off the main thread. The subscription is
            // kept in disposable.
            disposable.add(appEnvironment.store().outputs().discoverState()
                    .recommendedHashtags()
                    .subscribeOn(Schedulers.io())
                    .map { it.map { hashtag -> hashtag.name } }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        hashtags.postValue(it)
                    })
        }

        override fun onSetChallengeEntry(setChallenge: Boolean) {
            challengeCreate.selected = setChallenge
            // Toggling the entry clears any chosen hashtag, so an earlier pick does not carry
            // over.
            challengeCreate.hashtag = ""
            data.postValue(challengeCreate)
        }

        override fun onHashtagCLick(hashtag: String) {
            challengeCreate.hashtag = hashtag
            // Picking a hashtag also turns the challenge on.
            challengeCreate.selected = true
            updateView.postValue(true)
            data.postValue(challengeCreate)
        }

        override fun onSave() {
            Timber.d(challengeCreate.hashtag + challengeCreate.selected)
            appEnvironment.store().dispatch(ExperienceChallengeAction(challengeCreate))
        }
    }
}
