/*
 * Keeps a paged list of message requests and lets the user accept or reject them. A paginator
 * restarts on the refresh subject and extends on the fetchNext subject, loading each page through
 * fetchMessageRequests. The first page comes from the store's cached list, and later pages come
 * from the user channel client, with mute flags taken from per-thread punos settings. Each page is
 * dispatched to the store and posted to LiveData along with its size and the loading flag. When
 * the store reports a request added or removed, or the user accepts or rejects one, the list
 * refreshes.
 */
package org.solvoto.app.rx.domain.messenger.chat.viewmodels

import androidx.lifecycle.MutableLiveData

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import org.solvoto.app.model.entity.messenger.GWThread
import org.solvoto.app.model.entity.user.UserAbstract
import org.solvoto.app.rx.base.arch.BaseViewModel
import org.solvoto.app.rx.base.commons.Paginator
import org.solvoto.app.rx.domain.messenger.utils.MessengerUtils
import org.solvoto.app.rx.model.entity.lonos.GwPunosSettings
import org.solvoto.app.rx.store.Store
import org.solvoto.app.rx.store.action.messenger.MessageRequestAcceptedAction
import org.solvoto.app.rx.store.action.messenger.MessageRequestRejectedAction
import org.solvoto.app.rx.store.action.messenger.MessageRequestsFetchedAction
import org.solvoto.app.rx.store.state.state.ThreadsState
import org.solvoto.app.rx.ws.messenger.UserChannelRxClient
import org.solvoto.app.rx.ws.punos.PunosGatewayRxClient
import org.solvoto.app.tools.ListUtil
import org.solvoto.app.tools.dagger.AppEnvironment
import org.solvoto.app.tools.dagger.ConnectedEnvironment
import org.solvoto.app.tools.dagger.Injector

interface MessageRequestsViewModel {

    /**
     * offset is the offset to ask for next, not the one that produced the page; threads is a var
     * so the settings step can put the updated list back in.
     */
    data class MessageRequestsFetchResult(val offset: Int, var threads: List<GWThread>)

    /** Inputs to the ViewModel. */
    interface Inputs {
        fun refresh()
        fun fetchNext()
        fun onMessageRequestClicked(thread: GWThread)
    }

    class ViewModel(appEnvironment: AppEnvironment, connectedEnvironment: ConnectedEnvironment)
        : BaseViewModel(appEnvironment, connectedEnvironment), Inputs {

        /**
         * Page size sent to the backend on every request.
         */
        val MSG_REQUESTS_PAGE_SIZE: Int = 20

        override fun refresh() {
            this.refresh.onNext(0)
        }

        override fun fetchNext() {
            this.fetchNext.onNext(true)
        }

        override fun onMessageRequestClicked(thread: GWThread) {
            // postValue lets this be called off the main thread; observers get the thread on the
            // main thread.
            openThread.postValue(thread)
        }

        val inputs: Inputs = this
        /**
         * The init block below subscribes to these subjects, so they must stay declared above it
         * or they would still be null when it runs.
         */
        val refresh = PublishSubject.create<Int>()
        val fetchNext = PublishSubject.create<Boolean>()
        val store: Store = appEnvironment.store()
        val rxClient: UserChannelRxClient = Injector.getConnectedComponent().provideUserChannelRxClient()
        val punosGatewayRxClient: PunosGatewayRxClient = Injector.getConnectedComponent().providePunosGatewayRxClient()
        val messageRequests: MutableLiveData<List<GWThread>> = MutableLiveData()
        val messageRequestsCount: MutableLiveData<Int> = MutableLiveData()
        val isLoading: MutableLiveData<Boolean> = MutableLiveData()
        val openThread: MutableLiveData<GWThread> = MutableLiveData()
        private val paginator: Paginator<GWThread, MessageRequestsFetchResult, Int>

        init {
            // loadWithParams gets an Int? offset, and envelopeToParams reads the next one from
            // each result's offset field.
            val paginatorBuilder = Paginator.Builder<GWThread, MessageRequestsFetchResult, Int>()
                .startOverWith(refresh)
                .fetchNext(fetchNext)
                .distinctUntilChanged(true)
                .envelopeToListOfData { threadsFetchResult -> threadsFetchResult.threads }
                .envelopeToParams { threadsFetchResult -> threadsFetchResult.offset }
                .loadWithParams { params -> this.fetchMessageRequests(params) }

            paginator = paginatorBuilder.build()

            val paginatedData = paginator.paginatedData()
                .doOnNext { threadList -> store.dispatch(MessageRequestsFetchedAction(threadList)) }

            disposable.add(paginatedData.subscribe {
                messageRequests.postValue(it)
                // The count is the size of the whole emitted list, not of the last page.
                messageRequestsCount.postValue(it.size)
            })

            val paginatedDataIsFetching = paginator.isFetching()

            disposable.add(paginatedDataIsFetching.subscribe {
                this.isLoading.postValue(it)
            })

            // Added and removed events are merged, so either one reloads the list.
            val threadRemovedObservable = Observable.merge(
                store.outputs().threadsState().messageRequestRemoved(),
                store.outputs().threadsState().messageRequestAdded()
            )

            disposable.add(threadRemovedObservable.subscribe {
                refresh.onNext(0)
            })
        }

        /**
         * take(1) reads the store only once per load, so later store changes don't emit again
         * here; the subscription in init covers them. Identity against
         * ThreadsState.MSG_REQUESTS_START, not equality, marks a store that has not been filled.
         * For example, a null offset with 5 cached threads yields offset 5 and those threads,
         * while an offset of 20 goes to the backend.
         */
        private fun fetchMessageRequests(offset: Int?): Observable<MessageRequestsFetchResult> {
            // The first page is served from the store, unless the store still holds its start marker
            val messageRequestsFetchResultObservable = store.outputs().threadsState()
                .messageRequests()
                .flatMap { threadList ->
                    if (((offset ?: 0) > 0 || threadList === ThreadsState.MSG_REQUESTS_START)) {
                        return@flatMap fetchMessageRequestsFromBE(offset)
                    } else {
                        return@flatMap Observable.just(MessageRequestsFetchResult((offset?:0) + threadList.size, threadList))
                    }
                }.take(1)

            return messageRequestsFetchResultObservable
        }

        internal fun fetchMessageRequestsFromBE(offset: Int?): Observable<MessageRequestsFetchResult> {
            // A null offset is sent as 0, and the request runs on the io scheduler.
            val messageRequestsResponseObservable = rxClient
                .fetchMessageRequests(Injector.getUserId(), MSG_REQUESTS_PAGE_SIZE, offset?:0, false)
                .subscribeOn(Schedulers.io())

            val threadsFetchResultObservable = messageRequestsResponseObservable
                .map { threadListResponse ->
                    val threadList = MessengerUtils.getThreads(threadListResponse.data, Injector.getAppComponent().provideCurrentUser().person as UserAbstract)
                    // The next offset is the server's offset plus the number of threads parsed, so
                    // offset 20 with 7 threads gives 27.
                    MessageRequestsFetchResult(threadListResponse.offset + threadList.size, threadList)
                }.flatMap({ threadsFetchResult ->
                    val threadsIds = threadsFetchResult.threads.map { thread ->
                        thread._id
                    }

                    val responseMaybe = punosGatewayRxClient
                        .getThreadSettings(threadsIds)

                    // A failed settings lookup is passed on as an error, so it is reported and
                    // this page completes empty. An empty settings reply also yields no page.
                    responseMaybe
                }, { threadsFetchResult: MessageRequestsFetchResult, threadSettings: List<GwPunosSettings> ->
                    threadsFetchResult.threads = updateThreadsWithPunosSettings(threadsFetchResult.threads, threadSettings)
                    threadsFetchResult
                })
                .toObservable()

            // Errors are reported through handleError and then swallowed, so the paginator sees an
            // empty, completed load instead of an error.
            return threadsFetchResultObservable.doOnError { this.handleError(it) }
                .onErrorResumeNext(Observable.empty<MessageRequestsFetchResult>())
        }

        /**
         * Changes the given GWThread objects in place and returns the same list. A null settings
         * list changes nothing. Each thread takes the first setting with its id, and a thread with
         * no match keeps its current isMuted.
         */
        private fun updateThreadsWithPunosSettings(
            threadList: List<GWThread>,
            threadSettings: List<GwPunosSettings>?
        ) : List<GWThread> {
            if(threadSettings != null) {
                threadList.forEach { thread ->
                    val threadSetting = threadSettings
                        .firstOrNull { it?.threadOrChannelId == thread._id }

                    if (threadSetting != null) {
                        // Punos being disabled means muted, so isPunosEnabled false sets isMuted
                        // to true.
                        thread.isMuted = !threadSetting.isPunosEnabled
                    }
                }
            }
            return threadList
        }

        fun handleMessageRequestUserResponse(userResponse: Boolean, thread: GWThread) {
            val userId = thread.creator_id
            val sender : UserAbstract
            val senderPos = ListUtil.findFirstPosition(thread.participantsList) {
                it.getId() != null && it.getId() == userId
            }

            if(senderPos >= 0) {
                sender = thread.participantsList[senderPos] as UserAbstract
            } else {
                sender = UserAbstract().apply { setId(userId) }
            }

            if(userResponse) { /* accepted */
                // Accepting sends the thread's current starred and muted flags back with the
                // update.
                val updateThreadObservable = rxClient
                    .updateThread(thread._id, Injector.getUserId(), thread.isStarred, thread.isMuted, false)
                    .subscribeOn(Schedulers.io())

                disposable.add(updateThreadObservable.subscribe({
                    // isRequest is cleared only after the server call succeeds, and before the
                    // dispatch, so the store gets the accepted state.
                    thread.isRequest = false
                    store.dispatch(MessageRequestAcceptedAction(thread))
                    refresh()
                }, { this.handleError(it) }))
            } else {
                val deleteThreadObservable = rxClient
                    .deleteThread(thread._id, Injector.getUserId())

                // Rejecting deletes the thread on the server, and only on success removes it
                // through the store and reloads the page.
                disposable.add(deleteThreadObservable.subscribe({
                    store.dispatch(MessageRequestRejectedAction(thread))
                    refresh()
                }, { this.handleError(it) }))
            }
        }
    }
}
