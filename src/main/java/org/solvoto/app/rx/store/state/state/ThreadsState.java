/*
 * Keeps the messenger's client-side state: a map of threads by id, a map of loaded message items
 * by thread id, the message-request list and its count, and the top-students list. HandleAction
 * picks one branch per action type. Most branches wrap the action in an Observable on the single
 * scheduler and use withLatestFrom to pair it with the current subject values before calling a
 * private handler. Handlers change the shared maps in place and push them back into their
 * BehaviorSubjects. One-off events go out through PublishSubjects. A new message for a thread that
 * is not stored triggers a network fetch of that thread before the message is applied.
 */
package org.solvoto.app.rx.store.state.state;

import android.text.TextUtils;

import androidx.core.util.Pair;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.solvoto.app.model.entity.CollectionResponseMessengerList;
import org.solvoto.app.model.entity.messenger.GWMessage;
import org.solvoto.app.model.entity.messenger.GWThread;
import org.solvoto.app.model.entity.messenger.GWThreadData;
import org.solvoto.app.model.entity.messenger.GwAttachment;
import org.solvoto.app.model.entity.messenger.GwThreadItem;
import org.solvoto.app.model.entity.messenger.socket.GWParticipantRemoved;
import org.solvoto.app.model.entity.messenger.socket.GWThreadParticipant;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.store.Action;
import org.solvoto.app.rx.store.ActionHandler;
import org.solvoto.app.rx.store.action.ThreadParticipantRemovedAction;
import org.solvoto.app.rx.store.action.messenger.ClearThreadMessagesAction;
import org.solvoto.app.rx.store.action.messenger.MessageRequestAcceptedAction;
import org.solvoto.app.rx.store.action.messenger.MessageRequestRejectedAction;
import org.solvoto.app.rx.store.action.messenger.MessageRequestsCountFetchedAction;
import org.solvoto.app.rx.store.action.messenger.MessageRequestsFetchedAction;
import org.solvoto.app.rx.store.action.messenger.NewThreadCreatedAction;
import org.solvoto.app.rx.store.action.messenger.NewThreadMessageAction;
import org.solvoto.app.rx.store.action.messenger.ResetThreadsAction;
import org.solvoto.app.rx.store.action.messenger.ThreadAttachmentUploadedAction;
import org.solvoto.app.rx.store.action.messenger.ThreadAttachmentUploadingAction;
import org.solvoto.app.rx.store.action.messenger.ThreadCreateError;
import org.solvoto.app.rx.store.action.messenger.ThreadCreateUploadAction;
import org.solvoto.app.rx.store.action.messenger.ThreadCurrentUserMessageAction;
import org.solvoto.app.rx.store.action.messenger.ThreadDeletedAction;
import org.solvoto.app.rx.store.action.messenger.ThreadMarkedAsReadAction;
import org.solvoto.app.rx.store.action.messenger.ThreadMessageDeletedAction;
import org.solvoto.app.rx.store.action.messenger.ThreadMessageLoadedAction;
import org.solvoto.app.rx.store.action.messenger.ThreadMessageUpdatedAction;
import org.solvoto.app.rx.store.action.messenger.ThreadTypingAction;
import org.solvoto.app.rx.store.action.messenger.ThreadUpdatedAction;
import org.solvoto.app.rx.store.action.messenger.ThreadsFetchedAction;
import org.solvoto.app.rx.store.action.messenger.TopStudentsFetchedAction;
import org.solvoto.app.rx.store.state.output.ThreadsOutputs;
import org.solvoto.app.rx.ws.abuse.AbuseFiltering;
import org.solvoto.app.rx.ws.messenger.UserChannelRxClient;
import org.solvoto.app.rx.ws.punos.PunosGatewayRxClient;
import org.solvoto.app.tools.ListUtil;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.tools.realtime.data.UserTyping;

/**
 * Is both the write side (ActionHandler, fed actions) and the read side (ThreadsOutputs, exposing
 * the subjects as Observables) of the same state.
 */
public class ThreadsState implements ActionHandler, ThreadsOutputs {

    /**
     * Handlers mutate this same HashMap instance and call onNext with it again, so subscribers get
     * the same reference on each emission; only ResetThreadsAction swaps in a new map.
     */
    private BehaviorSubject<HashMap<Long, GWThread>> loadedThreads = BehaviorSubject.createDefault(new HashMap<>());
    /**
     * Maps a thread id to the list of loaded items for it. ResetThreadsAction does not touch it;
     * single entries are dropped by ClearThreadMessagesAction.
     */
    private BehaviorSubject<HashMap<Long, List<GwThreadItem>>> loadedMessage = BehaviorSubject.createDefault(new HashMap<>());
    private BehaviorSubject<List<UserAbstract>> topStudents = BehaviorSubject.createDefault(Collections.emptyList());
    private PublishSubject<GWThread> newThreadCreated = PublishSubject.create();
    private PublishSubject<GWMessage> newThreadMessage = PublishSubject.create();
    private PublishSubject<GWMessage> deletedThreadMessage = PublishSubject.create();
    private PublishSubject<GWMessage> updatedThreadMessage = PublishSubject.create();
    private PublishSubject<GWThread> threadUpdated = PublishSubject.create();
    private PublishSubject<Long> threadDeleted = PublishSubject.create();
    private PublishSubject<Pair<Long, UserAbstract>> threadParticipantLeft = PublishSubject.create();
    private PublishSubject<Pair<Long, UserAbstract>> threadTyping = PublishSubject.create();
    private PublishSubject<GWThreadData> threadData = PublishSubject.create();
    private PublishSubject<GwAttachment> createUploadState = PublishSubject.create();
    private PublishSubject<Throwable> createUploadError = PublishSubject.create();
    /**
     * Starts false; set true by ThreadsFetchedAction and back to false by ResetThreadsAction.
     */
    private BehaviorSubject<Boolean> threadsFetched = BehaviorSubject.createDefault(false);
    /**
     * Has no initial value, so subscribers get nothing until the first
     * ThreadAttachmentUploadingAction arrives.
     */
    private BehaviorSubject<Pair<GwThreadItem, Double>> uploadProgress = BehaviorSubject.create();
    /**
     * A sentinel list compared by reference (==), not by content, to tell "requests never fetched"
     * apart from a fetched empty list. Handlers copy it before adding or removing, so this shared
     * instance stays empty.
     */
    public static final List<GWThread> MSG_REQUESTS_START = new ArrayList<>();
    private BehaviorSubject<List<GWThread>> messageRequests = BehaviorSubject.createDefault(MSG_REQUESTS_START);
    /**
     * Kept apart from the list size; handlers add or subtract one from the snapshot value, and
     * MessageRequestsCountFetchedAction replaces it outright.
     */
    private BehaviorSubject<Integer> messageRequestsCount = BehaviorSubject.createDefault(0);
    /**
     * Both of these only signal that a change happened; the value sent is always true.
     */
    private PublishSubject<Boolean> messageRequestAdded = PublishSubject.create();
    private PublishSubject<Boolean> messageRequestRemoved = PublishSubject.create();

    @Override
    public void HandleAction(Action action) {
        // Puts back the fresh-start values for threads and requests so that a later fetch starts
        // from nothing; loadedMessage and topStudents keep their contents.
        if (action instanceof ResetThreadsAction) {
            threadsFetched.onNext(false);
            loadedThreads.onNext(new HashMap<>());
            messageRequests.onNext(MSG_REQUESTS_START);
            messageRequestsCount.onNext(0);
        } else if (action instanceof ThreadsFetchedAction) {
            List<GWThread> threads = ((ThreadsFetchedAction) action).getThreads();
            // Emitted on the caller's thread before the merge below, which runs later on the
            // single scheduler. A subscriber can therefore see true before loadedThreads holds the
            // fetched threads.
            threadsFetched.onNext(true);
            // withLatestFrom picks up the current map because a BehaviorSubject replays its latest
            // value on subscribe; a source that has not emitted would make the item be dropped.
            // Fetched threads overwrite stored ones with the same id, and stored threads not in
            // the list are kept.
            Observable.just(threads)
                    .subscribeOn(Schedulers.single())
                    .withLatestFrom(loadedThreads, (list, map) -> map)
                    .map((map) -> {
                        for (GWThread thread: threads) {
                            map.put(thread.get_id(), thread);
                        }
                        return map;
                    }).subscribe(loadedThreads::onNext);
        } else if (action instanceof TopStudentsFetchedAction) {
            topStudents.onNext(((TopStudentsFetchedAction)action).getTopStudents());
        } else if (action instanceof ThreadMessageLoadedAction) {
            // Takes both the message map and the thread map, because the handler updates the item
            // list and also rebuilds the stored thread's message list.
            Observable.just(action)
                    .subscribeOn(Schedulers.single())
                    .cast(ThreadMessageLoadedAction.class)
                    .withLatestFrom(loadedMessage, (o1, o2) -> new Pair<>(o1, o2))
                    .withLatestFrom(loadedThreads, (o1, o2) -> new Pair<>(o1, o2))
                    .subscribe(holder -> {
                        handleLoadedMessageAction(holder.first.first,
                        holder.first.second,
                        holder.second);
                    });
        } else if (action instanceof NewThreadCreatedAction) {
            // prepareStoreThreadDataObservable yields one snapshot of threads, requests and count,
            // since the handler may touch any of the three.
            Observable.just(action)
                    .subscribeOn(Schedulers.single())
                    .cast(NewThreadCreatedAction.class)
                    .withLatestFrom(prepareStoreThreadDataObservable(),(o1, o2) -> new Pair<>(o1, o2))
                    .subscribe(holder -> {
                        handleNewThreadCreated(holder.first, holder.second);
                    });
        } else if (action instanceof NewThreadMessageAction) {
            // flatMap lets redirectNewThreadMessage return the network fetch of an unknown thread,
            // so the message is applied only after that fetch emits the thread.
            Observable.just(action)
                    .subscribeOn(Schedulers.single())
                    .cast(NewThreadMessageAction.class)
                    .withLatestFrom(prepareStoreThreadDataObservable(),(o1, o2) -> new Pair<>(o1, o2))
                    .flatMap(holder -> redirectNewThreadMessage(holder.first, holder.second))
                    .subscribe();
        } else if (action instanceof ThreadMessageDeletedAction) {
            // The filter drops actions without a message before the handler reads the first thread
            // message from it.
            Observable.just(action)
                    .subscribeOn(Schedulers.single())
                    .cast(ThreadMessageDeletedAction.class)
                    .filter(deletedAction -> deletedAction.getMessage() != null)
                    .withLatestFrom(loadedMessage, (o1, o2) -> new Pair<>(o1, o2))
                    .withLatestFrom(loadedThreads, (o1, o2) -> new Pair<>(o1, o2))
                    .subscribe(holder -> {
                        handleDeletedThreadMessage(holder.first.first, holder.first.second, holder.second);
                    });
        } else if (action instanceof ThreadMessageUpdatedAction) {
            // Same null guard as the delete branch; the handler only needs the message map.
            Observable.just(action)
                    .subscribeOn(Schedulers.single())
                    .cast(ThreadMessageUpdatedAction.class)
                    .filter(message -> message.getMessage() != null)
                    .withLatestFrom(loadedMessage, (o1, o2) -> new Pair<>(o1, o2))
                    .subscribe(holder -> {
                        handleUpdatedThreadMessage(holder.first, holder.second);
                    });
        } else if (action instanceof ThreadDeletedAction) {
            // Drops actions without thread data, since the handler reads the first thread from it.
            Observable.just(action)
                    .subscribeOn(Schedulers.single())
                    .cast(ThreadDeletedAction.class)
                    .filter(thread -> thread.getThreadData() != null)
                    .withLatestFrom(loadedThreads, (o1, o2) -> new Pair<>(o1, o2))
                    .subscribe(holder -> {
                        handleThreadDeleted(holder.first, holder.second);
                    });
        } else if (action instanceof ThreadParticipantRemovedAction) {
            // Drops actions with no removal payload; the handler then also returns early on an
            // empty participant list.
            Observable.just(action)
                    .subscribeOn(Schedulers.single())
                    .cast(ThreadParticipantRemovedAction.class)
                    .filter(item -> item.getParticipantRemoved() != null)
                    .withLatestFrom(loadedThreads, (o1, o2) -> new Pair<>(o1, o2))
                    .subscribe(holder -> {
                        handleThreadParticipantRemoved(holder.first, holder.second);
                    });
        } else if (action instanceof ThreadUpdatedAction) {
            // Same guard as the delete branch; the handler copies fields onto the stored thread.
            Observable.just(action)
                    .subscribeOn(Schedulers.single())
                    .cast(ThreadUpdatedAction.class)
                    .filter(thread -> thread.getThreadData() != null)
                    .withLatestFrom(loadedThreads, (o1, o2) -> new Pair<>(o1, o2))
                    .subscribe(holder -> {
                        handleThreadUpdated(holder.first, holder.second);
                    });
        } else if (action instanceof ThreadTypingAction) {
            // The handler only reads the thread map to look up the typing participant and never
            // changes it.
            Observable.just(action)
                    .subscribeOn(Schedulers.single())
                    .cast(ThreadTypingAction.class)
                    .filter(action1 -> action1.getTyping() != null)
                    .withLatestFrom(loadedThreads, (o1, o2) -> new Pair<>(o1, o2))
                    .subscribe(holder -> {
                        handleThreadTyping(holder.first, holder.second);
                    });
        } else if (action instanceof ThreadMarkedAsReadAction) {
            // Needs the stored thread to reset its unread count.
            Observable.just(action)
                    .subscribeOn(Schedulers.single())
                    .cast(ThreadMarkedAsReadAction.class)
                    .filter(action1 -> action1.getDetails() != null)
                    .withLatestFrom(loadedThreads, (o1, o2) -> new Pair<>(o1, o2))
                    .subscribe(holder -> {
                        handleThreadMarkedAsRead(holder.first, holder.second);
                    });
        } else if (action instanceof ThreadAttachmentUploadedAction) {
            // The handler swaps the uploaded item into the loaded list and also into the stored
            // thread's messages.
            Observable.just(action)
                    .subscribeOn(Schedulers.single())
                    .cast(ThreadAttachmentUploadedAction.class)
                    .withLatestFrom(loadedMessage, (o1, o2) -> new Pair<>(o1, o2))
                    .withLatestFrom(loadedThreads, (o1, o2) -> new Pair<>(o1, o2))
                    .subscribe(holder -> {
                        handleAttachmentUploadedAction(holder.first.first,
                                holder.first.second,
                                holder.second);
                    });
        } else if (action instanceof ThreadAttachmentUploadingAction) {
            // Runs synchronously on the caller's thread, unlike the handlers that switch to the
            // single scheduler.
            Observable.just(action)
                    .cast(ThreadAttachmentUploadingAction.class)
                    .doOnNext(action1 -> uploadProgress.onNext(new Pair<>(
                            action1.getItemLongPair().first,
                            action1.getItemLongPair().second
                    ))).subscribe();
        } else if (action instanceof ThreadCurrentUserMessageAction) {
            // Only the message map is paired here; the handler reads the thread map straight from
            // loadedThreads.getValue().
            Observable.just(action)
                    .subscribeOn(Schedulers.single())
                    .cast(ThreadCurrentUserMessageAction.class)
                    .withLatestFrom(loadedMessage, (o1, o2) -> new Pair<>(o1, o2))
                    .subscribe(holder -> {
                        handleCurrentUserMessageAction(holder.first, holder.second);
                    });
        } else if (action instanceof ThreadCreateUploadAction) {
            // Passed through directly on the caller's thread, with no state kept.
            createUploadState.onNext(((ThreadCreateUploadAction) action).getAttachment());
        } else if (action instanceof ThreadCreateError) {
            createUploadError.onNext(((ThreadCreateError) action).getErrorCreate());
        } else if (action instanceof ClearThreadMessagesAction) {
            // The thread id is the item passed along; the handler re-emits the map only if that id
            // had an entry.
            Observable.just(((ClearThreadMessagesAction) action).getThreadId())
                    .subscribeOn(Schedulers.single())
                    .withLatestFrom(loadedMessage, (o1, o2) -> new Pair<>(o1, o2))
                    .subscribe(o -> handleClearThreadMessagesAction(o.first, o.second));
        } else if (action instanceof MessageRequestsFetchedAction) {
            MessageRequestsFetchedAction itemAction = (MessageRequestsFetchedAction)action;
            // Reference check: an action carrying the sentinel itself is ignored, so
            // messageRequests stays at its start value.
            if (itemAction.getThreads() != MSG_REQUESTS_START) {
               messageRequests.onNext(itemAction.getThreads());
            }
        } else if (action instanceof MessageRequestsCountFetchedAction) {
            // Replaces the count as given, with no check against the list size.
            messageRequestsCount.onNext(((MessageRequestsCountFetchedAction)action).getCount());
        } else if (action instanceof MessageRequestAcceptedAction) {
            // Needs the full snapshot: accepting may add the thread to the map and removes it from
            // the request list and count.
            Observable.just(action)
                    .subscribeOn(Schedulers.single())
                    .cast(MessageRequestAcceptedAction.class)
                    .withLatestFrom(prepareStoreThreadDataObservable(),(o1, o2) -> new Pair<>(o1, o2))
                    .subscribe(holder -> {
                        handleMessageRequestAccepted(holder.first, holder.second);
                    });
        } else if (action instanceof MessageRequestRejectedAction) {
            // Rejecting only changes the request list and count, but uses the same snapshot for
            // consistency with the accept branch.
            Observable.just(action)
                    .subscribeOn(Schedulers.single())
                    .cast(MessageRequestRejectedAction.class)
                    .withLatestFrom(prepareStoreThreadDataObservable(),(o1, o2) -> new Pair<>(o1, o2))
                    .subscribe(holder -> {
                        handleMessageRequestRejected(holder.first, holder.second);
                    });
        }
    }

    @Override
    public Observable<HashMap<Long, List<GwThreadItem>>> loadedMessage() {
        return loadedMessage;
    }

    @Override
    public Observable<HashMap<Long, GWThread>> loadedThread() {
        return loadedThreads;
    }

    @Override
    public Observable<List<UserAbstract>> topStudents() {
        // hide() wraps the subject so callers cannot cast it back to a BehaviorSubject and push
        // values into it.
        return topStudents.hide();
    }

    @Override
    public Observable<GWThread> newThreadCreated() {
        return newThreadCreated;
    }

    @Override
    public Observable<GWMessage> newThreadMessage() {
        return newThreadMessage;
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
    public Observable<Pair<Long, UserAbstract>> threadParticipantLeft() {
        return threadParticipantLeft;
    }

    @Override
    public Observable<Pair<Long, UserAbstract>> threadTyping() {
        return threadTyping;
    }

    @Override
    public Observable<Boolean> threadsFetched() {
        return threadsFetched;
    }

    @Override
    public Observable<GWMessage> updatedThreadMessage() {
        return updatedThreadMessage;
    }

    @Override
    public Observable<GWMessage> deletedThreadMessage() {
        return deletedThreadMessage;
    }

    @Override
    public Observable<GWThreadData> updatedThreadData() {
        return threadData;
    }

    @Override
    public Observable<Pair<GwThreadItem, Double>> uploadProgress() {
        return uploadProgress;
    }

    @Override
    public Observable<GwAttachment> createUploadState() {
        return createUploadState;
    }

    @Override
    public Observable<Throwable> threadErrorCreate() {
        return createUploadError;
    }

    @Override
    public Observable<List<GWThread>> messageRequests() {
        return messageRequests.hide();
    }

    @Override
    public Observable<Integer> messageRequestsCount() {
        return messageRequestsCount;
    }

    @Override
    public Observable<Boolean> messageRequestAdded() {
        return messageRequestAdded;
    }

    @Override
    public Observable<Boolean> messageRequestRemoved() {
        return messageRequestRemoved;
    }

    /**
     * Only the first thread of the data is used, and it goes one of three ways. If it is already
     * stored, it replaces the stored one with its unread count raised by one and emits
     * threadUpdated. If it is new and not a request, it is added and newThreadCreated fires.
     * Otherwise it is put at the head of the request list and the count rises by one.
     */
    private void handleNewThreadCreated(NewThreadCreatedAction action, StoreThreadData storeData) {
        GWThreadData gwThreadData = action.getThreadData();
        List<GWThread> threads = gwThreadData.getThreads();
        // Binds the current user's person into the data before the thread is read or stored.
        gwThreadData.bind(Injector.getAppComponent().provideCurrentUser().getPerson());
        GWThread thread = threads.get(0);
        HashMap<Long, GWThread> storeThreads = storeData.getThreads();
        List<GWThread> storeMessageRequests = storeData.getMessageRequests();
        int storeMessageRequestCount = storeData.getMessageRequestCount();
        boolean requestThread = thread.isRequest();
        if (storeThreads.containsKey(thread.get_id())) {
            // add to unread number
            thread.setUnreadCount(thread.getUnreadCount() + 1);
            storeThreads.put(thread.get_id(), thread);
            loadedThreads.onNext(storeThreads);
            threadUpdated.onNext(thread);
        } else if (!requestThread) {
            storeThreads.put(thread.get_id(), thread);
            loadedThreads.onNext(storeThreads);
            newThreadCreated.onNext(thread);
        } else {
            // message requests case
            if (storeMessageRequests == MSG_REQUESTS_START) {
                storeMessageRequests = new ArrayList<>(storeMessageRequests);
            }
            // The newest request goes to index 0; a snapshot count of 3 is emitted as 4.
            storeMessageRequests.add(0, thread);
            messageRequests.onNext(storeMessageRequests);
            messageRequestsCount.onNext(storeMessageRequestCount + 1);
            messageRequestAdded.onNext(true);
        }
    }

    /**
     * Accepting turns a request into a normal thread. The thread is added to the map and announced
     * only if its id is not already stored. It is then taken out of the request list when found
     * there. messageRequestAdded fires whether or not a matching request was found.
     */
    private void handleMessageRequestAccepted(MessageRequestAcceptedAction action, StoreThreadData storeData) {
        GWThread thread = action.getThread();
        HashMap<Long, GWThread> storeThreads = storeData.getThreads();
        List<GWThread> storeMessageRequests = storeData.getMessageRequests();
        int storeMessageRequestCount = storeData.getMessageRequestCount();
        if (!storeThreads.containsKey(thread.get_id())) {
            storeThreads.put(thread.get_id(), thread);
            loadedThreads.onNext(storeThreads);
            newThreadCreated.onNext(thread);
        }
        // Matches by id with equals(); only a position of zero or more counts as found.
        int pos = ListUtil.findFirstPosition(storeMessageRequests, thread1 -> thread1.get_id().equals(thread.get_id()));
        if (pos >= 0) {
            if (storeMessageRequests == MSG_REQUESTS_START) {
                storeMessageRequests = new ArrayList<>(storeMessageRequests);
            }
            storeMessageRequests.remove(pos);
            // Worked example: a snapshot count of 5 with a matching request emits a list one entry
            // shorter and a count of 4.
            storeMessageRequestCount--;
            messageRequests.onNext(storeMessageRequests);
            messageRequestsCount.onNext(storeMessageRequestCount);
        }
        messageRequestAdded.onNext(true);
    }

    /**
     * Removes the rejected thread from the request list and lowers the count by one if it is
     * there. It never adds anything to the thread map. messageRequestRemoved fires whether or not
     * the request was found.
     */
    private void handleMessageRequestRejected(MessageRequestRejectedAction action, StoreThreadData storeData) {
        GWThread thread = action.getThread();
        storeData.getThreads();
        List<GWThread> storeMessageRequests = storeData.getMessageRequests();
        int storeMessageRequestCount = storeData.getMessageRequestCount();
        int pos = ListUtil.findFirstPosition(storeMessageRequests, thread1 -> thread1.get_id().equals(thread.get_id()));
        if (pos >= 0) {
            if (storeMessageRequests == MSG_REQUESTS_START) {
                storeMessageRequests = new ArrayList<>(storeMessageRequests);
            }
            storeMessageRequests.remove(pos);
            storeMessageRequestCount--;
            messageRequests.onNext(storeMessageRequests);
            messageRequestsCount.onNext(storeMessageRequestCount);
        }
        messageRequestRemoved.onNext(true);
    }

    /**
     * Called from fetchThread once the details of a thread that was not stored have arrived. It
     * puts the thread into the same map instance the snapshot holds, so the handleNewThreadMessage
     * call that follows finds it.
     */
    private void handleNewThreadFetched(GWThread thread, StoreThreadData storeData) {
        HashMap<Long, GWThread> storeThreads = storeData.getThreads();
        storeThreads.put(thread.get_id(), thread);
        loadedThreads.onNext(storeThreads);
        newThreadCreated.onNext(thread);
    }

    /**
     * Merges a page of loaded items into the stored list for its thread, skipping items whose id
     * is already there. The merged list is stored and emitted. The thread's message list is then
     * rebuilt from it in the same order. This changes the stored thread object without emitting
     * loadedThreads.
     */
    private void handleLoadedMessageAction(ThreadMessageLoadedAction action,
                                           HashMap<Long, List<GwThreadItem>> allLoadedMessages,
                                           HashMap<Long, GWThread> allThreads) {
        Long threadId = action.getLongListPair().first;
        if (threadId == null) {
            return;
        }

        // The incoming page is copied and iterated. Each accepted item is appended to the end of
        // the existing list, after the items already loaded.
        List<GwThreadItem> newLoadedMessages = new ArrayList<>(action.getLongListPair().second);
        List<GwThreadItem> existingMessageForAThread = allLoadedMessages.get(threadId);

        if (existingMessageForAThread == null) {
            existingMessageForAThread = new ArrayList<>();
        }
        for(GwThreadItem message: newLoadedMessages) {
            boolean exists = ListUtil.contain(existingMessageForAThread,
                    search -> message.getId().equals(search.getId()));
            if (!exists) {
                existingMessageForAThread.add(message);
            }
        }

        // Runs after the merge, so it also drops items already stored with a null or 0 id.
        // Example: existing [5, 0] plus page [5, 4] merges to [5, 0, 4] and ends as [5, 4].
        ListUtil.removeAll(existingMessageForAThread, o -> o.getId() == null || o.getId() == 0);

        allLoadedMessages.put(threadId, existingMessageForAThread);
        loadedMessage.onNext(allLoadedMessages);

        GWThread thread = allThreads.get(threadId);
        if (thread != null) {
            List<GWMessage> messages = new ArrayList<>();
            for (GwThreadItem item : existingMessageForAThread) {
                messages.add(item.getMessage());
            }
            thread.setMessagesList(messages);
        }
    }

    /**
     * Applies an incoming message to a stored thread, or to a request thread if it is not in the
     * map. It returns empty if the thread is in neither. A message whose UUID matches one in the
     * thread replaces it in place. Any other message is added as new, and the unread count rises.
     * The result is always an empty Observable and only serves the flatMap in
     * redirectNewThreadMessage.
     */
    private Observable<Boolean> handleNewThreadMessage(NewThreadMessageAction action,
                                                    StoreThreadData storeData) {
        HashMap<Long, GWThread> storeThreads = storeData.getThreads();
        List<GWThread> storeMessageRequests = storeData.getMessageRequests();
        GWMessage message = action.getMessage().getThreadMessages().get(0);
        long messageThreadId = message.getThreadId();

        AbuseFiltering.blockedByCurrenUser(message);
        GWThread thread;
        boolean threadIsRequest = false;
        if (storeThreads.containsKey(messageThreadId)) {
            thread = storeThreads.get(messageThreadId);
        } else {
            int pos = ListUtil.findFirstPosition(storeMessageRequests,
                    tmpItem -> tmpItem.get_id() == messageThreadId);
            if (pos >= 0) {
                thread = storeMessageRequests.get(pos);
                threadIsRequest = true;
            } else {
                return Observable.empty();
            }
        }
        // A message without an author object gets one from the thread's participants, including
        // the logged-in user, by matching the author id.
        if (message.getAuthor() == null) {
            int pos = ListUtil.findFirstPosition(thread.getParticipantsListWithLoggedUser(),
                    user -> user.getId() == message.getAuthorId());
            if (pos >= 0) {
                message.setAuthor(thread.getParticipantsListWithLoggedUser().get(pos));
            }
        }

        List<GWMessage> threadMessages = thread.getMessagesList();
        // The UUID is saved for matching and then cleared on the incoming message, so the stored
        // copy no longer matches later UUID lookups, which require a non-null UUID.
        String messageUUID = message.getUUID();
        message.setUUID(null);
        int existingMessagePos = ListUtil.findFirstPosition(threadMessages,
                o -> o.getUUID() != null && o.getUUID().equals(messageUUID));
        // A match replaces the earlier copy at the same position, keeping its place in the list,
        // and the unread count is not raised.
        if (existingMessagePos >= 0) {
            thread.getMessagesList().remove(existingMessagePos);
            thread.getMessagesList().add(existingMessagePos, message);
            thread.getMessages().add(existingMessagePos, thread.get_id());
            GwThreadItem message1 = new GwThreadItem(message);
            HashMap<Long, List<GwThreadItem>> threadMessages1 = loadedMessage.getValue();
            List<GwThreadItem> listMessages = threadMessages1.get(messageThreadId);
            if (listMessages == null) {
                listMessages = new ArrayList<>();
            }
            // In the loaded items the match is made against each item's message UUID, using the
            // value saved before it was cleared.
            ListUtil.replace(listMessages, message1, (o) -> messageUUID.equals(o.getMessage().getUUID()));
            threadMessages1.put(messageThreadId, listMessages);
            loadedMessage.onNext(threadMessages1);
        } else {
            if (thread.getMessages() == null)  {
                thread.setMessages(new ArrayList<>());
            }
            // New messages go to index 0 of the thread's lists. appendMessageToExistingList adds
            // them to the end of the loaded item list, so the two lists run in opposite orders.
            thread.getMessages().add(0, thread.get_id());
            thread.getMessagesList().add(0, message);
            thread.setUnreadCount(thread.getUnreadCount() + 1);
            appendMessageToExistingList(message, messageThreadId, loadedMessage.getValue());
        }
        // Request threads are changed in place but never put into the thread map or announced with
        // threadUpdated; only newThreadMessage fires for them.
        if (!threadIsRequest) {
            storeThreads.put(messageThreadId, thread);
            threadUpdated.onNext(thread);
            loadedThreads.onNext(storeThreads);
        }
        newThreadMessage.onNext(message);

        return Observable.empty();
    }

    /**
     * Wraps the message in an item, appends it to its thread's list (creating an empty one if
     * needed) and emits the whole map. A null message changes and emits nothing.
     */
    private void appendMessageToExistingList(GWMessage message, Long threadId,
                                             HashMap<Long, List<GwThreadItem>> threadMessage) {
        if (message != null) {
            GwThreadItem message1 = new GwThreadItem(message);
            List<GwThreadItem> threadMessageList = threadMessage.get(threadId);
            if (threadMessageList == null) {
                threadMessageList = new ArrayList<>();
            }
            threadMessageList.add(message1);
            threadMessage.put(threadId, threadMessageList);
            loadedMessage.onNext(threadMessage);
        }
    }

    /**
     * Removes a deleted message from its thread's loaded items by matching message ids. Only the
     * first message of the action is used. Messages for which AbuseFiltering reports the current
     * user as blocked are ignored completely, and no event of any kind is emitted for them.
     */
    private void handleDeletedThreadMessage(ThreadMessageDeletedAction action,
                                            HashMap<Long, List<GwThreadItem>> threadMessage,
                                            HashMap<Long, GWThread> loadedThreads) {
        GWMessage message = action.getMessage().getThreadMessages().get(0);

        Long threadId = action.getMessage().getThreadMessages().get(0).getThreadId();

        boolean blocked = AbuseFiltering.isCurrentUserBlocked(message);
        if (blocked) {
            return;
        }

        List<GwThreadItem> messageList = threadMessage.get(threadId);
        if (messageList == null) {
            messageList = new ArrayList<>();
        }
        ListUtil.remove(messageList,
                itemMessage -> itemMessage.getMessage().get_id() == message.get_id());
        GWThread thread = loadedThreads.get(threadId);


        // The list is stored even when it was created empty above, so the thread gets a map entry
        // after any delete.
        threadMessage.put(threadId, messageList);
        // A thread missing from the map (a request, or one opened without the thread list) is not
        // announced, as in handleThreadUpdated.
        if (thread != null) {
            loadedThreads.put(threadId, thread);
            threadUpdated.onNext(thread);
        }
        this.loadedMessage.onNext(threadMessage);
        deletedThreadMessage.onNext(message);
    }

    /**
     * Replaces the loaded item whose message id matches the updated message, then emits the whole
     * map. updatedThreadMessage fires after the store change. A null first message skips the store
     * change and goes straight to updatedThreadMessage.
     */
    private void handleUpdatedThreadMessage(ThreadMessageUpdatedAction action,
                                            HashMap<Long, List<GwThreadItem>> threadMessage) {
        GWMessage message = action.getMessage().getThreadMessages().get(0);
        if (message != null) {
            GwThreadItem message1 = new GwThreadItem(message);
            Long threadId = message1.getMessage().getThreadId();
            List<GwThreadItem> threadMessages = threadMessage.get(threadId);
            if (threadMessages == null) {
                threadMessages = new ArrayList<>();
            }
            ListUtil.replace(threadMessages, message1,
                    input -> input.getMessage().get_id() == message1.getMessage().get_id());
            threadMessage.put(threadId, threadMessages);
            loadedMessage.onNext(threadMessage);
        }
        updatedThreadMessage.onNext(message);
    }

    /**
     * Removes the first thread of the data from the map and emits the map, then the deleted id.
     * Both emissions happen even if the id was not stored.
     */
    private void handleThreadDeleted(ThreadDeletedAction action, HashMap<Long, GWThread> loadedThreads) {
        GWThreadData threadData = action.getThreadData();

        Long threadId = threadData.getThreads().get(0).get_id();
        loadedThreads.remove(threadId);
        this.loadedThreads.onNext(loadedThreads);
        threadDeleted.onNext(threadId);
    }

    /**
     * Copies only lastSeen, starred and muted onto the stored instance, keeping its messages and
     * participants. updatedThreadData fires even when the thread is not stored.
     */
    private void handleThreadUpdated(ThreadUpdatedAction action, HashMap<Long, GWThread> loadedThreads) {
        GWThreadData threadData = action.getThreadData();
        GWThread updatedThread = threadData.getThreads().get(0);
        GWThread storedThread = loadedThreads.get(updatedThread.get_id());

        // copy properties from details

        if (storedThread != null) {
            storedThread.setLastSeen((updatedThread.getLastSeen()));
            storedThread.setStarred(updatedThread.isStarred());
            storedThread.setMuted(updatedThread.isMuted());
            loadedThreads.put(storedThread.get_id(), storedThread);
            this.loadedThreads.onNext(loadedThreads);
            threadUpdated.onNext(storedThread);
        }
        this.threadData.onNext(threadData);
    }

    /**
     * Handles only the first participant record. If it is the logged-in user, the whole thread is
     * removed and reported as deleted. Otherwise that user is removed from the participants and
     * threadParticipantLeft fires. The map is re-emitted in both branches, even when the user was
     * not among the participants. The early returns skip it.
     */
    private void handleThreadParticipantRemoved(ThreadParticipantRemovedAction event,
                                                HashMap<Long, GWThread> loadedThreads) {
        GWParticipantRemoved model = event.getParticipantRemoved();
        if (model.getThreadParticipants() == null || model.getThreadParticipants().isEmpty()) {
            return;
        }

        GWThreadParticipant participant = model.getThreadParticipants().get(0);
        long userId = participant.getUserId();
        long parentId = participant.getThreadId();
        GWThread parentThread = loadedThreads.get(parentId);
        if (parentThread == null) {
            return;
        }
        // The same check could use the local userId; both read the participant's user id.
        if (participant.getUserId() == Injector.getUserId()) {
            loadedThreads.remove(parentId);
            threadDeleted.onNext(parentId);
        } else {
            UserAbstract participantRemoved = ListUtil.findFirst(parentThread.getParticipantsList(),
                    input -> input.getId() == userId);
            if (participantRemoved != null) {
                ListUtil.remove(parentThread.getParticipantsList(),
                        input -> input.getId() == userId);
                threadParticipantLeft.onNext(new Pair<>(parentId, participantRemoved));
            }
        }

        this.loadedThreads.onNext(loadedThreads);
    }

    /**
     * Changes no state. It emits the thread id with the matching participant only when the thread
     * is stored, has participants, and the typing user is one of them.
     */
    private void handleThreadTyping(ThreadTypingAction action, HashMap<Long, GWThread> loadedThreads) {
        UserTyping typing = action.getTyping();
        if (typing != null) {
            long parentId = typing.threadId;
            long userId = typing.userId;
            GWThread parentThread = loadedThreads.get(parentId);
            if (parentThread != null && parentThread.getParticipantsList() != null &&
                    !parentThread.getParticipantsList().isEmpty()) {
                int typingParticipant = ListUtil.findFirstPosition(parentThread.getParticipantsList(),
                        input -> input.getId() == userId);
                if (typingParticipant >= 0) {
                    UserAbstract participant = parentThread.getParticipantsList().get(typingParticipant);
                    threadTyping.onNext(new Pair<>(parentId, participant));
                }
            }
        }
    }

    /**
     * Like handleThreadUpdated, but it also sets the unread count to 0. Nothing changes or fires
     * when the thread is not stored. Here threadUpdated fires before the map, the reverse of
     * handleThreadUpdated.
     */
    private void handleThreadMarkedAsRead(ThreadMarkedAsReadAction event, HashMap<Long, GWThread> loadedThreads) {
        GWThreadData details = event.getDetails();
        GWThread readStatus = details.getThreads().get(0);
        GWThread storedThread = loadedThreads.get(readStatus.get_id());

        // copy properties from details

        if (storedThread != null) {
            storedThread.setLastSeen((readStatus.getLastSeen()));
            storedThread.setStarred(readStatus.isStarred());
            storedThread.setMuted(readStatus.isMuted());
            storedThread.setUnreadCount(0);
            loadedThreads.put(storedThread.get_id(), storedThread);
            threadUpdated.onNext(storedThread);
            this.loadedThreads.onNext(loadedThreads);
        }
    }

    /**
     * Loads details for a thread that is not stored. The thread settings are then loaded to set
     * its muted flag, and the thread is stored through handleNewThreadFetched. The resulting
     * single-item Observable lets redirectNewThreadMessage apply the message afterward.
     */
    private Observable<GWThread> fetchThread(NewThreadMessageAction action, StoreThreadData storeData) {
        GWMessage message = action.getMessage().getThreadMessages().get(0);
        UserChannelRxClient clientUC =
                Injector.getConnectedComponent().provideUserChannelRxClient();
        PunosGatewayRxClient clientPG =
                Injector.getConnectedComponent().providePunosGatewayRxClient();

        // A failed details call becomes an empty collection, which the filter drops. The chain
        // then completes without a thread, so the pending message is never applied.
        return clientUC.fetchThreadDetails(Injector.getUserId(), message.getThreadId())
                .onErrorResumeNext(Maybe.just(new CollectionResponseMessengerList<>()))
                .toObservable()
                .filter(collection -> (collection.data != null &&
                        collection.data.getThreads() != null &&
                        !collection.data.getThreads().isEmpty()))
                .flatMapMaybe(collection -> {
                    List<Long> newThreadList = new ArrayList<>();
                    newThreadList.add(collection.data.getThreads().get(0).get_id());
                    // A failed settings call becomes an empty list, which leaves the thread
                    // unmuted.
                    return clientPG.getThreadSettings(newThreadList)
                        .onErrorReturnItem(new ArrayList<>())
                        .map((settings) -> {
                            if (!settings.isEmpty()) {
                                // Muted is the inverse of the setting's flag: a setting with
                                // isPunosEnabled false gives muted true.
                                collection.data.getThreads().get(0).
                                        setMuted(!settings.get(0).isPunosEnabled());
                            } else {
                                collection.data.getThreads().get(0).setMuted(false);
                            }
                            return collection.data;
                        });
                    }).map((data) -> {
                        List<GWThread> fetchedThreads = data.getThreads();
                        // Binds the current user's person into the fetched data before the thread
                        // is stored, as handleNewThreadCreated does.
                        data.bind(Injector.getAppComponent().provideCurrentUser().getPerson());
                        GWThread fetchedFirstThread = fetchedThreads.get(0);
                        handleNewThreadFetched(fetchedFirstThread, storeData);
                        return fetchedFirstThread;
                    });
        }

    /**
     * The action carries the thread id (left) and the uploaded item (middle). The stored item
     * whose id equals the attachment id is replaced, and the map is emitted. The thread's own
     * message list is then updated through updateThreadWhenAttachmentIsSet.
     */
    private void handleAttachmentUploadedAction(ThreadAttachmentUploadedAction action,
                                                 HashMap<Long, List<GwThreadItem>> threadMessage,
                                                 HashMap<Long, GWThread> loadedThreads) {
        Long threadId = action.getMessageAction().left;
        GwThreadItem attachmentIn = action.getMessageAction().middle;
        List<GwThreadItem> threadMessages = threadMessage.get(threadId);
        if (threadMessages == null) {
            threadMessages = new ArrayList<>();
        }
        // Clears the UUID so the uploaded message no longer matches UUID lookups elsewhere in this
        // class.
        attachmentIn.getMessage().setUUID(null);

        ListUtil.replace(threadMessages, attachmentIn,
                input -> input.getId().equals(attachmentIn.getAttachmentId()));
        threadMessage.put(threadId, threadMessages);
        // Runs before the stored thread is read below. That call leaves the thread's message list
        // holding only this message.
        updateThreadWhenAttachmentIsSet(threadId, attachmentIn.getMessage());
        loadedMessage.onNext(threadMessage);

        GWThread thread = loadedThreads.get(threadId);
        // At this point the list holds only the uploaded message, so the replace below is matched
        // against that single entry.
        if (thread != null) {
            List<GWMessage> messages = thread.getMessagesList();
            if (messages != null && !messages.isEmpty()) {
                ListUtil.replace(messages, attachmentIn.getMessage(),
                        input -> input.get_id() == attachmentIn.getAttachmentId());
            }
        }
    }

    /**
     * Applies a local send lifecycle step, chosen by the state string, to both the loaded items
     * and the stored thread's messages. "pending" appends. "updated" and "deleted" match pending
     * entries by UUID (compared to the incoming id for updates) and confirmed ones by id. "new"
     * and "error" match by UUID. Any other state changes no list but still re-emits.
     */
    private void handleCurrentUserMessageAction(ThreadCurrentUserMessageAction action,
                                                HashMap<Long, List<GwThreadItem>> threadMessage) {
        Long threadId = action.getMessageAction().left;
        GWMessage message = action.getMessageAction().middle;
        String state = action.getMessageAction().right;
        List<GwThreadItem> threadMessages = threadMessage.get(threadId);
        if (threadMessages == null) {
            threadMessages = new ArrayList<>();
        }
        // Reads the live thread map directly instead of a snapshot; on the single scheduler no
        // other handler changes it during this call.
        GWThread thread = loadedThreads.getValue().get(threadId);
        switch(state) {
            case "pending":
                // The pending copy is appended at the end of both lists.
                threadMessages.add(new GwThreadItem(message));
                if (thread != null) {
                    thread.getMessagesList().add(message);
                }
                break;
            case "updated":
                GwThreadItem threadMessage1 = new GwThreadItem(message);
                if (message.isPending()) {
                    // A pending update is matched against pending items whose UUID equals the
                    // incoming message's id.
                    ListUtil.replace(threadMessages, threadMessage1,
                        (input) -> {
                            return input.getMessage().isPending() &&
                                    input.getMessage().getUUID().equals(message.get_id());
                           });
                } else {
                    ListUtil.replace(threadMessages, threadMessage1,
                            (input) -> {
                                return input.getMessage().get_id() == message.get_id();
                            });
                }

                if (thread != null) {
                    if (message.isPending()) {
                        ListUtil.replace(thread.getMessagesList(), message,
                                (input) -> {
                                    return input.isPending() &&
                                            input.getUUID().equals(message.get_id());
                                });
                    } else {
                        ListUtil.replace(thread.getMessagesList(), message,
                                (input) -> {
                                    return input.get_id() == message.get_id();
                                });
                    }
                }
                break;
            case "new":
                // Replaces the local copy carrying the same non-empty UUID at its position, or
                // appends when none exists.
                int foundThPos = ListUtil.findFirstPosition(threadMessages,
                    (item) -> {
                         return !TextUtils.isEmpty(item.getMessage().getUUID()) &&
                                 item.getMessage().getUUID().equals(message.getUUID());

                    });
                if (foundThPos >= 0) {
                    threadMessages.remove(foundThPos);
                    threadMessages.add(foundThPos,new GwThreadItem(message));
                } else {
                    threadMessages.add(new GwThreadItem(message));
                }

                if (thread != null) {
                    foundThPos = ListUtil.findFirstPosition(thread.getMessagesList(),
                            (item) -> {
                                return !TextUtils.isEmpty(item.getUUID()) &&
                                        item.getUUID().equals(message.getUUID());
                            });
                    if (foundThPos >= 0) {
                        thread.getMessagesList().remove(foundThPos);
                        thread.getMessagesList().add(foundThPos, message);
                    } else {
                        thread.getMessagesList().add(message);
                    }
                }
                // Cleared after both lookups, so the stored message no longer matches later UUID
                // checks here or in handleNewThreadMessage.
                message.setUUID(null);

                break;
            case "error":
                GwThreadItem  threadMessage2 = new GwThreadItem(message);
                // Only pending items with the same UUID are replaced; in the thread list a copy is
                // swapped by UUID or appended if not found.
                ListUtil.replace(threadMessages, threadMessage2,
                        (input) -> {
                            return input.getMessage().isPending() &&
                                    input.getMessage().getUUID().
                                            equals(threadMessage2.getMessage().getUUID());
                        });

                if (thread != null) {
                    int threadPos = ListUtil.findFirstPosition(thread.getMessagesList(),
                            (item) -> {
                                return !TextUtils.isEmpty(item.getUUID()) &&
                                        item.getUUID().equals(message.getUUID());

                            });
                    if (threadPos >= 0) {
                        thread.getMessagesList().remove(threadPos);
                        thread.getMessagesList().add(threadPos, message);
                    } else {
                        thread.getMessagesList().add(message);
                    }
                }
                break;
            case "deleted":
                // Pending messages are removed by UUID, since they may have no server id yet;
                // confirmed ones are removed by id.
                if (message.isPending()) {
                    ListUtil.remove(threadMessages,
                            (input) -> {
                                return input.getMessage().isPending() &&
                                        input.getMessage().getUUID().equals(message.getUUID());
                            });
                } else {
                    ListUtil.remove(threadMessages,
                            (input) -> {
                                return input.getMessage().get_id() == message.get_id();
                            });
                }

                if (thread != null) {
                    if (message.isPending()) {
                        ListUtil.remove(thread.getMessagesList(),
                                (input) -> {
                                    return input.isPending() &&
                                            input.getUUID().equals(message.getUUID());
                                });
                    } else {
                        ListUtil.remove(thread.getMessagesList(),
                                (input) -> {
                                    return input.get_id() == message.get_id();
                                });
                    }
                }
                break;
        }
        // The same instance is put back and announced for every state, including unknown ones.
        if (thread != null) {
            loadedThreads.getValue().put(threadId, thread);
            threadUpdated.onNext(thread);

        }

        // The list is stored even if it was created empty above.
        threadMessage.put(threadId, threadMessages);
        loadedMessage.onNext(threadMessage);
    }

    /**
     * Clears the message's UUID and, for a stored thread, replaces its whole message list with
     * this one message before announcing the thread. Unlike the handlers, it reads the thread map
     * from the subject's current value.
     */
    private void updateThreadWhenAttachmentIsSet(Long threadId, GWMessage message) {
        message.setUUID(null);
        GWThread thread = loadedThreads.getValue().get(threadId);
        if (thread != null) {
            thread.getMessagesList().clear();
            thread.getMessagesList().add(message);
            loadedThreads.getValue().put(threadId, thread);
            threadUpdated.onNext(thread);
        }
    }

    /**
     * Emits only if the thread had loaded messages; clearing an unknown thread emits nothing.
     */
    private void handleClearThreadMessagesAction(Long threadId,
            HashMap<Long, List<GwThreadItem>> allLoadedMessages) {
        if (allLoadedMessages.containsKey(threadId)) {
            allLoadedMessages.remove(threadId);
            loadedMessage.onNext(allLoadedMessages);
        }
    }

    // end of action handlers

    private Observable<StoreThreadData> prepareStoreThreadDataObservable() {
        // All three sources are BehaviorSubjects with a value, so combineLatest emits at once, and
        // take(1) turns this into a single snapshot that completes. The snapshot holds the live
        // map and list references, not copies.
        return Observable.combineLatest(
                loadedThreads,
                messageRequests,
                messageRequestsCount,
                (storeThreadMap, storeRequests, storeRequestsCount) ->
                        new StoreThreadData(storeThreadMap, storeRequests, storeRequestsCount.intValue())
        ).take(1);
    }

    /**
     * Skips messages for which AbuseFiltering reports the current user as blocked. A message whose
     * thread is neither stored nor a request is held back until fetchThread has stored that
     * thread. Otherwise it is applied at once.
     */
    private Observable<?> redirectNewThreadMessage(NewThreadMessageAction action,
                                                   StoreThreadData storeData) {
        GWMessage message = action.getMessage().getThreadMessages().get(0);
        HashMap<Long, GWThread> storeThreads = storeData.getThreads();
        List<GWThread> storeMessageRequests = storeData.getMessageRequests();

        if (AbuseFiltering.isCurrentUserBlocked(message)) {
            return Observable.empty();
        }

        if (!storeThreads.containsKey(message.getThreadId()) &&
                !ListUtil.contains(storeMessageRequests, (input) -> {
                    return input.get_id() == message.getThreadId();
                })) {
            return fetchThread(action, storeData).flatMap((thread) -> {
                return handleNewThreadMessage(action, storeData);
            });
        } else {
            return handleNewThreadMessage(action, storeData);
        }
    }

    /**
     * Holds one snapshot from prepareStoreThreadDataObservable. The map and list are the live
     * instances, so changes to them are visible to the subjects. The count is a copied int, so
     * handlers compute the new count from it and emit that value themselves.
     */
    private class StoreThreadData {
        HashMap<Long, GWThread> threads;
        List<GWThread> messageRequests;
        int messageRequestCount;

        public StoreThreadData(HashMap<Long, GWThread> threads, List<GWThread> messageRequests,
                               int messageRequestCount) {
            this.threads = threads;
            this.messageRequests = messageRequests;
            this.messageRequestCount = messageRequestCount;
        }

        public HashMap<Long, GWThread> getThreads() {
            return threads;
        }

        public void setThreads(HashMap<Long, GWThread> threads) {
            this.threads = threads;
        }

        public List<GWThread> getMessageRequests() {
            return messageRequests;
        }

        public void setMessageRequests(List<GWThread> messageRequests) {
            this.messageRequests = messageRequests;
        }

        public int getMessageRequestCount() {
            return messageRequestCount;
        }

        public void setMessageRequestCount(int messageRequestCount) {
            this.messageRequestCount = messageRequestCount;
        }
    }
}
