/*
 * Resolves a channel deep link into a screen choice. The intent's slug or id extra feeds a
 * subject, whose first value triggers a channel-details request on the IO scheduler. The result is
 * paired with the store's latest joined-channel ids and passed to handleFetchedChannel, which
 * posts to showChannel or showChannelSettings. Any failure posts a mapped message to showError.
 */
package org.solvoto.app.rx.domain.messenger.channel.viewmodels

import androidx.lifecycle.MutableLiveData
import com.google.common.base.Optional
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import org.solvoto.app.model.entity.channels.GWChannel
import org.solvoto.app.rx.base.arch.BaseViewModel
import org.solvoto.app.rx.domain.messenger.utils.MessengerUtils
import org.solvoto.app.tools.dagger.AppEnvironment
import org.solvoto.app.tools.dagger.ConnectedEnvironment
import org.solvoto.app.tools.dagger.Injector

class ChannelDeeplinkViewModel(appEnvironment: AppEnvironment, connectedEnvironment: ConnectedEnvironment) :
    BaseViewModel(appEnvironment, connectedEnvironment) {

    /**
     * BehaviorSubjects replay their latest value, so a key pushed before the merge below
     * subscribes is still received.
     */
    private val slug = BehaviorSubject.create<String>()
    private val id = BehaviorSubject.create<Long>()

    val showError: MutableLiveData<String?> = MutableLiveData()
    val showChannel: MutableLiveData<GWChannel?> = MutableLiveData()
    val showChannelSettings: MutableLiveData<GWChannel?> = MutableLiveData()

    init {
        intent()
            .filter { it.hasExtra("org.solvoto.channel.slug") }
            .map { it.getStringExtra("org.solvoto.channel.slug") }
            .subscribe {
                it?.let { slug -> this.slug.onNext(slug) }
            }

        intent()
            .filter { it.hasExtra("org.solvoto.channel.id") }
            .map { it.getLongExtra("org.solvoto.channel.id", 0) }
            .subscribe { id.onNext(it) }

        disposable.add(
            Observable.merge(
                slug.take(1).flatMap {
                    Injector.getConnectedComponent().provideUserChannelRxClient()
                        .getChannelDetailsWithSlug(it)
                        .subscribeOn(Schedulers.io())
                        .toObservable()
                },
                id.take(1).flatMap {
                    // Non-positive ids skip the network and fail the stream into the error
                    // handler.
                    if (it > 0)
                        Injector.getConnectedComponent().provideUserChannelRxClient()
                            .getChannelDetails(it)
                            .subscribeOn(Schedulers.io())
                            .toObservable()
                    else Observable.error(Exception())
                }
            )
                .map { MessengerUtils.mapChannelList(listOf(it.data))[0] }
                .withLatestFrom(
                    appEnvironment.store().outputs().channelsState().joinedChannels()
                ) { channel: GWChannel, ids: Optional<List<Long>> ->
                    Pair(channel, ids)
                }
                .subscribe({
                    handleFetchedChannel(it)
                },
                    {
                        showError.postValue(appEnvironment.errorCodeToMessageMapper().getMessageForError(it))
                    })
        )
    }

    // Public or already joined channels open directly; others open their settings
    fun handleFetchedChannel(pair: Pair<GWChannel, Optional<List<Long>>>) {

        val (channel, list) = pair

        // Access is compared case-insensitively. For example, a private channel with id 7 opens
        // directly only if the joined list contains 7. An absent Optional counts as an empty list.
        val needsToBeShown =
            channel.access.equals(
                MessengerUtils.ChannelStatus.PUBLIC.value,
                true
            ) || channel.id in list.or(listOf())

        if (needsToBeShown) {
            showChannel.postValue(channel)
        } else {
            showChannelSettings.postValue(channel)
        }
    }

}
