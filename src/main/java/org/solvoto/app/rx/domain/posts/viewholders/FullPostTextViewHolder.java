/*
 * Renders one text post, a GwExperienceEntry, in a full-screen holder. The constructor connects
 * click streams, a double-tap detector and hashtag taps to a Delegate. bindData fills every view
 * from the entry, and start and stop manage store subscriptions that refresh the holder when the
 * same entry changes elsewhere. The bound entry lives in experienceEntry and is shared by the
 * click handlers, the popup menu and the store filters, which drop every update until bindData has
 * run. Most actions go to the Delegate; opening the author's profile and a message thread are
 * handled here in the popup menu.
 */
package org.solvoto.app.rx.domain.posts.viewholders;

import android.app.Activity;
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
import androidx.core.content.ContextCompat;
import androidx.core.view.GestureDetectorCompat;

import butterknife.BindString;
import butterknife.BindView;

import com.google.android.material.chip.ChipGroup;
import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;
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

import timber.log.Timber;

/**
 * Implements OnTouchListener so the background container can pass its touch events to the gesture
 * detector.
 */
public class FullPostTextViewHolder extends GWViewHolder implements View.OnTouchListener {
  /**
   * Callbacks supplied by the host, called from the clicks, the double tap, hashtag taps and the
   * popup menu items below; it also carries the picture pager and YouTube thumbnail listener
   * contracts.
   */
  public interface Delegate extends PictureViewPagerAdapter.Delegate, YouTubeThumbnailOnClickListener {

    void startExperienceHashtagSearch(String query);

    void onShareButtonClicked();

    void onLikeButtonClicked();

    void onCongratsClick();

    void onSetBestExperienceClicked();

    void onKeywordClicked(String value);

    void onStartExperienceViewing();

    void onEditExperienceClicked();

    void onUnsetBiggestExperienceClicked();

    void onDeleteExperienceClicked();

    void onFollowUnfollowAuthorClicked();

    void onRemoveMeFromPostClicked();

    void onAuthorPhotoClicked(Person author);

    void onReportExperienceClicked();

    void handleExternalLink(String property);
  }
  /**
   * Static, so it is shared by every instance; it holds drawable ids in name order, and a resource
   * that cannot be found is skipped, which shortens the list and shifts later entries down one
   * index.
   */
  static ArrayList<Integer> BG_DRAWABLES = new ArrayList<>();
  /**
   * Maps a one-letter lowercase string to an index into BG_DRAWABLES; the letters a to z cover
   * indexes 0 to 12.
   */
  static HashMap<String, Integer> POST_BG_MAPPING = new HashMap<>();
  @BindView(R.id.full_post_random_bg)
  ImageView xpBg;
  @BindView(R.id.full_post_bg_container)
  View xpBgContainer;
  @BindView(R.id.xp_featured_container)
  View vPromotedBg;
  @BindView(R.id.xp_promoted_bg)
  View vPromoted;
  @BindView(R.id.xp_iv_author)
  ImageView ivAuthor;
  @BindView(R.id.xp_tv_author)
  TextView tvAuthor;
  @BindView(R.id.xp_tv_location)
  TextView tvLocation;
  @BindView(R.id.tv_title)
  SocialTextView tvTitle;
  @BindView(R.id.xp_tv_tagged)
  TextView tvTagged;
  @BindView(R.id.full_post_tv_body)
  SocialTextView tvBody;
  @BindView(R.id.xp_tv_header_details)
  TextView tvHeaderDetails;
  @BindView(R.id.full_post_badge_card)
  CardView cardViewBadge;
  @BindView(R.id.full_post_tv_badge_card_icon)
  TextView tvCardIcon;
  @BindView(R.id.full_post_tv_badge_card_title)
  TextView tvCardTitle;
  @BindView(R.id.xp_header_container)
  View headerContainer;
  @BindView(R.id.full_post_hsv_keywords_top)
  HorizontalScrollView hsvKeywordsTop;
  @BindView(R.id.full_post_chip_group_keywords_top)
  ChipGroup cgKeywordsTop;
  @BindView(R.id.full_post_btn_tv_like_icon)
  TextView tvLikeIcon;
  @BindView(R.id.full_post_btn_tv_like_count)
  TextView tvLikeCount;
  @BindView(R.id.xp_btn_share)
  View btnShare;
  @BindView(R.id.full_post_btn_like)
  LinearLayout btnLike;
  @BindView(R.id.xp_btn_more)
  Button btnMore;
  @BindString(R.string.add_comment)
  String noCommentString;
  @BindString(R.string.view_comment)
  String singleCommentString;
  @BindString(R.string.see_all_comments)
  String multipleCommentString;
  @BindString(R.string.add_answer)
  String noAnswerString;
  @BindString(R.string.view_answer)
  String singleAnswerString;
  @BindString(R.string.see_all_answers)
  String multipleAnswerString;
  @BindString(R.string.msg_experience_reported)
  String reportedString;

  private GwExperienceEntry experienceEntry;
  private Delegate delegate;
  private Activity activity;
  /**
   * Released only in stop(), by explicit dispose.
   */
  private Disposable externalXpStoreSubscription;
  private Disposable ownXpStoreSubscription;
  /**
   * Replaced on every bindData, so only the current author's follow status is watched.
   */
  private Disposable authorFollowStatusStoreSubscription;
  /**
   * Fed every touch on the background container through onTouch.
   */
  GestureDetectorCompat gestureDetectorCompat;

  /**
   * Needs a non-null activity, because the first instance reads resources through it to fill the
   * static tables; later instances find the tables filled and skip those loops.
   */
  public FullPostTextViewHolder(View view, Delegate delegate, Activity activity) {
    super(view);

    this.delegate = delegate;
    this.activity = activity;
    // Resolve the background drawables once for all view holders
    if (BG_DRAWABLES.isEmpty()) {
      // i runs from 1 to 16, and %02d pads to two digits, so i = 3 gives the name abstract_03.
      for (int i = 1; i < 17; i++) {
        String drawableName = "abstract_" + String.format("%02d", i);
        // getIdentifier returns 0 when no such drawable exists, which is why only positive ids are
        // kept.
        int drawableId = activity.getResources().getIdentifier(drawableName, "drawable", activity.getPackageName());
        if (drawableId > 0) BG_DRAWABLES.add(drawableId);
      }
    }

    // Two consecutive letters share one background index
    if (POST_BG_MAPPING.isEmpty()) {
      for (int i = 0; i < 26; i++) {
        // Integer division pairs the letters: 'a' (0) and 'b' (1) both map to 0, 'r' (17) maps to
        // 8, and 'z' (25) maps to 12.
        POST_BG_MAPPING.put(String.valueOf((char) (i + 'a')), i/2);
      }
    }

    // Double tap to like
    gestureDetectorCompat = new GestureDetectorCompat(context(), new GestureDetector.SimpleOnGestureListener() {
      // Calls the same delegate method as the like button, so a double tap and a button press have
      // the same effect.
      @Override
      public boolean onDoubleTap(MotionEvent e) {
        Timber.d("On doubletap : " + e.toString());
        delegate.onLikeButtonClicked();
        return true;
      }

      // Confirmed single taps are consumed with no action, so only a double tap triggers anything.
      @Override
      public boolean onSingleTapConfirmed(MotionEvent e) {
        return true;
      }
    });
    // Hashtags in the body and title are coloured and start a hashtag search when tapped; mention
    // detection is turned off for both views.
    tvBody.setHashtagColor(ContextCompat.getColor(context(), R.color.solvoto_neutral_black));
    tvBody.setOnHashtagClickListener((view1, text) -> delegate.startExperienceHashtagSearch(text.toString()));
    tvBody.setMentionEnabled(false);

    tvTitle.setHashtagColor(ContextCompat.getColor(context(), R.color.solvoto_neutral_black));
    tvTitle.setOnHashtagClickListener((view1, text) -> delegate.startExperienceHashtagSearch(text.toString()));
    tvTitle.setMentionEnabled(false);

    // Each click stream is bound to the holder lifecycle and observed on the UI thread. This
    // handler reads experienceEntry when the click happens, so it depends on bindData having
    // stored an entry.
    RxView.clicks(ivAuthor).compose(bindToLifecycle()).compose(Transformers.observeForUI())
            .subscribe(__ -> delegate.onAuthorPhotoClicked(experienceEntry.getAuthor().toTempPerson()));

    // showPopupMenu returns without showing anything while no entry is bound.
    RxView.clicks(btnMore).compose(bindToLifecycle()).compose(Transformers.observeForUI())
            .subscribe(__ -> showPopupMenu(btnMore));

    RxView.clicks(btnLike).compose(bindToLifecycle()).compose(Transformers.observeForUI())
            .subscribe(__ -> delegate.onLikeButtonClicked());

    RxView.clicks(btnShare).compose(bindToLifecycle()).compose(Transformers.observeForUI())
            .subscribe(__ -> delegate.onShareButtonClicked());

    // Touches on the background container reach onTouch, which hands them to the gesture detector.
    xpBgContainer.setOnTouchListener(this);
  }

  public static int getLayoutId() {
    return R.layout.viewholder_full_post_text;
  }

  @Override
  protected void start() {
    super.start();
    // This subscription is not bound to the lifecycle, so stop() is its only release. The filter
    // matches ids only. The refresh reads the emitted xp, and it touches only the like, share
    // and tagged views.
    externalXpStoreSubscription = getStore().outputs().experienceState()
            .updatedExternalExperience()
            .filter(xp -> experienceEntry != null && xp.getId().longValue() == experienceEntry.getId().longValue())
            .compose(Transformers.observeForUI())
            .subscribe(xp -> {
              // The like views are null-checked before binding.
              if (tvLikeIcon != null && tvLikeCount != null) {
                PostBindingUtils.bindLikeButton(xp, tvLikeIcon, tvLikeCount, true);
              }
              boolean isShareable = GwExperienceHelper.isExperienceEntryShareable(xp);
              btnShare.setVisibility(isShareable ? View.VISIBLE : View.GONE);
              // Shows tagged users when the list is non-empty and hides the row otherwise, the
              // same rule that bindData applies.
              if (xp.getTaggedUsers() != null && !xp.getTaggedUsers().isEmpty()) {
                MentionTagHelper.bindTaggedUsers(xp.getTaggedUsers(), tvTagged, R.color.solvoto_neutral_black);
              } else {
                tvTagged.setVisibility(View.GONE);
              }
            });
    // The null-id filter runs before the id comparison, so longValue() is never called on a null
    // id. Each match calls bindData again, which repeats the whole bind, including the delegate's
    // viewing callback.
    ownXpStoreSubscription = getStore().outputs().experienceState()
            .updatedExperienceObservable()
            .compose(bindToLifecycle())
            .compose(Transformers.observeForUI())
            .filter(xp -> xp.getId() != null)
            .filter(xp -> experienceEntry != null && xp.getId().longValue() == experienceEntry.getId().longValue())
            .subscribe(this::bindData);
  }

  @Override
  protected void stop() {
    super.stop();

    btnLike.clearFocus();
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
  public void bindData(Object data) throws Exception {
    if (data instanceof GwExperienceEntry) {
      experienceEntry = (GwExperienceEntry) data;

      // Any exception in this block is caught and dropped, for instance one from substring on an
      // empty slug, and the image view keeps whatever it showed before.
      try {
        // Set background image for post
        if (!BG_DRAWABLES.isEmpty()) {
          // Only the first character is used, lowercased. For slug "Running" it is "r", which maps
          // to index 8. For "7days" it is "7", which is numeric and gets index 13. For "_x" the
          // character is neither, so it gets index 14.
          String slug = experienceEntry.getSlug().toLowerCase().substring(0,1);
          int imgIndex;
          if (POST_BG_MAPPING.containsKey(slug)) {
            // imgIndex holds a drawable resource id taken from the list, not a list position.
            imgIndex = BG_DRAWABLES.get(POST_BG_MAPPING.get(slug));
          } else if (StringUtils.isNumeric(slug)) {
            imgIndex = BG_DRAWABLES.get(13);
          } else {
            imgIndex = BG_DRAWABLES.get(14);
          }
          xpBg.setImageResource(imgIndex);
        }
      } catch (Exception e) {

      }

      // The previous author's stream must be closed first: its callback writes into the
      // experienceEntry field, so a late emission would otherwise land on the newly bound entry.
      if (authorFollowStatusStoreSubscription != null && !authorFollowStatusStoreSubscription.isDisposed()) {
        authorFollowStatusStoreSubscription.dispose();
      }
      authorFollowStatusStoreSubscription = getStore().outputs().userState()
              .followStatusForUserId(experienceEntry.getAuthorId())
              .compose(bindToLifecycle())
              .subscribeOn(AndroidSchedulers.mainThread())
              .subscribe(gwFollowStatus -> {
                // The status is stored on both the entry and its author; showPopupMenu reads the
                // author's copy to title the follow item.
                experienceEntry.setFollowStatus(gwFollowStatus);
                experienceEntry.getAuthor().setGwFollowStatus(gwFollowStatus);
              });

      PostBindingUtils.bindAuthor(experienceEntry, ivAuthor, tvAuthor, tvLocation, tvHeaderDetails, vPromoted,
              vPromotedBg, null, true, true);

      bindExperienceData();

      PostBindingUtils.bindExperienceBackground(xpBgContainer,
              new ArrayList<>(),
              experienceEntry);

      // Bind keywords if available
      if (experienceEntry.getKeywords() != null && !experienceEntry.getKeywords().isEmpty()) {
        PostBindingUtils.showHashtags(experienceEntry, cgKeywordsTop, delegate::onKeywordClicked, false);
        hsvKeywordsTop.setVisibility(View.VISIBLE);
      } else {
        hsvKeywordsTop.setVisibility(View.GONE);
      }

      // Like, share and tagged binding matches the partial refresh in start(), so both paths leave
      // these views in the same state.
      PostBindingUtils.bindLikeButton(experienceEntry, tvLikeIcon, tvLikeCount, true);
      boolean isShareable = GwExperienceHelper.isExperienceEntryShareable(experienceEntry);
      btnShare.setVisibility(isShareable ? View.VISIBLE : View.GONE);
      if (experienceEntry.getTaggedUsers() != null && !experienceEntry.getTaggedUsers().isEmpty()) {
        MentionTagHelper.bindTaggedUsers(experienceEntry.getTaggedUsers(), tvTagged, R.color.solvoto_neutral_black);
      } else {
        tvTagged.setVisibility(View.GONE);
      }
      delegate.onStartExperienceViewing();
    }
  }

  /**
   * An empty or null title hides the view and clears its text, so a reused holder does not show
   * the previous title.
   */
  private void bindExperienceData() {
    if (experienceEntry.getTitle() != null && !experienceEntry.getTitle().isEmpty()) {
      tvTitle.setVisibility(View.VISIBLE);
      tvTitle.setText(experienceEntry.getTitle());
    } else {
      tvTitle.setVisibility(View.GONE);
      tvTitle.setText("");
    }

    // Only "post" and "question" bind the body and rewrite links; any other category leaves tvBody
    // as it was.
    switch (experienceEntry.getCategory()) {
      case "post":
      case "question":
        PostBindingUtils.bindPostBody(tvBody, experienceEntry, false);
        MentionTagHelper.recolorize(tvTitle, R.color.solvoto_neutral_black);
        // These calls work on the text already set, so they must come after bindPostBody and the
        // title setText.
        MessengerUtils.overrideClickEventForSolvotoLinks(tvBody.getText(), activity);
        MessengerUtils.overrideClickEventForSolvotoLinks(tvTitle.getText(), activity);
        break;
    }

    // The badge is set for every category, outside the switch.
    PostBindingUtils.setUpBadge(experienceEntry, cardViewBadge, tvCardIcon, tvCardTitle);
  }

  /**
   * Builds one of two menus: the private one for the user's own entry and the public one
   * otherwise. Share is hidden in either menu when the entry is not shareable.
   */
  private void showPopupMenu(View v) {
    if (experienceEntry == null) {
      return;
    }
    PopupMenu popup = new PopupMenu(context(), v);
    Menu menuOpts = popup.getMenu();
    if (PostBindingUtils.isOwnAchievement(experienceEntry)) {
      popup.getMenuInflater().inflate(R.menu.achievement_card_private, menuOpts);
      // Set and unset biggest are offered only for the achievement category, and only the action
      // opposite to the current state is visible.
      if (experienceEntry.getCategory().equals("achievement")) {
        if (experienceEntry.isBiggestExperienceFromCurrent()) {
          menuOpts.findItem(R.id.unset_biggest).setVisible(true);
          menuOpts.findItem(R.id.set_biggest).setVisible(false);
        } else {
          menuOpts.findItem(R.id.unset_biggest).setVisible(false);
          menuOpts.findItem(R.id.set_biggest).setVisible(true);
        }
      } else {
        menuOpts.findItem(R.id.unset_biggest).setVisible(false);
        menuOpts.findItem(R.id.set_biggest).setVisible(false);
      }
      menuOpts.findItem(R.id.edit_achievement).setVisible(false);
    } else {
      popup.getMenuInflater().inflate(R.menu.achievement_card_public, menuOpts);
      // Without an author or a follow status, the follow, message and remove-me items keep the
      // visibility they were inflated with.
      if (experienceEntry.getAuthor() != null && experienceEntry.getAuthor().getGwFollowStatus() != null) {
        GwFollowStatus gwFollowStatus = experienceEntry.getAuthor().getGwFollowStatus();
        // The follow item's title is the string resource that FollowGatewayHelper picks for the
        // current follow state.
        String followStatusString = context().getString(FollowGatewayHelper.getStringForState(gwFollowStatus.getStatus()));
        menuOpts.findItem(R.id.follow_author).setTitle(followStatusString);
        // send_message appears only when the resolved title is the "following" text.
        if (followStatusString.equals(context().getString(R.string.following))) {
          menuOpts.findItem(R.id.send_message).setVisible(true);
        } else {
          menuOpts.findItem(R.id.send_message).setVisible(false);
        }
        // Remove-me is shown only when the signed-in user's id is among the tagged user ids.
        if (experienceEntry.getTaggedUserIds() != null && !experienceEntry.getTaggedUserIds().isEmpty()
                && experienceEntry.getTaggedUserIds().contains(Injector.getUserId())) {
          menuOpts.findItem(R.id.remove_me_from_post).setVisible(true);
        } else {
          menuOpts.findItem(R.id.remove_me_from_post).setVisible(false);
        }
      }
    }
    if (!GwExperienceHelper.isExperienceEntryShareable(experienceEntry)) {
      menuOpts.findItem(R.id.share_achievement).setVisible(false);
    }
    // View author and send message are handled here, and the other items go to the delegate. The
    // listener returns true for every item, so each click counts as handled.
    popup.setOnMenuItemClickListener(item -> {
      switch (item.getItemId()) {
        case R.id.delete_achievement:
          delegate.onDeleteExperienceClicked();
          break;
        case R.id.follow_author:
          delegate.onFollowUnfollowAuthorClicked();
          break;
        case R.id.view_author:
          GWRouter.routeProfile(context(), experienceEntry.getAuthor().toTempPerson(), "");
          break;
        case R.id.send_message:
          GwMessengerActivityStarter.activityMessengerThread(context(), null, null,
                  experienceEntry.getAuthor().toTempPerson());
          break;
        case R.id.report_achievement:
          delegate.onReportExperienceClicked();
          break;
        case R.id.share_achievement:
          delegate.onShareButtonClicked();
          break;
        case R.id.unset_biggest:
          delegate.onUnsetBiggestExperienceClicked();
          break;
        case R.id.set_biggest:
          delegate.onSetBestExperienceClicked();
          break;
        case R.id.remove_me_from_post:
          delegate.onRemoveMeFromPostClicked();
          break;
      }
      return true;
    });
    popup.show();
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    gestureDetectorCompat.onTouchEvent(event);
    return true;
  }
}
