/*
 * A view model for the messenger thread list. It loads pages of threads from the user channel
 * client, turns Punos settings into each thread's muted flag, and publishes a filtered list sorted
 * by recency. Input methods push values into subjects, and output methods return those same
 * subjects as observables. The paginator built in the constructor is driven by _threadsRefresh and
 * nextPage, and it dispatches fetched pages to the store. The store's loadedThread map, combined
 * with _currentFilter, then feeds conversations. onCreate wires the long-lived streams, and
 * onResume adds streams that re-sort the list on thread change events.
 */
package org.solvoto.app.rx.domain.messenger.thread.viewmodels;

import android.content.Context;
import android.os.Bundle;

import androidx.core.util.Pair;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.solvoto.app.model.entity.messenger.GWThread;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.commons.Paginator;
import org.solvoto.app.rx.base.fragment.RxFragmentViewModel;
import org.solvoto.app.rx.domain.messenger.thread.fragments.ThreadListFragment;
import org.solvoto.app.rx.domain.messenger.thread.inputs.ThreadListInputs;
import org.solvoto.app.rx.domain.messenger.thread.outputs.ThreadListOutputs;
import org.solvoto.app.rx.domain.messenger.thread.viewholders.ThreadCellViewHolder;
import org.solvoto.app.rx.domain.messenger.utils.MessengerUtils;
import org.solvoto.app.rx.model.entity.lonos.GwPunosSettings;
import org.solvoto.app.rx.store.action.messenger.MessageRequestsCountFetchedAction;
import org.solvoto.app.rx.store.action.messenger.MessageRequestsFetchedAction;
import org.solvoto.app.rx.store.action.messenger.ResetThreadsAction;
import org.solvoto.app.rx.store.action.messenger.ThreadsFetchedAction;
import org.solvoto.app.rx.store.state.state.ThreadsState;
import org.solvoto.app.rx.ws.messenger.UserChannelRxClient;
import org.solvoto.app.rx.ws.punos.PunosGatewayRxClient;
import org.solvoto.app.tools.ListUtil;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.Injector;

public class ThreadListViewModel extends RxFragmentViewModel<ThreadListFragment> implements ThreadListInputs, ThreadListOutputs {


    /**
     * Both fields point at this object, so callers can reach the input and output halves of the
     * same instance through separate typed handles.
     */
    public ThreadListOutputs outputs = this;
    public ThreadListInputs inputs = this;

    /**
     * Limit sent with every fetchUserThreads request.
     */
    private static final int PAGE_SIZE = 25;
    /**
     * Limit sent with every fetchMessageRequests request.
     */
    private static final int MSG_REQUESTS_PAGE_SIZE = 20;

    private PublishSubject<Boolean> nextPage = PublishSubject.create();
    private PublishSubject<Integer> filterSelected = PublishSubject.create();
    private PublishSubject<Boolean> showFilterDialog = PublishSubject.create();
    private PublishSubject<Boolean> launchCreateThread = PublishSubject.create();
    private PublishSubject<GWThread> openThread = PublishSubject.create();
    private PublishSubject<List<GWThread>> getThreadSettings = PublishSubject.create();
    /**
     * Mirrors paginator.isFetching(), so a late subscriber still gets the current loading state.
     */
    private BehaviorSubject<Boolean> isRefreshing = BehaviorSubject.create();
    /**
     * Starts with an empty list, so subscribers get a value at once and the withLatestFrom in the
     * getThreadSettings stream has a list to combine with from the start.
     */
    private BehaviorSubject<List<GWThread>> conversations = BehaviorSubject.createDefault(new ArrayList<>());
    public PublishSubject<UserAbstract> showProfile = PublishSubject.create();
    private PublishSubject<GWThread> newThreadCreated = PublishSubject.create();
    private PublishSubject<GWThread> threadUpdated = PublishSubject.create();
    private PublishSubject<Long> threadDeleted = PublishSubject.create();
    private PublishSubject<Pair<Long, UserAbstract>> threadParticipantLeft = PublishSubject.create();
    /**
     * Pairs the filtered and sorted list with the filter value that produced it.
     */
    private PublishSubject<Pair<List<GWThread>, Integer>> sortedConversations = PublishSubject.create();
    /**
     * Set to true only when a load at offset 0 ends with an empty accumulated list.
     */
    private BehaviorSubject<Boolean> showEmptyView = BehaviorSubject.createDefault(false);

    /**
     * Has no default, so nothing is emitted until fetchPendingMessageRequests finishes once.
     */
    private BehaviorSubject<MessageRequestData> messageRequests = BehaviorSubject.create();
    private PublishSubject<Boolean> openMessageRequests = PublishSubject.create();

    private BehaviorSubject<Integer> _offset = BehaviorSubject.createDefault(0);
    private PublishSubject<Integer> _threadsRefresh = PublishSubject.create();
    private PublishSubject<Integer> _msgAuthFetched = PublishSubject.create();
    /**
     * Defaults to 0, which matches no case in sortThreads, so all threads are shown until a filter
     * is picked.
     */
    private BehaviorSubject<Integer> _currentFilter = BehaviorSubject.createDefault(0);

    /**
     * Type parameters are the item type, the page envelope (count, accumulated list) and the load
     * parameter (offset).
     */
    private Paginator<GWThread, Pair<Integer, List<GWThread>>, Integer> paginator;

    private UserChannelRxClient userChannelRxClient;
    private PunosGatewayRxClient punosGatewayRxClient;

    public ThreadListViewModel(AppEnvironment appEnvironment,
                               ConnectedEnvironment connectedEnvironment) {
        super(appEnvironment, connectedEnvironment);

        // getThreadListLoader already returns the store's threads plus the new page, so the
        // concater keeps only newData instead of appending. Each _threadsRefresh emission starts
        // over and each nextPage emission asks for more. The empty-view flag is set here because
        // only the loader knows the requested offset. For example, offset 0 with an empty store
        // and an empty backend page gives true.
        paginator = new Paginator.Builder<GWThread, Pair<Integer, List<GWThread>>, Integer>()
                .startOverWith(_threadsRefresh)
                .fetchNext(nextPage)
                .concater((currentData, newData) -> newData)
                .clearWhenStartingOver(true)
                .distinctUntilChanged(true)
                .envelopeToListOfData(page -> page.second)
                .envelopeToParams(page -> page.first)
                .loadWithParams(offset -> getThreadListLoader(offset)
                        .doOnNext(nextPage -> showEmptyView.onNext(offset == 0 && nextPage.second.isEmpty())))
                .build();

        // Both clients come from the connected component rather than from the constructor's
        // environments.
        userChannelRxClient = Injector.getConnectedComponent().provideUserChannelRxClient();
        punosGatewayRxClient = Injector.getConnectedComponent().providePunosGatewayRxClient();
    }

    @Override
    protected void onResume(ThreadListFragment view) {
        super.onResume(view);
        // Each change to a thread or one of its messages takes the latest store map and filter,
        // then re-sorts into conversations. The event value itself is discarded. Errors are
        // swallowed so the stream stays subscribed.
        Observable.merge(store.outputs().threadsState().threadUpdated(),
                store.outputs().threadsState().deletedThreadMessage(),
                store.outputs().threadsState().updatedThreadMessage())
                .withLatestFrom(store.outputs().threadsState().loadedThread(), (t1, t2) -> t2)
                .map(Map::values)
                .withLatestFrom(_currentFilter, (a, b) -> new Pair<>(b, new ArrayList<>(a)))
                .compose(bindToLifecycle())
                .subscribe(response -> {
                    conversations.onNext(sortThreads(response));
                }, e -> {
                });
        // Same resample-and-sort pattern, triggered by a newly created thread.
        store.outputs().threadsState().newThreadCreated()
                .withLatestFrom(store.outputs().threadsState().loadedThread(), (o1, o2) -> o2)
                .map(Map::values)
                .withLatestFrom(_currentFilter, (a, b) -> new Pair<>(b, new ArrayList<>(a)))
                .compose(bindToLifecycle())
                .subscribe(response -> conversations.onNext(sortThreads(response)), e -> {
                });
        // Same pattern for a deleted thread, so the removed thread drops out of conversations.
        store.outputs().threadsState().threadDeleted()
                .withLatestFrom(store.outputs().threadsState().loadedThread(), (o1, o2) -> o2)
                .map(Map::values)
                .withLatestFrom(_currentFilter, (a, b) -> new Pair<>(b, new ArrayList<>(a)))
                .compose(bindToLifecycle())
                .subscribe(response -> conversations.onNext(sortThreads(response)), e -> {
                });
        // Same pattern when a participant leaves a thread.
        store.outputs().threadsState().threadParticipantLeft()
                .withLatestFrom(store.outputs().threadsState().loadedThread(), (o1, o2) -> o2)
                .map(Map::values)
                .withLatestFrom(_currentFilter, (a, b) -> new Pair<>(b, new ArrayList<>(a)))
                .compose(bindToLifecycle())
                .subscribe(response -> conversations.onNext(sortThreads(response)), e -> {
                });
    }

    @Override
    protected void onCreate(Context context, final Bundle savedInstanceState) {
        super.onCreate(context, savedInstanceState);
        // Only non-empty pages are written to the store. The store's loadedThread change then
        // reaches conversations through the subscription below, not directly.
        paginator.paginatedData()
                .filter(list -> list.size() > 0)
                .doOnNext(list -> store.dispatch(new ThreadsFetchedAction(list))).subscribe();
        // The fetching flag is delivered on the main thread because isRefreshing drives the UI
        // refresh indicator.
        paginator.isFetching()
                .subscribeOn(Schedulers.computation())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isRefreshing::onNext, this::handleErrors);
        // The 100 ms debounce collapses bursts of store changes into one sort. For example, three
        // updates 30 ms apart produce a single emission 100 ms after the last one.
        store.outputs().threadsState().loadedThread()
                .subscribeOn(Schedulers.computation())
                .debounce(100L, TimeUnit.MILLISECONDS)
                .withLatestFrom(_currentFilter, (a, b) -> new Pair<>(b, new ArrayList<>(a.values())))
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> conversations.onNext(sortThreads(response)), this::handleErrors);
        // An updated thread whose message list is non-null but empty is re-fetched first. If it is
        // still empty afterwards (the fetch failed and the original came back), its id goes out as
        // a deletion; otherwise it goes out as an update.
        store.outputs().threadsState().threadUpdated()
                .compose(bindToLifecycle())
                .flatMap(this::checkThreadIfEmptyAndFetch)
                .subscribe(k -> {
                    if (k.getMessages() != null && k.getMessages().isEmpty()) {
                        threadDeleted.onNext(k.get_id());
                    } else {
                        threadUpdated.onNext(k);
                    }
                }, this::handleErrors);
        // Deletions from the store are relayed unchanged, but on the main thread.
        store.outputs().threadsState().threadDeleted()
                .subscribeOn(Schedulers.computation())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(threadDeleted::onNext);
        store.outputs().threadsState().threadParticipantLeft()
                .compose(bindToLifecycle())
                .subscribe(threadParticipantLeft::onNext);
        // The filter is stored in _currentFilter before sorting, so the other re-sort streams use
        // it from then on. The store's threads are copied into a new list, filtered and sorted,
        // and emitted together with the filter value.
        filterSelected
                .compose(bindToLifecycle())
                .doOnNext(_currentFilter::onNext)
                .withLatestFrom(store.outputs().threadsState().loadedThread(), (a, b) -> new Pair<>(a, new ArrayList<>(b.values())))
                .map(this::sortThreads)
                .withLatestFrom(filterSelected, (sortedConversations, filter) -> Pair.create(sortedConversations, filter))
                .compose(bindToLifecycle())
                .subscribe(sortedConversations::onNext, e -> {
                });
        // Settings are fetched for the ids of the emitted list. A failed fetch becomes
        // Maybe.never(), so that request emits nothing and the stream survives. The settings are
        // applied to the latest conversations list, not to the list that was passed in.
        getThreadSettings
                .compose(bindToLifecycle())
                .flatMapMaybe(list -> punosGatewayRxClient.getThreadSettings(getThreadIds(list))
                        .onErrorResumeNext((Throwable throwable) -> Maybe.never()))
                .withLatestFrom(conversations, (list1, list2) -> updateThreadsWithPunosSettings(list2, list1))
                .compose(bindToLifecycle())
                .subscribe(conversations::onNext, this::handleErrors);

        // Every refresh also reloads the message request data.
        _threadsRefresh
                .compose(bindToLifecycle())
                .subscribe(o -> fetchPendingMessageRequests());

        // Blocking or unblocking a user performs a full swipe refresh, which resets the store's
        // threads and reloads.
        Observable.merge(store.reportsOutputs().userBlocked(), store.reportsOutputs().userUnblocked())
                .compose(bindToLifecycle())
                .subscribe(d -> swipeRefresh());

        // Adding or removing a message request re-reads the request data, which is fetched again
        // only while the store holds the start sentinel.
        Observable.merge(store.outputs().threadsState().messageRequestAdded(), store.outputs().threadsState().messageRequestRemoved())
                .compose(bindToLifecycle())
                .subscribe(o -> fetchPendingMessageRequests());
    }

    /**
     * Only a thread whose message list is non-null and empty triggers a detail fetch; every other
     * thread is returned as is. On success, the first returned thread gets its muted flag from its
     * settings, is converted with MessengerUtils.getThreads, and the first result is emitted. If
     * the response has no threads or the conversion is empty, nothing is emitted. If any step
     * fails, the original thread is emitted instead.
     */
    private Observable<GWThread> checkThreadIfEmptyAndFetch(GWThread thread) {
        if (thread.getMessages() != null && thread.getMessages().isEmpty()) {
            return userChannelRxClient.fetchThreadDetails(Injector.getUserId(), thread.get_id())
                    .toObservable()
                    .filter(response -> !(response.data).getThreads().isEmpty())
                    .flatMapMaybe(response -> punosGatewayRxClient
                            .getThreadSettings(Arrays.asList((response).data.getThreads().get(0).get_id()))
                            .onErrorReturnItem(new ArrayList<>())
                            .map(settings -> {
                                if (!settings.isEmpty()) {
                                    // Only one id was requested, so the first setting is the one
                                    // for this thread. With no settings, the muted flag is left
                                    // unchanged.
                                    response.data.getThreads().get(0).setMuted(!settings.get(0).isPunosEnabled());
                                }
                                return response.data;
                            }))
                    .map(t -> MessengerUtils.getThreads(t, Injector.getAppComponent().provideCurrentUser().getPerson()))
                    .filter(list -> !list.isEmpty())
                    .map(list -> list.get(0))
                    .onErrorResumeNext(Observable.just(thread));
        }
        return Observable.just(thread);
    }

    @Override
    public void refresh() {
        // Restarts pagination without touching the store, so a fully fetched store can be reused
        // by getThreadListLoader.
        _threadsRefresh.onNext(0);
    }

    @Override
    public void swipeRefresh() {
        // The reset is dispatched before the restart, so the loader reads the store state produced
        // by ResetThreadsAction.
        store.dispatch(new ResetThreadsAction());
        _threadsRefresh.onNext(0);
    }

    @Override
    public void nextPage() {
        nextPage.onNext(true);
    }

    @Override
    public void onFilterClicked() {
        showFilterDialog.onNext(true);
    }

    @Override
    public void onFilterSelected(int filterType) {
        filterSelected.onNext(filterType);
    }

    @Override
    public void onThreadClick(ThreadCellViewHolder vh) {
        // Emits the thread bound to the clicked holder, not the holder itself.
        openThread.onNext(vh.getThread());
    }

    @Override
    public void onCreateThreadClick() {
        launchCreateThread.onNext(true);
    }

    @Override
    public void onMessageRequestsClicked() {
        openMessageRequests.onNext(true);
    }

    @Override
    public Observable<Boolean> isRefreshing() {
        return isRefreshing;
    }

    @Override
    public Observable<List<GWThread>> conversations() {
        return conversations;
    }

    @Override
    public Observable<GWThread> newThreadCreated() {
        return newThreadCreated;
    }

    @Override
    public Observable<GWThread> threadUpdated() {
        return threadUpdated;
    }

    @Override
    public Observable<Long> threadDeleted() {
        return threadDeleted;
    }

    @Override
    public Observable<Pair<List<GWThread>, Integer>> sortedConversations() {
        return sortedConversations;
    }

    @Override
    public Observable<Boolean> showEmptyView() {
        return showEmptyView;
    }

    @Override
    public Observable<Boolean> showFilterDialog() {
        return showFilterDialog;
    }

    @Override
    public Observable<GWThread> openThread() {
        return openThread;
    }

    @Override
    public Observable<Boolean> launchCreateThread() {
        return launchCreateThread;
    }

    @Override
    public Observable<ThreadListViewModel.MessageRequestData> messageRequests() {
        return messageRequests;
    }

    @Override
    public Observable<Boolean> openMessageRequests() {
        return openMessageRequests;
    }

    /**
     * Filters by the filter code in response.first, then sorts by the newest of last message time,
     * falling back to last seen time, then to 0. When no filter case matches, the list passed in
     * is sorted in place, so callers pass a fresh ArrayList.
     */
    private List<GWThread> sortThreads(Pair<Integer, ArrayList<GWThread>> response) {
        List<GWThread> sortedList = response.second;
        // Read once for use in filter cases 2 and 3.
        final long currentUserId = getCurrentUser().getUserId();

        // any other filter value keeps all threads
        switch (response.first) {
            case 4: {
                // unread
                sortedList = ListUtil.select(sortedList, th -> th.getUnreadCount() > 0);
                break;
            }
            case 1: {
                // read
                sortedList = ListUtil.select(sortedList, th -> th.getUnreadCount() == 0);
                break;
            }
            case 2: {
                // last message sent by the current user
                sortedList = ListUtil.select(sortedList, th -> th.getLastMessage() != null && th.getLastMessage().getAuthor().getId() == currentUserId);
                break;
            }
            case 3: {
                // last message received from someone else
                sortedList = ListUtil.select(sortedList, th -> th.getLastMessage() != null && th.getLastMessage().getAuthor().getId() != currentUserId);
                break;
            }
            case 5: {
                // starred
                sortedList = ListUtil.select(sortedList, th -> th.isStarred());
                break;
            }
        }
        // Sorts newest first. For example, thread A with a last message at 2000 ms and thread B
        // with no message but last seen at 3000 ms sort as B, A. Collections.sort is stable, so
        // ties keep their input order.
        Collections.sort(sortedList, (GWThread t1, GWThread t2) -> {
            Long data1, data2;
            if (t1.getLastMessage() != null && t1.getLastMessage().getCreated() != null)
                data1 = t1.getLastMessage().getCreated().getTime();
            else if (t1.getLastSeen() != null) data1 = t1.getLastSeen().getTime();
            else data1 = 0l;

            if (t2.getLastMessage() != null && t2.getLastMessage().getCreated() != null)
                data2 = t2.getLastMessage().getCreated().getTime();
            else if (t2.getLastSeen() != null) data2 = t2.getLastSeen().getTime();
            else data2 = 0l;

            // most recent activity first
            if (data1 > data2) {
                return -1;
            } else if (data2 > data1) {
                return 1;
            } else return 0;
        });
        return sortedList;
    }


    /**
     * Gives the same newest-first order as the comparator in sortThreads: Long.compare(data2,
     * data1) is negative when t1 is more recent.
     */
    private int sortThreadByLastActivity(GWThread t1, GWThread t2) {
        long data1 = t1.getLastMessage() != null && t1.getLastMessage().getCreated() != null ? t1.getLastMessage().getCreated().getTime() : t1.getLastSeen() != null ? t1.getLastSeen().getTime() : 0;
        long data2 = t2.getLastMessage() != null && t2.getLastMessage().getCreated() != null ? t2.getLastMessage().getCreated().getTime() : t2.getLastSeen() != null ? t2.getLastSeen().getTime() : 0;
        return Long.compare(data2, data1);
    }

    /**
     * Reads a single snapshot of the store's threads together with the latest threadsFetched flag;
     * without a flag value, the snapshot produces nothing. At offset 0, with everything fetched
     * and at least one thread, the store contents are returned with no network call. Otherwise the
     * next backend page is requested at the store's thread count, not at the offset argument. For
     * example, 25 stored threads request offset 25 and, with a full page, yield (50, 50 threads).
     */
    private Observable<Pair<Integer, List<GWThread>>> getThreadListLoader(Integer offset) {
        return store.outputs().threadsState().loadedThread()
                .take(1)
                .withLatestFrom(store.outputs().threadsState().threadsFetched(), (a, b) -> Pair.create(a, b))
                .flatMap(data -> {
                    List<GWThread> currentThreads = new ArrayList<>(data.first.values());
                    boolean allThreadsFetched = data.second;
                    boolean resultsReady = (offset == 0 && allThreadsFetched && currentThreads.size() > 0);
                    if (resultsReady)
                        return Observable.just(new Pair<>(currentThreads.size(), currentThreads));
                    else
                        return Observable.just(new Pair<>(currentThreads.size(), currentThreads))
                                .flatMap(nr -> loadNextPageFromBE(currentThreads.size()), (threads, nextPage) -> {
                                    List<GWThread> allThreads = threads.second;
                                    List<GWThread> nextPageThreads = nextPage.second;
                                    List<GWThread> updatedThreadList = new ArrayList<>(allThreads);
                                    updatedThreadList.addAll(nextPageThreads);
                                    return new Pair<>(updatedThreadList.size(), updatedThreadList);
                                });
                });
    }

    /**
     * Fetches one page and converts it for the current user's person. The first element is
     * response.offset + response.limit, for example 0 + 25 = 25. A failed settings fetch becomes
     * an empty list, so threads keep their muted flags. A failed thread fetch is passed to
     * handleErrors, and the stream then completes without items.
     */
    private Observable<Pair<Integer, List<GWThread>>> loadNextPageFromBE(int offset) {
        return userChannelRxClient.fetchUserThreads(Injector.getUserId(), PAGE_SIZE, offset)
                .subscribeOn(Schedulers.io())
                .map(response -> {
                    List<GWThread> list = MessengerUtils.getThreads(response.data, Injector.getAppComponent().provideCurrentUser().getPerson());
                    return new Pair<>(response.offset + response.limit, list);
                })
                .flatMap(nextPage -> punosGatewayRxClient.getThreadSettings(getThreadIds(nextPage.second))
                                .onErrorReturnItem(new ArrayList<>()),
                        (ip, punos) -> {
                            List<GWThread> threads = ip.second;
                            List<GWThread> updatedThreads = updateThreadsWithPunosSettings(threads, punos);
                            return new Pair<>(ip.first, updatedThreads);
                        })
                .toObservable()
                .doOnError(this::handleErrors)
                .onErrorResumeNext(Observable.empty());
    }

    /**
     * Keeps the order of the input list and adds one id per thread, including duplicates.
     */
    private List<Long> getThreadIds(List<GWThread> threads) {
        List<Long> newList = new ArrayList<>();
        for (GWThread thread : threads) {
            newList.add(thread.get_id());
        }
        return newList;
    }

    /**
     * Changes the given threads in place and returns the same list. For each thread, the first
     * setting with a matching id wins, and the thread is muted exactly when Punos is disabled.
     * Threads with no matching setting keep their current muted flag.
     */
    private List<GWThread> updateThreadsWithPunosSettings(List<GWThread> threads, List<GwPunosSettings> punosSettings) {
        GwPunosSettings temp;
        for (GWThread thread : threads) {
            temp = null;
            for (GwPunosSettings settings : punosSettings) {
                if (settings.getThreadOrChannelId() == thread.get_id()) {
                    temp = settings;
                    break;
                }
            }
            if (temp != null) {
                thread.setMuted(!temp.isPunosEnabled());
            }
        }
        return threads;
    }

    private void fetchPendingMessageRequests() {
        // Takes one value from each store stream, so the combination emits at most once.
        Observable.combineLatest(
                store.outputs().threadsState().messageRequests().take(1),
                store.outputs().threadsState().messageRequestsCount().take(1),
                (List<GWThread> threads, Integer msgRequestsCount) -> new MessageRequestData(msgRequestsCount, threads))
                .subscribeOn(Schedulers.io())
                .flatMap(data -> {
                    // This is a reference comparison: only the MSG_REQUESTS_START object itself
                    // triggers a backend fetch from offset 0. Any other list, even an empty one,
                    // is emitted as stored.
                    if (data.threads == ThreadsState.MSG_REQUESTS_START) return fetchPendingMessageRequestsFromBE(0);
                    else return Observable.just(data);
                })
                .subscribe(messageRequests::onNext, this::handleErrors);
    }

    /**
     * Fetched requests and their total are written back to the store. After a failed request fetch
     * nothing is emitted or dispatched.
     */
    private Observable<MessageRequestData> fetchPendingMessageRequestsFromBE(int offset) {
        // The boolean argument is passed through to the client as is.
        return userChannelRxClient.fetchMessageRequests(Injector.getUserId(), MSG_REQUESTS_PAGE_SIZE, offset, true)
                .subscribeOn(Schedulers.io())
                .map(response -> {
                    List<GWThread> list = MessengerUtils.getThreads(response.data, Injector.getAppComponent().provideCurrentUser().getPerson());
                    // The count comes from response.total rather than the list size, so it can
                    // exceed the 20 requests in this page.
                    return new MessageRequestData(response.total, list);
                })
                .flatMap(data -> punosGatewayRxClient.getThreadSettings(getThreadIds(data.threads))
                                .onErrorReturnItem(new ArrayList<>()),
                        (data, punos) -> {
                            // The holder is updated in place and passed on, so the dispatched list
                            // carries the muted flags.
                            data.threads = updateThreadsWithPunosSettings(data.threads, punos);
                            return data;
                        })
                .toObservable()
                .doOnError(this::handleErrors)
                .onErrorResumeNext(Observable.empty())
                .doOnNext(data -> {
                    // The threads are dispatched before the count, and both go out before the
                    // value reaches messageRequests.
                    store.dispatch(new MessageRequestsFetchedAction(data.threads));
                    store.dispatch(new MessageRequestsCountFetchedAction(data.total));
                });
    }

    /**
     * Mutable holder pairing the total number of message requests with the loaded request threads.
     * The fields are package-private and are read and written directly inside this view model.
     */
    public static class MessageRequestData {

        int total;
        List<GWThread> threads;

        public MessageRequestData(int total, List<GWThread> threads) {
            this.total = total;
            this.threads = threads;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<GWThread> getThreads() {
            return threads;
        }

        public void setThreads(List<GWThread> threads) {
            this.threads = threads;
        }
    }
}
