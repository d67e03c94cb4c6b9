/*
 * Drives the comment list under one post: comments are paged in through a Paginator, and a single
 * mutable list held in the comments subject is changed in place and re-emitted by the paging, add,
 * edit, delete, reply-loading and failure handlers. Fragment callbacks feed subjects that the
 * pipelines built in onCreate consume, and the fragment reads the outputs as observables. New
 * comments are shown at once under a local UUID, then matched by that UUID when the server
 * answers, or marked failed so they can be resent. Updates to the same post from the store are
 * pushed into post, and local changes go back to the store as UpdateExperienceAction,
 * CommentAddedAction and CommentRemovedAction.
 */
package org.solvoto.app.rx.domain.posts.viewmodels;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.util.Pair;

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
import org.solvoto.app.clean.analytics.TrackEvent;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.commons.Paginator;
import org.solvoto.app.rx.base.fragment.RxFragmentViewModel;
import org.solvoto.app.rx.domain.comment.viewholders.CommentItemFragmentViewHolder;
import org.solvoto.app.rx.domain.comment.viewholders.SubCommentItemFragmentViewHolder;
import org.solvoto.app.rx.domain.posts.fragments.CommentsListFragment;
import org.solvoto.app.rx.domain.posts.inputs.CommentsListInputs;
import org.solvoto.app.rx.domain.posts.outputs.CommentsListOutputs;
import org.solvoto.app.rx.libs.helpers.MentionTagHelper;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.libs.utils.CommentUtils;
import org.solvoto.app.rx.metrics.segment.SegmentLoggerUtils;
import org.solvoto.app.rx.model.entity.GwApiMetaDataEnvelop;
import org.solvoto.app.rx.model.entity.GwComment;
import org.solvoto.app.rx.model.entity.experience.GwCommentItem;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.rx.module.assets.AssetsPayloadMap;
import org.solvoto.app.rx.store.action.experience.CommentAddedAction;
import org.solvoto.app.rx.store.action.experience.CommentRemovedAction;
import org.solvoto.app.rx.store.action.experience.UpdateExperienceAction;
import org.solvoto.app.rx.ws.abuse.AbuseGatewayRxClient;
import org.solvoto.app.rx.ws.experience.ExperienceGatewayRxClient;
import org.solvoto.app.tools.ListUtil;
import org.solvoto.app.tools.Profanity.ProfanityChecker;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.ui.widget.keyboard.KeyBoardGridAdapter;

import timber.log.Timber;

public class CommentsListViewModel extends RxFragmentViewModel<CommentsListFragment> implements CommentsListInputs, CommentsListOutputs, KeyBoardGridAdapter.KeyClickListener {
    /**
     * These three fields all hold this instance, letting callers work against just the input,
     * output or key-listener interface.
     */
    public CommentsListInputs inputs = this;
    public CommentsListOutputs outputs = this;
    public final KeyBoardGridAdapter.KeyClickListener keyClickListener = this;

    /**
     * The constructor matches activity results against this request code; only a result carrying
     * it together with RESULT_OK counts as a successful report.
     */
    public static final int REQUEST_CODE_REPORT_COMMENT = 31337;

    private PublishSubject<Boolean> refresh = PublishSubject.create();
    /**
     * Set by refresh() before it emits, and cleared by the first page that arrives afterwards, so
     * that page replaces the held list instead of being appended to it.
     */
    private boolean startingOver = false;
    private PublishSubject<Boolean> loadMoreCommentClicked = PublishSubject.create();
    /**
     * Holds the one list the handlers mutate; they re-emit the same instance after each change, so
     * a list obtained through withLatestFrom(comments) is the live list, not a copy made by this
     * class.
     */
    private BehaviorSubject<List<GwComment>> comments = BehaviorSubject.createDefault(new ArrayList<GwComment>());
    private PublishSubject<Boolean> endOfListReached = PublishSubject.create();
    /**
     * Fed from the paginator's fetching state and set to false by loadComments once a page or an
     * error arrives.
     */
    private BehaviorSubject<Boolean> isRefreshing = BehaviorSubject.create();
    private PublishSubject<Boolean> sendCommentClicked = PublishSubject.create();
    private PublishSubject<Boolean> sendSubCommentClicked = PublishSubject.create();
    private PublishSubject<String> commentPostingFailed = PublishSubject.create();
    private PublishSubject<Long> commentUpdatingFailed = PublishSubject.create();
    private PublishSubject<Boolean> commentPosted = PublishSubject.create();
    private PublishSubject<GwComment> commentItemClicked = PublishSubject.create();
    private PublishSubject<Boolean> commentSuccessfullyReported = PublishSubject.create();
    private PublishSubject<Pair<GwComment, Boolean>> showReportCommentDialog = PublishSubject.create();
    private PublishSubject<String> showDiscoverSearch = PublishSubject.create();
    private PublishSubject<String> showExternalLink = PublishSubject.create();
    private PublishSubject<Person> showProfile = PublishSubject.create();
    private PublishSubject<Integer> commentCount = PublishSubject.create();
    /**
     * A BehaviorSubject, so a subscriber that attaches after onDeleteComment still receives the
     * last deletion request; the delete itself starts only through onCommentDeletionConfirmed.
     */
    private BehaviorSubject<GwComment> confirmCommentDeletion = BehaviorSubject.create();
    private PublishSubject<String> deeplink = PublishSubject.create();

    private BehaviorSubject<GwExperienceEntry> post = BehaviorSubject.create();
    /**
     * Both this and _isEditing start with a value, so the combineLatest pipelines in onCreate emit
     * right away and the send button starts disabled for the empty text.
     */
    private BehaviorSubject<String> commentBodyUpdated = BehaviorSubject.createDefault("");

    private BehaviorSubject<Boolean> sendCommentEnabled = BehaviorSubject.createDefault(false);
    /**
     * EMPTY_COMMENT is static, so it is already set when this instance field is initialized even
     * though it is declared below. Holding the sentinel means no comment is being edited.
     */
    private BehaviorSubject<GwComment> commentForUpdating = BehaviorSubject.createDefault(EMPTY_COMMENT);
    /**
     * Compared by reference only: handleEditComment skips the edit and commentForUpdating() hides
     * the value when this exact instance is held.
     */
    private static final GwComment EMPTY_COMMENT = new GwComment();
    /**
     * loadComments checks for this exact instance to decide that no preloaded list exists and the
     * server must be asked.
     */
    private static final List<GwComment> EMPTY_COMMENT_LIST = new ArrayList<>();
    /**
     * Kept separately because this subscription is not tied to bindToLifecycle; onDestroy disposes
     * it.
     */
    private Disposable storeSubscription;
    private BehaviorSubject<List<GwComment>> previouslyLoadedComments = BehaviorSubject.createDefault(EMPTY_COMMENT_LIST);
    /**
     * Activity source passed with each new comment to the analytics event; the constructor
     * replaces the default when the arguments carry a source.
     */
    private BehaviorSubject<Integer> sourceSubject = BehaviorSubject.createDefault(9);
    private BehaviorSubject<Boolean> showPost = BehaviorSubject.create();
    private BehaviorSubject<Boolean> showComments = BehaviorSubject.create();
    private PublishSubject<Long> scrollToComment = PublishSubject.create();
    private PublishSubject<Boolean> scrollToBottom = PublishSubject.create();
    /**
     * Receives comments whose send or edit failed, or that lack a server id or author id when
     * clicked; repostFailedComment resends them.
     */
    private final PublishSubject<GwComment> commentFailedButtonClicked = PublishSubject.create();
    private final PublishSubject<String> onCongratsKeyClick = PublishSubject.create();
    /**
     * Carries censored text from handleAddComment to the pipeline that attaches post, live list
     * and source before posting.
     */
    private PublishSubject<String> _postComment = PublishSubject.create();
    private PublishSubject<String> _postSubComment = PublishSubject.create();
    private PublishSubject<GwComment> _editComment = PublishSubject.create();
    private PublishSubject<GwComment> _deleteComment = PublishSubject.create();
    /**
     * The last reply target; _postSubComment reads the parent id from it, so a reply is only sent
     * after onCommentReply has been called at least once since onCreate subscribed.
     */
    private PublishSubject<GwCommentItem> _onReplyClick = PublishSubject.create();
    /**
     * True while an existing comment is being edited; the send pipelines use it to choose editing
     * over posting, and updateCommentOnBE resets it.
     */
    private BehaviorSubject<Boolean> _isEditing = BehaviorSubject.createDefault(false);
    /**
     * Mentioned users keyed by user id. onMentionAdded and onMentionDeleted change the held map in
     * place without emitting, which works because each reader calls getValue(); a new empty map is
     * pushed after a successful send and on resetMention.
     */
    private BehaviorSubject<Map<Long, UserAbstract>> _mentionUsers = BehaviorSubject.createDefault(new HashMap<Long, UserAbstract>());

    /**
     * Number of comments requested per server page; a full page moves the next offset on by this
     * many.
     */
    private static final int COMMENTS_PAGE_SIZE = 50;

    /**
     * loadMoreCommentClicked is passed as fetchNext and refresh as startOverWith, the latter
     * carrying the current post id and offset 0. The concater returns only the newest page, which
     * is why onCreate appends it to the held list. A page ends the list when it is empty or offset
     * plus entry count reaches the total, and the next call gets the post id and that sum. With a
     * total of 120: offsets 0 and 50 return 50 each (50, then 100, both below 120), then offset
     * 100 returns 20, and 120 >= 120 ends the list.
     */
    Paginator<GwComment, Pair<GwApiMetaDataEnvelop<List<GwComment>>, Long>, Pair<Long, Integer>> paginator = Paginator.<GwComment, Pair<GwApiMetaDataEnvelop<List<GwComment>>, Long>, Pair<Long, Integer>>builder()

            .fetchNext(loadMoreCommentClicked)

            .startOverWith(
                    refresh
                            .withLatestFrom(post.map(gwExperienceEntry -> gwExperienceEntry.getId()), (aBoolean, postId) -> new Pair<>(postId, 0))
            )

            .distinctUntilChanged(false)

            .concater((prevList, nextList) -> nextList)

            .envelopeToListOfData(pair -> pair.first.getEntries())

            .endOfList(pair -> pair.first.getEntries().isEmpty() || (pair.first.getOffset() + pair.first.getEntries().size()) >= pair.first.getTotal())

            .envelopeToParams(pair -> new Pair<>(pair.second, pair.first.getOffset() + pair.first.getEntries().size()))

            .loadWithParams(this::loadComments)

            .build();


    /**
     * Builds the paging, send, edit, delete and failure pipelines; PublishSubject emissions made
     * before they subscribe are not seen.
     */
    @Override
    protected void onCreate(Context context, Bundle savedInstanceState) {
        super.onCreate(context, savedInstanceState);

        // Store updates, whether a regular or an external experience, are kept only when their id
        // matches the current post; until post has a value, withLatestFrom drops them. Comparing
        // longValue() avoids comparing Long objects by reference.
        Observable<GwExperienceEntry> updatedXpEntries = Observable.merge(store.outputs().experienceState().updatedExperienceObservable().filter(gwExperienceEntry -> gwExperienceEntry.getId() != null),
                store.outputs().experienceState().updatedExternalExperience().filter(gwExternalExperience -> gwExternalExperience.getId() != null))
                .withLatestFrom(post, (updatedPost, originalPost) -> Pair.create(updatedPost, originalPost))
                .filter(updatedPosts -> updatedPosts.second.getId().longValue() == updatedPosts.first.getId().longValue())
                .map(result -> result.first);

        // Replaces post with the store's version, so later reads of post, such as the comment
        // count used when adding or deleting, see the latest data.
        storeSubscription = updatedXpEntries
                .subscribe(updatedXp -> post.onNext(updatedXp));

        // Subscribed only for what the checker does on subscription; its emission is ignored and
        // the subscription is bound to the lifecycle.
        ProfanityChecker.profanityList(context)
                .compose(bindToLifecycle())
                .subscribe();

        paginator.paginatedData()
                .compose(this.<List<GwComment>>bindToLifecycle())
                .compose(Transformers.<List<GwComment>>observeForUI())
                .withLatestFrom(comments, (dataFromServer, dataInState) -> {
                    // Each page is appended onto the list already held by comments (cleared first
                    // when starting over), and that same list is re-emitted. This is needed because
                    // the concater keeps only the newest page.
                    if (startingOver) {
                        startingOver = false;
                        dataInState.clear();
                    }
                    dataInState.addAll(dataFromServer);
                    return dataInState;
                })
                .subscribe(comments::onNext, this::handleErrors);


        // The fetching flag and the end-of-list flag are forwarded unchanged to the outputs of the
        // same names.
        paginator.isFetching()
                .compose(this.<Boolean>bindToLifecycle())
                .compose(Transformers.<Boolean>observeForUI())
                .subscribe(isRefreshing::onNext, this::handleErrors);

        paginator.endOfListReached()
                .compose(this.<Boolean>bindToLifecycle())
                .compose(Transformers.<Boolean>observeForUI())
                .subscribe(endOfListReached::onNext, this::handleErrors);


        // Each change to the text or to edit mode re-evaluates the send button; the text, the edit
        // flag and the comment being edited are acted on only when sendCommentClicked fires,
        // through Transformers.takeWhen.
        Observable.combineLatest(commentBodyUpdated, _isEditing,
                (text, isEditing) -> Pair.create(text, isEditing))
                .doOnNext(content -> enableSendCommentButton(content.first))
                .withLatestFrom(commentForUpdating, (content, commentToEdit) -> Pair.create(content, commentToEdit))
                .compose(Transformers.takeWhen(sendCommentClicked))
                .compose(Transformers.observeForUI())
                .subscribe(content -> {
                    // The body is trimmed before censoring and sending, while the button state
                    // above is computed from the raw text.
                    String commentBody = content.first.first.trim();
                    boolean isEditing = content.first.second;
                    GwComment _commentForUpdating = content.second;

                    // In edit mode the text replaces the body of the comment held in
                    // commentForUpdating; otherwise a new top-level comment is posted.
                    if(isEditing)
                        handleEditComment(commentBody, _commentForUpdating);
                    else
                        handleAddComment(commentBody);

                });

        // Same as the pipeline above but triggered by sendSubCommentClicked, and a non-edit send
        // posts a reply through handleAddSubComment instead of a top-level comment.
        Observable.combineLatest(commentBodyUpdated, _isEditing,
                (text, isEditing) -> Pair.create(text, isEditing))
                .doOnNext(content -> enableSendCommentButton(content.first))
                .withLatestFrom(commentForUpdating, (content, commentToEdit) -> Pair.create(content, commentToEdit))
                .compose(Transformers.takeWhen(sendSubCommentClicked))
                .compose(Transformers.observeForUI())
                .subscribe(content -> {
                    String commentBody = content.first.first.trim();
                    boolean isEditing = content.first.second;
                    GwComment _commentForUpdating = content.second;

                    if(isEditing)
                        handleEditComment(commentBody, _commentForUpdating);
                    else
                        handleAddSubComment(commentBody);

                });

        // subscribe to ViewModel inputs here
        _editComment.withLatestFrom(post, (comment, postItem) -> new Pair<>(comment, postItem))
                .withLatestFrom(comments, (data, commentsList) -> new Pair<>(data, commentsList))
                .compose(this.<Pair<Pair<GwComment, GwExperienceEntry>, List<GwComment>>>bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(result -> {
                    // Edits within one second of an accepted edit are dropped by throttleFirst.
                    // commentPosted is emitted first, then the view is asked to scroll to the
                    // edited comment's id before the update request starts.
                    commentPosted.onNext(true);
                    GwComment commentToEdit = result.first.first;
                    GwExperienceEntry post = result.first.second;
                    List<GwComment> commentList = result.second;
                    scrollToComment.onNext(commentToEdit.getId());
                    updateCommentOnBE(commentToEdit, post, commentList);
                });

        // Joins the censored text with the current post, the live comment list and the activity
        // source, all read at the moment the text arrives.
        _postComment.withLatestFrom(post, (comment, postItem) -> Pair.create(comment, postItem))
                .withLatestFrom(comments, (data, commentsList) -> Pair.create(data, commentsList))
                .withLatestFrom(sourceSubject, (data, sourceValue) -> Pair.create(data, sourceValue))
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.<Pair<Pair<Pair<String, GwExperienceEntry>, List<GwComment>>, Integer>>bindToLifecycle())
                .subscribe(result -> {
                    // Signals the fragment before the comment is added locally and sent.
                    commentPosted.onNext(true);

                    String commentBody = result.first.first.first;
                    GwExperienceEntry post = result.first.first.second;
                    List<GwComment> commentList = result.first.second;
                    // New top-level comments get a scroll to the bottom, while replies below
                    // scroll to their parent.
                    scrollToBottom.onNext(true);
                    postNewCommentToBE(commentBody, post, commentList, result.second);
                });

        // Like the _postComment pipeline but also reads the last reply target; nothing is posted
        // until _onReplyClick has emitted.
        _postSubComment.withLatestFrom(post, (comment, postItem) -> Pair.create(comment, postItem))
                .withLatestFrom(comments, (data, commentsList) -> Pair.create(data, commentsList))
                .withLatestFrom(sourceSubject, (data, sourceValue) -> Pair.create(data, sourceValue))
                .withLatestFrom(_onReplyClick, (data, replyItem) -> Pair.create(data, replyItem))
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.<Pair<Pair<Pair<Pair<String, GwExperienceEntry>, List<GwComment>>, Integer>, GwCommentItem>>bindToLifecycle())
                .subscribe(result -> {
                    commentPosted.onNext(true);

                    String commentBody = result.first.first.first.first;
                    GwExperienceEntry post = result.first.first.first.second;
                    List<GwComment> commentList = result.first.first.second;
                    // The parent id comes from the reply target item; when it is null no scroll is
                    // requested but the reply is still sent with a null parent.
                    Long parentCommentId = result.second.getParentId();

                    if(parentCommentId != null) {
                        scrollToComment.onNext(parentCommentId);
                    }

                    postNewSubCommentToBE(commentBody, post, commentList, parentCommentId, result.first.second);
                });

        // Deletion starts only after confirmation; the comment, the live list and the current post
        // are bundled for deleteCommentFromBE.
        _deleteComment
                .compose(this.<GwComment>bindToLifecycle())
                .withLatestFrom(comments, (commentToDelete, commentList) -> new Pair<>(commentToDelete, commentList))
                .withLatestFrom(post, (pair, post) -> new Pair<>(pair, post))
                .subscribe(this::deleteCommentFromBE);

        // The list is read at click time, so the resend works on the same list the view shows.
        commentFailedButtonClicked
                .compose(this.<GwComment>bindToLifecycle())
                .withLatestFrom(post, (comment, postItem) -> Pair.create(comment, postItem))
                .withLatestFrom(comments, (data, commentsList) -> Pair.create(data, commentsList))
                .subscribe(this::repostFailedComment);

        // The failed comment's UUID is paired with the live list so handleFailedPostingComment can
        // find and mark it.
        commentPostingFailed
                .compose(this.<String>bindToLifecycle())
                .withLatestFrom(comments, (commentId, commentList) -> Pair.create(commentId, commentList))
                .subscribe(this::handleFailedPostingComment);

        // Same as above but keyed by server id, for failed edits.
        commentUpdatingFailed
                .compose(this.<Long>bindToLifecycle())
                .withLatestFrom(comments, (commentId, commentList) -> Pair.create(commentId, commentList))
                .subscribe(this::handleFailedUpdatingComment);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes the store subscription, which bindToLifecycle does not cover.
        if(storeSubscription != null && !storeSubscription.isDisposed())
            storeSubscription.dispose();
    }

    /**
     * Local state changes only after the server confirms the delete; on error only a message is
     * shown, so the comment stays visible.
     */
    private void deleteCommentFromBE(Pair<Pair<GwComment, List<GwComment>>, GwExperienceEntry> content) {
        GwComment commentToDelete = content.first.first;
        List<GwComment> commentList = content.first.second;
        GwExperienceEntry post = content.second;
        client.deleteComment(commentToDelete.getId(), post.getId())
                .subscribe(() -> removeCommentFromView(commentToDelete, commentList, post), e -> onCommentDeleteError(e));

    }

    /**
     * Removes a top-level comment from the held list or a reply from its parent's reply list, then
     * fixes the counts and pushes the result to the view and the store. It returns without change
     * when the parent is missing, its reply list is null or empty, or the comment is not found in
     * the list it belongs to.
     */
    private void removeCommentFromView(GwComment commentToDelete, List<GwComment> commentList, GwExperienceEntry post) {
        List<GwComment> writableCommentList = null;
        GwComment parentComment = null;
        int commentPosition = -2;

        if(commentToDelete.getParentId() == null) {
            writableCommentList = commentList;
        } else {
            // Parents are searched only among top-level comments, matched by id.
            parentComment = ListUtil.findFirst(commentList, comment ->
                            comment.getId().longValue() == commentToDelete.getParentId().longValue());
            if(parentComment == null)
                return;

            writableCommentList = parentComment.getComments();

            if(writableCommentList == null || writableCommentList.isEmpty())
                return;
        }

        // Entries without an id are skipped so they cannot match.
        commentPosition = ListUtil.findFirstPosition(writableCommentList, comment ->
                        (comment.getId() != null && comment.getId().longValue() == commentToDelete.getId().longValue()));

        if(commentPosition < 0)
            return;

        writableCommentList.remove(commentPosition);
        int subCommentCount = 0;
        if(commentToDelete.getParentId() != null) {

            int surroundingCommentPosition = ListUtil.findFirstPosition(commentList, comment ->
                    (comment.getId() != null && comment.getId().longValue() == commentToDelete.getParentId().longValue()));

            if(surroundingCommentPosition >= 0) {
                // A deleted reply lowers its parent's reply count by one.
                int newCommentCountForSurroundingComment = commentList.get(surroundingCommentPosition).getCommentCount() - 1;
                commentList.get(surroundingCommentPosition).setCommentCount(newCommentCountForSurroundingComment);
            }
        } else {
            // A deleted top-level comment takes its replies with it, so their count is also
            // subtracted from the post below.
            subCommentCount = commentToDelete.getCommentCount();
        }

        // Example: a post count of 10 and a deleted top-level comment with 3 replies gives 10 - 1
        // - 3 = 6; deleting a reply gives 9. With no post count, the top-level list size at this
        // point is used instead.
        int newPostCommentCount = (post.getCommentCount() != null ? post.getCommentCount() : commentList.size()) - 1 - subCommentCount;
        post.setCommentCount(newPostCommentCount);

        if(commentToDelete.getParentId() == null) {
            post.setComments(writableCommentList);
        } else if(parentComment != null)
        parentComment.setComments(writableCommentList);

        Timber.d("here 2");
        // The same list is emitted again after being changed in place, then the post is pushed and
        // its comment list set to the full top-level list.
        comments.onNext(commentList);
        this.post.onNext(post);
        post.setComments(commentList);
        commentCount.onNext(post.getCommentCount());

        // The updated post is dispatched first, then the removal identified by comment id and post
        // id.
        store.dispatch(new UpdateExperienceAction(post));
        store.dispatch(new CommentRemovedAction(commentToDelete.getId(), post.getId()));
    }

    /**
     * Sends an edited comment. The body is rewritten with mention tags for the backend, and the
     * mention users and their ids are set from the current mention map, so that map must be filled
     * before the call.
     */
    private void updateCommentOnBE(GwComment commentToEdit, GwExperienceEntry post, List<GwComment> commentList) {
        commentToEdit.setBody(MentionTagHelper.buildBodyForBe(commentToEdit.getBody(), new ArrayList<UserAbstract>(_mentionUsers.getValue().values())));
        commentToEdit.setMentionUsers(new ArrayList<UserAbstract>(_mentionUsers.getValue().values()));

        commentToEdit.setMentionedUserIds(MentionTagHelper.buildTaggedUserId(new ArrayList<>(_mentionUsers.getValue().values())));
        // The comment is marked pending on subscription, before the request completes, so the edit
        // shows at once. doOnEach runs for success, completion and error notifications alike, so
        // edit mode is left whether the request succeeds or fails.
        client.updateComment(post.getId(), commentToEdit)
                .toObservable()
                .compose(this.<GwComment>bindToLifecycle())
                .doOnSubscribe(disposable -> updateEditedCommentInView(commentList, commentToEdit))
                .doOnEach(notification -> {
                    commentForUpdating.onNext(EMPTY_COMMENT);
                    _isEditing.onNext(false);
                })
                .subscribe(
                        comment -> {
                            // A null UUID makes updateSentCommentInView match by server id and
                            // leaves the post's comment count unchanged.
                            updateSentCommentInView(post, commentList, comment, null);
                            _mentionUsers.onNext(new HashMap<Long, UserAbstract>());
                        },
                        e -> onCommentEditError(e, commentToEdit.getId()));
    }

    /**
     * Does nothing when the sentinel is held. Otherwise the censored text becomes the comment's
     * new body and the comment is pushed into _editComment, with the work started on
     * Schedulers.io().
     */
    private void handleEditComment(String commentText, GwComment commentForEditing) {
        Observable.just(commentText)
                .subscribeOn(Schedulers.io())
                .filter(text -> commentForEditing != EMPTY_COMMENT)
                .flatMap(text -> ProfanityChecker.censor(context, text))
                .doOnNext(text -> commentForEditing.setBody(text))
                .doOnNext(text -> _editComment.onNext(commentForEditing))
                .subscribe();
    }

    /**
     * Posts a top-level comment optimistically: the comment is built with the current mentions and
     * added to the view first, then sent; its local UUID links the pending entry to the server
     * reply or to a failure.
     */
    private void postNewCommentToBE(String commentBody, GwExperienceEntry post, List<GwComment> commentList, Integer source) {

        GwComment comment = CommentUtils.buildCommentforBe(new ArrayList<UserAbstract>(_mentionUsers.getValue().values()),
                commentBody);

        addCommentToView(commentList, comment);

        Timber.d("sending comment to BE");
        // Only the body and mentioned user ids are sent; the local object with its UUID stays in
        // the view.
        client.postComment(post.getId(), new GwComment(comment.getBody(), comment.getMentionedUserIds()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commentResponse -> {
                            Timber.d("comment sent to BE");
                            updateSentCommentInView(post, commentList, commentResponse, comment.getUUID());

                            // Metrics are sent before the mention map is reset, since
                            // dispatchMetrics reports the mention count from that map.
                            dispatchMetrics(post, source);

                            _mentionUsers.onNext(new HashMap<Long, UserAbstract>());
                        },
                        e -> onCommentPostError(e, comment.getUUID()));

    }

    /**
     * Same flow as postNewCommentToBE for a reply: the parent id is set on the local comment so it
     * is added under its parent, and the request carries the parent id.
     */
    private void postNewSubCommentToBE(String commentBody, GwExperienceEntry post, List<GwComment> commentList, Long parentId, Integer source) {

        GwComment comment = CommentUtils.buildCommentforBe(new ArrayList<UserAbstract>(_mentionUsers.getValue().values()),
                commentBody);
        comment.setParentId(parentId);

        addSubCommentToView(commentList, comment);

        Timber.d("sending comment to BE");
        client.postComment(post.getId(), parentId, new GwComment(comment.getBody(), comment.getMentionedUserIds()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commentResponse -> {
                            Timber.d("comment sent to BE");
                            updateSentCommentInView(post, commentList, commentResponse, comment.getUUID());

                            dispatchMetrics(post, source);

                            _mentionUsers.onNext(new HashMap<Long, UserAbstract>());
                        },
                        e -> onCommentPostError(e, comment.getUUID()));

    }

    /**
     * Marks a new comment as failed and pending when its send fails; the UUID is looked up among
     * top-level entries, and nothing is emitted when none matches.
     */
    private void handleFailedPostingComment(Pair<String, List<GwComment>> content) {
        String uuid = content.first;
        List<GwComment> commentList = content.second;

        int index = ListUtil.findFirstPosition(commentList, comment -> comment.getUUID() != null && comment.getUUID().equals(uuid));
        if(index < 0)
            return;

        GwComment failedComment = commentList.get(index);
        failedComment.setFailed(true);
        failedComment.setPending(true);
        failedComment.setUpdating(false);
        // Removing and reinserting the same object at the same index keeps its position; the list
        // is then re-emitted so the view shows the failed state.
        commentList.remove(index);
        commentList.add(index, failedComment);

        Timber.d("here 3");
        comments.onNext(commentList);
    }

    /**
     * The same marking for a failed edit, found by server id instead of UUID.
     */
    private void handleFailedUpdatingComment(Pair<Long, List<GwComment>> content) {
        Long gwComment_id = content.first;
        List<GwComment> commentList = content.second;

        int index = ListUtil.findFirstPosition(commentList, comment -> comment.getId() != null && comment.getId().equals(gwComment_id));
        if(index < 0)
            return;

        GwComment failedComment = commentList.get(index);
        failedComment.setFailed(true);
        failedComment.setPending(true);
        failedComment.setUpdating(false);
        commentList.remove(index);
        commentList.add(index, failedComment);

        Timber.d("here 4");
        comments.onNext(commentList);
    }

    /**
     * A comment with a server id failed while being edited, so the edit is sent again; one without
     * an id failed while being posted, so it is posted again.
     */
    private void repostFailedComment(Pair<Pair<GwComment, GwExperienceEntry>, List<GwComment>> content) {
        GwComment failedComment = content.first.first;
        GwExperienceEntry post = content.first.second;
        List<GwComment> commentList = content.second;

        if(failedComment == null)
            return;

        if(failedComment.getId() != null) {
            commentPosted.onNext(true);
            updateCommentOnBE(failedComment, post, commentList);
        } else {
            // Re-adding by UUID replaces the failed entry in place instead of duplicating it. It is
            // no longer failed while the resend is in flight, so its retry can't post it again.
            failedComment.setFailed(false);
            addCommentToView(commentList, failedComment);

            // The resend carries only the body; on success the response replaces the entry with
            // the same UUID, on failure it is marked failed again.
            client.postComment(post.getId(), new GwComment(failedComment.getBody()))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(commentResponse -> updateSentCommentInView(post, commentList, commentResponse, failedComment.getUUID()),
                            e -> onCommentPostError(e, failedComment.getUUID()));
        }
    }

    /**
     * The button is disabled only for null or empty text, per TextUtils.isEmpty.
     */
    private void enableSendCommentButton(String text) {
        sendCommentEnabled.onNext(!TextUtils.isEmpty(text));
    }

    /**
     * Censors the text with the work started on Schedulers.io() and hands the result to
     * _postComment, where post, list and source are attached.
     */
    private void handleAddComment(String commentText) {
        Observable.just(commentText)
                .subscribeOn(Schedulers.io())
                .flatMap(text -> ProfanityChecker.censor(context, text))
                .doOnNext(text -> _postComment.onNext(text))
                .subscribe();
    }

    /**
     * Same as handleAddComment for replies, bound to the lifecycle, with the result handed to
     * _postSubComment.
     */
    private void handleAddSubComment(String commentText) {
        Observable.just(commentText)
                .subscribeOn(Schedulers.io())
                .flatMap(text -> ProfanityChecker.censor(context, text))
                .compose(this.<String>bindToLifecycle())
                .subscribe(text -> _postSubComment.onNext(text));
    }

    /**
     * The UUID lets the failure handler find the local entry; the user also gets a generic error
     * message.
     */
    private void onCommentPostError(Throwable error, String uuid) {
        commentPostingFailed.onNext(uuid);
        errorMessages.onNext(context.getString(R.string.error_generic));
    }

    /**
     * The server id lets the failure handler find the edited entry.
     */
    private void onCommentEditError(Throwable error, Long gwComment_id) {
        commentUpdatingFailed.onNext(gwComment_id);
        errorMessages.onNext(context.getString(R.string.error_generic));
    }

    /**
     * Nothing in the list changes on a failed delete, because removal happens only on success.
     */
    private void onCommentDeleteError(Throwable error) {
        errorMessages.onNext(context.getString(R.string.error_generic));
    }

    /**
     * Adds a local comment to the top-level list and re-emits it; an entry already holding the
     * same UUID is replaced at its index instead of adding a second one.
     */
    private void addCommentToView(List<GwComment> commentList, GwComment newComment) {
        Timber.d("creating pending comment comment");

        int commentIndex = ListUtil.findFirstPosition(commentList, comment -> comment.getUUID() != null && comment.getUUID().equals(newComment.getUUID()));

        if(commentIndex >= 0) {
            commentList.remove(commentIndex);
            commentList.add(commentIndex, newComment);
        } else {
            commentList.add(newComment);
        }

        Timber.d("here 5");
        comments.onNext(commentList);

        Timber.d("pending comment created and added");
    }

    /**
     * A reply is first looked for by UUID among top-level entries and replaced there if found;
     * otherwise it is appended to the reply list of the top-level comment whose id equals its
     * parent id. When no such parent is loaded, the reply is not added but the list is still
     * re-emitted.
     */
    private void addSubCommentToView(List<GwComment> commentList, GwComment newComment) {
        Timber.d("creating pending comment comment");

        int commentIndex = ListUtil.findFirstPosition(commentList, comment -> comment.getUUID() != null && comment.getUUID().equals(newComment.getUUID()));

        if(commentIndex >= 0) {
            commentList.remove(commentIndex);
            commentList.add(commentIndex, newComment);
        } else {
            commentIndex = ListUtil.findFirstPosition(commentList, comment -> comment.getId() != null && comment.getId().equals(newComment.getParentId()));

            if(commentIndex >= 0) {
                // A parent without a loaded reply list gets an empty one with a count of 0.
                if (commentList.get(commentIndex).getComments() == null) {
                    commentList.get(commentIndex).setComments(new ArrayList<>());
                    commentList.get(commentIndex).setCommentCount(0);
                }
                commentList.get(commentIndex).getComments().add(newComment);
                // The parent's reply count becomes the number of replies now loaded under it, so a
                // parent that had no list ends with a count of 1.
                commentList.get(commentIndex).setCommentCount(commentList.get(commentIndex).getComments().size());
            }

        }

        Timber.d("here 6");
        comments.onNext(commentList);

        Timber.d("pending comment created and added");
    }

    /**
     * Marks the edited comment as pending and updating, then replaces the entry with the same
     * server id, or appends it when none exists.
     */
    private void updateEditedCommentInView(List<GwComment> commentList, GwComment editedComment) {
        Timber.d("update pending comment comment");

        Injector.getAppComponent().provideCurrentUser().getPerson();

        editedComment.setPending(true);
        editedComment.setUpdating(true);
        int commentIndex = ListUtil.findFirstPosition(commentList, comment -> comment.getId() != null && comment.getId().equals(editedComment.getId()));
        if(commentIndex >= 0) {
            commentList.remove(commentIndex);
            commentList.add(commentIndex, editedComment);
        } else {
            commentList.add(editedComment);
        }

        Timber.d("here 7");
        comments.onNext(commentList);
        Timber.d("pending comment updated in view");
    }

    /**
     * Applies a server response for a new or edited comment. All status flags are cleared, and for
     * a new comment the local UUID is copied onto the response so it can be matched to the pending
     * entry.
     */
    private void updateSentCommentInView(GwExperienceEntry post, List<GwComment> commentList, GwComment newComment, String uuid) {
        Timber.d("updating sent comment");
        newComment.setPending(false);
        newComment.setFailed(false);
        newComment.setDeleting(false);
        newComment.setUpdating(false);

        if (uuid != null) {
            newComment.setUUID(uuid);
        }

        GwComment surroundingComment = null;
        List<GwComment> writableCommentList = null;

        // Top-level comments live in the held list; replies live in the reply list of their
        // parent, found by id among top-level entries. The method stops without emitting when that
        // parent is missing or has no replies.
        if(newComment.getParentId() == null) {
            writableCommentList = commentList;
        } else {
            surroundingComment = ListUtil.findFirst(commentList, comment ->
                            comment.getId() != null && comment.getId().longValue() == newComment.getParentId().longValue());
            if(surroundingComment == null)
                return;

            writableCommentList = surroundingComment.getComments();

            if(writableCommentList == null || writableCommentList.isEmpty())
                return;
        }

        // Each entry sharing the UUID, or the server id for edits, is given the response through
        // updateItem before the entry is replaced below.
        if (uuid != null) {
            List<GwComment> replaceCommentList = ListUtil.select(writableCommentList, comment -> comment.getUUID() != null && comment.getUUID().equals(newComment.getUUID()));
            for(GwComment comment : replaceCommentList) {
                int commentIndex = writableCommentList.indexOf(comment);
                writableCommentList.get(commentIndex).updateItem(newComment);
            }
        } else if (newComment.getId() != null) {
            List<GwComment> replaceCommentList = ListUtil.select(writableCommentList, comment -> comment.getId() != null && comment.getId().equals(newComment.getId()));
            for(GwComment comment : replaceCommentList) {
                int commentIndex = writableCommentList.indexOf(comment);
                writableCommentList.get(commentIndex).updateItem(newComment);
            }
        }

        int commentIndex = -2;

        if(newComment != null && post != null && commentList != null) {
            // An entry is matched by server id when it has one, else by UUID ignoring case.
            commentIndex = ListUtil.findFirstPosition(writableCommentList, comment -> comment.getId() != null ? comment.getId().equals(newComment.getId()) : newComment.getUUID().equalsIgnoreCase(comment.getUUID()));

            // With no match the response is inserted at the front of its list; with a match the
            // entry is swapped for the response object.
            if(commentIndex < 0) {
                if (post.getComments() == null) {
                    post.setComments(new ArrayList<>());
                }
                writableCommentList.add(0, newComment);
            } else {
                writableCommentList.remove(commentIndex);
                writableCommentList.add(commentIndex, newComment);
            }

            if(newComment.getParentId() == null) {
                post.setComments(writableCommentList);
            } else if(surroundingComment != null)
                surroundingComment.setComments(writableCommentList);

            // Only a new comment, passed with a UUID, raises the post count; an edit leaves it. A
            // missing count is taken as 0, so the first comment gives 1.
            if (uuid != null) {
                int postCommentCount = (post.getCommentCount() != null ? post.getCommentCount() : 0) + 1;
                post.setCommentCount(postCommentCount);
            }

            // The new count goes to the view, the post and the comment go to the store, and the
            // live list is re-emitted last.
            commentCount.onNext(post.getCommentCount());
            store.dispatch(new UpdateExperienceAction(post));
            store.dispatch(new CommentAddedAction(newComment));
            Timber.d("here 8");
            comments.onNext(commentList);
            Timber.d("sent comment emitted");
        }
    }

    /**
     * Builds the analytics event from the post's promoted state and the activity source, plus the
     * number of users currently in the mention map.
     */
    private void dispatchMetrics(GwExperienceEntry item, int source) {
        Injector.getAppComponent().provideSegmentManager().trackItem(new TrackEvent.CommentAdded(
                SegmentLoggerUtils.activitySourceToContextForXp(item.getPromotedNonNull(), source),
                item,
                _mentionUsers.getValue().size()
                ));
    }

    /**
     * Loads one page for the paginator. If a preloaded list exists and holds more entries than the
     * requested offset, it is returned whole as one page at offset 0 whose total is the post's
     * comment count or else the list size; otherwise the server is asked for COMMENTS_PAGE_SIZE
     * comments from the offset.
     */
    private Observable<Pair<GwApiMetaDataEnvelop<List<GwComment>>, Long>> loadComments(Pair<Long, Integer> itemInfo) {
        final long postId = itemInfo.first;
        final int index = itemInfo.second;
        // Only the first value of the preloaded list is used, and the load is dropped if post has
        // no value yet; isRefreshing is cleared once a page or an error arrives.
        return previouslyLoadedComments
                .take(1)
                .withLatestFrom(post, (preCachedList, post) -> Pair.create(preCachedList, post))
                .flatMap(preCachedList -> {
                    List<GwComment> cachedList = preCachedList.first;
                    GwExperienceEntry originalPost = preCachedList.second;

                    final int total = originalPost.getCommentCount() != null ? originalPost.getCommentCount() : cachedList.size();
                    // Example: the sentinel list, or a preloaded list of 5 at offset 5, goes to
                    // the server; a preloaded list of 5 at offset 0 is served from memory.
                    if (cachedList == EMPTY_COMMENT_LIST || cachedList.size() <= index) {
                        // The server page is paired with the post id current at arrival, which
                        // envelopeToParams passes on as the id for the next page.
                        return client.fetchExperienceComments(postId, COMMENTS_PAGE_SIZE, index)
                                .toObservable()
                                .withLatestFrom(post.map(gwExperienceEntry -> gwExperienceEntry.getId()), (commentListEnvelope, latestPostId) -> Pair.create(commentListEnvelope, latestPostId));
                    }

                    // With offset 0, endOfList and envelopeToParams compute 0 plus the list size,
                    // so paging ends when that reaches the total or continues from the list size.
                    GwApiMetaDataEnvelop<List<GwComment>> envelop = new GwApiMetaDataEnvelop<>();
                    envelop.setEntries(cachedList);
                    envelop.setOffset(0);
                    envelop.setLimit(cachedList.size());
                    envelop.setTotal(total);
                    envelop.setSize(cachedList.size());
                    envelop.setCount(cachedList.size());
                    return Observable.just(new Pair<GwApiMetaDataEnvelop<List<GwComment>>, Long>(envelop, originalPost.getId()));
                })
                .doOnNext(commentListEnvelope -> isRefreshing.onNext(false))
                .doOnError(e -> isRefreshing.onNext(false));
    }

    /**
     * Waits for the first assets payload whose "interest" entry has suggestions, then emits those
     * suggestions once.
     */
    private Observable<List<String>> fetchPopularInterests() {

        return store.outputs().assetsState()
                .assetsLangObservable()
                .filter(stringAssetsPayloadMap ->
                        stringAssetsPayloadMap.containsKey("interest") && !stringAssetsPayloadMap.get("interest").getSuggested().isEmpty())
                .take(1)
                .map(this::extractPopularInterestsFromPayload);
    }

    /**
     * A missing "interest" key yields an empty list; the result is a new ArrayList, so callers can
     * change it without touching the payload.
     */
    private List<String> extractPopularInterestsFromPayload(HashMap<String, AssetsPayloadMap> payloadMap) {
        if (payloadMap.containsKey("interest")) {
            AssetsPayloadMap map = payloadMap.get("interest");
            return new ArrayList<>(map.getSuggested());
        }

        return new ArrayList<>();
    }

    public AppEnvironment appEnvironment;

    public ConnectedEnvironment connectedEnvironment;

    private ExperienceGatewayRxClient client;
    private AbuseGatewayRxClient abuseRxClient;

    /**
     * Gateway clients come from the connected component; the subscriptions to arguments and
     * activity results are made here in the constructor rather than in onCreate.
     */
    public CommentsListViewModel(AppEnvironment appEnvironment,
                             ConnectedEnvironment connectedEnvironment) {
        super(appEnvironment, connectedEnvironment);

        this.appEnvironment = appEnvironment;
        this.connectedEnvironment = connectedEnvironment;

        client = Injector.getConnectedComponent().provideExperienceGatewayRxClient();
        abuseRxClient = Injector.getConnectedComponent().provideAbuseGatewayRxClient();

        // Only bundles that carry a post start loading.
        arguments()
                .filter(bundle -> bundle.containsKey("org.solvoto.intent_experience"))
                .compose(bindToLifecycle())
                .subscribe(this::processBundle);

        // The source is read as a Serializable and cast to Integer.
        arguments()
                .filter(bundle -> bundle.containsKey("org.solvoto.intent.activity.source"))
                .map(bundle -> (Integer) bundle.getSerializable("org.solvoto.intent.activity.source"))
                .compose(bindToLifecycle())
                .subscribe(sourceSubject::onNext);

        // A report counts as successful only for RESULT_OK on the report request code; other
        // results are ignored.
        activityResult()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .filter(ar -> ar.getRequestCode() == REQUEST_CODE_REPORT_COMMENT)
                .map(ar -> ar.getResultCode())
                .filter(resultCode -> Activity.RESULT_OK == resultCode)
                .subscribe(resultCode -> commentSuccessfullyReported.onNext(true));
    }

    /**
     * Reads the post and display flags; showPost defaults to false and showComments to true when
     * absent.
     */
    private void processBundle(Bundle bundle) {
        GwExperienceEntry post = (GwExperienceEntry)bundle.getSerializable("org.solvoto.intent_experience");
        boolean showPost = bundle.getBoolean("org.solvoto.intent_show_experience");
        boolean showComments = bundle.getBoolean("org.solvoto.intent_show_comments", true);

        this.post.onNext(post);
        this.showPost.onNext(showPost);
        this.showComments.onNext(showComments);
        // Requesting the first page comes last, after post is set, because loadComments reads the
        // post through withLatestFrom and drops the load when post has no value.
        this.loadMoreCommentClicked.onNext(true);
    }

    /**
     * The flag must be set before emitting, so the page produced by the restart clears the held
     * list instead of adding to it.
     */
    @Override
    public void refresh() { startingOver = true; refresh.onNext(true); }

    /**
     * A comment with no server id or no author id is treated as not yet sent and routed to the
     * resend path; others are reported as clicks.
     */
    @Override
    public void onCommentClick(CommentItemFragmentViewHolder viewHolder) {
        if (viewHolder.comment == null || viewHolder.comment.getId() == null || viewHolder.comment.getAuthor() == null || viewHolder.comment.getAuthor().getId() == null) {
            commentFailedButtonClicked.onNext(viewHolder.comment);
        } else {
            commentItemClicked.onNext(viewHolder.comment);
        }
    }

    @Override
    public void onCommentFailedClick(CommentItemFragmentViewHolder viewHolder) {
        commentFailedButtonClicked.onNext(viewHolder.comment);
    }

    @Override
    public void onHashtagClick(String hashTag) {
        showDiscoverSearch.onNext(hashTag);
    }

    @Override
    public void onHyperLinkClick(String hyperlink) {
        showExternalLink.onNext(hyperlink);
    }

    @Override
    public void onAuthorPhotoClicked(Person user) {
        showProfile.onNext(user);
    }

    /**
     * The visibility flag is ignored; each call asks for the next page.
     */
    @Override
    public void onLoadMoreCommentClick(boolean isVisible) {
        loadMoreCommentClicked.onNext(true);
    }

    /**
     * Confirmation from the dialog; this starts the server delete.
     */
    @Override
    public void onCommentDeletionConfirmed(GwComment commentToDelete) {
        _deleteComment.onNext(commentToDelete);
    }

    @Override
    public void onCommentBodyUpdated(String text) {
        commentBodyUpdated.onNext(text);
    }

    @Override
    public void onSendCommentClicked() {
        sendCommentClicked.onNext(true);
    }

    @Override
    public void onSendSubComment() {
        sendSubCommentClicked.onNext(true);
    }

    /**
     * Loads the comment's mentions into the map before entering edit mode, so the send path
     * rebuilds tags from them; the map is left as it was when the comment has no mention users.
     */
    @Override
    public void onUpdateComment(GwComment comment) {

        if(comment.getMentionUsers()!=null) {
            _mentionUsers.onNext(MentionTagHelper.buildMentionMap(comment.getMentionUsers()));
        }
        _isEditing.onNext(true);
        commentForUpdating.onNext(comment);
    }

    /**
     * Only asks the fragment to confirm; deletion waits for onCommentDeletionConfirmed.
     */
    @Override
    public void onDeleteComment(GwComment commentToDelete) {
        Timber.d("COMMENT confirmCommentDeletion onNext called..");
        confirmCommentDeletion.onNext(commentToDelete);
    }

    /**
     * Needs post to hold a value; the dialog is told whether the post's category is "question",
     * compared ignoring case.
     */
    @Override
    public void onReportComment(GwComment gwComment) {
        boolean isQuestion = "question".equalsIgnoreCase(post.getValue().getCategory());
        showReportCommentDialog.onNext(new Pair<>(gwComment, isQuestion));
    }

    /**
     * Leading and trailing spaces are trimmed from the key's text.
     */
    @Override
    public void keyClickedIndex(String hashTagText) {
        onCongratsKeyClick.onNext(hashTagText.trim());
    }

    @Override
    public void startExperienceHashtagSearch(String hashtag) {
        showDiscoverSearch.onNext(hashtag);
    }

    @Override
    public void handleExternalLink(String externalLink) {
        showExternalLink.onNext(externalLink);
    }

    /**
     * Keyed by user id, so adding the same user twice keeps one entry.
     */
    @Override
    public void onMentionAdded(UserAbstract user) {
        _mentionUsers.getValue().put(user.getId(), user);
    }

    @Override
    public void onMentionDeleted(UserAbstract user) {
        _mentionUsers.getValue().remove(user.getId());
    }

    /**
     * Stores the parent for a later reply send.
     */
    @Override
    public void onCommentReply(GwCommentItem parentItem) {
        _onReplyClick.onNext(parentItem);
    }

    @Override
    public void resetMention() {
        _mentionUsers.onNext(new HashMap<Long, UserAbstract>());
    }

    /**
     * Fetches more replies for a comment, appends them to that comment's reply list inside the
     * live list and re-emits the list; if the comment is not among top-level entries, the list is
     * re-emitted unchanged.
     */
    @Override
    public void onLoadMoreSubComment(GwCommentItem commentItem) {
        client.fetchSubComments(commentItem.getId(), commentItem.getLoaderCount(), 1)
                .toObservable()
                .subscribeOn(Schedulers.io())
                .compose(this.<GwApiMetaDataEnvelop<List<GwComment>>>bindToLifecycle())
                .map(listResponse -> listResponse.getEntries())
                .withLatestFrom(comments, (newLoadedComments, currentComments) -> Pair.create(newLoadedComments, currentComments))
                .map(result -> {
                    List<GwComment> writableCommentList = result.second;
                    List<GwComment> newLoadedComments = result.first;

                    int surroundingCommentPosition = ListUtil.findFirstPosition(writableCommentList, comment ->
                            comment.getId() != null && comment.getId().equals(commentItem.getId()));

                    if(surroundingCommentPosition >= 0) {
                        // A parent with no reply list gets an empty one before the new replies are
                        // added.
                        if (writableCommentList.get(surroundingCommentPosition).getComments() == null) {
                            writableCommentList.get(surroundingCommentPosition).setComments(new ArrayList<>());
                        }
                        writableCommentList.get(surroundingCommentPosition).getComments().addAll(newLoadedComments);
                    }

                    return writableCommentList;
                })
                .doOnNext(rawCommentList -> Timber.d("here 1"))
                .subscribe(updatedComments -> comments.onNext(updatedComments), this::handleErrors);
    }

    /**
     * Same routing as the top-level onCommentClick, for replies.
     */
    @Override
    public void onCommentClick(SubCommentItemFragmentViewHolder viewHolder) {
        if (viewHolder.comment == null || viewHolder.comment.getId() == null || viewHolder.comment.getAuthor() == null || viewHolder.comment.getAuthor().getId() == null) {
            commentFailedButtonClicked.onNext(viewHolder.comment);
        } else {
            commentItemClicked.onNext(viewHolder.comment);
        }
    }

    @Override
    public void onCommentFailedClick(SubCommentItemFragmentViewHolder viewHolder) {
        commentFailedButtonClicked.onNext(viewHolder.comment);
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void handleDeeplink(String deeplinkLink) {
        deeplink.onNext(deeplinkLink);
    }

    @Override
    public Observable<Boolean> onCommentReported() { return commentSuccessfullyReported; }

    @Override
    public Observable<Pair<GwComment, Boolean>> showReportCommentDialog() { return showReportCommentDialog; }

    @Override
    public Observable<String> showDiscoverSearch() { return showDiscoverSearch; }

    @Override
    public Observable<GwExperienceEntry> post() { return post; }

    /**
     * skip(1) drops the value the BehaviorSubject replays on subscription, so only later emissions
     * reach the view. Each list is sorted in place by GwComment's natural order, then turned into
     * view items with the current post id, which needs post to hold a value.
     */
    @Override
    public Observable<List<GwCommentItem>> comments() {
        return comments
                .skip(1)
                .map(commentList -> {
                    Collections.sort(commentList);
                    return commentList;
                })
                .map(commentItems -> CommentUtils.buildDataSource(commentItems, post.getValue().getId()))
                .doOnNext(commentItems -> {
                });
    }

    @Override
    public Observable<Boolean> isRefreshing() {
        return isRefreshing;
    }

    @Override
    public Observable<Boolean> endOfListReached() {
        return endOfListReached;
    }

    @Override
    public Observable<Person> showProfile() {
        return showProfile;
    }

    @Override
    public Observable<String> displayExternalLink() {
        return showExternalLink;
    }

    @Override
    public Observable<Boolean> sendCommentEnabled() {
        return sendCommentEnabled;
    }

    @Override
    public Observable<Boolean> commentPosted() {
        return commentPosted;
    }

    /**
     * Hides the sentinel, so clearing edit mode after a send is not shown as a new comment to
     * edit.
     */
    @Override
    public Observable<GwComment> commentForUpdating() {
        return commentForUpdating
                .filter(gwComment -> gwComment != EMPTY_COMMENT);
    }

    @Override
    public Observable<GwComment> commentItemClicked() {
        return commentItemClicked;
    }

    /**
     * hide() exposes the subject only as an Observable, so callers cannot emit into it.
     */
    @Override
    public Observable<String> onCongratsKeyboardClick() {
        return  onCongratsKeyClick.hide();
    }

    @Override
    public Observable<Boolean> showPost() {
        return showPost;
    }

    @Override
    public Observable<Boolean> showComments() {
        return showComments;
    }

    @Override
    public Observable<GwComment> confirmCommentDeletion() {
        return confirmCommentDeletion;
    }

    @Override
    public Observable<GwCommentItem> onReplyClicked() {
        return _onReplyClick.hide();
    }

    /**
     * Emits once, when the assets carry suggested interests.
     */
    @Override
    public Observable<List<String>> recommentHashtag() {
        return fetchPopularInterests();
    }

    @Override
    public Observable<String> handleDeeplink() {
        return deeplink;
    }

    @Override
    public Observable<Long> scrollToComment() {
        return scrollToComment;
    }

    @Override
    public Observable<Boolean> scrollToBottom() {
        return scrollToBottom;
    }


    public interface Delegate {
        void onCommentCountUpdated(Integer commentCount);
        void onCommentsLoaded(List<GwCommentItem> commentList);
    }
}
