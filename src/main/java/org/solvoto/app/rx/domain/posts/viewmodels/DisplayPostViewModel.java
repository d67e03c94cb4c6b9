/*
 * Drives a screen that shows one post. Intent extras feed subjects: either a post id, which is
 * fetched, or a full entry, plus the source, comment-open and seek values. Before it is published,
 * the post gets the current user's follow status for its author. The outputs expose these subjects
 * to the view, and the input methods push UI events into subjects. Pipelines set up in onCreate
 * act on those events through the gateway clients and dispatch store actions.
 * `experienceEntrySubject` holds the current post: most pipelines read it through `withLatestFrom`
 * and write the updated entry back to it.
 */
package org.solvoto.app.rx.domain.posts.viewmodels;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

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

import org.solvoto.app.R;
import org.solvoto.app.exception.socket.GwSocketApiException;
import org.solvoto.app.model.entity.follow.GwFollowStatus;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.ActivityResult;
import org.solvoto.app.rx.base.GwApiException;
import org.solvoto.app.rx.base.activity.RxActivityViewModel;
import org.solvoto.app.rx.domain.messenger.automessage.util.AutomatedMessageUtils;
import org.solvoto.app.rx.domain.posts.activities.DisplayPostActivity;
import org.solvoto.app.rx.domain.posts.inputs.DisplayPostInputs;
import org.solvoto.app.rx.domain.posts.outputs.DisplayPostOutputs;
import org.solvoto.app.rx.http.type.ApiClientType;
import org.solvoto.app.rx.http.type.MentionClientType;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.metrics.segment.SegmentEventLogger;
import org.solvoto.app.rx.metrics.segment.SegmentLoggerUtils;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.rx.store.action.experience.BestExperienceChangedAction;
import org.solvoto.app.rx.store.action.experience.DeleteExperienceAction;
import org.solvoto.app.rx.store.action.experience.ExperienceLikedAction;
import org.solvoto.app.rx.store.action.experience.ExperienceUnlikedAction;
import org.solvoto.app.rx.store.action.experience.OwnExperienceEditedAction;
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
import org.solvoto.app.utils.CrashlyticsLog;

import timber.log.Timber;

/**
 * View model for the post screen: it serves as both its own outputs and its own inputs, so every
 * event and result flows through the subjects declared below.
 */
public class DisplayPostViewModel extends RxActivityViewModel<DisplayPostActivity>
        implements DisplayPostOutputs, DisplayPostInputs {

    /**
     * Only activity results carrying this request code and RESULT_OK reach the report-success
     * output.
     */
    public static final int REQUEST_CODE_REPORT_COMMENT = 31337;
    /**
     * Both fields point at this instance, so callers can reach the view model through the narrower
     * output or input interface.
     */
    public DisplayPostOutputs outputs = this;
    public DisplayPostInputs inputs = this;
    /**
     * Current post. As a BehaviorSubject it replays its last entry, so late view subscribers and
     * every `withLatestFrom` read the latest post. Intent parsing, fetch, edits, follow changes,
     * comment additions and unsetting best all write to it.
     */
    private BehaviorSubject<GwExperienceEntry> experienceEntrySubject = BehaviorSubject.create();
    /**
     * Holds 9 until a source extra arrives. Sharing reads it with `getValue`, and the like, follow
     * and view-count paths read it with `withLatestFrom`, so it always has a value.
     */
    private BehaviorSubject<Integer> sourceSubject = BehaviorSubject.createDefault(9);
    /**
     * True while no like or unlike request is running: each request sets it to false on subscribe
     * and back to true on terminate.
     */
    private BehaviorSubject<Boolean> likeButtonStateSubject = BehaviorSubject.createDefault(true);
    /**
     * Receives only positive ids from the intent; `distinct` in onCreate stops the same id from
     * being fetched twice.
     */
    private PublishSubject<Long> experienceIdSubject = PublishSubject.create();
    private BehaviorSubject<Boolean> experienceShowCommentSubject = BehaviorSubject.create();
    private BehaviorSubject<Long> experienceSeekTooSubject = BehaviorSubject.create();
    private PublishSubject<GwExperienceEntry> deleteExperienceSubject = PublishSubject.create();
    private PublishSubject<Pair<GwExperienceEntry,String>> reportExperienceSubject = PublishSubject.create();
    private PublishSubject<Boolean> reportSubmittedSubject = PublishSubject.create();
    private PublishSubject<Boolean> closeActivitySubject = PublishSubject.create();
    /**
     * The Activity travels with the entry because like tracking uses it as the context for the
     * event call.
     */
    private PublishSubject<Pair<GwExperienceEntry,Activity>> likeExperienceSubject = PublishSubject.create();
    private PublishSubject<GwExperienceEntry> likeCountOutput = PublishSubject.create();
    private PublishSubject<Integer> totalCommentCount = PublishSubject.create();
    private PublishSubject<Boolean> postEdited = PublishSubject.create();
    private PublishSubject<GwExperienceEntry> followSubject = PublishSubject.create();
    private PublishSubject<GwFollowStatus> displayAutomatedMessage = PublishSubject.create();
    private PublishSubject<GwExperienceEntry> onUnsetBiggestExperienceClicked = PublishSubject.create();
    /**
     * Both gateway clients are resolved once, at construction, from the injector's connected
     * component.
     */
    private ExperienceGatewayRxClient client = Injector.getConnectedComponent().provideExperienceGatewayRxClient();
    private AbuseGatewayRxClient abuseRxClient = Injector.getConnectedComponent().provideAbuseGatewayRxClient();
    private MentionClientType mentionClient;
    private ApiClientType apiClient;
    /**
     * These two subscriptions are kept so onDestroy can dispose them explicitly, on top of
     * `bindToLifecycle`.
     */
    private Disposable storeSubscription;
    private Disposable followStatusStoreSubscription;

    public DisplayPostViewModel(@NonNull AppEnvironment appEnvironment, @NonNull ConnectedEnvironment connectedEnvironment) {
        super(appEnvironment, connectedEnvironment);

        this.mentionClient = connectedEnvironment.mentionClient();
        this.apiClient = connectedEnvironment.apiClient();

        // A missing id extra, or an id of zero or less, emits nothing, so no fetch starts.
        this.intent()
                .filter(intent -> intent.hasExtra("org.solvoto.intent_experience_id"))
                .map(intent -> intent.getLongExtra("org.solvoto.intent_experience_id", 0L))
                .filter(expId -> expId > 0L)
                .compose(bindToLifecycle())
                .subscribe(experienceIdSubject::onNext);

        // When the intent carries a whole entry, it is published directly, skipping the
        // fetch-by-id path.
        this.intent()
                .filter(intent -> intent.hasExtra("org.solvoto.intent_experience"))
                .map(intent -> intent.getSerializableExtra("org.solvoto.intent_experience"))
                .cast(GwExperienceEntry.class)
                .filter(ge -> ge != null)
                .flatMap(experience -> {
                    // The follow status is fetched only when the entry has none and the post is
                    // not the current user's own, because no status is needed for oneself.
                    if (experience.getFollowStatus() == null && experience.getAuthorId() != Injector.getUserId()) {
                        return fetchFollowStatusObservable(experience)
                                .map(followStatus -> setFollowStatusOnXpAuthor(experience, followStatus));
                    }
                    return Observable.just(experience);
                })
                .doOnNext(experience -> {
                    // Subscribes to the store's follow status for this author and copies each
                    // update onto the entry and its author in place. These changes do not re-emit
                    // the entry; subscribers see them on its next emission. Each new intent entry
                    // replaces the field.
                    followStatusStoreSubscription = store.outputs()
                            .userState()
                            .followStatusForUserId(experience.getAuthorId())
                            .compose(bindToLifecycle())
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .subscribe(followStatus -> {
                                experience.setFollowStatus(followStatus);
                                experience.getAuthor().setGwFollowStatus(followStatus);
                            });
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(experienceEntrySubject::onNext);

        // When the intent carries a source extra, that value replaces the default source.
        this.intent()
                .filter(intent -> intent.hasExtra("org.solvoto.intent.activity.source"))
                .map(intent -> intent.getIntExtra("org.solvoto.intent.activity.source", 0))
                .compose(bindToLifecycle())
                .subscribe(sourceSubject::onNext);

        this.intent()
                .filter(intent -> intent.hasExtra("org.solvoto.intent_experience_comments"))
                .map(intent -> intent.getBooleanExtra("org.solvoto.intent_experience_comments", false))
                .compose(bindToLifecycle())
                .subscribe(experienceShowCommentSubject::onNext);

        this.intent()
                .filter(intent -> intent.hasExtra("org.solvoto.intent_experience_seek"))
                .map(intent -> intent.getLongExtra("org.solvoto.intent_experience_seek", 0L))
                .compose(bindToLifecycle())
                .subscribe(experienceSeekTooSubject::onNext);

        // Report results arrive on the UI scheduler; a cancelled result, or one with another
        // request code, emits nothing.
        activityResult()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .filter(ac -> ac.getRequestCode() == REQUEST_CODE_REPORT_COMMENT)
                .map(ActivityResult::getResultCode)
                .filter(resultCode -> Activity.RESULT_OK == resultCode)
                .subscribe(__ -> reportSubmittedSubject.onNext(true));
    }

    @Override
    protected void onCreate(@NonNull Context context,
                            Bundle savedInstanceState) {
        super.onCreate(context, savedInstanceState);

        // Each own-post edit signal samples the latest updated entry through `takeWhen`, and the
        // pair passes only if its id matches the current post. Example: current post 42; an
        // updated entry with id 42 is republished and `postEdited` emits true, while id 7 or a
        // null id is dropped. Nothing passes until a current post exists.
        this.storeSubscription = this.store.outputs()
                .experienceState()
                .updatedExperienceObservable()
                .compose(Transformers.takeWhen(this.store.outputs()
                        .experienceState()
                        .ownExperienceEdited()))
                .withLatestFrom(this.experienceEntrySubject.map(GwExperienceEntry::getId), (gwEntry, xpId) -> Pair.create(gwEntry, xpId))
                .filter(p -> p.first.getId() != null && p.first.getId().longValue() == p.second.longValue())
                .map(p -> p.first)
                .compose(bindToLifecycle())
                .subscribe(
                        (experience) -> {
                            this.experienceEntrySubject.onNext(experience);
                            this.postEdited.onNext(true);
                        },
                        CrashlyticsLog::log);

        // Fetches the post for each new id, then always fetches the follow status, even for the
        // user's own post. An empty Maybe emits nothing. Any error ends this pipeline and goes to
        // `handleFetchExperienceErrors`.
        this.experienceIdSubject
                .compose(bindToLifecycle())
                .distinct()
                .flatMapMaybe(expId -> this.client.fetchExperienceById(expId))
                .flatMap(experience -> fetchFollowStatusObservable(experience),
                        (experience, followStatus) -> setFollowStatusOnXpAuthor(experience, followStatus))
                .compose(Transformers.observeForUI())
                .subscribe(this.experienceEntrySubject::onNext, this::handleFetchExperienceErrors);

        // Each report starts its own request on the io scheduler. On success it emits the same
        // report-success signal as the activity-result path.
        this.reportExperienceSubject.compose(bindToLifecycle())
                .observeOn(Schedulers.io())
                .subscribe((expAndReason) ->
                    this.abuseRxClient.reportExperience(Injector.getUserId(), expAndReason.second, expAndReason.first)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(() -> this.reportSubmittedSubject.onNext(true), this::handleAbuseErrors)
                , this::handleAbuseErrors);


        // The delete action reaches the store in `doOnComplete`, before the close signal is
        // emitted. A failed delete dispatches nothing and leaves the screen open.
        this.deleteExperienceSubject.compose(bindToLifecycle())
                .observeOn(Schedulers.io())
                .subscribe((experience) ->
                    this.client.deleteExperience(experience.getId())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnComplete(() -> this.store.dispatch(new DeleteExperienceAction(experience)))
                            .subscribe(() -> this.closeActivitySubject.onNext(true), this::handleErrors)
                , this::handleErrors);

        // `throttleFirst` passes the first click in each one-second window. For clicks at 0.0 s,
        // 0.4 s and 1.2 s, the ones at 0.0 and 1.2 are handled. A `hasLiked` of 1 or more unlikes;
        // anything lower goes to `likeExperience`.
        this.likeExperienceSubject.compose(bindToLifecycle())
                .observeOn(Schedulers.io())
                .throttleFirst(1L, TimeUnit.SECONDS)
                .doOnNext(entryAndActivity -> {
                    if (entryAndActivity.first.getHasLiked() >= 1) {
                        unlikeAnExperience(entryAndActivity.first);
                    } else {
                        DisplayPostViewModel.this.likeExperience(entryAndActivity);
                    }
                })
                .subscribe();

        this.onUnsetBiggestExperienceClicked.compose(bindToLifecycle())
                .subscribe(this::unsetBiggestExperience);

        // The clicked entry is replaced by the latest current post and paired with the latest
        // source, so the follow request always uses the post the screen is showing.
        this.followSubject
                .withLatestFrom(this.experienceEntrySubject, ((gwEntry, gwEntryCurrent) -> gwEntryCurrent))
                .withLatestFrom(this.sourceSubject, Pair::create)
                .compose(bindToLifecycle())
                .subscribe(this::followUnfollowPostAuthor, this::handleErrors);

        // On each follow status change, the existing message thread is looked up on the io
        // scheduler. The automated message is offered only when no thread exists (-1) and the
        // utility says one should be sent. Lookup errors are ignored.
        this.store.outputs()
                .userState()
                .followStatusUpdated()
                .compose(Transformers.observeForUI())
                .compose(bindToLifecycle())
                .subscribe(followStatus -> {
                    AutomatedMessageUtils.getExistingThreadId(followStatus)
                            .subscribeOn(Schedulers.io())
                            .compose(bindToLifecycle())
                            .subscribe(threadIdExist -> {
                                if (threadIdExist == -1 && AutomatedMessageUtils.shouldSendAutoMessage(followStatus)) {
                                    this.displayAutomatedMessage.onNext(followStatus);
                                }
                            }, __ -> {});
                });

        // The store emits the id of the post that got a comment. Only the current post's id
        // passes, and the current entry's comment count goes out before the entry is republished.
        this.store.outputs().discoverState().commentAdded()
                .compose(bindToLifecycle())
                .withLatestFrom(this.experienceEntrySubject, Pair::create)
                .filter(pair -> pair.second.getId() == pair.first.longValue())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((pair) -> {
                    timber.log.Timber.d("pair.second.getCommentCount() =  " + pair.second.getCommentCount());
                    this.totalCommentCount.onNext(pair.second.getCommentCount());
                    this.experienceEntrySubject.onNext(pair.second);
                });

        // On removal, the count is forwarded only when above zero, and the entry is not
        // republished.
        this.store.outputs()
                .discoverState()
                .commentRemoved()
                .compose(bindToLifecycle())
                .withLatestFrom(this.experienceEntrySubject, Pair::create)
                .filter(pair -> pair.second.getId() == pair.first.longValue())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((pair) -> {
                    if (pair.second.getCommentCount() > 0) {
                        this.totalCommentCount.onNext(pair.second.getCommentCount());
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each disposable is released only if it was created and is still live, so destroying the
        // view model before onCreate, or twice, does nothing.
        if (this.storeSubscription != null && !this.storeSubscription.isDisposed()) {
            this.storeSubscription.dispose();
        }
        if (this.followStatusStoreSubscription != null && !this.followStatusStoreSubscription.isDisposed()) {
            this.followStatusStoreSubscription.dispose();
        }
    }

    @Override
    public Observable<GwExperienceEntry> post() {
        // `hide` returns an Observable that cannot be cast back to the subject, so views cannot
        // push into it.
        return this.experienceEntrySubject.hide();
    }

    @Override
    public Observable<Integer> source() {
        return this.sourceSubject.hide();
    }

    @Override
    public Observable<Boolean> close() {
        return this.closeActivitySubject.hide();
    }

    @Override
    public Observable<Boolean> reportSuccess() {
        return this.reportSubmittedSubject.hide();
    }

    @Override
    public Observable<Boolean> likeButtonState() {
        return this.likeButtonStateSubject.hide();
    }

    @Override
    public Observable<GwExperienceEntry> likeCount() {
        return this.likeCountOutput.hide();
    }

    @Override
    public Observable<Integer> totalCommentCount() {
        return this.totalCommentCount;
    }

    @Override
    public Observable<Boolean> postEdited() {
        return this.postEdited;
    }

    @Override
    public Observable<Long> seekTo() {
        return this.experienceSeekTooSubject;
    }

    @Override
    public Observable<Boolean> openComment() {
        return this.experienceShowCommentSubject;
    }

    @Override
    public Observable<GwFollowStatus> displayAutomatedMessage() {
        return this.displayAutomatedMessage.hide();
    }

    @Override
    public void onDeleteExperienceClicked(GwExperienceEntry gwExperienceEntry) {
        this.deleteExperienceSubject.onNext(gwExperienceEntry);
    }

    @Override
    public void onReportExperienceClicked(Pair<GwExperienceEntry, String> expAndReason) {
        this.reportExperienceSubject.onNext(expAndReason);
    }

    @Override
    public void onShareExperienceClicked(@NonNull Activity activity, GwExperienceEntry experience) {
        // The source subject always has a value, which is mapped to a tracking context. The passed
        // Activity must be a FragmentActivity, or the cast below throws ClassCastException.
        String activitySource = SegmentLoggerUtils.activitySourceToContext(this.sourceSubject.getValue());
        Injector.getAppComponent().provideSegmentManager().trackEvent(this.context, "Experience Shared",
                SegmentEventLogger.expSharedEvent(activitySource, "other", experience));
        AchievementUtils.sharePost((androidx.fragment.app.FragmentActivity) activity, experience);
    }

    @Override
    public void onLikeButtonClicked(Pair<GwExperienceEntry,Activity> entryAndActivity) {
        this.likeExperienceSubject.onNext(entryAndActivity);
    }

    @Override
    public void onFollowClick(GwExperienceEntry experience) {
        this.followSubject.onNext(experience);
    }

    @Override
    public void onUnsetBiggestExperienceClicked(GwExperienceEntry experience) {
        this.onUnsetBiggestExperienceClicked.onNext(experience);
    }

    @Override
    public void onSetBestExperienceClicked(GwExperienceEntry experience) {
        // `withLatestFrom` emits only if the user-experience list has already produced a value at
        // subscription; otherwise the click is dropped. The list is copied into a new ArrayList,
        // but it holds the same entry objects, so `handleBestExperienceSet` edits the entries the
        // store shares.
        Observable.just(experience)
                .withLatestFrom(this.store.outputs()
                        .experienceState()
                        .fetchedUserExperiencesObservable(), (exp, experiences) -> new Pair<>(exp, new ArrayList<>(experiences)))
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pair -> {
                    this.client.updateExperienceType(1, pair.first.getId(), true)
                            .subscribe(gwStdApiResponse -> handleBestExperienceSet(pair.first.getId(), pair.second), this::handleErrors);
                }, __ -> {});
    }

    @Override
    public void onRemoveMeFromPostClicked(GwExperienceEntry experience) {
        // On success, the current user is removed from both tagged lists, and the count is
        // recomputed from the remaining ids. Example: ids [5, 9, me] become [5, 9], so the count
        // is 2. The edited entry is then dispatched to the store.
        this.mentionClient.removeTaggedUserFromPost(Injector.getUserId(), experience.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(() -> {
                    ListUtil.removeAll(experience.getTaggedUserIds(), userId -> userId == Injector.getUserId());
                    ListUtil.removeAll(experience.getTaggedUsers(), user -> user.getId() == Injector.getUserId());
                    experience.setTaggedUserCount(experience.getTaggedUserIds().size());
                    this.store.dispatch(new UpdateExperienceAction(experience));
                }, this::handleErrors);
    }

    @Override
    public void onExperienceViewed() {
        // Uses the current post, or the first one to arrive, once. Only a post by another user
        // increments the view count, and the source is mapped together with its promoted flag.
        // Errors are swallowed.
        this.experienceEntrySubject
                .take(1)
                .withLatestFrom(this.sourceSubject, Pair::create)
                .flatMapCompletable(exp -> {
                    if (exp.first.getAuthorId() != Injector.getUserId()) {
                        timber.log.Timber.d("increment view count");
                        return this.apiClient.incrementViewCount(exp.first,
                                SegmentLoggerUtils.activitySourceToContextForXp(exp.first.getPromotedNonNull(), exp.second));
                    }
                    return Completable.complete();
                })
                .subscribe(() -> {}, __ -> {});
    }

    /**
     * Sends type 0 with true for an entry whose `hasLiked` is 0. While the request runs, the like
     * button is disabled. The response is paired with the source for the "Experience Liked" event,
     * and the local like state is updated once the request completes.
     */
    private void likeExperience(Pair<GwExperienceEntry, Activity> entryAndActivity) {
        if(entryAndActivity.first.getHasLiked() == 0)
        {
            this.client.updateExperienceType(0, entryAndActivity.first.getId(), true)
                    .toObservable()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(__ -> this.likeButtonStateSubject.onNext(false))
                    .doOnTerminate(() -> this.likeButtonStateSubject.onNext(true))
                    .withLatestFrom(this.sourceSubject, (__, sourceActivity) -> sourceActivity)
                    .doOnNext(sourceActivity -> {
                        String activitySource = SegmentLoggerUtils.activitySourceToContext(sourceActivity);
                        Injector.getAppComponent().provideSegmentManager().trackEvent(entryAndActivity.second, "Experience Liked",
                                SegmentEventLogger.expLikedEvent(activitySource, entryAndActivity.first));
                    })

                    .doOnComplete(() -> markExperienceLiked(entryAndActivity.first))
                    .doOnError(timber.log.Timber::d)
                    .onErrorResumeNext(Observable.empty())
                    .subscribe((response) -> {
                    }, this::handleErrors);
        }
        else
        {
            markExperienceUnliked(entryAndActivity.first);
        }
    }

    /**
     * Sends type 0 with false only when the entry is currently liked. The button is disabled
     * during the request, and the entry is marked unliked locally after it completes.
     */
    private void unlikeAnExperience(GwExperienceEntry experience) {
        if (experience.getHasLiked() >= 1) {
            this.client.updateExperienceType(0, experience.getId(), false)
                    .toObservable()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(__ -> this.likeButtonStateSubject.onNext(false))
                    .doOnTerminate(() -> this.likeButtonStateSubject.onNext(true))
                    .doOnComplete(() -> markExperienceUnliked(experience))
                    .doOnError(this::handleErrors)
                    .onErrorResumeNext(Observable.empty())
                    .subscribe((response) -> { }, this::handleErrors);
        } else {
            markExperienceLiked(experience);
        }
    }

    /**
     * Updates the shared entry in place: for example, a like count of 10 becomes 9 and `hasLiked`
     * becomes 0. The generic update action is dispatched before the unliked action, then the entry
     * is pushed to the like-count output.
     */
    private void markExperienceUnliked(@NonNull GwExperienceEntry experience) {
        experience.setHasLiked(0);
        experience.setLikeCount(experience.getLikeCount() - 1);
        this.store.dispatch(new UpdateExperienceAction(experience));
        this.store.dispatch(new ExperienceUnlikedAction(experience));
        this.likeCountOutput.onNext(experience);
    }

    /**
     * Mirror of `markExperienceUnliked`: `hasLiked` becomes 1 and the count goes up by one (10 to
     * 11) before the update and liked actions are dispatched.
     */
    private void markExperienceLiked(@NonNull GwExperienceEntry experience) {
        experience.setHasLiked(1);
        experience.setLikeCount(experience.getLikeCount() + 1);
        this.store.dispatch(new UpdateExperienceAction(experience));
        this.store.dispatch(new ExperienceLikedAction(experience));
        this.likeCountOutput.onNext(experience);
    }

    /**
     * The status is set on both the entry and its author object, so views reading either one
     * agree. The same entry is returned for use in map and flatMap selectors.
     */
    private GwExperienceEntry setFollowStatusOnXpAuthor(@NonNull GwExperienceEntry experience, GwFollowStatus followStatus) {
        experience.setFollowStatus(followStatus);
        experience.getAuthor().setGwFollowStatus(followStatus);
        return experience;
    }

    /**
     * Asks for the status of a single author and takes the first response entry; an empty list
     * makes `get(0)` throw, which reaches the subscriber's error handler. The request runs on the
     * io scheduler and yields at most one status.
     */
    private Observable<GwFollowStatus> fetchFollowStatusObservable(@NonNull GwExperienceEntry experience) {
        return Injector.getConnectedComponent().provideFollowGatewayRxClient().fetchFollowStatus(
                            Injector.getUserId(), new long[]{experience.getAuthorId()})
                            .subscribeOn(Schedulers.io())
                            .map(response -> response.getEntries().get(0))
                            .toObservable()
                            .take(1);
    }

    /**
     * With no known status, "not following" and follow id 0 are sent, and the follow helper picks
     * the request from these values. On each result, the stats update receives the status captured
     * before the request. The new status is then set on the entry, republished, dispatched with
     * the author slug, and tracked.
     */
    private void followUnfollowPostAuthor(Pair<GwExperienceEntry, Integer> experienceAndSourceActivity) {

        GwExperienceEntry experience = experienceAndSourceActivity.first;
        int sourceActivity = experienceAndSourceActivity.second;
        Long targetUserId = experience.getAuthorId();
        GwFollowStatus followStatus = experience.getFollowStatus();
        String status = (followStatus != null) ? followStatus.getStatus() : "not following";
        long followId = (followStatus != null) ? followStatus.getRef_id() : 0;
        Injector.getConnectedComponent().provideFollowGatewayHelper().routeRequest(followId, targetUserId,
                Injector.getUserId(), status, null,
                SegmentLoggerUtils.activitySourceToContext(sourceActivity))
                .compose(bindToLifecycle())
                .withLatestFrom(this.sourceSubject, Pair::create)
                .subscribe(followStatusWithActivity -> {
                    dispatchStatsUpdate(followStatus, followStatusWithActivity.first, experience);
                    experience.setFollowStatus(followStatusWithActivity.first);
                    this.experienceEntrySubject.onNext(experience);
                    this.store.dispatch(new FollowStatusUpdateAction(followStatusWithActivity.first,
                            experience.getAuthor().getSlug()));
                    computeFollowMetrics(followStatusWithActivity.first, experience.getAuthor().toTempPerson(),
                            experience, followStatusWithActivity.second);
                }, this::handleErrors);
    }

    /**
     * Only a "following" or "pending" result logs a "Follow Requested" event, with the user's id
     * and the privacy value computed from the status.
     */
    private void computeFollowMetrics(GwFollowStatus followStatus, UserAbstract user,
                                      GwExperienceEntry experience, int sourceActivity) {
        if (experience != null) {
            experience.getPromotedNonNull();
        }

        if (followStatus.getStatus().equals("following") || followStatus.getStatus().equals("pending")) {
            String activitySourceContext = SegmentLoggerUtils.activitySourceToContext(sourceActivity);
            Injector.getAppComponent().provideSegmentManager().trackEvent(this.context, "Follow Requested",
                    SegmentEventLogger.followRequestedEvent(activitySourceContext, user.getId(),
                            SegmentLoggerUtils.computeFollowUserPrivacy(followStatus)));
        }
    }

    /**
     * Sends type 1 with false. On success it republishes the entry and tells the store the best
     * post changed from this one to none.
     */
    private void unsetBiggestExperience(@NonNull GwExperienceEntry experience) {
        this.client.updateExperienceType(1, experience.getId(), false)
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(apiMetaDataEnvelop -> {
                    this.experienceEntrySubject.onNext(experience);
                    this.store.dispatch(new BestExperienceChangedAction(experience, null));
                },  this::handleErrors);
    }

    /**
     * A socket error with status 404 shows the post-not-found message instead of the generic
     * handling; every other error goes to `handleErrors`.
     */
    private void handleFetchExperienceErrors(Throwable throwable) {
        if (throwable instanceof GwSocketApiException) {
            if (((GwSocketApiException) throwable).getError().getStatusCode() == 404) {
                this.errorMessages.onNext(this.context.getString(R.string.err_post_not_found));
                return;
            }
        }
        handleErrors(throwable);
    }

    /**
     * Finds the entry flagged as the biggest and resets its order to 0, then finds the entry with
     * the new id and sets its order to 1. Each changed entry gets an own-edited action, and both
     * go into one best-changed action. Example: [A(best), B, C] with C chosen sends (A, C); if the
     * id is absent, the new entry is null.
     */
    private void handleBestExperienceSet(Long gwExpId, List<GwExperienceEntry> experienceList) {
        GwExperienceEntry oldBestExpEntry = ListUtil.findFirst(experienceList,
                (experience) -> experience.isBiggestExperienceFromCurrent());
        if (oldBestExpEntry != null) {
            oldBestExpEntry.setExperienceOrder(0);
            this.store.dispatch(new OwnExperienceEditedAction(oldBestExpEntry.getId()));
        }

        GwExperienceEntry newBestExpEntry = ListUtil.findFirst(experienceList,
                (experience) -> experience.getId() == gwExpId.longValue());

        if (newBestExpEntry != null) {
            newBestExpEntry.setExperienceOrder(1);
            this.store.dispatch(new OwnExperienceEditedAction(newBestExpEntry.getId()));
        }

        this.store.dispatch(new BestExperienceChangedAction(oldBestExpEntry, newBestExpEntry));
    }

    /**
     * Takes a single snapshot of the user's stats and hands it, with the old and new status, to
     * `FollowUtils`, which updates the store counts.
     */
    private void dispatchStatsUpdate(GwFollowStatus current, GwFollowStatus updated,
                                     GwExperienceEntry experience) {
        this.store.outputs()
                .userState()
                .userStatsObservable()
                .take(1)
                .compose(bindToLifecycle())
                .subscribe((userStats -> {
                    FollowUtils.updateStoreStatsOnFollowStatusUpdated(experience.getAuthorId(),
                            userStats, current, updated, this.store);
                }));
    }

}
