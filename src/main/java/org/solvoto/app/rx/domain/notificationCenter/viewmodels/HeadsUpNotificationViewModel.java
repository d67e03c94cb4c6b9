/*
 * Drives a heads-up notification: it turns taps, button presses and follow actions into emissions
 * on subjects that the view subscribes to for navigation. A tap marks a new notification as read,
 * logs a Segment "Notification clicked" event, and then picks a target from the notification's
 * type string: a profile, an experience, a chat, a channel, an opportunity, the wallet or a CTA
 * link. Follow actions go through the follow gateway helper and return Observables that stop once
 * onDismiss emits. The onDismiss subject is also the stop signal for the user-channel subscription
 * opened in the constructor.
 */
package org.solvoto.app.rx.domain.notificationCenter.viewmodels;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import androidx.core.util.Pair;

import com.google.common.base.Optional;
import com.google.gson.GsonBuilder;
import com.segment.analytics.Properties;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Triple;

import org.solvoto.app.model.entity.follow.GwFollowStatus;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.domain.notificationCenter.outputs.NotificationCenterOutputs;
import org.solvoto.app.rx.domain.notificationCenter.viewholders.NotificationCenterFooterViewHolder;
import org.solvoto.app.rx.domain.notificationCenter.viewholders.NotificationListItemViewHolder;
import org.solvoto.app.rx.http.type.NotificationCenterType;
import org.solvoto.app.rx.metrics.segment.SegmentEventLogger;
import org.solvoto.app.rx.metrics.segment.SegmentLoggerUtils;
import org.solvoto.app.rx.metrics.segment.SegmentManager;
import org.solvoto.app.rx.model.entity.career.GwCareerOpportunity;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.rx.model.entity.follow.GwRetrievedFollower;
import org.solvoto.app.rx.model.entity.lonos.GwNotification;
import org.solvoto.app.rx.model.entity.lonos.GwOpportunityNotification;
import org.solvoto.app.rx.tools.FollowGatewayHelper;
import org.solvoto.app.rx.ws.RxPhoenixManager;
import org.solvoto.app.rx.ws.channel.UserChannel;
import org.solvoto.app.rx.ws.experience.ExperienceGatewayRxClient;
import org.solvoto.app.tools.dagger.Injector;

import timber.log.Timber;

/**
 * Implements both the list-item delegate, which receives user actions, and the notification-center
 * outputs, which expose navigation streams, so one object takes in actions and publishes the
 * screens to open.
 */
public class HeadsUpNotificationViewModel implements NotificationListItemViewHolder.Delegate,
    NotificationCenterOutputs {

  /**
   * Held only to pass to Segment trackEvent calls when metrics are logged.
   */
  private Context context;
  private NotificationCenterType notificationRxClient;
  private ExperienceGatewayRxClient experienceRxClient;
  private RxPhoenixManager rxPhoenixManager;
  private FollowGatewayHelper followHelper;

  /**
   * Each BehaviorSubject replays its latest value to a new subscriber, so a view that subscribes
   * late still sees the last request or error.
   */
  private BehaviorSubject<Boolean> onActionStarted = BehaviorSubject.create();
  private BehaviorSubject<Boolean> onActionFinished = BehaviorSubject.create();
  private BehaviorSubject<Throwable> onError = BehaviorSubject.create();
  private BehaviorSubject<Boolean> onDestroy = BehaviorSubject.create();

  private BehaviorSubject<Boolean> showNotificationSettings = BehaviorSubject.create();
  private BehaviorSubject<Person> showUserProfile = BehaviorSubject.create();
  private BehaviorSubject<GwExperienceEntry> showUserExperience = BehaviorSubject.create();
  private BehaviorSubject<Pair<GwExperienceEntry, Long>> showUserExperienceComments = BehaviorSubject.create();
  private BehaviorSubject<Pair<Long, Boolean>> showUserExperienceById = BehaviorSubject.create();
  private BehaviorSubject<Triple<Long, Boolean, Long>> showUserExperienceCommentsById = BehaviorSubject.create();
  private BehaviorSubject<Boolean> showCurrentUserFollowerList = BehaviorSubject.create();
  private BehaviorSubject<Boolean> showCurrentUserProfileViews = BehaviorSubject.create();
  /**
   * These PublishSubjects deliver only to observers already subscribed when onNext runs, so a late
   * subscriber misses a request emitted earlier.
   */
  private PublishSubject<GwCareerOpportunity> showOpportunityDetails = PublishSubject.create();
  private PublishSubject<Long> showChatScreen = PublishSubject.create();
  private PublishSubject<Pair<Long,Long>> showChannelMessage = PublishSubject.create();
  private PublishSubject<Pair<Long,Long>> showThreadMessage = PublishSubject.create();
  private PublishSubject<Boolean> showChannelInvitations = PublishSubject.create();
  private PublishSubject<Long> showChannelRequests = PublishSubject.create();
  private BehaviorSubject<Boolean> onDismiss = BehaviorSubject.create();
  /**
   * Starts as Optional.absent() so readers get a value before any user channel has been joined;
   * the constructor then pushes each joined channel.
   */
  private BehaviorSubject<Optional<UserChannel>> userChannel = BehaviorSubject.createDefault(Optional.absent());
  private PublishSubject<String> openCtaLink = PublishSubject.create();
  private BehaviorSubject<Boolean> openWallet = BehaviorSubject.create();
  private BehaviorSubject<Long> openWalletTransaction = BehaviorSubject.create();

  public HeadsUpNotificationViewModel(Context context) {
    this.context = context;

    new GsonBuilder()
        .create();

    notificationRxClient = Injector.getConnectedComponent().provideConnectedEnvironment()
        .notificationClient();
    experienceRxClient = new ExperienceGatewayRxClient();
    rxPhoenixManager = Injector.getConnectedComponent().provideRxPhoenixManager();
    // The subscription ends at the first onDismiss emission; because onDismiss replays its last
    // value, the subscription ends at once if a dismissal has already happened.
    rxPhoenixManager.userChannelJoined()
        .takeUntil(onDismiss)
        .subscribe(userChannel::onNext);
    followHelper = Injector.getConnectedComponent().provideFollowGatewayHelper();
  }

  /**
   * Opens the notification whether or not marking it read succeeds, because the error branch also
   * calls openNotification; setNew(false) runs only when the read request completes.
   */
  @SuppressLint("CheckResult")
  @Override public void onNotificationClicked(GwNotification data) {
    Observable.just(data).flatMapCompletable(notification -> {
      if (notification.isNew()) {
        return notificationRxClient.markNotificationAsRead(data).doOnComplete(() -> {
          data.setNew(false);
        });
      }
      return Completable.complete();
    }).observeOn(AndroidSchedulers.mainThread()).subscribe(() -> {
      openNotification(data);
    }, e -> {
      openNotification(data);
    });
  }

  /**
   * Emits true once the accept request completes, on the main thread; an error from the helper is
   * passed on to the subscriber. takeUntil(onDismiss) ends the stream early, and it ends it
   * immediately if onDismiss has already emitted, since the BehaviorSubject replays that value.
   */
  @Override public Observable<Boolean> onFollowRequestAccepted(GwRetrievedFollower request) {
    return followHelper.routeAcceptDeclineRequest(Injector.getUserId(), request.getFollowerId(), request.getId(), true)
        .observeOn(AndroidSchedulers.mainThread())
        .andThen(Observable.just(true)).takeUntil(onDismiss);
  }

  /**
   * Same chain as the accept case, but passes false to routeAcceptDeclineRequest so that the
   * request is declined.
   */
  @Override public Observable<Boolean> onFollowRequestDenied(GwRetrievedFollower request) {
    return followHelper.routeAcceptDeclineRequest(Injector.getUserId(), request.getFollowerId(), request.getId(), false)
        .observeOn(AndroidSchedulers.mainThread())
        .andThen(Observable.just(true)).takeUntil(onDismiss);
  }

  /**
   * Sends a follow request from the current user to the person, with -1L and "not following" as
   * its first and fourth arguments. Each status is logged by computeFollowMetrics and mapped to a
   * success flag: true unless the status is null or GwFollowStatus.ERROR.
   */
  @Override public Observable<Boolean> onFollowBackFollower(Person person) {
    return followHelper.routeRequest(-1L, person.getId(), Injector.getUserId(),"not following", person.getDisplayName(), "notification_center")
        .observeOn(AndroidSchedulers.mainThread()).takeUntil(onDismiss)
        .doOnNext(status -> {
          computeFollowMetrics(status, person);
        })
        .map(status -> status != null && status != GwFollowStatus.ERROR);
  }

  /**
   * Only signals the finish to onActionFinished subscribers; the notification argument is not
   * used.
   */
  @Override public void onFinishAction(GwNotification notification) {
    onActionFinished.onNext(true);
  }

  /**
   * Unlike onNotificationClicked, a failure to mark the notification read reaches the subscriber
   * as an error here. The argument to andThen is built when this method runs, so
   * handleCustomNotifCtaClick executes at once and may emit openCtaLink before the read request
   * finishes. Only the returned Observable waits for that request.
   */
  @Override public Observable<Boolean> onCustomNotificationCTAClicked(GwNotification data) {
    return Observable.just(data).flatMapCompletable(notification -> {
      if (notification.isNew()) {
        return notificationRxClient.markNotificationAsRead(data).doOnComplete(() -> {
          data.setNew(false);
        });
      }
      return Completable.complete();
    }).observeOn(AndroidSchedulers.mainThread()).andThen(handleCustomNotifCtaClick(data));
  }

  /**
   * When the extra data's event is "influencer_added", it builds a Person from the author's id and
   * display text and returns the follow-back result. Otherwise it emits a non-empty cta_link on
   * openCtaLink and returns false. For example, an event of "influencer_added" with a cta_link
   * present follows the author and never emits the link.
   */
  private Observable<Boolean> handleCustomNotifCtaClick(GwNotification data) {
    String ctaLink = (String) data.getExtraData().get("cta_link");
    String event = (String) data.getExtraData().get("event");
    if (!TextUtils.isEmpty(event) && event.equals("influencer_added")){
      Person person = new Person();
      person.setId(data.getAuthor().getId());
      person.setDisplayName(data.getAuthor().getDisplayText());

      return onFollowBackFollower(person);
    }

    if (!TextUtils.isEmpty(ctaLink)){
      openCtaLink.onNext(ctaLink);
    }

    return Observable.just(false);
  }

  public Observable<Boolean> onActionStarted() {
    return onActionStarted;
  }

  public Observable<Boolean> onActionFinished() {
    return onActionFinished;
  }

  public Observable<Throwable> onError() {
    return onError;
  }

  /**
   * Returns the same subject as dismiss(), so both accessors see the same emissions.
   */
  public Observable<Boolean> onDismiss() {
    return onDismiss;
  }

  @Override public void onUserProfileSelected(Person user) {}

  @Override public Observable<List<GwNotification>> notificationList() {
    return null;
  }

  @Override public Observable<Boolean> isNotificationCenterLoading() {
    return null;
  }

  @Override public Observable<Boolean> showNotificationSettings() {
    return showNotificationSettings;
  }

  @Override
  public Observable<NotificationCenterFooterViewHolder.Parameters> showFooter() {
    return null;
  }

  @Override public Observable<Person> showUserProfile() {
    return showUserProfile;
  }

  @Override public Observable<GwExperienceEntry> showUserExperience() {
    return showUserExperience;
  }

  @Override
  public Observable<Pair<GwExperienceEntry, Long>> showUserExperienceComments() {
    return showUserExperienceComments;
  }

  @Override public Observable<Pair<Long, Boolean>> showUserExperienceById() {
    return showUserExperienceById;
  }

  @Override public Observable<Triple<Long, Boolean, Long>> showUserExperienceCommentsById() {
    return showUserExperienceCommentsById;
  }

  @Override public Observable<Boolean> showCurrentUserFollowerList() {
    return showCurrentUserFollowerList;
  }

  @Override public Observable<Boolean> showCurrentUserProfileViews() {
    return showCurrentUserProfileViews;
  }

  @Override public Observable<GwCareerOpportunity> showOpportunityDetails() {
    return showOpportunityDetails;
  }

  @Override
  public Observable<Long> showChatScreen() {
    return showChatScreen;
  }

  @Override
  public Observable<Pair<Long, Long>> showChannelMessage() {
    return showChannelMessage;
  }

  @Override
  public Observable<Pair<Long, Long>> showThreadMessage() {
    return showThreadMessage;
  }

  @Override
  public Observable<Boolean> showChannelInvitations() {
    return showChannelInvitations;
  }

  @Override
  public Observable<Long> showChannelRequests() {
    return showChannelRequests;
  }

  @Override public Observable<Boolean> onNotificationDisplayed(GwNotification notification) {
    return null;
  }

  @Override public Observable<Boolean> dismiss() {
    return onDismiss;
  }

  @Override public Observable<String> openCtaLink() {
    return openCtaLink;
  }

  @Override public Observable<Boolean> openWallet() {
    return openWallet;
  }

  @Override
  public Observable<GwNotification> onNotificationDeleted() {
    return null;
  }

  @Override public Observable<Long> openWalletTransaction() {
    return openWalletTransaction;
  }

  /**
   * The notification argument is ignored. Emitting true ends the user-channel subscription and any
   * follow streams still running.
   */
  public void onNotificationDismissed(GwNotification notificationToShow) {
    onDismiss.onNext(true);
  }

  public void onDestroy() {
    onDestroy.onNext(true);
  }

  @Override public void handleErrors(Throwable e) {
    onError.onNext(e);
  }

  /**
   * Side buttons only log the click metric; they do not navigate or mark the notification read.
   */
  @Override public void onRightButtonClicked(GwNotification data) {
    sendNotificationClickedMetric(data);
  }

  @Override
  public void onLeftButtonClicked(GwNotification data) {
    sendNotificationClickedMetric(data);
  }

  /**
   * The metric is always logged first. After that, the type string selects a single subject to
   * emit on, and a type not listed here produces only the metric.
   */
  private void openNotification(GwNotification data) {
    sendNotificationClickedMetric(data);

    switch (data.getType()) {
      case "new_follower":
      case "contact_joined":
      case "follow_request_accepted":
      case "follow_back":
      case "follow_request_received":
        // An aggregate count of 1 means a single author, whose profile opens. Any other count, for
        // example 3 new followers, opens the current user's follower list instead.
        if (data.getAggregateCount() == 1) {
          showNotificationAuthorUserProfile(data);
        }
        else {
          showCurrentUserFollowerList.onNext(true);
        }
        break;
      case "invitation_to_join_channel_accepted":
      case "promoted_to_channel_moderator":
      case "messenger_channel_message_voted":
      case "followed_channel_created":
      case "channel_you_created_promoted":
      case "channel_invitation_created":
        // For these channel events the target id is the id handed to the chat screen.
        showChatScreen.onNext(data.getTargetId());
        break;
      case "question_commented":
      case "experience_commented":
      case "achievement_commented":
      case "post_commented":
      case "idea_commented":
        // Comment notifications open the experience with its comments shown and no specific
        // comment selected.
        displayUserExperience(data, data.getTargetId(), true, null);
        break;
      case "question_liked":
      case "question_tagged":
      case "question_mentioned":
      case "experience_liked":
      case "achievement_liked":
      case "achievement_tagged":
      case "achievement_mentioned":
      case "post_liked":
      case "post_tagged":
      case "post_mentioned":
      case "followed_post_created":
      case "followed_achievement_created":
      case "followed_question_created":
      case "followed_video_created":
      case "post_video_published":
      case "achievement_video_published":
      case "question_video_published":
      case "post_promoted":
      case "achievement_promoted":
      case "experience_promoted":
      case "post_unpromoted":
      case "achievement_unpromoted":
      case "question_promoted":
      case "question_unpromoted":
      case "experience_video_published":
      case "idea_liked":
      case "idea_promoted":
      case "idea_unpromoted":
      case "idea_tagged":
      case "idea_mentioned":
      case "idea_video_published":
        // Likes, tags, mentions, new posts, video publishing and promotion changes all open the
        // experience without its comments.
        displayUserExperience(data, data.getTargetId(), false, null);
        break;
      case "experience_unpromoted":
        displayUserExperience(data, data.getTargetId(), false, null);
        break;
      case "scholarship_received":
      case "job_received":
      case "hs_opportunity_received":
      case "article_received":
      case "event_received":
        // These types are expected to be GwOpportunityNotification instances. The notification's
        // target id replaces the opportunity's own id before it is emitted.
        GwOpportunityNotification oppNotification = (GwOpportunityNotification) data;
        GwCareerOpportunity opp = oppNotification.getOpportunity();
        opp.setId(oppNotification.getTargetId());

        opp.setId(oppNotification.getTargetId());
        showOpportunityDetails.onNext(opp);
        break;
      case "profile_viewed":
      case "user_invitation_created":
        // Follows the same rule as the follow group: one author opens that profile, and more than
        // one opens the current user's profile-views list.
        if (data.getAggregateCount() == 1) {
          showNotificationAuthorUserProfile(data);
        }
        else {
          showCurrentUserProfileViews.onNext(true);
        }
        break;
      case "influencer_added":
        showNotificationAuthorUserProfile(data);
        break;
      // A non-empty cta_link takes priority and ends the case. Only when there is no link does an
      // "influencer_added" event open the author's profile; any other event does nothing.
      case "custom_notification":
        String ctaLink = (String) data.getExtraData().get("cta_link");
        String event = (String) data.getExtraData().get("event");
        if (!TextUtils.isEmpty(ctaLink)){
          openCtaLink.onNext(ctaLink);
          break;
        }

        if (!TextUtils.isEmpty(event) && event.equals("influencer_added")){
          showNotificationAuthorUserProfile(data);
        }
        break;
        case "channel_join_request_accepted":
        case "channel_join_request_denied":
          showChatScreen.onNext(data.getTargetId());
          break;
      case "channel_message_mentioned":
        // Numbers in the extra data are read as Double and narrowed with longValue, so a
        // channel_id of 42.0 becomes 42. The pair is channel id then target id, and a missing key
        // throws when it is unboxed.
        showChannelMessage.onNext(new Pair<>(((Double)data.getExtraData().get("channel_id")).longValue(), data.getTargetId()));
        break;
      case "invited_to_join_channel":
        showChannelInvitations.onNext(true);
        break;
      case "thread_message_mentioned":
        // Same Double-to-long conversion as above, giving a pair of thread id then target id.
        showThreadMessage.onNext(new Pair<>(((Double)data.getExtraData().get("thread_id")).longValue(), data.getTargetId()));
        break;
      case "request_to_join_channel":
        showChannelRequests.onNext(data.getTargetId());
        break;
      case "wallet_history_rewarded":
        openWallet.onNext(true);
        break;
      case "wallet_history_withdrawn":
        // If the extra data carries an id, that transaction opens, for example 17.0 opening
        // transaction 17. Otherwise the wallet opens. requireNonNull throws if the key is present
        // but mapped to null.
        if (data.getExtraData().containsKey("id")) {
          Long walletTransactionId =
              ((Double) Objects.requireNonNull(data.getExtraData().get("id"))).longValue();
          openWalletTransaction.onNext(walletTransactionId);
        } else {
          openWallet.onNext(true);
        }
        break;
      case "achievement_comment_mentioned":
      case "idea_comment_mentioned":
      case "experience_subcomment":
      case "post_comment_mentioned":
      case "question_comment_mentioned": {
        // comment_id is narrowed from Double like the other numeric extras, and it is passed on so
        // that the comments view can open at that comment.
        Long commentId = ((Double) data.getExtraData().get("comment_id")).longValue();
        displayUserExperience(data, data.getTargetId(), true, commentId);
        break;
      }
    }
  }

  /**
   * Logs the notification type with the source "lonos" and the cta_link from the extra data, which
   * is null when the notification has no link.
   */
  private void sendNotificationClickedMetric(GwNotification data) {
    SegmentManager segmentObj = Injector.getAppComponent().provideSegmentManager();
    Properties properties = SegmentEventLogger.notificationClicked(data.getType(), "lonos",
        (String) data.getExtraData().get("cta_link"));
    segmentObj.trackEvent(context, "Notification clicked", properties);
  }

  private void showNotificationAuthorUserProfile(GwNotification notification) {
    long authorId = notification.getAuthorId();
    Timber.d("Notification: showing author %s", authorId);

    // Returns without emitting when isCurrentUserOrNotBlocked is false, so no profile opens for
    // that author.
    if (!Injector.getAppComponent().provideStore().reportsOutputs().isCurrentUserOrNotBlocked(authorId)) return;

    Person people = new Person();
    people.setId(authorId);
    String slug = null;
    // The slug is read only when the author and its extra data are both present. An empty slug is
    // not set on the Person, so the profile is identified by id alone.
    if (notification.getAuthor() != null && notification.getAuthor().getExtraData() != null && notification.getAuthor().getExtraData().get("slug") != null) {
      slug = (String) notification.getAuthor().getExtraData().get("slug");
    }
    if (!TextUtils.isEmpty(slug)) {
      people.setSlug(slug);
    }
    showUserProfile.onNext(people);
  }

  /**
   * When the extra data has a has_pictures key, the ids are emitted without a network fetch,
   * carrying has_videos, which may be null. Otherwise the experience is fetched by id and the full
   * entry is emitted.
   */
  private void displayUserExperience(GwNotification notification, Long experienceId, boolean openComments,
      Long commentId) {
    Map<String, Object> map = notification.getExtraData();
    if (map != null && map.containsKey("has_pictures")) {
      Boolean containsPictures = (Boolean) map.get("has_pictures");
      Boolean containsVideos = (Boolean) map.get("has_videos");
      if (openComments) {
        // The Triple is experience id, has_videos flag and comment id, where the comment id is
        // null for plain comment notifications.
        showUserExperienceCommentsById.onNext(new Triple<>(experienceId, containsVideos, commentId));
      }
      else {
        showUserExperienceById.onNext(new Pair<>(experienceId, containsVideos));
      }
    }
    else {

      // Results are emitted on the io thread, not the main thread. When comments are requested,
      // showUserExperienceComments emits before showUserExperience. A failed fetch is passed to
      // the error subject.
      experienceRxClient.fetchExperienceById(experienceId).subscribeOn(Schedulers.io())
          .subscribe(gwExperienceEntry -> {
            if (openComments) {
              showUserExperienceComments.onNext((new Pair<>(gwExperienceEntry, commentId)));
            }
            showUserExperience.onNext(gwExperienceEntry);
          }, (e) -> {
            handleErrors(e);
          });
    }
  }
  /**
   * Only the statuses "following" and "pending" log "Follow Requested", with a privacy value
   * computed from the status. Any other status sends no event.
   */
  private void computeFollowMetrics(GwFollowStatus status, UserAbstract person) {
    if (status.getStatus().equals("following") || status.getStatus().equals("pending")) {
      segmentManager().trackEvent(context, "Follow Requested", SegmentEventLogger.followRequestedEvent("lonos", person.getId()
          , SegmentLoggerUtils.computeFollowUserPrivacy(status)));
    }
  }

  /**
   * Looks up the SegmentManager from the app component on each call instead of caching it in a
   * field.
   */
  private SegmentManager segmentManager() {
    return Injector.getAppComponent().provideSegmentManager();
  }
}
