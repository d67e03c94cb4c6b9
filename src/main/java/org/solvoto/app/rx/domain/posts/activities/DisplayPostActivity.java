/*
 * Shows one post full screen: its video in a single-page ViewPager, the author header, badge,
 * hashtags and body text, like and comment counters, and an overlay of follow, like and comment
 * buttons that appears when the video ends. onCreate wires view-model outputs (post, like count,
 * comment count, follow status, errors, seek position) to the views and turns clicks into
 * view-model inputs or navigation, with each subscription bound to the activity lifecycle. The
 * first post emission builds the pager and pushes true into isViewLoaded, which gates the launch
 * request to open comments. A settings content observer, registered between onResume and onPause,
 * keeps the mute icon in line with the media volume.
 */
package org.solvoto.app.rx.domain.posts.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;
import androidx.core.util.Pair;
import androidx.core.view.GestureDetectorCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.chip.ChipGroup;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.solvoto.app.clean.domain.model.Source;
import org.solvoto.app.R;
import org.solvoto.app.model.entity.follow.GwFollowStatus;
import org.solvoto.app.rx.base.activity.RxActivityLifeCycle;
import org.solvoto.app.rx.domain.abuse.fragments.ReportDialog;
import org.solvoto.app.rx.domain.community.activities.LikersActivity;
import org.solvoto.app.rx.domain.messenger.utils.MessengerUtils;
import org.solvoto.app.rx.domain.posts.PostBindingUtils;
import org.solvoto.app.rx.domain.posts.fragments.CommentsListFragment;
import org.solvoto.app.rx.domain.posts.fragments.SingleMediaFragment;
import org.solvoto.app.rx.domain.posts.viewmodels.DisplayPostViewModel;
import org.solvoto.app.rx.domain.profile.fragments.UserFollowedBottomSheetFragment;
import org.solvoto.app.rx.domain.search.SearchActivity;
import org.solvoto.app.rx.libs.helpers.MentionTagHelper;
import org.solvoto.app.rx.libs.qualifier.RequiresActivityViewModel;
import org.solvoto.app.rx.libs.tools.GwActivityStarter;
import org.solvoto.app.rx.libs.tools.GwMessengerActivityStarter;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.libs.utils.KeyboardUtils;
import org.solvoto.app.rx.metrics.segment.SegmentLoggerUtils;
import org.solvoto.app.rx.metrics.segment.SegmentScreenLogger;
import org.solvoto.app.rx.model.entity.GwLocation;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.rx.module.animation.AnimationFactory;
import org.solvoto.app.rx.tools.FollowGatewayHelper;
import org.solvoto.app.rx.tools.GwExperienceHelper;
import org.solvoto.app.rx.widget.textview.socialTextView.PreventScrollingSocialTextView;
import org.solvoto.app.rx.widget.tooltip.GwBubbleContainerLayout;
import org.solvoto.app.rx.widget.tooltip.GwTooltip;
import org.solvoto.app.tools.GWRouter;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.tools.deeplink.DeepLinkUtils;
import org.solvoto.app.tools.follow.FollowUtils;
import org.solvoto.app.ui.domain.settings.components.EditTextDialogFragment;
import org.solvoto.app.utils.MathUtils;
import org.solvoto.app.utils.TooltipSharedPrefsHelper;
import org.solvoto.camera.fragments.VideoDelegate;

import timber.log.Timber;

/**
 * Receives playback events through VideoDelegate and acts as the touch listener for the root
 * layout and the pager, handing every touch to one gesture detector.
 */
@RequiresActivityViewModel(DisplayPostViewModel.class)
public class DisplayPostActivity extends RxActivityLifeCycle<DisplayPostViewModel> implements VideoDelegate, View.OnTouchListener {

    /**
     * Visible while the video plays. setEndVideoOverlay hides it and shows overlayContainer when
     * playback ends, and swaps them back on restart.
     */
    @BindView(R.id.xp_content_container)
    View bottomContainer;
    @BindView(R.id.xp_overlay_container)
    View overlayContainer;
    @BindView(R.id.xp_iv_author)
    ImageView ivAuthor;
    @BindView(R.id.xp_header_container)
    View vAuthorContainer;
    @BindView(R.id.xp_tv_author)
    TextView tvAuthorName;
    @BindView(R.id.xp_tv_location)
    TextView tvLocation;
    @BindView(R.id.xp_tv_header_details)
    TextView tvAuthorExtra;
    @BindView(R.id.xp_btn_more)
    View vMore;
    @BindView(R.id.xp_tv_badge_card_title)
    TextView tvBadgeName;
    @BindView(R.id.xp_tv_badge_card_icon)
    TextView tvBadgeIcon;
    @BindView(R.id.xp_badge_card)
    CardView lBadge;
    /**
     * Passed with vFeatureBg to PostBindingUtils.bindAuthor, which decides their state from the
     * post.
     */
    @BindView(R.id.xp_featured_container)
    View vFeature;
    @BindView(R.id.xp_promoted_bg)
    View vFeatureBg;
    @BindString(R.string.err_follow_blocked)
    String followBlockedString;
    @BindString(R.string.err_like_blocked)
    String likeBlockedString;
    @BindString(R.string.err_profile_blocked)
    String profileBlockedString;
    @BindString(R.string.err_comment_blocked)
    String commentBlockedString;
    @BindString(R.string.view_answer)
    String singleAnswerString;
    @BindString(R.string.see_all_answers)
    String multipleAnswerString;
    @BindString(R.string.add_answer)
    String noAnswerString;
    @BindView(R.id.exp_title)
    PreventScrollingSocialTextView tvExpTitle;
    @BindView(R.id.xp_see_more)
    TextView tvSeeMore;
    @BindView(R.id.xp_details_close)
    View vClose;
    /**
     * Root layout whose touches go through onTouch to the gesture detector, so taps outside the
     * pager still toggle playback or like on double tap.
     */
    @BindView(R.id.constraintLayout7)
    View parent;
    @BindView(R.id.xp_btn_view_comments)
    LinearLayout llComment;
    @BindView(R.id.xp_btn_like)
    LinearLayout llLike;
    /**
     * These overlay buttons are faded in one after another by setEndVideoOverlay when playback
     * ends.
     */
    @BindView(R.id.xp_btn_like_overlay)
    View likeOverlay;
    @BindView(R.id.xp_btn_view_comments_overlay)
    View commentOverlay;
    @BindView(R.id.xp_btn_follow_overlay)
    Button followOverlay;
    /**
     * Anchor for the one-time like tooltip. It is null-checked before use.
     */
    @BindView(R.id.dummy_tooltip)
    View dummyTooltip;
    /**
     * Each like counter exists twice, once in the bottom bar and once in the end-of-video overlay.
     * Both copies are rebound together, with the last argument true for the bar and false for the
     * overlay.
     */
    @BindView(R.id.xp_btn_tv_like_icon)
    TextView tvLikeIcon;
    @BindView(R.id.xp_btn_tv_like_icon_overlay)
    TextView tvLikeIconOverlay;
    @BindView(R.id.xp_btn_tv_like_count_overlay)
    TextView tvLikeCountOverlay;
    @BindView(R.id.xp_btn_tv_like_count)
    TextView tvLikeCount;
    /**
     * The congrats views show the post's comment count, not a separate counter, as
     * bindCongratsButton shows.
     */
    @BindView(R.id.xp_btn_tv_congrats_icon)
    TextView tvCongratsIcon;
    @BindView(R.id.xp_btn_tv_congrats_icon_overlay)
    TextView tvCongratsIconOverlay;
    @BindView(R.id.xp_btn_tv_congrats_count_overlay)
    TextView tvCongratsCountOverlay;
    @BindView(R.id.xp_btn_tv_congrats_count)
    TextView tvCongratsCount;
    @BindView(R.id.xp_btn_share)
    View btnShare;
    @BindView(R.id.xp_chip_group_keywords_top)
    ChipGroup cgKeywords;
    @BindView(R.id.xp_hsv_keywords_top)
    HorizontalScrollView svKeywords;
    @BindString(R.string.msg_experience_reported)
    String reportedString;
    /**
     * A single tap forwards a click to the current media page. A double tap runs the same like
     * routing as the like buttons.
     */
    GestureDetectorCompat gestureDetectorCompat;
    /**
     * Null until the first populateUI call. Every later call replaces it with a new adapter, so
     * the single-tap handler checks for null.
     */
    MediaPagerAdapter pagerAdapter;

    @BindView(R.id.viewpager)
    ViewPager viewPager;
    AudioManager audioManager;
    @BindView(R.id.btnMute)
    TextView muteButton;
    /**
     * Created in onCreate, registered in onResume and unregistered in onPause, so volume changes
     * are watched only while the activity is in the foreground.
     */
    ContentObserver settingsContentObserver;

    /**
     * One shared bottom-sheet instance, created lazily, used both for the comment list and for the
     * full post content. Only its arguments change between uses.
     */
    private CommentsListFragment commentsListFragment;
    /**
     * Kept so a restarted video can dismiss the tooltip shown at the previous end.
     */
    private GwTooltip likeTooltip;
    /**
     * Latest post from the main post pipeline, assigned just before populateUI. The follow-message
     * fetch, the video callbacks and the tagged-user check in the menu read it.
     */
    private GwExperienceEntry experienceEntry;
    /**
     * Starts false and becomes true once, after the first populateUI. It holds back the launch
     * request to open comments until the views exist.
     */
    private BehaviorSubject<Boolean> isViewLoaded = BehaviorSubject.createDefault(false);

    /**
     * Opens by post id without a specific comment; delegates with a null comment id.
     */
    public static Intent newInstance(Activity activity, long entryId, int source, boolean openComment) {
        return newInstance(activity, entryId, source, openComment, null);
    }

    /**
     * The comment id extra is written only when non-null, so a receiver can tell "no comment"
     * apart from any numeric id. The id, source and open-comments flag are always written.
     */
    public static Intent newInstance(Activity activity, long entryId, int source, boolean openComment, Long commentId) {
        Intent intent = new Intent(activity, DisplayPostActivity.class);
        intent.putExtra("org.solvoto.intent_experience_id", entryId);
        if (commentId != null) {
            intent.putExtra("org.solvoto.intent_comment_id", commentId);
        }
        intent.putExtra("org.solvoto.intent.activity.source", source);
        intent.putExtra("org.solvoto.intent_experience_comments", openComment);
        return intent;
    }

    /**
     * Opens from an already loaded post, with neither a seek position nor a comments flag.
     */
    public static Intent newInstance(Activity activity, GwExperienceEntry entry, int source) {
        Intent intent = new Intent(activity, DisplayPostActivity.class);
        intent.putExtra("org.solvoto.intent_experience", entry);
        intent.putExtra("org.solvoto.intent.activity.source", source);
        return intent;
    }

    /**
     * Same as the full variant without a target comment.
     */
    public static Intent newInstance(Activity activity, GwExperienceEntry entry, int source, Long seekPosition, Boolean showComment) {
        return newInstance(activity, entry, source, seekPosition, showComment, null);
    }

    /**
     * Each optional extra (seek position, open comments, comment id) is added only when non-null,
     * so callers pass null to leave one out.
     */
    public static Intent newInstance(Activity activity, GwExperienceEntry entry, int source, Long seekPosition, Boolean showComment, Long commentId) {
        Intent intent = new Intent(activity, DisplayPostActivity.class);
        intent.putExtra("org.solvoto.intent_experience", entry);
        intent.putExtra("org.solvoto.intent.activity.source", source);
        if (seekPosition != null) {
            intent.putExtra("org.solvoto.intent_experience_seek", seekPosition);
        }
        if (showComment != null) {
            intent.putExtra("org.solvoto.intent_experience_comments", showComment);
        }
        if (commentId != null) {
            intent.putExtra("org.solvoto.intent_comment_id", commentId);
        }

        return intent;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the registration in onResume; without it the observer would keep calling
        // bindMuteButton after the activity leaves the foreground.
        this.getContentResolver().unregisterContentObserver(settingsContentObserver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // notifyForDescendants is true, so a change under any system-settings URI calls onChange,
        // and onChange itself filters for real mute transitions.
        this.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, settingsContentObserver);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_layout);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Using a main-looper Handler delivers onChange on the UI thread, where bindMuteButton can
        // touch the mute view.
        settingsContentObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
            // Last muted state seen, read once when the observer is built. Only a change across
            // zero volume rebinds the icon.
            boolean isPhoneMuted = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) <= 0;

            @Override
            public void onChange(boolean selfChange) {
                super.onChange(selfChange);
                // Example: with isPhoneMuted false, the media volume drops to 0, so the first
                // clause holds, the flag flips to true and the icon is rebound. A settings change
                // that leaves the volume on the same side of zero does nothing.
                if ((!isPhoneMuted && audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) <= 0)
                        || (isPhoneMuted && audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) > 0)) {
                    isPhoneMuted = !isPhoneMuted;
                    bindMuteButton();
                }
            }
        };
        gestureDetectorCompat = new GestureDetectorCompat(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Before the first post arrives there is no adapter, so the tap is consumed but
                // ignored.
                if (pagerAdapter != null) {
                    pagerAdapter.performClickOnItemAtPosition(viewPager.getCurrentItem());
                }

                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                Timber.d("On doubletap : " + e.toString());
                // The like only goes through when the latest likeButtonState is true.
                // withLatestFrom drops the tap if likeButtonState or post has not emitted yet, so
                // an early double tap does nothing.
                Observable.just(true)
                        .compose(bindToLifecycle())
                        .observeOn(AndroidSchedulers.mainThread())
                        .withLatestFrom(viewModel.outputs.likeButtonState(), (aBoolean, aBoolean2) -> aBoolean2)
                        .filter(aBoolean -> aBoolean)
                        .withLatestFrom(viewModel.outputs.post(), (aBoolean, expEntry) -> expEntry)
                        .subscribe(expEntry -> routeLikeCLick(expEntry));

                return true;
            }
        });
        // Must run after setContentView and before any bound view is used. bindMuteButton and the
        // listener setup that follow depend on it.
        ButterKnife.bind(this);
        bindMuteButton();
        // Both the root and the pager route touches to onTouch, which returns true. The pager
        // therefore gets no swipe handling of its own, and all taps are decided by the gesture
        // detector.
        parent.setOnTouchListener(this);
        viewPager.setOnTouchListener(this);

        tvExpTitle.setHashtagColor(getResources().getColor(R.color.white));
        tvExpTitle.setLinkTextColor(getResources().getColor(R.color.white));
        tvExpTitle.setMentionColor(getResources().getColor(R.color.white));
        // Hashtag taps open the hashtag page with the post as the source. Mention links stay
        // disabled in this view.
        tvExpTitle.setOnHashtagClickListener((view, hashtag) -> startExperienceHashtagSearch(hashtag.toString()));
        tvExpTitle.setMentionEnabled(false);

        // Generic errors and plain error messages both end up in a snackbar, each observed on the
        // main thread.
        viewModel.genericErrors()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(e -> displaySnackbar(e.getMessage()).show());

        viewModel.errorMessages()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(errMessage -> displaySnackbar(errMessage).show());

        // the first emission is the initial load, later ones come from edits of the post
        Observable.merge(
                viewModel.outputs.post().take(1).map(expEntry -> new Pair<Boolean, GwExperienceEntry>(true, expEntry)),
                viewModel.outputs.post()
                        .compose(Transformers.takeWhen(viewModel.outputs.postEdited()))
                        .map(expEntry -> new Pair<Boolean, GwExperienceEntry>(false, expEntry))
        )
                .withLatestFrom(viewModel.outputs.seekTo().startWith(0L), Pair::create)
                .filter(Objects::nonNull)
                .withLatestFrom(viewModel.outputs.source(), Pair::create)
                .doOnNext(p -> {
                    // Fires on the initial load and on every edit. p has the shape ((isFirstLoad,
                    // post), seek), source, so p.first.first.second is the post. The source is
                    // turned into a tracking context. If seekTo never emits, startWith(0L)
                    // supplies 0, but no emission passes until source has emitted.
                    Injector.getAppComponent()
                            .provideSegmentManager()
                            .trackScreen(getApplicationContext(),
                                    "experience_full_page",
                                    SegmentScreenLogger.screenExperienceWithContext(
                                            p.first.first.second,
                                            SegmentLoggerUtils.activitySourceToContext(p.second)
                                    )
                            );
                })
                .map(p -> p.first)
                .doOnNext(p -> this.experienceEntry = p.first.second)
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(p -> populateUI(p));

        // Only a true result shows the "reported" snackbar. false is ignored.
        viewModel.outputs.reportSuccess()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ok -> {
                    if (ok) displaySnackbar(reportedString).show();
                });

        // Any close signal from the view model ends the activity.
        viewModel.outputs.close()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ok -> finish());

        // Rebinds both like counters from each like-count emission. The work sits in doOnNext, so
        // the subscribe call needs no consumer.
        viewModel.outputs.likeCount()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(entry -> {
                    PostBindingUtils.bindLikeButton(entry, tvLikeIcon, tvLikeCount, true);
                    PostBindingUtils.bindLikeButton(entry, tvLikeIconOverlay, tvLikeCountOverlay, false);
                })
                .subscribe();

        // Ties the post stream to totalCommentCount so the congrats counters are redrawn from the
        // post whenever the count output fires.
        viewModel.outputs.post()
                .compose(Transformers.takeWhen(viewModel.outputs.totalCommentCount()))
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entry -> bindCongratsButton(entry));

        viewModel.outputs.post()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entry -> bindFollow(entry));

        // A follow change from the shared store counts only when its user id equals the post
        // author's id. The post object is changed in place, on both the entry and its author, so
        // later reads of the post see the new status before the follow icon is rebound.
        store.outputs()
                .userState()
                .followStatusUpdated()
                .withLatestFrom(viewModel.outputs.post(), Pair::create)
                .filter(pair -> pair.first.getUser_id() == pair.second.getAuthorId())
                .map(pair -> {
                    pair.second.setFollowStatus(pair.first);
                    pair.second.getAuthor().setGwFollowStatus(pair.first);

                    return pair.second;
                })
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entry -> bindFollow(entry));

        // When the view model reports a "following" status, the author's profile is fetched on the
        // io scheduler using the experienceEntry field. A failed fetch becomes an empty stream, so
        // nothing shows. The bottom sheet appears only for a public profile and only if the
        // activity is not finishing.
        viewModel.outputs.displayAutomatedMessage()
                .filter(status -> status.getStatus().equals("following"))
                .observeOn(Schedulers.io())
                .flatMap(status -> Injector.getConnectedComponent().provideUserRepository().getUserInformation(experienceEntry.getAuthor().getSlug())
                        .onErrorResumeNext(Observable.empty()))
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    if (res.privacy.equals("public") && !isFinishing()) {
                        UserFollowedBottomSheetFragment.Companion.displayFollowBottomSheet(getSupportFragmentManager(), res);
                    }
                }, e -> {
                });

        // Gates the launch request to open comments. Example: openComment true arrives before the
        // post loads, so true && false is filtered out. Once populateUI pushes true, the
        // combination passes. zipWith then pairs each open event in order with a post emission,
        // and the source is added before routing.
        Observable.combineLatest(
                viewModel.outputs.openComment(),
                isViewLoaded,
                (openComment, isLoaded) -> openComment && isLoaded
        )
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .filter(open -> open)
                .zipWith(viewModel.outputs.post(), (click, expEntry) -> expEntry)
                .withLatestFrom(viewModel.outputs.source(), Pair::create)
                .subscribe(entryPair -> routeCommentClick(entryPair));

        // Each seek position is sent as a broadcast to the media fragment rather than passed to it
        // directly.
        viewModel.outputs.seekTo()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(pair -> SingleMediaFragment.sendSeekToBroadcast(this, pair));

        // Every button below uses throttleFirst, so only the first click in each window (500 ms,
        // or 100 ms for mute) counts. "See more" opens the shared sheet in post-content mode.
        RxView.clicks(tvSeeMore)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .withLatestFrom(viewModel.outputs.post(), (v, expEntry) -> expEntry)
                .withLatestFrom(viewModel.outputs.source(), Pair::create)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entryPair -> displayPostContentBottomSheet(entryPair));

        // The follow overlay sends the latest post to the view model. FollowGatewayHelper or the
        // store decide the result, which comes back through followStatusUpdated.
        RxView.clicks(followOverlay)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .withLatestFrom(viewModel.outputs.post(), (v, expEntry) -> expEntry)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entry -> viewModel.inputs.onFollowClick(entry));

        // The comment button and the comment overlay below share the same route, including the
        // blocked-author check.
        RxView.clicks(llComment)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .withLatestFrom(viewModel.outputs.post(), (v, expEntry) -> expEntry)
                .withLatestFrom(viewModel.outputs.source(), Pair::create)
                .subscribe(entryPair -> routeCommentClick(entryPair));

        // Sharing goes through the view model with this activity as the context, the same input
        // the overflow menu's share item uses.
        RxView.clicks(btnShare)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .withLatestFrom(viewModel.outputs.post(), (v, entry) -> entry)
                .subscribe(entry -> viewModel.inputs.onShareExperienceClicked(this, entry));

        RxView.clicks(commentOverlay)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .withLatestFrom(viewModel.outputs.post(), (v, expEntry) -> expEntry)
                .withLatestFrom(viewModel.outputs.source(), Pair::create)
                .subscribe(entryPair -> routeCommentClick(entryPair));

        RxView.clicks(vClose)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(x -> finish());

        // Opens the author's profile built from the post's author with an empty extra argument.
        RxView.clicks(vAuthorContainer)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .withLatestFrom(viewModel.outputs.post(), (v, expEntry) -> expEntry)
                .subscribe(expEntry -> {
                    GwActivityStarter.activityProfile(this, expEntry.getAuthor().toTempPerson(), "");
                });

        RxView.clicks(vMore)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .withLatestFrom(viewModel.outputs.post(), (v, expEntry) -> expEntry)
                .subscribe(expEntry -> showPopupMenu(vMore, expEntry));

        // Both like buttons share the double-tap logic: a tap counts only when the latest
        // likeButtonState is true.
        RxView.clicks(llLike)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .withLatestFrom(viewModel.outputs.likeButtonState(), (v, aBoolean) -> aBoolean)
                .filter(aBoolean -> aBoolean)
                .withLatestFrom(viewModel.outputs.post(), (aBoolean, expEntry) -> expEntry)
                .subscribe(expEntry -> routeLikeCLick(expEntry));

        RxView.clicks(likeOverlay)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .withLatestFrom(viewModel.outputs.likeButtonState(), (v, aBoolean) -> aBoolean)
                .filter(aBoolean -> aBoolean)
                .withLatestFrom(viewModel.outputs.post(), (aBoolean, expEntry) -> expEntry)
                .subscribe(expEntry -> routeLikeCLick(expEntry));

        // Toggles the icon from its current text and the volume from the current level, each on
        // its own. The content observer may then rebind the icon again from the real volume.
        RxView.clicks(muteButton)
                .throttleFirst(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(aBoolean -> {

                    if (muteButton.getText().equals("\uEA30") ) {
                        muteButton.setText("\uE9D7");
                    }
                    else {
                        muteButton.setText("\uEA30");
                    }

                    // Any audible level goes to 0; silent goes to 100. Flags of 0 ask AudioManager
                    // for no system volume UI or sound.
                    if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) > 0) {
                        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                    }
                    else {
                        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 100, 0);
                    }
                });
    }

    /**
     * Picks one glyph when the media volume is above zero and the other when it is zero. Called at
     * startup and by the content observer on each mute transition.
     */
    void bindMuteButton() {
        if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) > 0) {
            muteButton.setText("\uEA30");
        }
        else {
            muteButton.setText("\uE9D7");
        }
    }

    /**
     * Input is (isFirstLoad, post) and seek position, as built in onCreate. It rebuilds the pager
     * and every text and counter from the post, so it runs both on first load and after an edit.
     */
    private void populateUI(final Pair<Pair<Boolean, GwExperienceEntry>, Long> initialExperience) {
        final Boolean isFirstLoad = initialExperience.first.first;
        final GwExperienceEntry experienceEntry = initialExperience.first.second;
        final Long seekTo = initialExperience.second;

        PostBindingUtils.getListOfMedia(experienceEntry);
        final List<Pair<String, Long>> urlsPair = new ArrayList<>();
        // The pager gets exactly one page: the playable video URL of the post with the seek
        // position from onCreate.
        urlsPair.add(Pair.create(PostBindingUtils.buildVideoUrl(PostBindingUtils.getPlayableVideoUrl(experienceEntry)), seekTo));

        // A new adapter replaces the previous one on every call, so an edit rebuilds the media
        // fragment. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page resumed.
        pagerAdapter = new MediaPagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, urlsPair, experienceEntry);
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(pagerAdapter);

        PostBindingUtils.bindAuthor(
                experienceEntry, ivAuthor, tvAuthorName, tvLocation, tvAuthorExtra,
                vFeature, vFeatureBg, null, true, true);
        PostBindingUtils.setUpBadge(experienceEntry, lBadge, tvBadgeIcon, tvBadgeName);
        bindCongratsButton(experienceEntry);
        PostBindingUtils.bindLikeButton(experienceEntry, tvLikeIcon, tvLikeCount, true);
        PostBindingUtils.bindLikeButton(experienceEntry, tvLikeIconOverlay, tvLikeCountOverlay, false);

        // A hashtag chip hides the keyboard before opening search on that keyword with the tab
        // arguments shown.
        PostBindingUtils.showHashtags(experienceEntry, cgKeywords, hashtag -> {
            KeyboardUtils.hideKeyboard(this);
            SearchActivity.newInstanceWithKeywordAndTab(this, hashtag, 0, 11);
        }, true);

        // Posts other than "achievement" or "idea" (compared case-insensitively) show location and
        // body; those two show their title. Example: location "Lyon" and body "Great run" give
        // "LYON - Great run". With no valid location only the body remains, and with no body only
        // "LYON".
        if (!"achievement".equalsIgnoreCase(experienceEntry.getCategory())
                && !"idea".equalsIgnoreCase(experienceEntry.getCategory())) {
            final GwLocation location = experienceEntry.getLocation();
            String previousLocationString = (location != null && location.isValid()) ? location.getLocationDisplayForAchievementBody() : "";

            if (!TextUtils.isEmpty(previousLocationString)) {
                previousLocationString = previousLocationString.toUpperCase();
            }

            String innerDelimiter = (!TextUtils.isEmpty(previousLocationString)
                    && !TextUtils.isEmpty(experienceEntry.getBody())) ? " - " : "";
            final String locationAndBody = new StringBuilder()
                    .append(previousLocationString)
                    .append(innerDelimiter)
                    .append(!TextUtils.isEmpty(experienceEntry.getBody()) ? experienceEntry.getBody() : "")
                    .toString();
            // With mentioned users, the text is rebuilt with mention spans before binding. Without
            // them it is set as plain text.
            if (experienceEntry.getMentionUsers() != null && !experienceEntry.getMentionUsers().isEmpty()) {
                MentionTagHelper.bindMentionToView(experienceEntry.getMentionUsers(), tvExpTitle,
                        MentionTagHelper.buildBodyFromBe(locationAndBody, experienceEntry.getMentionUsers()),
                        R.color.white
                );
            } else {
                tvExpTitle.setText(locationAndBody);
            }
        } else {
            final String previousTitle = experienceEntry.getTitle();
            tvExpTitle.setText(previousTitle);
        }

        // Links are added in two passes, general links first and then app deep links matched by
        // DEEPLINK_PATTERN with the app scheme prefix. Mentions are recolored afterwards so the
        // link passes do not leave them in another color.
        Linkify.addLinks(tvExpTitle, Linkify.ALL);
        Linkify.addLinks(tvExpTitle, DeepLinkUtils.DEEPLINK_PATTERN, "solvoto://");
        MentionTagHelper.recolorize(tvExpTitle, R.color.white);
        // Taps on app links are routed to handleExternalLink.
        MessengerUtils.overrideClickEventForSolvotoLinks(tvExpTitle.getText(), this,
                (l) -> handleExternalLink(l, Source.Post.INSTANCE));

        // "See more" is shown only when the body has text, even for achievement and idea posts,
        // which display their title.
        if (experienceEntry.getBody() != null && !experienceEntry.getBody().isEmpty()) {
            tvSeeMore.setVisibility(View.VISIBLE);
        } else {
            tvSeeMore.setVisibility(View.GONE);
        }

        // Only the first load pushes true, so an edit does not re-emit and the launch comments
        // request is not fired again.
        if (isFirstLoad) {
            isViewLoaded.onNext(true);
        }
    }

    /**
     * The icon depends on category "achievement", compared case-sensitively here. Both bar and
     * overlay copies get the same icon and count. A null, zero or negative comment count hides
     * both counters.
     */
    private void bindCongratsButton(final GwExperienceEntry post) {
        if ("achievement".equals(post.getCategory())) {
            tvCongratsIcon.setText("\uE9EF");
            tvCongratsIconOverlay.setText("\uE9EF");
        } else {
            tvCongratsIcon.setText("\uE9A3");
            tvCongratsIconOverlay.setText("\uE9A3");
        }

        final Integer commentCount = post.getCommentCount();
        if (commentCount == null || commentCount <= 0) {
            tvCongratsCount.setVisibility(View.GONE);
            tvCongratsCountOverlay.setVisibility(View.GONE);
        } else {
            // MathUtils.format builds the display text of the count, and one string feeds both
            // counters.
            final String commentCountString = String.format("%s", MathUtils.format(commentCount));

            tvCongratsCount.setText(commentCountString);
            tvCongratsCount.setVisibility(View.VISIBLE);

            tvCongratsCountOverlay.setText(commentCountString);
            tvCongratsCountOverlay.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Chooses between the owner menu and the public menu, hides items that do not apply, then
     * sends each choice to the view model or a screen.
     */
    private void showPopupMenu(final View v, final GwExperienceEntry experience) {
        final PopupMenu menu = new PopupMenu(this, v);
        final Menu menuItems = menu.getMenu();

        if (PostBindingUtils.isOwnAchievement(experience)) {
            menu.getMenuInflater().inflate(R.menu.achievement_card_private, menuItems);

            // Set and unset "biggest" are offered only for achievements, and only the one matching
            // the current state is visible.
            if (experience.getCategory().equals("achievement")) {
                if (experience.isBiggestExperienceFromCurrent()) {
                    menuItems.findItem(R.id.unset_biggest).setVisible(true);
                    menuItems.findItem(R.id.set_biggest).setVisible(false);
                } else {
                    menuItems.findItem(R.id.unset_biggest).setVisible(false);
                    menuItems.findItem(R.id.set_biggest).setVisible(true);
                }
            } else {
                menuItems.findItem(R.id.unset_biggest).setVisible(false);
                menuItems.findItem(R.id.set_biggest).setVisible(false);
            }

            menuItems.findItem(R.id.edit_achievement).setVisible(false);
        } else {
            menu.getMenuInflater().inflate(R.menu.achievement_card_public, menuItems);

            if (experience.getAuthor() != null && experience.getAuthor().getGwFollowStatus() != null) {
                // The menu label comes from the post's follow status, turned into a string
                // resource by FollowGatewayHelper.
                String followString = this.getString(FollowGatewayHelper.getStringForState(experience.getFollowStatus().getStatus()));
                menuItems.findItem(R.id.follow_author).setTitle(followString);
                // Send message appears only when the resolved follow label is the "following"
                // text. With no author status, both items keep their inflated state.
                if (followString.equals(getString(R.string.following))) {
                    menuItems.findItem(R.id.send_message).setVisible(true);
                } else {
                    menuItems.findItem(R.id.send_message).setVisible(false);
                }
            }

            // "Remove me" appears only when the current user's id is among the post's tagged user
            // ids.
            if ((experienceEntry.getTaggedUserIds() != null && !experienceEntry.getTaggedUserIds().isEmpty()) &&
                experienceEntry.getTaggedUserIds().contains(Injector.getUserId()) ) {
                menuItems.findItem(R.id.remove_me_from_post).setVisible(true);
            } else {
                menuItems.findItem(R.id.remove_me_from_post).setVisible(false);
            }
        }

        // Applies to both menus: a post that is not shareable loses its share item.
        if (!GwExperienceHelper.isExperienceEntryShareable(experience)) {
            menuItems.findItem(R.id.share_achievement).setVisible(false);
        }

        // Returns true for every item, so the menu treats each click as handled, including items
        // that match no case.
        menu.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.set_biggest:
                    viewModel.inputs.onSetBestExperienceClicked(experience);
                    break;
                case R.id.unset_biggest:
                    viewModel.inputs.onUnsetBiggestExperienceClicked(experience);
                    break;
                case R.id.follow_author:
                    viewModel.inputs.onFollowClick(experience);
                    break;
                case R.id.send_message:
                    GwMessengerActivityStarter.activityMessengerThread(getBaseContext(), null,
                            null, experience.getAuthor().toTempPerson());
                    break;
                case R.id.remove_me_from_post:
                    viewModel.inputs.onRemoveMeFromPostClicked(experience);
                    break;
                // The report dialog's entered text is paired with the post and sent to the view
                // model. Success comes back through reportSuccess.
                case R.id.report_achievement:
                    EditTextDialogFragment editTextDialogFragment = new ReportDialog();
                    editTextDialogFragment.setOnTextSetListener(
                            text -> viewModel.inputs.onReportExperienceClicked(new Pair<>(experience, text)));
                    editTextDialogFragment.show(getSupportFragmentManager(), "report");
                    break;
                case R.id.share_achievement:
                    viewModel.inputs.onShareExperienceClicked(this, experience);
                    break;
                case R.id.delete_achievement:
                    viewModel.inputs.onDeleteExperienceClicked(experience);
                    break;
                case R.id.edit_achievement:
                    startActivityEditExperience(experience);
                    break;
                case R.id.view_author:
                    GWRouter.routeProfile(getBaseContext(), experience.getAuthor().toTempPerson(), "");
                    break;
            }
            return true;
        });

        menu.show();
    }

    /**
     * Own posts open the likers list instead of toggling a like. If the author is blocked, or has
     * blocked the user as the store reports, a snackbar shows. Otherwise the view model gets the
     * post with this activity.
     */
    private void routeLikeCLick(GwExperienceEntry expEntry) {
        if (PostBindingUtils.isOwnAchievement(expEntry)) {
            startActivityOwnLike(expEntry);
        } else if (!isCurrentUserOrNotBlocked(expEntry)) {
            displaySnackbar(likeBlockedString).show();
        } else {
            viewModel.inputs.onLikeButtonClicked(Pair.create(expEntry, this));
        }
    }

    /**
     * Reuses the one sheet. If it is already added, only its arguments are replaced and it is not
     * shown again, and the blocked check runs before any of this.
     */
    private void routeCommentClick(final Pair<GwExperienceEntry, Integer> expEntry) {
        if (!isCurrentUserOrNotBlocked(expEntry.first)) {
            displaySnackbar(commentBlockedString).show();
        } else {
            if (commentsListFragment == null) {
                commentsListFragment = CommentsListFragment.newInstance();
            }

            final Bundle bundle = CommentsListFragment.bundleForComments(expEntry.first, expEntry.second);
            commentsListFragment.setArguments(bundle);

            if (!commentsListFragment.isAdded()) {
                commentsListFragment.show(getSupportFragmentManager(),
                        CommentsListFragment.class.getSimpleName());
            }
        }
    }

    /**
     * Same shared sheet as the comments route, but with the post-content bundle and no
     * blocked-author check.
     */
    private void displayPostContentBottomSheet(final Pair<GwExperienceEntry, Integer> expEntry) {
        if (commentsListFragment == null) {
            commentsListFragment = CommentsListFragment.newInstance();
        }

        final Bundle bundle = CommentsListFragment.bundleForPostContent(expEntry.first, expEntry.second);
        commentsListFragment.setArguments(bundle);

        if (!commentsListFragment.isAdded()) {
            commentsListFragment.show(getSupportFragmentManager(),
                    CommentsListFragment.class.getSimpleName());
        }
    }

    /**
     * The store decides from the author id alone; true means the author is the current user or is
     * not blocked.
     */
    private boolean isCurrentUserOrNotBlocked(final GwExperienceEntry expEntry) {
        return Injector.getAppComponent().provideStore().reportsOutputs()
                .isCurrentUserOrNotBlocked(expEntry.getAuthorId());
    }

    private void startActivityOwnLike(final GwExperienceEntry expEntry) {
        startActivity(LikersActivity.newInstance(this, expEntry));
    }

    private void startExperienceHashtagSearch(final String hashtag) {
        GwActivityStarter.startHashtagPage(this, hashtag, Source.Post.INSTANCE);
    }

    /**
     * The edit screen receives the whole post under the "data" extra.
     */
    private void startActivityEditExperience(final GwExperienceEntry expEntry) {
        final Intent intent = new Intent(this, NeoCreatePostActivity.class);
        intent.putExtra("data", expEntry);
        startActivity(intent);
    }

    /**
     * ended swaps the bar and overlay containers. On end, the three overlay buttons fade in with
     * rising last arguments 150, 300 and 450, and the like tooltip is built if it has not been
     * shown before.
     */
    private void setEndVideoOverlay(Boolean ended) {
        bottomContainer.setVisibility(ended ? View.GONE : View.VISIBLE);
        overlayContainer.setVisibility(ended ? View.VISIBLE : View.GONE);

        if (ended) {
            AnimationFactory.alphaAnimationWithAnimation(followOverlay, true, 200, 150);
            AnimationFactory.alphaAnimationWithAnimation(likeOverlay, true, 200, 300);
            AnimationFactory.alphaAnimationWithAnimation(commentOverlay, true, 200, 450);

            // Shown at most once: the show callback stores the "EXPERIENCE_LIKE" flag, and later
            // ends skip this block.
            if (!TooltipSharedPrefsHelper.isTooltipPreviouslyShown(getApplicationContext(), "EXPERIENCE_LIKE")
                    && dummyTooltip != null) {

                likeTooltip = new GwTooltip.Builder(getApplicationContext())
                        .anchorToView(dummyTooltip, GwTooltip.AnchorLocation.Top)
                        .gravitateToDirection(GwTooltip.TooltipGravity.Up)
                        .tailLocation(GwBubbleContainerLayout.TailLocation.BottomCenter)
                        .content("EXPERIENCE_LIKE")
                        .dismissOnTouch(true)
                        .dismissOnTouchOut(true)
                        .build();

                likeTooltip.show(
                        gwTooltip -> TooltipSharedPrefsHelper
                                .setTooltipShown(
                                        getApplicationContext(),
                                        "EXPERIENCE_LIKE",
                                        true
                                )
                );
            }

        } else if (likeTooltip != null) {
            // On restart the tooltip is closed so it does not float over the hidden overlay.
            likeTooltip.dismiss();
        }
    }

    /**
     * Without an author or an author follow status, the button keeps its previous icon. Otherwise
     * the icon comes from the post's follow status.
     */
    private void bindFollow(final GwExperienceEntry expEntry) {
        if (expEntry.getAuthor() != null && expEntry.getAuthor().getGwFollowStatus() != null) {
            GwFollowStatus status = expEntry.getFollowStatus();
            followOverlay.setText(FollowUtils.getIconForState(status.getStatus()));
        }
    }

    /**
     * The end overlay appears only after a post has loaded and only when its author is not the
     * current user. Own posts keep the normal bar.
     */
    @Override
    public void onVideoFinish(Boolean ended) {
        if(this.experienceEntry != null && this.experienceEntry.getAuthorId() != getCurrentUser().getUserId()) {
            setEndVideoOverlay(true);
        }
    }

    /**
     * Mirrors onVideoFinish: the same author check, then the overlay is hidden again.
     */
    @Override
    public void onVideoRestarted(Boolean ended) {
        if(this.experienceEntry != null && this.experienceEntry.getAuthorId() != getCurrentUser().getUserId()) {
            setEndVideoOverlay(false);
        }
    }

    @Override
    public void onVideoViewed() {
        viewModel.inputs.onExperienceViewed();
    }

    /**
     * Every touch goes to the gesture detector. Returning true consumes it, so the views
     * themselves get no touch handling.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        gestureDetectorCompat.onTouchEvent(motionEvent);
        return true;
    }

    /**
     * Builds one SingleMediaFragment per (url, seek) item up front in the constructor. getItem
     * returns these prebuilt instances, so the fragment list and items stay the same size and in
     * the same order.
     */
    public class MediaPagerAdapter extends FragmentStatePagerAdapter {
        private List<Pair<String, Long>> items = new ArrayList<>();
        ArrayList<SingleMediaFragment> fragments = new ArrayList<>();

        private GwExperienceEntry experienceEntry;

        public MediaPagerAdapter(FragmentManager fm, int behavior, List<Pair<String, Long>> items, GwExperienceEntry experienceEntry) {
            super(fm, behavior);
            this.items = items;
            this.experienceEntry = experienceEntry;

            for (Pair<String, Long> item : items) {
                String url = item.first;
                Long seekTo = item.second;

                // A seek of exactly 0, including the 0 that startWith supplies in onCreate, uses
                // the variant without a seek position. Any other value starts playback there.
                if (seekTo == 0L) {
                    fragments.add(SingleMediaFragment.newInstance(url, this.experienceEntry));
                }
                else {
                    fragments.add(SingleMediaFragment.newInstance(url, seekTo, this.experienceEntry));
                }

            }
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        /**
         * Runs the video click on the page's fragment; the single-tap handler calls it with the
         * pager's current item.
         */
        public void performClickOnItemAtPosition(int position) {
            fragments.get(position).onVideoClick();
        }

        @Override
        public int getCount() {
            return items.size();
        }

        /**
         * POSITION_NONE makes the pager treat every page as changed when its data changes, so
         * pages are recreated rather than kept.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
