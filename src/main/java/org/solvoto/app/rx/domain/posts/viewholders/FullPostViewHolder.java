/*
 * Binds one post entry into a full-post card: the author header, text chosen by category,
 * pictures, link or video previews, skill chips, tagged users and the like, comment and share
 * buttons. Each user action goes to the Delegate given at construction. The overflow menu shows
 * different items depending on whether the post is the user's own. start() subscribes to store
 * streams that carry updates for the entry with the same id: one refreshes the counters and the
 * other re-runs bindData. stop() disposes both of those and the author follow-status subscription.
 * Touches on the background, media and preview views pass through gesture detectors, so a double
 * tap likes the post.
 */
package org.solvoto.app.rx.domain.posts.viewholders;

import android.app.Activity;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.view.GestureDetectorCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindString;
import butterknife.BindView;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;
import com.google.android.youtube.player.YouTubeThumbnailView;
import com.jakewharton.rxbinding3.view.RxView;

import io.github.ponnamkarthik.richlinkpreview.RichPreview;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.R;
import org.solvoto.app.model.entity.follow.GwFollowStatus;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.messenger.utils.MessengerUtils;
import org.solvoto.app.rx.domain.posts.PostBindingUtils;
import org.solvoto.app.rx.libs.helpers.MentionTagHelper;
import org.solvoto.app.rx.libs.tools.GwMessengerActivityStarter;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.rx.module.experience.viewmodel.YouTubeThumbnailOnClickListener;
import org.solvoto.app.rx.module.picture.PictureViewPagerAdapter;
import org.solvoto.app.rx.tools.FollowGatewayHelper;
import org.solvoto.app.rx.tools.GwExperienceHelper;
import org.solvoto.app.rx.widget.textview.socialTextView.SocialTextView;
import org.solvoto.app.tools.GWRouter;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.tools.deeplink.DeepLinkUtils;

import timber.log.Timber;

/**
 * The same holder can be bound to different entries over time, so every callback reads the current
 * experienceEntry field when it runs, not the value it had when the listener was set up.
 */
public class FullPostViewHolder extends GWViewHolder implements View.OnTouchListener {

  @BindView(R.id.full_post_iv_loader) View ivLoader;
  @BindView(R.id.full_post_vp_images) ViewPager vpImages;
  @BindView(R.id.full_post_vp_dots) TabLayout tbImage;
  @BindView(R.id.xp_iv_author) ImageView ivAuthor;
  @BindView(R.id.xp_tv_author) TextView tvAuthor;
  @BindView(R.id.xp_tv_location) TextView tvLocation;
  @BindView(R.id.xp_tv_header_details) TextView tvHeaderDetails;
  @BindView(R.id.full_post_iv_image) ImageView ivImage;
  @BindView(R.id.xp_promoted_bg) View vPromoted;
  @BindView(R.id.xp_featured_container) View vPromotedBg;
  @BindView(R.id.xp_header_container) View headerContainer;
  @BindView(R.id.full_post_bg_container) View xpBgContainer;

  @BindView(R.id.full_post_tv_content) SocialTextView tvContent;
  @BindView(R.id.full_post_tv_title) SocialTextView tvTitle;
  @BindView(R.id.full_post_tv_body) SocialTextView tvBody;
  @BindView(R.id.xp_btn_view_comments)  LinearLayout llComment;
  @BindView(R.id.xp_btn_more)  Button btnMore;
  @BindView(R.id.full_post_btn_like)  View btnLike;
  @BindView(R.id.xp_btn_share) View btnShare;
  @BindView(R.id.full_post_btn_tv_like_icon)  TextView tvLikeIcon;
  @BindView(R.id.full_post_btn_tv_like_count)  TextView tvLikeCount;

  @BindView(R.id.full_post_hsv_keywords_top) HorizontalScrollView hsvKeywordsTop;
  @BindView(R.id.full_post_chip_group_keywords_top) ChipGroup cgKeywordsTop;
  @BindView(R.id.full_post_hsv_keywords_bottom) HorizontalScrollView hsvKeywordsBottom;
  @BindView(R.id.full_post_chip_group_keywords_bottom) ChipGroup cgKeywordsBottom;
  @BindView(R.id.full_post_badge_card) CardView cardViewBadge;
  @BindView(R.id.full_post_tv_badge_card_icon) TextView tvCardIcon;
  @BindView(R.id.full_post_tv_badge_card_title) TextView tvCardTitle;
  @BindView(R.id.full_post_tv_link_preview_url) TextView tvLinkPreviewUrl;
  @BindView(R.id.full_post_tv_link_preview_description) TextView tvLinkPreviewDescription;
  @BindView(R.id.full_post_link_preview_container) View linkPreviewContainer;
  @BindView(R.id.full_post_link_preview_text_container) View linkPreviewTextContainer;
  @BindView(R.id.full_post_yt_container) View ytContainer;
  @BindView(R.id.full_post_yt_thumbnail) YouTubeThumbnailView ytThumbnail;
  @BindView(R.id.full_post_iv_link_preview) ImageView ivLinkPreview;

  @BindView(R.id.xp_tv_tagged) TextView tvTagged;

  @BindView(R.id.xp_btn_tv_congrats_count) TextView tvCongratsCount;
  @BindView(R.id.xp_btn_tv_congrats_icon) TextView tvCongratsIcon;

  @BindString(R.string.err_profile_blocked) String profileBlockedString;
  @BindString(R.string.err_comment_blocked) String commentBlockedString;
  @BindString(R.string.err_like_blocked) String likeBlockedString;
  @BindString(R.string.err_follow_blocked) String followBlockedString;
  @BindString(R.string.msg_experience_reported) String reportedString;
  @BindString(R.string.add_answer) String noAnswerString;
  @BindString(R.string.view_answer) String singleAnswerString;
  @BindString(R.string.see_all_answers) String multipleAnswerString;
  @BindString(R.string.add_comment) String noCommentString;
  @BindString(R.string.view_comment) String singleCommentString;
  @BindString(R.string.see_all_comments) String multipleCommentString;;

  /**
   * Passed to the achievement and idea text binders; the post and question binder does not receive
   * it.
   */
  @BindView(R.id.tv_expand_collapse)
  TextView tvExpandCollapse;

  /**
   * Receives every user action from this holder. It is assigned once, in the constructor.
   */
  private Delegate delegate;

  /**
   * Used only to redirect clicks on app links in the body text.
   */
  private Activity activity;
  /**
   * Links taken from the current entry's body. They are recomputed in bindData before any binder
   * that takes them runs, and are null until the first bind.
   */
  private List<String> bodyUrls;

  private RichPreview ytLinkPreview;
  private RichPreview genLinkPreview;
  /**
   * The three subscriptions are held as fields so that stop() can dispose them. The follow-status
   * one is also replaced on every bind.
   */
  private Disposable externalXpStoreSubscription;
  private Disposable ownXpStoreSubscription;
  private Disposable authorFollowStatusStoreSubscription;

  /**
   * Handles touches on every routed view except the pager. Field initializers run after
   * super(view) returns, so context() is available here.
   */
  GestureDetectorCompat gestureDetectorCompat = new GestureDetectorCompat(context(),
      new GestureDetector.SimpleOnGestureListener() {

        @Override
        public boolean onDoubleTap(MotionEvent event) {
          Timber.d("On doubletap : " + event.toString());
          // The delegate is assigned in the constructor after this detector is built, but this
          // callback runs only on a later touch, when the delegate is already set.
          delegate.onLikeButtonClicked();
          return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
          // Reports the single tap as handled and does nothing else. Views with click listeners
          // still get their click, because onTouch returns false for clickable views.
          return true;
        }
      });

  /**
   * Watches the pager's touches: a confirmed single tap opens the picture on the current page, and
   * a double tap likes the post, the same as on other views.
   */
  GestureDetectorCompat gestureDetectorCompatViewPager = new GestureDetectorCompat(context(),
      new GestureDetector.SimpleOnGestureListener() {

        @Override
        public boolean onSingleTapConfirmed(MotionEvent event) {
          Timber.d("Single Tap confirmed!");
          ((PictureViewPagerAdapter) vpImages.getAdapter()).onPicturePositionClick(
              vpImages.getCurrentItem());
          return true;
        }

        @Override

        public boolean onDoubleTap(MotionEvent event) {
          Timber.d("On doubletap : " + event.toString());
          delegate.onLikeButtonClicked();
          return true;
        }
      });

  /**
   * Each subscription may be null if start() or bindData never ran, so each one is checked before
   * it is disposed. Subscriptions that are already disposed are left alone.
   */
  @Override
  protected void stop() {
    super.stop();

    if (externalXpStoreSubscription != null && !externalXpStoreSubscription.isDisposed()) {
      externalXpStoreSubscription.dispose();
    }
    if (ownXpStoreSubscription != null && !ownXpStoreSubscription.isDisposed()) {
      ownXpStoreSubscription.dispose();
    }
    if (authorFollowStatusStoreSubscription != null && !authorFollowStatusStoreSubscription.isDisposed()) {
      authorFollowStatusStoreSubscription.dispose();
    }
  }

  @Override
  protected void start() {
    super.start();
    // This rebinds like, congrats, share and tagged users from the emitted object. Only the id is
    // compared.
    externalXpStoreSubscription = getStore().outputs()
        .experienceState()
        .updatedExternalExperience()
        .filter(experienceEntry -> this.experienceEntry != null && experienceEntry.getId()
            .longValue() == this.experienceEntry.getId()
            .longValue())
        .compose(Transformers.observeForUI())
        .subscribe(experienceEntry -> {
          // These views are null-checked before use, because the update can arrive while the
          // holder is being torn down.
          if (tvLikeIcon != null && tvLikeCount != null) {
            PostBindingUtils.bindLikeButton(experienceEntry, tvLikeIcon, tvLikeCount, true);
          }
          if (tvCongratsIcon != null && tvCongratsCount != null) {
            PostBindingUtils.bindCommentButton(experienceEntry, tvCongratsCount, tvCongratsIcon);
          }

          // Share visibility is recomputed from the updated entry, so a change in shareability
          // shows without a full rebind.
          boolean isShareable = GwExperienceHelper.isExperienceEntryShareable(experienceEntry);
          btnShare.setVisibility(isShareable ? View.VISIBLE : View.GONE);
          // A null or empty tag list hides the tagged line instead of leaving the previous entry's
          // names on screen.
          if (experienceEntry.getTaggedUsers() != null && !experienceEntry.getTaggedUsers().isEmpty()) {
            MentionTagHelper.bindTaggedUsers(experienceEntry.getTaggedUsers(), tvTagged, R.color.solvoto_neutral_black);
          } else {
            tvTagged.setVisibility(View.GONE);
          }

        });

    // Runs the full bindData for the matching entry. This also disposes and recreates the
    // follow-status subscription. Entries with a null id are dropped first, so the id comparison
    // below never unboxes null.
    ownXpStoreSubscription = getStore().outputs().experienceState().updatedExperienceObservable()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .filter(e -> e.getId() != null)
        .filter(experienceEntry -> this.experienceEntry != null && experienceEntry.getId()
            .longValue() == this.experienceEntry.getId()
            .longValue())
        .subscribe(this::bindData);
  }

  /**
   * Builds the menu each time it opens, so item visibility always reflects the entry and follow
   * status at that moment. Nothing happens before the first bind.
   */
  private void showPopupMenu(View view) {
    if (experienceEntry == null) {
      return;
    }

    PopupMenu popupMenu = new PopupMenu(view.getContext(), view);

    final Menu menu = popupMenu.getMenu();

    // Own posts use the private menu; all other posts use the public one with the author actions.
    if (PostBindingUtils.isOwnAchievement(experienceEntry)) {
      popupMenu.getMenuInflater().inflate(R.menu.achievement_card_private, menu);

      if (experienceEntry.getCategory().equals("achievement")) {
        // For an achievement, exactly one of set or unset biggest is shown. For example, an entry
        // that is already the biggest shows only "unset". Any other category shows neither.
        if (experienceEntry.isBiggestExperienceFromCurrent()) {
          menu.findItem(R.id.unset_biggest).setVisible(true);
          menu.findItem(R.id.set_biggest).setVisible(false);
        } else {
          menu.findItem(R.id.unset_biggest).setVisible(false);
          menu.findItem(R.id.set_biggest).setVisible(true);
        }
      } else {
        menu.findItem(R.id.unset_biggest).setVisible(false);
        menu.findItem(R.id.set_biggest).setVisible(false);
      }
      // The edit item is always hidden in the private menu, so onEditExperienceClicked is never
      // reached from this menu.
      menu.findItem(R.id.edit_achievement).setVisible(false);
    } else {
      popupMenu.getMenuInflater().inflate(R.menu.achievement_card_public, menu);

      // The follow, message and remove-me items are adjusted only when the author and their follow
      // status are known. Otherwise they keep their visibility from the inflated menu.
      if (experienceEntry.getAuthor() != null && experienceEntry.getAuthor().getGwFollowStatus() != null) {
        GwFollowStatus followStatus = experienceEntry.getAuthor().getGwFollowStatus();
        // The follow item's title is taken from the author's current follow state, which the
        // follow-status subscription in bindData keeps up to date.
        final String menuText = context().getString(FollowGatewayHelper.getStringForState(followStatus.getStatus()));
        menu.findItem(R.id.follow_author).setTitle(menuText);

        // Messaging is offered only when the follow title resolves to the "following" text.
        if (menuText.equals(context().getString(R.string.following))) {
          menu.findItem(R.id.send_message).setVisible(true);
        } else {
          menu.findItem(R.id.send_message).setVisible(false);
        }

        // "Remove me" is offered only when the signed-in user's id is among the post's tagged user
        // ids.
        if (experienceEntry.getTaggedUserIds() != null && !experienceEntry.getTaggedUserIds().isEmpty()
            && experienceEntry.getTaggedUserIds().contains(Injector.getUserId())) {
          menu.findItem(R.id.remove_me_from_post).setVisible(true);
        } else {
          menu.findItem(R.id.remove_me_from_post).setVisible(false);
        }

      }
    }


    // Applies to both menus, so an entry that cannot be shared never shows the share item.
    if (!GwExperienceHelper.isExperienceEntryShareable(experienceEntry)) {
      menu.findItem(R.id.share_achievement).setVisible(false);
    }

    // Each item maps to one delegate call or navigation. Every click is reported as handled,
    // including ids that match no case.
    popupMenu.setOnMenuItemClickListener(menuItem -> {
      final int itemId = menuItem.getItemId();
      switch (itemId) {
        case R.id.delete_achievement:
          delegate.onDeleteExperienceClicked();
          break;
        case R.id.follow_author:
          delegate.onFollowUnfollowAuthorClicked();
          break;
        case R.id.report_achievement:
          delegate.onReportExperienceClicked();
          break;
        case R.id.share_achievement:
          delegate.onShareButtonClicked();
          break;
        case R.id.view_author:
          // Opens the author's profile directly, without going through the delegate.
          GWRouter.routeProfile(context(), experienceEntry.getAuthor().toTempPerson(), "");
          break;
        case R.id.send_message:
          // Opens a messenger thread with the author, also without the delegate.
          GwMessengerActivityStarter.activityMessengerThread(context(), null, null, this.experienceEntry.getAuthor().toTempPerson());
          break;
        case R.id.set_biggest:
          delegate.onSetBestExperienceClicked();
          break;
        case R.id.unset_biggest:
          delegate.onUnsetBiggestExperienceClicked();
          break;
        case R.id.remove_me_from_post:
          delegate.onRemoveMeFromPostClicked();
          break;
      }
      return true;
    });

    popupMenu.show();
  }

  private GwExperienceEntry experienceEntry;

  public FullPostViewHolder(@NonNull View view, Delegate delegate, Activity activity) {
    super(view);
    this.delegate = delegate;
    this.activity = activity;

    // The three text views get the same hashtag color and search callback, with mentions turned
    // off. A tapped hashtag starts a search through the delegate.
    tvContent.setHashtagColor(ContextCompat.getColor(context(), R.color.solvoto_neutral_black));
    tvContent.setOnHashtagClickListener((view1, text) -> {
      delegate.startExperienceHashtagSearch(text.toString());
    });
    tvContent.setMentionEnabled(false);

    tvTitle.setHashtagColor(ContextCompat.getColor(context(), R.color.solvoto_neutral_black));
    tvTitle.setOnHashtagClickListener((view1, text) -> {
      delegate.startExperienceHashtagSearch(text.toString());
    });
    tvTitle.setMentionEnabled(false);

    tvBody.setMentionEnabled(false);
    tvBody.setHashtagColor(ContextCompat.getColor(context(), R.color.solvoto_neutral_black));
    tvBody.setOnHashtagClickListener((view1, text) -> {
      delegate.startExperienceHashtagSearch(text.toString());
    });

    // Each click stream is bound to the holder's lifecycle. The author is read from the entry at
    // click time, so it is whichever entry was bound last.
    RxView.clicks(ivAuthor)
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(__ -> this.delegate.onAuthorPhotoClicked(this.experienceEntry.getAuthor().toTempPerson()));

    RxView.clicks(btnMore)
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(__ -> showPopupMenu(btnMore));

    RxView.clicks(btnLike)
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(__ -> this.delegate.onLikeButtonClicked());

    RxView.clicks(btnShare)
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(__ -> this.delegate.onShareButtonClicked());

    RxView.clicks(llComment)
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(__ -> delegate.onCongratsClick());

    // The single-image view always reports position 0, because it shows only one picture, unlike
    // the pager.
    RxView.clicks(ivImage)
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(__ -> this.delegate.onPicturePositionClick(0));

    // The setOnClickListener calls made by RxView.clicks mark ivImage clickable, so onTouch
    // returns false for it and its click still fires. The background container, if not clickable,
    // has its touches consumed.
    xpBgContainer.setOnTouchListener(this);
    xpBgContainer.setOnTouchListener(this);

    linkPreviewContainer.setOnTouchListener(this);
    ivLinkPreview.setOnTouchListener(this);
    vpImages.setOnTouchListener(this);
    ivImage.setOnTouchListener(this);
    ytContainer.setOnTouchListener(this);
  }

  /**
   * Anything other than a GwExperienceEntry, including null, is ignored, and the views keep their
   * current content.
   */
  @Override
  public void bindData(@Nullable Object data) throws Exception {

    if (data instanceof GwExperienceEntry) {
      this.experienceEntry = (GwExperienceEntry) data;

      // The old author's subscription is disposed first, so follow updates for a previous author
      // cannot be written into the new entry.
      if (this.authorFollowStatusStoreSubscription != null && !this.authorFollowStatusStoreSubscription.isDisposed()) {
        this.authorFollowStatusStoreSubscription.dispose();
      }
      this.authorFollowStatusStoreSubscription = this.getStore().outputs()
          .userState()
          .followStatusForUserId(this.experienceEntry.getAuthorId())
          .compose(bindToLifecycle())
          .subscribeOn(AndroidSchedulers.mainThread())
          .subscribe(gwFollowStatus -> {
            // The status is written to both the entry and its author. The popup menu reads it from
            // the author.
            this.experienceEntry.setFollowStatus(gwFollowStatus);
            this.experienceEntry.getAuthor()
                .setGwFollowStatus(gwFollowStatus);
          });

      // Computed before the binders below, because the text, background and URL-preview binders
      // all take this list.
      bodyUrls = PostBindingUtils.getLinks(this.experienceEntry.getBody());

      PostBindingUtils.bindAuthor(this.experienceEntry, ivAuthor, tvAuthor, tvLocation, tvHeaderDetails, vPromoted, vPromotedBg, null, true, true);
      bindExperienceData();
      // The picture binder and the URL binder both receive onStartExperienceViewing as their
      // completion callback.
      PostBindingUtils.bindPictureBackground(delegate, this.experienceEntry, ivImage, vpImages, tbImage, xpBgContainer, ivLoader, null, () -> delegate.onStartExperienceViewing());
      PostBindingUtils.bindExperienceBackground(xpBgContainer, bodyUrls, this.experienceEntry);
      PostBindingUtils.bindUrlBackgroundWithCallback(this.experienceEntry, delegate, bodyUrls, linkPreviewContainer, linkPreviewTextContainer, ivLinkPreview, ytContainer, ytLinkPreview, genLinkPreview,
          tvLinkPreviewUrl, tvLinkPreviewDescription, ytThumbnail, ivLoader, () -> delegate.onStartExperienceViewing());

      PostBindingUtils.bindSkills(this.experienceEntry, hsvKeywordsTop, cgKeywordsTop, hsvKeywordsBottom, cgKeywordsBottom, keyword -> delegate.onKeywordClicked(keyword),
          false);

      PostBindingUtils.bindLikeButton(this.experienceEntry, tvLikeIcon, tvLikeCount, true);
      // The comment button is shown only for achievements. The constant-first equals is null-safe,
      // so a null category just hides the button.
      if ("achievement".equals(this.experienceEntry.getCategory())) {
        llComment.setVisibility(View.VISIBLE);
        PostBindingUtils.bindCommentButton(this.experienceEntry, tvCongratsCount, tvCongratsIcon);
      } else {
        llComment.setVisibility(View.GONE);
      }
      boolean isShareable = GwExperienceHelper.isExperienceEntryShareable(this.experienceEntry);
      btnShare.setVisibility(isShareable ? View.VISIBLE : View.GONE);
    }
  }

  /**
   * Maps the category string to an index: achievement 0, post 1, question 2, idea 3. For example,
   * "question" becomes 2 and shares the post path. An unknown category keeps -1 and skips the text
   * binders, but the badge, tags and links are still applied. The category must be non-null,
   * because a switch on a null String throws NullPointerException.
   */
  private void bindExperienceData() {

    int category = -1;

    switch (this.experienceEntry.getCategory()) {
      case "achievement":
        category = 0;
        break;
      case "post":
        category = 1;
        break;
      case "question":
        category = 2;
        break;
      case "idea":
        category = 3;
        break;
    }

    switch (category) {
      case 0:
        PostBindingUtils.bindAchievementData(this.experienceEntry, tvBody, tvTitle, tvContent, tvExpandCollapse, false);
        break;
      case 1:
      case 2:
        PostBindingUtils.bindPostAndQuestionData(this.experienceEntry, tvTitle, tvBody, null, tvContent, null, null, bodyUrls, false);
        break;
      case 3:
        PostBindingUtils.bindIdeaData(this.experienceEntry, tvTitle, tvBody, tvContent, tvExpandCollapse, false);
        break;
    }

    PostBindingUtils.setUpBadge(this.experienceEntry, cardViewBadge, tvCardIcon, tvCardTitle);

    if (this.experienceEntry.getTaggedUsers() != null && !this.experienceEntry.getTaggedUsers().isEmpty()) {
      MentionTagHelper.bindTaggedUsers(this.experienceEntry.getTaggedUsers(), tvTagged, R.color.solvoto_neutral_black);
    } else {
      tvTagged.setVisibility(View.GONE);
    }

    Linkify.addLinks(tvBody, Linkify.ALL);
    Linkify.addLinks(tvBody, DeepLinkUtils.DEEPLINK_PATTERN, "solvoto://");
    MessengerUtils.overrideClickEventForSolvotoLinks(tvBody.getText(), activity);
    // Recolors the title after the text binders have set it, so their output is not left with the
    // default colors.
    MentionTagHelper.recolorize(tvTitle, R.color.solvoto_neutral_black);
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    // Pager touches are watched, not consumed. Clickable routed views also keep their own touch
    // handling, so their click listeners fire; other routed views consume their touches.
    if (v == vpImages) {
      // Not consumed, so the pager still receives swipes
      gestureDetectorCompatViewPager.onTouchEvent(event);
      return false;
    } else {
      // Every other routed view feeds the shared detector. For example, ivImage is clickable, so
      // this returns false and its click listener still runs.
      gestureDetectorCompat.onTouchEvent(event);
      return !v.isClickable();
    }
  }

  /**
   * Used when inflating the view for this holder.
   */
  public static int getLayoutId() {
    return R.layout.viewholder_full_post;
  }

  /**
   * Extends the picture-pager and YouTube thumbnail listeners, so the same delegate can be passed
   * straight to the picture and URL binders.
   */
  public interface Delegate extends PictureViewPagerAdapter.Delegate, YouTubeThumbnailOnClickListener {
    void onDeleteExperienceClicked();

    void onEditExperienceClicked();

    void onFollowUnfollowAuthorClicked();

    void onRemoveMeFromPostClicked();

    void onReportExperienceClicked();

    void onShareButtonClicked();

    void startExperienceHashtagSearch(String query);

    void onAuthorPhotoClicked(Person person);

    void onLikeButtonClicked();

    void onCongratsClick();

    void onKeywordClicked(String query);

    void onSetBestExperienceClicked();

    void onUnsetBiggestExperienceClicked();

    /**
     * Called by the picture and URL-preview binders when they finish, through the callbacks set in
     * bindData.
     */
    void onStartExperienceViewing();

    void handleExternalLink(String url);
  }


}
