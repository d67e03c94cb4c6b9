/*
 * Shows one post full screen with its comment thread and a comment box at the bottom. It turns
 * widget events into view model inputs, and turns the view model's output streams into adapter
 * updates, navigation, dialogs and snackbars. onCreate binds the views and builds the emoticon
 * popup and keyboard height tracking. It then subscribes to the outputs before calling refresh, so
 * the load's emissions are observed. Reply mode, the emoticon popup and the window resize listener
 * share fields: isReplyMode picks which send input fires, popupWindow is sized from the reported
 * soft keyboard height, and the layout listener added in onResume and removed in onPause fits the
 * root view to the visible window frame.
 */
package org.solvoto.app.rx.domain.posts.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.util.Pair;
import androidx.core.widget.PopupWindowCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.google.android.youtube.player.YouTubeStandalonePlayer;
import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.linkedin.android.spyglass.mentions.Mentionable;
import com.linkedin.android.spyglass.ui.MentionsEditText;
import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.solvoto.app.clean.domain.model.Source;
import org.solvoto.app.R;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.activity.RxActivityLifeCycle;
import org.solvoto.app.rx.domain.abuse.activities.ReportCommentActivity;
import org.solvoto.app.rx.domain.abuse.fragments.ReportDialog;
import org.solvoto.app.rx.domain.comment.utils.CommentActionUtils;
import org.solvoto.app.rx.domain.community.activities.LikersActivity;
import org.solvoto.app.rx.domain.messenger.automessage.fragments.AutomatedMessageFragment;
import org.solvoto.app.rx.domain.posts.adapters.FullPostAdapter;
import org.solvoto.app.rx.domain.posts.viewmodels.FullPostViewModel;
import org.solvoto.app.rx.domain.profile.fragments.UserFollowedBottomSheetFragment;
import org.solvoto.app.rx.domain.search.SearchActivity;
import org.solvoto.app.rx.libs.helpers.MentionTagHelper;
import org.solvoto.app.rx.libs.mentions.Mentions;
import org.solvoto.app.rx.libs.qualifier.RequiresActivityViewModel;
import org.solvoto.app.rx.libs.tools.GwActivityStarter;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.libs.utils.KeyboardUtils;
import org.solvoto.app.rx.metrics.segment.SegmentLoggerUtils;
import org.solvoto.app.rx.metrics.segment.SegmentScreenLogger;
import org.solvoto.app.rx.model.entity.GwComment;
import org.solvoto.app.rx.model.entity.experience.GwCommentItem;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.rx.tools.keyboard.KeyboardHeightProvider;
import org.solvoto.app.rx.widget.textview.CustomTypefaceSpan;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.ui.domain.common.gallery.GalleryFragment;
import org.solvoto.app.ui.domain.settings.components.EditTextDialogFragment;
import org.solvoto.app.ui.domain.youtube.YTConstants;
import org.solvoto.app.ui.helper.FragmentHelper;
import org.solvoto.app.ui.widget.keyboard.KeyBoardConstant;
import org.solvoto.app.ui.widget.keyboard.KeyBoardPagerAdapter;
import org.solvoto.app.utils.CrashlyticsLog;

import timber.log.Timber;

/**
 * Together with the generic argument, ties this screen to FullPostViewModel, the type behind the
 * viewModel field whose inputs and outputs the subscriptions below use.
 */
@RequiresActivityViewModel(FullPostViewModel.class)
public class FullPostActivity extends RxActivityLifeCycle<FullPostViewModel> {

    /**
     * Request code passed to startActivityForResult when the comment report screen is opened from
     * showReportCommentDialog.
     */
    private static final int REPORT_ACTIVITY = 31337;

    @BindView(R.id.container)
    ConstraintLayout container;

    @BindView(R.id.full_post_recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.full_post_btn_send_comment)
    Button btnSendComment;

    @BindView(R.id.full_post_et_comment)
    MentionsEditText etComment;

    @BindView(R.id.comment_tv_reply)
    TextView tvReply;

    @BindView(R.id.btnKeyBoardSwitch)
    TextView btnKeyboardSwitch;

    @BindView(R.id.tv_back)
    TextView tvBack;

    /**
     * Receives the post, comment pages and loading or end-of-list state, and maps a comment id to
     * its row position for scrolling.
     */
    private FullPostAdapter adapter;
    /**
     * Drives mention and hashtag suggestions on etComment; it is cleared after a comment posts and
     * fed recommended hashtags when the text is a lone '#'.
     */
    private Mentions mentions;

    @BindString(R.string.comment_reply_header)
    String replyString;
    @BindString(R.string.msg_comment_reported)
    String reportCommentString;
    @BindString(R.string.msg_answer_reported)
    String reportAnswerString;
    @BindString(R.string.msg_experience_reported)
    String reportXpString;

    private LinearLayoutManager linearLayoutManager;
    /**
     * Shared by scrollToBottom and scrollToComment; each sets a new target position on it before
     * starting the scroll.
     */
    private RecyclerView.SmoothScroller smoothScroller;
    /**
     * Holds the most recent comment action dialog built in routeCommentAction.
     */
    private AlertDialog commentBuilder;
    /**
     * Pages the congratulation emoticons inside the popup; its key clicks go to the view model
     * listener and come back through onCongratsKeyboardClick.
     */
    private KeyBoardPagerAdapter keyBoardAdapter;
    private KeyboardHeightProvider keyboardHeightProvider;
    /**
     * Shows the emoticon pager over the area the soft keyboard uses; changeKeyboardHeight sizes it
     * and may create it lazily if it is null.
     */
    private PopupWindow popupWindow;
    /**
     * Main-thread handler, created on first use by getHandler.
     */
    private Handler handler;

    /**
     * Last soft keyboard height above 100 pixels, used as the popup height; while it is still
     * zero, updateIconAndEmoticonVisibility falls back to the keyboardheight dimension before
     * showing the popup.
     */
    private int keyboardHeight = 0;
    /**
     * Set each time a post arrives, by comparing its author id with the signed-in user id; it is
     * passed to the participant comment actions.
     */
    private boolean isPostOwner = false;
    //Keyboard var
    private ViewTreeObserver.OnGlobalLayoutListener listener = this::possiblyResizeChildOfContent;
    /**
     * First child of the content frame; possiblyResizeChildOfContent changes its height and
     * layout.
     */
    private View rootView;
    private ViewGroup contentContainer;
    private FrameLayout.LayoutParams rootViewLayout;
    /**
     * Reused on every layout pass to receive the visible window frame, so no Rect is allocated per
     * pass.
     */
    private Rect contentAreaOfWindowBounds = new Rect();
    /**
     * Height last applied to the root view; resizing is skipped while the visible frame height
     * stays equal to it.
     */
    private int usableHeightPrevious = 0;
    /**
     * Cached observer of the root view; onResume fetches it again when it is null or no longer
     * alive.
     */
    private ViewTreeObserver viewTreeObserver;
    /**
     * Emoticon popup content, inflated without a parent because popupWindow hosts it.
     */
    private View popUpKeyBoard;
    //Reply var
    private Boolean isReplyMode = false;
    /**
     * Latches after the first focus gain, so that only the first focus of the comment field
     * scrolls to the bottom.
     */
    private Boolean alreadyFocused = false;
    /**
     * Emits when the text becomes exactly '#', which starts a fetch of recommended hashtags for
     * the mention suggestions.
     */
    private PublishSubject<Boolean> getInterests = PublishSubject.create();


    /**
     * Opens the screen by post id with no target comment, delegating with a null comment id.
     */
    public static Intent newInstance(Activity context,
                                     long experienceId,
                                     int activitySource,
                                     boolean showComments) {
        return newInstance(context, experienceId, activitySource, showComments, null);
    }

    public static Intent newInstance(Activity context,
                                     long experienceId,
                                     int activitySource,
                                     boolean showComments,
                                     Long commentId) {

        // The comment id extra is only written when non-null; the other three extras are always
        // present.
        Intent intent = new Intent(context, FullPostActivity.class);
        intent.putExtra("org.solvoto.intent_experience_id", experienceId);
        intent.putExtra("org.solvoto.intent.activity.source", activitySource);
        intent.putExtra("org.solvoto.intent_experience_comments", showComments);
        if (commentId != null)
            intent.putExtra("org.solvoto.intent_comment_id", commentId);

        return intent;
    }

    public static Intent newInstance(Activity context,
                                     GwExperienceEntry experience,
                                     int activitySource,
                                     Integer picturePosition,
                                     Boolean showComments) {
        return newInstance(context, experience, activitySource, picturePosition, showComments, null, false);
    }

    /**
     * Opens the screen from an already loaded entry; picture position and showComments are only
     * put when non-null, while showKeyboardAuto is always written under the congrats key.
     */
    public static Intent newInstance(Activity context,
                                     GwExperienceEntry experience,
                                     int activitySource,
                                     Integer picturePosition,
                                     Boolean showComments,
                                     Long commentId,
                                     boolean showKeyboardAuto) {
        Intent intent = new Intent(context, FullPostActivity.class);
        intent.putExtra("org.solvoto.intent_experience", experience);
        intent.putExtra("org.solvoto.intent.activity.source", activitySource);
        if (picturePosition != null)
            intent.putExtra("org.solvoto.intent_picture_position", picturePosition);
        if (showComments != null)
            intent.putExtra("org.solvoto.intent_experience_comments", showComments);
        if (commentId != null)
            intent.putExtra("org.solvoto.intent_comment_id", commentId);
        intent.putExtra("org.solvoto.intent_experience_comments_congrats", showKeyboardAuto);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedState) {
        // The order matters here: views are bound before use, the popup content is inflated before
        // initKeyboardView looks up its pager, and outputs are subscribed before refresh so
        // emissions from the load are observed.
        super.onCreate(savedState);

        setContentView(R.layout.activity_full_post);
        ButterKnife.bind(this);

        // The first child of android.R.id.content is the layout set above; its FrameLayout params
        // are what possiblyResizeChildOfContent rewrites.
        contentContainer = findViewById(android.R.id.content);
        rootView = contentContainer.getChildAt(0);
        rootViewLayout = (FrameLayout.LayoutParams) rootView.getLayoutParams();

        popUpKeyBoard = getLayoutInflater().inflate(R.layout.pop_up_keyboard, null);

        // Emoticon strings come from KeyBoardConstant and are handed to the pager adapter together
        // with the view model's click listener.
        List<String> emoticons = Arrays.asList(KeyBoardConstant.KEYBOARD_CONGRATS_ARRAY(getBaseContext()));
        keyBoardAdapter = new KeyBoardPagerAdapter(this, emoticons, viewModel.keyClickListener);

        keyboardHeightProvider = new KeyboardHeightProvider(this);
        keyboardHeightProvider.addKeyboardListener(keyboardListener);
        // This local float shadows the keyboardHeight field, which stays zero here.
        float keyboardHeight = getResources().getDimension(R.dimen.keyboardheight);


        // initKeyboardView builds the popup with the field height of zero; changeKeyboardHeight
        // then resizes it to the dimension value if that exceeds 100 pixels.
        initKeyboardView();
        changeKeyboardHeight((int) keyboardHeight);

        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new FullPostAdapter(this, viewModel.inputs);
        recyclerView.setAdapter(adapter);
        // SNAP_TO_END aligns the target row with the bottom edge of the list, so a scrolled-to
        // comment ends up just above the input bar.
        smoothScroller = new LinearSmoothScroller(this) {
            @Override
            protected int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_END;
            }
        };

        // Binds mention and hashtag handling to etComment, with "comment" as its context string
        // and view model inputs for lookups.
        mentions = new Mentions(this, etComment, null, -1, viewModel.inputs, viewModel.connectedEnvironment, "comment", null, false);


        //
// Inputs
        //

        RxTextView.textChangeEvents(etComment)
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(s -> {
                    // Each text change pushes the body to the view model; the send button shows
                    // only when the trimmed text is non-empty, so three spaces hide it.
                    viewModel.inputs.onCommentBodyUpdated(s.getText().toString());
                    btnSendComment.setVisibility(s.getText().toString().trim().length() > 0 ? View.VISIBLE : View.GONE);
                });

        RxView.clicks(btnSendComment)
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(v -> {
                    // A reply is sent as a sub comment and the box then leaves reply mode without
                    // resetting mentions; otherwise a top-level comment is sent.
                    if (isReplyMode) {
                        viewModel.inputs.onSendSubComment();
                        bindReplyUi(null, false);
                    } else
                        viewModel.inputs.onSendCommentClicked();
                });

        RxView.clicks(tvBack)
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(v -> onBackPressed());

        // Scrolls to the bottom the first time the comment field gains focus.
        RxView.focusChanges(etComment)
                .filter(b -> b)
                .filter(b -> !alreadyFocused)
                .doOnNext(b -> alreadyFocused = true)
                .compose(Transformers.observeForUI())
                .compose(bindToLifecycle())
                .subscribe(b -> scrollToBottom());


        // Bolds each user mention as it is added by rebuilding the text with a typeface span over
        // the mention range.
        etComment.addMentionWatcher(new MentionsEditText.MentionWatcher() {
            @Override
            public void onMentionAdded(Mentionable mentionable, String text, int start, int end) {

                // Only UserAbstract mentions are styled; other Mentionable types leave the text as
                // it is.
                if (mentionable instanceof UserAbstract) {
                    Spannable spannable = new SpannableString(text);
                    Typeface boldTypeFace = ResourcesCompat.getFont(FullPostActivity.this, R.font.proxima_nova_bold);
                    spannable.setSpan(new CustomTypefaceSpan("", boldTypeFace), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    etComment.setText(spannable);
                    // setText replaces the content, so the cursor is moved back to the end of the
                    // text.
                    etComment.setSelection(text.length());
                }
            }

            @Override
            public void onMentionDeleted(Mentionable mentionable, String text, int start, int end) {

            }

            @Override
            public void onMentionPartiallyDeleted(Mentionable mentionable, String text, int start, int end) {
            }
        });


// Outputs
        viewModel.outputs.mediaPost()
                .withLatestFrom(viewModel.outputs.source(), Pair::create)
                .compose(bindToLifecycle())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnNext(exp -> Injector.getAppComponent().provideSegmentManager().trackScreen(getApplicationContext(), "experience_full_page",
                        SegmentScreenLogger.screenExperienceWithContext(exp.first, SegmentLoggerUtils.activitySourceToContext(exp.second))))
                .map(e -> e.first)
                .doOnNext(this::setupCommentField)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::getPostOwnership)
                .subscribe(adapter::takePostWithMedia, this::handleErrors);

        // Pairs each post with the latest source for screen tracking, then sets the hint and
        // keyboard switch, records ownership, and gives the post to the adapter. The media post
        // chain above takes the same path into takePostWithMedia. A post emitted before any source
        // value is dropped by withLatestFrom.
        viewModel.outputs.textPost()
                .withLatestFrom(viewModel.outputs.source(), Pair::create)
                .compose(bindToLifecycle())
                .doOnNext(exp -> Injector.getAppComponent().provideSegmentManager().trackScreen(getApplicationContext(), "experience_full_page",
                        SegmentScreenLogger.screenExperienceWithContext(exp.first, SegmentLoggerUtils.activitySourceToContext(exp.second))))
                .map(e -> e.first)
                .doOnNext(this::setupCommentField)
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::getPostOwnership)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(adapter::takeTextPost, this::handleErrors);


        // A positive value from scrollToComment scrolls to that comment id, zero scrolls to the
        // bottom, and an empty page or a negative value leaves the scroll where it is. Comment
        // pages that arrive before scrollToComment's first value are dropped.
        viewModel.outputs.comments()
                .withLatestFrom(viewModel.outputs.scrollToComment(), Pair::create)
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(dataPair -> {
                    adapter.takeComments(dataPair.first);
                    if (!dataPair.first.isEmpty() && dataPair.second > 0)
                        scrollToComment(dataPair.second);
                    else if (!dataPair.first.isEmpty() && dataPair.second == 0)
                        scrollToBottom();
                }, Timber::d);

        // Takes the first post from either stream, waits one second, and reports whether its
        // category equals "question" in any letter case. The two combineLatest chains below emit
        // nothing until this value arrives.
        Observable<Boolean> isQuestion = Observable.merge(viewModel.outputs.mediaPost().take(1), viewModel.outputs.textPost().take(1))
                .delay(1, TimeUnit.SECONDS)
                .map(exp -> exp.getCategory().equalsIgnoreCase("question"));

        // Loading indicator updates stop for good once end of list is reported as true.
        Observable.combineLatest(viewModel.outputs.isRefreshing(), isQuestion, Pair::create)
                .takeUntil(viewModel.outputs.endOfListReached().filter(b -> b))
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(adapter::showLoadingMoreInProgress, this::handleErrors);

        // Keeps streaming after the end is reached, so the adapter can show the all-loaded state
        // together with the question flag.
        Observable.combineLatest(viewModel.outputs.endOfListReached(), isQuestion, Pair::create)
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(adapter::allCommentsLoaded);

        // The view model decides whether sending is allowed; the button only mirrors that
        // decision.
        viewModel.outputs.sendCommentEnabled()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(btnSendComment::setEnabled);

        // After a successful post, the pending hashtag state and the typed text are both cleared.
        viewModel.outputs.commentPosted()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(aBoolean -> {
                    mentions.clearHashtag();
                    etComment.setText("");
                });

        viewModel.outputs.showReportCommentDialog()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::showReportCommentDialog);

        // Picks the snackbar text by post category: "question" posts get the answer wording,
        // everything else the comment wording. A report before any post has arrived emits nothing.
        viewModel.outputs.onCommentReported()
                .observeOn(AndroidSchedulers.mainThread())
                .withLatestFrom(Observable.merge(viewModel.outputs.mediaPost(), viewModel.outputs.textPost()).map(GwExperienceEntry::getCategory), (aBoolean, s) -> s)
                .compose(bindToLifecycle())
                .subscribe(xpCateg -> {
                    if ("question".equals(xpCateg))
                        displaySnackbar(reportAnswerString).show();
                    else
                        displaySnackbar(reportCommentString).show();
                });

        // Tapping a comment opens a different action dialog for its author than for other users;
        // see routeCommentAction.
        viewModel.outputs.commentItemClicked()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::routeCommentAction);

        // Loads an existing comment into the box for editing, with its mentions colored.
        viewModel.outputs.commentForUpdating()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(comment -> MentionTagHelper.bindMentionToViewFromCommentWithoutCallback(comment, etComment, R.color.solvoto_neutral_black));

        // Focuses the box and asks FragmentHelper to request focus for it with the base context.
        viewModel.outputs.commentButtonClick()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(v -> {
                    etComment.requestFocus();
                    FragmentHelper.requestFocus(etComment, getBaseContext());
                });


        viewModel.outputs.showProfile()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::showProfile);

        // External links are opened with the post given as the source.
        viewModel.outputs.displayExternalLink()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(link -> handleExternalLink(link, Source.Post.INSTANCE));

        viewModel.outputs.showHashtagPage()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::showHashtagPage);

        viewModel.outputs.showSearchPage()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::showSearchPage);

        viewModel.outputs.showGalleryAtPosition()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::showGalleryAtPosition);

        viewModel.outputs.showLikersActivity()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::startActivityOwnLike);

        // When the post is deleted, the screen closes.
        viewModel.outputs.experienceDeleted()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(b -> finish());

        viewModel.outputs.showEditExperienceEntry()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::startActivityEditExperience);

        viewModel.outputs.showReportExperienceDialog()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::showReportExperienceDialog);

        viewModel.outputs.showYouTubeVideo()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::showYouTubeVideo);

        // A report result of false shows nothing.
        viewModel.outputs.experienceSuccessfullyReported()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(isSuccessful -> {
                    if (isSuccessful) displaySnackbar(reportXpString).show();
                });

        // Emoticon taps from the popup are inserted at the cursor by keyClickedIndex.
        viewModel.outputs.onCongratsKeyboardClick()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::keyClickedIndex);

        // The automated message dialog is shown only while the activity is at least resumed;
        // emissions at other times are dropped.
        viewModel.outputs.displayAutomatedMessage()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(status -> {
                    if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                        AutomatedMessageFragment.newInstance(status).show(getSupportFragmentManager(), AutomatedMessageFragment.class.getSimpleName());
                    }
                });


        // Deletion runs only from the dialog's delete button; cancel just closes the dialog.
        viewModel.outputs.confirmCommentDeletion()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(cmt -> {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage(getString(R.string.lbl_confirm_delete_comment));
                    builder.setNegativeButton(R.string.cancel, null);

                    builder.setPositiveButton(R.string.delete, (dialogInterface, i) ->
                            viewModel.inputs.onCommentDeletionConfirmed(cmt));

                    builder.create().show();
                });


        // Bound until DESTROY rather than through bindToLifecycle.
        viewModel.outputs.onReplyClicked()
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(cmt -> bindReplyUi(cmt, false));

        // LiveData observed with this activity as owner; each followed user opens the follow
        // bottom sheet.
        viewModel.getUserFollwed().observe(this, ua -> UserFollowedBottomSheetFragment.Companion.displayFollowBottomSheet(getSupportFragmentManager(), ua));

        // Called after the subscriptions above so the first loaded post and comments reach them.
        viewModel.inputs.refresh();

        // Each '#' trigger fetches recommended hashtags and hands them to mentions on the main
        // thread.
        getInterests.subscribeOn(Schedulers.io())
                .flatMap(b -> viewModel.outputs.recommentHashtag())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(mostUsedHashtags -> mentions.defaultHashtag(mostUsedHashtags))
                .subscribe();
        etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mentions and tags are recolored on every change; a fetch is only requested when
                // the whole text is exactly "#", so '#' typed after other text does not trigger
                // one.
                MentionTagHelper.recolorize(etComment, false);
                if (s.length() == 1 && s.toString().equals("#"))
                    getInterests.onNext(true);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Explicit error messages are shown as they are; generic error envelopes are shown as the
        // generic error string.
        Observable.merge(viewModel.errorMessages, viewModel.genericErrors()
                .map(errorEnvelope -> getString(R.string.error_generic)))
                .compose(bindToLifecycle())
                .subscribe(toastMessage -> {
                    displaySnackbar(toastMessage).show();
                });

    }


    @Override
    public void onResume() {
        // keyboardHeightProvider is resumed here and paused in onPause.
        super.onResume();
        keyboardHeightProvider.onResume();

        // Subscribed on each resume. When the screen should open on comments, focus and the
        // keyboard are forced after 400 ms, and at 800 ms the emoticon popup opens if the congrats
        // keyboard flag is set.
        viewModel.outputs.openComment()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .filter(k -> k)
                .withLatestFrom(viewModel.outputs.showCongratsKeyboard(), Pair::create)
                .subscribe(bool -> {
                    etComment.postDelayed(() -> KeyboardUtils.requestFocusForced(etComment, this), 400);
                    etComment.postDelayed(() -> {
                        if (bool.second) onSwitchKeyboard(null);
                    }, 800);
                    scrollToBottom();
                });

        // A dead ViewTreeObserver throws when listeners are added, so a fresh one is taken from
        // the root view.
        if (viewTreeObserver == null || !viewTreeObserver.isAlive()) {
            viewTreeObserver = rootView.getViewTreeObserver();
        }
        viewTreeObserver.addOnGlobalLayoutListener(listener);
    }


    @Override
    public void onPause() {
        super.onPause();
        keyboardHeightProvider.onPause();

        // Removal is skipped when the observer is no longer alive, since it would throw.
        if (viewTreeObserver.isAlive())
            viewTreeObserver.removeOnGlobalLayoutListener(listener);
    }


    @Override
    public void onBackPressed() {
        // Back closes the emoticon popup first, then reply mode (resetting mentions), and only
        // then hides the keyboard and leaves the screen.
        if (popupWindow != null && popupWindow.isShowing()) {
            // The popup is showing here, so passing true dismisses it.
            updateIconAndEmoticonVisibility(popupWindow.isShowing());
        } else if (isReplyMode) {
            bindReplyUi(null, true);
        } else {
            KeyboardUtils.hideKeyboard(this);
            super.onBackPressed();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // View references are cleared after the base teardown.
        rootView = null;
        contentContainer = null;
        viewTreeObserver = null;
    }

    /**
     * A null comment leaves reply mode and clears the box, resetting mentions only when
     * clearEditText is true. A comment enters reply mode: mentions are reset, the header names the
     * author, and the field gets focus and scrolls to that comment.
     */
    private void bindReplyUi(GwCommentItem cmt, Boolean clearEditText) {
        if (cmt == null) {
            isReplyMode = false;
            tvReply.setVisibility(View.GONE);
            etComment.setText("");
            if (clearEditText) viewModel.inputs.resetMention();
        } else {
            viewModel.inputs.resetMention();
            etComment.setText("");
            isReplyMode = true;
            tvReply.setVisibility(View.VISIBLE);
            tvReply.setText(String.format(replyString, cmt.getComment().getAuthor().getDisplayName()));

            // The author is pre-filled as a mention only when it is not the current user, and a
            // trailing space separates it from the reply text.
            if (cmt.getComment().getAuthor().getId() != getCurrentUser().getUserId()) {
                etComment.append(cmt.getComment().getAuthor().getDisplayName());
                etComment.insertMention(cmt.getComment().getAuthor().authorToUA(cmt.getComment().getAuthor()));
                etComment.append(" ");
            }
            KeyboardUtils.requestFocusForced(etComment, getApplicationContext());
            scrollToComment(cmt.getId());
        }

    }

    private void showHashtagPage(String hashtag) {
        // The keyboard is hidden before the hashtag screen opens.
        KeyboardUtils.hideKeyboard(this);
        GwActivityStarter.startHashtagPage(this, hashtag, Source.Post.INSTANCE);
    }

    private void showSearchPage(String hashtag) {
        SearchActivity.newInstanceWithKeywordAndTab(this, hashtag, 0, 11);
    }

    private void showProfile(Person person) {
        GwActivityStarter.activityProfile(this, person, "");
    }

    /**
     * Opens the gallery dialog at the tapped picture; a post with no picture list yields an empty
     * url list while keeping the given position.
     */
    private void showGalleryAtPosition(Pair<Integer, GwExperienceEntry> posAndExp) {
        GwExperienceEntry experienceEntry = posAndExp.second;
        Integer imagePosition = posAndExp.first;
        ArrayList<String> urls = new ArrayList<>();
        if (experienceEntry.getPictureNames() != null)
            urls.addAll(experienceEntry.getPictureNames());
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra_picture_url", urls);
        bundle.putInt("extra_picture_position", imagePosition);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                .beginTransaction();
        GalleryFragment galleryFragment = GalleryFragment.newInstance();
        galleryFragment.setArguments(bundle);
        galleryFragment.show(fragmentTransaction, "gallery");
    }


    /**
     * Fits the root view to the visible window frame. For example, if the frame shrinks from 1920
     * to 1100 pixels when the keyboard opens, the root height becomes 1100, it is laid out to the
     * frame and relaid out; an unchanged height does nothing.
     */
    private void possiblyResizeChildOfContent() {
        contentContainer.getWindowVisibleDisplayFrame(contentAreaOfWindowBounds);

        int usableHeightNow = contentAreaOfWindowBounds.height();

        if (usableHeightNow != usableHeightPrevious) {
            rootViewLayout.height = usableHeightNow;
            rootView.layout(contentAreaOfWindowBounds.left, contentAreaOfWindowBounds.top, contentAreaOfWindowBounds.right, contentAreaOfWindowBounds.bottom);
            rootView.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }


    //region Popups
    private void showReportCommentDialog(Pair<GwComment, Boolean> args) {
        // Both the comment and the flag must be non-null, or nothing is opened.
        if (args.first != null && args.second != null)
            startActivityForResult(ReportCommentActivity.newInstance(this, args.first, args.second), REPORT_ACTIVITY);
    }

    private void showReportExperienceDialog(GwExperienceEntry xpId) {
        // The text entered in the report dialog is sent with the entry to reportExperience.
        EditTextDialogFragment editTextDialogFragment = new ReportDialog();
        editTextDialogFragment.setOnTextSetListener(s -> viewModel.inputs.reportExperience(xpId, s));
        editTextDialogFragment.show(getSupportFragmentManager(), "report");
    }

    private void showYouTubeVideo(String youTubeURL) {
        // A null URL opens nothing; otherwise the standalone player starts at time 0.
        if (youTubeURL != null) {
            Intent intent = YouTubeStandalonePlayer.createVideoIntent(this, YTConstants.YT_API_KEY, youTubeURL, 0, true, true);
            this.startActivity(intent);
            YouTubePlayerSupportFragment.newInstance();
        }
    }
    //endregion

    //region ScrollToBottom
    private void scrollToBottom() {
        // Runs 400 ms later and reads the item count only then, so rows added in the meantime are
        // counted.
        container.postDelayed(() -> {
            int lastPosition = adapter.getItemCount();
            smoothScroller.setTargetPosition(lastPosition);
            linearLayoutManager.startSmoothScroll(smoothScroller);
        }, 400);

    }

    /**
     * A null id or an id the adapter cannot place (negative index) scrolls nothing; otherwise the
     * scroll starts after 300 ms.
     */
    private void scrollToComment(Long cmtPosition) {
        if (cmtPosition == null)
            return;

        int index = adapter.getPositionForComment(cmtPosition);

        if (index >= 0) {
            recyclerView.postDelayed(() -> {
                smoothScroller.setTargetPosition(index);
                linearLayoutManager.startSmoothScroll(smoothScroller);
            }, 300);
        }
    }


    //endRegion
    private void setupCommentField(GwExperienceEntry exp) {
        // Exact, case-sensitive matches: "question" sets the answer hint, and only "achievement"
        // posts show the emoticon keyboard switch.
        if ("question".equals(exp.getCategory()))
            etComment.setHint(getString(R.string.lbl_write_answer));
        else
            etComment.setHint(getString(R.string.lbl_write_comment));

        if ("achievement".equals(exp.getCategory()))
            btnKeyboardSwitch.setVisibility(View.VISIBLE);
        else
            btnKeyboardSwitch.setVisibility(View.GONE);
    }

    /**
     * Builds the action dialog with the own-comment actions when the author id equals the current
     * user id; otherwise it uses the participant actions, which also receive store and
     * isPostOwner.
     */
    public void routeCommentAction(GwComment comment) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        if (comment.getAuthor().getId() == (getCurrentUser().getUserId())) {
            CommentActionUtils.builderOwn(builder, this, comment, viewModel.inputs);
        } else {
            CommentActionUtils.builderParticipant(builder, this, comment, viewModel.inputs, store, isPostOwner);
        }
        commentBuilder = builder.create();
        commentBuilder.show();
    }

    //Keyboard region
    private final KeyboardHeightProvider.KeyboardListener keyboardListener = (height) -> changeKeyboardHeight(height);

    /**
     * Only heights above 100 pixels are stored. For example, 850 sets keyboardHeight and the popup
     * height to 850, 60 changes nothing, and 0 dismisses any open popup.
     */
    private void changeKeyboardHeight(int height) {
        if (height > 100) {
            keyboardHeight = height;
            // Creates the popup with the same settings as initKeyboardView when none exists yet.
            if (popupWindow == null) {
                popupWindow = new PopupWindow(popUpKeyBoard, ViewGroup.LayoutParams.MATCH_PARENT, keyboardHeight, false);
                popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
                PopupWindowCompat.setWindowLayoutType(popupWindow, WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL);
            }
            popupWindow.setHeight(keyboardHeight);
        }
        if (height == 0 && popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Connects the pager to the tab indicator and builds a non-focusable popup that does not need
     * the input method, as an application sub panel with adjust-pan soft input.
     */
    private void initKeyboardView() {
        ViewPager pager = popUpKeyBoard.findViewById(R.id.emoticons_pager);
        TabLayout indicator = popUpKeyBoard.findViewById(R.id.pager_indicator);
        pager.setAdapter(keyBoardAdapter);
        indicator.setupWithViewPager(pager);

        popupWindow = new PopupWindow(popUpKeyBoard, ViewGroup.LayoutParams.MATCH_PARENT, keyboardHeight, false);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
        PopupWindowCompat.setWindowLayoutType(popupWindow, WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @OnClick(R.id.btnKeyBoardSwitch)
    public void onSwitchKeyboard(View v) {
        // Toggles the popup from its current showing state.
        updateIconAndEmoticonVisibility(popupWindow.isShowing());
    }

    /**
     * True dismisses the popup; false shows it at the bottom, anchored to the comment field, after
     * sizing it from the dimension resource if no keyboard height has been reported. The button
     * glyph is chosen from the showing state before the toggle, and the comment field is focused
     * either way.
     */
    private void updateIconAndEmoticonVisibility(Boolean isVisible) {
        btnKeyboardSwitch.setText(popupWindow.isShowing() ? "\ue93a" : "\ue93f");
        FragmentHelper.requestFocus(etComment, this);
        if (!isVisible) {
            if (keyboardHeight == 0) changeKeyboardHeight(((int) getResources().getDimension(R.dimen.keyboardheight)));
            popupWindow.showAtLocation(etComment, Gravity.BOTTOM, 0, 0);
        } else {
            popupWindow.dismiss();
        }
    }

    public void keyClickedIndex(String emoticon) {
        // A selection end of -1 (no cursor) inserts at 0. For example, cursor 5 and a
        // two-character emoticon leave the cursor at 7.
        int cursorPosition = etComment.getSelectionEnd();
        if (cursorPosition < 0) cursorPosition = 0;

        try {
            etComment.setText(etComment.getText().insert(cursorPosition, emoticon));
            int finalCursorPosition = cursorPosition + emoticon.length();
            etComment.setSelection(finalCursorPosition, finalCursorPosition);
        } catch (Exception e) {
            CrashlyticsLog.log(e);
        }
    }
    //endregion

    public Handler getHandler() {
        // Created on the first call and reused afterwards, always bound to the main looper.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    private void startActivityOwnLike(GwExperienceEntry experienceEntry) {
        startActivity(LikersActivity.newInstance(this, experienceEntry));
    }

    private void startActivityEditExperience(GwExperienceEntry experienceEntry) {
        // The entry is passed under the "data" extra to the post creation screen for editing.
        Intent intent = new Intent(this, NeoCreatePostActivity.class);
        intent.putExtra("data", experienceEntry);
        startActivity(intent);
    }

    private void getPostOwnership(GwExperienceEntry entry) {
        // Uses equals on the author id against the signed-in user id, and refreshes on every post
        // emission.
        isPostOwner = entry.getAuthorId().equals(Injector.getUserId());
    }

    public void checkAndShowPerson(UserAbstract ua) {
    }

}
