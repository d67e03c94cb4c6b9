/*
 * Drives a screen for picking up to ten keyword interests, keeping a chosen list and a list of
 * suggested interests in step as items move between them. Intent extras seed the keyboard flag,
 * the starting keywords and a parent category. Each refresh loads suggestions from the asset store
 * and hides those already chosen. User input is trimmed and censored before it reaches the
 * subjects, where the streams built in onCreate apply adds, removes and debounced autocomplete
 * searches. Removals only take effect after a refresh has published originalPopularInterests,
 * because the removal stream waits on that subject with withLatestFrom.
 */
package org.solvoto.app.rx.domain.keyword;

import android.content.Context;
import android.os.Bundle;

import androidx.core.util.Pair;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Triple;

import org.solvoto.app.rx.base.activity.RxActivityViewModel;
import org.solvoto.app.rx.domain.discover.adapters.MyHashtagAdapter;
import org.solvoto.app.rx.domain.discover.inputs.MyInterestsInputs;
import org.solvoto.app.rx.domain.discover.outputs.MyInterestsOutputs;
import org.solvoto.app.rx.http.type.AssetClientType;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.module.assets.AssetsPayloadMap;
import org.solvoto.app.tools.ListUtil;
import org.solvoto.app.tools.Profanity.ProfanityChecker;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;

public class HashtagViewModel extends RxActivityViewModel<HashtagActivity> implements MyInterestsOutputs, MyInterestsInputs, MyHashtagAdapter.Delegate {

    /**
     * onInterestAdded refuses a new entry once the chosen list already holds this many, so a list
     * of 10 rejects the eleventh.
     */
    public static final int MAX_KEYWORD = 10;
    public static final String KEYWORDS_OUTPUTS_EXTRA = "HashtagViewModel.keywords";
    /**
     * Stays null until the parent extra arrives in onCreate, and category() returns it as is.
     */
    private String category;
    /**
     * Passed to the autocomplete request as the number of suggestions to ask for.
     */
    private static final int AUTOCOMPLETE_SIZE = 5;
    /**
     * A search term such as "ab" (length 2) hides the search view instead of searching, while
     * "abc" starts a search; added interests shorter than this are dropped.
     */
    private static final int SEARCH_TERM_MIN = 3;

    // Inputs
    public MyInterestsInputs inputs = this;

    // Outputs
    public MyInterestsOutputs outputs = this;

    private PublishSubject<Boolean> refresh = PublishSubject.create();
    private PublishSubject<String> searchTermProvided = PublishSubject.create();
    private PublishSubject<Boolean> searchCanceled = PublishSubject.create();
    private PublishSubject<String> interestAdded = PublishSubject.create();
    private PublishSubject<Boolean> saveButtonClicked = PublishSubject.create();
    private PublishSubject<String> interestRemoved = PublishSubject.create();
    private PublishSubject<Boolean> savingInProgress = PublishSubject.create();
    private PublishSubject<Boolean> searchLoading = PublishSubject.create();
    private PublishSubject<Boolean> finish = PublishSubject.create();
    private PublishSubject<Boolean> showSearchView = PublishSubject.create();
    /**
     * Behavior subjects replay their latest value, so views that subscribe after the intent is
     * read still get it.
     */
    private BehaviorSubject<Boolean> showKeyboard = BehaviorSubject.create();
    private BehaviorSubject<List<String>> searchResults = BehaviorSubject.create();

    /**
     * Starts with an empty list so that withLatestFrom and combineLatest have a value before any
     * starting keywords arrive from the intent.
     */
    private BehaviorSubject<List<String>> userInterests = BehaviorSubject.createDefault(new ArrayList<>());
    private BehaviorSubject<List<String>> popularInterests = BehaviorSubject.createDefault(new ArrayList<>());
    /**
     * Has no default; it first emits when a refresh finishes and keeps the unfiltered suggestions,
     * so a removed interest can be restored with its original spelling.
     */
    private BehaviorSubject<List<String>> originalPopularInterests = BehaviorSubject.create();

    private AssetClientType assetRxClient;

    public HashtagViewModel(
            AppEnvironment env,
            ConnectedEnvironment connectedEnv
    ) {
        super(env, connectedEnv);
        this.assetRxClient = connectedEnv.assetClient();
    }

    @Override
    protected void onCreate(Context context, Bundle savedInstanceState) {
        super.onCreate(context, savedInstanceState);

        // The filter means the false default is never emitted; without the extra, showKeyboard
        // never emits.
        intent().filter(intent -> intent.hasExtra("org.solvoto.intent_activity_show_keyboard"))
                .map(intent -> intent.getBooleanExtra("org.solvoto.intent_activity_show_keyboard", false))
                .compose(bindToLifecycle())
                .subscribe(showKeyboard::onNext);

        // Replaces the empty default with the starting keywords, which later adds and removes
        // build on.
        intent().filter(intent -> intent.hasExtra("org.solvoto.intent_keywords"))
                .map(intent -> intent.getStringArrayListExtra("org.solvoto.intent_keywords"))
                .compose(bindToLifecycle())
                .subscribe(userInterests::onNext);
        intent().filter(intent -> intent.hasExtra("org.solvoto.intent_keywords.parent"))
                .map(intent -> intent.getStringExtra("org.solvoto.intent_keywords.parent"))
                .compose(bindToLifecycle())
                .subscribe(value -> category = value);

        // Pairs the current chosen list with the fetched suggestions, giving Pair(chosen,
        // suggested); if the fetch fails, one pair of empty lists is emitted instead.
        refresh.compose(bindToLifecycle())
                .withLatestFrom(userInterests, (ignore, interests) -> interests)
                // Popular interests
                .flatMap(this::fetchPopularInterests, Pair::new)
                .doOnError(this::handleErrors)
                .onErrorResumeNext(Observable.just(new Pair<>(new ArrayList<>(), new ArrayList<String>())))
                .subscribe(interests -> {
                    // Copied first because the loop below edits interests.second in place, and the
                    // original list must keep every suggestion.
                    originalPopularInterests.onNext(new ArrayList<String>(interests.second));
                    List<String> updatedPopularInterests = interests.second;

                    // Only the first case-insensitive match is removed per chosen interest, e.g.
                    // suggestions [Art, Music, Tech] with chosen [music] become [Art, Tech].
                    for( String interest : interests.first ) {
                        int position = ListUtil.findFirstPosition(updatedPopularInterests, popularInterest -> popularInterest.equalsIgnoreCase(interest));
                        if (position >= 0) {
                            updatedPopularInterests.remove(position);
                        }
                    }

                    popularInterests.onNext(updatedPopularInterests);
                }, this::handleErrors );

        // Cancelling the search or typing a term that is too short both hide the search view.
        Observable.merge(
                searchCanceled,
                searchTermProvided.filter(searchTerm -> searchTerm.length() < SEARCH_TERM_MIN))
                .compose(bindToLifecycle())
                .subscribe(trigger -> {
                    showSearchView.onNext(false);
                });

        // Interests come here only through onInterestAdded, already trimmed, censored and under
        // the limit.
        interestAdded.filter(interest -> interest.length() >= SEARCH_TERM_MIN)
                .compose(bindToLifecycle())
                .withLatestFrom(Observable.<List<String>, List<String>, Pair<List<String>, List<String>>>combineLatest(userInterests, popularInterests, (interests, popular) -> Pair.create(interests, popular)), (String interest, Pair<List<String>, List<String>> data) -> Pair.create(interest, data))
                .flatMap(this::handleInterestAdded)
                .doOnNext(results -> showSearchView.onNext(false))
                .subscribe(results -> {
                    userInterests.onNext(results.first);
                    popularInterests.onNext(results.second);
                }, this::handleErrors);

        // handleInterestRemoved serves as the combiner; an event that arrives before all three
        // lists have emitted is dropped.
        interestRemoved.compose(bindToLifecycle())
                .withLatestFrom(Observable.<List<String>, List<String>, List<String>, Triple<List<String>, List<String>, List<String>>>combineLatest(userInterests, popularInterests, originalPopularInterests, (user, previous, original) -> new Triple<>(user, previous, original)), this::handleInterestRemoved)
                .subscribe(interests -> {
                    userInterests.onNext(interests.first);
                    popularInterests.onNext(interests.second);
                }, this::handleErrors);

        // Only a term followed by 300 ms without a new term is searched, and switchMap drops the
        // results of an older search when a newer term arrives.
        searchTermProvided.filter(interest -> interest.length() >= SEARCH_TERM_MIN)
                .compose(bindToLifecycle())
                .debounce(300, TimeUnit.MILLISECONDS)
                .doOnNext(searchKeywords -> showSearchView.onNext(true))
                .switchMap(this::handleSearch)
                .onErrorResumeNext(Observable.empty())
                .subscribe(searchResults::onNext, this::handleErrors);
    }

    /**
     * The argument is ignored; take(1) reads only the current asset state, so one refresh makes
     * one lookup.
     */
    private Observable<List<String>> fetchPopularInterests(List<String> userInterests) {
        return store.outputs().assetsState().assetsLangObservable()
            .take(1)
            .map(state -> extractPopularInterestsFromPayload(state));
    }

    /**
     * Returns a copy of the suggested list under the "interest" key, or an empty list when that
     * key is missing.
     */
    private List<String> extractPopularInterestsFromPayload( HashMap<String, AssetsPayloadMap> state )
    {
        List<String> popular = new ArrayList<>();

        if ( state.containsKey("interest")) {
            AssetsPayloadMap map = state.get("interest");
            popular = new ArrayList<>(map.getSuggested());
        }

        return popular;
    }

    /**
     * searchLoading goes true on subscribe and false on the first result, on error or on dispose,
     * so the spinner is cleared on every way out.
     */
    private Observable<List<String>> handleSearch(String searchTerm) {
        return assetRxClient.fetchInterestsAutocomplete(searchTerm, AUTOCOMPLETE_SIZE)
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .doOnSubscribe(ignore -> searchLoading.onNext(true))
                .doOnNext(ignore -> searchLoading.onNext(false))
                .doOnDispose(() -> searchLoading.onNext(false))
                .doOnError(ignore -> searchLoading.onNext(false))
                .doOnError(this::handleErrors)
                // If search results fail just provide the original search term
                .onErrorReturnItem(!ProfanityChecker.containsProfanity(context, searchTerm) ? Arrays.asList(searchTerm) : new ArrayList<>())
                .map(interests -> interests.isEmpty() ? !ProfanityChecker.containsProfanity(context, searchTerm) ? Arrays.asList(searchTerm) : new ArrayList<>() : interests);
    }

    /**
     * Edits copies of the lists held by the subjects. Removal ignores case, and the restored entry
     * takes its spelling from the original popular list and goes first.
     */
    private Pair<List<String>, List<String>> handleInterestRemoved(String interest, Triple<List<String>, List<String>, List<String>> data) {
        List<String> interests = new ArrayList<>(data.getFirst());
        List<String> popular = new ArrayList<>(data.getSecond());
        // Not copied, since it is only read.
        List<String> originalPopular = data.getThird();

        int position = ListUtil.findFirstPosition(interests, value -> value.equalsIgnoreCase(interest));
        if ( position >= 0 ) {
            interests.remove(position);
        }

        position = ListUtil.findFirstPosition(originalPopular, value -> value.equalsIgnoreCase(interest));
        if ( position >= 0) {
            // Example: with original suggestions [Art, Music], removing "music" puts "Music" back
            // at index 0 of the suggestions.
            popular.add(0, originalPopular.get(position));
        }

        return new Pair<>(interests, popular);
    }

    /**
     * Censors the trimmed term; if that yields empty, both lists are returned unchanged. Otherwise
     * the interest is added at most once, ignoring case, and taken out of the popular list. Both
     * lists are copied before they are edited.
     */
    private Observable<Pair<List<String>, List<String>>> handleInterestAdded(Pair<String, Pair<List<String>, List<String>>> data) {
        List<String> interests = new ArrayList<>(data.second.first);
        List<String> popular = new ArrayList<>(data.second.second);

        return Observable.just(data.first.trim())
                .subscribeOn(Schedulers.io())
                .flatMap(censoredInterest -> ProfanityChecker.censorToEmpty(context, censoredInterest))
                .map(interest -> {
                    if (interest.isEmpty()) {
                        // Returns the pair it was given, so both subjects get their current lists
                        // again.
                        return data.second;
                    }

                    // The stored text is the incoming interest; the censored copy only decides
                    // whether to go on.
                    int position = ListUtil.findFirstPosition(interests, value -> value.equalsIgnoreCase(data.first));
                    if (position < 0) {
                        interests.add(data.first);
                    }

                    position = ListUtil.findFirstPosition(popular, value -> value.equalsIgnoreCase(data.first));
                    if (position >= 0) {
                        popular.remove(position);
                    }
                    return Pair.create(interests, popular);
                });
    }

    private Observable<List<String>> fetchUserInterests(Boolean ignored) {
        return Observable.just(new ArrayList<>());
    }

    @Override
    public Observable<List<String>> userInterests() {
        return userInterests;
    }

    @Override
    public Observable<List<String>> popularInterests() {
        // Emits the current popular list, then each later popular list as it is published.
        return popularInterests;
    }

    @Override
    public Observable<List<String>> searchResults() {
        return searchResults;
    }

    @Override
    public Observable<Boolean> showSearchView() {
        // Consecutive equal values are dropped for each subscriber, so a cancel followed by an add
        // emits false only once.
        return showSearchView.distinctUntilChanged();
    }

    @Override
    public Observable<Boolean> finish() {
        return finish;
    }

    @Override
    public Observable<Boolean> searchLoading() {
        return searchLoading;
    }

    @Override
    public Observable<Boolean> savingInProgress() {
        return savingInProgress;
    }

    @Override
    public Observable<Boolean> showKeyboard() { return showKeyboard; }

    @Override
    public String category() { return category; }

    @Override
    public void onItemObjectSelected(Object object) {

    }

    @Override
    public void onItemStringSelected(String item) {
        // Adapter selections go through the same limit and censoring as typed interests.
        onInterestAdded(item);
    }

    @Override
    public void onInterestAdded(String interest) {
        // Trims, checks the limit against the latest chosen list, censors, and only then passes a
        // non-empty result to interestAdded.
        Observable.just(interest.trim())
                .subscribeOn(Schedulers.io())
                .withLatestFrom(userInterests, Pair::create)
                .filter(data -> {
                    // Counts the list before the add, so a list of size 10 triggers the error
                    // message and the interest is dropped.
                    Boolean exceeded = data.second.size() >= MAX_KEYWORD;
                    if (exceeded) {
                        errorMessages.onNext("You can't select more than " + MAX_KEYWORD + " Keywords");
                    }
                    return !exceeded;
                })
                .flatMap(data -> ProfanityChecker.censorToEmpty(context, data.first))
                .filter(censoredInterest -> !censoredInterest.isEmpty())
                .doOnNext(interestAdded::onNext)
                .subscribe();
    }

    @Override
    public void onInterestRemoved(String interest) {
        interestRemoved.onNext(interest);
    }

    @Override
    public void onSaveButtonClicked() {
        saveButtonClicked.onNext(true);
    }

    @Override
    public void onSearchTermProvided(String searchTerm) {
        // Trims and censors the term, drops it if censoring leaves it empty, and emits it through
        // observeForUI into searchTermProvided.
        Observable.just(searchTerm.trim())
                .subscribeOn(Schedulers.io())
                .flatMap(interest -> ProfanityChecker.censorToEmpty(context, interest))
                .filter(censoredInterest -> !censoredInterest.isEmpty())
                .compose(Transformers.observeForUI())
                .doOnNext(interest -> searchTermProvided.onNext(interest))
                .subscribe();
    }

    @Override
    public void onSearchClearedOrCanceled() {
        searchCanceled.onNext(true);
    }

    @Override
    public void refresh() {
        // Starts the pipeline that reloads suggestions and republishes both suggestion subjects.
        this.refresh.onNext(true);
    }
}
