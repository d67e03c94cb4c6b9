/*
 * Wraps one Phoenix channel topic for reactive use. Calling subscribe(socket) feeds a subject
 * whose pipeline joins the topic on an IO thread, with a three-second limit, once the socket is
 * connected. A successful join keeps the channel, reports "ok" on joinStatus and registers the
 * per-event listeners that the subclass picks through events() and listenerForEvent. Join failures
 * are reported on joinStatus, unauthorized or errors and clear the held channel. Commands are sent
 * through the channel held at call time, and errors, closes and replies are exposed as
 * observables.
 */
package org.solvoto.app.rx.ws.channel;

import androidx.core.util.Pair;

import com.google.common.base.Optional;
import com.google.gson.Gson;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.solvoto.app.GwLog;
import org.solvoto.app.exception.GwGatewayApiError;
import org.solvoto.app.exception.socket.GwSocketApiException;
import org.solvoto.app.exception.socket.TopicException;
import org.solvoto.app.model.entity.channels.GWChannelMessageList;
import org.solvoto.app.model.entity.channels.GwChannelList;
import org.solvoto.app.model.entity.messenger.socket.GWParticipantAdded;
import org.solvoto.app.rx.domain.messenger.utils.MessengerUtils;
import org.solvoto.app.rx.model.entity.GwApiGatewayRequest;
import org.solvoto.app.rx.model.entity.lonos.GwFcmRegistrationCommand;
import org.solvoto.app.rx.model.entity.messenger.GWChannelsDetails;
import org.solvoto.app.rx.store.Action;
import org.solvoto.app.rx.store.Store;
import org.solvoto.app.rx.store.action.messenger.channel.ChannelDeletedByHostAction;
import org.solvoto.app.rx.store.action.messenger.channel.ChannelInvitationCreatedAction;
import org.solvoto.app.rx.store.action.messenger.channel.ChannelInvitationDeletedAction;
import org.solvoto.app.rx.store.action.messenger.channel.ChannelMessageReceivedAction;
import org.solvoto.app.rx.store.action.messenger.channel.ChannelParticipantAddedAction;
import org.solvoto.app.rx.store.action.messenger.channel.ChannelParticipantDeletedAction;
import org.solvoto.app.rx.ws.RTConstants;
import org.solvoto.app.rx.ws.command.GwCommandCompletable;
import org.solvoto.app.rx.ws.command.GwCommandSingle;
import org.solvoto.app.rx.ws.command.GwJoinChannelCommand;
import org.solvoto.app.rx.ws.inputs.PhoenixChannelInputs;
import org.solvoto.app.rx.ws.messenger.GwChannelTypingCompletable;
import org.solvoto.app.rx.ws.outputs.PhoenixChannelOutputs;
import org.solvoto.app.tools.dagger.Injector;
import org.phoenixframework.channels.Channel;
import org.phoenixframework.channels.ChannelEvent;
import org.phoenixframework.channels.Envelope;
import org.phoenixframework.channels.IMessageCallback;
import org.phoenixframework.channels.Socket;

public abstract class PhoenixChannel implements PhoenixChannelOutputs, PhoenixChannelInputs {

    /**
     * The same object is exposed through both of its interfaces, so callers can keep inputs and
     * outputs apart.
     */
    public PhoenixChannelInputs inputs = this;
    public PhoenixChannelOutputs outputs = this;

    /**
     * Latest socket passed to subscribe. It starts absent, so the join pipeline does nothing until
     * a socket arrives.
     */
    private BehaviorSubject<Optional<Socket>> subscribe = BehaviorSubject.createDefault(Optional.absent());
    private PublishSubject<Envelope> closed = PublishSubject.create();
    private PublishSubject<Envelope> replies = PublishSubject.create();
    private PublishSubject<Throwable> errors = PublishSubject.create();

    private BehaviorSubject<Optional<Channel>> _channel = BehaviorSubject.createDefault(Optional.absent());
    private BehaviorSubject<String> _topicId = BehaviorSubject.create();
    /**
     * Mirror of _channel kept by the constructor's subscription. It is non-null only while the
     * emitted channel could push, so getChannel and isConnected can read it without subscribing.
     */
    private Channel channel;
    /**
     * Replays the last join result, "ok" or "error", to new subscribers.
     */
    private BehaviorSubject<String> joinStatus = BehaviorSubject.create();
    private BehaviorSubject<String> leaveStatus = BehaviorSubject.create();
    /**
     * Emits true when a join fails with a 401 or 403 gateway status.
     */
    private PublishSubject<Boolean> unauthorized = PublishSubject.create();

    public Store store;
    String topicId;
    private String sessionId;

    protected Gson gson;

    private static final String TAG = PhoenixChannel.class.getName();
    private boolean throttled;
    private Disposable errorSubscription;


    public PhoenixChannel(String sessionId, String topicId, Store store) {
        this.store = store;
        // The topic goes into _topicId before the pipeline is built, so withLatestFrom already has
        // a topic when the first socket arrives.
        _topicId.onNext(topicId);
        this.topicId = topicId;
        this.sessionId = sessionId;
        this.gson = Injector.getAppComponent().provideGson();

        // Join pipeline: each present, connected socket is paired with the latest topic id and
        // passed to subscribeToChannel on an IO thread. Any error reaching this subscriber ends
        // the subscription after handleChannelError runs, so later subscribe calls no longer start
        // a join.
        subscribe
                .filter(Optional::isPresent)
                .map(Optional::get)
                .filter(Socket::isConnected)
                .withLatestFrom(this._channel.filter(optionalChannel -> !optionalChannel.isPresent()), (socket, absent) -> socket)
                .withLatestFrom(this._topicId, (socket, latestTopicId) -> new Pair<>(socket, latestTopicId))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(this::subscribeToChannel, this::handleChannelError);
        // Runs on every emission, including the initial absent default, which sets the field to
        // null.
        _channel.subscribe(channelOptional -> {
            if (channelOptional.isPresent() && channelOptional.get().canPush()) {
                this.channel = channelOptional.get();
            } else {
                this.channel = null;
            }
        });

    }

    /**
     * Publishes the failure, then clears _channel, which also nulls the mirrored field.
     */
    private void handleChannelError(Throwable e) {
        errors.onNext(e);
        invalidateChannel();
    }

    protected void invalidateChannel() {
        _channel.onNext(Optional.absent());
    }

    /**
     * Join errors are routed to handleChannelJoinFailure by doOnError. The empty error consumer
     * only stops them from reaching RxJavaPlugins as unhandled.
     */
    private void subscribeToChannel(Pair<Socket, String> inputs) throws IOException, IllegalStateException {
        final Socket socket = inputs.first;
        final String topicId = inputs.second;
        // A join that neither succeeds nor fails within three seconds becomes a TimeoutException.
        Maybe.create(new GwJoinChannelCommand(socket, topicId, gson, sessionId))
                .timeout(3, TimeUnit.SECONDS)
                .doOnError(this::handleChannelJoinFailure)
                .subscribe(this::handleChannelJoinSuccess, error -> { });
    }

    /**
     * For example, a GwSocketApiException with status 403 emits true on unauthorized and leaves
     * joinStatus unchanged. A TimeoutException sets "error" and is also published on errors. Any
     * other failure, including a socket exception with no error body, only sets "error".
     */
    private void handleChannelJoinFailure(Throwable error) {
        _channel.onNext(Optional.absent());
        if (error instanceof GwSocketApiException) {
            GwGatewayApiError e = ((GwSocketApiException) error).getError();
            if (e != null && (e.getStatusCode() == 401 || e.getStatusCode() ==403)) {
                unauthorized.onNext(true);
            } else {
                joinStatus.onNext("error");
            }
        } else if (error instanceof TimeoutException){
            joinStatus.onNext("error");
            handleChannelError(error);
        } else {
            joinStatus.onNext("error");
        }
    }

    /**
     * Publishing the channel first makes getChannel usable. The loop below then attaches the
     * subclass listeners, and the close, reply and error callbacks forward into their subjects.
     */
    private void handleChannelJoinSuccess(Channel channel) {

        _channel.onNext(Optional.of(channel));
        joinStatus.onNext("ok");

        for (String event : events()) {
            channel.on(event, this.listenerForEvent(event));
        }

        channel.on(ChannelEvent.CLOSE.getPhxEvent(), envelope -> closed.onNext(envelope));
        channel.on(ChannelEvent.REPLY.getPhxEvent(), envelope -> {
             replies.onNext(envelope);
            });
        channel.onError(reason -> errors.onNext(new TopicException(reason)));
    }

    /**
     * Default mapping. Each known event reads "data" into its payload class and dispatches the
     * matching action, and any other name gets a no-op listener, so the event is dropped.
     */
    public IMessageCallback listenerForEvent(String event) {
        if (RTConstants.Events.CHANNEL_MESSAGE_RECEIVED.equals(event)) {
            return envelope -> dispatchStoreAction(ChannelMessageReceivedAction.class, GWChannelMessageList.class, envelope);
        } else if (RTConstants.Events.CHANNEL_INVITATION_CREATED.equals(event)) {
            return envelope -> dispatchStoreAction(ChannelInvitationCreatedAction.class, GWChannelsDetails.class, envelope);
        } else if (RTConstants.Events.CHANNEL_INVITATION_DELETED.equals(event)) {
            return envelope -> dispatchStoreAction(ChannelInvitationDeletedAction.class, GWChannelsDetails.class, envelope);
        } else if (RTConstants.Events.CHANNEL_PARTICIPANT_REMOVED.equals(event)) {
            return envelope -> dispatchStoreAction(ChannelParticipantDeletedAction.class, GWParticipantAdded.class, envelope);
        } else if (RTConstants.Events.CHANNEL_PARTICIPANT_ADDED.equals(event)) {
            return envelope -> dispatchStoreAction(ChannelParticipantAddedAction.class, GWParticipantAdded.class, envelope);
        } else if (RTConstants.Events.CHANNEL_DELETED.equals(event)) {
            return envelope -> dispatchStoreAction(ChannelDeletedByHostAction.class, GwChannelList.class, envelope);
        }

        return envelope -> {};
    }

    public abstract List<String> events();

    public Channel getChannel() {
        return channel;
    }

    public boolean isConnected() {
        // Copies the field to a local so the null check and canPush act on the same reference even
        // if another thread resets the field.
        Channel channel = this.channel;
        return channel != null && channel.canPush();
    }

    /**
     * Builds the action by reflection, so the action class needs a public constructor whose single
     * parameter type is exactly payloadType. For example, a received message becomes new
     * ChannelMessageReceivedAction(GWChannelMessageList). The caught reflection failures are only
     * printed, and nothing is dispatched.
     */
    protected <A extends Action, P> void dispatchStoreAction(Class<A> actionType, Class<P> payloadType, Envelope envelope) {
        try {
            P responseObject = MessengerUtils.getPayloadData(envelope, "data", payloadType);
            Action a = actionType.getConstructor(payloadType).newInstance(responseObject);
            store.dispatch(a);
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    /**
     * Lets subclasses publish an error without clearing the channel, unlike handleChannelError.
     */
    protected void throwError(Throwable e) {
        errors.onNext(e);
    }

    public Disposable getErrorSubscription() {
        return errorSubscription;
    }

    public void setErrorSubscription(Disposable errorSubscription) {
        this.errorSubscription = errorSubscription;
    }

    /**
     * Uses the channel held at call time, which is null when not joined. A failure is published on
     * errors() and then passed on to the subscriber.
     */
    public <Request, Response> Maybe<Response> sendCommandWithResponse(GwApiGatewayRequest<Request> command, BiFunction<Envelope, Gson, Response> onSuccess) {
        return Maybe.create(new GwCommandSingle<>(getChannel(), command, gson, onSuccess, sessionId))
                .doOnError(this::throwError);
    }

    public <Request> Completable sendCommand(GwApiGatewayRequest<Request> command) {
        // TYPE commands get their own completable. Commands whose params are a
        // GwFcmRegistrationCommand are sent without publishing failures on errors(). All other
        // commands use GwCommandCompletable and do publish failures.
        if (command.getVerb().equals("TYPE")) {
            return Completable.create(new GwChannelTypingCompletable(getChannel(), command, gson, sessionId))
                    .doOnError(this::throwError);
        } else if (command.getParams() instanceof GwFcmRegistrationCommand) {
            return Completable.create(new GwCommandCompletable<>(getChannel(), command, gson, sessionId));
        }
        return Completable.create(new GwCommandCompletable<>(getChannel(), command, gson, sessionId))
                .doOnError(this::throwError);
    }

    // region Output

    @Override
    public Observable<Throwable> errors() {
        return errors;
    }

    @Override
    public Observable<Envelope> closed() {
        return closed;
    }

    @Override
    public Observable<Envelope> replies() {
        return replies;
    }

    @Override
    public Observable<String> joinStatus() {
        return joinStatus;
    }

    @Override
    public Observable<String> leaveStatus() {
        return leaveStatus;
    }

    @Override
    public Observable<Boolean> unauthorized() {
        return unauthorized;
    }
    // endregion

    // region Input

    @Override
    public void subscribe(Socket socket) {
        // Only pushes the socket into the subject. The join runs asynchronously in the
        // constructor's pipeline, and its outcome shows on joinStatus or unauthorized.
        GwLog.d(TAG,"rxphoenix joining "+ topicId);
        subscribe.onNext(Optional.of(socket));
    }

    // endregion
}
