/*
 * Backs a person card: input methods push values into subjects, and onBind wires those subjects to
 * follow-status lookups, gateway requests and store dispatches. personPublishSubject carries the
 * card's current person and is shared by several pipelines: status syncing, the follow-click
 * handler and the updatedPersonObservable output. A follow click is routed by routeUserFollow
 * according to the person's follower and follow status. On success the matching store actions are
 * dispatched and computeFollowMetrics may log a Segment event. person() must be called before
 * clicks have any effect, because each click reads the latest person emitted after binding.
 */
package org.solvoto.app.rx.module.person.viewmodel;

import android.app.Activity;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.model.entity.follow.GwFollowStatus;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.fragment.RxFragmentViewModel;
import org.solvoto.app.rx.domain.partner.PartnerActivity;
import org.solvoto.app.rx.http.type.AbuseClientType;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.metrics.segment.SegmentEventLogger;
import org.solvoto.app.rx.metrics.segment.SegmentLoggerUtils;
import org.solvoto.app.rx.module.person.fragments.PeopleCardFragment;
import org.solvoto.app.rx.store.action.actionState.DeletePersonCardAction;
import org.solvoto.app.rx.store.action.actionState.FollowRequestRemovedAction;
import org.solvoto.app.rx.store.action.bottomTabPills.RemoveFollowRequestCountAction;
import org.solvoto.app.rx.store.action.me.FollowStatusUpdateAction;
import org.solvoto.app.rx.store.action.me.FollowerCountChangeAction;
import org.solvoto.app.rx.store.action.me.FollowingCountChangeAction;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.Injector;

import timber.log.Timber;

public interface PeopleCardViewModel {

    interface Inputs {
        void onFollowButtonClicked();

        void person(Person person);

        void removeUser(Long id);

        void deleteFollowRequest(Person person);

        void onInterestClicked(String tag);
    }


    interface Outputs {
        Observable<Person> updatedPersonObservable();

        Observable<Person> openMessenger();

        Observable<String> showDiscoverSearch();
    }


    final class ViewModel extends RxFragmentViewModel<PeopleCardFragment> implements
            Inputs, Outputs {
        public Inputs inputs = this;
        public Outputs outputs = this;
        /**
         * Holds every subscription made in onBind so that clearDisposables can dispose them before
         * the next bind.
         */
        private List<Disposable> subscriptions = new ArrayList<>();
        private PublishSubject<Person> personPublishSubject = PublishSubject.create();
        /**
         * BehaviorSubject replays the last click to a new subscriber. After a rebind, that
         * replayed click is dropped by withLatestFrom because no person has been emitted on the
         * fresh subscription yet.
         */
        private BehaviorSubject<Boolean> followClickSubject = BehaviorSubject.create();
        private PublishSubject<Long> removeUserSubject = PublishSubject.create();
        private PublishSubject<Person> deleteFollowRequest = PublishSubject.create();
        private PublishSubject<String> showDiscoverSearch = PublishSubject.create();
        private PublishSubject<Person> openMessenger = PublishSubject.create();
        /**
         * Used only to pick the metrics source label in computeFollowMetrics; null is allowed and
         * maps to "people".
         */
        private Activity activity;
        private AbuseClientType client;


        public ViewModel(@NonNull final AppEnvironment appEnvironment, @NonNull final ConnectedEnvironment connectedEnvironment, @NonNull final Activity activity) {
            super(appEnvironment, connectedEnvironment);
            this.activity = activity;
            this.client = connectedEnvironment.abuseClient();
        }


        public void onBind() {
            clearDisposables();

            // For each emitted person, watches the store's follow status for that id and writes it
            // into the person object. The map reads the pair as status first and person second.
            // The result is discarded, so the only effect is mutating the Person instance that
            // observers of updatedPersonObservable also hold.
            addSubscription(personPublishSubject
                    .compose(bindToLifecycle())
                    .flatMap(__ -> store.outputs().userState().followStatusForUserId(__.getId()))
                    .compose(Transformers.combineLatestPair(personPublishSubject))
                    .map(statusPersonPair -> {
                        statusPersonPair.second.setFollowState(statusPersonPair.first.getStatus());
                        statusPersonPair.second.setFollowStatus(statusPersonPair.first);
                        return statusPersonPair.second;
                    })
                    .subscribe(__ -> {

                    }, e -> Timber.d(e)));

            // A click only produces a routeUserFollow call once a person has been emitted on the
            // current binding, and it always uses the most recent person.
            addSubscription(followClickSubject
                    .withLatestFrom(personPublishSubject, (followClick, person) -> person)
                    .compose(bindToLifecycle())
                    .subscribe(this::routeUserFollow, e -> Timber.d(e)));


            // Each id is posted to the uninterested list on the io scheduler. Errors are logged
            // and turned into completion per request, so one failed id does not end the stream for
            // later ids.
            addSubscription(
                    removeUserSubject
                            .observeOn(Schedulers.io())
                            .compose(bindToLifecycle())
                            .flatMapCompletable(id -> client.postToUnInterestedList(id)
                                    .doOnError(e -> Timber.d(e))
                                    .onErrorComplete())
                            .subscribe(
                                    () -> {
                                    },
                                    e -> Timber.d(e)
                            )
            );


            // Each person is handed to deleteFollowRequestFunct after hopping to the io scheduler;
            // the gateway result is observed back on the main thread there.
            addSubscription(
                    deleteFollowRequest
                            .observeOn(Schedulers.io())
                            .compose(bindToLifecycle())
                            .subscribe(
                                    this::deleteFollowRequestFunct,
                                    e -> Timber.d(e)
                            )
            );

        }

        @Override
        public void onFollowButtonClicked() {
            // The emitted value is ignored downstream; only the event matters.
            followClickSubject.onNext(true);
        }

        @Override
        public void person(Person person) {
            // Rebinding must come first. personPublishSubject is a PublishSubject and does not
            // replay, so emitting before the new subscriptions exist would lose this person. Each
            // call also disposes the previous binding's subscriptions.
            onBind();
            this.personPublishSubject.onNext(person);
        }

        @Override
        public void removeUser(Long id) {
            removeUserSubject.onNext(id);
        }

        @Override
        public void deleteFollowRequest(Person person) {
            deleteFollowRequest.onNext(person);
        }

        @Override
        public void onInterestClicked(String tag) {
            showDiscoverSearch.onNext(tag);
        }


        @Override
        public Observable<Person> openMessenger() {
            return openMessenger;
        }

        @Override
        public Observable<Person> updatedPersonObservable() {
            // Returns the input subject itself, so observers receive every person passed to
            // person() and the one re-emitted after a successful generic follow request.
            return personPublishSubject;
        }

        @Override
        public Observable<String> showDiscoverSearch() {
            return showDiscoverSearch;
        }

        /**
         * Declines the follow request by passing false with the follower's id and the
         * retrieved-follower record id; toBedeleted must have a retrieved follower with a follower
         * set. On success it clears the request count, updates the status by slug, and removes
         * both the card and the request from state.
         */
        private void deleteFollowRequestFunct(Person toBedeleted) {
            Injector.getConnectedComponent()
                    .provideFollowGatewayHelper()
                    .routeAcceptDeclineRequestWithFollowStatus(Injector.getUserId()
                            , toBedeleted.getRetrievedFollower().getFollower().getId(),
                            toBedeleted.getRetrievedFollower().getId(), false)
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribe(follows -> {
                        store.dispatch(new RemoveFollowRequestCountAction());
                        store.dispatch(new FollowStatusUpdateAction(follows, toBedeleted.getSlug()));
                        store.dispatchAction(new DeletePersonCardAction(toBedeleted));
                        store.dispatchAction(new FollowRequestRemovedAction(toBedeleted));

                    }, this::handleErrors);
        }

        /**
         * Branches are checked in a fixed order: a retrieved follower with status "accept" (any
         * case), then the follow status "denied", "pending", "following", then a generic request.
         * For example, a person with no follow status gets "not following" and falls through to
         * the final branch with ref id -1.
         */
        private void routeUserFollow(Person person) {
            String unfollowWord;
            unfollowWord = person.getFollowStatus() != null && person.getFollowStatus().getStatus() != null ? person.getFollowStatus().getStatus() : "not following";

            // Accepts the incoming request (flag true). On success both the following and follower
            // counts are changed with true, and the request is dropped from the pill count and
            // from state.
            if (person.getRetrievedFollower() != null && person.getRetrievedFollower().getStatus() != null && person.getRetrievedFollower().getStatus().equalsIgnoreCase("accept")) { // acceptFollow
                Injector.getConnectedComponent()
                        .provideFollowGatewayHelper()
                        .routeAcceptDeclineRequestWithFollowStatus(Injector.getUserId()
                                , person.getRetrievedFollower().getFollower().getId(),
                                person.getRetrievedFollower().getId(), true)
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(bindToLifecycle())
                        .subscribe(follows -> {
                            store.dispatch(new RemoveFollowRequestCountAction());
                            store.dispatch(new FollowStatusUpdateAction(follows, person.getSlug()));
                            store.dispatchAction(new FollowRequestRemovedAction(person));
                            store.dispatch(new FollowingCountChangeAction(true));
                            store.dispatch(new FollowerCountChangeAction(true));
                            computeFollowMetrics(follows, person);

                        }, this::handleErrors);
                return;
            }

            // Reaches this point only without an accepted follower record, yet it still
            // dereferences getRetrievedFollower to send the decline flag false.
            if (unfollowWord.equalsIgnoreCase("denied")) {
                Injector.getConnectedComponent()
                        .provideFollowGatewayHelper()
                        .routeAcceptDeclineRequestWithFollowStatus(Injector.getUserId()
                                , person.getRetrievedFollower().getFollower().getId(),
                                person.getRetrievedFollower().getId(), false)
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(bindToLifecycle())
                        .subscribe(follows -> {
                            store.dispatch(new RemoveFollowRequestCountAction());
                            store.dispatch(new FollowStatusUpdateAction(follows, person.getSlug()));
                            store.dispatchAction(new FollowRequestRemovedAction(person));
                            computeFollowMetrics(follows, person);

                        }, this::handleErrors);
                return;
            }

            // Re-sends the current "pending" status with the existing ref id. On success it
            // dispatches FollowingCountChangeAction(false), the opposite flag to the accept and
            // generic branches.
            if (unfollowWord.equalsIgnoreCase("pending")) {
                Injector.getConnectedComponent()
                        .provideFollowGatewayHelper()
                        .routeRequest(person.getFollowStatus().getRef_id(), person.getId(),
                                Injector.getAppComponent().provideCurrentUser().getUserId(), person.getFollowStatus().getStatus(), person.getDisplayName(), "people")
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(bindToLifecycle())
                        .subscribe(follows -> {
                            store.dispatch(new RemoveFollowRequestCountAction());
                            store.dispatch(new FollowStatusUpdateAction(follows, person.getSlug()));
                            store.dispatch(new FollowingCountChangeAction(false));
                            computeFollowMetrics(follows, person);

                        }, this::handleErrors);
                return;
            }

            // An existing follow makes the button open the messenger instead of calling the
            // gateway.
            if (unfollowWord.equalsIgnoreCase("following")) {
                openMessenger.onNext(person);
                return;
            }


            // Uses ref id -1 when there is no follow status with a status value. On success the
            // new status is written into the person, which is re-emitted so card observers
            // refresh.
            Injector.getConnectedComponent()
                    .provideFollowGatewayHelper()
                    .routeRequest(person.getFollowStatus() != null && person.getFollowStatus().getStatus() != null ? person.getFollowStatus().getRef_id() : -1L, person.getId(),
                            Injector.getAppComponent().provideCurrentUser().getUserId(), unfollowWord, person.getDisplayName(), "people")
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribe(follows -> {
                        person.setFollowStatus(follows);
                        person.setFollowState(follows.getStatus());
                        personPublishSubject.onNext(person);
                        store.dispatch(new FollowStatusUpdateAction(follows, person.getSlug()));
                        store.dispatch(new FollowingCountChangeAction(true));
                        computeFollowMetrics(follows, person);
                    }, this::handleErrors);
        }

        /**
         * Logs only when the new status is exactly "following" or "pending", a case-sensitive
         * check unlike the equalsIgnoreCase tests in routeUserFollow. The source is
         * "partner_profile" for a PartnerActivity, "people" for a null activity, and otherwise
         * "following".
         */
        private void computeFollowMetrics(GwFollowStatus follows, UserAbstract person) {

            if (follows.getStatus().equals("following") || follows.getStatus().equals("pending")) {
                String fromSource = "following";
                if (activity != null && activity instanceof PartnerActivity) {
                    fromSource = "partner_profile";
                } else if (activity == null) {
                    fromSource = "people";
                }
                Injector.getAppComponent()
                        .provideSegmentManager()
                        .trackEvent(
                                context,
                                "Follow Requested",
                                SegmentEventLogger.followRequestedEvent(
                                        fromSource,
                                        person.getId(),
                                        SegmentLoggerUtils.computeFollowUserPrivacy(follows)));
            }
        }

        private void addSubscription(@NonNull Disposable subscription) {
            this.subscriptions.add(subscription);
        }

        /**
         * Clearing the list after disposing keeps repeated onBind calls from stacking duplicate
         * pipelines.
         */
        private void clearDisposables() {
            for (Disposable subscription : this.subscriptions) {
                subscription.dispose();
            }
            this.subscriptions.clear();
        }

    }
}
