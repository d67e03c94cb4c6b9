/*
 * Holds the block and report state in RxJava subjects and updates them from dispatched actions.
 * updateState is the write path. A full BlockedUserAction replaces every list, block, unblock and
 * real-time actions emit a new copy built from the latest value, and a report only fires an event.
 * On first use, each output getter seeds an empty value, starts a background fetch and returns a
 * read-only view. The boolean lookups read the current id lists synchronously, so they answer
 * false until a list has been emitted.
 */
package org.solvoto.app.rx.store.state.reportStore;

import androidx.core.util.Pair;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.solvoto.app.model.entity.abuse.GwBlockedUser;
import org.solvoto.app.model.entity.abuse.GwBlockedUserEntries;
import org.solvoto.app.rx.model.entity.GwApiMetaDataEnvelop;
import org.solvoto.app.rx.store.Action;
import org.solvoto.app.rx.store.action.report.BlockUserAction;
import org.solvoto.app.rx.store.action.report.BlockedUserAction;
import org.solvoto.app.rx.store.action.report.BlockedUserRealTimeAction;
import org.solvoto.app.rx.store.action.report.ReportUserAction;
import org.solvoto.app.rx.store.action.report.UnblockUserAction;
import org.solvoto.app.tools.ListUtil;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.utils.CrashlyticsLog;

import timber.log.Timber;

public class ReportState implements ReportsOutputs {

    private BehaviorSubject<GwBlockedUserEntries> combinedBlockUserSubject; //Does the block user and blocked by users
    private BehaviorSubject<List<GwBlockedUser>> blockedUsersSubject; //blocked by users
    private BehaviorSubject<List<GwBlockedUser>> blockedByUsersSubject;  // users who have been blocked
    private BehaviorSubject<List<Long>> blockedByIdsSubject; //persons who are blocked by the current user
    private BehaviorSubject<List<Long>> blockedUsersIdsSubject; //persons who have blocked the currentuser
    /**
     * Publish subjects do not replay, so a subscriber only receives events emitted after it
     * subscribes.
     */
    private PublishSubject<Boolean> userBlocked;
    private PublishSubject<Boolean> userUnblocked;
    private PublishSubject<Boolean> userReported;

    /**
     * Every subject starts with no value, which the getters and the lookups treat as not yet
     * loaded.
     */
    public ReportState() {
        combinedBlockUserSubject = BehaviorSubject.create();
        blockedUsersSubject = BehaviorSubject.create();
        blockedByUsersSubject = BehaviorSubject.create();
        blockedByIdsSubject = BehaviorSubject.create();
        blockedUsersIdsSubject = BehaviorSubject.create();
        userBlocked = PublishSubject.create();
        userUnblocked = PublishSubject.create();
        userReported = PublishSubject.create();
    }

    /**
     * Dispatches on the runtime type of the action and runs only the first matching branch; a null
     * or unmatched action changes nothing.
     */
    public void updateState(Action action) {
        if (action != null) {
            if (action instanceof BlockedUserAction) {
                // Replaces all five subjects from one snapshot. The id lists take getUserId from
                // the blockedBy entries and getById from the blockedUsers entries.
                GwBlockedUserEntries list = ((BlockedUserAction) action).getUserEntries();
                combinedBlockUserSubject.onNext(list);
                blockedByUsersSubject.onNext(list.getBlockedBy());
                blockedUsersSubject.onNext(list.getBlockedUsers());
                blockedByIdsSubject.onNext(gwBlockedUsersToLongs(list.getBlockedBy(), true));
                blockedUsersIdsSubject.onNext(gwBlockedUsersToLongs(list.getBlockedUsers(), false));
            }
            else if(action instanceof BlockUserAction){
                Timber.d("Blocked! Inside update state!");
                // withLatestFrom pairs the new entry with the current blockedBy list. If that
                // subject has never emitted, the item is dropped and nothing below runs, including
                // the userBlocked event.
                Observable.just(((BlockUserAction) action).getUserEntries())
                        .withLatestFrom(blockedByUsersSubject, (GwBlockedUser user, List<GwBlockedUser> users) -> Pair.create(user, users))
                        .map(pair -> {
                            // Appends to a copy of the list the subject holds and emits the copy.
                            List<GwBlockedUser> users = new ArrayList<>(pair.second);
                            users.add(pair.first);
                            return users;
                        })
                        .observeOn(Schedulers.newThread())
                        .doOnNext(blockedByUsersSubject::onNext)
                        .map(blockedUsers -> {
                            // Same ids gwBlockedUsersToLongs(..., true) derives. They are emitted
                            // before userBlocked, so listeners of that event read the new ids.
                            List<Long> list = new ArrayList<>();
                            for (GwBlockedUser user: blockedUsers) {
                                list.add(user.getUserId());
                            }
                            return list;
                        })
                        .doOnNext(blockedByIdsSubject::onNext)
                        .subscribe(ids -> userBlocked.onNext(true));
            }
            else if(action instanceof UnblockUserAction){
                // Here observeOn comes before withLatestFrom, so the id is paired with whatever
                // blockedBy list is current when the new thread runs; with no list yet, the id is
                // dropped.
                Observable.just(((UnblockUserAction) action).getId())
                        .observeOn(Schedulers.newThread())
                        .withLatestFrom(blockedByUsersSubject, (Long id, List<GwBlockedUser> users) -> Pair.create(id, users))
                        .map(pair -> {
                            List<GwBlockedUser> users = new ArrayList<>(pair.second);
                            // Hands ListUtil.remove the copy and a predicate that matches on getId
                            // against the action's id, leaving the subject's current list
                            // untouched.
                            ListUtil.remove(users, item -> item.getId().equals(((UnblockUserAction)action).getId()));
                            return users;
                        })
                        .doOnNext(blockedByUsersSubject::onNext)
                        .doOnNext(users -> userUnblocked.onNext(true))
                        .map(blockedUsers -> {
                            // The ids are rebuilt from getUserId only after userUnblocked has
                            // fired, so a listener that reads blockedByIdsSubject synchronously on
                            // that event still gets the previous ids.
                            List<Long> list = new ArrayList<>();
                            for (GwBlockedUser user: blockedUsers) {
                                list.add(user.getUserId());
                            }
                            return list;
                        })
                        .subscribe(blockedByIdsSubject::onNext);
            }
            else if(action instanceof BlockedUserRealTimeAction){
                //Copy the ids into a new list instead of
                //mutating the current value
                Timber.d("Inside updateState: BlockedUserRealtimeAction");
                Observable.just(((BlockedUserRealTimeAction) action).getUser())
                        .withLatestFrom(blockedUsersIdsSubject, (GwBlockedUser user, List<Long> ids) -> Pair.create(user, ids))
                        .map(pair -> {
                            List<Long> list = new ArrayList<>();
                            for (Long pId: pair.second) {
                                list.add(pId);
                            }
                            // Adds the sender's getById only when it is new and differs from
                            // Injector.getUserId(). Example: ids [4], incoming 9, current user 2
                            // gives [4, 9]; a repeat event for 9 keeps [4, 9].
                            if (!list.contains(pair.first.getById()) && pair.first.getById() != Injector.getUserId()) {
                                list.add(pair.first.getById());
                            }
                            Timber.d("List: %s", Arrays.toString(list.toArray()));
                            return list;
                        })
                        .subscribe(blockedUsersIdsSubject::onNext);
            }
            else if(action instanceof ReportUserAction){
                // Only signals the event; no list changes.
                userReported.onNext(true);
            }
        }
    }

    @Override
    public Observable<GwBlockedUserEntries> combinedBlockUser() {
        // The empty seed is set before the fetch, so later calls see a value and never fetch
        // again. The fetched envelope is discarded here, and errors only go to CrashlyticsLog.
        if (combinedBlockUserSubject.getValue() == null) {
            combinedBlockUserSubject.onNext(new GwBlockedUserEntries());
            fetchData().subscribe(envelop -> {}, e -> CrashlyticsLog.log(e));
        }
        // hide() returns a view that cannot be cast back to the subject, so callers cannot emit
        // into it.
        return combinedBlockUserSubject.hide();
    }

    @Override
    public Observable<List<GwBlockedUser>> blockedUsers() {
        // Each getter checks its own subject, so the first calls to blockedUsers and blockedByIds
        // start two separate fetches.
        if (blockedUsersSubject.getValue() == null) {
            blockedUsersSubject.onNext(new ArrayList<>());
            fetchData().subscribe(envelop -> {}, e -> CrashlyticsLog.log(e));
        }
        return blockedUsersSubject.hide();
    }

    @Override
    public Observable<List<GwBlockedUser>> blockedByUsers() {
        if (blockedByUsersSubject.getValue() == null) {
            blockedByUsersSubject.onNext(new ArrayList<>());
            fetchData().subscribe(envelop -> {}, e -> CrashlyticsLog.log(e));
        }
        return blockedByUsersSubject.hide();
    }

    @Override
    public Observable<List<Long>> blockedByIds() {
        if (blockedByIdsSubject.getValue() == null) {
            blockedByIdsSubject.onNext(new ArrayList<>());
            fetchData().subscribe(envelop-> {}, e -> CrashlyticsLog.log(e));
        }
        return blockedByIdsSubject.hide();
    }

    @Override
    public Observable<List<Long>> blockedUserIds() {
        if (blockedUsersIdsSubject.getValue() == null) {
            blockedUsersIdsSubject.onNext(new ArrayList<>());
            fetchData().subscribe(envelop-> {}, e -> CrashlyticsLog.log(e));
        }
        return blockedUsersIdsSubject.hide();
    }

    @Override
    public Observable<Boolean> userBlocked() {
        return userBlocked;
    }

    @Override
        public Observable<Boolean> userUnblocked() {
            return userUnblocked;
        }

    @Override
    public Observable<Boolean> userReported() {
        return userReported;
    }

    @Override
    public boolean isCurrentUserBlockedByPerson(long personId){
        // Reads the list built from blockedUsers getById values or grown by real-time events;
        // answers false until it has a value.
        List<Long> users = blockedUsersIdsSubject.getValue();
        if(users != null){
            Timber.d("List: %s", Arrays.toString(users.toArray()));
            return users.contains(personId);
        }else {
            return false;
        }
    }

    @Override
    public boolean isPersonBlockedByCurrentUser(long personId){
        // Reads the list built from getUserId values; answers false until it has a value.
        List<Long> ids = blockedByIdsSubject.getValue();
        if(ids != null){
            return ids.contains(personId);
        }else {
            return false;
        }
    }

    @Override
    public boolean isCurrentUserOrNotBlocked(long personId){
        // True for the current user's own id; otherwise the negation of the lookup. Example: ids
        // [5, 9], person 5 gives false, person 6 gives true.
        return (personId == Injector.getUserId() || !isCurrentUserBlockedByPerson(personId));
    }

    /**
     * The Maybe is cold: nothing is requested until it is subscribed, and then the request runs on
     * the io scheduler.
     */
    private Maybe<GwApiMetaDataEnvelop<GwBlockedUserEntries>> fetchData() {
        return Injector.getConnectedComponent().provideAbuseGatewayRxClient().
                fetchBlockedUsers()
                .subscribeOn(Schedulers.io());
    }

    /**
     * Keeps input order: true takes getUserId, false takes getById. Example: one entry with
     * getUserId 11 and getById 4 gives [11] or [4]; empty input gives an empty list.
     */
    private static List<Long> gwBlockedUsersToLongs(List<GwBlockedUser> list, Boolean isBlockedUser) {
        List<Long> ids = new ArrayList<>();
        for (GwBlockedUser user : list) {
            ids.add(isBlockedUser ? user.getUserId() : user.getById());
        }
        return ids;
    }
}
