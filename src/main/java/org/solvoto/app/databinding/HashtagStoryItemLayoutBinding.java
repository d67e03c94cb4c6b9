/*
 * Describes a row of three story slots (left, middle and right) in hashtag_story_item_layout. Each
 * slot is a CardView container plus two nested bindings, a picture card and a take-part control.
 * Because the nested entries are full bindings of their own layouts, callers reach their views
 * through them, for example leftTakePart.takePartText, instead of searching by id. A subclass such
 * as HashtagStoryItemLayoutBindingImpl fills the fields, and the static inflate and bind overloads
 * resolve through ViewDataBinding with this layout id.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

public abstract class HashtagStoryItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView leftContainer;

  /**
   * Nested binding for the picture card in the left slot; the row's concrete binding registers it
   * as contained and forwards invalidation, pending checks and lifecycle to it.
   */
  @NonNull
  public final HashtagPictureItemLayoutBinding leftStoryCard;

  @NonNull
  public final HashtagTakePartLayoutBinding leftTakePart;

  @NonNull
  public final CardView middleContainer;

  @NonNull
  public final HashtagPictureItemLayoutBinding middleStoryCard;

  @NonNull
  public final HashtagTakePartLayoutBinding middleTakePart;

  @NonNull
  public final CardView rightContainer;

  @NonNull
  public final HashtagPictureItemLayoutBinding rightStoryCard;

  @NonNull
  public final HashtagTakePartLayoutBinding rightTakePart;

  /**
   * Arguments come in left, middle, right order, each as container, story card, take-part. The
   * subclass passes them from its mapped array in exactly this order, so reordering the parameters
   * also means reordering those casts.
   */
  protected HashtagStoryItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView leftContainer, HashtagPictureItemLayoutBinding leftStoryCard,
      HashtagTakePartLayoutBinding leftTakePart, CardView middleContainer,
      HashtagPictureItemLayoutBinding middleStoryCard,
      HashtagTakePartLayoutBinding middleTakePart, CardView rightContainer,
      HashtagPictureItemLayoutBinding rightStoryCard,
      HashtagTakePartLayoutBinding rightTakePart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftContainer = leftContainer;
    this.leftStoryCard = leftStoryCard;
    this.leftTakePart = leftTakePart;
    this.middleContainer = middleContainer;
    this.middleStoryCard = middleStoryCard;
    this.middleTakePart = middleTakePart;
    this.rightContainer = rightContainer;
    this.rightStoryCard = rightStoryCard;
    this.rightTakePart = rightTakePart;
  }

  public static HashtagStoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HashtagStoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the row is returned detached, and root only supplies layout
    // parameters.
    return ViewDataBinding.<HashtagStoryItemLayoutBinding>inflateInternal(inflater, R.layout.hashtag_story_item_layout, root, attachToRoot, component);
  }

  public static HashtagStoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HashtagStoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a container itself.
    return ViewDataBinding.<HashtagStoryItemLayoutBinding>inflateInternal(inflater, R.layout.hashtag_story_item_layout, null, false, component);
  }

  public static HashtagStoryItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HashtagStoryItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from hashtag_story_item_layout.
    return (HashtagStoryItemLayoutBinding)bind(component, view, R.layout.hashtag_story_item_layout);
  }
}
