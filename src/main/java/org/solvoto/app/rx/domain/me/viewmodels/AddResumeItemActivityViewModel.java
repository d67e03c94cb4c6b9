/*
 * Backs the screen that adds or edits one resume entry of type "school", "university" or
 * "company". The launching intent sets the type and, when editing, supplies the existing item. A
 * per-type BehaviorSubject holds the draft, and zip with the type feeds it into info.
 * combineLatest joins info with the picked dates and description through prepareToSave into
 * _infoForSaving. A save click takes the latest prepared item, validates it, then posts or updates
 * it through UserRepository. Results from search screens write the picked organization, field or
 * industry back into the draft. All wiring happens in onCreate, so inputs only take effect after
 * it runs.
 */
package org.solvoto.app.rx.domain.me.viewmodels;

import static org.solvoto.app.rx.model.entity.GwResumeItem.EMPTY_DATE;
import static org.solvoto.app.rx.model.entity.GwResumeItem.PRESENT;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.core.util.Pair;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.SerializationUtils;
import org.apache.commons.lang3.tuple.ImmutableTriple;
import org.solvoto.app.R;
import org.solvoto.app.clean.analytics.TrackScreen;
import org.solvoto.app.model.error.ErrorFields;
import org.solvoto.app.rx.base.ActivityResult;
import org.solvoto.app.rx.base.activity.RxActivityViewModel;
import org.solvoto.app.rx.data.key.GwRequestCode;
import org.solvoto.app.rx.domain.me.activities.AddResumeItemActivity;
import org.solvoto.app.rx.domain.me.inputs.AddResumeItemInputs;
import org.solvoto.app.rx.domain.me.outputs.AddResumeItemOutputs;
import org.solvoto.app.rx.domain.me.viewholders.ResumeItemDurationViewHolder;
import org.solvoto.app.rx.domain.me.viewholders.ResumeItemInfoViewHolder;
import org.solvoto.app.rx.domain.me.viewholders.ResumeWorkInfoViewHolder;
import org.solvoto.app.rx.domain.onboardingV2.utils.OnboardingUtils;
import org.solvoto.app.rx.domain.profile.data.UserRepository;
import org.solvoto.app.rx.http.type.AssetClientType;
import org.solvoto.app.rx.metrics.segment.SegmentScreenLogger;
import org.solvoto.app.rx.model.entity.GwEducation;
import org.solvoto.app.rx.model.entity.GwResumeItem;
import org.solvoto.app.rx.model.entity.RequestedPartner;
import org.solvoto.app.rx.model.entity.career.GwWorkExperience;
import org.solvoto.app.rx.model.entity.partner.Partner;
import org.solvoto.app.rx.store.action.me.UserLevelItemUpdateAction;
import org.solvoto.app.rx.tools.AddResumeItemUtils;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.Injector;

import timber.log.Timber;

/**
 * Acts as both its input and output interface: the view pushes events into the methods below and
 * subscribes to the returned subjects, while onCreate connects the two sides.
 */
public class AddResumeItemActivityViewModel extends
    RxActivityViewModel<AddResumeItemActivity> implements AddResumeItemInputs, AddResumeItemOutputs {

  public static final int DEFAULT_AVERAGE_GRADE = 75;
  /**
   * A shared anonymous instance seeded into itemFromIntent through startWith, so the save chain
   * always has a value to pair with. saveItem compares against it by identity to tell "no original
   * item" from a real one.
   */
  private static final GwResumeItem EMPTY_RESUME_ITEM = new GwResumeItem() {
  };
  /**
   * Both views point back at this same instance.
   */
  public AddResumeItemInputs inputs = this;
  public AddResumeItemOutputs outputs = this;

  /**
   * Used by onEducationFieldError to fetch the "education" asset map before the field search is
   * shown again.
   */
  public AssetClientType assetRxClient;

  /**
   * Receives the view holder behind each info, name, education-field, function or industry
   * interaction.
   */
  protected PublishSubject<ResumeItemInfoViewHolder> _currentInfoViewHolder =
      PublishSubject.create();
  protected PublishSubject<Boolean> _startDateClicked = PublishSubject.create();
  protected PublishSubject<Boolean> _endDateClicked = PublishSubject.create();

  /**
   * Per-type drafts are BehaviorSubjects, so the activity-result chains can read the current draft
   * with withLatestFrom, mutate it in place and re-emit it.
   */
  protected BehaviorSubject<GwEducation> _schoolInfo = BehaviorSubject.create();
  protected BehaviorSubject<GwEducation> _universityInfo = BehaviorSubject.create();

  protected BehaviorSubject<GwWorkExperience> _workInfo = BehaviorSubject.create();
  /**
   * Filled from the intent's metrics-context extra, or "" when it is absent; the focus-tracking
   * chains fire analytics only when this value is non-empty.
   */
  protected BehaviorSubject<String> metricsContext = BehaviorSubject.create();
  /**
   * Replaced with a fresh copy of the item's display skills each time emitExistingCommonFields
   * runs.
   */
  private List<String> originalSkills;

  @Override
  public Observable<Boolean> showLocationSearch() {
    return null;
  }

  private PublishSubject<GwResumeItem> infoFieldUpdated = PublishSubject.create();
  /**
   * Both dates start at the EMPTY_DATE sentinel. Later checks compare against EMPTY_DATE and
   * PRESENT by reference, so the sentinel instances themselves must be emitted, not equal copies.
   */
  private BehaviorSubject<Date> startDateSelected = BehaviorSubject.createDefault(EMPTY_DATE);
  private BehaviorSubject<Date> endDateSelected = BehaviorSubject.createDefault(EMPTY_DATE);
  private PublishSubject<Boolean> educationFieldClicked = PublishSubject.create();
  private PublishSubject<Boolean> jobFieldClicked = PublishSubject.create();
  private PublishSubject<Boolean> industryFieldClicked = PublishSubject.create();

  protected PublishSubject<Boolean> saveClicked = PublishSubject.create();

  private PublishSubject<Boolean> ongoingSelected = PublishSubject.create();

  /**
   * Holds one of "school", "university" or "company"; it is a BehaviorSubject so chains built
   * later can still read the value with withLatestFrom.
   */
  protected BehaviorSubject<String> type = BehaviorSubject.create();
  /**
   * Set from whether the intent carries an item, and forced to false by emitExistingCommonFields
   * whenever the item has no id.
   */
  private BehaviorSubject<Boolean> isEditing = BehaviorSubject.create();
  private BehaviorSubject<Boolean> saveEnabled = BehaviorSubject.createDefault(false);
  /**
   * True only when the type is "company", which turns on the ongoing (present) option for the end
   * date.
   */
  private BehaviorSubject<Boolean> presentEnabled = BehaviorSubject.create();
  /**
   * Starts with an empty ErrorFields. The validators write into the instance they receive, and a
   * new value is pushed only when a save or organization pick fails validation.
   */
  private BehaviorSubject<ErrorFields> showErrors = BehaviorSubject
      .createDefault(new ErrorFields());

  /**
   * The draft for the current type. The info() output exposes only its first value, and later
   * changes reach the view through infoUpdated.
   */
  protected BehaviorSubject<GwResumeItem> info = BehaviorSubject.create();
  protected BehaviorSubject<Pair<Date, Date>> duration = BehaviorSubject.create();
  /**
   * description carries the text loaded from an existing item and _description carries user edits.
   * They are merged for prepareToSave, so whichever emitted most recently wins.
   */
  protected BehaviorSubject<String> description = BehaviorSubject.createDefault("");
  protected BehaviorSubject<String> _description = BehaviorSubject.createDefault("");

  /**
   * Each triple holds the requested organization to prefill (or null), the entry type, and the
   * request code the search screen must return.
   */
  private PublishSubject<ImmutableTriple<RequestedPartner, String, Integer>> showOrganizationSearch = PublishSubject
      .create();
  private PublishSubject<Pair<Date, Date>> showStartPicker = PublishSubject.create();
  private PublishSubject<Pair<Date, Date>> showEndDatePicker = PublishSubject.create();
  private PublishSubject<Boolean> showEducationFieldSearch = PublishSubject.create();
  private PublishSubject<Boolean> showJobFieldSearch = PublishSubject.create();
  private PublishSubject<Boolean> showIndustrySearch = PublishSubject.create();
  /**
   * Emits drafts changed by a search result or organization pick, so the view can redraw the
   * fields.
   */
  private PublishSubject<GwResumeItem> infoUpdated = PublishSubject.create();
  private PublishSubject<Boolean> showLoader = PublishSubject.create();
  /**
   * Emits false when a post or update request terminates, whether it succeeded or failed.
   */
  private PublishSubject<Boolean> showDialogAndCloseActivity = PublishSubject.create();

  /**
   * Holds a deep copy made with SerializationUtils.clone. Later in-place edits to the draft leave
   * this copy untouched, so it reaches the repository update calls as the prior version.
   */
  private BehaviorSubject<GwResumeItem> itemFromIntent = BehaviorSubject.create();
  private PublishSubject<String> degreeNameEdited = PublishSubject.create();
  private PublishSubject<String> degreeLevelEdited = PublishSubject.create();
  private PublishSubject<String> fieldOfEducationEdited = PublishSubject.create();
  private PublishSubject<String> jobTitleUpdated = PublishSubject.create();
  private PublishSubject<Boolean> onJobTitleFocused = PublishSubject.create();
  private PublishSubject<Boolean> onDegreeNameFocused = PublishSubject.create();

  private UserRepository userRepository;

  protected PublishSubject<GwResumeItem> _infoForSaving = PublishSubject.create();
  private Set<String> metricsProcesses = new HashSet<>();

  private static final String TAG = AddResumeItemActivity.class.getCanonicalName();

  /**
   * The asset client and user repository are taken once from the connected environment and kept
   * for the life of the view model.
   */
  public AddResumeItemActivityViewModel(AppEnvironment environment,
      ConnectedEnvironment connectedEnvironment) {
    super(environment, connectedEnvironment);
    this.assetRxClient = connectedEnvironment.assetClient();
    this.userRepository = connectedEnvironment.userRepository();
  }

  @Override
  protected void onCreate(Context context, Bundle savedInstanceState) {
    super.onCreate(context, savedInstanceState);

    // This subscription runs first and pushes the type through setupAddResumeItem. The fill-out
    // chains below read the type with withLatestFrom, which drops any intent that arrives before a
    // matching type has been seen.
    this.intent()
        .compose(bindToLifecycle())
        .doOnNext(i -> isEditing.onNext(i.getSerializableExtra(
            "org.solvoto.me.resumeFromIntent.item") != null))
        .map(i -> new Pair<>(i.getStringExtra(
            "org.solvoto.me.resumeFromIntent.item_type"),
            i.getSerializableExtra(
                "org.solvoto.me.resumeFromIntent.item") != null
        ))
        .subscribe(this::setupAddResumeItem);

    //Fill out school items
    Observable<GwEducation> schoolFromIntentObservable = this.intent()
        .compose(bindToLifecycle())
        .withLatestFrom(this.type.filter(type -> type.equals("school")),
            (intent, type) -> intent)
        .filter(i -> i.getSerializableExtra("org.solvoto.me.resumeFromIntent.item") != null)
        .map(
            intent -> intent.getSerializableExtra("org.solvoto.me.resumeFromIntent.item"))
        .cast(GwEducation.class)
        .doOnNext(this::emitExistingCommonFields)
        .doOnNext(edu -> this.itemFromIntent.onNext(SerializationUtils.clone(edu)));
    // The chain above passes only when the type is "school" and the intent holds an item. It loads
    // the item's dates and description into the shared subjects, stores a clone as the original,
    // and then hands the item itself over as the school draft.
    schoolFromIntentObservable.subscribe(this._schoolInfo::onNext);

    //Fill out university items
    Observable<GwEducation> universityFromIntentObservable = this.intent()
        .compose(bindToLifecycle())
        .withLatestFrom(
            this.type.filter(type -> type.equals("university")),
            (intent, type) -> intent)
        .filter(i -> i.getSerializableExtra("org.solvoto.me.resumeFromIntent.item") != null)
        .map(
            intent -> intent.getSerializableExtra("org.solvoto.me.resumeFromIntent.item")).cast(
            GwEducation.class)
        .doOnNext(this::emitExistingCommonFields)
        .doOnNext(edu -> this.itemFromIntent.onNext(SerializationUtils.clone(edu)));
    // Same as the school chain, but gated on "university" and feeding the university draft.
    universityFromIntentObservable.subscribe(this._universityInfo::onNext);

    //Fill out work items
    Observable<GwWorkExperience> workFromIntentObservable = this.intent()
        .compose(bindToLifecycle())
        .withLatestFrom(type.filter(type -> type.equals("company")),
            (intent, type) -> intent)
        .filter(i -> i.getSerializableExtra("org.solvoto.me.resumeFromIntent.item") != null)
        .map(
            intent -> intent.getSerializableExtra("org.solvoto.me.resumeFromIntent.item"))
        .cast(GwWorkExperience.class)
        .doOnNext(this::emitExistingCommonFields)
        .doOnNext(work -> this.itemFromIntent.onNext(SerializationUtils.clone(work)));
    // Work items are gated on "company" and cast to GwWorkExperience; the item is sent on only
    // after its common fields and clone have been emitted.
    workFromIntentObservable.subscribe(this._workInfo::onNext);

    Observable<String> metricsContextObservable = this.intent().compose(bindToLifecycle()).map(
        i -> {
          String metricsContext = "";
          // A missing extra leaves the context as "", which later disables onboarding screen
          // tracking.
          if (i.hasExtra("org.solvoto.me.resumeFromIntent.metrics_context")) {
            metricsContext = i.getStringExtra("org.solvoto.me.resumeFromIntent.metrics_context");
          }
          return metricsContext;
        }
    );

    metricsContextObservable.subscribe(this.metricsContext::onNext);

    // Accepts successful results whose request code is 2000 to 2002; onNameFieldClicked always
    // asks for 2000. The selected or requested organization is packed with the current type, draft
    // and error set. Because of withLatestFrom, a result that arrives before info has emitted is
    // dropped.
    this.activityResult()
        .filter(
            result -> result.getRequestCode() >= 2000
                && result.getRequestCode()
                <= 2002
                && result.isOk())
        .map(activityResult -> OrganizationSelectionInfo.createWithOrganization(
            activityResult.getIntent()
                .getParcelableExtra("org.solvoto.search_result_selected"),
            activityResult.getIntent()
                .getParcelableExtra("org.solvoto.search_result_requested")
        ))
        .compose(bindToLifecycle())
        .withLatestFrom(this.type,
            (info, type) -> info.withType(type))
        .withLatestFrom(this.info,
            (info, item) -> info.withItem(item))
        .withLatestFrom(this.showErrors, (info, showErrors) -> info.withErrors(showErrors))
        .subscribe(
            this::handleSelectedOrganization,
            this::handleErrors
        );

    //Education field type
    Observable<GwEducation> universityFieldResultsFilter = this.activityResult()
        .filter(
            result -> {
              // Only a successful education-field search result passes; cancelled or failed
              // results are ignored.
              return result.getRequestCode() == GwRequestCode.RC_EDUCATION_FIELD_SEARCH
                  && result.isOk();
            })
        .map(activityResult -> this.getSelectedTextFromResult(activityResult))
        .withLatestFrom(this._universityInfo, (chosen, current) -> {
          // The university draft is changed in place, so the same object is both re-emitted and
          // announced through fieldOfEducationEdited.
          current.setEducationField(chosen);
          return current;
        })
        .doOnNext(
            chosen -> this.fieldOfEducationEdited.onNext(chosen.getEducationField()));
    // infoUpdated fires before the draft is re-emitted, so the view redraws with the object that
    // already holds the new field.
    universityFieldResultsFilter
        .doOnNext(this.infoUpdated::onNext)
        .subscribe(this._universityInfo::onNext, this::handleErrors);

    //Job field type
    Observable<GwWorkExperience> jobFieldFilter = this.activityResult()
        .filter(
            result -> result.getRequestCode() == GwRequestCode.RC_JOB_FIELD_SEARCH
                && result.isOk())
        .map(activityResult -> this.getSelectedTextFromResult(activityResult))
        .withLatestFrom(this._workInfo, (item, current) -> {
          // A result with no selection sets the job field to "", because getSelectedTextFromResult
          // falls back to an empty string.
          current.setJobField(item);
          return current;
        });

    jobFieldFilter
        .doOnNext(this.infoUpdated::onNext)
        .subscribe(this._workInfo::onNext, this::handleErrors);

    //Industry type
    Observable<GwWorkExperience> industryFieldFilter = this.activityResult()
        .filter(
            result -> result.getRequestCode()
                == GwRequestCode.RC_INDUSTRY_SEARCH
                && result.isOk())
        .map(activityResult -> this.getSelectedTextFromResult(activityResult))
        .withLatestFrom(this._workInfo, (item, current) -> {
          // Works like the job field chain, but writes the picked text into the work draft's
          // industry.
          current.setIndustry(item);
          return current;
        });

    industryFieldFilter
        .doOnNext(this.infoUpdated::onNext)
        .subscribe(this._workInfo::onNext, this::handleErrors);

    // zip pairs emissions by position. Each school draft waits until a "school" type emission is
    // available to pair with it, so later drafts queue until the type emits again.
    Observable<GwEducation> schoolInfo = Observable
        .zip(this._schoolInfo, this.type.filter("school"::equals), (info, type) -> info)
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread());

    schoolInfo.subscribe(this.info::onNext, this::handleErrors);

    Observable<GwEducation> universityInfo = Observable
        .zip(this._universityInfo, this.type.filter("university"::equals),
            (info, type) -> info)
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread());
    universityInfo.subscribe(this.info::onNext, this::handleErrors);

    Observable<GwWorkExperience> workInfo = Observable
        .zip(this._workInfo, this.type.filter("company"::equals), (info, type) -> info)
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread());
    workInfo.subscribe(this.info::onNext, this::handleErrors);

    // combineLatest waits until each source has emitted once. duration and description already
    // have starting values, so in practice it waits for info and type. Every later change in any
    // source re-runs prepareToSave on the same draft object.
    Observable<GwResumeItem> canSaveObservable = Observable
        .combineLatest(
            this.info,
            this.duration,
            Observable.merge(this.description, this._description),
            this.type,
            this::prepareToSave
        )
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread());

    canSaveObservable.subscribe(this._infoForSaving::onNext, this::handleErrors);

    // On each start-date click, the current start date (possibly EMPTY_DATE) goes to
    // AddResumeItemUtils, which turns it into the picker's initial date and its maximum.
    Observable<Pair<Date, Date>> startDate = this._startDateClicked
        .withLatestFrom(this.startDateSelected, (x, startDate1) -> startDate1)
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .map(AddResumeItemUtils::getStartDateAndMaxDate);

    startDate.subscribe(this.showStartPicker::onNext, this::handleErrors);

    // The filter keeps only real start dates, so end-date clicks are ignored until a start date
    // has been chosen. A click then pairs the latest real start with the current end to compute
    // the picker's initial date and its minimum.
    Observable<Pair<Date, Date>> endDate = this._endDateClicked
        .withLatestFrom(this.startDateSelected.filter(date -> date != EMPTY_DATE),
            (x, startDate1) -> startDate1)
        .withLatestFrom(this.endDateSelected, (date, date1) -> new Pair<>(date, date1))
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .map(AddResumeItemUtils::getEndDateAndMinDate);

    endDate.subscribe(this.showEndDatePicker::onNext, this::handleErrors);

    // Both dates start at EMPTY_DATE, so this emits at once and duration begins as (EMPTY_DATE,
    // EMPTY_DATE).
    Observable<Pair<Date, Date>> dateObservable = Observable
        .combineLatest(
            this.startDateSelected,
            this.endDateSelected,
            (date, date1) -> {
              // An end date before the start is pulled up to the start, unless it is PRESENT or
              // the EMPTY_DATE sentinel. For
              // example, a start of 1 May 2020 and an end of 1 Jan 2019 becomes (1 May 2020, 1 May
              // 2020). A new Date is made so the two values don't share one mutable instance.
              if (date1 != EMPTY_DATE && date1.getTime() != PRESENT.getTime()
                  && date.getTime() > date1.getTime()) {
                return new Pair<>(date, new Date(date.getTime()));
              }
              return new Pair<>(date, date1);
            }
        )
        .compose(bindToLifecycle())
        .doOnNext(dateDateStar -> Timber.d("duration will emit"))
        .observeOn(AndroidSchedulers.mainThread());

    dateObservable.subscribe(this.duration::onNext, this::handleErrors);

    // Checking the ongoing box sets the end date to PRESENT. Unchecking it resets the end to
    // EMPTY_DATE, so any end date picked earlier is not restored.
    Observable<Date> ongoing = this.ongoingSelected
        .compose(bindToLifecycle())
        .map(isChecked -> isChecked
            ? PRESENT
            : EMPTY_DATE);

    ongoing.subscribe(this.endDateSelected::onNext, this::handleErrors);

    // Recomputed on every type change; for example, "company" gives true and "school" gives false.
    Observable<Boolean> presentEnabled = this.type
        .compose(bindToLifecycle())
        .map("company"::equals);
    presentEnabled.subscribe(this.presentEnabled::onNext, this::handleErrors);

    // The three click relays only hop to the main thread before asking the view to open the
    // matching search screen.
    Observable<Boolean> educationFieldClick = this.educationFieldClicked
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread());
    educationFieldClick.subscribe(this.showEducationFieldSearch::onNext);

    Observable<Boolean> jobFieldClick = this.jobFieldClicked
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread());
    jobFieldClick.subscribe(this.showJobFieldSearch::onNext);

    Observable<Boolean> industryFieldClick = this.industryFieldClicked
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread());
    industryFieldClick.subscribe(this.showIndustrySearch::onNext);

    //Store edited fields and revalidate them
    Observable<Pair<GwResumeItem, String>> infoFieldWithType = this.infoFieldUpdated
        .withLatestFrom(this.type,
            (item, type) -> new Pair<>(item, type));
    // Each edited field is paired with the current type and the current error set before
    // updateInfo stores it and re-checks the errors.
    Observable<Pair<Pair<GwResumeItem, String>, ErrorFields>> infoFieldWithErrors = infoFieldWithType
        .withLatestFrom(this.showErrors,
            (pair, showErrors) -> Pair.create(pair, showErrors));
    infoFieldWithErrors
        .compose(bindToLifecycle())
        .subscribe(
            this::updateInfo
        );

    // Each save click takes the latest prepared item. emitExistingCommonFields runs before
    // isEditing is read, so an item without an id is saved as new. The original is paired from
    // itemFromIntent, which falls back to EMPTY_RESUME_ITEM. throttleFirst keeps only the first
    // click within any one-second window, so a double tap saves once.
    Observable<Pair<Pair<Pair<GwResumeItem, Boolean>, String>, GwResumeItem>> itemToSave = this.saveClicked
        .withLatestFrom(this._infoForSaving, (done, item) -> item)
        .subscribeOn(Schedulers.io())
        .doOnNext(this::emitExistingCommonFields)
        .doOnSubscribe(disposable -> showLoader.onNext(true))
        .doOnComplete(() -> showLoader.onNext(false))
        .withLatestFrom(this.isEditing, (resumeItem, isEditing) -> new Pair<>(resumeItem,
            isEditing))
        .withLatestFrom(this.type, (pairResumeItemIsEditing,
            resumeType) -> Pair.create(pairResumeItemIsEditing, resumeType))
        .withLatestFrom(this.itemFromIntent.startWith(EMPTY_RESUME_ITEM),
            (pairResumeItemIsEditingLastUpdatedType, intentItem) -> Pair
                .create(pairResumeItemIsEditingLastUpdatedType, intentItem))
        .throttleFirst(1, TimeUnit.SECONDS);
    itemToSave
        .observeOn(AndroidSchedulers.mainThread())
        .compose(bindToLifecycle())
        .subscribe(this::saveItem, this::handleErrors);

    Observable<Pair<Boolean, String>> onJobTitleFocusedObservable = this.onJobTitleFocused.withLatestFrom(metricsContext, (focused, screenContext) -> Pair.create(focused, screenContext));
    onJobTitleFocusedObservable
        .compose(bindToLifecycle())
        .subscribe(pair -> {
          // Screen tracking happens only when a metrics context was passed and onboarding version
          // "2" is active.
          if (!TextUtils.isEmpty(pair.second) && OnboardingUtils.getOnboardingVersion().equals("2")) {
            Injector.getAppComponent().provideSegmentManager().trackScreen(context, "onboarding_job_title_2", SegmentScreenLogger.screenOnboarding(pair.second));
          }
        });

    Observable<Pair<Boolean, String>> onDegreeNameFocused = this.onDegreeNameFocused.withLatestFrom(metricsContext, (focused, screenContext) -> Pair.create(focused, screenContext));
    onDegreeNameFocused
        .compose(bindToLifecycle())
        .subscribe(pair -> {
          // Same gating as the job-title focus, with the degree-name screen tracked instead.
          if (!TextUtils.isEmpty(pair.second) && OnboardingUtils.getOnboardingVersion().equals("2")) {
            Injector.getAppComponent().provideSegmentManager().trackScreen(context, "onboarding_college_degree_name_2", SegmentScreenLogger.screenOnboarding(pair.second));
          }
        });

  }

  /**
   * Picks the validator by the item's runtime class; an item of any other class is not checked.
   * Because errors is usually the instance held by showErrors, clearing a message here changes
   * that held value directly.
   */
  private void clearErrorsIfApplicable(GwResumeItem item, String type, ErrorFields errors,
      boolean async) {
    if (item instanceof GwEducation) {
      this.validateSchoolItem((GwEducation) item, type, errors, async);
    } else if (item instanceof GwWorkExperience) {
      this.validateJobItem((GwWorkExperience) item, errors, async);
    }
  }

  /**
   * When creating, this seeds an empty draft of the right class. When editing, the draft comes
   * from the intent chains instead. An unknown type sets the type but seeds no draft.
   */
  private void setupAddResumeItem(Pair<String, Boolean> pair) {
    String type = pair.first;
    Boolean isEditing = pair.second;
    this.type.onNext(type);
    if (!isEditing) {
      switch (type) {
        case "school":
          this._schoolInfo.onNext(new GwEducation());
          break;
        case "university":
          this._universityInfo.onNext(new GwEducation());
          break;
        case "company":
          this._workInfo.onNext(new GwWorkExperience());
          break;
      }
    }
  }

  /**
   * Translates stored nulls into the date sentinels. With a start date set, a null end becomes
   * PRESENT (ongoing); for example, start 1 Mar 2019 and end null gives (1 Mar 2019, PRESENT).
   * With no start date, a null end becomes EMPTY_DATE.
   */
  private void emitExistingCommonFields(GwResumeItem item) {
    this.originalSkills = new ArrayList<>();
    if (item.getSkills() != null) {
      this.originalSkills.addAll(item.getDisplaySkills());
    }

    if (item.getStartDate() != null) {
      this.startDateSelected.onNext(item.getStartDate());
      this.endDateSelected
          .onNext(item.getEndDate() == null ? PRESENT : item.getEndDate());
    } else {
      this.startDateSelected.onNext(EMPTY_DATE);
      this.endDateSelected
          .onNext(item.getEndDate() == null ? EMPTY_DATE : item.getEndDate());
    }

    this.description.onNext(item.getDescription() == null ? "" : item.getDescription());
    // An item without an id has not been stored yet, so it is treated as new.
    if (item.getId() == null) {
      this.isEditing.onNext(false);
    }
  }

  /**
   * Returns the draft matching type, or GwEducation.EMPTY for any other type string.
   */
  private GwResumeItem determineInfoObject(GwEducation schoolInfo, GwEducation universityInfo,
      GwWorkExperience workInfo, String type) {
    switch (type) {
      case "school":
        return schoolInfo;
      case "company":
        return workInfo;
      case "university":
        return universityInfo;
    }
    return GwEducation.EMPTY;
  }

  /**
   * Routes the edited item to its type's draft with a cast chosen by the type string, then
   * validates without publishing, so fixed fields lose their messages without new errors appearing
   * mid-edit.
   */
  private void updateInfo(Pair<Pair<GwResumeItem, String>, ErrorFields> pair) {
    GwResumeItem info = pair.first.first;
    String type = pair.first.second;
    ErrorFields errors = pair.second;

    switch (type) {
      case "school":
        this._schoolInfo.onNext((GwEducation) info);
        break;
      case "company":
        this._workInfo.onNext((GwWorkExperience) info);
        break;
      case "university":
        this._universityInfo.onNext((GwEducation) info);
        break;
    }
    this.clearErrorsIfApplicable(info, type, errors, false);
  }

  /**
   * A requested organization takes precedence over a selected one and clears the organization and
   * its id. A pick sets the id and clears any request. When neither is present, the item is left
   * unchanged. The final async check publishes errors only if the item is still invalid.
   */
  private void handleSelectedOrganization(OrganizationSelectionInfo info)
      throws Exception {
    GwResumeItem item = info.item;
    Partner selectedOrganization = info.selectedOrganization;
    RequestedPartner requestedOrganization = info.requestedOrganization;
    String type = info.type;
    ErrorFields errors = info.errors;
    if (requestedOrganization != null) {
      item.setRequestedOrganization(requestedOrganization);
      item.setOrganization(null);
      item.setOrganizationId(null);
    } else if (selectedOrganization != null) {
      item.setOrganization(selectedOrganization);
      item.setOrganizationId(selectedOrganization.getId());
      item.setRequestedOrganization(null);
    }
    this.infoUpdated.onNext(item);
    this.updateInfo(new Pair<>(new Pair<>(item, type), errors));
    this.clearErrorsIfApplicable(item, type, errors, true);
  }

  /* Inputs */
  @Override
  public void infoFieldUpdated(ResumeItemInfoViewHolder viewHolder) {
    // The view holder's item is passed on as is, so the draft becomes whatever object that holder
    // owns.
    this._currentInfoViewHolder.onNext(viewHolder);
    this.infoFieldUpdated.onNext(viewHolder.getGwResumeItem());
  }

  @Override
  public void onNameFieldClicked(ResumeItemInfoViewHolder viewHolder) {
    this._currentInfoViewHolder.onNext(viewHolder);
    GwResumeItem item = viewHolder.getGwResumeItem();
    // Only a real requested organization is passed on to prefill the search; null and the
    // RequestedPartner.EMPTY sentinel both become null.
    RequestedPartner requestedOrganization = null;
    if (item != null
        && item.getRequestedOrganization() != null
        && item.getRequestedOrganization()
        != RequestedPartner.EMPTY) {
      requestedOrganization = item.getRequestedOrganization();
    }

    // Every type uses request code 2000, which the organization-result filter in onCreate accepts.
    // An unknown view holder type opens no search.
    switch (viewHolder.getType()) {
      case "school":
        this.showOrganizationSearch
            .onNext(
                new ImmutableTriple<>(
                    requestedOrganization,
                    "school",
                    2000
                )
            );
        break;
      case "university":
        this.showOrganizationSearch
            .onNext(
                new ImmutableTriple<>(
                    requestedOrganization,
                    "university",
                    2000
                )
            );
        break;
      case "company":
        this.showOrganizationSearch
            .onNext(new ImmutableTriple<>(
                    requestedOrganization,
                    "company", 2000
                )
            );
        break;
    }
  }

  /**
   * Maps the date sentinels back to nulls: an EMPTY_DATE start becomes null, and an end of
   * EMPTY_DATE or PRESENT becomes null. For example, (1 Jan 2020, PRESENT) is stored as start 1
   * Jan 2020 with no end, which emitExistingCommonFields reads back as ongoing. The info object is
   * changed in place and returned.
   */
  private GwResumeItem prepareToSave(GwResumeItem info, Pair<Date, Date> duration,
      String description, String type) {
    if (duration.first != EMPTY_DATE) {
      info.setStartDate(duration.first);
    } else {
      info.setStartDate(null);
    }

    if ((duration.second != EMPTY_DATE) && (duration.second != PRESENT)) {
      info.setEndDate(duration.second);
    } else {
      info.setEndDate(null);
    }
    info.setDescription(description);

    // The requested organization is tagged with the entry type so the request carries the same
    // category as the screen.
    if (info.getRequestedOrganization() != null) {
      switch (type) {
        case "school":
          info.getRequestedOrganization().setType("school");
          break;
        case "company":
          info.getRequestedOrganization().setType("company");
          break;
        case "university":
          info.getRequestedOrganization()
              .setType("university");
          break;
      }
    }

    return info;
  }

  private void saveItem(
      Pair<Pair<Pair<GwResumeItem, Boolean>, String>, GwResumeItem> pair) {
    GwResumeItem item = pair.first.first.first;
    Boolean isEditing = pair.first.first.second;
    String type = pair.first.second;
    GwResumeItem intentItem = pair.second;

    // Each check gets a fresh ErrorFields and async=true, so a failed save publishes a complete
    // new error set. Education items are validated only under the "school" and "university" types.
    boolean isValid = true;
    if (item instanceof GwEducation && (
        "school".equals(type)
            ||
            "university".equals(type)
    )) {
      isValid &= this.validateSchoolItem(((GwEducation) item), type, new ErrorFields(), true);
    }

    if (item instanceof GwWorkExperience) {
      isValid &= this.validateJobItem((GwWorkExperience) item, new ErrorFields(), true);
    }

    // An invalid item stops here, so no request is sent and showDialogAndCloseActivity does not
    // fire.
    if (!isValid) {
      return;
    }

    if (item instanceof GwEducation) {
      if (isEditing) {
        // The original passes to the update call only when one was really loaded and has the
        // matching class; otherwise null is sent as the prior version.
        if (intentItem == EMPTY_RESUME_ITEM || !(intentItem instanceof GwEducation)) {
          intentItem = null;
        }
        this.userRepository
            .updateEducation((GwEducation) intentItem, (GwEducation) item)
            .toObservable()
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnTerminate(() -> {
              showDialogAndCloseActivity.onNext(false);
            })
            .subscribe(res -> {
              }, this::handleErrors
            );
      } else {
        // A new education entry is posted. On success it is tracked, and a level update is
        // dispatched as "university" when the available organization's type is "university",
        // otherwise as "school".
        this.userRepository
            .postEducation((GwEducation) item)
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnTerminate(() -> {
              showDialogAndCloseActivity.onNext(false);
            }).subscribe(
                () -> {
                  Injector
                      .getAppComponent()
                      .provideSegmentManager()
                      .trackItem(new TrackScreen.EducationCreated((GwEducation) item));
                  if (item.getAvailableOrganization() != null && item.getAvailableOrganization()
                      .getOrganizationType().equals("university")) {
                    this.store.dispatch(new UserLevelItemUpdateAction("university"));
                  } else {
                    this.store.dispatch(new UserLevelItemUpdateAction("school"));
                  }
                }, this::handleErrors
            );
      }
    } else if (item instanceof GwWorkExperience) {
      if (isEditing) {
        if (intentItem == EMPTY_RESUME_ITEM || !(intentItem instanceof GwWorkExperience)) {
          intentItem = null;
        }
        this.userRepository
            .updateWorkExperience((GwWorkExperience) intentItem, (GwWorkExperience) item)
            .toObservable()
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnTerminate(() -> {
              showDialogAndCloseActivity.onNext(false);
            }).subscribe(
                res -> {
                }, this::handleErrors
            );
      } else {
        // A new work entry is posted; on success an "add_work_experience" level update is
        // dispatched and the creation is tracked.
        this.userRepository
            .postWorkExperience((GwWorkExperience) item)
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnTerminate(() -> {
              showDialogAndCloseActivity.onNext(false);
            }).subscribe(
                () -> {
                  this.store
                      .dispatch(new UserLevelItemUpdateAction("add_work_experience"));
                  Injector
                      .getAppComponent()
                      .provideSegmentManager()
                      .trackItem(new TrackScreen.WorkExperienceCreated((GwWorkExperience) item));

                }, this::handleErrors
            );
      }
    }
  }

  /**
   * Dates must be both set or both omitted. If only the start is set, the end gets the required
   * message and the start message is cleared. When dates are both set or both omitted, the date
   * messages are left as they were. An organization, either picked or requested, is always
   * required.
   */
  private boolean validateSchoolItem(GwEducation item, String type, ErrorFields errors,
      boolean async) {
    Context ctx = Injector.getAppComponent().appContext();
    boolean isValid = true;
    boolean datesOmitted = item.getStartDate() == null && item.getEndDate() == null;
    if (!(item.getStartDate() != null && item.getEndDate() != null) && !datesOmitted) {
      if (item.getStartDate() == null) {
        errors.setStartDate(ctx.getString(R.string.err_start_date_required));
      } else {
        errors.setStartDate(null);
      }
      if (item.getEndDate() == null) {
        errors.setEndDate(ctx.getString(R.string.err_end_date_required));
      } else {
        errors.setEndDate(null);
      }
      isValid = false;
    }

    if (item.getRequestedOrganization() == null && item.getOrganization() == null) {
      errors.setOrganization(String.format(
          ctx.getString(R.string.err_organization_required),
          type
      ));
      isValid = false;
    } else {
      errors.setOrganization(null);
    }
    if (!isValid && async) {
      this.showErrors.onNext(errors);
    }
    return isValid;
  }

  /**
   * An empty or null title gets the required-field message. A title shorter than three characters
   * gets the onboarding title message; for example, "QA" fails and "Dev" passes. An organization
   * is also required, with the message formatted for "company".
   */
  private boolean validateJobItem(GwWorkExperience item, ErrorFields errors,
      boolean async) {
    Context ctx = Injector.getAppComponent().appContext();
    boolean isValid = true;
    String title = item.getJobTitle();
    Timber.d(new Exception());
    if (TextUtils.isEmpty(title)) {
      isValid = false;
      errors.setJobTitle(ctx.getString(R.string.error_field_required));
    } else if (title.length() < 3) {
      isValid = false;
      errors.setJobTitle(ctx.getString(R.string.lbl_onboarding_job_title_error));
    } else {
      errors.setJobTitle(null);
    }

    if (item.getRequestedOrganization() == null && item.getOrganization() == null) {
      errors.setOrganization(String.format(
          ctx.getString(R.string.err_organization_required),
          "company"
      ));
      isValid = false;
    } else {
      errors.setOrganization(null);
    }
    if (!isValid && async) {
      this.showErrors.onNext(errors);
    }
    return isValid;
  }

  @Override
  public void onStartDateClicked(ResumeItemDurationViewHolder holder) {
    // The holder is not used; the click only triggers the start picker chain, which reads the
    // current start date.
    this._startDateClicked.onNext(true);
  }

  @Override
  public void onEndDateClicked(ResumeItemDurationViewHolder holder) {
    // The picker appears only once a real start date exists, because of the filter in the end-date
    // chain.
    this._endDateClicked.onNext(true);
  }

  @Override
  public void onOngoingSelected(boolean isChecked) {
    this.ongoingSelected.onNext(isChecked);
  }

  @Override
  public void onDescriptionUpdated(String description) {
    // Goes to _description, which the save chain merges with the loaded description.
    this._description.onNext(description);
  }

  @Override
  public void onSaveClicked() {
    // Saving is asynchronous: the click is paired with the latest prepared item in the chain built
    // in onCreate.
    this.saveClicked.onNext(true);
  }

  @Override
  public void onStartDateSelected(int year, int month, int day) {
    // Year, month and day are passed through to AddResumeItemUtils.buildDate, with the flag set to
    // true for a start date.
    this.startDateSelected
        .onNext(AddResumeItemUtils.buildDate(year, month, day, true));
  }

  @Override
  public void onEndDateSelected(int year, int month, int day) {
    // Same as the start date, with the flag set to false. The dates combine then pulls an end
    // before the start up to the start.
    this.endDateSelected
        .onNext(AddResumeItemUtils.buildDate(year, month, day, false));
  }

  @Override
  public void onEducationFieldClicked(ResumeItemInfoViewHolder viewHolder) {
    this._currentInfoViewHolder.onNext(viewHolder);
    // The holder is recorded before the click, so it is already stored when the education search
    // opens.
    this.educationFieldClicked.onNext(true);
  }

  @Override
  public void onDegreeNameEdited(String degreeName) {
    this.degreeNameEdited.onNext(degreeName);
  }

  @Override
  public void onDegreeLevelEdited(String degreeLevel) {
    this.degreeLevelEdited.onNext(degreeLevel);
  }

  @Override
  public void onDegreeNameFocused() {
    this.onDegreeNameFocused.onNext(true);
  }

  @Override
  public void onFunctionFieldClicked(ResumeWorkInfoViewHolder viewHolder) {
    this._currentInfoViewHolder.onNext(viewHolder);
    this.jobFieldClicked.onNext(true);
  }

  @Override
  public void onIndustryFieldClicked(ResumeWorkInfoViewHolder viewHolder) {
    this._currentInfoViewHolder.onNext(viewHolder);
    this.industryFieldClicked.onNext(true);
  }

  @Override
  public void onJobTitleUpdated(String s) {
    this.jobTitleUpdated.onNext(s);
  }

  @Override
  public void onJobTitleFocused() {
    this.onJobTitleFocused.onNext(true);
  }

  @Override
  public void onEducationFieldError() {
    // Reloads the education assets and shows the field search again once the fetch completes; a
    // failed fetch is ignored, so the search does not reopen.
    this.assetRxClient.fetchAssetsMap("education", null)
        .compose(bindToLifecycle())
        .subscribe(
            () -> {
              this.showEducationFieldSearch.onNext(true);
            },
            err -> {

            }
        );
  }

  /* Outputs */

  @Override
  public Observable<String> type() {
    return this.type;
  }

  @Override
  public Observable<Boolean> isEditing() {
    return this.isEditing;
  }

  @Override
  public Observable<GwResumeItem> info() {
    // take(1) gives each subscriber only the first draft, so later edits must reach the view
    // through infoUpdated.
    return this.info.take(1);
  }

  @Override
  public Observable<GwResumeItem> infoUpdated() {
    return this.infoUpdated;
  }

  @Override
  public Observable<Pair<Date, Date>> duration() {
    return this.duration;
  }

  @Override
  public Observable<String> description() {
    return this.description;
  }

  @Override
  public Observable<Boolean> showLoader() {
    return this.showLoader;
  }

  @Override
  public Observable<Boolean> showDialogAndCloseActivity() {
    return this.showDialogAndCloseActivity;
  }

  @Override
  public Observable<Pair<Date, Date>> showStartDatePicker() {
    return this.showStartPicker;
  }

  @Override
  public Observable<Pair<Date, Date>> showEndDatePicker() {
    return this.showEndDatePicker;
  }

  @Override
  public Observable<ImmutableTriple<RequestedPartner, String, Integer>> showOrganizationSearch() {
    return this.showOrganizationSearch;
  }

  @Override
  public Observable<Boolean> showEducationFieldSearch() {
    return this.showEducationFieldSearch;
  }

  @Override
  public Observable<Boolean> showJobFieldSearch() {
    return this.showJobFieldSearch;
  }

  @Override
  public Observable<Boolean> showIndustrySearch() {
    return this.showIndustrySearch;
  }

  @Override
  public Observable<Boolean> presentEnabled() {
    return this.presentEnabled;
  }

  @Override
  public Observable<ErrorFields> showErrors() {
    return this.showErrors;
  }

  /**
   * A builder filled in steps by the organization-result chain. Each withX mutates this object and
   * returns it, so the fields are complete only after all three withLatestFrom steps have run.
   */
  private static class OrganizationSelectionInfo {

    private GwResumeItem item;
    private String type;
    private RequestedPartner requestedOrganization;
    private Partner selectedOrganization;
    private ErrorFields errors;

    private static OrganizationSelectionInfo createWithOrganization(Parcelable selectedOrg,
        Parcelable requestedOrg) {
      OrganizationSelectionInfo info = new OrganizationSelectionInfo();
      // The instanceof check also excludes null, so a parcelable of any other class leaves the
      // field null.
      if (selectedOrg != null && selectedOrg instanceof Partner) {
        info.selectedOrganization = (Partner) selectedOrg;
      }

      if (requestedOrg != null && requestedOrg instanceof RequestedPartner) {
        info.requestedOrganization = (RequestedPartner) requestedOrg;
      }
      return info;
    }

    private OrganizationSelectionInfo withItem(GwResumeItem item) {
      this.item = item;
      return this;
    }

    private OrganizationSelectionInfo withType(String type) {
      this.type = type;
      return this;
    }

    private OrganizationSelectionInfo withErrors(ErrorFields errors) {
      this.errors = errors;
      return this;
    }
  }

  /**
   * Returns the first selected name, or "" when the list is missing or empty; for example,
   * ["Math", "Physics"] gives "Math".
   */
  private String getSelectedTextFromResult(ActivityResult activityResult) {
    ArrayList<String> list = activityResult.getIntent()
        .getStringArrayListExtra(
            "org.solvoto.search_result_selected");
    String selectedName = "";
    if (list != null && !list.isEmpty()) {
      selectedName = list.get(0);
    }
    return selectedName;
  }
}
