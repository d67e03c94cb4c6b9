/*
 * Keeps one Phoenix websocket connection per signed-in user alive and exposes its state to the
 * rest of the app as Rx streams. All the reactive wiring is set up once, on the first successful
 * initialize: connectivity changes, socket-state transitions and session ids drive start, stop,
 * token refresh, the user-channel join and reconnects. start builds a Socket with auth headers.
 * Its open callback mints a new session id, which triggers joinUserChannel, and a successful join
 * publishes the UserChannel, sets Ready and fetches the user's channel ids for RxChannelsManager.
 * socketState, _socket and sessionId are shared subjects that most pipelines read through
 * withLatestFrom, so the order of emissions inside a method matters.
 */
package org.solvoto.app.rx.ws;

import android.net.NetworkInfo;
import android.net.Uri;

import androidx.core.util.Pair;

import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork;
import com.google.common.base.Optional;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.io.IOException;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.solvoto.app.GwLog;
import org.solvoto.app.exception.GwGatewayApiError;
import org.solvoto.app.exception.http.PhoenixForbiddenRefreshException;
import org.solvoto.app.exception.log.SocketInitializationError;
import org.solvoto.app.exception.socket.GwSocketApiException;
import org.solvoto.app.exception.socket.GwSocketCommandException;
import org.solvoto.app.exception.socket.GwSocketResponseParsingException;
import org.solvoto.app.model.entity.channels.GWChannel;
import org.solvoto.app.rx.base.GwGatewayThrottledException;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.store.Store;
import org.solvoto.app.rx.store.action.bottomTabPills.UpdateUnreadChannelListAction;
import org.solvoto.app.rx.store.action.device.DeviceThrottledAction;
import org.solvoto.app.rx.store.action.messenger.channel.UserChannelIdsFetchedAction;
import org.solvoto.app.rx.ws.channel.GroupChannel;
import org.solvoto.app.rx.ws.channel.PhoenixChannel;
import org.solvoto.app.rx.ws.channel.UserChannel;
import org.solvoto.app.rx.ws.messenger.MessengerApiGatewayUtils;
import org.solvoto.app.tools.GwConfig;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.tools.http.retrofit.InterceptorToken;
import org.solvoto.app.utils.CrashlyticsLog;
import org.phoenixframework.channels.Envelope;
import org.phoenixframework.channels.IErrorCallback;
import org.phoenixframework.channels.ISocketCloseCallback;
import org.phoenixframework.channels.ISocketOpenCallback;
import org.phoenixframework.channels.Socket;

import timber.log.Timber;

public class RxPhoenixManager {

    public static final String TAG = RxPhoenixManager.class.getName();
    Store store;
    RxChannelsManager rxChannelsManager;
    private Gson gson;
    private InterceptorToken token;
    /**
     * Receives an emission on every initialize after the first; each one makes the manager
     * re-check whether the user channel still needs a reconnect.
     */
    private PublishSubject<Boolean> requestConnection = PublishSubject.create();
    private boolean unauthOnce = true;
    /**
     * True when the platform reports the network as CONNECTED. It has no initial value, so every
     * pipeline built on it waits for the first connectivity report.
     */
    private BehaviorSubject<Boolean> _internetAvailable = BehaviorSubject.create();
    /**
     * Central state machine, starting at Closed. Pipelines react to specific values: Forbidden
     * refreshes the token, Error reconnects, Disconnected starts backoff retries and Throttled
     * pauses channel calls.
     */
    private BehaviorSubject<SocketState> socketState = BehaviorSubject.createDefault(SocketState.Closed);
    private PublishSubject<Long> channelClosed = PublishSubject.create();

    /**
     * Starts true and turns false only after a successful user-channel join; the channel's closed
     * stream and a zero user id set it back to true.
     */
    private BehaviorSubject<Boolean> userChannelDisconnected = BehaviorSubject.createDefault(true);

    /**
     * Holds the socket created by start, published before connect is called, and is reset to
     * absent by stop.
     */
    private BehaviorSubject<Optional<Socket>> _socket =
            BehaviorSubject.createDefault(Optional.absent());

    /**
     * Set to the UserChannel only after its join status is "ok", and cleared by stop; consumers
     * check isConnected as well as presence.
     */
    private BehaviorSubject<Optional<UserChannel>> userChannelJoined =
            BehaviorSubject.createDefault(Optional.<UserChannel> absent());

    private PublishSubject<Boolean> userChannelLeft = PublishSubject.create();
    private PublishSubject<Boolean> refreshChannels = PublishSubject.create();

    private PublishSubject<Boolean> logout = PublishSubject.create();

    /**
     * Carries the throttle expiry timestamp in milliseconds. zip pairs it by position with
     * Throttled states, so each Throttled emission needs one matching timestamp.
     */
    private PublishSubject<Long> throttleExpiryTs = PublishSubject.create();
    /**
     * Re-emits each Throttled state for outside listeners; resumeChannels also uses it to cancel a
     * pending resume timer.
     */
    private PublishSubject<SocketState> socketError = PublishSubject.create();
    /**
     * The socket-open time in milliseconds as a string, renewed on each open. Channel listeners
     * compare against it to ignore events from an older connection, and it has no default, so
     * readers wait until the first open.
     */
    private BehaviorSubject<String> sessionId = BehaviorSubject.create();
    /**
     * Carries session ids. Downstream it passes through distinct, so each session id triggers at
     * most one reconnect through this subject.
     */
    private PublishSubject<String> reconnectSocket = PublishSubject.create();
    /**
     * Both notify methods emit on both subjects, which keeps the zip in the heartbeat pipeline
     * aligned pair by pair.
     */
    private BehaviorSubject<Boolean> appInForeground = BehaviorSubject.create();
    private BehaviorSubject<Boolean> appInBackground = BehaviorSubject.create();
    private Observable<Optional<UserChannel>> userChannel;
    /**
     * Fed by onUserChannelTimeout and merged into errorSubscription, so a client timeout
     * reconnects the socket just like a command error would.
     */
    private PublishSubject<Throwable> userChannelTimeout = PublishSubject.create();
    /**
     * A fresh session id on each open is what triggers joinUserChannel for this socket.
     */
    ISocketOpenCallback socketOpenCallback = () -> {
        socketState.onNext(SocketState.Open);
        sessionId.onNext(Long.toString(new Date().getTime()));
    };
    ISocketCloseCallback socketCloseCallback = () -> {
        socketState.onNext(SocketState.Closed);
    };

    /**
     * Kept outside allSubscriptions so that each can be replaced on its own: the retry loop when a
     * non-retry start runs, and the error listener on each successful join.
     */
    private Disposable retrySubscription;
    private Disposable errorSubscription;

    /**
     * Disconnected is the state that the backoff retry loop in startListeningForErrors counts.
     */
    IErrorCallback socketErrorCallback = throwable -> {
        Exception exn = new SocketException(throwable);
        GwLog.d(TAG, "socket error = " + throwable);
        socketState.onNext(SocketState.Disconnected);
    };
    /**
     * A synchronized list, so single add calls from different threads are serialized; iterating
     * over it needs a lock on the list itself, as destroy does.
     */
    private List<Disposable> allSubscriptions;
    /**
     * Its first emission builds all the pipelines, and every later emission only requests a
     * connection check.
     */
    private PublishSubject<Boolean> initializePhoenixManager = PublishSubject.create();

    public RxPhoenixManager(Store store, InterceptorToken token) {
        GwLog.d(TAG, "new instance of RxPhoenixManager");
        this.store = store;
        this.token = token;
        gson = new GsonBuilder()
                .registerTypeAdapter(GwPhoenixCommandError.class,
                        new GwPhoenixCommandErrorDeserializer()).create();

        rxChannelsManager = new RxChannelsManager(store, _socket, socketState);

        // allSubscriptions is assigned further down, but this only runs when initialize emits,
        // which happens after construction, so the list already exists by then.
        initializePhoenixManager.take(1)
                .subscribe(b -> listenToConnectionAndToken());

        initializePhoenixManager.skip(1)
                .doOnNext(b -> GwLog.d(TAG, "requesting for connection..."))
                .subscribe(b -> requestConnection.onNext(true));

        allSubscriptions = Collections.synchronizedList(new ArrayList<>());

        // Forwards channel-closed ids from RxChannelsManager so that callers depend only on this
        // manager.
        allSubscriptions.add(rxChannelsManager.channelClosed()
                .subscribe(channelClosed::onNext));

    }

    public Observable<SocketState> socketError() {
        return socketError;
    }

    public void notifyAppIsInForeground() {
        Timber.d("notifying app is in foreground");
        appInForeground.onNext(true);
        appInBackground.onNext(false);
    }

    public void notifyAppIsInBackground() {
        Timber.d("notifying app is in background");
        appInBackground.onNext(true);
        appInForeground.onNext(false);
    }

    /**
     * Waits for the first session id, so nothing is emitted until a socket has opened at least
     * once. After that it pairs the channel with every socket-state change and turns a Throttled
     * state into an error that ends the returned stream.
     */
    public Observable<GroupChannel> getChannelById(GWChannel channelData) {

        initialize();

        return sessionId
                .take(1)
                .flatMap(sessionId -> Observable
                        .combineLatest(
                                rxChannelsManager
                                        //grab the channel
                                        .getChannelObservable(channelData, sessionId),
                                socketState,
                                Pair::create
                        )
                )
                //fail while the socket is throttled
                .flatMap(this::prepareGroupChannelObservable);
    }

    /**
     * Errors while leaving are swallowed, so callers always see completion; the work is subscribed
     * on the io scheduler.
     */
    public Completable leaveChannel(long channelId) {
        return rxChannelsManager.leaveChannel(channelId)
                .onErrorResumeNext(e -> Completable.complete())
                .subscribeOn(Schedulers.io());
    }

    /**
     * A zero user id means no user is known yet. In that case the call is logged and dropped, so
     * no pipeline is built and no connection is requested.
     */
    public void initialize() {
        if (Injector.getUserId() == 0L) {
            SocketInitializationError socketError = new SocketInitializationError(
                    "Socket being initialized with Injector.getUserId() == 0");
            CrashlyticsLog.log(socketError);
            return;
        }
        initializePhoenixManager.onNext(true);
    }

    public void logout() {
        logout.onNext(true);
    }

    /**
     * Runs once per instance. If the token is invalid at that moment it returns before wiring
     * anything, and later initialize calls only emit on requestConnection, whose pipeline is never
     * built.
     */
    private void listenToConnectionAndToken() {
        GwLog.d(TAG, "begin initializing RxPhoenixManager");

        // only apply if we have a valid token
        if (!token.isValid()) {
            GwLog.d(TAG, "do not initialize RxPhoenixManager without token");
            return;
        }

        // start socket connection when socket is currently closed but network available
        allSubscriptions.add(_internetAvailable
                .distinctUntilChanged()
                .filter(b -> b)
                .withLatestFrom(
                        socketState
                                .filter(
                                        state -> state != SocketState.Ready
                                                && state != SocketState.Connecting),
                        (b, state) -> b)
                .subscribe(b -> {
                            // retry is false here, so start re-arms the backoff counter in
                            // startListeningForErrors.
                            start(token, false);
                        },
                        e -> {
                            GwLog.d(TAG, e.toString());
                            socketState.onNext(SocketState.Closed);
                        }));

        // handle token refresh on socket forbidden state and reconnect socket
        allSubscriptions.add(socketState
                .filter(state -> state == SocketState.Forbidden)
                .doOnNext(
                        state -> GwLog.d(TAG, "socket state = forbidden; refresh token"))
                .flatMap(state -> Observable
                        .create(new RefreshTokenRequest(token))
                        .subscribeOn(Schedulers.io())
                        .doOnError(this::handleRefreshTokenError)
                        .onErrorResumeNext(Observable.<InterceptorToken>empty())
                )
                .withLatestFrom(sessionId, Pair::create)
                .subscribe(
                        pair -> {
                            // The refreshed token is kept for later starts, and the current
                            // session id is pushed as a reconnect request. Because of the distinct
                            // downstream, a session id that was already used for a reconnect does
                            // nothing here.
                            token = pair.first;
                            reconnectSocket.onNext(pair.second);
                        }, this::handleRefreshTokenError));

        // notify throttle states
        allSubscriptions.add(socketState
                .filter(state -> state == SocketState.Throttled)
                .subscribe(state -> socketError.onNext(state)));

        // resume channels when chillout period is over
        allSubscriptions.add(Observable
                .zip(socketState.filter(state -> state == SocketState.Throttled),
                        throttleExpiryTs, (state, l) -> l)
                .distinct()
                .withLatestFrom(socketState, Pair::create)
                .subscribe(
                        pair -> this.resumeChannels(pair),
                        e -> socketState.onNext(SocketState.Error)
                ));

        // refresh channels that need refreshing
        allSubscriptions.add(userChannelJoined
                // take only ready channels
                .filter(userChannel -> userChannel.isPresent())
                .map(userChannel -> userChannel.get())
                .filter(PhoenixChannel::isConnected)
                // refresh when requested
                .compose(
                        Transformers.takeWhen(refreshChannels))
                        .withLatestFrom(sessionId, (userChannel, sessionId) -> sessionId)
                .subscribe(this::fetchAllUserChannels,
                        e -> {
                            socketState.onNext(SocketState.Error);

                        }));

        // close socket if network is not available
        allSubscriptions.add(_internetAvailable
                .filter(b -> !b)
                .doOnNext(b -> stopRetrying())
                .withLatestFrom(
                        _socket.filter(
                                optional ->
                                        optional.isPresent()),
                        (b, socketOptional) -> socketOptional.get())
                .subscribe(
                        this::stop,
                        Throwable::printStackTrace));

        // teardown socket connection on logout
        allSubscriptions.add(logout
                .withLatestFrom(
                        _socket
                                .filter(socketOptional -> socketOptional.isPresent())
                                .map(socketOptional -> socketOptional.get())
                        , (b, socket) -> socket)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(this::destroy, Throwable::printStackTrace));

        Uri uri = Uri.parse(GwConfig.apiSocketPhoenix());
        String host = uri.getHost();

        // check internet connection availability
        this.allSubscriptions.add(ReactiveNetwork
                .observeNetworkConnectivity(Injector.getAppComponent().appContext())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(connectivity -> {
                    return connectivity.getState().equals(NetworkInfo.State.CONNECTED);
                })
                .subscribe(_internetAvailable::onNext));

        //open channel when session ready
        this.allSubscriptions.add(sessionId
                .withLatestFrom(_socket
                                .filter(ph -> ph.isPresent()),
                        (s, socket) -> new Pair<>(socket.get(), s))
                .subscribe(this::joinUserChannel));

        // fetch channels when user channel joins successfully
        this.allSubscriptions.add(userChannelJoined
                .filter(userChannel -> userChannel.isPresent())
                .map(userChannel -> userChannel.get())
                .filter(PhoenixChannel::isConnected)
                .withLatestFrom(sessionId, (userChannel, sessionId) -> sessionId)
                .subscribe(this::fetchAllUserChannels));

        // replay requests or states to pull the lever to make socket connection
        this.allSubscriptions.add(userChannelJoined
                .compose(Transformers
                        .takeWhen(requestConnection))
                .withLatestFrom(socketState, Pair::create)
                .withLatestFrom(sessionId, Pair::create)
                .subscribe(pair -> {
                    Optional<UserChannel> userChannel =
                            pair.first.first;
                    SocketState currentState =
                            pair.first.second;
                    String session = pair.second;
                    // No reconnect while the socket is Connecting or Open. Otherwise, for example
                    // when Closed with an absent channel or Ready with a channel that reports not
                    // connected, the current session id is sent as a reconnect request.
                    if (!(currentState == SocketState.Connecting
                            || currentState == SocketState.Open)) {
                        if (userChannel
                                .isPresent()) {
                            if (!(userChannel
                                    .get()
                                    .isConnected())) {
                                reconnectSocket.onNext(session);
                            }
                        } else {
                            reconnectSocket.onNext(session);
                        }
                    }
                }));

        //reconnect socket on error
        this.allSubscriptions.add(_socket
                .compose(Transformers.takeWhen(
                        Observable.merge(
                                reconnectSocket
                                        .distinct()
                                        .map(s -> true),
                                socketState
                                        .filter(state -> state == SocketState.Error)
                        )
                ))
                .subscribe(this::reconnectSocketOnError));

        //send a heartbeat when the app comes to the foreground
        this.allSubscriptions.add(Observable.zip(appInForeground, appInBackground,
                Pair::create)
                .skip(1)
                .withLatestFrom(
                        _socket,
                        Pair::create)
                .subscribe(pair -> {
                    Optional<Socket> socketOptional = pair.second;
                    Boolean inForeground =
                            pair.first.first;
                    Boolean inBackground =
                            pair.first.second;
                    Timber.d("inForeground = " + inForeground);
                    Timber.d("inBackground = " + inBackground);
                    if (inForeground && !inBackground && socketOptional
                            .isPresent() && socketOptional
                            .get()
                            .isConnected()) {
                        // A Phoenix heartbeat: topic "phoenix", event "heartbeat", an empty JSON
                        // object as payload, and null ref and join ref.
                        Envelope envelope = new Envelope(
                                "phoenix",
                                "heartbeat",
                                new ObjectNode(
                                        JsonNodeFactory.instance),
                                null,
                                null);
                        socketOptional
                                .get()
                                .push(envelope);
                        Timber.d("heartbeat event sent");
                    }
                }));

        //do some logging
        this.allSubscriptions.add(socketState
                .subscribe(state -> {
                    GwLog.d(TAG, "socket state = " + state.toString());
                }));

        this.allSubscriptions.add(_internetAvailable
                .subscribe(b -> GwLog.d(TAG, "internet availability = " + b)));

        Injector.getConnectedComponent().provideRxLonosManager().initialize(this);
    }

    /**
     * A forbidden-after-refresh error stops the current socket and leaves it closed, because
     * Closed does not trigger a reconnect. Any other error reconnects with the current session id,
     * waiting for one if none exists yet.
     */
    private void handleRefreshTokenError(Throwable throwable) {
        if (throwable instanceof PhoenixForbiddenRefreshException) {
            _socket
                    .filter(s -> s.isPresent())
                    .map(s -> s.get())
                    .take(1)
                    .subscribe(this::stop);
        } else {
            sessionId
                    .take(1)
                    .subscribe(reconnectSocket::onNext);
        }
    }

    /**
     * stop runs first so that the channels and the socket are torn down while the pipelines still
     * exist. After destroy the list is empty and initialize no longer rebuilds anything, because
     * only the first emission wires the pipelines.
     */
    private void destroy(Socket socket) throws IOException {
        GwLog.d(TAG, "destroying RxPhoenixManager");
        stop(socket);

        if (retrySubscription != null) {
            if (!retrySubscription.isDisposed()) {
                retrySubscription.dispose();
            }
        }
        if (errorSubscription != null) {
            if (!errorSubscription.isDisposed()) {
                errorSubscription.dispose();
            }
        }
        // Iterating a synchronized list requires holding its lock, otherwise concurrent adds from
        // channel callbacks could break the loop.
        synchronized (allSubscriptions) {
            for (Disposable disposable : allSubscriptions) {
                if (disposable != null) {
                    if (!disposable.isDisposed()) {
                        disposable.dispose();
                    }
                }
            }
            allSubscriptions.clear();
        }
    }

    /**
     * Waits until the throttle expiry and then returns the socket to Ready. The delay is the
     * absolute distance to now, so an expiry 30000 ms ahead waits 30 s, and one 5000 ms in the
     * past also waits 5 s.
     */
    private void resumeChannels(Pair<Long, SocketState> pair) throws IOException {
        Long timestamp = pair.first;
        SocketState socketState = pair.second;
        GwLog.d(TAG, "throttle time = "
                + (timestamp - new Date().getTime()));
        Observable
                .timer(
                        Math.abs(timestamp - new Date().getTime()),
                        TimeUnit.MILLISECONDS)
                .takeUntil(socketError.flatMap(state -> {
                    return Observable.just(-1);
                }))
                .subscribe(
                        l -> {
                            // timer emits 0, so this check passes whenever the timer fires. Ready
                            // is set only if the state that was sampled when the throttle started
                            // was Throttled.
                            if (l >= 0) {
                                if (socketState == SocketState.Throttled) {
                                    this.socketState.onNext(SocketState.Ready);
                                }
                            }
                        });
    }

    private void stopRetrying() {
        if (retrySubscription != null && !retrySubscription.isDisposed()) {
            retrySubscription.dispose();
        }
        if (errorSubscription != null && !errorSubscription.isDisposed()) {
            errorSubscription.dispose();
        }
    }

    /**
     * Replaces any earlier retry loop. zip pairs each Disconnected state with one of the numbers 1
     * to 6, so at most six retries happen per arming, after delays of 2^n seconds: 2, 4, 8, 16, 32
     * and 64 s. Once all six are used, further Disconnected states are ignored until a non-retry
     * start arms the loop again.
     */
    private void startListeningForErrors() {
        if (retrySubscription != null) {
            if (!retrySubscription.isDisposed()) {
                retrySubscription.dispose();
            }
        }
        retrySubscription = Observable
                .zip(
                        socketState
                                .filter(state -> state == SocketState.Disconnected),
                        Observable
                                .range(1, 6),
                        (state, integer) -> {
                            return integer;
                        }
                )
                .map(integer -> {
                    return (double) integer;
                })
                .delay(c -> Observable.timer((long) Math.pow(2d, c), TimeUnit.SECONDS))
                .withLatestFrom(socketState, (s, state) -> state)
                .filter(s
                        -> s != SocketState.Connecting
                        && s != SocketState.Ready
                        && s != SocketState.Open)
                .withLatestFrom(_socket, Pair::create)
                .subscribe(
                        pair -> {
                            if (pair.second.isPresent()) {
                                stop(pair.second.get());
                            }
                            // retry is true so that this restart does not reset the six-attempt
                            // counter.
                            start(token, true);
                        },
                        e -> {
                            GwLog.d(TAG, e.toString());
                            socketState.onNext(SocketState.Closed);
                        });
    }

    /**
     * Joins the per-user topic on the given socket and ties every listener to its session id. Each
     * takeUntil ends the listener as soon as sessionId moves to a different value, so events from
     * an older socket cannot change the current state.
     */
    private void joinUserChannel(Pair<Socket, String> pair) {
        Socket socket = pair.first;
        String sessionId = pair.second;
        String userChannelTopic = null;
        long userId = Injector.getUserId();
        if (userId > 0) {
            // The topic is derived from the user id, so a positive id is required before any join.
            userChannelTopic = RTConstants.Topics.user(userId);
            UserChannel channel = new UserChannel(sessionId,
                    userChannelTopic, store);

            allSubscriptions.add(channel
                    .closed()
                    .takeUntil(this.sessionId.filter(s -> !s.equals(sessionId)))
                    .subscribe(s -> userChannelDisconnected.onNext(true)));

            // an unauthorized channel marks the socket as forbidden so the token gets refreshed
            allSubscriptions.add(channel
                    .unauthorized()
                    .takeUntil(this.sessionId.filter(s -> !s.equals(sessionId)))
                    .subscribe(b -> {
                        socketState.onNext(SocketState.Forbidden);
                    }));

            // react to the join status of this session
            allSubscriptions.add(channel
                    .joinStatus()
                    .takeUntil(this.sessionId.filter(s -> !s.equals(sessionId)))
                    .withLatestFrom(this.sessionId, Pair::create)
                    .subscribe(pair1 -> {
                        String joinStatus = pair1.first;
                        String session = pair1.second;
                        if (!session.equals(sessionId)) {
                            GwLog.d(TAG, "join request = "
                                    + joinStatus
                                    + "from different session");
                            return;
                        }
                        if ("ok".equals(joinStatus)) {
                            GwLog.d(TAG, "successfully joined user channel");
                            if (errorSubscription != null) {
                                if (!errorSubscription.isDisposed()) {
                                    errorSubscription.dispose();
                                    errorSubscription = null;
                                }
                            }
                            // handle errors : reconnect on command errors of this session from either channels or socket
                            errorSubscription = Observable.merge(
                                    channel.errors(),
                                    rxChannelsManager.channelErrors()
                                            .map(pair2 -> pair2.second))
                                    .distinctUntilChanged()
                                    .filter(e -> !(e instanceof GwSocketApiException)
                                            && !(e instanceof GwSocketResponseParsingException)
                                            && e instanceof GwSocketCommandException
                                            && ((GwSocketCommandException) e)
                                            .getSessionId()
                                            .equals(sessionId))
                                    // command timeouts reported by the clients reconnect as well
                                    .mergeWith(userChannelTimeout)
                                    .doOnNext(e -> Timber.d(e, e.toString()))
                                    .withLatestFrom(_socket
                                            .filter(s -> s.isPresent()), (e, s) -> s)
                                    .subscribe(this::handleErrors);

                            // The channel is published before Ready is set, so pipelines that
                            // react to Ready or to the joined channel see a consistent pair.
                            userChannelJoined.onNext(Optional.of(channel));
                            userChannelDisconnected.onNext(false);
                            socketState.onNext(SocketState.Ready);
                        } else {
                            // Any status other than "ok" asks for a reconnect with this session.
                            // Since reconnect ids are deduplicated, a second failure for the same
                            // session does not reconnect again.
                            reconnectSocket.onNext(sessionId);
                        }
                    })
            );
            // All listeners are attached before the join starts, so the closed, unauthorized and
            // join-status events of this session reach them.
            channel.subscribe(socket);
        } else {
            // Without a positive user id no channel is joined, and the manager reports the user
            // channel as disconnected.
            SocketInitializationError socketError = new SocketInitializationError(
                    "Socket being initialized with Injector.getUserId() == 0");
            CrashlyticsLog.log(socketError);
            userChannelDisconnected.onNext(true);
        }
    }

    private void handleErrors(Optional<Socket> socketOptional) throws IOException {
        reconnectSocketOnError(socketOptional);
    }

    /**
     * Stops the current socket, if any, and starts a new one. A new socket produces a new session
     * id on open, which starts a fresh join.
     */
    private void reconnectSocketOnError(Optional<Socket> socketOptional)
            throws IOException {
        GwLog.d(TAG, "reconnecting socket on error");
        if (socketOptional.isPresent()) {
            stop(socketOptional.get());
        }
        start(token, false);
    }

    /**
     * The order matters: group channels are reset and the user channel is cleared before the
     * socket is disconnected, so subscribers never see a joined channel on a dead socket. The
     * socket is cleared and Closed is set last.
     */
    private void stop(Socket socket) throws IOException {
        rxChannelsManager.reset();
        GwLog.d(TAG, "disconnect!");
        userChannelJoined.onNext(Optional.absent());
        userChannelLeft.onNext(true);
        // Disconnecting an already closed socket throws IllegalStateException; it is only logged,
        // so the state below is still reset.
        if (socket.isConnected()) {
            try {
                cleanupSocket(socket);
            } catch (IllegalStateException e) {
                CrashlyticsLog.log("attempting to close already closed socket "
                        + e);
            }
        }
        _socket.onNext(Optional.absent());
        socketState.onNext(SocketState.Closed);
    }

    private void cleanupSocket(Socket socket) throws IOException {
        socket.removeAllChannels();
        socket.disconnect();
    }

    /**
     * Does nothing unless the token is valid and has a CSRF value. An expired token is first
     * refreshed on io, and a refresh failure goes to handleRefreshTokenError instead of
     * connecting.
     */
    private void start(InterceptorToken token, boolean retry) throws IOException {
        if (token.isValid()
                && token.hasCsrf()) {

            GwLog.d(TAG, "token expiry = " + token.getExpiry());
            Observable<InterceptorToken> tokenObservable;
            if (token.isExpired()) {
                GwLog.d(TAG, "token is expired; attempting to refresh");
                tokenObservable = Observable.create(new RefreshTokenRequest(token))
                        .subscribeOn(Schedulers.io());
            } else {
                tokenObservable = Observable.just(token);
            }

            tokenObservable
                    .subscribe(refreshedToken -> {
                                this.token = token;
                                socketState.onNext(SocketState.Connecting);

                                GwLog.d(TAG, "start connecting to phoenix ws!");
                                Map<String, String> headers = new HashMap<>();
                                // The socket authenticates through these HTTP headers taken from
                                // the refreshed token: authorization, CSRF and platform.
                                headers.put("Authorization", refreshedToken.getValidAuthorization());
                                headers.put("x-csrf-token", refreshedToken.getCsrfHeader());
                                headers.put("platform", refreshedToken.getPlatform());
                                Socket socket = new Socket(GwConfig.apiSocketPhoenix(), headers);
                                // The socket is published before connect, so that stop and the
                                // reconnect pipelines can reach it even if opening fails.
                                _socket.onNext(Optional.of(socket));
                                // The library's own reconnect is turned off; reconnects come only
                                // from the retry loop and the reconnect pipelines of this class.
                                socket.reconectOnFailure(false);
                                socket.onOpen(socketOpenCallback);
                                socket.onClose(socketCloseCallback);
                                socket.onError(socketErrorCallback);
                                // Every incoming message with status "error" is parsed into a
                                // gateway error, and a chillout error puts the socket into the
                                // Throttled state.
                                socket.onMessage(message -> {
                                    Timber.d("received = " + message.toString());
                                    if ("error"
                                            .equals(message.getResponseStatus())) {
                                        GwGatewayApiError error = MessengerApiGatewayUtils.Response.phoenixCommandError(message, gson);
                                        if (error != null) {
                                            if (error.isChilloutError())
                                                chilloutErrorReceived(error);
                                        }
                                    }
                                });
                                // Only a non-retry start re-arms the backoff loop, so the retry
                                // loop's own restarts keep counting towards their six attempts.
                                if (!retry) {
                                    startListeningForErrors();
                                }
                                socket.connect();
                            }
                            , this::handleRefreshTokenError);
        }
    }

    /**
     * Has an effect only while errorSubscription is armed, that is after a successful join; it
     * then reconnects the socket.
     */
    public void onUserChannelTimeout(TimeoutException e) {
        userChannelTimeout.onNext(e);
    }

    /**
     * Emits only present, connected channels; share lets all subscribers use one upstream
     * subscription.
     */
    public Observable<Optional<UserChannel>> userChannelJoined() {
        return userChannelJoined
                .filter(uc -> uc.isPresent() && uc.get().isConnected())
                .share();
    }

    /**
     * Calls initialize first so that the pipelines exist. It then re-emits the current channel on
     * every channel or state change and ends with GwGatewayThrottledException once the state is
     * Throttled.
     */
    public Observable<Optional<UserChannel>> userChannel() {

        // never allow to work if the initialization is not done : Injector.getUserId() == 0L
        initialize();

        return Observable
                .combineLatest(
                        userChannelJoined,
                        socketState,
                        Pair::create)
                .flatMap(this::prepareUserChannelObservable);
    }

    public Observable<Boolean> userChannelLeft() {
        return userChannelLeft;
    }

    public Observable<SocketState> socketState() {
        return socketState.share();
    }

    public Observable<Long> channelClosed() {
        return channelClosed.share();
    }

    public Observable<Boolean> userChannelDisconnected() {
        return userChannelDisconnected.share();
    }

    /**
     * The fetch subscription is added to allSubscriptions and so is disposed on logout.
     */
    private void fetchAllUserChannels(String sessionId) {
        allSubscriptions.add(Injector.getConnectedComponent().provideUserChannelRxClient()
                .fetchUserChannelIds(Injector.getUserId())
                .subscribe(
                        data -> {
                            Timber.d("data = "+ data);
                            Timber.d("unread count = "+ data.getData().getUnreadIds());
                            Timber.d("invitation ids = "+ data.getData().getInvitationIds());
                            Timber.d("membership request = "+ data.getData().getJoinRequestIds());
                            Timber.d("membership request count = "+ data.getData().getJoinRequestIds().size());
                            Timber.d("joined channels = "+ data.getData().getChannelIds());
                            Timber.d("joined channels count = "+ data.getData().getChannelIds().size());

                            // The ids are handed over together with the session id, so
                            // RxChannelsManager can join the group channels for this socket.
                            rxChannelsManager.fetchedChannels(
                                    new Pair<>(
                                            // join these channels
                                            data.getData().getChannelIds()
                                            , sessionId));
                            store.dispatch(new UpdateUnreadChannelListAction(new HashSet<>(data.getData().getUnreadIds())));
                            store.dispatch(new UserChannelIdsFetchedAction(data.getData()));
                        },
                        (Throwable e) -> {
                            GwLog.d(TAG, "error after fetching channels = " + e.toString());
                            // Error makes the reconnect pipeline restart the socket, which then
                            // joins again and fetches again.
                            socketState.onNext(SocketState.Error);
                        })
        );
    }

    /**
     * An error returned from flatMap ends the whole outer stream, so a subscriber must subscribe
     * again after a throttle.
     */
    private ObservableSource<Optional<UserChannel>>
    prepareUserChannelObservable(Pair<Optional<UserChannel>, SocketState> input) {
        if(input.second == SocketState.Throttled){
            GwLog.d(TAG, "socket call prevented while throttled");
            return Observable.error(new GwGatewayThrottledException());
        }
        return Observable.just(input.first);
    }

    private ObservableSource<GroupChannel>
    prepareGroupChannelObservable(Pair<GroupChannel, SocketState> input) {
        if(input.second == SocketState.Throttled){
            return Observable.error(new GwGatewayThrottledException());
        }
        return Observable.just(input.first);
    }

    /**
     * The expiry is emitted before the Throttled state, so the resume pipeline's zip already holds
     * the timestamp when the state arrives. The throttle is also dispatched to the app store.
     */
    public void chilloutErrorReceived(GwGatewayApiError error) {
        if(error.isChilloutError()){
            throttleExpiryTs.onNext(error.getExpiryTs());
            socketState.onNext(SocketState.Throttled);
            Timber.d("dispatching DeviceThrottledAction from socket");
            Injector.getAppComponent()
                    .provideStore()
                    .dispatch(new DeviceThrottledAction(true, error.getExpiryTs()));
        }
    }

    /**
     * Open is set on the socket's open callback, Ready after a user-channel join or at the end of
     * a throttle, Connecting in start, Closed by stop or the close callback, Disconnected by the
     * socket error callback, Forbidden by an unauthorized user channel, Throttled by a chillout
     * error, and Error by failed fetches or pipelines.
     */
    public enum SocketState {
        Open,
        Ready,
        Throttled,
        Closed,
        Error,
        Disconnected,
        Forbidden,
        Connecting
    }

    /**
     * Refreshes the token on subscription, so it should be subscribed on a background scheduler,
     * as both callers do.
     */
    private class RefreshTokenRequest
            implements ObservableOnSubscribe<InterceptorToken> {
        InterceptorToken token;

        private RefreshTokenRequest(InterceptorToken token) {
            this.token = token;
        }

        @Override
        public void subscribe(
                ObservableEmitter<InterceptorToken> subscriber)
                throws Exception {
            // With a null token the observable neither emits nor terminates.
            if (token != null) {
                // The same token object is refreshed and then emitted, so the instance that was
                // passed in carries the new values.
                token.refreshToken(token.getValidAuthorization());

                if (!token.isValid()) {
                    String errmsg =
                            "Phoenix Manager 403 Forbidden, token invalid "
                                    + "after refresh :  token =";
                    // tryOnError avoids an undeliverable-error crash if the subscriber has already
                    // been disposed; callers use this exception type to stop instead of
                    // reconnecting.
                    subscriber.tryOnError(new PhoenixForbiddenRefreshException(errmsg));
                } else {
                    GwLog.d(TAG, "refresh token done");
                    subscriber.onNext(token);
                    subscriber.onComplete();
                }
            }
        }

    }
}
