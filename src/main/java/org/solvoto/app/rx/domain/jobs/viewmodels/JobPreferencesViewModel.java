/*
 * Holds a job-preferences screen's state in Rx subjects and saves it back to the server as it
 * changes. The view's switch, chip and picker events arrive through the adapter delegate and input
 * methods, go into "outer" subjects, and are wired in onCreate into "inner" subjects. A
 * combineLatest over nine of those builds a GwJobPreferences on every change. After the first
 * fetch has been applied, that result is debounced and sent to updateJobPreferences. Results from
 * the field, industry and place pickers arrive through activityResult subscriptions set up in the
 * constructor. Diversity selections are written to the current user and sent through
 * UserRepository on a separate throttled path.
 */
package org.solvoto.app.rx.domain.jobs.viewmodels;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.solvoto.app.rx.base.ActivityResult;
import org.solvoto.app.rx.base.activity.RxActivityViewModel;
import org.solvoto.app.rx.data.key.GwRequestCode;
import org.solvoto.app.rx.domain.jobs.inputs.JobPreferencesInputs;
import org.solvoto.app.rx.domain.jobs.outputs.JobPreferencesOutputs;
import org.solvoto.app.rx.domain.opportunity.activities.OpportunityUniYpPreferencesActivity;
import org.solvoto.app.rx.domain.opportunity.adapter.OpportunityPreferencesAdapter;
import org.solvoto.app.rx.domain.profile.data.UserRepository;
import org.solvoto.app.rx.http.type.OpportunityClientType;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.model.entity.GwJobPreferences;
import org.solvoto.app.rx.model.entity.GwLocation;
import org.solvoto.app.rx.store.action.opportunities.DisplayFirstTimeUseScreenAction;
import org.solvoto.app.rx.store.action.opportunities.YoungProPrefModified;
import org.solvoto.app.tools.ListUtil;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.Injector;

public class JobPreferencesViewModel extends RxActivityViewModel<OpportunityUniYpPreferencesActivity>
        implements JobPreferencesInputs, JobPreferencesOutputs, OpportunityPreferencesAdapter.Delegate {

    private static final String TAG = "JobPreferencesViewModel";
    private static final String MAPS_API_KEY = "YOUR_MAPS_API_KEY";

    /**
     * Both point at this instance, so the view can reach the input and output halves of the same
     * object through one reference.
     */
    public JobPreferencesInputs inputs = this;
    public JobPreferencesOutputs outputs = this;

    /**
     * Set whenever the matching list is replaced from a picker result or a chip deletion, and
     * cleared in onCreate's save subscriber once a save returns a non-EMPTY result.
     */
    private boolean fieldsOfWorkChanged;
    private boolean industriesChanged;
    private boolean locationsChanged;

    // Inner data
    private BehaviorSubject<Boolean> isOpenToOpportunities = BehaviorSubject.createDefault(true);
    /**
     * Every inner list or value subject starts with a default so that the nine-way combineLatest
     * in onCreate can emit right away instead of waiting for each source to produce a first item.
     */
    private BehaviorSubject<List<String>> fieldsOfWork = BehaviorSubject.createDefault(new ArrayList<>());
    private BehaviorSubject<List<String>> industries = BehaviorSubject.createDefault(new ArrayList<>());
    private BehaviorSubject<List<GwLocation>> locations = BehaviorSubject.createDefault(new ArrayList<>());
    private BehaviorSubject<Boolean> remoteWork = BehaviorSubject.createDefault(false);
    private BehaviorSubject<List<String>> contractTypes = BehaviorSubject.createDefault(new ArrayList<>());
    private BehaviorSubject<List<String>> compensation = BehaviorSubject.createDefault(new ArrayList<>());
    private BehaviorSubject<Date> availability = BehaviorSubject.createDefault(new Date());
    private BehaviorSubject<String> noticePeriod = BehaviorSubject.createDefault("");
    /**
     * Starts as the EMPTY sentinel, which the save chain filters out by identity, so the default
     * itself is never sent to the server.
     */
    private BehaviorSubject<GwJobPreferences> jobPreferences = BehaviorSubject
            .createDefault(GwJobPreferences.EMPTY);
    /**
     * Created without a default and fed from isOpenToOpportunities in onCreate, so it mirrors the
     * open-to-opportunities switch.
     */
    private BehaviorSubject<Boolean> enableOtherControls = BehaviorSubject.create();
    /**
     * PublishSubjects here are one-shot UI commands; they do not replay, so a view that subscribes
     * after an emission misses it.
     */
    private PublishSubject<List<String>> showFieldsSelectorActivity = PublishSubject.create();
    private PublishSubject<List<String>> showIndustrySelectorActivity = PublishSubject.create();
    private PublishSubject<Boolean> showLocationSelectorActivity = PublishSubject.create();
    private PublishSubject<Date> showAvailabilityDatePicker = PublishSubject.create();
    private PublishSubject<Boolean> isLoading = PublishSubject.create();
    private PublishSubject<Boolean> finishActivity = PublishSubject.create();
    private PublishSubject<Boolean> refresh = PublishSubject.create();

    // Outer data
    private PublishSubject<Boolean> openToOpportunitiesSwitched = PublishSubject.create();
    private PublishSubject<Boolean> addFieldsClicked = PublishSubject.create();
    private PublishSubject<String> fieldOfWorkDeleted = PublishSubject.create();
    private PublishSubject<Boolean> addIndustryClicked = PublishSubject.create();
    private PublishSubject<String> industryDeleted = PublishSubject.create();
    private PublishSubject<Boolean> addLocationsClicked = PublishSubject.create();
    private PublishSubject<String> locationDeleted = PublishSubject.create();
    private PublishSubject<Boolean> remoteWorkSwitched = PublishSubject.create();
    private PublishSubject<Boolean> availabilityClicked = PublishSubject.create();
    private PublishSubject<String> noticePeriodUpdated = PublishSubject.create();

    /**
     * The four contract checkboxes and the two pay checkboxes default to false, so their
     * combineLatest mappings in onCreate emit an empty list as soon as they are subscribed.
     */
    private BehaviorSubject<Boolean> contractInternshipCheckedChanged =
            BehaviorSubject.createDefault(false);
    private BehaviorSubject<Boolean> contractFullTimeCheckedChanged =
            BehaviorSubject.createDefault(false);
    private BehaviorSubject<Boolean> contractPartTimeCheckedChanged =
            BehaviorSubject.createDefault(false);
    private BehaviorSubject<Boolean> contractGigCheckedChanged =
            BehaviorSubject.createDefault(false);
    private BehaviorSubject<Boolean> paidCheckedChanged =
            BehaviorSubject.createDefault(false);
    private BehaviorSubject<Boolean> unpaidCheckedChanged =
            BehaviorSubject.createDefault(false);

    /**
     * These have no default, so their combined stream in onCreate seeds each one with
     * startWith("") so the map can build from any single selection.
     */
    private BehaviorSubject<String> genderSelected = BehaviorSubject.create();
    private BehaviorSubject<String> ethnicitySelected = BehaviorSubject.create();
    private BehaviorSubject<String> veterancySelected = BehaviorSubject.create();
    private BehaviorSubject<String> disabilitySelected = BehaviorSubject.create();
    private BehaviorSubject<String> lgbtqiaSelected = BehaviorSubject.create();
    /**
     * Emits true at the end of emitFetchedValues; the save chain and several outputs wait on it so
     * that values set before the fetch is applied are not saved or re-pushed.
     */
    private PublishSubject<Boolean> _fetchedFromBe = PublishSubject.create();
    private PublishSubject<Boolean> _takenFromActivityResult = PublishSubject.create();

    private OpportunityClientType opportunitiesRxClient;
    private UserRepository userRepository;


    /**
     * Pulls the opportunity client and user repository from the connected environment, then
     * subscribes to activity results for the three pickers. Each subscription keys on its own
     * request code and accepts only OK results.
     */
    public JobPreferencesViewModel(AppEnvironment environment,
                                   ConnectedEnvironment connectedEnvironment) {
        super(environment, connectedEnvironment);
        this.opportunitiesRxClient = connectedEnvironment.opportunityClient();
        this.userRepository = connectedEnvironment.userRepository();

        // A field-of-work selection replaces the whole list rather than merging into it, and marks
        // the list as changed so the next successful save clears the flag.
        activityResult()
                .compose(bindToLifecycle())
                .filter(result -> result.isOk() && result.getRequestCode() == GwRequestCode.RC_JOB_FIELD_SEARCH)
                .map(this::getSelectedItemsFromResult)
                .doOnNext(__ -> _takenFromActivityResult.onNext(true))
                .subscribe(results -> {
                    fieldsOfWorkChanged = true;
                    fieldsOfWork.onNext(results);
                });

        // Same handling as field of work, for the industry picker's request code and the
        // industries subject.
        activityResult()
                .compose(bindToLifecycle())
                .filter(result -> result.isOk() && result.getRequestCode() == GwRequestCode.RC_INDUSTRY_SEARCH)
                .map(this::getSelectedItemsFromResult)
                .doOnNext(__ -> _takenFromActivityResult.onNext(true))
                .subscribe(results -> {
                    industriesChanged = true;
                    industries.onNext(results);
                });

        // The picked place is resolved to details before being merged into the current locations.
        // The loading flag is cleared on both success and error. A failed lookup is passed to
        // handleErrors and skipped, so later picks are still handled.
        activityResult()
                .compose(bindToLifecycle())
                .filter(result -> result.isOk() && result.getRequestCode() == GwRequestCode.PLACE_AUTOCOMPLETE_REQUEST_CODE)
                .map(this::getPlaceFromActivityResult)
                .flatMap(place -> opportunitiesRxClient
                        .fetchPlaceDetails(place.getId(), MAPS_API_KEY)
                        .doOnSubscribe(__ -> isLoading.onNext(true))
                        .doOnError(__ -> isLoading.onNext(false))
                        .doOnComplete(() -> isLoading.onNext(false))
                        .doOnError(this::handleErrors)
                        .onErrorResumeNext(Observable.empty()))
                .withLatestFrom(locations, this::updateListOfLocations)
                .subscribe(__ -> {
                    // updateListOfLocations returns the same list instance the subject already
                    // holds, so this re-emits that reference with the new place appended.
                    locationsChanged = true;
                    locations.onNext(__);
                }, this::handleErrors);
    }

    @Override
    protected void onCreate(Context context, Bundle savedInstanceState) {
        super.onCreate(context, savedInstanceState);

        // Reads the job preferences from the store, gated by the refresh signal through takeWhen.
        // fetchPreferencesFromBE goes to the network only when the store still holds the EMPTY
        // sentinel. Whatever comes back is pushed into the inner subjects by emitFetchedValues.
        store.outputs().jobsState().jobPreferences()
            .compose(Transformers.takeWhen(refresh))
            .compose(bindToLifecycle())
            .flatMap(this::fetchPreferencesFromBE)
            .subscribe(this::emitFetchedValues, this::handleErrors);

        // Switch taps feed isOpenToOpportunities, which in turn drives enableOtherControls, so one
        // toggle both changes the saved value and enables or disables the rest of the form.
        openToOpportunitiesSwitched
                .compose(bindToLifecycle())
                .subscribe(isOpenToOpportunities::onNext);

        isOpenToOpportunities
            .compose(bindToLifecycle())
            .subscribe(enableOtherControls::onNext);

        // On each add-fields click, the current list of fields is sent out to the view through
        // takeWhen.
        fieldsOfWork
            .compose(bindToLifecycle())
            .compose(Transformers.takeWhen(addFieldsClicked))
            .subscribe(showFieldsSelectorActivity::onNext);

        // withLatestFrom supplies the current list. The helper removes matches case-insensitively
        // from that same list instance and returns it, so the subject re-emits a mutated
        // reference.
        fieldOfWorkDeleted
                .compose(bindToLifecycle())
                .withLatestFrom(fieldsOfWork, this::removeDeletedFieldOfWork)
                .subscribe(__ -> {
                    fieldsOfWorkChanged = true;
                    fieldsOfWork.onNext(__);
                });

        industries
            .compose(bindToLifecycle())
            .compose(Transformers.takeWhen(addIndustryClicked))
            .subscribe(showIndustrySelectorActivity::onNext);

        industryDeleted
                .compose(bindToLifecycle())
                .withLatestFrom(industries, this::removeDeletedIndustry)
                .subscribe(__ -> {
                    industriesChanged = true;
                    industries.onNext(__);
                });

        // Location adds carry no list; the view gets only a signal, and the chosen place comes
        // back through the PLACE_AUTOCOMPLETE_REQUEST_CODE result in the constructor.
        addLocationsClicked
            .compose(bindToLifecycle())
            .subscribe(showLocationSelectorActivity::onNext);

        // Removes by the location's short text, ignoring case. This path does not set
        // locationsChanged, unlike the picker path.
        locationDeleted
                .compose(bindToLifecycle())
                .withLatestFrom(locations, this::removeDeletedLocation)
                .subscribe(__ -> locations.onNext(__));

        remoteWorkSwitched
            .compose(bindToLifecycle())
            .subscribe(remoteWork::onNext);

        noticePeriodUpdated
                .compose(bindToLifecycle())
                .subscribe(noticePeriod::onNext);

        // Show the date picker with the current availability when it is clicked
        availability
            .compose(bindToLifecycle())
            .compose(Transformers.takeWhen(availabilityClicked))
            .subscribe(showAvailabilityDatePicker::onNext);

        // Any checkbox change rebuilds the whole contract list in a fixed order: internship,
        // fulltime, part-time, gig. For example, full-time and gig checked gives ["fulltime",
        // "gig"].
        Observable.combineLatest(contractInternshipCheckedChanged,
                contractFullTimeCheckedChanged,
                contractPartTimeCheckedChanged,
                contractGigCheckedChanged,
                this::mapContractTypesToStringList)
                .compose(bindToLifecycle())
                .subscribe(contractTypes::onNext);

        // With paid checked and unpaid unchecked this yields ["paid"]; both checked yields
        // ["paid", "unpaid"], which prepareJobPreferences later collapses to "both".
        Observable.combineLatest(paidCheckedChanged,
                unpaidCheckedChanged,
                this::mapSalaryTypesToStringList)
                .compose(bindToLifecycle())
                .subscribe(compensation::onNext);

        // Any change to any of the nine inputs builds a fresh GwJobPreferences, so one user action
        // produces one new object, and a fetch that updates several subjects produces several.
        Observable.combineLatest(isOpenToOpportunities,
                fieldsOfWork,
                industries,
                locations,
                remoteWork,
                contractTypes,
                compensation,
                availability,
                noticePeriod,
                this::prepareJobPreferences)
                .compose(bindToLifecycle())
                .subscribe(jobPreferences::onNext);

        // Saving starts only after _fetchedFromBe has emitted true, so preferences built while the
        // fetch is being applied are dropped. After that, changes wait until one second passes
        // with no new change. Failed saves come back as EMPTY and are filtered out before the
        // store is told anything. DisplayFirstTimeUseScreenAction is sent with true when the saved
        // result has no fields of work or no locations.
        this.jobPreferences
                .compose(bindToLifecycle())
                .filter(value -> value != GwJobPreferences.EMPTY)
                .withLatestFrom(_fetchedFromBe.filter(__ -> __), (pref, wasFetched) -> pref)
                .debounce(1, TimeUnit.SECONDS)
                .flatMap(this::savePreferencesToBE)
                .filter(value -> value != GwJobPreferences.EMPTY)
                .doOnNext(__ -> store.dispatchOpportunity(new YoungProPrefModified(true)))
                .doOnNext(__ -> store.dispatchOpportunity(new DisplayFirstTimeUseScreenAction(__.getFieldsOfWork().size() == 0 || __.getLocations().size() == 0)))
                .subscribe(__ -> {
                    if (fieldsOfWorkChanged) {
                        fieldsOfWorkChanged = false;
                    }

                    if (industriesChanged) {
                        industriesChanged = false;
                    }

                    if (locationsChanged) {
                        locationsChanged = false;
                    }
                }, this::handleErrors);

        // Each diversity choice is also written straight onto the current user's person object,
        // subscribed on the computation scheduler.
        this.genderSelected
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.computation())
                .subscribe(__ -> Injector.getAppComponent().provideCurrentUser().getPerson().setGender(__));

        this.ethnicitySelected
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.computation())
                .subscribe(__ -> Injector.getAppComponent().provideCurrentUser().getPerson().setEthnicity(__));

        this.veterancySelected
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.computation())
                .subscribe(__ -> Injector.getAppComponent().provideCurrentUser().getPerson().setVeteran(__));

        this.disabilitySelected
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.computation())
                .subscribe(__ -> Injector.getAppComponent().provideCurrentUser().getPerson().setDisability(__));

        this.lgbtqiaSelected
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.computation())
                .subscribe(__ -> Injector.getAppComponent().provideCurrentUser().getPerson().setLgbtqia(__));

        // Builds a map from the five selections, leaving out empty ones, and sends at most one
        // update per 1100 ms window using the latest map. The inner updateUser subscription
        // ignores both its result and its errors.
        Observable.combineLatest(
                this.genderSelected.startWith(""),
                this.ethnicitySelected.startWith(""),
                this.veterancySelected.startWith(""),
                this.disabilitySelected.startWith(""),
                this.lgbtqiaSelected.startWith(""),
                this::prepareDiversityValues)
                .compose(bindToLifecycle())
                .observeOn(Schedulers.io())
                .throttleLast(1100, TimeUnit.MILLISECONDS)
                .subscribe(__ -> userRepository.updateUser(null, __, null).subscribe(currentUser -> {}, error -> {}));

    }

    /**
     * Keeps locations unique by short text, ignoring case. Example: with "Paris" already present,
     * a new "paris" gives a position of 0 and is not added. The list passed in is mutated and
     * returned, not copied.
     */
    private List<GwLocation> updateListOfLocations(GwLocation location,
                                                   List<GwLocation> currentLocations) {
        int position = ListUtil.findFirstPosition(currentLocations,
                loc -> loc.getShortText().equalsIgnoreCase(location.getShortText()));

        if (position == -1) {
            currentLocations.add(location);
        }

        return currentLocations;
    }

    /**
     * Reads the Place that the Places Autocomplete widget put into the result intent; only its id
     * is used downstream, for the details lookup.
     */
    private Place getPlaceFromActivityResult(ActivityResult obj) {
        return Autocomplete.getPlaceFromIntent(obj.getIntent());
    }

    /**
     * A missing or empty selection extra becomes a new empty list, so the picker handlers never
     * push null into the subjects.
     */
    private List<String> getSelectedItemsFromResult(ActivityResult obj) {
        List<String> results = obj.getIntent()
                .getStringArrayListExtra("org.solvoto.search_result_selected");

        if (results == null || results.isEmpty()) { return new ArrayList<>(); }

        return results;
    }

    // ================== Inputs ======================//

    @Override
    public void refresh(Boolean isFromUserClickingOnTabAgain) {
        this.refresh.onNext(isFromUserClickingOnTabAgain);
    }

    @Override
    public void refresh() {
        refresh.onNext(true);
    }

    @Override
    public void availabilityDateSelected(Date date) {
        availability.onNext(date);
    }

    @Override
    public void onSwitchTapped(String switchType, boolean isOn) {
        // Maps the adapter's switch keys to the input methods; a key not listed here is ignored
        // without error.
        switch (switchType) {
            case "open_to_opportunities":
                openToOpportunitiesSwitched(isOn);
                break;
            case "remote":
                remoteWorkSwitched(isOn);
                break;
            case "fulltime":
                contractFullTimeCheckedChanged(isOn);
                break;
            case "part-time":
                contractPartTimeCheckedChanged(isOn);
                break;
            case "gig":
                contractGigCheckedChanged(isOn);
                break;
            case "internship":
                contractInternshipCheckedChanged(isOn);
                break;
            case "paid":
                paidCheckedChanged(isOn);
                break;
            case "unpaid":
                unpaidCheckedChanged(isOn);
                break;

        }
    }

    @Override
    public void onAddChipsClick(String tag) {
        // Chip tags select which list's add flow starts: fields of work, industries or locations.
        // Any other tag does nothing.
        switch (tag) {
            case "pref_fow":
                addFieldsClicked(true);
                break;
            case "pref_industries":
                addIndustryClicked(true);
                break;
            case "pref_location":
                addLocationsClicked(true);
                break;
        }
    }

    @Override
    public void onChipRemoved(String tag, String item) {
        // Uses the same tags as onAddChipsClick. The removed item's text is matched against list
        // entries, or against location short text, with case ignored.
        switch (tag) {
            case "pref_fow":
                fieldOfWorkDeleted(item);
                break;
            case "pref_industries":
                industryDeleted(item);
                break;
            case "pref_location":
                locationDeleted(item);
                break;
        }
    }

    /**
     * Null fields in the fetched preferences leave the matching subject at its current value, and
     * an empty notice period is skipped the same way. Compensation is always emitted: "both"
     * expands to ["paid", "unpaid"], any other non-empty value becomes a one-item list, and empty
     * gives []. It is written directly to the compensation subject, while the paid and unpaid
     * checkbox subjects keep their own values. _fetchedFromBe is emitted only after every subject
     * has been updated.
     */
    private void emitFetchedValues(GwJobPreferences preferences) {
        if (preferences.isOpenToOpportunity() != null) {
            this.isOpenToOpportunities.onNext(preferences.isOpenToOpportunity());
        }

        if (preferences.isRemote() != null) {
            this.remoteWork.onNext(preferences.isRemote());
        }

        if (preferences.getDisplayFieldsOfWork() != null) {
            this.fieldsOfWork.onNext(preferences.getDisplayFieldsOfWork());
        }

        if (preferences.getDisplayIndustries() != null) {
            this.industries.onNext(preferences.getDisplayIndustries());
        }

        if (preferences.getLocations() != null) {
            this.locations.onNext(preferences.getLocations());
        }

        if (preferences.getContractTypes() != null) {
            this.contractTypes.onNext(preferences.getContractTypes());
        }

        List<String> salaryList = new ArrayList<>();

        if (!TextUtils.isEmpty(preferences.getCompensation())) {
            if ("both".equals(preferences.getCompensation())) {
                salaryList.add("paid");
                salaryList.add("unpaid");
            } else {
                salaryList.add(preferences.getCompensation());
            }
        }

        this.compensation.onNext(salaryList);

        if (preferences.getAvailability() != null) {
            this.availability.onNext(preferences.getAvailability());
        }

        if (!TextUtils.isEmpty(preferences.getNoticePeriod())) {
            this.noticePeriod.onNext(preferences.getNoticePeriod());
        }

        this._fetchedFromBe.onNext(true);

        trackInitialPreferencesWhenApplicable(preferences);
    }

    /**
     * EMPTY is compared by identity, so only the sentinel itself triggers a network fetch; any
     * other store value is used as is. On error the loading flag is cleared, handleErrors is
     * called, and the result is an empty stream, which keeps the refresh pipeline subscribed.
     */
    private Observable<GwJobPreferences> fetchPreferencesFromBE(GwJobPreferences preferences) {
        if (preferences == GwJobPreferences.EMPTY) {
            return opportunitiesRxClient
                    .fetchJobPreferences(Injector.getUserId())
                    .compose(bindToLifecycle())
                    .doOnSubscribe(__ -> isLoading.onNext(true))
                    .doOnError(__ -> isLoading.onNext(false))
                    .doOnComplete(() -> isLoading.onNext(false))
                    .doOnError(this::handleErrors)
                    .onErrorResumeNext(Observable.empty());
        } else {
            return Observable.just(preferences);
        }
    }

    /**
     * The compensation list is turned into one string: two entries give "both", one entry gives
     * that entry (["unpaid"] gives "unpaid"), and none gives "". The user id is read at build
     * time, not taken from the fetched object.
     */
    private GwJobPreferences prepareJobPreferences(Boolean isOpenToOpportunities,
                                                   List<String> fieldsOfWork,
                                                   List<String> industries,
                                                   List<GwLocation> locations,
                                                   Boolean isRemoteWork,
                                                   List<String> contractTypes,
                                                   List<String> compensation,
                                                   Date availability,
                                                   String noticePeriod) {

        GwJobPreferences preferences = new GwJobPreferences();
        preferences.setOpenToOpportunity(isOpenToOpportunities);
        preferences.setFieldsOfWork(fieldsOfWork);
        preferences.setIndustries(industries);
        preferences.setLocations(locations);
        preferences.setRemote(isRemoteWork);
        preferences.setContractTypes(contractTypes);

        if (!compensation.isEmpty()) {
            if (compensation.size() == 2) { // user selected both Paid and Unpaid
                preferences.setCompensation("both");
            } else {
                preferences.setCompensation(compensation.get(0));
            }
        } else {
            preferences.setCompensation("");
        }

        preferences.setAvailability(availability);
        preferences.setNoticePeriod(noticePeriod);
        preferences.setUserId(Injector.getUserId());

        return preferences;
    }

    /**
     * Only non-empty selections become keys, so a map built from the startWith("") seeds alone is
     * empty. The veterancy value is stored under the key "veteran".
     */
    private HashMap<String, Object> prepareDiversityValues(String gender,
                                                           String ethnicity,
                                                           String veterancy,
                                                           String disability,
                                                           String lgbtqia) {

        HashMap<String, Object> inputsMap = new HashMap<>();

        if (!TextUtils.isEmpty(gender)) {
            inputsMap.put("gender", gender);
        }

        if (!TextUtils.isEmpty(ethnicity)) {
            inputsMap.put("ethnicity", ethnicity);
        }

        if (!TextUtils.isEmpty(veterancy)) {
            inputsMap.put("veteran", veterancy);
        }

        if (!TextUtils.isEmpty(lgbtqia)) {
            inputsMap.put("lgbtqia", lgbtqia);
        }

        if (!TextUtils.isEmpty(disability)) {
            inputsMap.put("disability", disability);
        }

        return inputsMap;
    }

    /**
     * Errors clear the loading flag, go to handleErrors and are then turned into the EMPTY
     * sentinel, so one failed save does not end the outer save stream.
     */
    private Observable<GwJobPreferences> savePreferencesToBE(GwJobPreferences preferences) {
        return opportunitiesRxClient
                .updateJobPreferences(preferences)
                .doOnSubscribe(__ -> isLoading.onNext(true))
                .doOnError(__ -> isLoading.onNext(false))
                .doOnError(this::handleErrors)
                .doOnComplete(() -> isLoading.onNext(false))
                .onErrorReturnItem(GwJobPreferences.EMPTY)
                .compose(bindToLifecycle());
    }

    /**
     * Builds a new list on each call, with "paid" always placed before "unpaid" when both are set.
     */
    private List<String> mapSalaryTypesToStringList(Boolean isPaid, Boolean isUnpaid) {
        List<String> result = new ArrayList<>();

        if (isPaid) {
            result.add("paid");
        } else {
            result.remove("paid");
        }

        if (isUnpaid) {
            result.add("unpaid");
        } else {
            result.remove("unpaid");
        }

        return result;
    }

    /**
     * Builds a new list on each call, in the order internship, fulltime, part-time, gig, whatever
     * order the checkboxes were toggled in.
     */
    private List<String> mapContractTypesToStringList(Boolean isIntern,
                                                      Boolean isFullTime,
                                                      Boolean isPartTime,
                                                      Boolean isGig) {
        List<String> result = new ArrayList<>();

        if (isIntern) {
            result.add("internship");
        } else {
            result.remove("internship");
        }

        if (isFullTime) {
            result.add("fulltime");
        } else {
            result.remove("fulltime");
        }

        if (isPartTime) {
            result.add("part-time");
        } else {
            result.remove("part-time");
        }

        if (isGig) {
            result.add("gig");
        } else {
            result.remove("gig");
        }

        return result;
    }

    /**
     * Removes every entry equal to the item, ignoring case, from the list the subject already
     * holds, and returns that same instance.
     */
    private List<String> removeDeletedFieldOfWork(String item, List<String> existingFields) {
        ListUtil.remove(existingFields, __ -> __.equalsIgnoreCase(item));
        return existingFields;
    }

    private List<String> removeDeletedIndustry(String item, List<String> existingIndustries) {
        ListUtil.remove(existingIndustries, __ -> __.equalsIgnoreCase(item));
        return existingIndustries;
    }

    /**
     * Calls getShortText on each location, so each stored location needs non-null short text.
     */
    private List<GwLocation> removeDeletedLocation(String item, List<GwLocation> existingLocations) {
        ListUtil.remove(existingLocations, loc -> loc.getShortText().equalsIgnoreCase(item));
        return existingLocations;
    }

    public void openToOpportunitiesSwitched(Boolean value) {
        openToOpportunitiesSwitched.onNext(value);
        if(!value) {
        }
    }

    /**
     * Always emits true, whatever value is passed in.
     */
    public void addFieldsClicked(Boolean value) {
        addFieldsClicked.onNext(true);
    }

    public void fieldOfWorkDeleted(String field) {
        fieldOfWorkDeleted.onNext(field);
    }

    public void addIndustryClicked(Boolean value) {
        addIndustryClicked.onNext(value);
    }

    public void industryDeleted(String industry) {
        industryDeleted.onNext(industry);
    }

    public void addLocationsClicked(Boolean value) {
        addLocationsClicked.onNext(value);
    }

    public void locationDeleted(String location) {
        locationDeleted.onNext(location);
    }

    public void remoteWorkSwitched(Boolean value) {
        remoteWorkSwitched.onNext(value);
    }

    public void contractInternshipCheckedChanged(Boolean value) {
        contractInternshipCheckedChanged.onNext(value);
    }

    public void contractFullTimeCheckedChanged(Boolean value) {
        contractFullTimeCheckedChanged.onNext(value);
    }

    public void contractPartTimeCheckedChanged(Boolean value) {
        contractPartTimeCheckedChanged.onNext(value);
    }

    public void contractGigCheckedChanged(Boolean value) {
        contractGigCheckedChanged.onNext(value);
    }

    public void paidCheckedChanged(Boolean value) {
        paidCheckedChanged.onNext(value);
    }

    public void unpaidCheckedChanged(Boolean value) {
        unpaidCheckedChanged.onNext(value);
    }

    private void trackInitialPreferencesWhenApplicable(GwJobPreferences preferences) {
        isDefaultPreferences(preferences);
    }

    /**
     * True only for the default shape: remote on, an availability date present, and every other
     * list or text field null or empty.
     */
    private boolean isDefaultPreferences(GwJobPreferences preferences) {
        return Boolean.TRUE.equals(preferences.isRemote())
                && preferences.getAvailability() != null
                && TextUtils.isEmpty(preferences.getNoticePeriod())
                && (preferences.getLocations() == null || preferences.getLocations().isEmpty())
                && (preferences.getIndustries() == null || preferences.getIndustries().isEmpty())
                && (preferences.getFieldsOfWork() == null || preferences.getFieldsOfWork().isEmpty())
                && (preferences.getContractTypes() == null || preferences.getContractTypes().isEmpty())
                && TextUtils.isEmpty(preferences.getCompensation());

    }


    // ================== Outputs ======================//

    @Override
    public Observable<Boolean> isOpenToOpportunities() {
        // Returns the BehaviorSubject itself, so each new subscriber receives the current value at
        // once, followed by every later change.
        return this.isOpenToOpportunities;
    }

    @Override
    public Observable<List<String>> fieldsOfWork() {
        return this.fieldsOfWork;
    }

    @Override
    public Observable<List<String>> industries() {
        return this.industries;
    }

    @Override
    public Observable<List<GwLocation>> locations() {
        return this.locations;
    }

    /**
     * Emits the current value once on subscribe, then the latest value again each time
     * _fetchedFromBe fires. The user's own toggles are therefore not echoed back to the view until
     * the next fetch. contractTypes, compensation and noticePeriod below follow the same pattern.
     */
    @Override
    public Observable<Boolean> isOpenToRemoteWork() {
        return Observable.merge(
                this.remoteWork.take(1),
                this.remoteWork.compose(Transformers.takeWhen(this._fetchedFromBe))
        );
    }

    @Override
    public Observable<List<String>> contractTypes() {
        return Observable.merge(
                this.contractTypes.take(1),
                this.contractTypes.compose(Transformers.takeWhen(this._fetchedFromBe))
        );

    }

    @Override
    public Observable<List<String>> compensation() {
        return Observable.merge(
                this.compensation.take(1),
                this.compensation.compose(Transformers.takeWhen(this._fetchedFromBe))
        );
    }

    @Override
    public Observable<Date> availability() {
        // Unlike remote work, availability is returned directly, so every change, including a date
        // picked in the dialog, reaches subscribers.
        return this.availability;
    }

    @Override
    public Observable<String> noticePeriod() {
        return Observable.merge(
                this.noticePeriod.take(1),
                this.noticePeriod.compose(Transformers.takeWhen(this._fetchedFromBe))
        );
    }

    @Override
    public Observable<Boolean> enableOtherControls() {
        return this.enableOtherControls;
    }

    @Override
    public Observable<List<String>> showFieldsSelector() {
        return this.showFieldsSelectorActivity;
    }

    @Override
    public Observable<List<String>> showIndustrySelectorActivity() {
        return this.showIndustrySelectorActivity;
    }

    @Override
    public Observable<Boolean> showLocationSelector() {
        return this.showLocationSelectorActivity;
    }

    @Override
    public Observable<Date> showAvailabilityDatePicker() {
        return this.showAvailabilityDatePicker;
    }

    @Override
    public Observable<Boolean> isLoading() {
        // isLoading is a PublishSubject, so a view that subscribes after a request has started
        // does not see its true value, only later changes.
        return this.isLoading;
    }

    @Override
    public Observable<Boolean> finish() {
        return this.finishActivity;
    }
}
