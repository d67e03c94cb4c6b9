/*
 * Drives a paged video feed. nextPage and refresh push onto two subjects that a Paginator
 * consumes, and the paginator's list lands in feedEntries for the screen. Each response feeds
 * getNextParams to build the next request. Loading goes through fetchFeed, which stops calling the
 * API once a response reports a count of zero. Both paginator streams are subscribed in init and
 * added to disposable.
 */
package org.solvoto.app.rx.domain.common.viewmodels

import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import org.solvoto.app.rx.base.arch.BaseViewModel
import org.solvoto.app.rx.base.commons.Paginator
import org.solvoto.app.rx.http.builder.FeedParamsBuilder
import org.solvoto.app.rx.model.entity.GwAuthor
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry
import org.solvoto.app.rx.model.entity.feed.GwFeedEntries
import org.solvoto.app.rx.model.entity.feed.GwFeedItem
import org.solvoto.app.tools.dagger.AppEnvironment
import org.solvoto.app.tools.dagger.ConnectedEnvironment
import java.util.concurrent.TimeUnit

class TestVideoViewModel constructor(
  appEnvironment: AppEnvironment,
  connectedEnvironment: ConnectedEnvironment
) : BaseViewModel(appEnvironment, connectedEnvironment), TestVideoInputs, TestVideoOutputs {

  /**
   * Both are this same instance, narrowed to the input or output interface.
   */
  val inputs: TestVideoInputs = this
  val outputs: TestVideoOutputs = this

  /**
   * Sentinel cursor marking the end of the feed; fetchFeed answers it locally instead of sending a
   * request.
   */
  private val END_CURSOR = "__END__"

  /**
   * Each emission asks the paginator for the following page; nextPage always emits true.
   */
  private val nextPage: PublishSubject<Boolean> = PublishSubject.create()
  /**
   * Start-over requests from refresh. They are throttled below, so only the first in any
   * one-second window passes; for example, three taps within 0.4 s give one reload.
   */
  private val discoverParams: PublishSubject<FeedParamsBuilder> = PublishSubject.create()

  // Feed Stuff
  private val feedEntries: MutableLiveData<List<GwFeedItem>> = MutableLiveData(mutableListOf())
  /**
   * Set to clear the list on start-over. checkMetaAndReset reads each response's regenerated flag.
   * A response with null entries counts as an empty page.
   */
  private val feedPaginator: Paginator<GwFeedItem, GwFeedEntries, FeedParamsBuilder> =
    Paginator.Builder<GwFeedItem, GwFeedEntries, FeedParamsBuilder>()
      .fetchNext(nextPage)
      .startOverWith(discoverParams.throttleFirst(1, TimeUnit.SECONDS))
      .clearWhenStartingOver(true)
      .checkMetaAndReset { it.regenerated }
      .envelopeToParams { getNextParams(it) }
      .envelopeToListOfData { it.entries ?: mutableListOf() }
      .loadWithParams { fetchFeed(it) }
      .build()

  /**
   * Follows the paginator's fetching stream and is forced to false when a request fails.
   */
  private val isFetching = MutableLiveData(false)

  init {
    // postValue delivers each accumulated list to LiveData from any thread; null emissions are
    // skipped, so observers keep the previous list.
    disposable.add(
      feedPaginator
        .paginatedData()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe({ data ->
          if (data != null) feedEntries.postValue(data)
        }, { error ->
          handleError(error)
        })
    )

    disposable.add(
      feedPaginator
        .isFetching()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe { isFetching.postValue(it) }
    )
  }

  // Builds the params of the next page from the last response; an empty page marks the end
  // of the feed with END_CURSOR.
  private fun getNextParams(response: GwFeedEntries?): FeedParamsBuilder {
    // Example: count 5 with cursor "c9" gives cursor "c9"; count 0 gives END_CURSOR, so the next
    // load never reaches the API.
    return if (response != null) {
      FeedParamsBuilder.builder()
      .cursor(if(response.count > 0) response.cursor else END_CURSOR)
      .forceRegenerate(false)
      .keywords("")
      .build()
    } else {
      // With no response to read a cursor from, the cursor is left empty.
      FeedParamsBuilder.builder()
        .cursor("")
        .forceRegenerate(false)
        .keywords("")
        .build()
    }
  }

  private fun fetchFeed(params: FeedParamsBuilder?): Observable<GwFeedEntries> {
    // A null params never equals the sentinel, so it still goes to the API client.
    return if(END_CURSOR == params?.cursor()) {
      Observable.just(GwFeedEntries())
    } else {
      // On failure, isFetching is reset and handleError runs. The stream then completes with no
      // item, so the error never reaches the paginator's subscription.
      connectedEnvironment.apiClient().fetchFeed(params)
        .doOnError { isFetching.postValue(false) }
        .doOnError { error -> handleError(error) }
        .onErrorResumeNext(Observable.empty())
    }
  }

  /**
   * Restarts from an empty cursor with regeneration forced; keywords are left unset here, unlike
   * in getNextParams.
   */
  override fun refresh() {
    discoverParams.onNext(
      FeedParamsBuilder.builder()
      .cursor("")
      .forceRegenerate(true)
      .build()
    )
  }

  override fun nextPage() {
    nextPage.onNext(true)
  }

  override fun onAuthorNameClicked(xp: GwExperienceEntry?) {
    TODO("Not yet implemented")
  }

  override fun onTakePartButtonClicked(hashtag: String) {
    TODO("Not yet implemented")
  }

  override fun onShareButtonClicked(xp: GwExperienceEntry?) {
    TODO("Not yet implemented")
  }

  override fun onCongratsButtonClicked(xp: GwExperienceEntry?) {
    TODO("Not yet implemented")
  }

  override fun onExperienceEdit(xp: GwExperienceEntry) {
    TODO("Not yet implemented")
  }

  override fun scrollToNextItem(hashtag: String?) {
    TODO("Not yet implemented")
  }

  override fun scrollToPreviousItem() {
    TODO("Not yet implemented")
  }

  override fun onToDirectMessage(author: GwAuthor) {
    TODO("Not yet implemented")
  }

  override fun congratsButtonClicked(entry: GwExperienceEntry?) {
    TODO("Not yet implemented")
  }

  override fun authorClicked(entry: GwExperienceEntry?) {
    TODO("Not yet implemented")
  }

  override fun iotdCardTapped(entry: GwExperienceEntry?) {
    TODO("Not yet implemented")
  }

  override fun shareButtonClicked(entry: GwExperienceEntry?) {
    TODO("Not yet implemented")
  }

  override fun userActionClicked(entry: GwExperienceEntry?) {
    TODO("Not yet implemented")
  }

  override fun onOverlayVisibilityChanged(isShown: Boolean) {
    TODO("Not yet implemented")
  }

  override fun onShowLikerActivity(experienceEntry: GwExperienceEntry?) {
    TODO("Not yet implemented")
  }

  override fun displayMessage(message: String) {
    TODO("Not yet implemented")
  }

  override fun onLinkClicked(link: String) {
    TODO("Not yet implemented")
  }

  override fun onYouTubeThumbnailClicked(videoId: String?) {
    TODO("Not yet implemented")
  }

  override fun onDeepLinkClicked(deepLink: String) {
    TODO("Not yet implemented")
  }

  /**
   * Passes through to BaseViewModel; both fetch errors and paginator stream errors arrive here.
   */
  override fun handleError(throwable: Throwable?) {
    super.handleError(throwable)
  }

  override fun report(entry: GwExperienceEntry?) {
    TODO("Not yet implemented")
  }

  override fun removeTaggedUser(entry: GwExperienceEntry?) {
    TODO("Not yet implemented")
  }

  override fun directMessage(entry: GwExperienceEntry?) {
    TODO("Not yet implemented")
  }

  /**
   * Returns the mutable instance itself, not a copy.
   */
  override fun feedEntries(): MutableLiveData<List<GwFeedItem>> {
    return feedEntries
  }

}
