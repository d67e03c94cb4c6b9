/*
 * Drives one experience post in a list, turning input calls from the view holder into gateway
 * requests, store dispatches and output streams. Most inputs push into a subject whose constructor
 * pipeline drops repeat taps within one second, ends with the lifecycle and runs a private
 * handler. Those handlers call a gateway client, edit the entry and dispatch store actions when
 * the call succeeds. The public entry field is read by view counting and follow analytics. View
 * counting runs only between onLifecycleStart and a stop or detach, and needs both
 * experienceViewed and mediaRendered to report true.
 */
package org.solvoto.app.rx.module.experience.viewmodel;

import android.content.Intent;

import androidx.core.util.Pair;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.google.android.youtube.player.YouTubeStandalonePlayer;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.solvoto.app.clean.analytics.TrackEvent;
import org.solvoto.app.model.entity.follow.GwFollowStatus;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.ActivitySource;
import org.solvoto.app.rx.base.fragment.RxFragmentViewModel;
import org.solvoto.app.rx.domain.abuse.fragments.ReportPostDialogFragment;
import org.solvoto.app.rx.domain.me.activities.BestExperienceActivity;
import org.solvoto.app.rx.http.type.ApiClientType;
import org.solvoto.app.rx.http.type.MentionClientType;
import org.solvoto.app.rx.metrics.segment.SegmentEventLogger;
import org.solvoto.app.rx.metrics.segment.SegmentLoggerUtils;
import org.solvoto.app.rx.metrics.segment.SegmentManager;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.rx.module.experience.input.ExperienceInputs;
import org.solvoto.app.rx.module.experience.output.ExperienceOutputs;
import org.solvoto.app.rx.module.experience.viewholder.ExperienceViewHolder;
import org.solvoto.app.rx.store.action.experience.BestExperienceChangedAction;
import org.solvoto.app.rx.store.action.experience.DeleteExperienceAction;
import org.solvoto.app.rx.store.action.experience.ExperienceLikedAction;
import org.solvoto.app.rx.store.action.experience.ExperienceUnlikedAction;
import org.solvoto.app.rx.store.action.experience.UpdateExperienceAction;
import org.solvoto.app.rx.store.action.me.FollowStatusUpdateAction;
import org.solvoto.app.rx.ws.abuse.AbuseGatewayRxClient;
import org.solvoto.app.rx.ws.experience.ExperienceGatewayRxClient;
import org.solvoto.app.tools.AchievementUtils;
import org.solvoto.app.tools.ListUtil;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.tools.follow.FollowUtils;
import org.solvoto.app.ui.domain.youtube.YTConstants;

public class ExperienceViewModel extends RxFragmentViewModel<ExperienceViewHolder> implements ExperienceInputs,
        ExperienceOutputs {


    /**
     * Both fields point at this object, so callers can reach the input methods and the output
     * streams through two separate views of the same view model.
     */
    public ExperienceInputs inputs = this;
    public ExperienceOutputs outputs = this;


    /**
     * Set from outside and null until then; incrementViewCount and computeFollowMetrics read it,
     * while the click handlers work on the entry passed in with each event.
     */
    public GwExperienceEntry entry = null;
    private FragmentActivity activity;
    private FragmentManager fragmentManager;
    /**
     * An ActivitySource code for the hosting screen, turned into an analytics context and compared
     * with SOURCE_HASHTAG to choose the follow context.
     */
    private int hostContext;

    private AbuseGatewayRxClient abuseClient;
    private ExperienceGatewayRxClient experienceClient;
    private MentionClientType mentionClient;
    private ApiClientType apiClient;

    /**
     * Each of these subjects gets its only subscriber in the constructor, so events emitted later
     * reach the handlers and nothing is buffered.
     */
    private PublishSubject<GwExperienceEntry> likeClickedSubject = PublishSubject.create();
    private PublishSubject<GwExperienceEntry> followSubject = PublishSubject.create();
    private PublishSubject<ExperienceViewHolder> deleteExperienceSubject = PublishSubject.create();
    private PublishSubject<ExperienceViewHolder> experienceReportSubject = PublishSubject.create();
    private PublishSubject<Boolean> reportSubmitted = PublishSubject.create();

    private PublishSubject<ExperienceViewHolder> shareExperienceSubject = PublishSubject.create();
    private PublishSubject<ExperienceViewHolder> unsetBiggestSubject = PublishSubject.create();
    private PublishSubject<String> showDiscoverSearch = PublishSubject.create();
    private PublishSubject<Person> sendMessageToPerson = PublishSubject.create();
    private PublishSubject<GwExperienceEntry> onFollowStatusUpdated = PublishSubject.create();
    private PublishSubject<Boolean> openExperience = PublishSubject.create();
    private final BehaviorSubject<ExperienceViewHolder> bestExperienceBannerClicked = BehaviorSubject.create();

    /**
     * Replays the last liked or unliked entry to anyone who subscribes to likeState later.
     */
    private BehaviorSubject<GwExperienceEntry> likeStateSubject = BehaviorSubject.create();
    /**
     * False while a like or unlike request is in flight and true once it completes or fails, so
     * the like button can't start a second request.
     */
    private BehaviorSubject<Boolean> buttonLikeStateSubject = BehaviorSubject.create();

    /**
     * These two flags hold their latest value, so a true set before setupViewCountSubscription is
     * still seen when the zip subscribes; stopViewCountSubscription resets both to false.
     */
    private BehaviorSubject<Boolean> mediaRendered = BehaviorSubject.create();
    private BehaviorSubject<Boolean> experienceViewed = BehaviorSubject.create();
    private PublishSubject<Boolean> experienceDetached = PublishSubject.create();
    private PublishSubject<Boolean> lifecycleStarted = PublishSubject.create();
    private PublishSubject<Boolean> lifecycleStopped = PublishSubject.create();
    /**
     * Holds the current view count pipeline so that a new start or a stop can dispose the previous
     * one.
     */
    private Disposable viewCountDisposable = null;

    public ExperienceViewModel(AppEnvironment appEnvironment, ConnectedEnvironment connectedEnvironment,
                               FragmentActivity activity,
                               int hostContext) {
        super(appEnvironment, connectedEnvironment);
        this.activity = activity;
        this.fragmentManager = activity.getSupportFragmentManager();
        this.hostContext = hostContext;
        this.abuseClient = Injector.getConnectedComponent().provideAbuseGatewayRxClient();
        this.experienceClient = Injector.getConnectedComponent().provideExperienceGatewayRxClient();
        this.mentionClient = connectedEnvironment.mentionClient();
        this.apiClient = connectedEnvironment.apiClient();

        // Taps at 0.0 s, 0.4 s and 1.2 s let through the first and the third only; each tap that
        // passes then likes or unlikes depending on the entry's current hasLiked value.
        likeClickedSubject.compose(bindToLifecycle()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .throttleFirst(1, TimeUnit.SECONDS)
                .doOnNext(entry -> {
                    if (entry.getHasLiked() >= 1) {
                        unlikeAnExperience(entry);
                    } else {
                        likeExperience(entry);
                    }
                }).subscribe();

        // Moves follow routing onto the io scheduler before routeUserFollow starts the request.
        followSubject.compose(bindToLifecycle())
                .observeOn(Schedulers.io())
                .throttleFirst(1, TimeUnit.SECONDS)
                .doOnNext(this::routeUserFollow)
                .subscribe();

        deleteExperienceSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(this::deleteExperience);

        experienceReportSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.bindToLifecycle())
                .subscribe((holder) -> openReportDialog(holder.getExperienceEntry()));

        shareExperienceSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.bindToLifecycle())
                .subscribe((holder) -> startShareExperience(holder.getExperienceEntry()));

        unsetBiggestSubject
                .observeOn(Schedulers.io())
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.bindToLifecycle())
                .subscribe(this::unsetBiggestExperience);


        // Opens the best experience screen for the author of the holder's entry.
        bestExperienceBannerClicked
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.bindToLifecycle())
                .subscribe((holder) -> startActivityBestExperience(holder.getExperienceEntry().getAuthor().getId()));

        // A start builds a fresh view count pipeline; either a stop or a detach tears it down and
        // clears both readiness flags.
        lifecycleStarted.compose(bindToLifecycle()).subscribe((b) -> setupViewCountSubscription());
        Observable.merge(lifecycleStopped, experienceDetached).compose(bindToLifecycle()).subscribe((b) -> stopViewCountSubscription());
    }

    /**
     * Clears the order locally before the request and, after the server answers, dispatches the
     * change with this entry as the previous best and no new one; the call uses the same first
     * argument of 1 as onSetBestExperienceClicked, with false to clear.
     */
    private void unsetBiggestExperience(ExperienceViewHolder toUnset) {
        GwExperienceEntry newBiggest = toUnset.getExperienceEntry();
        newBiggest.setExperienceOrder(0);
        this.experienceClient.updateExperienceType(1, newBiggest.getId(), false).toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((envelop) -> {
                    store.dispatch(new BestExperienceChangedAction(newBiggest, null));
                }, this::handleErrors);
    }

    /**
     * With the list [A (current best), B] and id B, A's order becomes 0 and B's becomes 1, and the
     * action carries (A, B); if either entry is not found, null goes in its place.
     */
    private void handleBestExperienceSet(Long bestExperienceId, List<GwExperienceEntry> experiences) {
        GwExperienceEntry previous = ListUtil.findFirst(experiences, GwExperienceEntry::isBiggestExperienceFromCurrent);
        if (previous != null) {
            previous.setExperienceOrder(0);
        }
        // Compares unboxed values because == on two Long objects checks identity, not the number.
        GwExperienceEntry current = ListUtil.findFirst(experiences, exp -> exp.getId().longValue() == bestExperienceId.longValue());
        if (current != null) {
            current.setExperienceOrder(1);
        }
        this.store.dispatch(new BestExperienceChangedAction(previous, current));
    }

    private void startShareExperience(GwExperienceEntry entry) {
        AchievementUtils.sharePost(activity, entry, null);
    }

    /**
     * The dialog's callback sends the abuse report for the signed-in user, and reportSubmitted
     * emits true only when that request completes.
     */
    private void openReportDialog(GwExperienceEntry entry) {
        ReportPostDialogFragment.newInstance(entry)
                .setCallback(abuseComment ->
                        abuseClient.reportExperience(Injector.getUserId(), abuseComment, entry)
                        .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        () -> reportSubmitted.onNext(true),
                        this::handleErrors))
                .show(activity.getSupportFragmentManager(), "ReportPostDialogFragment");
    }


    /**
     * The store drops the entry only after the server confirms the delete; the empty completion
     * consumer exists so that errors still reach handleErrors.
     */
    private void deleteExperience(ExperienceViewHolder holder) {
        GwExperienceEntry entry = holder.getExperienceEntry();
        experienceClient.deleteExperience(entry.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    store.dispatch(new DeleteExperienceAction(entry));
                }).subscribe(() -> {
                }, this::handleErrors);
    }


    /**
     * Sends a like only when hasLiked is exactly 0; any other value skips the request and runs the
     * entry through markExperienceUnliked.
     */
    private void likeExperience(GwExperienceEntry entry) {

        if (entry.getHasLiked() == 0) {
            experienceClient.updateExperienceType(0, entry.getId(), true).toObservable()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe((d) -> buttonLikeStateSubject.onNext(false))
                    .doOnTerminate(() -> buttonLikeStateSubject.onNext(true))
                    .doOnNext(envelop -> {
                        // Analytics fire on the response item, before doOnComplete marks the entry
                        // liked.
                        segmentManager().trackItem(
                                new TrackEvent.ExperienceLiked(SegmentLoggerUtils.activitySourceToContext(hostContext),
                                        entry));
                    })
                    .doOnComplete(() -> {
                        markExperienceLiked(entry);
                    })
                    .doOnError(this::handleErrors)
                    .subscribe((envelop) -> {
                    }, (e) -> {
                    });
        } else {
            markExperienceUnliked(entry);
        }
    }

    /**
     * Mirrors likeExperience; if hasLiked is below 1 no request is sent and the entry is marked
     * liked instead.
     */
    private void unlikeAnExperience(GwExperienceEntry entry) {
        if (entry.getHasLiked() >= 1) {
            experienceClient.updateExperienceType(0, entry.getId(), false).toObservable()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe((d) ->  buttonLikeStateSubject.onNext(false))
                    .doOnTerminate(() -> buttonLikeStateSubject.onNext(true))
                    .doOnComplete(() -> markExperienceUnliked(entry))
                    .doOnError(this::handleErrors)
                    .onErrorResumeNext(Observable.empty())
                    .subscribe();
        } else {
            markExperienceLiked(entry);
        }
    }

    /**
     * Edits the shared entry in place, so a like count of 5 becomes 4 with hasLiked 0, then
     * dispatches the update and the unlike action before pushing the entry to likeState.
     */
    private void markExperienceUnliked(GwExperienceEntry entry) {
        entry.setHasLiked(0);
        entry.setLikeCount(entry.getLikeCount() - 1);
        store.dispatch(new UpdateExperienceAction(entry));
        store.dispatch(new ExperienceUnlikedAction(entry));
        likeStateSubject.onNext(entry);
    }


    /**
     * Mirror of markExperienceUnliked: hasLiked becomes 1 and a count of 4 becomes 5.
     */
    private void markExperienceLiked(GwExperienceEntry entry) {
        entry.setHasLiked(1);
        entry.setLikeCount(entry.getLikeCount() + 1);
        store.dispatch(new UpdateExperienceAction(entry));
        store.dispatch(new ExperienceLikedAction(entry));
        likeStateSubject.onNext(entry);
    }

    /**
     * With no follow status, the request is routed as "not following" with a ref id of 0.
     */
    private void routeUserFollow(GwExperienceEntry entry) {
        Long authorId = entry.getAuthorId();
        GwFollowStatus e = entry.getFollowStatus();
        String materialFollowStatus = (e != null) ? e.getStatus() : "not following";
        long refId = (e != null) ? e.getRef_id() : 0;
        int context = hostContext;
        if (entry.getPromotedNonNull() && hostContext != ActivitySource.SOURCE_HASHTAG) {
            // promoted posts are reported with the IOTD context unless the host is a hashtag page
            context = ActivitySource.SOURCE_IOTD;
        }
        Injector.getConnectedComponent().provideFollowGatewayHelper()
                .routeRequest(refId, authorId, Injector.getUserId(), materialFollowStatus, null, SegmentLoggerUtils.activitySourceToContext(context))
                .compose(this.bindToLifecycle())
                .observeOn(Schedulers.io())
                .subscribe((status) -> {
                    // Read before the store dispatch, so dispatchStatsUpdate gets the status the
                    // entry held before this request.
                    GwFollowStatus oldFollowStatus = entry.getFollowStatus();
                    computeFollowMetrics(status, entry.getAuthor().toTempPerson());
                    store.dispatch(new FollowStatusUpdateAction(status, entry.getAuthor().getSlug()));
                    dispatchStatsUpdate(oldFollowStatus, status, entry);
                }, this::handleErrors);
    }

    /**
     * Takes only the current user stats value, then lets FollowUtils adjust the stored counts for
     * the move from the old status to the new one.
     */
    private void dispatchStatsUpdate(GwFollowStatus oldStatus, GwFollowStatus newStatus, GwExperienceEntry entry) {
        store.outputs().userState().userStatsObservable()
                .take(1)
                .compose(this.bindToLifecycle())
                .subscribe(
                        userStats ->
                            FollowUtils.updateStoreStatsOnFollowStatusUpdated(
                                    entry.getAuthorId(),
                                    userStats,
                                    oldStatus,
                                    newStatus,
                                    store)
                );
    }

    /**
     * Tracks "Follow Requested" only when the new status is following or pending; the promoted
     * flag comes from the entry field, not from the clicked entry, and counts as false while that
     * field is null.
     */
    private void computeFollowMetrics(GwFollowStatus newFollowStatus, UserAbstract userAbstract) {
        boolean promoted = (this.entry != null) ? this.entry.getPromotedNonNull() : false;
        if (newFollowStatus.getStatus().equals("following") ||
                newFollowStatus.getStatus().equals("pending")) {
            int context = hostContext;
            if (promoted && hostContext != ActivitySource.SOURCE_HASHTAG) {
                context = ActivitySource.SOURCE_IOTD;
            }
            segmentManager().trackEvent(activity, "Follow Requested",
                    SegmentEventLogger.followRequestedEvent(SegmentLoggerUtils.activitySourceToContext(context), userAbstract.getId(), SegmentLoggerUtils.computeFollowUserPrivacy(newFollowStatus)));
        }
    }


    private void startActivityBestExperience(Long authorId) {
        this.activity.startActivity(BestExperienceActivity.newInstance(this.activity, authorId.longValue()));
    }

    /**
     * Disposes any earlier pipeline first so restarts do not stack subscriptions.
     */
    private void setupViewCountSubscription() {
        if (this.viewCountDisposable != null && !this.viewCountDisposable.isDisposed()) {
            this.viewCountDisposable.dispose();
        }
        // Zip pairs the nth true from each flag, so a true on one side waits for a true on the
        // other; with viewed at 0 s and rendered at 0.3 s, the count goes up at about 1.3 s, and
        // disposing before then cancels the timer.
        this.viewCountDisposable =
                Observable.zip(experienceViewed.filter(b -> b), mediaRendered.filter(b -> b), (a, b) -> b)
            .flatMap(b -> Observable.timer(1, TimeUnit.SECONDS))
            .compose(this.bindToLifecycle())
            .subscribe(l -> incrementViewCount());
    }

    private void stopViewCountSubscription() {
        if (this.viewCountDisposable != null && !this.viewCountDisposable.isDisposed()) {
            this.viewCountDisposable.dispose();
        }
        // Resets both flags so their replayed value at the next start is false and filtered out,
        // and a view must be reported again before it is counted.
        this.mediaRendered.onNext(false);
        this.experienceViewed.onNext(false);
    }

    //Inputs

    @Override
    public void onPicturePositionClick(int position) {
        // The position is ignored; any picture tap asks the view to open the experience.
        this.openExperience.onNext(true);
    }
    @Override
    public void onLikeButtonClicked(GwExperienceEntry entry) {
        likeClickedSubject.onNext(entry);
    }

    @Override
    public void onDeleteExperienceClicked(ExperienceViewHolder holder) {
        deleteExperienceSubject.onNext(holder);
    }

    @Override
    public void onReportExperienceClicked(ExperienceViewHolder holder) {
        experienceReportSubject.onNext(holder);
    }

    @Override
    public void onShareExperienceClicked(ExperienceViewHolder holder) {
        shareExperienceSubject.onNext(holder);
    }

    @Override
    public void onUnsetBiggestExperienceClicked(ExperienceViewHolder holder) {
        unsetBiggestSubject.onNext(holder);
    }

    @Override
    public void onBestExperienceBannerClicked(ExperienceViewHolder holder) {
        bestExperienceBannerClicked.onNext(holder);
    }


    /**
     * Sends the best experience request with the clicked entry; on success it updates the stored
     * list through handleBestExperienceSet.
     */
    @Override
    public void onSetBestExperienceClicked(ExperienceViewHolder holder) {
        // withLatestFrom only combines once the store stream has emitted, so if the fetched list
        // has no value yet when this subscribes, the click is dropped.
        Observable.just(holder)
                .withLatestFrom(store.outputs().experienceState().fetchedUserExperiencesObservable(),
                        (o, fetched) -> new Pair<>(o.getExperienceEntry(), new ArrayList<>(fetched))
                )
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(p -> {
                    this.experienceClient.updateExperienceType(1, p.first.getId(), true)
                            .subscribe((envelop) -> {
                                        handleBestExperienceSet(p.first.getId(), (List) p.second);
                                    }, this::handleErrors);

                }, (e) -> {
                });
    }

    @Override
    public void onKeywordClicked(String keyword) {
        showDiscoverSearch.onNext(keyword);
    }

    /**
     * A null video id is ignored.
     */
    @Override
    public void onYouTubeThumbnailClicked(String videoId) {
        if (videoId != null) {
            // Starts at 0 ms with autoplay on and lightbox mode off.
            Intent intent = YouTubeStandalonePlayer.createVideoIntent(
                    activity,
                    YTConstants.YT_API_KEY,
                    videoId,
                    0, true, false);
            activity.startActivity(intent);
            YouTubePlayerSupportFragment.newInstance();

        }
    }

    @Override
    public void onFollowClick(GwExperienceEntry entry) {
        this.followSubject.onNext(entry);
    }

    /**
     * Does nothing without a follow status; "following" asks the view to message the author, and
     * "pending" or any other status goes through the throttled follow flow.
     */
    @Override
    public void onUserActionClicked(GwExperienceEntry entry) {
        if (entry.getFollowStatus() == null) {
            return;
        }
        String s = entry.getFollowStatus().getStatus();
        switch (s) {
            case "following":
                sendMessageToPerson.onNext(entry.getAuthor().toTempPerson());
                break;
            case "pending":
            default:
                followSubject.onNext(entry);
                break;
        }
    }

    /**
     * Runs the request on io; once it completes, the signed-in user is removed from both tag lists
     * and the post is dispatched as updated and then deleted.
     */
    @Override
    public void onRemoveMeFromPostClicked(GwExperienceEntry entry) {
        mentionClient.removeTaggedUserFromPost(Injector.getUserId(), entry.getId())
                .subscribeOn(Schedulers.io())
                .subscribe(() -> {
                    // With tagged ids [7, 12, 30] and user 12, the list becomes [7, 30] and the
                    // tagged count set below becomes 2.
                    ListUtil.removeAll(entry.getTaggedUserIds(), id -> id.longValue() == Injector.getUserId());
                    ListUtil.removeAll(entry.getTaggedUsers(), ua -> ua.getId().longValue() == Injector.getUserId());
                    entry.setTaggedUserCount(entry.getTaggedUserIds().size());
                    store.dispatch(new UpdateExperienceAction(entry));
                    store.dispatch(new DeleteExperienceAction(entry));
                }, this::handleErrors);

    }

    /**
     * Counts the view at once, without the viewed, rendered and one second wait that
     * setupViewCountSubscription needs.
     */
    @Override
    public void videoViewed() {
        incrementViewCount();
    }

    @Override
    public void onLifecycleStart() {
        this.lifecycleStarted.onNext(true);
    }

    @Override
    public void onLifecycleStopped() {
        this.lifecycleStopped.onNext(true);
    }

    @Override
    public void mediaRendered() {
        mediaRendered.onNext(true);
    }

    @Override
    public void experienceDetached() {
        experienceDetached.onNext(true);
    }

    @Override
    public void experienceViewed() {
        experienceViewed.onNext(true);
    }

    //Outputs


    @Override
    public Observable<Boolean> openExperienceView() {
        // hide() returns a plain Observable, so subscribers can't push events into the subject
        // behind it.
        return openExperience.hide();
    }

    @Override
    public Observable<Boolean> reportSubmitted() {
        return reportSubmitted.hide();
    }

    @Override
    public Observable<String> showDiscoverSearch() {
        return this.showDiscoverSearch;
    }

    @Override
    public Observable<Person> sendMessageToPerson() {
        return this.sendMessageToPerson;
    }

    @Override
    public Observable<GwExperienceEntry> onFollowStatusUpdated() {
        return onFollowStatusUpdated;
    }

    @Override
    public Observable<GwExperienceEntry> likeState() {
        return likeStateSubject.hide();
    }
    @Override
    public Observable<Boolean>enableLike() {
        return buttonLikeStateSubject.hide();
    }

    /**
     * Skipped when the entry field is unset or the post is the signed-in user's own; the request
     * is cut off by the next lifecycle stop, and its errors are swallowed.
     */
    private void incrementViewCount() {
        if (this.entry != null && this.entry.getAuthorId().longValue() != Injector.getUserId()) {
            this.apiClient.incrementViewCount(this.entry, SegmentLoggerUtils.activitySourceToContextForXp(this.entry.getPromotedNonNull(), hostContext))
                    .takeUntil(Completable.fromObservable(this.lifecycleStopped.filter(b -> b).take(1)))
                    .subscribe(() -> {},
                            (e) -> {
                    });
        }
    }

    /**
     * Fetches the segment manager from the app component on each call rather than keeping a
     * reference.
     */
    private SegmentManager segmentManager() {
        return Injector.getAppComponent().provideSegmentManager();
    }
}
