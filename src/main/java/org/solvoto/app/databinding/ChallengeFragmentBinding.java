/*
 * Exposes the views of the challenge_fragment layout as final fields. The fields include binding
 * objects for the toolbar, the leaders container and four info boxes that share the
 * InfoBoxLayoutBinding type. It extends ViewDataBinding, so inflation and binding go through
 * inflateInternal and the base bind with R.layout.challenge_fragment. The component-free overloads
 * pass DataBindingUtil.getDefaultComponent(). A concrete subclass calls the protected constructor
 * with the located views and bindings, and the references never change after that.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import org.solvoto.app.R;

public abstract class ChallengeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final NestedScrollView challengeContainer;

  @NonNull
  public final TextView challengeDescription;

  @NonNull
  public final ProgressBar challengeProgress;

  @NonNull
  public final TextView challengeShowLessText;

  @NonNull
  public final TextView challengeTitle;

  @NonNull
  public final ConstraintLayout descriptionContainer;

  @NonNull
  public final TextView followText;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final ConstraintLayout infoCard;

  @NonNull
  public final TextView infoDescription;

  /**
   * Typed as a binding rather than a view, so the views inside it are reached through that
   * binding's own fields.
   */
  @NonNull
  public final HashtagChannelLeadersLayoutBinding leadersContainer;

  /**
   * Four fields share InfoBoxLayoutBinding, so code that fills them must pick the field by its
   * position name; the type alone does not tell them apart.
   */
  @NonNull
  public final InfoBoxLayoutBinding leftBottomInfoBox;

  @NonNull
  public final InfoBoxLayoutBinding leftTopInfoBox;

  @NonNull
  public final TextView progressEnd;

  @NonNull
  public final TextView progressLeft;

  @NonNull
  public final InfoBoxLayoutBinding rightBottomInfoBox;

  @NonNull
  public final InfoBoxLayoutBinding rightTopInfoBox;

  /**
   * Typed only as View, so only View methods are available without a cast.
   */
  @NonNull
  public final View sharedIcon;

  @NonNull
  public final RecyclerView storiesRecyclerView;

  @NonNull
  public final TextView takePartBottomButton;

  @NonNull
  public final HashtagToolbarBinding toolbar;

  @NonNull
  public final ImageView topBanner;

  /**
   * Parameters are in alphabetical order of the field names. Parameters of the same type can be
   * swapped without a compile error, for example leftBottomInfoBox and leftTopInfoBox, and the
   * wrong box would then be bound.
   */
  protected ChallengeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, NestedScrollView challengeContainer, TextView challengeDescription,
      ProgressBar challengeProgress, TextView challengeShowLessText, TextView challengeTitle,
      ConstraintLayout descriptionContainer, TextView followText,
      ConstraintLayout headerContainer, ConstraintLayout infoCard, TextView infoDescription,
      HashtagChannelLeadersLayoutBinding leadersContainer, InfoBoxLayoutBinding leftBottomInfoBox,
      InfoBoxLayoutBinding leftTopInfoBox, TextView progressEnd, TextView progressLeft,
      InfoBoxLayoutBinding rightBottomInfoBox, InfoBoxLayoutBinding rightTopInfoBox,
      View sharedIcon, RecyclerView storiesRecyclerView, TextView takePartBottomButton,
      HashtagToolbarBinding toolbar, ImageView topBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.challengeContainer = challengeContainer;
    this.challengeDescription = challengeDescription;
    this.challengeProgress = challengeProgress;
    this.challengeShowLessText = challengeShowLessText;
    this.challengeTitle = challengeTitle;
    this.descriptionContainer = descriptionContainer;
    this.followText = followText;
    this.headerContainer = headerContainer;
    this.infoCard = infoCard;
    this.infoDescription = infoDescription;
    this.leadersContainer = leadersContainer;
    this.leftBottomInfoBox = leftBottomInfoBox;
    this.leftTopInfoBox = leftTopInfoBox;
    this.progressEnd = progressEnd;
    this.progressLeft = progressLeft;
    this.rightBottomInfoBox = rightBottomInfoBox;
    this.rightTopInfoBox = rightTopInfoBox;
    this.sharedIcon = sharedIcon;
    this.storiesRecyclerView = storiesRecyclerView;
    this.takePartBottomButton = takePartBottomButton;
    this.toolbar = toolbar;
    this.topBanner = topBanner;
  }

  @NonNull
  public static ChallengeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged to inflateInternal along with the
    // challenge_fragment layout id.
    return ViewDataBinding.<ChallengeFragmentBinding>inflateInternal(inflater, R.layout.challenge_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ChallengeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must place getRoot() in a hierarchy
    // itself.
    return ViewDataBinding.<ChallengeFragmentBinding>inflateInternal(inflater, R.layout.challenge_fragment, null, false, component);
  }

  public static ChallengeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChallengeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating a new one; the result of the base
    // bind is cast to this type.
    return (ChallengeFragmentBinding)bind(component, view, R.layout.challenge_fragment);
  }
}
