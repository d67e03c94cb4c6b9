/*
 * Abstract binding for the multimedia feed item layout. It holds a ViewPager2 with a media
 * indicator and top and bottom gradient views, along with a content layout, text views, follow,
 * share, congrats, like and more controls, and reel and repost markers. Every view is a final
 * field set once by the subclass constructor. The static inflate and bind methods resolve the
 * multimedia_feed_layout resource and return this type. The overloads taking an Object component
 * are deprecated; the others fill in DataBindingUtil's default component.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import org.solvoto.app.clean.presentation.customview.ActionButton;
import org.solvoto.app.clean.presentation.customview.AuthorButton;
import org.solvoto.app.clean.presentation.customview.MultipleMediaIndicator;
import org.solvoto.app.clean.presentation.customview.ReelBadge;
import org.solvoto.app.clean.presentation.customview.RepostChip;
import org.solvoto.app.rx.widget.textview.socialTextView.SocialTextView;

public abstract class MultimediaFeedLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView challengeAuthorNameMore;

  /**
   * Typed as the app's SocialTextView rather than TextView, so callers get that class's API
   * directly.
   */
  @NonNull
  public final SocialTextView challengeBody;

  /**
   * The congrats and like controls are LinearLayouts, with the icon and count TextViews held in
   * separate fields such as challengeCongratsIcon and challengeCongratsCount.
   */
  @NonNull
  public final LinearLayout challengeCongratsBtn;

  @NonNull
  public final TextView challengeCongratsCount;

  @NonNull
  public final TextView challengeCongratsIcon;

  /**
   * Follow and share are app custom views, AuthorButton and ActionButton, typed as such so their
   * own methods are reachable.
   */
  @NonNull
  public final AuthorButton challengeFollowBtn;

  @NonNull
  public final LinearLayout challengeLikeBtnMore;

  @NonNull
  public final TextView challengeMoreLikeCount;

  @NonNull
  public final TextView challengeMoreLikeIcon;

  @NonNull
  public final TextView challengeOverlayMoreBtn;

  @NonNull
  public final ActionButton challengeShareBtn;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MultipleMediaIndicator mediaIndicator;

  @NonNull
  public final View photoBottomGradient;

  @NonNull
  public final View photoTopGradient;

  @NonNull
  public final ReelBadge reelBadge;

  @NonNull
  public final RepostChip repostChip;

  @NonNull
  public final TextView tvDescExpandCollapse;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters follow the alphabetical field order, not layout order. The subclass must cast each
   * array slot into the matching position; slot 1, the view pager, for example, goes last.
   */
  protected MultimediaFeedLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView challengeAuthorNameMore, SocialTextView challengeBody,
      LinearLayout challengeCongratsBtn, TextView challengeCongratsCount,
      TextView challengeCongratsIcon, AuthorButton challengeFollowBtn,
      LinearLayout challengeLikeBtnMore, TextView challengeMoreLikeCount,
      TextView challengeMoreLikeIcon, TextView challengeOverlayMoreBtn,
      ActionButton challengeShareBtn, ConstraintLayout contentLayout,
      MultipleMediaIndicator mediaIndicator, View photoBottomGradient, View photoTopGradient,
      ReelBadge reelBadge, RepostChip repostChip, TextView tvDescExpandCollapse,
      ViewPager2 viewPager) {
    // _localFieldCount is passed through unchanged; the subclass gives 0, as the layout observes
    // nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.challengeAuthorNameMore = challengeAuthorNameMore;
    this.challengeBody = challengeBody;
    this.challengeCongratsBtn = challengeCongratsBtn;
    this.challengeCongratsCount = challengeCongratsCount;
    this.challengeCongratsIcon = challengeCongratsIcon;
    this.challengeFollowBtn = challengeFollowBtn;
    this.challengeLikeBtnMore = challengeLikeBtnMore;
    this.challengeMoreLikeCount = challengeMoreLikeCount;
    this.challengeMoreLikeIcon = challengeMoreLikeIcon;
    this.challengeOverlayMoreBtn = challengeOverlayMoreBtn;
    this.challengeShareBtn = challengeShareBtn;
    this.contentLayout = contentLayout;
    this.mediaIndicator = mediaIndicator;
    this.photoBottomGradient = photoBottomGradient;
    this.photoTopGradient = photoTopGradient;
    this.reelBadge = reelBadge;
    this.repostChip = repostChip;
    this.tvDescExpandCollapse = tvDescExpandCollapse;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MultimediaFeedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root leaves attachToRoot without effect and returns a detached view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultimediaFeedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form taking the component as an untyped Object; it inflates
    // multimedia_feed_layout through inflateInternal.
    return ViewDataBinding.<MultimediaFeedLayoutBinding>inflateInternal(inflater, org.solvoto.app.R.layout.multimedia_feed_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MultimediaFeedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MultimediaFeedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a view tree.
    return ViewDataBinding.<MultimediaFeedLayoutBinding>inflateInternal(inflater, org.solvoto.app.R.layout.multimedia_feed_layout, null, false, component);
  }

  public static MultimediaFeedLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MultimediaFeedLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from multimedia_feed_layout and casts the result to this type.
    return (MultimediaFeedLayoutBinding)bind(component, view, org.solvoto.app.R.layout.multimedia_feed_layout);
  }
}
