/*
 * Keeps each piece of the current user's data in its own RxJava subject and changes them only
 * through HandleAction. Each branch either replaces a subject's value with the action's payload or
 * edits the object the subject already holds and emits that same object again. Readers get the
 * subjects through the output methods as hidden Observables, so they can listen but not emit. The
 * exception is notificationFollowRequestCountBehavior, which returns the subject itself. Behavior
 * subjects replay their latest value to each new subscriber.
 */
package org.solvoto.app.rx.store.state.state;

import android.util.LongSparseArray;

import androidx.core.util.Pair;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.solvoto.app.model.entity.Profile;
import org.solvoto.app.model.entity.follow.GwFollowStatus;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.model.entity.GwLevel;
import org.solvoto.app.rx.model.entity.follow.GwRetrievedFollowRequest;
import org.solvoto.app.rx.model.entity.user.GwUserConsent;
import org.solvoto.app.rx.module.search.UserStats;
import org.solvoto.app.rx.store.Action;
import org.solvoto.app.rx.store.ActionHandler;
import org.solvoto.app.rx.store.action.bottomTabPills.OpenedChannelAction;
import org.solvoto.app.rx.store.action.bottomTabPills.OpenedThreadAction;
import org.solvoto.app.rx.store.action.bottomTabPills.RemoveFollowRequestCountAction;
import org.solvoto.app.rx.store.action.bottomTabPills.UpdateChannelInvitationListAction;
import org.solvoto.app.rx.store.action.bottomTabPills.UpdateConnectionCountAction;
import org.solvoto.app.rx.store.action.bottomTabPills.UpdateFollowRequestCountAction;
import org.solvoto.app.rx.store.action.bottomTabPills.UpdateUnreadChannelListAction;
import org.solvoto.app.rx.store.action.bottomTabPills.UpdateUnreadThreadListAction;
import org.solvoto.app.rx.store.action.me.ConsentListUpdateAction;
import org.solvoto.app.rx.store.action.me.FollowRequestListUpdateAction;
import org.solvoto.app.rx.store.action.me.FollowStatusUpdateAction;
import org.solvoto.app.rx.store.action.me.FollowerCountChangeAction;
import org.solvoto.app.rx.store.action.me.FollowingCountChangeAction;
import org.solvoto.app.rx.store.action.me.PersonUpdatedAction;
import org.solvoto.app.rx.store.action.me.ProfileUpdateAction;
import org.solvoto.app.rx.store.action.me.ProfileUpdatedAction;
import org.solvoto.app.rx.store.action.me.StatsUpdateAction;
import org.solvoto.app.rx.store.action.me.UserLevelItemUpdateAction;
import org.solvoto.app.rx.store.action.me.UserLevelUpdatedAction;
import org.solvoto.app.rx.store.state.output.UserStateOutputs;
import org.solvoto.app.tools.dagger.Injector;

/**
 * Holds the current user's state: profile and person, stats by user id, follow statuses as they
 * change, consents, follow requests, profile level, and the counts behind the bottom tabs' badges
 * (unread threads and channels, channel invitations, connections, follow requests). HandleAction
 * routes each known action type to one update; any other action type is ignored.
 */
public class UserState implements ActionHandler, UserStateOutputs {

    /**
     * Has no starting value, so subscribers receive nothing until the first ProfileUpdateAction;
     * after that each new subscriber gets the latest profile at once.
     */
    private BehaviorSubject<Profile> profile = BehaviorSubject.create();
    /**
     * Fed by two action types, ProfileUpdatedAction and PersonUpdatedAction; whichever arrives
     * last is the value replayed.
     */
    private BehaviorSubject<Person> person = BehaviorSubject.create();
    private BehaviorSubject<Integer> connectionCount = BehaviorSubject.createDefault(0);
    /**
     * Starts empty, so readers taking the first value never wait.
     */
    private BehaviorSubject<LongSparseArray<UserStats>> userStats = BehaviorSubject.createDefault(new LongSparseArray<>());
    /**
     * Starts as an empty set; UpdateUnreadThreadListAction replaces it with a copy and
     * OpenedThreadAction removes from it in place.
     */
    private BehaviorSubject<Set<Long>> unreadThreadList = BehaviorSubject.createDefault(new HashSet<>());
    private BehaviorSubject<Set<Long>> unreadChannelList = BehaviorSubject.createDefault(new HashSet<>());
    /**
     * Only ever replaced whole by UpdateChannelInvitationListAction; no action here removes a
     * single id.
     */
    private BehaviorSubject<Set<Long>> pendingChannelInvitationList = BehaviorSubject.createDefault(new HashSet<>());
    /**
     * Starts at 0; set outright by UpdateFollowRequestCountAction and lowered one at a time by
     * RemoveFollowRequestCountAction.
     */
    private BehaviorSubject<Integer> notificationFollowRequestCount = BehaviorSubject.createDefault(0);
    /**
     * Only changes made after subscription are seen.
     */
    private PublishSubject<GwFollowStatus> followStatusUpdated = PublishSubject.create();
    private BehaviorSubject<List<GwUserConsent>> consentList = BehaviorSubject.createDefault(new ArrayList<>());
    private BehaviorSubject<List<GwRetrievedFollowRequest>> followRequests = BehaviorSubject.createDefault(new ArrayList<>());
    /**
     * No starting value; until UserLevelUpdatedAction supplies one, UserLevelItemUpdateAction has
     * nothing to add to.
     */
    private BehaviorSubject<GwLevel> level = BehaviorSubject.create();

    /**
     * Each branch emits at most one value on one subject; several branches edit the object a
     * subject already holds instead of building a new one, so what earlier subscribers received
     * changes too.
     */
    @Override
    public void HandleAction(Action action) {
        // Decipher the type of action being sent
        if (action instanceof ProfileUpdateAction) {
            profile.onNext(((ProfileUpdateAction) action).profile);
        } else if (action instanceof ProfileUpdatedAction) {
            // The action's profile field goes to the person subject, not to profile.
            person.onNext(((ProfileUpdatedAction) action).profile);
        } else if (action instanceof PersonUpdatedAction) {
            person.onNext(((PersonUpdatedAction) action).person);
        } else if (action instanceof StatsUpdateAction) {
            Pair<Long, UserStats> statsPair = ((StatsUpdateAction) action).getStatsPair();
            // The held array is changed in place and the same instance emitted again, so a
            // subscriber still holding an earlier emission sees the new entry as well; put
            // replaces any entry already under that user id.
            LongSparseArray<UserStats> stats = userStats.getValue();
            stats.put(statsPair.first, statsPair.second);
            userStats.onNext(stats);
        } else if (action instanceof FollowerCountChangeAction) {
            // true selects the follower count, false on the next branch the followed count; the
            // action's isToAdd picks plus or minus one.
            changeOwnStats(((FollowerCountChangeAction) action).isToAdd(), true);
        } else if (action instanceof FollowingCountChangeAction) {
            changeOwnStats(((FollowingCountChangeAction) action).isToAdd(), false);
        } else if (action instanceof FollowStatusUpdateAction) {
            followStatusUpdated.onNext(((FollowStatusUpdateAction) action).followStatus);
        } else if (action instanceof ConsentListUpdateAction) {
            consentList.onNext(((ConsentListUpdateAction) action).getConsentList());
        } else if (action instanceof FollowRequestListUpdateAction) {
            followRequests.onNext(((FollowRequestListUpdateAction) action).followRequests);
        } else if (action instanceof UserLevelUpdatedAction) {
            level.onNext(((UserLevelUpdatedAction) action).level);
        } else if (action instanceof UserLevelItemUpdateAction) {
            // The item joins the user's completed items once; nothing happens before a level is known.
            GwLevel currentLevel = level.getValue();
            String item = ((UserLevelItemUpdateAction) action).item;
            // Example: with user items [a], item b is appended and the level re-emitted; item a
            // again, or a level whose item list is null, emits nothing.
            if (currentLevel != null && currentLevel.getUser_items() != null && !currentLevel.getUser_items().contains(item)) {
                // Appends to the list inside the held level object, so the same object is
                // re-emitted rather than a new one.
                currentLevel.getUser_items().add(item);
                level.onNext(currentLevel);
            }
        } else if (action instanceof UpdateUnreadThreadListAction) {
            // Copies the incoming set, so the in-place removal on OpenedThreadAction never changes
            // the sender's set; the channel and invitation lists below are copied the same way.
            unreadThreadList.onNext(new HashSet<>(((UpdateUnreadThreadListAction) action).unreadThreadIds));
        } else if (action instanceof OpenedThreadAction) {
            Set<Long> unread = unreadThreadList.getValue();
            // The primitive threadId is boxed to Long to match the set's elements, and remove is
            // true only if it was there. Example: {5, 7}, open 7 emits {5}; open 9 emits nothing.
            if (unread.remove(((OpenedThreadAction) action).threadId)) {
                unreadThreadList.onNext(unread);
            }
        } else if (action instanceof UpdateUnreadChannelListAction) {
            unreadChannelList.onNext(new HashSet<>(((UpdateUnreadChannelListAction) action).unreadChannelIds));
        } else if (action instanceof OpenedChannelAction) {
            Set<Long> unread = unreadChannelList.getValue();
            if (unread.remove(((OpenedChannelAction) action).channelId)) {
                unreadChannelList.onNext(unread);
            }
        } else if (action instanceof UpdateChannelInvitationListAction) {
            pendingChannelInvitationList.onNext(new HashSet<>(((UpdateChannelInvitationListAction) action).channelInvitationIds));
        } else if (action instanceof UpdateConnectionCountAction) {
            connectionCount.onNext(((UpdateConnectionCountAction) action).count);
        } else if (action instanceof UpdateFollowRequestCountAction) {
            // Sets the count outright; each RemoveFollowRequestCountAction then subtracts one from
            // it, e.g. 3, 2, 1, 0, 0.
            notificationFollowRequestCount.onNext(((UpdateFollowRequestCountAction) action).count);
        } else if (action instanceof RemoveFollowRequestCountAction) {
            // Never goes below zero.
            notificationFollowRequestCount.onNext(Math.max(0, notificationFollowRequestCount.getValue() - 1));
        }
    }

    /**
     * Adds or removes one follower (or followed user) in the current user's stats, never below
     * zero. Without stats for the current user nothing changes.
     */
    private void changeOwnStats(boolean toAdd, boolean followers) {
        // Reads the shared array held by userStats; the current user's entry is looked up by
        // Injector.getUserId().
        LongSparseArray<UserStats> stats = userStats.getValue();
        UserStats own = stats.get(Injector.getUserId());
        if (own == null) {
            return;
        }
        // Example: follower count 0 and a removal gives max(0, -1) = 0; an addition gives 1.
        int delta = toAdd ? 1 : -1;
        if (followers) {
            own.setFollowerCount(Math.max(0, own.getFollowerCount() + delta));
        } else {
            own.setFollowedCount(Math.max(0, own.getFollowedCount() + delta));
        }
        // Re-emits the same array even when the clamp left the count unchanged, so subscribers may
        // see a repeat.
        userStats.onNext(stats);
    }

    @Override
    public Observable<Profile> profile() {
        // hide stops callers from casting back to the subject and emitting; the other output
        // methods wrap their subjects the same way.
        return profile.hide();
    }

    @Override
    public Observable<Person> person() {
        return person.hide();
    }

    @Override
    public Observable<Integer> connectionCountObservable() {
        return connectionCount.hide();
    }

    @Override
    public Observable<LongSparseArray<UserStats>> userStatsObservable() {
        return userStats.hide();
    }

    @Override
    public Observable<Set<Long>> unreadThreadListObservable() {
        return unreadThreadList.hide();
    }

    @Override
    public Observable<Set<Long>> unreadChannelListObservable() {
        return unreadChannelList.hide();
    }

    @Override
    public Observable<Integer> notificationFollowRequestCountObservable() {
        return notificationFollowRequestCount.hide();
    }

    /**
     * Returns the subject itself, so the caller can read its current value directly or emit a
     * count without going through HandleAction.
     */
    @Override
    public BehaviorSubject<Integer> notificationFollowRequestCountBehavior() {
        return notificationFollowRequestCount;
    }

    @Override
    public Observable<GwFollowStatus> followStatusForUserId(long mentorId) {
        // Keeps only follow status updates whose user id equals mentorId; filter already returns a
        // new Observable, so the subject is not exposed.
        return followStatusUpdated.filter(followStatus -> followStatus.getUser_id() == mentorId);
    }

    @Override
    public Observable<GwFollowStatus> followStatusUpdated() {
        return followStatusUpdated.hide();
    }

    @Override
    public Observable<List<GwUserConsent>> consentList() {
        return consentList.hide();
    }

    @Override
    public Observable<List<GwRetrievedFollowRequest>> followRequests() {
        return followRequests.hide();
    }

    @Override
    public Observable<GwLevel> level() {
        return level.hide();
    }

    @Override
    public Observable<Set<Long>> pendingChannelInvitationListObservable() {
        return pendingChannelInvitationList.hide();
    }
}
