/*
 * Binds a tutorial card layout whose root is a CardView to its like and skip text views, content
 * container and two swipe emoji views. The main container is not looked up; it is the root itself
 * cast to CardView, so iotdTutorialMainContainer and getRoot() are one object. bind checks the
 * other children in order and throws with the first missing ID's name. Each inflate overload ends
 * in bind.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class ViewholderIotdTutorialBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView iotdFirstTimeTvLikeTutorial;

  @NonNull
  public final TextView iotdFirstTimeTvSkipTutorial;

  @NonNull
  public final ConstraintLayout iotdTutorialContentContainer;

  /**
   * Same object as rootView; because it is never searched for, it never appears in the missing-ID
   * message.
   */
  @NonNull
  public final CardView iotdTutorialMainContainer;

  @NonNull
  public final TextView iotdTvSwipeLeftEmoji;

  @NonNull
  public final TextView iotdTvSwipeRightEmoji;

  private ViewholderIotdTutorialBinding(@NonNull CardView rootView,
      @NonNull TextView iotdFirstTimeTvLikeTutorial,
      @NonNull TextView iotdFirstTimeTvSkipTutorial,
      @NonNull ConstraintLayout iotdTutorialContentContainer,
      @NonNull CardView iotdTutorialMainContainer, @NonNull TextView iotdTvSwipeLeftEmoji,
      @NonNull TextView iotdTvSwipeRightEmoji) {
    this.rootView = rootView;
    this.iotdFirstTimeTvLikeTutorial = iotdFirstTimeTvLikeTutorial;
    this.iotdFirstTimeTvSkipTutorial = iotdFirstTimeTvSkipTutorial;
    this.iotdTutorialContentContainer = iotdTutorialContentContainer;
    this.iotdTutorialMainContainer = iotdTutorialMainContainer;
    this.iotdTvSwipeLeftEmoji = iotdTvSwipeLeftEmoji;
    this.iotdTvSwipeRightEmoji = iotdTvSwipeRightEmoji;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderIotdTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, as addView is called on it without a check
   * after detached inflation.
   */
  @NonNull
  public static ViewholderIotdTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_iotd_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderIotdTutorialBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends the lookup with its ID.
    int id;
    missingId: {
      id = R.id.iotd_first_time_tv_like_tutorial;
      TextView iotdFirstTimeTvLikeTutorial = ViewBindings.findChildViewById(rootView, id);
      if (iotdFirstTimeTvLikeTutorial == null) {
        break missingId;
      }

      id = R.id.iotd_first_time_tv_skip_tutorial;
      TextView iotdFirstTimeTvSkipTutorial = ViewBindings.findChildViewById(rootView, id);
      if (iotdFirstTimeTvSkipTutorial == null) {
        break missingId;
      }

      id = R.id.iotd_tutorial_content_container;
      ConstraintLayout iotdTutorialContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (iotdTutorialContentContainer == null) {
        break missingId;
      }

      // Placed between lookups, this cast runs only if the first three children were found; a root
      // that is not a CardView and also lacks an earlier child throws NullPointerException for
      // that child, not ClassCastException.
      final CardView iotdTutorialMainContainer = (CardView) rootView;

      // id still held iotd_tutorial_content_container across the cast, and is overwritten here
      // before the next possible break, so reports stay accurate.
      id = R.id.iotd_tv_swipe_left_emoji;
      TextView iotdTvSwipeLeftEmoji = ViewBindings.findChildViewById(rootView, id);
      if (iotdTvSwipeLeftEmoji == null) {
        break missingId;
      }

      id = R.id.iotd_tv_swipe_right_emoji;
      TextView iotdTvSwipeRightEmoji = ViewBindings.findChildViewById(rootView, id);
      if (iotdTvSwipeRightEmoji == null) {
        break missingId;
      }

      // Both CardView arguments are the same view, rootView cast twice.
      return new ViewholderIotdTutorialBinding((CardView) rootView, iotdFirstTimeTvLikeTutorial,
          iotdFirstTimeTvSkipTutorial, iotdTutorialContentContainer, iotdTutorialMainContainer,
          iotdTvSwipeLeftEmoji, iotdTvSwipeRightEmoji);
    }
    // Resolves the failed ID to its package:id/name form only on this path; the resulting
    // NullPointerException carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
