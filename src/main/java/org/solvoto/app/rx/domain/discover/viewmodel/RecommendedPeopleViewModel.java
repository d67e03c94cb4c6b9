/*
 * Drives one recommended-person card in a feed list. Binding a feed item whose extras are a Person
 * publishes that person and subscribes to the store's follow status for the person's id, updating
 * and re-emitting the same Person on each change. Button inputs route to the profile, the
 * messenger or a discover search. A follow request disables the card and shows the loader while it
 * runs, then writes the result to the person, analytics and the store. The store subscription is
 * replaced on each rebind and disposed in onDestroy.
 */
package org.solvoto.app.rx.domain.discover.viewmodel;

import android.app.Activity;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import org.solvoto.app.model.entity.follow.GwFollowStatus;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.fragment.RxFragmentViewModel;
import org.solvoto.app.rx.domain.discover.inputs.RecommendedPeopleInputs;
import org.solvoto.app.rx.domain.discover.outputs.RecommendedPeopleOutputs;
import org.solvoto.app.rx.domain.discover.viewholders.RecommendedPeopleViewHolder;
import org.solvoto.app.rx.libs.tools.GwMessengerActivityStarter;
import org.solvoto.app.rx.metrics.segment.SegmentEventLogger;
import org.solvoto.app.rx.metrics.segment.SegmentLoggerUtils;
import org.solvoto.app.rx.model.entity.feed.GwFeedItem;
import org.solvoto.app.rx.store.action.me.FollowStatusUpdateAction;
import org.solvoto.app.tools.GWRouter;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.Injector;

public class RecommendedPeopleViewModel extends RxFragmentViewModel<RecommendedPeopleViewHolder>
  implements RecommendedPeopleInputs,RecommendedPeopleOutputs {

  /**
   * A BehaviorSubject, so the click handlers can read the bound person through getValue.
   */
  private BehaviorSubject<Person> person = BehaviorSubject.create();
  private PublishSubject<Boolean> setCardEnabled = PublishSubject.create();
  private PublishSubject<Boolean> setLoadingIndicatorVisible = PublishSubject.create();
  private PublishSubject<String> showDiscoverSearch = PublishSubject.create();
  private GwFeedItem feedItem;
  private Disposable storeSubscription;
  private Activity activity;

  public RecommendedPeopleViewModel(AppEnvironment appEnvironment,
                                ConnectedEnvironment connectedEnvironment, Activity activity) {
    super(appEnvironment,connectedEnvironment);
    this.activity = activity;
  }

  @Override public void onBindData(@NonNull GwFeedItem feedItem) {
    // A reference comparison: rebinding the same instance does nothing, so the store subscription
    // is not restarted. A new item whose extras are not a Person leaves the previous person and
    // subscription in place.
    if(this.feedItem != feedItem) {
      this.feedItem = feedItem;
      if(feedItem.getExtras() != null && feedItem.getExtras() instanceof Person) {
        Person person = (Person) feedItem.getExtras();

        this.person.onNext(person);

        // Only one follow-status stream is kept per view model, so a recycled card stops tracking
        // the person it showed before.
        if(storeSubscription != null) {
          storeSubscription.dispose();
        }

        storeSubscription = store.outputs().userState()
          .followStatusForUserId(person.getId())
          .subscribe(followStatus -> {
            person.setFollowStatus(followStatus);
            person.setFollowState(followStatus.getStatus());
            this.person.onNext(person);
          });

      }
    }
  }

  @Override public void onDestroy() {
    super.onDestroy();
    if(storeSubscription != null) {
      storeSubscription.dispose();
    }
  }

  @Override public void onCardClicked() {
    // Nothing happens before a person has been bound.
    if(person.getValue() != null) {
      GWRouter.routeProfile(activity,person.getValue(),"people_tab");
    }
  }

  @Override public void onFollowButtonClicked() {
    routeUserFollow();
  }

  @Override public void onNotInterestedButtonClicked() {

  }

  @Override public void onMessageButtonClicked() {
    GwMessengerActivityStarter.activityMessengerThread(activity,null,null,person.getValue());
  }

  /**
   * The follow and pending buttons share routeUserFollow, which sends a request only for the
   * not-following state.
   */
  @Override public void onPendingButtonClicked() {
    routeUserFollow();
  }

  @Override public void onInterestClicked(@NonNull String interest) {
    showDiscoverSearch.onNext(interest);
  }

  @Override public Observable<Person> person() {
    return person;
  }

  @Override public Observable<Boolean> setCardEnabled() {
    return setCardEnabled;
  }

  @Override public Observable<Boolean> setLoadingIndicatorVisible() {
    return setLoadingIndicatorVisible;
  }

  @Override public Observable<String> showDiscoverSearch() {
    return showDiscoverSearch;
  }

  private void routeUserFollow() {
    final Person p = person.getValue();
    // A person with no follow state counts as not following; any other state, compared
    // case-insensitively, sends no request.
    final String status = p.getFollowState() != null ? p.getFollowState() : "not following";
    if(status.equalsIgnoreCase("not following")) {
      Injector.getConnectedComponent()
              .provideFollowGatewayHelper()
              .routeRequest(-1L,p.getId(), Injector.getAppComponent().provideCurrentUser().getUserId(),status,p.getDisplayName(),"recommended_people")
              .doOnSubscribe(onSubscribe -> {
                setCardEnabled.onNext(false);
                setLoadingIndicatorVisible.onNext(true);
              })
              .doOnTerminate(() -> {
                setCardEnabled.onNext(true);
                setLoadingIndicatorVisible.onNext(false);
              })
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(followStatus -> {
                // The person is updated and re-emitted before the store is told, so the card shows
                // the new status at once.
                p.setFollowStatus(followStatus);
                p.setFollowState(followStatus.getStatus());
                person.onNext(p);
                computeFollowMetrics(followStatus,p);
                store.dispatch(new FollowStatusUpdateAction(followStatus,p.getSlug()));
              },this::handleErrors);
    }
  }

  /**
   * Tracks a Follow Requested event only when the returned status is "following" or "pending",
   * with the user's privacy derived from that status.
   */
  private void computeFollowMetrics(GwFollowStatus status, UserAbstract u) {
    if(status.getStatus().equals("following") || status.getStatus().equals("pending")) {
        Injector.getAppComponent().provideSegmentManager().trackEvent(context,"Follow Requested",SegmentEventLogger.followRequestedEvent("recommended_people",u.getId(),SegmentLoggerUtils.computeFollowUserPrivacy(status)));
    }
  }
}
