/*
 * Loads pages of experiences for one hashtag and exposes them as LiveData, together with the title
 * and the card to scroll to. parseIntent reads the launch extras and pushes first-page params into
 * hashtagSearchTerms, which starts the paginator. Later pages are requested through nextPage,
 * which onScrolledToNextPage fires. Each request goes through fetchHashtag, which serves the first
 * page from the store's cached hashtag posts when there are any and otherwise calls the
 * recommended-content client. Each emitted list is deduplicated by id and searched for the focused
 * experience before it is published.
 */
package org.solvoto.app.rx.domain.hashtag;

import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.rx.base.arch.BaseViewModel;
import org.solvoto.app.rx.base.commons.Paginator;
import org.solvoto.app.rx.http.builder.FeedParamsBuilder;
import org.solvoto.app.rx.http.helper.ApiHelper;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.rx.model.entity.recommendedContent.GwRecommendedContent;
import org.solvoto.app.rx.store.action.discover.ClearHashtagPostsLoadedAction;
import org.solvoto.app.tools.ListUtil;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;

public class HashtagListExperienceViewModel extends BaseViewModel implements
    HashtagListExperienceInputs{

  public HashtagListExperienceInputs inputs = this;
  private MutableLiveData<String> hashtagName = new MutableLiveData<>();
  private MutableLiveData<Integer> cardPosition = new MutableLiveData<>();
  private MutableLiveData<Long> focusedXpId = new MutableLiveData<>();
  private MutableLiveData<List<GwExperienceEntry>> loadedHashtagExperiences = new MutableLiveData<>();
  /**
   * Starts as an empty string and is overwritten only when the intent carries a cursor. The
   * store-backed first page returns it as its next cursor.
   */
  private MutableLiveData<String> cursor = new MutableLiveData<>("");


  private PublishSubject<Boolean> nextPage = PublishSubject.create();
  private BehaviorSubject<FeedParamsBuilder> hashtagSearchTerms = BehaviorSubject.create();

  /**
   * After each page, envelopeToParams builds the next request from that page's cursor and the
   * current hashtag name. Starting over uses hashtagSearchTerms, which always carries an empty
   * cursor.
   */
  private Paginator<GwExperienceEntry, GwRecommendedContent<GwExperienceEntry>, FeedParamsBuilder> experiencePaginator =
      new Paginator.Builder<GwExperienceEntry, GwRecommendedContent<GwExperienceEntry>, FeedParamsBuilder>()
      .distinctUntilChanged(false)
      .clearWhenStartingOver(false)
      .fetchNext(nextPage)
      .startOverWith(hashtagSearchTerms)
      .envelopeToParams( envelope ->
          FeedParamsBuilder.builder()
              .cursor(getNextCursor(envelope))
              .forceRegenerate(false)
              .keywords(this.hashtagName.getValue())
              .build())
      .envelopeToListOfData(envelope -> envelope.getEntries())
      .loadWithParams(this::fetchHashtag)
      .build();

  public HashtagListExperienceViewModel(final AppEnvironment appEnvironment,
      ConnectedEnvironment connectedEnvironment) {
    super(appEnvironment, connectedEnvironment);

    // Nothing loads until parseIntent emits the first search terms.
    this.disposable.add(intent().subscribe(this::parseIntent));

    this.disposable.add(experiencePaginator
        .paginatedData()
        .flatMap(this::removeDuplicate)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(xpList -> {
          // Example: focusedXpId 42 with ids [7, 42, 9] gives position 1. A null id, an id of -1,
          // or an id not in the list gives 0. setValue runs here on the main thread before the
          // list is posted.
          final Long xpId = this.focusedXpId.getValue();
          final int xpPosition =
              xpId != null && xpId != -1 ? ListUtil.findFirstPosition(xpList, entry -> entry.getId().longValue() == xpId.longValue()) : -1;
          if (xpPosition > -1) {
            cardPosition.setValue(xpPosition);
          } else {
            cardPosition.setValue(0);
          }
          loadedHashtagExperiences.postValue(xpList);
        }, throwable -> {
        }));
  }

  private Observable<List<GwExperienceEntry>> removeDuplicate(List<GwExperienceEntry> xpEntryList) {
    // Keeps the first entry for each id in the original order, so a repeated entry stays at its
    // earliest position.
    return Observable.fromIterable(xpEntryList).distinct(GwExperienceEntry::getId).toList().toObservable();
  }

  private void parseIntent(Intent intent) {
    // A missing name leaves any earlier value in place. A missing XpId becomes -1, which means
    // there is no card to focus.
    final String hashtagName = intent.getStringExtra("Hashtag.Name");
    if (hashtagName != null) {
      this.hashtagName.setValue(hashtagName);
    }
    final Long focusedXpId = intent.getLongExtra("Hashtag.XpId", -1L);
    this.focusedXpId.setValue(focusedXpId);
    final String cursor = intent.getStringExtra("Hashtag.Cursor");
    if (cursor != null) {
      this.cursor.setValue(cursor);
    }

    // The first page always asks with an empty cursor, so fetchHashtag may answer from the store;
    // the intent's cursor is used only as the next cursor of that store page.
    this.hashtagSearchTerms.onNext(FeedParamsBuilder.builder()
        .keywords(this.hashtagName.getValue())
        .forceRegenerate(false)
        .cursor("")
        .build());
  }

  private String getNextCursor(GwRecommendedContent<GwExperienceEntry> envelope) {
    // Example: a page with entries and cursor abc yields abc. A null envelope, null entries or an
    // empty cursor yields the __END__ marker, which stops further requests.
    return (envelope != null && envelope.getEntries() != null && !TextUtils.isEmpty(envelope.getCursor())) ? envelope.getCursor() : "__END__";
  }

  private Observable<GwRecommendedContent<GwExperienceEntry>> fetchHashtag(FeedParamsBuilder paginationParams) {
    // Returns an empty envelope for the end marker, so scrolling past the last page makes no
    // network call.
    if(paginationParams.cursor().equals("__END__")) {
      return Observable.just(new GwRecommendedContent<>());
    }

    return prepareFetchXpsFromStoreObservable().flatMap(xpStoreEntry -> {
      // The network is used when the store has nothing for this hashtag, or when this is a later
      // page with a real cursor. Only an empty-cursor request with cached entries returns the
      // store snapshot.
      if (xpStoreEntry == null || xpStoreEntry.getEntries().isEmpty() || !TextUtils.isEmpty(paginationParams.cursor())) {
        Integer recommendationVersion = ApiHelper.getRecommendationVersion();
        return connectedEnvironment
            .recommendedContentClient()
            .getExperienceHashtag(paginationParams.cursor(), paginationParams.keywords(), recommendationVersion);
      } else {
        return Observable.just(xpStoreEntry);
      }
    }).doOnError(this::handleError).onErrorResumeNext(Observable.empty());
  }

  private Observable<GwRecommendedContent<GwExperienceEntry>> prepareFetchXpsFromStoreObservable() {
        // take(1) reads a single snapshot of the store's posts for this hashtag, so the request
        // completes instead of following later store changes.
        return appEnvironment.
                store().
                outputs().
                discoverState().
                postsToDisplayForHashtag(hashtagName.getValue()).
                take(1).
                map( xpList -> {
                  GwRecommendedContent<GwExperienceEntry> xpStoreModel = new GwRecommendedContent<>();
                  // The entries are copied into a new list, so changes to the envelope's list
                  // leave the store's list untouched.
                  xpStoreModel.setEntries(new ArrayList<>(xpList));
                  if(cursor.getValue() != null){
                    xpStoreModel.setCursor(cursor.getValue());
                  }
                  return xpStoreModel;
                }).
                compose(Transformers.neverError());
  }

  public MutableLiveData<String> getHashtagName() {
    return hashtagName;
  }

  public MutableLiveData<Integer> getCardPosition() {
    return cardPosition;
  }

  public MutableLiveData<List<GwExperienceEntry>> getLoadedHashtagExperiences() {
    return loadedHashtagExperiences;
  }

  @Override
  public void onScrolledToNextPage() {
    // Fires nextPage, the paginator's fetch-next trigger; the Boolean value itself carries no
    // meaning.
    nextPage.onNext(true);
  }

  @Override
  public void onActivityFinished() {
    // Dispatches ClearHashtagPostsLoadedAction for the current hashtag name; the activity calls
    // this from onDestroy.
    this.appEnvironment
        .store()
        .dispatch(new ClearHashtagPostsLoadedAction(this.hashtagName.getValue()));
  }
}
