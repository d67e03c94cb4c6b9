/*
 * Drives the full-post screen: it reads a post id, a serialized post, a source code and comment
 * flags from the launching intent, loads the post with its author's follow status, and pages its
 * comments through a Paginator. Nearly all state lives in Rx subjects. The view calls the input
 * methods, which push into PublishSubjects, and pipelines wired in the constructor and onCreate
 * combine those pushes with the latest post, comment list and source before calling the backend
 * clients. The post and the comment list are mutable objects that helpers change in place and then
 * re-emit, and changes are mirrored to the store through dispatched actions. New and edited
 * comments show as pending before their request ends, and are reconciled or flagged as failed when
 * it answers. Intent streams are set up in the constructor, while store, paging and comment
 * pipelines need onCreate to run before inputs arrive, because PublishSubjects keep nothing for
 * late subscribers.
 */
package org.solvoto.app.rx.domain.posts.viewmodels;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.follow.GwFollowStatus;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.ActivityResult;
import org.solvoto.app.rx.base.activity.RxActivityViewModel;
import org.solvoto.app.rx.base.commons.Paginator;
import org.solvoto.app.rx.domain.comment.viewholders.CommentItemViewHolder;
import org.solvoto.app.rx.domain.comment.viewholders.SubCommentItemViewHolder;
import org.solvoto.app.rx.domain.messenger.automessage.util.AutomatedMessageUtils;
import org.solvoto.app.rx.domain.posts.PostBindingUtils;
import org.solvoto.app.rx.domain.posts.activities.FullPostActivity;
import org.solvoto.app.rx.domain.posts.inputs.FullPostInputs;
import org.solvoto.app.rx.domain.posts.outputs.FullPostOutputs;
import org.solvoto.app.rx.http.type.MentionClientType;
import org.solvoto.app.rx.libs.helpers.MentionTagHelper;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.libs.utils.CommentUtils;
import org.solvoto.app.rx.metrics.segment.SegmentEventLogger;
import org.solvoto.app.rx.metrics.segment.SegmentLoggerUtils;
import org.solvoto.app.rx.model.entity.GwApiMetaDataEnvelop;
import org.solvoto.app.rx.model.entity.GwComment;
import org.solvoto.app.rx.model.entity.experience.GwCommentItem;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.rx.module.assets.AssetsPayloadMap;
import org.solvoto.app.rx.store.action.experience.BestExperienceChangedAction;
import org.solvoto.app.rx.store.action.experience.CommentAddedAction;
import org.solvoto.app.rx.store.action.experience.CommentRemovedAction;
import org.solvoto.app.rx.store.action.experience.DeleteExperienceAction;
import org.solvoto.app.rx.store.action.experience.ExperienceLikedAction;
import org.solvoto.app.rx.store.action.experience.ExperienceUnlikedAction;
import org.solvoto.app.rx.store.action.experience.UpdateExperienceAction;
import org.solvoto.app.rx.store.action.me.FollowStatusUpdateAction;
import org.solvoto.app.rx.ws.abuse.AbuseGatewayRxClient;
import org.solvoto.app.rx.ws.experience.ExperienceGatewayRxClient;
import org.solvoto.app.tools.ListUtil;
import org.solvoto.app.tools.Profanity.ProfanityChecker;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.tools.follow.FollowUtils;
import org.solvoto.app.ui.widget.keyboard.KeyBoardGridAdapter;

import timber.log.Timber;

import static org.solvoto.app.rx.domain.posts.PostBindingUtils.isOwnAchievement;
import static org.solvoto.app.rx.libs.transformers.Transformers.observeForUI;
import static org.solvoto.app.rx.libs.transformers.Transformers.takeWhen;
import static org.solvoto.app.tools.AchievementUtils.sharePost;

/**
 * Builds on RxActivityViewModel, whose intent(), activityResult(), store, context, errorMessages
 * and bindToLifecycle() are used throughout. The class implements its own inputs and outputs, so
 * each input method only feeds a subject that a pipeline below reads.
 */
public class FullPostViewModel extends RxActivityViewModel<FullPostActivity>
    implements FullPostInputs, FullPostOutputs,
    KeyBoardGridAdapter.KeyClickListener {

  /**
   * Limit sent with every comment page request. The next offset comes from the response as offset
   * plus limit, so with a total of 120 the pages start at 0, 50 and 100. The third page ends the
   * list because 100 + 50 >= 120.
   */
  private static final int COMMENTS_PAGE_SIZE = 50;

  /**
   * These three fields all point at this instance, so the activity can call inputs and subscribe
   * to outputs through narrower interface types.
   */
  public FullPostInputs inputs = this;
  public FullPostOutputs outputs = this;
  public final KeyBoardGridAdapter.KeyClickListener keyClickListener = this;

  /**
   * Kept so that onDestroy can dispose them. storeSubscription is not bound to the lifecycle, so
   * without that dispose it would outlive the screen.
   */
  private Disposable storeSubscription;
  private Disposable storeFollowStatusSubscription;

  /**
   * Marks that no comment is being edited. It is compared by reference, so only this exact
   * instance counts as empty: handleEditComment skips it, and commentForUpdating() hides it from
   * the view.
   */
  private static final GwComment EMPTY_COMMENT = new GwComment();

  /**
   * Filled only from the id intent extra, and only with ids above zero. Store updates and
   * refresh-driven fetches in onCreate depend on it having a value.
   */
  private BehaviorSubject<Long> experienceId = BehaviorSubject.create();
  /**
   * Starts with a default so the many withLatestFrom(sourceSubject) joins still emit when the
   * intent carries no source extra. withLatestFrom drops events until its other source has a
   * value.
   */
  private BehaviorSubject<Integer> sourceSubject = BehaviorSubject.createDefault(9);

  /**
   * Set from the comments extra in handleCommentDisplayFromIntent and exposed as openComment() and
   * showCongratsKeyboard().
   */
  private BehaviorSubject<Boolean> experienceShowCommentSubject = BehaviorSubject.create();
  private BehaviorSubject<Boolean> experienceShowCongratsKeyboard = BehaviorSubject.create();

  /**
   * The current post. onCreate routes every value into mediaPost or textPost, and most actions
   * read it through withLatestFrom, so clicks made before the first post arrives are dropped. The
   * like, comment and follow helpers mutate the held entry and push it again.
   */
  private BehaviorSubject<GwExperienceEntry> post = BehaviorSubject.create();
  private BehaviorSubject<GwExperienceEntry> textPost = BehaviorSubject.create();
  private BehaviorSubject<GwExperienceEntry> mediaPost = BehaviorSubject.create();
  /**
   * Holds one mutable top-level comment list. Paging, posting, editing and deleting all add to or
   * change this same instance and re-emit it. comments() skips the initial empty value.
   */
  private BehaviorSubject<List<GwComment>> comments = BehaviorSubject.createDefault(new ArrayList<>());
  private BehaviorSubject<Boolean> isRefreshing = BehaviorSubject.create();
  /**
   * Defaults to an empty body so that the combineLatest with _isEditing fires at once and the send
   * button starts disabled.
   */
  private BehaviorSubject<String> commentBodyUpdated = BehaviorSubject.createDefault("");
  private BehaviorSubject<Boolean> sendCommentEnabled = BehaviorSubject.createDefault(false);
  /**
   * Starts as the EMPTY_COMMENT marker and is set back to it after each edit request finishes,
   * whether it succeeds or fails.
   */
  private BehaviorSubject<GwComment> commentForUpdating = BehaviorSubject.createDefault(EMPTY_COMMENT);

  private PublishSubject<Long> experienceSeekTooSubject = PublishSubject.create();

  /**
   * Each refresh restarts paging at offset 0 and, in onCreate, clears the held comment list.
   */
  private PublishSubject<Boolean> refresh = PublishSubject.create();
  /**
   * Feeds the paginator's fetchNext, so each emission asks for one more page.
   */
  private PublishSubject<Boolean> loadMoreCommentClicked = PublishSubject.create();
  private PublishSubject<Boolean> endOfListReached = PublishSubject.create();
  private PublishSubject<Boolean> sendCommentClicked = PublishSubject.create();
  private PublishSubject<Boolean> sendSubCommentClicked = PublishSubject.create();

  /**
   * Carries a censored comment into the throttled edit pipeline in onCreate.
   */
  private PublishSubject<GwComment> _editComment = PublishSubject.create();

  /**
   * A failed new comment is reported by its local UUID and a failed edit by its server id, because
   * only an edited comment already has an id.
   */
  private PublishSubject<String> commentPostingFailed = PublishSubject.create();
  private PublishSubject<Long> commentUpdatingFailed = PublishSubject.create();
  private PublishSubject<GwComment> commentFailedButtonClicked = PublishSubject.create();
  private PublishSubject<Boolean> commentPosted = PublishSubject.create();
  private PublishSubject<GwComment> commentItemClicked = PublishSubject.create();
  private PublishSubject<Boolean> commentSuccessfullyReported = PublishSubject.create();
  private PublishSubject<Pair<GwComment, Boolean>> showReportCommentDialog = PublishSubject.create();
  private PublishSubject<String> showHashtagPage = PublishSubject.create();
  private PublishSubject<String> showSearchPage = PublishSubject.create();
  private PublishSubject<String> showExternalLink = PublishSubject.create();
  private PublishSubject<Person> showProfile = PublishSubject.create();
  private PublishSubject<Integer> showGalleryAtPosition = PublishSubject.create();
  private PublishSubject<GwExperienceEntry> showLikersActivity = PublishSubject.create();

  private PublishSubject<Boolean> likeButtonClicked = PublishSubject.create();
  private PublishSubject<Boolean> commentButtonClick = PublishSubject.create();
  /**
   * A BehaviorSubject rather than a PublishSubject, so a view that subscribes late still gets the
   * comment that is waiting for confirmation.
   */
  private BehaviorSubject<GwComment> confirmCommentDeletion = BehaviorSubject.create();
  private PublishSubject<Boolean> experienceDeleted = PublishSubject.create();
  private PublishSubject<GwExperienceEntry> showEditExperienceScreen = PublishSubject.create();
  private PublishSubject<String> showYouTubeVideo = PublishSubject.create();

  private final PublishSubject<String> onCongratsKeyClick = PublishSubject.create();
  private PublishSubject<GwFollowStatus> displayAutomatedMessage = PublishSubject.create();
  /**
   * Starts at -1 so subscribers get a value at once. addCommentToView pushes 0, a posted comment
   * pushes its id, and the deep-link path pushes the requested comment id.
   */
  private BehaviorSubject<Long> scrollToComment = BehaviorSubject.createDefault(-1L);
  private PublishSubject<Boolean> startExperienceViewing = PublishSubject.create();
  private PublishSubject<String> _postComment = PublishSubject.create();
  private PublishSubject<Boolean> _editExperience = PublishSubject.create();
  private PublishSubject<Boolean> _deleteExperience = PublishSubject.create();
  private PublishSubject<GwComment> _deleteComment = PublishSubject.create();

  private PublishSubject<GwCommentItem> _onReplyClick = PublishSubject.create();
  /**
   * Comment id from the intent, set only when the extra is 0 or more. onCreate matches it against
   * the first non-empty comment list.
   */
  private BehaviorSubject<Long> _commentId = BehaviorSubject.create();
  /**
   * True while the send buttons should edit commentForUpdating instead of posting a new comment.
   */
  private BehaviorSubject<Boolean> _isEditing = BehaviorSubject.createDefault(false);
  /**
   * Mentioned users for the comment being written, keyed by user id. onMentionAdded and
   * onMentionDeleted change the held map without emitting. Successful posts, successful edits and
   * resetMention replace it with a fresh empty map.
   */
  private BehaviorSubject<Map<Long, UserAbstract>> _mentionUsers =
      BehaviorSubject.createDefault(new HashMap<>());
  private PublishSubject<String> _postSubComment = PublishSubject.create();
  /**
   * Type arguments: the item is a comment, the envelope pairs an API page with the post id, and
   * the params pair the post id with the offset to request.
   */
  Paginator<GwComment,
      Pair<GwApiMetaDataEnvelop<List<GwComment>>, Long>,
      Pair<Long, Integer>> paginator;
  private PublishSubject<Boolean> onUnsetBiggestExperienceClicked = PublishSubject.create();
  private PublishSubject<Boolean> experienceSuccessfullyReported = PublishSubject.create();
  private PublishSubject<Boolean> showReportExperienceDialog = PublishSubject.create();
  private PublishSubject<Boolean> _followUnfollowAuthorClicked = PublishSubject.create();
  /**
   * Request code that the activityResult() stream is filtered on to detect the result of a comment
   * report.
   */
  public static final int REQUEST_CODE_REPORT_COMMENT = 31337;
  /**
   * Receives the author's user info after a follow that ends in status following. It is posted
   * from a background thread, hence postValue.
   */
  private MutableLiveData<UserAbstract> userFollwed = new MutableLiveData<>();
  private ExperienceGatewayRxClient client;
  private AbuseGatewayRxClient abuseRxClient;
  private MentionClientType mentionClient;
  public ConnectedEnvironment connectedEnvironment;

  /**
   * Reads the launch intent into subjects and builds the comment paginator. Everything that
   * depends on the store or on view inputs is wired later, in onCreate.
   */
  public FullPostViewModel(@NonNull AppEnvironment environment,
      ConnectedEnvironment connectedEnvironment) {
    super(environment, connectedEnvironment);
    client = Injector.getConnectedComponent().provideExperienceGatewayRxClient();
    abuseRxClient = Injector.getConnectedComponent().provideAbuseGatewayRxClient();
    mentionClient = connectedEnvironment.mentionClient();
    this.connectedEnvironment = connectedEnvironment;
    // The id extra falls back to 0, and the filter keeps only positive ids, so a zero id leaves
    // experienceId empty.
    intent()
        .filter(intent -> intent.hasExtra("org.solvoto.intent_experience_id"))
        .map(intent -> intent.getLongExtra("org.solvoto.intent_experience_id", 0L))
        .filter(id -> id > 0)
        .compose(bindToLifecycle())
        .subscribe(experienceId::onNext);

    // A serialized post from the intent is shown directly. Its author's follow status is fetched
    // first only when the status is missing and the author is not the current user.
    intent()
        .filter(__ -> __.hasExtra("org.solvoto.intent_experience"))
        .map(__ -> __.getSerializableExtra("org.solvoto.intent_experience"))
        .cast(GwExperienceEntry.class)
        .filter(experience -> experience != null)
        .flatMap(experience -> {
          GwFollowStatus followStatus = experience.getFollowStatus();
          long userId = experience.getAuthorId();
          if (followStatus == null && userId != Injector.getUserId()) {
            return fetchFollowStatusObservable(experience)
                .map(status -> setFollowStatusOnXpAuthor(experience, status));
          } else {
            return Observable.just(experience);
          }
        })
        .observeOn(AndroidSchedulers.mainThread())
        .compose(bindToLifecycle())
        .subscribe(entry -> {
          // The post is pushed before refresh() because the paginator's start-over stream reads
          // the latest post through withLatestFrom, and a refresh that came first would be
          // dropped.
          post.onNext(entry);
          refresh();
        });

    // The source extra falls back to 0 only when the extra key exists. Without the key,
    // sourceSubject keeps its default.
    intent()
        .filter(intent -> intent.hasExtra("org.solvoto.intent.activity.source"))
        .map(intent -> intent.getIntExtra("org.solvoto.intent.activity.source", 0))
        .compose(bindToLifecycle())
        .subscribe(source -> sourceSubject.onNext(source));

    // Forwards the whole intent so that handleCommentDisplayFromIntent can read the comment id and
    // the congrats flag along with the comments flag.
    intent()
        .filter(intent -> intent.hasExtra("org.solvoto.intent_experience_comments"))
        .compose(bindToLifecycle())
        .subscribe(this::handleCommentDisplayFromIntent);

    // Builds the comment pager: load-more clicks fetch the next page, and refreshes start over.
    // The concater returns only the new page, so the paginator emits each page on its own, and
    // onCreate appends it to the held list. Each request asks for COMMENTS_PAGE_SIZE comments and
    // pairs the answer with the current post id.
    paginator = Paginator.<GwComment,
        Pair<GwApiMetaDataEnvelop<List<GwComment>>, Long>,
        Pair<Long, Integer>>builder()
        .fetchNext(loadMoreCommentClicked)
        .startOverWith(refresh.withLatestFrom(post, (refresh, post) -> {
          // A refresh starts over at offset 0 for the current post. A refresh that arrives before
          // any post exists is dropped by withLatestFrom.
          Long experienceId = post.getId();
          // Params are (post id, offset). The next params come from the response as (post id,
          // offset + limit), and paging ends when a page is empty or offset + limit reaches the
          // total.
          return new Pair<>(experienceId, 0);
        }))
        .distinctUntilChanged(false)
        .concater((comments, moreComments) -> moreComments)
        .envelopeToListOfData(envelope -> envelope.first.getEntries())

        .endOfList(envelope -> envelope.first.getEntries().isEmpty() ||
            (envelope.first.getOffset() + envelope.first.getLimit()) >= envelope.first.getTotal())
        .envelopeToParams(envelope -> new Pair<>(envelope.second,
            envelope.first.getLimit() +
                envelope.first.getOffset()))
        .loadWithParams(params -> client.fetchExperienceComments(params.first,
            COMMENTS_PAGE_SIZE, params.second).toObservable()
            .withLatestFrom(post, (experienceComments, gwExperienceEntry) -> new Pair<>
                (experienceComments
                    , gwExperienceEntry.getId()))
        )
        .build();
  }

  /**
   * Wires store updates, paging output, comment sending, likes, deletion and navigation. It must
   * run before view inputs arrive, because most triggers are PublishSubjects that replay nothing.
   */
  @Override
  protected void onCreate(@NonNull Context context, @Nullable Bundle savedInstanceState) {
    super.onCreate(context, savedInstanceState);
    // Takes post updates from two store streams, drops entries without an id, and keeps only
    // entries whose id equals experienceId. Until experienceId has a value, withLatestFrom drops
    // every update, so a screen opened with only a serialized post ignores them.
    storeSubscription = Observable.merge(store.outputs()
        .experienceState()
        .updatedExperienceObservable()
        .filter(entry -> entry.getId() != null), store.outputs()
        .experienceState()
        .updatedExternalExperience()
        .filter(entry -> entry.getId() != null))
        .withLatestFrom(experienceId, Pair::create)
        .filter(pair -> pair.second.longValue() == pair.first.getId().longValue())
        .map(pair -> pair.first)
        .subscribe(post::onNext);

    //Initialize profanity list cache
    ProfanityChecker.profanityList(context)
        .compose(bindToLifecycle())
        .subscribe();

    // Only the first post decides which author's follow status in the store is watched.
    // setPersonFollowStatus pushes post again, and take(1) keeps that push from starting another
    // store subscription.
    storeFollowStatusSubscription = post
        .take(1)
        .flatMap(entry -> store.outputs()
            .userState()
            .followStatusForUserId(entry.getAuthorId()))
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .withLatestFrom(post, Pair::create)
        .subscribe(this::setPersonFollowStatus);

    // Follow-status changes from the store pass through AutomatedMessageUtils, and whatever it
    // emits is shown as an automated message.
    AutomatedMessageUtils.autoMessageOffers(store.outputs().userState().followStatusUpdated().compose(observeForUI()))
        .compose(bindToLifecycle())
        .subscribe(displayAutomatedMessage::onNext);

    // A post counts as media when it has a picture, a video, or at least one link in its body;
    // every other post goes to textPost. Each post value lands in exactly one of the two subjects.
    post.compose(bindToLifecycle())
        .subscribe(experience -> {
          boolean isMediaPost = false;
          if(PostBindingUtils.hasPicture(experience) ||
              PostBindingUtils.hasVideo(experience) ||
              !PostBindingUtils.getLinks(experience.getBody()).isEmpty()){
            isMediaPost = true;
          }

          if(isMediaPost){
            this.mediaPost.onNext(experience);
          }else{
            this.textPost.onNext(experience);
          }
        });

    // Fetches the post by id when refresh fires. distinct lets each id through only once, so the
    // refresh() issued after the fetch does not load the post again. A failed fetch emits nothing
    // (see fetchExperienceDetails), and this stream stays alive.
    experienceId
        .compose(bindToLifecycle())
        .compose(Transformers.takeWhen(refresh))
        .distinct()
        .flatMap(postId -> fetchExperienceDetails(postId))
        .flatMap(
            experience -> fetchFollowStatusObservable(experience),
            (experience, followStatus) ->
                setFollowStatusOnXpAuthor(experience, followStatus))
        .compose(Transformers.observeForUI())
        .subscribe(experience -> {
          post.onNext(experience);
          refresh();
        }, this::handleErrors);

    // A refresh for a loaded post empties the held list, so page 0 replaces it.
    refresh.withLatestFrom(post, (r, p) -> r)
        .compose(bindToLifecycle())
        .subscribe(__ -> comments.getValue().clear());

    // Each page is appended to the held list, and that same list is emitted. For example, a first
    // page of 50 and a second page of 20 leave 70 comments. The clear on refresh keeps page 0 from
    // being added on top of the old comments.
    paginator.paginatedData()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .withLatestFrom(comments, (_comments,
            existingComments) -> {
          existingComments.addAll(_comments);
          return existingComments;
        })
        .subscribe(comments::onNext, this::handleErrors);

    // Paging progress drives the refresh indicator, and the end-of-list signal is forwarded next.
    paginator.isFetching()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(isRefreshing::onNext, this::handleErrors);

    paginator.endOfListReached()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(endOfListReached::onNext, this::handleErrors);


    // Send pipeline for top-level comments. The body and the edit flag are combined, and the
    // button is enabled from the raw body on every change. A send click takes the latest pair plus
    // commentForUpdating, trims the message, and edits or adds depending on the flag.
    Observable.combineLatest(commentBodyUpdated, _isEditing, Pair::create).doOnNext(e -> {
      enableSendCommentButton(e.first);
    }).withLatestFrom(commentForUpdating, Pair::create).compose(takeWhen(sendCommentClicked))
        .compose(observeForUI()).subscribe(result -> {
      String message = result.first.first.trim();
      boolean isEditing = result.first.second;
      GwComment commentForUpdating = result.second;
      if (isEditing) {
        handleEditComment(message, commentForUpdating);
      } else {
        handleAddComment(message);
      }
    });

    // Same pipeline for the reply send button. Only the non-editing branch differs: it posts a
    // reply instead of a top-level comment. Both pipelines update sendCommentEnabled.
    Observable.combineLatest(commentBodyUpdated, _isEditing, Pair::create).doOnNext(e -> {
          enableSendCommentButton(e.first);
        }).withLatestFrom(commentForUpdating, Pair::create)
        .compose(takeWhen(sendSubCommentClicked))
        .compose(observeForUI())
        .subscribe(result -> {
          String message = result.first.first.trim();
          boolean isEditing = result.first.second;
          GwComment commentForUpdating = result.second;
          if (isEditing) {
            handleEditComment(message, commentForUpdating);
          } else {
            handleAddSubComment(message);
          }
        });

    // Edits are throttled to one per second. commentPosted fires before the request so the view
    // can react immediately.
    _editComment.withLatestFrom(post, Pair::new)
        .withLatestFrom(comments, Pair::new)
        .throttleFirst(1, TimeUnit.SECONDS)
        .compose(bindToLifecycle())
        .subscribe(e -> {
          commentPosted.onNext(true);
          updateCommentOnBE(e.first.first, e.first.second, e.second);
        });

    // The pairs nest as (((message, post), comments), source), which is why the message is
    // e.first.first.first. throttleFirst ignores repeat sends within one second.
    _postComment.withLatestFrom(post, Pair::new)
        .withLatestFrom(comments, Pair::new)
        .withLatestFrom(sourceSubject, Pair::create)
        .throttleFirst(1, TimeUnit.SECONDS)
        .compose(bindToLifecycle())
        .subscribe(e -> {
          commentPosted.onNext(true);
          postNewCommentToBE(e.first.first.first
              , e.first.first.second, e.first.second, e.second);
        });

    // A reply also needs the last reply click: until _onReplyClick has emitted, withLatestFrom
    // drops the reply. The parent id is taken from that reply item.
    _postSubComment.withLatestFrom(post, Pair::create)
        .withLatestFrom(comments, Pair::create)
        .withLatestFrom(sourceSubject, Pair::create)
        .withLatestFrom(_onReplyClick, Pair::create)
        .throttleFirst(1, TimeUnit.SECONDS)
        .compose(bindToLifecycle())
        .subscribe(e -> {
          commentPosted.onNext(true);
          postNewSubCommentToBE(e.first.first.first.first, e.first.first.first.second,
              e.first.first.second, e.second.getParentId(), e.first.second);
        });

    // Deletion joins the latest comment list and the post. It runs only after the view confirms
    // through onCommentDeletionConfirmed.
    _deleteComment.compose(bindToLifecycle())
        .withLatestFrom(comments, Pair::new)
        .withLatestFrom(post, Pair::new)
        .subscribe(this::deleteCommentFromBE);

    // A retry needs both the current post and the held list, so the comment can be put back in
    // place and posted again.
    commentFailedButtonClicked.compose(bindToLifecycle())
        .withLatestFrom(post, Pair::create)
        .withLatestFrom(comments, Pair::create)
        .subscribe(this::repostFailedComment);

    // Failure signals are matched against the held list so the failed row can be flagged in place.
    commentPostingFailed.compose(bindToLifecycle())
        .withLatestFrom(comments, Pair::create)
        .subscribe(this::handleFailedPostingComment);

    commentUpdatingFailed.compose(bindToLifecycle())
        .withLatestFrom(comments, Pair::create)
        .subscribe(this::handleFailedUpdatingComment);

    // A like on someone else's post toggles through the backend. The next stream handles the
    // author's own post.
    likeButtonClicked.compose(bindToLifecycle())
        .withLatestFrom(post, (a, b) -> b)
        .filter(e -> !isOwnAchievement(e))
        .subscribe(this::sendLikeOrUnlikeCommandToBE);

    // Tapping like on one's own post opens the likers list instead of liking it.
    likeButtonClicked.compose(bindToLifecycle())
        .withLatestFrom(post, (a, b) -> b)
        .filter(e -> isOwnAchievement(e))
        .subscribe(this.showLikersActivity::onNext);

    // Only the first viewing start counts. After one second the latest post and source are read,
    // and the view count is incremented.
    startExperienceViewing.take(1)
        .flatMap(startedViewing -> Observable.timer(1, TimeUnit.SECONDS))
        .withLatestFrom(post, (timer, experience) -> experience)
        .withLatestFrom(sourceSubject, Pair::create)
        .compose(bindToLifecycle())
        .subscribe(p -> {
          incrementViewCount(p.first, SegmentLoggerUtils.activitySourceToContextForXp(p.first
              .getPromotedNonNull(), p.second));
        });

    // Deleting and editing both act on the post that is current when the click arrives.
    _deleteExperience.compose(bindToLifecycle())
        .withLatestFrom(post, (a, b) -> b)
        .subscribe(this::sendDeleteXpCommandToBE);
    _editExperience.compose(bindToLifecycle())
        .withLatestFrom(post, (a, b) -> b)
        .subscribe(showEditExperienceScreen::onNext);

    // Unsetting the biggest experience acts on the current post.
    onUnsetBiggestExperienceClicked.withLatestFrom(post, (a, b) -> b)
        .compose(bindToLifecycle())
        .subscribe(this::unsetBiggestExperience);

    // Follow toggling uses the current post's author, with the latest source for metrics.
    _followUnfollowAuthorClicked.withLatestFrom(post, (a, b) -> b)
        .withLatestFrom(sourceSubject, Pair::create)
        .compose(bindToLifecycle())
        .subscribe(this::followUnfollowPostAuthor);

    // Marks a comment as reported only for the report request code and a result of -1, which is
    // Activity.RESULT_OK.
    activityResult().compose(bindToLifecycle())
        .compose(observeForUI())
        .filter(result -> result.getRequestCode() == REQUEST_CODE_REPORT_COMMENT)
        .map(ActivityResult::getResultCode)
        .filter(result -> -1 == result)
        .subscribe(result -> commentSuccessfullyReported.onNext(true));

    // Deep link to a comment. Once a non-empty comment list exists, it is flattened with
    // CommentUtils.buildDataSource, and only that first list is checked. If the requested id is in
    // it, the view scrolls there; otherwise nothing happens, and errors are ignored.
    _commentId
        .compose(Transformers.takeWhenWithValue(comments
            .filter(list -> list.size() > 0)
            .map(list -> CommentUtils.buildDataSource(list, post.getValue().getId()))))
        .take(1)
        .filter(e ->
            ListUtil.contains(e.second,
                comment -> comment.getId().longValue() == e.first.longValue()))
        .compose(bindToLifecycle())
        .map(commentPair -> commentPair.first)
        .subscribe(f -> this.scrollToComment.onNext(f), throwable -> {
        });
  }

  /**
   * Disposes the two stored subscriptions after the base class tears down. The null and isDisposed
   * checks cover an onCreate that never ran and streams that have already ended.
   */
  @Override protected void onDestroy() {
    super.onDestroy();
    if (storeSubscription != null && !storeSubscription.isDisposed()) {
      storeSubscription.dispose();
    }
    if(storeFollowStatusSubscription != null && !storeFollowStatusSubscription.isDisposed()){
      storeFollowStatusSubscription.dispose();
    }
  }

  /**
   * Writes the status onto both the entry and its author and returns the same entry, so it can
   * serve as a map or flatMap result selector.
   */
  private GwExperienceEntry setFollowStatusOnXpAuthor(GwExperienceEntry exp,
      GwFollowStatus followStatus) {
    exp.setFollowStatus(followStatus);
    exp.getAuthor().setGwFollowStatus(followStatus);
    return exp;
  }

  /**
   * Asks the follow gateway for the current user's status toward the post author, using a
   * one-element id array and reading entry 0 of the reply on the io scheduler. An empty entries
   * list makes get(0) throw, which reaches the caller as an error.
   */
  private Observable<GwFollowStatus> fetchFollowStatusObservable(GwExperienceEntry experience) {
    long userId = experience.getAuthorId();
    return Injector.getConnectedComponent().provideFollowGatewayRxClient()
        .fetchFollowStatus(Injector.getUserId(), new long[]{userId})
        .subscribeOn(Schedulers.io())
        .map(envelope -> envelope.getEntries().get(0))
        .toObservable()
        .take(1);
  }

  /**
   * Applies a follow status from the store to the entry and its author, then pushes the entry
   * again so the view redraws.
   */
  private void setPersonFollowStatus(Pair<GwFollowStatus, GwExperienceEntry> followStatusExperienceEntryPair) {
    GwFollowStatus followStatus = followStatusExperienceEntryPair.first;
    GwExperienceEntry experienceEntry = followStatusExperienceEntryPair.second;
    experienceEntry.setFollowStatus(followStatus);
    experienceEntry.getAuthor().setGwFollowStatus(followStatus);
    post.onNext(experienceEntry);
  }

  /**
   * Toggles following the author. A missing status is sent as not following, with ref id 0. On
   * success the stats and the store are updated and metrics are tracked. When the new status is
   * following, the author's user info is loaded on io and posted to userFollwed.
   */
  private void followUnfollowPostAuthor(Pair<GwExperienceEntry, Integer> q) {
    GwExperienceEntry gwExperienceEntry = q.first;
    int source = q.second;
    Long personId = gwExperienceEntry.getAuthorId();
    GwFollowStatus status = gwExperienceEntry.getFollowStatus();

    String followingStatus = status != null ? status.getStatus() : "not following";
    Long id = status != null ? status.getRef_id() : 0L;

    Injector.getConnectedComponent()
        .provideFollowGatewayHelper()
        .routeRequest(id, personId, Injector.getUserId(), followingStatus, null,
            SegmentLoggerUtils.activitySourceToContext(source))
        .compose(bindToLifecycle())
        .withLatestFrom(sourceSubject, Pair::create)
        .subscribe(o -> {
          dispatchStatsUpdate(status, o.first, gwExperienceEntry);
          store.dispatch(new FollowStatusUpdateAction(o.first,
              gwExperienceEntry.getAuthor().getSlug()));
          computeFollowMetrics(o.first, gwExperienceEntry.getAuthor().toTempPerson(),
              gwExperienceEntry, o.second);
          if (o.first.getStatus().equals("following")) {
            Injector.getConnectedComponent().provideUserRepository().
                getUserInformation(gwExperienceEntry.getAuthor().getSlug())
                .subscribeOn(Schedulers.io())
                .subscribe(person -> userFollwed.postValue(person));
          }
        }, this::handleErrors);
  }

  /**
   * Tracks Follow Requested only when the new status is following or pending; any other status
   * sends no event.
   */
  private void computeFollowMetrics(GwFollowStatus status, UserAbstract personToFollow,
      GwExperienceEntry gwExperienceEntry, int source) {

    if (gwExperienceEntry != null) {
      boolean isPromoted = gwExperienceEntry.getPromotedNonNull();
    }

    if (status.getStatus()
        .equals("following") || status.getStatus()
        .equals("pending")) {
      Injector.getAppComponent()
          .provideSegmentManager()
          .trackEvent(context, "Follow Requested",
              SegmentEventLogger.followRequestedEvent(
                  SegmentLoggerUtils.activitySourceToContext(source),
                  personToFollow.getId(),
                  SegmentLoggerUtils.computeFollowUserPrivacy(status)));
    }
  }

  /**
   * Calls updateExperienceType(1, id, false). On success it pushes the same local entry rather
   * than the response, then tells the store there is no new best post.
   */
  private void unsetBiggestExperience(GwExperienceEntry gwExperienceEntry) {
    client.updateExperienceType(1, gwExperienceEntry.getId(), false)
        .toObservable()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(experience -> {
          post.onNext(gwExperienceEntry);
          store.dispatch(new BestExperienceChangedAction(gwExperienceEntry, null));
        }, this::handleErrors);

  }

  /**
   * doOnComplete dispatches DeleteExperienceAction before the subscriber signals
   * experienceDeleted, so the store is updated before the screen reacts.
   */
  private void sendDeleteXpCommandToBE(GwExperienceEntry gwExperienceEntry) {
    client.deleteExperience(gwExperienceEntry.getId())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnComplete(() -> store.dispatch(new DeleteExperienceAction(gwExperienceEntry)))
        .subscribe(() -> {
          experienceDeleted.onNext(true);
        }, this::handleErrors);
  }

  /**
   * A null or 0 hasLiked means not yet liked, so the request likes; any other value unlikes.
   * Errors go to handleErrors and are then swallowed by onErrorResumeNext, so the local count
   * changes only after a successful call. The Experience Liked event is tracked in both
   * directions.
   */
  private void sendLikeOrUnlikeCommandToBE(GwExperienceEntry gwExperienceEntry) {
    boolean like =
        gwExperienceEntry.getHasLiked() == null || gwExperienceEntry.getHasLiked() == 0;
    client.updateExperienceType(0, gwExperienceEntry.getId(), like)
        .toObservable()
        .observeOn(AndroidSchedulers.mainThread())
        .withLatestFrom(sourceSubject, Pair::create)
        .doOnNext(source -> {
          Injector.getAppComponent()
              .provideSegmentManager()
              .trackEvent(context, "Experience Liked",
                  SegmentEventLogger.expLikedEvent(
                      SegmentLoggerUtils.activitySourceToContext(source.second),
                      gwExperienceEntry));
        })
        .doOnError(this::handleErrors)
        .onErrorResumeNext(Observable.empty())
        .subscribe(gwExperienceMetaDataEntryApiMetaDataEnvelop -> {
          if (like) {
            markExperienceAsLiked(gwExperienceEntry);
          } else {
            markExperienceAsUnliked(gwExperienceEntry);
          }
        });
  }

  /**
   * Example: hasLiked 1 with 10 likes becomes hasLiked 0 with 9 likes. The post subject and the
   * store then both see the changed entry.
   */
  private void markExperienceAsUnliked(GwExperienceEntry gwExperienceEntry) {
    gwExperienceEntry.setHasLiked(0);
    gwExperienceEntry.setLikeCount(gwExperienceEntry.getLikeCount() - 1);
    post.onNext(gwExperienceEntry);
    store.dispatch(new UpdateExperienceAction(gwExperienceEntry));
    store.dispatch(new ExperienceUnlikedAction(gwExperienceEntry));
  }

  /**
   * Mirror of markExperienceAsUnliked: a post with 9 likes and hasLiked 0 goes to 10 likes and
   * hasLiked 1.
   */
  private void markExperienceAsLiked(GwExperienceEntry gwExperienceEntry) {
    gwExperienceEntry.setHasLiked(1);
    gwExperienceEntry.setLikeCount(gwExperienceEntry.getLikeCount() + 1);
    post.onNext(gwExperienceEntry);
    store.dispatch(new UpdateExperienceAction(gwExperienceEntry));
    store.dispatch(new ExperienceLikedAction(gwExperienceEntry));
  }

  /**
   * Deletes on the backend first and removes the comment from the held list only after success. A
   * failure shows the generic error and leaves the list as it was.
   */
  private void deleteCommentFromBE(Pair<Pair<GwComment, List<GwComment>>, GwExperienceEntry> data) {
    GwComment comment = data.first.first;
    List<GwComment> comments = data.first.second;
    GwExperienceEntry gwExperienceEntry = data.second;
    client.deleteComment(comment.getId(), gwExperienceEntry.getId())
        .compose(bindToLifecycle())
        .subscribe(
            () -> removeCommentFromView(comment, comments, gwExperienceEntry),
            this::onCommentDeleteError
        );
  }

  /**
   * Removes a top-level comment from the held list, or a reply from its parent's replies, then
   * adjusts the counts. An unknown parent, an empty reply list or a comment that is not found
   * leaves everything unchanged.
   */
  private void removeCommentFromView(GwComment comment,
      List<GwComment> comments, GwExperienceEntry gwExperienceEntry) {
    GwComment parent = null;
    List<GwComment> subList = null;

    if (comment.getParentId() == null) {
      subList = comments;
    } else {
      parent = ListUtil.findFirst(comments,
          c -> c.getId().longValue() == comment.getParentId().longValue());
      if (parent == null) {
        return;
      }
      subList = parent.getComments();
      if (subList == null || subList.isEmpty()) {
        return;
      }
    }

    int index =
        ListUtil.findFirstPosition(subList,
            c -> c.getId() != null && c.getId().longValue() == comment.getId().longValue());

    // Count example: with 12 comments on the post, deleting a top-level comment that has 3 replies
    // leaves 12 - 1 - 3 = 8. Deleting a reply leaves 11 and lowers its parent's count by one.
    if (index >= 0) {
      subList.remove(index);
      int subCommentCount = 0;
      if (comment.getParentId() != null) {
        int indexM =
            ListUtil.findFirstPosition(comments,
                c -> c.getId() != null
                    && c.getId().longValue() == comment.getParentId().longValue());

        if (indexM >= 0) {
          int commentCount = comments.get(indexM).getCommentCount();
          commentCount = commentCount - 1;
          comments.get(indexM).setCommentCount(commentCount);
        }
      } else {
        subCommentCount = comment.getCommentCount();
      }
      int commentCount = 0;
      if (gwExperienceEntry.getCommentCount() != null) {
        commentCount = gwExperienceEntry.getCommentCount();
      } else {
        // When the post has no comment count, the held list's size is the starting number.
        commentCount = comments.size();
      }
      commentCount = (commentCount - 1) - subCommentCount;
      gwExperienceEntry.setCommentCount(commentCount);
      if (comment.getParentId() == null) {
        gwExperienceEntry.setComments(subList);
      } else {
        if (parent != null) {
          parent.setComments(subList);
        }
      }

      // The list and the post are emitted before the post's comments are set to the full held
      // list. Both store actions see that final state.
      this.comments.onNext(comments);
      post.onNext(gwExperienceEntry);
      gwExperienceEntry.setComments(comments);
      store.dispatch(new UpdateExperienceAction(gwExperienceEntry));
      store.dispatch(new CommentRemovedAction(comment.getId(), gwExperienceEntry.getId()));
    }
  }

  /**
   * Rewrites the edited body with the current mentions and marks the row pending in the view when
   * the request starts. The edit state is cleared on both success and failure. Success reconciles
   * the row and clears the mentions; failure flags the row by id.
   */
  private void updateCommentOnBE(GwComment comment,
      GwExperienceEntry gwExperienceEntry,
      List<GwComment> comments) {
    comment.setBody(MentionTagHelper.buildBodyForBe(comment.getBody(),
        new ArrayList<>(_mentionUsers.getValue().values())));
    comment.setMentionUsers(new ArrayList<>(_mentionUsers.getValue().values()));
    comment.setMentionedUserIds(
        MentionTagHelper.buildTaggedUserId(new ArrayList<>(_mentionUsers.getValue().values())));

    client.updateComment(gwExperienceEntry.getId(), comment)
        .compose(bindToLifecycle())
        .doOnSubscribe(disposable -> updateEditedCommentInView(comments, comment))
        .doOnEvent((commentResponse, throwable) -> {
          commentForUpdating.onNext(EMPTY_COMMENT);
          _isEditing.onNext(false);
        })
        .subscribe(gwComment -> {
          updateSentCommentInView(gwExperienceEntry, comments, gwComment, null);
          _mentionUsers.onNext(new HashMap<>());
        }, e -> onCommentEditError(e, comment.getId()));
  }

  /**
   * Censors the trimmed text on the io scheduler, writes it into the comment being edited, and
   * hands that comment to _editComment. The filter drops the call while commentForUpdating is
   * still EMPTY_COMMENT.
   */
  private void handleEditComment(String message, GwComment commentForUpdating) {
    Observable.just(message)
        .subscribeOn(Schedulers.io())
        .filter(m -> commentForUpdating != EMPTY_COMMENT)
        .flatMap(m -> ProfanityChecker.censor(context, m))
        .doOnNext(commentForUpdating::setBody)
        .doOnNext(m -> _editComment.onNext(commentForUpdating))
        .subscribe();
  }

  /**
   * Builds a local comment from the message and mentions and shows it as pending before the
   * request. Only the body and mentioned ids are sent, and the answer is matched to the pending
   * row by the local UUID. dispatchMetrics runs before the mention map is reset, so its mention
   * count belongs to this comment.
   */
  private void postNewCommentToBE(String message, GwExperienceEntry gwExperienceEntry,
      List<GwComment> comments, Integer source) {
    GwComment comment = CommentUtils.buildCommentforBe(
        new ArrayList<>(_mentionUsers.getValue().values()), message);
    addCommentToView(comments, comment);
    Timber.d("sending comment to BE");
    client.postComment(gwExperienceEntry.getId(),
        new GwComment(comment.getBody(), comment.getMentionedUserIds()))
        .subscribe(c -> {
          Timber.d("comment sent to BE");
          updateSentCommentInView(gwExperienceEntry, comments, c, comment.getUUID());
          dispatchMetrics(gwExperienceEntry, source);
          _mentionUsers.onNext(new HashMap<>());
        }, e -> onCommentPostError(e, comment.getUUID()));
  }

  /**
   * Works like postNewCommentToBE, with three differences: the comment carries its parent id, it
   * is added under its parent, and the request runs on io with the answer observed on the main
   * thread.
   */
  private void postNewSubCommentToBE(String message, GwExperienceEntry gwExperienceEntry,
      List<GwComment> comments, Long rootId, Integer source) {
    GwComment comment =
        CommentUtils.buildCommentforBe(new ArrayList<>(_mentionUsers.getValue().values()),
            message);
    comment.setParentId(rootId);
    addSubCommentToView(comments, comment);
    Timber.d("sending comment to BE");
    client.postComment(gwExperienceEntry.getId(), rootId,
        new GwComment(comment.getBody(), comment.getMentionedUserIds()))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(c -> {
          Timber.d("comment sent to BE");
          updateSentCommentInView(gwExperienceEntry, comments, c, comment.getUUID());
          dispatchMetrics(gwExperienceEntry, source);
          _mentionUsers.onNext(new HashMap<>());
        }, e -> onCommentPostError(e, comment.getUUID()));
  }

  /**
   * Flags the comment with the given UUID as failed and pending, and puts it back at the same
   * index. Only the top-level list is searched, so a reply stored under its parent is not found
   * here.
   */
  private void handleFailedPostingComment(Pair<String, List<GwComment>> uuidCommentPair) {
    String uuid = uuidCommentPair.first;
    List<GwComment> commentList = uuidCommentPair.second;

    int index = ListUtil.findFirstPosition(commentList,
        c -> c.getUUID() != null && c.getUUID().equals(uuid));

    if (index >= 0) {
      GwComment comment = commentList.get(index);
      comment.setFailed(true);
      comment.setPending(true);
      comment.setUpdating(false);
      commentList.remove(index);
      commentList.add(index, comment);
      this.comments.onNext(commentList);
    }
  }

  /**
   * Works like handleFailedPostingComment, but matches by server id, because an edited comment
   * already has one.
   */
  private void handleFailedUpdatingComment(Pair<Long, List<GwComment>> uuidCommentPair) {
    Long id = uuidCommentPair.first;
    List<GwComment> commentList = uuidCommentPair.second;

    int index = ListUtil.findFirstPosition(commentList,
        c -> c.getId() != null && c.getId().equals(id));

    if (index >= 0) {
      GwComment comment = commentList.get(index);
      comment.setFailed(true);
      comment.setPending(true);
      comment.setUpdating(false);
      commentList.remove(index);
      commentList.add(index, comment);
      this.comments.onNext(commentList);
    }
  }

  /**
   * Retries a failed comment. One with a server id is resent as an edit; one without is put back
   * in place by its UUID and posted again with only its body. A null comment, which a tap on a row
   * without a comment sends, is ignored.
   */
  private void repostFailedComment(
      Pair<Pair<GwComment, GwExperienceEntry>, List<GwComment>> args) {
    GwComment comment = args.first.first;
    GwExperienceEntry gwExperienceEntry = args.first.second;
    List<GwComment> comments = args.second;
    if (comment != null) {
      if (comment.getId() != null) {
        commentPosted.onNext(true);
        updateCommentOnBE(comment, gwExperienceEntry, comments);
      } else {
        addCommentToView(comments, comment);
        client.postComment(gwExperienceEntry.getId(), new GwComment(comment.getBody()))
            .observeOn(AndroidSchedulers.mainThread()).subscribe(c -> {
          updateSentCommentInView(gwExperienceEntry, comments, c, comment.getUUID());
        }, e -> onCommentPostError(e, comment.getUUID()));
      }
    }
  }

  /**
   * TextUtils.isEmpty treats both null and an empty string as empty, so either one disables
   * sending.
   */
  private void enableSendCommentButton(String commentBody) {
    sendCommentEnabled.onNext(!TextUtils.isEmpty(commentBody));
  }

  /**
   * Censors the message off the main thread and feeds it to _postComment, whose pipeline adds the
   * post, the list and the source.
   */
  private void handleAddComment(String message) {
    Observable.just(message)
        .subscribeOn(Schedulers.io())
        .flatMap(m -> ProfanityChecker.censor(context, m))
        .doOnNext(m -> _postComment.onNext(m))
        .subscribe();
  }

  /**
   * Same for replies, bound to the lifecycle and fed to _postSubComment.
   */
  private void handleAddSubComment(String message) {
    Observable.just(message)
        .subscribeOn(Schedulers.io())
        .flatMap(m -> ProfanityChecker.censor(context, m))
        .compose(bindToLifecycle())
        .subscribe(m -> {
          _postSubComment.onNext(m);
        });
  }

  /**
   * Errors go to handleErrors and are replaced by Maybe.never(), so inside the refresh flatMap a
   * failed fetch emits nothing instead of ending the outer stream. An empty Maybe completes
   * without a post.
   */
  private Observable<GwExperienceEntry> fetchExperienceDetails(long postId) {
    return client.fetchExperienceById(postId)
        .doOnError(this::handleErrors)
        .onErrorResumeNext(Maybe.never())
        .toObservable()
        .take(1);
  }

  /**
   * Flags the pending row as failed by its UUID and shows the generic error.
   */
  private void onCommentPostError(Throwable throwable, String uuid) {
    commentPostingFailed.onNext(uuid);
    errorMessages.onNext(context.getString(R.string.error_generic));
  }

  /**
   * Flags the edited row as failed by its id and shows the generic error.
   */
  private void onCommentEditError(Throwable e, Long commentId) {
    commentUpdatingFailed.onNext(commentId);
    errorMessages.onNext(context.getString(R.string.error_generic));
  }

  /**
   * A deletion failure only shows the generic error; the row stays.
   */
  private void onCommentDeleteError(Throwable e) {
    errorMessages.onNext(context.getString(R.string.error_generic));
  }

  /**
   * Replaces an existing row with the same UUID, as on a retry, or appends a new one. It then asks
   * the view to scroll to 0 and emits the list.
   */
  private void addCommentToView(List<GwComment> comments, GwComment comment) {
    Timber.d("creating pending comment comment");
    int index = ListUtil.findFirstPosition(comments,
        c -> c.getUUID() != null && c.getUUID().equals(comment.getUUID()));

    if (index >= 0) {
      comments.remove(index);
      comments.add(index, comment);
    } else {
      comments.add(comment);
    }
    scrollToComment.onNext(0L);
    this.comments.onNext(comments);
    Timber.d("pending comment created and added");
  }

  /**
   * Replaces a top-level row with the same UUID, or appends the reply to the parent whose id
   * equals the reply's parent id, first creating an empty reply list with count 0 if needed. When
   * no parent matches, the reply is not added, but the list is still emitted.
   */
  private void addSubCommentToView(List<GwComment> comments, GwComment comment) {
    Timber.d("creating pending comment comment");
    int index = ListUtil.findFirstPosition(comments,
        c -> c.getUUID() != null && c.getUUID().equals(comment.getUUID()));
    if (index >= 0) {
      comments.remove(index);
      comments.add(index, comment);
    } else {
      int indexM = ListUtil.findFirstPosition(comments,
          d -> d.getId() != null && d.getId().equals(comment.getParentId()));
      if (indexM >= 0) {
        if (comments.get(indexM).getComments() == null) {
          comments.get(indexM).setComments(new ArrayList<>());
          comments.get(indexM).setCommentCount(0);
        }
        comments.get(indexM).getComments().add(comment);
      }
    }
    this.comments.onNext(comments);
    Timber.d("pending comment created and added");
  }

  /**
   * Flags the edited comment as pending and updating, then replaces the row with the same id, or
   * appends the comment when no row matches.
   */
  private void updateEditedCommentInView(List<GwComment> comments, GwComment comment) {
    Timber.d("update pending comment comment");
    Injector.getAppComponent().provideCurrentUser().getPerson();
    comment.setPending(true);
    comment.setUpdating(true);

    int index = ListUtil.findFirstPosition(comments,
        c -> c.getId() != null && c.getId().equals(comment.getId()));

    if (index >= 0) {
      comments.remove(index);
      comments.add(index, comment);
    } else {
      comments.add(comment);
    }
    this.comments.onNext(comments);
    Timber.d("pending comment updated in view");
  }

  /**
   * Reconciles a comment returned by the server with the held list; uuid is set for new comments
   * and null for edits. Rows are found by UUID or by id, and the answer is copied into them. The
   * matching row is then replaced while keeping its replies, or the answer is inserted at the
   * front when no row matches.
   */
  private void updateSentCommentInView(GwExperienceEntry gwExperienceEntry,
      List<GwComment> comments,
      GwComment comment, String uuid) {
    Timber.d("updating sent comment");
    comment.setPending(false);
    comment.setFailed(false);
    comment.setDeleting(false);
    comment.setUpdating(false);
    if (uuid != null) {
      comment.setUUID(uuid);
    }
    GwComment parent = null;
    List<GwComment> subList = null;
    if (comment.getParentId() == null) {
      subList = comments;
    } else {
      parent = ListUtil.findFirst(comments,
          c -> c.getId().longValue() == comment.getParentId().longValue());
      if (parent == null) {
        return;
      }

      subList = parent.getComments();
      if (subList == null || subList.isEmpty()) {
        return;
      }
    }

    List<GwComment> finalSubList = subList;
    if (uuid != null) {
      for (GwComment a : ListUtil.select(subList,
          c -> c.getUUID() != null && c.getUUID().equals(comment.getUUID()))) {
        finalSubList.get(finalSubList.indexOf(a)).updateItem(comment);
      }
    } else if (comment.getId() != null) {
      for (GwComment a : ListUtil.select(finalSubList,
          c -> c.getId() != null && c.getId().equals(comment.getId()))) {
        finalSubList.get(finalSubList.indexOf(a)).updateItem(comment);
      }
    }

    if (comment != null && gwExperienceEntry != null && comments != null) {
      int index = ListUtil.findFirstPosition(subList,
          c -> c.getId() != null ? c.getId().equals(comment.getId()) :
              comment.getUUID().equalsIgnoreCase(c.getUUID()));

      if (index < 0) {
        if (gwExperienceEntry.getComments() == null) {
          gwExperienceEntry.setComments(new ArrayList<>());
        }
        subList.add(0, comment);
      } else {
        GwComment existComment = subList.remove(index);
        comment.setComments(existComment.getComments());
        subList.add(index, comment);
      }
      if (comment.getParentId() == null) {
        gwExperienceEntry.setComments(subList);
      } else {
        if (parent != null) {
          parent.setComments(subList);
        }
      }

      // Counts grow only for new comments. Example: a post with 4 comments goes to 5, a parent
      // reply count of 2 goes to 3, and a null parent count becomes 1.
      if (uuid != null) {
        int count = 0;
        if (gwExperienceEntry.getCommentCount() != null) {
          count = gwExperienceEntry.getCommentCount();
        }
        count = count + 1;
        gwExperienceEntry.setCommentCount(count);
        if (parent != null) {
          int commentCount = 1;
          if (parent.getCommentCount() != null) {
            commentCount = parent.getCommentCount();
            commentCount++;
          }
          parent.setCommentCount(commentCount);
        }
      }
      store.dispatch(new UpdateExperienceAction(gwExperienceEntry));
      store.dispatch(new CommentAddedAction(comment));
      // Only a comment with a server id can be scrolled to.
      if (comment.getId() != null) {
        this.scrollToComment.onNext(comment.getId());
      }
      this.comments.onNext(comments);
      Timber.d("sent comment emitted");
    }
  }

  /**
   * Tracks Comment Added with the post's promoted flag, the source and the number of users
   * mentioned at this moment.
   */
  private void dispatchMetrics(GwExperienceEntry gwExperienceEntry, int source) {

    Injector.getAppComponent()
        .provideSegmentManager()
        .trackEvent(context, "Comment Added",
            SegmentEventLogger.commentAddedEvent(
                SegmentLoggerUtils.activitySourceToContextForXp(
                    gwExperienceEntry.getPromotedNonNull(), source),
                gwExperienceEntry, _mentionUsers.getValue().size()));
  }

  /**
   * A row whose comment has a server id opens it. Any other row, including a pending or failed
   * one, is treated as a retry.
   */
  @Override public void onCommentClick(@NonNull CommentItemViewHolder holder) {
    if (holder.comment != null && holder.comment.getId() != null) {
      commentItemClicked.onNext(holder.comment);
    } else {
      commentFailedButtonClicked.onNext(holder.comment);
    }
  }

  @Override public void onCommentFailedClick(@NonNull CommentItemViewHolder holder) {
    commentFailedButtonClicked.onNext(holder.comment);
  }

  @Override public void onHashtagClick(@NonNull String tag) {
    showHashtagPage.onNext(tag);
  }

  @Override public void onHyperLinkClick(@NonNull String url) {
    showExternalLink.onNext(url);
  }

  @Override public void onAuthorPhotoClicked(@NonNull Person person) {
    showProfile.onNext(person);
  }

  @Override public void onLikeButtonClicked() {
    likeButtonClicked.onNext(true);
  }

  /**
   * Tracks the share with the current source, then shares only when the context is an Activity,
   * casting it to FragmentActivity for sharePost.
   */
  @Override public void onShareButtonClicked() {
    int experienceSource = sourceSubject.getValue();
    String source = SegmentLoggerUtils.activitySourceToContext(experienceSource);
    Injector.getAppComponent()
        .provideSegmentManager()
        .trackEvent(context, "Experience Shared",
            SegmentEventLogger.expSharedEvent(source, "other",
                post.getValue()));
    if (context instanceof Activity) {
      sharePost(((androidx.fragment.app.FragmentActivity) context), post.getValue());
    }
  }

  @Override public void onFollowUnfollowAuthorClicked() {
    _followUnfollowAuthorClicked.onNext(true);
  }

  /**
   * Every click asks the paginator for the next comment page.
   */
  @Override public void onLoadMoreCommentClick(boolean isDetailsPage) {
    loadMoreCommentClicked.onNext(true);
  }

  @Override public void handleExternalLink(String url) {
    showExternalLink.onNext(url);
  }

  @Override public void startExperienceHashtagSearch(String query) {
    showHashtagPage.onNext(query);
  }

  @Override public void onKeywordClicked(String keyword) {
    showSearchPage.onNext(keyword);
  }

  @Override public void onEditExperienceClicked() {
    _editExperience.onNext(true);
  }

  @Override public void onDeleteExperienceClicked() {
    _deleteExperience.onNext(true);
  }

  @Override public void onReportExperienceClicked() {
    this.showReportExperienceDialog.onNext(true);
  }

  @Override public void onUnsetBiggestExperienceClicked() {
    this.onUnsetBiggestExperienceClicked.onNext(true);
  }

  /**
   * Takes the current post together with a copy of the user's fetched posts from the store. It
   * then marks the post as best with updateExperienceType(1, id, true) and, on success, updates
   * the orders through handleBestExperienceSet. Errors from the outer stream are ignored.
   */
  @Override public void onSetBestExperienceClicked() {
    post.withLatestFrom(store.outputs()
            .experienceState()
            .fetchedUserExperiencesObservable(),
        (experience, experiences) -> new Pair<>(experience, new ArrayList<>(experiences)))
        .take(1)
        .compose(bindToLifecycle())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(dataPair -> {
          client.updateExperienceType(1, dataPair.first.getId(), true)
              .subscribe(apiMetaDataEnvelop -> {
                    handleBestExperienceSet(dataPair.first, dataPair.second);
                  }
                  , this::handleErrors);

        }, e -> {

        });
  }

  @Override public void refresh() {
    this.refresh.onNext(true);
  }

  /**
   * Reports the post as the current user. Success is signalled on the io scheduler, and failures
   * go to handleAbuseErrors.
   */
  @Override public void reportExperience(GwExperienceEntry gwExperienceEntry, String reason) {
    abuseRxClient.reportExperience(Injector.getUserId(), reason, gwExperienceEntry)
        .observeOn(Schedulers.io())
        .subscribe(() -> {
          this.experienceSuccessfullyReported.onNext(true);
        }, this::handleAbuseErrors);
  }

  /**
   * Fires the actual delete; onDeleteComment only asks for confirmation.
   */
  @Override public void onCommentDeletionConfirmed(GwComment comment) {
    this._deleteComment.onNext(comment);
  }

  @Override public void onCommentBodyUpdated(@Nullable String message) {
    commentBodyUpdated.onNext(message);
  }

  @Override public void onSendCommentClicked() {
    this.sendCommentClicked.onNext(true);
  }

  @Override public void onPicturePositionClick(int position) {
    this.showGalleryAtPosition.onNext(position);
  }

  /**
   * Enters edit mode. The comment's mentions are loaded into the mention map so the edit keeps its
   * tags, then the comment to edit and the edit flag are set.
   */
  @Override public void onUpdateComment(GwComment comment) {
    if (comment.getMentionUsers() != null) {
      _mentionUsers.onNext(MentionTagHelper.buildMentionMap(comment.getMentionUsers()));
    }
    commentForUpdating.onNext(comment);
    _isEditing.onNext(true);
  }

  @Override public void onSendSubComment() {
    this.sendSubCommentClicked.onNext(true);
  }

  @Override public void onStartExperienceViewing() {
    Timber.d("start xp viewing");
    this.startExperienceViewing.onNext(true);
  }

  @Override public void onDeleteComment(GwComment comment) {
    Timber.d("COMMENT: onDeleteComment VM triggered");
    // Only asks the view to confirm; the delete runs when onCommentDeletionConfirmed is called.
    confirmCommentDeletion.onNext(comment);
  }

  @Override public void onReportComment(GwComment comment) {
    // Reads the latest post from whichever of mediaPost and textPost holds one, and opens the
    // report dialog with a flag for posts whose category is question.
    Observable.merge(mediaPost, textPost)
        .take(1)
        .subscribe(experienceEntry -> {
          final boolean isQuestion = "question".equals(experienceEntry.getCategory());
          showReportCommentDialog.onNext(new Pair<>(comment, isQuestion));
        });

  }

  @Override public void keyClickedIndex(String keyCode) {
    // Key codes are trimmed before they reach the view.
    this.onCongratsKeyClick.onNext(keyCode.trim());
  }

  @Override public void onYouTubeThumbnailClicked(String url) {
    this.showYouTubeVideo.onNext(url);
  }

  @Override public void onCongratsClick() {
    commentButtonClick.onNext(true);
  }

  @Override public void onRemoveMeFromPostClicked() {
    // Removes the current user's tag on the backend, then drops their id and user entry from the
    // post's tag lists, recounts the tags and updates the store.
    Observable.merge(mediaPost, textPost)
        .take(1)
        .flatMap(xp -> mentionClient.removeTaggedUserFromPost(Injector.getUserId(), xp.getId())
            .andThen(Observable.just(xp)))
        .subscribe(xp -> {
          ListUtil.removeAll(xp.getTaggedUserIds(), id -> id == Injector.getUserId());
          ListUtil.removeAll(xp.getTaggedUsers(), user -> user.getId() == Injector.getUserId());
          xp.setTaggedUserCount(xp.getTaggedUserIds().size());
          store.dispatch(new UpdateExperienceAction(xp));
        });
  }

  @Override public void onMentionAdded(UserAbstract user) {
    // Changes the held map in place without emitting. The map is read when a comment is sent or
    // metrics are tracked.
    _mentionUsers.getValue().put(user.getId(), user);
  }

  @Override public void onMentionDeleted(UserAbstract user) {
    _mentionUsers.getValue().remove(user.getId());
  }

  @Override public void onLoadMoreSubComment(GwCommentItem comment) {
    // Loads more replies for a top-level comment, starting from its loader count, and appends them
    // to that comment's reply list in the held list before emitting it.
    this.client.fetchSubComments(comment.getId(), comment.getLoaderCount(), 1)
        .toObservable()
        .subscribeOn(Schedulers.io())
        .compose(bindToLifecycle())
        .map(data -> data.getEntries())
        .observeOn(AndroidSchedulers.mainThread())
        .withLatestFrom(comments, Pair::create)
        .map(data -> {
          List<GwComment> list = data.second;
          int index = ListUtil.findFirstPosition(list,
              c -> c.getId() != null && c.getId().equals(comment.getId()));
          if (index >= 0) {
            if (list.get(index).getComments() == null) {
              list.get(index).setComments(new ArrayList<>());
            }
            list.get(index).getComments().addAll(data.first);
          }
          return list;
        })
        .subscribe(comments -> this.comments.onNext(comments));
  }

  @Override public void onCommentClick(@NonNull SubCommentItemViewHolder holder) {
    // A reply row needs an id and an author id to open; otherwise the tap counts as a retry.
    if (holder.comment != null &&
        holder.comment.getId() != null &&
        holder.comment.getAuthor() != null &&
        holder.comment.getAuthor().getId() != null
    ) {
      commentItemClicked.onNext(holder.comment);
    } else {
      commentFailedButtonClicked.onNext(holder.comment);
    }
  }

  @Override public void onCommentFailedClick(@NonNull SubCommentItemViewHolder holder) {
    commentFailedButtonClicked.onNext(holder.comment);
  }

  @Override public void onCommentReply(GwCommentItem commentItem) {
    // Stores the reply target; the reply send pipeline takes its parent id.
    _onReplyClick.onNext(commentItem);
  }

  @Override public void resetMention() {
    _mentionUsers.onNext(new HashMap<>());
  }

  @Override public Observable<GwExperienceEntry> mediaPost() {
    return mediaPost;
  }

  @Override public Observable<GwExperienceEntry> textPost() {
    return textPost;
  }

  @Override public Observable<List<GwCommentItem>> comments() {
    // Skips the initial empty list, sorts the held list in place and turns it into view items with
    // the current post's id. The post must therefore be known before the first comments arrive.
    return comments
        .skip(1)
        .map(data -> {
          Collections.sort(data);
          return data;
        })
        .map(data -> CommentUtils.buildDataSource(data, post.getValue().getId()));
  }

  @Override public Observable<Boolean> isRefreshing() {
    return isRefreshing;
  }

  @Override public Observable<Boolean> endOfListReached() {
    return endOfListReached;
  }

  @Override public Observable<Person> showProfile() {
    return showProfile;
  }

  @Override public Observable<String> displayExternalLink() {
    return showExternalLink;
  }

  @Override public Observable<Boolean> sendCommentEnabled() {
    return sendCommentEnabled;
  }

  @Override public Observable<Boolean> commentPosted() {
    return commentPosted;
  }

  @Override public Observable<GwComment> commentForUpdating() {
    // Hides EMPTY_COMMENT, so the view only sees real comments to edit.
    return commentForUpdating.filter(c -> c != EMPTY_COMMENT);
  }

  @Override public Observable<GwComment> commentItemClicked() {
    return commentItemClicked;
  }

  @Override public Observable<Long> seekTo() {
    return this.experienceSeekTooSubject;
  }

  @Override public Observable<String> showYouTubeVideo() {
    return showYouTubeVideo;
  }

  @Override public Observable<Boolean> openComment() {
    return experienceShowCommentSubject;
  }

  @Override public Observable<Boolean> showCongratsKeyboard() {
    return experienceShowCongratsKeyboard;
  }

  @Override public Observable<Boolean> onCommentReported() {
    return commentSuccessfullyReported;
  }

  @Override public Observable<Pair<GwComment, Boolean>> showReportCommentDialog() {
    return showReportCommentDialog;
  }

  @Override public Observable<String> showHashtagPage() {
    return showHashtagPage;
  }

  @Override
  public Observable<String> showSearchPage() {
    return showSearchPage;
  }

  @Override public Observable<Pair<Integer, GwExperienceEntry>> showGalleryAtPosition() {
    // Pairs the tapped picture position with the current post.
    return showGalleryAtPosition.withLatestFrom(post, Pair::create);
  }

  @Override public Observable<GwExperienceEntry> showLikersActivity() {
    return this.showLikersActivity;
  }

  @Override public Observable<Boolean> experienceDeleted() {
    return experienceDeleted;
  }

  @Override public Observable<GwExperienceEntry> showEditExperienceEntry() {
    return showEditExperienceScreen;
  }

  @Override public Observable<Boolean> experienceSuccessfullyReported() {
    return experienceSuccessfullyReported;
  }

  @Override public Observable<GwExperienceEntry> showReportExperienceDialog() {
    // Opens the report dialog for the post that is current when the request arrives.
    return showReportExperienceDialog.withLatestFrom(post, (show, experience) -> experience);
  }

  @Override public Observable<Integer> source() {
    return sourceSubject.hide();
  }

  @Override public Observable<String> onCongratsKeyboardClick() {
    return onCongratsKeyClick.hide();
  }

  @Override public Observable<GwFollowStatus> displayAutomatedMessage() {
    return displayAutomatedMessage.hide();
  }

  @NonNull @Override public Observable<Boolean> commentButtonClick() {
    return commentButtonClick.hide();
  }

  @Override public Observable<GwComment> confirmCommentDeletion() {
    return confirmCommentDeletion;
  }

  @NonNull @Override public Observable<Long> scrollToComment() {
    return scrollToComment;
  }

  @NonNull @Override public Observable<GwCommentItem> onReplyClicked() {
    return _onReplyClick.hide();
  }

  @NonNull @Override public Observable<List<String>> recommentHashtag() {
    // Hashtag suggestions come from the store's assets, not from the post.
    return fetchPopularInterests();
  }

  public MutableLiveData<UserAbstract> getUserFollwed() {
    return userFollwed;
  }

  @Override public void showMessage(String stringResource) {

  }

  /**
   * Sets the old best post's order to 0 and the new one's to 1. The new best is taken from the
   * store's list when that list holds an entry with the same id, so the dispatched object is that
   * instance; otherwise the passed entry is changed.
   */
  private void handleBestExperienceSet(GwExperienceEntry newBest,
      List<GwExperienceEntry> experiences) {
    GwExperienceEntry oldBest = ListUtil.findFirst(experiences,
        GwExperienceEntry::isBiggestExperienceFromCurrent);
    if (oldBest != null) {
      oldBest.setExperienceOrder(0);
    }

    GwExperienceEntry finalNewBest = newBest;
    GwExperienceEntry experienceToSetAsBest =
        ListUtil.findFirst(experiences,
            candidate -> candidate.getId().longValue() == finalNewBest.getId().longValue());
    if (experienceToSetAsBest != null) {
      experienceToSetAsBest.setExperienceOrder(1);
      newBest = experienceToSetAsBest;
    } else {
      newBest.setExperienceOrder(1);
    }

    store.dispatch(new BestExperienceChangedAction(oldBest, newBest));
  }

  private void handleCommentDisplayFromIntent(Intent intent) {
    // A comment id of 0 or more starts the scroll-to-comment path instead of emitting the
    // show-comments flag. The congrats-keyboard flag is emitted either way, and is false when
    // absent.
    Boolean showComments = intent.getBooleanExtra("org.solvoto.intent_experience_comments", false);
    Long actualCommentId = intent.getLongExtra("org.solvoto.intent_comment_id", -1L);
    if (actualCommentId >= 0) {
      _commentId.onNext(actualCommentId);
    } else {
      experienceShowCommentSubject.onNext(showComments);
    }
    Boolean showCongratsKeyboard =
        intent.getBooleanExtra("org.solvoto.intent_experience_comments_congrats", false);
    experienceShowCongratsKeyboard.onNext(showCongratsKeyboard);
  }

  private Observable<List<String>> fetchPopularInterests() {
    // Waits for the first assets map whose interest entry has a non-empty suggested list and
    // returns that list as strings. take(1) means later asset changes are not seen.
    Observable<HashMap<String, AssetsPayloadMap>> assetsObservable = store.outputs()
        .assetsState()
        .assetsLangObservable();
    final Observable<List<String>> defaultPopularInterests =
        assetsObservable
            .filter(list -> list.containsKey("interest") && list.get("interest") != null
                && list.get("interest").getSuggested() != null && !list.get(
                "interest").getSuggested().isEmpty())
            .take(1)
            .map(this::extractPopularInterestsFromPayload);
    return defaultPopularInterests;
  }

  @NonNull private List<String> extractPopularInterestsFromPayload(
      HashMap<String, AssetsPayloadMap> map) {
    // Copies the suggested list, so the caller can change it without touching the assets map. A
    // map without the key yields an empty list.
    if (map.containsKey("interest")) {
      AssetsPayloadMap popular = map.get("interest");
      return new ArrayList<>(popular.getSuggested());
    }
    return new ArrayList<String>();
  }

  private void incrementViewCount(GwExperienceEntry gwExperienceEntry,
      String activitySource) {
    // Skips a null post and the user's own post. Both the result of the increment and its errors
    // are ignored.
    if (gwExperienceEntry == null) return;
    boolean isOwnXp = gwExperienceEntry.getAuthor().getId() == Injector.getUserId();
    if (isOwnXp) return;
    prepareIncrementViewCountObservable(gwExperienceEntry, activitySource)
        .compose(bindToLifecycle())
        .subscribe(() -> {
        }, e -> {
        });
  }

  private Completable prepareIncrementViewCountObservable(GwExperienceEntry gwExperienceEntry,
      String activitySource) {
    // Builds the increment request with the activity source string from SegmentLoggerUtils.
    return connectedEnvironment.apiClient()
        .incrementViewCount(gwExperienceEntry, activitySource);
  }

  private void dispatchStatsUpdate(GwFollowStatus originalStatus, GwFollowStatus updatedStatus,
      GwExperienceEntry gwExperienceEntry) {
    // Reads one snapshot of the user's stats and lets FollowUtils adjust them in the store for the
    // change from the old status to the new one.
    store.outputs().userState().userStatsObservable()
        .take(1)
        .compose(bindToLifecycle())
        .subscribe(stats -> {
          FollowUtils.updateStoreStatsOnFollowStatusUpdated(gwExperienceEntry.getAuthorId(), stats,
              originalStatus, updatedStatus, store);
        });
  }
}
