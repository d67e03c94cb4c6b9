/*
 * Relays notification events from the joined user channel to subscribers and feeds opportunity
 * notifications into the Store. Nothing is wired until initialize() is called: the constructor
 * subscribes to initialized, and that first emission connects the joined channel, clear-count
 * requests and Gson-based opportunity parsing. Joined channels pass through a BehaviorSubject, so
 * the read, delete and count streams start from the latest joined channel and add every later one.
 */
package org.solvoto.app.rx.tools.realtime;

import com.google.common.base.Optional;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import org.solvoto.app.rx.model.deserializer.GwCareerOpportunityDeserializer;
import org.solvoto.app.rx.model.entity.career.GwCareerOpportunity;
import org.solvoto.app.rx.model.entity.lonos.GwNotification;
import org.solvoto.app.rx.model.entity.lonos.GwOpportunityNotification;
import org.solvoto.app.rx.store.Store;
import org.solvoto.app.rx.store.action.bottomTabPills.MutateUnreadOpportunityCountAction;
import org.solvoto.app.rx.store.action.jobs.OpportunityReceivedAction;
import org.solvoto.app.rx.ws.GwPhoenixCommandError;
import org.solvoto.app.rx.ws.GwPhoenixCommandErrorDeserializer;
import org.solvoto.app.rx.ws.RxPhoenixManager;
import org.solvoto.app.rx.ws.channel.UserChannel;
import org.solvoto.app.tools.dagger.Injector;

/**
 * Exposes the notification events received on the user channel.
 */
public class RxLonosManager {
    private static final String TAG = "RxLonosManager";

    /**
     * BehaviorSubject replays the latest joined channel to late subscribers and to withLatestFrom,
     * and stays empty until the first join.
     */
    private BehaviorSubject<UserChannel> userChannelJoined = BehaviorSubject.create();
    private PublishSubject<Boolean> clearNotifCount = PublishSubject.create();

    /**
     * Subscribers to newNotifications see only notifications emitted after they subscribe.
     */
    private PublishSubject<GwNotification> notificationCreated = PublishSubject.create();

    private Store store;
    /**
     * Emits on each initialize() call, but take(1) in the constructor reacts to the first only.
     */
    private PublishSubject<Boolean> initialized = PublishSubject.create();
    private Gson gson;

    public RxLonosManager() {
        // Channel subscriptions are only set up on the first initialize() call
        initialized.take(1).subscribe(o -> {
            // Optional::get throws on an absent value, so this relies on the upstream emitting
            // only present channels.
            Injector.getConnectedComponent().provideRxPhoenixManager().userChannelJoined().map(Optional::get).subscribe(userChannelJoined::onNext);

            // withLatestFrom emits nothing before a channel is joined, so clear requests made
            // earlier are dropped.
            clearNotifCount.withLatestFrom(userChannelJoined, (aBoolean, userChannel) -> userChannel)
                    .subscribe(UserChannel::clearNotifCount);

            // Gson is built here rather than at declaration, so it is null before initialize();
            // the stream that uses it is subscribed just below, after it exists.
            gson = new GsonBuilder()
                    .serializeNulls()
                    .registerTypeAdapter(GwPhoenixCommandError.class, new GwPhoenixCommandErrorDeserializer())
                    .registerTypeAdapter(GwCareerOpportunity.class, new GwCareerOpportunityDeserializer())
                    .create();

            // Created and updated notifications share one stream, and flatMap keeps listening to
            // earlier channels as new ones join.
            userChannelJoined.flatMap(userChannel -> (Observable.merge(userChannel.notificationCreated(), userChannel.notificationUpdated())))
                    .map(this::dispatchStoreEventForOpportunities)
                    .subscribe(notificationCreated::onNext);
        });

        // The store is fetched eagerly in the constructor, unlike the channel wiring, which waits
        // for initialize().
        store = Injector.getAppComponent().provideStore();
    }

    public void initialize(RxPhoenixManager rxPhoenixManager) {
        initialized.onNext(true);
    }

    public void onSocketDisconnected() {
    }

    public Observable<GwNotification> newNotifications() {
        return notificationCreated;
    }

    /**
     * Read, deleted and count streams come straight from the channel, without the opportunity
     * handling that newNotifications gets.
     */
    public Observable<GwNotification> readNotifications() {
        return userChannelJoined.flatMap(UserChannel::notificationRead);
    }

    public Observable<GwNotification> deletedNotifications() {
        return userChannelJoined.flatMap(UserChannel::notificationDeleted);
    }

    public Observable<Integer> notificationCount() {
        return userChannelJoined.flatMap(UserChannel::notificationCount);
    }

    /**
     * Before any channel join, this request is lost.
     */
    public void clearNotifCount() {
        clearNotifCount.onNext(true);
    }

    private GwNotification dispatchStoreEventForOpportunities(GwNotification notification) {
        GwNotification retValue = notification;
        // Only notifications with target type "opportunity" and non-null extra data are converted;
        // all others pass through unchanged.
        if ("opportunity".equals(notification.getTargetType())
                && notification.getExtraData() != null) {

            // Extra data is round-tripped through JSON so the registered
            // GwCareerOpportunityDeserializer builds the opportunity.
            String apiOpportunityAsJSON = gson.toJson(notification.getExtraData());
            GwCareerOpportunity opportunity = gson.fromJson(apiOpportunityAsJSON, GwCareerOpportunity.class);
            // The type comes from the notification type, e.g. "job_received" gives "job"; unknown
            // types give null.
            opportunity.setType(getOpportunityTypeForNotificationType(notification.getType()));

            store.dispatch(new OpportunityReceivedAction(opportunity));
            // Each opportunity notification raises the unread count by one, updated ones included,
            // since both streams reach this method.
            store.dispatch(new MutateUnreadOpportunityCountAction(1));

            // Subscribers receive a wrapper holding both the original notification and the parsed
            // opportunity.
            retValue = new GwOpportunityNotification(notification, opportunity);
        }

        return retValue;
    }

    private String getOpportunityTypeForNotificationType(String notificationType) {
        // A switch on a null String throws NullPointerException, so opportunity notifications need
        // a non-null type.
        switch (notificationType) {
            case "article_received":
                return "article";
            case "event_received":
                return "event";
            case "job_received":
                return "job";
            case "hs_opportunity_received":
                return "hs_opportunity";
            case "scholarship_received":
                return "scholarship";
            default:
                return null;
        }
    }

}
