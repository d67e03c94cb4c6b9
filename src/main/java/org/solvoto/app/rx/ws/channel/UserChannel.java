/*
 * Bridges one user's Phoenix channel to the app. Notification events are parsed from JSON into
 * GwNotification and pushed into one subject per kind. Messenger, channel and abuse events are
 * turned into actions dispatched to the Store. The constructor wires the notification subjects to
 * a running unread count held in a BehaviorSubject and seeds that count from the notification
 * client. listenerForEvent returns the callback for each event name and falls back to the parent
 * class for names it does not match. Consumers reach the subjects and the count only through the
 * UserChannelOutputs methods, which return this instance's subjects directly.
 */
package org.solvoto.app.rx.ws.channel;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.Arrays;
import java.util.List;

import org.solvoto.app.model.entity.abuse.GwBlockedUser;
import org.solvoto.app.model.entity.channels.GWCParticipants;
import org.solvoto.app.model.entity.messenger.GWNewMessageAnyType;
import org.solvoto.app.model.entity.messenger.GWThreadData;
import org.solvoto.app.model.entity.messenger.socket.GWParticipantAdded;
import org.solvoto.app.model.entity.messenger.socket.GWParticipantRemoved;
import org.solvoto.app.rx.domain.messenger.utils.MessengerUtils;
import org.solvoto.app.rx.http.type.NotificationCenterType;
import org.solvoto.app.rx.model.entity.lonos.GwNotification;
import org.solvoto.app.rx.model.entity.lonos.constants.NotificationType;
import org.solvoto.app.rx.store.Store;
import org.solvoto.app.rx.store.action.ThreadParticipantRemovedAction;
import org.solvoto.app.rx.store.action.messenger.NewThreadCreatedAction;
import org.solvoto.app.rx.store.action.messenger.NewThreadMessageAction;
import org.solvoto.app.rx.store.action.messenger.ThreadDeletedAction;
import org.solvoto.app.rx.store.action.messenger.ThreadMessageDeletedAction;
import org.solvoto.app.rx.store.action.messenger.ThreadMessageUpdatedAction;
import org.solvoto.app.rx.store.action.messenger.ThreadTypingAction;
import org.solvoto.app.rx.store.action.messenger.ThreadUpdatedAction;
import org.solvoto.app.rx.store.action.messenger.channel.ChannelBlacklistedUserCreatedAction;
import org.solvoto.app.rx.store.action.messenger.channel.ChannelJoinRequestCreatedAction;
import org.solvoto.app.rx.store.action.messenger.channel.ChannelJoinRequestDeletedAction;
import org.solvoto.app.rx.store.action.messenger.channel.ChannelParticipantAddedAction;
import org.solvoto.app.rx.store.action.messenger.channel.ChannelParticipantDeletedAction;
import org.solvoto.app.rx.store.action.report.BlockedUserRealTimeAction;
import org.solvoto.app.rx.ws.RTConstants;
import org.solvoto.app.rx.ws.messenger.models.GwChannelJoinRequestDeleted;
import org.solvoto.app.rx.ws.outputs.UserChannelOutputs;
import org.solvoto.app.tools.ListUtil;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.tools.realtime.data.UserTyping;
import org.phoenixframework.channels.Envelope;
import org.phoenixframework.channels.IMessageCallback;

public class UserChannel extends PhoenixChannel implements UserChannelOutputs {

    /**
     * Exposes this same instance typed as UserChannelOutputs, so callers see only the observable
     * side.
     */
    public UserChannelOutputs outputs = this;

    //-- inputs
    private PublishSubject<GwNotification> notificationCreated = PublishSubject.create();
    /**
     * Updated events are only forwarded to subscribers. Nothing in the constructor reacts to them,
     * so they never change the count.
     */
    private PublishSubject<GwNotification> notificationUpdated = PublishSubject.create();
    private PublishSubject<GwNotification> notificationDeleted = PublishSubject.create();
    private PublishSubject<GwNotification> notificationRead = PublishSubject.create();

    //-- outputs
    private BehaviorSubject<Integer> notificationCount = BehaviorSubject.createDefault(0);

    private Gson gson;

    /**
     * The count starts at 0, the BehaviorSubject default, which is replayed to each new
     * subscriber. It then changes only through the handlers set up here, the server's unread count
     * and clearNotifCount.
     */
    public UserChannel(String sessionId, String topicId, Store store) {
        super(sessionId, topicId, store);
        this.gson = Injector.getAppComponent().provideGson();

        NotificationCenterType notificationClient = Injector.getConnectedComponent().provideConnectedEnvironment().notificationClient();

        // Only notifications flagged new raise the count. For example, a count of 3 becomes 4 for
        // a new notification, while an already-seen one leaves it at 3.
        notificationCreated.subscribe(notification -> {
            if (notification.isNew())
                notificationCount.onNext(notificationCount.getValue() + 1);
        });

        // Each read event lowers the count by one while it is above zero, so it floors at zero.
        // For example, 1 becomes 0, and a further read at 0 leaves it at 0.
        notificationRead.map(GwNotification::isNew)
                .subscribe(removeOne -> removeNotifcation(checkCount(notificationCount.getValue())));

        // Uses the same floored decrement as read notifications, applied only when the deleted
        // notification was new.
        notificationDeleted.map(GwNotification::isNew)
                .subscribe(removeOne -> removeNotifcation(removeOne && checkCount(notificationCount.getValue())));

        // When the client's unread count arrives, it replaces the current value outright and
        // discards any increments made before it. A failed request resets the count to 0 rather
        // than keeping the previous value.
        notificationClient.getUnreadCount().map(count -> count.intValue())
                .subscribe(
                        integer -> notificationCount.onNext(integer),
                        throwable -> notificationCount.onNext(0));

    }

    /**
     * Guard used by both decrement paths: true only for a positive count.
     */
    private boolean checkCount(int count) {
        return count > 0;
    }

    /**
     * Emits the current count minus one when asked. Callers pass a checkCount result, so the value
     * cannot drop below zero.
     */
    private void removeNotifcation(Boolean removeOne) {
        if (removeOne)
            notificationCount.onNext(notificationCount.getValue() - 1);
    }

    @Override
    public List<String> events() {
        return Arrays.asList(RTConstants.Events.USER_CHANNEL);
    }

    /**
     * Compares the event name against each known constant in turn and returns the first matching
     * callback. The four notification events feed the subjects, and the others dispatch to the
     * store.
     */
    @Override
    public IMessageCallback listenerForEvent(String event) {
        if (RTConstants.Events.LONOS_CREATED.equals(event)) {
            return envelope -> notificationCreated.onNext(notificationFromEnvelope(envelope));
        }
        if (RTConstants.Events.LONOS_UPDATED.equals(event)) {
            return envelope -> notificationUpdated.onNext(notificationFromEnvelope(envelope));
        }
        if (RTConstants.Events.LONOS_READ.equals(event)) {
            return envelope -> notificationRead.onNext(notificationFromEnvelope(envelope));
        }
        if (RTConstants.Events.LONOS_DELETED.equals(event)) {
            return envelope -> notificationDeleted.onNext(notificationFromEnvelope(envelope));
        }


        // -- Messenger

        if (RTConstants.Events.THREAD_CREATE_NEW_THREAD.equals(event))
            return envelope -> dispatchStoreAction(NewThreadCreatedAction.class, GWThreadData.class, envelope);

        // The action class and the payload class are passed together. New, deleted and updated
        // messages all parse into GWNewMessageAnyType and differ only in the action that is built.
        if (RTConstants.Events.THREAD_MESSAGE_NEW.equals(event))
            return envelope -> dispatchStoreAction(NewThreadMessageAction.class, GWNewMessageAnyType.class, envelope);


        if (RTConstants.Events.THREAD_MESSAGE_DELETE.equals(event))
            return envelope -> dispatchStoreAction(ThreadMessageDeletedAction.class, GWNewMessageAnyType.class, envelope);


        if (RTConstants.Events.THREAD_MESSAGE_UPDATE.equals(event))
            return envelope -> dispatchStoreAction(ThreadMessageUpdatedAction.class, GWNewMessageAnyType.class, envelope);

        if (RTConstants.Events.THREAD_DELETED.equals(event))
            return envelope -> dispatchStoreAction(ThreadDeletedAction.class, GWThreadData.class, envelope);

        if (RTConstants.Events.THREAD_PARTICIPANT_REMOVED.equals(event))
            return envelope -> dispatchStoreAction(ThreadParticipantRemovedAction.class, GWParticipantRemoved.class, envelope);

        if (RTConstants.Events.THREAD_UPDATE.equals(event))
            return envelope -> dispatchStoreAction(ThreadUpdatedAction.class, GWThreadData.class, envelope);


        // Typing events with no payload are dropped. Otherwise the payload's JSON text is parsed
        // with Gson into UserTyping.
        if (RTConstants.Events.THREAD_TYPING.equals(event)) {
            return envelope -> {
                if (envelope.getPayload() != null) {
                    String strPayload = envelope.getPayload().toString();
                    UserTyping payloadData = gson.fromJson(strPayload, UserTyping.class);
                    store.dispatch(new ThreadTypingAction(payloadData));
                }
            };

        }

        // -- channels

        if (RTConstants.Events.CHANNEL_PARTICIPANT_REMOVED.equals(event)) {
            return envelope -> {
                // Removal events are parsed into GWParticipantAdded from the payload's data key.
                // The payload must carry at least one channel, and only the first channel's id
                // keys the action.
                GWParticipantAdded payloadData = MessengerUtils.getPayloadData(envelope, "data", GWParticipantAdded.class);
                store.dispatch(new ChannelParticipantDeletedAction(payloadData.getChannels().get(0).getId(), payloadData));
            };
        }

        if (RTConstants.Events.CHANNEL_PARTICIPANT_ADDED.equals(event)) {
            return envelope -> {
                // Same parsing as the removal event above, dispatched as an added action.
                GWParticipantAdded payloadData = MessengerUtils.getPayloadData(envelope, "data", GWParticipantAdded.class);
               store.dispatch(new ChannelParticipantAddedAction(payloadData.getChannels().get(0).getId(), payloadData));
            };
        }

        if (RTConstants.Events.CHANNEL_BLACKLISTED_USER_CREATED.equals(event))
            return enveope -> dispatchStoreAction(ChannelBlacklistedUserCreatedAction.class, GWCParticipants.class, enveope);

        if (RTConstants.Events.CHANNEL_JOIN_REQUEST_CREATED.equals(event))
            return enveope -> dispatchStoreAction(ChannelJoinRequestCreatedAction.class, GWCParticipants.class, enveope);

        if (RTConstants.Events.CHANNEL_JOIN_REQUEST_DELETED.equals(event))
            return enveope -> dispatchStoreAction(ChannelJoinRequestDeletedAction.class, GwChannelJoinRequestDeleted.class, enveope);


        if (RTConstants.Events.ABUSE_USER_BLOCKED.equals(event))
            return enveope -> {
                // Reads the blocked_user key of the payload and sends the action through
                // dispatchReport instead of dispatch.
                GwBlockedUser payloadData = MessengerUtils.getPayloadData(enveope, "blocked_user", GwBlockedUser.class);
                store.dispatchReport(new BlockedUserRealTimeAction(payloadData));
            };

        // Names not matched here are resolved by PhoenixChannel.
        return super.listenerForEvent(event);
    }

    /**
     * Converts the payload to its string form and parses it with Gson. Unlike the typing handler,
     * it expects a non-null payload.
     */
    private GwNotification notificationFromEnvelope(Envelope envelope) {
        final String strPayload = envelope.getPayload().toString();
        return gson.fromJson(strPayload, GwNotification.class);
    }

    /**
     * Sets the count to 0 and emits that value to every current subscriber of notificationCount.
     */
    public void clearNotifCount() {
        notificationCount.onNext(0);
    }


    /**
     * Looks up the notification's type in NotificationType.MESSENGER_EVENTS. A position below zero
     * means not found, so the method returns true for any type outside that list.
     */
    private boolean isNotMessengerEvent(GwNotification notification) {
        int eventFound = ListUtil.findFirstPosition(NotificationType.MESSENGER_EVENTS, eventType -> eventType.equals(notification.getType()));
        return (eventFound < 0);
    }

    //-- Output implementation
    @Override
    public Observable<GwNotification> notificationCreated() {
        return notificationCreated;
    }

    @Override
    public Observable<GwNotification> notificationUpdated() {
        return notificationUpdated;
    }

    @Override
    public Observable<GwNotification> notificationDeleted() {
        return notificationDeleted;
    }

    @Override
    public Observable<GwNotification> notificationRead() {
        return notificationRead;
    }

    @Override
    public Observable<Integer> notificationCount() {
        // Returned as a BehaviorSubject, so a late subscriber immediately receives the latest
        // count.
        return notificationCount;
    }

}
