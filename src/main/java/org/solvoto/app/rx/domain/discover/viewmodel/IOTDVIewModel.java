/*
 * Drives a swipeable card stack of "iotd" experiences, fed from the shared store. The view calls
 * the input methods, which push into PublishSubjects, and onCreate wires those streams to the
 * output subjects the view subscribes to. The store's pending list reaches the view through
 * emitDataFromStore, which fills pendingIotd and iotdCount. A dismissal then removes the top card
 * from that same list in place, may like it, and dispatches DismissIOTDAction. Input events are
 * only acted on once onCreate has subscribed, because a PublishSubject drops values sent before
 * anyone subscribes.
 */
package org.solvoto.app.rx.domain.discover.viewmodel;

import android.content.Context;
import android.os.Bundle;

import androidx.core.util.Pair;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.time.DateUtils;
import org.apache.commons.lang3.tuple.ImmutableTriple;
import org.solvoto.app.model.entity.follow.GwFollowStatus;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.base.ApiException;
import org.solvoto.app.rx.base.GwApiException;
import org.solvoto.app.rx.base.activity.RxActivityViewModel;
import org.solvoto.app.rx.domain.discover.activities.IOTDActivity;
import org.solvoto.app.rx.domain.discover.inputs.IOTDInputs;
import org.solvoto.app.rx.http.type.ApiClientType;
import org.solvoto.app.rx.http.type.MentionClientType;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.metrics.segment.SegmentEventLogger;
import org.solvoto.app.rx.metrics.segment.SegmentLoggerUtils;
import org.solvoto.app.rx.metrics.segment.SegmentManager;
import org.solvoto.app.rx.model.entity.GwApiMetaDataEnvelop;
import org.solvoto.app.rx.model.entity.GwAuthor;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.rx.store.action.experience.DismissIOTDAction;
import org.solvoto.app.rx.store.action.experience.FetchIOTDAction;
import org.solvoto.app.rx.store.action.experience.UpdateExperienceAction;
import org.solvoto.app.rx.store.action.me.FollowStatusUpdateAction;
import org.solvoto.app.rx.store.state.state.HomeState;
import org.solvoto.app.rx.tools.FollowGatewayHelper;
import org.solvoto.app.rx.ws.abuse.AbuseGatewayRxClient;
import org.solvoto.app.rx.ws.experience.ExperienceGatewayRxClient;
import org.solvoto.app.tools.ListUtil;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.tools.sharedprefs.SharedUserPreferencesHelper;

/**
 * Acts as both the input side and the output side of the screen, so one object receives view
 * events and exposes the streams the view renders.
 */
public class IOTDVIewModel extends RxActivityViewModel<IOTDActivity> implements IOTDInputs, IOTDOutputs {

    /**
     * Both fields point at this instance; they only narrow what a caller sees to the inputs or the
     * outputs interface.
     */
    public IOTDInputs inputs = this;
    public IOTDOutputs outputs = this;

    /**
     * Used only by removeTaggedUser, to remove the current user's tag from a post.
     */
    private MentionClientType mentionClient;

    //inputs
    private PublishSubject<Boolean> topOfStackDismissed = PublishSubject.create();
    /**
     * Feeds handleUserActionClicked, which either opens a message thread or sends a follow
     * request, depending on the entry's follow status.
     */
    private PublishSubject<GwExperienceEntry> userActionClicked = PublishSubject.create();
    private PublishSubject<GwExperienceEntry> shareButtonClicked = PublishSubject.create();
    private PublishSubject<GwExperienceEntry> congratsButtonClicked = PublishSubject.create();
    private PublishSubject<GwExperienceEntry> iotdCardTapped = PublishSubject.create();
    private PublishSubject<GwExperienceEntry> authorClicked = PublishSubject.create();
    /**
     * Each value resets both swipe flags to false; see the subscription in onCreate.
     */
    private PublishSubject<Boolean> viewPaused = PublishSubject.create();
    private PublishSubject<Boolean> tutorialDismissed = PublishSubject.create();
    private PublishSubject<Boolean> likeButtonClicked = PublishSubject.create();
    private PublishSubject<Boolean> skipButtonClicked = PublishSubject.create();

    //outputs
    private BehaviorSubject<List<GwExperienceEntry>> pendingIotd = BehaviorSubject.create();
    /**
     * Holds (current position, total count) for the counter text; as a BehaviorSubject it replays
     * the last pair to a view that subscribes later.
     */
    private BehaviorSubject<Pair<Integer, Integer>> iotdCount = BehaviorSubject.create();
    /**
     * Emits true when the network fetch in fetchIotd is subscribed and false when it completes or
     * fails; it is silent when the fetch is skipped.
     */
    private PublishSubject<Boolean> isFetching = PublishSubject.create();
    private PublishSubject<GwExperienceEntry> displayShareDialog = PublishSubject.create();
    private PublishSubject<GwExperienceEntry> launchFullViewForExperience = PublishSubject.create();
    private PublishSubject<GwExperienceEntry> launchCommentsViewForExperience = PublishSubject.create();
    private PublishSubject<Person> launchMessageThread = PublishSubject.create();
    private PublishSubject<Person> showProfile = PublishSubject.create();
    /**
     * Starts at false so a new subscriber first sees "no swipe"; a true value asks the view to
     * animate the top card away.
     */
    private BehaviorSubject<Boolean> swipeToRight = BehaviorSubject.createDefault(false);
    private BehaviorSubject<Boolean> swipeToLeft = BehaviorSubject.createDefault(false);
    /**
     * Has no default value, so the view sees nothing until a like or skip press arrives while the
     * tutorial is shown.
     */
    private BehaviorSubject<Boolean> dismissTutorialToLeft = BehaviorSubject.create();
    private BehaviorSubject<Boolean> dismissTutorialToRight = BehaviorSubject.create();
    /**
     * Must hold a value before like or skip presses count: their withLatestFrom drops every press
     * until onCreate has emitted the tutorial flag.
     */
    private BehaviorSubject<Boolean> showTutorial = BehaviorSubject.create();
    private PublishSubject<Boolean> showBlockedFromLikingError = PublishSubject.create();
    private PublishSubject<Boolean> showBlockedFromFollowingError = PublishSubject.create();
    private PublishSubject<GwExperienceEntry> showReport = PublishSubject.create();
    private PublishSubject<Boolean> showReportSuccess = PublishSubject.create();
    private PublishSubject<GwExperienceEntry> openDm = PublishSubject.create();
    /**
     * Internal triggers only: each true makes onCreate's combineLatest re-read the store's pending
     * list, so the view gets a fresh list and count.
     */
    private PublishSubject<Boolean> _experienceUpdated = PublishSubject.create();
    private PublishSubject<Boolean> _followStatusUpdated = PublishSubject.create();

    /**
     * The three clients and the follow helper come from the injector's connected component; only
     * the mention client is taken from the constructor argument.
     */
    private ExperienceGatewayRxClient xpClient;
    private ApiClientType apiRxClient;
    private AbuseGatewayRxClient abuseClient;
    private FollowGatewayHelper followGatewayHelper;

    /**
     * Only resolves dependencies; no stream is wired until onCreate runs.
     */
    public IOTDVIewModel(AppEnvironment appEnvironment, ConnectedEnvironment connectedEnvironment) {
        super(appEnvironment, connectedEnvironment);
        xpClient = Injector.getConnectedComponent().provideExperienceGatewayRxClient();
        apiRxClient = Injector.getConnectedComponent().provideConnectedEnvironment().apiClient();
        abuseClient = Injector.getConnectedComponent().provideAbuseGatewayRxClient();
        followGatewayHelper = Injector.getConnectedComponent().provideFollowGatewayHelper();
        mentionClient = connectedEnvironment.mentionClient();
    }

    @Override
    protected void onCreate(Context context, Bundle savedInstanceState) {
        super.onCreate(context, savedInstanceState);

        // The store's pending iotd list is the source of truth; the integer value is the total iotd count.
        Observable<List<GwExperienceEntry>> storePendingIotd = store.outputs().discoverState().pendingIotd();
        // Merge pending iotd list with update, follow/unfollow and block events
        Observable.combineLatest(
                Observable.merge(
                        storePendingIotd.filter(pl -> pl != HomeState.PENDING_IOTD_START).take(1),
                        storePendingIotd.compose(Transformers.takeWhen(_followStatusUpdated)),
                        storePendingIotd.compose(Transformers.takeWhen(store.outputs().discoverState().blockStatusTriggeredIotdUpdate())),
                        storePendingIotd.compose(Transformers.takeWhen(_experienceUpdated))
                ),
                // used for update/render iotd count text view, not for routing to other views
                store.outputs().discoverState().totalIotdCount(),
                Pair::create)
                .filter(pair -> pair.first != HomeState.PENDING_IOTD_START)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(this::emitDataFromStore);

        // Runs after the store subscription above exists, so the first real list the store
        // publishes passes through the take(1) branch into emitDataFromStore. After that first
        // list, the store's list is re-read only when the follow, block or experience-updated
        // trigger fires.
        fetchIotd();

        // Show tutorial view only to the first-time user
        showTutorial.onNext(!SharedUserPreferencesHelper.hasIOTDTutorialBeenCompleted(context));

        // filter IOTD pending stack empty event and do CRUD for IOTD
        pendingIotd.compose(Transformers.takeWhenWithValue(topOfStackDismissed))
                .withLatestFrom(
                        store.outputs().discoverState().totalIotdCount(),
                        (pair, integer) -> new ImmutableTriple<>(pair.first, pair.second, integer))
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .subscribe(this::handleIOTDSwipe);

        //simple fullscreen routing
        userActionClicked
                .subscribeOn(Schedulers.computation())
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe(this::handleUserActionClicked);

        // throttleFirst passes a tap and then ignores further taps for 300 ms, so taps at 0, 100
        // and 350 ms yield two share dialogs, not three.
        shareButtonClicked
                .subscribeOn(Schedulers.computation())
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe(displayShareDialog::onNext);

        // A congrats tap opens the comments view for that experience.
        congratsButtonClicked
                .subscribeOn(Schedulers.computation())
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe(launchCommentsViewForExperience::onNext);

        // A card tap opens the full view of the experience, with the same 300 ms guard against
        // double taps.
        iotdCardTapped
                .subscribeOn(Schedulers.computation())
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe(launchFullViewForExperience::onNext);

        // The author is turned into a temporary Person before reaching showProfile, so the profile
        // screen receives a Person, not an experience.
        authorClicked
                .subscribeOn(Schedulers.computation())
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .map(GwExperienceEntry::getAuthor)
                .map(GwAuthor::toTempPerson)
                .compose(bindToLifecycle())
                .subscribe(showProfile::onNext);

        // Handle Actions from Store (Likes driven)
        store.outputs().discoverState().experienceLiked()
                .subscribeOn(Schedulers.io())
                .withLatestFrom(pendingIotd, Pair::create)
                .compose(bindToLifecycle())
                .subscribe(this::handleExperienceLikedExternally);

        // Like the liked stream above, withLatestFrom drops store events that arrive before
        // pendingIotd holds a list.
        store.outputs().discoverState().experienceUnliked()
                .subscribeOn(Schedulers.io())
                .withLatestFrom(pendingIotd, Pair::create)
                .compose(bindToLifecycle())
                .subscribe(this::handleExperienceUnlikedExternally);

        // Keeps the locally held list in step with edits made elsewhere, such as a like from
        // likeExperience or a removed tag.
        store.outputs().discoverState().experienceUpdated()
                .subscribeOn(Schedulers.io())
                .withLatestFrom(pendingIotd, Pair::create)
                .compose(bindToLifecycle())
                .subscribe(this::handleExperienceUpdated);

        // A follow change for one author can affect several cards, so it is applied across the
        // whole loaded list.
        store.outputs().userState().followStatusUpdated()
                .subscribeOn(Schedulers.io())
                .withLatestFrom(pendingIotd, Pair::create)
                .compose(bindToLifecycle())
                .subscribe(this::handleFollowStatusUpdated);

        // reset the swipe state when the view is paused
        viewPaused
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(__ -> {
                    // Both swipe subjects replay their latest value, so resetting them to false
                    // keeps a view that subscribes again from re-running an old swipe.
                    swipeToRight.onNext(false);
                    swipeToLeft.onNext(false);
                });

        // set the tutorial as complete to the shared preference
        tutorialDismissed
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(__ -> setTutorialDoneInSharedPrefs());

        // The value carried forward is the tutorial flag, not the press: while the tutorial is
        // shown, a like dismisses the tutorial to the right instead of swiping a card.
        likeButtonClicked
                .subscribeOn(Schedulers.computation())
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .withLatestFrom(showTutorial, (_void, tutorial) -> tutorial)
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::handleLikeButtonClicked);

        // Mirrors the like button: with the tutorial shown, skip dismisses the tutorial to the
        // left; otherwise it swipes the top card left.
        skipButtonClicked
                .subscribeOn(Schedulers.computation())
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .withLatestFrom(showTutorial, (_void, tutorial) -> tutorial)
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::handleSkipButtonClicked);
    }

    /**
     * Splits a (list, total) pair from the store. For a total of 10 with 7 still pending, it emits
     * the list and then the count pair (3, 10). The list is emitted as received, and later
     * handlers such as handleIOTDSwipe change that same instance.
     */
    private void emitDataFromStore(Pair<List<GwExperienceEntry>, Integer> iotdPair) {
        List<GwExperienceEntry> pendingData = iotdPair.first;
        Integer totalTodayIotdCount = iotdPair.second;
        pendingIotd.onNext(pendingData);
        // first of create pair is a difference between total iotd count and current pending iotd list count,
        // means current iotd last index
        // second of pair is a total iotd count
        iotdCount.onNext(new Pair<>(totalTodayIotdCount - pendingData.size(), totalTodayIotdCount));
    }

    // Replace the updated experience in the loaded iotd list
    private void handleExperienceUpdated(Pair<GwExperienceEntry, List<GwExperienceEntry>> experiencePair) {
        GwExperienceEntry updatedExperience = experiencePair.first;
        List<GwExperienceEntry> loadedIotdList = experiencePair.second;

        // Ids are compared as primitive longs because == on two Long objects compares references,
        // not values.
        int index = ListUtil.findFirstPosition(loadedIotdList, entry -> (entry.getId().longValue() == updatedExperience.getId().longValue()));
        if (index >= 0) {
            // Removing and re-adding at the same index swaps the entry while keeping its place in
            // the stack.
            loadedIotdList.remove(index);
            loadedIotdList.add(index, updatedExperience);
            // Pushes the edited list to the view right away, and the trigger then makes the
            // store's list and count flow through emitDataFromStore again.
            pendingIotd.onNext(loadedIotdList);
            _experienceUpdated.onNext(true);
        }
    }

    /**
     * The flag is the latest showTutorial value taken by withLatestFrom in onCreate.
     */
    private void handleLikeButtonClicked(boolean isShownTutorial) {
        if (isShownTutorial) {
            dismissTutorialToRight.onNext(true);
        } else {
            swipeToRight.onNext(true);
        }
    }

    private void handleSkipButtonClicked(boolean isShownTutorial) {
        if (isShownTutorial) {
            dismissTutorialToLeft.onNext(true);
        } else {
            swipeToLeft.onNext(true);
        }
    }

    /**
     * Saves completion so the next onCreate emits false for showTutorial. It also emits false now,
     * so later like and skip presses move cards instead.
     */
    private void setTutorialDoneInSharedPrefs() {
        SharedUserPreferencesHelper.setIOTDTutorialCompleted(context);
        showTutorial.onNext(false);
    }

    /**
     * A like made elsewhere swipes the stack only if it concerns the top card; for any other card,
     * or an empty list, both swipe flags are cleared.
     */
    private void handleExperienceLikedExternally(Pair<GwExperienceEntry, List<GwExperienceEntry>> pair) {
        GwExperienceEntry updatedExperience = pair.first;
        List<GwExperienceEntry> loadedIotdList = pair.second;

        // Check only for top card if updated xp is there
        if (!loadedIotdList.isEmpty() && loadedIotdList.get(0).getId().longValue() == updatedExperience.getId().longValue()) {
            swipeToRight.onNext(true);
        } else {
            swipeToRight.onNext(false);
            swipeToLeft.onNext(false);
        }
    }

    /**
     * An unlike never triggers a swipe: it always clears swipeToRight, and it also clears
     * swipeToLeft when the experience is not the top card.
     */
    private void handleExperienceUnlikedExternally(Pair<GwExperienceEntry, List<GwExperienceEntry>> pair) {
        GwExperienceEntry updatedExperience = pair.first;
        List<GwExperienceEntry> loadedIotdList = pair.second;

        // Check only for top card if updated xp is there
        if (!loadedIotdList.isEmpty() && loadedIotdList.get(0).getId().longValue() == updatedExperience.getId().longValue()) {
            swipeToRight.onNext(false);
        } else {
            swipeToRight.onNext(false);
            swipeToLeft.onNext(false);
        }
    }

    /**
     * A missing follow status counts as "not following". Only "following" opens a message thread;
     * any other status sends a follow request unless the author has blocked the current user.
     */
    private void handleUserActionClicked(GwExperienceEntry gwExperienceEntry) {
        Long authorId = gwExperienceEntry.getAuthorId();
        GwFollowStatus gwFollowStatus = gwExperienceEntry.getFollowStatus();
        String currentStatus = gwFollowStatus != null ? gwFollowStatus.getStatus() : "not following";
        if (currentStatus.equals("following")) {
            launchMessageThread.onNext(gwExperienceEntry.getAuthor().toTempPerson());
        } else {
            // With no follow status there is no reference id, so 0 is passed.
            long refId = gwFollowStatus != null ? gwFollowStatus.getRef_id() : 0L;
            if (!this.isCurrentUserBlocked(gwExperienceEntry)) {
                // The fixed section string tags where the request came from. On success, metrics
                // are computed and the new status is dispatched to the store, and errors go to
                // handleErrors.
                followGatewayHelper.routeRequest(refId,
                        authorId, Injector.getUserId(), currentStatus, null, "inspiration_of_the_day_section")
                        .subscribeOn(Schedulers.io())
                        .compose(bindToLifecycle())
                        .observeOn(Schedulers.io())
                        .subscribe(fStatus -> {
                            // Gets the status captured before the request, so its check looks at
                            // the state before this follow.
                            computeFollowMetrics(gwFollowStatus, gwExperienceEntry);
                            store.dispatch(new FollowStatusUpdateAction(fStatus, gwExperienceEntry.getAuthor().getSlug()));
                        }, this::handleErrors);
            } else {
                showBlockedFromFollowingError.onNext(true);
            }
        }
    }

    /**
     * Receives the current pending list, the flag given to topOfStackDismissed (true means a like)
     * and the total count. The top entry is removed from the list in place. For a total of 10 and
     * 3 pending, 2 remain and the count becomes (8, 10). A blocked author still has the card
     * dismissed, but shows the liking error instead of liking.
     */
    private void handleIOTDSwipe(ImmutableTriple<List<GwExperienceEntry>, Boolean, Integer> actionListTriple) {
        List<GwExperienceEntry> iotdList = actionListTriple.getLeft();
        // A dismissal with nothing pending does nothing: no count update, no dispatch, no end
        // metrics.
        if (iotdList.isEmpty()) {
            return;
        }
        boolean isLiked = actionListTriple.getMiddle();
        Integer todayIotdCount = actionListTriple.getRight();
        GwExperienceEntry entry = iotdList.remove(0);
        if (!this.isCurrentUserBlocked(entry)) {
            // Like only if the experience is not liked yet
            if (isLiked && entry.getHasLiked().intValue() == 0) {
                likeExperience(entry);
            }
        } else {
            this.showBlockedFromLikingError.onNext(true);
        }
        // first of create pair is a difference between total iotd count and current pending iotd list size,
        // means current iotd last index
        // second of pair is a total iotd count
        iotdCount.onNext(new Pair<>(todayIotdCount - iotdList.size(), todayIotdCount));
        // Dispatched after the count update, so the view's counter has already moved when the
        // store processes the dismissal.
        store.dispatch(new DismissIOTDAction(entry));
        // Emptying the stack marks the day's set done in preferences; fetchIotd reads that flag to
        // skip refetching the same day.
        if (iotdList.isEmpty()) {
            SharedUserPreferencesHelper.setIOTDDone(context, true);
            sendIotdEndMetrics();
        }
    }

    /**
     * A failed request is reported through handleErrors and then replaced by an empty stream, so
     * the entry stays unliked and nothing is dispatched. On success the entry is marked liked in
     * place before it is sent to the store.
     */
    private void likeExperience(GwExperienceEntry experience) {
        xpClient.updateExperienceType(0, experience.getId(), true)
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(this::handleErrors)
                .onErrorResumeNext(Observable.empty())
                .compose(bindToLifecycle())
                .subscribe(gwApiMetaDataEnvelop -> {
                    // Mark xp as liked and update store
                    experience.setHasLiked(1);
                    computeLikeMetrics(experience);
                    store.dispatch(new UpdateExperienceAction(experience));
                });
    }

    /**
     * Records "Follow Requested" only when a previous status exists and is neither "following" nor
     * "pending"; with a null status, no event is sent.
     */
    private void computeFollowMetrics(GwFollowStatus gwFollowStatus, GwExperienceEntry gwExperienceEntry) {
        Person person = gwExperienceEntry.getAuthor().toTempPerson();
        if (gwFollowStatus != null && !gwFollowStatus.getStatus().equals("following") && !gwFollowStatus.getStatus().equals("pending")) {
            this.segmentManager().trackEvent(context, "Follow Requested",
                    SegmentEventLogger.followRequestedEvent("inspiration_of_the_day_section", person.getId(),
                            SegmentLoggerUtils.computeFollowUserPrivacy(gwFollowStatus)));
        }
    }

    /**
     * Uses the same section string as the follow request, so both events carry the same source.
     */
    private void computeLikeMetrics(GwExperienceEntry gwExperienceEntry) {
        this.segmentManager().trackEvent(context, "Experience Liked",
                SegmentEventLogger.expLikedEvent("inspiration_of_the_day_section", gwExperienceEntry));
    }

    /**
     * Called once per stack, when handleIOTDSwipe removes the last card.
     */
    private void sendIotdEndMetrics() {
        this.segmentManager().trackScreen(context, "iotd_end", null);
    }

    /**
     * Reads the store's list once. The network is skipped if the first fetch date is today and the
     * set is either done or still has cards; otherwise 25 entries are fetched. For example,
     * fetched today with an empty list and not marked done, it fetches again.
     */
    private void fetchIotd() {
        store.outputs().discoverState().pendingIotd().take(1)
                .flatMap(storePendingIotdList -> {
                    boolean isIOTDFetchedToday = DateUtils.isSameDay(SharedUserPreferencesHelper.getIOTDFirstFetchDate(context), new Date());
                    boolean isIotdCompleted = SharedUserPreferencesHelper.isIOTDDone(context);
                    // Skip fetching if already fetched today AND
                    // iotd is either completed or still has iotd pending
                    if (isIOTDFetchedToday && (isIotdCompleted || !storePendingIotdList.isEmpty())) {
                        // The false marker tells the subscriber below not to dispatch, because the
                        // store already holds this list.
                        return Observable.just(new Pair(storePendingIotdList, false));
                    }
                    // isFetching goes true on subscribe and false on error or completion. Errors
                    // are reported, then swallowed by onErrorResumeNext, so a failed fetch
                    // dispatches nothing.
                    return apiRxClient.fetchPromotedExperiences(25, GwExperienceEntry.ALL_CATEGORIES, true)
                            .subscribeOn(Schedulers.io())
                            .doOnSubscribe(ignored -> isFetching.onNext(true))
                            .doOnError(ignored -> isFetching.onNext(false))
                            .doOnError(this::handleErrors)
                            .doOnComplete(() -> isFetching.onNext(false))
                            .map(GwApiMetaDataEnvelop::getEntries)
                            .map(fetchedIotdList -> new Pair<>(fetchedIotdList, true))
                            .onErrorResumeNext(Observable.empty());
                })
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(iotdPair -> {
                    // Only freshly fetched iotd are dispatched to the store
                    List<GwExperienceEntry> fetchedIotdList = (List<GwExperienceEntry>) iotdPair.first;
                    // The cast is needed because the skip path builds a raw Pair, so both branches
                    // only share an untyped Pair.
                    Boolean shouldUpdateStore = (Boolean) iotdPair.second;
                    // Only a network result is dispatched, and the store's pending list then
                    // reaches emitDataFromStore through onCreate's first branch.
                    if (shouldUpdateStore) {
                        store.dispatch(new FetchIOTDAction(fetchedIotdList));
                    }
                }, this::handleErrors);
    }

    /**
     * Sets the new status on every loaded entry by that user, on both the entry and its author
     * object. It emits and fires the trigger only when at least one entry matched.
     */
    private void handleFollowStatusUpdated(Pair<GwFollowStatus, List<GwExperienceEntry>> rxUpdateFollowStatusParams) {
        GwFollowStatus updatedFollowStatus = rxUpdateFollowStatusParams.first;
        List<GwExperienceEntry> loadedIotdList = rxUpdateFollowStatusParams.second;
        boolean isIotdUpdated = false;
        for (GwExperienceEntry experienceEntry : loadedIotdList) {
            if (experienceEntry.getAuthorId().longValue() == updatedFollowStatus.getUser_id()) {
                experienceEntry.setFollowStatus(updatedFollowStatus);
                experienceEntry.getAuthor().setGwFollowStatus(updatedFollowStatus);
                isIotdUpdated = true;
            }
        }
        if (isIotdUpdated) {
            pendingIotd.onNext(loadedIotdList);
            _followStatusUpdated.onNext(true);
        }
    }

    /**
     * Looks up the store from the app component instead of the inherited store field, and asks
     * whether the experience's author has blocked the current user.
     */
    private boolean isCurrentUserBlocked(GwExperienceEntry experienceEntry) {
        return Injector.getAppComponent().provideStore().reportsOutputs().isCurrentUserBlockedByPerson(experienceEntry.getAuthorId());
    }

    /**
     * Resolved from the injector on every call rather than kept in a field.
     */
    private SegmentManager segmentManager() {
        return Injector.getAppComponent().provideSegmentManager();
    }

    /**
     * The value passed becomes the isLiked flag in handleIOTDSwipe: true likes the removed card,
     * false only dismisses it.
     */
    @Override
    public void topOfStackDismissed(boolean added) {
        topOfStackDismissed.onNext(added);
    }

    /**
     * Sends a value only; the reset happens in the onCreate subscription on the UI scheduler.
     */
    @Override
    public void onViewPaused() {
        viewPaused.onNext(true);
    }

    @Override
    public void authorClicked(GwExperienceEntry entry) {
        authorClicked.onNext(entry);
    }

    @Override
    public void userActionClicked(GwExperienceEntry entry) {
        userActionClicked.onNext(entry);
    }

    @Override
    public void shareButtonClicked(GwExperienceEntry entry) {
        shareButtonClicked.onNext(entry);
    }

    @Override
    public void congratsButtonClicked(GwExperienceEntry entry) {
        congratsButtonClicked.onNext(entry);
    }

    @Override
    public void iotdCardTapped(GwExperienceEntry entry) {
        iotdCardTapped.onNext(entry);
    }

    /**
     * Sends a value only; the onCreate subscription persists completion and hides the tutorial.
     */
    @Override
    public void onTutorialDismissed() {
        tutorialDismissed.onNext(true);
    }

    @Override
    public void onLikeButtonClicked() {
        likeButtonClicked.onNext(true);
    }

    @Override
    public void onSkipButtonClicked() {
        skipButtonClicked.onNext(true);
    }

    /**
     * Only asks the view to show the report dialog; the report itself is sent from
     * onReportCallback.
     */
    @Override
    public void report(GwExperienceEntry experienceEntry) {
        this.showReport.onNext(experienceEntry);
    }

    /**
     * After the server removes the tag, the current user's id is taken out of both tag lists, the
     * count is recomputed, and the changed entry is dispatched to the store.
     */
    @Override
    public void removeTaggedUser(GwExperienceEntry experienceEntry) {
        mentionClient.removeTaggedUserFromPost(Injector.getUserId(), experienceEntry.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(() -> {
                    ListUtil.removeAll(experienceEntry.getTaggedUserIds(),
                            taggedUserId -> taggedUserId.longValue() == Injector.getUserId());
                    ListUtil.removeAll(experienceEntry.getTaggedUsers(),
                            taggedUserEntry -> taggedUserEntry.getId().longValue() == Injector.getUserId());

                    // The count is taken from the id list, so after removing one of 3 ids it
                    // becomes 2.
                    experienceEntry.setTaggedUserCount(experienceEntry.getTaggedUserIds().size());
                    store.dispatch(new UpdateExperienceAction(experienceEntry));
                }, this::handleErrors);
    }

    @Override
    public void directMessage(GwExperienceEntry experienceEntry) {
        this.openDm.onNext(experienceEntry);
    }

    /**
     * Shows the success message only when the report call completes; failures go to handleErrors.
     */
    @Override
    public void onReportCallback(String reportMessage, GwExperienceEntry experience) {
        abuseClient.reportExperience(Injector.getUserId(), reportMessage, experience)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(() -> {
                    this.showReportSuccess.onNext(true);
                }, this::handleErrors);
    }

    /**
     * Backed by a BehaviorSubject, so a new subscriber at once gets the latest list, including
     * in-place edits already made to it.
     */
    @Override
    public Observable<List<GwExperienceEntry>> pendingIotd() {
        return pendingIotd;
    }

    /**
     * Backed by a PublishSubject, so a view that subscribes after a fetch began misses its true
     * value.
     */
    @Override
    public Observable<Boolean> isFetching() {
        return isFetching;
    }

    @Override
    public Observable<GwExperienceEntry> displayShareDialog() {
        return displayShareDialog;
    }

    @Override
    public Observable<GwExperienceEntry> launchFullViewForExperience() {
        return launchFullViewForExperience;
    }

    @Override
    public Observable<GwExperienceEntry> launchCommentsViewForExperience() {
        return launchCommentsViewForExperience;
    }

    @Override
    public Observable<Person> launchMessageThread() {
        return launchMessageThread;
    }

    /**
     * Two pairs count as equal when their first values match, so (3, 10) followed by (3, 12) emits
     * only the first pair, even though the total changed.
     */
    @Override
    public Observable<Pair<Integer, Integer>> iotdCount() {
        // it will emit only if difference caught between current IOTD last index
        return iotdCount.distinctUntilChanged((iotdCountPair1, iotdCountPair2) ->
                iotdCountPair1.first.intValue() == iotdCountPair2.first.intValue());
    }

    @Override
    public Observable<Person> showProfile() {
        return showProfile;
    }

    /**
     * Replays the latest flag, which is false by default or after a pause.
     */
    @Override
    public Observable<Boolean> swipeToRight() {
        return swipeToRight;
    }

    @Override
    public Observable<Boolean> swipeToLeft() {
        return swipeToLeft;
    }

    /**
     * Replays the latest tutorial flag, set in onCreate from preferences and cleared when the
     * tutorial is dismissed.
     */
    @Override
    public Observable<Boolean> showTutorial() {
        return showTutorial;
    }

    @Override
    public Observable<Boolean> dismissTutorialToLeft() {
        return dismissTutorialToLeft;
    }

    @Override
    public Observable<Boolean> dismissTutorialToRight() {
        return dismissTutorialToRight;
    }

    @Override
    public Observable<Boolean> showBlockedFromLikingError() {
        return this.showBlockedFromLikingError;
    }

    @Override
    public Observable<Boolean> showBlockedFromFollowingError() {
        return this.showBlockedFromFollowingError;
    }

    /**
     * Emits the entry passed to report so the view can open a dialog for it.
     */
    @Override
    public Observable<GwExperienceEntry> showReportdialog() {
        return this.showReport;
    }

    @Override
    public Observable<Boolean> showReportSuccess() {
        return this.showReportSuccess;
    }

    @Override
    public Observable<GwExperienceEntry> openDirectMessage() {
        return this.openDm;
    }

    /**
     * Gateway and API exceptions are turned into user-facing messages on errorMessages; any other
     * error is handled by the superclass.
     */
    @Override
    public void handleErrors(Throwable e) {
        if (e instanceof GwApiException || e instanceof ApiException) {
            errorMessages.onNext(errorCodeToMessageMapper.getMessageForError(e));
        } else {
            super.handleErrors(e);
        }
    }
}
