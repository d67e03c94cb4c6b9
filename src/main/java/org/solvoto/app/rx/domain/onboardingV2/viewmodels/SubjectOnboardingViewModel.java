/*
 * Drives the subject-selection step of onboarding. The selected subjects live in
 * subjectListBehavior, changed by chip toggles and by results from a subject search activity, with
 * the CTA enabled while the list is non-empty. When the store's job preferences equal the EMPTY
 * sentinel they are fetched from the server and dispatched. Once they are set, subject assets are
 * loaded from the store, or fetched when missing, and used to publish default and top subjects and
 * to seed the selection. A CTA click matches the selection against the suggested spellings, writes
 * it into the stored job preferences and sends them to the server after a one-second delay.
 */
package org.solvoto.app.rx.domain.onboardingV2.viewmodels;

import android.content.Context;
import android.os.Bundle;

import androidx.core.util.Pair;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.solvoto.app.rx.data.key.GwRequestCode;
import org.solvoto.app.rx.domain.onboardingV2.fragments.SubjectOnboardingFragment;
import org.solvoto.app.rx.domain.onboardingV2.inputs.SubjectOnboardingInputs;
import org.solvoto.app.rx.domain.onboardingV2.outputs.SubjectOnboardingOutputs;
import org.solvoto.app.rx.domain.onboardingV2.viewmodels.fragments.BaseOnboardingFragmentViewModel;
import org.solvoto.app.rx.http.type.AssetClientType;
import org.solvoto.app.rx.http.type.OpportunityClientType;
import org.solvoto.app.rx.libs.helpers.AssetsHelper;
import org.solvoto.app.rx.libs.qualifier.RequiresOnboardingScreenId;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.model.entity.GwJobPreferences;
import org.solvoto.app.rx.module.assets.AssetsPayloadMap;
import org.solvoto.app.rx.store.action.jobs.JobPreferencesUpdatedAction;
import org.solvoto.app.rx.store.action.opportunities.HsPrefModifiedAction;
import org.solvoto.app.tools.ListUtil;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.Injector;

@RequiresOnboardingScreenId(flagValue = "subjects", flagValueV2 = "subjects_2", metricsId = "onboarding_subjects", metricsIdV2 = "onboarding_subjects_2")
public class SubjectOnboardingViewModel extends BaseOnboardingFragmentViewModel<SubjectOnboardingFragment> implements
        SubjectOnboardingInputs, SubjectOnboardingOutputs {
    public SubjectOnboardingInputs inputs = this;
    public SubjectOnboardingOutputs outputs = this;
    /**
     * Current selection; the chip handler edits this list in place and re-emits the same instance.
     */
    public BehaviorSubject<List<String>> subjectListBehavior = BehaviorSubject.createDefault(new ArrayList<>());
    /**
     * Subjects that were selected before a search but are absent from the search result.
     */
    private BehaviorSubject<List<String>> unSelectedSubject = BehaviorSubject.createDefault(new ArrayList<>());
    /**
     * Pair of subject name and whether it is now selected; a behaviour subject so withLatestFrom
     * can read the latest toggle.
     */
    private BehaviorSubject<Pair<String, Boolean>> chipBehavior = BehaviorSubject.create();
    /**
     * Backs the subjectList() output; updated from search results and preference seeding, not from
     * chip toggles.
     */
    private BehaviorSubject<List<String>> restSubjectListBehavior = BehaviorSubject.createDefault(new ArrayList<>());
    private BehaviorSubject<List<String>> defaultSubjects = BehaviorSubject.createDefault(new ArrayList<>());
    private BehaviorSubject<List<String>> topSubjects = BehaviorSubject.create();
    private PublishSubject<Boolean> showLoader = PublishSubject.create();
    private PublishSubject<Boolean> enableCta = PublishSubject.create();
    private PublishSubject<Pair<String, Boolean>> saveData = PublishSubject.create();
    private PublishSubject<Boolean> ctaClicked = PublishSubject.create();
    private OpportunityClientType opportunitiesRxClient;
    private AssetClientType assetRxClient;

    public SubjectOnboardingViewModel(final AppEnvironment environment, final ConnectedEnvironment connectedEnvironment) {
        super(environment, connectedEnvironment);
        opportunitiesRxClient = connectedEnvironment.opportunityClient();
        assetRxClient = connectedEnvironment.assetClient();
        // Subscribed in the constructor rather than in onCreate. Example: selection [A, B] and
        // search result [B, C] give unSelectedSubject [A], selection [B, C] and an enabled CTA.
        Observable<ArrayList<String>> searchResultObservable = activityResult()
                .filter(activityResult -> activityResult.getRequestCode() == GwRequestCode.RC_SUBJECTS_SEARCH && activityResult.isOk())
                .map(activityResult -> activityResult.getIntent().getStringArrayListExtra("org.solvoto.search_result_selected"))
                .doOnNext(result -> Observable.fromIterable(subjectListBehavior.getValue())
                        .compose(bindToLifecycle())
                        .filter(item -> !result.contains(item))
                        .toList().subscribe(unSelectedSubject::onNext));

        searchResultObservable
                .doOnNext(subjectListBehavior::onNext)
                .doOnNext(subjectList -> enableCta.onNext(!subjectList.isEmpty()))
                .subscribe(restSubjectListBehavior::onNext);


    }

    @Override
    protected void onCreate(Context context, Bundle savedInstanceState) {
        super.onCreate(context, savedInstanceState);
        // Produces ((selection, job preferences), subject assets) for handleCtaClicked. Clicks
        // before the store has emitted preferences are dropped by withLatestFrom, asset errors are
        // reported and swallowed so that click does nothing, and results within one second of the
        // last are dropped.
        ctaClicked
                .withLatestFrom(subjectListBehavior, Pair::create)
                .map(pair -> pair.second)
                .withLatestFrom(store.outputs().jobsState().jobPreferences(), Pair::create)
                .flatMap(__ -> loadSubjectAssets().doOnError(this::handleErrors)
                        .onErrorResumeNext(Observable.<AssetsPayloadMap>empty()), Pair::create)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(this::handleCtaClicked, this::handleErrors);


        // Compares by reference with the EMPTY sentinel, so only that exact instance triggers the
        // fetch; the fetched preferences go back to the store, which feeds the next chain.
        addSubscription(store.outputs().jobsState().jobPreferences()
                .compose(bindToLifecycle())
                .filter(preferences -> preferences == GwJobPreferences.EMPTY)
                .<GwJobPreferences>flatMap(ignored -> opportunitiesRxClient.fetchJobPreferences(Injector.getUserId())
                        .doOnSubscribe(ignore -> showLoader.onNext(true))
                        .doOnNext(__ -> showLoader.onNext(false))
                        .doOnError(e -> {
                            showLoader.onNext(false);
                            handleErrors(e);
                        })
                        .onErrorResumeNext(Observable.<GwJobPreferences>empty()))
                .subscribe(preferences -> store.dispatch(new JobPreferencesUpdatedAction(preferences)))
        );


        // Each set preferences value, at most one per second, is paired with the loaded subject
        // assets; load errors hide the loader, are reported and skip that value.
        addSubscription(store.outputs().jobsState().jobPreferences()
                .filter(preferences -> preferences != GwJobPreferences.EMPTY)
                .throttleFirst(1, TimeUnit.SECONDS)
                .flatMap(__ -> loadSubjectAssets().doOnSubscribe(ignore -> showLoader.onNext(true))
                        .doOnError(e -> {
                            showLoader.onNext(false);
                            handleErrors(e);
                        })
                        .onErrorResumeNext(Observable.<AssetsPayloadMap>empty()), Pair::create)
                .compose(bindToLifecycle())
                .doOnNext(__ -> showLoader.onNext(false))
                .subscribe(this::handleJobPrefsForHsUser, e -> {
                })
        );

        // On each chip event the current selection is paired with that event and edited: adding
        // skips duplicates and removing an absent subject changes nothing. Example: [A] with (B,
        // true) gives [A, B]; then (A, false) gives [B].
        subjectListBehavior
                .compose(bindToLifecycle())
                .compose(Transformers.takeWhen(chipBehavior))
                .withLatestFrom(chipBehavior, Pair::create)
                .map(result -> {
                    if (result.second.second) {
                        if (!result.first.contains(result.second.first)) {
                            result.first.add(result.second.first);
                        }
                    } else {
                        result.first.remove(result.second.first);
                    }
                    return result.first;
                })
                .subscribe(
                        list -> {
                            subjectListBehavior.onNext(list);
                            enableCta.onNext(!(list).isEmpty());
                        });
    }

    /**
     * Uses the store's "subject" entry when it has options; otherwise fetches subject assets,
     * ignores fetch errors, and reads the next store value once to return its "subject" entry.
     */
    private Observable<AssetsPayloadMap> loadSubjectAssets() {
        return store.outputs().assetsState().assetsLangObservable()
                .flatMap(response -> {
                    if (!response.containsKey("subject") || response.get("subject").getOptions().isEmpty()) {
                        return assetRxClient.fetchAssetsMap("subject", null)
                                .onErrorComplete()
                                .andThen(store.outputs().assetsState().assetsLangObservable().take(1))
                                .compose(bindToLifecycle())
                                .observeOn(AndroidSchedulers.mainThread())
                                .map(assetsMapResponse -> assetsMapResponse.get("subject"));
                    } else {
                        return Observable.just(response.get("subject"));
                    }
                });
    }

    @Override
    protected void onResume(SubjectOnboardingFragment view) {
        super.onResume(view);
        // distinctUntilChanged makes this emit only when the selection switches between empty and
        // non-empty.
        subjectListBehavior.compose(bindToLifecycle())
                .map(List::isEmpty)
                .distinctUntilChanged()
                .subscribe(disable -> enableCta.onNext(!disable));
    }

    /**
     * Default subjects are the suggested values; top subjects are the suggested values when
     * present, else the first options up to ten, so 4 options give 4 and 25 give 10. The selection
     * is seeded from getDisplaySubjects only when getSubjects is non-null, and the same list
     * instance goes to both subjects.
     */
    private void handleJobPrefsForHsUser(Pair<GwJobPreferences, AssetsPayloadMap> result) {
        GwJobPreferences jobPreferences = result.first;
        AssetsPayloadMap assetsPayloadMap = result.second;
        defaultSubjects.onNext(AssetsHelper.INSTANCE.getValueFromSuggested(result.second));
        if (assetsPayloadMap.getSuggested() != null && !assetsPayloadMap.getSuggested().isEmpty()) {
            topSubjects.onNext(AssetsHelper.INSTANCE.getValueFromSuggested(result.second));
        } else {
            topSubjects.onNext(AssetsHelper.INSTANCE.getValue(result.second.getOptions()).subList(0, (assetsPayloadMap.getOptions().size() < 10 ? assetsPayloadMap.getOptions().size() : 10)));
        }
        final List<String> localList = new ArrayList<>();
        if (jobPreferences.getSubjects() != null) {
            for (String item : jobPreferences.getDisplaySubjects()) {
                localList.add(item);
            }
        }
        restSubjectListBehavior.onNext(localList);
        subjectListBehavior.onNext(localList);
    }


    /**
     * Each selected subject is replaced by its case-insensitive match from the suggested list, so
     * "math" becomes "Math" when "Math" is suggested, and unmatched subjects are kept.
     */
    private void handleCtaClicked(Pair<Pair<List<String>, GwJobPreferences>, AssetsPayloadMap> result) {
        List<String> list = result.first.first;
        GwJobPreferences gwJobPreference = result.first.second;
        List<String> topSubjects = AssetsHelper.INSTANCE.getValueFromSuggested(result.second);
        List<String> subjectList = new ArrayList<>();
        for (String subject : list) {
            String subjectFromTop = ListUtil.findFirst(topSubjects, predicate -> predicate.equalsIgnoreCase(subject));
            if (subjectFromTop != null) {
                subjectList.add(subjectFromTop);
            } else {
                subjectList.add(subject);
            }
        }
        // The store and the data-saved action are updated before any network call, and even when
        // the list is empty.
        gwJobPreference.setSubjects(subjectList);
        store.dispatch(new JobPreferencesUpdatedAction(gwJobPreference));
        dispatchDataSavedStoreAction();

        if (!subjectList.isEmpty()) {
            // The server update runs only for a non-empty list, one second later; success updates
            // the onboarding flag and dispatches HsPrefModifiedAction(true), and failure goes to
            // moveBack.
            Completable.timer(1, TimeUnit.SECONDS)
                    .andThen(opportunitiesRxClient.updateJobPreferences(gwJobPreference))
                    .subscribe(onboardingPreference -> {
                        updateFlag().subscribe();
                        store.dispatchOpportunity(new HsPrefModifiedAction(true));
                    }, this::moveBack);
        }
    }

    @Override
    public void chipSelected(Pair<String, Boolean> pair) {
        chipBehavior.onNext(pair);
    }

    @Override
    public void onCtaClicked() {
        ctaClicked.onNext(true);
    }

    @Override
    public Observable<List<String>> subjectList() {
        return restSubjectListBehavior.hide();
    }

    @Override
    public Observable<List<String>> defaultSubjects() {
        return defaultSubjects;
    }

    @Override
    public Observable<List<String>> topSubjects() {
        return topSubjects;
    }

    @Override
    public Observable<Boolean> showLoader() {
        return showLoader;
    }

    @Override
    public Observable<Boolean> enableCta() {
        return enableCta;
    }

    /**
     * Emits only after a search result, with the subjects the search dropped.
     */
    @Override
    public Observable<List<String>> unSelectedSubject() {
        return unSelectedSubject;
    }
}
