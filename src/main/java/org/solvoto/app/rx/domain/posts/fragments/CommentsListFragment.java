/*
 * Shows a post's comment thread inside a bottom-sheet dialog and connects a view model's inputs
 * and output streams to the list, the comment box and a popup congratulation keyboard.
 * onCreateDialog inflates and binds the views, then subscribes to the view model outputs, mostly
 * bound to the fragment lifecycle. onCreateView builds the popup keyboard and the mention helper
 * on views that onCreateDialog bound, so it depends on the dialog being created first. The
 * isReplyMode flag is shared by the send button, the back key and bindReplyUi, and it decides
 * whether a send posts a top-level comment or a sub-comment.
 */
package org.solvoto.app.rx.domain.posts.fragments;

import android.app.Dialog;
import android.graphics.Point;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.linkedin.android.spyglass.mentions.Mentionable;
import com.linkedin.android.spyglass.ui.MentionsEditText;
import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.solvoto.app.R;
import org.solvoto.app.clean.domain.model.Source;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.fragment.RxBottomSheetDialogFragmentLifeCycle;
import org.solvoto.app.rx.domain.abuse.activities.ReportCommentActivity;
import org.solvoto.app.rx.domain.comment.utils.CommentActionUtils;
import org.solvoto.app.rx.domain.posts.adapters.CommentListAdapter;
import org.solvoto.app.rx.domain.posts.viewmodels.CommentsListViewModel;
import org.solvoto.app.rx.libs.helpers.MentionTagHelper;
import org.solvoto.app.rx.libs.mentions.Mentions;
import org.solvoto.app.rx.libs.qualifier.RequiresFragmentViewModel;
import org.solvoto.app.rx.libs.tools.GwActivityStarter;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.model.entity.GwComment;
import org.solvoto.app.rx.model.entity.experience.GwCommentItem;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.rx.module.animation.AnimationFactory;
import org.solvoto.app.rx.tools.keyboard.KeyboardHeightProvider;
import org.solvoto.app.rx.widget.textview.CustomTypefaceSpan;
import org.solvoto.app.tools.GWRouter;
import org.solvoto.app.tools.content.ContentUtil;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.tools.deeplink.DeepLinkUtils;
import org.solvoto.app.ui.helper.FragmentHelper;
import org.solvoto.app.ui.widget.keyboard.KeyBoardConstant;
import org.solvoto.app.ui.widget.keyboard.KeyBoardPagerAdapter;
import org.solvoto.app.utils.CrashlyticsLog;

import timber.log.Timber;

/**
 * Every handler reaches the view model through the inherited viewModel field, whose type is the
 * class the annotation names. Each UI event goes to viewModel.inputs, and each view update comes
 * from a subscription to viewModel.outputs.
 */
@RequiresFragmentViewModel(CommentsListViewModel.class)
public class CommentsListFragment extends RxBottomSheetDialogFragmentLifeCycle<CommentsListViewModel> {

    /**
     * Reply header, visible only while isReplyMode is true, filled from replyString in
     * bindReplyUi.
     */
    @BindView(R.id.comment_tv_reply)
    TextView tvReply;
    @BindView(R.id.comments_list_btn_send_comment)
    Button btnSendComment;
    /**
     * The single text box used for new comments, replies, edits, mentions and inserted keyboard
     * keys.
     */
    @BindView(R.id.comments_list_et_comment)
    MentionsEditText etComment;
    @BindView(R.id.comments_list_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.actionBarBackAction)
    View btnClose;
    @BindView(R.id.actionBarTitle)
    TextView tvTitle;
    @BindView(R.id.comments_list_bar)
    View barComment;
    @BindView(R.id.comment_appbar)
    AppBarLayout ablComment;
    @BindView(R.id.comment_nested)
    NestedScrollView nestedScrollView;
    @BindView(R.id.btnKeyBoardSwitch)
    TextView btnKeyboardSwitch;
    /**
     * Clicking this field attaches the comment adapter through showComments, the same way the
     * showComments output does.
     */
    @BindView(R.id.comments_list_et_comment_post)
    EditText etCommentPost;
    /**
     * Format string that receives the replied-to author's display name in bindReplyUi.
     */
    @BindString(R.string.comment_reply_header)
    String replyString;
    /**
     * Shown after a report on any post whose category is not "question".
     */
    @BindString(R.string.msg_comment_reported)
    String reportCommentString;
    /**
     * Shown after a report on a post whose category is "question".
     */
    @BindString(R.string.msg_answer_reported)
    String reportAnswerString;
    @BindView(R.id.comments_list_container_add_comment)
    View vAnchorForMention;

    private CommentListAdapter commentsAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Holds the most recent comment-action dialog that routeCommentAction built and showed.
     */
    private AlertDialog commentBuilder;
    /**
     * Created in onCreateView and later used by the commentPosted handler, so that handler must
     * not run before onCreateView.
     */
    private Mentions mentions;
    /**
     * Created lazily by getHandler on the main looper.
     */
    private Handler handler;
    /**
     * Popup that hosts the congratulation keyboard. It is created in initKeyboardView, and its
     * height follows changeKeyboardHeight.
     */
    private PopupWindow popupWindow;
    /**
     * When true, a send posts a sub-comment and the back key leaves reply mode instead of closing
     * the sheet.
     */
    private Boolean isReplyMode = false;
    private BottomSheetBehavior bottomSheetBehavior;
    /**
     * Root of the inflated sheet content. It is the parent lookup for the bottom-sheet behavior
     * and the anchor for the keyboard popup.
     */
    private View ownerView;
    private KeyBoardPagerAdapter keyBoardAdapter;
    private KeyboardHeightProvider keyboardHeightProvider;
    /**
     * Last accepted keyboard height in pixels. It stays 0 until changeKeyboardHeight receives a
     * value above 100.
     */
    private int keyboardHeight = 0;
    private View popUpKeyBoard;
    /**
     * Set when the first post arrives and passed to the participant action dialog, so post owners
     * can get their own set of actions on others' comments.
     */
    private boolean isPostOwner = false;

    /**
     * Builds fragment arguments with the entry and the host context. The two bundle builders
     * differ only in the third key, which both set to true.
     */
    public static Bundle bundleForPostContent(GwExperienceEntry entry, Integer hostContext) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("org.solvoto.intent_experience", entry);
        bundle.putSerializable("org.solvoto.intent.activity.source", hostContext);
        bundle.putSerializable("org.solvoto.intent_show_experience", true);
        return bundle;
    }

    public static Bundle bundleForComments(GwExperienceEntry entry, Integer hostContext) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("org.solvoto.intent_experience", entry);
        bundle.putSerializable("org.solvoto.intent.activity.source", hostContext);
        bundle.putSerializable("org.solvoto.intent_show_comments", true);
        return bundle;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast holds only if the superclass creates a BottomSheetDialog. The views are bound
        // to ownerView before setContentView, so every @BindView field is set before any
        // subscription below touches it.
        BottomSheetDialog d = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        ownerView = View.inflate(getContext(), R.layout.fragment_comments_list_to_full, null);
        ButterKnife.bind(this, ownerView);
        d.setContentView(ownerView);

        linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is created here but is not attached. showComments attaches it on the first
        // show signal or on the first click on etCommentPost.
        commentsAdapter = new CommentListAdapter(viewModel.inputs, getActivity());

        // Each text change pushes the full body to the view model. The send button is visible only
        // when the trimmed text is non-empty, so a body of only spaces hides it. Its enabled state
        // is driven separately by sendCommentEnabled.
        RxTextView.textChangeEvents(etComment).compose(Transformers.observeForUI())
                .compose(bindToLifecycle())
                .subscribe(textChange -> {
                    viewModel.inputs.onCommentBodyUpdated(textChange.getText().toString());
                    btnSendComment.setVisibility(textChange.getText().toString().trim().length() > 0 ? View.VISIBLE : View.GONE);
                });

        RxView.focusChanges(etComment)
                .compose(Transformers.observeForUI())
                .compose(bindToLifecycle())
                .subscribe(hasFocus -> {
                    if (isReplyMode) {

                    }
                });


        // For a user mention, the whole text is replaced by a SpannableString with a bold typeface
        // span over [start, end), and the cursor is then moved to the end of the text.
        etComment.addMentionWatcher(new MentionsEditText.MentionWatcher() {
            @Override
            public void onMentionAdded(Mentionable mention, String text, int start, int end) {

                if (mention instanceof UserAbstract) {
                    SpannableString name = new SpannableString(text);

                    Typeface proximaNova = ResourcesCompat.getFont(getActivity(), R.font.proxima_nova_bold);
                    CustomTypefaceSpan cts1 = new CustomTypefaceSpan("", proximaNova);
                    name.setSpan(cts1, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    etComment.setText(name);
                    etComment.setSelection(text.length());
                }
            }

            @Override
            public void onMentionDeleted(Mentionable mention, String text, int start, int end) {

            }

            @Override
            public void onMentionPartiallyDeleted(Mentionable mention, String text, int start, int end) {

            }
        });

        // In reply mode the send goes out as a sub-comment, and bindReplyUi(null, false) then
        // leaves reply mode and clears the box without resetting the mention. Otherwise a
        // top-level send is requested, and the box is cleared later by the commentPosted handler.
        RxView.clicks(btnSendComment)
                .compose(Transformers.observeForUI())
                .compose(bindToLifecycle())
                .subscribe(ignore -> {
                    if (isReplyMode) {
                        viewModel.inputs.onSendSubComment();
                        bindReplyUi(null, false);
                    } else {
                        viewModel.inputs.onSendCommentClicked();
                    }
                });

        RxView.clicks(btnClose)
                .compose(Transformers.observeForUI())
                .subscribeOn(Schedulers.trampoline())
                .compose(bindToLifecycle())
                .subscribe(v -> this.dismiss());

        // Only the first post emission is used. The adapter gets the post through
        // recyclerView.post, which queues the call on the view's message queue. The hint and the
        // keyboard switch are configured immediately.
        viewModel.outputs.post()
                .take(1)
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(post -> {
                    recyclerView.post(() -> {
                        MentionTagHelper.recolorize(tvTitle, R.color.solvoto_neutral_black);
                        commentsAdapter.takePost(post);
                    });
                    this.setupCommentUi(post);
                    isPostOwner = post.getAuthorId().equals(Injector.getUserId());
                }, throwable -> {
                    displaySnackbar(throwable.getMessage());
                });

        // Every emitted list is handed to the adapter whole, on the next turn of the UI message
        // queue.
        viewModel.outputs.comments()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(
                        comments -> {
                            recyclerView.post(() -> {
                                Timber.d("comment added??");
                                commentsAdapter.takeComments(comments);
                            });
                        }
                        , throwable -> {
                            Timber.d(throwable);
                        });

        // withLatestFrom emits only after post() has produced a value, so show signals that arrive
        // before any post are dropped. Each later signal is turned into the latest post's
        // category.
        viewModel.outputs.showComments()
                .compose(bindToLifecycle())
                .withLatestFrom(viewModel.outputs.post().map(GwExperienceEntry::getCategory), (aBoolean, postCategory) -> postCategory)
                .compose(Transformers.observeForUI())
                .subscribe(this::showComments);

        viewModel.outputs.scrollToComment()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::scrollToComment);

        viewModel.outputs.scrollToBottom()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(__ -> scrollToBottom());


        // Loading-more progress stops being forwarded as soon as endOfListReached emits true.
        viewModel.outputs.isRefreshing()
                .takeUntil(viewModel.outputs.endOfListReached().filter(value -> value))
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(commentsAdapter::showLoadingMoreInProgress, throwable -> {
                    displaySnackbar(throwable.getMessage());
                });

        viewModel.outputs.endOfListReached()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(commentsAdapter::allCommentsLoaded);

        viewModel.outputs.sendCommentEnabled()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(btnSendComment::setEnabled);


        // After a post succeeds, the handler waits 300 ms, then clears the mention helper's
        // hashtag state and empties the box.
        viewModel.outputs.commentPosted()
                .delay(300, TimeUnit.MILLISECONDS)
                .compose(Transformers.observeForUI())
                .compose(bindToLifecycle())
                .subscribe((Boolean value) -> {
                    mentions.clearHashtag();
                    etComment.setText("");
                }, throwable -> {
                });


        this.viewModel.outputs.showReportCommentDialog()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::showReportCommentDialog);

        // Each report event is paired with the latest post category to pick the wording: for
        // example, a post of category "question" shows the answer-reported message.
        this.viewModel.outputs.onCommentReported()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .withLatestFrom(viewModel.outputs.post().map(GwExperienceEntry::getCategory), (ignore, postCategory) -> postCategory)
                .subscribe(postCategory -> {
                    if ("question".equals(postCategory)) {
                        displaySnackbar(reportAnswerString);
                    } else {
                        displaySnackbar(reportCommentString);
                    }
                });

        this.viewModel.outputs.commentItemClicked()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::routeCommentAction);

        // Loads the comment chosen for editing into the text box, with its mentions styled.
        this.viewModel.outputs.commentForUpdating()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(commentToUpdate ->
                        MentionTagHelper.bindMentionToViewFromCommentWithoutCallback(commentToUpdate, etComment, R.color.solvoto_neutral_black));


        this.viewModel.outputs.showProfile()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::showProfile);

        viewModel.outputs.displayExternalLink()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::handleExternalLink);

        viewModel.outputs.showDiscoverSearch()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::showDiscoverSearch);

        this.viewModel.outputs.onCongratsKeyboardClick()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::keyClickedIndex);

        // Asks before deleting. Cancel only closes the dialog, and Delete passes the same comment
        // back to the view model.
        this.viewModel.outputs.confirmCommentDeletion()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe((comment) -> {
                    Timber.d("COMMENT: Inside subscibe of delete");
                    AlertDialog.Builder deleteAlertBuilder = new AlertDialog.Builder(getContext());
                    deleteAlertBuilder.setMessage(getString(R.string.lbl_confirm_delete_comment));
                    deleteAlertBuilder.setNegativeButton(R.string.cancel, null);
                    deleteAlertBuilder.setPositiveButton(R.string.delete, (dialogInterface, i) -> this.viewModel.inputs.onCommentDeletionConfirmed(comment));
                    deleteAlertBuilder.create().show();
                });

        // Unlike the other subscriptions, this one stays active until the DESTROY event. Each
        // reply click enters reply mode for that comment.
        this.viewModel.outputs.onReplyClicked()
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe((comment) -> {
                    bindReplyUi(comment, false);
                });

        // Routes the deep link, then closes the sheet.
        this.viewModel.outputs
                .handleDeeplink()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(deeplinkUrl -> {
                    handleDeeplink(deeplinkUrl, Source.Comments.INSTANCE);
                    dismiss();
                });


        RxView.clicks(etCommentPost)
                .compose(bindToLifecycle())
                .withLatestFrom(viewModel.outputs.post().map(GwExperienceEntry::getCategory), (aBoolean, postCategory) -> postCategory)
                .compose(Transformers.observeForUI())
                .subscribe(this::showComments);

        // ownerView's parent exists only after setContentView, and it is the view that carries the
        // bottom-sheet behavior.
        this.bottomSheetBehavior = BottomSheetBehavior.from((View) ownerView.getParent());
        bottomSheetBehavior.setBottomSheetCallback(
                new BottomSheetBehavior.BottomSheetCallback() {
                    @Override
                    public void onStateChanged(View bottomSheet, int newState) {

                        // On expansion, the sheet counts as full screen when its height plus 100
                        // px reaches the display height minus the navigation bar. For example, a
                        // display of 2000 px with a 100 px bar needs 1900, so a sheet of 1820 px
                        // qualifies because 1920 is at least 1900. The app bar and the comment bar
                        // are then cross-faded.
                        if (BottomSheetBehavior.STATE_EXPANDED == newState) {
                            // show the app bar once the sheet covers nearly the whole screen above the navigation bar
                            Point point = new Point();
                            bottomSheet.getDisplay().getSize(point);
                            int locationNeeded = point.y - getNavigationBarHeight();


                            if ((bottomSheet.getHeight()) + 100 >= locationNeeded) {

                                AnimationFactory.alphaAnimation(ablComment, true, 400, 0, false);
                                AnimationFactory.alphaAnimation(barComment, false, 400, 0, false);

                            }


                        }
                        // On collapse, the two bars are faded back the other way.
                        if (BottomSheetBehavior.STATE_COLLAPSED == newState) {
                            AnimationFactory.alphaAnimation(ablComment, false, 400, 0, true);
                            AnimationFactory.alphaAnimation(barComment, true, 400, 0, false);

                        }

                        // A collapsed sheet also dismisses the dialog, right after the fades are
                        // started.
                        if (BottomSheetBehavior.STATE_COLLAPSED == newState) {
                            dismiss();
                        }
                        // A hidden sheet dismisses the dialog, and the behavior's state is then
                        // set back to collapsed.
                        if (BottomSheetBehavior.STATE_HIDDEN == newState) {
                            dismiss();
                            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        }
                    }

                    @Override
                    public void onSlide(View bottomSheet, float slideOffset) {

                    }
                });
        // Every text change recolors the mention spans. Hashtag suggestions are requested only
        // when the whole text is exactly "#", not when "#" is typed after other text.
        etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                MentionTagHelper.recolorize(etComment, false);
                if (s.length() == 1) {
                    if (s.toString().equals("#")) {
                        getInterests.onNext(true);
                    }
                }


            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        });
        // On back-key release in reply mode, the dialog leaves reply mode with a mention reset and
        // consumes the key. In every other case it returns false, so the dialog's default back
        // handling runs.
        d.setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                if (isReplyMode) {
                    bindReplyUi(null, true);
                    return true;
                }
            }
            return false;
        });
        return d;
    }

    /**
     * Emits true when the text becomes "#". The subscription in onCreateView turns each emission
     * into the view model's recommended hashtags and feeds them to the mention helper.
     */
    private PublishSubject<Boolean> getInterests = PublishSubject.create();

    /**
     * A URL that passes the deep-link or share check is parsed and routed inside the app. If that
     * throws IllegalArgumentException, and also when the URL fails the check, the URL is opened as
     * external content instead.
     */
    private void handleDeeplink(String url, Source source) {
        if (DeepLinkUtils.checkIfValidDeeplinkOrShareURL(url)) {
            ArrayList<String> deeplinkList = null;
            try {

                deeplinkList = DeepLinkUtils.parseDeepLink(getActivity(), url);

                GWRouter.Companion.routeDeeplink(url, deeplinkList, requireContext(), requireActivity(),
                        Injector.getAppComponent().provideCurrentUser(), source);
            } catch (IllegalArgumentException e) {
                ContentUtil.openExternalContent(Uri.parse(url), requireActivity());
            }
        } else {
            ContentUtil.openExternalContent(Uri.parse(url), requireActivity());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // expand the bottom sheet once the dialog is shown
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);


    }

    public static CommentsListFragment newInstance() {
        return new CommentsListFragment();
    }

    /**
     * Builds the popup keyboard from the congratulation key set, with key clicks going to the view
     * model's listener. It then applies the default height from resources, which
     * changeKeyboardHeight accepts only if it is above 100 px. Measured heights arrive afterwards
     * through keyboardListener.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        popUpKeyBoard = getLayoutInflater().inflate(R.layout.pop_up_keyboard, null);

        List keyboards = Arrays.asList(KeyBoardConstant.KEYBOARD_CONGRATS_ARRAY(getContext()));
        keyBoardAdapter = new KeyBoardPagerAdapter(getActivity(), keyboards, viewModel.keyClickListener);

        keyboardHeightProvider = new KeyboardHeightProvider(getActivity());
        keyboardHeightProvider.addKeyboardListener(keyboardListener);
        int height = (int) getResources().getDimension(R.dimen.keyboardheight);

        initKeyboardView();
        changeKeyboardHeight(height);

        // Binds the mention and hashtag helper to etComment and the view model inputs. It must
        // exist before any comment is posted, because the commentPosted handler calls
        // mentions.clearHashtag.
        this.mentions = new Mentions(getContext(), etComment, null, -1, this.viewModel.inputs, this.viewModel.connectedEnvironment, "comment", null, false);
        // Each "#" trigger switches to the recommended-hashtag stream, and every list it emits is
        // handed to the mention helper on the main thread.
        getInterests.subscribeOn(Schedulers.io())
                .flatMap(triggered -> this.viewModel.outputs.recommentHashtag())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(list -> mentions.defaultHashtag(list))
                .subscribe();
        // With nested scrolling off, the NestedScrollView does the scrolling, which is why the
        // scroll helpers move nestedScrollView rather than the list.
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);
        return view;
    }

    /**
     * Forwards each measured keyboard height, including 0, to changeKeyboardHeight.
     */
    private final KeyboardHeightProvider.KeyboardListener keyboardListener = height -> changeKeyboardHeight(height);

    /**
     * The height provider is started and stopped in step with the fragment's resume and pause.
     */
    @Override
    public void onResume() {
        super.onResume();
        keyboardHeightProvider.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        keyboardHeightProvider.onPause();
    }

    /**
     * Toggles between the system keyboard and the congratulation popup.
     */
    @OnClick(R.id.btnKeyBoardSwitch)
    public void onSwitchKeyboard(View view) {
        updateIconAndEmoticonVisibility();
    }

    /**
     * Returns the real display height minus the usable height. For example, a real height of 2340
     * with a usable height of 2220 gives 120, and 0 is returned when the real height is not
     * larger.
     */
    private int getNavigationBarHeight() {
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int usableHeight = metrics.heightPixels;
        getActivity().getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        int realHeight = metrics.heightPixels;
        if (realHeight > usableHeight)
            return realHeight - usableHeight;
        else
            return 0;
    }

    /**
     * A refresh is requested here, before onCreateDialog has subscribed to any output.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setStyle(STYLE_NORMAL, R.style.BottomSheetReport);
        this.viewModel.inputs.refresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * A "question" post asks for an answer, and any other category asks for a comment. The
     * keyboard switch is visible only for "achievement" posts, the same rule showComments applies.
     */
    private void setupCommentUi(GwExperienceEntry post) {
        if ("question".equals(post.getCategory())) {
            etComment.setHint(R.string.lbl_write_answer);
        } else {
            etComment.setHint(R.string.lbl_write_comment);
        }

        if ("achievement".equals(post.getCategory())) {
            btnKeyboardSwitch.setVisibility(View.VISIBLE);
        } else {
            btnKeyboardSwitch.setVisibility(View.GONE);
        }
    }

    /**
     * A null item leaves reply mode and clears the box, and it resets the mention only when
     * hasBeenReset is true: the back key passes true, the send path passes false. A non-null item
     * resets the mention, clears and focuses the box, shows the header, and scrolls to the
     * comment. It also prefills the author's name unless that author is the current user. For
     * example, a name of five characters gets a bold span over 0 to 5, is registered as a mention
     * and is followed by a space.
     */
    private void bindReplyUi(GwCommentItem item, Boolean hasBeenReset) {
        if (item == null) {
            isReplyMode = false;
            tvReply.setVisibility(View.GONE);
            etComment.setText("");
            if (hasBeenReset) {
                viewModel.inputs.resetMention();
            }
        } else {

            viewModel.inputs.resetMention();
            etComment.setText("");
            FragmentHelper.requestFocus(etComment, getContext());
            isReplyMode = true;
            tvReply.setVisibility(View.VISIBLE);
            tvReply.setText(String.format(replyString, item.getComment().getAuthor().getDisplayName()));

            if (item.getComment().getAuthor().getId().longValue() != viewModel.appEnvironment.currentUser().getUserId()) {
                String name = item.getComment().getAuthor().getDisplayName();
                SpannableString default_person = new SpannableString(name);
                Typeface proximaNova = ResourcesCompat.getFont(getContext(), R.font.proxima_nova_bold);
                CustomTypefaceSpan cts = new CustomTypefaceSpan("", proximaNova);
                default_person.setSpan(cts, 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                etComment.append(default_person);
                viewModel.onMentionAdded(item.getComment().getAuthor().authorToUA(item.getComment().getAuthor()));
                etComment.append(" ");
            }
            etComment.requestFocus();

            scrollToComment(item.getId());
        }
    }

    /**
     * Acts only while the adapter is not attached yet. The first call shows the box, sets the
     * keyboard switch for the category and attaches the adapter on the next UI turn, and later
     * calls do nothing.
     */
    private void showComments(String postCategory) {
        if (!(recyclerView.getAdapter() == commentsAdapter)) {
            etComment.setVisibility(View.VISIBLE);
            if ("achievement".equals(postCategory)) {
                btnKeyboardSwitch.setVisibility(View.VISIBLE);
            } else {
                btnKeyboardSwitch.setVisibility(View.GONE);
            }

            recyclerView.post(() -> {
                recyclerView.setAdapter(commentsAdapter);
            });

        }
    }

    /**
     * Any exception thrown while routing the link becomes a generic error snackbar.
     */
    public void handleExternalLink(String externalLink) {
        try {
            handleDeeplink(externalLink, Source.Comments.INSTANCE);
        } catch (Exception e) {
            displaySnackbar(getString(R.string.error_generic));
        }
    }

    private void showProfile(Person profile) {
        GwActivityStarter.activityProfile(getActivity(), profile, "challenge");
    }

    /**
     * Uses the adapter's last position as a child index. If no child exists there yet, nothing
     * scrolls. Otherwise the target y is the list's top plus that child's top.
     */
    private void scrollToBottom() {
        /* Scroll to the last comment after a short delay, if it has been laid out. */
        getHandler().postDelayed(() -> {
            if(recyclerView.getChildAt(commentsAdapter.getItemCount() - 1)!=null){
                float y = (recyclerView.getY() + recyclerView.getChildAt(commentsAdapter.getItemCount() - 1).getY());
                nestedScrollView.scrollTo(0, (int) y);
            }
        }, 100);
    }

    /**
     * Comments written by the current user get the owner actions, and all other comments get the
     * participant actions.
     */
    private void routeCommentAction(GwComment comment) {
        AlertDialog.Builder commentsDialogBuilder = new AlertDialog.Builder(getActivity());

        // own comments get the owner actions, others the participant actions
        if (comment.getAuthor().getId().longValue() == Injector.getUserId()) {
            CommentActionUtils.builderOwn(commentsDialogBuilder, getActivity(), comment, viewModel.inputs);
        } else {
            CommentActionUtils.builderParticipant(commentsDialogBuilder, getActivity(), comment, viewModel.inputs, store, isPostOwner);
        }
        commentBuilder = commentsDialogBuilder.create();
        commentBuilder.show();
    }

    private void showDiscoverSearch(String query) {
        GwActivityStarter.startHashtagPage(this.getActivity(), query, Source.Comments.INSTANCE);
    }

    /**
     * Nothing is started unless both halves of the pair are non-null.
     */
    private void showReportCommentDialog(Pair<GwComment, Boolean> data) {
        if (data.first == null || data.second == null) {
            return;
        }
        startActivityForResult(ReportCommentActivity.newInstance(getActivity(), data.first, data.second), 31337);
    }

    /**
     * Heights above 100 px are stored and applied to the popup, which is created first if missing.
     * A height of 0 dismisses the popup, and other values at or below 100 are ignored. For
     * example, 80 changes nothing and 300 sets the popup height to 300.
     */
    private void changeKeyboardHeight(int height) {
        if (height > 100) {
            keyboardHeight = height;
            if (popupWindow == null) {
                popupWindow = new PopupWindow(popUpKeyBoard, ViewGroup.LayoutParams.MATCH_PARENT, keyboardHeight, false);
            }
            popupWindow.setHeight(keyboardHeight);
        }
        if (height == 0 && popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Connects the pager to its tab indicator and creates the popup with the current
     * keyboardHeight, which is 0 on the first call until changeKeyboardHeight sets the real value.
     */
    private void initKeyboardView() {
        ViewPager keybordPager = popUpKeyBoard.findViewById(R.id.emoticons_pager);
        TabLayout tabLayout = popUpKeyBoard.findViewById(R.id.pager_indicator);
        keybordPager.setAdapter(keyBoardAdapter);
        tabLayout.setupWithViewPager(keybordPager);
        popupWindow = new PopupWindow(popUpKeyBoard, ViewGroup.LayoutParams.MATCH_PARENT, keyboardHeight, false);
    }

    /**
     * The icon text is chosen from the popup state before the toggle. The box is focused either
     * way, and the popup is then shown at the bottom of ownerView or dismissed.
     */
    private void updateIconAndEmoticonVisibility() {
        btnKeyboardSwitch.setText(popupWindow.isShowing() ? "\ue93a" : "\ue93f");
        FragmentHelper.requestFocus(etComment, getContext());
        if (!popupWindow.isShowing()) {
            popupWindow.showAtLocation(ownerView, Gravity.BOTTOM, 0, 0);
        } else {
            popupWindow.dismiss();
        }
    }

    /**
     * Lazily creates one main-looper handler and reuses it for later delayed scrolls.
     */
    public Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    /**
     * Inserts the key at the selection end, using 0 when the selection is negative, and places the
     * cursor after it. For example, with the cursor at 2 and a two-character key, the cursor ends
     * at 4. Failures are only logged.
     */
    public void keyClickedIndex(String key) {
        int cursorPosition = etComment.getSelectionEnd();
        if (cursorPosition < 0) {
            cursorPosition = 0;
        }
        try {
            etComment.setText(etComment.getText().insert(cursorPosition, key));
            etComment.setSelection(cursorPosition + key.length(), cursorPosition + key.length());
        } catch (Exception err) {
            CrashlyticsLog.log(err);
        }
    }

    /**
     * A negative position from the adapter means no scroll. Otherwise, after 500 ms, the view
     * smooth-scrolls to the list top plus the child's top, and skips the scroll if that child
     * index has no view.
     */
    private void scrollToComment(Long commentId) {
        Timber.d("commentId to scroll to = " + commentId);
        int commentPosition = commentsAdapter.getPositionForComment(commentId);
        if (commentPosition >= 0) {
            recyclerView.postDelayed(() -> {
                if (recyclerView.getChildAt(commentPosition) == null) return;
                float y = (recyclerView.getY() + recyclerView.getChildAt(commentPosition).getY());
                nestedScrollView.smoothScrollTo(0, (int) y);
            }, 500);
        }
    }
}
