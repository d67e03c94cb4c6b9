/*
 * Joins, tracks and leaves group channel topics over a Phoenix socket, using RxJava subjects as
 * shared state. Join requests come from getChannelObservable, or from a fetched list once the
 * socket has been Open. They pass through one pipeline that attaches the latest socket and the
 * joined and connecting maps, then run subscribeToTopic on the io scheduler. A SynchronousQueue
 * makes each join wait for its status or unauthorized reply, so joins proceed one at a time.
 * Joined channels are published to BehaviorSubjects, one per topic.
 */
package org.solvoto.app.rx.ws;

import androidx.core.util.Pair;

import com.google.common.base.Optional;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.SynchronousQueue;

import org.solvoto.app.GwLog;
import org.solvoto.app.model.entity.channels.GWChannel;
import org.solvoto.app.rx.store.Store;
import org.solvoto.app.rx.ws.channel.GroupChannel;
import org.solvoto.app.rx.ws.command.GwCommandLeaveCompletable;
import org.phoenixframework.channels.Socket;

public class RxChannelsManager {
    private static final String TAG = RxChannelsManager.class.getName();
    private Observable<Optional<Socket>> socketOptional;
    private List<Disposable> errorSubscriptions;
    /**
     * Maps topic name to joined GroupChannel; handlers mutate the current map and re-emit the same
     * instance.
     */
    private BehaviorSubject<HashMap<String, GroupChannel>> subscribedChannels = BehaviorSubject.createDefault(new HashMap<>());
    /**
     * Holds topics whose join is in flight; subscribeToTopic adds to the current map in place
     * without emitting, and the result handlers remove the topic and re-emit.
     */
    private BehaviorSubject<HashMap<String, GroupChannel>> connectingChannels = BehaviorSubject.createDefault(new HashMap<>());
    private PublishSubject<Pair<Long, Throwable>> channelErrors = PublishSubject.create();
    private PublishSubject<Long> channelClosed = PublishSubject.create();
    /**
     * Holds one subject per topic, created on first request and guarded by this object's lock, so
     * subscribers that arrive before or after a join both receive the joined channel.
     */
    private HashMap<String, BehaviorSubject<GroupChannel>> channelObservables = new HashMap<>();
    private PublishSubject<Pair<Long, String>> joinChannelRequested = PublishSubject.create();
    private BehaviorSubject<Pair<List<Long>, String>> fetchedChannels =
            BehaviorSubject.create();
    /**
     * Has no capacity: put blocks the joining thread until a result handler calls take.
     */
    private SynchronousQueue<Long> channelQueue = new SynchronousQueue<>();
    private Store store;

    public RxChannelsManager(Store store, Observable<Optional<Socket>> socket,
                             Observable<RxPhoenixManager.SocketState> socketState) {
        this.store = store;
        this.socketOptional = socket;
        errorSubscriptions = new ArrayList<>();

        // withLatestFrom drops lists that arrive before any Open state; since the filter passes
        // only Open, the latest value stays Open once one has been seen.
        fetchedChannels.withLatestFrom(
                socketState.filter(state -> state == RxPhoenixManager.SocketState.Open),
                (pair, state) -> pair).subscribe(this::joinAllChannels);

        // Requests that arrive before the socket source has emitted a present socket are dropped.
        // Each request captures the subjects' current map instances, not copies of them.
        joinChannelRequested
                .map(JoinChannelsData::new)
                .withLatestFrom(socketOptional.filter(Optional::isPresent).map(Optional::get), JoinChannelsData::withSocket)
                .withLatestFrom(subscribedChannels, JoinChannelsData::withJoinedChannels)
                .withLatestFrom(connectingChannels, JoinChannelsData::withConnectingChannels)
                .observeOn(Schedulers.io())
                .subscribe(this::subscribeToTopic);
    }

    /**
     * Feeds each id into the join pipeline with the shared session id; subscribeToTopic skips ids
     * that are already joined or connecting.
     */
    private void joinAllChannels(Pair<List<Long>, String> channels) {
        List<Long> channelIds = channels.first;
        String sessionId = channels.second;
        for (Long c: channelIds) {
            joinChannelRequested.onNext(new Pair<>(c, sessionId));
        }
    }

    public Observable<Pair<Long, Throwable>> channelErrors() {
        return channelErrors.share();
    }

    /**
     * The subject is created before the join is requested, so it already exists when a successful
     * join pushes into it; it emits only after an ok status.
     */
    public Observable<GroupChannel> getChannelObservable(GWChannel channel, String socketSessionId) {
        GwLog.d(TAG, "get channel observable for channel "+channel.getId());
        BehaviorSubject<GroupChannel> channelObservable = getGroupChannelObservable(channel.getId());
        joinChannelRequested.onNext(new Pair<>(channel.getId(), socketSessionId));

        return channelObservable;
    }

    /**
     * Runs on the io scheduler and may block in channelQueue.put; it does nothing when the socket
     * is absent or not connected.
     */
    private void subscribeToTopic(JoinChannelsData joinChannel) throws InterruptedException {
        if (joinChannel.socket != null && joinChannel.socket.isConnected()) {
            String topic = getTopicNameForChannel(joinChannel.channel);

            //Already subscribing or subscribed, skip
            if (joinChannel.joinedChannels.containsKey(topic) || joinChannel.connectingChannels.containsKey(topic)) {
                // groupChannel is null when the topic is only connecting, so the request is
                // skipped; a joined topic is joined again only when its Phoenix channel is missing
                // or cannot push.
                GroupChannel groupChannel = joinChannel.joinedChannels.get(topic);
                if (groupChannel == null || (groupChannel.getChannel() != null && groupChannel.getChannel().canPush())) {
                    return;
                }
            }

            // Every listener below is attached before subscribe is sent, so no result goes
            // unobserved.
            final GroupChannel channel = new GroupChannel(joinChannel.sessionId, joinChannel.channel, topic, store);

            //channel.closed will notify the subscriptions
            channel.closed().subscribe(envelope -> channelClosed.onNext(channel.getChannelId()));

            // Subscribe to channel errors for all channels
            // The subscriptions list is used to dispose of them in reset()
            Disposable channelErrorSubscription = channel.errors().subscribe(error -> channelErrors.onNext(new Pair<>(channel.getChannelId(), error)));
            channel.setErrorSubscription(channelErrorSubscription);
            synchronized (this) {
                errorSubscriptions.add(channelErrorSubscription);
            }

            channel.unauthorized()
                    .withLatestFrom(connectingChannels, Pair::create)
                    .subscribe(val -> {
                        HashMap<String, GroupChannel> connectingMap = val.second;
                        connectingMap.remove(topic);
                        connectingChannels.onNext(connectingMap);
                        // Releases the put that is waiting for this join.
                        channelQueue.take();
                    });

            // subscribe to result of join request to this topic
            // if fails, do nothing, but allow us to resubscribe later
            channel.joinStatus()
                    .withLatestFrom(subscribedChannels, Pair::create)
                    .withLatestFrom(connectingChannels, Pair::create)
                    .subscribe(val -> {
                        // Only an ok status records the channel, keyed by the Phoenix channel's
                        // own topic, and then hands it to the topic's subject.
                        String status = val.first.first;
                        HashMap<String, GroupChannel> joinedMap = val.first.second;
                        HashMap<String, GroupChannel> connectingMap = val.second;
                        if (RTConstants.OK.equals(status)) {
                            joinedMap.put(channel.getChannel().getTopic(), channel);
                            subscribedChannels.onNext(joinedMap);
                            getGroupChannelObservable(joinChannel.channel).onNext(channel);
                        }
                        connectingMap.remove(topic);
                        connectingChannels.onNext(connectingMap);
                        // Runs for every status, ok or not, and releases the waiting put.
                        channelQueue.take();
                    });
            // Writes into the map instance held by connectingChannels, so later snapshots see the
            // topic as connecting until a handler removes it.
            joinChannel.connectingChannels.put(topic, channel);

            channel.subscribe(joinChannel.socket);
            // Blocks until the unauthorized or join-status handler takes the id; until then this
            // io worker is held, and later join requests wait behind it.
            channelQueue.put(joinChannel.channel);
        }
    }

    private String getTopicNameForChannel(Long channelId) {
        return RTConstants.Topics.channel(channelId);
    }

    /**
     * Synchronized with the removal in leaveChannel and the clear in reset, which touch the same
     * map.
     */
    private synchronized BehaviorSubject<GroupChannel> getGroupChannelObservable(Long cid) {
        String topic = getTopicNameForChannel(cid);
        GwLog.d(TAG, "getting observable for topic = " + topic);
        BehaviorSubject<GroupChannel> observable;
        if (channelObservables.containsKey(topic)) {
            GwLog.d(TAG, "returning previously created observable for topic = " + topic);
            observable = channelObservables.get(topic);
        } else {
            GwLog.d(TAG, "creating new observable for topic = " + topic);
            observable = BehaviorSubject.create();
            channelObservables.put(topic, observable);
        }
        return observable;
    }

    /**
     * Works from one snapshot of the joined map; if the topic is not joined, or no present socket
     * has been emitted yet, it completes without doing anything.
     */
    public Completable leaveChannel(long channelId) {
        return subscribedChannels
                .take(1)
                .withLatestFrom(
                        socketOptional
                                .filter(Optional::isPresent),
                        (joined, sock) -> new Pair<>(joined, sock.get())
                )
                .flatMapCompletable(data -> {
                    HashMap<String, GroupChannel> joined = data.first;
                    Socket sock = data.second;
                    String topic = RTConstants.Topics.channel(channelId);
                    if (joined.containsKey(topic)) {
                        GroupChannel channel = joined.get(topic);
                        Disposable errorSubscription = channel.getErrorSubscription();
                        // The map and socket are cleaned up only after the leave command
                        // completes; if it errors, the channel stays joined and the error reaches
                        // the caller.
                        return Completable.create(
                                new GwCommandLeaveCompletable(channel.getChannel())
                        )
                                .andThen(Completable.fromAction(() -> {
                                    joined.remove(topic);

                                    if(errorSubscription != null && !errorSubscription.isDisposed()){
                                        errorSubscription.dispose();
                                    }

                                    sock.remove(channel.getChannel());
                                    joined.remove(topic);
                                    synchronized (this) {
                                        if (channelObservables.containsKey(topic)) {
                                            channelObservables.remove(topic);
                                        }
                                    }
                                    // Re-emits the same map instance with the topic removed, so
                                    // later snapshots no longer contain it.
                                    subscribedChannels.onNext(joined);
                                }));
                    }

                    return Completable.complete();
                });
    }

    public Observable<Long> channelClosed() {
        return channelClosed.share();
    }

    public void fetchedChannels(Pair<List<Long>, String> channels) {
        this.fetchedChannels.onNext(channels);
    }

    public synchronized void reset() {
        // A fresh map is emitted rather than the old one being cleared, so snapshots already in
        // flight keep the old instance.
        subscribedChannels.onNext(new HashMap<>());
        channelObservables.clear();
        channelQueue.clear();

        // Clear all error subscriptions (set in subscribeToTopic)
        for (Disposable disposable : errorSubscriptions) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }

        errorSubscriptions.clear();
    }

    /**
     * A mutable carrier filled step by step by the constructor's withLatestFrom combiners; each
     * request gets its own instance.
     */
    private class JoinChannelsData {
        private Long channel;
        private Socket socket;
        private HashMap<String, GroupChannel> joinedChannels;
        private List<Long> userChannels;
        private HashMap<String, GroupChannel> connectingChannels;
        String sessionId;

        public JoinChannelsData(Pair<Long, String> channelSessionIdPair) {
            this.channel = channelSessionIdPair.first;
            this.sessionId = channelSessionIdPair.second;
        }

        public JoinChannelsData withSocket(Socket socket) {
            this.socket = socket;
            return this;
        }

        public JoinChannelsData withJoinedChannels(HashMap<String, GroupChannel> joinedChannels) {
            this.joinedChannels = joinedChannels;
            return this;
        }

        public JoinChannelsData withConnectingChannels(HashMap<String, GroupChannel> connectingChannels) {
            this.connectingChannels = connectingChannels;
            return this;
        }
    }

}
