/*
 * Binds one experience post (post, question, idea or achievement) into a feed card and turns taps
 * on that card into navigation or view-model inputs. bindData extracts the entry from one of
 * several wrapper types, then bindExperience resets visibilities and hands the views to
 * PostBindingUtils and MentionTagHelper to bind the author, text, media, keywords, comments and
 * buttons. The field experienceEntry is shared mutable state: bindData, the view model's like
 * stream and two store streams replace it, and the binders and most click handlers read it, so
 * those handlers assume an entry is already bound. Streams created in the constructor are tied to
 * the holder's lifecycle binding, while the store-update subscription is opened in start() and
 * closed in stop(). A gesture detector attached to the media views turns a single tap into the
 * container action and a double tap into a like.
 */
package org.solvoto.app.rx.module.experience.viewholder;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.core.view.GestureDetectorCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.youtube.player.YouTubeThumbnailView;

import de.hdodenhof.circleimageview.CircleImageView;

import io.github.ponnamkarthik.richlinkpreview.RichPreview;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.solvoto.app.R;
import org.solvoto.app.R;
import org.solvoto.app.clean.domain.model.Source;
import org.solvoto.app.clean.presentation.feature.createpost.CreatePostActivity;
import org.solvoto.app.clean.presentation.feature.search.SearchActivity;
import org.solvoto.app.clean.presentation.feature.search.SearchTab;
import org.solvoto.app.clean.presentation.util.navigation.ScreenFlowHandler;
import org.solvoto.app.model.entity.follow.GwFollowStatus;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.ActivitySource;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.FollowBaseViewHolder;
import org.solvoto.app.rx.domain.common.viewholders.VisibilityAwareMediaViewHolder;
import org.solvoto.app.rx.domain.community.activities.LikersActivity;
import org.solvoto.app.rx.domain.posts.PostBindingUtils;
import org.solvoto.app.rx.libs.helpers.MentionTagHelper;
import org.solvoto.app.rx.libs.tools.GwActivityStarter;
import org.solvoto.app.rx.libs.tools.GwMessengerActivityStarter;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.model.entity.GwAuthor;
import org.solvoto.app.rx.model.entity.GwComment;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.rx.model.entity.feed.GwFeedItem;
import org.solvoto.app.rx.module.experience.viewmodel.ExperienceViewModel;
import org.solvoto.app.rx.module.search.GwSearchEntry;
import org.solvoto.app.rx.store.Store;
import org.solvoto.app.rx.tools.FollowGatewayHelper;
import org.solvoto.app.rx.tools.GwExperienceHelper;
import org.solvoto.app.rx.widget.textview.socialTextView.SocialTextView;
import org.solvoto.app.tools.GWRouter;
import org.solvoto.app.tools.content.ContentUtil;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.tools.deeplink.DeepLinkUtils;
import org.solvoto.app.tools.sharedprefs.SharedPrefAutoPlay;
import org.solvoto.app.ui.domain.common.gallery.GalleryFragment;
import org.solvoto.app.utils.MathUtils;

import timber.log.Timber;

/**
 * Implements FollowBaseViewHolder so the follow-status stream opened in start() can feed
 * setPersonFollowStatus, VisibilityAwareMediaViewHolder so visibility changes reach the view
 * model, and OnTouchListener so the media views route touches through the gesture detector.
 */
public class ExperienceViewHolder extends GWFragmentViewHolder implements FollowBaseViewHolder,
    VisibilityAwareMediaViewHolder, View.OnTouchListener {
    /**
     * Views bound from whichever layout was inflated, either getLayoutResourceId or its dark
     * variant, so both layouts must declare every id listed here.
     */
    @BindView(R.id.xp_main_container)
    View mainContainer;
    @BindView(R.id.xp_error_text)
    TextView errorText;
    @BindView(R.id.xp_iv_author)
    ImageView ivAuthor;
    @BindView(R.id.xp_tv_author)
    TextView tvAuthor;
    @BindView(R.id.xp_tv_title)
    SocialTextView tvTitle;
    @BindView(R.id.xp_tv_content_title)
    TextView tvContentTitle;
    @BindView(R.id.xp_tv_content)
    SocialTextView tvContent;
    @BindView(R.id.xp_tv_location)
    TextView tvLocation;
    @BindView(R.id.xp_tv_tagged)
    TextView tvTagged;
    @BindView(R.id.xp_follower_tagged_tv)
    TextView tvTaggedFollower;
    @BindView(R.id.xp_follower_tagged_delimiter)
    View vTaggedFollowerDelimiter;
    @BindView(R.id.xp_tv_header_details)
    TextView tvHeaderDetails;
    @BindView(R.id.xp_btn_more)
    Button btnMore;
    @BindView(R.id.xp_btn_tv_like_icon)
    TextView tvLikeIcon;
    @BindView(R.id.xp_btn_tv_like_count)
    TextView tvLikeCount;
    @BindView(R.id.xp_btn_tv_congrats_icon)
    TextView tvCongratsIcon;
    @BindView(R.id.xp_btn_tv_congrats_count)
    TextView tvCongratsCount;
    @BindView(R.id.xp_tv_content_see_more)
    TextView tvContentSeeMore;
    @BindView(R.id.xp_tv_body_see_more)
    TextView tvSeeMore;
    @BindView(R.id.xp_tv_body)
    SocialTextView tvBody;
    @BindView(R.id.xp_iv_image)
    ImageView ivImage;
    @BindView(R.id.xp_tv_link_preview_url)
    TextView tvLinkPreviewUrl;
    @BindView(R.id.xp_player_view_video)
    PlayerView playerViewVideo;
    @BindView(R.id.xp_yt_container)
    View ytContainer;
    @BindView(R.id.xp_yt_thumbnail)
    YouTubeThumbnailView ytThumbnail;
    @BindView(R.id.xp_bottom_content)
    View bottomContentView;
    @BindView(R.id.xp_header_container)
    View headerContainer;
    @BindView(R.id.xp_content_container)
    View contentContainer;
    @BindView(R.id.xp_promoted_bg)
    View vPromoted;
    @BindView(R.id.xp_featured_container)
    View vPromotedBg;
    @BindView(R.id.xp_video_container)
    View videoContainer;
    @BindView(R.id.error_container)
    View errorContainer;
    @BindView(R.id.xp_btn_view_comments)
    TextView btnViewComments;
    @BindView(R.id.xp_btn_like)
    View btnLike;
    @BindView(R.id.xp_btn_share)
    View btnShare;
    @BindView(R.id.xp_btn_user_action)
    Button btnUserAction;
    @BindView(R.id.xp_btn_congrats)
    View btnCongrats;
    @BindView(R.id.xp_comment_1_container)
    View comment1Container;
    @BindView(R.id.xp_iv_comment_author_1)
    CircleImageView ivComment1Author;
    @BindView(R.id.xp_tv_comment_content_1)
    SocialTextView tvComment1Content;
    @BindView(R.id.xp_comment_2_container)
    View comment2Container;
    @BindView(R.id.xp_iv_comment_author_2)
    CircleImageView ivComment2Author;
    @BindView(R.id.xp_tv_comment_content_2)
    SocialTextView tvComment2Content;
    @BindView(R.id.xp_hsv_keywords_top)
    HorizontalScrollView hsvKeywordsTop;
    @BindView(R.id.xp_chip_group_keywords_top)
    ChipGroup cgKeywordsTop;
    @BindView(R.id.xp_hsv_keywords_bottom)
    HorizontalScrollView hsvKeywordsBottom;
    @BindView(R.id.xp_iv_loader)
    View ivLoader;
    @BindView(R.id.xp_chip_group_keywords_bottom)
    ChipGroup cgKeywordsBottom;
    @BindView(R.id.skillIcon)
    ImageView skillIcon;
    @BindView(R.id.skillName)
    TextView skillName;
    @BindView(R.id.skillContainer)
    ConstraintLayout skillContainer;
    @BindView(R.id.xp_vp_dots)
    TabLayout tbImage;
    @BindView(R.id.xp_vp_images)
    ViewPager vpImages;
    @BindView(R.id.xp_badge_card)
    CardView cardViewBadge;
    @BindView(R.id.xp_tv_badge_card_icon)
    TextView tvCardIcon;
    @BindView(R.id.xp_tv_badge_card_title)
    TextView tvCardTitle;
    @BindView(R.id.xp_iv_link_preview)
    ImageView ivLinkPreview;
    @BindView(R.id.xp_link_preview_container)
    View linkPreviewContainer;
    @BindView(R.id.xp_link_preview_text_container)
    View linkPreviewTextContainer;
    @BindView(R.id.xp_tv_link_preview_description)
    TextView tvLinkPreviewDescription;
    @BindView(R.id.xp_bg_container)
    View xpBgContainer;

    /**
     * Labels for the comments button. The answer variants are used when the category is
     * "question". The two multiple-count strings are format patterns that receive the comment
     * count in bindCommentCount.
     */
    @BindString(R.string.add_comment)
    String noCommentString;
    @BindString(R.string.err_comment_blocked)
    String commentBlockedString;
    @BindString(R.string.err_like_blocked)
    String likeBlockedString;
    @BindString(R.string.err_follow_blocked)
    String followBlockedString;
    @BindString(R.string.see_all_comments)
    String multipleCommentString;
    @BindString(R.string.view_comment)
    String singleCommentString;
    @BindString(R.string.add_answer)
    String noAnswerString;
    @BindString(R.string.see_all_answers)
    String multipleAnswerString;
    @BindString(R.string.view_answer)
    String singleAnswerString;
    @BindString(R.string.msg_experience_reported)
    String reportedString;
    @BindString(R.string.err_profile_blocked)
    String profileBlockedString;
    /**
     * Receives clicks and lifecycle events through its inputs. Its outputs are subscribed once in
     * the constructor, and its entry field is set in bindData before each bind.
     */
    private ExperienceViewModel viewModel;
    private FragmentActivity activity;
    private Store store;

    /**
     * An ActivitySource value that identifies the hosting screen. It is compared with the profile
     * sources when binding tagged users and is passed along when routing to the experience screen.
     */
    private int hostContext;

    /**
     * Recomputed on every bindExperience call. It switches the like tap to the likers list and
     * makes the author tap do nothing for the user's own post.
     */
    private boolean isOwnExperience = false;

    /**
     * The entry currently shown. Several streams below replace it from outside bindData, so a
     * handler always reads whatever was written last rather than a captured copy.
     */
    private GwExperienceEntry experienceEntry;
    /**
     * Held by hand, not through bindToLifecycle, because start() creates it and stop() has to
     * dispose it.
     */
    Disposable storeUpdateSub;
    /**
     * Id of the profile the feed is shown on. It is only consulted when hostContext is a profile
     * source.
     */
    private long profileUserId = 0;

    private PublishSubject<Boolean> attached = PublishSubject.create();
    private PublishSubject<Boolean> detached = PublishSubject.create();
    private PublishSubject<Boolean> viewBound = PublishSubject.create();
    private BehaviorSubject<String> videoUri = BehaviorSubject.create();
    /**
     * Menu actions that open the author's profile or a message thread go through these subjects so
     * they can be throttled in the constructor.
     */
    private PublishSubject<GwExperienceEntry> openProfile = PublishSubject.create();
    private PublishSubject<GwExperienceEntry> openMessenger = PublishSubject.create();
    private ScreenFlowHandler screenFlowHandler = new ScreenFlowHandler();
    private boolean isDark;
    /**
     * Links extracted from the body during bindExperience, or null when there is no body. Taps use
     * only the first link.
     */
    private List<String> bodyUrls;
    private RichPreview ytLinkPreview;
    private RichPreview genLinkPreview;
    /**
     * Receives touches from the media views through onTouch and turns them into the single-tap and
     * double-tap callbacks below.
     */
    GestureDetectorCompat gestureDetectorCompat;

    /**
     * Every subscription here is made once per holder and lasts across many bindData calls, so
     * each handler filters on or reads the current experienceEntry instead of a value captured at
     * construction.
     */
    public ExperienceViewHolder(View v, FragmentActivity activity, int hostContext, long profileUserId, boolean isDark) {
        super(v);
        gestureDetectorCompat = new GestureDetectorCompat(context(), new GestureDetector.SimpleOnGestureListener() {

            // Fires only after the detector has ruled out a second tap, so a double tap likes the
            // post without also opening it.
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                onContainerClick();
                return true;
            }

            // A double tap goes through onLikeClick, so it gets the same own-post and
            // blocked-author handling as the like button.
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                Timber.d("On doubletap : " + e.toString());
                onLikeClick();
                return true;
            }
        });
        // Stores the holder on its root view so code that only has the view can get back to the
        // holder.
        v.setTag(this);
        this.isDark = isDark;
        this.activity = activity;
        this.hostContext = hostContext;
        this.experienceEntry = null;
        this.profileUserId = profileUserId;
        store = Injector.getAppComponent().provideStore();
        // The view model gets the host context at construction, so a holder cannot be reused under
        // a different hostContext.
        viewModel = new ExperienceViewModel(Injector.getAppComponent().provideAppEnvironment(),
            Injector.getConnectedComponent().provideConnectedEnvironment(), activity, hostContext);
        // Errors are shown as a long snackbar; displaySnackbar replaces an empty or null message
        // with the generic error text.
        viewModel.genericErrors()
            .compose(bindToLifecycle())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(error -> displaySnackbar(error.getMessage()));

        viewModel.errorMessages()
            .compose(bindToLifecycle())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::displaySnackbar);

        // Mirrors the view model's enable flag onto the like button.
        viewModel.outputs.enableLike()
            .doOnNext(btnLike::setEnabled)
            .compose(bindToLifecycle())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe();

        // Each like result becomes the new bound entry, and the like icon and count are redrawn
        // from it.
        viewModel.outputs.likeState()
            .doOnNext(e -> experienceEntry = e)
            .doOnNext(e -> {
                PostBindingUtils.bindLikeButton(e,tvLikeIcon,tvLikeCount,true);
                // When a video is on screen and autoplay is not turned off for the signed-in user
                // id, playback is resumed after the like.
                if (videoContainer.getVisibility() == View.VISIBLE && !SharedPrefAutoPlay.isAutoPlayDisabled(Long.toString(Injector.getUserId()),context()) ){

                    // Posting to the player view defers the call to a later pass of the UI queue,
                    // and a player that has already been released is skipped by the null check.
                    playerViewVideo.post(() -> {
                        if (playerViewVideo.getPlayer() != null){
                            playerViewVideo.getPlayer().setPlayWhenReady(true);
                        }
                    });

                }
            })
            .compose(bindToLifecycle())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe();

        // Only a true result shows the confirmation; a false emission does nothing.
        viewModel.outputs.reportSubmitted()
            .compose(bindToLifecycle())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(submitted -> {
                if (submitted) {
                    displaySnackbar(reportedString);
                }
            });

        viewModel.outputs.showDiscoverSearch()
            .compose(bindToLifecycle())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::showDiscoverSearch);

        // Opens a message thread with the person the view model emits; a stream error is only
        // logged.
        viewModel.outputs.sendMessageToPerson()
            .compose(bindToLifecycle())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(person -> {
                GwMessengerActivityStarter.activityMessengerThread(context(), null, null, person);
            }, throwable -> {
                Timber.d("Error when sending a message: %s", throwable.getMessage());
            });

        // Reads experienceEntry at emission time, so the route uses whatever entry is bound at
        // that moment.
        viewModel.outputs.openExperienceView()
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe(b -> {
                GwActivityStarter.routeExperienceActivity(activity, experienceEntry, hostContext);
            });

        //region Store subscriptions
        store.outputs()
            .experienceState()
            .updatedExternalExperience()
            .compose(Transformers.observeForUI())
            .subscribeOn(Schedulers.io())
            .doOnNext(experienceEntry -> Timber.d("store sub 2 video url = %s",
                PostBindingUtils.buildVideoUrl(PostBindingUtils.getLowestQualityVideoForFeed(experienceEntry))))
            .distinctUntilChanged()
            .filter(experienceEntry -> this.experienceEntry != null && experienceEntry.getId().equals(this.experienceEntry.getId()))
            .map(e -> {
                // The filter's lambda parameter shadows the field, which is why the field is
                // written as this.experienceEntry. Updates are applied only when an entry is bound
                // and the ids match; updates for other posts are dropped. This map step then
                // replaces the bound entry.
                this.experienceEntry = e;
                return e;
            })
            .compose(bindToLifecycle())
            .subscribe(e -> {
                // Only the like, comment and tagged-user parts are redrawn here, not the whole
                // card; start() handles full rebinds.
                if (tvLikeIcon != null && tvLikeCount != null) {
                    PostBindingUtils.bindLikeButton(experienceEntry, tvLikeIcon, tvLikeCount, true);
                }

                if (tvCongratsIcon != null && tvCongratsCount != null) {
                    PostBindingUtils.bindCommentButton(experienceEntry, tvCongratsCount, tvCongratsIcon);
                }

                // With no tagged users the tagged line is hidden, so stale names from an earlier
                // bind do not remain visible.
                if (experienceEntry.getTaggedUsers() != null && !experienceEntry.getTaggedUsers()
                    .isEmpty()) {
                    MentionTagHelper.bindTaggedUsers(
                        experienceEntry.getTaggedUsers(),
                        tvTagged,
                        isDark ? R.color.white : R.color.solvoto_neutral_black);
                } else {
                    tvTagged.setVisibility(View.GONE);
                }
            }, e -> {

            });
        //endregion
        Injector.getConnectedComponent()
            .provideUserRepository()
            .currentUser()
            .filter(user -> user.getLocation() != null && !TextUtils.isEmpty(user.getLocation()
                .getShortText()))
            .map(user -> user.getLocation()
                .getShortText())
            .distinctUntilChanged((previousText, currentText) -> previousText.equals(currentText))
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(loc -> {
                // Runs only when the signed-in user's short location text is non-empty and differs
                // from the previous value. It then redraws the author header, which reads the
                // location views.
                if (experienceEntry != null) {
                    PostBindingUtils.bindAuthor(
                        experienceEntry,
                        ivAuthor,
                        tvAuthor,
                        tvLocation,
                        tvHeaderDetails,
                        vPromoted,
                        vPromotedBg,
                        btnUserAction,
                        isDark,
                        false);
                }
            });
        // The store emits a post id; the filter compares it with the bound entry's id by long
        // value, then the comments label and counter are redrawn.
        store.outputs()
            .discoverState()
            .commentAdded()
            .compose(bindToLifecycle())
            .filter(l -> experienceEntry != null && l.longValue() == experienceEntry.getId()
                .longValue())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(experienceEntryId -> {
                bindCommentCount();
                PostBindingUtils.bindCommentButton(experienceEntry, tvCongratsCount, tvCongratsIcon);
            });

        store.outputs()
            .discoverState()
            .commentRemoved()
            .compose(bindToLifecycle())
            .filter(l -> experienceEntry != null && l.longValue() == experienceEntry.getId()
                .longValue())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(experienceEntryId -> {
                // Rebind even when no comments remain, so the label and counter drop to zero
                bindCommentCount();
                PostBindingUtils.bindCommentButton(experienceEntry, tvCongratsCount, tvCongratsIcon);
            });

        // throttleFirst lets the first tap through and drops any further emissions within one
        // second; for example, two taps 300 ms apart open the profile only once.
        openProfile
            .throttleFirst(1, TimeUnit.SECONDS)
            .compose(bindToLifecycle())
            .subscribe(entry -> {
                GWRouter.routeProfile(context(), entry.getAuthor()
                    .toTempPerson(), "challenge");
            });
        openMessenger
            .throttleFirst(1, TimeUnit.SECONDS)
            .compose(bindToLifecycle())
            .subscribe(entry -> {
                GwMessengerActivityStarter.activityMessengerThread(context(), null, null, entry.getAuthor()
                    .toTempPerson());
            });

        // Hashtags are white on the dark layout and neutral black on the light one; comment
        // previews use dark gray instead.
        tvTitle.setHashtagColor(ContextCompat.getColor(context(), isDark ? R.color.white : R.color.solvoto_neutral_black));
        tvContent.setHashtagColor(ContextCompat.getColor(context(), isDark ? R.color.white : R.color.solvoto_neutral_black));
        // A tapped hashtag in the title, content, body or either comment preview opens the hashtag
        // page with the post source.
        tvTitle.setOnHashtagClickListener((view, s) -> startExperienceHashtagSearch(s.toString()));
        tvContent.setOnHashtagClickListener((view, s) -> startExperienceHashtagSearch(s.toString()));
        // Mention detection is turned off in these text views; mentions in comments are styled by
        // MentionTagHelper instead.
        tvTitle.setMentionEnabled(false);
        tvContent.setMentionEnabled(false);
        tvBody.setMentionEnabled(false);
        tvBody.setHashtagColor(ContextCompat.getColor(context(), isDark ? R.color.white : R.color.solvoto_neutral_black));
        tvBody.setOnHashtagClickListener((view, s) -> startExperienceHashtagSearch(s.toString()));
        tvComment1Content.setHashtagColor(ContextCompat.getColor(context(), isDark ? R.color.white : R.color.solvoto_dark_gray));
        tvComment1Content.setOnHashtagClickListener((view, s) -> startExperienceHashtagSearch(s.toString()));
        tvComment2Content.setHashtagColor(ContextCompat.getColor(context(), isDark ? R.color.white : R.color.solvoto_dark_gray));
        tvComment2Content.setOnHashtagClickListener((view, s) -> startExperienceHashtagSearch(s.toString()));

        // A plain click on the card runs the same action as a confirmed single tap.
        itemView.setOnClickListener(view -> onContainerClick());
        // These media views send their touches to onTouch, which feeds the gesture detector and so
        // enables double-tap liking on them.
        xpBgContainer.setOnTouchListener(this);
        videoContainer.setOnTouchListener(this);
        linkPreviewContainer.setOnTouchListener(this);
        ivLinkPreview.setOnTouchListener(this);
        vpImages.setOnTouchListener(this);
        ivImage.setOnTouchListener(this);
        ytContainer.setOnTouchListener(this);
    }

    /**
     * Light layout; the view must be inflated from this or the dark variant so the bound ids
     * exist.
     */
    public static int getLayoutResourceId() {
        return R.layout.viewholder_discover_experience;
    }

    /**
     * Dark layout; pair it with isDark true so text colors match the background.
     */
    public static int getLayoutResourceIdDark() {
        return R.layout.viewholder_discover_experience_dark;
    }

    /**
     * Rebuilds the store-update subscription and subscribes to the author's follow status each
     * time the holder starts, then tells the view model the lifecycle has started.
     */
    @Override
    protected void start() {
        super.start();
        Timber.d("Xp viewholder start %s", this.toString());
        // Disposing any earlier subscription first keeps repeated start() calls from stacking
        // duplicate rebinds.
        if (storeUpdateSub != null && !storeUpdateSub.isDisposed()) {
            storeUpdateSub.dispose();
            storeUpdateSub = null;
        }

        // An update is applied only when an entry is bound, the ids match and the new entry is not
        // equal to the current one, so an unchanged entry does not trigger a full rebind.
        storeUpdateSub = store.outputs()
            .experienceState()
            .updatedExperienceObservable()
            .filter(experienceEntry -> this.experienceEntry != null)
            .filter(experienceEntry -> experienceEntry.getId()
                .equals(this.experienceEntry.getId()))
            .filter(experienceEntry -> !this.experienceEntry.equals(experienceEntry))
            .doOnNext(experienceEntry -> Timber.d("start() video url " + this.toString() + " = " +
                PostBindingUtils.buildVideoUrl(PostBindingUtils.getLowestQualityVideoForFeed(experienceEntry))))
            .map(e -> {
                // The field is replaced before the UI step, so bindExperience reads the updated
                // entry.
                this.experienceEntry = e;
                return e;
            })
            .compose(Transformers.observeForUI())
            .subscribeOn(Schedulers.io())
            .subscribe(experienceEntry -> {
                // Unlike the external-update stream in the constructor, this path redraws the
                // entire card.
                itemView.invalidate();
                bindExperience();
            }, e -> {

            });

        // The author id is read once here, so the follow-status stream follows whichever entry is
        // bound when start() runs; bindData should therefore come before start().
        store.outputs()
            .userState()
            .followStatusForUserId(getPerson().getId())
            .compose(bindToLifecycle())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::setPersonFollowStatus);

        // Called after the subscriptions above are in place.
        viewModel.inputs.onLifecycleStart();
    }

    /**
     * Disposes the manually held store subscription; streams tied to bindToLifecycle are left to
     * that binding.
     */
    @Override
    protected void stop() {
        Timber.d("Xp viewholder stop %s", this.toString());
        super.stop();
        viewModel.inputs.onLifecycleStopped();

        if (storeUpdateSub != null && !storeUpdateSub.isDisposed()) {
            storeUpdateSub.dispose();
            storeUpdateSub = null;
        }
    }

    /**
     * Accepts a feed item whose extras are an experience, a bare experience entry, a Pair whose
     * first element is an experience, or a search entry converted through toExperienceEntry.
     */
    @Override
    public void bindData(Object data) throws Exception {
        GwFeedItem feedItem = null;

        // The checks run in sequence and are not chained with else, so if more than one matched,
        // the last match would win.
        if (data instanceof GwFeedItem && ((GwFeedItem) data).getExtras() instanceof GwExperienceEntry) {
            feedItem = (GwFeedItem) data;
            experienceEntry = (GwExperienceEntry) feedItem.getExtras();
        }
        if (data instanceof GwExperienceEntry) {
            experienceEntry = (GwExperienceEntry) data;
        }
        if (data instanceof Pair && ((Pair) data).first instanceof GwExperienceEntry) {
            experienceEntry = (GwExperienceEntry) ((Pair) data).first;
        }
        if (data instanceof GwSearchEntry) {
            experienceEntry = ((GwSearchEntry) data).toExperienceEntry();
        }

        // With no entry the whole card is hidden and the view model is left untouched.
        if (experienceEntry == null) {
            setVisibility(mainContainer, false);
            return;
        }

        // The view model gets the entry before binding, so taps that reach it refer to this post.
        viewModel.entry = experienceEntry;
        // bindExperience is posted to the main thread, so it runs after bindData returns instead
        // of within it.
        Observable.just(this)
            .take(1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(viewHolder -> bindExperience());
    }

    /**
     * Tap precedence: pictures open the experience screen, otherwise a video opens it through
     * launchFullVideoView, otherwise the first body link is opened. With none of these, the tap
     * does nothing. Requires a bound entry.
     */
    @OnClick({2131430840, 2131430819, 2131430802, 2131430816, 2131430817, 2131430862, 2131430854})
    void onContainerClick() {
        if (experienceEntry.getPictureNames() != null && !experienceEntry.getPictureNames()
            .isEmpty()) {
            GwActivityStarter.routeExperienceActivity(
                activity, experienceEntry, hostContext);
        } else if (PostBindingUtils.hasVideo(experienceEntry)) {
            launchFullVideoView();
        } else if (bodyUrls != null && !bodyUrls.isEmpty()) {
            String url = bodyUrls.get(0);
            handleExternalLink(url);
        }

    }

    /**
     * A blocked author gets the comment-blocked snackbar; otherwise the experience screen opens.
     */
    @OnClick(R.id.xp_btn_congrats)
    void onCongratsClick() {
        if (!isCurrentUserOrNotBlocked()) {
            displaySnackbar(commentBlockedString);
        } else {
            launchFullVideoView();
        }
    }

    /**
     * Passes the holder itself so the view model can reach the entry and views.
     */
    @OnClick(R.id.xp_btn_share)
    void onShareButtonClicked() {
        viewModel.inputs.onShareExperienceClicked(this);
    }

    /**
     * Same gate and destination as the congrats button.
     */
    @OnClick(R.id.xp_btn_view_comments)
    void onAddCommentClick() {
        if (!isCurrentUserOrNotBlocked()) {
            displaySnackbar(commentBlockedString);
        } else {
            launchFullVideoView();
        }
    }

    /**
     * Opens the experience screen with the host context.
     */
    @OnClick({2131430855, 2131430851})
    void onViewVideoClicked() {
        launchFullVideoView();
    }

    /**
     * Pictures open the experience screen. Otherwise the first body link decides: a YouTube link
     * passes its video id to the view model, and any other link is opened externally.
     */
    @OnClick(R.id.xp_iv_image)
    void onPictureClick() {
        if (experienceEntry.getPictureNames() != null && !experienceEntry.getPictureNames()
            .isEmpty()) {
            GwActivityStarter.routeExperienceActivity(
                activity, experienceEntry, hostContext);
        } else if (bodyUrls != null && !bodyUrls.isEmpty()) {
            String url = bodyUrls.get(0);
            if (PostBindingUtils.isYouTubeUrl(url)) {
                String youtubeVideoId = PostBindingUtils.getVideoIdFromYoutubeUrl(url);
                viewModel.inputs.onYouTubeThumbnailClicked(youtubeVideoId);
            } else {
                handleExternalLink(url);
            }
        }

    }

    /**
     * Order matters: the user's own post always opens the likers list, even for a blocked check,
     * and only someone else's non-blocked post sends a like to the view model, whose result comes
     * back through likeState.
     */
    @OnClick(R.id.xp_btn_like)
    void onLikeClick() {
        if (isOwnExperience) {
            startActivityOwnLike();
        } else if (!isCurrentUserOrNotBlocked()) {
            displaySnackbar(likeBlockedString);
        } else {
            viewModel.inputs.onLikeButtonClicked(experienceEntry);
        }
    }

    /**
     * The blocked check runs first; for the user's own post nothing opens.
     */
    @OnClick(R.id.xp_iv_author)
    void onAuthorClick() {
        if (!isCurrentUserOrNotBlocked()) {
            displaySnackbar(profileBlockedString);
        } else if (!isOwnExperience) {
            Person personToDisplay = experienceEntry.getAuthor()
                .toTempPerson();
            GWRouter.routeProfile(activity, personToDisplay, "challenge");
        }
    }

    /**
     * The menu is built for the entry bound at the moment of the tap.
     */
    @OnClick(R.id.xp_btn_more)
    void onPopUpMenuClick(View view) {
        showPopupMenu(view, experienceEntry);
    }

    /**
     * The header action button hands the bound entry to the view model.
     */
    @OnClick(R.id.xp_btn_user_action)
    void onUserActionClicked() {
        viewModel.inputs.onUserActionClicked(experienceEntry);
    }

    /**
     * Performs the full redraw for the bound entry. It is called from bindData and from the
     * store-update stream in start().
     */
    private void bindExperience() {
        // isOwnExperience and bodyUrls are computed first because the binders below and the click
        // handlers read them.
        isOwnExperience = PostBindingUtils.isOwnAchievement(experienceEntry);

        if (experienceEntry.getBody() != null) {
            this.bodyUrls = PostBindingUtils.getLinks(experienceEntry.getBody());
        } else {
            this.bodyUrls = null;
        }

        // initialize all the visibilities
        tvSeeMore.setVisibility(View.GONE);
        // A recycled holder may still show the previous post's media or link preview, so these are
        // hidden and the background binders re-enable whatever applies.
        tvContentSeeMore.setVisibility(View.GONE);
        xpBgContainer.setVisibility(View.GONE);
        linkPreviewContainer.setVisibility(View.GONE);
        ytContainer.setVisibility(View.GONE);
        videoContainer.setVisibility(View.GONE);

        // The header is always shown, whatever the category.
        headerContainer.setVisibility(View.VISIBLE);

        PostBindingUtils.bindAuthor(
            experienceEntry,
            ivAuthor,
            tvAuthor,
            tvLocation,
            tvHeaderDetails,
            vPromoted,
            vPromotedBg,
            btnUserAction,
            isDark,
            false);

        //bind Texts
        bindExperienceData();

        //bindBackground
        bindBackground();

        // Keyword chips route their clicks to the view model's keyword handler.
        PostBindingUtils.bindSkills(
            experienceEntry,
            hsvKeywordsTop,
            cgKeywordsTop,
            hsvKeywordsBottom,
            cgKeywordsBottom,
            viewModel::onKeywordClicked,
            isDark);

        // Comment label, comment previews, like, congrats and share are redrawn from the same
        // entry.
        bindCommentCount();
        bindComments();
        PostBindingUtils.bindLikeButton(experienceEntry, tvLikeIcon, tvLikeCount, true);
        bindCongratsButton();
        bindShareButton();

        Timber.d("video url = %s",
            PostBindingUtils.buildVideoUrl(PostBindingUtils.getLowestQualityVideoForFeed(experienceEntry)));

        // With neither a picture nor a video there is no media load to finish, so the render
        // signal is sent to the view model right away; otherwise it goes to bindPictureBackground
        // as a callback.
        if(!PostBindingUtils.hasPicture(experienceEntry) && !PostBindingUtils.hasVideo(experienceEntry)){
            mediaRendered();
        }
    }

    /**
     * Never returns null; without an author it returns an empty UserAbstract.
     */
    @Override
    public UserAbstract getPerson() {
        if (experienceEntry != null && experienceEntry.getAuthor() != null) {
            return experienceEntry.getAuthor()
                .toTempPerson();
        } else {
            return new UserAbstract();
        }
    }

    /**
     * Writes the status into both the author and the entry, because the header binder and the
     * popup menu read it from different places, then redraws the header. Requires a bound entry.
     */
    @Override
    public void setPersonFollowStatus(GwFollowStatus gwFollowStatus) {
        experienceEntry.getAuthor()
            .setGwFollowStatus(gwFollowStatus);
        experienceEntry.setFollowStatus(gwFollowStatus);
        bindFollowUi();
    }

    @Override
    public void bindStatusUpdatingUi() {

    }

    /**
     * Follow state is shown in the author header, so it is redrawn with the same arguments that
     * bindExperience uses.
     */
    @Override
    public void bindFollowUi() {
        PostBindingUtils.bindAuthor(
            experienceEntry,
            ivAuthor,
            tvAuthor,
            tvLocation,
            tvHeaderDetails,
            vPromoted,
            vPromotedBg,
            btnUserAction,
            isDark,
            false);
    }

    /**
     * Runs three background binders in a fixed order. xpBgContainer is passed to the first two,
     * and ivLoader to the first and last, so their order affects those shared views. Picture
     * loading reports completion through mediaRendered.
     */
    private void bindBackground() {
        PostBindingUtils.bindPictureBackground(
            viewModel.inputs,
            experienceEntry,
            ivImage,
            vpImages,
            tbImage,
            xpBgContainer,
            ivLoader,
            videoContainer,
                this::mediaRendered);

        // Uses the body links and the entry to decide on the experience background.
        PostBindingUtils.bindExperienceBackground(xpBgContainer, bodyUrls, experienceEntry);

        // Link previews, including YouTube thumbnails, are bound from the same body links that the
        // tap handlers read.
        PostBindingUtils.bindUrlBackground(
            experienceEntry,
            viewModel.inputs,
            bodyUrls,
            linkPreviewContainer,
            linkPreviewTextContainer,
            ivLinkPreview,
            ytContainer,
            ytLinkPreview,
            genLinkPreview,
            tvLinkPreviewUrl,
            tvLinkPreviewDescription,
            ytThumbnail,
            ivLoader);

    }

    /**
     * Binds the category-specific text, the tagged lines, the video error banner and the title
     * color.
     */
    private void bindExperienceData() {
        Timber.d("Binding %s", experienceEntry);

        // post and question share one binder; a category outside the four listed binds no text
        // here.
        switch (experienceEntry.getCategory()) {
            case "post":
            case "question":
                PostBindingUtils.bindPostAndQuestionData(
                    experienceEntry,
                    tvTitle,
                    tvBody,
                    tvContentTitle,
                    tvContent,
                    tvSeeMore,
                    tvContentSeeMore,
                    bodyUrls,
                    isDark);

                break;
            case "idea":
                PostBindingUtils.bindIdeaData(
                    experienceEntry,
                    tvTitle,
                    tvBody,
                    tvContent,
                    tvContentSeeMore,
                    isDark);
                break;

            // Achievements never show the content title, so it is hidden before their binder runs.
            case "achievement":
                tvContentTitle.setVisibility(View.GONE);
                PostBindingUtils.bindAchievementData(
                    experienceEntry,
                    tvBody,
                    tvTitle,
                    tvContent,
                    tvContentSeeMore,
                    isDark);
                break;
        }

        // Hide the badge card
        cardViewBadge.setVisibility(View.GONE);

        if (experienceEntry.getTaggedUsers() != null && !experienceEntry.getTaggedUsers()
            .isEmpty()) {
            MentionTagHelper.bindTaggedUsers(
                experienceEntry.getTaggedUsers(),
                tvTagged,
                isDark ? R.color.white : R.color.solvoto_neutral_black);
        } else {
            tvTagged.setVisibility(View.GONE);
        }

        // Profile and partner-profile hosts only show the tagged line when the viewed profile is tagged
        if (hostContext == ActivitySource.SOURCE_PROFILE
            || hostContext == ActivitySource.SOURCE_PARTNER_PROFILE) {
            // On a profile host the follower line appears only if the viewed profile's id is among
            // the tagged ids, and the tagged users list is passed for both arguments.
            if (experienceEntry.getTaggedUserIds()
                .contains(profileUserId)) {
                MentionTagHelper.bindFollowerUsers(
                    experienceEntry.getTaggedUsers(),
                    experienceEntry.getTaggedUsers(),
                    tvTaggedFollower,
                    vTaggedFollowerDelimiter,
                    isDark ? R.color.white : R.color.solvoto_neutral_black);
            } else {
                tvTaggedFollower.setVisibility(View.GONE);
                vTaggedFollowerDelimiter.setVisibility(View.GONE);
            }
        } else if (experienceEntry.getTaggedFollowers() != null && !experienceEntry.getTaggedFollowers()
            .isEmpty()) {
            // On other hosts the follower line lists tagged followers when there are any;
            // otherwise the line and its delimiter are hidden.
            MentionTagHelper.bindFollowerUsers(
                experienceEntry.getTaggedFollowers(),
                experienceEntry.getTaggedUsers(),
                tvTaggedFollower,
                vTaggedFollowerDelimiter,
                isDark ? R.color.white : R.color.solvoto_neutral_black);
        } else {
            tvTaggedFollower.setVisibility(View.GONE);
            vTaggedFollowerDelimiter.setVisibility(View.GONE);
        }

        // Only on the profile host, and only when this entry is the biggest for that profile, does
        // the badge title change.
        if (hostContext == ActivitySource.SOURCE_PROFILE &&
            experienceEntry.isBiggestExperienceFromProfile(String.valueOf(profileUserId))) {
            tvCardTitle.setText(R.string.biggest_achievement);
        }

        // The error banner appears only for entries with video; every other entry hides it.
        if (PostBindingUtils.hasVideo(experienceEntry)) {

            // A first video with status "error" shows the banner with whatever text errorText
            // already holds. Otherwise an unplayable video stops any attached player and shows the
            // uploading message.
            if (experienceEntry.getVideos() != null
                    && experienceEntry.getVideos().get(0) != null
                    && experienceEntry.getVideos().get(0).getStatus().equals("error")) {
                errorContainer.setVisibility(View.VISIBLE);
            } else if (PostBindingUtils.containsUnplayableVideo(experienceEntry)) {
                if (playerViewVideo.getPlayer() != null) {
                    playerViewVideo.getPlayer().stop();
                }
                errorText.setText(context().getString(R.string.err_video_uploading));
                errorContainer.setVisibility(View.VISIBLE);
            } else {
                errorContainer.setVisibility(View.GONE);
            }
        } else {
            errorContainer.setVisibility(View.GONE);
        }

        // Applied last so the title color survives the category binders above.
        MentionTagHelper.recolorize(tvTitle, isDark ? R.color.white : R.color.colorPrimary);
    }

    /**
     * Picks the comments button label from the count, with a null count treated as 0. Example: 0
     * comments on a question gives the add-answer label, 1 on a post gives the view-comment label,
     * and 5 on a post formats the see-all-comments pattern with 5.
     */
    private void bindCommentCount() {
        int commentCount = experienceEntry.getCommentCount() != null ? experienceEntry.getCommentCount() : 0;

        String category = experienceEntry.getCategory();
        // Each case checks for "question" first and breaks early, so other categories fall through
        // to the comment wording.
        switch (commentCount) {
            case 0:
                if ("question".equals(category)) {
                    btnViewComments.setText(noAnswerString);
                    break;
                }
                btnViewComments.setText(noCommentString);
                break;
            case 1:
                if ("question".equals(category)) {
                    btnViewComments.setText(singleAnswerString);
                    break;
                }
                btnViewComments.setText(singleCommentString);
                break;
            default:
                if ("question".equals(category)) {
                    btnViewComments.setText(String.format(multipleAnswerString, commentCount));
                    break;
                }
                btnViewComments.setText(String.format(multipleCommentString, commentCount));
        }

    }

    /**
     * Shows at most two comment previews from the entry's list, in list order; any further
     * comments are not previewed.
     */
    private void bindComments() {

        int textColor;

        if (isDark) {
            textColor = R.color.white;
        } else {
            textColor = R.color.solvoto_neutral_black;
        }

        // A null or empty list hides both preview rows.
        List<GwComment> comments = experienceEntry.getComments();

        // Hide Comment 1 & 2 when there are no comments
        if (comments == null || comments.isEmpty()) {
            comment1Container.setVisibility(View.GONE);
            comment2Container.setVisibility(View.GONE);
        } else {
            // The first comment always fills row 1 once the list is non-empty.
            GwComment comment1 = comments.get(0);
            comment1Container.setVisibility(View.VISIBLE);

            GwAuthor author1 = comment1.getAuthor();

            // Author can be missing
            if (author1 != null) {
                // A comment without an author shows the profile placeholder instead.
                UserAbstract.setPictureIntoImageView(context(), author1.toTempPerson(), ivComment1Author);
            } else {
                Glide.with(context())
                    .load(R.drawable.profile_placeholder)
                    .into(ivComment1Author);
            }

            // Build comment body from BE.
            comment1.setBody(MentionTagHelper.buildBodyFromBe(comment1.getBody(), comment1.getMentionUsers()));
            // setBody above writes the rebuilt body back into the comment object itself, and the
            // editable text is then taken from that updated comment.
            Editable commentBodyText = PostBindingUtils.getCommentBodyText(comment1);

            tvComment1Content.setMentionEnabled(false);
            // Convert comment body to view if there is a mention
            commentBodyText = MentionTagHelper.bindMentionToViewFromComment(comment1, commentBodyText, textColor);
            // The text is set with clicking off; Linkify then turns web URLs and text matching the
            // app's deep-link pattern into links.
            tvComment1Content.setClickable(false);
            tvComment1Content.setText(commentBodyText);

            Linkify.addLinks(tvComment1Content, Linkify.WEB_URLS);
            Linkify.addLinks(tvComment1Content, DeepLinkUtils.DEEPLINK_PATTERN, "solvoto://");

            MentionTagHelper.recolorize(tvComment1Content, textColor);

            // Row 2 is filled only when a second comment exists, using the same steps as row 1;
            // otherwise it is hidden.
            if (comments.size() > 1) {
                GwComment comment2 = comments.get(1);
                comment2Container.setVisibility(View.VISIBLE);

                GwAuthor author2 = comment2.getAuthor();

                // Author can be missing
                if (author2 != null) {
                    UserAbstract.setPictureIntoImageView(context(), author2.toTempPerson(), ivComment2Author);
                } else {
                    Glide.with(context())
                        .load(R.drawable.profile_placeholder)
                        .into(ivComment2Author);
                }

                // Build comment body from BE.
                comment2.setBody(MentionTagHelper.buildBodyFromBe(comment2.getBody(), comment2.getMentionUsers()));
                Editable commentBodyText2 = PostBindingUtils.getCommentBodyText(comment2);
                tvComment2Content.setMentionEnabled(false);
                // Convert comment body to view if there is a mention
                commentBodyText2 = MentionTagHelper.bindMentionToViewFromComment(comment2, commentBodyText2, textColor);
                tvComment2Content.setClickable(false);
                tvComment2Content.setText(commentBodyText2);

                Linkify.addLinks(tvComment2Content, Linkify.WEB_URLS);
                Linkify.addLinks(tvComment2Content, DeepLinkUtils.DEEPLINK_PATTERN, "solvoto://");

                MentionTagHelper.recolorize(tvComment2Content, textColor);
            } else {
                comment2Container.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sets the fixed icon glyph, then shows the count only when it is above zero. Example: 12
     * comments shows MathUtils.format(12); a null or zero count hides the counter.
     */
    private void bindCongratsButton() {
        tvCongratsIcon.setText("\ue9a3");

        Integer commentCount = experienceEntry.getCommentCount();
        if (commentCount != null && commentCount > 0) {
            String commentCountText = String.format("%s", MathUtils.format(commentCount));
            tvCongratsCount.setText(commentCountText);
            tvCongratsCount.setVisibility(View.VISIBLE);
        } else {
            tvCongratsCount.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the share button when the entry is not shareable; the popup menu applies the same rule
     * to its share item.
     */
    private void bindShareButton() {
        boolean exist = GwExperienceHelper.isExperienceEntryShareable(experienceEntry);
        btnShare.setVisibility(exist ? View.VISIBLE : View.GONE);
    }

    private void startActivityGallery(Integer pictureLocation) {
        ArrayList<String> pictureResId = new ArrayList<>();
        if (experienceEntry.getPictureNames() != null) {
            pictureResId.addAll(experienceEntry.getPictureNames());
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra_picture_url", pictureResId);
        bundle.putInt("extra_picture_position", pictureLocation);
        FragmentTransaction ft = activity.getSupportFragmentManager()
            .beginTransaction();
        GalleryFragment f = GalleryFragment.newInstance();
        f.setArguments(bundle);
        f.show(ft, "gallery");
    }

    /**
     * Opens the likers list for the bound entry; reached from a like tap on the user's own post.
     */
    private void startActivityOwnLike() {
        activity.startActivity(LikersActivity.newInstance(activity, experienceEntry));
    }

    /**
     * Hashtag taps from any of the text views end here with the post source.
     */
    private void startExperienceHashtagSearch(String hashtag) {
        GwActivityStarter.startHashtagPage(activity, hashtag, Source.Post.INSTANCE);
    }

    /**
     * Fetches the store from the injector on each call and asks whether the author is the current
     * user or is not blocked.
     */
    private boolean isCurrentUserOrNotBlocked() {
        Store store = Injector.getAppComponent()
            .provideStore();
        return store
            .reportsOutputs()
            .isCurrentUserOrNotBlocked(experienceEntry.getAuthorId());
    }

    /**
     * The parameter is simply the entry of this card. Own posts get the private menu and everyone
     * else's get the public menu; items are then hidden or shown before the menu appears.
     */
    private void showPopupMenu(View anchorView, GwExperienceEntry entryToDelete) {
        PopupMenu popupMenu = new PopupMenu(context(), anchorView);
        Menu menu = popupMenu.getMenu();

        // In the private menu, set-biggest and unset-biggest are offered only for achievements,
        // and exactly one of them is visible depending on whether the entry is already the
        // biggest.
        if (PostBindingUtils.isOwnAchievement(entryToDelete)) {
            popupMenu.getMenuInflater()
                .inflate(R.menu.achievement_card_private, menu);
            if (entryToDelete.getCategory()
                .equals("achievement")) {
                if (entryToDelete.isBiggestExperienceFromCurrent()) {
                    menu.findItem(R.id.unset_biggest)
                        .setVisible(true);
                    menu.findItem(R.id.set_biggest)
                        .setVisible(false);
                } else {
                    menu.findItem(R.id.unset_biggest)
                        .setVisible(false);
                    menu.findItem(R.id.set_biggest)
                        .setVisible(true);
                }
            } else {
                menu.findItem(R.id.unset_biggest)
                    .setVisible(false);
                menu.findItem(R.id.set_biggest)
                    .setVisible(false);
            }
        } else {
            popupMenu.getMenuInflater()
                .inflate(R.menu.achievement_card_public, menu);

            // Without an author, the public menu keeps its inflated visibilities.
            if (entryToDelete.getAuthor() != null) {
                if (entryToDelete.getFollowStatus() != null) {
                    GwFollowStatus status = entryToDelete.getFollowStatus();
                    String followStateText = context().getString(FollowGatewayHelper.getStringForState(
                        status.getStatus()));

                    menu.findItem(R.id.follow_author)
                        .setTitle(followStateText);

                    // The follow item takes its title from the follow state, but is visible only
                    // when the status is "following".
                    if (status.getStatus()
                        .equals("following")) {
                        menu.findItem(R.id.follow_author)
                            .setVisible(true);
                    } else {
                        menu.findItem(R.id.follow_author)
                            .setVisible(false);
                    }
                }

                // Sending a message is never offered from this menu.
                menu.findItem(R.id.send_message)
                    .setVisible(false);

                // Remove-me is offered only when the signed-in user's id is among the tagged ids.
                if (entryToDelete.getTaggedUserIds() != null && !entryToDelete.getTaggedUserIds()
                    .isEmpty()) {
                    if (entryToDelete.getTaggedUserIds()
                        .contains(Injector.getUserId())) {
                        menu.findItem(R.id.remove_me_from_post)
                            .setVisible(true);
                    } else {
                        menu.findItem(R.id.remove_me_from_post)
                            .setVisible(false);
                    }
                } else {
                    menu.findItem(R.id.remove_me_from_post)
                        .setVisible(false);
                }
            }
        }

        // Applies to both menus; the share item is removed for entries that cannot be shared.
        if (!GwExperienceHelper.isExperienceEntryShareable(entryToDelete)) {
            menu.findItem(R.id.share_achievement)
                .setVisible(false);
        }

        // Actions that need the whole holder receive this; the others receive the entry. Profile
        // and message go through the throttled subjects.
        popupMenu.setOnMenuItemClickListener(menuItem -> {
            switch (menuItem.getItemId()) {
                case R.id.delete_achievement:
                    viewModel.inputs.onDeleteExperienceClicked(this);
                    break;
                case R.id.edit_achievement:
                    startActivityEditExperience(entryToDelete);
                    break;
                case R.id.report_achievement:
                    viewModel.inputs.onReportExperienceClicked(this);
                    break;
                case R.id.set_biggest:
                    viewModel.onSetBestExperienceClicked(this);
                    break;
                case R.id.unset_biggest:
                    viewModel.onUnsetBiggestExperienceClicked(this);
                    break;
                case R.id.view_author:
                    openProfile.onNext(entryToDelete);
                    break;
                case R.id.send_message:
                    openMessenger.onNext(entryToDelete);
                    break;
                case R.id.follow_author:
                    viewModel.inputs.onFollowClick(entryToDelete);
                    break;
                case R.id.remove_me_from_post:
                    viewModel.inputs.onRemoveMeFromPostClicked(entryToDelete);
                    break;
                case R.id.share_achievement:
                    viewModel.inputs.onShareExperienceClicked(this);
                    break;
            }
            // Every click is reported as handled, including ids that no case matches.
            return true;
        });

        popupMenu.show();
    }

    /**
     * Opens the create-post screen in update mode for the given entry, with the post source.
     */
    private void startActivityEditExperience(GwExperienceEntry experienceToUpdate) {
        Intent intent = CreatePostActivity.Companion.newInstanceForUpdate(
            activity,
            experienceToUpdate,
            Source.Post.INSTANCE);
        activity.startActivity(intent);
    }

    /**
     * Asks SearchActivity to start from the experience-detail source with the tag as the query, on
     * the hashtags tab.
     */
    private void showDiscoverSearch(String tag) {
        SearchActivity.Companion.newInstance(
            activity,
            Source.ExperienceDetail.INSTANCE,
            tag,
            SearchTab.Hashtags.INSTANCE);
    }

    /**
     * Any exception while parsing or opening the link is turned into the generic error snackbar.
     */
    private void handleExternalLink(String externalLink) {
        try {
            Uri uri = Uri.parse(externalLink);

            ContentUtil.openExternalContent(uri, activity, activity.getTheme());
        } catch (Exception e) {
            displaySnackbar(activity.getString(R.string.error_generic));
        }
    }

    /**
     * Anchored to the activity's content root; an empty or null message falls back to the generic
     * error text.
     */
    private void displaySnackbar(String errorMessage) {
        Snackbar.make(
            activity.findViewById(android.R.id.content),
            TextUtils.isEmpty(errorMessage) ? context().getString(R.string.error_generic) : errorMessage,
            Snackbar.LENGTH_LONG)
            .show();
    }

    private Long getCurrentPlayPosition() {
        if (playerViewVideo != null && playerViewVideo.getPlayer() != null) {
            return playerViewVideo.getPlayer()
                .getCurrentPosition();
        }
        return 0L;
    }

    /**
     * Opens the experience detail screen with the host context, the same route a picture tap
     * takes.
     */
    private void launchFullVideoView() {
        GwActivityStarter.routeExperienceActivity(
            activity, experienceEntry, hostContext);
    }

    /**
     * Exposes the bound entry, which may be null before the first bind.
     */
    public GwExperienceEntry getExperienceEntry() {
        return experienceEntry;
    }

    /**
     * Forwards a video-viewed event to the view model.
     */
    public void videoViewed() {
        viewModel.inputs.videoViewed();
    }

    /**
     * Called directly for media-less entries and passed as the completion callback to
     * bindPictureBackground.
     */
    public void mediaRendered(){
        viewModel.inputs.mediaRendered();
    }

    /**
     * A holder becoming viewable reports a view; losing visibility reports it as detached.
     */
    @Override
    public void notifyVisibilityChanged(boolean viewable) {
        if (viewable) {
            viewModel.inputs.experienceViewed();
        } else {
            viewModel.inputs.experienceDetached();
        }
    }

    @Override
    public void notifyResumed(boolean viewable) {

    }

    /**
     * Every registered view hands its touches to the gesture detector, which decides between a
     * single tap and a double tap.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Timber.d("On Touch triggerd!");
        gestureDetectorCompat.onTouchEvent(event);
        // Returning false only for the image pager lets it still page on swipes; all other views
        // consume the touch here.
        return v != vpImages;
    }
}
