/*
 * Drives the home feed screen: it sets up a swipe-to-refresh layout, a video-autoplaying list, a
 * sectioned adapter and a paginator, then subscribes to every stream in ViewInputs and sends user
 * actions back through ViewOutputs. The constructor runs setUpView before bindToInputs, so the
 * adapter and paginator exist before any subscription uses them. Most inputs either push state
 * into the adapter (interests, loading flag, iotd data, feed items) or start another screen.
 * Experience delete and edit events from the app store remove or replace the matching entry in the
 * adapter's feed items and redraw the list. Every subscription is bound to the fragment lifecycle.
 */
package org.solvoto.app.rx.domain.discover.viewholders;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.apache.commons.lang3.tuple.ImmutableTriple;
import org.solvoto.app.R;
import org.solvoto.app.clean.domain.model.Source;
import org.solvoto.app.rx.base.commons.RecyclerViewPaginator;
import org.solvoto.app.rx.base.commons.SwipeRefresher;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;
import org.solvoto.app.rx.domain.discover.adapters.HomeAdapter;
import org.solvoto.app.rx.domain.posts.VideoAutoPlayRecyclerView;
import org.solvoto.app.rx.libs.tools.GwActivityStarter;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.model.entity.content.GwContent;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.rx.model.entity.feed.GwFeedItem;
import org.solvoto.app.tools.content.ContentUtil;
import org.solvoto.app.tools.dagger.Injector;

public class HomeFeedViewHolder extends GWFragmentViewHolder {

  /**
   * Streams this holder reacts to. Each one is subscribed exactly once, in bindToInputs.
   */
  public interface ViewInputs {

    Observable<String> errorMessages();

    Observable<String> openArticleLink();

    Observable<Boolean> isRegenerated();

    Observable<Boolean> openInterestView();

    Observable<String> launchDiscoverSearchScreenWithKeyword();

    Observable<Boolean> openIotdList();

    Observable<Integer> totalIotdCount();

    Observable<List<String>> currentInterests();

    Observable<List<GwFeedItem>> feedItems();

    Observable<List<Object>> iotd();

    Observable<Boolean> isFetching();

    Observable<GwContent> openAwards();

    Observable<Boolean> showIOTDTutorialText();
  }

  /**
   * Callbacks this holder makes. The same object is also handed to HomeAdapter as its delegate, so
   * adapter events reach the same receiver.
   */
  public interface ViewOutputs extends HomeAdapter.Delegate {

    void startPaginator();

    void nextPage();

    @Override
    void iotdCardTapped();
  }

  @BindView(R.id.discover_feed_swipe_refresh)
  SwipeRefreshLayout swipeRefreshLayout;
  @BindView(R.id.discover_feed_rv_feed)
  VideoAutoPlayRecyclerView rvFeed;
  /**
   * Built in setUpView with the refresh layout, outputs.startPaginator and inputs.isFetching.
   */
  private SwipeRefresher swipeRefresher;
  private FragmentActivity activity;
  private HomeAdapter homeAdapter;
  private ViewInputs inputs;
  private ViewOutputs outputs;
  /**
   * Calls outputs.nextPage as the list scrolls. It is started once in setUpView and started again
   * on every isRegenerated emission.
   */
  private RecyclerViewPaginator rvPaginator;

  /**
   * setUpView must run before bindToInputs, because the subscriptions dereference homeAdapter and
   * rvPaginator.
   */
  public HomeFeedViewHolder(View view, ViewInputs inputs, ViewOutputs outputs,
      FragmentActivity activity) {
    super(view);
    this.inputs = inputs;
    this.outputs = outputs;
    this.activity = activity;
    setUpView();
    bindToInputs();
  }

  private void bindToInputs() {

    // Stops video playback each time the fragment pauses. Errors from the lifecycle stream are
    // ignored.
    this.lifecycle()
        .filter(fragmentEvent -> (fragmentEvent == FragmentEvent.PAUSE))
        .compose(bindToLifecycle())
        .subscribe(v -> rvFeed.stopVideoPlayer(), v -> {});

    this.inputs.currentInterests()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(this::setCurrentInterests);

    // The adapter receives 1 when fetching has stopped and 0 while it is running. For example, a
    // true emission at the start of a fetch passes 0 to onLoading.
    this.inputs.isFetching()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribeOn(Schedulers.io())
        .map(isLoadingItems -> !isLoadingItems ? 1 : 0)
        .subscribe(this.homeAdapter::onLoading);

    // Emits a triple once all three streams have emitted, and again whenever any of them emits.
    // Repeated equal tutorial flags are dropped before combining.
    Observable.combineLatest(this.inputs.iotd(), this.inputs.totalIotdCount(),
        this.inputs.showIOTDTutorialText().distinctUntilChanged(),
        ImmutableTriple::new)
        .subscribeOn(Schedulers.io())
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(this.homeAdapter::takeIotd);

    this.inputs.openInterestView()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(this::launchMyInterestsScreen);

    this.inputs.launchDiscoverSearchScreenWithKeyword()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::showSearchWithKeyword);

    this.inputs.feedItems()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribeOn(Schedulers.io())
        .subscribe(feedItems -> this.homeAdapter.takeFeed(feedItems));

    this.inputs.openArticleLink()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(this::handleExternalLink);

    this.inputs.openAwards()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(content -> {
          try {
            // Only a numeric content id opens the details screen. A NumberFormatException is
            // swallowed, so nothing opens.
            long opportunityId = Long.parseLong(content.getId());
            GwActivityStarter.activityRecommendedOpportunityDetailsWithId(this.activity,
                opportunityId,
                9);
          } catch (NumberFormatException e) {
          }
        });

    // Whatever value is emitted, a regeneration restarts pagination from the paginator's start.
    this.inputs.isRegenerated()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(
            isLoadingFeed -> {
              this.rvPaginator.start();
            });

    this.inputs.openIotdList()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(iotd -> this.openIotdActivity());

    // When an experience is deleted elsewhere, its feed entry is removed. Video is stopped and the
    // list redrawn only if an entry was actually found. Errors are ignored.
    Injector.getAppComponent().provideStore().outputs().experienceState().deleteExperienceObservable()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribeOn(Schedulers.io())
        .map(this::determinedIfItemIsFromFeed)
        .subscribe(isExperienceFromFeed -> {

            if(isExperienceFromFeed) {
              rvFeed.stopVideoPlayer();
              homeAdapter.notifyDataSetChanged();
            }

        }, throwable -> { });

    // An edited experience replaces the matching entry in place. Video is then stopped and the
    // whole list is redrawn.
    Injector.getAppComponent().provideStore().outputs().experienceState().updatedExternalExperience()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribeOn(Schedulers.io())
        .map(this::determinedIfItemIsFromFeedAndChangeIt)
        .subscribe(isExperienceFromFeed -> {

          if (isExperienceFromFeed) {
            rvFeed.stopVideoPlayer();
            homeAdapter.notifyDataSetChanged();
          }

        }, throwable -> { });

    // Empty or null messages are dropped. Each remaining message is shown in a long snackbar on
    // the main thread.
    this.inputs.errorMessages()
        .filter(error -> !TextUtils.isEmpty(error))
        .observeOn(AndroidSchedulers.mainThread())
        .compose(bindToLifecycle())
        .map(this::displaySnackbar)
        .subscribe(snackbar -> snackbar.show());
  }

  /**
   * Scans the adapter's feed section for a GwFeedItem whose extras is a GwExperienceEntry with an
   * equal id. It removes the first match from adapter section 3 and returns true right away. No
   * further iteration happens on the list it has just changed. If nothing matches, it returns
   * false.
   */
  private boolean determinedIfItemIsFromFeed(GwExperienceEntry gwExperienceEntry) {

    for (Object item : homeAdapter.sections().get(HomeAdapter.SECTION_FEED)) {

      if (item instanceof GwFeedItem) {

        GwFeedItem gwFeedItem = (GwFeedItem) item;

        if (gwFeedItem.getExtras() instanceof GwExperienceEntry && ((GwExperienceEntry) gwFeedItem.getExtras()).getId().equals(gwExperienceEntry.getId())) {

          homeAdapter.sections()
              .get(3)
              .remove(item);

          return true;
        }
      }
    }

    return false;
  }

  /**
   * Finds the first feed item whose experience extras has the same id as the incoming entry. It
   * swaps in the new entry as extras and writes the item back at the same index, so the list's
   * order and size stay unchanged.
   */
  private boolean determinedIfItemIsFromFeedAndChangeIt(GwExperienceEntry gwExperienceEntry) {

    List<Object> itemList = homeAdapter.sections()
        .get(3);

    for (Object item : itemList) {

      if (item instanceof GwFeedItem) {

        GwFeedItem gwFeedItem = (GwFeedItem) item;

        if(gwFeedItem.getExtras() instanceof GwExperienceEntry && ((GwExperienceEntry) gwFeedItem.getExtras()).getId().equals(gwExperienceEntry.getId())) {

          // indexOf returns the first element equal to item. The matched item is located this way
          // before it is overwritten.
          int index = itemList.indexOf(item);

          gwFeedItem.setExtras(gwExperienceEntry);

          homeAdapter.sections()
              .get(3)
              .set(index, gwFeedItem);

          return true;
        }
      }
    }

    return false;
  }

  private void setUpView() {
    // The swipe layout is enabled here; SwipeRefresher then handles refreshes through
    // outputs.startPaginator.
    this.swipeRefreshLayout.setEnabled(true);
    this.swipeRefresher = new SwipeRefresher(this,
        this.swipeRefreshLayout,
        this.outputs::startPaginator, this.inputs::isFetching);

    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context(), LinearLayoutManager.VERTICAL,
      false);

    this.rvFeed.setLayoutManager(linearLayoutManager);
    // Sound is enabled for the list's video playback.
    this.rvFeed.enableSound(true);

    this.homeAdapter = new HomeAdapter(this.outputs, activity);
    this.rvFeed.setAdapter(this.homeAdapter);

    // The paginator's load-more callback is outputs.nextPage.
    this.rvPaginator = new RecyclerViewPaginator(this.rvFeed,
        () -> this.outputs.nextPage(),
        true);
    this.rvPaginator.start();
  }

  private void setCurrentInterests(List<String> interests) {
    this.homeAdapter.setInterests(interests);
  }

  private void handleSwipeRefresh() {
    this.rvPaginator.start();
  }

  /**
   * Any exception, whether from parsing the link or opening it, is turned into a generic error
   * snackbar.
   */
  public void handleExternalLink(String link) {
    try {
      Uri uri = Uri.parse(link);
      ContentUtil.openExternalContent(uri, this.activity,
          this.activity.getTheme());
    } catch (Exception e) {
      displaySnackbar(this.activity.getString(R.string.error_generic))
          .show();
    }
  }

  /**
   * A null or empty message falls back to the generic error string. The text may wrap to five
   * lines. The snackbar is returned unshown, so the caller decides when to show it.
   */
  public Snackbar displaySnackbar(String message) {
    Snackbar snackbar = Snackbar.make(this.activity.findViewById(android.R.id.content),
        (TextUtils.isEmpty(message) ? context().getString(R.string.error_generic) : message),
        Snackbar.LENGTH_LONG);
    TextView snackTextView = (TextView) snackbar.getView()
        .findViewById(R.id.snackbar_text);
    snackTextView.setMaxLines(5);
    return snackbar;
  }

  /**
   * A true value opens the add-hashtags screen; false opens the edit-hashtags screen.
   */
  private void launchMyInterestsScreen(Boolean isFieldFocusedByDefault) {
    if (isFieldFocusedByDefault) {
      GwActivityStarter.addMyHashtagActivity(this.activity,
          9);
    } else {
      GwActivityStarter.editMyHashtagActivity(this.activity,
          9);
    }
  }

  private void showSearchWithKeyword(String keyword) {
    GwActivityStarter.startHashtagPage(this.activity,
        keyword, Source.Home.INSTANCE);
  }

  private void openIotdActivity() {
    GwActivityStarter.activityIotd(this.activity);
  }

  public static int getLayoutResourceId() {
    return R.layout.viewholder_home_feed;
  }

  @Override public void bindData(Object data) {

  }
}
