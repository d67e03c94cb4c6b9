/*
 * Backs the screen where a user edits their interests, as a set of Rx subjects wired together in
 * onCreate. Calling refresh loads the user's saved interests and the suggested popular list, and
 * publishes them with the user's own entries taken out of the popular list. Add and remove inputs
 * then edit these two lists against their latest values. Search terms are debounced into
 * autocomplete queries whose results feed searchResults. Saving sends the current user list to the
 * repository, shows progress, reports newly added interests to analytics and emits finish, and
 * both additions and search terms pass through the profanity censor before they reach the
 * subjects.
 */
package org.solvoto.app.rx.domain.discover.viewmodel;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Triple;

import org.solvoto.app.clean.analytics.HashtagPageEvent;
import org.solvoto.app.clean.domain.model.feature.hashtag.HashtagType;
import org.solvoto.app.rx.base.activity.RxActivityViewModel;
import org.solvoto.app.rx.domain.discover.activities.MyHashtagActivity;
import org.solvoto.app.rx.domain.discover.adapters.MyHashtagAdapter;
import org.solvoto.app.rx.domain.discover.inputs.MyInterestsInputs;
import org.solvoto.app.rx.domain.discover.outputs.MyInterestsOutputs;
import org.solvoto.app.rx.domain.profile.data.UserRepository;
import org.solvoto.app.rx.http.type.AssetClientType;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.metrics.segment.SegmentLoggerUtils;
import org.solvoto.app.rx.module.assets.AssetsPayloadMap;
import org.solvoto.app.tools.ListUtil;
import org.solvoto.app.tools.Profanity.ProfanityChecker;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.Injector;

public class MyInterestsViewModel extends RxActivityViewModel<MyHashtagActivity> implements
  MyInterestsOutputs, MyInterestsInputs, MyHashtagAdapter.Delegate {

  /**
   * Interests shorter than this are not added, and search terms shorter than this close the search
   * view instead of being searched.
   */
  private static final int SEARCH_TERM_MIN = 1;
  /**
   * Largest number of autocomplete suggestions requested for one search term.
   */
  private static final int AUTOCOMPLETE_SIZE = 5;

  public MyInterestsInputs inputs = this;
  public MyInterestsOutputs outputs = this;

  private AppEnvironment appEnvironment;
  private UserRepository userRepository;
  private AssetClientType assetRxClient;

  public MyInterestsViewModel(AppEnvironment appEnvironment, ConnectedEnvironment connectedEnvironment) {
    super(appEnvironment, connectedEnvironment);
    this.appEnvironment = appEnvironment;
    this.userRepository = connectedEnvironment.userRepository();
    this.assetRxClient = connectedEnvironment.assetClient();
  }

  /**
   * Each value pushed here reloads both lists in the chain built in onCreate.
   */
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
   * A BehaviorSubject, so a view that subscribes after the intent was read still receives the
   * flag.
   */
  private BehaviorSubject<Boolean> showKeyboard = BehaviorSubject.create();

  private BehaviorSubject<List<String>> searchResults = BehaviorSubject.create();
  /**
   * The add and remove handlers edit these lists in place and emit them again, so subscribers
   * receive the same list instances with new contents.
   */
  private BehaviorSubject<List<String>> userInterests = BehaviorSubject.create();
  private BehaviorSubject<List<String>> popularInterests = BehaviorSubject.create();
  /**
   * Popular list as delivered, before the user's own interests were taken out; a removed interest
   * goes back into the popular list only if it appears here.
   */
  private BehaviorSubject<List<String>> originalPopularInterests = BehaviorSubject.create();

  /**
   * Screen source read from the launch intent, used by the save flow for analytics.
   */
  private BehaviorSubject<Integer> _source = BehaviorSubject.create();

  @Override protected void onCreate(@NonNull Context context, @Nullable Bundle savedInstanceState) {
    super.onCreate(context, savedInstanceState);

    // Emits only when the intent carries the extra, so showKeyboard stays empty otherwise.
    intent()
      .compose(bindToLifecycle())
      .filter(intent -> intent.hasExtra("org.solvoto.intent_activity_show_keyboard"))
      .map(intent -> intent.getBooleanExtra("org.solvoto.intent_activity_show_keyboard", false))
      .subscribe(showKeyboard::onNext);

    // Every intent emits a source, using 9 when the extra is absent, so the save flow's
    // withLatestFrom on _source has a value once an intent arrives.
    intent()
      .compose(bindToLifecycle())
      .map(intent -> intent.getIntExtra("org.solvoto.intent.activity.source", 9))
      .subscribe(_source::onNext);

    // Pairs the user's interests with the popular list fetched after them; on failure the error is
    // reported and both lists are published as empty.
    refresh
      .compose(bindToLifecycle())
      .flatMap(refreshed -> fetchUserInterests(refreshed).flatMap(this::fetchPopularInterests,
        Pair::new))
      .doOnError(this::handleErrors)
      .onErrorResumeNext(Observable.just(new Pair<>(new ArrayList<>(), new ArrayList<>())))
      .subscribe(allInterests -> {
        // Two copies are taken so that pruning the popular list below leaves the original list
        // intact for handleInterestRemoved.
        List<String> originalInterests = new ArrayList<>();
        originalInterests.addAll(allInterests.second);

        List<String> popular = new ArrayList<>();
        popular.addAll(allInterests.second);

        originalPopularInterests.onNext(originalInterests);
        userInterests.onNext(allInterests.first);
        // Removes one case-insensitive match per user interest; e.g. user ["Art"] and popular
        // ["art", "Music"] give popular ["Music"], while the original stays ["art", "Music"].
        for (String userInterest : allInterests.first) {
          int pos =
            ListUtil.findFirstPosition(popular, interest -> interest.equalsIgnoreCase(userInterest));
          if (pos >= 0) {
            popular.remove(pos);
          }
        }
        popularInterests.onNext(popular);
      }, this::handleErrors);

    Observable.merge(searchCanceled, searchTermProvided.filter(s -> s.length() < SEARCH_TERM_MIN))
      .compose(bindToLifecycle())
      .subscribe(canceled -> showSearchView.onNext(false));

    // withLatestFrom drops an addition until both userInterests and popularInterests have emitted,
    // so a refresh must have finished first.
    interestAdded
      .filter(interestAdded -> interestAdded.length() >= SEARCH_TERM_MIN)
      .withLatestFrom(Observable.combineLatest(userInterests, popularInterests,
        (interests, popularInterest) -> Pair.create(interests, popularInterest)),
        (interestAdded, interests) -> Pair.create(interestAdded, interests))
      .flatMap(this::handleInterestAdded)
      .doOnNext(allInterests -> showSearchView.onNext(false))
      .compose(bindToLifecycle())
      .subscribe(allInterests -> {
        userInterests.onNext(allInterests.first);
        popularInterests.onNext(allInterests.second);
      }, this::handleErrors);

    // A removal likewise needs all three lists from a finished refresh; handleInterestRemoved
    // edits them in place.
    interestRemoved.compose(bindToLifecycle())
      .withLatestFrom(Observable.combineLatest(userInterests, popularInterests,
        originalPopularInterests,
        (userInterests, popularInterests, originalPopularInterests) -> new Triple<>(userInterests,
          popularInterests, originalPopularInterests)), this::handleInterestRemoved)
      .subscribe(allInterests -> {
      userInterests.onNext(allInterests.first);
      popularInterests.onNext(allInterests.second);
    }, this::handleErrors);

    // Only the last term typed within 300 ms is searched. switchMap cancels an earlier
    // search that is still running, so its results never arrive.
    searchTermProvided.filter(s -> s.length() >= SEARCH_TERM_MIN)
      .compose(bindToLifecycle())
      .debounce(300L, TimeUnit.MILLISECONDS)
      .doOnNext(s -> showSearchView.onNext(true))
      .switchMap(this::handleSearch)
      .onErrorResumeNext(Observable.empty())
      .subscribe(searchResults::onNext, this::handleErrors);

      // The interests held when the screen was created are kept to report only the newly added ones
      saveButtonClicked.compose(bindToLifecycle())
              .withLatestFrom(userInterests,(click,interest) -> interest)
              .withLatestFrom(fetchUserInterests(true),(userInterest,previousUserInterest) -> Pair.create(userInterest,previousUserInterest))
              .withLatestFrom(_source,(userInterest,source) -> Pair.create(userInterest,source))
              .observeOn(AndroidSchedulers.mainThread())
              .flatMapCompletable(interestsAndSource -> userRepository.updateInterest(interestsAndSource.first.first)
                      .doOnError(this::handleErrors)
                      .doOnError(e -> savingInProgress.onNext(false))
                      .doOnSubscribe(onSubscribe -> savingInProgress.onNext(true))
                      .doOnComplete(() -> {
                        // A failed update reports the error, clears progress and completes quietly
                        // through onErrorComplete, so the outer click stream survives and a later
                        // click can retry.
                        savingInProgress.onNext(false);
                        finish.onNext(true);
                        // first.first is the list being saved, first.second the list read at
                        // creation, and second the screen source.
                        dispatchMetrics(interestsAndSource.first.first,interestsAndSource.first.second,interestsAndSource.second);
                      })
                      .onErrorComplete()
              ).onErrorResumeNext(e -> Completable.never())
              .subscribe(() -> finish.onNext(true),this::handleErrors);
  }

  /**
   * Tracks one InterestAdded event for each current interest with no case-insensitive match among
   * the previous ones; e.g. current ["Art", "Music"] and previous ["art"] track only "Music".
   */
  private void dispatchMetrics(List<String> currentInterests,List<String> previousInterests,int source) {
    List<String> interestsAdded = new ArrayList<>();
    for(String interest : currentInterests) {
      if(!ListUtil.contains(previousInterests,prev -> prev.equalsIgnoreCase(interest))) {
        interestsAdded.add(interest);
        appEnvironment.segmentManager().trackItem(new HashtagPageEvent.InterestAdded(interest, SegmentLoggerUtils.activitySourceToDomainSource(source),HashtagType.Regular.INSTANCE));
      }
    }
  }

  /**
   * Takes the first "interest" asset map the store emits and returns its suggested list, then
   * completes, so each refresh reads the store once.
   */
  private Observable<List<String>> fetchPopularInterests(List<String> userInterests) {
    return store.outputs()
      .assetsState()
      .getAssetMap("interest")
      .take(1)
      .map(this::extractPopularInterestsFromPayload);
  }

  private List<String> extractPopularInterestsFromPayload(AssetsPayloadMap payloadMap) {
    return payloadMap.getSuggested();
  }

  private Observable<List<String>> handleSearch(@NonNull String term) {
    // When autocomplete fails or returns nothing, the trimmed term itself is offered as the only
    // result, so a free-text interest can still be added. A term that fails the profanity check
    // gets an empty list instead. searchLoading turns off on the first result, on failure or on
    // disposal, so a superseded search does not leave the spinner on.
    return assetRxClient.fetchInterestsAutocomplete(term,AUTOCOMPLETE_SIZE).compose(bindToLifecycle()).compose(Transformers.observeForUI()).doOnSubscribe(s -> searchLoading.onNext(true)).doOnNext(i -> searchLoading.onNext(false)).doOnDispose(() -> searchLoading.onNext(false)).doOnError(e -> searchLoading.onNext(false)).doOnError(this::handleErrors).onErrorReturnItem(!ProfanityChecker.containsProfanity(context,term) ? Arrays.asList(term) : new ArrayList<>()).map(results -> {
      // An empty autocomplete answer repeats the profanity check here; the error fallback above
      // was computed when handleSearch was called, because its argument is evaluated before the
      // request runs.
      if(results.isEmpty()) {
        return !ProfanityChecker.containsProfanity(context,term) ? Arrays.asList(term) : new ArrayList<>();
      } else {
        return results;
      }
    });
  }

  /**
   * Removes the first case-insensitive match from the user list. If the name is in the original
   * popular list, that list's spelling is inserted at the head of the popular list; e.g. removing
   * "art" with original ["Music", "Art"] puts "Art" first. A free-text interest not in the
   * original list just disappears.
   */
  private Pair<List<String>,List<String>> handleInterestRemoved(@NonNull String interestName,@NonNull Triple<List<String>,List<String>,List<String>> interests) {
    List<String> u = interests.getFirst();
    List<String> p = interests.getSecond();
    List<String> o = interests.getThird();

    int u_position = ListUtil.findFirstPosition(u, interest -> interest.equalsIgnoreCase(interestName));
    if(u_position >= 0) {
      u.remove(u_position);
    }

    int o_position = ListUtil.findFirstPosition(o, interest -> interest.equalsIgnoreCase(interestName));
    if(o_position >= 0) {
      p.add(0,o.get(o_position));
    }

    return new Pair<>(u,p);
  }

  /**
   * Censors the trimmed name on an IO thread and returns to the main thread, where an empty
   * censored result leaves the lists unchanged. Otherwise the name is appended to the user list
   * unless a case-insensitive match exists, and its first match is removed from the popular list.
   * The returned pair holds the same lists, edited in place.
   */
  private Observable<Pair<List<String>,List<String>>> handleInterestAdded(@NonNull Pair<String,Pair<List<String>,List<String>>> interests) {
    List<String> u = interests.second.first;
    List<String> p = interests.second.second;

    return Observable.just(interests.first.trim())
            .subscribeOn(Schedulers.io())
            .flatMap(adding -> ProfanityChecker.censorToEmpty(context,adding))
            .observeOn(AndroidSchedulers.mainThread())
            .map(censored -> {
              if(censored.isEmpty()) {
                return interests.second;
              } else {
                int position = ListUtil.findFirstPosition(u, interest -> interest.equalsIgnoreCase(interests.first));

                if(position < 0) {
                  u.add(interests.first);
                }

                int exists = ListUtil.findFirstPosition(p,interest -> interest.equalsIgnoreCase(interests.first));
                if(exists >= 0) {
                  p.remove(exists);
                }
                return interests.second;
              }
            });
  }

  /**
   * Reads the current user's interests synchronously and wraps a copy, so edits to the emitted
   * list do not change the stored person; null yields an empty list.
   */
  private Observable<List<String>> fetchUserInterests(Boolean refresh) {
    List<String> interests = Injector.getAppComponent().provideCurrentUser().getPerson().getInterests();
    if(interests == null) {
      return Observable.just(new ArrayList<>());
    } else {
      return Observable.just(new ArrayList<>(interests));
    }
  }

  @Override public String category() {
    return "none";
  }

  @Override
  public Observable<List<String>> userInterests() {
    return userInterests;
  }

  @Override
  public Observable<List<String>> popularInterests() {

    // The latest popular list is emitted first, then every later popular list as it changes.
    return popularInterests;
  }

  @Override
  public Observable<List<String>> searchResults() {
    return searchResults;
  }

  /**
   * distinctUntilChanged keeps repeated open or close signals from reaching the view twice in a
   * row.
   */
  @Override public Observable<Boolean> showSearchView() {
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

  @Override public Observable<Boolean> showKeyboard() {
    return showKeyboard;
  }

  @Override
  public void onInterestRemoved(@NonNull String interestName) {
    interestRemoved.onNext(interestName);
  }

  @Override
  public void onSaveButtonClicked() {
    saveButtonClicked.onNext(true);
  }

  @Override
  public void onItemObjectSelected(@NonNull Object data) {

  }

  @Override
  public void onItemStringSelected(@NonNull String data) {
    onInterestAdded(data);
  }

  /**
   * The trimmed name is censored on an IO thread; an empty result is dropped, and the rest is
   * emitted on interestAdded from that thread.
   */
  @Override
  public void onInterestAdded(@NonNull String interestName) {
    Observable.just(interestName.trim())
            .subscribeOn(Schedulers.io())
            .flatMap(adding -> ProfanityChecker.censorToEmpty(context,adding))
            .filter(text -> !text.isEmpty())
            .doOnNext(text -> interestAdded.onNext(text))
            .subscribe();
  }

  @Override
  public void onSearchClearedOrCanceled() {
    searchCanceled.onNext(true);
  }

  /**
   * Terms are trimmed and censored on the single scheduler, which keeps them in order, then
   * emitted on the main thread; a term censored to empty is dropped.
   */
  @Override
  public void onSearchTermProvided(@NonNull String searchTerm) {
    Observable.just(searchTerm.trim())
            .subscribeOn(Schedulers.single())
            .flatMap(adding -> ProfanityChecker.censorToEmpty(context,adding))
            .filter(text -> !text.isEmpty())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(text -> searchTermProvided.onNext(text))
            .subscribe();
  }

  /**
   * The add and remove flows stay idle until this has produced both lists.
   */
  @Override public void refresh() {
    this.refresh.onNext(true);
  }
}
