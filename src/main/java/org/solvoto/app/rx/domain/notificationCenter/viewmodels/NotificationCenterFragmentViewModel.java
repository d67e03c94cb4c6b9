/*
 * Drives a notification list screen: it pages notifications from the notification client, merges
 * live additions and deletions pushed by the realtime manager, and turns each user action into an
 * event on a subject that the fragment observes. Paging only starts after the first onShow call,
 * which builds the paginator. After that, onReload and onLoadMore feed its start-over and
 * next-page streams, and handleNewNotifications stores each result and publishes a copy along with
 * the footer state. _notificationList and the notificationList subject are shared by the paging
 * path and by the realtime handlers set up in onCreate. Clicking a notification marks it read when
 * it is new and then dispatches on its type string to one of the navigation subjects.
 */
package org.solvoto.app.rx.domain.notificationCenter.viewmodels;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Triple;
import kotlin.collections.CollectionsKt;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.follow.GwFollowStatus;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.GwApiException;
import org.solvoto.app.rx.base.commons.Paginator;
import org.solvoto.app.rx.base.fragment.RxFragmentViewModel;
import org.solvoto.app.rx.domain.notificationCenter.fragment.NotificationCenterFragment;
import org.solvoto.app.rx.domain.notificationCenter.inputs.NotificationCenterInputs;
import org.solvoto.app.rx.domain.notificationCenter.outputs.NotificationCenterOutputs;
import org.solvoto.app.rx.domain.notificationCenter.viewholders.NotificationCenterFooterViewHolder;
import org.solvoto.app.rx.http.type.NotificationCenterType;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.libs.utils.LonosUtils;
import org.solvoto.app.rx.metrics.segment.SegmentEventLogger;
import org.solvoto.app.rx.metrics.segment.SegmentLoggerUtils;
import org.solvoto.app.rx.metrics.segment.SegmentManager;
import org.solvoto.app.rx.model.entity.GwApiGatewayResponse;
import org.solvoto.app.rx.model.entity.career.GwCareerOpportunity;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.rx.model.entity.follow.GwRetrievedFollower;
import org.solvoto.app.rx.model.entity.lonos.GwNotification;
import org.solvoto.app.rx.model.entity.lonos.GwNotificationAuthor;
import org.solvoto.app.rx.model.entity.lonos.GwOpportunityNotification;
import org.solvoto.app.rx.tools.FollowGatewayHelper;
import org.solvoto.app.rx.tools.realtime.RxLonosManager;
import org.solvoto.app.rx.ws.RxPhoenixManager;
import org.solvoto.app.rx.ws.channel.UserChannel;
import org.solvoto.app.rx.ws.experience.ExperienceGatewayRxClient;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.Injector;
import org.jetbrains.annotations.NotNull;

public class NotificationCenterFragmentViewModel extends RxFragmentViewModel<NotificationCenterFragment> implements NotificationCenterInputs, NotificationCenterOutputs {

  /**
   * Both fields point at this instance, so callers reach the same object through either the input
   * or the output interface.
   */
  public NotificationCenterInputs inputs = this;

  public NotificationCenterOutputs outputs = this;

  private final static String TAG = "NotificationCenterViewModel";

  private static final int PAGE_SIZE = 25;

  /**
   * Marker for "no last id": getLastNotificationId returns it for an empty or null page, and
   * fetchNotifications answers it with an empty stream, so paging stops without a request.
   */
  private final static Long END_OF_LIST = -1L;

  /**
   * Built in init, so it is null until the first onShow; its params pair is (last notification id,
   * page size).
   */
  private Paginator<GwNotification, GwApiGatewayResponse<List<GwNotification>>, Pair<Long, Integer>> paginator;

  /**
   * Holds the last list handed over by the paginator; the realtime handlers also edit it in place,
   * but only when it already has entries.
   */
  private List<GwNotification> _notificationList = new ArrayList<>();

  /**
   * Receives copies of _notificationList from handleNewNotifications, and the realtime handlers
   * re-emit the list they last got from it after editing that list in place.
   */
  private BehaviorSubject<List<GwNotification>> notificationList = BehaviorSubject.create();
  private BehaviorSubject<Boolean> isNotificationCenterLoading = BehaviorSubject.create();

  private BehaviorSubject<Boolean> showNotificationSettings = BehaviorSubject.create();
  /**
   * BehaviorSubjects replay their latest value to each new subscriber, so a navigation event here
   * can reach an observer that subscribes after it was emitted; the PublishSubjects from
   * showOpportunityDetails on deliver only to observers present at emission.
   */
  private BehaviorSubject<Person> showUserProfile = BehaviorSubject.create();
  private BehaviorSubject<GwExperienceEntry> showUserExperience = BehaviorSubject.create();
  private BehaviorSubject<Pair<GwExperienceEntry, Long>> showUserExperienceComments = BehaviorSubject.create();
  private BehaviorSubject<Pair<Long, Boolean>> showUserExperienceById = BehaviorSubject.create();
  private BehaviorSubject<Triple<Long, Boolean, Long>> showUserExperienceCommentsById = BehaviorSubject.create();
  private BehaviorSubject<Boolean> showCurrentUserFollowerList = BehaviorSubject.create();
  private BehaviorSubject<Boolean> showCurrentUserProfileViews = BehaviorSubject.create();
  private PublishSubject<GwCareerOpportunity> showOpportunityDetails = PublishSubject.create();
  private PublishSubject<Long> showChatScreen = PublishSubject.create();
  private PublishSubject<Pair<Long, Long>> showChannelMessage = PublishSubject.create();
  private PublishSubject<Pair<Long, Long>> showThreadMessage = PublishSubject.create();
  private PublishSubject<Boolean> showChannelInvitations = PublishSubject.create();
  private PublishSubject<Long> showChannelRequests = PublishSubject.create();
  private PublishSubject<String> openCtaLink = PublishSubject.create();
  private BehaviorSubject<NotificationCenterFooterViewHolder.Parameters> showFooter = BehaviorSubject.create();
  private BehaviorSubject<Boolean> dismiss = BehaviorSubject.create();


  private BehaviorSubject<Boolean> onFollowRequestAccepted = BehaviorSubject.create();
  private BehaviorSubject<Boolean> onFollowRequestDenied = BehaviorSubject.create();
  private BehaviorSubject<Boolean> onFollowBackFollower = BehaviorSubject.create();
  private BehaviorSubject<Boolean> onFinishAction = BehaviorSubject.create();
  private BehaviorSubject<GwNotification> onNotificationDeleted = BehaviorSubject.create();
  private BehaviorSubject<Boolean> onNotificationDisplayed = BehaviorSubject.create();

  /**
   * Emitted by onHide; its subscriber marks every notification read on the io scheduler.
   */
  private PublishSubject<Boolean> clearNotificationSubject = PublishSubject.create();

  /**
   * Start-over stream of the paginator; onReload pushes (null, PAGE_SIZE) so the first page is
   * requested without a last id.
   */
  private BehaviorSubject<Pair<Long, Integer>> onReload = BehaviorSubject.create();
  private BehaviorSubject<Boolean> onLoadMore = BehaviorSubject.create();
  /**
   * Only its first emission counts: the constructor takes one value and then runs init.
   */
  private PublishSubject<Boolean> userVisibilityHintSubject = PublishSubject.create();
  private BehaviorSubject<Boolean> shouldRefresh = BehaviorSubject.create();
  /**
   * Starts as absent and is replaced with each channel the Phoenix manager reports as joined.
   */
  private BehaviorSubject<Optional<UserChannel>> userChannel = BehaviorSubject.createDefault(Optional.absent());
  private BehaviorSubject<Boolean> openWallet = BehaviorSubject.create();
  private BehaviorSubject<Long> openWalletTransaction = BehaviorSubject.create();

  /**
   * Set by onReload and cleared by handleNewNotifications when the next result arrives; while set,
   * onLoadMore is ignored and the result counts from a list size of zero when the footer is worked
   * out.
   */
  private boolean isReloading = false;

  private NotificationCenterType notificationRxClient;

  private ExperienceGatewayRxClient experienceRxClient;

  private FollowGatewayHelper followHelper;

  private RxPhoenixManager rxPhoenixManager;

  /**
   * Time in milliseconds of the last onReload call, used by onLoadMore to hold off paging for one
   * second after a reload.
   */
  private long lastReloadDate;

  public NotificationCenterFragmentViewModel(@NonNull AppEnvironment appEnvironment, @NonNull ConnectedEnvironment environment) {
    super(appEnvironment, environment);
    Injector.getConnectedComponent().provideNotificationCenterRxService();
    new GsonBuilder().create();
    // The notification client serves the paged listing as well as the single and mark-all-read
    // calls used below.
    this.notificationRxClient = environment.notificationClient();
    this.experienceRxClient = new ExperienceGatewayRxClient();
    this.followHelper = Injector.getConnectedComponent().provideFollowGatewayHelper();

    // take(1) makes init, and so the paginator and its subscriptions, run once per view model
    // however often the screen is shown.
    userVisibilityHintSubject
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .take(1)
        .subscribe(b -> init());

    clearNotificationSubject.observeOn(Schedulers.io())
        .compose(bindToLifecycle())
        .subscribe(b -> {
          RxLonosManager manager = Injector.getConnectedComponent().provideRxLonosManager();
          // The unread count is cleared only when the server call completes; a failure goes to
          // handleErrors and leaves the count as it was.
          notificationRxClient.markAllNotificationsAsRead()
              .subscribe(manager::clearNotifCount, this::handleErrors);
        });

    rxPhoenixManager = Injector.getConnectedComponent().provideRxPhoenixManager();
    rxPhoenixManager.userChannelJoined()
                    .compose(bindToLifecycle())
                    .subscribe(this.userChannel::onNext);
  }

  @Override
  protected void onCreate(@NonNull final Context context, @Nullable final Bundle bundle) {
    super.onCreate(context, bundle);
    // Live pushes from the realtime manager are merged into the displayed list for as long as the
    // view model is bound to its lifecycle.
    RxLonosManager manager = Injector.getConnectedComponent().provideRxLonosManager();
    // withLatestFrom drops pushed notifications that arrive before notificationList has emitted
    // anything, because there is no list yet to merge into.
    manager.newNotifications()
        .compose(bindToLifecycle())
        .withLatestFrom(notificationList, Pair::create)
        .subscribe(pair -> {
          GwNotification newNotification = pair.first;
          List<GwNotification> cachedList = pair.second;
          // The mirror list is only touched when it already has entries, so a push before the
          // first page leaves it empty.
          if (_notificationList != null && !_notificationList.isEmpty()) {
            // Deduplicates by id and moves the notification to the top; for cached ids [5, 4, 3]
            // and a pushed 4, the result is [4, 5, 3].
            int index = CollectionsKt.indexOfFirst(_notificationList, notification -> notification.getId() == newNotification.getId());
            if (index >= 0) {
              _notificationList.remove(index);
            }
            _notificationList.add(0, newNotification);
          }
          int index = CollectionsKt.indexOfFirst(cachedList, notification -> notification.getId() == newNotification.getId());
          if (index >= 0) {
            cachedList.remove(index);
          }
          // The list from the subject is edited in place and the same object is emitted again, so
          // observers receive the instance they may already hold.
          cachedList.add(0, newNotification);
          notificationList.onNext(cachedList);
        });

    // Same merge as above but only removes the matching id; an id not in the list leaves it
    // unchanged, yet the list is still re-emitted.
    manager.deletedNotifications()
        .compose(bindToLifecycle())
        .withLatestFrom(notificationList, Pair::create)
        .subscribe(pair -> {
          GwNotification newNotification = pair.first;
          List<GwNotification> cachedList = pair.second;
          if (_notificationList != null && !_notificationList.isEmpty()) {
            int index = CollectionsKt.indexOfFirst(_notificationList, notification -> notification.getId() == newNotification.getId());
            if (index >= 0) {
              _notificationList.remove(index);
            }
          }
          int index = CollectionsKt.indexOfFirst(cachedList, notification -> notification.getId() == newNotification.getId());
          if (index >= 0) {
            cachedList.remove(index);
          }
          notificationList.onNext(cachedList);
        });
  }

  private void init() {
    // Each next page is requested with the id of the last notification in the previous response
    // and PAGE_SIZE; starting over clears the accumulated data.
    paginator = new Paginator.Builder<GwNotification, GwApiGatewayResponse<List<GwNotification>>, Pair<Long, Integer>>()
        .fetchNext(onLoadMore)
        .clearWhenStartingOver(true)
        .distinctUntilChanged(false)
        .startOverWith(onReload)
        .envelopeToListOfData(GwApiGatewayResponse::getPayload)
        .envelopeToParams(response -> new Pair<>(getLastNotificationId(response.getPayload()), PAGE_SIZE))
        .loadWithParams(this::fetchNotifications).build();

    // The loading flag mirrors the paginator's fetching state and is delivered on the main thread.
    paginator.isFetching()
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(isNotificationCenterLoading::onNext, this::handleErrors);

    // Every page result goes through handleNewNotifications on the main thread, which also
    // publishes the footer state.
    paginator.paginatedData()
        .observeOn(AndroidSchedulers.mainThread())
        .compose(bindToLifecycle())
        .subscribeOn(Schedulers.io())
        .subscribe(this::handleNewNotifications, this::handleErrors);
  }


  @Override
  public void onPause() {
    super.onPause();
  }

  @NotNull
  @Override
  public Observable<List<GwNotification>> notificationList() {
    return notificationList;
  }

  @Override
  public Observable<GwNotification> onNotificationDeleted() {
    return onNotificationDeleted;
  }

  @NotNull
  @Override
  public Observable<Boolean> isNotificationCenterLoading() {
    return isNotificationCenterLoading;
  }

  @NotNull
  @Override
  public Observable<Boolean> showNotificationSettings() {
    return showNotificationSettings;
  }

  @NotNull
  @Override
  public Observable<Person> showUserProfile() {
    return showUserProfile;
  }

  @NotNull
  @Override
  public Observable<GwExperienceEntry> showUserExperience() {
    return showUserExperience;
  }

  @NotNull
  @Override
  public Observable<Pair<GwExperienceEntry, Long>> showUserExperienceComments() {
    return showUserExperienceComments;
  }

  @NotNull
  @Override
  public Observable<Pair<Long, Boolean>> showUserExperienceById() {
    return showUserExperienceById;
  }

  @NotNull
  @Override
  public Observable<Triple<Long, Boolean, Long>> showUserExperienceCommentsById() {
    return showUserExperienceCommentsById;
  }

  @NotNull
  @Override
  public Observable<Boolean> showCurrentUserFollowerList() {
    return showCurrentUserFollowerList;
  }

  @NotNull
  @Override
  public Observable<Boolean> showCurrentUserProfileViews() {
    return showCurrentUserProfileViews;
  }

  @NotNull
  @Override
  public Observable<NotificationCenterFooterViewHolder.Parameters> showFooter() {
    return showFooter;
  }

  @NotNull
  @Override
  public Observable<GwCareerOpportunity> showOpportunityDetails() {
    return showOpportunityDetails;
  }

  @NotNull
  @Override
  public Observable<Long> showChatScreen() {
    return showChatScreen;
  }

  @NotNull
  @Override
  public Observable<Pair<Long, Long>> showChannelMessage() {
    return showChannelMessage;
  }

  @NotNull
  @Override
  public Observable<Pair<Long, Long>> showThreadMessage() {
    return showThreadMessage;
  }

  @NotNull
  @Override
  public Observable<Boolean> showChannelInvitations() {
    return showChannelInvitations;
  }

  @NotNull
  @Override
  public Observable<Long> showChannelRequests() {
    return showChannelRequests;
  }

  @NotNull
  @Override
  public Observable<Boolean> dismiss() {
    return dismiss;
  }

  @NotNull
  @Override
  public Observable<String> openCtaLink() {
    return openCtaLink;
  }

  @Override
  public Observable<Boolean> openWallet() {
    return openWallet;
  }

  @Override
  public Observable<Long> openWalletTransaction() {
    return openWalletTransaction;
  }

  @Override
  public Observable<Boolean> onFollowRequestAccepted(GwRetrievedFollower followRequest) {
    // Accepts through the follow helper, then emits a single true on the main thread once the
    // completable finishes; a failure reaches the subscriber as an error instead of false.
    long currentUserId = Injector.getUserId();
    return followHelper.routeAcceptDeclineRequest(
              currentUserId,
              followRequest.getFollowerId(),
              followRequest.getId(),
              true
            )
            .observeOn(AndroidSchedulers.mainThread())
        .andThen(Observable.just(true));
  }

  @Override
  public Observable<Boolean> onFollowRequestDenied(GwRetrievedFollower followRequest) {
    long currentUserId = Injector.getUserId();
    // Same flow as accepting, with the decline flag; the emitted true only means the call
    // finished.
    return followHelper.routeAcceptDeclineRequest(
            currentUserId,
            followRequest.getFollowerId(),
            followRequest.getId(),
            false
    )
          .observeOn(AndroidSchedulers.mainThread())
          .andThen(Observable.just(true));
  }

  @Override
  public Observable<Boolean> onFollowBackFollower(Person person) {
    // Sends a follow request from the notification center with -1L and "not following" as the
    // starting state; the follow metric is sent before the status is reduced to a boolean, which
    // is false for ERROR.
    return followHelper.routeRequest(
            -1L, person.getId(),
            getCurrentUser().getUserId(),
            "not following",
            person.getDisplayName(),
            "notification_center")
        .observeOn(AndroidSchedulers.mainThread())
        .compose(bindToLifecycle())
        .doOnNext(status -> computeFollowMetrics(status, person))
        .map(status -> status != null && status != GwFollowStatus.ERROR);
  }

  @Override
  public void onShow(@NonNull Boolean aBoolean) {
    // The boolean argument is ignored; any call triggers init the first time.
    userVisibilityHintSubject.onNext(true);
  }

  @Override
  public void onHide(@NonNull Boolean aBoolean) {
    // Hiding the screen marks all notifications as read.
    clearNotificationSubject.onNext(true);
  }

  @Override
  public void onFinishAction(@NonNull GwNotification notification) {
    // Emits on both subjects; onNotificationDeleted carries the notification itself.
    onFinishAction.onNext(true);
    onNotificationDeleted.onNext(notification);
  }

  @Override
  public void onUserProfileSelected(@NonNull Person person) {
    showUserProfile.onNext(person);
  }

  @Override
  public Observable<Boolean> onCustomNotificationCTAClicked(GwNotification notification) {
    // Marks a new notification read first and flips its local flag only on success; the CTA
    // handling runs after that completes, so a failed mark-read ends the stream with an error and
    // no CTA is handled.
    return Observable.just(notification)
        .flatMapCompletable(gwNotification -> {
          if (notification.isNew()) {
            return notificationRxClient.markNotificationAsRead(notification)
                .doOnComplete(() -> {
                  notification.setNew(false);
                });
          } else {
            return Completable.complete();
          }
        })
        .observeOn(AndroidSchedulers.mainThread())
        .andThen(handleCustomNotifCtaClick(notification));
  }

  @Override
  public void onRightButtonClicked(GwNotification data) {
    sendNotificationClickedMetric(data);
  }

  @Override
  public void onLeftButtonClicked(GwNotification data) {
    sendNotificationClickedMetric(data);
  }

  private Observable<Boolean> handleCustomNotifCtaClick(GwNotification notification) {
    // Both values come from the notification's extra data map; an influencer_added event takes
    // priority over a CTA link, the reverse of the order used in openNotification.
    String ctaLink = (String) notification.getExtraData().get("cta_link");
    String event = (String) notification.getExtraData().get("event");
    if (!TextUtils.isEmpty(event) && event.equals("influencer_added")) {
      Person person = new Person();
      person.setId(notification.getAuthor().getId());
      person.setDisplayName(notification.getAuthor().getDisplayText());
      // Returns the follow result, so the caller gets true when the follow succeeded.
      return onFollowBackFollower(person);
    } else if (!TextUtils.isEmpty(ctaLink)) {
      openCtaLink.onNext(ctaLink);
    }
    // Opening a CTA link, or doing nothing at all, yields false.
    return Observable.just(false);
  }

  @Override
  public void onNotificationClicked(GwNotification notification) {
    // Marks the notification read when it is new, then opens it; the error handler opens it too,
    // so a failed mark-read never blocks navigation and only leaves the local flag set.
    Observable.just(notification)
        .flatMapCompletable(gwNotification -> {
          if (gwNotification.isNew()) {
            return notificationRxClient.markNotificationAsRead(notification)
                .doOnComplete(() -> {
                  notification.setNew(false);
                });
          } else {
            return Completable.complete();
          }
        })
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            () -> openNotification(notification),
            error -> {
              openNotification(notification);
            });
  }

  private void openNotification(GwNotification notification) {
    long targetId = notification.getTargetId();
    sendNotificationClickedMetric(notification);
    // Dispatch on the type string; a type not listed here does nothing beyond the click metric
    // sent above.
    switch (notification.getType()) {
      case "post_tagged":
      case "post_mentioned":
      case "post_unpromoted":
      case "post_video_published":
      case "post_promoted":
      case "post_liked":
      case "idea_mentioned":
      case "followed_post_created":
      case "followed_achievement_created":
      case "followed_video_created":
      case "idea_tagged":
      case "idea_liked":
      case "achievement_promoted":
      case "achievement_video_published":
      case "achievement_tagged":
      case "achievement_liked":
      case "achievement_mentioned":
      case "idea_promoted":
      case "experiences_experience_reposted":
      case "achievement_unpromoted":
      case "idea_unpromoted":
      case "question_unpromoted":
      case "question_mentioned":
      case "question_tagged":
      case "question_promoted":
      case "question_liked":
      case "question_video_published":
      case "idea_video_published":
      case "followed_question_created":
      case "experience_liked":
      case "experience_promoted":
      case "experience_unpromoted":
      case "experience_video_published":
        // Content notifications open the target experience by id without jumping to its comments.
        displayUserExperience(notification, targetId, false, null);
        break;
      case "experience_commented":
      case "post_commented":
      case "idea_commented":
      case "question_commented":
      case "achievement_commented":
        displayUserExperience(notification, targetId, true, null);
        break;
      case "new_follower":
      case "follow_request_accepted":
      case "contact_joined":
      case "follow_back":
      case "follow_request_received":
      case "user_invitation_created":
        // With a single aggregated author the author's profile opens; any other count opens the
        // current user's follower list instead.
        if (notification.getAggregateCount() == 1) {
          showNotificationAuthorUserProfile(notification);
        } else {
          showCurrentUserFollowerList.onNext(true);
        }
        break;
      case "profile_viewed":
        if (notification.getAggregateCount() == 1) {
          showNotificationAuthorUserProfile(notification);
        } else {
          showCurrentUserProfileViews.onNext(true);
        }
        break;
      case "hs_opportunity_received":
      case "job_received":
      case "event_received":
      case "scholarship_received":
      case "article_received":
        // These types are cast to GwOpportunityNotification, so a notification of one of them must
        // be that subclass.
        GwCareerOpportunity careerOpportunity = ((GwOpportunityNotification) notification).getOpportunity();
        showOpportunityDetails.onNext(careerOpportunity);
        break;
      case "channel_you_created_promoted":
      case "invitation_to_join_channel_accepted":
      case "followed_channel_created":
      case "messenger_channel_message_voted":
      case "messenger_channel_moderator_created":
      case "channel_join_request_accepted":
      case "channel_join_request_denied":
      case "channel_invitation_created":
      case "promoted_to_channel_moderator":
        showChatScreen.onNext(notification.getTargetId());
        break;
      case "channel_message_mentioned":
        // Numeric values in the extra data map are read as Double and converted to long; here the
        // pair is (channel id, target message id).
        showChannelMessage.onNext(new Pair<>(((Double) notification.getExtraData().get("channel_id")).longValue(), notification.getTargetId()));
        break;
      case "thread_message_mentioned":
        showThreadMessage.onNext(new Pair<>(((Double) notification.getExtraData().get("thread_id")).longValue(), notification.getTargetId()));
        break;
      case "invited_to_join_channel":
        showChannelInvitations.onNext(true);
        break;
      case "request_to_join_channel":
        showChannelRequests.onNext(notification.getTargetId());
        break;
      case "custom_notification":
        String ctaLink = (String) notification.getExtraData().get("cta_link");
        String event = (String) notification.getExtraData().get("event");
        // A CTA link takes precedence; the author profile only opens for influencer_added when no
        // link is present.
        if (!TextUtils.isEmpty(ctaLink)) {
          openCtaLink.onNext(ctaLink);
        } else if (!TextUtils.isEmpty(event) && event.equals("influencer_added")) {
          showNotificationAuthorUserProfile(notification);
        }
        break;
      case "hashtag_private_experience_created":
        ctaLink = (String) notification.getExtraData().get("cta_link");
        // Only a non-empty link is opened; otherwise this type does nothing.
        if (ctaLink != null && !TextUtils.isEmpty(ctaLink)) {
          openCtaLink.onNext(ctaLink);
        }
        break;
      case "idea_comment_mentioned":
      case "post_comment_mentioned":
      case "experience_subcomment":
      case "question_comment_mentioned":
      case "achievement_comment_mentioned":
        // Mention notifications open the experience's comments at the comment id taken from the
        // extra data.
        Long commentIdValue = ((Double) notification.getExtraData().get("comment_id")).longValue();
        displayUserExperience(notification, targetId, true, commentIdValue);
        break;
      case "wallet_history_withdrawn":
        // With a transaction id the single transaction opens; without one the wallet overview
        // opens.
        if (notification.getExtraData().containsKey("id")) {
          long id = Objects.requireNonNull(((Double) notification.getExtraData().get("id"))).longValue();
          openWalletTransaction.onNext(id);
        } else {
          openWallet.onNext(true);
        }
        break;
      case "wallet_history_rewarded":
        openWallet.onNext(true);
        break;
      case "level_user_skill_added":
        // Only a single-author aggregate opens a profile; larger aggregates do nothing.
        if (notification.getAggregateCount() == 1) {
          showNotificationAuthorUserProfile(notification);
        }
        break;
      case "level_user_skill_updated":
        LonosUtils.INSTANCE.navigateSkill(notification, context);
        break;
      case "level_skill_area_leaderboard_up":
      case "hashtag_page_access_added":
        // Both types route to a fixed in-app link through the same CTA stream used for
        // server-provided links.
        openCtaLink.onNext("solvoto://me");
        break;
      case "influencer_added":
        showNotificationAuthorUserProfile(notification);
        break;
    }
  }

  private void sendNotificationClickedMetric(GwNotification data) {
    SegmentManager segmentManager = Injector.getAppComponent().provideSegmentManager();
    // The CTA link may be absent, in which case null is passed to the event.
    Properties properties = SegmentEventLogger.notificationClicked(data.getType(), "lonos", (String) data.getExtraData().get("cta_link"));
    segmentManager.trackEvent(context, "Notification clicked", properties);
  }

  private void displayUserExperience(GwNotification notification, Long experienceId, boolean showComments, Long commentId) {
    Map<String, Object> extraData = notification.getExtraData();
    // When the extra data carries has_pictures, ids are emitted so the screen can load the
    // experience itself, without a fetch here.
    if (extraData != null && extraData.containsKey("has_pictures")) {
      Boolean hasPictures = (Boolean) extraData.get("has_pictures");
      Boolean hasVideos = (Boolean) extraData.get("has_videos");
      if (showComments) {
        showUserExperienceCommentsById.onNext(new Triple<>(experienceId, hasVideos, commentId));
      } else {
        showUserExperienceById.onNext(new Pair<>(experienceId, hasVideos));
      }
    } else {
      // Otherwise the experience is fetched first; for comments, both the comments pair and the
      // experience itself are emitted, in that order.
      experienceRxClient.fetchExperienceById(experienceId)
          .subscribeOn(Schedulers.io())
          .subscribe(experience -> {
            if (showComments) {
              showUserExperienceComments.onNext(new Pair<>(experience, commentId));
            }
            showUserExperience.onNext(experience);
          }, this::handleFetchExperienceErrors);
    }
  }

  @Override
  public Observable<Boolean> onNotificationDisplayed(GwNotification notification) {
    // Returns the same subject for every notification; the argument is not used.
    return onNotificationDisplayed;
  }

  @Override
  public void onSettingsButtonClicked() {
    showNotificationSettings.onNext(true);
  }

  @Override
  public void onDismiss() {
    dismiss.onNext(true);
  }

  @Override
  public void onReload() {
    // The flag is set before emitting, so the page that answers this reload is handled as a
    // replacement.
    isReloading = true;
    onReload.onNext(new Pair<>(null, PAGE_SIZE));
    lastReloadDate = System.currentTimeMillis();
  }

  @Override
  public void onLoadMore() {
    long currentTimeMillis = System.currentTimeMillis();
    long diff = currentTimeMillis - lastReloadDate;
    // Example: after a reload at 10000 ms, a load-more at 10800 ms has a diff of 800 and is
    // dropped; one at 11200 ms is passed on if the reload result has already cleared isReloading.
    if (!isReloading && diff > 1000) {
      onLoadMore.onNext(true);
    }
  }

  private Long getLastNotificationId(List<GwNotification> notifications) {
    // Returns the id of the page's last entry as the cursor for the next request.
    return notifications != null && !notifications.isEmpty() ? notifications.get(notifications.size() - 1).getId() : END_OF_LIST;
  }


  private void handleNewNotifications(List<GwNotification> notifications) {
    // During a reload the previous size counts as zero. For example, 25 shown and a result of 40
    // gives 40 - 25 = 15, below PAGE_SIZE, so the end is reached; a reload returning exactly 25
    // gives 25 - 0 = 25, so more may follow.
    int currentListSize = _notificationList != null && !isReloading ? _notificationList.size() : 0;
    boolean reachedEnd = _notificationList != null && (notifications.size() - currentListSize) < PAGE_SIZE;
    // The empty state shows only for an empty result outside a reload.
    boolean showEmpty = _notificationList != null && notifications.isEmpty() && !isReloading;
    NotificationCenterFooterViewHolder.Parameters parameters = new NotificationCenterFooterViewHolder.Parameters(showEmpty, reachedEnd);
    showFooter.onNext(parameters);

    if (!isReloading) {
      _notificationList = notifications;
      notificationList.onNext(new ArrayList<>(_notificationList));
    } else {
      // During a reload, the fetched list replaces the previous one, a copy is emitted and the
      // flag is cleared.
      isReloading = false;
      _notificationList = notifications;
      notificationList.onNext(new ArrayList<>(_notificationList));
    }
  }


  private void showNotificationAuthorUserProfile(GwNotification notification) {
    GwNotificationAuthor author = notification.getAuthor();
    // The id comes from the notification, while the slug needs the author's extra data.
    long userId = notification.getAuthorId();
    String userSlug = null;
    if (notification.getAuthor() != null && notification.getAuthor().getExtraData() != null) {
      userSlug = (String) author.getExtraData().get("slug");
    }
    // A blocked author gets an error message instead of a profile; an unblocked author without a
    // slug opens nothing.
    if (store.reportsOutputs().isCurrentUserOrNotBlocked(userId)) {

      if (userSlug != null) {
        Person person = new Person();
        person.setId(userId);
        person.setSlug(userSlug);
        // A slug is only found when the author is present, so author is not null here.
        person.setType(author.getType());
        showUserProfile.onNext(person);
      }

    } else {
      errorMessages.onNext(context.getString(R.string.err_profile_blocked));
    }
  }

  private Observable<GwApiGatewayResponse<List<GwNotification>>> fetchNotifications(Pair<Long, Integer> p) {
    // The END_OF_LIST marker ends paging with an empty stream; a null first value from onReload
    // goes to the client to fetch the first page.
    if (p.first == END_OF_LIST) {
      return Observable.empty();
    }

    return notificationRxClient.getNotifications(p.first, p.second);
  }


  private void computeFollowMetrics(GwFollowStatus status, UserAbstract userAbstract) {
    // Only the "following" and "pending" statuses are tracked as follow requests.
    if (status.getStatus().equals("following") || status.getStatus().equals("pending")) {
      SegmentManager segmentManager = segmentManager();
      Properties properties = SegmentEventLogger.followRequestedEvent(
              "notification_center",
              userAbstract.getId(),
              SegmentLoggerUtils.computeFollowUserPrivacy(status)
      );
      segmentManager.trackEvent(context, "Follow Requested", properties);
    }
  }

  private SegmentManager segmentManager() {
    return Injector.getAppComponent().provideSegmentManager();
  }

  private void handleFetchExperienceErrors(Throwable error) {
    // A 404 from the gateway means the experience is gone and shows a dedicated message; other
    // errors use the common handler.
    if (error instanceof GwApiException && ((GwApiException) error).getError().getStatusCode() == 404) {
      errorMessages.onNext(context.getString(R.string.err_post_not_found));
    } else {
      handleErrors(error);
    }
  }
}
