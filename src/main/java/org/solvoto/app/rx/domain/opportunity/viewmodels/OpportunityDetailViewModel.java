/*
 * Drives an opportunity detail screen. It loads one opportunity named by an intent extra once a
 * refresh arrives, splits it into BehaviorSubjects the screen reads as outputs, and turns user
 * callbacks into backend calls, store actions and analytics events. Callbacks emit on
 * PublishSubjects that onCreate has already wired into pipelines, so onCreate must run before any
 * input is fed. Failed loads yield a shared empty sentinel that the display step skips. Inbox
 * loads also keep the user's copy in _inboxOpportunity, which the not-interested sheet, the status
 * updates on CTA clicks and the opened-status call all read, while _jobPreferences holds the
 * preferences edited when a job is dismissed.
 */
package org.solvoto.app.rx.domain.opportunity.viewmodels;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.util.Pair;

import com.segment.analytics.Properties;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.tuple.ImmutableTriple;
import org.solvoto.app.R;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.activity.RxActivityViewModel;
import org.solvoto.app.rx.domain.jobs.adapters.NotInterestedAdapter;
import org.solvoto.app.rx.domain.jobs.viewholders.JobFieldVideoViewHolder;
import org.solvoto.app.rx.domain.opportunity.activities.OpportunityDetailActivity;
import org.solvoto.app.rx.domain.opportunity.adapter.OpportunityDetailAdapter;
import org.solvoto.app.rx.domain.opportunity.inputs.OpportunityDetailInputs;
import org.solvoto.app.rx.domain.opportunity.outputs.OpportunityDetailOutputs;
import org.solvoto.app.rx.http.type.OpportunityClientType;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.metrics.segment.SegmentEventLogger;
import org.solvoto.app.rx.metrics.segment.SegmentLoggerUtils;
import org.solvoto.app.rx.metrics.segment.SegmentManager;
import org.solvoto.app.rx.model.entity.GwApiGatewayResponse;
import org.solvoto.app.rx.model.entity.GwJobPreferences;
import org.solvoto.app.rx.model.entity.GwLocation;
import org.solvoto.app.rx.model.entity.career.GwCareerOpportunity;
import org.solvoto.app.rx.model.entity.career.GwEventArticleCareerOpportunity;
import org.solvoto.app.rx.model.entity.career.GwJobCareerOpportunity;
import org.solvoto.app.rx.model.entity.career.GwOpportunityStatusItem;
import org.solvoto.app.rx.model.entity.career.GwOpportunityStatusMap;
import org.solvoto.app.rx.model.entity.career.GwScholarshipOpportunity;
import org.solvoto.app.rx.model.entity.career.GwUserCareerOpportunity;
import org.solvoto.app.rx.model.entity.opportunity.GwHsOpportunity;
import org.solvoto.app.rx.store.action.jobs.CareerOpportunityOpenedAction;
import org.solvoto.app.rx.store.action.jobs.JobAppliedToAction;
import org.solvoto.app.rx.store.action.jobs.JobPreferencesUpdatedAction;
import org.solvoto.app.rx.store.action.jobs.OpportunityCTAClickedAction;
import org.solvoto.app.rx.store.action.jobs.OpportunityNotInterestedAction;
import org.solvoto.app.rx.store.action.jobs.OpportunityStatusOpenChanged;
import org.solvoto.app.rx.store.action.jobs.SavedOpportunityAddedAction;
import org.solvoto.app.rx.store.action.jobs.SavedOpportunityIdsAddedAction;
import org.solvoto.app.rx.store.action.jobs.SavedOpportunityRemovedAction;
import org.solvoto.app.tools.GwConfig;
import org.solvoto.app.tools.ListUtil;
import org.solvoto.app.tools.ShareUtils;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.Injector;

/**
 * Acts as its own inputs, outputs and adapter delegates, so the activity and its adapters call
 * straight into the same instance whose subjects they observe.
 */
public class OpportunityDetailViewModel extends RxActivityViewModel<OpportunityDetailActivity>
        implements OpportunityDetailAdapter.Delegate, NotInterestedAdapter.Delegate,
                   OpportunityDetailOutputs, OpportunityDetailInputs {

    /**
     * Both views point at this instance; they only narrow the type the activity sees.
     */
    public OpportunityDetailInputs inputs = this;
    public OpportunityDetailOutputs outputs = this;
    /**
     * Sentinel compared by identity, not equality: fetches return this exact instance on failure,
     * and displayOpportunity and fetchDetailsForInboxOpportunity check for it with != to tell a
     * failed load from a real one.
     */
    private static final GwCareerOpportunity EMPTY_OPPORTUNITY = new GwCareerOpportunity();
    private OpportunityClientType optyRxClient;
    /**
     * Activity source read from the intent in onCreate, 0 when the extra is absent; it is passed
     * to SegmentLoggerUtils for every analytics event and stays null until the intent emits.
     */
    private Integer source;
    /**
     * Analytics label sent with clicked and deleted events; the inbox and sent loads set it to
     * "sent", the recommended load sets "recommended", and the deeplink load leaves it unchanged.
     */
    private String resource = "recommended";

    /**
     * Paired one-to-one with intents by zip in onCreate, so no load starts until refresh is
     * called, and each load needs both a new intent and a new refresh.
     */
    private PublishSubject<Boolean> refresh = PublishSubject.create();
    private PublishSubject<Boolean> onNotInterestedClicked = PublishSubject.create();
    private PublishSubject<Boolean> onCloseButtonClicked = PublishSubject.create();
    private PublishSubject<Boolean> onApplyButtonClicked = PublishSubject.create();
    private PublishSubject<Boolean> onNeedHelpClicked = PublishSubject.create();
    private PublishSubject<Boolean> onLearnMoreClicked = PublishSubject.create();
    private PublishSubject<Boolean> onVideoThumbnailClicked = PublishSubject.create();
    private PublishSubject<Boolean> onVideoFailedToLoad = PublishSubject.create();
    /**
     * Raised when a fetch is subscribed and lowered on completion or error; isLoading() filters
     * out repeated values before the screen sees them.
     */
    private PublishSubject<Boolean> isLoading = PublishSubject.create();
    private PublishSubject<Boolean> destroyActivity = PublishSubject.create();
    private PublishSubject<Boolean> dismissBottomSheet = PublishSubject.create();
    private PublishSubject<String> openExternalLink = PublishSubject.create();
    private PublishSubject<UserAbstract> startNewSolvotoSupportThread = PublishSubject.create();
    private PublishSubject<String> showVideo = PublishSubject.create();
    /**
     * Set of ids with a create request in flight; add returning false in onSaveOpportunityClicked
     * makes a second tap on the same id a no-op until doFinally removes it.
     */
    private PublishSubject<Boolean> hideVideoThumbnail = PublishSubject.create();
    // Ids whose create request is still in flight.
    private final Set<Long> pendingCreateIds = new HashSet<>();
    /**
     * Holds the opportunity being shown; the video, CTA and opportunityType pipelines read its
     * latest value, so they do nothing until a load has succeeded.
     */
    private BehaviorSubject<GwCareerOpportunity> opportunity = BehaviorSubject.create();

    /**
     * Each triple is (user opportunity, reason hint, hint value); onReasonClick receives one back
     * and updateJobPreferences switches on the middle element and, for fields_of_work, reads the
     * right one.
     */
    private PublishSubject<List<ImmutableTriple<GwUserCareerOpportunity, String, String>>> showNotInterestedBottomSheet =
            PublishSubject.create();

    /**
     * Only emits when a current user with a person exists at onCreate; otherwise observers never
     * receive a value.
     */
    private BehaviorSubject<Boolean> isHighSchooler = BehaviorSubject.create();

    // Opportunity details fields
    private BehaviorSubject<List<Pair<String, String>>> details = BehaviorSubject.create();
    private BehaviorSubject<List<String>> preferredSkills = BehaviorSubject.create();
    private BehaviorSubject<List<String>> fieldOfEducation = BehaviorSubject.create();
    private BehaviorSubject<List<String>> levelOfEducation = BehaviorSubject.create();
    private BehaviorSubject<String> salaryType = BehaviorSubject.create();
    private BehaviorSubject<String> industry = BehaviorSubject.create();
    private BehaviorSubject<String> datePosted = BehaviorSubject.create();
    /**
     * True for any type other than "job"; it is only set on the job display path.
     */
    private BehaviorSubject<Boolean> addSpaceBeforeHelp = BehaviorSubject.create();
    /**
     * Set on every load path before the fetch, and combined with opportunity for CTA handling, so
     * CTA clicks are ignored until both have a value.
     */
    private BehaviorSubject<Boolean> isInboxOpportunity = BehaviorSubject.create();

    /**
     * Latest preferences from the store or backend; updatePreferences reads it with
     * withLatestFrom, so it must have a value before a job reason is chosen or no update is sent.
     */
    private BehaviorSubject<GwJobPreferences> _jobPreferences = BehaviorSubject.create();

    /**
     * The user's copy of an inbox opportunity, carrying its user status; only the inbox load feeds
     * it, and the CTA, not-interested and opened-status pipelines read it.
     */
    private BehaviorSubject<GwUserCareerOpportunity> _inboxOpportunity = BehaviorSubject.create();

    public OpportunityDetailViewModel(AppEnvironment appEnvironment, ConnectedEnvironment connectedEnvironment) {
        super(appEnvironment, connectedEnvironment);
        // The client is taken once here and used for all backend calls.
        this.optyRxClient = connectedEnvironment.opportunityClient();
    }

    @Override
    protected void onCreate(Context context, Bundle savedInstanceState) {
        super.onCreate(context, savedInstanceState);

        // Inbox load: the extra is the user's copy of an opportunity; its details are refetched,
        // the refreshed copy is stored in _inboxOpportunity, and only the inner opportunity is
        // displayed.
        Observable.zip(intent(), refresh, (next, b) -> next).compose(bindToLifecycle())
                .filter(intent -> intent.getSerializableExtra("org.solvoto.opportunity.inbox") != null)
                .map(next -> next.getSerializableExtra("org.solvoto.opportunity.inbox"))
                .cast(GwUserCareerOpportunity.class)
                .doOnNext(__ -> isInboxOpportunity.onNext(true))
                .doOnNext(__ -> this.resource = "sent")
                .flatMap(this::fetchDetailsForInboxOpportunity)
                .doOnNext(_inboxOpportunity::onNext)
                .map(GwUserCareerOpportunity::getOpportunity)
                .subscribe(this::displayOpportunity, this::handleErrors);

        // Deeplink load by slug string; this fetch variant also asks the backend for the user's
        // saved status of the result.
        Observable.zip(intent(), refresh, (next, b) -> next).compose(bindToLifecycle())
                .filter(intent -> intent.getSerializableExtra("org.solvoto.opportunity.deeplink") != null)
                .map(next -> next.getSerializableExtra("org.solvoto.opportunity.deeplink"))
                .cast(String.class)
                .doOnNext(__ -> isInboxOpportunity.onNext(false))
                .flatMap(this::fetchOpportunityDetailsFromBE)
                .subscribe(this::displayOpportunity, this::handleErrors);

        // Load by numeric id for opportunities opened from the sent list; failures still reach
        // displayOpportunity as the empty sentinel and are skipped there.
        Observable.zip(intent(), refresh, (next, b) -> next).compose(bindToLifecycle())
                .filter(intent -> intent.getSerializableExtra("org.solvoto.opportunity.sent") != null)
                .map(next -> next.getSerializableExtra("org.solvoto.opportunity.sent"))
                .cast(Long.class)
                .doOnNext(__ -> isInboxOpportunity.onNext(false))
                .doOnNext(__ -> this.resource = "sent")
                .flatMap(this::fetchOpportunityDetailsFromBE)
                .subscribe(this::displayOpportunity, this::handleErrors);

        // Load by numeric id for recommended opportunities; all four load streams zip the same
        // intent and refresh, and whichever extra is present selects which one passes its filter.
        Observable.zip(intent(), refresh, (next, b) -> next).compose(bindToLifecycle())
                .filter(intent -> intent.getSerializableExtra("org.solvoto.opportunity.recommended") != null)
                .map(next -> next.getSerializableExtra("org.solvoto.opportunity.recommended"))
                .cast(Long.class)
                .doOnNext(__ -> isInboxOpportunity.onNext(false))
                .doOnNext(__ -> this.resource = "recommended")
                .flatMap(this::fetchOpportunityDetailsFromBE)
                .subscribe(this::displayOpportunity, this::handleErrors);

        // Missing extra gives 0, which SegmentLoggerUtils then maps to a context name for
        // analytics.
        intent()
                .map(intent -> intent.getIntExtra("org.solvoto.intent.activity.source", 0))
                .compose(bindToLifecycle())
                .subscribe(sourceValue -> source = sourceValue);

        // Closing is routed through destroyActivity so the activity finishes itself in one place,
        // the same output onReasonClick uses after a dismissal.
        onCloseButtonClicked.compose(bindToLifecycle())
                .subscribe(destroyActivity::onNext);

        // High schooler flag and job preferences of the current user
        if (Injector.getAppComponent()
                    .provideCurrentUser() != null &&
            Injector.getAppComponent()
                    .provideCurrentUser()
                    .getPerson() != null) {
            // data from current user
            Person user = Injector.getAppComponent()
                    .provideCurrentUser()
                    .getPerson();
            // Read once at creation; a later change to the user is not reflected.
            isHighSchooler.onNext(user.isHighSchooler());

            // job preferences from store, fetched from BE when empty
            store.outputs().jobsState()
                    .jobPreferences()
                    .compose(bindToLifecycle())
                    .flatMap(
                            this::loadJobPreferences)
                    .subscribe(_jobPreferences::onNext);
        }

        // Show not interested sheet
        _inboxOpportunity.compose(bindToLifecycle())
                .compose(Transformers.takeWhen(onNotInterestedClicked))
                .subscribe(this::populateBottomSheetItems);

        // Play video
        opportunity.compose(bindToLifecycle())
                .compose(Transformers.takeWhen(onVideoThumbnailClicked))
                .filter(opportunity -> opportunity.getExtras() != null)
                .map(opty -> opty.getExtras())
                .filter(extras -> extras instanceof GwJobCareerOpportunity)
                .cast(GwJobCareerOpportunity.class)
                .map(GwJobCareerOpportunity::getVideoLink)
                .subscribe(showVideo::onNext);

        // handle cta click
        Observable.combineLatest(opportunity, isInboxOpportunity, Pair::create)
                .compose(bindToLifecycle())
                .compose(Transformers.takeWhen(Observable.merge(onApplyButtonClicked, onLearnMoreClicked)))
                .flatMap(pair -> handleCta(pair).doOnError(this::handleErrors)
                        .onErrorResumeNext(Observable.empty()))
                .filter(s -> !TextUtils.isEmpty(s))
                .subscribe(openExternalLink::onNext, this::handleErrors);

        // take(1) limits the opened-status call to the first inbox opportunity; a refresh with a
        // new inbox extra does not mark it again. Errors from the call are ignored.
        _inboxOpportunity.compose(bindToLifecycle())
                .take(1)
                .flatMap(this::openOpportunityBECall)
                .subscribe(
                        sentUserOpportunity -> store.dispatch(
                                new CareerOpportunityOpenedAction((int) sentUserOpportunity.getOpportunityId())),
                        error -> {
                        });

        // Handle get help clicked
        onNeedHelpClicked.compose(bindToLifecycle())
                .map(__ -> {
                    // A new Person is built per click from GwConfig's support id and name, giving
                    // the screen a recipient for the new support thread.
                    final Person solvoto = new Person();
                    solvoto.setId(GwConfig.solvotoSupportIdAsLong());
                    solvoto.setDisplayName(GwConfig.getSolvotoSupportName());
                    return solvoto;
                })
                .subscribe(startNewSolvotoSupportThread::onNext);

        // A failed video load hides the thumbnail, so the user isn't offered a video that can't
        // play.
        onVideoFailedToLoad.compose(bindToLifecycle())
                .subscribe(hideVideoThumbnail::onNext);
    }

    /**
     * Asks the backend for the user's statuses of this one id and dispatches the saved ones to the
     * store. The action is dispatched even when the list is empty, for example when the item is
     * not saved; errors are dropped.
     */
    private void fetchUserStatusForOpportunity(GwCareerOpportunity opty) {

        if (opty == null) {
            return;
        }

        optyRxClient.mapOpportunityUserStatuses(Arrays.asList(opty.getId()))
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .map(GwApiGatewayResponse::getPayload)
                .map(GwOpportunityStatusMap::getEntries)
                .subscribe(items -> {
                    List<Long> savedIds = new ArrayList<>();
                    for (GwOpportunityStatusItem statusItem : items) {
                        if (statusItem.isSaved()) {
                            savedIds.add(statusItem.getOpportunityId());
                        }
                    }
                    store.dispatch(new SavedOpportunityIdsAddedAction(savedIds));
                }, error -> {});
    }

    // Returns the link to open for the opportunity's call to action
    private Observable<String> handleCta(final Pair<GwCareerOpportunity, Boolean> typeAndIsInbox) {
        final GwCareerOpportunity opportunity = typeAndIsInbox.first;
        final Boolean isInbox = typeAndIsInbox.second;
        if (opportunity != null && isInbox != null) {
            final Properties opportunityClickedEvent = SegmentEventLogger.opportunityClickedEvent(SegmentLoggerUtils.activitySourceToContext(
                    source),
                    "clicked",
                    opportunity,
                    null,
                    this.resource);
            segmentManager().trackEvent(context,
                    "Opportunity Clicked",
                    opportunityClickedEvent);
            // Jobs use applyForJob, which also sends the Job Applied event; non-inbox jobs send
            // that event here directly since no backend status is changed.
            if ("job".equals(opportunity.getType())) {
                final GwJobCareerOpportunity job = (GwJobCareerOpportunity) opportunity.getExtras();
                if (isInbox) {
                    // apply and dispatch seen event for jobs
                    return _inboxOpportunity.flatMap(this::applyForJob)
                            .flatMap(opp -> Observable.just(job.getApplyLink()));
                }
                else {
                    dispatchJobAppliedToMetrics(job);
                    return Observable.just(job.getApplyLink());
                }
            }
            else if ("scholarship".equals(opportunity.getType())) {
                final GwScholarshipOpportunity scholarship = (GwScholarshipOpportunity) opportunity.getExtras();
                if (isInbox) {
                    return _inboxOpportunity.flatMap(this::clickOnOpportunityCTA)
                            .flatMap(opp -> Observable.just(scholarship.getApplyUrl()));
                }
                else {
                    return Observable.just(scholarship.getApplyUrl());
                }
            }
            else if ("event".equals(opportunity.getType()) ||
                     "article".equals(opportunity.getType())) {
                final GwEventArticleCareerOpportunity event = (GwEventArticleCareerOpportunity) opportunity.getExtras();
                if (isInbox) {
                    return _inboxOpportunity.flatMap(this::clickOnOpportunityCTA)
                            .flatMap(opp -> Observable.just(event.getLink()));
                }
                else {
                    return Observable.just(event.getLink());
                }
            }
            else if ("hs_opportunity".equals(opportunity.getType())) {
                final GwHsOpportunity hsOpportunity = (GwHsOpportunity) opportunity.getExtras();
                if (isInbox) {
                    return _inboxOpportunity.flatMap(this::clickOnOpportunityCTA)
                            .flatMap(opp -> Observable.just(hsOpportunity.getLink()));
                }
                else {
                    return Observable.just(hsOpportunity.getLink());
                }
            }
        }
        return Observable.just("");
    }

    /**
     * An opportunity already marked applied returns at once, with no backend call, store action or
     * metric. Otherwise the status is set on the object before the request, JobAppliedToAction is
     * dispatched on subscribe, before the backend answers, and the metric is sent only after the
     * update completes; a failed update ends this stream with its error.
     */
    private Observable<GwUserCareerOpportunity> applyForJob(GwUserCareerOpportunity opportunity) {
        if ("applied".equals(opportunity.getUserStatus())) {
            // already applied
            return Observable.just(opportunity);
        }
        opportunity.setUserStatus("applied");
        // Mark the opportunity as applied on the BE
        return optyRxClient.updateOpportunity(opportunity.getOpportunityId(),
                Injector.getUserId(),
                "applied",
                context)
                .doOnSubscribe(
                        disposable -> store.dispatch(new JobAppliedToAction((int) opportunity.getOpportunityId())))
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                // we are ignoring all responses of this
                .andThen(Observable.just(opportunity))
                .doOnNext(this::dispatchJobAppliedToMetrics);
    }

    /**
     * Same pattern as applyForJob with status "clicked" and OpportunityCTAClickedAction, but
     * without a metric; a second click on an item already clicked skips the backend call.
     */
    private Observable<GwUserCareerOpportunity> clickOnOpportunityCTA(GwUserCareerOpportunity opportunity) {
        if ("clicked".equals(opportunity.getUserStatus())) {
            // already clicked
            return Observable.just(opportunity);
        }
        opportunity.setUserStatus("clicked");
        return optyRxClient.updateOpportunity(opportunity.getOpportunityId(),
                Injector.getUserId(),
                "clicked",
                context)
                .doOnSubscribe(
                        disposable -> store.dispatch(
                                new OpportunityCTAClickedAction((int) opportunity.getOpportunityId())))
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                // we are ignoring all responses of this
                .andThen(Observable.just(opportunity));
    }

    // Replaces the inbox opportunity's details with the ones fetched from the BE when the fetch succeeds
    private Observable<GwUserCareerOpportunity> fetchDetailsForInboxOpportunity(GwUserCareerOpportunity opty) {
        // Requires the inbox item to carry an opportunity, else the stream errors and the inbox
        // load reports it through handleErrors. On a failed refetch the sentinel comes back and
        // the original embedded opportunity is kept, so the inbox copy still displays.
        if (opty.getOpportunity() != null) {
            return fetchOpportunityDetailsFromBE(opty.getOpportunityId()).map(opportunity -> {
                if (opportunity != EMPTY_OPPORTUNITY) {
                    opty.setOpportunity(opportunity);
                }
                return opty;
            });
        }
        return Observable.error(new Exception("Opportunity is null!"));
    }

    private Observable<GwCareerOpportunity> fetchOpportunityDetailsFromBE(Long opportunityId) {
        // The loading flag is cleared on both error and completion; the error is logged, then
        // replaced by the sentinel, so subscribers never see an error from this call.
        return optyRxClient.fetchOpportunityDetails(opportunityId.longValue())
                .doOnSubscribe(disposable -> isLoading.onNext(true))
                .doOnError(throwable -> isLoading.onNext(false))
                .doOnComplete(() -> isLoading.onNext(false))
                .compose(bindToLifecycle())
                .doOnError(this::handleErrors)
                .onErrorReturnItem(EMPTY_OPPORTUNITY);
    }

    /**
     * Differs from the id variant only in fetching the user's saved status. That doOnNext sits
     * before onErrorReturnItem, so the sentinel returned on failure never triggers a status
     * request.
     */
    private Observable<GwCareerOpportunity> fetchOpportunityDetailsFromBE(String slug) {
        return optyRxClient.fetchOpportunityDetails(slug)
                .doOnSubscribe(disposable -> isLoading.onNext(true))
                .doOnError(throwable -> isLoading.onNext(false))
                .doOnComplete(() -> isLoading.onNext(false))
                .compose(bindToLifecycle())
                .doOnError(this::handleErrors)
                .doOnNext(this::fetchUserStatusForOpportunity)
                .onErrorReturnItem(EMPTY_OPPORTUNITY);
    }

    /**
     * Only job dismissals change preferences. withLatestFrom emits nothing if _jobPreferences has
     * no value yet, and then the completable just completes, so the dismissal still finishes
     * without a preference update.
     */
    private CompletableSource updatePreferences(
            ImmutableTriple<GwUserCareerOpportunity, String, String> choiceTriplet) {
        if ("job".equals(choiceTriplet.getLeft()
                .getOpportunity()
                .getType())) {
            return Observable.just(choiceTriplet)
                    .withLatestFrom(_jobPreferences, Pair::create)
                    .flatMapCompletable(this::updateJobPreferences);
        }
        else {
            return Completable.complete();
        }
    }

    /**
     * Moves a "new" status, matched case-insensitively, to "opened" on the object and the backend,
     * and signals the store once the backend call completes. Any other status passes through
     * unchanged with no call.
     */
    private Observable<GwUserCareerOpportunity> openOpportunityBECall(GwUserCareerOpportunity newUserOpportunity) {
        if ("new".equalsIgnoreCase(newUserOpportunity.getUserStatus())) {
            newUserOpportunity.setUserStatus("opened");
            GwUserCareerOpportunity sentOpty = newUserOpportunity;
            return optyRxClient.updateOpportunity(newUserOpportunity.getOpportunityId(),
                    Injector.getUserId(),
                    "opened",
                    context)
                    .subscribeOn(Schedulers.io())
                    .doOnComplete(() -> store.dispatch(new OpportunityStatusOpenChanged(true)))
                    .andThen(Observable.just(sentOpty));

        }
        else {
            return Observable.just(newUserOpportunity);
        }
    }

    /**
     * GwJobPreferences.EMPTY is matched by identity as the store's "none loaded" value; fetched
     * preferences are dispatched to the store, which re-emits jobPreferences and then takes the
     * else branch.
     */
    private Observable<GwJobPreferences> loadJobPreferences(GwJobPreferences currentPreferences) {
        // fetch from the BE only when the store has none, otherwise use the store's
        if (currentPreferences == GwJobPreferences.EMPTY) {
            return optyRxClient.fetchJobPreferences(Injector.getUserId())
                    .compose(bindToLifecycle())
                    .doOnNext(this::dispatchJobPrefsToStore);
        }
        else {
            return Observable.just(currentPreferences);
        }
    }

    /**
     * Turns one not-interested reason into a narrower preference set, edits prefs in place and
     * saves it. Hints with no case here (company, subject, no_reason) leave prefs as they were but
     * still send them. A failed save is logged and ends as completion, so the dismissal proceeds
     * either way.
     */
    private Completable updateJobPreferences(
            Pair<ImmutableTriple<GwUserCareerOpportunity, String, String>, GwJobPreferences> triplePair) {
        final GwUserCareerOpportunity userOpportunity = triplePair.first.left;
        final String hint = triplePair.first.middle;
        final GwJobPreferences prefs = triplePair.second;

        switch (hint) {
            case "open_to_opportunity":
                prefs.setOpenToOpportunity(false);
                break;
            case "remote":
                prefs.setRemote(false);
                break;
            // Removes every preferred location whose short text matches the job's, ignoring case.
            case "location":
                if (userOpportunity.getOpportunity() != null &&
                    userOpportunity.getOpportunity().getLocation() != null) {
                    GwLocation loc = userOpportunity.getOpportunity().getLocation();
                    if (loc != null) {
                        List<GwLocation> locs = prefs.getLocations();
                        ListUtil.remove(locs,
                                location -> location.getShortText()
                                        .equalsIgnoreCase(loc.getShortText()));
                        prefs.setLocations(locs);
                    }
                }
                break;
            // Drops the job's pay kind from the compensation preference: an unpaid job turns
            // "both" into "paid" and "unpaid" into "", and a paid job does the reverse. Other
            // compensation values are left alone.
            case "salary_type":
                if (userOpportunity.getOpportunity() != null &&
                    userOpportunity.getOpportunity()
                            .getExtras() != null &&
                    userOpportunity.getOpportunity()
                            .getExtras() instanceof GwJobCareerOpportunity) {
                    String salaryType = ((GwJobCareerOpportunity) userOpportunity.getOpportunity()
                            .getExtras()).getSalaryType();
                    if ("unpaid".equalsIgnoreCase(salaryType)) {
                        if ("both".equals(prefs.getCompensation())) {
                            prefs.setCompensation("paid");
                        }
                        else if ("unpaid".equals(prefs.getCompensation())) {
                            prefs.setCompensation("");
                        }
                    }
                    else if ("paid".equalsIgnoreCase(salaryType)) {
                        if ("both".equals(prefs.getCompensation())) {
                            prefs.setCompensation("unpaid");
                        }
                        else if ("paid".equals(prefs.getCompensation())) {
                            prefs.setCompensation("");
                        }
                    }
                }
                break;
            case "industry":
                if (userOpportunity.getOpportunity() != null &&
                    userOpportunity.getOpportunity()
                            .getExtras() != null &&
                    userOpportunity.getOpportunity()
                            .getExtras() instanceof GwJobCareerOpportunity) {
                    final String industry = ((GwJobCareerOpportunity) userOpportunity.getOpportunity()
                            .getExtras()).getIndustry();
                    // Removes every preferred industry equal to the job's, ignoring case.
                    ListUtil.remove(prefs.getIndustries(), s -> s.equalsIgnoreCase(industry));
                }
                break;
            case "fields_of_work":
                if (userOpportunity.getOpportunity() != null &&
                    userOpportunity.getOpportunity()
                            .getExtras() != null &&
                    userOpportunity.getOpportunity()
                            .getExtras() instanceof GwJobCareerOpportunity) {
                    // The field to drop comes from the triple's right element, which jobItems
                    // filled with one field of work per sheet entry.
                    final String field = triplePair.first.right;
                    ListUtil.remove(prefs.getFieldsOfWork(), s -> s.equalsIgnoreCase(field));
                }
                break;
        }

        // The store is updated only from a successful response; the EMPTY fallback on error comes
        // after doOnNext, so it is never dispatched.
        return optyRxClient.updateJobPreferences(prefs)
                .compose(bindToLifecycle())
                .doOnNext(this::dispatchJobPrefsToStore)
                .doOnError(this::handleErrors)
                .onErrorReturnItem(GwJobPreferences.EMPTY)
                .flatMapCompletable(s -> Completable.complete());
    }

    /**
     * Skips null and the failure sentinel, so a failed load leaves any earlier display in place.
     * Otherwise it publishes the opportunity, tracks an "opened" click, and fills the detail
     * subjects by extras class; an unknown extras class gets only the first two steps.
     */
    private void displayOpportunity(GwCareerOpportunity opportunity) {
        if (opportunity != null && opportunity != EMPTY_OPPORTUNITY) {
            this.opportunity.onNext(opportunity);

            // Track opportunity opened event
            Injector.getAppComponent()
                    .provideSegmentManager()
                    .trackEvent(
                            context,
                            "Opportunity Clicked",
                            SegmentEventLogger.opportunityClickedEvent(SegmentLoggerUtils.activitySourceToContext(source), "opened", opportunity));

            // display details depending on the kind of opportunity
            if (opportunity.getExtras() instanceof GwJobCareerOpportunity) {
                // Job details
                displayJob(opportunity, (GwJobCareerOpportunity) opportunity.getExtras());
            }
            else if (opportunity.getExtras() instanceof GwScholarshipOpportunity) {
                // Scholarship details
                displayScholarship(opportunity, (GwScholarshipOpportunity) opportunity.getExtras());
            }
            else if (opportunity.getExtras() instanceof GwEventArticleCareerOpportunity) {
                // Event or article details
                displayEventOrArticle(opportunity, (GwEventArticleCareerOpportunity) opportunity.getExtras());
            }
            else if (opportunity.getExtras() instanceof GwHsOpportunity) {
                // High School opportunity details
                displayHsOpportunity(opportunity, (GwHsOpportunity) opportunity.getExtras());
            }
        }
    }

    /**
     * Gives a single untitled section from the description, or no details emission when it is
     * empty.
     */
    private void displayHsOpportunity(GwCareerOpportunity opportunity, GwHsOpportunity extras) {
        final List<Pair<String, String>> detailsList = new ArrayList<>();
        // details
        // empty title, description only
        if (!TextUtils.isEmpty(extras.getDescription())) {
            detailsList.add(new Pair<>("", extras.getDescription()));
        }
        if (!detailsList.isEmpty()) {
            details.onNext(detailsList);
        }
    }

    /**
     * Adds an about section titled with the company display name when the company has about text,
     * then the untitled description; nothing is emitted when both are empty.
     */
    private void displayEventOrArticle(GwCareerOpportunity opportunity, GwEventArticleCareerOpportunity extras) {
        final List<Pair<String, String>> detailsList = new ArrayList<>();
        // details
        if (opportunity.getCompany() != null && !TextUtils.isEmpty(opportunity.getCompany()
                .getAbout())) {
            detailsList.add(new Pair<>(String.format(context.getString(R.string.lbl_about),
                    opportunity.getCompany()
                            .getDisplayName()),
                    opportunity.getCompany()
                            .getAbout()));
        }
        // empty title, description only
        if (!TextUtils.isEmpty(extras.getDescription())) {
            detailsList.add(new Pair<>("", extras.getDescription()));
        }

        if (!detailsList.isEmpty()) {
            details.onNext(detailsList);
        }
    }

    /**
     * Sections are skipped when their text is empty or whitespace only; the first is untitled, the
     * other two take labels from resources.
     */
    private void displayScholarship(GwCareerOpportunity opportunity, GwScholarshipOpportunity extras) {
        final List<Pair<String, String>> detailsList = new ArrayList<>();
        // details
        // empty title, description only
        if (!TextUtils.isEmpty(extras.getDesc1()) && !TextUtils.isEmpty(extras.getDesc1()
                .trim())) {
            detailsList.add(new Pair<>("", extras.getDesc1()));
        }
        if (!TextUtils.isEmpty(extras.getDesc2()) && !TextUtils.isEmpty(extras.getDesc2()
                .trim())) {
            detailsList.add(new Pair<>(context.getString(R.string.lbl_how_to_win), extras.getDesc2()));
        }
        if (!TextUtils.isEmpty(extras.getDesc3()) && !TextUtils.isEmpty(extras.getDesc3()
                .trim())) {
            detailsList.add(new Pair<>(context.getString(R.string.lbl_award_desc2), extras.getDesc3()));
        }

        if (!detailsList.isEmpty()) {
            this.details.onNext(detailsList);
        }
    }

    /**
     * Each subject is updated only when its field has a value, so a field missing from this
     * opportunity leaves the previous value from an earlier load, if any, in the BehaviorSubject.
     */
    private void displayJob(GwCareerOpportunity opportunity, GwJobCareerOpportunity extras) {
        // Education and preferred skills
        if (extras.getFieldsOfEducation() != null && !extras.getFieldsOfEducation()
                .isEmpty()) {
            fieldOfEducation.onNext(extras.getFieldsOfEducation());
        }
        if (extras.getLevelsOfEducation() != null && !extras.getLevelsOfEducation()
                .isEmpty()) {
            levelOfEducation.onNext(extras.getLevelsOfEducation());
        }
        if (extras.getSkills() != null && !extras.getSkills()
                .isEmpty()) {
            preferredSkills.onNext(extras.getSkills());
        }

        // Salary type ("paid" or "unpaid")
        if (!TextUtils.isEmpty(extras.getSalaryType())) {
            String salary = context.getString(R.string.lbl_paid);
            // only know if it's unpaid... otherwise we assume "paid"
            if ("unpaid".equals(extras.getSalaryType())) {
                salary = context.getString(R.string.jobs_salary_unpaid);
            }
            salaryType.onNext(salary);
        }

        // Industry
        if (!TextUtils.isEmpty(extras.getIndustry())) {
            industry.onNext(extras.getIndustry());
        }
        // Date posted
        if (extras.getCreateDate() != null) {
            // Formats with the default locale's medium date style.
            datePosted.onNext(SimpleDateFormat.getDateInstance()
                    .format(extras.getCreateDate()));
        }
        // addSpaceBeforeHelp
        addSpaceBeforeHelp.onNext(!"job".equals(opportunity.getType()));

        // Section order is company about text, then descriptions one to four, each kept only if
        // non-empty.
        final List<Pair<String, String>> detailsList = new ArrayList<>();
        // details
        if (opportunity.getCompany() != null && !TextUtils.isEmpty(opportunity.getCompany()
                .getAbout())) {
            detailsList.add(new Pair<>(String.format(context.getString(R.string.lbl_about),
                    opportunity.getCompany()
                            .getDisplayName()),
                    opportunity.getCompany()
                            .getAbout()));
        }
        if (!TextUtils.isEmpty(extras.getDescription1())) {
            detailsList.add(new Pair<>(context.getString(R.string.job_details_desc_1_title),
                    extras.getDescription1()));
        }
        if (!TextUtils.isEmpty(extras.getDescription2())) {
            detailsList.add(new Pair<>(context.getString(R.string.job_details_desc_2_title),
                    extras.getDescription2()));
        }
        if (!TextUtils.isEmpty(extras.getDescription3())) {
            detailsList.add(new Pair<>(context.getString(R.string.job_details_desc_3_title),
                    extras.getDescription3()));
        }
        if (!TextUtils.isEmpty(extras.getDescription4())) {
            detailsList.add(new Pair<>(context.getString(R.string.job_details_desc_4_title),
                    extras.getDescription4()));
        }
        if (!detailsList.isEmpty()) {
            details.onNext(detailsList);
        }
    }

    private void dispatchJobPrefsToStore(final GwJobPreferences prefs) {
        final JobPreferencesUpdatedAction action = new JobPreferencesUpdatedAction(prefs);
        store.dispatch(action);
    }

    /**
     * Casts the inner opportunity's extras to a job, so it is only called from applyForJob, where
     * the type is "job".
     */
    private void dispatchJobAppliedToMetrics(final GwUserCareerOpportunity opportunity) {
        segmentManager().trackEvent(context, "Job Applied",
                SegmentEventLogger.jobAppliedEvent((GwJobCareerOpportunity) opportunity.getOpportunity()
                        .getExtras()));
    }

    private void dispatchJobAppliedToMetrics(final GwJobCareerOpportunity opportunity) {
        segmentManager().trackEvent(context, "Job Applied",
                SegmentEventLogger.jobAppliedEvent(opportunity));
    }

    /**
     * Chooses the sheet entries by type string; switching on a null type throws, and an unknown
     * type emits no sheet.
     */
    private void populateBottomSheetItems(final GwUserCareerOpportunity userOpportunity) {
        switch (userOpportunity.getOpportunity()
                .getType()) {
            case "job":
                jobItems(userOpportunity);
                break;
            case "scholarship":
            case "hs_opportunity":
                scholarshipOrProgramItems(userOpportunity);
                break;
            case "event":
                eventItems(userOpportunity);
                break;
            case "article":
                articleItems(userOpportunity);
                break;
        }
    }

    /**
     * Events and articles offer the same three fixed reasons, each with an empty hint value.
     */
    private void eventItems(GwUserCareerOpportunity opportunity) {
        final List<ImmutableTriple<GwUserCareerOpportunity, String, String>> items = new ArrayList<>();
        // subject
        items.add(new ImmutableTriple<>(opportunity, "subject", ""));
        // company
        items.add(new ImmutableTriple<>(opportunity, "company", ""));
        // no reason
        items.add(new ImmutableTriple<>(opportunity, "no_reason", ""));

        if (!items.isEmpty()) {
            showNotInterestedBottomSheet.onNext(items);
        }
    }

    private void articleItems(GwUserCareerOpportunity opportunity) {
        final List<ImmutableTriple<GwUserCareerOpportunity, String, String>> items = new ArrayList<>();
        // subject
        items.add(new ImmutableTriple<>(opportunity, "subject", ""));
        // company
        items.add(new ImmutableTriple<>(opportunity, "company", ""));
        // no reason
        items.add(new ImmutableTriple<>(opportunity, "no_reason", ""));

        if (!items.isEmpty()) {
            showNotInterestedBottomSheet.onNext(items);
        }
    }

    /**
     * Scholarships and hs_opportunity share this list; only scholarships add one subject entry per
     * preferred university subject, which needs extras to be a scholarship.
     */
    private void scholarshipOrProgramItems(GwUserCareerOpportunity opportunity) {
        final List<ImmutableTriple<GwUserCareerOpportunity, String, String>> items = new ArrayList<>();
        final GwScholarshipOpportunity scholarship;
        // company
        items.add(new ImmutableTriple<>(opportunity, "company", ""));
        // location
        if (opportunity.getOpportunity()
                .getLocation() != null) {
            items.add(new ImmutableTriple<>(opportunity, "location", ""));
        }
        if ("scholarship".equals(opportunity.getOpportunity()
                .getType())) {
            scholarship = (GwScholarshipOpportunity) opportunity.getOpportunity()
                    .getExtras();
            // subject
            for (String p : scholarship.getPreferredUniversitySubjects()) {
                items.add(new ImmutableTriple<>(opportunity, "subject", p));
            }
        }
        // no reason
        items.add(new ImmutableTriple<>(opportunity, "no_reason", ""));

        if (!items.isEmpty()) {
            showNotInterestedBottomSheet.onNext(items);
        }
    }

    /**
     * Builds entries in the order company, industry, one per field of work, location, then
     * no_reason. For example, a job with a company, an industry, two fields of work and a location
     * gives six entries.
     */
    private void jobItems(GwUserCareerOpportunity opportunity) {
        final List<ImmutableTriple<GwUserCareerOpportunity, String, String>> items = new ArrayList<>();
        final GwCareerOpportunity opp = opportunity.getOpportunity();
        final GwJobCareerOpportunity job;
        // Job-specific entries depend on the extras being a job; without them only company,
        // location and no_reason can appear.
        if (hasExtra(opportunity)) {
            job = (GwJobCareerOpportunity) opportunity.getOpportunity()
                    .getExtras();
        }
        else {
            job = null;
        }
        items.clear();
        // company
        if (opp.getCompany() != null && opp.getCompany() != null) {
            items.add(new ImmutableTriple<>(opportunity, "company", ""));
        }
        // industry
        if (job != null && job.getIndustry() != null) {
            items.add(new ImmutableTriple<>(opportunity, "industry", ""));
        }
        // field of works
        if (hasExtra(opportunity) && job != null && !job.getFieldsOfWork()
                .isEmpty()) {
            for (String f : job.getFieldsOfWork()) {
                items.add(new ImmutableTriple<>(opportunity, "fields_of_work", f));
            }
        }
        // location of the job
        if (opp.getLocation() != null) {
            items.add(new ImmutableTriple<>(opportunity, "location", ""));
        }

        // no reason
        items.add(new ImmutableTriple<>(opportunity, "no_reason", ""));

        if (!items.isEmpty()) {
            showNotInterestedBottomSheet.onNext(items);
        }
    }

    /**
     * True only when the opportunity and its extras exist and the extras are a job, which makes
     * the cast in jobItems valid.
     */
    private boolean hasExtra(GwUserCareerOpportunity opportunity) {
        return opportunity.getOpportunity() != null &&
               opportunity.getOpportunity()
                       .getExtras() != null &&
               opportunity.getOpportunity()
                       .getExtras() instanceof GwJobCareerOpportunity;
    }

    private SegmentManager segmentManager() {
        return Injector.getAppComponent()
                .provideSegmentManager();
    }

    @Override
    public Observable<Boolean> isLoading() {
        return isLoading.distinctUntilChanged();
    }

    @Override
    public Observable<GwCareerOpportunity> opportunity() {
        return opportunity;
    }

    @Override
    public Observable<String> opportunityType() {
        // Closed opportunities emit no type, so the screen receives no type for them.
        return opportunity.filter(o -> !"closed".equals(o.getStatus()))
                .map(GwCareerOpportunity::getType);
    }

    @Override
    public Observable<Boolean> isHighSchooler() {
        return isHighSchooler;
    }

    @Override
    public Observable<List<Pair<String, String>>> details() {
        return details;
    }

    @Override
    public Observable<List<String>> preferredSkills() {
        return preferredSkills;
    }

    @Override
    public Observable<List<String>> fieldOfEducation() {
        return fieldOfEducation;
    }

    @Override
    public Observable<List<String>> levelOfEducation() {
        return levelOfEducation;
    }

    @Override
    public Observable<String> salaryType() {
        return salaryType;
    }

    @Override
    public Observable<String> industry() {
        return industry;
    }

    @Override
    public Observable<String> datePosted() {
        return datePosted;
    }

    @Override
    public Observable<Boolean> addSpaceBeforeHelp() {
        return addSpaceBeforeHelp;
    }

    @Override
    public Observable<Boolean> destroyActivity() {
        return destroyActivity;
    }

    @Override
    public Observable<List<ImmutableTriple<GwUserCareerOpportunity, String, String>>> showNotInterestedBottomSheet() {
        return showNotInterestedBottomSheet;
    }

    @Override
    public Observable<Boolean> dismissBottomSheet() {
        return dismissBottomSheet;
    }

    @Override
    public Observable<String> openExternalLink() {
        return openExternalLink;
    }

    @Override
    public Observable<UserAbstract> startNewSolvotoSupportThread() {
        return startNewSolvotoSupportThread;
    }

    @Override
    public Observable<String> showVideo() {
        return showVideo;
    }

    @Override
    public Observable<Boolean> hideVideoThumbnail() {
        return hideVideoThumbnail;
    }

    @Override
    public Observable<Boolean> isInboxOpportunity() {
        return isInboxOpportunity;
    }

    @Override
    public void refresh(boolean force) {
        // Feeds the zips in onCreate; each call lets the next intent through to a load.
        refresh.onNext(true);
    }

    @Override
    public void onCloseButtonClicked() {
        onCloseButtonClicked.onNext(true);
    }

    @Override
    public void onNeedHelpClicked() {
        onNeedHelpClicked.onNext(true);
    }

    @Override
    public void onApplyButtonClicked() {
        onApplyButtonClicked.onNext(true);
    }

    @Override
    public void onLearnMoreClicked() {
        onLearnMoreClicked.onNext(true);
    }

    @Override
    public void onVideoThumbnailClicked(JobFieldVideoViewHolder holder, GwCareerOpportunity opportunity) {
        // The holder and opportunity arguments are not used; the video link comes from the current
        // opportunity subject.
        onVideoThumbnailClicked.onNext(true);
    }

    @Override
    public void onVideoFailedToLoad() {
        onVideoFailedToLoad.onNext(true);
    }

    @Override
    public void onNotInterestedClicked() {
        onNotInterestedClicked.onNext(true);
    }

    /**
     * Toggles saved state from the store's view: unsaved ids are created on the backend and added
     * to the store, saved ids are deleted and removed from it. The analytics event fires as soon
     * as the request starts, not on success.
     */
    @Override
    public void onSaveOpportunityClicked(GwCareerOpportunity opportunity) {
        long opportunityId = opportunity.getId();
        boolean isOpportunitySaved = store.outputs()
                .jobsState()
                .isOpportunitySaved(opportunityId);
        if (!isOpportunitySaved) {
            // A repeated tap while a create is still in flight returns here without a request or
            // an analytics event.
            if (!pendingCreateIds.add(opportunityId)) {
                return;
            }
            optyRxClient.createUserOpportunity(opportunityId)
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> pendingCreateIds.remove(opportunityId))
                    .subscribe(response -> {
                        // A response without a payload changes nothing in the store.
                        if (response.getPayload() != null) {
                            GwUserCareerOpportunity userCareerOpportunity = response.getPayload();
                            store.dispatch(new SavedOpportunityAddedAction(userCareerOpportunity));
                        }
                    }, this::handleErrors);
            // Track saved!
            Injector.getAppComponent()
                    .provideSegmentManager()
                    .trackEvent(context, "Opportunity Clicked",
                            SegmentEventLogger.opportunitySaveButtonClickedEvent(
                                    SegmentLoggerUtils.activitySourceToContext(source), true, opportunity));
        }
        else {
            // The delete path has no in-flight guard, so each tap sends its own request; the store
            // is updated only after the delete completes.
            optyRxClient.deleteUserOpportunity(opportunityId)
                    .andThen(Observable.just(true))
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(b -> {
                        store.dispatch(new SavedOpportunityRemovedAction(opportunityId));
                    }, this::handleErrors);
            // Track unsaved
            Injector.getAppComponent()
                    .provideSegmentManager()
                    .trackEvent(context, "Opportunity Clicked",
                            SegmentEventLogger.opportunitySaveButtonClickedEvent(
                                    SegmentLoggerUtils.activitySourceToContext(source), false, opportunity));
        }
    }

    @Override
    public void onShareOpportunityClicked(GwCareerOpportunity opportunity) {
        // Sharing needs an Activity; with any other context nothing happens, not even the
        // analytics event.
        if (context instanceof Activity) {
            String entryPoint = SegmentLoggerUtils.activitySourceToContext(source);
            segmentManager().trackEvent(
                    context,
                    "Opportunity Shared",
                    SegmentEventLogger.opportunitySharedEvent(entryPoint, "other", opportunity));
            ShareUtils.shareOpportunity((Activity) context, opportunity);
        }
    }

    @Override
    public void onReasonClick(ImmutableTriple<GwUserCareerOpportunity, String, String> choiceTriplet) {
        segmentManager().trackEvent(
                context,
                "Opportunity Clicked",
                SegmentEventLogger.opportunityClickedEvent(SegmentLoggerUtils.activitySourceToContext(source),
                        "deleted",
                        choiceTriplet.left.getOpportunity(),
                        choiceTriplet.middle,
                        this.resource));
        dismissBottomSheet.onNext(true);
        optyRxClient.deleteOpportunity(choiceTriplet.left.getOpportunity()
                .getId(),
                getCurrentUser().getUserId(),
                "deleted",
                "no_reason".equalsIgnoreCase(choiceTriplet.middle) ? null : choiceTriplet.middle)
                .andThen(Observable.just(choiceTriplet))
                .flatMapCompletable(this::updatePreferences)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    // The opportunity id is narrowed to int for the action, as the other store
                    // actions in this class do.
                    store.dispatch(new OpportunityNotInterestedAction((int) choiceTriplet.left.getOpportunityId()));
                    destroyActivity.onNext(true);
                }, this::handleErrors);
    }

    @Override
    public void onLinkClicked(String href) {
        // Links from the adapter take the same output as CTA links, so the activity opens both the
        // same way.
        openExternalLink.onNext(href);
    }
}
